/*
 * Covers the CS parameter telegrams: fill levels, plant variables, locations, location, fill-level
 * and plant-variable parameters, and change marks. Each test builds the request, info, set and
 * acknowledgment of one kind, round-trips each through the shared support, which also requires
 * validation to pass, and then breaks one field to check the exact error text. The static builders
 * return fresh, fully filled parameter structures, so a test can change one without touching
 * another; weakAndStrictChecks uses them to show that the same structures pass inside LOPINF but
 * fail inside LOPSET.
 */
package com.obtedor.socif.sdxp.cs;

import static com.obtedor.socif.sdxp.SdxpTestSupport.CURRENT;
import static com.obtedor.socif.sdxp.SdxpTestSupport.errors;
import static com.obtedor.socif.sdxp.SdxpTestSupport.header;
import static com.obtedor.socif.sdxp.SdxpTestSupport.roundTrip;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obtedor.socif.sdxp.validation.SdxpValidationInterface;

import org.junit.jupiter.api.Test;

class SdxpCsParameterTelegramTest {

  /**
   * The repeat time goes into both the info repeat time and the disappeared repeat time; 1000
   * passes every check, while 0 passes only inside LOPINF and yields infRptTime and disaRptTime
   * out_of_range inside LOPSET.
   */
  static SdxpCsReportingPointParamStructure rpParam(int repeatTime) {
    SdxpCsReportingPointParamStructure rpParam = new SdxpCsReportingPointParamStructure();
    rpParam.setSendInfo("always");
    rpParam.setSendDespitePreInstruction(true);
    rpParam.setSendDespiteMfsDefaultDir(false);
    rpParam.setSendDespiteEmpty(false);
    rpParam.setMoveOn(true);
    rpParam.addMfsDefaultDirectionMark("S");
    SdxpCsErrorDirectionStructure errorDirection = new SdxpCsErrorDirectionStructure();
    errorDirection.setErrorDirectionMark("R");
    errorDirection.addIgnoreError("weightErr");
    rpParam.setErrorDirection(errorDirection);
    SdxpCsOverflowDirectionStructure overflow = new SdxpCsOverflowDirectionStructure();
    overflow.setDirectionMark("L");
    overflow.setObstructionTimeoutNextLu(2000);
    rpParam.addOverflowDirection(overflow);
    rpParam.addUnknownDirectionMark("R");
    rpParam.setReportingPointInfoRepeatTime(repeatTime);
    // Unlike the other two repeat times, 0 here passes inside LOPSET too: locationParameters
    // round-trips a set built with it, and weakAndStrictChecks reports no error for this field.
    rpParam.setReportingPointInfoRepeatTimeIfObstructed(0);
    rpParam.setExpectedDisappeared(true);
    rpParam.setUnexpectedDisappeared(true);
    rpParam.setLuDisappearedNeedAcknowledgment(true);
    rpParam.setLuDisappearedRepeatTime(repeatTime);
    return rpParam;
  }

  /**
   * Each call makes a new structure, so the identical check in locationParameters compares two
   * separate objects with the same content.
   */
  static SdxpCsDirectionParamStructure dirParam() {
    SdxpCsDirectionParamStructure dirParam = new SdxpCsDirectionParamStructure();
    dirParam.setExpectedLeave("always");
    dirParam.setUnexpectedLeave("always");
    dirParam.setUnknownLeave("never");
    dirParam.setLeaveNeedAcknowledgment(true);
    dirParam.setReportingPointLeaveRepeatTime(5000);
    dirParam.setFallbackPriority(2);
    dirParam.setSendObstructed(true);
    dirParam.setDeleteLuData(false);
    return dirParam;
  }

  static SdxpCsSegmentPointParamStructure spParam() {
    SdxpCsSegmentPointParamStructure spParam = new SdxpCsSegmentPointParamStructure();
    spParam.setOccupiedRepeatTime(1000);
    spParam.setEmptyRepeatTime(10000);
    // A request repeat time of 0 passes the validation done in the LOPSET round trip.
    spParam.setRequestRepeatTime(0);
    return spParam;
  }

  /**
   * As in rpParam, one repeat time fills both the info and the disappeared repeat times.
   */
  static SdxpCsPointOfInterestParamStructure poiParam(int repeatTime) {
    SdxpCsPointOfInterestParamStructure poiParam = new SdxpCsPointOfInterestParamStructure();
    poiParam.setSendInfo("always");
    poiParam.setPointOfInterestNeedAcknowledgment(true);
    poiParam.setPointOfInterestInfoRepeatTime(repeatTime);
    poiParam.setExpectedDisappeared(false);
    poiParam.setUnexpectedDisappeared(true);
    poiParam.setLuDisappearedNeedAcknowledgment(true);
    poiParam.setLuDisappearedRepeatTime(repeatTime);
    return poiParam;
  }

  @Test
  void fillLevels() throws Exception {
    SdxpCsFillLevelRequest request = header(new SdxpCsFillLevelRequest());
    request.addFillLevelLocation("BUF1");
    request.addFillLevelArea("AREA-N");
    roundTrip(request);
    SdxpCsFillLevelInfo info = header(new SdxpCsFillLevelInfo());
    info.setFillLevelLocation("BUF1");
    info.setAvailable(true);
    info.setCount(12);
    info.setFreeCapacity(8);
    info.setUnit("LU");
    info.setRequestEventTimeStamp("240131_235958.000");
    roundTrip(info);

    info.setUnit(null);
    assertEquals("FILINF: unit:required", errors(info, CURRENT));
  }

  @Test
  void plantVariables() throws Exception {
    SdxpCsPlantVariableRequest request = header(new SdxpCsPlantVariableRequest());
    request.addPlantVariable("pressure");
    roundTrip(request);

    SdxpCsPlantVariableStructure pressure = new SdxpCsPlantVariableStructure();
    pressure.setVariableName("pressure");
    pressure.setValue("6.2");
    pressure.setSequenceForAcknowledgment(11);
    // The note has an empty value, which a plant variable allows, and no sequence, which is
    // optional and left out of the JSON.
    SdxpCsPlantVariableStructure note = new SdxpCsPlantVariableStructure();
    note.setVariableName("note");
    note.setValue("");
    SdxpCsPlantVariableInfo info = header(new SdxpCsPlantVariableInfo());
    info.addPlantVariable(pressure);
    info.addPlantVariable(note);
    // Plant variables are equal by name only, so filtering with pressure::equals finds the read
    // entry named pressure whatever its value.
    SdxpCsPlantVariableStructure read = roundTrip(info).getPlantVariables().stream()
        .filter(pressure::equals).findFirst().orElseThrow();
    assertEquals("6.2", read.getValue());
    assertEquals(11, read.getSequenceForAcknowledgment());

    SdxpCsPlantVariableAckStructure pressureAck = new SdxpCsPlantVariableAckStructure();
    pressureAck.setVariableName("pressure");
    pressureAck.setAcknowledgmentSequence(11);
    // The acknowledgment answers pressure's seq 11 with the same number as its acknowledgment
    // sequence.
    SdxpCsPlantVariableInfoAcknowledgment infoAck = header(new SdxpCsPlantVariableInfoAcknowledgment());
    infoAck.addPlantVariableAcknowledgment(pressureAck);
    roundTrip(infoAck);

    // The set holds the same pressure object as the info, so the changes made to pressure at the
    // end of the test reach it.
    SdxpCsPlantVariableSet set = header(new SdxpCsPlantVariableSet());
    set.addPlantVariable(pressure);
    roundTrip(set);
    // A failed acknowledgment carries the fail reason next to the sequence it answers.
    SdxpCsPlantVariableAckStructure failedAck = new SdxpCsPlantVariableAckStructure();
    failedAck.setVariableName("pressure");
    failedAck.setFailReason("read only");
    failedAck.setAcknowledgmentSequence(11);
    SdxpCsPlantVariableSetAcknowledgment setAck = header(new SdxpCsPlantVariableSetAcknowledgment());
    setAck.addPlantVariableAcknowledgment(failedAck);
    roundTrip(setAck);

    // The errors come in the order the plant variable checks them, name, value and seq, joined by
    // '; ': a null value is required, and 12401 lies above the 1..12400 range for seq.
    pressure.setValue(null);
    pressure.setSequenceForAcknowledgment(12401);
    assertEquals("PLVSET: value:required; seq:12401 out_of_range", errors(set, CURRENT));
  }

  @Test
  void locations() throws Exception {
    roundTrip(header(new SdxpCsLocationRequest()));
    SdxpCsLocationInfoStructure location = new SdxpCsLocationInfoStructure();
    location.setSourceLocation("RP100");
    location.addDestinationLocation("RP200");
    location.addActionForReportingPoint("label");
    location.addActionForActionPoint("wrap");
    location.setReportingPoint(true);
    location.setActionPoint(true);
    location.setReportingPointDirection(false);
    location.setSegmentInfo(false);
    location.setSegmentRequest(false);
    location.setPointOfInterest(false);
    location.setExternalLocation(true);
    location.setFaultAreaIndex(3);
    location.setAbleToStop(true);
    SdxpCsLocationInfo info = header(new SdxpCsLocationInfo());
    info.setTelegramPart(1);
    info.setChangeMark("2024-01-31#4");
    info.addLocation(location);
    info.setTelegramComplete(true);
    SdxpCsLocationInfoStructure read = roundTrip(info).getLocations().iterator().next();
    // The only location sent must come back identical to it.
    assertTrue(location.identical(read, 3));

    // A null ableToStop fails as required; the error names the telegram LOCINF, not the location
    // structure that holds the field.
    location.setAbleToStop(null);
    assertEquals("LOCINF: ableToStop:required", errors(info, CURRENT));
  }

  @Test
  void locationParameters() throws Exception {
    SdxpCsLocationParameterRequest request = header(new SdxpCsLocationParameterRequest());
    request.addLocation("RP100");
    roundTrip(request);
    SdxpCsLocationParameterInfo info = header(new SdxpCsLocationParameterInfo());
    info.setLocation("RP100");
    // The info carries a TCP connection number, a telegram part and a completion flag, which the
    // set below is built without; the set instead has a sequence for acknowledgment that the
    // acknowledgment answers with 21.
    info.setTcpConnectionNumber(1);
    info.setReportingPointParameter(rpParam(1000));
    info.setDirectionParameter(dirParam());
    info.setSegmentPointParameter(spParam());
    info.setPointOfInterestParameter(poiParam(1000));
    info.setTelegramPart(1);
    info.setTelegramComplete(true);
    assertEquals(info.getReportingPointParameter(), roundTrip(info).getReportingPointParameter());
    SdxpCsLocationParameterSet set = header(new SdxpCsLocationParameterSet());
    set.setLocation("RP100");
    set.setReportingPointParameter(rpParam(1000));
    // The set is filled with setDirectionParameters and read with getDirectionParameter; the
    // identical check shows both reach the same value.
    set.setDirectionParameters(dirParam());
    set.setSegmentPointParameter(spParam());
    set.setPointOfInterestParameter(poiParam(1000));
    set.setSequenceForAcknowledgment(21);
    assertTrue(dirParam().identical(roundTrip(set).getDirectionParameter()));
    SdxpCsLocationParameterSetAcknowledgment ack = header(new SdxpCsLocationParameterSetAcknowledgment());
    ack.setLocation("RP100");
    ack.setAcknowledgmentSequence(21);
    roundTrip(ack);

    // Unlike LOPINF in weakAndStrictChecks, which passes without a location, LOPSET requires one.
    set.setLocation(null);
    assertEquals("LOPSET: loc:required", errors(set, CURRENT));
  }

  @Test
  void weakAndStrictChecks() {
    // LOPINF checks its parameters weakly: empty texts and repeat times of 0 pass, which LOPSET rejects
    SdxpCsReportingPointParamStructure rpParam = rpParam(0);
    rpParam.setSendInfo("");
    SdxpCsDirectionParamStructure dirParam = dirParam();
    dirParam.setExpectedLeave("");
    dirParam.setUnexpectedLeave("");
    dirParam.setUnknownLeave("");
    SdxpCsPointOfInterestParamStructure poiParam = poiParam(0);
    poiParam.setSendInfo("");

    // The location, TCP connection number, segment-point parameters and completion flag are left
    // unset, and LOPINF still passes.
    SdxpCsLocationParameterInfo info = header(new SdxpCsLocationParameterInfo());
    info.setTelegramPart(1);
    info.setReportingPointParameter(rpParam);
    info.setDirectionParameter(dirParam);
    info.setPointOfInterestParameter(poiParam);
    assertEquals("valid", errors(info, CURRENT));

    SdxpCsLocationParameterSet set = header(new SdxpCsLocationParameterSet());
    set.setLocation("RP1");
    set.setSequenceForAcknowledgment(1);
    set.setReportingPointParameter(rpParam);
    set.setDirectionParameters(dirParam);
    set.setPointOfInterestParameter(poiParam);
    // The errors follow the order of the parts: reporting point (info, infRptTime, disaRptTime),
    // direction (the three leave texts) and point of interest (info, infRptTime, disaRptTime);
    // field names carry no part prefix, so info:'' appears twice, and the missing segment-point
    // parameters raise nothing.
    assertEquals("LOPSET: info:''; infRptTime:0 out_of_range; disaRptTime:0 out_of_range; expectLeav:''; "
        + "unexpectLeav:''; unknownLeav:''; info:''; infRptTime:0 out_of_range; disaRptTime:0 out_of_range",
        errors(set, CURRENT));

    // Segment-point parameters answer validate with true by throwing IllegalArgumentException
    // instead of returning a result.
    SdxpValidationInterface strictOnly = spParam();
    assertThrows(IllegalArgumentException.class, () -> strictOnly.validate(true, CURRENT));
  }

  @Test
  void fillLevelParameters() throws Exception {
    SdxpCsFillLevelParameterRequest request = header(new SdxpCsFillLevelParameterRequest());
    request.addFillLevelLocationRequest("BUF1");
    roundTrip(request);
    SdxpCsFillLevelParameterInfo info = header(new SdxpCsFillLevelParameterInfo());
    info.setFillLevelLocation("BUF1");
    info.setProvideCount(true);
    info.setProvideFreeCapacity(true);
    info.setSendOnIncrease(true);
    info.setThresholdForSendOnIncrease(5);
    // With sending on decrease off, the info passes without a decrease threshold; the set below
    // turns it on and gives one.
    info.setSendOnDecrease(false);
    info.setSendOnAvailabilityChange(true);
    info.setMinimumChangeInterval(1000);
    info.setSendCyclic(false);
    info.setTcpConnectionNumber(2);
    info.setTelegramPart(1);
    info.setTelegramComplete(true);
    roundTrip(info);
    SdxpCsFillLevelParameterSet set = header(new SdxpCsFillLevelParameterSet());
    set.setFillLevelLocation("BUF1");
    set.setProvideCount(true);
    set.setProvideFreeCapacity(false);
    set.setSendOnIncrease(true);
    set.setThresholdForSendOnIncrease(5);
    set.setSendOnDecrease(true);
    set.setThresholdForSendOnDecrease(5);
    set.setSendOnAvailabilityChange(false);
    // The set sends cyclically with a cycle interval and has no minimum change interval, yet
    // passes.
    set.setSendCyclic(true);
    set.setCycleInterval(60000);
    set.setSequenceForAcknowledgment(30);
    roundTrip(set);
    SdxpCsFillLevelParameterSetAcknowledgment ack = header(new SdxpCsFillLevelParameterSetAcknowledgment());
    ack.setFillLevelLocation("BUF1");
    ack.setAcknowledgmentSequence(30);
    roundTrip(ack);

    set.setSendCyclic(null);
    assertEquals("FLPSET: cyclic:required", errors(set, CURRENT));
  }

  @Test
  void plantVariableParameters() throws Exception {
    SdxpCsPlantVariableParameterRequest request = header(new SdxpCsPlantVariableParameterRequest());
    request.addPlantVariableParameterRequest("pressure");
    roundTrip(request);
    SdxpCsPlantVariableParamInfoStructure pressure = new SdxpCsPlantVariableParamInfoStructure();
    pressure.setVariableName("pressure");
    pressure.setInformationDirection("toMfs");
    pressure.setTcpConnectionNumber(1);
    SdxpCsPlantVariableParameterInfo info = header(new SdxpCsPlantVariableParameterInfo());
    info.setTelegramPart(1);
    info.setChangeMark("cm-7");
    info.addPlantVariableParameterInfo(pressure);
    info.setTelegramComplete(true);
    assertTrue(pressure.identical(roundTrip(info).getPlantVariables().iterator().next()));

    // 51 characters exceed the change mark length limit, which short marks such as cm-7 stay
    // within.
    info.setChangeMark("x".repeat(51));
    assertEquals("PVPINF: changeMark:too_long", errors(info, CURRENT));
  }

  @Test
  void parameterChangeMarks() throws Exception {
    roundTrip(header(new SdxpCsParameterChangeMarkRequest()));
    SdxpCsParameterChangeMarkInfo info = header(new SdxpCsParameterChangeMarkInfo());
    // An empty location parameter change mark passes in PCMINF, since the round trip validates it,
    // while an empty location info change mark fails at the end of the test.
    info.setLocationParameterChangeMark("");
    info.setFillLevelParameterChangeMark("flp-3");
    info.setPlantVariableInfoChangeMark("pvp-1");
    info.setLocationInfoChangeMark("loc-9");
    roundTrip(info);
    // The set and its acknowledgment carry only the location and fill-level parameter marks and
    // still pass.
    SdxpCsParameterChangeMarkSet set = header(new SdxpCsParameterChangeMarkSet());
    set.setLocationParameterChangeMark("lop-4");
    set.setFillLevelParameterChangeMark("flp-4");
    roundTrip(set);
    SdxpCsParameterChangeMarkSetAcknowledgment ack = header(new SdxpCsParameterChangeMarkSetAcknowledgment());
    ack.setLocationParameterChangeMark("lop-4");
    ack.setFillLevelParameterChangeMark("flp-4");
    roundTrip(ack);

    info.setLocationInfoChangeMark("");
    assertEquals("PCMINF: locInfChangeMark:''", errors(info, CURRENT));
  }
}
