/*
 * Describes one overflow direction: a direction mark that validate requires, plus two obstruction
 * timeouts, all mapped to JSON by Jackson. validate checks the mark on its own and the two
 * timeouts together in a single paired call. equals and hashCode identify a direction by its mark
 * alone, so two objects with the same mark are equal and hash alike in hash collections whatever
 * their timeouts. identical compares the timeouts as well.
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

@JsonIgnoreProperties(ignoreUnknown=true)
public class SdxpCsOverflowDirectionStructure implements SdxpValidationInterface, Serializable {

	private static final long serialVersionUID = 1L;

	private static final String DIRECTION_MARK = "dir";
	private static final String OBSTRUCTION_TIMEOUT= "obstructionTime";
	private static final String OBSTRUCTION_TIMEOUT_NEXT_LU = "obstructionTimeNextLu";

	/**
	 * Unlike the timeouts, this field has no include rule, so a null mark follows the mapper's
	 * default inclusion when written.
	 */
	@JsonProperty(value=DIRECTION_MARK)
	private String directionMark;

	@JsonInclude(value=Include.NON_NULL)
	@JsonProperty(value=OBSTRUCTION_TIMEOUT)
	private Integer obstructionTimeout;

	@JsonInclude(value=Include.NON_NULL)
	@JsonProperty(value=OBSTRUCTION_TIMEOUT_NEXT_LU)
	private Integer obstructionTimeoutNextLu;

	public String getDirectionMark() {
		return directionMark;
	}

	public void setDirectionMark(String directionMark) {
		this.directionMark = directionMark;
	}

	public Integer getObstructionTimeout() {
		return obstructionTimeout;
	}

	public void setObstructionTimeout(Integer obstructionTimeout) {
		this.obstructionTimeout = obstructionTimeout;
	}

	public Integer getObstructionTimeoutNextLu() {
		return obstructionTimeoutNextLu;
	}

	public void setObstructionTimeoutNextLu(Integer obstructionTimeoutNextLu) {
		this.obstructionTimeoutNextLu = obstructionTimeoutNextLu;
	}

	/**
	 * Both timeouts go into one paired check with bounds 0 and Integer.MAX_VALUE each, instead of
	 * two independent checks, and its result follows the mark check in the chain.
	 */
	@Override
	public SdxpValidationResult validate(Set<SdxpVersionInfoStructure> socVersionInfos) {
		SdxpValidationResult result = null;
		result = SdxpValidationHelper.checkRequiredString(DIRECTION_MARK, directionMark, result);
		result = SdxpValidationHelper.checkOneOfTwoRequiredInteger(OBSTRUCTION_TIMEOUT, obstructionTimeout, 0, Integer.MAX_VALUE,
				OBSTRUCTION_TIMEOUT_NEXT_LU, obstructionTimeoutNextLu, 0, Integer.MAX_VALUE, result);
		return result;
	}

	// An overflow direction is identified by direction mark only
	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (other == null)
			return false;
		if (other.getClass() != getClass())
			return false;
		// Timeouts are ignored here; hashCode likewise hashes only the mark, so equal objects
		// share a hash.
		if (!Objects.equals(directionMark, ((SdxpCsOverflowDirectionStructure)other).directionMark))
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		return Objects.hash(directionMark);
	}

	/**
	 * Stricter than equals: a direction with mark A and timeout 5 and one with mark A and timeout
	 * 10 are equal but not identical, so this is the method that detects a changed timeout.
	 */
	public boolean identical(SdxpCsOverflowDirectionStructure other) {
		if (this == other)
			return true;
		if (other == null)
			return false;
		if (other.getClass() != getClass())
			return false;
		if (!Objects.equals(directionMark, other.directionMark))
			return false;
		if (!Objects.equals(obstructionTimeout, other.obstructionTimeout))
			return false;
		if (!Objects.equals(obstructionTimeoutNextLu, other.obstructionTimeoutNextLu))
			return false;
		return true;
	}
}
