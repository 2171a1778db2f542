package com.avast.android.wfinder.proto;

import com.evernote.android.job.a;
import com.evernote.android.job.b;

/**
 * Creates a RetryJob for "retry-" tags and returns null for any other tag.
 */
public final class RetryJobCreator implements b {

    @Override
    public a a(String tag) {
        if (tag.startsWith("retry-")) {
            return new RetryJob();
        }
        return null;
    }
}
