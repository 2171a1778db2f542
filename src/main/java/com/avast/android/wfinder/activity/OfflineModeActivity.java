/*
 * Hosts the offline-mode screen: the static start helpers build an Intent from OfflineModeFragment
 * arguments, and createRootFragment rebuilds the fragment from the received Intent through
 * getArgs. Every start overload ends in createIntentWithExtra, which maps the singleTask and
 * addToBackStack booleans onto task flags. onCreate may first open a feedback email, then inflates
 * the shared main layout, binds the bottom bar and hands it to setupBottomBar. Back presses go to
 * the fragment first.
 */
package com.avast.android.wfinder.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.fragment.OfflineModeFragment;
import com.avast.android.wfinder.proto.Browser;
import com.avast.android.wfinder.view.bottombar.BottomBarNavigation;

public class OfflineModeActivity extends BottomBarActivity {

    /**
     * Null until ButterKnife.bind(this) runs in onCreate, so setupBottomBar must only be called
     * after binding.
     */
    @Bind(R.id.bottomNavigation)
    BottomBarNavigation vBottomNavigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String action = getIntent().getAction();
        // The null check is needed because launches without an action return null from getAction;
        // this branch only adds the email step, and the screen is still built below.
        if (action != null && action.equals("avast.wfinder.intent.action.SEND_MAIL")) {
            // The mail goes to the address in config_feed_mail with feedback_subject as the
            // subject; the last two arguments are left null.
            Browser.sendEmail(this, new String[]{getString(R.string.config_feed_mail)},
                    getString(R.string.feedback_subject), null, null);
        }

        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);  //bind all views
        // Zero for both animations turns off the window transition when this activity appears.
        overridePendingTransition(0, 0);
        setupBottomBar(vBottomNavigationView);
    }

    /**
     * Example: start(ctx, true) becomes createIntentWithExtra(ctx, false, true, false, null,
     * true), which sets CLEAR_TOP only, with no PIN dialog, no SSID and scrollToActive true.
     */
    public static void start(Context context, boolean addToBackStack) {
        context.startActivity(createIntentWithExtra(context, false, addToBackStack, false, null, true));
    }

    public static void start(Context context, boolean addToBackStack, String data) {
        context.startActivity(createIntentWithExtra(context, false, addToBackStack, false, data, true));
    }

    public static void start(Context context, boolean addToBackStack, boolean scrollToActive) {
        context.startActivity(createIntentWithExtra(context, false, addToBackStack, false, null, scrollToActive));
    }

    public static void start(Context context, boolean singleTask, boolean addToBackStack, boolean openPinDialog, boolean scrollToActive) {
        context.startActivity(createIntentWithExtra(context, singleTask, addToBackStack, openPinDialog, null, scrollToActive));
    }

    public static void startWithFlags(Context context, boolean singleTask, boolean addToBackStack) {
        context.startActivity(createIntent(context, singleTask, addToBackStack, false));
    }

    /**
     * The start overloads that omit scrollToActive default it to true, but this passes false.
     */
    public static Intent createIntent(Context context, boolean singleTask, boolean addToBackStack, boolean openPinDialog) {
        return createIntentWithExtra(context, singleTask, addToBackStack, openPinDialog, null, false);
    }

    public static Intent createIntentWithExtra(Context context, boolean singleTask, boolean addToBackStack, boolean openPinDialog, String openedHotspotSsid, boolean scrollToActive) {
        // The fragment arguments are built first; the flags and the target class are then layered
        // onto the returned Intent.
        Intent intent = createFragmentIntent(OfflineModeFragment.createArguments(openPinDialog, openedHotspotSsid, scrollToActive));

        if (singleTask) {
            // setFlags replaces the whole flag set, so it must run before addFlags below; swapping
            // the two would drop NEW_TASK when both booleans are true.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        if (addToBackStack) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }

        intent.setClass(context, OfflineModeActivity.class);
        return intent;
    }

    @Override
    protected Fragment createRootFragment() {
        // Reads back the arguments that createIntentWithExtra packed into the launching Intent.
        return OfflineModeFragment.newInstance(getArgs(getIntent()));
    }

    @Override
    protected void setupTransition(FragmentManager supportFragmentManager, FragmentTransaction transaction, Fragment rootFragment) {
        super.setupTransition(supportFragmentManager, transaction, rootFragment);
        // An enter animation of 0 means none; only the exit slides down.
        transaction.setCustomAnimations(0, R.anim.offline_anim_slide_down);
    }

    @Override
    protected String getScreenName() {
        return "OFFLINE";
    }

    @Override
    public void onBackPressed() {
        // Back is passed on when the current fragment is not an OfflineModeFragment, or when
        // onBackPressed(false) returns true. A false result consumes the press, and the two
        // checks never both fire.
        OfflineModeFragment offlineModeFragment = null;
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof OfflineModeFragment) {
            offlineModeFragment = (OfflineModeFragment) fragment;
        }
        if (offlineModeFragment != null && offlineModeFragment.onBackPressed(false)) {
            super.onBackPressed();
        }
        if (offlineModeFragment == null) {
            super.onBackPressed();
        }

    }
}
