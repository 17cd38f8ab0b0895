/*
 * Holds one set of CS-domain direction parameters as a JSON-mapped, serializable bean and checks
 * it against the SOC version infos it is given. The string constants serve twice: they are the
 * JSON property names and also the field names handed to SdxpValidationHelper, so renaming one
 * changes both the wire format and the validation output. Validation passes a single result
 * through a fixed chain of helper calls. Only the unknown-leave rule depends on the major version.
 */
package com.obtedor.socif.sdxp.cs;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.obtedor.socif.sdxp.SdxpTelegram;
import com.obtedor.socif.sdxp.base.SdxpVersionInfoStructure;
import com.obtedor.socif.sdxp.validation.SdxpValidationHelper;
import com.obtedor.socif.sdxp.validation.SdxpValidationInterface;
import com.obtedor.socif.sdxp.validation.SdxpValidationResult;

import java.io.Serializable;
import java.util.Objects;
import java.util.Set;

/**
 * Unknown JSON keys are skipped on deserialization instead of failing, so input that carries extra
 * properties can still be read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SdxpCsDirectionParamStructure implements SdxpValidationInterface, Serializable {
	private static final long serialVersionUID = 1;
	
	private static final String EXPECTED_LEAVE = "expectLeav";
	private static final String UNEXPECTED_LEAVE = "unexpectLeav";
	private static final String UNKNOWN_LEAVE = "unknownLeav";
	private static final String LEAVE_NEED_ACKNOWLEDGMENT = "leavNeedAck";
	private static final String REPORTING_POINT_LEAVE_REPEAT_TIME = "leavRptTime";
	private static final String FALLBACK_PRIORITY = "fallbackPrio";
	private static final String SEND_OBSTRUCTED = "sendObstructed";
	private static final String DELETE_LU_DATA = "deleteLuData";
	
	@JsonProperty(EXPECTED_LEAVE)
	private String expectedLeave;
	@JsonProperty(UNEXPECTED_LEAVE)
	private String unexpectedLeave;
	/**
	 * Only unknownLeave is left out of the JSON when null, which fits validate prohibiting it for
	 * versions below the CS 3 constant.
	 */
	@JsonInclude(JsonInclude.Include.NON_NULL)
	@JsonProperty(UNKNOWN_LEAVE)
	private String unknownLeave;
	@JsonProperty(LEAVE_NEED_ACKNOWLEDGMENT)
	private Boolean leaveNeedAcknowledgment;
	@JsonProperty(REPORTING_POINT_LEAVE_REPEAT_TIME)
	private Integer reportingPointLeaveRepeatTime;
	@JsonProperty(FALLBACK_PRIORITY)
	private Integer fallbackPriority;
	@JsonProperty(SEND_OBSTRUCTED)
	private Boolean sendObstructed;
	@JsonProperty(DELETE_LU_DATA)
	private Boolean deleteLuData;
	
	public String getExpectedLeave() {
		return this.expectedLeave;
	}
	
	public void setExpectedLeave(final String expectedLeave) {
		this.expectedLeave = expectedLeave;
	}
	
	public String getUnexpectedLeave() {
		return this.unexpectedLeave;
	}
	
	public void setUnexpectedLeave(final String unexpectedLeave) {
		this.unexpectedLeave = unexpectedLeave;
	}
	
	public String getUnknownLeave() {
		return this.unknownLeave;
	}
	
	public void setUnknownLeave(final String unknownLeave) {
		this.unknownLeave = unknownLeave;
	}
	
	public Boolean getLeaveNeedAcknowledgment() {
		return this.leaveNeedAcknowledgment;
	}
	
	public void setLeaveNeedAcknowledgment(final Boolean leaveNeedAcknowledgment) {
		this.leaveNeedAcknowledgment = leaveNeedAcknowledgment;
	}
	
	public Integer getReportingPointLeaveRepeatTime() {
		return this.reportingPointLeaveRepeatTime;
	}
	
	public void setReportingPointLeaveRepeatTime(final Integer reportingPointLeaveRepeatTime) {
		this.reportingPointLeaveRepeatTime = reportingPointLeaveRepeatTime;
	}
	
	public Integer getFallbackPriority() {
		return this.fallbackPriority;
	}
	
	public void setFallbackPriority(final Integer fallbackPriority) {
		this.fallbackPriority = fallbackPriority;
	}
	
	public Boolean getSendObstructed() {
		return this.sendObstructed;
	}
	
	public void setSendObstructed(final Boolean sendObstructed) {
		this.sendObstructed = sendObstructed;
	}
	
	public Boolean getDeleteLuData() {
		return this.deleteLuData;
	}
	
	public void setDeleteLuData(final Boolean deleteLuData) {
		this.deleteLuData = deleteLuData;
	}
	
	@Override
	public SdxpValidationResult validate(final Set<SdxpVersionInfoStructure> socVersionInfos) {
		// Delegates with weakCheck false, so this form always applies the strict required-string
		// rules.
		return this.validate(false, socVersionInfos);
	}
	
	@Override
	public SdxpValidationResult validate(final boolean weakCheck, final Set<SdxpVersionInfoStructure> socVersionInfos) {
		// Starts as null and is passed into and reassigned from every helper call, so each check
		// receives the outcome of the checks before it.
		SdxpValidationResult result = null;
		
		// required; allowed to be empty on a weak check;
		if (weakCheck) {
			result = SdxpValidationHelper.checkRequiredStringEmptyAllowed(EXPECTED_LEAVE, this.expectedLeave, result);
			result = SdxpValidationHelper.checkRequiredStringEmptyAllowed(UNEXPECTED_LEAVE, this.unexpectedLeave, result);
		} else {
			// In the strict branch the same two fields go through checkRequiredString, which,
			// unlike the weak branch, is not the empty-allowed variant.
			result = SdxpValidationHelper.checkRequiredString(EXPECTED_LEAVE, this.expectedLeave, result);
			result = SdxpValidationHelper.checkRequiredString(UNEXPECTED_LEAVE, this.unexpectedLeave, result);
		}
		
		// required since version 3; otherwise not allowed;
		result = SdxpValidationHelper.validateWithVersion(SdxpTelegram.DOMAIN_NAME_CS, true, socVersionInfos, result, (version, res) -> {
			if (version < SdxpTelegram.STANDARD_MAJOR_VERSION_SDXP_CS_3) {
				res = SdxpValidationHelper.checkProhibited(UNKNOWN_LEAVE, this.unknownLeave, res);
			} else if (weakCheck) {
				res = SdxpValidationHelper.checkRequiredStringEmptyAllowed(UNKNOWN_LEAVE, this.unknownLeave, res);
			} else {
				res = SdxpValidationHelper.checkRequiredString(UNKNOWN_LEAVE, this.unknownLeave, res);
			}
			return res;
		});
		
		// Boolean and Integer wrappers let a value missing from the JSON stay null, and the
		// required-checks receive that null.
		result = SdxpValidationHelper.checkRequiredBoolean(LEAVE_NEED_ACKNOWLEDGMENT, this.leaveNeedAcknowledgment, result);
		// Required and bounded by 0 and 999999, so a repeat time of 1000000 or of -1 lies outside
		// the bounds passed.
		result = SdxpValidationHelper.checkRequiredInteger(REPORTING_POINT_LEAVE_REPEAT_TIME, this.reportingPointLeaveRepeatTime, 0, 999999, result);
		// Optional, and the bounds span the whole int type, so no present Integer can lie outside
		// them.
		result = SdxpValidationHelper.checkOptionalInteger(FALLBACK_PRIORITY, this.fallbackPriority, Integer.MIN_VALUE, Integer.MAX_VALUE, result);
		result = SdxpValidationHelper.checkRequiredBoolean(SEND_OBSTRUCTED, this.sendObstructed, result);
		result = SdxpValidationHelper.checkRequiredBoolean(DELETE_LU_DATA, this.deleteLuData, result);
		return result;
	}
	
	@Override
	public boolean equals(final Object other) {
		if (this == other) {
			return true;
		}
		if (other == null) {
			return false;
		}
		// Comparing getClass rather than using instanceof means an instance of a subclass is never
		// equal to an instance of this class.
		if (other.getClass() != this.getClass()) {
			return false;
		}
		SdxpCsDirectionParamStructure toCompare = (SdxpCsDirectionParamStructure) other;
		// Objects.equals treats two null fields as equal and a null against a value as unequal.
		if (!Objects.equals(this.expectedLeave, toCompare.expectedLeave)) {
			return false;
		}
		if (!Objects.equals(this.unexpectedLeave, toCompare.unexpectedLeave)) {
			return false;
		}
		if (!Objects.equals(this.unknownLeave, toCompare.unknownLeave)) {
			return false;
		}
		if (!Objects.equals(this.leaveNeedAcknowledgment, toCompare.leaveNeedAcknowledgment)) {
			return false;
		}
		if (!Objects.equals(this.reportingPointLeaveRepeatTime, toCompare.reportingPointLeaveRepeatTime)) {
			return false;
		}
		if (!Objects.equals(this.fallbackPriority, toCompare.fallbackPriority)) {
			return false;
		}
		if (!Objects.equals(this.sendObstructed, toCompare.sendObstructed)) {
			return false;
		}
		if (!Objects.equals(this.deleteLuData, toCompare.deleteLuData)) {
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		return Objects.hash(this.expectedLeave, this.unexpectedLeave, this.unknownLeave, this.leaveNeedAcknowledgment, this.reportingPointLeaveRepeatTime, this.fallbackPriority, this.sendObstructed);
	}
	
	/**
	 * Plain delegation to equals, so the two methods cannot disagree for this class.
	 */
	public boolean identical(final SdxpCsDirectionParamStructure other) {
		return this.equals(other);
	}
	
}
