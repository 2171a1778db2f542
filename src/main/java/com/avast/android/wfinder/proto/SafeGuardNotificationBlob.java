/*
 * Encodes SafeGuardInfo plus tracking details into a PushMessage protobuf and sends it as the
 * payload of a BurgerEvent; toString decodes the same payload back for display. Subclasses supply
 * eventType, which the constructor combines with the shared header array to form the event type.
 * The constructor also sets error code 1 and attaches the encoded bytes. The PushMessage fields
 * are reused under other meanings, and toString maps them back.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.notification.safeguard.SafeGuardInfo;

/**
 * Event carrying safe guard notification data as a serialized blob.
 */
public abstract class SafeGuardNotificationBlob extends BurgerEvent {
    private static final int[] headerBytes = new int[] {35, 1, 0};

    protected SafeGuardNotificationBlob(int eventType, SafeGuardInfo safeGuardInfo, String trackingName, String action, boolean dismissable, boolean useDryRun) {
        super(newBuilder()
                .eventType(EventUtils.withValueAt(eventType, headerBytes, 2))
                .errorCode(1)
                .payload(encodeBlob(safeGuardInfo, trackingName, action, dismissable, useDryRun))
        );
    }

    /**
     * Field mapping: campaign id to title, action to link, notification source to channel,
     * safeguard priority to priority, count-to-safeguard flag to persistent, tracking name to
     * body, dismissable to dismissable and dry run to autoOpen. A null campaign id or action
     * leaves that field unset.
     */
    private static byte[] encodeBlob(SafeGuardInfo safeGuardInfo, String trackingName, String action, boolean dismissable, boolean useDryRun) {
        final PushMessageProto.PushMessage.Builder builder = PushMessageProto.PushMessage.newBuilder();
        if (safeGuardInfo.getCampaignId() != null) builder.setTitle(safeGuardInfo.getCampaignId());
        if (action != null) builder.setLink(action);
        builder
                .setChannel(safeGuardInfo.getNotificationSource())
                .setPriority(safeGuardInfo.getSafeGuardPriority())
                .setPersistent(safeGuardInfo.isCountToSafeGuard())
                .setBody(trackingName)
                .setDismissable(dismissable)
                .setAutoOpen(useDryRun);
        return builder.build().toByteArray();
    }

    /**
     * Describes the event and its decoded blob in JSON-like form.
     */
    @Override
    public String toString() {
        // The event part and the blob type are always written; the blob fields are added only if
        // the payload parses.
        final StringBuilder builder = EventUtils.appendEventJson(getEvent(), false)
                .append(", \"blobType\":").append(1)
                .append(',').append("\"blob\": {")
        ;
        try {
            // Reads each field back under its safeguard name, the reverse of the mapping in
            // encodeBlob.
            final PushMessageProto.PushMessage message = PushMessageProto.PushMessage.parseFrom(getEvent().getPayload());
            builder
                    .append("\"campaignId\": \"").append(message.getTitle()).append('"')
                    .append(',').append("\"action\": \"").append(message.getLink()).append('"')
                    .append(',').append("\"source\": \"").append(message.getChannel()).append('"')
                    .append(',').append("\"priority\": ").append(message.getPriority())
                    .append(',').append("\"safeGuardCount\": \"").append(message.isPersistent()).append('"')
                    .append(',').append("\"trackingName\": \"").append(message.getBody()).append('"')
                    .append(',').append("\"optOutState\": \"").append(message.isDismissable()).append('"')
                    .append(',').append("\"dryRun\": \"").append(message.isAutoOpen()).append('"')
            ;
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // On a parse failure the error is logged and the string still closes with an empty
            // blob object, so toString does not throw here.
            BurgerLoggers.burgerLogger.errorWithThrowable(e,"Unable to parse own blob");
        }
        return builder.append("}").toString();
    }

}
