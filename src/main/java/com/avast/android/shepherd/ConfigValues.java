/*
 * Turns a ShepherdConfig protobuf into an unmodifiable key-to-value map once, in the constructor,
 * and answers typed lookups with a fallback default. A config without values leaves the map null,
 * so every lookup returns its default.
 */
package com.avast.android.shepherd;

import com.avast.android.wfinder.proto.ShepherdProto;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ConfigValues {

    private Map<String, Object> configValues;

    public ConfigValues(ShepherdProto.ShepherdConfig configResponse) {

        parseConfig(configResponse);
    }

    private void parseConfig(ShepherdProto.ShepherdConfig configResponse) {
        Map<String, Object> config = new HashMap<String, Object>();
        if (configResponse.hasValues()) {
            // A repeated key overwrites the earlier entry; each item is stored under its first set
            // type in string, bool, int, long, byte order, and an item with none is skipped.
            for (ShepherdProto.ConfigValue item : configResponse.getValues().getValuesList()) {
                if (item.hasStringValue()) {
                    config.put(item.getKey().getValue(), item.getStringValue().getValue());
                } else if (item.hasBoolValue()) {
                    config.put(item.getKey().getValue(), item.getBoolValue());
                } else if (item.hasIntValue()) {
                    config.put(item.getKey().getValue(), item.getIntValue());
                } else if (item.hasLongValue()) {
                    config.put(item.getKey().getValue(), item.getLongValue());
                } else if (item.hasByteValue()) {
                    config.put(item.getKey().getValue(), Integer.valueOf(item.getByteValue()).byteValue());
                }
            }
            configValues = Collections.unmodifiableMap(config);
        }
    }

    /**
     * The cast is unchecked, so T must match the stored type: a stored Boolean read with an
     * Integer default throws ClassCastException where the caller uses the result.
     */
    @SuppressWarnings("unchecked")
    public <T> T getValue(String key, T defaultValue) {
        if (configValues != null) {
            T resultValue = (T) configValues.get(key);
            return resultValue == null ? defaultValue : resultValue;
        }
        return defaultValue;
    }
}
