/*
 * Telegram with the function name LUINFO_ACK that carries an identifier and an acknowledgment
 * sequence. The constructor sets the function, the two fields map to JSON keys, and validate adds
 * required checks for both fields after the inherited checks.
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
public class SdxpCsLuInfoAcknowledgment
    extends SdxpTelegram
    implements SdxpTelWithAcknowledgmentSequence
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

  /**
   * The key constant comes from a supertype, so the JSON name matches other telegrams that use the
   * same constant.
   */
  @JsonProperty(ACKNOWLEDGMENT_SEQUENCE)
  private Integer acknowledgmentSequence;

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
  public SdxpCsLuInfoAcknowledgment()
  {
    // Fixes the inherited function field to this telegram's enum name at construction.
    function = SdxpCsFunction.LUINFO_ACK.name();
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

  @Override
  public Integer getAcknowledgmentSequence()
  {
    return acknowledgmentSequence;
  }

  @Override
  public void setAcknowledgmentSequence(Integer acknowledgmentSequence)
  {
    this.acknowledgmentSequence = acknowledgmentSequence;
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
    // The inherited checks run first, and their result is threaded through the two field checks.
    SdxpValidationResult result = super.validate(socVersionInfos);

    // check values and add to result
    result = SdxpValidationHelper.checkRequiredString(LU_IDENTIFIER, luIdentifier, result);
    // The bounds 1 and 12400 match the sequenceForAcknowledgment range in SdxpCsLuInfo, so a
    // sequence accepted there also passes this range here.
    result = SdxpValidationHelper.checkRequiredInteger(ACKNOWLEDGMENT_SEQUENCE, acknowledgmentSequence, 1, 12400, result);
    
    return result;
  }

}
