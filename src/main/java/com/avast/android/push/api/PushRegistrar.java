/*
 * Sends a GCM registration id to the push server. sendRegistration builds a protobuf Registration
 * from the PushConfig settings, the default locale and time zone, the app's own package version
 * and the SIM country, then posts it through the client cached by PushApiFactory. A RetrofitError
 * makes it return false and hands the error to RetryManager to schedule another attempt; register
 * makes the same call and drops the result.
 */
package com.avast.android.push.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.avast.android.wfinder.proto.PushConfig;
import com.avast.android.wfinder.proto.PushLog;
import com.avast.android.wfinder.proto.PushMessages;
import com.avast.android.wfinder.proto.RetryManager;

import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import retrofit.RetrofitError;

public class PushRegistrar {

    private final PushApiFactory apiFactory;

    private final PushConfig settings;

    public PushRegistrar(PushApiFactory apiFactory, PushConfig settings) {
        this.apiFactory = apiFactory;
        this.settings = settings;
    }

    /**
     * The success flag is discarded; use sendRegistration to learn whether the post went through.
     */
    public void register(String registrationId) {
        sendRegistration(registrationId);
    }

    private PushMessages.Registration buildRegistrationRequest(String registrationId, PushConfig pushSettings) {
        PushMessages.Registration.Builder request = PushMessages.Registration.newBuilder();
        // One instant is used so the offset reflects the daylight saving in force right now, e.g.
        // 7200000 ms ahead of UTC becomes 120.
        long now = System.currentTimeMillis();
        // Zone offset from UTC time, including daylight savings, in minutes
        request.setTimeZoneOffset((int) TimeUnit.MILLISECONDS.toMinutes(TimeZone.getDefault().getOffset(now)));
        request.setProductId(pushSettings.getProductId());
        request.setPlatform(PushMessages.PushPlatform.ANDROID);
        request.setProvider(PushMessages.PushProvider.GCM);
        request.setLanguage(Locale.getDefault().getLanguage());
        request.setCountry(Locale.getDefault().getCountry());
        request.setRegistrationId(registrationId);
        request.addAllAvastIds(pushSettings.getAvastIds());
        request.addAllModules(pushSettings.getModules());
        request.addAllTags(pushSettings.getTags());
        request.setNewInstall(pushSettings.isNewInstall());
        // The context comes from the config and is used for both the package lookup and the
        // telephony service below.
        Context context = pushSettings.getContext();
        // If the own package can't be found, the version fields stay unset and the request is
        // still built and sent.
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            request.setVersionName(pInfo.versionName);
            request.setVersionCode(pInfo.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            PushLog.log.errorWithThrowable(e, "Own package not found, nothing to do here.");
        }
        TelephonyManager telephonyManager =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            // Upper-casing under Locale.US keeps letters such as 'i' stable whatever the default
            // locale is, e.g. "de" becomes "DE".
            String country = telephonyManager.getSimCountryIso();
            if (!TextUtils.isEmpty(country)) {
                // The SIM country replaces the locale country when known
                request.setCountry(country.toUpperCase(Locale.US));
            }
        }
        return request.build();
    }

    public boolean sendRegistration(String registrationId) {
        boolean successful = true;
        PushLog.log.debug("Registering with Avast push server");
        try {
            // Only RetrofitError is caught, so an exception thrown while building the request
            // reaches the caller instead of producing false.
            PushMessages.Registration request = buildRegistrationRequest(registrationId, settings);
            apiFactory.getPushApi(settings).registerGcm(request);
        } catch (RetrofitError e) {
            successful = false;
            RetryManager.getInstance().scheduleRetry(e, "PUSH_REGISTRATION", 30, 5);
        }
        return successful;
    }
}
