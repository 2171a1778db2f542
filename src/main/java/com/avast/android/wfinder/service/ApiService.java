/*
 * Builds one Retrofit RestAdapter and exposes the IEndpointService proxy it generates. The adapter
 * converts bodies with ProtoConverter2, sends them through an EnvelopingClient, adds two headers
 * to every request and logs at BASIC level. callApi hands each request and its handler to a
 * RequestQueue, which shares this service and a MemoryCache. handleResponse delivers a Response to
 * its ApiResponseHandler: onSuccess for an OK response, handleError otherwise, and then onFinish2
 * in both cases. The callbacks list allows cancelling by tag, and the endpoint ErrorListener is
 * handed to a handler when its call fails.
 */
package com.avast.android.wfinder.service;

import android.content.Context;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.api.HeaderUtil;
import com.avast.android.wfinder.core.ServerUrls;
import com.avast.android.wfinder.api.IEndpointService;
import com.avast.android.wfinder.api.MemoryCache;
import com.avast.android.wfinder.api.RequestQueue;
import com.avast.android.wfinder.api.callbacks.CustomCallback;
import com.avast.android.wfinder.api.callbacks.GlobalErrorHandler;
import com.avast.android.wfinder.api.exception.ApiException;
import com.avast.android.wfinder.api.request.Request;
import com.avast.android.wfinder.api.request.Response;
import com.avast.android.wfinder.fragment.ProjectBaseFragment;
import com.avast.android.wfinder.proto.Component;
import com.avast.android.wfinder.proto.EnvelopingClient;
import com.avast.android.wfinder.proto.Ffl2Facade;
import com.avast.android.wfinder.proto.HashUtils;
import com.avast.android.wfinder.proto.Logger;
import com.avast.android.wfinder.proto.ProtoConverter2;
import com.avast.android.wfinder.proto.ProtoEnvelopeConverter;
import com.avast.android.wfinder.proto.ServiceLocator2;

import java.util.ArrayList;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;

public class ApiService implements Component {

    /**
     * Pairs a message with the Throwable behind a failed call; handleResponse builds one with an
     * empty message when a handler throws.
     */
    public static class CallError {
        String message;
        Throwable cause;

        CallError(String message, Throwable cause) {
            this.message = message;
            this.cause = cause;
        }
    }

    private ArrayList<CustomCallback> callbacks;
    private IEndpointService endpointService;
    private RestAdapter restAdapter;

    private final MemoryCache cache;

    private final RequestQueue queue;

    private RequestInterceptor interceptor;

    private Context context;

    /**
     * handleError gives this listener to a failing handler; while it is null, a handler's default
     * onError forwards nothing.
     */
    ErrorListener endpoint;

    public ApiService(Context context) {
        // Must be assigned before the adapter is built, because getApiUrl reads it to resolve the
        // endpoint.
        this.context = context;
        callbacks = new ArrayList<>();

        interceptor = new RequestInterceptor() {
            @Override
            public void intercept(RequestFacade request) {
                // HeaderUtil is looked up on every request, so the header reflects the client
                // identity at send time rather than at construction.
                HeaderUtil headerUtil = ServiceLocator2.getService(HeaderUtil.class);
                request.addHeader("ava-aa", HashUtils.md5AsHex(headerUtil.getClientIdentify().getLocale()));
                request.addHeader("ava-aa-type", "1");
            }
        };

        restAdapter = new RestAdapter.Builder()
            .setEndpoint(getApiUrl())
            .setConverter(new ProtoConverter2())
            .setClient(new EnvelopingClient(
                new ProtoEnvelopeConverter(1),
                Ffl2Facade.getInstance().getClient()
            ))
            .setRequestInterceptor(interceptor)
            .setErrorHandler(new GlobalErrorHandler())
            .setLogLevel(RestAdapter.LogLevel.BASIC)
            .setLog(new RestAdapter.Log() {
                @Override
                public void log(String message) {
                    Logger.debug("ApiService.log", message);
                }
            }).build();

        // Needs the fully built adapter; calls on the proxy go through the client, converter,
        // interceptor and error handler configured above.
        endpointService = restAdapter.create(IEndpointService.class);

        cache = new MemoryCache();
        // The cache is created first because the queue receives it along with this service.
        queue = new RequestQueue(this, cache);
    }

    public IEndpointService getEndpointService() {
        return endpointService;
    }

    public void addCallback(CustomCallback callback) {
        callbacks.add(callback);
    }

    public void removeCallback(CustomCallback callback) {
        callbacks.remove(callback);
    }

    /**
     * Calls cancel on each registered callback whose tag equals the given one, and leaves every
     * callback registered. Each registered callback needs a non-null tag, since equals is called
     * on it.
     */
    public void cancelCallbacks(String tag) {
        for (CustomCallback callback: callbacks) {
            if (callback.getTag().equals(tag)) {
                callback.cancel();
            }
        }
    }

    public String getApiUrl() {
        return ServerUrls.get(this.context, R.string.config_api_url);
    }

    public interface ErrorListener {
        void onError(CallError error);
    }

    private String describeError(Throwable error) {
        return "";
    }

    /**
     * Abstract API callback, receives the asynchronous API reply and handles default cases
     *
     * @param <T> type of response data
     */
    public static abstract class ApiResponseHandler<T, P> {

        protected ApiResponseHandler() {
        }

        public abstract void onSuccess(T data);

        public void onData(P data) {

        }

        public void onError(CallError error) {
            if (errorListener != null) {
                errorListener.onError(error);
            }
        }

        public void onFinish2(Request<T, P> request, Response<T> response) {

        }

        public void onFailure(Request<T, P> request, Response<T> response) {

        }

        /**
         * Returns true when the handler is already completed, has no fragment, or its fragment is
         * still added. For example, a handler that is not completed and whose fragment has been
         * removed returns false, and handleResponse then calls nothing on it.
         */
        public boolean isReady() {
            return completed || (fragment != null && fragment.isAdded()) || fragment == null;
        }

        private ProjectBaseFragment fragment;

        private Response<T> response;

        private boolean completed = false;
        private ErrorListener errorListener;

        void setResponse(Response<T> response) {
            this.response = response;
        }

        /**
         * Any later call is ignored, so a handler that fails repeatedly keeps reporting to the
         * first listener it received.
         */
        void setErrorListener(ErrorListener errorListener) {
            if (this.errorListener == null) {
                // only the first listener is kept
                this.errorListener = errorListener;
            }
        }
    }

    /**
     * Queues the given request
     *
     * @param request the request to do async
     * @param handler the callback to be notified
     * @param <T>     response type T
     * @return the request's cache key
     */
    public <T, P> String callApi(final Request<T, P> request, final ApiResponseHandler<T, P> handler) {
        Logger.info("ApiService.callApi(" + request.getCacheKey() + ") - CALL");

        // The caller gets this key back to identify the queued call.
        String key = request.getCacheKey();
        queue.add(request, handler);
        return key;
    }

    public <T, P> void handleResponse(Response<T> response, final ApiResponseHandler<T, P> handler, Request request) {
        // A null or not-ready handler gets no callback at all, not even onFinish2.
        if (handler != null && handler.isReady()) {
            try {
                if (response.isOK()) {
                    handler.setResponse(response);
                    handler.onSuccess(response.getResult());
                } else {
                    handleError(response, handler, request);
                }
            } catch (Exception e) {
                // Any exception from onSuccess or from the error path ends up as a CallError with
                // an empty message, followed by onFailure. If the exception came from onFailure
                // inside handleError, onFailure runs a second time.
                Logger.debug("API call processing response failed: " + e.getMessage(), e);
                handler.onError(new CallError("", e));
                handler.onFailure(request, response);
            }

            // Kept in its own try so onFinish2 runs after both the success and failure paths, and
            // an exception it throws is only logged.
            try {
                handler.onFinish2(request, response);
            } catch (Exception e) {
                Logger.debug("API call procesing onFinish() failed: " + e.getMessage(), e);
            }
        }
    }

    private void handleError(Response response, ApiResponseHandler handler, Request request) {
        Throwable error = response.getException();

        String message = describeError(error);

        // hand the shared error listener to the handler
        handler.setErrorListener(endpoint);

        String name = request.getClass().getSimpleName();

        // An ApiException skips onError and reaches only onFailure. Any other Throwable, say an
        // IOException, is logged and passed to onError as CallError(message, error) before
        // onFailure runs.
        if (!(error instanceof ApiException)) {
            Logger.debug("API call: " + name + " failed because of " + error, error);

            if (handler != null) {
                handler.onError(new CallError(message, error));
            }
        }

        if (handler != null) {
            handler.onFailure(request, response);
        }
    }
}
