package com.obtedor.socif.sdxp.cs;

/**
 * Class of SDXP specific CS central constants as defined in the telegram specification.
 *
 */
public class SdxpCsConstants {
  // Pallet information / load unit data
  public static final String LUIDINFO_NOREAD = "noRead";

  /**
   * A String, not a char, so compare it with equals.
   */
  public static final String UNKNOWN_LUID_MARKER_MFS_CREATED = "M";
}
