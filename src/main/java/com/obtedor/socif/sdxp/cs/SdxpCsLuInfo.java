/*
 * Telegram that carries an identifier and an information structure for it, together with a last
 * reaction time and a sequence number for acknowledgment. The constructor fixes the telegram's
 * function name, Jackson maps the fields to their JSON keys, and validate runs the inherited
 * checks first and then checks all four fields as required. Its sequence range is the same as the
 * acknowledgment sequence range checked in SdxpCsLuInfoAcknowledgment.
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
public class SdxpCsLuInfo
    extends SdxpTelegram
    implements SdxpTelWithLastMfsReactionTime, SdxpTelWithSequenceForAcknowledgment
{
  private static final long serialVersionUID = 1L;

  private static final String LU_IDENTIFIER = "luId"; // r
  private static final String LU_INFORMATION = "luInfo"; // r

  /*
   * =============================================================================================
   * 
   * Attributes
   * 
   * =============================================================================================
   */

  @JsonProperty(LU_IDENTIFIER)
  private String luIdentifier;

  @JsonProperty(LU_INFORMATION)
  private SdxpCsLuInfoStructure luInformation;

  /**
   * The key constants for this field and the next come from a supertype, so their JSON names are
   * shared with other telegrams that use the same constants.
   */
  @JsonProperty(LAST_MFS_REACTION_TIME)
  private Integer lastMfsReactionTime;

  @JsonProperty(SEQUENCE_FOR_ACKNOWLEDGMENT)
  private Integer sequenceForAcknowledgment;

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
  public SdxpCsLuInfo()
  {
    // Sets the inherited function field to the enum constant's name, so a newly built instance
    // already names its telegram type without a setter call.
    function = SdxpCsFunction.LUINFO.name();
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

  @Override
  public Integer getLastMfsReactionTime()
  {
    return lastMfsReactionTime;
  }

  @Override
  public void setLastMfsReactionTime(Integer lastMfsReactionTime)
  {
    this.lastMfsReactionTime = lastMfsReactionTime;
  }

  @Override
  public Integer getSequenceForAcknowledgment()
  {
    return sequenceForAcknowledgment;
  }

  @Override
  public void setSequenceForAcknowledgment(Integer sequenceForAcknowledgment)
  {
    this.sequenceForAcknowledgment = sequenceForAcknowledgment;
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
    // The inherited checks run first and their result is threaded through the field checks below,
    // so findings from both end up in one result.
    SdxpValidationResult result = super.validate(socVersionInfos);

    // check values and add to result
    result = SdxpValidationHelper.checkRequiredString(LU_IDENTIFIER, luIdentifier, result);
    // socVersionInfos is passed on so that the nested structure is validated with the same version
    // information as this telegram.
    result = SdxpValidationHelper.checkRequiredStruct(LU_INFORMATION, luInformation, result, socVersionInfos);
    
    // Unlike the optional checks elsewhere in this package, this field goes through the
    // required-integer check, with -1 and 9999 as the bounds passed in.
    result = SdxpValidationHelper.checkRequiredInteger(LAST_MFS_REACTION_TIME, lastMfsReactionTime, -1, 9999, result);
    // The bounds 1 and 12400 are the same pair that SdxpCsLuInfoAcknowledgment uses for its
    // acknowledgment sequence.
    result = SdxpValidationHelper.checkRequiredInteger(SEQUENCE_FOR_ACKNOWLEDGMENT, sequenceForAcknowledgment, 1, 12400, result);
    
    return result;
  }

}
