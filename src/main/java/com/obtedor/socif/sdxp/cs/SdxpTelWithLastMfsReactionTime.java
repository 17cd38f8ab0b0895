/*
 * Gives access to a telegram's function name and its mfsTime value without depending on its class.
 */
package com.obtedor.socif.sdxp.cs;

public interface SdxpTelWithLastMfsReactionTime {

	public final String LAST_MFS_REACTION_TIME = "mfsTime";

	public String getFunction();

	public Integer getLastMfsReactionTime();

	public void setLastMfsReactionTime(Integer lastMfsReactionTime);

}
