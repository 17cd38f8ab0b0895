/*
 * Telegram with the function name LUIREQ that carries only an identifier. The constructor sets the
 * function, and validate adds a required check on the identifier after the inherited checks.
 */
package com.obtedor.socif.sdxp.cs;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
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
public class SdxpCsLuInfoRequest
    extends SdxpTelegram
{
  private static final long serialVersionUID = 1L;

  private static final String LU_IDENTIFIER = "luId"; // r

  /*
   * =============================================================================================
   * 
   * Attributes
   * 
   * =============================================================================================
   */

  @JsonProperty(LU_IDENTIFIER)
  private String luIdentifier;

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
  public SdxpCsLuInfoRequest()
  {
    // Fixes the inherited function field to this telegram's enum name at construction.
    function = SdxpCsFunction.LUIREQ.name();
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
    // The inherited checks run first, and their result is passed into the identifier check so that
    // both sets of findings end up in one result.
    SdxpValidationResult result = super.validate(socVersionInfos);

    // check values and add to result
    result = SdxpValidationHelper.checkRequiredString(LU_IDENTIFIER, luIdentifier, result);
    
    return result;
  }

}
