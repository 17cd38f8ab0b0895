/*
 * Models the acknowledgment for a reporting point leave as a Jackson-mapped bean whose constructor
 * stamps the inherited function field with RPLEAV_ACK. It carries the mark, LU identifier and
 * direction together with an acknowledgment sequence. validate threads one result object through
 * the base check and then four field checks.
 */
package com.obtedor.socif.sdxp.cs;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.obtedor.socif.sdxp.SdxpTelegram;
import com.obtedor.socif.sdxp.base.SdxpVersionInfoStructure;
import com.obtedor.socif.sdxp.validation.SdxpValidationHelper;
import com.obtedor.socif.sdxp.validation.SdxpValidationResult;

import java.util.Set;

/**
 * The SDXP CS Reporting Point Leave Acknowledgment telegram.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SdxpCsReportingPointLeaveAcknowledgment extends SdxpTelegram implements SdxpTelWithAcknowledgmentSequence {

    private static final long serialVersionUID = 1L;

    /**
     * The assignment follows super(), so both code-built and Jackson-built instances carry
     * RPLEAV_ACK.
     */
    public SdxpCsReportingPointLeaveAcknowledgment() {
        super();
        this.function = SdxpCsFunction.RPLEAV_ACK.name();
    }

    private static final String REPORTING_POINT_MARK = "rpMark";

    /**
     * The mark is omitted from output when null and checked only as optional, as in the leave
     * telegram.
     */
    @JsonInclude(Include.NON_NULL)
    @JsonProperty(REPORTING_POINT_MARK)
    private String reportingPointMark;

    private static final String LU_IDENTIFIER = "luId";

    @JsonProperty(LU_IDENTIFIER)
    private String luIdentifier;

    private static final String DIRECTION_MARK = "dir";

    @JsonProperty(DIRECTION_MARK)
    private String directionMark;

    /**
     * The constant comes from a supertype; with no inclusion annotation, a null value follows the
     * mapper's default inclusion.
     */
    @JsonProperty(ACKNOWLEDGMENT_SEQUENCE)
    private Integer acknowledgmentSequence;

    public String getReportingPointMark() {
        return reportingPointMark;
    }

    public void setReportingPointMark(final String reportingPointMark) {
        this.reportingPointMark = reportingPointMark;
    }

    public String getLuIdentifier() {
        return luIdentifier;
    }

    public void setLuIdentifier(final String luIdentifier) {
        this.luIdentifier = luIdentifier;
    }

    public String getDirectionMark() {
        return directionMark;
    }

    public void setDirectionMark(final String directionMark) {
        this.directionMark = directionMark;
    }

    @Override
    public Integer getAcknowledgmentSequence() {
        return acknowledgmentSequence;
    }

    @Override
    public void setAcknowledgmentSequence(final Integer acknowledgmentSequence) {
        this.acknowledgmentSequence = acknowledgmentSequence;
    }

    @Override
    public SdxpValidationResult validate(final Set<SdxpVersionInfoStructure> socVersionInfos) {
        // Each check takes the result so far and returns its replacement, so the base check always
        // runs first.
        SdxpValidationResult result = super.validate(socVersionInfos);

        result = SdxpValidationHelper.checkOptionalString(REPORTING_POINT_MARK, reportingPointMark, result);
        result = SdxpValidationHelper.checkRequiredString(LU_IDENTIFIER, luIdentifier, result);
        result = SdxpValidationHelper.checkRequiredString(DIRECTION_MARK, directionMark, result);
        // Required here, with bounds 1 and 12400, whereas the leave telegram's sequence for
        // acknowledgment with the same bounds is optional.
        result = SdxpValidationHelper.checkRequiredInteger(ACKNOWLEDGMENT_SEQUENCE, acknowledgmentSequence, 1, 12400, result);

        return result;
    }

}
