/*
 * Carries an FLPSET telegram that sets the fill-level parameters for one location or area. Through
 * SdxpTelWithSequenceForAcknowledgment it also carries a sequence number for its acknowledgment.
 * It shares the parameter fields and JSON keys of the FLPINF info class, has no part or connection
 * fields, and validate requires the six boolean flags and the sequence number instead of leaving
 * them optional. Values come in through setters or Jackson deserialization, with unknown keys
 * ignored. validate then passes the base result through one check per field, and the thresholds
 * are again checked per CS major version.
 */
package com.obtedor.socif.sdxp.cs;

import static com.obtedor.socif.sdxp.validation.SdxpValidationHelper.checkOptionalInteger;
import static com.obtedor.socif.sdxp.validation.SdxpValidationHelper.checkOptionalString;
import static com.obtedor.socif.sdxp.validation.SdxpValidationHelper.checkProhibited;
import static com.obtedor.socif.sdxp.validation.SdxpValidationHelper.checkRequiredBoolean;
import static com.obtedor.socif.sdxp.validation.SdxpValidationHelper.checkRequiredInteger;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.obtedor.socif.sdxp.SdxpTelegram;
import com.obtedor.socif.sdxp.base.SdxpVersionInfoStructure;
import com.obtedor.socif.sdxp.validation.SdxpValidationHelper;
import com.obtedor.socif.sdxp.validation.SdxpValidationResult;

import java.util.Set;

/**
 * Class for the SDXP CS function FLPSET.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SdxpCsFillLevelParameterSet extends SdxpTelegram implements SdxpTelWithSequenceForAcknowledgment {

    /*------------------------------------------------------------*/
    /* Constants                                                  */
    /*------------------------------------------------------------*/

    private static final long serialVersionUID = 1L;

    /**
     * These keys match the FLPINF class one for one and also serve as the names given to the
     * validation helpers.
     */
    private static final String FILL_LEVEL_LOCATION = "loc";
    private static final String FILL_LEVEL_AREA = "area";
    private static final String PROVIDE_COUNT = "cnt";
    private static final String PROVIDE_FREE_CAPACITY = "freeCap";
    private static final String SEND_ON_INCREASE = "onIncrease";
    private static final String THRESHOLD_FOR_SEND_ON_INCREASE = "thresholdInc";
    private static final String SEND_ON_DECREASE = "onDecrease";
    private static final String THRESHOLD_FOR_SEND_ON_DECREASE = "thresholdDec";
    private static final String SEND_ON_AVAILABILITY_CHANGE = "onAvailChange";
    private static final String MINIMUM_CHANGE_INTERVAL = "minChangeInterval";
    private static final String SEND_CYCLIC = "cyclic";
    private static final String CYCLE_INTERVAL = "cycleInterval";

    /*------------------------------------------------------------*/
    /* Attributes                                                 */
    /*------------------------------------------------------------*/

    @JsonInclude(Include.NON_NULL)
    @JsonProperty(FILL_LEVEL_LOCATION)
    private String fillLevelLocation;

    @JsonInclude(Include.NON_NULL)
    @JsonProperty(FILL_LEVEL_AREA)
    private String fillLevelArea;

    /**
     * Unlike the info class, the boolean flags carry no NON_NULL annotation, so their keys are not
     * dropped by the field annotation when null. validate requires each of them.
     */
    @JsonProperty(PROVIDE_COUNT)
    private Boolean provideCount;

    @JsonProperty(PROVIDE_FREE_CAPACITY)
    private Boolean provideFreeCapacity;

    @JsonProperty(SEND_ON_INCREASE)
    private Boolean sendOnIncrease;

    /**
     * Must stay null for peers below STANDARD_MAJOR_VERSION_SDXP_CS_3, because validate checks it
     * as prohibited there; from that version on it is optional within 1 to 999_999.
     */
    @JsonInclude(Include.NON_NULL)
    @JsonProperty(THRESHOLD_FOR_SEND_ON_INCREASE)
    private Integer thresholdForSendOnIncrease;

    @JsonProperty(SEND_ON_DECREASE)
    private Boolean sendOnDecrease;

    @JsonInclude(Include.NON_NULL)
    @JsonProperty(THRESHOLD_FOR_SEND_ON_DECREASE)
    private Integer thresholdForSendOnDecrease;

    @JsonProperty(SEND_ON_AVAILABILITY_CHANGE)
    private Boolean sendOnAvailabilityChange;

    /**
     * The accepted range is 0 to 999999, the same as in the info class.
     */
    @JsonInclude(Include.NON_NULL)
    @JsonProperty(MINIMUM_CHANGE_INTERVAL)
    private Integer minimumChangeInterval;

    @JsonProperty(SEND_CYCLIC)
    private Boolean sendCyclic;

    /**
     * Here validate accepts only 1 to 999999, so a cycleInterval of 0, which the info class
     * accepts, is out of range in this telegram.
     */
    @JsonInclude(Include.NON_NULL)
    @JsonProperty(CYCLE_INTERVAL)
    private Integer cycleInterval;

    /**
     * Required, between 1 and 12400.
     */
    @JsonProperty(SEQUENCE_FOR_ACKNOWLEDGMENT)
    private Integer sequenceForAcknowledgment;

    /*------------------------------------------------------------*/
    /* Constructors                                               */
    /*------------------------------------------------------------*/

    public SdxpCsFillLevelParameterSet() {
        super();
        // Fixes the inherited function field to the FLPSET constant's name for every instance,
        // including those Jackson builds through this constructor.
        function = SdxpCsFunction.FLPSET.name();
    }

    /*------------------------------------------------------------*/
    /* Getter and Setter                                          */
    /*------------------------------------------------------------*/

    public String getFillLevelLocation() {
        return fillLevelLocation;
    }

    public boolean containsFillLevelLocation() {
        // Treats an empty string like null: both null and "" give false, while " " gives true
        // because only isEmpty is tested.
        return fillLevelLocation != null && !fillLevelLocation.isEmpty();
    }

    public void setFillLevelLocation(String fillLevelLocation) {
        this.fillLevelLocation = fillLevelLocation;
    }

    public String getFillLevelArea() {
        return fillLevelArea;
    }

    public boolean containsFillLevelArea() {
        // Same test as for the location: null and "" both count as no area.
        return fillLevelArea != null && !fillLevelArea.isEmpty();
    }

    public void setFillLevelArea(String fillLevelArea) {
        this.fillLevelArea = fillLevelArea;
    }

    public Boolean getProvideCount() {
        return provideCount;
    }

    public void setProvideCount(Boolean provideCount) {
        this.provideCount = provideCount;
    }

    public Boolean getProvideFreeCapacity() {
        return provideFreeCapacity;
    }

    public void setProvideFreeCapacity(Boolean provideFreeCapacity) {
        this.provideFreeCapacity = provideFreeCapacity;
    }

    public Boolean getSendOnIncrease() {
        return sendOnIncrease;
    }

    public void setSendOnIncrease(Boolean sendOnIncrease) {
        this.sendOnIncrease = sendOnIncrease;
    }

    public Integer getThresholdForSendOnIncrease() {
        return thresholdForSendOnIncrease;
    }

    public void setThresholdForSendOnIncrease(Integer thresholdForSendOnIncrease) {
        this.thresholdForSendOnIncrease = thresholdForSendOnIncrease;
    }

    public Boolean getSendOnDecrease() {
        return sendOnDecrease;
    }

    public void setSendOnDecrease(Boolean sendOnDecrease) {
        this.sendOnDecrease = sendOnDecrease;
    }

    public Integer getThresholdForSendOnDecrease() {
        return thresholdForSendOnDecrease;
    }

    public void setThresholdForSendOnDecrease(Integer thresholdForSendOnDecrease) {
        this.thresholdForSendOnDecrease = thresholdForSendOnDecrease;
    }

    public Boolean getSendOnAvailabilityChange() {
        return sendOnAvailabilityChange;
    }

    public void setSendOnAvailabilityChange(Boolean sendOnAvailabilityChange) {
        this.sendOnAvailabilityChange = sendOnAvailabilityChange;
    }

    public Integer getMinimumChangeInterval() {
        return minimumChangeInterval;
    }

    public void setMinimumChangeInterval(Integer minimumChangeInterval) {
        this.minimumChangeInterval = minimumChangeInterval;
    }

    public Boolean getSendCyclic() {
        return sendCyclic;
    }

    public void setSendCyclic(Boolean sendCyclic) {
        this.sendCyclic = sendCyclic;
    }

    public Integer getCycleInterval() {
        return cycleInterval;
    }

    public void setCycleInterval(Integer cycleInterval) {
        this.cycleInterval = cycleInterval;
    }

    /**
     * Exposed through SdxpTelWithSequenceForAcknowledgment, so the sequence can be read and set
     * through that interface type without knowing this class.
     */
    @Override
    public Integer getSequenceForAcknowledgment() {
        return sequenceForAcknowledgment;
    }

    @Override
    public void setSequenceForAcknowledgment(Integer sequenceForAcknowledgment) {
        this.sequenceForAcknowledgment = sequenceForAcknowledgment;
    }

    /*------------------------------------------------------------*/
    /* Validation                                                 */
    /*------------------------------------------------------------*/

    @Override
    public SdxpValidationResult validate(final Set<SdxpVersionInfoStructure> socVersionInfos) {
        // The base telegram's result seeds the chain. Each helper below gets the current result
        // and its return value replaces it.
        SdxpValidationResult result = super.validate(socVersionInfos);

        // Optional: fillLevelLocation
        result = checkOptionalString(FILL_LEVEL_LOCATION, fillLevelLocation, result);

        // Optional: fillLevelArea
        result = checkOptionalString(FILL_LEVEL_AREA, fillLevelArea, result);

        // Mandatory: provideCount
        result = checkRequiredBoolean(PROVIDE_COUNT, provideCount, result);

        // Mandatory: provideFreeCapacity
        result = checkRequiredBoolean(PROVIDE_FREE_CAPACITY, provideFreeCapacity, result);

        // Mandatory: sendOnIncrease
        result = checkRequiredBoolean(SEND_ON_INCREASE, sendOnIncrease, result);

        // Mandatory: sendOnDecrease
        result = checkRequiredBoolean(SEND_ON_DECREASE, sendOnDecrease, result);

        // (Prohibited: thresholdForSendOnIncrease and thresholdForSendOnDecrease dependent of SDXP-CS version)
        result = SdxpValidationHelper.validateWithVersion(DOMAIN_NAME_CS, true,
                socVersionInfos, result, (version, res) -> {
            // Below STANDARD_MAJOR_VERSION_SDXP_CS_3 both thresholds must be absent. From that
            // version on, a value of 1 is at the lower bound and accepted, while 1_000_000 is
            // above the upper bound 999_999.
            if (version < STANDARD_MAJOR_VERSION_SDXP_CS_3) {
                res = checkProhibited(THRESHOLD_FOR_SEND_ON_INCREASE, thresholdForSendOnIncrease, res);
                res = checkProhibited(THRESHOLD_FOR_SEND_ON_DECREASE, thresholdForSendOnDecrease, res);
            } else {
                res = checkOptionalInteger(THRESHOLD_FOR_SEND_ON_INCREASE, thresholdForSendOnIncrease, 1, 999_999, res);
                res = checkOptionalInteger(THRESHOLD_FOR_SEND_ON_DECREASE, thresholdForSendOnDecrease, 1, 999_999, res);
            }
            // Returning res passes the threshold findings back, and the value validateWithVersion
            // returns then replaces result.
            return res;
        });

        // Mandatory: sendOnAvailabilityChange
        result = checkRequiredBoolean(SEND_ON_AVAILABILITY_CHANGE, sendOnAvailabilityChange, result);

        // Optional: minimumChangeInterval
        result = checkOptionalInteger(MINIMUM_CHANGE_INTERVAL, minimumChangeInterval, 0, 999999, result);

        // Mandatory: sendCyclic
        result = checkRequiredBoolean(SEND_CYCLIC, sendCyclic, result);

        // Optional: cycleInterval
        result = checkOptionalInteger(CYCLE_INTERVAL, cycleInterval, 1, 999999, result);

        // Mandatory: sequenceForAcknowledgment
        result = checkRequiredInteger(SEQUENCE_FOR_ACKNOWLEDGMENT, sequenceForAcknowledgment,
                1, 12400, result);

        // The sequence check is the last in the chain, so its returned result is the one this
        // method gives back.
        return result;
    }
}
