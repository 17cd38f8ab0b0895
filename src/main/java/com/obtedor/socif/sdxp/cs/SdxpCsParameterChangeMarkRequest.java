/*
 * Telegram with no fields of its own, tagged with the PCMREQ function name by its constructor;
 * validate returns the inherited telegram result unchanged.
 */
package com.obtedor.socif.sdxp.cs;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.obtedor.socif.sdxp.SdxpTelegram;
import com.obtedor.socif.sdxp.base.SdxpVersionInfoStructure;
import com.obtedor.socif.sdxp.validation.SdxpValidationResult;

import java.util.Set;

@JsonIgnoreProperties(ignoreUnknown=true)
public class SdxpCsParameterChangeMarkRequest extends SdxpTelegram {

	private static final long serialVersionUID = 1L;

	public SdxpCsParameterChangeMarkRequest() {
		super();
		function = SdxpCsFunction.PCMREQ.name();
	}

	@Override
	public SdxpValidationResult validate(Set<SdxpVersionInfoStructure> socVersionInfos) {
		SdxpValidationResult result=super.validate(socVersionInfos);
		return result;
	}
}
