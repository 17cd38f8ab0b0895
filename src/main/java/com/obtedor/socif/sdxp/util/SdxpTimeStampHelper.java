package com.obtedor.socif.sdxp.util;

import java.lang.invoke.MethodHandles;
import java.text.ParseException;
import java.util.TimeZone;

import org.apache.commons.lang3.time.FastDateFormat;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Helper class with functions required to work with the SDXP timestamp format
 * (yyMMdd_HHmmss.SSS).
 */
public class SdxpTimeStampHelper {

    private static final Logger log = LoggerFactory.getLogger(MethodHandles.lookup().lookupClass());

    /**
     * Format used for event times
     */
    public static final String EVENT_TIME_FORMAT = "yyMMdd_HHmmss.SSS";

    /**
     * FastDateFormat is thread-safe, so this one shared instance serves every caller. Fixing the
     * zone to GMT keeps parsing and formatting independent of the JVM default time zone.
     */
    private static FastDateFormat eventTimeFormatterGMT = FastDateFormat.getInstance(EVENT_TIME_FORMAT,
            TimeZone.getTimeZone("GMT"));

    /**
     * converts an event time (=GMT time) of type 'yyMMdd_HHmmss.SSS' to time in
     * millis [epoch time: ms since 1970-01-01T00:00:00 UTC]
     * 
     * @param eventTime
     *            event time to convert
     * @return time in millis or null, if the event time is null or could not
     *         be parsed
     */
    public static Long eventTimeGMTToMillis(String eventTime) {

        if (eventTime == null) {
            return null;
        }

        try {

            return eventTimeFormatterGMT.parse(eventTime).getTime();
        } catch (ParseException e) {
            // A parse failure is logged and returned as null, the same as null input, so callers
            // cannot tell the two cases apart by the return value.
            log.error("ParseException parsing " + eventTime, e);
            return null;
        }
    }

    /**
     * converts time in millis [epoch time: ms since 1970-01-01T00:00:00 UTC] to
     * an event time (=GMT time) of type 'yyMMdd_HHmmss.SSS'
     * 
     * @param millis
     *            time in millis
     * @return event time or null, if millis is null or negative
     */
    public static String millisToEventTimeGMT(Long millis) {

        // Times before 1970 (negative millis) are rejected rather than formatted, as the method
        // contract states.
        if (millis == null || millis < 0) {
            return null;
        }

        return eventTimeFormatterGMT.format(millis);
    }
}
