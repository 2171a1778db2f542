/*
 * View contract that OneTapPresenter drives during a connection run: progress over candidates,
 * status text with state and animation flag, SSID and level, and result callbacks.
 */
package com.avast.android.wfinder.proto;

public interface OneTapView extends BaseView {

    void onTestedCount(int count);

    void showProgress(int currentWifi, int totalCount);

    void showMessage(String msg);

    void setStatus(String desc, ConnectionStates.ConnectionState state, boolean setAnimation);

    void onConnecting(String ssid, int signalLevel);

    void onNoResults();

    void onNextCandidate();

    void showNoOpenNetworks();
}
