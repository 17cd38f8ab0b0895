/*
 * Models the PRISET_ACK telegram that confirms a pre-instruction set, holding the load unit's
 * identifier and the acknowledgment sequence. The constructor fixes the function name. validate
 * runs the base telegram checks first and then requires both fields.
 */
package com.obtedor.socif.sdxp.cs;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.obtedor.socif.sdxp.SdxpTelegram;
import com.obtedor.socif.sdxp.base.SdxpVersionInfoStructure;
import com.obtedor.socif.sdxp.validation.SdxpValidationHelper;
import com.obtedor.socif.sdxp.validation.SdxpValidationResult;

import java.util.Set;

/**
 * Stringing Communication System: Acknowledgment Pre Instruction Set (PRISET_ACK).<br>
 * <br>
 * MFS confirms reception with function PRISET_ACK.<br>
 * <br>
 * MFS SOC (LUs) Remark Presence<br>
 * luId X-> Identifier of LU<br>
 * ackSeq X-> Acknowledgment Sequence<br>
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SdxpCsPreInstructionSetAcknowledgment extends SdxpTelegram implements SdxpTelWithAcknowledgmentSequence {

	private static final long serialVersionUID = 1L;

	private static final String LU_IDENTIFIER = "luId";

	@JsonProperty(LU_IDENTIFIER)
	private String luIdentifier;

	/**
	 * Unlike the sequence on the PRISET telegram, this field has no NON_NULL inclusion rule. Under
	 * the mapper's default settings, a null value is therefore still written as a JSON key.
	 */
	@JsonProperty(ACKNOWLEDGMENT_SEQUENCE)
	private Integer acknowledgmentSequence;

	public SdxpCsPreInstructionSetAcknowledgment() {
		super();
		// Fixes the function name to PRISET_ACK for each new instance, so callers never set it
		// themselves.
		this.function = SdxpCsFunction.PRISET_ACK.name();
	}

	/**
	 * {@link SdxpCsPreInstructionSetAcknowledgment#LU_IDENTIFIER}
	 * @return
	 */
	public String getLuIdentifier() {
		return this.luIdentifier;
	}

	/**
	 * {@link SdxpCsPreInstructionSetAcknowledgment#LU_IDENTIFIER}
	 */
	public void setLuIdentifier(String luIdentifier) {
		this.luIdentifier = luIdentifier;
	}

	@Override
	public Integer getAcknowledgmentSequence() {
		return this.acknowledgmentSequence;
	}

	@Override
	public void setAcknowledgmentSequence(Integer acknowledgmentSequence) {
		this.acknowledgmentSequence = acknowledgmentSequence;
	}

	@Override
	public SdxpValidationResult validate(Set<SdxpVersionInfoStructure> socVersionInfos) {
		SdxpValidationResult result = null;
		// generic checks of SdxpTelegram
		result = super.validate(socVersionInfos);
		result = SdxpValidationHelper.checkRequiredString(LU_IDENTIFIER, this.luIdentifier, result);
		// The acknowledgment sequence is required and must lie in 1 to 12400. For example, null, 0
		// or 12401 fail, while 1 and 12400 pass, matching the bounds of the PRISET sequence.
		result = SdxpValidationHelper.checkRequiredInteger(ACKNOWLEDGMENT_SEQUENCE, this.acknowledgmentSequence, 1,
				12400, result);
		return result;
	}
}
