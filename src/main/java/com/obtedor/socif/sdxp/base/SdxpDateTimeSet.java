/*
 * Date-and-time set telegram (func DATSET) carrying GMT date and time, a millisecond offset to
 * local time and a time zone, under the keys dateTimeGMT, msToLocalTime and timeZone. validate
 * extends the header checks with checks on all three. It differs from SdxpDateTimeInfo only in
 * checking the time zone with checkRequiredString.
 */
package com.obtedor.socif.sdxp.base;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.obtedor.socif.sdxp.SdxpTelegram;
import com.obtedor.socif.sdxp.validation.SdxpValidationHelper;
import com.obtedor.socif.sdxp.validation.SdxpValidationResult;

import java.util.Set;

/**
 * DAT-messages for the synchronization of date and time.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SdxpDateTimeSet extends SdxpTelegram {
  private static final long serialVersionUID = 1L;

  /**
   * These keys name the JSON properties and are also the field names handed to the validation
   * checks.
   */
  private static final String DATE_AND_TIME_GMT = "dateTimeGMT";
  private static final String DIFFERENCE_GMT_TO_LOCAL_TIME = "msToLocalTime";
  private static final String TIMEZONE = "timeZone";

  /**
   * Current Date and Time in GMT
   */
  @JsonProperty(DATE_AND_TIME_GMT)
  private String dateAndTimeGmt;

  /**
   * Milliseconds to local time (positive or negative)
   */
  @JsonProperty(DIFFERENCE_GMT_TO_LOCAL_TIME)
  private Integer differenceGmtToLocalTime;
  /**
   * Timezone
   */
  @JsonProperty(TIMEZONE)
  private String timeZone;


  public SdxpDateTimeSet() {
    function = SdxpBaseFunction.DATSET.name();
  }

  public String getDateAndTimeGmt() {
    return dateAndTimeGmt;
  }

  public void setDateAndTimeGmt(String dateAndTimeGmt) {
    this.dateAndTimeGmt = dateAndTimeGmt;
  }

  public Integer getDifferenceGmtToLocalTime() {
    return differenceGmtToLocalTime;
  }

  public void setDifferenceGmtToLocalTime(Integer differenceGmtToLocalTime) {
    this.differenceGmtToLocalTime = differenceGmtToLocalTime;
  }

  public String getTimeZone() {
    return timeZone;
  }

  public void setTimeZone(String timeZone) {
    this.timeZone = timeZone;
  }

  @Override
  public SdxpValidationResult validate(Set<SdxpVersionInfoStructure> socVersionInfos) {
    SdxpValidationResult result = super.validate(socVersionInfos);
    // The GMT value goes through the same timestamp check as the header's et field.
    result = SdxpValidationHelper.checkEventTimestamp(DATE_AND_TIME_GMT, dateAndTimeGmt, result);
    // The bounds span the whole int range, so no Integer value can lie outside them. The offset
    // may be negative; for example, -3600000 is one hour.
    result = SdxpValidationHelper.checkRequiredInteger(DIFFERENCE_GMT_TO_LOCAL_TIME, differenceGmtToLocalTime,
        Integer.MIN_VALUE, Integer.MAX_VALUE, result);
    // Uses checkRequiredString for timeZone, where SdxpDateTimeInfo uses the empty-allowed
    // variant.
    result = SdxpValidationHelper.checkRequiredString(TIMEZONE, timeZone, result);
    return result;
  }

}
