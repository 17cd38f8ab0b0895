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
 * SDXP message containing static information about a location.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SdxpCsLocationParameterInfo extends SdxpTelegram {

    private static final long serialVersionUID = 1L;
    
    /**
     * These names are both the JSON keys and the field names used in validation reports. loc,
     * rpParam, dirParam, spParam and poiParam are also used by SdxpCsLocationParameterSet.
     */
    private static final String LOCATION = "loc";
    private static final String TCP_CONNECTION_NUMBER = "tcpCon";
    private static final String REPORTING_POINT_PARAMETER = "rpParam";
    private static final String DIRECTION_PARAMETER = "dirParam";
    private static final String SEGMENT_POINT_PARAMETER = "spParam";
    private static final String POINT_OF_INTEREST_PARAMETER = "poiParam";
    private static final String TELEGRAM_PART = "telePart";
    private static final String TELEGRAM_COMPLETE = "teleComplete";
    
    /**
     * Location identifier (for example for a reporting point, a direction, a segment
     * point or point of interest).
     */
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    @JsonProperty(LOCATION)
    private String location;
    
    /**
     * TCP connection number.
     */
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    @JsonProperty(TCP_CONNECTION_NUMBER)
    private Integer tcpConnectionNumber;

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
     * Index of this telegram within the whole split message (1..N).
     */
    @JsonProperty(TELEGRAM_PART)
    private Integer telegramPart;
    
    /**
     * Flag to indicate whether the telegram part is the last part of the message.
     */
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    @JsonProperty(TELEGRAM_COMPLETE)
    private Boolean telegramComplete;

    /**
     * Constructor.
     */
    public SdxpCsLocationParameterInfo() {
        super();
        // super() runs first, so this assignment always leaves every new instance tagged with the
        // LOPINF function name.
        this.function = SdxpCsFunction.LOPINF.name();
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
     * Get TCP connection number.
     * 
     * @return the tcpConnectionNumber
     */
    public Integer getTcpConnectionNumber() {
        return tcpConnectionNumber;
    }

    /**
     * Set TCP connection number.
     * 
     * @param tcpConnectionNumber the tcpConnectionNumber to set
     */
    public void setTcpConnectionNumber(Integer tcpConnectionNumber) {
        this.tcpConnectionNumber = tcpConnectionNumber;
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
    public void setDirectionParameter(SdxpCsDirectionParamStructure directionParameter) {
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
     * Get index of this telegram within the whole split message (1..N).
     * 
     * @return the telegram part
     */
    public Integer getTelegramPart() {
        return telegramPart;
    }

    /**
     * Set index of this telegram within the whole split message (1..N).
     * 
     * @param telegramPart the telegram part to set
     */
    public void setTelegramPart(Integer telegramPart) {
        this.telegramPart = telegramPart;
    }

    /**
     * Get flag that indicates whether the telegram part is the last part of the message.
     * 
     * @return the telegram complete
     */
    public Boolean getTelegramComplete() {
        return telegramComplete;
    }

    /**
     * Set flag that indicates whether the telegram part is the last part of the message.
     * 
     * @param telegramComplete the telegram complete to set
     */
    public void setTelegramComplete(Boolean telegramComplete) {
        this.telegramComplete = telegramComplete;
    }
    
    @Override
    public SdxpValidationResult validate(Set<SdxpVersionInfoStructure> socVersionInfos) {
        // The base telegram checks run first, and this class's checks are chained onto their
        // result, so both sets of findings are reported.
        SdxpValidationResult result = super.validate(socVersionInfos);
        
        // loc is optional in this telegram, whereas SdxpCsLocationParameterSet requires it.
        result = SdxpValidationHelper.checkOptionalString(LOCATION, location, result);
        // tcpCon may be absent, but if present it must lie in 1..9. For example, 0 and 10 both
        // fail.
        result = SdxpValidationHelper.checkOptionalInteger(TCP_CONNECTION_NUMBER, tcpConnectionNumber, 1, 9, result);
        result = SdxpValidationHelper.checkOptionalStruct(REPORTING_POINT_PARAMETER, reportingPointParameter, result, true, socVersionInfos);
        result = SdxpValidationHelper.checkOptionalStruct(DIRECTION_PARAMETER, directionParameter, result, true, socVersionInfos);
        result = SdxpValidationHelper.checkOptionalStruct(SEGMENT_POINT_PARAMETER, segmentPointParameter, result, socVersionInfos);
        result = SdxpValidationHelper.checkOptionalStruct(POINT_OF_INTEREST_PARAMETER, pointOfInterestParameter, result, true, socVersionInfos);
        // telePart is mandatory and counts from 1, so a first part numbered 0 fails. teleComplete
        // may be absent.
        result = SdxpValidationHelper.checkRequiredInteger(TELEGRAM_PART, telegramPart, 1, Integer.MAX_VALUE, result);
        result = SdxpValidationHelper.checkOptionalBoolean(TELEGRAM_COMPLETE, telegramComplete, result);
        
        return result;
    }
}
