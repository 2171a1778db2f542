/*
 * Maps a job tag to a fresh job for the job library. The three known tags each yield a new
 * BurgerJob, HeartBeatJob or DeviceInfoJob, while a null or unknown tag yields null.
 */
package com.avast.android.wfinder.proto;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;

public final class BurgerJobCreator implements JobCreator {

    @Override
    public Job create(String tag) {
        if (tag == null) {
            return null;
        }
        switch (tag) {
            case "BurgerJob":
                return new BurgerJob();
            case "HeartBeatJob":
                return new HeartBeatJob();
            case "DeviceInfoJob":
                return new DeviceInfoJob();
        }
        return null;
    }
}
