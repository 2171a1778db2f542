/*
 * Keeps settings in the same private "config" preferences file as the plain service, but wraps
 * that file in SecureSharedPreferences, keyed with getPassword(). The superclass constructor calls
 * the overridden initPrefs(), so the wrapper exists before this constructor's body runs. Every
 * inherited accessor then reaches it through getPrefs().
 */
package eu.inmite.android.fw.services;

import android.content.Context;

import com.github.dalvilio.android.secure.preferences.SecureSharedPreferences;

import edu.gmu.tec.scout.utilities.Encryption;

import eu.inmite.android.fw.App;
import eu.inmite.android.fw.DebugLog;
import com.avast.android.wfinder.proto.Component;

import java.util.UUID;

/**
 * Base class for storing application settings in secure manner.
 */
public class BaseSecuredSettingsService extends BaseSettingsService implements Component {
	/**
	 * Set from the superclass constructor through initPrefs(); adding a field initializer would
	 * reset it to null once super() returns.
	 */
	private SecureSharedPreferences prefs;

	public BaseSecuredSettingsService(Context context) {
		super(context);
	}

	/**
	 * Over ride for custom representation of crypto password
	 * 
	 * @return String containing password
	 */
	protected String getPassword() {
		return "ENCRYPTION_PASSWORD_PLACEHOLDER" + App.getInstance().getApplicationContext().getPackageName();
	}
	
	@Override
	protected void initPrefs() {
		try {
			prefs = new SecureSharedPreferences(mContext.getSharedPreferences("config",
				Context.MODE_PRIVATE), new Encryption(getPassword()));
		}
		catch (Exception e) {
			DebugLog.wtf("Init SecureSharedPreferences failed", e);
		}
	}

	@Override
	protected SecureSharedPreferences getPrefs() {
		if (prefs == null) {
			throw new IllegalStateException("SecureSharedPreferences was not initialized before first use.");
		}
		return prefs;
	}

	/**
	 * returns unique installation identifier
	 */
	@Override
	public String getInstallationUUID() {
		String uuid = getPrefs().getString("cfg_installation_uuid", null);
		if (uuid == null) {
			uuid = UUID.randomUUID().toString();
			// apply() writes to disk asynchronously, unlike commit() in the base class.
			getPrefs().edit().putString("cfg_installation_uuid", uuid).apply();
		}
		return uuid;
	}
}
