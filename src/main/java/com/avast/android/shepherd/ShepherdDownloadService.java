/*
 * Runs one config update per start request on the IntentService worker thread, calling
 * ConfigRegistry.forceUpdate when the start intent's force flag is set and ConfigRegistry.update
 * otherwise. The connectivity receiver starts it through startDownload, and the next-update alarm
 * through the intent from createIntent.
 */
package com.avast.android.shepherd;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.avast.android.shepherd.core.internal.ShepherdLog;

public class ShepherdDownloadService extends IntentService {

    protected static void startDownload(Context context, boolean isForceUpdate) {
        Intent intent = createIntent(context);
        intent.putExtra("intent.extra.FORCE_UPDATE", isForceUpdate);

        context.startService(intent);
    }

    /**
     * Explicit intent bound to the application context, so it doesn't hold the caller's context.
     */
    protected static Intent createIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context.getApplicationContext(), ShepherdDownloadService.class);
        return intent;
    }

    public ShepherdDownloadService() {
        super(ShepherdDownloadService.class.getName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        ShepherdLog.debug("Shepherd", "Going to initiate download of the config from service");

        // A null intent or a missing extra means a normal, non-forced update.
        boolean forceUpdate = intent != null && intent.getBooleanExtra("intent.extra.FORCE_UPDATE", false);

        if (forceUpdate) {
            ConfigRegistry.forceUpdate();
        }
        else {
            ConfigRegistry.update();
        }
    }
}
