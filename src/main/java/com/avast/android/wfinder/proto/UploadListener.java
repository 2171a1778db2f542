/*
 * Two-step callback: repeated progress speeds, then one final speed.
 */
package com.avast.android.wfinder.proto;

/**
 * Results of an UploadTest, on the main thread; speeds in kbps.
 */
public interface UploadListener {
    void onUploadProgress(float speed);

    void onUploadFinished(float speed);
}
