/*
 * Runs API requests so that concurrent requests with the same cache key share one execution. add
 * registers a listener under the key and starts an AsyncTask only for the first request. The task
 * answers from MemoryCache when it can, otherwise executes the request and forwards its progress.
 * It then removes the key and passes the result to ApiService.handleResponse once per listener.
 * Every access to mCurrentRequests holds that map's lock.
 */
package com.avast.android.wfinder.api;

import android.os.AsyncTask;

import com.avast.android.wfinder.api.request.Request;
import com.avast.android.wfinder.api.request.Response;
import com.avast.android.wfinder.proto.AsyncTaskCompat;
import com.avast.android.wfinder.proto.BackgroundTask;
import com.avast.android.wfinder.proto.Logger;
import com.avast.android.wfinder.service.ApiService;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class RequestQueue {
    private final ApiService mApiService;
    private final MemoryCache mMemoryCache;

    public RequestQueue(ApiService apiService, MemoryCache memoryCache) {
        mApiService = apiService;
        mMemoryCache = memoryCache;
    }

    /**
     * In-flight requests by cache key; an entry lives from the first add until its task's
     * onPostExecute, and while it exists further adds only attach listeners.
     */
    private final Map<String, RequestQueueItem> mCurrentRequests = new LinkedHashMap<>();

    public class RequestQueueItem {
        Request mRequest;
        /**
         * Copy-on-write, so add can append a listener from another thread while the main thread
         * iterates this list.
         */
        List<ApiService.ApiResponseHandler> mListeners = new CopyOnWriteArrayList<>();

        public RequestQueueItem(Request request, ApiService.ApiResponseHandler responseHandler) {
            mRequest = request;
            mListeners.add(responseHandler);
        }

        public String getCacheKey() {
            return mRequest.getCacheKey();
        }

        public String getGroupKey() {
            return mRequest.getGroupKey();
        }

        public Request getRequest() {
            return mRequest;
        }

        public List<ApiService.ApiResponseHandler> getListeners() {
            return mListeners;
        }

        public void addListener(ApiService.ApiResponseHandler responseHandler) {
            mListeners.add(responseHandler);
        }
    }

    public void add(final Request request, final ApiService.ApiResponseHandler listener) {
        // The anonymous task's doInBackground is called directly, so registration runs
        // synchronously on the caller's thread and its onPostExecute is never invoked.
        new BackgroundTask() {
            @Override
            public void doInBackground() {
                synchronized (mCurrentRequests) {
                    String key = request.getCacheKey();
                    // Example: two adds for key k before the first task finishes give one item
                    // with two listeners and one task, and both listeners receive the same
                    // Response.
                    if (mCurrentRequests.containsKey(key)) {
                        Logger.log("RequestQueue.addItem() - reuse existing request: " + key);

                        RequestQueueItem requestQueueItem = mCurrentRequests.get(key);
                        requestQueueItem.addListener(listener);
                    } else {
                        Logger.log("RequestQueue.addItem() - addItem new reques: " + key);
                        RequestQueueItem requestQueueItem = new RequestQueueItem(request, listener);
                        mCurrentRequests.put(key, requestQueueItem);

                        Task task = new Task();
                        AsyncTaskCompat.executeAsync(task, new RequestQueueItem[]{requestQueueItem});
                    }
                }
            }

            @Override
            public void onPostExecute() {

            }
        }.doInBackground();
    }

    public class Task extends AsyncTask<RequestQueueItem, Object, Response> {
        RequestQueueItem mRequestQueueItem;

        @Override
        protected Response doInBackground(RequestQueueItem... wrappers) {
            try {
                mRequestQueueItem = wrappers[0];
                Request request = mRequestQueueItem.getRequest();

                // A cache hit skips execute and publishes no progress.
                Response response = mMemoryCache.get(request.getCacheKey());
                if (response == null) {
                    Logger.log("RequestQueue execute started " + request.toString());
                    request.setProgressListener(new Request.ProgressListener() {
                        @Override
                        public <P> void onProgressChanged(P progress) {
                            publishProgress(progress);
                        }
                    });
                    response = request.execute();
                    Logger.log("RequestQueue execute ended " + request.toString());
                }

                return response;
            } catch (Exception | Error t) {
                return new Response(t);
            }
        }

        @Override
        protected void onProgressUpdate(Object... values) {
            // Runs on the main thread and passes only the first published value to listeners
            // reporting isReady; a listener that throws is logged and skipped so the others still
            // get the update.
            for (ApiService.ApiResponseHandler listener : mRequestQueueItem.getListeners()) {
                try {
                    if (listener.isReady()) {
                        listener.onData(values[0]);
                    }
                } catch (Exception e) {
                    Logger.log("RequestQueue.Task.onProgressUpdate()", e);
                }
            }
        }

        @Override
        protected void onPostExecute(Response result) {
            // Removal and dispatch happen in one lock hold, so no add can attach a listener once
            // the item leaves the map. Each attached listener gets handleResponse once, on success
            // or failure, and a later add for the key starts a new task.
            synchronized (mCurrentRequests) {
                mCurrentRequests.remove(mRequestQueueItem.getCacheKey());
                if (result.isOK()) {
                    for (ApiService.ApiResponseHandler listener : mRequestQueueItem.getListeners()) {
                        if (result.isOK()) {
                        }
                        mApiService.handleResponse(result, listener, mRequestQueueItem.getRequest());
                    }
                } else {
                    for (ApiService.ApiResponseHandler listener : mRequestQueueItem.getListeners()) {
                        mApiService.handleResponse(result, listener, mRequestQueueItem.getRequest());
                    }
                }
            }
        }
    }

    /**
     * Returns the in-flight request for cacheKey, or null once its task has completed or after
     * reset.
     */
    public Request getPendigRequest(String cacheKey) {
        synchronized (mCurrentRequests) {
            if (mCurrentRequests.containsKey(cacheKey)) {
                RequestQueueItem requestQueueItem = mCurrentRequests.get(cacheKey);
                return requestQueueItem.getRequest();
            } else {
                return null;
            }
        }
    }

    public void reset() {
        // Running tasks keep their own item and still deliver to its listeners; only the map and
        // cached responses are dropped, so a new add for the same key starts a fresh execution.
        synchronized (mCurrentRequests) {
            mMemoryCache.reset();
            mCurrentRequests.clear();
        }
    }
}
