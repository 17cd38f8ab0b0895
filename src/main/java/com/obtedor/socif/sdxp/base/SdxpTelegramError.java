/*
 * Error telegram (func TELERR) that reports a reason under the key error and, optionally, the
 * received telegram's content under msg. After the header checks, validate requires the reason and
 * treats msg as optional. Its string form replaces the base one with a two-line layout built by
 * its own addToStringBuilder.
 */
package com.obtedor.socif.sdxp.base;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.obtedor.socif.sdxp.SdxpTelegram;
import com.obtedor.socif.sdxp.validation.SdxpValidationHelper;
import com.obtedor.socif.sdxp.validation.SdxpValidationResult;

import java.util.Set;

/**
 * ERR-telegram for detailed error messages.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SdxpTelegramError extends SdxpTelegram {
  private static final long serialVersionUID = 1L;

  /**
   * JSON keys of the two error fields, also handed to their validation checks.
   */
  private static final String ERROR_REASON = "error";
  private static final String ERRONEOUS_RECEIVED_TELEGRAM = "msg";
  /**
   * Reason for the telegram error
   */
  @JsonProperty(ERROR_REASON)
  private String errorReason;
  /**
   * Message contents of the erronous telegram
   */
  @JsonProperty(ERRONEOUS_RECEIVED_TELEGRAM)
  private String erroneousReceivedTelegram;


  public SdxpTelegramError() {
    function = SdxpBaseFunction.TELERR.name();
  }

  public String getErrorReason() {
    return errorReason;
  }

  public void setErrorReason(String errorReason) {
    this.errorReason = errorReason;
  }

  public String getErroneousReceivedTelegram() {
    return erroneousReceivedTelegram;
  }

  public void setErroneousReceivedTelegram(String erroneousReceivedTelegram) {
    this.erroneousReceivedTelegram = erroneousReceivedTelegram;
  }

  @Override
  public SdxpValidationResult validate(Set<SdxpVersionInfoStructure> socVersionInfos) {
    // Header checks run first; the error and msg checks are fed their result in turn.
    SdxpValidationResult result = super.validate(socVersionInfos);
    // Mandatory: error
    result = SdxpValidationHelper.checkRequiredString(ERROR_REASON, errorReason, result);
    // Optional: msg
    result = SdxpValidationHelper.checkOptionalString(ERRONEOUS_RECEIVED_TELEGRAM, erroneousReceivedTelegram, result);
    return result;
  }


  /**
   * Uses the two-argument addToStringBuilder below, not the base class's three-argument one.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    addToStringBuilder(sb, "");
    return sb.toString();
  }

  /**
   * An overload, not an override: callers using the base three-argument form still get the
   * header-only rendering. It writes the header on the first line, then a line indented two spaces
   * past externalIndent with both error fields. With an empty indent:
   * SdxpTelegramError={telegramNo=4,et=..,src=..,dst=..,func=TELERR, then a newline and "
   * errorReason=..,erroneousReceivedTelegram=..}".
   */
  public void addToStringBuilder(StringBuilder sb, String externalIndent) {
    String indent = externalIndent + "  ";
    // The class literal is used, so this label stays SdxpTelegramError even for a subclass.
    sb.append(externalIndent).append(SdxpTelegramError.class.getSimpleName()).append("={");
    sb.append("telegramNo=").append(getTelegramNo()).append(",");
    sb.append("et=").append(getEventTimeStamp()).append(",");
    sb.append("src=").append(getTelegramSource()).append(",");
    sb.append("dst=").append(getTelegramDestination()).append(",");
    sb.append("func=").append(getFunction()).append(System.lineSeparator());
    sb.append(indent).append("errorReason=").append(errorReason).append(",");
    sb.append("erroneousReceivedTelegram=").append(erroneousReceivedTelegram);
    sb.append(externalIndent).append("}");
  }

}
