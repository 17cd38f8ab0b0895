/*
 * Holds one action name with an optional map of string parameters, the element type of an action
 * point instruction's action list; Jackson maps the "act" and "params" keys and leaves out a null
 * or empty map when writing. The map starts out null: read accessors treat null as empty, and the
 * first add creates a HashMap. Validation requires the action and checks the map only as optional,
 * and equality and hashing cover both fields.
 */
package com.obtedor.socif.sdxp.cs;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.obtedor.socif.sdxp.base.SdxpVersionInfoStructure;
import com.obtedor.socif.sdxp.validation.SdxpValidationHelper;
import com.obtedor.socif.sdxp.validation.SdxpValidationInterface;
import com.obtedor.socif.sdxp.validation.SdxpValidationResult;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Implements the ActionStructure of the SDXP specification.
 * 
 * Data structure containing an action to be executed at the corresponding measurement point.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SdxpCsActionStructure implements SdxpValidationInterface, Serializable {

  private static final long serialVersionUID = 1L;

  public static final String UNDEFINED_ACTION_REPLY = "UNDEFINED";

  private static final String ACTION = "act";
  private static final String ACTION_PARAMETER = "params";

  @JsonProperty(value = ACTION)
  private String action;
  @JsonProperty(value = ACTION_PARAMETER)
  @JsonInclude(value = Include.NON_EMPTY)
  private Map<String, String> actionParameter;

  public String getAction() {
    return action;
  }

  /**
   * The SHORT DESCRIPTION of the action.
   * 
   * @param action
   *          The SHORT DESCRIPTION of the action.
   */
  public void setAction(String action) {
    this.action = action;
  }

  /**
   * Returns a read-only view, so changes must go through the add, remove or set methods; calling
   * put on the returned map throws UnsupportedOperationException.
   */
  public Map<String, String> getActionParameter() {
    if (actionParameter == null) {
      return Collections.emptyMap();
    } else {
      return Collections.unmodifiableMap(actionParameter);
    }
  }

  /**
   * Optional parameter for this action. Is null if this action does not have parameters
   * 
   * @param actionParameter
   *          Optional parameter for this action. Is null if this action does not have parameters
   */
  public void setActionParameter(Map<String, String> actionParameter) {
    this.actionParameter = actionParameter;
  }

  /**
   * Returns the value that was stored under the key before, or null if the key is new.
   */
  public String addActionParameter(String key, String value) {
    if (actionParameter == null) {
      actionParameter = new HashMap<>();
    }

    return actionParameter.put(key, value);
  }

  /**
   * Returns null both when no map exists and when the key is absent, so callers cannot tell these
   * cases apart.
   */
  public String removeActionParameter(String key) {
    if (actionParameter == null) {
      return null;
    }

    return actionParameter.remove(key);
  }

  public boolean containsActionParameter(String key) {
    if (actionParameter == null) {
      return false;
    }

    return actionParameter.containsKey(key);
  }

  public String getActionParameter(String key) {
    if (actionParameter == null) {
      return null;
    } else {
      return actionParameter.get(key);
    }
  }

  @Override
  public SdxpValidationResult validate(Set<SdxpVersionInfoStructure> socVersionInfos) {
    // Each helper takes the running result and returns it, possibly extended, so every check must
    // receive the value returned by the one before.
    SdxpValidationResult result = null;
    result = SdxpValidationHelper.checkRequiredString(ACTION, action, result);
    result = SdxpValidationHelper.checkOptionalMap(ACTION_PARAMETER, actionParameter, result);
    return result;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null) {
      return false;
    }
    if (other.getClass() != getClass()) {
      return false;
    }

    SdxpCsActionStructure toCompare = (SdxpCsActionStructure) other;
    if (!Objects.equals(action, toCompare.action)) {
      return false;
    }
    // A null map and an empty map are not equal here, even though both getters report an empty
    // map.
    if (!Objects.equals(actionParameter, toCompare.actionParameter)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals; changing parameters after adding the object to a hash set
    // changes its hash.
    return Objects.hash(action, actionParameter);
  }

  /**
   * Identical to equals, because equals already compares every field.
   */
  public boolean identical(SdxpCsActionStructure other) {
    return equals(other);
  }

}
