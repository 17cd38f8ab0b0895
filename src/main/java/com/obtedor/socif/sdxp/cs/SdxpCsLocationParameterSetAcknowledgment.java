/*
 * Models the acknowledgment for a location parameter set as a Jackson-mapped bean. The constructor
 * fixes its function code, and the setters fill the location, an optional failure reason and the
 * acknowledgment sequence. validate then checks those three after the inherited checks, and
 * unknown JSON properties are ignored when reading.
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
 * Acknowledgment for parameters location.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SdxpCsLocationParameterSetAcknowledgment extends SdxpTelegram implements SdxpTelWithAcknowledgmentSequence
{
    /**
     * Class version - increase the number if you have to change serialized content.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Serves both as the JSON key and as the field name handed to the validator, so reported
     * problems name the same key that appears on the wire.
     */
    private static final String LOCATION = "loc";

    private static final String FAIL_REASON = "failReason";

    @JsonProperty(value = LOCATION)
    private String location;

    /**
     * Left out of the written JSON when null, so an acknowledgment without a reason carries no
     * failReason key at all.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty(value = FAIL_REASON)
    private String failReason;

    @JsonProperty(value = ACKNOWLEDGMENT_SEQUENCE)
    private Integer acknowledgmentSequence;

    /**
     * Default constructor setting the telegram function.
     */
    public SdxpCsLocationParameterSetAcknowledgment()
    {
        // name() yields the constant's identifier, here "LOPSET_ACK", which goes into the
        // inherited function field so even an empty instance is tagged with its telegram type.
        function = SdxpCsFunction.LOPSET_ACK.name();
    }

    public String getLocation()
    {
        return location;
    }

    public void setLocation(final String location)
    {
        this.location = location;
    }

    public String getFailReason()
    {
        return failReason;
    }

    public void setFailReason(final String failReason)
    {
        this.failReason = failReason;
    }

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
        // The inherited checks run first; each helper call below takes the running result and
        // returns the one that replaces it, so the checks apply in this order.
        SdxpValidationResult result = super.validate(socVersionInfos);

        result = SdxpValidationHelper.checkRequiredString(LOCATION, location, result);
        result = SdxpValidationHelper.checkOptionalString(FAIL_REASON, failReason, result);
        // Passes 1 and 12400 as bounds, the same pair the disappeared telegram uses for its
        // optional sequence for acknowledgment.
        result = SdxpValidationHelper.checkRequiredInteger(ACKNOWLEDGMENT_SEQUENCE, acknowledgmentSequence, 1,
                12400, result);

        return result;
    }
}
