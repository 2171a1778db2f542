/*
 * Static helpers for event traces held in protobuf messages. They check type values, build int
 * type arrays from templates, decide expiry from timestamps, and write traces, reports and batches
 * as JSON text for logs. The writers nest: recordsToJson calls appendRecord for each report, which
 * writes the identity, the product and then the events. Each event goes through toJson and
 * appendEventJson, which uses appendParam for each metadata span. Most writers append to a
 * StringBuilder they are given and return it for chaining, and they place commas only between
 * items.
 */
package com.avast.android.wfinder.proto;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Helpers for burger events: type templates, expiry checks and JSON dumps.
 */
public final class EventUtils {

    /**
     * An empty trace returns false without reading any value.
     */
    public static boolean hasNonZeroFirstParam(final WFinderProtos2.Trace trace) {
        return trace.getValuesCount() >= 1 && trace.getValues(0) != 0;
    }

    /**
     * For example, values [0,0,4] produce "Event\n{\n  type: 0.0.4\n}".
     */
    public static String describe(final WFinderProtos2.Trace event) {
        if(event == null) {
            return "null";
        }

        final StringBuilder sb = new StringBuilder();
        sb.append("Event\n{");
        final List<Integer> values = event.getValuesList();
        sb.append("\n  type: ");

        Iterator<Integer> vIterator = values.iterator();
        while(vIterator.hasNext()) {
            sb.append(vIterator.next());
            if(vIterator.hasNext()) {
                sb.append('.');
            }
        }
        sb.append("\n}");

        return sb.toString();
    }

    public static boolean hasAtLeastTwoParams(WFinderProtos2.Trace event) {
        return event != null && event.getValuesCount() >= 2;
    }

    /**
     * Boxes each element in order into a list sized to the array.
     */
    public static List<Integer> toIntList(final int[] template) {
        List<Integer> result = new ArrayList<Integer>(template.length);
        for(int i = 0; i < template.length; i++) {
            result.add(template[i]);
        }

        return result;
    }

    /**
     * Returns a copy of given templateEvent with value replaced by give value.
     *
     * @param templateEvent - template of event
     * @param value - given value which replaces value in templateEvent
     * @param position - value of template will be replaced by value on given position
     * @return event based on template and value
     */
    public static int[] withValueAt(final int value, final int[] templateEvent, final int position) {
        if (templateEvent.length == 0) {
            throw new ArrayIndexOutOfBoundsException("Template event can't be empty");
        }

        // A negative position passes both checks and then fails at the assignment below with the
        // same exception type.
        if (templateEvent.length <= position) {
            throw new ArrayIndexOutOfBoundsException("Position is greater then templateEvent size.");
        }

        // The template is copied first, so shared static templates stay unchanged. For example,
        // value 7 with template {0,0,4} at position 0 gives {7,0,4}.
        int[] result = new int[templateEvent.length];
        System.arraycopy(templateEvent, 0, result, 0, templateEvent.length);
        result[position] = value;
        return result;
    }

    /**
     * Passes the event's timestamp as the validity span and never allows early expiry; the check
     * uses the current clock time.
     */
    public static boolean isNotExpired(final TimedEvent event, final long lastUpdate) {
        return !isExpired(event.getTimestamp(), lastUpdate, false);
    }

    public static boolean isExpired(final long validity, final long lastUpdate, boolean allowEarlyExpire) {
        return isExpiredAt(System.currentTimeMillis(), validity, lastUpdate, allowEarlyExpire);
    }

    /**
     * Time, validity and lastUpdate must share a unit, since they are added and compared directly.
     */
    public static boolean isExpiredAt(
            final long time, final long validity, final long lastUpdate, boolean allowEarlyExpire) {
        if (0 >= validity || 0 >= lastUpdate) {
            return true; // no validity or never updated
        }

        boolean expired = time >= lastUpdate + validity;
        if (allowEarlyExpire) {
            // Early expiry also triggers when less than half the validity is left. For example,
            // with lastUpdate 1000, validity 100 and time 1060, 40 remain, which is under 50, so
            // the event is expired; without the flag, 1060 < 1100 means it is not.
            expired = expired || (lastUpdate + validity - time < validity / 2);
        }

        return expired;
    }

    public static String toJson(WFinderProtos2.Trace event) {
        return appendEventJson(event, true).toString();
    }

    /**
     * With isFirst true, the output is wrapped in {"burgerEvent": {...}}. With false, only the
     * inner members are written, without braces, for callers that add their own.
     */
    public static StringBuilder appendEventJson(WFinderProtos2.Trace event, boolean isFirst) {
        StringBuilder sb = new StringBuilder();

        if (isFirst) sb.append("{ \"burgerEvent\": {");

        sb.append("\"type\": \"").append(getEventType(event)).append("\",");
        sb.append("\"time\": \"").append(event.getStartTime()).append("\",");
        sb.append("\"customParams\": [");

        int count = event.getSpansCount();

        // One span and the loop produce the same text: each span becomes a single quoted
        // "key:value:timestamp" string.
        if (count == 1) {
            WFinderProtos2.Metadata param = event.getSpans(0);
            appendParam(sb, param);
        } else if (count > 1) {
            boolean first = true;
            for (WFinderProtos2.Metadata param : event.getSpansList()) {
                if (first) {
                    first = false;
                } else {
                    sb.append(",");
                }

                appendParam(sb, param);
            }
        }

        sb.append("]");

        if (isFirst) sb.append("}}");
        return sb;
    }

    /**
     * For two reports the output has the form {"records": [{"record": {...}},{"record": {...}}]}.
     */
    public static String recordsToJson(WFinderProtos2.Batch batch) {
        StringBuilder sb = new StringBuilder();

        sb.append("{\"records\": [");

        boolean first = true;
        for (WFinderProtos2.Report r : batch.getReportsList()) {
            if (first) {
                first = false;
            } else {
                sb.append(",");
            }

            appendRecord(r, sb);
        }

        sb.append("]}");

        return sb.toString();
    }

    public static void appendRecord(WFinderProtos2.Report record, StringBuilder sb) {
        sb.append("{\"record\": {");

        // A null record still produces {"record": {}}.
        if (record != null) {
            appendIdentity(record.getSystemInfo(), sb).append(",");
            appendProduct(record.getDeviceInfo(), sb).append(",");
            appendEvents(record, sb);
        }

        sb.append("}}");
    }

    public static void appendEvents(WFinderProtos2.Report record, StringBuilder sb) {
        sb.append("\"events\": [");

        boolean first = true;
        for (WFinderProtos2.Trace e : record.getTracesList()) {
            // Null traces are skipped. The first flag clears only after a trace is written, so no
            // leading comma appears.
            if (e == null) continue;

            if (first) {
                first = false;
            } else {
                sb.append(",");
            }

            sb.append(toJson(e));
        }

        sb.append(']');
    }

    public static StringBuilder appendIdentity(WFinderProtos2.SystemInfo identity, StringBuilder sb) {
        sb.append("\"identity\": {");

        if (identity != null) {
            sb.append("\"guid\": \"").append(identity.getTimezone()).append("\",");
            sb.append("\"hwid\": \"").append(identity.getLocale()).append('"');
            // Each optional entry carries its own leading comma, so the object reads the same
            // whether or not it appears.
            if (identity.hasRadioVersion()) {
                sb.append(",\"wallet key\": \"").append(identity.getRadioVersion()).append('"');
            }
            if (identity.hasLanguage()) {
                sb.append(",\"container id\": \"").append(identity.getLanguage()).append('"');
            }
            if (identity.hasCountry()) {
                sb.append(",\"machine id\": \"").append(identity.getCountry()).append('"');
            }
        }

        return sb.append("}");
    }

    public static StringBuilder appendProduct(WFinderProtos2.DeviceInfo product, StringBuilder sb) {
        sb.append("\"product\": {");

        if (product != null) {
            sb.append("\"buildVariant\": \"").append(product.getCores()).append("\",");
            sb.append("\"code\": \"").append(product.getWidth()).append("\",");
            sb.append("\"internalVersion\": \"").append(product.getHeight()).append("\",");
            sb.append("\"partnerId\": \"").append(product.getBrand()).append("\",");
            sb.append("\"platformVersion\": \"").append(product.getModel()).append("\",");
            sb.append("\"variant\": \"").append(product.getDensity()).append('"');
            // The version is written only when getUuid returns non-null, and its bytes are decoded
            // as UTF-8.
            if (product.getUuid() != null) {
                sb.append(", \"version\": \"").append(product.getUuid().toStringUtf8()).append('"');
            }
        }

        return sb.append("}");
    }

    private static StringBuilder appendParam(StringBuilder sb, WFinderProtos2.Metadata param) {
        return sb.append('"').append(param.getKey()).append(':').append(param.getValue())
                .append(':').append(param.getTimestamp()).append('"');
    }

    /**
     * For example, values [0,0,11] give "0.0.11".
     */
    public static String getEventType(WFinderProtos2.Trace event) {
        return TextUtils.join(".", event.getValuesList());
    }

}
