/*
 * Covers the CS transport telegrams: reporting points, pre-instructions, action points, load unit
 * data, segment points, points of interest and controller area status. Each test fills telegrams
 * through shared builders, round-trips them through the shared support, which also requires
 * validation to pass, then spoils one field and checks the exact error text. Nested structures
 * report their errors under the enclosing telegram's function code, as PRISET: rpMark:required and
 * LUINFO: height:100000 out_of_range show.
 */
package com.obtedor.socif.sdxp.cs;

import static com.obtedor.socif.sdxp.SdxpTestSupport.CURRENT;
import static com.obtedor.socif.sdxp.SdxpTestSupport.errors;
import static com.obtedor.socif.sdxp.SdxpTestSupport.header;
import static com.obtedor.socif.sdxp.SdxpTestSupport.roundTrip;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class SdxpCsTransportTelegramTest {

  /**
   * Returns a new, fully filled load-unit structure per call, so a test that changes one copy, as
   * loadUnitData does with the height, leaves the others alone.
   */
  static SdxpCsLuInfoStructure luInfo() {
    SdxpCsLuInfoStructure luInfo = new SdxpCsLuInfoStructure();
    luInfo.setLuType("EURO");
    luInfo.setLuStyle("wood");
    luInfo.setLuLength(1200);
    luInfo.setLuWidth(800);
    luInfo.setLuHeight(1450);
    // A weight of -1 passes validation, as the round trips of every telegram carrying this
    // structure show.
    luInfo.setLuWeight(-1);
    luInfo.addFurtherIdentifierOnLu("rfid", "E2003412");
    luInfo.addLuProjectValue("batch", "B-77");
    SdxpCsLuErrorStructure luErrors = new SdxpCsLuErrorStructure();
    luErrors.setContourErrorFront(true);
    luErrors.setHeightError(false);
    luErrors.addProjectError("labelMissing", true);
    luInfo.setLuErrors(luErrors);
    return luInfo;
  }

  /**
   * Each action gets the same target parameter, so the actions differ only by name.
   */
  static SdxpCsActionStructure action(String name) {
    SdxpCsActionStructure action = new SdxpCsActionStructure();
    action.setAction(name);
    action.addActionParameter("target", "L1");
    return action;
  }

  /**
   * Generic so one builder fills both a reporting point instruction and a pre-instruction, which
   * the bound shows is a subclass of it; it returns the same object it was given.
   */
  static <T extends SdxpCsRpInstructionStructure> T instruction(T instruction) {
    instruction.addAction(action("label"));
    instruction.addDirectionMark("S");
    SdxpCsOverflowDirectionStructure overflow = new SdxpCsOverflowDirectionStructure();
    overflow.setDirectionMark("L");
    overflow.setObstructionTimeout(3000);
    instruction.addOverflowDirection(overflow);
    instruction.setRepeatTimeIfObstructed(5000);
    SdxpCsLuLimitStructure limits = new SdxpCsLuLimitStructure();
    limits.setLuMaximumHeight(1500);
    limits.setLuMaximumWeight(1_000_000);
    instruction.setLuLimits(limits);
    // Further identifiers and project values are key-value pairs, one pair added per call.
    instruction.addFurtherIdentifierOnReportingPoint("scanner", "S3");
    instruction.addReportingPointProjectValue("zone", "A");
    return instruction;
  }

  @Test
  void reportingPoint() throws Exception {
    SdxpCsReportingPointInfo info = header(new SdxpCsReportingPointInfo());
    info.setReportingPointMark("RP100");
    info.setLuIdentifier("LU000123");
    info.setLuOrientation("N");
    info.setLocationEmpty(false);
    info.addObstructedDirection("L");
    // A tailback of 0 and, further down, a last reaction time of -1 both pass the round-trip
    // validation.
    info.setTailbackInfo(0);
    info.setLuInformation(luInfo());
    info.addFurtherIdentifierOnReportingPoint("scanner", "S3");
    // The action result pairs an action name with its result text, here OK.
    info.addActionResult("label", "OK");
    info.addMissedReportingPoint("RP099");
    info.setLastMfsReactionTime(-1);
    // A sequence of 1 passes, while the 0 set at the end of the test is out_of_range, so 1 is the
    // lowest value accepted.
    info.setSequenceForAcknowledgment(1);
    assertEquals(1200, roundTrip(info).getLuInformation().getLuLength());

    SdxpCsReportingPointInstructionReply reply = header(new SdxpCsReportingPointInstructionReply());
    reply.setReportingPointMark("RP100");
    reply.setLuIdentifier("LU000123");
    reply.setLuOrientation("N");
    reply.setReportingPointInstruction(instruction(new SdxpCsRpInstructionStructure()));
    reply.setAcknowledgmentSequence(1);
    assertEquals(reply.getReportingPointInstruction(), roundTrip(reply).getReportingPointInstruction());

    SdxpCsReportingPointLeave leave = header(new SdxpCsReportingPointLeave());
    leave.setReportingPointMark("RP100");
    leave.setLuIdentifier("LU000123");
    leave.setDirectionMark("S");
    leave.setTransportExecution("normal");
    leave.setDischargeReason("instruction");
    leave.setLuInformation(luInfo());
    // 12400 passes here; together with 1 above it matches the 1..12400 range the plant variable
    // structure checks for seq.
    leave.setSequenceForAcknowledgment(12400);
    roundTrip(leave);
    SdxpCsReportingPointLeaveAcknowledgment leaveAck = header(new SdxpCsReportingPointLeaveAcknowledgment());
    leaveAck.setLuIdentifier("LU000123");
    leaveAck.setDirectionMark("S");
    leaveAck.setAcknowledgmentSequence(12400);
    roundTrip(leaveAck);

    info.setSequenceForAcknowledgment(0);
    assertEquals("RPINFO: seq:0 out_of_range", errors(info, CURRENT));
  }

  @Test
  void preInstructions() throws Exception {
    SdxpCsPreInstructionSet set = header(new SdxpCsPreInstructionSet());
    set.setLuIdentifier("LU000123");
    SdxpCsPreInstructionStructure pre = instruction(new SdxpCsPreInstructionStructure());
    pre.setReportingPointMark("RP200");
    set.addPreInstruction(pre);
    set.setLuInformation(luInfo());
    set.setSequenceForAcknowledgment(5);
    assertEquals(set.getPreInstructions(), roundTrip(set).getPreInstructions());
    SdxpCsPreInstructionSetAcknowledgment ack = header(new SdxpCsPreInstructionSetAcknowledgment());
    ack.setLuIdentifier("LU000123");
    ack.setAcknowledgmentSequence(5);
    roundTrip(ack);
    // An instruction failure names the point, the load unit, a failed telegram number and a
    // reason, and it passes validation.
    SdxpCsInstructionFailed failed = header(new SdxpCsInstructionFailed());
    failed.setCommunicationPointMark("RP200");
    failed.setLuIdentifier("LU000123");
    failed.setFailedTelegramNo(16);
    failed.setFailReason("direction blocked");
    roundTrip(failed);

    // pre is still the object inside set, so clearing its mark makes the whole set fail.
    pre.setReportingPointMark(null);
    assertEquals("PRISET: rpMark:required", errors(set, CURRENT));
  }

  @Test
  void actionPoint() throws Exception {
    SdxpCsActionPointInstruction instruction = header(new SdxpCsActionPointInstruction());
    instruction.setActionPointMark("AP7");
    instruction.addAction(action("wrap"));
    instruction.addActionPointProjectValue("film", "clear");
    instruction.setSequenceForAcknowledgment(9);
    assertEquals(instruction.getActions(), roundTrip(instruction).getActions());
    SdxpCsActionPointInstructionReply reply = header(new SdxpCsActionPointInstructionReply());
    reply.setActionPointMark("AP7");
    // The undefined action reply constant is accepted as a result value.
    reply.addActionResult("wrap", SdxpCsActionStructure.UNDEFINED_ACTION_REPLY);
    reply.setAcknowledgmentSequence(9);
    roundTrip(reply);

    // The first action stays valid; only the added blank one is reported, quoted as ' '.
    instruction.addAction(action(" "));
    assertEquals("APINST: act:' '", errors(instruction, CURRENT));
  }

  @Test
  void loadUnitData() throws Exception {
    SdxpCsLuInfoRequest request = header(new SdxpCsLuInfoRequest());
    request.setLuIdentifier("LU000123");
    roundTrip(request);
    SdxpCsLuInfoSet set = header(new SdxpCsLuInfoSet());
    set.setLuIdentifier("LU000123");
    set.setLuUnknown(false);
    set.setLuInformation(luInfo());
    roundTrip(set);
    SdxpCsLuInfo info = header(new SdxpCsLuInfo());
    info.setLuIdentifier("LU000123");
    info.setLuInformation(luInfo());
    info.setLastMfsReactionTime(120);
    info.setSequenceForAcknowledgment(3);
    // The LU information read back must equal the one sent before the height is spoiled at the end
    // of the test.
    assertEquals(info.getLuInformation(), roundTrip(info).getLuInformation());
    SdxpCsLuInfoAcknowledgment infoAck = header(new SdxpCsLuInfoAcknowledgment());
    infoAck.setLuIdentifier("LU000123");
    infoAck.setAcknowledgmentSequence(3);
    roundTrip(infoAck);
    SdxpCsLuDelete delete = header(new SdxpCsLuDelete());
    delete.setLuIdentifier("LU000123");
    roundTrip(delete);
    SdxpCsLuDisappeared disappeared = header(new SdxpCsLuDisappeared());
    disappeared.setLuIdentifier("M000124");
    disappeared.setCommunicationPointMark("RP100");
    disappeared.setDisappearReason("unexpected");
    disappeared.setDisappearLocation("RP100");
    disappeared.setSequenceForAcknowledgment(4);
    roundTrip(disappeared);
    // The acknowledgment repeats the LU identifier, point mark and sequence of the disappeared
    // telegram it answers.
    SdxpCsLuDisappearedAcknowledgment disappearedAck = header(new SdxpCsLuDisappearedAcknowledgment());
    disappearedAck.setLuIdentifier("M000124");
    disappearedAck.setCommunicationPointMark("RP100");
    disappearedAck.setAcknowledgmentSequence(4);
    roundTrip(disappearedAck);

    // info still holds the structure that was round-tripped, so raising its height from 1450 to
    // 100000 makes the telegram fail.
    info.getLuInformation().setLuHeight(100000);
    assertEquals("LUINFO: height:100000 out_of_range", errors(info, CURRENT));
  }

  @Test
  void segmentPoints() throws Exception {
    SdxpCsSegmentInfoStructure segment = new SdxpCsSegmentInfoStructure();
    // A segment from 0 to 1200 passes; the end of 0 set at the end of the test is out_of_range.
    segment.setSegmentStart(0);
    segment.setSegmentEnd(1200);
    segment.setAvailable(true);
    segment.setLuIdentifier("LU000123");
    SdxpCsSegmentLineInfoStructure line = new SdxpCsSegmentLineInfoStructure();
    line.setSegmentLineIdentifier("line1");
    line.addSegment(segment);
    SdxpCsSegmentPointInfo info = header(new SdxpCsSegmentPointInfo());
    // The sequence number of a segment point info is a field of its own, apart from the
    // acknowledgment sequence that the request and reply use.
    info.setSegmentPointMark("SP1");
    info.setSequenceNo(1);
    info.addLine(line);
    assertEquals(info.getLines(), roundTrip(info).getLines());

    // The reserved segment continues where the reported one ends, and the same line serves both
    // the request and its reply.
    SdxpCsSegmentReqRepStructure reserved = new SdxpCsSegmentReqRepStructure();
    reserved.setSegmentStart(1200);
    reserved.setSegmentEnd(2400);
    reserved.setLuIdentifier("LU000124");
    SdxpCsSegmentLineReqRepStructure reqLine = new SdxpCsSegmentLineReqRepStructure();
    reqLine.setSegmentLineIdentifier("line1");
    reqLine.addSegment(reserved);
    SdxpCsSegmentPointRequest request = header(new SdxpCsSegmentPointRequest());
    request.setSegmentPointMark("SP1");
    request.setSequenceForAcknowledgment(2);
    request.addLine(reqLine);
    roundTrip(request);
    // The reply answers with the request's sequence 2.
    SdxpCsSegmentPointReply reply = header(new SdxpCsSegmentPointReply());
    reply.setSegmentPointMark("SP1");
    reply.setAcknowledgmentSequence(2);
    reply.addLine(reqLine);
    roundTrip(reply);

    segment.setSegmentEnd(0);
    assertEquals("SEGINF: end:0 out_of_range", errors(info, CURRENT));
  }

  @Test
  void pointsOfInterest() throws Exception {
    SdxpCsPointOfInterestInfo info = header(new SdxpCsPointOfInterestInfo());
    info.setPointOfInterestMark("POI3");
    info.setReportingPointMark("RP100");
    info.setLuIdentifier("LU000123");
    info.setCurrentDirection("S");
    info.setLuInformation(luInfo());
    info.addPointOfInterestProjectValue("camera", "C2");
    info.setLastMfsReactionTime(15);
    info.setSequenceForAcknowledgment(8);
    roundTrip(info);
    SdxpCsPointOfInterestInfoAcknowledgment ack = header(new SdxpCsPointOfInterestInfoAcknowledgment());
    ack.setPointOfInterestMark("POI3");
    ack.setLuIdentifier("LU000123");
    ack.setAcknowledgmentSequence(8);
    roundTrip(ack);

    // The acknowledgment sequence is required, and without it the error names POIINF_ACK.
    ack.setAcknowledgmentSequence(null);
    assertEquals("POIINF_ACK: ackSeq:required", errors(ack, CURRENT));
  }

  @Test
  void controllerAreaStatus() throws Exception {
    SdxpCsControllerAreaStatus status = header(new SdxpCsControllerAreaStatus());
    // The status round-trips with every field set; only the controller area state is then cleared.
    status.setControllerAreaState("AUTOMATIC");
    status.setFireAlarm(false);
    status.setEarthquake(false);
    status.setHurricane(false);
    status.setFaultAreaState("OK");
    roundTrip(status);

    status.setControllerAreaState(null);
    assertEquals("CASTAT: caState:required", errors(status, CURRENT));
  }
}
