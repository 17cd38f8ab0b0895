/*
 * Unchecked exception for SDXP validation failures; its constructors only pass the message and
 * cause on to RuntimeException, so callers need not declare it.
 */
package com.obtedor.socif.sdxp.validation;

public class SdxpValidationException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public SdxpValidationException() {
    }

    public SdxpValidationException(Throwable cause) {
	super(cause);
    }

    public SdxpValidationException(String message, Throwable cause) {
	super(message, cause);
    }

    public SdxpValidationException(String message) {
	super(message);
    }

}
