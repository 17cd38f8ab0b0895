/*
 * Models one reply telegram as a Jackson-mapped bean. Its no-argument constructor stamps the
 * inherited function field with RPIREP, so every instance, whether built in code or read from
 * JSON, carries that function. Fields are filled through setters or by Jackson, and the
 * pre-instruction list is only created on the first add. validate walks the fields in declaration
 * order, threading one result object through the base check and then each field check. The LU
 * orientation check depends on the CS version found in the supplied version infos, so the same
 * object can pass for one peer and fail for another.
 */
package com.obtedor.socif.sdxp.cs;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.obtedor.socif.sdxp.SdxpTelegram;
import com.obtedor.socif.sdxp.base.SdxpVersionInfoStructure;
import com.obtedor.socif.sdxp.validation.SdxpValidationHelper;
import com.obtedor.socif.sdxp.validation.SdxpValidationResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * The SDXP CS Reporting Point Instruction Reply telegram.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SdxpCsReportingPointInstructionReply extends SdxpTelegram implements SdxpTelWithAcknowledgmentSequence {

    private static final long serialVersionUID = 1L;

    /**
     * The assignment comes after super(), so it replaces whatever the base constructor left in
     * function; Jackson builds instances through this constructor, so deserialized telegrams get
     * the value as well.
     */
    public SdxpCsReportingPointInstructionReply() {
        super();
        this.function = SdxpCsFunction.RPIREP.name();
    }

    /**
     * Each string constant is used twice: as the JSON property name and as the field name handed
     * to the validation checks. Renaming one therefore changes both the wire format and the name
     * the checks receive.
     */
    private static final String REPORTING_POINT_MARK = "rpMark";

    @JsonProperty(REPORTING_POINT_MARK)
    private String reportingPointMark;

    private static final String LU_IDENTIFIER = "luId";

    /**
     * Dropped from JSON output when null, unlike rpMark, which has no inclusion annotation and so
     * follows the mapper's default inclusion.
     */
    @JsonInclude(Include.NON_NULL)
    @JsonProperty(LU_IDENTIFIER)
    private String luIdentifier;

    private static final String LU_ORIENTATION = "luOri";

    @JsonInclude(Include.NON_NULL)
    @JsonProperty(LU_ORIENTATION)
    private String luOrientation;

    private static final String REPORTING_POINT_INSTRUCTION = "rpInstr";

    @JsonInclude(Include.NON_NULL)
    @JsonProperty(REPORTING_POINT_INSTRUCTION)
    private SdxpCsRpInstructionStructure reportingPointInstruction;

    private static final String PRE_INSTRUCTIONS = "preInstrs";

    /**
     * NON_EMPTY drops the property both when the list is null and when it is empty, so a list
     * emptied through removePreInstruction is not written out.
     */
    @JsonInclude(Include.NON_EMPTY)
    @JsonProperty(PRE_INSTRUCTIONS)
    private List<SdxpCsPreInstructionStructure> preInstructions;

    private static final String LU_INFORMATION = "luInfo";

    @JsonInclude(Include.NON_NULL)
    @JsonProperty(LU_INFORMATION)
    private SdxpCsLuInfoStructure luInformation;

    /**
     * ACKNOWLEDGMENT_SEQUENCE is not declared here and comes from a supertype; with no inclusion
     * annotation, this field follows the mapper's default even when null.
     */
    @JsonProperty(ACKNOWLEDGMENT_SEQUENCE)
    private Integer acknowledgmentSequence;

    public String getReportingPointMark() {
        return reportingPointMark;
    }

    public void setReportingPointMark(final String reportingPointMark) {
        this.reportingPointMark = reportingPointMark;
    }

    public String getLuIdentifier() {
        return luIdentifier;
    }

    public void setLuIdentifier(final String luIdentifier) {
        this.luIdentifier = luIdentifier;
    }

    public SdxpCsRpInstructionStructure getReportingPointInstruction() {
        return reportingPointInstruction;
    }

    public void setReportingPointInstruction(final SdxpCsRpInstructionStructure reportingPointInstruction) {
        this.reportingPointInstruction = reportingPointInstruction;
    }

    /**
     * Never returns null. A missing list yields an empty list, otherwise a read-only view of the
     * stored list that reflects later adds and removes, so callers must change contents through
     * the add and remove methods.
     */
    public List<SdxpCsPreInstructionStructure> getPreInstructions() {
        if (this.preInstructions == null) {
            return Collections.emptyList();
        }

        return Collections.unmodifiableList(this.preInstructions);
    }

    /**
     * Stores the caller's list reference as is, so later changes by the caller show through, and
     * addPreInstruction appends to that same list, which must therefore accept add.
     */
    public void setPreInstructions(final List<SdxpCsPreInstructionStructure> preInstructions) {
        this.preInstructions = preInstructions;
    }

    /**
     * Creates an ArrayList on first use; duplicates are kept, so adding the same structure twice
     * stores it twice.
     */
    public boolean addPreInstruction(final SdxpCsPreInstructionStructure preInstruction) {
        if (this.preInstructions == null) {
            this.preInstructions = new ArrayList<>();
        }

        return this.preInstructions.add(preInstruction);
    }

    /**
     * List.remove takes out only the first element equal to the argument, so one of two duplicates
     * stays.
     */
    public boolean removePreInstruction(final SdxpCsPreInstructionStructure preInstruction) {
        if (this.preInstructions == null) {
            return false;
        }

        return this.preInstructions.remove(preInstruction);
    }

    public boolean containsPreInstruction(final SdxpCsPreInstructionStructure preInstruction) {
        if (this.preInstructions == null) {
            return false;
        }

        return this.preInstructions.contains(preInstruction);
    }

    /**
     * Tests only that a list exists, not that it has elements: after one add followed by one
     * remove, this still returns true for an empty list.
     */
    public boolean containsPreInstructions() {
        return this.preInstructions != null;
    }

    public SdxpCsLuInfoStructure getLuInformation() {
        return luInformation;
    }

    public void setLuInformation(final SdxpCsLuInfoStructure luInformation) {
        this.luInformation = luInformation;
    }

    public String getLuOrientation() {
        return luOrientation;
    }

    public void setLuOrientation(final String luOrientation) {
        this.luOrientation = luOrientation;
    }

    @Override
    public Integer getAcknowledgmentSequence() {
        return acknowledgmentSequence;
    }

    @Override
    public void setAcknowledgmentSequence(final Integer acknowledgmentSequence) {
        this.acknowledgmentSequence = acknowledgmentSequence;
    }

    @Override
    public SdxpValidationResult validate(final Set<SdxpVersionInfoStructure> socVersionInfos) {
        // The base result is obtained first, and each check takes the result so far and returns
        // the value that replaces it; dropping an assignment would lose whatever that check
        // returned.
        SdxpValidationResult result = super.validate(socVersionInfos);

        // The mark is required in this telegram, while the leave telegrams only treat it as
        // optional.
        result = SdxpValidationHelper.checkRequiredString(REPORTING_POINT_MARK, reportingPointMark, result);
        result = SdxpValidationHelper.checkOptionalString(LU_IDENTIFIER, luIdentifier, result);
        // the LU orientation is only allowed from SDXP-CS version 3 on
        result = SdxpValidationHelper.validateWithVersion(DOMAIN_NAME_CS, true, socVersionInfos, result, (version, res) -> {
            // The lambda receives the CS major version and the result so far. A version below
            // STANDARD_MAJOR_VERSION_SDXP_CS_3 sends the field through the prohibited check; any
            // other version sends it through the optional-string check.
            if (version < STANDARD_MAJOR_VERSION_SDXP_CS_3) {
                return SdxpValidationHelper.checkProhibited(LU_ORIENTATION, this.luOrientation, res);
            }

            return SdxpValidationHelper.checkOptionalString(LU_ORIENTATION, this.luOrientation, res);
        });
        // The version infos are passed on, so the nested instruction structure is checked against
        // the same peer versions as this telegram.
        result = SdxpValidationHelper.checkRequiredStruct(REPORTING_POINT_INSTRUCTION, reportingPointInstruction, result, socVersionInfos);
        result = SdxpValidationHelper.checkOptionalStructList(PRE_INSTRUCTIONS, preInstructions, result, socVersionInfos);
        result = SdxpValidationHelper.checkOptionalStruct(LU_INFORMATION, luInformation, result, socVersionInfos);
        // Required, with 1 and 12400 passed as the bounds.
        result = SdxpValidationHelper.checkRequiredInteger(ACKNOWLEDGMENT_SEQUENCE, acknowledgmentSequence, 1, 12400, result);

        return result;
    }

}
