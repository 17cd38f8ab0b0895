/*
 * Connection-initialization request telegram (func COIREQ): the inherited header plus one reason
 * string, which validate requires after the header checks.
 */
package com.obtedor.socif.sdxp.base;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.obtedor.socif.sdxp.SdxpTelegram;
import com.obtedor.socif.sdxp.validation.SdxpValidationHelper;
import com.obtedor.socif.sdxp.validation.SdxpValidationResult;

import java.util.Set;

/**
 * COI* - message to initialize and complete connections.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SdxpConnectionInitializationRequest extends SdxpTelegram {
  private static final long serialVersionUID = 1L;

  /**
   * JSON key of the reason field and the field name handed to its validation check.
   */
  private static final String REASON = "reason";

  /**
   * Reason for the connection requested with parent telegram COI
   */
  @JsonProperty(REASON)
  private String reason;

  /**
   * Fixes func to COIREQ so the telegram carries its type id as soon as it is built.
   */
  public SdxpConnectionInitializationRequest() {
    function = SdxpBaseFunction.COIREQ.name();
  }

  public String getReason() {
    return reason;
  }

  public void setReason(String reason) {
    this.reason = reason;
  }

  @Override
  public SdxpValidationResult validate(Set<SdxpVersionInfoStructure> socVersionInfos) {
    // Header checks run first; the reason check is fed their result, and its return value is what
    // validate returns.
    SdxpValidationResult result = super.validate(socVersionInfos);
    // Mandatory: reason
    result = SdxpValidationHelper.checkRequiredString(REASON, reason, result);
    return result;
  }

}
