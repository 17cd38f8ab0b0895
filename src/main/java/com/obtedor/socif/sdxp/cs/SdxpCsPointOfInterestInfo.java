package com.obtedor.socif.sdxp.cs;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.obtedor.socif.sdxp.SdxpTelegram;
import com.obtedor.socif.sdxp.base.SdxpVersionInfoStructure;
import com.obtedor.socif.sdxp.validation.SdxpValidationHelper;
import com.obtedor.socif.sdxp.validation.SdxpValidationResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Informs about a load unit at a point of interest.
 * If the load unit is on a reporting point, reportingPointMark is set.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SdxpCsPointOfInterestInfo extends SdxpTelegram implements SdxpTelWithLastMfsReactionTime, SdxpTelWithSequenceForAcknowledgment {

	private static final long serialVersionUID = 1L;

	private static final String POINT_OF_INTEREST_MARK = "poiMark";
	private static final String REPORTING_POINT_MARK = "rpMark";
	private static final String LU_IDENTIFIER = "luId";
	private static final String LU_IDENTIFIER_INFO = "luIdInfo";
	private static final String CURRENT_DIRECTION = "currDir";
	private static final String LU_INFORMATION = "luInfo";
	private static final String POINT_OF_INTEREST_PROJECT_VALUES = "poiPrjVals";

	/** the mark of the calling point of interest */
	@JsonProperty(POINT_OF_INTEREST_MARK)
	private String pointOfInterestMark;

	/** the mark of the reporting point where the load unit is located */
	@JsonInclude(Include.NON_NULL)
	@JsonProperty(REPORTING_POINT_MARK)
	private String reportingPointMark;

	/** the primary identifier of the load unit */
	@JsonProperty(LU_IDENTIFIER)
	private String luIdentifier;

	/** an additional identifier for the load unit */
	@JsonInclude(Include.NON_NULL)
	@JsonProperty(LU_IDENTIFIER_INFO)
	private String luIdentifierInfo;

	/** the current direction of the load unit */
	@JsonInclude(Include.NON_NULL)
	@JsonProperty(CURRENT_DIRECTION)
	private String currentDirection;

	/** transport-related information about this load unit */
	@JsonInclude(Include.NON_NULL)
	@JsonProperty(LU_INFORMATION)
	private SdxpCsLuInfoStructure luInformation;

	/** the project-dependent values for this point of interest */
	@JsonInclude(Include.NON_EMPTY)
	@JsonProperty(POINT_OF_INTEREST_PROJECT_VALUES)
	private Map<String, String> pointOfInterestProjectValues;

	/** this field is used to implement the functionality
	 * specified by {@link SdxpTelWithLastMfsReactionTime} */
	@JsonInclude(Include.NON_NULL)
	@JsonProperty(LAST_MFS_REACTION_TIME)
	private Integer lastMfsReactionTime;

	/** this field is used to implement the functionality
	 * specified by {@link SdxpTelWithSequenceForAcknowledgment} */
	@JsonInclude(Include.NON_NULL)
	@JsonProperty(SEQUENCE_FOR_ACKNOWLEDGMENT)
	private Integer sequenceForAcknowledgment;

	public SdxpCsPointOfInterestInfo() {
		// Marks the telegram as point of interest information.
		this.function = SdxpCsFunction.POIINF.name();
	}

	public String getPointOfInterestMark() {
		return this.pointOfInterestMark;
	}

	public void setPointOfInterestMark(String pointOfInterestMark) {
		this.pointOfInterestMark = pointOfInterestMark;
	}

	public String getReportingPointMark() {
		return this.reportingPointMark;
	}

	public void setReportingPointMark(String reportingPointMark) {
		// Left null when the load unit is not on a reporting point; a null mark is then omitted
		// from the JSON.
		this.reportingPointMark = reportingPointMark;
	}

	public String getLuIdentifier() {
		return this.luIdentifier;
	}

	public void setLuIdentifier(String luIdentifier) {
		this.luIdentifier = luIdentifier;
	}

	public String getLuIdentifierInfo() {
		return this.luIdentifierInfo;
	}

	public void setLuIdentifierInfo(String luIdentifierInfo) {
		this.luIdentifierInfo = luIdentifierInfo;
	}

	public String getCurrentDirection() {
		return this.currentDirection;
	}

	public void setCurrentDirection(String currentDirection) {
		this.currentDirection = currentDirection;
	}

	public SdxpCsLuInfoStructure getLuInformation() {
		return this.luInformation;
	}

	public void setLuInformation(SdxpCsLuInfoStructure luInformation) {
		this.luInformation = luInformation;
	}

	public Map<String, String> getPointOfInterestProjectValues() {
		if (this.pointOfInterestProjectValues == null) {
			return Collections.emptyMap();
		}
		// Read-only view; an empty map is returned while the field is null, so callers need not
		// check for null.
		return Collections.unmodifiableMap(this.pointOfInterestProjectValues);
	}

	public void setPointOfInterestProjectValues(Map<String, String> pointOfInterestProjectValues) {
		this.pointOfInterestProjectValues = pointOfInterestProjectValues;
	}

	/**
	 * Associates the specified project value
	 * with the specified key in this map.
	 * If the map previously contained a mapping for the key,
	 * the old value is replaced.
	 *
	 * @param key the key with which the specified value is to be associated
	 * @param value the value to be associated with the specified key
	 * @return the previous value associated with the specified key,
	 *         or {@code null} if there was no mapping for the key
	 */
	public String addPointOfInterestProjectValue(String key, String value) {
		if (this.pointOfInterestProjectValues == null) {
			// Created on first put; with NON_EMPTY an empty or null map is left out of the JSON.
			this.pointOfInterestProjectValues = new HashMap<String,String>();
		}
		return this.pointOfInterestProjectValues.put(key, value);
	}

	/**
	 * Removes the project value for a key from this map
	 * if it is present.
	 *
	 * @param key key whose mapping is to be removed from the map
	 * @return the previous value associated with the specified key,
	 *         or {@code null} if there was no mapping for the key
	 */
	public String removePointOfInterestProjectValue(String key) {
		if (this.pointOfInterestProjectValues == null) {
			// Nothing to remove while the map was never created.
			return null;
		}
		return this.pointOfInterestProjectValues.remove(key);
	}

	public boolean containsPointOfInterestProjectValue(String key) {
		if (this.pointOfInterestProjectValues == null) {
			return false;
		}
		return this.pointOfInterestProjectValues.containsKey(key);
	}

	/**
	 * Returns the value to which the specified key is mapped,
	 * or {@code null} if this map contains no mapping for the key.
	 *
	 * @param key the key whose associated value is to be returned
	 * @return the value to which the specified key is mapped, or
	 *         {@code null} if this map contains no mapping for the key
	 */
	public String getPointOfInterestProjectValue(String key) {
		if (this.pointOfInterestProjectValues == null) {
			return null;
		}
		// A null result means either no entry for the key or an entry holding null;
		// containsPointOfInterestProjectValue tells these apart.
		return this.pointOfInterestProjectValues.get(key);
	}

	@Override
	public Integer getLastMfsReactionTime() {
		return this.lastMfsReactionTime;
	}

	@Override
	public void setLastMfsReactionTime(Integer lastMfsReactionTime) {
		// Stored as given; the range is only enforced by validate.
		this.lastMfsReactionTime = lastMfsReactionTime;
	}

	@Override
	public Integer getSequenceForAcknowledgment() {
		return this.sequenceForAcknowledgment;
	}

	@Override
	public void setSequenceForAcknowledgment(Integer sequenceForAcknowledgment) {
		this.sequenceForAcknowledgment = sequenceForAcknowledgment;
	}

	@Override
	public SdxpValidationResult validate(Set<SdxpVersionInfoStructure> socVersionInfos) {
		// The base telegram is validated first; each check takes the result so far and returns the
		// one to continue with.
		SdxpValidationResult result = super.validate(socVersionInfos);

		// Mark and load unit identifier are checked as required; the other strings and luInfo as
		// optional.
		result = SdxpValidationHelper.checkRequiredString(POINT_OF_INTEREST_MARK, this.pointOfInterestMark, result);
		result = SdxpValidationHelper.checkOptionalString(REPORTING_POINT_MARK, this.reportingPointMark, result);
		result = SdxpValidationHelper.checkRequiredString(LU_IDENTIFIER, this.luIdentifier, result);
		result = SdxpValidationHelper.checkOptionalString(LU_IDENTIFIER_INFO, this.luIdentifierInfo, result);
		result = SdxpValidationHelper.checkOptionalString(CURRENT_DIRECTION, this.currentDirection, result);
		result = SdxpValidationHelper.checkOptionalStruct(LU_INFORMATION, this.luInformation, result, socVersionInfos);

		result = SdxpValidationHelper.checkOptionalMap(POINT_OF_INTEREST_PROJECT_VALUES, this.pointOfInterestProjectValues, result);

		// mfsTime must lie in -1 to 9999.
		result = SdxpValidationHelper.checkOptionalInteger(LAST_MFS_REACTION_TIME, this.lastMfsReactionTime, -1, 9999, result);
		// seq must lie in 1 to 12400, the same range required for ackSeq in
		// SdxpCsPointOfInterestInfoAcknowledgment, so an acknowledgment can echo any sequence sent
		// here.
		result = SdxpValidationHelper.checkOptionalInteger(SEQUENCE_FOR_ACKNOWLEDGMENT, this.sequenceForAcknowledgment, 1, 12400, result);

		return result;
	}
}
