package com.avast.android.feed.actions;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.avast.android.feed.FeedConfig;
import com.avast.android.feed.cards.Card;
import com.avast.android.wfinder.proto.AdComponentProvider;
import com.avast.android.wfinder.proto.Logger2;
import com.avast.android.wfinder.proto.PackageIntents;
import com.avast.android.wfinder.proto.PlayStoreHelper;
import com.google.gson.annotations.SerializedName;

/**
 * Deep link action. A target intent is specified and when an action is called, provided context is used to start the intent.
 * Uses {@link PackageIntents#createIntent(PackageManager, String, String)} to build the target intent.
 */
public class DeepLinkAction extends AbstractCardAction {

    @SerializedName("package")
    private String appPackage;

    @SerializedName("intentAction")
    private String intentAction;

    /**
     * Injected in the constructor before resolveIntent runs, which dereferences it.
     */
    protected transient FeedConfig mFeedConfig;

    protected transient PackageManager mPackageManager;

    /**
     * Cached once resolved; stays null while neither the decorator nor PackageIntents yields a
     * target.
     */
    private transient Intent intent;

    /**
     * Creates new action.
     */
    public DeepLinkAction() {
        // inject dependencies
        AdComponentProvider.getComponent().inject(this);
        // try to resolve the intent
        resolveIntent();
    }

    /**
     * Tries to create an intent by the specified package target and intent action.
     */
    private void resolveIntent() {
        // Once an intent is cached, later calls do nothing.
        if (intent == null) {
            // if available, first try to use optional intent decorator from feed configuration
            if ((mFeedConfig.getDeepLinkIntentDecorator() != null)) {
                // An intent supplied by the decorator is used as it is; decorate is applied only
                // to intents built by PackageIntents.
                intent = mFeedConfig.getDeepLinkIntentDecorator().createIntent(mPackageManager, appPackage, intentAction);
                if (intent != null) {
                    return;
                }
            }

            // if no intent was supplied by the decorator above, construct a new one
            intent = PackageIntents.createIntent(mPackageManager, appPackage, intentAction);
            if (intent != null) {
                // if available, decorate the intent
                if (mFeedConfig.getDeepLinkIntentDecorator() != null) {
                    mFeedConfig.getDeepLinkIntentDecorator().decorate(intent);
                }
            }
        }
    }

    @Override
    public void call(Card card, Context context) {
        // try to resolve if not done it before
        if (intent == null) {
            // Resolution is retried on every call until it succeeds, so a bad configuration logs a
            // warning each time.
            resolveIntent();
            // if still not working, report illegal configuration
            if (intent == null) {
                Logger2.LOGGER.warn("Illegal card configuration: " + toString());
            }
        }

        if (intent != null) {
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // When no activity handles the intent, Google Play is opened for the intent's
                // package instead.
                PlayStoreHelper.openGooglePlay(context, intent.getPackage(), null);
            }
        }
    }

    /**
     * Also attempts resolution, so checking for a target can fill the cached intent as a side
     * effect.
     */
    public boolean hasTarget() {
        // try to resolve if not done it before
        if (intent == null) {
            resolveIntent();
        }

        // report illegal configuration
        if (intent == null) {
            Logger2.LOGGER.warn("Action has no target: " + toString());
            return false;
        }

        return true;
    }

    public String getAppPackage() {
        return appPackage;
    }

    public String getIntentAction() {
        return intentAction;
    }

    @Override
    public String toString() {
        return "DeepLinkAction: [ package:" + appPackage + ", intent action:" + intentAction + " ]";
    }

}
