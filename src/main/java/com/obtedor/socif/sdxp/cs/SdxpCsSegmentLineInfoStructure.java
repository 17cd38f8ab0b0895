/*
 * Groups an identifier string with an ordered list of SdxpCsSegmentInfoStructure entries under the
 * JSON keys lineId and segments. The list stays null until it is set or first added to, and
 * getSegments hides that by returning an empty read-only list. validate requires both the
 * identifier and the list and passes version info on for the entries. equals, hashCode and
 * identical compare the identifier and the list element by element.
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
public class SdxpCsSegmentLineInfoStructure implements SdxpValidationInterface, Serializable {
    private static final long serialVersionUID = 1L;

    private static final String SEGMENT_LINE_IDENTIFIER = "lineId";
    private static final String SEGMENTS = "segments";

    /**
     * Neither field has an inclusion rule here, so both follow the mapper's default when written.
     */
    @JsonProperty(SEGMENT_LINE_IDENTIFIER)
    private String segmentLineIdentifier;

    @JsonProperty(SEGMENTS)
    private List<SdxpCsSegmentInfoStructure> segments;

    public String getSegmentLineIdentifier() {
        return segmentLineIdentifier;
    }

    public void setSegmentLineIdentifier(String segmentLineIdentifier) {
        this.segmentLineIdentifier = segmentLineIdentifier;
    }

    /**
     * Read-only view of the live list, not a snapshot.
     */
    public List<SdxpCsSegmentInfoStructure> getSegments() {
        if (segments == null) {
            return Collections.emptyList();
        }
        return Collections.unmodifiableList(this.segments);
    }

    public void setSegments(List<SdxpCsSegmentInfoStructure> segments) {
        this.segments = segments;
    }

    public boolean addSegment(SdxpCsSegmentInfoStructure segment) {
        if (segments == null) {
            segments = new ArrayList<>();
        }
        return segments.add(segment);
    }

    /**
     * Matching uses SdxpCsSegmentInfoStructure.equals, which looks only at start and end, so this
     * removes the first segment with those bounds. containsSegment matches the same way.
     */
    public boolean removeSegment(SdxpCsSegmentInfoStructure segment) {
        if (segments == null) {
            return false;
        }
        return segments.remove(segment);
    }

    public boolean containsSegment(SdxpCsSegmentInfoStructure segment) {
        if (segments == null) {
            return false;
        }
        return segments.contains(segment);
    }

    @Override
    public SdxpValidationResult validate(Set<SdxpVersionInfoStructure> socVersionInfos) {
        SdxpValidationResult result = null;
        result = SdxpValidationHelper.checkRequiredString(SEGMENT_LINE_IDENTIFIER, segmentLineIdentifier, result);
        // A required list check; socVersionInfos is passed on for the segment entries.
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
        // List equality depends on element order and rests on segment equals. Two lines whose
        // segments differ only in availability therefore compare equal, while a null list and an
        // empty list do not.
        SdxpCsSegmentLineInfoStructure toCompare = (SdxpCsSegmentLineInfoStructure) other;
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
    public boolean identical(SdxpCsSegmentLineInfoStructure other) {
        // Delegates to equals, so it compares nothing in the segments beyond their start and end.
        return equals(other);
    }
}
