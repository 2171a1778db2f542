/*
 * Lets a search deliver results one at a time, with onFinished marking that none will follow.
 */
package com.avast.android.wfinder.proto;

/**
 * Receives each result of a search, then onFinished once the search is over.
 */
public interface CompletionCallback<T> {

    void onResult(T result);

    void onFinished();
}
