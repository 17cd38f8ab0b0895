/*
 * Acknowledgment of the connection-initialization finished telegram. It carries no payload, its
 * constructor sets func to COIFIN_ACK, and validation covers only the inherited header fields
 * telNo, et, src, dst and func.
 */
package com.obtedor.socif.sdxp.base;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.obtedor.socif.sdxp.SdxpTelegram;
import com.obtedor.socif.sdxp.validation.SdxpValidationResult;

import java.util.Set;

/**
 * COI* - message to initialize and complete connections.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SdxpConnectionInitializationFinishedAcknowledgment extends SdxpTelegram {
  private static final long serialVersionUID = 1L;

  public SdxpConnectionInitializationFinishedAcknowledgment() {
    function = SdxpBaseFunction.COIFIN_ACK.name();
  }

  @Override
  public SdxpValidationResult validate(Set<SdxpVersionInfoStructure> socVersionInfos) {
    SdxpValidationResult result = super.validate(socVersionInfos);
    return result;
  }

}
