/*
 * Extends the reporting-point instruction structure with a required reporting point mark, and
 * serves as the element type of the PRISET pre-instruction list. Validation, equality and hashing
 * each build on the inherited instruction fields and add the mark. identical delegates to equals,
 * so the mark also decides identity.
 */
package com.obtedor.socif.sdxp.cs;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.obtedor.socif.sdxp.base.SdxpVersionInfoStructure;
import com.obtedor.socif.sdxp.validation.SdxpValidationHelper;
import com.obtedor.socif.sdxp.validation.SdxpValidationInterface;
import com.obtedor.socif.sdxp.validation.SdxpValidationResult;

import java.util.Objects;
import java.util.Set;

/**
 * Class for Pre Instruction Of MFS (PRISET).<br>
 * <br>
 * Extends Base Class for Instruction Of MFS (MFSINST).<br>
 * Has some more parameters in comparison to Instruction Of MFS (MFSINST)<br>
 *
 */
@JsonPropertyOrder({"rpMark","actions","dirs","overflowDirs","rptTimeObstructed","luLimits","rpFuIds","rpPrjVals"})
public class SdxpCsPreInstructionStructure extends SdxpCsRpInstructionStructure implements SdxpValidationInterface {

	private static final long serialVersionUID = 1L;

	private static final String REPORTING_POINT_MARK = "rpMark";

	@JsonProperty(REPORTING_POINT_MARK)
	private String reportingPointMark;

	public SdxpCsPreInstructionStructure() {
		super();
	}

	/**
	 * {@link SdxpCsPreInstructionStructure#REPORTING_POINT_MARK}
	 * @return
	 */
	public String getReportingPointMark() {
		return this.reportingPointMark;
	}

	/**
	 * {@link SdxpCsPreInstructionStructure#REPORTING_POINT_MARK}
	 */
	public void setReportingPointMark(String reportingPointMark) {
		this.reportingPointMark = reportingPointMark;
	}

	@Override
	public SdxpValidationResult validate(Set<SdxpVersionInfoStructure> socVersionInfos) {
		SdxpValidationResult result = null;
		// The parent's checks run first, and the mark check is added to the result they return.
		result = super.validate(socVersionInfos);
		result = SdxpValidationHelper.checkRequiredString(REPORTING_POINT_MARK, this.reportingPointMark, result);
		return result;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		// The cast below requires that the parent equals has already returned false for null and
		// for objects of another type.
		if (!super.equals(other)) {
			return false;
		}
		SdxpCsPreInstructionStructure toCompare = (SdxpCsPreInstructionStructure)other;
		if (!Objects.equals(this.reportingPointMark, toCompare.reportingPointMark)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Combines the mark with the inherited instruction fields directly rather than calling the
		// parent hashCode. Two structures that differ only in their mark therefore usually hash
		// differently.
		return Objects.hash(this.reportingPointMark, this.actions, this.directionMarks, this.overflowDirections, this.repeatTimeIfObstructed,
				this.luLimits, this.furtherIdentifiersOnReportingPoint, this.reportingPointProjectValues);
	}

	@Override
	public boolean identical(SdxpCsRpInstructionStructure other) {
		// Identity here is full equality, so two structures with the same instruction fields but
		// different marks are not identical.
		return this.equals(other);
	}
}
