package eu.inmite.android.fw.services;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.avast.android.wfinder.proto.Component;

public class NetworkService implements Component {

	private final Context mContext;

	public NetworkService(Context context) {
		mContext = context;
	}

	/**
	 * Tests if connection is available. In Airplane mode this should return
	 * false. IMPORTANT: requires android.permission.ACCESS_NETWORK_STATE
	 * permission
	 * 
	 * @return true if the active network is connected or suspended
	 */
	public boolean isConnectionAvailable() {

		ConnectivityManager connectivityManager = (ConnectivityManager) mContext
			.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni = connectivityManager.getActiveNetworkInfo();
		// SUSPENDED also counts as available. A null active network, for example in airplane mode,
		// gives false.
		return ((ni != null) && ((ni.getState() == NetworkInfo.State.CONNECTED) || (ni.getState() == NetworkInfo.State.SUSPENDED)));
	}

	/**
	 * Returns true when the Wi-Fi network is connected.
	 * 
	 * @return true if Wi-Fi is connected
	 */
	public boolean isWifiDataUsed() {
		// Looks only at the Wi-Fi network, whichever network is currently active.
		NetworkInfo ni = ((ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE))
			.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

		return ni != null && ni.isConnected();
	}
}
