/*
 * Holds the application Context and builds the BurgerStorage (as BurgerPreferences from the given
 * Context) and the FilterRules that ContextProvider, BurgerStorageProvider and FilterRulesProvider
 * hand out.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;

public class AppModule {
    private final Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    public Context provideContext() {
        return context;
    }

    public BurgerStorage provideBurgerStorage(Context context) {
        return new BurgerPreferences(context);
    }

    public FilterRules provideFilterRules() {
        return new FilterRulesImpl(null);
    }

}
