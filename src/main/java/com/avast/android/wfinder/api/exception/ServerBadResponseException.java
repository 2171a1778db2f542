package com.avast.android.wfinder.api.exception;

/**
 * Implementation of an exception that indicates that the server returned
 * incorrect response.
 */
public class ServerBadResponseException extends ApiException {

	/**
	 * Initializes instance of the exception.
	 */
	public ServerBadResponseException() {
	}

	/**
	 * Initializes instance of the exception.
	 * 
	 * @param message message
	 * @param cause native exception
	 */
	public ServerBadResponseException(String message, Throwable cause) {
		// Passes message and cause unchanged to the ApiException constructor.
		super(message, cause);
	}

	/**
	 * Initializes instance of the exception.
	 * 
	 * @param message message
	 */
	public ServerBadResponseException(String message) {
		// Message only, with no cause.
		super(message);
	}

	/**
	 * Initializes instance of the exception.
	 * 
	 * @param cause
	 */
	public ServerBadResponseException(Throwable cause) {
		// Cause only, with no message; the other constructors delegate the same way.
		super(cause);
	}

}
