package com.obtedor.socif.sdxp.cs;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.obtedor.socif.sdxp.SdxpTelegram;
import com.obtedor.socif.sdxp.base.SdxpVersionInfoStructure;
import com.obtedor.socif.sdxp.validation.SdxpValidationHelper;
import com.obtedor.socif.sdxp.validation.SdxpValidationResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements the APINST function of the SDXP specification.
 * 
 * Load unit action point instruction, SOC?MFS (C -> CS). The MFS controller informs the SOC system about an action point instruction that has to be executed by its LUEH at the corresponding measurement point. The SOC system can either use this information to directly execute the instruction or to calculate a modified instruction based on it.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SdxpCsActionPointInstruction extends SdxpTelegram implements SdxpTelWithSequenceForAcknowledgment {

  private static final long serialVersionUID = 1L;

  private static final String ACTION_POINT_MARK = "apMark";
  private static final String ACTIONS = "actions";
  private static final String ACTION_POINT_PROJECT_VALUES = "apPrjVals";

  @JsonProperty(value = ACTION_POINT_MARK)
  private String actionPointMark;
  @JsonProperty(value = ACTIONS)
  @JsonInclude(value = Include.NON_EMPTY)
  private List<SdxpCsActionStructure> actions;
  @JsonProperty(value = ACTION_POINT_PROJECT_VALUES)
  @JsonInclude(value = Include.NON_EMPTY)
  private Map<String, String> actionPointProjectValues;
  @JsonProperty(value = SEQUENCE_FOR_ACKNOWLEDGMENT)
  private Integer sequenceForAcknowledgment;

  /**
   * Sets the function to the text APINST.
   */
  public SdxpCsActionPointInstruction() {
    function = SdxpCsFunction.APINST.name();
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
   * Never returns null: an empty list when none were set, otherwise a read-only view that follows
   * later add and remove calls. Change entries through addAction and removeAction.
   */
  public List<SdxpCsActionStructure> getActions() {
    if (actions == null) {
      return Collections.emptyList();
    } else {
      return Collections.unmodifiableList(actions);
    }
  }

  /**
   * Keeps the given list itself, not a copy, so the caller's later changes show up here; null
   * makes getActions return an empty list again.
   */
  public void setActions(List<SdxpCsActionStructure> actions) {
    this.actions = actions;
  }

  /**
   * The list is created on first use, so an instance without actions keeps a null field.
   */
  public boolean addAction(SdxpCsActionStructure action) {
    if (actions == null) {
      actions = new ArrayList<>();
    }

    return actions.add(action);
  }

  /**
   * Matching uses SdxpCsActionStructure.equals, so a different object with equal act and params is
   * removed; only the first match goes.
   */
  public boolean removeAction(SdxpCsActionStructure action) {
    if (actions == null) {
      return false;
    }

    return actions.remove(action);
  }

  public boolean containsAction(SdxpCsActionStructure action) {
    if (actions == null) {
      return false;
    }

    return actions.contains(action);
  }

  public Map<String, String> getActionPointProjectValues() {
    if (actionPointProjectValues == null) {
      return Collections.emptyMap();
    } else {
      return Collections.unmodifiableMap(actionPointProjectValues);
    }
  }

  /**
   * Optional project specific value for the action point
   * 
   * @param actionPointProjectValues
   *          Optional project specific value for the action point
   */
  public void setActionPointProjectValues(Map<String, String> actionPointProjectValues) {
    this.actionPointProjectValues = actionPointProjectValues;
  }

  /**
   * Returns the value stored before under the key, or null if there was none; a repeated key
   * overwrites.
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
  public Integer getSequenceForAcknowledgment() {
    return sequenceForAcknowledgment;
  }

  @Override
  public void setSequenceForAcknowledgment(Integer sequenceForAcknowledgment) {
    this.sequenceForAcknowledgment = sequenceForAcknowledgment;

  }

  @Override
  public SdxpValidationResult validate(Set<SdxpVersionInfoStructure> socVersionInfos) {
    SdxpValidationResult result = super.validate(socVersionInfos);
    result = SdxpValidationHelper.checkRequiredString(ACTION_POINT_MARK, actionPointMark, result);
    // The SOC version set is passed on to the action list check, because each action validates
    // itself against it.
    result = SdxpValidationHelper.checkOptionalStructList(ACTIONS, actions, result, socVersionInfos);
    result = SdxpValidationHelper.checkOptionalMap(ACTION_POINT_PROJECT_VALUES, actionPointProjectValues, result);
    // seq is required and must lie within the bounds 1 and 12400 given to the check.
    result = SdxpValidationHelper.checkRequiredInteger(SEQUENCE_FOR_ACKNOWLEDGMENT, sequenceForAcknowledgment, 1, 12400,
        result);
    return result;
  }

}
