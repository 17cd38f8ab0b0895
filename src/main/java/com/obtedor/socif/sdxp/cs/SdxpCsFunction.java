/*
 * Maps each function code of this telegram family to the class that implements it. Telegram
 * constructors set their function field to a constant's name(), so that name is the function
 * string the telegram carries. Enum.valueOf on that string recovers the constant, and its
 * getTelegramClass returns the matching class.
 */
package com.obtedor.socif.sdxp.cs;

import com.obtedor.socif.sdxp.SdxpTelegramFunction;

public enum  SdxpCsFunction implements SdxpTelegramFunction {
    /**
     * Each constant takes one class. Each _ACK constant directly follows the constant with the
     * same stem, for example FLPSET_ACK after FLPSET.
     */
    RPINFO(SdxpCsReportingPointInfo.class),
    RPIREP(SdxpCsReportingPointInstructionReply.class),
    PRISET(SdxpCsPreInstructionSet.class),
    PRISET_ACK(SdxpCsPreInstructionSetAcknowledgment.class),
    INFAIL(SdxpCsInstructionFailed.class),
    APINST(SdxpCsActionPointInstruction.class),
    APIREP(SdxpCsActionPointInstructionReply.class),
    RPLEAV(SdxpCsReportingPointLeave.class),
    RPLEAV_ACK(SdxpCsReportingPointLeaveAcknowledgment.class),
    LUDISA(SdxpCsLuDisappeared.class),
    LUDISA_ACK(SdxpCsLuDisappearedAcknowledgment.class),
    LUIREQ(SdxpCsLuInfoRequest.class),
    LUISET(SdxpCsLuInfoSet.class),
    LUINFO(SdxpCsLuInfo.class),
    LUINFO_ACK(SdxpCsLuInfoAcknowledgment.class),
    LUDELE(SdxpCsLuDelete.class),
    SEGINF(SdxpCsSegmentPointInfo.class),
    SEGREQ(SdxpCsSegmentPointRequest.class),
    SEGREP(SdxpCsSegmentPointReply.class),
    POIINF(SdxpCsPointOfInterestInfo.class),
    POIINF_ACK(SdxpCsPointOfInterestInfoAcknowledgment.class),
    CASTAT(SdxpCsControllerAreaStatus.class),
    /**
     * Renaming a constant such as FILREQ changes the function string that SdxpCsFillLevelRequest
     * sets in its constructor.
     */
    FILREQ(SdxpCsFillLevelRequest.class),
    FILINF(SdxpCsFillLevelInfo.class),
    PLVREQ(SdxpCsPlantVariableRequest.class),
    PLVINF(SdxpCsPlantVariableInfo.class),
    PLVINF_ACK(SdxpCsPlantVariableInfoAcknowledgment.class),
    PLVSET(SdxpCsPlantVariableSet.class),
    PLVSET_ACK(SdxpCsPlantVariableSetAcknowledgment.class),
    LOCREQ(SdxpCsLocationRequest.class),
    LOCINF(SdxpCsLocationInfo.class),
    LOPREQ(SdxpCsLocationParameterRequest.class),
    LOPINF(SdxpCsLocationParameterInfo.class),
    LOPSET(SdxpCsLocationParameterSet.class),
    LOPSET_ACK(SdxpCsLocationParameterSetAcknowledgment.class),
    FLPREQ(SdxpCsFillLevelParameterRequest.class),
    FLPINF(SdxpCsFillLevelParameterInfo.class),
    FLPSET(SdxpCsFillLevelParameterSet.class),
    FLPSET_ACK(SdxpCsFillLevelParameterSetAcknowledgment.class),
    PVPREQ(SdxpCsPlantVariableParameterRequest.class),
    PVPINF(SdxpCsPlantVariableParameterInfo.class),
    PCMREQ(SdxpCsParameterChangeMarkRequest.class),
    PCMINF(SdxpCsParameterChangeMarkInfo.class),
    PCMSET(SdxpCsParameterChangeMarkSet.class),
    PCMSET_ACK(SdxpCsParameterChangeMarkSetAcknowledgment.class);

    /**
     * Held as a raw Class, so callers get no compile-time telegram type. The value is fixed when
     * the constant is built.
     */
    private Class telegramClass;

    SdxpCsFunction( Class telegramClass ) {
        this.telegramClass = telegramClass;
    }

    @Override
    public Class getTelegramClass() {
        return telegramClass;
    }

}
