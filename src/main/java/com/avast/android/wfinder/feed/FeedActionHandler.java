/*
 * Hooks app-specific behaviour into the feed library's deep-link handling. decorate tags intents
 * carrying known wfinder actions with a 'targetClass' extra naming the fragment to show.
 * createIntent builds the one custom action it recognises, a plain-text share intent. Unknown
 * actions leave the intent unchanged or yield null.
 */
package com.avast.android.wfinder.feed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.avast.android.feed.DeepLinkIntentDecorator;
import com.avast.android.wfinder.R;
import com.avast.android.wfinder.fragment.AroundMeFragment;
import com.avast.android.wfinder.fragment.MapFragment;
import com.avast.android.wfinder.fragment.OfflineModeFragment;

public class FeedActionHandler implements DeepLinkIntentDecorator {

    private final Context context;

    public FeedActionHandler(Context context) {
        this.context = context;
    }

    @Override
    public void decorate(Intent intent) {
        // Switching on a null String throws NullPointerException, so the intent must carry an
        // action.
        String action = intent.getAction();
        switch (action) {
            case "avast.wfinder.intent.action.AROUND_ME":
                putAroundMeTargetClass(intent);
                break;
            case "avast.wfinder.intent.action.MAP_VIEW":
                putMapTargetClass(intent);
                break;
            case "avast.wfinder.intent.action.OFFLINE_MODE":
                putOfflineModeTargetClass(intent);
                break;
        }
    }

    @Override
    public Intent createIntent(PackageManager packageManager, String feedActionName, String action) {
        // Stays null for a null or unrecognised action; the package manager and feed action name
        // are not used.
        Intent intent = null;
        if (action != null) {
            switch (action) {
                case "avast.wfinder.intent.action.SOCIAL_SHARE":
                    intent = createShareIntent();
                    break;
            }
        }
        return intent;
    }

    public Intent createShareIntent() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // The share body and the referral link are joined by one space, and the app name is used
        // as the subject.
        sendIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.feed_card_share_body)
                + " " + context.getString(R.string.config_google_play_referral_for_share_card));
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        sendIntent.setType("text/plain");

        return sendIntent;
    }

    private void putMapTargetClass(Intent intent) {
        // The Class object is stored as a Serializable extra, and the receiver reads it under the
        // key 'targetClass'.
        intent.putExtra("targetClass", MapFragment.class);
    }

    private void putAroundMeTargetClass(Intent intent) {
        intent.putExtra("targetClass", AroundMeFragment.class);
    }

    private void putOfflineModeTargetClass(Intent intent) {
        intent.putExtra("targetClass", OfflineModeFragment.class);
    }

}
