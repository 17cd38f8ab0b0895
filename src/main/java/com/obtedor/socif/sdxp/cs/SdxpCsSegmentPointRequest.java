package com.obtedor.socif.sdxp.cs;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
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
 * Unknown JSON properties are skipped during deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SdxpCsSegmentPointRequest extends SdxpTelegram implements SdxpTelWithSequenceForAcknowledgment {

	private static final long serialVersionUID = 1L;

	private static final String SEGMENT_POINT_MARK = "spMark";
	private static final String LINES = "lines";

	@JsonProperty(SEGMENT_POINT_MARK)
	private String segmentPointMark;
	/**
	 * The JSON key is the interface constant "seq", the same key the info telegram uses for its
	 * sequence number.
	 */
	@JsonProperty(SEQUENCE_FOR_ACKNOWLEDGMENT)
	private Integer sequenceForAcknowledgment;
	@JsonProperty(LINES)
	private List<SdxpCsSegmentLineReqRepStructure> lines;

	public SdxpCsSegmentPointRequest() {
		// Every new instance carries the SEGREQ function name.
		function = SdxpCsFunction.SEGREQ.name();
	}

	public String getSegmentPointMark() {
		return segmentPointMark;
	}

	public void setSegmentPointMark(String segmentPointMark) {
		this.segmentPointMark = segmentPointMark;
	}

	@Override
	public Integer getSequenceForAcknowledgment() {
		return sequenceForAcknowledgment;
	}

	@Override
	public void setSequenceForAcknowledgment(Integer sequenceForAcknowledgment) {
		this.sequenceForAcknowledgment = sequenceForAcknowledgment;
	}

	/**
	 * @return Returns an empty list if there is no ArrayList object yet. The list
	 *         is not modifiable and will throw an UnsupportedOperationException if
	 *         you try to change the object.
	 */
	public List<SdxpCsSegmentLineReqRepStructure> getLines() {
		if (lines == null) {
			return Collections.emptyList();
		}
		// Read-only view. Change the contents through addLine and removeLine.
		return Collections.unmodifiableList(lines);
	}

	/**
	 * <b>Note:</b> This method can override a previously added collection of data.
	 * Consider a previous invocation of {@link #addLine} for that case.
	 * 
	 * @param lines
	 *            New collection of data. Can be <i>null</i>.
	 */
	public void setLines(List<SdxpCsSegmentLineReqRepStructure> lines) {
		// Keeps the caller's list reference, so later changes to that list show up here. Passing
		// null resets the list to absent.
		this.lines = lines;
	}

	/**
	 * You must create the specific value object yourself, e.g.:
	 * 
	 * <pre>
	 * <code>
	 * 	SdxpCsSegmentLineReqRepStructure line = new SdxpCsSegmentLineReqRepStructure();
	 * <code>
	 * </pre>
	 * 
	 * @param line
	 * @return <i>TRUE</i> if the collections has changed as a consequence of the
	 *         call. Otherwise <i>FALSE</i>. Example for the 2nd case: You tried to
	 *         add null to a collection that does not accept null elements.
	 */
	public boolean addLine(SdxpCsSegmentLineReqRepStructure line) {
		// The list is created only on the first add, so a request without lines keeps a null
		// field.
		if (lines == null) {
			lines = new ArrayList<>();
		}

		return lines.add(line);
	}

	public boolean removeLine(SdxpCsSegmentLineReqRepStructure line) {
		// A null list counts as empty, so nothing can be removed.
		if (lines == null) {
			return false;
		}

		return lines.remove(line);
	}

	public boolean containsLine(SdxpCsSegmentLineReqRepStructure line) {
		if (lines == null) {
			return false;
		}

		return lines.contains(line);
	}
	
	@Override
	public SdxpValidationResult validate(Set<SdxpVersionInfoStructure> socVersionInfos) {
		// Superclass checks run first. Each field check then gets the result so far and returns
		// the combined one.
		SdxpValidationResult result = super.validate(socVersionInfos);

		result = SdxpValidationHelper.checkRequiredString(SEGMENT_POINT_MARK, segmentPointMark, result);
		// The sequence must be in the range 1 to 12400, matching the acknowledgment sequence in
		// the reply.
		result = SdxpValidationHelper.checkRequiredInteger(SEQUENCE_FOR_ACKNOWLEDGMENT, sequenceForAcknowledgment, 1,
				12400, result);
		result = SdxpValidationHelper.checkRequiredStructList(LINES, lines, result, socVersionInfos);

		return result;
	}
}
