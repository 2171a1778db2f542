/*
 * Opens the private "config" SharedPreferences once in the constructor and hands it out through
 * getPrefs(), which subclasses override together with initPrefs() to swap the storage.
 * getInstallationUUID() creates a random identifier on its first call and stores it, so later
 * calls return the same value.
 */
package eu.inmite.android.fw.services;

import android.content.Context;
import android.content.SharedPreferences;

import eu.inmite.android.fw.DebugLog;
import com.avast.android.wfinder.proto.Component;

import java.util.UUID;

/**
 * Do not use encryption! Handle with care or use BaseSecuredSettingsService
 */
public class BaseSettingsService implements Component {

	protected Context mContext;
	private SharedPreferences prefs;


	public BaseSettingsService(Context context) {
		mContext = context;
		initPrefs();
	}
	
	protected void initPrefs() {
		try {
			prefs = mContext.getSharedPreferences("config", Context.MODE_PRIVATE);
		}
		catch (Exception e) {
			// On failure prefs stays null, so the first getPrefs() call throws instead.
			DebugLog.wtf("Init SharedPreferences failed", e);
		}		
	}

	protected SharedPreferences getPrefs() {
		if (prefs == null) {
			throw new IllegalStateException("SharedPreferences was not initialized before first use.");
		}
		return prefs;
	}

	/**
	 * returns unique installation identifier
	 */
	public String getInstallationUUID() {
		String uuid = getPrefs().getString("cfg_installation_uuid", null);
		if (uuid == null) {
			uuid = UUID.randomUUID().toString();
			getPrefs().edit().putString("cfg_installation_uuid", uuid).commit();
		}
		return uuid;
	}
}
