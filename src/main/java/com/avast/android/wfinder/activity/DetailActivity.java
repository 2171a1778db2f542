/*
 * Lets a subclass show any fragment named by class in the launching intent. onCreatePane
 * instantiates that fragment by name and hands it the whole extras bundle, which still includes
 * EXTRA_FRAGMENT_CLASS itself.
 */
package com.avast.android.wfinder.activity;

import android.support.v4.app.Fragment;

/**
 * Old-generation single-pane screen whose content fragment may be named in the intent
 * (EXTRA_FRAGMENT_CLASS, with the other extras as its arguments).
 */
public abstract class DetailActivity extends ProjectBaseActivity {

    public static final String EXTRA_FRAGMENT_CLASS = "eu.inmite.fragment_class";

    /**
     * Whether the intent names the fragment to show.
     */
    protected boolean hasCallIntentExtras() {
        // The null check makes this false, rather than throwing, when there is no intent.
        return getIntent() != null && getIntent().hasExtra(EXTRA_FRAGMENT_CLASS);
    }

    /**
     * The fragment named in the intent, or null when none is named.
     */
    @Override
    protected Fragment onCreatePane() {
        String fragmentClass = getIntent().getStringExtra(EXTRA_FRAGMENT_CLASS);
        if (fragmentClass == null) {
            return null;
        }
        // Fragment.instantiate creates the class by reflection from its name, so the named class
        // must be a Fragment with a public no-argument constructor.
        return Fragment.instantiate(this, fragmentClass, getIntent().getExtras());
    }
}
