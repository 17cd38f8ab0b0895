/*
 * Carries the identifier of an LU to delete. The constructor tags the instance with the LUDELE
 * function, and validate adds a required-string check on the identifier after the inherited
 * checks.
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
 * Container telegram to delete LU information.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SdxpCsLuDelete extends SdxpTelegram
{
    /**
     * Class version - increase the number if you have to change serialized content.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Same "luId" key as in the disappeared telegrams, used both for JSON mapping and for naming
     * the field in validation results.
     */
    private static final String LU_IDENTIFIER = "luId";

    @JsonProperty(value = LU_IDENTIFIER)
    private String luIdentifier;

    /**
     * Default constructor setting the telegram function.
     */
    public SdxpCsLuDelete()
    {
        function = SdxpCsFunction.LUDELE.name();
    }

    public String getLuIdentifier()
    {
        return luIdentifier;
    }

    public void setLuIdentifier(final String luIdentifier)
    {
        // The setter accepts any value, null included; only validate inspects the identifier.
        this.luIdentifier = luIdentifier;
    }

    @Override
    public SdxpValidationResult validate(final Set<SdxpVersionInfoStructure> socVersionInfos)
    {
        SdxpValidationResult result = super.validate(socVersionInfos);

        result = SdxpValidationHelper.checkRequiredString(LU_IDENTIFIER, luIdentifier, result);

        return result;
    }
}
