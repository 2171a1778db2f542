/*
 * Turns a push payload into a notification spec and shows it through NotificationTracker.
 * parseNotification decodes the protobuf bytes. showNotification maps the title, body, color and
 * four targets onto a NotificationSpecBuilder. The target helpers build explicit or implicit
 * activity intents from target fields and turn typed rule values into Bundle extras. A target
 * whose intent no activity resolves is dropped, so no tap or button points at a missing activity.
 */
package com.avast.android.notification.internal.push;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.avast.android.notification.NotificationSpec;
import com.avast.android.notification.NotificationTracker;
import com.avast.android.notification.ResourceIds;
import com.avast.android.notification.safeguard.SafeGuardInfo;
import com.avast.android.wfinder.proto.CompatColors;
import com.avast.android.wfinder.proto.NotificationConfigHolder;
import com.avast.android.wfinder.proto.NotificationTrackers;
import com.avast.android.wfinder.proto.PushMessageProto;
import com.avast.android.wfinder.proto.PushMessages;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

public class PushNotificationHandler {

    private final Context context;
    private final NotificationTracker notificationDisplayer;
    private final NotificationConfigHolder pushConfig;

    public PushNotificationHandler(Context context, NotificationTracker notificationDisplayer, NotificationConfigHolder pushConfig) {
        this.context = context;
        this.notificationDisplayer = notificationDisplayer;
        this.pushConfig = pushConfig;
    }

    /**
     * Returns null instead of throwing when the bytes are not a valid payload;
     * DelayedPushNotificationReceiver treats null as nothing to show.
     */
    PushMessages.PushPayload parseNotification(byte[] messageBytes) {
        PushMessages.PushPayload msg = null;
        try {
            msg = PushMessages.PushPayload.parseFrom(messageBytes);
        } catch (InvalidProtocolBufferException e) {
            NotificationTrackers.pushTracker.warnWithThrowable(e, "NotificationPush: Can't parse notification.");
        }
        return msg;
    }

    void showNotification(PushMessages.PushPayload notification) {
        // The value from getIdOffset is used as the small icon resource id; without it nothing is
        // shown.
        Integer smallIconId = pushConfig.getNotificationConfig().getIdOffset();

        if (smallIconId == null) {
            NotificationTrackers.pushTracker.warn("NotificationPush: No small icon resource id provided, not going to display anything!");
            return;
        }

        // create safeguard info for the push message
        SafeGuardInfo safeGuardInfo = new SafeGuardInfo(PushMessageProto.DeliveryChannel.PUSH, notification.getPriority(), notification.isActive(), notification.getName());
        NotificationSpec.NotificationSpecBuilder builder = new NotificationSpec.NotificationSpecBuilder(smallIconId, notification.getName(), safeGuardInfo);

        if (notification.hasTitle()) {
            builder.setTitle(notification.getTitle());
            builder.setTicker(notification.getTitle());
        }

        if (notification.hasBody()) {
            builder.setSubtitle(notification.getBody());
        }

        // Big text style is used only when both parts exist, so the expanded view shows the title
        // with the full body.
        if (notification.hasTitle() && notification.hasBody()) {
            builder.setStyle(new NotificationCompat.BigTextStyle().setBigContentTitle(notification.getTitle()).bigText(notification.getBody()));
        }

        // The url field is parsed as a color string such as "#FF5722". An unparsable value logs a
        // warning and leaves the color unset; the configured fallback color is then not used
        // either.
        if (notification.hasUrl()) {
            final String color = notification.getUrl();

            try {
                final int colorInt = Color.parseColor(color);
                builder.setColor(colorInt);
            } catch (IllegalArgumentException e) {
                NotificationTrackers.pushTracker.warn("NotificationPush: Can't parse color: %s", color);
            }
        } else if (pushConfig.getNotificationConfig().getPriority() != null) {
            builder.setColor(CompatColors.getCompatColor(context.getResources(), pushConfig.getNotificationConfig().getPriority()));
        }

        // The include target becomes the body tap intent. The exclude, source and fallback targets
        // become up to three action buttons, each labelled by its value and named action1 to
        // action3.
        if (notification.hasIncludeTarget()) {
            final PushMessages.PushPayload.PushTarget includeTarget = notification.getIncludeTarget();
            PendingIntent pendingIntent = createActionPendingIntent(includeTarget);

            if (pendingIntent != null) {
                builder.setContentIntent(pendingIntent);
            }
        }

        if (notification.hasExcludeTarget()) {
            final PushMessages.PushPayload.PushTarget excludeTarget = notification.getExcludeTarget();
            PendingIntent pendingIntent = createActionPendingIntent(excludeTarget);

            // A target without a value has no label, so no button is added for it even when its
            // intent resolves.
            if (pendingIntent != null && excludeTarget.hasValue()) {
                builder.addAction(0, excludeTarget.getValue(), pendingIntent, "action1");
            }
        }

        if (notification.hasSourceTarget()) {
            final PushMessages.PushPayload.PushTarget sourceTarget = notification.getSourceTarget();
            PendingIntent pendingIntent = createActionPendingIntent(sourceTarget);

            if (pendingIntent != null && sourceTarget.hasValue()) {
                builder.addAction(0, sourceTarget.getValue(), pendingIntent, "action2");
            }
        }

        if (notification.hasFallbackTarget()) {
            final PushMessages.PushPayload.PushTarget fallbackTarget = notification.getFallbackTarget();
            PendingIntent pendingIntent = createActionPendingIntent(fallbackTarget);

            if (pendingIntent != null && fallbackTarget.hasValue()) {
                builder.addAction(0, fallbackTarget.getValue(), pendingIntent, "action3");
            }
        }

        builder.setColorized(true);
        builder.setTrackingAllowed(true);
        // Every push is shown with the same category and id from ResourceIds and a null tag.
        NotificationTrackers.pushTracker.info("NotificationPush: Showing notification with campaignId: %s", notification.getName());
        notificationDisplayer.showNotification(ResourceIds.IntegerResources.push_notification_category, null,
            ResourceIds.IdResources.push_notification_id, builder.build(), true, notification.isUrl());
    }

    /**
     * Returns null when no activity resolves the intent, and showNotification then skips that
     * target. The target's hashCode is the request code, and FLAG_CANCEL_CURRENT replaces any
     * matching earlier PendingIntent, so a repeated push gets fresh extras.
     */
    PendingIntent createActionPendingIntent(PushMessages.PushPayload.PushTarget actionTarget) {
        Intent includeIntent = createActionIntent(actionTarget);

        if (context.getPackageManager().resolveActivity(includeIntent, 0) != null) {
            return PendingIntent.getActivity(context, actionTarget.hashCode(), includeIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            return null;
        }
    }

    /**
     * Each optional target field sets one Intent property: key sets the action, label the data
     * URI, description the component, tags the categories and rules the extras.
     */
    static Intent createActionIntent(PushMessages.PushPayload.PushTarget actionTarget) {
        Intent includeIntent = new Intent();
        if (actionTarget.hasKey()) {
            includeIntent.setAction(actionTarget.getKey());
        }
        if (actionTarget.hasLabel()) {
            includeIntent.setData(Uri.parse(actionTarget.getLabel()));
        }
        if (actionTarget.hasDescription()) {
            // "package/class" component
            final String desc = actionTarget.getDescription();
            final int splitIndex = desc.indexOf('/');
            // The slash must come after at least one character, so "/Main" or a string with no
            // slash leaves the intent implicit. Example: "pkg/pkg.Main" gives package pkg and
            // class pkg.Main. Only the first slash splits, so the class part keeps any later
            // slashes.
            if (splitIndex > 0) {
                final String packageName = desc.substring(0, splitIndex);
                final String className = desc.substring(splitIndex + 1);
                includeIntent.setComponent(new ComponentName(packageName, className));
            }
        }
        if (actionTarget.getTagsCount() > 0) {
            for (final String tag : actionTarget.getTagsList()) {
                includeIntent.addCategory(tag);
            }
        }
        if (actionTarget.getRulesCount() > 0) {
            includeIntent.putExtras(toBundle(actionTarget.getRulesList()));
        }
        return includeIntent;
    }

    /**
     * Each rule adds one extra under its key, and a later rule with the same key overwrites an
     * earlier one. Scalar types take only the first value of the matching list and are skipped
     * when that list is empty. Array and list types always add an entry, which is empty when the
     * list is empty. Unknown types are ignored.
     */
    static Bundle toBundle(List<PushMessages.PushPayload.PushValue> rules) {
        if (rules == null) {
            return null;
        }
        final Bundle bundle = new Bundle();
        for (PushMessages.PushPayload.PushValue val : rules) {
            final PushMessages.PushPayload.PushValueType type = val.getType();
            final String requestName = val.getKey();
            switch (type) {
            case BOOLEAN:
                if (val.getBooleanValuesCount() > 0) {
                    bundle.putBoolean(requestName, val.getBooleanValues(0));
                }
                break;
            // Long values are narrowed by a plain cast; for example, 300 becomes byte 44, and
            // 2^32+5 becomes int 5 in the case below.
            case BYTE:
                if (val.getLongValuesCount() > 0) {
                    bundle.putByte(requestName, (byte) val.getLongValues(0));
                }
                break;
            case INTEGER:
                if (val.getLongValuesCount() > 0) {
                    bundle.putInt(requestName, (int) val.getLongValues(0));
                }
                break;
            case LONG:
                if (val.getLongValuesCount() > 0) {
                    bundle.putLong(requestName, val.getLongValues(0));
                }
                break;
            // Double values are narrowed to float and may lose precision.
            case FLOAT:
                if (val.getDoubleValuesCount() > 0) {
                    bundle.putFloat(requestName, (float) val.getDoubleValues(0));
                }
                break;
            case DOUBLE:
                if (val.getDoubleValuesCount() > 0) {
                    bundle.putDouble(requestName, val.getDoubleValues(0));
                }
                break;
            case STRING:
                if (val.getStringValuesCount() > 0) {
                    bundle.putString(requestName, val.getStringValues(0));
                }
                break;
            case BOOLEAN_ARRAY:
                // Array cases read the same typed list as their scalar counterparts: booleans,
                // longs for byte, int and long, doubles for float and double, and strings.
                bundle.putBooleanArray(requestName, toBooleanArray(val.getBooleanValuesList()));
                break;
            case BYTE_ARRAY:
                bundle.putByteArray(requestName, toByteArray(val.getLongValuesList()));
                break;
            case INTEGER_ARRAY:
                bundle.putIntArray(requestName, toIntArray(val.getLongValuesList()));
                break;
            case LONG_ARRAY:
                bundle.putLongArray(requestName, toLongArray(val.getLongValuesList()));
                break;
            case FLOAT_ARRAY:
                bundle.putFloatArray(requestName, toFloatArray(val.getDoubleValuesList()));
                break;
            case DOUBLE_ARRAY:
                bundle.putDoubleArray(requestName, toDoubleArray(val.getDoubleValuesList()));
                break;
            case STRING_ARRAY:
                bundle.putStringArray(requestName, toStringArray(val.getStringValuesList()));
                break;
            case INTEGER_LIST:
                bundle.putIntegerArrayList(requestName, toIntegerArrayList(val.getLongValuesList()));
                break;
            case STRING_LIST:
                bundle.putStringArrayList(requestName, toStringArrayList(val.getStringValuesList()));
                break;
            default:
                break;
            }
        }
        return bundle;
    }

    /**
     * Each helper copies the whole list in order. The narrowing helpers follow the same cast rules
     * as the scalar cases in toBundle.
     */
    private static boolean[] toBooleanArray(List<Boolean> list) {
        final boolean[] out = new boolean[list.size()];
        for (int i = 0; i < list.size(); ++i) {
            out[i] = list.get(i);
        }
        return out;
    }

    private static byte[] toByteArray(List<Long> list) {
        final byte[] out = new byte[list.size()];
        for (int i = 0; i < list.size(); ++i) {
            out[i] = list.get(i).byteValue();
        }
        return out;
    }

    private static int[] toIntArray(List<Long> list) {
        final int[] out = new int[list.size()];
        for (int i = 0; i < list.size(); ++i) {
            out[i] = list.get(i).intValue();
        }
        return out;
    }

    private static long[] toLongArray(List<Long> list) {
        final long[] out = new long[list.size()];
        for (int i = 0; i < list.size(); ++i) {
            out[i] = list.get(i);
        }
        return out;
    }

    private static float[] toFloatArray(List<Double> list) {
        final float[] out = new float[list.size()];
        for (int i = 0; i < list.size(); ++i) {
            out[i] = list.get(i).floatValue();
        }
        return out;
    }

    private static double[] toDoubleArray(List<Double> list) {
        final double[] out = new double[list.size()];
        for (int i = 0; i < list.size(); ++i) {
            out[i] = list.get(i);
        }
        return out;
    }

    private static String[] toStringArray(List<String> list) {
        return list.toArray(new String[list.size()]);
    }

    private static ArrayList<Integer> toIntegerArrayList(List<Long> list) {
        final ArrayList<Integer> out = new ArrayList<>(list.size());
        for (Long elem : list) {
            out.add(elem.intValue());
        }
        return out;
    }

    /**
     * Copies into a new ArrayList because putStringArrayList takes an ArrayList rather than any
     * List.
     */
    private static ArrayList<String> toStringArrayList(List<String> list) {
        return new ArrayList<>(list);
    }
}
