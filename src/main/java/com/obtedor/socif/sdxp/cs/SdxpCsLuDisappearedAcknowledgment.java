/*
 * Acknowledges an LU disappearance by carrying the LU identifier, the communication point mark and
 * an acknowledgment sequence. The constructor tags it as LUDISA_ACK, and Jackson maps the three
 * fields through the key constants while ignoring unknown properties. validate requires all three
 * fields after the inherited checks.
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
 * Acknowledgment for disappeared.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SdxpCsLuDisappearedAcknowledgment extends SdxpTelegram implements SdxpTelWithAcknowledgmentSequence
{
    /**
     * Class version - increase the number if you have to change serialized content.
     */
    private static final long serialVersionUID = 1L;

    private static final String LU_IDENTIFIER = "luId";

    private static final String COMMUNICATION_POINT_MARK = "cpMark";

    /**
     * Unlike the disappeared telegram, none of these fields is marked NON_NULL, so all three keys
     * follow the mapper's default inclusion.
     */
    @JsonProperty(value = LU_IDENTIFIER)
    private String luIdentifier;

    @JsonProperty(value = COMMUNICATION_POINT_MARK)
    private String communicationPointMark;

    @JsonProperty(value = ACKNOWLEDGMENT_SEQUENCE)
    private Integer acknowledgmentSequence;

    /**
     * Default constructor setting the telegram function.
     */
    public SdxpCsLuDisappearedAcknowledgment()
    {
        // name() gives "LUDISA_ACK" for the inherited function field.
        function = SdxpCsFunction.LUDISA_ACK.name();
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

    /**
     * Implements the acknowledgment-sequence accessor so code can read the sequence through the
     * interface type, whatever the concrete acknowledgment class.
     */
    @Override
    public Integer getAcknowledgmentSequence()
    {
        return acknowledgmentSequence;
    }

    @Override
    public void setAcknowledgmentSequence(final Integer acknowledgmentSequence)
    {
        this.acknowledgmentSequence = acknowledgmentSequence;
    }

    @Override
    public SdxpValidationResult validate(final Set<SdxpVersionInfoStructure> socVersionInfos)
    {
        // Each helper call takes and returns the running result. All three fields are required,
        // and the sequence bounds 1 and 12400 match those of the optional sequence for
        // acknowledgment on the disappeared telegram.
        SdxpValidationResult result = super.validate(socVersionInfos);

        result = SdxpValidationHelper.checkRequiredString(LU_IDENTIFIER, luIdentifier, result);
        result = SdxpValidationHelper.checkRequiredString(COMMUNICATION_POINT_MARK, communicationPointMark, result);
        result = SdxpValidationHelper.checkRequiredInteger(ACKNOWLEDGMENT_SEQUENCE, acknowledgmentSequence, 1,
                12400, result);

        return result;
    }
}
