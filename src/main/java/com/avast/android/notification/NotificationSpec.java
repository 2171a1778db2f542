/*
 * Turns a description of one notification into an Android Notification. NotificationSpecBuilder
 * collects optional properties, where null means "leave the NotificationCompat default", and its
 * build copies them into a spec, duplicating the mutable collections. The package-private
 * build(context, id, tag, requestCode) replays each set property onto a
 * NotificationCompat.Builder. It then wraps each supplied content, full-screen, action and
 * remote-view intent, plus the delete intent, through a NotificationIntentFactory, so each kind of
 * interaction carries its own action string. The factory field is the only state build writes: it
 * is created on the first build and reused afterwards.
 */
package com.avast.android.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.avast.android.notification.safeguard.SafeGuardInfo;
import com.avast.android.wfinder.proto.PushMessageProto.DeliveryChannel;
import com.avast.android.wfinder.proto.PushMessages.PushPayload.PushPriority;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Specification of Android notification.
 * <p/>
 * Use {@link com.avast.android.notification.NotificationSpec.NotificationSpecBuilder} for creating new instances of {@link com.avast.android.notification.NotificationSpec}.
 */
public final class NotificationSpec {

    /**
     * These are the caller's original intents. build never sets them on the notification directly
     * but passes each one to the intent factory for wrapping.
     */
    private final PendingIntent contentIntent;
    private final PendingIntent fullScreenIntent;
    private final Boolean fullScreenHighPriority;
    private final PendingIntent deleteIntent;
    /**
     * Keyed by tracking tag. Because it is a HashMap, action buttons are added in hash order, not
     * insertion order.
     */
    private Map<String, NotificationCompat.Action> actions;
    private List<RemoteViewClick> remoteViewClicks;

    /**
     * Read only when the intent factory is first created in build, together with trackingEnforced.
     */
    private final boolean trackingAllowed;

    private final boolean trackingEnforced;
    private final String tag;
    private final int smallIcon;
    /**
     * Optional level for a level-list small icon. When it is null, the plain setSmallIcon overload
     * is used.
     */
    private final Integer smallIconLevel;
    private final Long when;
    private final Integer number;
    /**
     * A percentage-style progress shown against a fixed maximum of 100. See progressMax for the
     * general form.
     */
    private final Integer progress;
    private final Boolean ongoing;
    /**
     * Also receives the remote-view click intents in build, so building mutates this RemoteViews
     * object.
     */
    private final RemoteViews contentView;
    private final CharSequence title;
    private final Boolean showWhen;
    private final Boolean autoCancel;
    private final String group;
    private final Uri sound;
    private final Integer audioStream;
    private final String category;
    private final String subText;
    private final Integer color;
    private final Integer visibility;
    private final Bundle extras;
    private final Boolean localOnly;
    private final RemoteViews bigContentView;
    private final Bitmap largeIcon;
    private final CharSequence ticker;
    private final Notification publicVersion;
    private final Boolean groupSummary;
    private final List<String> people;
    private final Integer ledColor;
    private final Integer ledOnMs;
    private final Boolean ledEnabled;
    private final long[] vibratePattern;
    private final Boolean onlyAlertOnce;
    private final Integer progressMax;
    private final Integer progressValue;
    /**
     * An Integer used as a flag: any non-zero value makes the progress bar indeterminate.
     */
    private final Integer progressIndeterminate;
    private final Integer priority;
    private final CharSequence subtitle;
    private final CharSequence contentText;
    private final NotificationCompat.Style style;
    private final CharSequence summary;
    private final Boolean colorized;
    private final NotificationCompat.Extender bigStyle;
    /**
     * Never null, because the builder substitutes a default when none is given.
     */
    private final SafeGuardInfo safeGuardInfo;
    private final RemoteViews headsUpView;

    /**
     * Created lazily by the first build and then reused, so later builds keep the tag, colorized
     * and tracking values captured at that time.
     */
    private NotificationIntentFactory pendingIntentFactory;

    /**
     * Creates new instance of {@link com.avast.android.notification.NotificationSpec} based on passed builder.
     *
     * @param builder builder with notification properties
     */
    private NotificationSpec(NotificationSpecBuilder builder, SafeGuardInfo safeGuardInfo) {
        this.contentIntent = builder.contentIntent;
        this.fullScreenIntent = builder.fullScreenIntent;
        this.fullScreenHighPriority = builder.fullScreenHighPriority;
        this.deleteIntent = builder.deleteIntent;
        // Copies the builder's map so that adding actions to the builder after build() does not
        // change this spec.
        this.actions = builder.actions != null ? new HashMap<>(builder.actions) : null;
        this.remoteViewClicks = builder.remoteViewClicks != null ? new LinkedList<>(builder.remoteViewClicks) : null;

        this.trackingAllowed = builder.trackingAllowed;
        this.trackingEnforced = builder.trackingEnforced;

        this.tag = builder.tag;
        this.smallIcon = builder.smallIcon;
        this.smallIconLevel = builder.smallIconLevel;
        this.when = builder.when;
        this.number = builder.number;
        this.progress = builder.progress;
        this.ongoing = builder.ongoing;
        this.contentView = builder.contentView;
        this.title = builder.title;
        this.showWhen = builder.showWhen;
        this.autoCancel = builder.autoCancel;
        this.group = builder.group;
        this.sound = builder.sound;
        this.audioStream = builder.audioStream;
        this.category = builder.category;
        this.subText = builder.subText;
        this.color = builder.color;
        this.visibility = builder.visibility;
        // new Bundle(Bundle) copies the mappings but not the values inside them, so mutable values
        // stay shared with the builder.
        this.extras = builder.extras != null ? new Bundle(builder.extras) : null;
        this.localOnly = builder.localOnly;
        this.bigContentView = builder.bigContentView;
        this.largeIcon = builder.largeIcon;
        this.ticker = builder.ticker;
        this.publicVersion = builder.publicVersion;
        this.groupSummary = builder.groupSummary;
        this.people = builder.people != null ? new ArrayList<>(builder.people) : null;
        this.ledColor = builder.ledColor;
        this.ledOnMs = builder.ledOnMs;
        this.ledEnabled = builder.ledEnabled;
        // The vibration pattern is copied element by element, so the caller's array can be reused
        // afterwards.
        this.vibratePattern = builder.vibratePattern != null ? Arrays.copyOf(builder.vibratePattern, builder.vibratePattern.length) : null;
        this.onlyAlertOnce = builder.onlyAlertOnce;
        this.progressMax = builder.progressMax;
        this.progressValue = builder.progressValue;
        this.progressIndeterminate = builder.progressIndeterminate;
        this.priority = builder.priority;
        this.subtitle = builder.subtitle;
        this.contentText = builder.contentText;
        this.style = builder.style;
        this.summary = builder.summary;
        this.colorized = builder.colorized;
        this.bigStyle = builder.bigStyle;
        // safeGuardInfo arrives as a separate argument, although the builder's build passes its
        // own value.
        this.safeGuardInfo = safeGuardInfo;
        this.headsUpView = builder.headsUpView;
    }

    /**
     * Builds Android {@link Notification} based on this object's properties.
     */
    Notification build(Context context, int id, String tag, int requestCode) {
        // The single-argument NotificationCompat.Builder constructor attaches no channel id.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);

        if (smallIconLevel != null) {
            builder.setSmallIcon(smallIcon, smallIconLevel);
        } else {
            builder.setSmallIcon(smallIcon);
        }

        if (when != null) {
            builder.setWhen(when);
        }
        if (number != null) {
            builder.setNumber(number);
        }
        // For example, a progress of 40 gives a determinate bar at 40 of 100. The three-field
        // progress below runs later and overrides this call.
        if (progress != null) {
            builder.setProgress(100, progress, false);
        }
        if (ongoing != null) {
            builder.setOngoing(ongoing);
        }
        if (contentView != null) {
            builder.setContent(contentView);
        }
        // bigContentView is only applied when a title is also set; with a null title it is
        // dropped.
        if (title != null) {
            builder.setContentTitle(title);
            if (bigContentView != null) {
                builder.setCustomBigContentView(bigContentView);
            }
        }
        if (showWhen != null) {
            builder.setShowWhen(showWhen);
        }
        if (autoCancel != null) {
            builder.setAutoCancel(autoCancel);
        }
        if (group != null) {
            builder.setGroup(group);
        }
        if (sound != null) {
            // audioStream has effect only together with sound.
            if (audioStream != null) {
                builder.setSound(sound, audioStream);
            } else {
                builder.setSound(sound);
            }
        }
        if (category != null) {
            builder.setCategory(category);
        }
        // summary is applied later and replaces subText when both are set, since both call
        // setSubText.
        if (subText != null) {
            builder.setSubText(subText);
        }
        if (color != null) {
            builder.setColor(color);
        }
        if (visibility != null) {
            builder.setVisibility(visibility);
        }
        // Added to any extras the builder already holds rather than replacing them.
        if (extras != null) {
            builder.addExtras(extras);
        }
        if (localOnly != null) {
            builder.setLocalOnly(localOnly);
        }
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon);
        }
        if (ticker != null) {
            builder.setTicker(ticker);
        }
        if (publicVersion != null) {
            builder.setPublicVersion(publicVersion);
        }
        if (groupSummary != null) {
            builder.setGroupSummary(groupSummary);
        }
        // Each person string is added in list order.
        if (people != null) {
            for (String person : people) {
                builder.addPerson(person);
            }
        }
        // All three LED fields must be set; otherwise no lights are configured.
        if (ledColor != null && ledOnMs != null && ledEnabled != null) {
            // Equal on and off times; a disabled LED gets an on time of 0, which keeps it dark.
            builder.setLights(ledColor, ledEnabled ? ledOnMs : 0, ledOnMs);
        }
        if (vibratePattern != null) {
            builder.setVibrate(vibratePattern);
        }
        if (onlyAlertOnce != null) {
            builder.setOnlyAlertOnce(onlyAlertOnce);
        }
        // Needs all three fields, and because it runs after the progress call above, it wins. For
        // example, a max of 10, a value of 3 and an indeterminate value of 0 give a determinate
        // bar at 3 of 10, whatever progress held.
        if (progressMax != null && progressValue != null && progressIndeterminate != null) {
            builder.setProgress(progressMax, progressValue, progressIndeterminate != 0);
        }
        if (priority != null) {
            builder.setPriority(priority);
        }
        // subtitle maps to content info, not to subtext or content text.
        if (subtitle != null) {
            builder.setContentInfo(subtitle);
        }
        if (contentText != null) {
            builder.setContentText(contentText);
        }
        if (style != null) {
            builder.setStyle(style);
        }
        if (summary != null) {
            builder.setSubText(summary);
        }
        // The spec's colorized flag is its auto-cancel flag: the intent factory below reads it so.
        if (colorized != null) {
            builder.setAutoCancel(colorized);
        }
        // extend runs after the properties above, so the extender can override any of them.
        if (bigStyle != null) {
            builder.extend(bigStyle);
        }

        // The factory takes this.tag, the spec's own tag. The tag parameter passed to each
        // createPendingIntent is instead the notification manager tag. A null colorized counts as
        // false.
        if (pendingIntentFactory == null) {
            pendingIntentFactory = new NotificationIntentFactory(this.tag, colorized != null ? colorized : false, trackingAllowed, trackingEnforced, safeGuardInfo);
        }

        if (contentIntent != null) {
            // Each wrapped intent gets an action string for its kind of interaction, so the five
            // kinds of wrapped intents differ by action.
            builder.setContentIntent(pendingIntentFactory.createPendingIntent(context, id, tag, requestCode, "com.avast.android.intent.action.NOTIFICATION_TAPPED", contentIntent));
        }

        // Both the intent and the priority flag must be set. A full-screen intent without
        // fullScreenHighPriority is skipped.
        if (fullScreenIntent != null && fullScreenHighPriority != null) {
            builder.setFullScreenIntent(pendingIntentFactory.createPendingIntent(context, id, tag, requestCode, "com.avast.android.intent.action.NOTIFICATION_FULLSCREEN_TAPPED", fullScreenIntent), fullScreenHighPriority);
        }

        // Installed unconditionally, with deleteIntent passed even when it is null, so the factory
        // is consulted for a delete intent on every build.
        builder.setDeleteIntent(pendingIntentFactory.createPendingIntent(context, id, tag, requestCode, "com.avast.android.intent.action.NOTIFICATION_DISMISSED", deleteIntent));
        if (actions != null && !actions.isEmpty()) {
            for (Map.Entry<String, NotificationCompat.Action> entry : actions.entrySet()) {
                String actionTag = entry.getKey();
                NotificationCompat.Action action = entry.getValue();
                // Only the icon, title and intent of each Action are carried over. The entry key
                // goes to the factory as the tracking tag.
                builder.addAction(action.getIcon(), action.getTitle(), pendingIntentFactory.createPendingIntent(context, id, tag, requestCode, "com.avast.android.intent.action.NOTIFICATION_ACTION_TAPPED", action.getActionIntent(), actionTag));
            }
        }
        if (remoteViewClicks != null && !remoteViewClicks.isEmpty()) {
            for (RemoteViewClick remoteViewClick : remoteViewClicks) {
                String rvActionTag = remoteViewClick.getKey();
                PendingIntent rvOriginalIntent = remoteViewClick.getIntent();
                int viewId = remoteViewClick.getViewId();

                // One wrapped intent is created per click and shared by the content view and the
                // heads-up view, so both report the same key.
                PendingIntent rvPendingIntent = pendingIntentFactory.createPendingIntent(context, id, tag, requestCode, "com.avast.android.intent.action.NOTIFICATION_REMOTE_VIEW_TAPPED", rvOriginalIntent, rvActionTag);
                if (contentView != null) {
                    contentView.setOnClickPendingIntent(viewId, rvPendingIntent);
                }
                if (headsUpView != null) {
                    headsUpView.setOnClickPendingIntent(viewId, rvPendingIntent);
                }
            }
        }
        // headsUpView has already received its click intents by the time it is handed to the
        // builder here.
        if (headsUpView != null) {
            builder.setCustomHeadsUpContentView(headsUpView);
        }

        return builder.build();
    }

    /**
     * Returns the spec's tracking tag, which NotificationTracker uses for its shown and cancelled
     * events, not the notification manager tag.
     */
    String getTag() {
        return tag;
    }

    /**
     * Never null, because the builder falls back to a default. NotificationTracker reads its
     * priority to choose the count limit.
     */
    SafeGuardInfo getSafeGuardInfo() {
        return safeGuardInfo;
    }

    /**
     * Pairs a RemoteViews view id with the original intent and with the key reported when that
     * view is tapped.
     */
    private static final class RemoteViewClick {
        private PendingIntent intent;
        private int viewId;
        private String key;

        public PendingIntent getIntent() {
            return intent;
        }

        public int getViewId() {
            return viewId;
        }

        public String getKey() {
            return key;
        }
    }

    /**
     * Collects properties for a spec. The tag, small icon and SafeGuard info are fixed at
     * construction, and every other property is optional.
     */
    public static final class NotificationSpecBuilder {
        private PendingIntent contentIntent;
        private PendingIntent fullScreenIntent;
        private Boolean fullScreenHighPriority;
        private PendingIntent deleteIntent;
        private Map<String, NotificationCompat.Action> actions;
        private List<RemoteViewClick> remoteViewClicks;

        /**
         * Tracking is off unless setTrackingAllowed is called.
         */
        private boolean trackingAllowed = false;
        private boolean trackingEnforced = false;
        private final String tag;
        private final int smallIcon;
        private Integer smallIconLevel;
        private Long when;
        private Integer number;
        private Integer progress;
        private Boolean ongoing;
        private RemoteViews contentView;
        private CharSequence title;
        private Boolean showWhen;
        private Boolean autoCancel;
        private String group;
        private Uri sound;
        private Integer audioStream;
        private String category;
        private String subText;
        private Integer color;
        private Integer visibility;
        private Bundle extras;
        private Boolean localOnly;
        private RemoteViews bigContentView;
        private Bitmap largeIcon;
        private CharSequence ticker;
        private Notification publicVersion;
        private Boolean groupSummary;
        private List<String> people;
        private Integer ledColor;
        private Integer ledOnMs;
        private Boolean ledEnabled;
        private long[] vibratePattern;
        private Boolean onlyAlertOnce;
        private Integer progressMax;
        private Integer progressValue;
        private Integer progressIndeterminate;
        private Integer priority;
        private CharSequence subtitle;
        private CharSequence contentText;
        private NotificationCompat.Style style;
        private CharSequence summary;
        private Boolean colorized;
        private NotificationCompat.Extender bigStyle;
        private final SafeGuardInfo safeGuardInfo;
        private RemoteViews headsUpView;

        /**
         * A null safeGuardInfo is replaced by a local-channel, must-be-delivered default, so the
         * spec always has one.
         */
        public NotificationSpecBuilder(int smallIcon, String tag, SafeGuardInfo safeGuardInfo) {
            this.tag = tag;
            if (safeGuardInfo != null) {
                this.safeGuardInfo = safeGuardInfo;
            } else {
                this.safeGuardInfo = new SafeGuardInfo(DeliveryChannel.LOCAL, PushPriority.MUST_BE_DELIVERED, false, null);
            }
            this.smallIcon = smallIcon;
        }

        /**
         * Adds new action to the notification. Tapping the action is tracked under the given tag.
         *
         * @param icon        icon to be shown in status bar
         * @param title       text to be shown in status bar
         * @param intent      original intent which should be triggered upon action activation
         * @param trackingTag action tag used for triggering proper listeners
         */
        @SuppressWarnings("deprecation")
        public NotificationSpecBuilder addAction(int icon, CharSequence title, PendingIntent intent, String trackingTag) {
            // Wraps the parts into a NotificationCompat.Action and stores it through putAction, so
            // the same tag rules apply.
            putAction(new NotificationCompat.Action(icon, title, intent), trackingTag);
            return this;
        }

        /**
         * Adds an action to the notification. Tapping the action is tracked under the given tag.
         *
         * @param action action to be shown in UI
         * @param actionTag action tag used for triggering proper listeners
         */
        public NotificationSpecBuilder putAction(NotificationCompat.Action action, String actionTag) {
            if (this.actions == null) {
                this.actions = new HashMap<>();
            }
            // A repeated tag replaces the earlier action. A null tag is accepted by HashMap and
            // acts as a single key.
            this.actions.put(actionTag, action);
            return this;
        }

        public NotificationSpecBuilder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        /**
         * Creates new instance of {@link com.avast.android.notification.NotificationSpec} based on previously added properties.
         */
        public NotificationSpec build() {
            // Can be called repeatedly. Each spec gets its own copies of the map, lists, bundle
            // and vibration array, so later builder changes do not leak into earlier specs.
            return new NotificationSpec(this, safeGuardInfo);
        }

        public NotificationSpecBuilder setTicker(CharSequence text) {
            this.ticker = text;
            return this;
        }

        /**
         * Stored boxed, and passed unchanged to NotificationCompat.Builder.setPriority.
         */
        public NotificationSpecBuilder setPriority(int pri) {
            this.priority = pri;
            return this;
        }

        public NotificationSpecBuilder setColor(int argb) {
            this.color = argb;
            return this;
        }

        public NotificationSpecBuilder setContentIntent(PendingIntent intent) {
            this.contentIntent = intent;
            return this;
        }

        /**
         * Stores into contentText, which build passes to setContentText. The spec's subtitle
         * field, shown as content info, is not set by this method.
         */
        public NotificationSpecBuilder setSubtitle(CharSequence subtitle) {
            this.contentText = subtitle;
            return this;
        }

        public NotificationSpecBuilder setStyle(NotificationCompat.Style style) {
            this.style = style;
            return this;
        }

        /**
         * The value also reaches the intent factory on the spec's first build, with an unset value
         * meaning false.
         */
        public NotificationSpecBuilder setColorized(boolean colorized) {
            this.colorized = colorized;
            return this;
        }

        /**
         * Copied into the spec by build(). The spec reads it only once, when its intent factory is
         * created.
         */
        public NotificationSpecBuilder setTrackingAllowed(boolean trackingAllowed) {
            this.trackingAllowed = trackingAllowed;
            return this;
        }
    }
}
