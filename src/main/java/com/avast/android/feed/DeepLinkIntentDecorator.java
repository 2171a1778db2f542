package com.avast.android.feed;

import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * Interface that allows custom decoration of the {@link Intent} that will automatically be fired in case user
 * clicks some object in the Feed (most likely button or anything else that holds deep link)
 *
 * @see com.avast.android.feed.FeedConfig.FeedConfigBuilder#setDeepLinkIntentDecorator
 */
public interface DeepLinkIntentDecorator {

    /**
     * Here you can decorate the clicked object's {@link Intent} (e.g. add FLAG_ACTIVITY_CLEAR_TOP etc).
     *
     * @param intent Intent that will be decorated
     */
    void decorate(Intent intent);

    /**
     * Here you can create custom Intent based on deepLink saved on the clicked object (e.g. call
     * {@link android.support.v4.app.TaskStackBuilder#addNextIntentWithParentStack}).
     *
     * @param pm {@link PackageManager} to access Package information
     * @param packageName Target package saved on the object
     * @param deepLink Deep link (intent action) saved on the object
     * @return Custom Intent
     */
    Intent createIntent(PackageManager pm, String packageName, String deepLink);
}
