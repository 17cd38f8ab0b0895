/*
 * Alive-request telegram with no payload: only the inherited header is carried and validated, and
 * the constructor sets func to LIVREQ, so the type id is present from construction.
 */
package com.obtedor.socif.sdxp.base;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.obtedor.socif.sdxp.SdxpTelegram;
import com.obtedor.socif.sdxp.validation.SdxpValidationResult;

import java.util.Set;

/**
 * Alive request, without payload
 * 
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SdxpAliveRequest extends SdxpTelegram {
  private static final long serialVersionUID = 1L;

  public SdxpAliveRequest() {
    function = SdxpBaseFunction.LIVREQ.name();
  }

  @Override
  public SdxpValidationResult validate(Set<SdxpVersionInfoStructure> socVersionInfos) {
    SdxpValidationResult result = super.validate(socVersionInfos);
    return result;
  }

}
