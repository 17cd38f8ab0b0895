/*
 * Telegram with the function name LUISET that carries a required identifier, an optional unknown
 * flag and an optional information structure. Optional fields are left out of the JSON when null.
 * validate runs the inherited checks first, then checks the identifier as required and the other
 * two fields through the optional helpers.
 */
package com.obtedor.socif.sdxp.cs;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.obtedor.socif.sdxp.SdxpTelegram;
import com.obtedor.socif.sdxp.base.SdxpVersionInfoStructure;
import com.obtedor.socif.sdxp.validation.SdxpValidationHelper;
import com.obtedor.socif.sdxp.validation.SdxpValidationResult;

import java.util.Set;

/**
 * Unknown JSON properties are skipped on reading instead of making deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SdxpCsLuInfoSet
    extends SdxpTelegram
{
  private static final long serialVersionUID = 1L;

  private static final String LU_IDENTIFIER = "luId"; // r
  private static final String LU_UNKNOWN = "luUnknown"; // o
  private static final String LU_INFORMATION = "luInfo"; // o

  /*
   * =============================================================================================
   * 
   * Attributes
   * 
   * =============================================================================================
   */

  @JsonProperty(LU_IDENTIFIER)
  private String luIdentifier;

  /**
   * A nullable Boolean keeps an absent flag distinct from false, and NON_NULL drops it from the
   * output when it is unset.
   */
  @JsonInclude(Include.NON_NULL)
  @JsonProperty(LU_UNKNOWN)
  private Boolean luUnknown;

  /**
   * Left out of the JSON when null, so a telegram can be sent with only the identifier and the
   * flag.
   */
  @JsonInclude(Include.NON_NULL)
  @JsonProperty(LU_INFORMATION)
  private SdxpCsLuInfoStructure luInformation;

  /*
   * =============================================================================================
   * 
   * Init
   * 
   * =============================================================================================
   */

  /**
   * Constructor.
   */
  public SdxpCsLuInfoSet()
  {
    // Fixes the inherited function field to this telegram's enum name at construction.
    function = SdxpCsFunction.LUISET.name();
  }

  /*
   * =============================================================================================
   * 
   * Setters and getters
   * 
   * =============================================================================================
   */

  /**
   * @return the luIdentifier
   */
  public String getLuIdentifier()
  {
    return luIdentifier;
  }

  /**
   * @param luIdentifier
   *          the luIdentifier to set
   */
  public void setLuIdentifier(String luIdentifier)
  {
    this.luIdentifier = luIdentifier;
  }

  /**
   * @return the luUnknown
   */
  public Boolean getLuUnknown()
  {
    return luUnknown;
  }

  /**
   * @param luUnknown
   *          the luUnknown to set
   */
  public void setLuUnknown(Boolean luUnknown)
  {
    this.luUnknown = luUnknown;
  }

  /**
   * @return the luInformation
   */
  public SdxpCsLuInfoStructure getLuInformation()
  {
    return luInformation;
  }

  /**
   * @param luInformation
   *          the luInformation to set
   */
  public void setLuInformation(SdxpCsLuInfoStructure luInformation)
  {
    this.luInformation = luInformation;
  }

  /*
   * =============================================================================================
   * 
   * Validation
   * 
   * =============================================================================================
   */

  @Override
  public SdxpValidationResult validate(Set<SdxpVersionInfoStructure> socVersionInfos)
  {
    // The inherited checks run first, and their result is threaded through the field checks below.
    SdxpValidationResult result = super.validate(socVersionInfos);

    // check values and add to result
    result = SdxpValidationHelper.checkRequiredString(LU_IDENTIFIER, luIdentifier, result);

    result = SdxpValidationHelper.checkOptionalBoolean(LU_UNKNOWN, luUnknown, result);

    // A null structure goes to the optional check instead of being rejected here; a present one is
    // validated with the same socVersionInfos passed in.
    result = SdxpValidationHelper.checkOptionalStruct(LU_INFORMATION, luInformation, result, socVersionInfos);

    return result;
  }

}
