/*
 * Logs each Retrofit failure and, for HTTP 500 or 503 responses, posts a show-server-error message
 * through the MessageDispatcher obtained from ServiceLocator2. Other status codes are only logged,
 * a failure without a response gets a warning, and the same error object is returned.
 */
package com.avast.android.wfinder.api.callbacks;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.proto.Logger;
import com.avast.android.wfinder.proto.MessageDispatcher;
import com.avast.android.wfinder.proto.ServiceLocator2;

import retrofit.ErrorHandler;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class GlobalErrorHandler implements ErrorHandler {

    @Override
    public Throwable handleError(RetrofitError cause) {
        Logger.log("CustomErrorHandler.handleError", cause);

        Response r = cause.getResponse();
        // A network or conversion failure can carry no response, so there is no status to switch
        // on.
        if (r != null) {
            switch (r.getStatus()) {
            case 500:
                Logger.error("Status 500",
                        "Server is temporarily unavailable");
                 // The message is obtained from and sent through the same dispatcher; the 503 case
                 // below does exactly the same.
                 ServiceLocator2
                         .getService(MessageDispatcher.class)
                         .sendMessage(
                                 ServiceLocator2
                                         .getService(MessageDispatcher.class)
                                         .obtainMessage(
                                                 R.id.msg_show_server_error));
                break;

            case 503:
                Logger.error("Status 503",
                        "Server is temporarily unavailable");
                ServiceLocator2
                        .getService(MessageDispatcher.class)
                        .sendMessage(
                                ServiceLocator2
                                        .getService(MessageDispatcher.class)
                                        .obtainMessage(
                                                R.id.msg_show_server_error));
                break;
            }
        } else {
            Logger.warn("CustomErrorHandler.handleError", "Response is null");
        }

        // The input error is handed back as is; the callbacks in this package ignore the return
        // value.
        return cause;
    }

}
