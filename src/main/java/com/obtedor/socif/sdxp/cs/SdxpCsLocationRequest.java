package com.obtedor.socif.sdxp.cs;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.obtedor.socif.sdxp.SdxpTelegram;
import com.obtedor.socif.sdxp.base.SdxpVersionInfoStructure;
import com.obtedor.socif.sdxp.validation.SdxpValidationResult;

import java.util.Set;

/**
 * Location request telegram.
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SdxpCsLocationRequest extends SdxpTelegram
{
    /**
     * Class version - increase the number if you have to change serialized content.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor setting the telegram function.
     */
    public SdxpCsLocationRequest()
    {
        // The function value is the enum constant's name, so renaming LOCREQ changes what is set
        // here.
        function = SdxpCsFunction.LOCREQ.name();
    }

    @Override
    public SdxpValidationResult validate(final Set<SdxpVersionInfoStructure> socVersionInfos)
    {
        // This telegram has no fields of its own, so only the base checks apply.
        SdxpValidationResult result = super.validate(socVersionInfos);

        return result;
    }
}
