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
 * Implements the APIREP function of the SDXP specification.
 * 
 * Load unit action point instruction reply, MFS?SOC (CS -> C). The SOC system uses the APIREP function to inform the MFS about the action executed for an APINST telegram.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SdxpCsActionPointInstructionReply extends SdxpTelegram implements SdxpTelWithAcknowledgmentSequence {

  private static final long serialVersionUID = 1L;

  private static final String ACTION_POINT_MARK = "apMark";
  private static final String ACTION_RESULTS = "actRes";
  private static final String ACTION_POINT_PROJECT_VALUES = "apPrjVals";

  @JsonProperty(value = ACTION_POINT_MARK)
  private String actionPointMark;
  @JsonProperty(value = ACTION_RESULTS)
  @JsonInclude(value = Include.NON_EMPTY)
  private Map<String, String> actionResults;
  @JsonProperty(value = ACTION_POINT_PROJECT_VALUES)
  @JsonInclude(value = Include.NON_EMPTY)
  private Map<String, String> actionPointProjectValues;
  @JsonProperty(value = ACKNOWLEDGMENT_SEQUENCE)
  private Integer acknowledgmentSequence;

  /**
   * Sets the function to the text APIREP.
   */
  public SdxpCsActionPointInstructionReply() {
    function = SdxpCsFunction.APIREP.name();
  }

  public String getActionPointMark() {
    return actionPointMark;
  }

  /**
   * The encoded version of the action point. It indicates the action point where the action is required. The encoding shall be set during configuration time and known by both the MFS and SOC system.
   * 
   * @param actionPointMark
   *          The encoded version of the action point. It indicates the action point where the action is required. The encoding shall be set during configuration time and known by both the MFS and SOC system.
   */
  public void setActionPointMark(String actionPointMark) {
    this.actionPointMark = actionPointMark;
  }

  /**
   * Never returns null: an empty map when none was set, otherwise a read-only view that follows
   * later add and remove calls.
   */
  public Map<String, String> getActionResults() {
    if (actionResults == null) {
      return Collections.emptyMap();
    } else {
      return Collections.unmodifiableMap(actionResults);
    }
  }

  /**
   * The key is equivalent to the key of the parameter map in the APINST function. The value is the result code of the action. The supported codes can be retrieved by means of the SCDRQ function.
   * 
   * @param actionResults
   *          The key is equivalent to the key of the parameter map in the APINST function. The value is the result code of the action. The supported codes can be retrieved by means of the SCDRQ function.
   */
  public void setActionResults(Map<String, String> actionResults) {
    // Keeps the given map itself, not a copy, so the caller's later changes show up here.
    this.actionResults = actionResults;
  }

  /**
   * Creates the map on first use; returns the result code stored before under the key, or null,
   * and a repeated key overwrites.
   */
  public String addActionResult(String actionResultKey, String actionResultValue) {
    if (actionResults == null) {
      actionResults = new HashMap<>();
    }

    return actionResults.put(actionResultKey, actionResultValue);
  }

  /**
   * Returns null both when no map exists and when the key is absent.
   */
  public String removeActionResult(String actionResultKey) {
    if (actionResults == null) {
      return null;
    }

    return actionResults.remove(actionResultKey);
  }

  public boolean containsActionResult(String actionResultKey) {
    if (actionResults == null) {
      return false;
    }

    return actionResults.containsKey(actionResultKey);
  }

  /**
   * Returns null for a missing map, a missing key or a key stored with null; containsActionResult
   * tells a stored null apart.
   */
  public String getActionResult(String key) {
    if (actionResults == null) {
      return null;
    } else {
      return actionResults.get(key);
    }
  }

  /**
   * Same pattern as action results: an empty map or a read-only view, never null.
   */
  public Map<String, String> getActionPointProjectValues() {
    if (actionPointProjectValues == null) {
      return Collections.emptyMap();
    } else {
      return Collections.unmodifiableMap(actionPointProjectValues);
    }
  }

  /**
   * Optional project specific value for the action point.
   * 
   * @param actionPointProjectValues
   *          Optional project specific value for the action point.
   */
  public void setActionPointProjectValues(Map<String, String> actionPointProjectValues) {
    this.actionPointProjectValues = actionPointProjectValues;
  }

  /**
   * Creates the map on first use; a repeated key overwrites and the old value is returned.
   */
  public String addActionPointProjectValue(String key, String value) {
    if (actionPointProjectValues == null) {
      actionPointProjectValues = new HashMap<>();
    }

    return actionPointProjectValues.put(key, value);
  }

  public String removeActionPointProjectValue(String key) {
    if (actionPointProjectValues == null) {
      return null;
    }

    return actionPointProjectValues.remove(key);
  }

  public boolean containsActionPointProjectValue(String key) {
    if (actionPointProjectValues == null) {
      return false;
    }

    return actionPointProjectValues.containsKey(key);
  }

  public String getActionPointProjectValue(String key) {
    if (actionPointProjectValues == null) {
      return null;
    } else {
      return actionPointProjectValues.get(key);
    }
  }

  @Override
  public Integer getAcknowledgmentSequence() {
    return acknowledgmentSequence;
  }

  @Override
  public void setAcknowledgmentSequence(Integer acknowledgmentSequence) {
    this.acknowledgmentSequence = acknowledgmentSequence;
  }

  @Override
  public SdxpValidationResult validate(Set<SdxpVersionInfoStructure> socVersionInfos) {
    // Base telegram checks come first; only the mark and the sequence are checked as required
    // here.
    SdxpValidationResult result = super.validate(socVersionInfos);
    result = SdxpValidationHelper.checkRequiredString(ACTION_POINT_MARK, actionPointMark, result);
    result = SdxpValidationHelper.checkOptionalMap(ACTION_RESULTS, actionResults, result);
    result = SdxpValidationHelper.checkOptionalMap(ACTION_POINT_PROJECT_VALUES, actionPointProjectValues, result);
    // ackSeq uses the same bounds, 1 to 12400, as seq in the instruction.
    result = SdxpValidationHelper.checkRequiredInteger(ACKNOWLEDGMENT_SEQUENCE, acknowledgmentSequence, 1, 12400, result);
    return result;
  }

}
