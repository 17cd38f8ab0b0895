/*
 * Holds one set of reporting-point parameters that Jackson maps to and from JSON under short
 * property keys, and checks them against required-field and range rules. The key constants feed
 * both the JSON annotations and the validation calls, so the name on the wire and the name handed
 * to each check always match. The three list fields are read through read-only views and changed
 * only through the add/remove/contains helpers or by replacing the whole list with a setter.
 * validate runs every field through the validation helper in a fixed order, passing one result
 * along, and its weak mode relaxes three of the rules. equals and hashCode both cover all fifteen
 * fields.
 */
package com.obtedor.socif.sdxp.cs;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.obtedor.socif.sdxp.base.SdxpVersionInfoStructure;
import com.obtedor.socif.sdxp.validation.SdxpValidationHelper;
import com.obtedor.socif.sdxp.validation.SdxpValidationInterface;
import com.obtedor.socif.sdxp.validation.SdxpValidationResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * With ignoreUnknown set, JSON properties that have no matching field are skipped, so
 * deserialization does not fail on them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SdxpCsReportingPointParamStructure implements SdxpValidationInterface, Serializable {

	/**
	 * Changing this value makes instances serialized under the old value unreadable through Java
	 * serialization.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Each key here is used twice, once in a JsonProperty annotation and once in validate.
	 * Renaming a key changes the JSON name and the name passed to the validation check together.
	 */
	private static final String SEND_INFO = "info";
	private static final String SEND_DESPITE_PRE_INSTRUCTION = "despitePre";
	private static final String SEND_DESPITE_MFS_DEFAULT_DIR = "despiteMfsDefaultDir";
	private static final String SEND_DESPITE_EMPTY = "despiteEmpty";
	private static final String MOVE_ON = "moveOn";
	private static final String MFS_DEFAULT_DIRECTION_MARKS = "mfsDefaultDirs";
	private static final String ERROR_DIRECTION = "errDir";
	private static final String OVERFLOW_DIRECTIONS = "overflowDirs";
	private static final String UNKNOWN_DIRECTION_MARKS = "unknownDirs";
	private static final String REPORTING_POINT_INFO_REPEAT_TIME = "infRptTime";
	private static final String REPORTING_POINT_INFO_REPEAT_TIME_IF_OBSTRUCTED = "infRptTimeIfObstructed";
	private static final String EXPECTED_DISAPPEARED = "expectDisa";
	private static final String UNEXPECTED_DISAPPEARED = "unexpectDisa";
	private static final String LU_DISAPPEARED_NEED_ACKNOWLEDGMENT = "disaNeedAck";
	private static final String LU_DISAPPEARED_REPEAT_TIME = "disaRptTime";
	
	/**
	 * Strict validation requires a non-empty value, while weak validation uses the variant that
	 * accepts an empty string.
	 */
	@JsonProperty(SEND_INFO)
	private String sendInfo;
	/**
	 * The flags use the Boolean wrapper so a property missing from the JSON stays null, which can
	 * be told apart from false when the required-boolean checks run.
	 */
	@JsonProperty(SEND_DESPITE_PRE_INSTRUCTION)
	private Boolean sendDespitePreInstruction;
	@JsonProperty(SEND_DESPITE_MFS_DEFAULT_DIR)
	private Boolean sendDespiteMfsDefaultDir;
	@JsonProperty(SEND_DESPITE_EMPTY)
	private Boolean sendDespiteEmpty;
	@JsonProperty(MOVE_ON)
	private Boolean moveOn;
	@JsonProperty(MFS_DEFAULT_DIRECTION_MARKS)
	private List<String> mfsDefaultDirectionMarks = new ArrayList<>();
	@JsonProperty(ERROR_DIRECTION)
	private SdxpCsErrorDirectionStructure errorDirection;
	@JsonProperty(OVERFLOW_DIRECTIONS)
	private List<SdxpCsOverflowDirectionStructure> overflowDirections = new ArrayList<>();
	@JsonProperty(UNKNOWN_DIRECTION_MARKS)
	private List<String> unknownDirectionMarks = new ArrayList<>();
	@JsonProperty(REPORTING_POINT_INFO_REPEAT_TIME)
	private Integer reportingPointInfoRepeatTime;
	@JsonProperty(REPORTING_POINT_INFO_REPEAT_TIME_IF_OBSTRUCTED)
	private Integer reportingPointInfoRepeatTimeIfObstructed;
	@JsonProperty(EXPECTED_DISAPPEARED)
	private Boolean expectedDisappeared;
	@JsonProperty(UNEXPECTED_DISAPPEARED)
	private Boolean unexpectedDisappeared;
	@JsonProperty(LU_DISAPPEARED_NEED_ACKNOWLEDGMENT)
	private Boolean luDisappearedNeedAcknowledgment;
	@JsonProperty(LU_DISAPPEARED_REPEAT_TIME)
	private Integer luDisappearedRepeatTime;
	
	/**
	 * The returned view is not a copy, so later add or remove calls show up in a view taken
	 * earlier. A null field yields an empty list rather than null.
	 */
	public List<SdxpCsOverflowDirectionStructure> getOverflowDirections() {
		if (this.overflowDirections == null)
			return Collections.emptyList();
		return Collections.unmodifiableList(this.overflowDirections);
	}

	/**
	 * The caller's list is stored as is, not copied. Later changes the caller makes to it
	 * therefore change this object, including its equals and hashCode. Null is replaced with a new
	 * empty list, so the field stays non-null after any setter call.
	 */
	public void setOverflowDirections(List<SdxpCsOverflowDirectionStructure> overflowDirections) {
		if (overflowDirections == null)
			this.overflowDirections = new ArrayList<>();
		else
			this.overflowDirections = overflowDirections;
	}
	
	/**
	 * Creates the list lazily if the field is null. If the setter was given a fixed-size or
	 * read-only list, the add throws UnsupportedOperationException, as the List contract allows.
	 */
	public boolean addOverflowDirection(SdxpCsOverflowDirectionStructure overflowDirection) {
		if (this.overflowDirections == null)
			this.overflowDirections = new ArrayList<>();
		return this.overflowDirections.add(overflowDirection);
	}

	/**
	 * Removes only the first element equal to the argument. Because this is a list, duplicates can
	 * exist, and any others stay in place.
	 */
	public boolean removeOverflowDirection(SdxpCsOverflowDirectionStructure overflowDirection) {
		if (this.overflowDirections == null)
			return false;
		return this.overflowDirections.remove(overflowDirection);
	}

	/**
	 * Matches by the element type's equals, not by identity.
	 */
	public boolean containsOverflowDirection(SdxpCsOverflowDirectionStructure overflowDirection) {
		if (this.overflowDirections == null)
			return false;
		return this.overflowDirections.contains(overflowDirection);
	}
	
	/**
	 * Same read-only view behaviour as the overflow-direction getter.
	 */
	public List<String> getMfsDefaultDirectionMarks() {
		if (this.mfsDefaultDirectionMarks == null)
			return Collections.emptyList();
		return Collections.unmodifiableList(this.mfsDefaultDirectionMarks);
	}

	/**
	 * Stores the caller's list without copying it, and turns null into an empty list.
	 */
	public void setMfsDefaultDirectionMarks(List<String> mfsDefaultDirectionMarks) {
		if (mfsDefaultDirectionMarks == null)
			this.mfsDefaultDirectionMarks = new ArrayList<>();
		else
			this.mfsDefaultDirectionMarks = mfsDefaultDirectionMarks;
	}

	/**
	 * Duplicates are allowed, so adding the same mark twice stores it twice.
	 */
	public boolean addMfsDefaultDirectionMark(String mfsDefaultDirection) {
		if (this.mfsDefaultDirectionMarks == null)
			this.mfsDefaultDirectionMarks = new ArrayList<>();
		return this.mfsDefaultDirectionMarks.add(mfsDefaultDirection);
	}

	/**
	 * Returns false when the mark is absent or the list is null.
	 */
	public boolean removeMfsDefaultDirectionMark(String mfsDefaultDirection) {
		if (this.mfsDefaultDirectionMarks == null)
			return false;
		return this.mfsDefaultDirectionMarks.remove(mfsDefaultDirection);
	}

	public boolean containsMfsDefaultDirectionMark(String mfsDefaultDirection) {
		if (this.mfsDefaultDirectionMarks == null)
			return false;
		return this.mfsDefaultDirectionMarks.contains(mfsDefaultDirection);
	}
	
	public String getSendInfo() {
		return sendInfo;
	}

	public void setSendInfo(String sendInfo) {
		this.sendInfo = sendInfo;
	}

	public Boolean getSendDespitePreInstruction() {
		return sendDespitePreInstruction;
	}

	public void setSendDespitePreInstruction(Boolean sendDespitePreInstruction) {
		this.sendDespitePreInstruction = sendDespitePreInstruction;
	}

	public Boolean getSendDespiteMfsDefaultDir() {
		return sendDespiteMfsDefaultDir;
	}

	public void setSendDespiteMfsDefaultDir(Boolean sendDespiteMfsDefaultDir) {
		this.sendDespiteMfsDefaultDir = sendDespiteMfsDefaultDir;
	}

	public Boolean getSendDespiteEmpty() {
		return sendDespiteEmpty;
	}

	public void setSendDespiteEmpty(Boolean sendDespiteEmpty) {
		this.sendDespiteEmpty = sendDespiteEmpty;
	}

	public Boolean getMoveOn() {
		return moveOn;
	}

	public void setMoveOn(Boolean moveOn) {
		this.moveOn = moveOn;
	}

	public SdxpCsErrorDirectionStructure getErrorDirection() {
		return errorDirection;
	}

	public void setErrorDirection(SdxpCsErrorDirectionStructure errorDirection) {
		this.errorDirection = errorDirection;
	}

	/**
	 * Returns a read-only view over the live list, or an empty list if the field is null.
	 */
	public List<String> getUnknownDirectionMarks() {
		if (this.unknownDirectionMarks == null)
			return Collections.emptyList();
		return Collections.unmodifiableList(this.unknownDirectionMarks);
	}

	/**
	 * Like the other list setters, this keeps a reference to the caller's list and never leaves
	 * the field null.
	 */
	public void setUnknownDirectionMarks(List<String> unknownDirectionMarks) {
		if (unknownDirectionMarks == null)
			this.unknownDirectionMarks = new ArrayList<>();
		else
			this.unknownDirectionMarks = unknownDirectionMarks;
	}

	/**
	 * Creates the list lazily on the first add if the field is null.
	 */
	public boolean addUnknownDirectionMark(String unknownDirectionMark) {
		if (this.unknownDirectionMarks == null)
			this.unknownDirectionMarks = new ArrayList<>();
		return this.unknownDirectionMarks.add(unknownDirectionMark);
	}

	public boolean removeUnknownDirectionMark(String unknownDirectionMark) {
		if (this.unknownDirectionMarks == null)
			return false;
		return this.unknownDirectionMarks.remove(unknownDirectionMark);
	}

	public boolean containsUnknownDirectionMark(String unknownDirectionMark) {
		if (this.unknownDirectionMarks == null)
			return false;
		return this.unknownDirectionMarks.contains(unknownDirectionMark);
	}

	public Integer getReportingPointInfoRepeatTime() {
		return reportingPointInfoRepeatTime;
	}

	public void setReportingPointInfoRepeatTime(Integer reportingPointInfoRepeatTime) {
		this.reportingPointInfoRepeatTime = reportingPointInfoRepeatTime;
	}

	public Integer getReportingPointInfoRepeatTimeIfObstructed() {
		return reportingPointInfoRepeatTimeIfObstructed;
	}

	public void setReportingPointInfoRepeatTimeIfObstructed(Integer reportingPointInfoRepeatTimeIfObstructed) {
		this.reportingPointInfoRepeatTimeIfObstructed = reportingPointInfoRepeatTimeIfObstructed;
	}

	public Boolean getExpectedDisappeared() {
		return expectedDisappeared;
	}

	public void setExpectedDisappeared(Boolean expectedDisappeared) {
		this.expectedDisappeared = expectedDisappeared;
	}

	public Boolean getUnexpectedDisappeared() {
		return unexpectedDisappeared;
	}

	public void setUnexpectedDisappeared(Boolean unexpectedDisappeared) {
		this.unexpectedDisappeared = unexpectedDisappeared;
	}

	public Boolean getLuDisappearedNeedAcknowledgment() {
		return luDisappearedNeedAcknowledgment;
	}

	public void setLuDisappearedNeedAcknowledgment(Boolean luDisappearedNeedAcknowledgment) {
		this.luDisappearedNeedAcknowledgment = luDisappearedNeedAcknowledgment;
	}

	public Integer getLuDisappearedRepeatTime() {
		return luDisappearedRepeatTime;
	}

	public void setLuDisappearedRepeatTime(Integer luDisappearedRepeatTime) {
		this.luDisappearedRepeatTime = luDisappearedRepeatTime;
	}

	/**
	 * The single-argument form always runs the strict checks by passing weakCheck as false.
	 */
	@Override
	public SdxpValidationResult validate(Set<SdxpVersionInfoStructure> socVersionInfos) {
		return validate(false, socVersionInfos);
	}

	@Override
	public SdxpValidationResult validate(boolean weakCheck, Set<SdxpVersionInfoStructure> socVersionInfos) {
		// Result starts as null. Each helper call receives the current result and returns the
		// value passed to the next call, and the value from the last call is returned. Fields are
		// checked in the order the calls appear.
		SdxpValidationResult result = null;
		
		// Weak mode accepts an empty sendInfo, while strict mode uses the plain required-string
		// check.
		if(weakCheck)
			result = SdxpValidationHelper.checkRequiredStringEmptyAllowed(SEND_INFO, this.sendInfo, result);
		else
			result = SdxpValidationHelper.checkRequiredString(SEND_INFO, this.sendInfo, result);
		result = SdxpValidationHelper.checkRequiredBoolean(SEND_DESPITE_PRE_INSTRUCTION, this.sendDespitePreInstruction, result);
		result = SdxpValidationHelper.checkRequiredBoolean(SEND_DESPITE_MFS_DEFAULT_DIR, this.sendDespiteMfsDefaultDir, result);
		result = SdxpValidationHelper.checkRequiredBoolean(SEND_DESPITE_EMPTY, this.sendDespiteEmpty, result);
		result = SdxpValidationHelper.checkRequiredBoolean(MOVE_ON, this.moveOn, result);
		result = SdxpValidationHelper.checkRequiredStringList(MFS_DEFAULT_DIRECTION_MARKS, this.mfsDefaultDirectionMarks, result);
		// Only the nested structure checks receive socVersionInfos. The string, boolean and
		// integer checks do not use it.
		result = SdxpValidationHelper.checkRequiredStruct(ERROR_DIRECTION, this.errorDirection, result, socVersionInfos);
		result = SdxpValidationHelper.checkRequiredStructList(OVERFLOW_DIRECTIONS, this.overflowDirections, result, socVersionInfos);
		result = SdxpValidationHelper.checkRequiredStringList(UNKNOWN_DIRECTION_MARKS, this.unknownDirectionMarks, result);
		// The two modes differ only in the lower bound. For example, a repeat time of 0 passes the
		// weak check but fails the strict one, and 1000000 fails both.
		if(weakCheck)
			result = SdxpValidationHelper.checkRequiredInteger(REPORTING_POINT_INFO_REPEAT_TIME, this.reportingPointInfoRepeatTime, 0, 999999, result);
		else
			result = SdxpValidationHelper.checkRequiredInteger(REPORTING_POINT_INFO_REPEAT_TIME, this.reportingPointInfoRepeatTime, 1, 999999, result);
		// The obstructed repeat time has no mode split and is always checked against 0 to 999999.
		result = SdxpValidationHelper.checkRequiredInteger(REPORTING_POINT_INFO_REPEAT_TIME_IF_OBSTRUCTED, this.reportingPointInfoRepeatTimeIfObstructed, 0, 999999, result);
		result = SdxpValidationHelper.checkRequiredBoolean(EXPECTED_DISAPPEARED, this.expectedDisappeared, result);
		result = SdxpValidationHelper.checkRequiredBoolean(UNEXPECTED_DISAPPEARED, this.unexpectedDisappeared, result);
		result = SdxpValidationHelper.checkRequiredBoolean(LU_DISAPPEARED_NEED_ACKNOWLEDGMENT, this.luDisappearedNeedAcknowledgment, result);
		// Same pattern as the info repeat time: the lower bound is 0 in weak mode and 1 in strict
		// mode, with 999999 as the upper bound in both.
		if(weakCheck)
			result = SdxpValidationHelper.checkRequiredInteger(LU_DISAPPEARED_REPEAT_TIME, this.luDisappearedRepeatTime, 0, 999999, result);
		else
			result = SdxpValidationHelper.checkRequiredInteger(LU_DISAPPEARED_REPEAT_TIME, this.luDisappearedRepeatTime, 1, 999999, result);
		return result;
	}

	/**
	 * Requires the exact same runtime class, so an instance of a subclass never equals an instance
	 * of this class.
	 */
	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (other == null)
			return false;
		if (other.getClass() != this.getClass())
			return false;

		SdxpCsReportingPointParamStructure toCompare = (SdxpCsReportingPointParamStructure) other;
		if (!Objects.equals(this.sendInfo, toCompare.sendInfo))
			return false;
		if (!Objects.equals(this.sendDespitePreInstruction, toCompare.sendDespitePreInstruction))
			return false;
		if (!Objects.equals(this.sendDespiteMfsDefaultDir, toCompare.sendDespiteMfsDefaultDir))
			return false;
		if (!Objects.equals(this.sendDespiteEmpty, toCompare.sendDespiteEmpty))
			return false;
		if (!Objects.equals(this.moveOn, toCompare.moveOn))
			return false;
		// List fields compare element by element, in order, so the same marks in a different order
		// make two objects unequal.
		if (!Objects.equals(this.mfsDefaultDirectionMarks, toCompare.mfsDefaultDirectionMarks))
			return false;
		if (!Objects.equals(this.errorDirection, toCompare.errorDirection))
			return false;
		if (!Objects.equals(this.overflowDirections, toCompare.overflowDirections))
			return false;
		if (!Objects.equals(this.unknownDirectionMarks, toCompare.unknownDirectionMarks))
			return false;
		if (!Objects.equals(this.reportingPointInfoRepeatTime, toCompare.reportingPointInfoRepeatTime))
			return false;
		if (!Objects.equals(this.reportingPointInfoRepeatTimeIfObstructed, toCompare.reportingPointInfoRepeatTimeIfObstructed))
			return false;
		if (!Objects.equals(this.expectedDisappeared, toCompare.expectedDisappeared))
			return false;
		if (!Objects.equals(this.unexpectedDisappeared, toCompare.unexpectedDisappeared))
			return false;
		if (!Objects.equals(this.luDisappearedNeedAcknowledgment, toCompare.luDisappearedNeedAcknowledgment))
			return false;
		if (!Objects.equals(this.luDisappearedRepeatTime, toCompare.luDisappearedRepeatTime))
			return false;

		return true;
	}

	@Override
	public int hashCode() {
		// Hashes the same fifteen fields that equals compares, so equal objects get equal hashes.
		// Because the lists are stored by reference and can change, an instance kept in a
		// hash-based collection can stop being found after its lists are modified.
		return Objects.hash(this.sendInfo, this.sendDespitePreInstruction, this.sendDespiteMfsDefaultDir,
				this.sendDespiteEmpty, this.moveOn, this.mfsDefaultDirectionMarks, this.errorDirection,
				this.overflowDirections, this.unknownDirectionMarks, this.reportingPointInfoRepeatTime,
				this.reportingPointInfoRepeatTimeIfObstructed, this.expectedDisappeared, this.unexpectedDisappeared,
				this.luDisappearedNeedAcknowledgment, this.luDisappearedRepeatTime);
	}

	/**
	 * Gives exactly the same answer as equals. A null argument returns false.
	 */
	public boolean identical(SdxpCsReportingPointParamStructure other) {
		return this.equals(other);
	}

}
