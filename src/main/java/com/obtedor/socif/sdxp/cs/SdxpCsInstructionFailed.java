package com.obtedor.socif.sdxp.cs;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.obtedor.socif.sdxp.SdxpTelegram;
import com.obtedor.socif.sdxp.base.SdxpVersionInfoStructure;
import com.obtedor.socif.sdxp.validation.SdxpValidationHelper;
import com.obtedor.socif.sdxp.validation.SdxpValidationResult;

import java.util.Set;

/**
 * Reports a failed instruction. The CP mark field depends on the protocol version: rpMark for V1,
 * cpMark for V2 and newer.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SdxpCsInstructionFailed extends SdxpTelegram {
    private static final long serialVersionUID = 1L;
    private static final String REPORTING_POINT_MARK = "rpMark"; //V1 only, V2 and newer use cpMark instead
    private static final String COMMUNICATION_POINT_MARK = "cpMark"; //V2 and newer
    private static final String LU_IDENTIFIER = "luId";
    private static final String FAILED_TELEGRAM_NO = "failTelNo";
    private static final String FAIL_REASON = "reason";

    /**V1: This attribute - if given - will be equal to the CP mark. New Software should use CP mark.
     * Prohibited with V2 or newer, use the CpMark attribute instead */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty(REPORTING_POINT_MARK)
    protected String reportingPointMark;
    /**This attribute can only be used within V2 or higher version */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty(COMMUNICATION_POINT_MARK)
    private String communicationPointMark;

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty(LU_IDENTIFIER)
    protected String luIdentifier;
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty(FAILED_TELEGRAM_NO)
    protected Integer failedTelegramNo;
    @JsonProperty(FAIL_REASON)
    protected String failReason;

    public SdxpCsInstructionFailed() {
        this.function = SdxpCsFunction.INFAIL.name();
    }

    /**Returns the CP mark, falling back to the RP mark if no CP mark is set */
    @JsonIgnore
    public String getCpMark() {
        // When both marks are set, the CP mark wins.
        if(this.communicationPointMark != null) return this.communicationPointMark;
        return this.reportingPointMark;
    }

    /**This attribute can only be used with V2 or newer. */
    public String getCommunicationPointMark() {
        return communicationPointMark;
    }

    /**This attribute can only be used with V2 or newer. */
    public void setCommunicationPointMark( String communicationPointMark ) {
        this.communicationPointMark = communicationPointMark;
    }

    public String getReportingPointMark() {
        return reportingPointMark;
    }

    public void setReportingPointMark( String reportingPointMark ) {
        this.reportingPointMark = reportingPointMark;
    }

    public String getLuIdentifier() {
        return luIdentifier;
    }

    public void setLuIdentifier( String luIdentifier ) {
        this.luIdentifier = luIdentifier;
    }

    public Integer getFailedTelegramNo() {
        return failedTelegramNo;
    }

    public void setFailedTelegramNo( Integer failedTelegramNo ) {
        this.failedTelegramNo = failedTelegramNo;
    }

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason( String failReason ) {
        this.failReason = failReason;
    }

    @Override
    public SdxpValidationResult validate( Set<SdxpVersionInfoStructure> socVersionInfos ) {
        SdxpValidationResult result = super.validate(socVersionInfos);
        // The version is taken from socVersionInfos for "SDXP-CS". Below 2 only rpMark is allowed,
        // and from 2 on only cpMark. Setting the other one yields a prohibited-field result.
        result = SdxpValidationHelper.validateWithVersion(DOMAIN_NAME_CS, true, socVersionInfos, result, (version ,res) ->{

            if(version < STANDARD_MAJOR_VERSION_SDXP_CS_2) {
                res = SdxpValidationHelper.checkOptionalString(REPORTING_POINT_MARK, this.reportingPointMark, res);
                res = SdxpValidationHelper.checkProhibited(COMMUNICATION_POINT_MARK, this.communicationPointMark,res);
            } else {
                res = SdxpValidationHelper.checkProhibited(REPORTING_POINT_MARK, this.reportingPointMark, res);
                res = SdxpValidationHelper.checkOptionalString(COMMUNICATION_POINT_MARK, this.communicationPointMark,res);
            }
            return res;
        });
        result = SdxpValidationHelper.checkOptionalString(LU_IDENTIFIER, this.luIdentifier, result);
        // failTelNo is optional, but when given it is checked against the bounds 1 and 9999.
        result = SdxpValidationHelper.checkOptionalInteger(FAILED_TELEGRAM_NO, this.failedTelegramNo, 1, 9999, result);
        // The reason is required, and without NON_NULL a null reason is not left out of the JSON.
        result = SdxpValidationHelper.checkRequiredString(FAIL_REASON, this.failReason, result);
        return result;
    }
}
