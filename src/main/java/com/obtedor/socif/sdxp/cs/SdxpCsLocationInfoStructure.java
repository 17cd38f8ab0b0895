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
import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * SDXP structure containing information about a location.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SdxpCsLocationInfoStructure implements SdxpValidationInterface, Serializable {
    
    /**
     * Changing this value makes instances serialized with the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Each constant is both the JSON property name on the wire and the field name handed to the
     * validation helper, so renaming one changes the message format and the validation report
     * together.
     */
    private static final String SOURCE_LOCATION = "srcLoc";
    private static final String DESTINATION_LOCATIONS = "destLocs";
    private static final String ACTIONS_FOR_REPORTING_POINT = "actionsForRp";
    private static final String ACTIONS_FOR_ACTION_POINT = "actionsForAp";
    private static final String REPORTING_POINT = "rp";
    private static final String ACTION_POINT = "ap";
    private static final String REPORTING_POINT_DIRECTION = "dir";
    private static final String SEGMENT_INFO = "segInf";
    private static final String SEGMENT_REQUEST = "segReq";
    private static final String POINT_OF_INTEREST = "poi";
    private static final String EXTERNAL_LOCATION = "extLoc";
    private static final String FAULT_AREA_INDEX = "faultAreaIdx";
    private static final String ABLE_TO_STOP = "ableToStop";
    
    /**
     * No inclusion rule here, so a null srcLoc is written according to the mapper's default
     * inclusion; validate() treats it as required.
     */
    @JsonProperty(SOURCE_LOCATION)
    private String sourceLocation;
    
    /**
     * NON_EMPTY omits both a null and an empty set on output. A message without this key leaves
     * the field null, and the getter still returns an empty set.
     */
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    @JsonProperty(DESTINATION_LOCATIONS)
    private Set<String> destinationLocations;
    
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    @JsonProperty(ACTIONS_FOR_REPORTING_POINT)
    private Set<String> actionsForReportingPoint;
    
    @JsonInclude(value = JsonInclude.Include.NON_EMPTY)
    @JsonProperty(ACTIONS_FOR_ACTION_POINT)
    private Set<String> actionsForActionPoint;
    
    /**
     * The Boolean flags are three-state: null means the information is absent, and NON_NULL keeps
     * it off the wire instead of writing false.
     */
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    @JsonProperty(REPORTING_POINT)
    private Boolean reportingPoint;
    
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    @JsonProperty(ACTION_POINT)
    private Boolean actionPoint;
    
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    @JsonProperty(REPORTING_POINT_DIRECTION)
    private Boolean reportingPointDirection;
    
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    @JsonProperty(SEGMENT_INFO)
    private Boolean segmentInfo;
    
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    @JsonProperty(SEGMENT_REQUEST)
    private Boolean segmentRequest;
    
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    @JsonProperty(POINT_OF_INTEREST)
    private Boolean pointOfInterest;
    
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    @JsonProperty(EXTERNAL_LOCATION)
    private Boolean externalLocation;
    
    /**
     * faultAreaIdx and ableToStop carry no inclusion rule, so they follow the mapper default even
     * when null; validate() requires both.
     */
    @JsonProperty(FAULT_AREA_INDEX)
    private Integer faultAreaIndex;
    
    @JsonProperty(ABLE_TO_STOP)
    private Boolean ableToStop;
    
    /**
     * Get used source location identifier.
     * 
     * @return source location, can be null (so values can be checked in validate)
     */
    public String getSourceLocation() {
        return sourceLocation;
    }
    
    /**
     * Set used source location identifier.
     * 
     * @param sourceLocation
     *            source location, can be null (so values can be checked in
     *            validate)
     */
    public void setSourceLocation(String sourceLocation) {
        this.sourceLocation = sourceLocation;
    }
    
    /**
     * Get used destination locations identifiers.
     * 
     * @return set of destination locations, never null (might be empty)
     */
    public Set<String> getDestinationLocations() {
        // A missing set and an empty set look the same to callers: both come back as an empty set.
        if (destinationLocations == null) {
            return Collections.emptySet();
        }
        
        // This is a read-only view of the live field, not a copy. Later add/remove calls show
        // through it, and writing through it throws UnsupportedOperationException.
        return Collections.unmodifiableSet(destinationLocations);
    }
    
    /**
     * Set used destination locations identifiers.
     * 
     * @param destinationLocations
     *            set of destination locations, can be null (but not recommended)
     */
    public void setDestinationLocations(Set<String> destinationLocations) {
        // The given set is stored as is. Later add/remove calls modify the caller's set, and an
        // unmodifiable set passed here makes those calls throw.
        this.destinationLocations = destinationLocations;
    }
    
    /**
     * Add another destination location.
     * 
     * @param destinationLocation
     *            location that should be added, might be invalid
     * @return true if adding the destination location was successful (see also
     *         {@link java.util.Set#add(Object)})
     */
    public boolean addDestinationLocation(String destinationLocation) {
        // The set is created lazily, so adding works after a null setter call or after
        // deserializing a message without destLocs.
        if (destinationLocations == null) {
            destinationLocations = new HashSet<>();
        }
        return destinationLocations.add(destinationLocation);
    }
    
    /**
     * Remove destination location.
     * 
     * @param destinationLocation
     *            location that should be removed
     * @return true if removing the destination location was successful (see also
     *         {@link java.util.Set#remove(Object)})
     */
    public boolean removeDestinationLocation(String destinationLocation) {
        // A null set is treated as empty, so removing from it reports false rather than failing.
        if (destinationLocations == null) {
            return false;
        }
        return destinationLocations.remove(destinationLocation);
    }
    
    /**
     * Check whether a given location is referenced in the destination locations list of this object.
     * 
     * @return true if the location exists in the list of destination locations (see also
     *         {@link java.util.Set#contains(Object)})
     */
    public boolean containsDestinationLocation(String destinationLocation) {
        if (destinationLocations == null) {
            return false;
        }
        return destinationLocations.contains(destinationLocation);
    }
    
    /**
     * Get actions that can be taken on this location, if it is a reporting point
     * ("rp").
     * 
     * @return set of actions, never null (might be empty)
     */
    public Set<String> getActionsForReportingPoint() {
        // Like destLocs: null reads as empty, and the non-null result is a live read-only view.
        if (actionsForReportingPoint == null) {
            return Collections.emptySet();
        }
        
        return Collections.unmodifiableSet(actionsForReportingPoint);
    }
    
    /**
     * Set actions that can be taken on this location, if it is a reporting point
     * ("rp").
     * 
     * @param actionsForReportingPoint
     *            set of actions, can be null (but not recommended)
     */
    public void setActionsForReportingPoint(Set<String> actionsForReportingPoint) {
        this.actionsForReportingPoint = actionsForReportingPoint;
    }
    
    /**
     * Add another action for a reporting point.
     * 
     * @param actionForReportingPoint
     *            action for reporting point, might be invalid
     * @return true if adding action for reporting point was successful (see also
     *         {@link java.util.Set#add(Object)})
     */
    public boolean addActionForReportingPoint(String actionForReportingPoint) {
        // Created lazily for the same reason as in addDestinationLocation.
        if (actionsForReportingPoint == null) {
            actionsForReportingPoint = new HashSet<>();
        }
        return actionsForReportingPoint.add(actionForReportingPoint);
    }
    
    /**
     * Remove action for a reporting point.
     * 
     * @param actionForReportingPoint
     *            action for reporting point that should be removed
     * @return true if removing action for reporting point was successful (see
     *         also {@link java.util.Set#remove(Object)})
     */
    public boolean removeActionForReportingPoint(String actionForReportingPoint) {
        if (actionsForReportingPoint == null) {
            return false;
        }
        return actionsForReportingPoint.remove(actionForReportingPoint);
    }
    
    /**
     * Check whether a given action is referenced in the actions for reporting point
     * list of this object.
     * 
     * @return true if the action exists in the list of actions for reporting point
     *         (see also {@link java.util.Set#contains(Object)})
     */
    public boolean containsActionForReportingPoint(String actionForReportingPoint) {
        if (actionsForReportingPoint == null) {
            return false;
        }
        return actionsForReportingPoint.contains(actionForReportingPoint);
    }
    
    /**
     * Check whether there is at least one action for reporting point.
     * 
     * @return true if there is at least one action defined for the reporting point.
     */
    public boolean hasActionForReportingPoint() {
        // Both null and an empty set give false.
        return (actionsForReportingPoint != null) && (!actionsForReportingPoint.isEmpty());
    }
    
    /**
     * Get actions that can be taken on this location, if it is a action point
     * ("ap").
     * 
     * @return set of actions, never null (might be empty)
     */
    public Set<String> getActionsForActionPoint() {
        // Like destLocs: null reads as empty, and the non-null result is a live read-only view.
        if (actionsForActionPoint == null) {
            return Collections.emptySet();
        }
        
        return Collections.unmodifiableSet(actionsForActionPoint);
    }
    
    /**
     * Set actions that can be taken on this location, if it is a action point
     * ("ap").
     * 
     * @param actionsForActionPoint
     *            set of actions, can be null (but not recommended)
     */
    public void setActionsForActionPoint(Set<String> actionsForActionPoint) {
        this.actionsForActionPoint = actionsForActionPoint;
    }
    
    /**
     * Add another action for an action point.
     * 
     * @param actionForActionPoint
     *            action for an action point, might be invalid
     * @return true if adding action for an action point was successful (see also
     *         {@link java.util.Set#add(Object)})
     */
    public boolean addActionForActionPoint(String actionForActionPoint) {
        // Created lazily for the same reason as in addDestinationLocation.
        if (actionsForActionPoint == null) {
            actionsForActionPoint = new HashSet<>();
        }
        return actionsForActionPoint.add(actionForActionPoint);
    }
    
    /**
     * Remove action for an action point.
     * 
     * @param actionForActionPoint
     *            action for an action point that should be removed
     * @return true if removing action for an action point was successful (see
     *         also {@link java.util.Set#remove(Object)})
     */
    public boolean removeActionForActionPoint(String actionForActionPoint) {
        if (actionsForActionPoint == null) {
            return false;
        }
        return actionsForActionPoint.remove(actionForActionPoint);
    }
    
    /**
     * Check whether a given action is referenced in the actions for an action point
     * list of this object.
     * 
     * @return true if the action exists in the list of actions for an action point
     *         (see also {@link java.util.Set#contains(Object)})
     */
    public boolean containsActionForActionPoint(String actionForActionPoint) {
        if (actionsForActionPoint == null) {
            return false;
        }
        return actionsForActionPoint.contains(actionForActionPoint);
    }
    
    /**
     * Check whether there is at least one action for action point.
     * 
     * @return true if there is at least one action defined for an action point.
     */
    public boolean hasActionForActionPoint() {
        // Both null and an empty set give false.
        return (actionsForActionPoint != null) && (!actionsForActionPoint.isEmpty());
    }
    
    /**
     * Find out if the location is a reporting point.
     * 
     * @return true if reporting point ("rp"), false if not a reporting point,
     *         "null" if information is missing
     */
    public Boolean getReportingPoint() {
        return reportingPoint;
    }
    
    /**
     * Set whether the location is a reporting point.
     * 
     * @param reportingPoint
     *            true if reporting point ("rp"), false if not a reporting point,
     *            "null" if information should be missing
     */
    public void setReportingPoint(Boolean reportingPoint) {
        this.reportingPoint = reportingPoint;
    }
    
    /**
     * Find out if the location is an action point.
     * 
     * @return true if action point ("ap"), false if not an action point, "null" if
     *         information is missing
     */
    public Boolean getActionPoint() {
        return actionPoint;
    }
    
    /**
     * Set whether the location is an action point.
     * 
     * @param actionPoint
     *            true if action point ("ap"), false if not an action point, "null"
     *            if information should be missing
     */
    public void setActionPoint(Boolean actionPoint) {
        this.actionPoint = actionPoint;
    }
    
    /**
     * Find out if location supports direction reference points.
     * 
     * @return true if location supports direction reference points ("dir"), false
     *         if not, null if undefined
     */
    public Boolean getReportingPointDirection() {
        return reportingPointDirection;
    }
    
    /**
     * Set whether location supports direction reference points.
     * 
     * @param reportingPointDirection
     *            true if location supports direction reference points ("dir"),
     *            false if not, null if undefined
     */
    public void setReportingPointDirection(Boolean reportingPointDirection) {
        this.reportingPointDirection = reportingPointDirection;
    }
    
    /**
     * Get whether this location contains track segment information.
     * 
     * @return true if location contains track segment information ("segInf") or
     *         false if location does not contain track segment information
     */
    public Boolean getSegmentInfo() {
        return segmentInfo;
    }
    
    /**
     * Set whether this location contains track segment information.
     * 
     * @param segmentInfo
     *            true if location contains track segment information ("segInf") or
     *            false if location does not contain track segment information
     */
    public void setSegmentInfo(Boolean segmentInfo) {
        this.segmentInfo = segmentInfo;
    }
    
    /**
     * Get whether the location can send segment requests.
     * 
     * @return true if location can send segment requests ("segReq"), false if not,
     *         "null" if undefined
     */
    public Boolean getSegmentRequest() {
        return segmentRequest;
    }
    
    /**
     * Set whether the location can send segment requests.
     * 
     * @param segmentRequest
     *            true if location can send segment requests ("segReq"), false if
     *            not, "null" if undefined
     */
    public void setSegmentRequest(Boolean segmentRequest) {
        this.segmentRequest = segmentRequest;
    }
    
    /**
     * Find out if the location is a point of interest.
     * 
     * @return true if location is a point of interest ("poi"), false if not
     */
    public Boolean getPointOfInterest() {
        return pointOfInterest;
    }
    
    /**
     * Set whether the location is a point of interest.
     * 
     * @param pointOfInterest
     *            true if location is a point of interest ("poi"), false if not
     */
    public void setPointOfInterest(Boolean pointOfInterest) {
        this.pointOfInterest = pointOfInterest;
    }
    
    /**
     * Find out if the location is located on the external infrastructure or belongs
     * to other signal boxes.
     * 
     * @return true if on external infrastructure ("extLoc")
     */
    public Boolean getExternalLocation() {
        return externalLocation;
    }
    
    /**
     * Set whether the location is on the external infrastructure or belongs to other
     * signal boxes.
     * 
     * @param externalLocation
     *            true if on external infrastructure ("extLoc")
     */
    public void setExternalLocation(Boolean externalLocation) {
        this.externalLocation = externalLocation;
    }
    
    /**
     * Get the fault area index of the location.
     * 
     * @return index used for identification of a fault area
     */
    public Integer getFaultAreaIndex() {
		return faultAreaIndex;
	}
    
    /**
     * Set the fault area index of the location.
     * 
     * @param faultAreaIndex
     *            used as index for identification of a fault area
     */
    public void setFaultAreaIndex(Integer faultAreaIndex) {
		this.faultAreaIndex = faultAreaIndex;
	}
    
    /**
     * Get information whether the location is able to stop.
     * 
     * @return true if location is able to stop ("ableToStop"), false if not
     */
    public Boolean getAbleToStop() {
        return ableToStop;
    }
    
    /**
     * Set information whether the location is able to stop.
     * 
     * @param ableToStop
     *            true if location is able to stop ("ableToStop"), false if not
     */
    public void setAbleToStop(Boolean ableToStop) {
        this.ableToStop = ableToStop;
    }
    
    @Override
    public SdxpValidationResult validate(Set<SdxpVersionInfoStructure> socVersionInfos) {
        // Each check receives the result of the previous one, and its return value replaces it. A
        // check that is not reassigned to result is lost from the outcome.
        SdxpValidationResult result = null;
                
        result = SdxpValidationHelper.checkRequiredString(SOURCE_LOCATION, sourceLocation, result);
        result = SdxpValidationHelper.checkOptionalStringSet(DESTINATION_LOCATIONS, destinationLocations, result);
        result = SdxpValidationHelper.checkOptionalStringSet(ACTIONS_FOR_REPORTING_POINT, actionsForReportingPoint, result);
        result = SdxpValidationHelper.checkOptionalStringSet(ACTIONS_FOR_ACTION_POINT, actionsForActionPoint, result);
        result = SdxpValidationHelper.checkOptionalBoolean(REPORTING_POINT, reportingPoint, result);
        result = SdxpValidationHelper.checkOptionalBoolean(ACTION_POINT, actionPoint, result);
        result = SdxpValidationHelper.checkOptionalBoolean(REPORTING_POINT_DIRECTION, reportingPointDirection, result);
        result = SdxpValidationHelper.checkOptionalBoolean(SEGMENT_INFO, segmentInfo, result);
        result = SdxpValidationHelper.checkOptionalBoolean(SEGMENT_REQUEST, segmentRequest, result);
        result = SdxpValidationHelper.checkOptionalBoolean(POINT_OF_INTEREST, pointOfInterest, result);
        // extLoc depends on the negotiated SDXP-CS major version. Below 3 it must be absent
        // (checkProhibited), and from 3 on it is an optional Boolean. identical() uses the same
        // cut-off.
        result = SdxpValidationHelper.validateWithVersion(SdxpTelegram.DOMAIN_NAME_CS, true, socVersionInfos, result, (version, res) -> {
            if (version < SdxpTelegram.STANDARD_MAJOR_VERSION_SDXP_CS_3) {
                res = SdxpValidationHelper.checkProhibited(EXTERNAL_LOCATION, externalLocation, res);
            }
            else {
                res = SdxpValidationHelper.checkOptionalBoolean(EXTERNAL_LOCATION, externalLocation, res);
            }
            
            return res;
        });
        
        // faultAreaIdx is mandatory and must lie in 0..Integer.MAX_VALUE, so a negative index
        // fails validation.
        result = SdxpValidationHelper.checkRequiredInteger(FAULT_AREA_INDEX, faultAreaIndex, 0, Integer.MAX_VALUE, result);
        // ableToStop is mandatory, unlike the other flags, which are optional.
        result = SdxpValidationHelper.checkRequiredBoolean(ABLE_TO_STOP, ableToStop, result);
        
        return result;
    }
    
    /**
     * Equality looks only at srcLoc. Two entries with the same source location but different flags
     * or sets are equal, and a HashSet keeps only one of them. Use identical() for a full
     * comparison.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        
        if (other == null) {
            return false;
        }
        
        // An exact class match is required, so an instance never equals an instance of a subclass.
        if (other.getClass() != getClass()) {
            return false;
        }
        
        SdxpCsLocationInfoStructure otherInfo = (SdxpCsLocationInfoStructure) other;
        
        if (!Objects.equals(this.sourceLocation, otherInfo.sourceLocation)) {
            return false;
        }
        
        // equality is based on the source location only
        
        return true;
    }
    
    /**
     * Must hash the same fields that equals() compares (srcLoc only), or hash-based collections
     * break.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.sourceLocation);
    }
    
    /**
     * Check whether the given SdxpCsLocationInfoStructure object is identical to this object.
     * 
     * @param other object to compare with this object
     * @param sdxpCsMajorVersion SDXP-CS major version to use 
     * @return true if identical, otherwise false
     */
    public boolean identical(SdxpCsLocationInfoStructure other, int sdxpCsMajorVersion) {
        // Compares every field, unlike equals(). The sets are compared directly, so a null set and
        // an empty set count as different here even though their getters return the same thing.
        if (this == other) {
            return true;
        }
        
        if (other == null) {
            return false;
        }
        
        if (other.getClass() != getClass()) {
            return false;
        }
        
        if (! Objects.equals(this.sourceLocation, other.sourceLocation)) {
            return false;
        }
        
        if (! Objects.equals(this.destinationLocations, other.destinationLocations)) {
            return false;
        }
        
        if (! Objects.equals(this.actionsForReportingPoint, other.actionsForReportingPoint)) {
            return false;
        }
        
        if (! Objects.equals(this.actionsForActionPoint, other.actionsForActionPoint)) {
            return false;
        }
        
        if (! Objects.equals(this.reportingPoint, other.reportingPoint)) {
            return false;
        }
        
        if (! Objects.equals(this.actionPoint, other.actionPoint)) {
            return false;
        }
        
        if (! Objects.equals(this.reportingPointDirection, other.reportingPointDirection)) {
            return false;
        }
        
        if (! Objects.equals(this.segmentInfo, other.segmentInfo)) {
            return false;
        }
        
        if (! Objects.equals(this.segmentRequest, other.segmentRequest)) {
            return false;
        }
        
        if (! Objects.equals(this.pointOfInterest, other.pointOfInterest)) {
            return false;
        }
        
        // extLoc is compared only for major version 3 and above, matching validate(), where it is
        // prohibited below 3.
        if (sdxpCsMajorVersion >= SdxpTelegram.STANDARD_MAJOR_VERSION_SDXP_CS_3) {
            if (! Objects.equals(this.externalLocation, other.externalLocation)) {
                return false;
            }
        }
        
        if (! Objects.equals(this.faultAreaIndex, other.faultAreaIndex)) {
            return false;
        }
        
        if (! Objects.equals(this.ableToStop, other.ableToStop)) {
            return false;
        }
        
        return true;
    }
}
