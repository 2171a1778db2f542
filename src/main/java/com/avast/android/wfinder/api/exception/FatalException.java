package com.avast.android.wfinder.api.exception;

/**
 * Implementation of an exception that indicates that
 * something went so wrong that it makes no sense to continue.
 */
public class FatalException extends ApiException {

	/**
	 * Initializes instance of the exception.
	 */
	public FatalException() {
	}

	/**
	 * Initializes instance of the exception.
	 * 
	 * @param message message
	 * @param cause native exception
	 */
	public FatalException(String message, Throwable cause) {
		// Passes message and cause unchanged to the ApiException constructor.
		super(message, cause);
	}

	/**
	 * Initializes instance of the exception.
	 * 
	 * @param message message
	 */
	public FatalException(String message) {
		// Message only, with no cause.
		super(message);
	}

	/**
	 * Initializes instance of the exception.
	 * 
	 * @param cause
	 */
	public FatalException(Throwable cause) {
		// Cause only, with no message.
		super(cause);
	}

}
