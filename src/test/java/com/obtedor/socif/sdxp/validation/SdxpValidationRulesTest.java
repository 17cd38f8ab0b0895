/*
 * Exercises the telegram validation rules through SdxpTestSupport, whose errors helper renders a
 * result either as "valid" or as the telegram function followed by "field:problem" pairs joined
 * with "; ". The cases cover fields that are allowed or prohibited depending on the SDXP-CS
 * version supplied, version sets that cannot be used, the parts of a validation result, malformed
 * event timestamps, version infos keyed by domain, and a Java serialization round trip checked
 * against the shared JSON mapper.
 */
package com.obtedor.socif.sdxp.validation;

import static com.obtedor.socif.sdxp.SdxpTestSupport.CURRENT;
import static com.obtedor.socif.sdxp.SdxpTestSupport.MAPPER;
import static com.obtedor.socif.sdxp.SdxpTestSupport.errors;
import static com.obtedor.socif.sdxp.SdxpTestSupport.header;
import static com.obtedor.socif.sdxp.SdxpTestSupport.version;
import static com.obtedor.socif.sdxp.SdxpTestSupport.versions;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obtedor.socif.sdxp.SdxpTelegram;
import com.obtedor.socif.sdxp.base.SdxpAliveInfo;
import com.obtedor.socif.sdxp.base.SdxpVersionInfo;
import com.obtedor.socif.sdxp.base.SdxpVersionInfoStructure;
import com.obtedor.socif.sdxp.cs.SdxpCsFillLevelParameterSet;
import com.obtedor.socif.sdxp.cs.SdxpCsInstructionFailed;
import com.obtedor.socif.sdxp.cs.SdxpCsLocationInfo;
import com.obtedor.socif.sdxp.cs.SdxpCsLocationInfoStructure;
import com.obtedor.socif.sdxp.cs.SdxpCsReportingPointInstructionReply;
import com.obtedor.socif.sdxp.cs.SdxpCsRpInstructionStructure;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Set;

import org.apache.commons.lang3.tuple.Pair;
import org.junit.jupiter.api.Test;

class SdxpValidationRulesTest {

  /**
   * Single-entry SDXP-CS version sets for which the version-dependent rules below give opposite
   * verdicts.
   */
  private static final Set<SdxpVersionInfoStructure> CS1 = versions("SDXP-CS", "1.4");
  private static final Set<SdxpVersionInfoStructure> CS2 = versions("SDXP-CS", "2.0");

  @Test
  void versionDependentFields() {
    SdxpCsInstructionFailed failed = header(new SdxpCsInstructionFailed());
    failed.setFailReason("blocked");
    failed.setReportingPointMark("RP1");
    // The reporting-point mark passes under 1.4 but is prohibited under 2.0, and the
    // communication-point mark behaves the other way round.
    assertEquals("valid", errors(failed, CS1));
    assertEquals("INFAIL: rpMark:prohibited", errors(failed, CS2));
    failed.setReportingPointMark(null);
    failed.setCommunicationPointMark("RP1");
    assertEquals("INFAIL: cpMark:prohibited", errors(failed, CS1));
    assertEquals("valid", errors(failed, CS2));

    SdxpCsLocationInfoStructure location = new SdxpCsLocationInfoStructure();
    location.setSourceLocation("RP1");
    location.setFaultAreaIndex(0);
    location.setAbleToStop(false);
    location.setExternalLocation(false);
    SdxpCsLocationInfo locations = header(new SdxpCsLocationInfo());
    locations.setTelegramPart(1);
    locations.setChangeMark("cm");
    locations.addLocation(location);
    // The external-location flag is reported as prohibited under 2.0 even though it is set to
    // false, yet it is accepted under the CURRENT set.
    assertEquals("LOCINF: extLoc:prohibited", errors(locations, CS2));
    assertEquals("valid", errors(locations, CURRENT));

    SdxpCsFillLevelParameterSet fillLevel = header(new SdxpCsFillLevelParameterSet());
    fillLevel.setProvideCount(true);
    fillLevel.setProvideFreeCapacity(true);
    fillLevel.setSendOnIncrease(true);
    fillLevel.setSendOnDecrease(true);
    fillLevel.setSendOnAvailabilityChange(true);
    fillLevel.setSendCyclic(false);
    fillLevel.setSequenceForAcknowledgment(1);
    fillLevel.setThresholdForSendOnIncrease(2);
    fillLevel.setThresholdForSendOnDecrease(0);
    // Under 2.0 both send thresholds are prohibited whatever their value. Under CURRENT they are
    // allowed, but a decrease threshold of 0 is out of range while an increase threshold of 2
    // passes, so only thresholdDec is reported.
    assertEquals("FLPSET: thresholdInc:prohibited; thresholdDec:prohibited", errors(fillLevel, CS2));
    assertEquals("FLPSET: thresholdDec:0 out_of_range", errors(fillLevel, CURRENT));

    SdxpCsReportingPointInstructionReply reply = header(new SdxpCsReportingPointInstructionReply());
    reply.setReportingPointMark("RP1");
    reply.setReportingPointInstruction(new SdxpCsRpInstructionStructure());
    reply.setAcknowledgmentSequence(1);
    reply.setLuOrientation("N");
    // Orientation "N" is prohibited under 2.0.
    assertEquals("RPIREP: luOri:prohibited", errors(reply, CS2));
    reply.setLuOrientation(" ");
    // Under CURRENT a blank orientation is reported with its raw value quoted.
    assertEquals("RPIREP: luOri:' '", errors(reply, CURRENT));
  }

  @Test
  void versionInfosThatCannotBeUsed() {
    SdxpCsInstructionFailed failed = header(new SdxpCsInstructionFailed());
    failed.setFailReason("blocked");
    failed.setReportingPointMark("RP1");
    // An empty set, a version without a dot and one with a letter prefix each give a single
    // invalid_version_infos error that states the cause, instead of field errors.
    assertEquals("INFAIL: invalid_version_infos version infos missing completely (standard)",
        errors(failed, Set.of()));
    assertEquals("INFAIL: invalid_version_infos version of domain SDXP-CS is not parseable (standard)",
        errors(failed, versions("SDXP-CS", "3")));
    assertEquals("INFAIL: invalid_version_infos version of domain SDXP-CS is not parseable (standard)",
        errors(failed, versions("SDXP-CS", "V3.0")));
    // without an entry for the domain the version-dependent checks are skipped
    assertEquals("valid", errors(failed, versions("SDXP", "1.0")));
    // An empty domain string makes validateWithVersion throw IllegalArgumentException. The
    // callback here just returns the result it is given.
    assertThrows(IllegalArgumentException.class,
        () -> SdxpValidationHelper.validateWithVersion("", true, CURRENT, null, (v, r) -> r));
  }

  @Test
  void validationResult() {
    SdxpAliveInfo alive = header(new SdxpAliveInfo());
    alive.setTelegramSource(" ");
    alive.setTelegramDestination(null);
    SdxpValidationResult result = SdxpValidationHelper.validate(alive, CURRENT);
    // The result carries the telegram function code, an error string joined with "; ", and the
    // same errors as pairs in the same order, here source before destination.
    assertEquals("LIVINF", result.getTelFunc());
    assertEquals("src:' '; dst:required", result.getErrorString());
    assertEquals(Pair.of("src", "' '"), result.getErrorPairs().get(0));
    assertEquals(Pair.of("dst", "required"), result.getErrorPairs().get(1));
    assertTrue(result.isError());
  }

  @Test
  void eventTimes() {
    SdxpAliveInfo alive = header(new SdxpAliveInfo());
    alive.setEventTimeStamp("241331_235959.123");
    // Month 13 makes the timestamp unparseable, and a blank timestamp is rejected as well. Both
    // errors echo the raw value in quotes.
    assertEquals("LIVINF: et:'241331_235959.123'", errors(alive, CURRENT));
    alive.setEventTimeStamp("  ");
    assertEquals("LIVINF: et:'  '", errors(alive, CURRENT));
  }

  @Test
  void versionInfosAreKeyedByDomain() {
    SdxpVersionInfo info = new SdxpVersionInfo();
    // A second entry for an existing domain is refused with false and the first entry is kept, so
    // 3.0 survives the later 2.0.
    assertTrue(info.addVersionInfo(version("SDXP-CS", "3.0")));
    assertFalse(info.addVersionInfo(version("SDXP-CS", "2.0")));
    assertEquals("3.0", info.getVersionInfos().iterator().next().getStandardVersion());
  }

  @Test
  void javaSerialization() throws Exception {
    SdxpCsReportingPointInstructionReply reply = header(new SdxpCsReportingPointInstructionReply());
    reply.setReportingPointMark("RP1");
    SdxpCsRpInstructionStructure instruction = new SdxpCsRpInstructionStructure();
    instruction.addDirectionMark("S");
    instruction.addReportingPointProjectValue("zone", "A");
    reply.setReportingPointInstruction(instruction);
    reply.setAcknowledgmentSequence(1);
    // The reply, with its nested direction mark and project value, is written out and read back
    // through Java object streams.
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
      out.writeObject(reply);
    }
    SdxpTelegram read;
    try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
      read = (SdxpTelegram) in.readObject();
    }
    // The equal nested instruction and the identical JSON output show that no mapped field changed
    // in the round trip.
    assertEquals(instruction, ((SdxpCsReportingPointInstructionReply) read).getReportingPointInstruction());
    assertEquals(MAPPER.writeValueAsString(reply), MAPPER.writeValueAsString(read));
  }
}
