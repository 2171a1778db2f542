/*
 * Bridges BestConnectionHelper to a OneTapView. checkView registers this presenter as the helper's
 * TestProgressListener, and each progress callback becomes view updates while the latest count,
 * candidate index, SSID, signal level and ConnectionState are cached. notifyStatus uses that cache
 * to replay the last state when a view is checked while a run is underway, and the cache is saved
 * to and restored from the model Bundle so it survives recreation. VERIFYING_INTERNET and
 * INTERNET_VERIFIED may be posted on a Handler with a delay. When no view is attached, stopIfDone
 * may call finishTest on the helper.
 */
package com.avast.android.wfinder.proto;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.avast.android.wfinder.R;

public class OneTapPresenter extends AndroidViewModel<OneTapView> implements TestProgressListener {

    /**
     * Only delegates to the helper's connectNext; no presenter state changes here.
     */
    public void stopBestConnection(){
        ServiceLocator2.getService(BestConnectionHelper.class).connectNext();
    }

    /**
     * Only delegates to the helper's skipTest; no presenter state changes here.
     */
    public void startBestConnection(){
        ServiceLocator2.getService(BestConnectionHelper.class).skipTest();
    }

    /**
     * Keys for the cached run state: onSaveState writes under them and onRestore reads them back,
     * so both sides must use the same keys.
     */
    private static final String BUNDLE_LAST_SSID = "BUNDLE_LAST_SSID";
    private static final String BUNDLE_TOTAL_COUNT = "BUNDLE_TOTAL_COUNT";
    private static final String BUNDLE_CURRENT_WIFI = "BUNDLE_CURRENT_WIFI";
    private static final String BUNDLE_LAST_LEVEL = "BUNDLE_LAST_LEVEL";
    private static final String BUNDLE_LAST_STATE = "BUNDLE_LAST_STATE";

    /**
     * totalCount and currentWifi feed showProgress as (current, total); both stay 0 until the
     * helper reports them.
     */
    private int totalCount = 0;
    private int currentWifi = 0;
    /**
     * SSID from the last onConnecting call; the captive-portal branch of onStateChanged shows it
     * as the view's message.
     */
    private  String lastSsid;
    /**
     * Most recent ConnectionState, replayed by notifyStatus and checked by stopIfDone; null until
     * the first state arrives or is restored.
     */
    private ConnectionStates.ConnectionState lastState;
    /**
     * True between checkView and onStart2; delayed status posts are only scheduled while it is
     * true.
     */
    private boolean started;
    /**
     * statusRunnable and handler hold only the latest delayed post; each new delay replaces both
     * with fresh objects.
     */
    private Runnable statusRunnable;
    private Handler handler;
    /**
     * Signal level from onConnecting, passed as the argument of the view's onTestedCount by
     * notifyConnected and notifyStatus.
     */
    private int lastLevel;
    /**
     * Time of the last VERIFYING_INTERNET or CONNECTED seen with a view attached; at 0 the elapsed
     * time is huge, so both delay checks fail.
     */
    private long lastStatusTime = 0;


    @Override
    public void onRestore(Bundle savedInstanceState, Bundle savedModelState) {
        super.onRestore(savedInstanceState, savedModelState);
        // Model state is null on a first start, so every field keeps its default.
        if (savedModelState != null) {
            lastSsid = savedModelState.getString(BUNDLE_LAST_SSID);
            totalCount = savedModelState.getInt(BUNDLE_TOTAL_COUNT);
            currentWifi = savedModelState.getInt(BUNDLE_CURRENT_WIFI);
            lastLevel = savedModelState.getInt(BUNDLE_LAST_LEVEL);

            // The state is stored by name and only when non-null, so an absent key leaves
            // lastState null; valueOf throws on a name the enum lacks.
            if (savedModelState.getString(BUNDLE_LAST_STATE)!=null) {
                lastState = ConnectionStates.ConnectionState.valueOf(savedModelState.getString(BUNDLE_LAST_STATE));
            }
        }
    }

    @Override
    public void checkView() {
        super.checkView();
        // Set before registering, so callbacks arriving afterwards may schedule delayed statuses.
        started = true;
        ServiceLocator2.getService(BestConnectionHelper.class).setListener(this);
        // A run already underway is replayed into the newly checked view at once instead of
        // waiting for the next callback.
        if (ServiceLocator2.getService(BestConnectionHelper.class).isRunning()) {
            showMessage("BestConnectionHelper is running");

            if (getModelView() != null) {
                notifyStatus();
            }
        }
        showMessage("onStart");
    }

    @Override
    public void onSaveState(Bundle outState) {
        super.onSaveState(outState);
        outState.putString(BUNDLE_LAST_SSID, lastSsid);
        outState.putInt(BUNDLE_TOTAL_COUNT, totalCount);
        outState.putInt(BUNDLE_CURRENT_WIFI, currentWifi);
        outState.putInt(BUNDLE_LAST_LEVEL, lastLevel);
        // A null state is left out, and onRestore then keeps lastState null.
        if (lastState != null) {
            outState.putString(BUNDLE_LAST_STATE, lastState.name());
        }
    }

    @Override
    public void onStart2() {
        super.onStart2();
        // Clears started, so later VERIFYING_INTERNET or INTERNET_VERIFIED states are shown
        // immediately instead of delayed.
        started = false;
        showMessage("onStop");
    }


    @Override
    public void onTestedCount(int count) {
        // Cached even without a view, so it is saved with the model state and used by the next
        // showProgress call.
        this.totalCount = count;
        if (getModelView()!=null) {
            getModelView().showProgress(currentWifi, totalCount);
        }
        showMessage("totalCount " + count);
    }

    @Override
    public void onCandidateIndex(int index) {
        currentWifi = index;
        if (getModelView()!=null) {
            getModelView().showProgress(currentWifi, totalCount);
        }
        showMessage("onProgressCount " + index);
    }

    @Override
    public void onConnecting(String ssid, int signalLevel) {
        // Cached even without a view; lastSsid is shown on captive portal and lastLevel is
        // replayed by notifyStatus.
        this.lastSsid = ssid;
        this.lastLevel = signalLevel;

        if (getModelView()!=null) {
            getModelView().onConnecting(ssid, signalLevel);
        }
        showMessage("onChangeSsid " + ssid);
    }

    @Override
    public void onStateChanged(final ConnectionStates.ConnectionState state) {
        this.lastState = state;

        if (getModelView()!=null) {
            if (state == ConnectionStates.ConnectionState.VERIFYING_INTERNET || state == ConnectionStates.ConnectionState.CONNECTED) {
                // For VERIFYING_INTERNET this is set before now is read, so its own delay below
                // comes to nearly the full 1000 ms.
                lastStatusTime = System.currentTimeMillis();
            }

            long now = System.currentTimeMillis();

            // Delay the new status so the previous one stays visible for a minimum time
            if (state == ConnectionStates.ConnectionState.VERIFYING_INTERNET && now - lastStatusTime < 1000 && started) {
                // The runnable rechecks the view because it may be gone when the post runs; it
                // uses the captured state parameter, not lastState.
                statusRunnable = new Runnable() {
                    @Override
                    public void run() {
                        if (getModelView()!=null && state!=null) {
                            getModelView().setStatus(describeStatus(state), state, true);
                        }
                    }
                };
                // new Handler() binds to the calling thread's Looper, so this callback must arrive
                // on a thread that has one.
                handler = new Handler();
                handler.postDelayed(statusRunnable, 1000 - (now - lastStatusTime));
            } else if (state == ConnectionStates.ConnectionState.INTERNET_VERIFIED && now - lastStatusTime < 5000 && started) {
                statusRunnable = new Runnable() {
                    @Override
                    public void run() {
                        if (getModelView()!=null && state!=null) {
                            getModelView().setStatus(describeStatus(state), state, true);
                        }
                    }
                };
                handler = new Handler();
                // Example: VERIFYING_INTERNET at t=10000 sets lastStatusTime; INTERNET_VERIFIED at
                // t=12000 gives 2000 < 5000, so the status is posted after 5000 - 2000 = 3000 ms,
                // at t=15000. At 5000 ms or later it goes straight to setStatus.
                handler.postDelayed(statusRunnable, 5000 - (now - lastStatusTime));
            } else if (state == ConnectionStates.ConnectionState.INTERNET_CAPTIVE_PORTAL) {
                // No setStatus for this state; the view gets the cached SSID as a plain message.
                getModelView().showMessage(lastSsid);
            } else {
                getModelView().setStatus(describeStatus(state), state, true);
            }
        } else {
            // No view to update, so the only action left is possibly finishing the run.
            stopIfDone();
        }
        showMessage("onChangeConnectionStatus " + state.name());
    }

    @Override
    public void onNoResults() {
        if (getModelView()!=null) {
            getModelView().showNoOpenNetworks();
        }
        showMessage("noOpenNetworksInRange");
    }

    @Override
    public void onResultUpdated(TestResult result) {
        // Each field is forwarded only when set: a count or index of 0, an empty SSID or a null
        // state counts as not reported.
        if (result != null) {
            if (result.getTestedCount() != 0) {
                onTestedCount(result.getTestedCount());
            }
            if (result.getCandidateIndex() != 0) {
                onCandidateIndex(result.getCandidateIndex());
            }
            if (!TextUtils.isEmpty(result.getSsid())) {
                onConnecting(result.getSsid(), result.getSignalLevel());
            }
            if (result.getState() != null) {
                onStateChanged(result.getState());
            }

            // A running helper then triggers a full replay via notifyStatus, so the view may
            // receive the same state twice; without a view, stopIfDone may finish the run.
            if (ServiceLocator2.getService(BestConnectionHelper.class).isRunning()) {
                showMessage("BestConnectionHelper is running");

                if (getModelView() != null) {
                    notifyStatus();
                } else {
                    stopIfDone();
                }
            }
        }

    }

    @Override
    public void onNextCandidate() {
        showMessage("callConnectNext");
    }

    /**
     * Forwards its argument to the view's onTestedCount; every caller here passes lastLevel.
     */
    public void notifyConnected(int candidateIndex) {
        if (getModelView()!=null) {
            getModelView().onTestedCount(candidateIndex);
        }
    }

    /**
     * Forwards to the view's onNoResults; describeStatus calls it for CONNECTION_FAILED.
     */
    public void showNoOpenNetworks() {
        if (getModelView()!=null) {
            getModelView().onNoResults();
        }
    }

    /**
     * Forwards to the view's onNextCandidate; describeStatus calls it for
     * NO_WIFI_WITH_INTERNET_IN_RANGE.
     */
    public void notifyNoWifi() {
        if (getModelView()!=null) {
            getModelView().onNextCandidate();
        }

    }

    /**
     * Maps a state to its localized text and also notifies the view for some states: CONNECTED and
     * both connected-to states call notifyConnected, CONNECTION_FAILED calls showNoOpenNetworks,
     * NO_WIFI_WITH_INTERNET_IN_RANGE calls notifyNoWifi. Unlisted states such as
     * INTERNET_CAPTIVE_PORTAL or CONNECTING_TO_BEFORE_WIFI yield an empty string. Each call
     * repeats the notification.
     */
    public String describeStatus(ConnectionStates.ConnectionState state) {
        String desc;
        if (state == ConnectionStates.ConnectionState.TESTING_CONNECTION) {
            desc = AppContext.getContext().getString(R.string.one_tap_desc_testing_connection);
        }else if (state == ConnectionStates.ConnectionState.CONNECTED) {
            notifyConnected(lastLevel);
            desc = AppContext.getContext().getString(R.string.one_tap_desc_connected);
        }else if (state == ConnectionStates.ConnectionState.CONNECTION_FAILED) {
            showNoOpenNetworks();
            desc = AppContext.getContext().getString(R.string.one_tap_desc_connection_failed);
        }else if (state == ConnectionStates.ConnectionState.VERIFYING_INTERNET) {
            desc = AppContext.getContext().getString(R.string.one_tap_desc_verifying_internet);
        } else if (state == ConnectionStates.ConnectionState.INTERNET_VERIFIED) {
            desc = AppContext.getContext().getString(R.string.one_tap_desc_internet_verified);
        } else if (state == ConnectionStates.ConnectionState.NO_INTERNET_AVAILABLE) {
            desc = AppContext.getContext().getString(R.string.one_tap_desc_no_internet_available);
        } else if (state == ConnectionStates.ConnectionState.NO_INTERNET_CAPTIVE_PORTAL) {
            desc = AppContext.getContext().getString(R.string.one_tap_desc_no_internet_captive_portal);
        } else if (state == ConnectionStates.ConnectionState.CONNECTING_TO_BEST_WIFI) {
            desc = AppContext.getContext().getString(R.string.one_tap_desc_connecting_to_best);
        } else if (state == ConnectionStates.ConnectionState.CONNECTED_TO_BEST_WIFI) {
            notifyConnected(lastLevel);
            desc = AppContext.getContext().getString(R.string.one_tap_desc_connected_to_best);
        } else if (state == ConnectionStates.ConnectionState.CONNECTED_TO_BEFORE_WIFI) {
            notifyConnected(lastLevel);
            desc = AppContext.getContext().getString(R.string.one_tap_desc_connected_to_before_wifi);
        } else if (state == ConnectionStates.ConnectionState.NO_WIFI_WITH_INTERNET_IN_RANGE) {
            notifyNoWifi();
            desc = AppContext.getContext().getString(R.string.one_tap_desc_no_internet_wifi);
        } else if (state == ConnectionStates.ConnectionState.SKIPPED) {
            desc = AppContext.getContext().getString(R.string.one_tap_desc_skipped);
        } else {
            desc = "";
        }
        return desc;
    }

    private void notifyStatus() {
        if (getModelView()!=null && lastState !=null) {
            // Replays with animation off. Because describeStatus notifies too, CONNECTED reaches
            // onTestedCount twice. States without a case, such as SKIPPED or
            // INTERNET_CAPTIVE_PORTAL, replay nothing.
            switch (lastState) {
                case TESTING_CONNECTION:
                    getModelView().setStatus(describeStatus(lastState), lastState, false);
                    break;
                case CONNECTED:
                    getModelView().setStatus(describeStatus(lastState), lastState, false);
                    getModelView().onTestedCount(lastLevel);
                    break;
                case CONNECTION_FAILED:
                    getModelView().setStatus(describeStatus(lastState), lastState, false);
                    getModelView().onNoResults();
                    break;
                case VERIFYING_INTERNET:
                case INTERNET_VERIFIED:
                case NO_INTERNET_AVAILABLE:
                case NO_INTERNET_CAPTIVE_PORTAL:
                case CONNECTING_TO_BEST_WIFI:
                case CONNECTED_TO_BEST_WIFI:
                case CONNECTING_TO_BEFORE_WIFI:
                case CONNECTED_TO_BEFORE_WIFI:
                case NO_WIFI_WITH_INTERNET_IN_RANGE:
                    // The view is first shown CONNECTED, then the real state; e.g.
                    // INTERNET_VERIFIED gives the connected text, onTestedCount(lastLevel), then
                    // the verified text. CONNECTING_TO_BEFORE_WIFI gets an empty second text.
                    getModelView().setStatus(describeStatus(ConnectionStates.ConnectionState.CONNECTED), ConnectionStates.ConnectionState.CONNECTED, false);
                    getModelView().onTestedCount(lastLevel);
                    getModelView().setStatus(describeStatus(lastState), lastState, false);
                    break;
            }
        }
    }

    // Stops the helper once a final state is reached while no view is attached
    private void stopIfDone() {
        // Any other state, including null, leaves the helper running.
        if (lastState!=null && (lastState == ConnectionStates.ConnectionState.CONNECTION_FAILED
                || lastState == ConnectionStates.ConnectionState.INTERNET_VERIFIED
                || lastState == ConnectionStates.ConnectionState.NO_INTERNET_CAPTIVE_PORTAL)) {
            ServiceLocator2.getService(BestConnectionHelper.class).finishTest();
        }
    }

    private void showMessage(String msg) {
        // Debug log only, under the OneTapModel tag; it never reaches the view.
        Logger.debug("OneTapModel", msg);
    }
}
