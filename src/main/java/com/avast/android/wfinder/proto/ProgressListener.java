package com.avast.android.wfinder.proto;

/**
 * Listener for following the progression of long running tasks
 */
public interface ProgressListener {
	
	/**
	 * Method used for receiving progress updates of various long running tasks
	 * @param progress Current number of units of "work" processed
	 */
	public void onProgress(long progress);
	
}
