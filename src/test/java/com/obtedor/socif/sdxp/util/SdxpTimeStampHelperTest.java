/*
 * Checks that the GMT event-time helper turns epoch milliseconds into yyMMdd_HHmmss.SSS text and
 * parses it back, and that it returns null for a differently formatted string or a negative
 * millisecond value.
 */
package com.obtedor.socif.sdxp.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class SdxpTimeStampHelperTest {

  @Test
  void eventTimeBothWays() {
    // 2024-01-31T23:59:59.123Z
    long millis = 1_706_745_599_123L;
    assertEquals("240131_235959.123", SdxpTimeStampHelper.millisToEventTimeGMT(millis));
    assertEquals(millis, SdxpTimeStampHelper.eventTimeGMTToMillis("240131_235959.123"));
  }

  @Test
  void unusableInputGivesNull() {
    assertNull(SdxpTimeStampHelper.eventTimeGMTToMillis("31.01.2024 23:59"));
    assertNull(SdxpTimeStampHelper.millisToEventTimeGMT(-1L));
  }
}
