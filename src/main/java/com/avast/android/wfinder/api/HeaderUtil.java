/*
 * Builds a header Batch holding one report with device info, a client identity and a trace
 * carrying the current time, the time-zone offset and, when set, the settings UUID. getHeader
 * rebuilds the device and trace data on every call. getClientIdentify assembles the identity only
 * on its first call and returns that same object afterwards.
 */
package com.avast.android.wfinder.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.avast.android.wfinder.proto.AppContext;
import com.avast.android.wfinder.proto.Component;
import com.avast.android.wfinder.proto.DeviceIdentifier;
import com.avast.android.wfinder.proto.Logger;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.WFinderProtos2;
import com.avast.android.wfinder.service.AppSettings;
import com.google.protobuf.ByteString;

import java.util.TimeZone;

public class HeaderUtil implements Component {
    private static final int PRODUCT_CODE = 19;

    private Context mContext;

    private WFinderProtos2.SystemInfo mClientIdentity;

    public HeaderUtil(Context context) {
        mContext = context;
    }

    public WFinderProtos2.Batch getHeader() {
        WFinderProtos2.Report.ReportBuilder reportBuilder = WFinderProtos2.Report.newBuilder();

        WFinderProtos2.DeviceInfo.DeviceInfoBuilder deviceInfoBuilder = WFinderProtos2.DeviceInfo.newBuilder();
        deviceInfoBuilder.setPlatform(WFinderProtos2.Platform.ANDROID);
        deviceInfoBuilder.setModel(Build.VERSION.RELEASE);
        deviceInfoBuilder.setCores(Build.VERSION.SDK_INT);
        // The fixed PRODUCT_CODE of 19 is sent in the width field.
        deviceInfoBuilder.setWidth(PRODUCT_CODE);
        try {
            PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            deviceInfoBuilder.setUuid(ByteString.copyFromUtf8(packageInfo.versionName));
            deviceInfoBuilder.setHeight(packageInfo.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the version name and code stay unset and the header is
            // still built.
            Logger.log("ApiService.getHeader() - failed", e);
        }
        reportBuilder.setDeviceInfo(deviceInfoBuilder);

        reportBuilder.setSystemInfo(getClientIdentify());

        WFinderProtos2.Trace.TraceBuilder traceBuilder = WFinderProtos2.Trace.newBuilder();
        // The start time is in whole seconds since the epoch.
        traceBuilder.setStartTime(System.currentTimeMillis() / 1000);

        // getOffset gives milliseconds at this instant, daylight saving included, so dividing by
        // 1000 and then 60 yields minutes: UTC+2 gives 7200000 / 1000 / 60 = 120, and UTC-5 gives
        // -300.
        traceBuilder.setSampleRate(TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000 / 60);

        // The UUID is added as a guid_bad metadata entry only when AppSettings holds a non-empty
        // value; getUuid is read twice, once for the check and once for the value.
        if (!TextUtils.isEmpty(ServiceLocator2.getService(AppSettings.class).getUuid())) {
            traceBuilder.addSpans(WFinderProtos2.Metadata.newBuilder().setKey("guid_bad").setValue(ServiceLocator2.getService(AppSettings.class).getUuid()).build());
        }

        reportBuilder.addTraces(traceBuilder);

        return WFinderProtos2.Batch.newBuilder().addReports(reportBuilder).build();
    }

    public WFinderProtos2.SystemInfo getClientIdentify() {
        // Cached on first use and never rebuilt, so later changes to the stored UUIDs or the
        // device id are not reflected for this instance.
        if (mClientIdentity == null) {
            WFinderProtos2.SystemInfo.SystemInfoBuilder builder = WFinderProtos2.SystemInfo.newBuilder();

            builder.setTimezone(ServiceLocator2.getService(AppSettings.class).getInstallationUuid());
            // In skip-init mode the locale field gets the literal test instead of the device id.
            if (AppContext.getInstance().shouldSkipInit()) {
                builder.setLocale("test");
            } else {
                builder.setLocale(DeviceIdentifier.getDeviceId(mContext));
            }
            // ANDROID_ID goes into the legacy brand field only when a non-empty UUID is stored.
            if (!TextUtils.isEmpty(ServiceLocator2.getService(AppSettings.class).getUuid())) {
                builder.setLegacyBrand(Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID));
            }

            mClientIdentity = builder.build();
        }

        return mClientIdentity;
    }
}
