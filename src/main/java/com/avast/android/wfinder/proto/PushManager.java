/*
 * Process-wide entry point that wires push delivery. init() builds a PushRegistrar and a
 * HeartbeatHandler from one PushConfig, makes the handler the EasyGcm listener, and registers
 * retry callbacks with RetryManager under PUSH_REGISTRATION and HEARTBEAT_RETRY. registerActivity
 * starts EasyGcm with an activity. init must come before any heartbeat failure, since scheduling a
 * retry for an unregistered tag throws.
 */
package com.avast.android.wfinder.proto;

import android.app.Activity;
import android.content.Context;

import com.avast.android.push.api.HearBeatApiFactory;
import com.avast.android.push.api.PushApiFactory;
import com.avast.android.push.api.PushRegistrar;

public class PushManager {

    private static volatile PushManager instance;
    private PushRegistrar pushClient;
    private Context applicationContext;

    /**
     * Double-checked locking on the volatile field creates the single instance lazily, once, even
     * when several threads call this at the same time.
     */
    public static PushManager getInstance() {
        if (instance == null) {
            synchronized (PushManager.class) {
                if (instance == null) {
                    instance = new PushManager();
                }
            }
        }
        return instance;
    }

    /**
     * Initializes PushManager with given configuration.
     *
     * @param pushConfig to initialize PushManager
     * @see PushConfig#builder()
     */

    public void init(PushConfig pushConfig) {
        pushClient = new PushRegistrar(new PushApiFactory(), pushConfig);

        applicationContext = pushConfig.getContext();

        HeartbeatHandler heartbeatHandler =
                new HeartbeatHandler(pushConfig, pushClient, new HearBeatApiFactory());

        eu.inloop.easygcm.EasyGcm.setGcmListener(heartbeatHandler);

        // init retry manager
        RetryManager.getInstance().init(applicationContext);
        // The callback reads pushClient and the current registration id when the retry runs, so a
        // later init() call changes what it sends.
        RetryManager.getInstance().registerCallback("PUSH_REGISTRATION", new RetryCallback() {
            @Override
            public boolean retry() {
                return pushClient.sendRegistration(eu.inloop.easygcm.EasyGcm.getRegistrationId(applicationContext));
            }
        });
        // Registering under a tag that is already used replaces the earlier callback, since
        // RetryManager keeps callbacks in a HashMap keyed by tag.
        RetryManager.getInstance().registerCallback("HEARTBEAT_RETRY", heartbeatHandler);

        PushLog.log.debug("AvastPush initialized with config: %s", pushConfig.toString());
    }

    /**
     * Registers Activity to PushManager.
     *
     * @param activity not null
     */
    public void registerActivity(Activity activity) {
        eu.inloop.easygcm.EasyGcm.init(activity);
    }


}
