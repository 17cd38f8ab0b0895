/*
 * Covers each base telegram in the same pattern: fill the shared test header and the body,
 * round-trip it, then spoil one field and compare the validation text with the expected one. That
 * text is the function code and a colon, then for each failing field its short JSON name followed
 * by the quoted value or by a word such as required or out_of_range.
 */
package com.obtedor.socif.sdxp.base;

import static com.obtedor.socif.sdxp.SdxpTestSupport.CURRENT;
import static com.obtedor.socif.sdxp.SdxpTestSupport.errors;
import static com.obtedor.socif.sdxp.SdxpTestSupport.header;
import static com.obtedor.socif.sdxp.SdxpTestSupport.roundTrip;
import static com.obtedor.socif.sdxp.SdxpTestSupport.version;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obtedor.socif.sdxp.util.SdxpTimeStampHelper;

import org.junit.jupiter.api.Test;

class SdxpBaseTelegramTest {

  @Test
  void versionExchange() throws Exception {
    SdxpVersionRequest request = header(new SdxpVersionRequest());
    request.setMfsSoftwareVersion("4.2.1");
    assertEquals("4.2.1", roundTrip(request).getMfsSoftwareVersion());

    SdxpVersionInfo info = header(new SdxpVersionInfo());
    SdxpVersionInfoStructure cs = version("SDXP-CS", "3.0");
    cs.setProjectVersion("7.1");
    cs.setPlcSoftwareVersion("V12.3");
    info.addVersionInfo(cs);
    // Only one version entry was added, so the first element of the set read back is the one sent.
    SdxpVersionInfoStructure read = roundTrip(info).getVersionInfos().iterator().next();
    assertTrue(cs.identical(read));

    // Null passes, so the PLC software version is optional, but a blank value is reported with the
    // value in quotes.
    cs.setPlcSoftwareVersion(null);
    assertEquals("valid", errors(info, CURRENT));
    cs.setPlcSoftwareVersion(" ");
    assertEquals("VERINF: plcSoftVer:' '", errors(info, CURRENT));
  }

  @Test
  void alive() throws Exception {
    roundTrip(header(new SdxpAliveRequest()));
    SdxpAliveInfo info = roundTrip(header(new SdxpAliveInfo()));
    // The header's source passed in the round trip; an empty one is reported as src with its empty
    // value.
    info.setTelegramSource("");
    assertEquals("LIVINF: src:''", errors(info, CURRENT));
  }

  @Test
  void dateAndTime() throws Exception {
    roundTrip(header(new SdxpDateTimeRequest()));
    String now = SdxpTimeStampHelper.millisToEventTimeGMT(System.currentTimeMillis());
    SdxpDateTimeSet set = header(new SdxpDateTimeSet());
    set.setDateAndTimeGmt(now);
    set.setDifferenceGmtToLocalTime(3_600_000);
    set.setTimeZone("Europe/Vienna");
    roundTrip(set);
    SdxpDateTimeInfo info = header(new SdxpDateTimeInfo());
    info.setDateAndTimeGmt(now);
    info.setDifferenceGmtToLocalTime(-18_000_000);
    info.setTimeZone("America/New_York");
    roundTrip(info);

    // A timestamp from SdxpTimeStampHelper passes, while this ISO-like text is rejected and quoted
    // back.
    info.setDateAndTimeGmt("2024-01-31 23:59:59");
    assertEquals("DATINF: dateTimeGMT:'2024-01-31 23:59:59'", errors(info, CURRENT));
  }

  @Test
  void connectionInitialization() throws Exception {
    SdxpConnectionInitializationRequest request = header(new SdxpConnectionInitializationRequest());
    request.setReason("restart");
    roundTrip(request);
    roundTrip(header(new SdxpConnectionInitializationFinished()));
    roundTrip(header(new SdxpConnectionInitializationFinishedAcknowledgment()));
    SdxpConnectionInitializationCancel cancel = header(new SdxpConnectionInitializationCancel());
    cancel.setReason("versions do not match");
    roundTrip(cancel);

    // The cancel's reason is required, so null is reported as required rather than with a value.
    cancel.setReason(null);
    assertEquals("COICAN: reason:required", errors(cancel, CURRENT));
  }

  @Test
  void telegramError() throws Exception {
    SdxpTelegramError error = header(new SdxpTelegramError());
    error.setErrorReason("unknown func");
    error.setErroneousReceivedTelegram("{\"func\":\"XYZ\"}");
    roundTrip(error);
    // toString writes the header fields first, then on a new line indented by two spaces the
    // function's own fields.
    assertEquals("SdxpTelegramError={telegramNo=17,et=240131_235959.123,src=SDXP-CS.mfs,dst=SDXP-CS.soc1,func=TELERR"
        + System.lineSeparator() + "  errorReason=unknown func,erroneousReceivedTelegram={\"func\":\"XYZ\"}}",
        error.toString());

    // 10000 lies outside the range for telegram numbers, while the header's 17 lies inside it.
    error.setTelegramNo(10000);
    assertEquals("TELERR: telNo:10000 out_of_range", errors(error, CURRENT));
  }
}
