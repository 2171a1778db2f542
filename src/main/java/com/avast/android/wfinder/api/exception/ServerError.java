/*
 * Exception holding an HTTP status code and the parsed error body. The code-and-body constructor
 * also builds the detail message from them, while the other constructors leave the code at 0 and
 * the body unset.
 */
package com.avast.android.wfinder.api.exception;

/**
 * Contains http response code and response body
 */
public class ServerError extends ApiException {
    private int mResponseCode;
    private ServerErrorResponse mErrorResponse;

    public ServerError() {
        super();
    }

    public ServerError(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public ServerError(String detailMessage) {
        super(detailMessage);
    }

    public ServerError(Throwable throwable) {
        super(throwable);
    }

    public ServerError(int httpresponseCode, ServerErrorResponse errorResponse) {
        super("response code: " + httpresponseCode + ", error:" + format(errorResponse));
        mResponseCode = httpresponseCode;
        mErrorResponse = errorResponse;
    }

    /**
     * A null body yields "none", so a 404 with no body gives the message "response code: 404,
     * error:none".
     */
    private static String format(ServerErrorResponse errorResponse) {
        return errorResponse != null
                ? errorResponse.errorMessage
                : "none";
    }

    public int getResponseCode() {
        return mResponseCode;
    }

    public ServerErrorResponse getErrorResponse() {
        // Substitutes an empty ServerErrorResponse on first access, so callers never get null;
        // that same instance is returned on later calls.
        if (mErrorResponse == null) {
            mErrorResponse = new ServerErrorResponse();
        }
        return mErrorResponse;
    }
}
