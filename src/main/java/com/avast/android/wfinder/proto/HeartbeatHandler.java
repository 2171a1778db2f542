/*
 * Receives GCM messages, confirms heartbeats to the server named in the message and routes other
 * messages to the listeners from PushConfig. onMessage splits on the heartbeatId key. Heartbeats
 * go through handleHeartbeat, which builds a PushBatch from the message's String extras and sends
 * it through the API from HearBeatApiFactory. A failed send keeps the batch and server in the
 * volatile fields and schedules a HEARTBEAT_RETRY job. RetryManager later calls retry(), which
 * resends the kept batch, and that tag must be registered before the first failure, as
 * PushManager.init does.
 */
package com.avast.android.wfinder.proto;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import retrofit.RetrofitError;

import com.avast.android.push.api.HearBeatApiFactory;
import com.avast.android.push.api.PushRegistrar;
import com.avast.android.wfinder.proto.PushMessages.PushBatch;
import com.avast.android.wfinder.proto.PushMessages.PushTag;

import eu.inloop.easygcm.GcmListener;

public class HeartbeatHandler implements RetryCallback, GcmListener {
    private final PushConfig config;
    private final PushRegistrar pushApi;
    private final HearBeatApiFactory apiFactory;

    /**
     * Batch and server of the last unconfirmed heartbeat; both are set together before sending and
     * cleared together after a successful send, so retry() treats either being null as nothing to
     * resend.
     */
    private volatile PushBatch pendingHeartbeat;
    private volatile String heartbeatServer;
    /**
     * True only while handleHeartbeat is sending directly, so retry() skips rather than sending
     * the same batch at the same time.
     */
    private volatile boolean confirmingHeartbeat;

    public HeartbeatHandler(PushConfig pushConfig, PushRegistrar pushApi, HearBeatApiFactory apiFactory) {
        this.config = pushConfig;
        this.pushApi = pushApi;
        this.apiFactory = apiFactory;
    }

    @Override
    public void onMessage(String s, Bundle extras) {
        if (extras.containsKey("heartbeatId")) {
            handleHeartbeat(extras);
        } else {
            PushLog.log.verbose("New push message. Payload=" + extras.getString("payload"));

            // The general listener sees every non-heartbeat message, before any module listener is
            // consulted.
            if (config.getPushListener() != null) {
                config.getPushListener().onPushMessage(extras);
            }

            String moduleId = extras.getString("MODULE_ID");
            if (!TextUtils.isEmpty(moduleId)) {
                // Only the first listener whose module id equals MODULE_ID receives the command;
                // the return stops the search, so later listeners with the same id never see it.
                for (ModuleListener listener : config.getModuleListeners()) {
                    if (moduleId.equals(listener.getModuleId())) {
                        listener.handleCommand(extras.getString("COMMAND_ID"), extras);
                        return;
                    }
                }
                PushLog.log.verbose("No listener for message has been found.");
            } else {
                PushLog.log.verbose("No module id.");
            }

        }
    }

    @Override
    public void sendRegistrationIdToBackend(String s) {
        pushApi.register(s);
    }

    private void handleHeartbeat(Bundle extras) {
        if (extras.containsKey("heartbeatServer")) {
            String heartBeatServer = extras.getString("heartbeatServer");
            // Bundle.getString returns null when the key maps to null or to a non-String value, so
            // such a heartbeat is dropped without confirming.
            if (heartBeatServer == null) {
                PushLog.log.debug("Heartbeat server value missing");
                return;
            }

            PushLog.log.debug("Heartbeat received. Confirming to " + heartBeatServer);

            List<PushTag> tags = new ArrayList<>();

            Set<String> keys = extras.keySet();

            // Every String-valued extra, heartbeatId and heartbeatServer included, becomes a tag;
            // values of other types are skipped.
            for (String key : keys) {
                Object extra = extras.get(key);
                if (extra != null && extra instanceof String) {
                    tags.add(PushTag.newBuilder().setKey(key).setValue((String) extra).build());
                }
            }

            PushBatch batch = PushBatch.newBuilder().addAllTags(tags).build();

            confirmingHeartbeat = true;
            this.heartbeatServer = heartBeatServer;
            pendingHeartbeat = batch;
            sendHeartbeatConfirmation(batch, heartBeatServer);
            confirmingHeartbeat = false;

        } else {
            PushLog.log.verbose("Heartbeat received. Not confirming.");
        }
    }

    private boolean sendHeartbeatConfirmation(PushBatch batch, String heartBeatServer) {
        boolean failed = false;

        try {
            apiFactory.getHearBeatApi(config, heartBeatServer).confirmHeartBeat(batch);
        } catch (RetrofitError error) {
            failed = true;
            // Scheduled under HEARTBEAT_RETRY with 30 as the maximum try count and 3 as the
            // initial backoff, in the parameter order of RetryManager.scheduleRetry.
            RetryManager.getInstance().scheduleRetry(error, "HEARTBEAT_RETRY", 30, 3);
            PushLog.log.verboseWithThrowable(error, "Failed to confirm heartbeat.");
        }

        if (!failed) {
            heartbeatServer = null;
            pendingHeartbeat = null;
        }

        return !failed;
    }

    @Override
    public boolean retry() {
        PushBatch pushBatch = pendingHeartbeat;
        String server = heartbeatServer;

        // Returning true when there is nothing to send counts as success, so RetryJob resets the
        // stored attempt count for this tag to 0.
        if (confirmingHeartbeat || server == null || pushBatch == null) {
            PushLog.log.verbose("Unable to retry heartbeat confirmation.");
            return true;
        }

        return sendHeartbeatConfirmation(pushBatch, server);
    }
}
