/*
 * Wraps one WFinderProtos2.Trace that the nested Builder builds when the event is constructed. The
 * Builder records its creation time and local timezone offset, has extra metadata and a
 * BurgerConfig injected by the registered JobCallback, and collects event type values, metadata
 * and an optional payload. build() validates these, merges in the injected metadata and returns
 * the finished trace. Subclasses call the protected constructor with a filled builder.
 */
package com.avast.android.wfinder.proto;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class BurgerEvent {
    private final WFinderProtos2.Trace event;

    /**
     * build() runs here, so a missing or null event type surfaces as IllegalArgumentException from
     * the event's constructor.
     */
    protected BurgerEvent(Builder context) {
        event = context.build();
    }

    public final WFinderProtos2.Trace getEvent() {
        return event;
    }

    protected static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public String toString() {
        return EventUtils.toJson(event);
    }


    public String getEventType() {
        return EventUtils.getEventType(event);
    }


    public static final class Builder {
        /**
         * Set by BurgerEventBuilderMembersInjector, not by callers; stays null when no component
         * was registered.
         */
        protected List<WFinderProtos2.Metadata> extraMetadata;
        protected BurgerConfig config;

        private List<Integer> eventTypes;
        private List<WFinderProtos2.Metadata> metadata = null;
        /**
         * Field initializers run in textual order before the constructor body, so timestamp is set
         * before timezoneOffset uses it.
         */
        private long timestamp = System.currentTimeMillis();
        private int timezoneOffset = timezoneOffset(TimeZone.getDefault(), timestamp);
        private byte[] payload = null;

        private int errorCode;

        /**
         * Converts the zone's offset at that instant, daylight saving included, from milliseconds
         * to minutes: UTC+2 gives 7,200,000 / 60,000 = 120.
         */
        private int timezoneOffset(TimeZone tz, long timestamp) {
            return tz.getOffset(timestamp) / (1000 * 60);
        }

        /**
         * Injection happens here, so the injected metadata and config are fixed when the builder
         * is created, not when build() runs.
         */
        private Builder() {
            final JobCallback component = JobCallbacks.get();
            if (component != null) {
                component.inject(this);
            } else {
                BurgerLoggers.burgerLogger.warn("Init was not completed! Event will be valid for only internal library use!");
            }
        }

        public Builder eventType(int[] values) { //this is really list of values ... not only type
            eventTypes = EventUtils.toIntList(values);
            return this;
        }

        /**
         * Keeps the caller's list itself rather than a copy, so later metadata(key, value) calls
         * append to that same list.
         */
        public Builder metadata(List<WFinderProtos2.Metadata> metadata) {
            this.metadata = metadata;
            return this;
        }

        /**
         * Creates the list on first use; a null value leaves the entry's value unset instead of
         * storing null.
         */
        public Builder metadata(String key, String value) {
            if (metadata == null) {
                metadata = new ArrayList<>();
            }
            final WFinderProtos2.Metadata.MetadataBuilder builder = WFinderProtos2.Metadata.newBuilder();
            builder.setKey(key);
            if (value != null) {
                builder.setValue(value);
            }
            metadata.add(builder.build());
            return this;
        }

        /**
         * Copies the array so later changes by the caller do not alter the event; null clears any
         * earlier payload.
         */
        public Builder payload(byte[] payload) {
            if (payload == null) {
                this.payload = null;
            } else {
                this.payload = new byte[payload.length];
                System.arraycopy(payload, 0, this.payload, 0, payload.length);
            }
            return this;
        }

        /**
         * Takes effect only together with a payload, since build() writes the error code only when
         * a payload is set.
         */
        public Builder errorCode(int errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        protected WFinderProtos2.Trace build() {
            if (eventTypes == null || eventTypes.isEmpty()) {
                throw new IllegalArgumentException("Event type is not set");
            }

            // Checked before the first element is unboxed below, which would otherwise throw
            // NullPointerException.
            if (eventTypes.contains(null)) {
                throw new IllegalArgumentException("Event type cannot contain null");
            }

            final WFinderProtos2.Trace.TraceBuilder builder = WFinderProtos2.Trace.newBuilder();

            // A leading 0 is replaced by the configured prefix, so [0, 7, 2] becomes [prefix, 7,
            // 2]; the change is written into the builder's own list. Without an injected config
            // the 0 stays.
            if (config != null && eventTypes.get(0) == 0) {
                eventTypes.set(0, config.getEventTypePrefix());
            }

            builder.addAllValues(eventTypes);
            List<WFinderProtos2.Metadata> mergedMetadata = null;
            if (metadata != null && !metadata.isEmpty()) {
                mergedMetadata = new ArrayList<>(metadata);
            }

            // Injected metadata wins on key clashes: each event entry whose key matches an
            // injected key is dropped, then every injected entry is appended. Example: event [a=1,
            // b=2] with injected [b=9, c=3] yields [a=1, b=9, c=3].
            if (extraMetadata != null && !extraMetadata.isEmpty()) {
                if (mergedMetadata == null) {
                    mergedMetadata = new ArrayList<>(extraMetadata);
                } else {
                    //removing duplicate params
                    for (int i = 0; i < mergedMetadata.size(); i++) {
                        WFinderProtos2.Metadata burgerParam = mergedMetadata.get(i);
                        for (int j = 0; j < extraMetadata.size(); j++) {
                            if (burgerParam.getKey().equals(extraMetadata.get(j).getKey())) {
                                // Stepping i back keeps the loop on the element that shifted into
                                // slot i after the removal.
                                mergedMetadata.remove(i);
                                i--;
                                break;
                            }
                        }
                    }
                    mergedMetadata.addAll(extraMetadata);
                }
            }

            if (mergedMetadata != null) {
                builder.addAllSpans(mergedMetadata);
            }
            // The minute offset goes into the sample-rate field and the start time is stored in
            // whole seconds, so 5,999 ms becomes 5.
            builder.setSampleRate(timezoneOffset);
            builder.setStartTime(timestamp / 1000);

            if (payload != null) {
                builder.setPayload(com.google.protobuf.ByteString.copyFrom(payload));
                builder.setErrorCode(errorCode);
            }

            return builder.build();
        }
    }
}
