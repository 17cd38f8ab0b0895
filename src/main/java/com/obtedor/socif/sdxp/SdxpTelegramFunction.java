package com.obtedor.socif.sdxp;

/**
 * All telegram functions (identified by their name) shall implement this interface, such that it can be synchronized
 * with the respective telegram class. The name shall be unique within the enum.
 *
 */
public interface SdxpTelegramFunction {

  /**
   * Matches Enum.name(), so enum constants implement this without extra code.
   */
  String name();

  Class getTelegramClass();

}
