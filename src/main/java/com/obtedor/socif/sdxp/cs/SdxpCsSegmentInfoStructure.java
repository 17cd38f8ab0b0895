/*
 * Describes one segment by an integer start and end, an availability flag and three optional
 * strings, mapped to short JSON keys. validate requires the start, end and flag and treats the
 * three strings as optional. Equality is split: equals and hashCode look only at start and end,
 * while identical compares all six fields. So two segments with the same bounds but different
 * availability are equal yet not identical.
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

@JsonIgnoreProperties(ignoreUnknown = true)
public class SdxpCsSegmentInfoStructure implements SdxpValidationInterface, Serializable {
    private static final long serialVersionUID = 1L;

    private static final String SEGMENT_START = "start";
    private static final String SEGMENT_END = "end";
    private static final String AVAILABLE = "avail";
    private static final String LU_IDENTIFIER = "luId";
    private static final String LU_ORIENTATION = "luOri";
    private static final String LU_IDENTIFIER_INFO = "luIdInfo";

    /**
     * Start, end and the flag carry no inclusion rule of their own. The three strings marked
     * NON_NULL are dropped from written JSON when null.
     */
    @JsonProperty(SEGMENT_START)
    private Integer segmentStart;

    @JsonProperty(SEGMENT_END)
    private Integer segmentEnd;

    @JsonProperty(AVAILABLE)
    private Boolean available;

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

    /**
     * Boxed Boolean, so this returns null when the flag was never set or was missing from the
     * input.
     */
    public Boolean isAvailable() {
        return available;
    }

    public void setAvailable(Boolean available) {
        this.available = available;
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
        SdxpValidationResult result = null;
        // Start takes bounds 0 and 9999 while end takes 1 and 9999. The two values are checked
        // separately, not against each other.
        result = SdxpValidationHelper.checkRequiredInteger(SEGMENT_START, segmentStart, 0, 9999, result);
        result = SdxpValidationHelper.checkRequiredInteger(SEGMENT_END, segmentEnd, 1, 9999, result);
        result = SdxpValidationHelper.checkRequiredBoolean(AVAILABLE, available, result);
        result = SdxpValidationHelper.checkOptionalString(LU_IDENTIFIER, luIdentifier, result);
        result = SdxpValidationHelper.checkOptionalString(LU_ORIENTATION, luOrientation, result);
        result = SdxpValidationHelper.checkOptionalString(LU_IDENTIFIER_INFO, luIdentifierInfo, result);
        return result;
    }
    
    /**
     * Only segmentStart and segmentEnd take part. Lists of segments therefore match, contain and
     * remove by bounds alone: removeSegment in SdxpCsSegmentLineInfoStructure drops the first
     * segment with the same start and end, whatever its flag or strings.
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
        SdxpCsSegmentInfoStructure toCompare = (SdxpCsSegmentInfoStructure) other;
        if (!Objects.equals(this.segmentStart, toCompare.segmentStart)) {
            return false;
        }
        if (!Objects.equals(this.segmentEnd, toCompare.segmentEnd)) {
            return false;
        }
        return true;
    }
    
    /**
     * Built from the same two fields as equals, so equal segments hash alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.segmentStart, this.segmentEnd);
    }

    /**
     * Checks both objects for identical values of all fields.
     *
     * @param other
     * the other object to check for identical values
     * @return
     * true if all fields of both objects have equal values, false otherwise
     */
    public boolean identical(SdxpCsSegmentInfoStructure other) {
        // Runs the same identity, null and exact-class tests as equals, then compares all six
        // fields. For example, start 0, end 10 and available true against the same bounds with
        // available false gives equals true but identical false.
        if (this == other) {
            return true;
        }
        if(other == null) {
            return false;
        }
        if (other.getClass() != this.getClass()) {
            return false;
        }
        if (!Objects.equals(this.segmentStart, other.segmentStart)) {
            return false;
        }
        if (!Objects.equals(this.segmentEnd, other.segmentEnd)) {
            return false;
        }
        if (!Objects.equals(this.available, other.available)) {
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
