/*
 * Carries the data for an LU disappearance: the LU identifier, communication point mark, reason
 * and location as mandatory strings, plus optional details, last MFS reaction time and sequence
 * for acknowledgment. Jackson maps every field through the key constants and writes the three
 * optional ones only when they are set. The constructor fixes the LUDISA function, and validate
 * layers required and optional checks on top of the inherited ones.
 */
package com.obtedor.socif.sdxp.cs;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.obtedor.socif.sdxp.SdxpTelegram;
import com.obtedor.socif.sdxp.base.SdxpVersionInfoStructure;
import com.obtedor.socif.sdxp.validation.SdxpValidationHelper;
import com.obtedor.socif.sdxp.validation.SdxpValidationResult;

import java.util.Set;

/**
 * Communication Stack disappeared the LU.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SdxpCsLuDisappeared extends SdxpTelegram
        implements SdxpTelWithLastMfsReactionTime, SdxpTelWithSequenceForAcknowledgment
{
    /**
     * Class version - increase the number if you have to change serialized content.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The acknowledgment telegram below uses the same luId and cpMark keys for its fields.
     */
    private static final String LU_IDENTIFIER = "luId";

    private static final String COMMUNICATION_POINT_MARK = "cpMark";

    private static final String DISAPPEAR_REASON = "reason";

    /**
     * Also "loc", the key the location parameter set acknowledgment uses, so both telegrams put
     * their location under the same JSON name.
     */
    private static final String DISAPPEAR_LOCATION = "loc";

    private static final String DISAPPEAR_DETAILS = "details";

    @JsonProperty(value = LU_IDENTIFIER)
    private String luIdentifier;

    @JsonProperty(value = COMMUNICATION_POINT_MARK)
    private String communicationPointMark;

    @JsonProperty(value = DISAPPEAR_REASON)
    private String disappearReason;

    @JsonProperty(value = DISAPPEAR_LOCATION)
    private String disappearLocation;

    /**
     * This and the two integer fields below are omitted from written JSON when null; the four
     * string keys above carry no such annotation.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty(value = DISAPPEAR_DETAILS)
    private String disappearDetails;

    /**
     * LAST_MFS_REACTION_TIME and SEQUENCE_FOR_ACKNOWLEDGMENT are not declared in this class; they
     * come from a supertype, either the base telegram or an implemented interface.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty(value = LAST_MFS_REACTION_TIME)
    private Integer lastMfsReactionTime;

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty(value = SEQUENCE_FOR_ACKNOWLEDGMENT)
    private Integer sequenceForAcknowledgment;

    /**
     * Default constructor setting the telegram function.
     */
    public SdxpCsLuDisappeared()
    {
        // Stores "LUDISA", the enum constant's name, in the inherited function field.
        function = SdxpCsFunction.LUDISA.name();
    }

    public String getLuIdentifier()
    {
        return luIdentifier;
    }

    public void setLuIdentifier(final String luIdentifier)
    {
        this.luIdentifier = luIdentifier;
    }

    public String getCommunicationPointMark()
    {
        return communicationPointMark;
    }

    public void setCommunicationPointMark(final String communicationPointMark)
    {
        this.communicationPointMark = communicationPointMark;
    }

    public String getDisappearReason()
    {
        return disappearReason;
    }

    public void setDisappearReason(final String disappearReason)
    {
        this.disappearReason = disappearReason;
    }

    public String getDisappearLocation()
    {
        return disappearLocation;
    }

    public void setDisappearLocation(final String disappearLocation)
    {
        this.disappearLocation = disappearLocation;
    }

    public String getDisappearDetails()
    {
        return disappearDetails;
    }

    public void setDisappearDetails(final String disappearDetails)
    {
        this.disappearDetails = disappearDetails;
    }

    /**
     * Implements the interface accessor so generic code can read the reaction time without knowing
     * the concrete telegram class.
     */
    @Override
    public Integer getLastMfsReactionTime()
    {
        return lastMfsReactionTime;
    }

    @Override
    public void setLastMfsReactionTime(final Integer lastMfsReactionTime)
    {
        this.lastMfsReactionTime = lastMfsReactionTime;
    }

    /**
     * Implements the interface accessor, letting callers handle the sequence for acknowledgment
     * through the interface type.
     */
    @Override
    public Integer getSequenceForAcknowledgment()
    {
        return sequenceForAcknowledgment;
    }

    @Override
    public void setSequenceForAcknowledgment(final Integer sequenceForAcknowledgment)
    {
        this.sequenceForAcknowledgment = sequenceForAcknowledgment;
    }

    @Override
    public SdxpValidationResult validate(final Set<SdxpVersionInfoStructure> socVersionInfos)
    {
        // Starts from the inherited result; every later call receives it and returns its
        // replacement, so the order here is the order in which checks are applied.
        SdxpValidationResult result = super.validate(socVersionInfos);
        result = SdxpValidationHelper.checkRequiredString(LU_IDENTIFIER, luIdentifier, result);
        result = SdxpValidationHelper.checkRequiredString(COMMUNICATION_POINT_MARK, communicationPointMark, result);
        result = SdxpValidationHelper.checkRequiredString(DISAPPEAR_REASON, disappearReason, result);
        result = SdxpValidationHelper.checkRequiredString(DISAPPEAR_LOCATION, disappearLocation, result);
        // Details are checked as optional, unlike the four strings above, in line with their
        // NON_NULL inclusion.
        result = SdxpValidationHelper.checkOptionalString(DISAPPEAR_DETAILS, disappearDetails, result);
        // Checked as optional, so an absent reaction time is treated differently from the required
        // strings; the bounds handed over are -1 and 9999.
        result = SdxpValidationHelper.checkOptionalInteger(LAST_MFS_REACTION_TIME,
                lastMfsReactionTime, -1, 9999, result);
        // Uses the same 1 to 12400 bounds that the acknowledgment telegrams apply to their
        // required acknowledgment sequence, but here the value may be absent.
        result = SdxpValidationHelper.checkOptionalInteger(SEQUENCE_FOR_ACKNOWLEDGMENT, sequenceForAcknowledgment,
                1, 12400, result);

        return result;
    }
}
