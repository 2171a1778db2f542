/*
 * Has the job manager build a RetryJob for tags starting with retry- and returns null for all
 * other tags.
 */
package com.avast.android.wfinder.proto;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;

public final class RetryJobCreator implements JobCreator {

    @Override
    public Job create(String tag) {
        if (tag.startsWith("retry-")) {
            return new RetryJob();
        }
        return null;
    }
}
