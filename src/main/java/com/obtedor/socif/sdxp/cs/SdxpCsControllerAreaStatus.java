package com.obtedor.socif.sdxp.cs;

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
 * Implements the CASTAT function of the SDXP specification.
 * 
 * Controller area status, MFS?SOC (CS -> C).
 * A controller informs the SOC system about additional states of its controller area. The SOC system can either use this information to stop transports from entering any of the controller’s measurement points or to re-calculate a new Transport order instruction to route the load units somewhere else.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SdxpCsControllerAreaStatus extends SdxpTelegram {

  private static final long serialVersionUID = 1L;

  private static final String CONTROLLER_AREA_STATE = "caState";
  private static final String FIRE_ALARM = "fireAlarm";
  private static final String EARTHQUAKE = "earthquake";
  private static final String HURRICANE = "hurricane";
  private static final String FAULT_AREA_STATE = "faultAreaState";

  /**
   * caState has no inclusion rule, unlike the optional fields below, so it follows the mapper's
   * default even when null.
   */
  @JsonProperty(value = CONTROLLER_AREA_STATE)
  private String controllerAreaState; // Mandatory
  /**
   * Boxed Boolean so an unreported sensor stays null, distinct from false; NON_NULL then leaves
   * the key out of the JSON.
   */
  @JsonProperty(value = FIRE_ALARM)
  @JsonInclude(value = Include.NON_NULL)
  private Boolean fireAlarm;
  @JsonProperty(value = EARTHQUAKE)
  @JsonInclude(value = Include.NON_NULL)
  private Boolean earthquake;
  @JsonProperty(value = HURRICANE)
  @JsonInclude(value = Include.NON_NULL)
  private Boolean hurricane;
  @JsonProperty(value = FAULT_AREA_STATE)
  @JsonInclude(value = Include.NON_NULL)
  private String faultAreaState;

  /**
   * Sets the function to the text CASTAT.
   */
  public SdxpCsControllerAreaStatus() {
    function = SdxpCsFunction.CASTAT.name();
  }

  public String getControllerAreaState() {
    return controllerAreaState;
  }

  /**
   * The power state of the controller area based on the information from the connected PLCs, MFS specific.
   * 
   * @param controllerAreaState
   *          power state of the controller area based on the information from the connected PLCs, MFS specific.
   */
  public void setControllerAreaState(String controllerAreaState) {
    this.controllerAreaState = controllerAreaState;
  }

  /**
   * Returns null when the state was not sent; unboxing that into a boolean throws
   * NullPointerException.
   */
  public Boolean getFireAlarm() {
    return fireAlarm;
  }

  /**
   * State of the fire alarm sensor on a PLC system.
   * 
   * @param fireAlarm
   *          state of the fire alarm sensor on a PLC system.
   */
  public void setFireAlarm(Boolean fireAlarm) {
    this.fireAlarm = fireAlarm;
  }

  public Boolean getEarthquake() {
    return earthquake;
  }

  /**
   * State of the earthquake sensor on a PLC system.
   * 
   * @param earthquake
   *          state of the earthquake sensor on a PLC system.
   */
  public void setEarthquake(Boolean earthquake) {
    this.earthquake = earthquake;
  }

  public Boolean getHurricane() {
    return hurricane;
  }

  /**
   * State of the hurricane sensor on a PLC system.
   * 
   * @param hurricane
   *          state of the hurricane sensor on a PLC system.
   */
  public void setHurricane(Boolean hurricane) {
    this.hurricane = hurricane;
  }

  public String getFaultAreaState() {
    return faultAreaState;
  }

  /**
   * State of a fault area on the controller. Which fault area is meant and what the different states mean, is MFS specific and will be stored in the controller.
   * 
   * @param faultAreaState
   *          state of a fault area on the controller. Which fault area is meant and what the different states mean, is MFS specific and will be stored in the controller.
   */
  public void setFaultAreaState(String faultAreaState) {
    this.faultAreaState = faultAreaState;
  }

  /**
   * Base telegram checks come first, and the same result is carried through every field check.
   */
  @Override
  public SdxpValidationResult validate(Set<SdxpVersionInfoStructure> socVersionInfos) {
    SdxpValidationResult result = super.validate(socVersionInfos);
    // Only caState is required; the three sensor flags and faultAreaState are checked as optional
    // and may be null.
    result = SdxpValidationHelper.checkRequiredString(CONTROLLER_AREA_STATE, controllerAreaState, result);
    result = SdxpValidationHelper.checkOptionalBoolean(FIRE_ALARM, fireAlarm, result);
    result = SdxpValidationHelper.checkOptionalBoolean(EARTHQUAKE, earthquake, result);
    result = SdxpValidationHelper.checkOptionalBoolean(HURRICANE, hurricane, result);
    result = SdxpValidationHelper.checkOptionalString(FAULT_AREA_STATE, faultAreaState, result);
    return result;
  }

}
