/*
 * Gives access to a telegram's function name and its ackSeq value without depending on the
 * telegram's class.
 */
package com.obtedor.socif.sdxp.cs;

public interface SdxpTelWithAcknowledgmentSequence {

	public final String ACKNOWLEDGMENT_SEQUENCE = "ackSeq";

	public String getFunction();

	public Integer getAcknowledgmentSequence();

	public void setAcknowledgmentSequence(Integer acknowledgmentSequence);

}
