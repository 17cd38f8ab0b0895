/*
 * Abstract base of every telegram here: it holds the header fields telNo, et, src, dst and func,
 * mapped to those JSON keys by @JsonProperty. Jackson uses the existing func property as the type
 * id, so the func value selects the concrete subclass to build, and no separate id field is
 * written. Subclasses fix func in their constructors. Their validate calls super.validate first
 * and then adds checks on their own fields, all threaded through one result value. toString
 * renders through addToStringBuilder, which subclasses can reuse with the closing bracket left
 * open.
 */
package com.obtedor.socif.sdxp;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.obtedor.socif.sdxp.base.SdxpVersionInfoStructure;
import com.obtedor.socif.sdxp.validation.SdxpValidationHelper;
import com.obtedor.socif.sdxp.validation.SdxpValidationInterface;
import com.obtedor.socif.sdxp.validation.SdxpValidationResult;

import java.io.Serializable;
import java.util.Set;

/**
 * Base class of all telegrams. The concrete telegram type is resolved by Jackson via the "func" property.
 *
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, property = "func")
public abstract class SdxpTelegram implements SdxpValidationInterface, Serializable {
  private static final long serialVersionUID = 1L;

  public static final String DOMAIN_NAME_BASE = "SDXP";
  public static final String DOMAIN_NAME_CS = "SDXP-CS";
  public static final int STANDARD_MAJOR_VERSION_SDXP_1 = 1;
  public static final int STANDARD_MAJOR_VERSION_SDXP_CS_1 = 1;
  public static final int STANDARD_MAJOR_VERSION_SDXP_CS_2 = 2;
  public static final int STANDARD_MAJOR_VERSION_SDXP_CS_3 = 3;

  /**
   * Variable: {@link #telegramNo}.
   */
  private static final String TELEGRAM_NO = "telNo";

  /**
   * Variable: {@link #eventTimeStamp}.
   */
  private static final String EVENT_TIME_STAMP = "et";
  /**
   * Variable: {@link #telegramSource}.
   */
  private static final String TELEGRAM_SOURCE = "src";
  /**
   * Variable: {@link #telegramDestination}.
   */
  private static final String TELEGRAM_DESTINATION = "dst";
  /**
   * Variable: {@link #function}.
   */
  private static final String FUNCTION = "func";

  /**
   * Number of telegram and for telegram type.
   */
  @JsonProperty(TELEGRAM_NO)
  private Integer telegramNo;

  /**
   * Time when the corresponding event came up
   */
  @JsonProperty(EVENT_TIME_STAMP)
  private String eventTimeStamp;

  /**
   * Unique source for the telegram, domain-based, e.g. SDXP.local.transportsystem1
   */
  @JsonProperty(TELEGRAM_SOURCE)
  private String telegramSource;

  /**
   * Unique destination for the telegram, domain-based, e.g. SDXP.local.crane2
   */
  @JsonProperty(TELEGRAM_DESTINATION)
  private String telegramDestination;

  /**
   * Information about telegram content type
   */
  @JsonProperty(FUNCTION)
  protected String function;

  public Integer getTelegramNo() {
    return telegramNo;
  }

  public void setTelegramNo(Integer telegramNo) {
    this.telegramNo = telegramNo;
  }

  public String getEventTimeStamp() {
    return eventTimeStamp;
  }

  public void setEventTimeStamp(String eventTimeStamp) {
    this.eventTimeStamp = eventTimeStamp;
  }

  public String getTelegramSource() {
    return telegramSource;
  }

  public void setTelegramSource(String telegramSource) {
    this.telegramSource = telegramSource;
  }

  public String getTelegramDestination() {
    return telegramDestination;
  }

  public void setTelegramDestination(String telegramDestination) {
    this.telegramDestination = telegramDestination;
  }

  public String getFunction() {
    return function;
  }

  /**
   * The header checks do not read socVersionInfos; subclasses receive it through this signature
   * and may pass it on, as SdxpVersionInfo does for its version set. telNo is checked against the
   * bounds 1 and 9999.
   */
  @Override
  public SdxpValidationResult validate(Set<SdxpVersionInfoStructure> socVersionInfos) {
    // Starts as null. Each check below receives the result of the checks before it and returns the
    // value handed to the next, so all five header fields are checked in one pass.
    SdxpValidationResult result = null;
    // Mandatory: telNo
    result = SdxpValidationHelper.checkRequiredInteger(TELEGRAM_NO, telegramNo, 1, 9999, result);
    // Mandatory: et
    result = SdxpValidationHelper.checkEventTimestamp(EVENT_TIME_STAMP, eventTimeStamp, result);
    // Mandatory: src
    result = SdxpValidationHelper.checkRequiredString(TELEGRAM_SOURCE, telegramSource, result);
    // Mandatory: dst
    result = SdxpValidationHelper.checkRequiredString(TELEGRAM_DESTINATION, telegramDestination, result);
    // Mandatory: func
    result = SdxpValidationHelper.checkRequiredString(FUNCTION, function, result);
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Passes true so the rendering is closed with a bracket; the empty indent puts the class name
    // at the start.
    addToStringBuilder(sb, "", true);
    return sb.toString();
  }

  /**
   * Appends ClassName={telegramNo=..,et=..,src=..,dst=..,func=..} using the runtime class name,
   * e.g. SdxpAliveInfo={telegramNo=7,et=...,src=...,dst=...,func=LIVINF}. With
   * withClosingCurlyBracket false the brace stays open, so a caller can append further fields and
   * close it itself. The indent is placed only before the class name.
   */
  public void addToStringBuilder(StringBuilder sb, String externalIndent, boolean withClosingCurlyBracket) {
    sb.append(externalIndent).append(getClass().getSimpleName()).append("={");
    // This label is the field name telegramNo, while the other entries use the JSON keys.
    sb.append("telegramNo=").append(getTelegramNo()).append(",");
    sb.append(EVENT_TIME_STAMP).append("=").append(getEventTimeStamp()).append(",");
    sb.append(TELEGRAM_SOURCE).append("=").append(getTelegramSource()).append(",");
    sb.append(TELEGRAM_DESTINATION).append("=").append(getTelegramDestination()).append(",");
    sb.append(FUNCTION).append("=").append(getFunction());
    if (withClosingCurlyBracket) {
      sb.append("}");
    }
  }

}
