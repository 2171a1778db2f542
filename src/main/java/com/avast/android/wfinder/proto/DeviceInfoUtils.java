/*
 * Gathers device details from Build, the default TimeZone and the default Locale, derives an
 * experiment bucket from an install referrer string, and renders FeedInfo and CardList protobuf
 * messages as readable text. All methods are static and keep no state. The text methods only read
 * fields whose has-method returns true, so unset fields are left out rather than printed as
 * defaults.
 */
package com.avast.android.wfinder.proto;

import android.os.Build;
import android.text.TextUtils;

import java.nio.ByteBuffer;
import java.util.Locale;
import java.util.TimeZone;

public class DeviceInfoUtils {

    public static String getManufacturer() {
        // An empty or missing manufacturer yields ""; otherwise toLowerCase() applies the default
        // locale's rules.
        return TextUtils.isEmpty(Build.MANUFACTURER) ? "" : Build.MANUFACTURER.toLowerCase();
    }

    public static String getModel() {
        return TextUtils.isEmpty(Build.MODEL) ? "" : Build.MODEL.toLowerCase();
    }

    public static long getTimeZoneOffset(long timeMs) {
        TimeZone timeZone = TimeZone.getDefault();
        // getOffset adds any daylight saving offset in force at timeMs to the raw offset, in
        // milliseconds; a zone one hour ahead of UTC with no daylight saving gives 3600000.
        return timeZone.getOffset(timeMs);
    }

    public static String getLocale() {
        // Locale.toString joins language and country with an underscore, for example "en_US".
        return Locale.getDefault().toString();
    }

    public static int getBucket(String installReferrer) {
        if (TextUtils.isEmpty(installReferrer)) {
            // A null or empty referrer goes to bucket 0 without reaching the byte conversion.
            return 0;
        }

        // hashToLong reads the referrer's UTF-8 bytes as one long; the cast to int is applied
        // before the remainder by 100.
        long referrerHash = hashToLong(com.google.protobuf.ByteString.copyFromUtf8(installReferrer));

        return (int) Math.abs(referrerHash) % 100;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Reads 8 bytes from the buffer returned by asReadOnlyByteBuffer() in ByteBuffer's default big-endian order.
     * Fewer than 8 remaining bytes make getLong throw BufferUnderflowException.
     */
    private static long hashToLong(com.google.protobuf.ByteString referrerHash) {
        ByteBuffer buffer = referrerHash.asReadOnlyByteBuffer();
        return buffer.getLong();
    }

    public static String describeRequest(FeedMessages.FeedInfo request) {
        // Each field that is set appends a newline, a label and the value. The text therefore
        // starts with a newline, or is empty when no field is set.
        StringBuilder buffer = new StringBuilder();

        if (request.hasCarrier()) {
            buffer.append("\nAndroidVersion = ")
                  .append(request.getCarrier());
        }
        if (request.hasDeviceType()) {
            buffer.append("\nDeviceLocale = ")
                  .append(request.getDeviceType());
        }
        if (request.hasLanguage()) {
            buffer.append("\nDeviceManufacturer = ")
                  .append(request.getLanguage());
        }
        if (request.hasCountry()) {
            buffer.append("\nDeviceModel = ")
                  .append(request.getCountry());
        }
        if (request.hasDuration()) {
            buffer.append("\nDeviceType = ")
                  .append(request.getDuration());
        }
        if (request.hasInstallId()) {
            buffer.append("\nFeedId = ")
                  .append(request.getInstallId());
        }
        if (request.hasLocale()) {
            buffer.append("\nGuid = ")
                  .append(request.getLocale());
        }
        if (request.hasAdId()) {
            buffer.append("\nFeedClientVersion = ")
                  .append(request.getAdId());
        }
        if (request.hasNetwork()) {
            buffer.append("\nMobileCarrierSim1 = ")
                  .append(request.getNetwork());
        }
        if (request.hasOsVersion()) {
            buffer.append("\nMobileCarrierSim2 = ")
                  .append(request.getOsVersion());
        }
        if (request.hasRooted()) {
            buffer.append("\nAccountInUse = ")
                  .append(request.getRooted());
        }
        if (request.hasAppVersion()) {
            buffer.append("\nPackageName = ")
                  .append(request.getAppVersion());
        }
        if (request.hasSerialNumber()) {
            buffer.append("\nPartnerId = ")
                  .append(request.getSerialNumber());
        }
        if (request.hasRegion()) {
            buffer.append("\nProfileId = ")
                  .append(request.getRegion());
        }
        if (request.hasPackageName()) {
            buffer.append("\nReferer = ")
                  .append(request.getPackageName());
        }
        if (request.hasScreenWidth()) {
            buffer.append("\nScreenDpi = ")
                  .append(request.getScreenWidth());
        }
        if (request.hasTotalMemory()) {
            buffer.append("\nScreenResolutionHeight = ")
                  .append(request.getTotalMemory());
        }
        if (request.hasScreenHeight()) {
            buffer.append("\nScreenResolutionWidth = ")
                  .append(request.getScreenHeight());
        }
        if (request.hasOrientation()) {
            buffer.append("\nTestGroup = ")
                  .append(request.getOrientation());
        }
        if (request.hasBatteryLevel()) {
            buffer.append("\nTimeZone = ")
                  .append(request.getBatteryLevel());
        }
        if (request.hasManufacturer()) {
            buffer.append("\nUserEmail = ")
                  .append(request.getManufacturer());
        }
        if (request.hasBrand()) {
            buffer.append("\nVersionCode = ")
                  .append(request.getBrand());
        }
        if (request.hasModel()) {
            buffer.append("\nVersionNumber = ")
                  .append(request.getModel());
        }
        if (request.hasCards()) {
            // Card entries are rendered inline through describeParams.
            buffer.append("\nCustomParams = ")
                .append(describeParams(request.getCards()));
        }

        return buffer.toString();
    }

    public static String describeParams(FeedMessages.CardList cards) {
        int size = cards.getCardsCount();
        // A list with no cards gives "{}".
        if (size == 0) {
            return "{}";
        }

        StringBuilder buffer = new StringBuilder();
        buffer.append('{');

        // One card and many cards produce the same format; the loop only inserts commas between
        // entries, as in {a:1,b:2}.
        if (size == 1) {
            appendParam(buffer, cards.getCards(0));
        } else {
            boolean first = true;
            for (FeedMessages.CardInfo customParameter : cards.getCardsList()) {
                if (first) {
                    first = false;
                } else {
                    buffer.append(',');
                }

                appendParam(buffer, customParameter);
            }
        }

        buffer.append('}');
        return buffer.toString();
    }

    /**
     * Writes the title if set, then always a colon, then the first of enabled or url that is set.
     * Otherwise count and timestamp are appended back to back with no separator, so title "a",
     * count 3 and timestamp 5 give "a:35".
     */
    private static void appendParam(StringBuilder buffer, FeedMessages.CardInfo param) {
        if (param.hasTitle()) {
            buffer.append(param.getTitle());
        }
        buffer.append(':');
        if (param.hasEnabled()) {
            buffer.append(param.getEnabled());
        } else if (param.hasUrl()) {
            buffer.append(param.getUrl());
        } else {
            if (param.hasCount()) {
                buffer.append(param.getCount());
            }
            if (param.hasTimestamp()) {
                buffer.append(param.getTimestamp());
            }
        }
    }

}
