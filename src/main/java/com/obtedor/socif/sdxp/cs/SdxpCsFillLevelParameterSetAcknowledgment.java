/*
 * Holds a telegram with an optional fill-level location, area and failure reason plus a required
 * acknowledgment sequence. The no-argument constructor stamps its function as the FLPSET_ACK
 * constant name. validate starts from the base telegram's result and chains one helper check per
 * field, each taking and returning the accumulated result.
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
 * Unknown JSON properties are skipped when reading, so extra fields from a peer do not make
 * deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SdxpCsFillLevelParameterSetAcknowledgment  extends SdxpTelegram implements SdxpTelWithAcknowledgmentSequence {
    private static final long serialVersionUID = 1L;
    private static final String FILL_LEVEL_LOCATION = "loc";
    private static final String FILL_LEVEL_AREA = "area";
    private static final String FAIL_REASON = "failReason";

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty(FILL_LEVEL_LOCATION)
    private String fillLevelLocation;
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty(FILL_LEVEL_AREA)
    private String fillLevelArea;
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty(FAIL_REASON)
    private String failReason;
    /**
     * Unlike the three strings above, this field has no NON_NULL rule of its own. Its JSON name
     * comes from ACKNOWLEDGMENT_SEQUENCE, a constant not declared in this class.
     */
    @JsonProperty(ACKNOWLEDGMENT_SEQUENCE)
    private Integer acknowledgmentSequence;

    public SdxpCsFillLevelParameterSetAcknowledgment() {
        // The function string is the enum constant's name, so renaming FLPSET_ACK in
        // SdxpCsFunction changes the function this telegram carries.
        this.function = SdxpCsFunction.FLPSET_ACK.name();
    }

    public String getFillLevelLocation() {
        return fillLevelLocation;
    }

    public void setFillLevelLocation( String fillLevelLocation ) {
        this.fillLevelLocation = fillLevelLocation;
    }

    public String getFillLevelArea() {
        return fillLevelArea;
    }

    public void setFillLevelArea( String fillLevelArea ) {
        this.fillLevelArea = fillLevelArea;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason( String failReason ) {
        this.failReason = failReason;
    }

    @Override
    public Integer getAcknowledgmentSequence() {
        return acknowledgmentSequence;
    }

    @Override
    public void setAcknowledgmentSequence( Integer acknowledgmentSequence ) {
        this.acknowledgmentSequence = acknowledgmentSequence;
    }

    @Override
    public SdxpValidationResult validate( Set<SdxpVersionInfoStructure> socVersionInfos ) {
        SdxpValidationResult result = super.validate(socVersionInfos);
        // Each check receives the result returned by the previous step, so skipping a reassignment
        // would discard what was found before.
        result = SdxpValidationHelper.checkOptionalString(FILL_LEVEL_LOCATION, this.fillLevelLocation, result);
        result = SdxpValidationHelper.checkOptionalString(FILL_LEVEL_AREA, this.fillLevelArea, result);
        result = SdxpValidationHelper.checkOptionalString(FAIL_REASON, this.failReason, result);
        // Only the sequence is required, with 1 and 12400 handed to the helper as its limits.
        result = SdxpValidationHelper.checkRequiredInteger(ACKNOWLEDGMENT_SEQUENCE, this.acknowledgmentSequence, 1, 12400, result);
        return result;
    }
}
