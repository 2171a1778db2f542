/*
 * Adapts the FAQ feed loader to the app's Request framework. Executing the request fetches the
 * topic list, which may be null, and rethrows any IOException as a ServerApiError so callers only
 * see ApiException.
 */
package com.avast.android.wfinder.faq;

import com.avast.android.wfinder.api.exception.ApiException;
import com.avast.android.wfinder.api.exception.ServerApiError;
import com.avast.android.wfinder.api.request.Request;

import java.io.IOException;
import java.util.List;

public class FaqRequest extends Request {

    private final FaqFeedLoader feedLoader = new FaqFeedLoader();

    @Override
    protected Object onExecute() throws ApiException {
        return fetchTopics();
    }

    protected List<FaqTopic> fetchTopics() throws ApiException {
        try {
            return feedLoader.fetchTopics();
        } catch (IOException e) {
            throw new ServerApiError(e);
        }
    }

}
