/*
 * Mutable snapshot of the test in progress, which BestConnectionHelper updates as posted listener
 * notifications run and hands to a newly attached listener.
 */
package com.avast.android.wfinder.proto;

public class TestResult {

	private int testedCount;
	/**
	 * 1-based position of the current candidate, as passed by connectTo.
	 */
	private int candidateIndex;
	private String ssid;
	/**
	 * ScanResult level of the network being tried, in dBm.
	 */
	private int signalLevel;
	private ConnectionStates.ConnectionState state;
	private StringBuilder log = new StringBuilder();

	public int getTestedCount() {
		return testedCount;
	}

	public void setTestedCount(int testedCount) {
		this.testedCount = testedCount;
	}

	public int getCandidateIndex() {
		return candidateIndex;
	}

	public void setCandidateIndex(int candidateIndex) {
		this.candidateIndex = candidateIndex;
	}

	public String getSsid() {
		return ssid;
	}

	public void setSsid(String ssid) {
		this.ssid = ssid;
	}

	public int getSignalLevel() {
		return signalLevel;
	}

	public void setSignalLevel(int signalLevel) {
		this.signalLevel = signalLevel;
	}

	public ConnectionStates.ConnectionState getState() {
		return state;
	}

	public void setState(ConnectionStates.ConnectionState state) {
		this.state = state;
	}

	/**
	 * Appends message to the test log.
	 */
	public void appendLog(String message) {
		log.append(message + "\n");
	}
}
