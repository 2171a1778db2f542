/*
 * ServerError subclass whose getMessage returns its own settable field rather than the detail
 * message stored by Throwable.
 */
package com.avast.android.wfinder.api.exception;

public class ServerApiError extends ServerError {

    /**
     * Set only by the constructors taking a detail message and by setMessage; otherwise null, so
     * getMessage returns null even when the code-and-body constructor built a detail message.
     */
    String mMessage;

    public ServerApiError() {
        super();
    }

    public ServerApiError(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
        mMessage = detailMessage;
    }

    public ServerApiError(String detailMessage) {
        super(detailMessage);
        mMessage = detailMessage;
    }

    public ServerApiError(Throwable throwable) {
        super(throwable);
    }

    public ServerApiError(int httpresponseCode, ServerErrorResponse errorResponse) {
        super(httpresponseCode, errorResponse);
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    @Override
    public String getMessage() {
        return mMessage;
    }
}
