/*
 * Retrofit error handler that logs every error, then posts the service_not_responding message
 * through MessageDispatcher when the HTTP status is 500 or 503. It returns the same error it was
 * given, so Retrofit throws the original for synchronous calls, while callbacks that call it
 * directly ignore the return.
 */
package com.avast.android.wfinder.api;

import com.avast.android.wfinder.R;

import eu.inmite.android.fw.DebugLog;
import com.avast.android.wfinder.proto.MessageDispatcher;
import com.avast.android.wfinder.proto.ServiceLocator2;

import java.net.HttpURLConnection;

import retrofit.ErrorHandler;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class GlobalErrorHandler implements ErrorHandler
{

    @Override
    public Throwable handleError(RetrofitError retrofitError) {
        DebugLog.e("CustomErrorHandler.handleError", retrofitError);

        final Response response = retrofitError.getResponse();

        // A null response means no HTTP reply arrived, such as after a network failure, so there
        // is no status to check.
        if (response != null)
        {
            // Both handled statuses send the same message; a 404, for example, falls through the
            // switch with only the earlier log entry.
            switch (response.getStatus())
            {
                case HttpURLConnection.HTTP_INTERNAL_ERROR:
                    DebugLog.e("Status 500", "Server is temporarily unavailable");
                    ServiceLocator2.getService(MessageDispatcher.class).sendMessage(ServiceLocator2.getService(MessageDispatcher.class).obtainMessage(R.string.service_not_responding));
                    break;
                case HttpURLConnection.HTTP_UNAVAILABLE:
                    DebugLog.e("Status 503", "Server is temporarily unavailable");
                    ServiceLocator2.getService(MessageDispatcher.class).sendMessage(ServiceLocator2.getService(MessageDispatcher.class).obtainMessage(R.string.service_not_responding));
                    break;
            }
        }
        else
        {
            DebugLog.wtf("CustomErrorHandler.handleError", "Response is null");
        }

        return retrofitError;
    }

}
