/*
 * Implements CardVariablesProvider with no variables: none are supported, preparing does nothing,
 * every name counts as empty and both value getters return null.
 */
package com.avast.android.feed.cards.variables;

import android.graphics.drawable.Drawable;

/**
 * Provider that supports no variables.
 */
public class NullCardVariablesProvider implements CardVariablesProvider {

    /**
     * One shared zero-length array serves every call. With no elements, it holds nothing a caller
     * could change.
     */
    private static final String[] EMPTY_VARIABLES = new String[0];

    @Override
    public String[] getSupportedVariables() {
        return EMPTY_VARIABLES;
    }

    @Override
    public void prepareVariables(String[] vars) {
        // do nothing
    }

    @Override
    public boolean isValueEmpty(String variableName) {
        return true;
    }

    @Override
    public String getStringValue(String variableName) {
        return null;
    }

    @Override
    public Drawable getCreative(String variableName) {
        return null;
    }

}
