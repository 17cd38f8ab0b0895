package com.obtedor.socif.sdxp.cs;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.obtedor.socif.sdxp.SdxpTelegram;
import com.obtedor.socif.sdxp.base.SdxpVersionInfoStructure;
import com.obtedor.socif.sdxp.validation.SdxpValidationHelper;
import com.obtedor.socif.sdxp.validation.SdxpValidationResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stringing Communication System: Reporting Point Information (RPINFO).<br>
 * <br>
 * This function contains all info of a reporting point<br>
 * <br>
 * MFS SOC (LUs) Remark Presence<br>
 * rpMark X-> Name of Reporting Point <br>
 * luId -> Identifier of LU<br>
 * luOri -> Load-Unit orientation<br>
 * luIdInfo -> Secondary LU identifier<br>
 * locationEmpty -> Flag if location is empty<br>
 * obstructedDirs -> Set of Obstructed Directions<br>
 * tailback -> Tailback Information<br>
 * luInfo -> Big Load-Unit Information<br>
 * lian -> Load-Unit Instruction Available Or Not Needed<br>
 * rpFuIds -> Further Identifiers On Reporting Point<br>
 * rpPrjVals -> ReportingPoint Project Values<br>
 * actRes -> Action Results<br>
 * missedRps -> List of missed Reporting Points<br>
 * mfsTime X-> Last MFS Reaction Time<br>
 * seq X-> Sequence for Acknowledgment<br>
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SdxpCsReportingPointInfo extends SdxpTelegram implements SdxpTelWithLastMfsReactionTime, SdxpTelWithSequenceForAcknowledgment {

	private static final long serialVersionUID = 1L;

	private static final String REPORTING_POINT_MARK = "rpMark";

	private static final String LU_IDENTIFIER = "luId";

	private static final String LU_ORIENTATION = "luOri";

	private static final String LU_IDENTIFIER_INFO = "luIdInfo";

	private static final String LOCATION_EMPTY = "locationEmpty";

	private static final String OBSTRUCTED_DIRECTIONS = "obstructedDirs";

	private static final String TAILBACK_INFO = "tailback";

	private static final String LU_INFORMATION = "luInfo";

	private static final String LU_INSTRUCTION_AVAILABLE_OR_NOT_NEEDED = "lian";

	private static final String FURTHER_IDENTIFIERS_ON_REPORTING_POINT = "rpFuIds";

	private static final String REPORTING_POINT_PROJECT_VALUES = "rpPrjVals";

	private static final String ACTION_RESULTS = "actRes";

	private static final String MISSED_REPORTING_POINTS = "missedRps";

	/**
	 * Contains name of Reporting Point<br>
	 * <br>
	 * Mandatory Parameter<br>
	 */
	@JsonProperty(REPORTING_POINT_MARK)
	private String reportingPointMark;

	/**
	 * Identifier of LU
	 */
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	@JsonProperty(LU_IDENTIFIER)
	private String luIdentifier;

	/**
	 * Orientation of the Load-Unit
	 */
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	@JsonProperty(LU_ORIENTATION)
	private String luOrientation;

	/**
	 * Further identifier info of the Load-Unit
	 */
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	@JsonProperty(LU_IDENTIFIER_INFO)
	private String luIdentifierInfo;

	/**
	 * Optional flag, if location is empty
	 */
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	@JsonProperty(LOCATION_EMPTY)
	private Boolean locationEmpty;

	/**
	 * Directions in which the Load-Unit cannot be transferred
	 */
	@JsonInclude(value = JsonInclude.Include.NON_EMPTY)
	@JsonProperty(OBSTRUCTED_DIRECTIONS)
	private Set<String> obstructedDirections;

	/**
	 * (0 => no tailback, >0 => length till the end of the tailback)
	 */
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	@JsonProperty(TAILBACK_INFO)
	private Integer tailbackInfo;

	/**
	 * Optional Load-Unit Info
	 */
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	@JsonProperty(LU_INFORMATION)
	private SdxpCsLuInfoStructure luInformation;

	/**
	 * Load-Unit Instruction Available Or Not Needed
	 */
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	@JsonProperty(LU_INSTRUCTION_AVAILABLE_OR_NOT_NEEDED)
	private String luInstructionAvailableOrNotNeeded;

	/**
	 * Map with Further-Identifiers on Reporting Point (key, value)
	 */
	@JsonInclude(value = JsonInclude.Include.NON_EMPTY)
	@JsonProperty(FURTHER_IDENTIFIERS_ON_REPORTING_POINT)
	private Map<String, String> furtherIdentifiersOnReportingPoint;

	/**
	 * Reporting Point Project Values (key, value)
	 */
	@JsonInclude(value = JsonInclude.Include.NON_EMPTY)
	@JsonProperty(REPORTING_POINT_PROJECT_VALUES)
	private Map<String, String> reportingPointProjectValues;

	/**
	 * Map with Action-Results (key, value)
	 */
	@JsonInclude(value = JsonInclude.Include.NON_EMPTY)
	@JsonProperty(ACTION_RESULTS)
	private Map<String, String> actionResults;

	/**
	 * List of missed reporting Points
	 */
	@JsonInclude(value = JsonInclude.Include.NON_EMPTY)
	@JsonProperty(MISSED_REPORTING_POINTS)
	private List<String> missedReportingPoints;

	/**
	 * Last MFS reaction time
	 */
	@JsonProperty(LAST_MFS_REACTION_TIME)
	private Integer lastMfsReactionTime;

	/**
	 * Sequence For Acknowledgment
	 */
	@JsonProperty(SEQUENCE_FOR_ACKNOWLEDGMENT)
	private Integer sequenceForAcknowledgment;

	/**
	 * Fixes the function to the RPINFO enum name for every new instance.
	 */
	public SdxpCsReportingPointInfo() {
		super();
		this.function = SdxpCsFunction.RPINFO.name();
	}

	/**
	 * {@link SdxpCsReportingPointInfo#REPORTING_POINT_MARK}
	 * @return
	 */
	public String getReportingPointMark() {
		return this.reportingPointMark;
	}

	/**
	 * {@link SdxpCsReportingPointInfo#REPORTING_POINT_MARK}
	 */
	public void setReportingPointMark(String reportingPointMark) {
		this.reportingPointMark = reportingPointMark;
	}

	/**
	 * {@link SdxpCsReportingPointInfo#LU_IDENTIFIER}
	 * @return
	 */
	public String getLuIdentifier() {
		return this.luIdentifier;
	}

	/**
	 * {@link SdxpCsReportingPointInfo#LU_IDENTIFIER}
	 */
	public void setLuIdentifier(String luIdentifier) {
		this.luIdentifier = luIdentifier;
	}

	/**
	 * {@link SdxpCsReportingPointInfo#LU_ORIENTATION}
	 * @return
	 */
	public String getLuOrientation() {
		return this.luOrientation;
	}

	/**
	 * {@link SdxpCsReportingPointInfo#LU_ORIENTATION}
	 */
	public void setLuOrientation(String luOrientation) {
		this.luOrientation = luOrientation;
	}

	/**
	 * {@link SdxpCsReportingPointInfo#LU_IDENTIFIER_INFO}
	 * @return
	 */
	public String getLuIdentifierInfo() {
		return this.luIdentifierInfo;
	}

	/**
	 * {@link SdxpCsReportingPointInfo#LU_IDENTIFIER_INFO}
	 */
	public void setLuIdentifierInfo(String luIdentifierInfo) {
		this.luIdentifierInfo = luIdentifierInfo;
	}

	/**
	 * {@link SdxpCsReportingPointInfo#LOCATION_EMPTY}
	 * @return
	 */
	public Boolean getLocationEmpty() {
		// May return null, meaning the flag is unset, which is not the same as false.
		return this.locationEmpty;
	}

	/**
	 * {@link SdxpCsReportingPointInfo#LOCATION_EMPTY}
	 */
	public void setLocationEmpty(Boolean locationEmpty) {
		this.locationEmpty = locationEmpty;
	}

	/**
	 * {@link SdxpCsReportingPointInfo#OBSTRUCTED_DIRECTIONS}
	 * @return
	 */
	public Set<String> getObstructedDirections() {
		// Never returns null. Since obstructedDirs is written only when non-empty, a null set and
		// an empty set look the same in JSON and to this getter.
		if (this.obstructedDirections == null) {
			return Collections.emptySet();
		}
		return Collections.unmodifiableSet(this.obstructedDirections);
	}

	/**
	 * {@link SdxpCsReportingPointInfo#OBSTRUCTED_DIRECTIONS}
	 */
	public void setObstructedDirections(Set<String> obstructedDirections) {
		// Stores the given set itself; a set that rejects add makes addObstructedDirection throw.
		this.obstructedDirections = obstructedDirections;
	}

	/**
	 * Add obstructedDirection
	 * @return
	 */
	public boolean addObstructedDirection(String obstructedDirection) {
		if (this.obstructedDirections == null) {
			// A HashSet drops duplicates, so add returns false for a direction already present,
			// and its iteration order, hence the JSON order, is not fixed.
			this.obstructedDirections = new HashSet<>();
		}
		return this.obstructedDirections.add(obstructedDirection);
	}

	/**
	 * Remove obstructedDirection
	 * @return
	 */
	public boolean removeObstructedDirection(String obstructedDirection) {
		if (this.obstructedDirections == null) {
			return false;
		}
		return this.obstructedDirections.remove(obstructedDirection);
	}

	/**
	 * Check if set contains obstructedDirection
	 * @return
	 */
	public boolean containsObstructedDirection(String obstructedDirection) {
		if (this.obstructedDirections == null) {
			return false;
		}
		return this.obstructedDirections.contains(obstructedDirection);
	}

	/**
	 * {@link SdxpCsReportingPointInfo#TAILBACK_INFO}
	 * @return
	 */
	public Integer getTailbackInfo() {
		// 0 means no tailback, and validation bounds the value 0 to Integer.MAX_VALUE.
		return this.tailbackInfo;
	}

	/**
	 * {@link SdxpCsReportingPointInfo#TAILBACK_INFO}
	 */
	public void setTailbackInfo(Integer tailbackInfo) {
		this.tailbackInfo = tailbackInfo;
	}

	/**
	 * {@link SdxpCsReportingPointInfo#LU_INFORMATION}
	 * @return
	 */
	public SdxpCsLuInfoStructure getLuInformation() {
		return this.luInformation;
	}

	/**
	 * {@link SdxpCsReportingPointInfo#LU_INFORMATION}
	 */
	public void setLuInformation(SdxpCsLuInfoStructure luInformation) {
		this.luInformation = luInformation;
	}

	/**
	 * {@link SdxpCsReportingPointInfo#LU_INSTRUCTION_AVAILABLE_OR_NOT_NEEDED}
	 * @return
	 */
	public String getLuInstructionAvailableOrNotNeeded() {
		return this.luInstructionAvailableOrNotNeeded;
	}

	/**
	 * {@link SdxpCsReportingPointInfo#LU_INSTRUCTION_AVAILABLE_OR_NOT_NEEDED}
	 */
	public void setLuInstructionAvailableOrNotNeeded(String luInstructionAvailableOrNotNeeded) {
		this.luInstructionAvailableOrNotNeeded = luInstructionAvailableOrNotNeeded;
	}

	/**
	 * {@link SdxpCsReportingPointInfo#FURTHER_IDENTIFIERS_ON_REPORTING_POINT}
	 * @return
	 */
	public Map<String, String> getFurtherIdentifiersOnReportingPoint() {
		// Never returns null. All three maps follow this pattern: an empty map when unset,
		// otherwise a read-only view.
		if (this.furtherIdentifiersOnReportingPoint == null) {
			return Collections.emptyMap();
		}
		return Collections.unmodifiableMap(this.furtherIdentifiersOnReportingPoint);
	}

	/**
	 * {@link SdxpCsReportingPointInfo#FURTHER_IDENTIFIERS_ON_REPORTING_POINT}
	 */
	public void setFurtherIdentifiersOnReportingPoint(Map<String, String> furtherIdentifiersOnReportingPoint) {
		// Stores the map itself, so a caller's later changes show through, and an unmodifiable map
		// makes the add method throw.
		this.furtherIdentifiersOnReportingPoint = furtherIdentifiersOnReportingPoint;
	}

	/**
	 * Add furtherIdentifierOnReportingPoint
	 * @return
	 */
	public String addFurtherIdentifierOnReportingPoint(String key, String value) {
		if (this.furtherIdentifiersOnReportingPoint == null) {
			// The HashMap is created on first put. It accepts a null key and null values, and its
			// key order in the JSON is not fixed.
			this.furtherIdentifiersOnReportingPoint = new HashMap<>();
		}
		// Returns the previous value, or null when the key was new or was mapped to null.
		return this.furtherIdentifiersOnReportingPoint.put(key, value);
	}

	/**
	 * Remove furtherIdentifierOnReportingPoint
	 * @return
	 */
	public String removeFurtherIdentifiersOnReportingPoint(String key) {
		// Returns null both when no map exists and when the key is absent.
		if (this.furtherIdentifiersOnReportingPoint == null) {
			return null;
		}
		return this.furtherIdentifiersOnReportingPoint.remove(key);
	}

	/**
	 * Check if map contains furtherIdentifierOnReportingPoint
	 * @return
	 */
	public boolean containsFurtherIdentifierOnReportingPoint(String key) {
		if (this.furtherIdentifiersOnReportingPoint == null) {
			return false;
		}
		// Unlike the getter below, this tells an absent key from one mapped to null, which a
		// HashMap can hold.
		return this.furtherIdentifiersOnReportingPoint.containsKey(key);
	}

	/**
	 * get furtherIdentifierOnReportingPoint
	 * @return
	 */
	public String getFurtherIdentifierOnReportingPoint(String key) {
		if (this.furtherIdentifiersOnReportingPoint == null) {
			return null;
		}
		// Null here means either no entry or an entry whose value is null;
		// containsFurtherIdentifierOnReportingPoint tells them apart.
		return this.furtherIdentifiersOnReportingPoint.get(key);
	}

	/**
	 * {@link SdxpCsReportingPointInfo#REPORTING_POINT_PROJECT_VALUES}
	 * @return
	 */
	public Map<String, String> getReportingPointProjectValues() {
		if (this.reportingPointProjectValues == null) {
			return Collections.emptyMap();
		}
		return Collections.unmodifiableMap(this.reportingPointProjectValues);
	}

	/**
	 * {@link SdxpCsReportingPointInfo#REPORTING_POINT_PROJECT_VALUES}
	 */
	public void setReportingPointProjectValues(Map<String, String> reportingPointProjectValues) {
		this.reportingPointProjectValues = reportingPointProjectValues;
	}

	/**
	 * Add ReportingPointProjectValue
	 * @return
	 */
	public String addReportingPointProjectValue(String key, String value) {
		if (this.reportingPointProjectValues == null) {
			// Same lazy HashMap pattern as the further identifiers: put replaces an existing key's
			// value and returns the old one.
			this.reportingPointProjectValues = new HashMap<>();
		}
		return this.reportingPointProjectValues.put(key, value);
	}

	/**
	 * Remove ReportingPointProjectValue
	 * @return
	 */
	public String removeReportingPointProjectValue(String key) {
		if (this.reportingPointProjectValues == null) {
			return null;
		}
		return this.reportingPointProjectValues.remove(key);
	}

	/**
	 * Check if map contains ReportingPointProjectValue
	 * @return
	 */
	public boolean containsReportingPointProjectValue(String key) {
		if (this.reportingPointProjectValues == null) {
			return false;
		}
		return this.reportingPointProjectValues.containsKey(key);
	}

	/**
	 * get ReportingPointProjectValue
	 * @return
	 */
	public String getReportingPointProjectValue(String key) {
		if (this.reportingPointProjectValues == null) {
			return null;
		}
		return this.reportingPointProjectValues.get(key);
	}

	/**
	 * {@link SdxpCsReportingPointInfo#ACTION_RESULTS}
	 * @return
	 */
	public Map<String, String> getActionResults() {
		if (this.actionResults == null) {
			return Collections.emptyMap();
		}
		return Collections.unmodifiableMap(this.actionResults);
	}

	/**
	 * {@link SdxpCsReportingPointInfo#ACTION_RESULTS}
	 */
	public void setActionResults(Map<String, String> actionResults) {
		this.actionResults = actionResults;
	}

	/**
	 * Add ActionResult
	 * @return
	 */
	public String addActionResult(String key, String value) {
		if (this.actionResults == null) {
			// Same pattern for action results, where a repeated key overwrites the earlier result.
			this.actionResults = new HashMap<>();
		}
		return this.actionResults.put(key, value);
	}

	/**
	 * Remove ActionResult
	 * @return
	 */
	public String removeActionResult(String key) {
		if (this.actionResults == null) {
			return null;
		}
		return this.actionResults.remove(key);
	}

	/**
	 * Check if map contains ActionResult
	 * @return
	 */
	public boolean containsActionResult(String key) {
		if (this.actionResults == null) {
			return false;
		}
		return this.actionResults.containsKey(key);
	}

	/**
	 * get ActionResult
	 * @return
	 */
	public String getActionResult(String key) {
		if (this.actionResults == null) {
			return null;
		}
		return this.actionResults.get(key);
	}

	/**
	 * {@link SdxpCsReportingPointInfo#MISSED_REPORTING_POINTS}
	 * @return
	 */
	public List<String> getMissedReportingPoints() {
		// Never returns null. missedRps is written only when non-empty, so an unset list and an
		// empty list look the same.
		if (this.missedReportingPoints == null) {
			return Collections.emptyList();
		}
		return Collections.unmodifiableList(this.missedReportingPoints);
	}

	/**
	 * {@link SdxpCsReportingPointInfo#MISSED_REPORTING_POINTS}
	 */
	public void setMissedReportingPoints(List<String> missedReportingPoints) {
		this.missedReportingPoints = missedReportingPoints;
	}

	/**
	 * Add MissedReportingPoint
	 * @return
	 */
	public boolean addMissedReportingPoint(String missedReportingPoint) {
		if (this.missedReportingPoints == null) {
			// An ArrayList keeps insertion order and duplicates, so a reporting point can be
			// listed as missed more than once.
			this.missedReportingPoints = new ArrayList<>();
		}
		return this.missedReportingPoints.add(missedReportingPoint);
	}

	/**
	 * Remove MissedReportingPoint
	 * @return
	 */
	public boolean removeMissedReportingPoint(String missedReportingPoint) {
		if (this.missedReportingPoints == null) {
			return false;
		}
		// Removes only the first equal entry; any further duplicates stay in the list.
		return this.missedReportingPoints.remove(missedReportingPoint);
	}

	/**
	 * Check if list contains MissedReportingPoint
	 * @return
	 */
	public boolean containsMissedReportingPoint(String missedReportingPoint) {
		if (this.missedReportingPoints == null) {
			return false;
		}
		return this.missedReportingPoints.contains(missedReportingPoint);
	}

	/**
	 * Last MFS reaction time
	 * @return
	 */
	@Override
	public Integer getLastMfsReactionTime() {
		// mfsTime and seq carry no NON_NULL inclusion, so they are always written, as null if
		// unset, and validation requires both.
		return this.lastMfsReactionTime;
	}

	/**
	 * Last MFS reaction time
	 */
	@Override
	public void setLastMfsReactionTime(Integer lastMfsReactionTime) {
		this.lastMfsReactionTime = lastMfsReactionTime;
	}


	/**
	 * Sequence For Acknowledgment
	 * @return
	 */
	@Override
	public Integer getSequenceForAcknowledgment() {
		return this.sequenceForAcknowledgment;
	}

	/**
	 * Sequence For Acknowledgment
	 */
	@Override
	public void setSequenceForAcknowledgment(Integer sequenceForAcknowledgment) {
		this.sequenceForAcknowledgment = sequenceForAcknowledgment;
	}

	/**
	 * Runs the generic telegram checks first, then one check per field in the order of the class
	 * comment. Each check gets the running result and its return replaces it.
	 */
	@Override
	public SdxpValidationResult validate(Set<SdxpVersionInfoStructure> socVersionInfos) {
		// Only rpMark, mfsTime and seq go through the required checks. Bounds are: tailback 0 to
		// Integer.MAX_VALUE, mfsTime -1 to 9999, and seq 1 to 12400, the same as seq in PRISET.
		SdxpValidationResult result = null;
		// generic checks of SdxpTelegram
		result = super.validate(socVersionInfos);
		// rpMark
		result = SdxpValidationHelper.checkRequiredString(REPORTING_POINT_MARK, this.reportingPointMark, result);
		// luId
		result = SdxpValidationHelper.checkOptionalString(LU_IDENTIFIER, this.luIdentifier, result);
		// luOri
		result = SdxpValidationHelper.checkOptionalString(LU_ORIENTATION, this.luOrientation, result);
		// luIdInfo
		result = SdxpValidationHelper.checkOptionalString(LU_IDENTIFIER_INFO, this.luIdentifierInfo, result);
		// locationEmpty
		result = SdxpValidationHelper.checkOptionalBoolean(LOCATION_EMPTY, this.locationEmpty, result);
		// obstructedDirs
		result = SdxpValidationHelper.checkOptionalStringSet(OBSTRUCTED_DIRECTIONS, this.obstructedDirections, result);
		// tailback
		result = SdxpValidationHelper.checkOptionalInteger(TAILBACK_INFO, this.tailbackInfo, 0, Integer.MAX_VALUE, result);
		// luInfo
		result = SdxpValidationHelper.checkOptionalStruct(LU_INFORMATION, this.luInformation, result, socVersionInfos);
		// lian
		result = SdxpValidationHelper.checkOptionalString(LU_INSTRUCTION_AVAILABLE_OR_NOT_NEEDED, this.luInstructionAvailableOrNotNeeded, result);
		// rpFuIds
		result = SdxpValidationHelper.checkOptionalMap(FURTHER_IDENTIFIERS_ON_REPORTING_POINT, this.furtherIdentifiersOnReportingPoint, result);
		// rpPrjVals
		result = SdxpValidationHelper.checkOptionalMap(REPORTING_POINT_PROJECT_VALUES, this.reportingPointProjectValues, result);
		// actRes
		result = SdxpValidationHelper.checkOptionalMap(ACTION_RESULTS, this.actionResults, result);
		// missedRps
		result = SdxpValidationHelper.checkOptionalStringList(MISSED_REPORTING_POINTS, this.missedReportingPoints, result);
		// mfsTime
		result = SdxpValidationHelper.checkRequiredInteger(LAST_MFS_REACTION_TIME, this.lastMfsReactionTime, -1, 9999,
				result);
		// seq 
		result = SdxpValidationHelper.checkRequiredInteger(SEQUENCE_FOR_ACKNOWLEDGMENT, this.sequenceForAcknowledgment, 1, 12400,
				result);
		return result;
	}
}
