/*
 * Serves as the base of the feed blob classes. The constructor serializes a Report as the event
 * payload and attaches the type descriptor and Metadata list the subclass supplies. toString
 * parses that payload back to print a JSON-like summary, so the payload must stay a serialized
 * Report.
 */
package com.avast.android.wfinder.proto;

import android.text.TextUtils;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.List;

public abstract class FeedEventBlob extends BurgerEvent {

    public FeedEventBlob(int[] descriptor, WfinderMessages.Report report, List<WFinderProtos2.Metadata> customParams) {
        // The Report is the payload; its blob type 1 is printed in toString.
        super(newBuilder().eventType(descriptor).payload(report.toByteArray()).metadata(customParams));
    }

    @Override
    public String toString() {

        // Starts from the event JSON produced by EventUtils and wraps it as {"FeedEvent": {...,
        // "blobType":1, "blob": {. The three closing braces appended at the end balance these
        // openings.
        StringBuilder builder = EventUtils.appendEventJson(getEvent(), false)
                .insert(0, "{\"FeedEvent\": {")
                .append(", \"blobType\":").append(1/*TYPE*/).append(',')
                .append(" \"blob\": {");

        try {
            // A parse failure is logged and leaves the blob object empty, but the braces are still
            // closed, so the exception does not leave toString.
            WfinderMessages.Report report = WfinderMessages.Report.parseFrom(getEvent().getPayload());
            builder.append("\"feed id\": \"").append(report.getTitle()).append('\"');
            if (report.hasText()) {
                builder.append(',').append(" \"variant\": \"").append(report.getText()).append('\"');
            }
            if (report.hasHeader()) {
                WfinderMessages.Notice notice = report.getHeader();
                builder.append(',').append(" \"Card\": {");
                builder.append("\"analytics id\": \"").append(notice.getLabel()).append('\"');
                // An origin that is neither ADVERTISEMENT nor AVAST is printed as UNDEFINED; a
                // notice without a type prints no category at all.
                if (notice.hasType()) {
                    WfinderMessages.Origin origin = notice.getType();
                    builder.append(',').append(" \"category\": \"");
                    if (origin == WfinderMessages.Origin.ADVERTISEMENT) {
                        builder.append("ADVERTISEMENT").append('\"');
                    } else if (origin == WfinderMessages.Origin.AVAST) {
                        builder.append("AVAST").append('\"');
                    } else {
                        builder.append("UNDEFINED").append('\"');
                    }
                }
                // The network is printed only when the detail field is present and non-empty.
                if (notice.hasDetail()) {
                    String network = notice.getDetail();
                    if (!TextUtils.isEmpty(network)) {
                        builder.append(',').append(" \"network\": \"").append(network).append('\"');
                    }
                }
                builder.append("}");
            }

        } catch (InvalidProtocolBufferException e) {
            BurgerLoggers.burgerLogger.errorWithThrowable(e, "Unable to parse own blob");
        }
        builder.append("}}}");
        return builder.toString();
    }
}
