/*
 * Models the PCMSET telegram, which carries two optional text marks, one for locations and one for
 * fill levels, as JSON properties on top of the common telegram fields of SdxpTelegram. The
 * no-argument constructor stamps the function name, the marks are read and written through plain
 * getters and setters, and validate chains the base telegram checks with one check per mark.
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
 * Unknown JSON properties are skipped when reading, so extra fields sent by the peer do not make
 * deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SdxpCsParameterChangeMarkSet extends SdxpTelegram {
    private static final long serialVersionUID = 1L;

	private static final String LOCATION_PARAMETER_CHANGE_MARK = "locParamChangeMark";
    private static final String FILL_LEVEL_PARAMETER_CHANGE_MARK = "fillLevelParamChangeMark";
    
    /**
     * Left out of the written JSON while null, so an unset mark produces no key at all.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty(LOCATION_PARAMETER_CHANGE_MARK)
    private String locationParameterChangeMark;
    
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty(FILL_LEVEL_PARAMETER_CHANGE_MARK)
    private String fillLevelParameterChangeMark;

    public SdxpCsParameterChangeMarkSet() {
        // The inherited function field names the telegram type, so every instance built through
        // this constructor carries the PCMSET name from the start.
        function = SdxpCsFunction.PCMSET.name();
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
        // Base telegram checks run first, and the result is then threaded through both mark checks
        // in order, each helper's return value replacing it.
        SdxpValidationResult result = super.validate(socVersionInfos);
        result = SdxpValidationHelper.checkOptionalString(LOCATION_PARAMETER_CHANGE_MARK, locationParameterChangeMark, 50, result);
        result = SdxpValidationHelper.checkOptionalString(FILL_LEVEL_PARAMETER_CHANGE_MARK, fillLevelParameterChangeMark, 50, result);
        return result;
    }
}
