/*
 * Carries three repeat-time integers that Jackson reads from and writes to the JSON keys
 * occRptTime, emptyRptTime and reqRptTime. validate requires each value and passes the bounds 0
 * and 999999 to the shared validation helper. equals and hashCode compare all three values, so two
 * instances built from the same telegram data are equal even when they are different objects.
 * identical only delegates to equals.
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
 * JSON keys that have no field here are skipped instead of making deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SdxpCsSegmentPointParamStructure implements SdxpValidationInterface, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Each constant is used both as the JSON key and as the field name given to the validation
	 * helper, so renaming one changes the wire format and the validation label together.
	 */
	private static final String OCCUPIED_REPEAT_TIME = "occRptTime";
	private static final String EMPTY_REPEAT_TIME = "emptyRptTime";
	private static final String REQUEST_REPEAT_TIME = "reqRptTime";

	@JsonProperty(OCCUPIED_REPEAT_TIME)
	private Integer occupiedRepeatTime;
	@JsonProperty(EMPTY_REPEAT_TIME)
	private Integer emptyRepeatTime;
	@JsonProperty(REQUEST_REPEAT_TIME)
	private Integer requestRepeatTime;

	public Integer getOccupiedRepeatTime() {
		return occupiedRepeatTime;
	}

	public void setOccupiedRepeatTime(Integer occupiedRepeatTime) {
		this.occupiedRepeatTime = occupiedRepeatTime;
	}

	public Integer getEmptyRepeatTime() {
		return emptyRepeatTime;
	}

	public void setEmptyRepeatTime(Integer emptyRepeatTime) {
		this.emptyRepeatTime = emptyRepeatTime;
	}

	public Integer getRequestRepeatTime() {
		return requestRepeatTime;
	}

	public void setRequestRepeatTime(Integer requestRepeatTime) {
		this.requestRepeatTime = requestRepeatTime;
	}

	@Override
	public SdxpValidationResult validate(Set<SdxpVersionInfoStructure> socVersionInfos) {
		// Unlike the telegram classes, this has no superclass result to start from, so it starts
		// at null. Each helper call receives the previous result, and its return value is carried
		// into the next call.
		SdxpValidationResult result = null;

		result = SdxpValidationHelper.checkRequiredInteger(OCCUPIED_REPEAT_TIME, occupiedRepeatTime, 0,
				999999, result);
		result = SdxpValidationHelper.checkRequiredInteger(EMPTY_REPEAT_TIME, emptyRepeatTime, 0,
				999999, result);
		result = SdxpValidationHelper.checkRequiredInteger(REQUEST_REPEAT_TIME, requestRepeatTime, 0,
				999999, result);

		return result;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (other == null) {
			return false;
		}
		// Comparing exact classes rather than using instanceof means a subclass instance is never
		// equal to this one, which keeps equals symmetric.
		if (other.getClass() != this.getClass()) {
			return false;
		}

		SdxpCsSegmentPointParamStructure toCompare = (SdxpCsSegmentPointParamStructure) other;
		if (!Objects.equals(this.occupiedRepeatTime, toCompare.occupiedRepeatTime)) {
			return false;
		}
		if (!Objects.equals(this.emptyRepeatTime, toCompare.emptyRepeatTime)) {
			return false;
		}
		if (!Objects.equals(this.requestRepeatTime, toCompare.requestRepeatTime)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// The hash uses the same three fields as equals, so objects that are equal always get the
		// same hash code.
		return Objects.hash(occupiedRepeatTime, emptyRepeatTime, requestRepeatTime);
	}

	/**
	 * @param other
	 * @return TRUE if all internal data are the same but not necessarily the object
	 *         references and FALSE otherwise
	 */
	public boolean identical(SdxpCsSegmentPointParamStructure other) {
		// Every field already takes part in equals here. That differs from the segment structure,
		// where identical is stricter than equals.
		return this.equals(other);
	}
}
