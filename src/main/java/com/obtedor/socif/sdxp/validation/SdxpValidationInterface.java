package com.obtedor.socif.sdxp.validation;

import com.obtedor.socif.sdxp.base.SdxpVersionInfoStructure;

import java.util.Set;

/**
 * Sub-elements of requests, fields for example, need to implement this interface.
 * Function does additionally gets a list of versions of the telegram it is used in so it can do a more detailed check.
 */
public interface SdxpValidationInterface {

    /**
     * Validate the current struct and his sub-structs
     * 
     * @param socVersionInfos list of additionalInfo sent with the telegram
     */
	public SdxpValidationResult validate(Set<SdxpVersionInfoStructure> socVersionInfos);

	/**
	 * Validate the current struct and his sub-structs
	 * 
	 * @param weakCheck Validate in "weak" mode. Standard implementation does only throw an exception if set to "true", force the implementing struct to handle this itself
	 * @param socVersionInfos list of additionalInfo sent with the telegram
	 */
	public default SdxpValidationResult validate(boolean weakCheck, Set<SdxpVersionInfoStructure> socVersionInfos) {
		// The default supports only strict mode: weakCheck true throws IllegalArgumentException
		// unless the implementing struct overrides this method. Strict mode delegates to the
		// one-argument validate.
		if (!weakCheck)
			return validate(socVersionInfos);
		else
			throw new IllegalArgumentException("weak check has to be implemented");
	}
}
