/*
 * Receives test progress from BestConnectionHelper, which posts each call to a main-looper
 * Handler.
 */
package com.avast.android.wfinder.proto;

public interface TestProgressListener {

	public void onConnecting(String ssid, int signalLevel);

	public void onStateChanged(ConnectionStates.ConnectionState state);

	public void onResultUpdated(TestResult result);

	public void onTestedCount(int testedCount);

	public void onCandidateIndex(int index);

	public void onNoResults();

	public void onNextCandidate();
}
