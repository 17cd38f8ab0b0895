package com.obtedor.socif.sdxp.base;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.obtedor.socif.sdxp.SdxpTelegram;
import com.obtedor.socif.sdxp.validation.SdxpValidationHelper;
import com.obtedor.socif.sdxp.validation.SdxpValidationResult;

import java.util.Set;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SdxpVersionRequest extends SdxpTelegram {

  private static final long serialVersionUID = 1L;

  private static final String MFS_SOFTWARE_VERSION = "mfsSoftVer";

  @JsonProperty(value = MFS_SOFTWARE_VERSION)
  private String mfsSoftwareVersion;

  /**
   * Fixes the function to the enum constant's name, the text VERREQ, so every new instance is
   * already this telegram type.
   */
  public SdxpVersionRequest() {
    this.function = SdxpBaseFunction.VERREQ.name();
  }

  public String getMfsSoftwareVersion() {
    return mfsSoftwareVersion;
  }

  /**
   * The version of the mfs software the SDXP controller should use as maximum reference version for SDXP.
   * 
   * @param mfsSoftwareVersion
   *          The version of the mfs software the SDXP controller should use as maximum reference version for SDXP
   */
  public void setMfsSoftwareVersion(String mfsSoftwareVersion) {
    this.mfsSoftwareVersion = mfsSoftwareVersion;
  }

  @Override
  public SdxpValidationResult validate(Set<SdxpVersionInfoStructure> socVersionInfos) {
    // Base telegram checks run first, and the mfsSoftVer check adds to that same result.
    SdxpValidationResult result = super.validate(socVersionInfos);
    result = SdxpValidationHelper.checkRequiredString(MFS_SOFTWARE_VERSION, mfsSoftwareVersion, result);
    return result;
  }

}
