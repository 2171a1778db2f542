/*
 * Turns a BurgerConfig, plus an Android Context for device data, into the protobuf pieces attached
 * to events: a metadata list, a SystemInfo and a DeviceInfo. Each method builds a new object per
 * call, and buildIdentity and buildDeviceInfo throw IllegalArgumentException when a required
 * config field is null.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.avast.android.burger.internal.config.ABNTest;

import java.util.ArrayList;
import java.util.List;

public class EventModule {

    /**
     * The configVersion entry is always first, and its version goes in the timestamp field rather
     * than the value.
     */
    public List<WFinderProtos2.Metadata> buildConfigMetadata(BurgerConfig burgerConfig) {
        final List<WFinderProtos2.Metadata> configMetadata = new ArrayList<>();
        //adding configVersion
        configMetadata.add(WFinderProtos2.Metadata.newBuilder().setKey("configVersion").setTimestamp(burgerConfig.getConfigVersion()).build());

        //adding a PartnerId,...
        if (!TextUtils.isEmpty(burgerConfig.getPartnerId())) {
            configMetadata.add(WFinderProtos2.Metadata.newBuilder().setKey("partner_id").setValue(burgerConfig.getPartnerId()).build());
        }
        //adding AB testing, ABN tests has a prefix "AB_" + test id
        List<ABNTest> tests = burgerConfig.getAbnTests();
        // Null entries in the test list are skipped; a test "x" with variant "b" gives key "AB_x"
        // and value "b".
        if (tests != null && !tests.isEmpty()) {
            for (ABNTest test : tests) {
                if (test != null) {
                    configMetadata.add(WFinderProtos2.Metadata.newBuilder().setKey("AB_" + test.test).setValue(test.variant).build());
                }
            }
        }
        return configMetadata;
    }

    /**
     * Maps config identifiers onto SystemInfo fields: GUID and profile ID are required, and the
     * other five are set only when non-null.
     */
    public WFinderProtos2.SystemInfo buildIdentity(BurgerConfig burgerConfig) {
        final WFinderProtos2.SystemInfo.SystemInfoBuilder builder = WFinderProtos2.SystemInfo.newBuilder();

        if (burgerConfig.getAuid() != null) {
            builder.setHostname(burgerConfig.getAuid());
        }

        // Throwing here drops the builder, so the auid already set is never returned.
        if (burgerConfig.getGuid() == null) throw new IllegalArgumentException("GUID is not set");
        builder.setTimezone(burgerConfig.getGuid());

        if (burgerConfig.getProfileId() == null)
            throw new IllegalArgumentException("ProfileID is not set");
        builder.setLocale(burgerConfig.getProfileId());

        if (burgerConfig.getVpnName() != null) {
            builder.setSerialNumber(burgerConfig.getVpnName());
        }

        if (burgerConfig.getWalletKey() != null) {
            builder.setRadioVersion(burgerConfig.getWalletKey());
        }

        if (burgerConfig.getContainerId() != null) {
            builder.setLanguage(burgerConfig.getContainerId());
        }

        if (burgerConfig.getMachineId() != null) {
            builder.setCountry(burgerConfig.getMachineId());
        }

        return builder.build();
    }

    public WFinderProtos2.DeviceInfo buildDeviceInfo(Context context,
                                                     BurgerConfig burgerConfig) {
        final WFinderProtos2.DeviceInfo.DeviceInfoBuilder builder = WFinderProtos2.DeviceInfo.newBuilder();

        // Brand starts as the product code in text form and is replaced below when a partner ID is
        // present; that check is for null only, so an empty partner ID also replaces it.
        builder.setBrand(String.valueOf(burgerConfig.getProductCode()));

        if (burgerConfig.getProductVersion() == null)
            throw new IllegalArgumentException("Product version is not set");

        // The product version is stored as UTF-8 bytes in the uuid field.
        builder.setUuid(com.google.protobuf.ByteString.copyFromUtf8(burgerConfig.getProductVersion()));
        builder.setCores(burgerConfig.getBuildVariant());
        builder.setDensity(burgerConfig.getVariant());
        builder.setPlatform(WFinderProtos2.Platform.ANDROID);
        // Model carries the Android release string and height the app's version code from
        // AppInfoUtils.
        builder.setModel(Build.VERSION.RELEASE);
        builder.setHeight(AppInfoUtils.getVersionCode(context));

        if (burgerConfig.getPartnerId() != null) {
            builder.setBrand(burgerConfig.getPartnerId());
        }

        return builder.build();
    }
}
