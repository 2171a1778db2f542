package com.avast.android.wfinder.api.exception;

import com.avast.android.wfinder.api.exception.ServerErrorResponse;

/**
 * Implementation of an exception that indicates the requested item was not found.
 */
public class NotFoundException extends ServerApiError {

    /**
     * Initializes instance of the exception from REST error response.
     *
     * @param statusCode HTTP status code
     * @param errorResponse {@link ServerErrorResponse}
     */
	public NotFoundException(int statusCode, ServerErrorResponse errorResponse) {
		// ServerApiError keeps the status code and error body; this subtype only marks the
		// not-found case.
		super(statusCode, errorResponse);
	}

}
