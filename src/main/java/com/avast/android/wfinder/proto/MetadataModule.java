/*
 * Builds protobuf snapshots of the screen, CPU, locale and build, reading platform state at the
 * moment of the call. Nothing is cached, so each call reflects current settings such as a changed
 * locale or time zone.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Describes the device, the system and the app build for the Burger data.
 */
public class MetadataModule {

    /**
     * The config parameter is not read. Density is densityDpi, for example 480, not the scale
     * factor.
     */
    public WFinderProtos2.DeviceInfo provideDeviceInfo(Context context, BurgerConfig config) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return WFinderProtos2.DeviceInfo.newBuilder()
                .setWidth(metrics.widthPixels)
                .setHeight(metrics.heightPixels)
                .setDensity(metrics.densityDpi)
                .setCores(Runtime.getRuntime().availableProcessors())
                .setBrand(Build.BRAND)
                .setModel(Build.MODEL)
                .build();
    }

    public WFinderProtos2.SystemInfo provideSystemInfo(BurgerConfig config) {
        Locale locale = Locale.getDefault();
        // Uptime is milliseconds since boot, including deep sleep. For locale en_US, locale is
        // "en_US", language "en" and country "US"; the country is empty for a language-only
        // locale.
        return WFinderProtos2.SystemInfo.newBuilder()
                .setUptime(SystemClock.elapsedRealtime())
                .setLocale(locale.toString())
                .setTimezone(TimeZone.getDefault().getID())
                .setLanguage(locale.getLanguage())
                .setCountry(locale.getCountry())
                .build();
    }

    /**
     * The build's version and partner, as key/value pairs.
     */
    public List<WFinderProtos2.Metadata> provideMetadataList(BurgerConfig config) {
        List<WFinderProtos2.Metadata> metadata = new ArrayList<>();
        // TextUtils.isEmpty skips both null and empty values, so an unset field adds no pair.
        // Order is always productVersion, then partnerId.
        if (!TextUtils.isEmpty(config.getProductVersion())) {
            metadata.add(WFinderProtos2.Metadata.newBuilder().setKey("productVersion").setValue(config.getProductVersion()).build());
        }
        if (!TextUtils.isEmpty(config.getPartnerId())) {
            metadata.add(WFinderProtos2.Metadata.newBuilder().setKey("partnerId").setValue(config.getPartnerId()).build());
        }
        return metadata;
    }
}
