/*
 * View contract for connection progress: percentage, candidate count per SSID, connecting flag,
 * success or failure.
 */
package com.avast.android.wfinder.proto;

public interface ConnectionStatusView extends BaseView {

    public void setProgress(int percentage);
    public void setSsidCount(String ssid, int candidateCount);

    void setConnecting(boolean connecting);

    void showConnected();

    void showFailed();

}
