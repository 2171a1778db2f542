/*
 * Flattens the common key-value map of a server ConfigProto.Config into a read-only Java map once
 * at construction, then serves typed lookups that fall back to a caller-supplied default. Keys and
 * string values are decoded from UTF-8 bytes. Each entry keeps the first set value type in the
 * order string, int, long, bool, byte.
 */
package com.avast.android.shepherd;

import com.avast.shepherd.data.ConfigProto;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class DataLayer {

    /**
     * Stays null when the config's common section has no map, and then every get returns its
     * default.
     */
    private Map<String, Object> mVariablesMap;

    public DataLayer(ConfigProto.Config newServerConfig) {
        initVariablesMap(newServerConfig);
    }

    private void initVariablesMap(ConfigProto.Config newServerConfig) {
        Map<String, Object> map = new HashMap<>();
        if (newServerConfig.getCommon().hasMap()) {
            ConfigProto.Map protoMap = newServerConfig.getCommon().getMap();

            // A duplicate key overwrites the earlier one, so the last entry wins, and an entry
            // with no value set is dropped.
            for (ConfigProto.MapEntry entry : protoMap.getEntryList()) {
                if (entry.hasStringValue()) {
                    map.put(entry.getKey().toStringUtf8(), entry.getStringValue().toStringUtf8());
                } else if (entry.hasIntValue()) {
                    map.put(entry.getKey().toStringUtf8(), entry.getIntValue());
                } else if (entry.hasLongValue()) {
                    map.put(entry.getKey().toStringUtf8(), entry.getLongValue());
                } else if (entry.hasBoolValue()) {
                    map.put(entry.getKey().toStringUtf8(), entry.getBoolValue());
                } else if (entry.hasByteValue()) {
                    // Stored boxed as a Byte, so a reader should pass a Byte default.
                    map.put(entry.getKey().toStringUtf8(), Integer.valueOf(entry.getByteValue()).byteValue());
                }
            }

            mVariablesMap = Collections.unmodifiableMap(map);
        }
    }

    /**
     * Gets value of given variable from data layer.
     */
    public <T> T get(String variableName, T defaultValue) {
        Object value;
        if (mVariablesMap == null) {
            value = defaultValue;
        } else {
            value = mVariablesMap.get(variableName);
            // A missing key and an absent map both fall back to defaultValue, so a null default
            // returns null.
            if (value == null) {
                value = defaultValue;
            }
        }

        // The cast is unchecked, so a stored value of a type other than T fails with
        // ClassCastException at the caller's assignment, not here. For example, an int entry read
        // with a Long default fails this way.
        return (T) value;
    }
}
