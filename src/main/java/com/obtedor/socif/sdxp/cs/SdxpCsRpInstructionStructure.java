/*
 * Holds a list of SdxpCsActionStructure, a list of direction mark strings, a list of
 * SdxpCsOverflowDirectionStructure, a repeat time, an SdxpCsLuLimitStructure and two
 * string-to-string maps, and maps them to short JSON keys through Jackson. Each collection field
 * stays null until a setter or add method fills it. Getters turn null into an empty read-only
 * result, and add methods create an ArrayList or HashMap on first use, so callers never receive a
 * null collection. validate runs one SdxpValidationHelper check per field in declaration order,
 * passing a single result object along. equals, hashCode and identical all compare the same seven
 * fields.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Unknown JSON keys are skipped on read, so input with extra properties still deserializes.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SdxpCsRpInstructionStructure implements SdxpValidationInterface, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Each key name is used twice: as the JSON property name and as the name handed to the
     * matching SdxpValidationHelper check. Renaming one changes both the wire format and what
     * validation is told.
     */
    private static final String ACTIONS = "actions";
    private static final String DIRECTION_MARKS = "dirs";
    private static final String OVERFLOW_DIRECTIONS = "overflowDirs";
    private static final String REPEAT_TIME_IF_OBSTRUCTED = "rptTimeObstructed";
    private static final String LU_LIMITS = "luLimits";
    private static final String FURTHER_IDENTIFIERS_ON_REPORTING_POINT = "rpFuIds";
    private static final String REPORTING_POINT_PROJECT_VALUES = "rpPrjVals";

    /**
     * NON_EMPTY leaves the key out of written JSON when the list is null or has no elements. The
     * other list and the two maps marked NON_EMPTY behave the same way.
     */
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonProperty(ACTIONS)
    protected List<SdxpCsActionStructure> actions;

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonProperty(DIRECTION_MARKS)
    protected List<String> directionMarks;

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonProperty(OVERFLOW_DIRECTIONS)
    protected List<SdxpCsOverflowDirectionStructure> overflowDirections;

    /**
     * NON_NULL only, so the integer and the limit structure are written whenever they are set.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty(REPEAT_TIME_IF_OBSTRUCTED)
    protected Integer repeatTimeIfObstructed;

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty(LU_LIMITS)
    protected SdxpCsLuLimitStructure luLimits;

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonProperty(FURTHER_IDENTIFIERS_ON_REPORTING_POINT)
    protected Map<String, String> furtherIdentifiersOnReportingPoint;

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    @JsonProperty(REPORTING_POINT_PROJECT_VALUES)
    protected Map<String, String> reportingPointProjectValues;

    /**
     * Returns a read-only view, not a copy, so later calls to addAction show up in it. Trying to
     * change the view throws UnsupportedOperationException. A null field yields the shared empty
     * list.
     */
    public List<SdxpCsActionStructure> getActions() {
        if (actions == null) {
            return Collections.emptyList();
        }
        return Collections.unmodifiableList(this.actions);
    }
    
    /**
     * Stores the caller's list itself, so later add or remove calls change that same list. If the
     * list cannot grow, addAction will throw.
     */
    public void setActions(List< SdxpCsActionStructure> actions) {
        this.actions = actions;
    }
    
    /**
     * Creates the ArrayList on first use. Unlike addDirectionMark, a null action is not refused
     * and is appended.
     */
    public boolean addAction(SdxpCsActionStructure action) {
        if (actions == null) {
            actions = new ArrayList<>();
        }
        return actions.add(action);
    }
    
    /**
     * Removes only the first element that equals action under that class's equals. Returns false
     * when the list was never created.
     */
    public boolean removeAction(SdxpCsActionStructure action) {
        if (actions == null) {
            return false;
        }
        return actions.remove(action);
    }

    public boolean containsAction(SdxpCsActionStructure action) {
        if (actions == null) {
            return false;
        }
        return actions.contains(action);
    }
    
    public List<String> getDirectionMarks() {
        if (directionMarks == null) {
            return Collections.emptyList();
        }
        return Collections.unmodifiableList(this.directionMarks);
    }
    
    public void setDirectionsMarks(List<String> directionMarks) {
        this.directionMarks = directionMarks;
    }

    /**
     * A null mark is refused with false before any list is created, so this method never stores
     * null. setDirectionsMarks can still supply a list that contains null.
     */
    public boolean addDirectionMark(String directionMark) {
        if (directionMark == null) {
            return false;
        }
        if (directionMarks == null) {
            directionMarks = new ArrayList<>();
        }
        return directionMarks.add(directionMark);
    }
    
    public boolean removeDirectionMark(String directionMark) {
        if (directionMarks == null) {
            return false;
        }
        return directionMarks.remove(directionMark);
    }

    public boolean containsDirectionMark(String directionMark) {
        if (directionMarks == null) {
            return false;
        }
        return directionMarks.contains(directionMark);
    }
    
    public List<SdxpCsOverflowDirectionStructure> getOverflowDirections() {
        if (overflowDirections == null) {
            return Collections.emptyList();
        }
        return Collections.unmodifiableList(this.overflowDirections);
    }
    
    public void setOverflowDirections(List<SdxpCsOverflowDirectionStructure> overflowDirections) {
        this.overflowDirections = overflowDirections;
    }

    public boolean addOverflowDirection(SdxpCsOverflowDirectionStructure overflowDirection) {
        if (overflowDirections == null) {
            overflowDirections = new ArrayList<>();
        }
        return overflowDirections.add(overflowDirection);
    }
    
    public boolean removOverflowDirection(SdxpCsOverflowDirectionStructure overflowDirection) {
        if (overflowDirections == null) {
            return false;
        }
        return overflowDirections.remove(overflowDirection);
    }    
    
    public boolean containsOverflowDirection(SdxpCsOverflowDirectionStructure overflowDirection) {
        if (overflowDirections == null) {
            return false;
        }
        return overflowDirections.contains(overflowDirection);
    }   
    
    public Integer getRepeatTimeIfObstructed() {
        return repeatTimeIfObstructed;
    }
    
    public void setRepeatTimeIfObstructed(Integer repeatTimeIfObstructed) {
        this.repeatTimeIfObstructed = repeatTimeIfObstructed;
    }

    public SdxpCsLuLimitStructure getLuLimits() {
        return this.luLimits;
    }
    
    public void setLuLimits(SdxpCsLuLimitStructure luLimits) {
        this.luLimits = luLimits;
    }

    /**
     * Returns a read-only view of the live map, or the shared empty map when none was ever set.
     */
    public Map<String, String> getFurtherIdentifiersOnReportingPoint() {
        if (furtherIdentifiersOnReportingPoint == null) {
            return Collections.emptyMap();
        }
        return Collections.unmodifiableMap(this.furtherIdentifiersOnReportingPoint);
    }

    public void setFurtherIdentifiersOnReportingPoint(Map<String, String> furtherIdentifiersOnReportingPoint) {
        this.furtherIdentifiersOnReportingPoint = furtherIdentifiersOnReportingPoint;
    }

    /**
     * Returns the value previously stored under key, or null if there was none. HashMap accepts a
     * null key and null values.
     */
    public String addFurtherIdentifierOnReportingPoint(String key, String value) {
        if (furtherIdentifiersOnReportingPoint == null) {
            furtherIdentifiersOnReportingPoint = new HashMap<>();
        }
        return furtherIdentifiersOnReportingPoint.put(key, value);
    }

    /**
     * Returns null both when no map exists and when key was absent, so null alone does not tell
     * these cases apart.
     */
    public String removeFurtherIdentifiersOnReportingPoint(String key) {
        if (furtherIdentifiersOnReportingPoint == null) {
            return null;
        }
        return furtherIdentifiersOnReportingPoint.remove(key);
    }

    public boolean containsFurtherIdentifierOnReportingPoint(String key) {
        if (furtherIdentifiersOnReportingPoint == null) {
            return false;
        }
        return furtherIdentifiersOnReportingPoint.containsKey(key);
    }

    /**
     * Null can mean there is no map, there is no entry for key, or the entry's value is null. Use
     * containsFurtherIdentifierOnReportingPoint to tell an absent key apart.
     */
    public String getFurtherIdentifierOnReportingPoint(String key) {
        if (furtherIdentifiersOnReportingPoint == null) {
            return null;
        }
        return furtherIdentifiersOnReportingPoint.get(key);
    }

    public Map<String, String> getReportingPointProjectValues() {
        if (reportingPointProjectValues == null) {
            return Collections.emptyMap();
        }
        return Collections.unmodifiableMap(this.reportingPointProjectValues);
    }

    public void setReportingPointProjectValues(Map<String, String> reportingPointProjectValues) {
        this.reportingPointProjectValues = reportingPointProjectValues;
    }

    /**
     * Same put semantics as addFurtherIdentifierOnReportingPoint, but on the project-values map.
     */
    public String addReportingPointProjectValue(String key, String value) {
        if (reportingPointProjectValues == null) {
            reportingPointProjectValues = new HashMap<>();
        }
        return reportingPointProjectValues.put(key, value);
    }

    public String removeReportingPointProjectValue(String key) {
        if (reportingPointProjectValues == null) {
            return null;
        }
        return reportingPointProjectValues.remove(key);
    }

    public boolean containsReportingPointProjectValue(String key) {
        if (reportingPointProjectValues == null) {
            return false;
        }
        return reportingPointProjectValues.containsKey(key);
    }

    public String getReportingPointProjectValue(String key) {
        if (reportingPointProjectValues == null) {
            return null;
        }
        return reportingPointProjectValues.get(key);
    }

    @Override
    public SdxpValidationResult validate(Set<SdxpVersionInfoStructure> socVersionInfos) {
        // The result starts as null. Each check receives the previous result and returns the one
        // handed to the next, so every check runs whatever earlier checks found.
        SdxpValidationResult result = null;
        // The struct and struct-list checks also receive socVersionInfos; the string-list, integer
        // and map checks do not.
        result = SdxpValidationHelper.checkOptionalStructList(ACTIONS, actions, result, socVersionInfos);
        result = SdxpValidationHelper.checkOptionalStringList(DIRECTION_MARKS, directionMarks, result);
        result = SdxpValidationHelper.checkOptionalStructList(OVERFLOW_DIRECTIONS, overflowDirections, result, socVersionInfos);
        // Bounds 1 and 999999 go to the helper together with the value, which may be null.
        result = SdxpValidationHelper.checkOptionalInteger(REPEAT_TIME_IF_OBSTRUCTED, repeatTimeIfObstructed, 1, 999999, result);
        result = SdxpValidationHelper.checkOptionalStruct(LU_LIMITS, luLimits, result, socVersionInfos);
        result = SdxpValidationHelper.checkOptionalMap(FURTHER_IDENTIFIERS_ON_REPORTING_POINT, furtherIdentifiersOnReportingPoint, result);
        result = SdxpValidationHelper.checkOptionalMap(REPORTING_POINT_PROJECT_VALUES, reportingPointProjectValues, result);
        return result;
    }    

    /**
     * Compares raw fields, not getter results. An instance whose actions is null differs from one
     * with an empty list, even though getActions returns an empty list for both. The getClass test
     * means a subclass instance never equals an instance of this class.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if(other == null) {
            return false;
        }
        if (other.getClass() != this.getClass()) {
            return false;
        }
        SdxpCsRpInstructionStructure toCompare = (SdxpCsRpInstructionStructure) other;
        if (!Objects.equals(this.actions, toCompare.actions)) {
            return false;
        }
        if (!Objects.equals(this.directionMarks, toCompare.directionMarks)) {
            return false;
        }
        if (!Objects.equals(this.overflowDirections, toCompare.overflowDirections)) {
            return false;
        }
        if (!Objects.equals(this.repeatTimeIfObstructed, toCompare.repeatTimeIfObstructed)) {
            return false;
        }
        if (!Objects.equals(this.luLimits, toCompare.luLimits)) {
            return false;
        }
        if (!Objects.equals(this.furtherIdentifiersOnReportingPoint, toCompare.furtherIdentifiersOnReportingPoint)) {
            return false;
        }
        if (!Objects.equals(this.reportingPointProjectValues, toCompare.reportingPointProjectValues)) {
            return false;
        }
        return true;
    }
    
    /**
     * Hashes the same seven fields that equals compares, which keeps the two consistent. Because
     * the fields are mutable, changing one after the object is put into a hash set leaves it filed
     * under its old hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.actions, this.directionMarks, this.overflowDirections, this.repeatTimeIfObstructed, this.luLimits,
                this.furtherIdentifiersOnReportingPoint, this.reportingPointProjectValues);
    }

    /**
     * Checks both objects for identical values of all fields.
     *
     * @param other
     * the other object to check for identical values
     * @return
     * true if all fields of both objects have equal values, false otherwise
     */
    public boolean identical(SdxpCsRpInstructionStructure other) {
        // Gives the same answer as equals, since equals already covers every field.
        return equals(other);
    }
}
