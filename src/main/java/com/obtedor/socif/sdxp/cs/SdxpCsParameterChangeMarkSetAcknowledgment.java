/*
 * Models the PCMSET_ACK telegram, which holds the same two optional marks, location and fill
 * level, under the same JSON keys as SdxpCsParameterChangeMarkSet. The constructor fixes the
 * function name, the marks travel through plain getters and setters, and validate extends the base
 * telegram checks with one check per mark.
 */
package com.obtedor.socif.sdxp.cs;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.obtedor.socif.sdxp.SdxpTelegram;
import com.obtedor.socif.sdxp.base.SdxpVersionInfoStructure;
import com.obtedor.socif.sdxp.validation.SdxpValidationHelper;
import com.obtedor.socif.sdxp.validation.SdxpValidationResult;

import java.util.Set;

/**
 * Unrecognized properties in incoming JSON are ignored rather than rejected.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SdxpCsParameterChangeMarkSetAcknowledgment extends SdxpTelegram {
    private static final long serialVersionUID = 1L;

	private static final String LOCATION_PARAMETER_CHANGE_MARK = "locParamChangeMark";
    private static final String FILL_LEVEL_PARAMETER_CHANGE_MARK = "fillLevelParamChangeMark";
    
    /**
     * NON_NULL keeps a missing mark out of the JSON output instead of writing a null value.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty(LOCATION_PARAMETER_CHANGE_MARK)
    private String locationParameterChangeMark;
    
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty(FILL_LEVEL_PARAMETER_CHANGE_MARK)
    private String fillLevelParameterChangeMark;

    public SdxpCsParameterChangeMarkSetAcknowledgment() {
        // Every instance starts out tagged with the acknowledgment's function name, which is
        // stored in the inherited function field.
        function = SdxpCsFunction.PCMSET_ACK.name();
    }
    
    public String getLocationParameterChangeMark() {
        return locationParameterChangeMark;
    }

    public void setLocationParameterChangeMark(String locationParameterChangeMark) {
        this.locationParameterChangeMark = locationParameterChangeMark;
    }

    public String getFillLevelParameterChangeMark() {
        return fillLevelParameterChangeMark;
    }

    public void setFillLevelParameterChangeMark(String fillLevelParameterChangeMark) {
        this.fillLevelParameterChangeMark = fillLevelParameterChangeMark;
    }
    
    @Override
    public SdxpValidationResult validate(Set<SdxpVersionInfoStructure> socVersionInfos) {
        // The base result is passed through both mark checks in turn, and each call returns the
        // result that the next one receives.
        SdxpValidationResult result = super.validate(socVersionInfos);
        result = SdxpValidationHelper.checkOptionalString(LOCATION_PARAMETER_CHANGE_MARK, locationParameterChangeMark, 50, result);
        result = SdxpValidationHelper.checkOptionalString(FILL_LEVEL_PARAMETER_CHANGE_MARK, fillLevelParameterChangeMark, 50, result);
        return result;
    }
}
