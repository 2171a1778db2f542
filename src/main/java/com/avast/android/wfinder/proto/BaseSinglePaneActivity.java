/*
 * Hosts one visible fragment at a time in the root container, under a single shared tag. On first
 * creation it builds the subclass's root fragment and merges the launching intent's extras into
 * its arguments. It then either adds that fragment directly or, when the subclass supplies a chain
 * of root fragments, stacks the chain before showing the root fragment on top. Later navigation
 * goes through showFragment, which replaces the container content, optionally records a back-stack
 * entry and applies the transition hook. getCurrentFragment and removeCurrentFragment find the
 * visible fragment by the same tag.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.wfinder.R;
import eu.inmite.android.fw.activity.BaseActivity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public abstract class BaseSinglePaneActivity extends BaseActivity {
    /**
     * Every fragment placed in the container uses this tag, so a lookup by it finds the fragment
     * currently placed there.
     */
    public static String rootFragmentTag = "eu.inmite.ROOT";

    protected int getLayoutResId() {
        return R.layout.activity_singlepane_empty;
    }

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(getLayoutResId());

        if (getIntent().hasExtra("android.intent.extra.TITLE")) {
            setTitle(getIntent().getStringExtra("android.intent.extra.TITLE"));
        }

        // When the activity is recreated, the fragment manager restores the fragments itself, and
        // adding them again would duplicate them.
        if (savedInstance == null) {
            showRootFragment();
        }

    }

    private void showRootFragment() {
        Fragment firstFragment = createRootFragment();

        if(firstFragment != null) {
            addArgumentsFromIntent(firstFragment);

            // With a chain [A, B], A is added without a back-stack entry, B replaces it with one,
            // and then firstFragment replaces B with another, so back presses return to B and then
            // to A.
            Fragment[] rootFragments = getRootFragments(firstFragment);
            if(rootFragments.length > 0) {
                addFragments(rootFragments);
                showFragment(firstFragment, true);
            }
            else {
                getSupportFragmentManager()
                        .beginTransaction()
                    .add(R.id.root_container, firstFragment, rootFragmentTag)
                    .commit();
            }
        }
    }

    private void addArgumentsFromIntent(Fragment firstFragment) {
        Bundle args = firstFragment.getArguments();
        if(args == null) {
            args = new Bundle();
        }

        // Intent-derived entries overwrite existing arguments that have the same key.
        args.putAll(intentToFragmentArguments(getIntent()));

        firstFragment.setArguments(args);
    }

    private void addFragments(Fragment[] fragments) {
        for (int i = 0; i < fragments.length; i++) {
            Fragment fragment = fragments[i];
            if (i == 0) {
                getSupportFragmentManager()
                        .beginTransaction()
                    .add(R.id.root_container, fragment, rootFragmentTag)
                    .commit();
            }
            else {
                showFragment(fragment, true);
            }
        }
    }

    protected Fragment[] getRootFragments(Fragment firstFragment) {
        return new Fragment[0];
    }

    protected abstract Fragment createRootFragment();


    @Override
    public Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentByTag(rootFragmentTag);
    }

    @Override
    public void removeCurrentFragment() {
        FragmentTransaction toCommit = getSupportFragmentManager().beginTransaction();
        Fragment f = getSupportFragmentManager().findFragmentByTag(rootFragmentTag);
        if (f != null) {
            toCommit.remove(f);
        }
        // Commits even when no fragment was found, which gives an empty transaction.
        toCommit.commit();
    }

    public <T extends Fragment> T replaceFragment(Class<T> cls, Bundle args) {
        return replaceFragmentWithBackStack(cls, args, true);
    }

    public <T extends Fragment> T replaceFragmentWithBackStack(Class<T> cls, Bundle args, boolean addToBackStack) {
        T result = null;

        try {
            // Needs a public no-argument constructor; any failure here or in showFragment is
            // logged and yields null.
            result = cls.newInstance();

            if(args != null) {
                result.setArguments(args);
            }

            result = showFragment(result, addToBackStack);
        }
        catch (Exception ex) {
            Logger.error("replaceFragment failed", ex);
            result = null;
        }

        return result;
    }

    public <T extends Fragment> T showFragment(T fragment, boolean addToBackStack) {

        FragmentManager fm = this.getSupportFragmentManager();

        try {

            FragmentTransaction ft = fm.beginTransaction();

            if (addToBackStack) {
                ft.addToBackStack((String)null);
            }

            ft.setBreadCrumbTitle(getFragmentBreadCrumbTitle(fragment, fragment.getArguments()));
            setupTransition(fm, ft, fragment);

            ft.replace(R.id.root_container, fragment, rootFragmentTag);
            ft.commit();
        }
        catch (Exception ex) {
            Logger.error("replaceFragment failed", ex);
            fragment = null;
        }
        return fragment;
    }

    /**
     * The default is a fade; subclasses can override this to pick an animation per target fragment
     * before the replace is recorded.
     */
    protected void setupTransition(FragmentManager fm, FragmentTransaction ft, Fragment targetFragment) {
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
    }

}
