/*
 * Tests nearby networks one at a time and stops at the first that gives usable internet. initTest
 * gathers the candidates and pauses captive-portal notifications and easy connect: the current
 * network comes first, then open scan results, then protected ones known as hotspots or saved
 * configurations. connectNext walks the list by currentIndex. ConnectionChecker reports whether
 * the wifi joined, and InternetVerifier then classifies the link. Each callback either ends the
 * test through finishTest or hands the move to the next candidate to the listener through
 * tryNextOrFinish. Every listener update is posted to a main-looper Handler, and restoreServices
 * re-enables the paused services and resets state.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;
import android.location.Location;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.os.Handler;

import com.avast.android.wfinder.captive.CaptiveLocationTracker;
import com.avast.android.wfinder.captive.CaptivePortalListener;
import com.avast.android.wfinder.captive.CaptivePortalNotifier;
import com.avast.android.wfinder.statistics.scanner.WifiScanHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper used to test open networks in range and connect to the best available one.
 */
public class BestConnectionHelper implements CaptivePortalListener, ConnectionStateListener, InternetCheckListener, Component {

	private static final String TAG = "BestConnectionHelper";

	/**
	 * Rebuilt by each initTest; list order is test order, with the connected network at index 0
	 * when there is one.
	 */
	private ArrayList<ConnectionCandidate> candidates;
	private ConnectionCandidate currentCandidate;
	/**
	 * Index of the candidate under test; it is -1 before the first connectNext, so the first call
	 * advances to 0.
	 */
	private int currentIndex;
	private boolean running;

	private CaptiveLocationTracker captivePortalDetector;
	private Context context;

	private ConnectionChecker connectionChecker;
	private InternetVerifier internetVerifier;
	private HotspotReporter hotspotReporter;

	/**
	 * Bound to the main looper, so every posted listener call below runs on the main thread
	 * regardless of which thread raised the callback.
	 */
	private final Handler handler;
	private TestProgressListener listener;

	/**
	 * Snapshot handed to a newly attached listener; it is only updated when a listener is present
	 * at the moment a posted update runs.
	 */
	private TestResult result;

	private boolean connectedToBest;
	private boolean connectedToBefore;

	/**
	 * Stays null until the first initTest, so appendLog drops messages before then.
	 */
	private StringBuilder log;

	public BestConnectionHelper(Context context) {
		this.context = context;
		connectionChecker = new ConnectionChecker(this);
		internetVerifier = new InternetVerifier(this);
		hotspotReporter = new HotspotReporter(this.context);
		captivePortalDetector = new CaptiveLocationTracker(this.context, this);
		handler = new Handler(context.getMainLooper());
	}

	/**
	 * Ignored while a test is running. With no candidates, the paused services are restored at
	 * once. Otherwise portal detection starts before the first connection, so location updates can
	 * reach the reporter during the test.
	 */
	public void runTests() {
		if (!running) {
			initTest();
			if (candidates.isEmpty()) {
				appendLog("No open networks in range");
				notifyNoResults();
				restoreServices();
			} else {
				TestTimer.reportTestedCount(candidates.size());
				notifyTestedCount(candidates.size());
				startPortalDetection();
				connectNext();
			}
		}
	}

	/**
	 * Runs the full candidate collection only to count it, then restores services. Calling it
	 * therefore pauses and re-enables captive-portal notifications and easy connect, and leaves
	 * running false.
	 */
	public boolean hasOpenNetworks() {
		initTest();
		boolean hasOpenNetworks = !candidates.isEmpty();
		restoreServices();
		return hasOpenNetworks;
	}

	private void initTest() {
		result = new TestResult();
		candidates = new ArrayList<>();
		log = new StringBuilder();

		appendLog("Start test");

		// Pause other services while testing
		CaptivePortalNotifier.getInstance(context).setEnabled(false);
		ServiceLocator2.getService(WifiScanHelper.class).setEasyConnect(false);

		TestTimer.markOverallStart();

		// resetState sets running to false, so running has to be set true after this call, not
		// before.
		resetState();

		running = true;

		// Known hotspots, configured networks and current network
		List<WifiAccessPoint> hotspots = ServiceLocator2.getService(HotspotManager.class).getHotspots();
		List<WifiConfiguration> configurationList = WifiUtils.getCachedNetworks();
		ScanResult currentScanResult = WifiUtils.getCurrentScanResult();

		// Add currently connected network first
		if (currentScanResult != null) {
			// Putting the connected network first lets connectTo find it already joined and go
			// straight to internet verification.
			addCandidate(currentScanResult, hotspots, configurationList);
		}

		for (ScanResult scanResult : ServiceLocator2.getService(WifiScanHelper.class).getScanResults2()) {
			String scanSsid = WifiUtils.unquoteSsid(scanResult.SSID);
			// Skips the network already added above by comparing unquoted SSIDs.
			if (!scanSsid.equals(WifiUtils.getCurrentSsid())) {
				addCandidate(scanResult, hotspots, configurationList);
			}
		}
	}

	/**
	 * Open networks are always added. A protected network is added with its passphrase if a known
	 * hotspot has the same SSID, or without one if a saved configuration matches; otherwise it is
	 * dropped. For example, a protected scan result named "Lobby" with no hotspot entry and no
	 * saved profile adds nothing.
	 */
	private void addCandidate(ScanResult scanResult, List<WifiAccessPoint> hotspots, List<WifiConfiguration> configurationList) {
		String scanSsid = WifiUtils.unquoteSsid(scanResult.SSID);
		if (!WifiUtils.isOpenSecurity(scanResult.capabilities)) {
			// Check if protected SSID is hotspot
			boolean isHotspot = false;
			for (WifiAccessPoint wap : hotspots) {
				if (scanSsid.equals(wap.getSsid())) {
					candidates.add(new ConnectionCandidate(scanResult, wap.getPassphrase(), true, wap.hasRssi()));
					isHotspot = true;
					// Stops at the first matching hotspot, so each scan result yields at most one
					// candidate.
					break;
				}
			}

			//Check if we know the Wifi somehow otherwise (e.g. connected in past)
			if (!isHotspot && WifiUtils.findConfigurationInList(scanSsid, configurationList) != null) {
				candidates.add(new ConnectionCandidate(scanResult, null, false, false));
			}
		} else {
			candidates.add(new ConnectionCandidate(scanResult));
		}
	}

	/**
	 * Skip currently testing network.
	 */
	public void skipTest() {
		// Cancelling both sets their cancelled flags, so a result they are still producing is not
		// reported. The method does not advance to another candidate itself.
		if (running && connectionChecker != null && internetVerifier != null) {
			connectionChecker.cancel();
			internetVerifier.cancel();

			// A temporary profile of the skipped network is removed right away rather than queued
			// for removal at the end.
			if (currentCandidate != null && currentCandidate.hasTemporaryProfile()) {
				WifiUtils.clearWifiProfile(currentCandidate.getSsid());
			}

			WifiUtils.disconnectWifi();
			notifyState(ConnectionStates.ConnectionState.SKIPPED);
			appendLog("Skipped");
		}
	}

	/**
	 * Clears test state and finish testing process.
	 */
	public void finishTest() {
		// Hotspots are sent before restoreServices, whose resetState clears the reporter's lists.
		hotspotReporter.sendHotspots();
		hotspotReporter.clearProfiles();
		// candidates is null only when no test has been initialised yet.
		if (candidates != null) {
			appendLog("Test time " + TestTimer.reportOverallTime(candidates.size()) + " ms");
		}
		appendLog("Test finished!!!");
		restoreServices();
	}

	private void restoreServices() {
		CaptivePortalNotifier.getInstance(context).setEnabled(true);
		ServiceLocator2.getService(WifiScanHelper.class).setEasyConnect(true);

		connectionChecker.stop();
		resetState();
	}

	private void resetState() {
		currentIndex = -1;
		currentCandidate = null;
		connectedToBest = false;
		connectedToBefore = false;

		// Empties the reporter's hotspot and profile lists and forgets its location.
		hotspotReporter.clear();
		connectionChecker.stop();
		running = false;
	}

	private void startPortalDetection() {
		captivePortalDetector.setEnabled(true);
		captivePortalDetector.start();
	}

	/**
	 * Posts the current result, or null when idle, so a listener attached mid-test can catch up.
	 */
	public void setListener(TestProgressListener listener) {
		this.listener = listener;
		notifyListenerAttached();
	}

	public void clearListener() {
		this.listener = null;
	}

	/**
	 * Connects to next open wifi when exists or finishes test.
	 */
	public void connectNext() {
		// The previous candidate's temporary profile is queued for removal at finishTest.
		if (currentCandidate != null && currentCandidate.hasTemporaryProfile()) {
			hotspotReporter.addProfile(currentCandidate.getSsid());
		}

		// With three candidates, indices 0, 1 and 2 are tried, and the call after index 2 finishes
		// the test instead of advancing.
		if (currentIndex == candidates.size() - 1) {
			finishTest();
		} else {
			currentCandidate = candidates.get(++currentIndex);
			connectTo(currentCandidate);
		}
	}

	private void connectTo(ConnectionCandidate candidate) {
		ScanResult scanResult = candidate.getScanResult();
		String ssid = WifiUtils.unquoteSsid(scanResult.SSID);
		// Reported 1-based, so the first candidate shows as 1.
		notifyCandidateIndex(currentIndex + 1);
		notifyConnecting(ssid, scanResult.level);

		appendLog("Connect to wifi " + ssid);

		// Already joined: no timer and no connection check; connection is reported at once and
		// verification begins.
		if (ssid.equals(WifiUtils.getCurrentSsid())) {
			Logger.debug(TAG, "Already connect to wifi " + ssid);
			notifyState(ConnectionStates.ConnectionState.CONNECTED);
			notifyState(ConnectionStates.ConnectionState.VERIFYING_INTERNET);
			internetVerifier.verifyInternet(currentCandidate.getScanResult());
		} else {
			// Start timer
			TestTimer.markStart();
			notifyState(ConnectionStates.ConnectionState.TESTING_CONNECTION);
			// The checker is started before the connect request so it can see the moment the
			// device has no SSID, which it requires before accepting the target network.
			startConnectionCheck(ssid);

			// Hotspots connect with their stored passphrase; other candidates connect with none,
			// being open or covered by a saved configuration.
			if (candidate.isHotspot()) {
				WifiUtils.connectToWifi(scanResult, candidate.getPassphrase(), false);
			} else {
				WifiUtils.connectToWifi(scanResult, null, false);
			}
		}
	}

	/**
	 * Starts checking wifi connection - when success goes to internet verification step, when failed goes to next candidate.
	 */
	private void startConnectionCheck(String ssid) {
		connectionChecker.startCheck(ssid);
	}

	@Override
	public void onConnectionFailed(String ssid) {
		appendLog("Connection failed " + ssid);
		// Both branches report failure; only when connectedToBest or connectedToBefore is set does
		// the test end here instead of moving on.
		if (connectedToBest || connectedToBefore) {
			notifyState(ConnectionStates.ConnectionState.CONNECTION_FAILED);
			finishTest();
		} else {
			notifyState(ConnectionStates.ConnectionState.CONNECTION_FAILED);
			tryNextOrFinish();
		}
	}

	@Override
	public void onConnectionSuccessful(String ssid) {
		appendLog("Connection successful " + ssid);
		// Measured from the markStart in connectTo.
		appendLog("Connection time " + TestTimer.reportConnectionTime() + " ms");
		// Either flag ends the test without internet verification.
		if (connectedToBest) {
			notifyState(ConnectionStates.ConnectionState.CONNECTED_TO_BEST_WIFI);
			// That's it
			finishTest();
		} else if (connectedToBefore) {
			notifyState(ConnectionStates.ConnectionState.CONNECTED_TO_BEFORE_WIFI);
			// That's it
			finishTest();
		} else {
			// CONNECTED is posted before verification starts and VERIFYING_INTERNET after, so the
			// listener sees them in that order.
			notifyState(ConnectionStates.ConnectionState.CONNECTED);
			internetVerifier.verifyInternet(currentCandidate.getScanResult());
			notifyState(ConnectionStates.ConnectionState.VERIFYING_INTERNET);
		}
	}

	@Override
	public void onInternetVerified() {
		appendLog("Internet verified");
		notifyState(ConnectionStates.ConnectionState.INTERNET_VERIFIED);
		// A verified network ends the whole test; the remaining candidates are not tried.
		if (currentCandidate != null) {
			hotspotReporter.addOpenHotspot(currentCandidate.getScanResult());
		}
		finishTest();
	}

	@Override
	public void onNoInternet() {
		appendLog("No internet available");
		notifyState(ConnectionStates.ConnectionState.NO_INTERNET_AVAILABLE);
		tryNextOrFinish();
	}

	@Override
	public void onCaptivePortal() {
		appendLog("Captive portal");
		boolean hotspotPasswordProtected = false;
		String ssid = null;

		if (currentCandidate != null) {
			hotspotReporter.addCaptivePortalHotspot(currentCandidate.getScanResult());
			hotspotPasswordProtected = currentCandidate.isPasswordProtected();
			ssid = currentCandidate.getSsid();
		}
		// A password-protected hotspot behind a captive portal ends the test, and its profile is
		// taken off the removal list so it stays configured. An open network behind a portal leads
		// on to the next candidate.
		if (hotspotPasswordProtected) {
			notifyState(ConnectionStates.ConnectionState.INTERNET_CAPTIVE_PORTAL);
			if (ssid != null) {
				hotspotReporter.removeProfile(ssid);
			}
			finishTest();
		} else {
			notifyState(ConnectionStates.ConnectionState.NO_INTERNET_CAPTIVE_PORTAL);
			tryNextOrFinish();
		}
	}

	@Override
	public void onVerifyError() {
		// A verification error is handled like a connection failure.
		appendLog("Connection failed");
		notifyState(ConnectionStates.ConnectionState.CONNECTION_FAILED);
		tryNextOrFinish();
	}

	@Override
	public void onLocationFound(Location location) {
		appendLog("Location update");
		// A non-null location may trigger a send the reporter had deferred.
		hotspotReporter.setLocation(location);
	}

	@Override
	public void onLocationUnavailable() {
		hotspotReporter.setLocation((Location) null);
	}

	private void notifyTestedCount(final int testedCount) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				// The listener is checked when the task runs, not when it is posted; with no
				// listener, the update is dropped and result is not updated either.
				if (listener != null) {
					result.setTestedCount(testedCount);
					listener.onTestedCount(testedCount);
				}
			}
		});
	}

	private void notifyCandidateIndex(final int index) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					result.setCandidateIndex(index);
					listener.onCandidateIndex(index);
				}
			}
		});
	}

	private void notifyConnecting(final String ssid, final int signalLevel) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					result.setSsid(ssid);
					result.setSignalLevel(signalLevel);
					listener.onConnecting(ssid, signalLevel);
				}
			}
		});
	}

	private void notifyState(final ConnectionStates.ConnectionState state) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					result.setState(state);
					listener.onStateChanged(state);
				}
			}
		});
	}

	private void notifyNoResults() {
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onNoResults();
				}
			}
		});
	}

	private void notifyListenerAttached() {
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					// A listener attached while idle receives null rather than a leftover result.
					if (running) {
						listener.onResultUpdated(result);
					} else {
						listener.onResultUpdated(null);
					}
				}
			}
		});
	}

	/**
	 * On the last candidate, its temporary profile is queued here because connectNext will not run
	 * again, and then the test ends. Otherwise this only posts onNextCandidate; the next
	 * connection starts only when connectNext is called.
	 */
	private void tryNextOrFinish() {
		if (currentIndex == candidates.size() - 1) {
			if (currentCandidate != null && currentCandidate.hasTemporaryProfile()) {
				hotspotReporter.addProfile(currentCandidate.getSsid());
			}
			// That's it
			finishTest();
		} else {
			handler.post(new Runnable() {
				@Override
				public void run() {
					if (listener != null) {
						listener.onNextCandidate();
					}
				}
			});
		}
	}

	public boolean isRunning() {
		return running;
	}

	/**
	 * Each message goes to the local log, the result's log and the debug logger.
	 */
	private void appendLog(String message) {
		if (log != null) {
			log.append(message + "\n");
			result.appendLog(message);
			Logger.debug(TAG, message);
		}
	}
}
