/*
 * Gives access to a telegram's function name and the acknowledgment number serialized under the
 * JSON key seq.
 */
package com.obtedor.socif.sdxp.cs;

public interface SdxpTelWithSequenceForAcknowledgment {

	public final String SEQUENCE_FOR_ACKNOWLEDGMENT = "seq";

	public String getFunction();

	public Integer getSequenceForAcknowledgment();

	public void setSequenceForAcknowledgment(Integer sequenceForAcknowledgment);

}
