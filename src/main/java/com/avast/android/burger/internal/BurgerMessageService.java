/*
 * Receives serialized Trace events through intents, filters them and stores accepted ones for
 * upload. enqueue serializes an event into an extra and starts the service, and onHandleIntent
 * injects dependencies on first use and parses the bytes. Traces passing
 * EventUtils.hasNonZeroFirstParam go through the deny filter and storage, and may schedule a
 * "BurgerJob" entry. The pending queue is then replayed. Other traces get the config's event type
 * prefix as their first value. If config is null, they are parked in pendingEvents instead.
 */
package com.avast.android.burger.internal;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.avast.android.wfinder.proto.BurgerConfig;
import com.avast.android.wfinder.proto.BurgerEvent;
import com.avast.android.wfinder.proto.BurgerLoggers;
import com.avast.android.wfinder.proto.BurgerStorage;
import com.avast.android.wfinder.proto.CounterStore;
import com.avast.android.wfinder.proto.FilterRules;
import com.avast.android.wfinder.proto.EventQueue;
import com.avast.android.wfinder.proto.EventStore;
import com.avast.android.wfinder.proto.EventUtils;
import com.avast.android.wfinder.proto.JobCallback;
import com.avast.android.wfinder.proto.JobCallbacks;
import com.avast.android.wfinder.proto.BurgerJob;
import com.avast.android.wfinder.proto.RecordStore;
import com.avast.android.wfinder.proto.WFinderProtos2;
import com.avast.android.wfinder.proto.WFinderProtos2.DeviceInfo;
import com.avast.android.wfinder.proto.WFinderProtos2.Report;
import com.avast.android.wfinder.proto.WFinderProtos2.Trace;
import com.evernote.android.job.JobManager;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.List;

public final class BurgerMessageService extends IntentService {

    /**
     * The flag stays false until a callback exists, so injection is retried on each intent until
     * it succeeds.
     */
    private boolean initialized;

    /**
     * These fields are set by the callback's inject call and stay null if injection never
     * happened.
     */
    RecordStore eventFilter;

    WFinderProtos2.SystemInfo identityInfo;

    BurgerConfig config;

    BurgerStorage preferences;

    CounterStore jobScheduler;

    FilterRules filter;

    EventStore pendingEvents;

    public BurgerMessageService() {
        super("BurgerMessageService");
    }

    public static <E extends BurgerEvent> void enqueue(Context context, E event) {
        BurgerLoggers.burgerEventsLogger.info("Added event:\n%s", event.toString());

        Intent intent = new Intent(context, BurgerMessageService.class);
        // The extra key must match the one read in onHandleIntent and processIntent, or the intent
        // is silently ignored.
        intent.putExtra("intent.RECORD_EVENT", event.getEvent().toByteArray());
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        if (!initialized) {
            JobCallback callback = JobCallbacks.get();
            if (callback != null) {
                callback.inject(this);
                initialized = true;
            }
        }

        if (intent.hasExtra("intent.RECORD_EVENT")) {
            processIntent(intent);
        }
    }

    @SuppressWarnings("ConstantConditions")
    private void processIntent(Intent service) {

        // If parsing fails, trace stays null and is passed as-is to the validity check below.
        Trace trace = null;
        try {
            byte[] data = service.getByteArrayExtra("intent.RECORD_EVENT");
            if (data == null || data.length == 0) {
                return;
            }
            trace = Trace.parseFrom(data);
        } catch (InvalidProtocolBufferException | ClassCastException e) {
            BurgerLoggers.burgerLogger.errorWithThrowable(e, "Failed to recreate proto");
        }

        if (!EventUtils.hasAtLeastTwoParams(trace)) {
            BurgerLoggers.burgerLogger.info("Unable to process, invalid proto.");
        } else if (EventUtils.hasNonZeroFirstParam(trace)) {
            // These three fields are the ones processEvent and buildEnvelope dereference, so
            // processing stops here if injection left any of them null.
            if (filter == null ||
                    eventFilter == null ||
                    identityInfo == null) {
                BurgerLoggers.burgerLogger.info("DI failed, unable to process");
                return;
            }

            processEvent(trace);
            // Queued traces are replayed after each directly processed event.
            processPendingEvents();
        } else {
            forwardEvent(trace);
        }
    }

    /**
     * Traces that no deny rule matches are stored and the upload job is scheduled if none exists.
     */
    private void processEvent(Trace trace) {

        // If it matches the filter, process it:
        if (!filter.matches(trace.getValuesList())) {
            boolean jobNeeded = false;

            JobCallback callback = JobCallbacks.get();

            if (callback == null) {
                throw new IllegalArgumentException("Component not available.");
            }

            final DeviceInfo productInfo = callback.getProductInfo();
            if (productInfo == null) {
                throw new IllegalArgumentException("Product info not available.");
            }

            // An event counts as recorded only when appendEvent returns false and saveRecord of a
            // fresh single-trace envelope returns true. When appendEvent returns true, no envelope
            // is built.
            final boolean recordedEvent = !eventFilter.appendEvent(this, trace, productInfo)
                    && eventFilter.saveRecord(this, buildEnvelope(trace, productInfo));

            // A job is requested only when JobManager holds no request tagged "BurgerJob", so
            // repeated events don't stack jobs.
            if (recordedEvent && JobManager.create(getApplicationContext()).getAllJobRequestsForTag("BurgerJob").size() == 0) {
                jobNeeded = true;
            }

            if (jobNeeded && config != null) {
                long jobTime =
                        BurgerJob.computeDelay(config.getSendingInterval(), preferences.getBurgerJobRegular());
                jobScheduler.recordTimestamp(jobTime, "BurgerJob");
            }
        } else {
            BurgerLoggers.burgerEventsLogger.info("Event didn't match filter: \n%s", EventUtils.toJson(trace));
        }
    }

    private void processPendingEvents() {
        if (pendingEvents == null || config == null) {
            return;
        }

        List<Trace> traces = pendingEvents.loadEvents(this, config);

        // One trace and many traces both end in processEvent; an empty list does nothing.
        if (traces.size() == 1) {
            processEvent(traces.get(0));
        } else if (traces.size() > 0) {
            for (Trace trace : traces) {
                processEvent(trace);
            }
        }
    }

    private void forwardEvent(Trace trace) {

        if (config != null) {
            // Value 0 is replaced by the config's event type prefix, and the rebuilt trace goes
            // through processEvent.
            processEvent(trace.toBuilder()
                    .setValues(0, config.getEventTypePrefix())
                    .build());
        } else {
            // A local EventQueue is created when injection supplied none; it is replayed only once
            // config becomes non-null.
            if (pendingEvents == null) {
                pendingEvents = new EventQueue();
            }
            pendingEvents.saveEvent(this, trace);
        }
    }

    private Report buildEnvelope(Trace t, DeviceInfo productInfo) {
        // Each envelope holds exactly one trace together with the system and device info.
        Report.ReportBuilder builder = Report.newBuilder()
                .setReportId(15);

        // The identity check runs after the builder is created, so a missing identity throws
        // before any trace is added.
        if (identityInfo == null) {
            throw new IllegalArgumentException("Identity info not available.");
        }

        builder.setSystemInfo(identityInfo);
        builder.setDeviceInfo(productInfo);
        builder.addTraces(t);

        return builder.build();
    }
}
