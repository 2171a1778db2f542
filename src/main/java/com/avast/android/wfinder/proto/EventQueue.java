/*
 * Keeps trace events as serialized bytes in a file-backed queue named "Events" and reads them
 * back. Saving rejects null events and events that fail the at-least-two-values check. Loading
 * parses each stored entry and drops entries that cannot be parsed or are invalid. It also fills a
 * zero first value with the configured event type prefix.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

public final class EventQueue extends PersistentQueue implements EventStore {

    public EventQueue() {
        super("Events");
    }

    @Override
    protected int getCapacity() {
        // With 500 or more files already queued, the next persist deletes half of them before
        // writing.
        return 500;
    }

    @Override
    public boolean saveEvent(Context context, WFinderProtos2.Trace event) {

        if (event == null) {
            BurgerLoggers.burgerLogger.verbose("Unable to save null.");
            return false;
        }

        if (!EventUtils.hasAtLeastTwoParams(event)) {
            BurgerLoggers.burgerLogger.verbose("Invalid argument");
            return false;
        }

        return persist(context, event.toByteArray());
    }

    @Override
    public List<WFinderProtos2.Trace> loadEvents(Context context, BurgerConfig config) {
        List<WFinderProtos2.Trace> traces = new ArrayList<>();
        List<byte[]> all = loadAll(context);
        // An empty store yields an empty list, never null.
        if (!all.isEmpty()) {
            for (byte[] bytes : all) {
                WFinderProtos2.Trace trace = null;
                try {
                    trace = WFinderProtos2.Trace.parseFrom(bytes);
                    if (!EventUtils.hasAtLeastTwoParams(trace)) {
                        BurgerLoggers.burgerLogger.verbose("Skipping invalid persisted entity. " + EventUtils.describe(trace));
                    } else {
                        // Index 0 is replaced only in the returned copy. The stored bytes stay
                        // unchanged, so the substitution happens again on every load.
                        if (!EventUtils.hasNonZeroFirstParam(trace)) {
                            trace = trace.toBuilder().setValues(0, config.getEventTypePrefix()).build();
                        }
                        traces.add(trace);
                    }

                } catch (InvalidProtocolBufferException ipb) {
                    BurgerLoggers.burgerLogger.debugWithThrowable(ipb, "Error parsing from byte array.");
                } catch (Exception e) {
                    BurgerLoggers.burgerLogger.debugWithThrowable(e, "Failed to process: " + EventUtils.describe(trace));
                }
            }
        }

        return traces;
    }

}
