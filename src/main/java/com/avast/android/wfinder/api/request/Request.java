/*
 * Subclasses implement onExecute, and callers run execute, which turns a returned value or a
 * thrown ApiException into a Response. The progress listener and the headers are per-instance
 * state meant to be set before execute runs.
 */
package com.avast.android.wfinder.api.request;

import com.avast.android.wfinder.api.exception.ApiException;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A unit of API work run by the RequestQueue: {@link #onExecute()} does it, {@link #execute()}
 * wraps its result or error in a {@link Response}. Requests with the same cache key share one
 * run; the group key groups cached responses.
 *
 * @param <T> result type
 * @param <P> progress type
 */
public abstract class Request<T, P> {

    /**
     * The type parameter belongs to the method, not to the request's P, so one listener accepts
     * any progress type.
     */
    public interface ProgressListener {
        <P> void onProgressChanged(P progress);
    }

    /**
     * Null until set; publishProgress then drops every update.
     */
    private ProgressListener progressListener;
    /**
     * Keeps insertion order, and adding a name again replaces its earlier value.
     */
    private final Map<String, String> headers = new LinkedHashMap<>();

    protected abstract T onExecute() throws ApiException;

    public Response<T> execute() {
        try {
            return new Response<>(onExecute());
        } catch (ApiException e) {
            // Only ApiException is turned into an error Response; runtime exceptions from
            // onExecute propagate out of execute.
            return new Response<>(e);
        }
    }

    public String getCacheKey() {
        // By default all instances of a class share one key, so a subclass whose result depends on
        // its arguments overrides it, as LoadOfflineHotspots does.
        return getClass().getName();
    }

    public String getGroupKey() {
        return getClass().getName();
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    protected void publishProgress(P progress) {
        if (progressListener != null) {
            progressListener.onProgressChanged(progress);
        }
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public Map<String, String> getHeaders() {
        // Returns the field itself, so changes made by the caller alter this request's headers.
        return headers;
    }
}
