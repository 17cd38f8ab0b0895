/*
 * Describes one segment: required start and end integers, plus three optional LU strings that are
 * left out of the JSON when they are null. validate requires both bounds and only checks the
 * strings when they are present. equals and hashCode look only at start and end, so segments that
 * differ only in their LU data count as equal. identical compares all five fields.
 */
package com.obtedor.socif.sdxp.cs;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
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
public class SdxpCsSegmentReqRepStructure implements SdxpValidationInterface, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * These constants serve as both the JSON keys and the field names given to the validation
	 * helper.
	 */
	private static final String SEGMENT_START = "start";
	private static final String SEGMENT_END = "end";
	private static final String LU_IDENTIFIER = "luId";
	private static final String LU_ORIENTATION = "luOri";
	private static final String LU_IDENTIFIER_INFO = "luIdInfo";

	@JsonProperty(SEGMENT_START)
	private Integer segmentStart;
	@JsonProperty(SEGMENT_END)
	private Integer segmentEnd;
	/**
	 * With NON_NULL, an unset optional value is left out of the serialized JSON entirely instead
	 * of being written as null.
	 */
	@JsonInclude(JsonInclude.Include.NON_NULL)
	@JsonProperty(LU_IDENTIFIER)
	private String luIdentifier;
	@JsonInclude(JsonInclude.Include.NON_NULL)
	@JsonProperty(LU_ORIENTATION)
	private String luOrientation;
	@JsonInclude(JsonInclude.Include.NON_NULL)
	@JsonProperty(LU_IDENTIFIER_INFO)
	private String luIdentifierInfo;

	public Integer getSegmentStart() {
		return segmentStart;
	}

	public void setSegmentStart(Integer segmentStart) {
		this.segmentStart = segmentStart;
	}

	public Integer getSegmentEnd() {
		return segmentEnd;
	}

	public void setSegmentEnd(Integer segmentEnd) {
		this.segmentEnd = segmentEnd;
	}

	public String getLuIdentifier() {
		return luIdentifier;
	}

	public void setLuIdentifier(String luIdentifier) {
		this.luIdentifier = luIdentifier;
	}

	public String getLuOrientation() {
		return luOrientation;
	}

	public void setLuOrientation(String luOrientation) {
		this.luOrientation = luOrientation;
	}

	public String getLuIdentifierInfo() {
		return luIdentifierInfo;
	}

	public void setLuIdentifierInfo(String luIdentifierInfo) {
		this.luIdentifierInfo = luIdentifierInfo;
	}

	@Override
	public SdxpValidationResult validate(Set<SdxpVersionInfoStructure> socVersionInfos) {
		// The result starts at null and is passed through each helper call, which returns the
		// result for the next check.
		SdxpValidationResult result = null;

		// start may be 0 but end must be at least 1, and both have an upper bound of 9999. Each
		// bound is checked on its own.
		result = SdxpValidationHelper.checkRequiredInteger(SEGMENT_START, segmentStart, 0, 9999,
				result);
		result = SdxpValidationHelper.checkRequiredInteger(SEGMENT_END, segmentEnd, 1, 9999,
				result);

		// The optional checks accept a missing value, which matches the NON_NULL serialization of
		// these three fields.
		result = SdxpValidationHelper.checkOptionalString(LU_IDENTIFIER, luIdentifier, result);
		result = SdxpValidationHelper.checkOptionalString(LU_ORIENTATION, luOrientation, result);
		result = SdxpValidationHelper.checkOptionalString(LU_IDENTIFIER_INFO, luIdentifierInfo, result);

		return result;
	}

	/*
	 * The comparison is only valid for the required elements. That means, if one of
	 * the optional elements are different, the segments are still considered to be
	 * identical.
	 */
	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (other == null) {
			return false;
		}
		if (other.getClass() != this.getClass()) {
			return false;
		}

		SdxpCsSegmentReqRepStructure toCompare = (SdxpCsSegmentReqRepStructure) other;
		if (!Objects.equals(this.segmentStart, toCompare.segmentStart)) {
			return false;
		}
		if (!Objects.equals(this.segmentEnd, toCompare.segmentEnd)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Only start and end are hashed, to match equals. For example, two segments with start 5
		// and end 10 but luId "A" and "B" are equal and hash alike, so a HashSet keeps only one of
		// them.
		return Objects.hash(segmentStart, segmentEnd);
	}

	/**
	 * @param other
	 * @return TRUE if all internal data are the same but not necessarily the object
	 *         references and FALSE otherwise
	 */
	public boolean identical(SdxpCsSegmentReqRepStructure other) {
		// This adds the three optional strings to what equals compares. In the start 5 and end 10
		// example, the segments with luId "A" and "B" are equal but not identical.
		if (this == other) {
			return true;
		}
		if (other == null) {
			return false;
		}
		// The parameter is already typed to this class, so this check only rejects subclass
		// instances.
		if (other.getClass() != this.getClass()) {
			return false;
		}

		if (!Objects.equals(this.segmentStart, other.segmentStart)) {
			return false;
		}
		if (!Objects.equals(this.segmentEnd, other.segmentEnd)) {
			return false;
		}

		if (!Objects.equals(this.luIdentifier, other.luIdentifier)) {
			return false;
		}
		if (!Objects.equals(this.luOrientation, other.luOrientation)) {
			return false;
		}
		if (!Objects.equals(this.luIdentifierInfo, other.luIdentifierInfo)) {
			return false;
		}

		return true;
	}
}
