package eu.inmite.android.fw.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import eu.inmite.android.fw.DebugLog;
import eu.inmite.android.fw.R;

/**
 * This class provides functionality built upon {@link BaseActivity}, it initially attaches one fragment to
 * the whole layout. Parent panes are supported and layout is not required to include more containers
 * than one.
 *
 */
public abstract class BaseSinglePaneActivity extends BaseActivity {

    /**
     * Tag of content-fragment. Use it to access attached fragments.
     */
    public static String ROOT_FRAGMENT_TAG = "eu.inmite.ROOT";

    /**
     * Layout resource used by {@link BaseSinglePaneActivity}. Subclasses should provide
     * this layout. If not provided, default {@code activity_singlepane_empty} will be inflated,
     * but this is undesired behavior.
     */
    protected int getContentViewResourceId() {
        // Whatever layout is used must contain R.id.root_container, because every transaction here
        // targets it.
        return R.layout.activity_singlepane_empty;
    }

    /**
     * Returns single fragment pane to be shown initially.
     * @return fragment to be attached to the root container (available after setContentView called)
     */
    abstract protected Fragment onCreatePane();

    /**
     * Child activities can override to provide multiple panes, often required for tablet layouts.
     * The first parent is added to the root container, the remaining parents and the target fragment
     * replace it in turn and are added to the back stack.
     * @return array of fragments to be inserted as a parents to primary pane.
     */
    @SuppressWarnings("unchecked")
    protected Fragment[] onCreatePaneParents(Fragment targetFragment) {
        // Must not return null, because the caller reads length. An empty array means a single
        // pane.
        return new Fragment[0];
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before any fragment is attached so that root_container exists.
        setContentView(getContentViewResourceId());
        if (getIntent().hasExtra(Intent.EXTRA_TITLE)) {
            setTitle(getIntent().getStringExtra(Intent.EXTRA_TITLE));
        }
        if (savedInstanceState == null) { // do not recreate fragment if savedInstanceState != null
            tryAttachFragment();
        }
    }

    private void tryAttachFragment() {
        // A null pane means no fragment is attached, and this is not an error.
        Fragment fr = onCreatePane();
        if (fr != null) {
            // Arguments are merged before onCreatePaneParents runs, so that method sees the target
            // fragment with the intent extras already set.
            attachBundleToFragment(fr);

            Fragment[] parents = onCreatePaneParents(fr);
            if (parents.length > 0) { // panes are attached to root fragment
                attachParentFragments(parents);
                // Example: with parents [A, B], A is added, B replaces A (back stack 1), and the
                // target replaces B (back stack 2). Back then returns to B.
                replaceFragment(fr, true);
            }
            else { // only one root pane
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                // The only pane is added without a back stack entry.
                ft.add(R.id.root_container, fr, ROOT_FRAGMENT_TAG).commit();
            }
        }
    }

    private void attachBundleToFragment(Fragment fr) {
        Bundle args = fr.getArguments();
        // Fragment arguments are kept, but an intent extra with the same key overwrites them.
        if (args == null) {
            args = new Bundle();
        }
        // transform all arguments passed to Activity to the Fragment
        args.putAll(intentToFragmentArguments(getIntent()));
        // Must happen before the fragment is added, because a fragment's arguments cannot be set
        // once it is attached.
        fr.setArguments(args);
    }

    private void attachParentFragments(Fragment[] parents) {
        for (int i = 0; i < parents.length; i++) {
            Fragment parent = parents[i];
            if (i == 0) { // first parent fragment is included in activity layout
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.add(R.id.root_container, parent, ROOT_FRAGMENT_TAG).commit();
            }
            else { // further parents replace the previous one and are added to the back stack
                replaceFragment(parent, true);
            }
        }
    }

    @Override
    public Fragment getCurrentFragment() {
        // Every pane shares this tag, so the lookup does not depend on which pane class is shown.
        return getSupportFragmentManager().findFragmentByTag(ROOT_FRAGMENT_TAG);
    }

    @Override
    public void removeCurrentFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // The transaction is committed even when there is nothing to remove.
        Fragment currentFrag = fm.findFragmentByTag(ROOT_FRAGMENT_TAG);
        if (currentFrag != null) {
            ft.remove(currentFrag);
        }
        ft.commit();
    }

    /**
     * Create new instance of fragment with given class preinitialized with bundle
     * @param clazz fragment class
     * @param args objects to bundle
     * @param addToBackStack If true, going back will cause returning to the current fragment.
     * @return newly created instance or null in case of failure
     */
    @Nullable
    public <T extends Fragment> T replaceFragment(@NonNull Class<T> clazz, Bundle args, boolean addToBackStack) {
        T result = null;
        try {
            // Requires a public no-arg constructor. Failures are logged and give null instead of
            // being thrown.
            T fr = clazz.newInstance();
            if (args != null) {
                fr.setArguments(args);
            }
            // Intent extras are not merged on this path. Only args, when non-null, become the
            // fragment's arguments.
            result = replaceFragment(fr, addToBackStack);
        }
        catch (Exception e) {
            DebugLog.e("replaceFragment failed", e);
        }
        return result;
    }

    /**
     * Replaces current fragment with a new one and adds to backstack if specified.
     * Current main fragment is identified by {@link #ROOT_FRAGMENT_TAG}.
     * @param fr new content fragment
     */
    public <T extends Fragment> T replaceFragment(T fr, boolean addToBackStack) {
        T result;
        FragmentManager fm = getSupportFragmentManager();
        try {
            // Primary pane replacement
            FragmentTransaction ft = fm.beginTransaction();
            if (addToBackStack) {
                ft.addToBackStack(null);
            }
            // The title is derived from the fragment's arguments before the hook runs, so the hook
            // can still override it.
            ft.setBreadCrumbTitle(getFragmentBreadCrumbTitle(fr, fr.getArguments()));
            // The hook runs before the replace is added, so any operations it adds come first in
            // the transaction.
            onBeforeCommitReplaceFragment(fm, ft, fr);
            ft.replace(R.id.root_container, fr, ROOT_FRAGMENT_TAG);
            // Committing after state is saved throws, which is caught below and yields null. A
            // successful commit only schedules the change.
            ft.commit();
            result = fr;
        }
        catch (Exception e) {
            DebugLog.e("replaceFragment failed", e);
            result = null;
        }
        return result;
    }

    /**
     * Overriden to add transitions to fragment commited by {@link #replaceFragment(Fragment, boolean)}.
     * To disable animation simply set {@code ft} transition to none:
     *
     * <pre>
     * {@code
     *      protected void onBeforeCommitReplaceFragment(FragmentManager fm, FragmentTransaction ft, Fragment fr) {
     *         ft.setTransition(FragmentTransaction.TRANSIT_NONE);
     *      }
     * }
     * </pre>
     * @param fr Fragment to be shown
     * @param ft replacement transaction
     * @param fm fragment manager
     */
    protected void onBeforeCommitReplaceFragment(FragmentManager fm, FragmentTransaction ft, Fragment fr) {
        // Subclasses that override without calling super lose this fade.
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
    }
}
