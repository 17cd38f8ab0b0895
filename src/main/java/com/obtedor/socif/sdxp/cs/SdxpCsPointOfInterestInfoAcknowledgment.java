/*
 * Acknowledges a point-of-interest info telegram. It names the point and the load unit under the
 * same JSON names "poiMark" and "luId" that the info telegram uses, and adds an acknowledgment
 * sequence. The constructor fixes the function to POIINF_ACK. validate runs the inherited checks,
 * then requires both strings and the sequence number.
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
 * Acknowledges receipt of {@link SdxpCsPointOfInterestInfo}.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SdxpCsPointOfInterestInfoAcknowledgment extends SdxpTelegram implements SdxpTelWithAcknowledgmentSequence {

	private static final long serialVersionUID = 1L;

	private static final String POINT_OF_INTEREST_MARK = "poiMark";
	/**
	 * These names match those in SdxpCsPointOfInterestInfo, so both telegrams carry the point and
	 * the load unit under identical keys.
	 */
	private static final String LU_IDENTIFIER = "luId";

	/** the mark of the point of interest to which the acknowledgement refers */
	@JsonProperty(POINT_OF_INTEREST_MARK)
	private String pointOfInterestMark;

	/** the identifier (element 'luId') of the load unit to which the acknowledgement refers */
	@JsonProperty(LU_IDENTIFIER)
	private String luIdentifier;

	/** this field is used to implement the functionality
	 * specified by {@link SdxpTelWithAcknowledgmentSequence} */
	@JsonProperty(ACKNOWLEDGMENT_SEQUENCE)
	private Integer acknowledgmentSequence;

	public SdxpCsPointOfInterestInfoAcknowledgment() {
		// The function code stored by the superclass marks this object as the acknowledgment
		// variant.
		this.function = SdxpCsFunction.POIINF_ACK.name();
	}

	public String getPointOfInterestMark() {
		return this.pointOfInterestMark;
	}

	public void setPointOfInterestMark(String pointOfInterestMark) {
		this.pointOfInterestMark = pointOfInterestMark;
	}

	public String getLuIdentifier() {
		return this.luIdentifier;
	}

	public void setLuIdentifier(String luIdentifier) {
		this.luIdentifier = luIdentifier;
	}

	/**
	 * Part of the acknowledgment-sequence contract. The value stays null until it is set.
	 */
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
		// Each check receives the running result and returns the one to keep, so the variable is
		// reassigned after every call.
		SdxpValidationResult result = super.validate(socVersionInfos);

		result = SdxpValidationHelper.checkRequiredString(POINT_OF_INTEREST_MARK, this.pointOfInterestMark, result);
		result = SdxpValidationHelper.checkRequiredString(LU_IDENTIFIER, this.luIdentifier, result);

		// The bounds 1 and 12400 are the same ones the info telegram uses for its
		// sequenceForAcknowledgment. Here, though, the field is required rather than optional.
		result = SdxpValidationHelper.checkRequiredInteger(ACKNOWLEDGMENT_SEQUENCE, this.acknowledgmentSequence, 1, 12400, result);

		return result;
	}
}
