/*
 * Holds the fill-level parameters reported for one location or area, as a telegram whose function
 * name the constructor fixes to FLPINF. Jackson maps each field to the short JSON key in its
 * constant and skips unknown keys when reading. Values come in through the setters or through
 * deserialization and are checked only when validate is called with the peer's version infos.
 * validate starts from the base telegram's result and hands that result through one helper call
 * per field, each call returning the result the next one gets. The two thresholds are checked
 * inside a version callback, because whether they may appear depends on the CS major version.
 */
package com.obtedor.socif.sdxp.cs;

import static com.obtedor.socif.sdxp.validation.SdxpValidationHelper.checkOptionalBoolean;
import static com.obtedor.socif.sdxp.validation.SdxpValidationHelper.checkOptionalInteger;
import static com.obtedor.socif.sdxp.validation.SdxpValidationHelper.checkOptionalString;
import static com.obtedor.socif.sdxp.validation.SdxpValidationHelper.checkProhibited;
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
 * Class for the SDXP CS function FLPINF.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SdxpCsFillLevelParameterInfo extends SdxpTelegram {

    /*------------------------------------------------------------*/
    /* Constants                                                  */
    /*------------------------------------------------------------*/

    private static final long serialVersionUID = 1L;

    /**
     * These JSON keys are also passed as names to the validation helpers in validate, so changing
     * a key changes both the name on the wire and the name the checks use.
     */
    private static final String FILL_LEVEL_LOCATION = "loc";
    private static final String FILL_LEVEL_AREA = "area";
    private static final String PROVIDE_COUNT = "cnt";
    private static final String PROVIDE_FREE_CAPACITY = "freeCap";
    private static final String SEND_ON_INCREASE = "onIncrease";
    /**
     * Both threshold keys depend on the version: validate treats them as prohibited below
     * STANDARD_MAJOR_VERSION_SDXP_CS_3 and as optional integers from 1 to 999_999 from that
     * version on.
     */
    private static final String THRESHOLD_FOR_SEND_ON_INCREASE = "thresholdInc";
    private static final String SEND_ON_DECREASE = "onDecrease";
    private static final String THRESHOLD_FOR_SEND_ON_DECREASE = "thresholdDec";
    private static final String SEND_ON_AVAILABILITY_CHANGE = "onAvailChange";
    private static final String MINIMUM_CHANGE_INTERVAL = "minChangeInterval";
    private static final String SEND_CYCLIC = "cyclic";
    private static final String CYCLE_INTERVAL = "cycleInterval";
    /**
     * Of the two parameter classes here, only this info telegram has tcpCon, telePart and
     * teleComplete, and telePart is the only key in this class that validate treats as mandatory.
     */
    private static final String TCP_CONNECTION_NUMBER = "tcpCon";
    private static final String TELEGRAM_PART = "telePart";
    private static final String TELEGRAM_COMPLETE = "teleComplete";

    /*------------------------------------------------------------*/
    /* Attributes                                                 */
    /*------------------------------------------------------------*/

    @JsonInclude(Include.NON_NULL)
    @JsonProperty(FILL_LEVEL_LOCATION)
    private String fillLevelLocation;

    /**
     * Like the location above, this key is left out of written JSON while null, so an info about a
     * location only does not carry an empty area.
     */
    @JsonInclude(Include.NON_NULL)
    @JsonProperty(FILL_LEVEL_AREA)
    private String fillLevelArea;

    @JsonInclude(Include.NON_NULL)
    @JsonProperty(PROVIDE_COUNT)
    private Boolean provideCount;

    @JsonInclude(Include.NON_NULL)
    @JsonProperty(PROVIDE_FREE_CAPACITY)
    private Boolean provideFreeCapacity;

    @JsonInclude(Include.NON_NULL)
    @JsonProperty(SEND_ON_INCREASE)
    private Boolean sendOnIncrease;

    /**
     * For peers below STANDARD_MAJOR_VERSION_SDXP_CS_3 this must stay null, because validate
     * checks it as prohibited there; from that version on it may be null or lie within 1 to
     * 999_999.
     */
    @JsonInclude(Include.NON_NULL)
    @JsonProperty(THRESHOLD_FOR_SEND_ON_INCREASE)
    private Integer thresholdForSendOnIncrease;

    @JsonInclude(Include.NON_NULL)
    @JsonProperty(SEND_ON_DECREASE)
    private Boolean sendOnDecrease;

    @JsonInclude(Include.NON_NULL)
    @JsonProperty(THRESHOLD_FOR_SEND_ON_DECREASE)
    private Integer thresholdForSendOnDecrease;

    @JsonInclude(Include.NON_NULL)
    @JsonProperty(SEND_ON_AVAILABILITY_CHANGE)
    private Boolean sendOnAvailabilityChange;

    /**
     * validate accepts 0 to 999999 here, so 0 is within range and only negative values or values
     * above 999999 are not.
     */
    @JsonInclude(Include.NON_NULL)
    @JsonProperty(MINIMUM_CHANGE_INTERVAL)
    private Integer minimumChangeInterval;

    @JsonInclude(Include.NON_NULL)
    @JsonProperty(SEND_CYCLIC)
    private Boolean sendCyclic;

    /**
     * In this class the accepted range starts at 0, while the FLPSET class accepts cycleInterval
     * only from 1.
     */
    @JsonInclude(Include.NON_NULL)
    @JsonProperty(CYCLE_INTERVAL)
    private Integer cycleInterval;

    /**
     * validate accepts only 1 to 9 here when the value is present, so 0 or 10 lie outside the
     * range.
     */
    @JsonInclude(Include.NON_NULL)
    @JsonProperty(TCP_CONNECTION_NUMBER)
    private Integer tcpConnectionNumber;

    /**
     * This field has no NON_NULL annotation, so its own annotation does not drop the key when the
     * value is null. validate requires it within 1 to Integer.MAX_VALUE, so a part number of 0 or
     * below is out of range.
     */
    @JsonProperty(TELEGRAM_PART)
    private Integer telegramPart;

    @JsonInclude(Include.NON_NULL)
    @JsonProperty(TELEGRAM_COMPLETE)
    private Boolean telegramComplete;

    /*------------------------------------------------------------*/
    /* Constructors                                               */
    /*------------------------------------------------------------*/

    public SdxpCsFillLevelParameterInfo() {
        super();
        // Sets the inherited function field to the enum constant's name. Any instance therefore
        // reports FLPINF, whether it is built in code or by Jackson through this no-argument
        // constructor.
        function = SdxpCsFunction.FLPINF.name();
    }

    /*------------------------------------------------------------*/
    /* Getter and Setter                                          */
    /*------------------------------------------------------------*/

    public String getFillLevelLocation() {
        return fillLevelLocation;
    }

    public void setFillLevelLocation(String fillLevelLocation) {
        this.fillLevelLocation = fillLevelLocation;
    }

    public String getFillLevelArea() {
        return fillLevelArea;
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

    public Integer getTcpConnectionNumber() {
        return tcpConnectionNumber;
    }

    public void setTcpConnectionNumber(Integer tcpConnectionNumber) {
        this.tcpConnectionNumber = tcpConnectionNumber;
    }

    public Integer getTelegramPart() {
        return telegramPart;
    }

    public void setTelegramPart(Integer telegramPart) {
        this.telegramPart = telegramPart;
    }

    public Boolean getTelegramComplete() {
        return telegramComplete;
    }

    public void setTelegramComplete(Boolean telegramComplete) {
        this.telegramComplete = telegramComplete;
    }

    /*------------------------------------------------------------*/
    /* Validation                                                 */
    /*------------------------------------------------------------*/

    @Override
    public SdxpValidationResult validate(final Set<SdxpVersionInfoStructure> socVersionInfos) {
        // The base telegram's checks run first and seed the chain. Each helper below gets the
        // current result and its return value replaces it, so leaving out an assignment would lose
        // that check's outcome.
        SdxpValidationResult result = super.validate(socVersionInfos);

        // Optional: fillLevelLocation
        result = checkOptionalString(FILL_LEVEL_LOCATION, fillLevelLocation, result);

        // Optional: fillLevelArea
        result = checkOptionalString(FILL_LEVEL_AREA, fillLevelArea, result);

        // Optional: provideCount
        result = checkOptionalBoolean(PROVIDE_COUNT, provideCount, result);

        // Optional: provideFreeCapacity
        result = checkOptionalBoolean(PROVIDE_FREE_CAPACITY, provideFreeCapacity, result);

        // Optional: sendOnIncrease
        result = checkOptionalBoolean(SEND_ON_INCREASE, sendOnIncrease, result);

        // Optional: sendOnDecrease
        result = checkOptionalBoolean(SEND_ON_DECREASE, sendOnDecrease, result);

        // (Prohibited: thresholdForSendOnIncrease and thresholdForSendOnDecrease dependent of SDXP-CS version)
        result = SdxpValidationHelper.validateWithVersion(DOMAIN_NAME_CS, true,
                socVersionInfos, result, (version, res) -> {
            // The callback gets the version that validateWithVersion passes in for the CS domain.
            // Below STANDARD_MAJOR_VERSION_SDXP_CS_3 both thresholds must be absent. Otherwise
            // each may be absent or lie within 1 to 999_999, so thresholdInc = 0 would be under
            // the lower bound.
            if (version < STANDARD_MAJOR_VERSION_SDXP_CS_3) {
                res = checkProhibited(THRESHOLD_FOR_SEND_ON_INCREASE, thresholdForSendOnIncrease, res);
                res = checkProhibited(THRESHOLD_FOR_SEND_ON_DECREASE, thresholdForSendOnDecrease, res);
            } else {
                res = checkOptionalInteger(THRESHOLD_FOR_SEND_ON_INCREASE, thresholdForSendOnIncrease, 1, 999_999, res);
                res = checkOptionalInteger(THRESHOLD_FOR_SEND_ON_DECREASE, thresholdForSendOnDecrease, 1, 999_999, res);
            }
            // Returning res hands the threshold findings back, and the value validateWithVersion
            // returns then replaces result.
            return res;
        });

        // Optional: sendOnAvailabilityChange
        result = checkOptionalBoolean(SEND_ON_AVAILABILITY_CHANGE, sendOnAvailabilityChange, result);

        // Optional: minimumChangeInterval
        result = checkOptionalInteger(MINIMUM_CHANGE_INTERVAL, minimumChangeInterval, 0, 999999, result);

        // Optional: sendCyclic
        result = checkOptionalBoolean(SEND_CYCLIC, sendCyclic, result);

        // Optional: cycleInterval
        result = checkOptionalInteger(CYCLE_INTERVAL, cycleInterval, 0, 999999, result);

        // Optional: tcpConnectionNumber
        result = checkOptionalInteger(TCP_CONNECTION_NUMBER, tcpConnectionNumber, 1, 9, result);

        // Mandatory: telegramPart
        result = checkRequiredInteger(TELEGRAM_PART, telegramPart, 1, Integer.MAX_VALUE, result);

        // Optional: telegramComplete
        result = checkOptionalBoolean(TELEGRAM_COMPLETE, telegramComplete, result);

        // The returned object is the one produced by the last chained check, the telegramComplete
        // check.
        return result;
    }
}
