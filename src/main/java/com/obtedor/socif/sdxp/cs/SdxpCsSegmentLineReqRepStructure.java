/*
 * Pairs an identifier under lineId with a lazily created list of SdxpCsSegmentReqRepStructure
 * entries under segments. Getters never return null, addSegment creates the ArrayList on first
 * use, and the setter stores the caller's list itself. validate requires both fields, and equals,
 * hashCode and identical all compare the identifier and the list.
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

@JsonIgnoreProperties(ignoreUnknown = true)
public class SdxpCsSegmentLineReqRepStructure implements SdxpValidationInterface, Serializable {
    private static final long serialVersionUID = 1L;
    
    private static final String SEGMENT_LINE_IDENTIFIER = "lineId";
    private static final String SEGMENTS = "segments";

    @JsonProperty(SEGMENT_LINE_IDENTIFIER)
    private String segmentLineIdentifier;

    /**
     * Order is kept and duplicates are allowed, since addSegment appends to an ArrayList without
     * checking for an existing match.
     */
    @JsonProperty(SEGMENTS)
    private List<SdxpCsSegmentReqRepStructure> segments;

    public String getSegmentLineIdentifier() {
        return segmentLineIdentifier;
    }

    public void setSegmentLineIdentifier(String segmentLineIdentifier) {
        this.segmentLineIdentifier = segmentLineIdentifier;
    }

    public List<SdxpCsSegmentReqRepStructure> getSegments() {
        if (segments == null) {
            return Collections.emptyList();
        }
        return Collections.unmodifiableList(this.segments);
    }

    /**
     * Keeps the caller's list by reference, so changes made through addSegment or removeSegment
     * appear in it. A list that cannot grow makes addSegment throw.
     */
    public void setSegments(List<SdxpCsSegmentReqRepStructure> segments) {
        this.segments = segments;
    }

    public boolean addSegment(SdxpCsSegmentReqRepStructure segment) {
        if (segments == null) {
            segments = new ArrayList<>();
        }
        return segments.add(segment);
    }

    /**
     * Removes only the first match, judged by SdxpCsSegmentReqRepStructure's own equals. Returns
     * false when the list is null or nothing matched.
     */
    public boolean removeSegment(SdxpCsSegmentReqRepStructure segment) {
        if (segments == null) {
            return false;
        }
        return segments.remove(segment);
    }

    public boolean containsSegment(SdxpCsSegmentReqRepStructure segment) {
        if (segments == null) {
            return false;
        }
        return segments.contains(segment);
    }

    @Override
    public SdxpValidationResult validate(Set<SdxpVersionInfoStructure> socVersionInfos) {
        // Both checks always run, and the second receives the first one's result.
        SdxpValidationResult result = null;
        result = SdxpValidationHelper.checkRequiredString(SEGMENT_LINE_IDENTIFIER, segmentLineIdentifier, result);
        result = SdxpValidationHelper.checkRequiredStructList(SEGMENTS, segments, result, socVersionInfos);
        return result;
    }
    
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
        // Compares raw fields, so a null segment list differs from an empty one even though
        // getSegments returns an empty list for each.
        SdxpCsSegmentLineReqRepStructure toCompare = (SdxpCsSegmentLineReqRepStructure) other;
        if (!Objects.equals(this.segmentLineIdentifier, toCompare.segmentLineIdentifier)) {
            return false;
        }
        if (!Objects.equals(this.segments, toCompare.segments)) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // Uses the same two fields as equals. Both are mutable, so changing them after the object
        // is put in a hash set leaves it under its old hash.
        return Objects.hash(this.segmentLineIdentifier, this.segments);
    }

    /**
     * Checks both objects for identical values of all fields.
     *
     * @param other
     * the other object to check for identical values
     * @return
     * true if all fields of both objects have equal values, false otherwise
     */
    public boolean identical(SdxpCsSegmentLineReqRepStructure other) {
        // Gives the same answer as equals, since equals already covers both fields.
        return equals(other);
    }
}
