/*
 * Date-and-time request telegram without payload: the constructor sets func to DATREQ, and
 * validate applies just the inherited header checks to telNo, et, src, dst and func.
 */
package com.obtedor.socif.sdxp.base;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.obtedor.socif.sdxp.SdxpTelegram;
import com.obtedor.socif.sdxp.validation.SdxpValidationResult;

import java.util.Set;

/**
 * DAT-messages for the synchronization of date and time.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SdxpDateTimeRequest extends SdxpTelegram {
  private static final long serialVersionUID = 1L;

  public SdxpDateTimeRequest() {
    function = SdxpBaseFunction.DATREQ.name();
  }

  @Override
  public SdxpValidationResult validate(Set<SdxpVersionInfoStructure> socVersionInfos) {
    SdxpValidationResult result = super.validate(socVersionInfos);
    return result;
  }

}
