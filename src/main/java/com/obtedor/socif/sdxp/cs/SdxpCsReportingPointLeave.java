/*
 * Models the leave telegram as a Jackson-mapped bean whose constructor stamps the inherited
 * function field with RPLEAV. Besides its plain string fields, it holds three string-to-string
 * maps that stay null until first written. Their getters hand out read-only views or an empty map,
 * and the keyed add, remove, contains and get helpers treat a missing map as empty. validate
 * threads one result object through the base check and then one check per field in declaration
 * order, passing the version infos only to the nested LU information structure. The two integer
 * fields have accessors that override supertype methods, and each is checked against fixed bounds.
 */
package com.obtedor.socif.sdxp.cs;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.obtedor.socif.sdxp.SdxpTelegram;
import com.obtedor.socif.sdxp.base.SdxpVersionInfoStructure;
import com.obtedor.socif.sdxp.validation.SdxpValidationHelper;
import com.obtedor.socif.sdxp.validation.SdxpValidationResult;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The SDXP CS Reporting Point Leave telegram.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SdxpCsReportingPointLeave extends SdxpTelegram implements SdxpTelWithLastMfsReactionTime, SdxpTelWithSequenceForAcknowledgment {

    private static final long serialVersionUID = 1L;

    /**
     * Setting function after super() ensures that instances created in code and those Jackson
     * creates through this constructor both carry RPLEAV.
     */
    public SdxpCsReportingPointLeave() {
        super();
        this.function = SdxpCsFunction.RPLEAV.name();
    }

    /**
     * As in the other telegrams, each constant names both the JSON property and the field reported
     * by the validation checks.
     */
    private static final String REPORTING_POINT_MARK = "rpMark";

    /**
     * Here the mark is dropped from output when null and is only optional in validate, whereas
     * luId below has no inclusion annotation and is required.
     */
    @JsonInclude(Include.NON_NULL)
    @JsonProperty(REPORTING_POINT_MARK)
    private String reportingPointMark;

    private static final String LU_IDENTIFIER = "luId";

    @JsonProperty(LU_IDENTIFIER)
    private String luIdentifier;

    private static final String LU_IDENTIFIER_INFO = "luIdInfo";

    @JsonInclude(Include.NON_NULL)
    @JsonProperty(LU_IDENTIFIER_INFO)
    private String luIdentifierInfo;

    private static final String DIRECTION_MARK = "dir";

    @JsonProperty(DIRECTION_MARK)
    private String directionMark;

    private static final String TRANSPORT_EXECUTION = "exec";

    @JsonProperty(TRANSPORT_EXECUTION)
    private String transportExecution;

    private static final String DISCHARGE_REASON = "diReason";

    @JsonProperty(DISCHARGE_REASON)
    private String dischargeReason;

    private static final String REASON_FOR_FALLBACK = "fallbackReason";

    @JsonInclude(Include.NON_NULL)
    @JsonProperty(REASON_FOR_FALLBACK)
    private String reasonForFallback;

    private static final String LU_INFORMATION = "luInfo";

    @JsonInclude(Include.NON_NULL)
    @JsonProperty(LU_INFORMATION)
    private SdxpCsLuInfoStructure luInformation;

    private static final String FURTHER_IDENTIFIERS_ON_REPORTING_POINT = "rpFuIds";

    /**
     * The three maps use NON_EMPTY, so a map that is null, or emptied through the remove helpers,
     * is left out of the JSON.
     */
    @JsonInclude(Include.NON_EMPTY)
    @JsonProperty(FURTHER_IDENTIFIERS_ON_REPORTING_POINT)
    private Map<String, String> furtherIdentifiersOnReportingPoint;

    private static final String REPORTING_POINT_PROJECT_VALUES = "rpPrjVals";

    @JsonInclude(Include.NON_EMPTY)
    @JsonProperty(REPORTING_POINT_PROJECT_VALUES)
    private Map<String, String> reportingPointProjectValues;

    private static final String ACTION_RESULTS = "actRes";

    @JsonInclude(Include.NON_EMPTY)
    @JsonProperty(ACTION_RESULTS)
    private Map<String, String> actionResults;

    /**
     * The constant comes from a supertype; the field is omitted from output when null and is
     * checked as optional.
     */
    @JsonInclude(Include.NON_NULL)
    @JsonProperty(LAST_MFS_REACTION_TIME)
    private Integer lastMfsReactionTime;

    @JsonInclude(Include.NON_NULL)
    @JsonProperty(SEQUENCE_FOR_ACKNOWLEDGMENT)
    private Integer sequenceForAcknowledgment;

    public String getReportingPointMark() {
        return reportingPointMark;
    }

    public void setReportingPointMark(final String reportingPointMark) {
        this.reportingPointMark = reportingPointMark;
    }

    public String getLuIdentifier() {
        return luIdentifier;
    }

    public void setLuIdentifier(final String luIdentifier) {
        this.luIdentifier = luIdentifier;
    }

    public String getLuIdentifierInfo() {
        return luIdentifierInfo;
    }

    public void setLuIdentifierInfo(final String luIdentifierInfo) {
        this.luIdentifierInfo = luIdentifierInfo;
    }

    public String getDirectionMark() {
        return directionMark;
    }

    public void setDirectionMark(final String directionMark) {
        this.directionMark = directionMark;
    }

    public String getTransportExecution() {
        return transportExecution;
    }

    public void setTransportExecution(final String transportExecution) {
        this.transportExecution = transportExecution;
    }

    public String getDischargeReason() {
        return dischargeReason;
    }

    public void setDischargeReason(final String dischargeReason) {
        this.dischargeReason = dischargeReason;
    }

    public String getReasonForFallback() {
        return reasonForFallback;
    }

    public void setReasonForFallback(final String reasonForFallback) {
        this.reasonForFallback = reasonForFallback;
    }

    public SdxpCsLuInfoStructure getLuInformation() {
        return luInformation;
    }

    public void setLuInformation(final SdxpCsLuInfoStructure luInformation) {
        this.luInformation = luInformation;
    }

    /**
     * Never returns null. A missing map gives an empty map, otherwise a read-only view that
     * follows later changes made through the add and remove helpers.
     */
    public Map<String, String> getFurtherIdentifiersOnReportingPoint() {
        if (this.furtherIdentifiersOnReportingPoint == null) {
            return Collections.emptyMap();
        }

        return Collections.unmodifiableMap(this.furtherIdentifiersOnReportingPoint);
    }

    /**
     * Keeps the caller's map reference, so the add helper writes into that map, which must accept
     * put; passing null returns the field to its unset state.
     */
    public void setFurtherIdentifiersOnReportingPoint(final Map<String, String> furtherIdentifiersOnReportingPoint) {
        this.furtherIdentifiersOnReportingPoint = furtherIdentifiersOnReportingPoint;
    }

    /**
     * A HashMap is created on first use. The return value is whatever Map.put returns: adding key
     * A twice, first with x and then with y, leaves y stored and returns x on the second call, and
     * returns null on the first.
     */
    public String addFurtherIdentifierOnReportingPoint(final String key, final String furtherIdentifierOnReportingPoint) {
        if (this.furtherIdentifiersOnReportingPoint == null) {
            this.furtherIdentifiersOnReportingPoint = new HashMap<>();
        }

        return this.furtherIdentifiersOnReportingPoint.put(key, furtherIdentifierOnReportingPoint);
    }

    /**
     * Returns the removed value, or null both when no map exists yet and when the key is absent.
     */
    public String removeFurtherIdentifiersOnReportingPoint(final String key) {
        if (this.furtherIdentifiersOnReportingPoint == null) {
            return null;
        }

        return this.furtherIdentifiersOnReportingPoint.remove(key);
    }

    /**
     * Use this to tell an absent key from a key mapped to null, since the keyed getter returns
     * null in both cases.
     */
    public boolean containsFurtherIdentifierOnReportingPoint(final String key) {
        if (this.furtherIdentifiersOnReportingPoint == null) {
            return false;
        }

        return this.furtherIdentifiersOnReportingPoint.containsKey(key);
    }

    /**
     * Null can mean no map, an absent key, or a key stored with a null value, because HashMap
     * accepts null values.
     */
    public String getFurtherIdentifierOnReportingPoint(final String key) {
        if (this.furtherIdentifiersOnReportingPoint == null) {
            return null;
        }

        return this.furtherIdentifiersOnReportingPoint.get(key);
    }

    /**
     * Same lazy pattern as the identifier map: an empty map when unset, otherwise a read-only view
     * of the stored map.
     */
    public Map<String, String> getReportingPointProjectValues() {
        if (this.reportingPointProjectValues == null) {
            return Collections.emptyMap();
        }

        return Collections.unmodifiableMap(this.reportingPointProjectValues);
    }

    public void setReportingPointProjectValues(final Map<String, String> reportingPointProjectValues) {
        this.reportingPointProjectValues = reportingPointProjectValues;
    }

    /**
     * Creates the HashMap on first call and returns the previous value for the key, or null if
     * there was none.
     */
    public String addReportingPointProjectValue(final String key, final String reportingPointProjectValue) {
        if (this.reportingPointProjectValues == null) {
            this.reportingPointProjectValues = new HashMap<>();
        }

        return this.reportingPointProjectValues.put(key, reportingPointProjectValue);
    }

    /**
     * Returns null without creating a map when none exists, so removing from an unset map has no
     * side effect.
     */
    public String removeReportingPointProjectValue(final String key) {
        if (this.reportingPointProjectValues == null) {
            return null;
        }

        return this.reportingPointProjectValues.remove(key);
    }

    public boolean containsReportingPointProjectValue(final String key) {
        if (this.reportingPointProjectValues == null) {
            return false;
        }

        return this.reportingPointProjectValues.containsKey(key);
    }

    /**
     * Reads straight from the stored map; call containsReportingPointProjectValue first when a
     * null value must be told apart from a missing key.
     */
    public String getReportingPointProjectValue(final String key) {
        if (this.reportingPointProjectValues == null) {
            return null;
        }

        return this.reportingPointProjectValues.get(key);
    }

    /**
     * Returns an empty map rather than null when no action results were ever set or added.
     */
    public Map<String, String> getActionResults() {
        if (this.actionResults == null) {
            return Collections.emptyMap();
        }

        return Collections.unmodifiableMap(this.actionResults);
    }

    public void setActionResults(final Map<String, String> actionResults) {
        this.actionResults = actionResults;
    }

    /**
     * The first call allocates the map; a repeated key overwrites the earlier result and returns
     * it.
     */
    public String addActionResult(final String key, final String actionResult) {
        if (this.actionResults == null) {
            this.actionResults = new HashMap<>();
        }

        return this.actionResults.put(key, actionResult);
    }

    public String removeActionResult(final String key) {
        if (this.actionResults == null) {
            return null;
        }

        return this.actionResults.remove(key);
    }

    public boolean containsActionResult(final String key) {
        if (this.actionResults == null) {
            return false;
        }

        return this.actionResults.containsKey(key);
    }

    public String getActionResult(final String key) {
        if (this.actionResults == null) {
            return null;
        }

        return this.actionResults.get(key);
    }

    @Override
    public Integer getLastMfsReactionTime() {
        return lastMfsReactionTime;
    }

    @Override
    public void setLastMfsReactionTime(final Integer lastMfsReactionTime) {
        this.lastMfsReactionTime = lastMfsReactionTime;
    }

    @Override
    public Integer getSequenceForAcknowledgment() {
        return sequenceForAcknowledgment;
    }

    @Override
    public void setSequenceForAcknowledgment(final Integer sequenceForAcknowledgment) {
        this.sequenceForAcknowledgment = sequenceForAcknowledgment;
    }

    @Override
    public SdxpValidationResult validate(final Set<SdxpVersionInfoStructure> socVersionInfos) {
        // Every check receives the result so far and its return value replaces it, so the order
        // here is the order in which the field checks run.
        SdxpValidationResult result = super.validate(socVersionInfos);

        result = SdxpValidationHelper.checkOptionalString(REPORTING_POINT_MARK, reportingPointMark, result);
        result = SdxpValidationHelper.checkRequiredString(LU_IDENTIFIER, luIdentifier, result);
        result = SdxpValidationHelper.checkOptionalString(LU_IDENTIFIER_INFO, luIdentifierInfo, result);
        result = SdxpValidationHelper.checkRequiredString(DIRECTION_MARK, directionMark, result);
        result = SdxpValidationHelper.checkRequiredString(TRANSPORT_EXECUTION, transportExecution, result);
        result = SdxpValidationHelper.checkRequiredString(DISCHARGE_REASON, dischargeReason, result);
        result = SdxpValidationHelper.checkOptionalString(REASON_FOR_FALLBACK, reasonForFallback, result);
        // Only the nested LU information structure receives the version infos; the string and map
        // checks do not depend on the peer version.
        result = SdxpValidationHelper.checkOptionalStruct(LU_INFORMATION, luInformation, result, socVersionInfos);
        // The raw field is passed, so the check sees null when no map was ever created, not the
        // empty map the getter returns.
        result = SdxpValidationHelper.checkOptionalMap(FURTHER_IDENTIFIERS_ON_REPORTING_POINT, furtherIdentifiersOnReportingPoint, result);
        result = SdxpValidationHelper.checkOptionalMap(REPORTING_POINT_PROJECT_VALUES, reportingPointProjectValues, result);
        result = SdxpValidationHelper.checkOptionalMap(ACTION_RESULTS, actionResults, result);
        // Optional, with -1 and 9999 passed as the bounds.
        result = SdxpValidationHelper.checkOptionalInteger(LAST_MFS_REACTION_TIME, lastMfsReactionTime, -1, 9999, result);
        // Optional, with 1 and 12400 passed as the bounds, the same values the acknowledgment
        // telegram passes for its required acknowledgment sequence.
        result = SdxpValidationHelper.checkOptionalInteger(SEQUENCE_FOR_ACKNOWLEDGMENT, sequenceForAcknowledgment, 1, 12400, result);

        return result;
    }

}
