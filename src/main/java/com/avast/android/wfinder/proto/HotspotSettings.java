/*
 * Stores hotspot-related settings as JSON strings in the private preferences file
 * "hotspots_prefs", backed by an in-memory map keyed the same way. A read takes the in-memory
 * value first and parses the preference string only on a miss. A save writes to both. The only
 * public setting is the last connected access point, and changing its SSID dispatches a message.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;
import android.content.SharedPreferences;

import com.avast.android.wfinder.R;

import java.io.Serializable;
import java.util.HashMap;

public class HotspotSettings {
    private SharedPreferences preferences;
    private HashMap<String, Object> cache = new HashMap<>();

    public HotspotSettings(Context context) {
        preferences = context.getSharedPreferences("hotspots_prefs", Context.MODE_PRIVATE);
    }

    // ------------------------------------------------------------------------
    // private methods
    // ------------------------------------------------------------------------

    private <T extends Serializable> T loadSettingObject(String key, Class<T> classType) {
        Object cachedObject = cache.get(key);
        T object = null;
        if (cachedObject != null) {
            object = classType.cast(cachedObject);
        } else {
            String json = preferences.getString(key, null);
            if (json != null) {
                try {
                    object = classType.cast(DeviceUtils.gson.fromJson(json, classType));
                } catch (Exception e) {
                    Logger.warning("loadSettingObject failed", e);
                }
            }
        }
        return object;
    }

    /**
     * The map is updated at once, while the preference write is applied asynchronously through
     * apply(), so reads through this object see the new value immediately.
     */
    private <T extends Serializable> void saveSettingObject(String key, T object) {
        cache.put(key, object);
        preferences.edit().putString(key, DeviceUtils.gson.toJson(object)).apply();
    }
    // ------------------------------------------------------------------------
    // Public settings
    // ------------------------------------------------------------------------

    public void setLastConnected(WifiAccessPoint hotspot) {
        // The comparison must run before saving, since afterwards the stored SSID would always
        // equal the new one. The message is sent when nothing was stored yet or when the SSID
        // differs.
        if ((getLastConnected() == null) || (!hotspot.getSsid().equals(getLastConnected().getSsid()))) {
            ServiceLocator2.getService(MessageDispatcher.class).sendEmptyMessage(R.id.msg_last_connected_hotspot_changed);
        }
        saveSettingObject("last_connected_wifi_access_point", hotspot);
    }

    public WifiAccessPoint getLastConnected() {
        return loadSettingObject("last_connected_wifi_access_point", WifiAccessPoint.class);
    }
}
