package com.obtedor.socif.sdxp.cs;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.obtedor.socif.sdxp.SdxpTelegram;
import com.obtedor.socif.sdxp.base.SdxpVersionInfoStructure;
import com.obtedor.socif.sdxp.validation.SdxpValidationHelper;
import com.obtedor.socif.sdxp.validation.SdxpValidationResult;

import java.util.Set;

/**
 * SDXP message containing a set of location specific parameters.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SdxpCsLocationParameterSet extends SdxpTelegram implements SdxpTelWithSequenceForAcknowledgment {

    private static final long serialVersionUID = 1L;
    
    /**
     * loc, rpParam, dirParam, spParam and poiParam use the same JSON keys as
     * SdxpCsLocationParameterInfo.
     */
    private static final String LOCATION = "loc";
    private static final String REPORTING_POINT_PARAMETER = "rpParam";
    private static final String DIRECTION_PARAMETER = "dirParam";
    private static final String SEGMENT_POINT_PARAMETER = "spParam";
    private static final String POINT_OF_INTEREST_PARAMETER = "poiParam";
    
    /**
     * Location identifier (for example for a reporting point, a direction, a segment
     * point or point of interest).
     */
    @JsonProperty(LOCATION)
    private String location;
    
    /**
     * Reporting point parameters.
     */
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    @JsonProperty(REPORTING_POINT_PARAMETER)
    private SdxpCsReportingPointParamStructure reportingPointParameter;
    
    /**
     * Direction parameters.
     */
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    @JsonProperty(DIRECTION_PARAMETER)
    private SdxpCsDirectionParamStructure directionParameter;
    
    /**
     * Segment point parameters.
     */
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    @JsonProperty(SEGMENT_POINT_PARAMETER)
    private SdxpCsSegmentPointParamStructure segmentPointParameter;
    
    /**
     * Point of interest parameters.
     */
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    @JsonProperty(POINT_OF_INTEREST_PARAMETER)
    private SdxpCsPointOfInterestParamStructure pointOfInterestParameter;
    
    /**
     * Sequence number for acknowledgment of this telegram.
     */
    @JsonProperty(SEQUENCE_FOR_ACKNOWLEDGMENT)
    private Integer sequenceForAcknowledgment;

    /**
     * Constructor.
     */
    public SdxpCsLocationParameterSet() {
        super();
        // super() runs first, so every new instance ends up tagged with the LOPSET function name.
        this.function = SdxpCsFunction.LOPSET.name();
    }

    /**
     * Get location identifier (for example for a reporting point, a direction, a
     * segment point or point of interest).
     * 
     * @return the location
     */
    public String getLocation() {
        return location;
    }

    /**
     * Set location identifier (for example for a reporting point, a direction, a
     * segment point or point of interest).
     * 
     * @param location the location to set
     */
    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Get reporting point parameters.
     * 
     * @return the reporting point parameters
     */
    public SdxpCsReportingPointParamStructure getReportingPointParameter() {
        return reportingPointParameter;
    }

    /**
     * Set reporting point parameters.
     * 
     * @param reportingPointParameter the reporting point parameters to set
     */
    public void setReportingPointParameter(SdxpCsReportingPointParamStructure reportingPointParameter) {
        this.reportingPointParameter = reportingPointParameter;
    }

    /**
     * Get direction parameters.
     * 
     * @return the direction parameters
     */
    public SdxpCsDirectionParamStructure getDirectionParameter() {
        return directionParameter;
    }

    /**
     * Set direction parameters.
     * 
     * @param directionParameter the direction parameters to set
     */
    public void setDirectionParameters(SdxpCsDirectionParamStructure directionParameter) {
        this.directionParameter = directionParameter;
    }

    /**
     * Get segment point parameters.
     * 
     * @return the segment point parameters
     */
    public SdxpCsSegmentPointParamStructure getSegmentPointParameter() {
        return segmentPointParameter;
    }

    /**
     * Set segment point parameters.
     * 
     * @param segmentPointParameter the segment point parameters to set
     */
    public void setSegmentPointParameter(SdxpCsSegmentPointParamStructure segmentPointParameter) {
        this.segmentPointParameter = segmentPointParameter;
    }

    /**
     * Get point of interest parameters.
     * 
     * @return the point of interest parameters
     */
    public SdxpCsPointOfInterestParamStructure getPointOfInterestParameter() {
        return pointOfInterestParameter;
    }

    /**
     * Set point of interest parameters.
     * 
     * @param pointOfInterestParameter the point of interest parameters to set
     */
    public void setPointOfInterestParameter(SdxpCsPointOfInterestParamStructure pointOfInterestParameter) {
        this.pointOfInterestParameter = pointOfInterestParameter;
    }

    /**
     * Backed by the field bound to the JSON key "seq".
     */
    @Override
    public Integer getSequenceForAcknowledgment() {
        return sequenceForAcknowledgment;
    }

    @Override
    public void setSequenceForAcknowledgment(Integer sequenceForAcknowledgment) {
        this.sequenceForAcknowledgment = sequenceForAcknowledgment;
    }

    @Override
    public SdxpValidationResult validate(Set<SdxpVersionInfoStructure> socVersionInfos) {
        // The base telegram checks run first, and this class's checks are chained onto their
        // result.
        SdxpValidationResult result = super.validate(socVersionInfos);

        // loc is mandatory here, unlike in LOPINF, where it is optional.
        result = SdxpValidationHelper.checkRequiredString(LOCATION, location, result);
        // All four parameter structures are optional. Each one present is validated against the
        // same version information as the telegram.
        result = SdxpValidationHelper.checkOptionalStruct(REPORTING_POINT_PARAMETER, reportingPointParameter, result, socVersionInfos);
        result = SdxpValidationHelper.checkOptionalStruct(DIRECTION_PARAMETER, directionParameter, result, socVersionInfos);
        result = SdxpValidationHelper.checkOptionalStruct(SEGMENT_POINT_PARAMETER, segmentPointParameter, result, socVersionInfos);
        result = SdxpValidationHelper.checkOptionalStruct(POINT_OF_INTEREST_PARAMETER, pointOfInterestParameter, result, socVersionInfos);
        // seq is mandatory and must lie in 1..12400 inclusive. For example, 0 and 12401 both fail.
        result = SdxpValidationHelper.checkRequiredInteger(SEQUENCE_FOR_ACKNOWLEDGMENT, sequenceForAcknowledgment, 1, 12400, result);
        
        return result;
    }
}
