/*
 * Routes variable lookups to AbstractVariableProvider instances registered through Builder under
 * their variable names. prepareVariables starts each named provider's asynchronous load. The
 * getters later read whatever value the provider currently holds and sort it by type: a String
 * goes to getStringValue, a Drawable to getCreative, and anything else, or no value yet, to
 * neither.
 */
package com.avast.android.feed.cards.variables;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Provides card variables from registered variable providers.
 */
public class DefaultCardVariablesProvider implements CardVariablesProvider {

    private Map<String, AbstractVariableProvider> providers;

    private String[] supportedVariables;

    private DefaultCardVariablesProvider(Map<String, AbstractVariableProvider> providers) {
        this.providers = providers;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public String[] getSupportedVariables() {
        if (supportedVariables == null) {
            final int size = providers.size();
            // Computed once from the key set and cached. Each call returns a copy, so callers
            // cannot change the cache.
            supportedVariables = size > 0 ? providers.keySet().toArray(new String[size]) : new String[0];
        }

        return Arrays.copyOf(supportedVariables, supportedVariables.length);
    }

    @Override
    public void prepareVariables(String[] vars) {
        // Empty names and names with no registered provider are skipped silently.
        for (String var : vars) {
            if (!TextUtils.isEmpty(var)) {
                AbstractVariableProvider provider = providers.get(var);
                if (provider != null) {
                    provider.prepareVariableAsync();
                }
            }
        }
    }

    @Override
    public boolean isValueEmpty(String variableName) {
        // For example, a provider holding "" yields true, because the empty string fails the text
        // check and is not a Drawable.
        return TextUtils.isEmpty(getStringValue(variableName)) && getCreative(variableName) == null;
    }

    @Override
    public String getStringValue(String variableName) {
        AbstractVariableProvider provider = providers.get(variableName);
        if (provider == null) {
            return null;
        }

        final Object currentValue = provider.getCurrentValue();
        return currentValue instanceof String ? (String) currentValue : null;
    }

    @Override
    public Drawable getCreative(String variableName) {
        AbstractVariableProvider provider = providers.get(variableName);
        if (provider == null) {
            return null;
        }

        final Object currentValue = provider.getCurrentValue();
        return currentValue instanceof Drawable ? (Drawable) currentValue : null;
    }

    public static class Builder {

        protected final Map<String, AbstractVariableProvider> mProviders = new HashMap<>();

        public Builder addProvider(AbstractVariableProvider provider) {
            // A null provider or an empty name is ignored, and a later provider with the same name
            // replaces the earlier one.
            if (provider != null && !TextUtils.isEmpty(provider.getVariableName())) {
                mProviders.put(provider.getVariableName(), provider);
            }

            return this;
        }

        public DefaultCardVariablesProvider build() {
            return new DefaultCardVariablesProvider(mProviders);
        }
    }
}
