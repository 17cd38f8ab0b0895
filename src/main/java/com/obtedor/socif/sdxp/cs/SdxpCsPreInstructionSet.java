/*
 * Models the PRISET telegram: a load unit's identifier, a list of pre-instruction structures,
 * optional load-unit information and an optional sequence for acknowledgment, each mapped to a
 * JSON key by Jackson. The constructor fixes the telegram's function name. The list accessors
 * create the backing list lazily and hand out a read-only view. validate chains the base telegram
 * checks with per-field checks, passing one result object from step to step.
 */
package com.obtedor.socif.sdxp.cs;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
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
 * Stringing Communication System: SOC Pre Instruction Of MFS (PRISET).<br>
 * <br>
 * MFS confirms reception with PRISET_ACK.<br>
 * <br>
 * SOC MFS (LUs) Remark Presence<br>
 * luId X-> Identifier of LU<br>
 * preInstrs X-> Set of Pre Instructions<br>
 * luInfo -> Big Load-Unit Information<br>
 * seq -> Sequence for Acknowledgment<br>
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SdxpCsPreInstructionSet extends SdxpTelegram implements SdxpTelWithSequenceForAcknowledgment {

	private static final long serialVersionUID = 1L;

	private static final String LU_IDENTIFIER = "luId";

	private static final String PRE_INSTRUCTIONS = "preInstrs";

	private static final String LU_INFORMATION = "luInfo";

	@JsonProperty(LU_IDENTIFIER)
	private String luIdentifier;

	@JsonProperty(PRE_INSTRUCTIONS)
	private List<SdxpCsPreInstructionStructure> preInstructions;

	/**
	 * Left out of the JSON output when null, so a telegram without load-unit information carries
	 * no luInfo key; the sequence below follows the same rule.
	 */
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	@JsonProperty(LU_INFORMATION)
	private SdxpCsLuInfoStructure luInformation;

	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	@JsonProperty(SEQUENCE_FOR_ACKNOWLEDGMENT)
	private Integer sequenceForAcknowledgment;

	public SdxpCsPreInstructionSet() {
		super();
		// Overwrites the function name inherited from the base telegram with the PRISET constant's
		// name, so each new instance already identifies itself as PRISET.
		this.function = SdxpCsFunction.PRISET.name();
	}

	/**
	 * {@link SdxpCsPreInstructionSet#LU_IDENTIFIER}
	 * @return
	 */
	public String getLuIdentifier() {
		return this.luIdentifier;
	}

	/**
	 * {@link SdxpCsPreInstructionSet#LU_IDENTIFIER}
	 */
	public void setLuIdentifier(String luIdentifier) {
		this.luIdentifier = luIdentifier;
	}

	/**
	 * {@link SdxpCsPreInstructionSet#PRE_INSTRUCTIONS}
	 * @return
	 */
	public List<SdxpCsPreInstructionStructure> getPreInstructions() {
		// A null list, as left by the constructor or by setPreInstructions(null), reads as empty;
		// otherwise callers get a read-only view that still reflects later changes to the stored
		// list.
		if (this.preInstructions == null) {
			return Collections.emptyList();
		}
		return Collections.unmodifiableList(this.preInstructions);
	}

	/**
	 * {@link SdxpCsPreInstructionSet#PRE_INSTRUCTIONS}
	 */
	public void setPreInstructions(List<SdxpCsPreInstructionStructure> preInstructions) {
		// Stores the caller's list itself rather than a copy, so later changes the caller makes to
		// that list appear here; null returns the telegram to the empty state.
		this.preInstructions = preInstructions;
	}

	/**
	 * Add preInstruction
	 * @return
	 */
	public boolean addPreInstruction(SdxpCsPreInstructionStructure preInstruction) {
		// Creates an ArrayList on the first add, so adding works even when no list was ever set.
		if (this.preInstructions == null) {
			this.preInstructions = new ArrayList<>();
		}
		return this.preInstructions.add(preInstruction);
	}

	/**
	 * Remove preInstruction
	 * @return
	 */
	public boolean removePreInstruction(SdxpCsPreInstructionStructure preInstruction) {
		// With no list yet there is nothing to remove, so false is returned without creating a
		// list.
		if (this.preInstructions == null) {
			return false;
		}
		// Removal and lookup use equals, which for pre-instructions also compares the reporting
		// point mark, so a distinct but equal object matches.
		return this.preInstructions.remove(preInstruction);
	}

	/**
	 * Check if list contains preInstruction
	 * @return
	 */
	public boolean containsPreInstruction(SdxpCsPreInstructionStructure preInstruction) {
		if (this.preInstructions == null) {
			return false;
		}
		return this.preInstructions.contains(preInstruction);
	}


	/**
	 * {@link SdxpCsPreInstructionSet#LU_INFORMATION}
	 * @return
	 */
	public SdxpCsLuInfoStructure getLuInformation() {
		return this.luInformation;
	}

	/**
	 * {@link SdxpCsPreInstructionSet#LU_INFORMATION}
	 */
	public void setLuInformation(SdxpCsLuInfoStructure luInformation) {
		this.luInformation = luInformation;
	}

	/**
	 * Sequence for Acknowledgment
	 * @return
	 */
	@Override
	public Integer getSequenceForAcknowledgment() {
		return this.sequenceForAcknowledgment;
	}

	/**
	 * Sequence for Acknowledgment
	 */
	@Override
	public void setSequenceForAcknowledgment(Integer sequenceForAcknowledgment) {
		this.sequenceForAcknowledgment = sequenceForAcknowledgment;
	}

	@Override
	public SdxpValidationResult validate(Set<SdxpVersionInfoStructure> socVersionInfos) {
		SdxpValidationResult result = null;
		// generic checks of SdxpTelegram
		result = super.validate(socVersionInfos);
		// Each helper takes the result from the previous step and its return value replaces it, so
		// these calls run in a fixed order and every check sees the outcome of the earlier ones.
		result = SdxpValidationHelper.checkRequiredString(LU_IDENTIFIER, this.luIdentifier, result);
		// The pre-instruction list is required, and its structures are checked against the SOC
		// version infos passed in.
		result = SdxpValidationHelper.checkRequiredStructList(PRE_INSTRUCTIONS, this.preInstructions, result, socVersionInfos);
		result = SdxpValidationHelper.checkOptionalStruct(LU_INFORMATION, this.luInformation, result, socVersionInfos);
		// The sequence may be absent; when present it must lie in the range 1 to 12400, the same
		// bounds the PRISET_ACK sequence is checked against.
		result = SdxpValidationHelper.checkOptionalInteger(SEQUENCE_FOR_ACKNOWLEDGMENT, this.sequenceForAcknowledgment, 1,
				12400, result);
		return result;
	}
}
