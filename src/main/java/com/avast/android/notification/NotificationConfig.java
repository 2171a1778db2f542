package com.avast.android.notification;

import android.content.Context;

import com.avast.android.wfinder.proto.EventListener;
import com.avast.android.wfinder.proto.Ffl2Facade;
import com.avast.android.wfinder.proto.Tracker;

/**
 * Configuration related to tracking client's notification usage
 */
public class NotificationConfig {

    private final Context context;
    private final Tracker tracker;
    private final EventListener burger;
    private final Ffl2Facade settings;
    private final boolean optedOut;
    private final Integer idOffset;
    private final Integer priority;

    private NotificationConfig(NotificationConfigBuilder builder) {
        // Keeps the application context rather than the one passed in. build() has already checked
        // that it is non-null.
        this.context = builder.context.getApplicationContext();
        this.tracker = builder.tracker;
        // An unset optedOut (null) becomes false.
        this.optedOut = Boolean.TRUE.equals(builder.optedOut);
        this.burger = builder.burger;
        // Settings are optional. build() does not check them, so this can be null.
        this.settings = builder.settings;
        // idOffset and priority stay null when not set, and no default is applied here.
        this.idOffset = builder.idOffset;
        this.priority = builder.priority;
    }

    public Context getContext() { return context; }

    public Tracker getTracker() { return tracker; }

    public EventListener getBurger() { return burger; }

    public Ffl2Facade getSettings() { return settings; }

    public boolean isOptedOut() { return optedOut; }

    public Integer getIdOffset() { return idOffset; }

    public Integer getPriority() { return priority; }


    /**
     * A builder for {@link NotificationConfig}.
     */
    public static class NotificationConfigBuilder {

        private Context context;
        private Tracker tracker;
        private EventListener burger;
        private Ffl2Facade settings;
        private Boolean optedOut;
        private Integer idOffset;
        private Integer priority;

        /**
         * Sets application context.
         *
         * @param context application context
         * @return this
         */
        public NotificationConfigBuilder setContext(Context context) {
            this.context = context;
            return this;
        }

        /**
         * Sets tracker used for tracking notification usage.
         *
         * @param tracker event tracker
         * @return this
         */
        public NotificationConfigBuilder setTracker(Tracker tracker) {
            this.tracker = tracker;
            return this;
        }

        /**
         * Sets Burger {@link EventListener}.
         *
         * @param listener Burger event listener
         * @return this
         */
        public NotificationConfigBuilder setBurger(EventListener listener) {
            this.burger = listener;
            return this;
        }

        /**
         * Sets Ffl2 settings.
         *
         * @param settings Ffl2 settings
         * @return this
         */
        public NotificationConfigBuilder setSettings(Ffl2Facade settings) {
            this.settings = settings;
            return this;
        }

        /**
         * Sets whether the user opted out of notifications that respect opt-out (SafeGuard)
         *
         * @param optedOut true if the user opted out
         * @return this
         */
        public NotificationConfigBuilder setOptedOut(Boolean optedOut) {
            this.optedOut = optedOut;
            return this;
        }

        /**
         * Sets ID offset.
         *
         * @param idOffset offset of notification IDs
         * @return this
         */
        public NotificationConfigBuilder setIdOffset(Integer idOffset) {
            this.idOffset = idOffset;
            return this;
        }

        /**
         * Optional. It stays null if never called.
         */
        public NotificationConfigBuilder setPriority(Integer priority) {
            this.priority = priority;
            return this;
        }

        /**
         * Builds configuration based on previously set properties
         *
         * @throws IllegalStateException if mandatory properties were not fulfilled
         */
        public NotificationConfig build() throws IllegalStateException {
            // Only context, tracker and burger are mandatory. They are checked in this order, and
            // the first one missing throws.
            if (context == null) {
                throw new IllegalStateException("Context wasn't set.");
            }
            if (tracker == null) {
                throw new IllegalStateException("Tracker wasn't set.");
            }
            if (burger == null) {
                throw new IllegalStateException("Burger wasn't set.");
            }

            return new NotificationConfig(this);
        }
    }
}
