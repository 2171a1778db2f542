package com.avast.android.burger.event;

import com.avast.analytics.sender.proto.AnalyticsProto;
import com.avast.android.burger.BurgerConfig;
import com.avast.android.burger.internal.dagger.ComponentHolder;
import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;

/**
 * Simple Burger event template. Provides only a few settings. When more settings required consider using standard
 * Event builder provided by Protocol buffers.
 */
public class TemplateBurgerEvent {

    private final AnalyticsProto.Event mEvent;

    /**
     * The event is built once here, so later builder changes never reach mEvent.
     */
    protected TemplateBurgerEvent(Builder builder) {
        mEvent = builder.build();
    }

    /**
     * @return instance of Burger Event to be sent to Burger
     */
    public final AnalyticsProto.Event getEvent() {
        return mEvent;
    }

    protected static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {

        private List<Integer> mEventType;

        private List<AnalyticsProto.CustomParam> mCustomParams = null;

        /**
         * Time and timezone are taken when the builder is created, not when build() runs.
         */
        private long mEventTime = System.currentTimeMillis();

        /**
         * This relies on field order: mEventTime is declared above and is already set here.
         */
        private int mTimezone = getTimezoneOffset(TimeZone.getDefault(), mEventTime);

        private int mBlobType;

        private byte[] mBlob = null;

        @Inject
        protected List<AnalyticsProto.CustomParam> mCommonCustomParams;

        @Inject
        protected BurgerConfig mBurgerConfig;

        private Builder() {
            // Injection must finish here because build() reads mCommonCustomParams and
            // mBurgerConfig without null checks.
            ComponentHolder.getBurgerComponent().injectTemplateBurgerEventBuilder(this);
        }

        private int getTimezoneOffset(TimeZone timeZone, long eventTime) {
            // Whole minutes at the event time, including daylight saving. For example, 7200000 ms
            // / 60000 = 120.
            return timeZone.getOffset(eventTime) / 60000; // 60000 == 1000 * 60 = 1 minute in millis
        }

        /**
         * Event type.
         * @param eventType event type - product, type, subtype etc in array of integers.
         * @return this builder
         */
        public Builder setEventType(int[] eventType) {
            mEventType = EventUtils.intArrayToList(eventType);
            return this;
        }

        /**
         * Add custom params.
         * @param key custom params key
         * @param value custom params value
         * @return this builder
         */
        public Builder addCustomParam(String key, String value) {
            if(mCustomParams == null) {
                mCustomParams = new ArrayList<>();
            }

            AnalyticsProto.CustomParam.Builder builder = AnalyticsProto.CustomParam.newBuilder();
            builder.setKey(key);
            builder.setValue(value);
            mCustomParams.add(builder.build());
            return this;
        }

        protected AnalyticsProto.Event build() {
            if (mEventType == null || mEventType.isEmpty()) {
                throw new IllegalArgumentException("Event type is not set");
            }

            AnalyticsProto.Event.Builder eventBuilder = AnalyticsProto.Event.newBuilder();

            // A leading 0 means the product is unset, so it gets the configured prefix. This
            // changes mEventType itself, so a second build() already sees the prefix.
            if (mEventType.get(0) == 0) {
                mEventType.set(0, mBurgerConfig.getProductEventTypePrefix());
            }

            eventBuilder.addAllType(mEventType);

            // Common params always come before the event's own params.
            if (!mCommonCustomParams.isEmpty()) {
                eventBuilder.addAllParams(mCommonCustomParams);
            }

            if (mCustomParams != null) {
                eventBuilder.addAllParams(mCustomParams);
            }

            eventBuilder.setTimeZone(mTimezone); // timezone to set
            // Seconds since the epoch; the millisecond remainder is dropped, so 1500 ms becomes 1.
            eventBuilder.setTime(mEventTime / 1000L); // current time

            if (mBlob != null) {
                eventBuilder.setBlob(ByteString.copyFrom(mBlob));
                eventBuilder.setBlobType(mBlobType);
            }

            return eventBuilder.build();
        }
    }
}
