/*
 * Carries optional minimum and maximum bounds for LU length, width, height and weight, mapped to
 * JSON by Jackson, with null bounds left out of the output. validate runs one range check per
 * bound through SdxpValidationHelper and passes a single result from check to check. Each bound is
 * checked on its own, and no step compares a minimum with its matching maximum. equals and
 * hashCode cover all eight bounds, and identical delegates to equals.
 */
package com.obtedor.socif.sdxp.cs;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.obtedor.socif.sdxp.base.SdxpVersionInfoStructure;
import com.obtedor.socif.sdxp.validation.SdxpValidationHelper;
import com.obtedor.socif.sdxp.validation.SdxpValidationInterface;
import com.obtedor.socif.sdxp.validation.SdxpValidationResult;

import java.io.Serializable;
import java.util.Objects;
import java.util.Set;

/**
 * Unknown JSON keys are skipped on read, so input with extra properties still deserializes.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class SdxpCsLuLimitStructure implements SdxpValidationInterface, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * JSON keys, also used to label fields in validation results.
	 */
	private static final String LU_MINIMUM_LENGTH = "lengthMin";
	private static final String LU_MAXIMUM_LENGTH = "lengthMax";
	private static final String LU_MINIMUM_WIDTH = "widthMin";
	private static final String LU_MAXIMUM_WIDTH = "widthMax";
	private static final String LU_MINIMUM_HEIGHT = "heightMin";
	private static final String LU_MAXIMUM_HEIGHT = "heightMax";
	private static final String LU_MINIMUM_WEIGHT = "weightMin";
	private static final String LU_MAXIMUM_WEIGHT = "weightMax";

	/**
	 * Each bound is a nullable Integer, so an absent limit stays absent in the JSON output instead
	 * of being written as a number.
	 */
	@JsonInclude(value=Include.NON_NULL)
	@JsonProperty(value=LU_MINIMUM_LENGTH)
	private Integer luMinimumLength;

	@JsonInclude(value=Include.NON_NULL)
	@JsonProperty(value=LU_MAXIMUM_LENGTH)
	private Integer luMaximumLength;

	@JsonInclude(value=Include.NON_NULL)
	@JsonProperty(value=LU_MINIMUM_WIDTH)
	private Integer luMinimumWidth;

	@JsonInclude(value=Include.NON_NULL)
	@JsonProperty(value=LU_MAXIMUM_WIDTH)
	private Integer luMaximumWidth;

	@JsonInclude(value=Include.NON_NULL)
	@JsonProperty(value=LU_MINIMUM_HEIGHT)
	private Integer luMinimumHeight;

	@JsonInclude(value=Include.NON_NULL)
	@JsonProperty(value=LU_MAXIMUM_HEIGHT)
	private Integer luMaximumHeight;

	@JsonInclude(value=Include.NON_NULL)
	@JsonProperty(value=LU_MINIMUM_WEIGHT)
	private Integer luMinimumWeight;

	@JsonInclude(value=Include.NON_NULL)
	@JsonProperty(value=LU_MAXIMUM_WEIGHT)
	private Integer luMaximumWeight;

	public Integer getLuMinimumLength() {
		return luMinimumLength;
	}

	public void setLuMinimumLength(Integer luMinimumLength) {
		this.luMinimumLength = luMinimumLength;
	}

	public Integer getLuMaximumLength() {
		return luMaximumLength;
	}

	public void setLuMaximumLength(Integer luMaximumLength) {
		this.luMaximumLength = luMaximumLength;
	}

	public Integer getLuMinimumWidth() {
		return luMinimumWidth;
	}

	public void setLuMinimumWidth(Integer luMinimumWidth) {
		this.luMinimumWidth = luMinimumWidth;
	}

	public Integer getLuMaximumWidth() {
		return luMaximumWidth;
	}

	public void setLuMaximumWidth(Integer luMaximumWidth) {
		this.luMaximumWidth = luMaximumWidth;
	}

	public Integer getLuMinimumHeight() {
		return luMinimumHeight;
	}

	public void setLuMinimumHeight(Integer luMinimumHeight) {
		this.luMinimumHeight = luMinimumHeight;
	}

	public Integer getLuMaximumHeight() {
		return luMaximumHeight;
	}

	public void setLuMaximumHeight(Integer luMaximumHeight) {
		this.luMaximumHeight = luMaximumHeight;
	}

	public Integer getLuMinimumWeight() {
		return luMinimumWeight;
	}

	public void setLuMinimumWeight(Integer luMinimumWeight) {
		this.luMinimumWeight = luMinimumWeight;
	}

	public Integer getLuMaximumWeight() {
		return luMaximumWeight;
	}

	public void setLuMaximumWeight(Integer luMaximumWeight) {
		this.luMaximumWeight = luMaximumWeight;
	}

	/**
	 * The result starts as null and each check returns the value handed to the next, so the return
	 * reflects all eight checks. Every bound here is passed 1 as its lower argument, where
	 * SdxpCsLuInfoStructure passes -1 for the measurements. Length, width and height limits share
	 * the upper argument 99999, and weight limits use 99999999. For example, a lengthMin of 0 lies
	 * below the lower bound passed here, while a length of 0 in the info structure does not.
	 */
	@Override
	public SdxpValidationResult validate(Set<SdxpVersionInfoStructure> socVersionInfos) {
		SdxpValidationResult result=null;
		result = SdxpValidationHelper.checkOptionalInteger(LU_MINIMUM_LENGTH, luMinimumLength, 1, 99999, result);
		result = SdxpValidationHelper.checkOptionalInteger(LU_MAXIMUM_LENGTH, luMaximumLength, 1, 99999, result);
		result = SdxpValidationHelper.checkOptionalInteger(LU_MINIMUM_WIDTH, luMinimumWidth, 1, 99999, result);
		result = SdxpValidationHelper.checkOptionalInteger(LU_MAXIMUM_WIDTH, luMaximumWidth, 1, 99999, result);
		result = SdxpValidationHelper.checkOptionalInteger(LU_MINIMUM_HEIGHT, luMinimumHeight, 1, 99999, result);
		result = SdxpValidationHelper.checkOptionalInteger(LU_MAXIMUM_HEIGHT, luMaximumHeight, 1, 99999, result);
		result = SdxpValidationHelper.checkOptionalInteger(LU_MINIMUM_WEIGHT, luMinimumWeight, 1, 99999999, result);
		result = SdxpValidationHelper.checkOptionalInteger(LU_MAXIMUM_WEIGHT, luMaximumWeight, 1, 99999999, result);
		return result;
	}

	/**
	 * Compares all eight bounds after an exact class match; two structures with every bound null
	 * are equal.
	 */
	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (other == null)
			return false;
		if (other.getClass() != getClass())
			return false;
		SdxpCsLuLimitStructure toCompare = (SdxpCsLuLimitStructure) other;
		if (!Objects.equals(luMinimumLength, toCompare.luMinimumLength))
			return false;
		if (!Objects.equals(luMaximumLength, toCompare.luMaximumLength))
			return false;
		if (!Objects.equals(luMinimumWidth, toCompare.luMinimumWidth))
			return false;
		if (!Objects.equals(luMaximumWidth, toCompare.luMaximumWidth))
			return false;
		if (!Objects.equals(luMinimumHeight, toCompare.luMinimumHeight))
			return false;
		if (!Objects.equals(luMaximumHeight, toCompare.luMaximumHeight))
			return false;
		if (!Objects.equals(luMinimumWeight, toCompare.luMinimumWeight))
			return false;
		if (!Objects.equals(luMaximumWeight, toCompare.luMaximumWeight))
			return false;
		return true;
	}

	/**
	 * Hashes the same eight fields that equals compares, keeping the two consistent.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(luMinimumLength, luMaximumLength, luMinimumWidth, luMaximumWidth, luMinimumHeight, luMaximumHeight, luMinimumWeight, luMaximumWeight);
	}

	/**
	 * Identical to equals, typed to this class.
	 */
	public boolean identical (SdxpCsLuLimitStructure other) {
		return this.equals(other);
	}

}
