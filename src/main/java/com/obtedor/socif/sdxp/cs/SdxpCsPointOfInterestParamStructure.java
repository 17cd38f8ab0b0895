/*
 * Holds the seven settings for one point of interest: the load unit situation for which info is
 * sent, whether info and disappearance messages need an acknowledgment, and how soon each is
 * repeated. It is a standalone Serializable structure that implements the validation interface
 * instead of extending a telegram. Validation has a strict mode and a weak mode. The one-argument
 * validate uses strict mode, while weak mode accepts an empty sendInfo and repeat times down to 0.
 * equals, hashCode and identical all rest on the same seven fields, so equal instances behave
 * consistently in hash-based sets.
 */
package com.obtedor.socif.sdxp.cs;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.obtedor.socif.sdxp.base.SdxpVersionInfoStructure;
import com.obtedor.socif.sdxp.validation.SdxpValidationHelper;
import com.obtedor.socif.sdxp.validation.SdxpValidationInterface;
import com.obtedor.socif.sdxp.validation.SdxpValidationResult;

import java.io.Serializable;
import java.util.Objects;
import java.util.Set;

/**
 * Parameters for a point of interest.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SdxpCsPointOfInterestParamStructure
		implements SdxpValidationInterface, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * These names serve as both the JSON keys and the field names given to the validation helper.
	 */
	private static final String SEND_INFO = "info";
	private static final String NEED_ACKNOWLEDGMENT = "poiNeedAck";
	private static final String POINT_OF_INTEREST_INFO_REPEAT_TIME = "infRptTime";
	private static final String EXPECTED_DISAPPEARED = "expectDisa";
	private static final String UNEXPECTED_DISAPPEARED = "unexpectDisa";
	private static final String LU_DISAPPEARED_NEED_ACKNOWLEDGMENT = "disaNeedAck";
	private static final String LU_DISAPPEARED_REPEAT_TIME = "disaRptTime";

	/** indicates the situation of the load unit, for which the poi information is to be sent */
	@JsonProperty(SEND_INFO)
	private String sendInfo;

	/** {@code true} if the point of interest requires an acknowledgment of the sent {@link SdxpCsPointOfInterestInfo} message */
	@JsonProperty(NEED_ACKNOWLEDGMENT)
	private Boolean pointOfInterestNeedAcknowledgment;

	/** the time after which the {@link SdxpCsPointOfInterestInfo} message is repeated if no {@link SdxpCsPointOfInterestInfoAcknowledgment} has been received */
	@JsonProperty(POINT_OF_INTEREST_INFO_REPEAT_TIME)
	private Integer pointOfInterestInfoRepeatTime;

	/** {@code true} if the load unit is expected to disappear at the point of interest */
	@JsonProperty(EXPECTED_DISAPPEARED)
	private Boolean expectedDisappeared;

	/** {@code true} if the load unit disappearing at the point of interest is unexpected */
	@JsonProperty(UNEXPECTED_DISAPPEARED)
	private Boolean unexpectedDisappeared;

	/** indicates if the message that the load unit has disappeared requires an acknowledgment */
	@JsonProperty(LU_DISAPPEARED_NEED_ACKNOWLEDGMENT)
	private Boolean luDisappearedNeedAcknowledgment;

	/** the time after which the message that the load unit has disappeared is repeated if no acknowledgment has been received */
	@JsonProperty(LU_DISAPPEARED_REPEAT_TIME)
	private Integer luDisappearedRepeatTime;

	public String getSendInfo() {
		return this.sendInfo;
	}

	public void setSendInfo(String sendInfo) {
		this.sendInfo = sendInfo;
	}

	/**
	 * Boxed types let an absent JSON value stay null instead of defaulting to false or 0, so
	 * "unset" stays distinct from "false".
	 */
	public Boolean getPointOfInterestNeedAcknowledgment() {
		return this.pointOfInterestNeedAcknowledgment;
	}

	public void setPointOfInterestNeedAcknowledgment(Boolean pointOfInterestNeedAcknowledgment) {
		this.pointOfInterestNeedAcknowledgment = pointOfInterestNeedAcknowledgment;
	}

	public Integer getPointOfInterestInfoRepeatTime() {
		return this.pointOfInterestInfoRepeatTime;
	}

	public void setPointOfInterestInfoRepeatTime(Integer pointOfInterestInfoRepeatTime) {
		this.pointOfInterestInfoRepeatTime = pointOfInterestInfoRepeatTime;
	}

	public Boolean getExpectedDisappeared() {
		return this.expectedDisappeared;
	}

	public void setExpectedDisappeared(Boolean expectedDisappeared) {
		this.expectedDisappeared = expectedDisappeared;
	}

	public Boolean getUnexpectedDisappeared() {
		return this.unexpectedDisappeared;
	}

	public void setUnexpectedDisappeared(Boolean unexpectedDisappeared) {
		this.unexpectedDisappeared = unexpectedDisappeared;
	}

	public Boolean getLuDisappearedNeedAcknowledgment() {
		return this.luDisappearedNeedAcknowledgment;
	}

	public void setLuDisappearedNeedAcknowledgment(Boolean luDisappearedNeedAcknowledgment) {
		this.luDisappearedNeedAcknowledgment = luDisappearedNeedAcknowledgment;
	}

	public Integer getLuDisappearedRepeatTime() {
		return this.luDisappearedRepeatTime;
	}

	public void setLuDisappearedRepeatTime(Integer luDisappearedRepeatTime) {
		this.luDisappearedRepeatTime = luDisappearedRepeatTime;
	}

	@Override
	public SdxpValidationResult validate(Set<SdxpVersionInfoStructure> socVersionInfos) {
		// Strict mode is the default. For example, a repeat time of 0 lies below the lower bound 1
		// used here, but it equals the lower bound 0 used under weakCheck.
		return this.validate(false, socVersionInfos);
	}

	@Override
	public SdxpValidationResult validate(boolean weakCheck, Set<SdxpVersionInfoStructure> socVersionInfos) {
		// Starts as null and is threaded through every helper. Each call gets the previous result,
		// and its return replaces it.
		SdxpValidationResult result = null;

		// Only in weak mode is sendInfo checked with the variant that allows empty strings.
		if (weakCheck) {
			result = SdxpValidationHelper.checkRequiredStringEmptyAllowed(SEND_INFO, this.sendInfo, result);
		} else {
			result = SdxpValidationHelper.checkRequiredString(SEND_INFO, this.sendInfo, result);
		}
		// The boolean flags get the same required check in both modes.
		result = SdxpValidationHelper.checkRequiredBoolean(NEED_ACKNOWLEDGMENT, this.pointOfInterestNeedAcknowledgment, result);
		if (weakCheck) {
			// The weak mode lowers the minimum from 1 to 0. The upper bound of 999999 is the same
			// in both modes.
			result = SdxpValidationHelper.checkRequiredInteger(POINT_OF_INTEREST_INFO_REPEAT_TIME, this.pointOfInterestInfoRepeatTime, 0, 999999, result);
		} else {
			result = SdxpValidationHelper.checkRequiredInteger(POINT_OF_INTEREST_INFO_REPEAT_TIME, this.pointOfInterestInfoRepeatTime, 1, 999999, result);
		}
		result = SdxpValidationHelper.checkRequiredBoolean(EXPECTED_DISAPPEARED, this.expectedDisappeared, result);
		result = SdxpValidationHelper.checkRequiredBoolean(UNEXPECTED_DISAPPEARED, this.unexpectedDisappeared, result);
		result = SdxpValidationHelper.checkRequiredBoolean(LU_DISAPPEARED_NEED_ACKNOWLEDGMENT, this.luDisappearedNeedAcknowledgment, result);
		// The disappearance repeat time follows the same pattern as the info repeat time above.
		if (weakCheck) {
			result = SdxpValidationHelper.checkRequiredInteger(LU_DISAPPEARED_REPEAT_TIME, this.luDisappearedRepeatTime, 0, 999999, result);
		} else {
			result = SdxpValidationHelper.checkRequiredInteger(LU_DISAPPEARED_REPEAT_TIME, this.luDisappearedRepeatTime, 1, 999999, result);
		}

		return result;
	}

	@Override
	public boolean equals(Object other) {
		// The identity shortcut skips the field comparison when both references are the same
		// object.
		if (this == other)
			return true;
		if (other == null)
			return false;
		// Comparing exact classes means a subclass instance never equals a base instance, even
		// with matching fields, which keeps equals symmetric.
		if (other.getClass() != getClass())
			return false;

		SdxpCsPointOfInterestParamStructure toCompare = (SdxpCsPointOfInterestParamStructure) other;

		// Objects.equals treats two nulls as equal, so two structures that both leave a field
		// unset still match on it.
		if (!Objects.equals(this.sendInfo, toCompare.sendInfo)) {
			return false;
		}

		if (!Objects.equals(this.pointOfInterestNeedAcknowledgment, toCompare.pointOfInterestNeedAcknowledgment)) {
			return false;
		}

		if (!Objects.equals(this.pointOfInterestInfoRepeatTime, toCompare.pointOfInterestInfoRepeatTime)) {
			return false;
		}

		if (!Objects.equals(this.expectedDisappeared, toCompare.expectedDisappeared)) {
			return false;
		}

		if (!Objects.equals(this.unexpectedDisappeared, toCompare.unexpectedDisappeared)) {
			return false;
		}

		if (!Objects.equals(this.luDisappearedNeedAcknowledgment, toCompare.luDisappearedNeedAcknowledgment)) {
			return false;
		}

		if (!Objects.equals(this.luDisappearedRepeatTime, toCompare.luDisappearedRepeatTime)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Hashes exactly the fields that equals compares, so equal instances always produce the
		// same hash code.
		return Objects.hash(
				this.sendInfo,
				this.pointOfInterestNeedAcknowledgment,
				this.pointOfInterestInfoRepeatTime,
				this.expectedDisappeared,
				this.unexpectedDisappeared,
				this.luDisappearedNeedAcknowledgment,
				this.luDisappearedRepeatTime);
	}

	/**
	 * Gives the same result as equals. A null argument returns false through the null check there.
	 */
	public boolean identical(SdxpCsPointOfInterestParamStructure other) {
		return this.equals(other);
	}
}
