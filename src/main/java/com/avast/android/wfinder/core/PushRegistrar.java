/*
 * Configures the push library for this product and controls when the two easygcm receivers run.
 * initPush builds a PushConfig from the device id, the stored GUID and the account client, adds
 * the given listeners, and initializes PushManager. Until push has been marked initialized, it
 * also disables the network-state and package-replaced receivers. initPushFromActivity re-enables
 * them, records that push is initialized, and registers the activity with PushManager.
 */
package com.avast.android.wfinder.core;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import com.avast.android.wfinder.proto.AppContext;
import com.avast.android.wfinder.proto.DeviceIdentifier;
import com.avast.android.wfinder.proto.Ffl2Facade;
import com.avast.android.wfinder.proto.Logger;
import com.avast.android.wfinder.proto.ModuleListener;
import com.avast.android.wfinder.proto.PushConfig;
import com.avast.android.wfinder.proto.PushManager;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.service.AppSettings;

import eu.inloop.easygcm.GcmPackageReplacedReceiver;
import eu.inloop.easygcm.NetworkStateReceiver;

public class PushRegistrar {

    private final Context context;
    private final AppSettings settings;
    private final ComponentName networkReceiver;
    private final ComponentName packageReceiver;

    public PushRegistrar(Context context) {
        this.context = context;
        this.settings = ServiceLocator2.getService(AppSettings.class);
        this.networkReceiver = new ComponentName(context, NetworkStateReceiver.class);
        this.packageReceiver = new ComponentName(context, GcmPackageReplacedReceiver.class);
    }

    public void initPush(boolean isNewInstall, ModuleListener ... listeners) {
        // The server URL depends only on isDebugBuild, not on isTestServer.
        String pushServerUrl = ProjectApp.isDebugBuild() ? "https://push-test.backend.example" : "https://push.backend.example";
        String deviceId = DeviceIdentifier.getDeviceId(context);
        String guid = settings.getGuid();

        PushConfig.Builder builder = PushConfig.builder()
                .setContext(context)
                .setProductId(SuiteProduct.WIFIFINDER.getShortCode())
                .setPushServerUrl(pushServerUrl)
                .setClient(Ffl2Facade.getInstance().getClient())
                .addAvastId(2, deviceId)
                .addAvastId(3, guid)
                .setNewInstall(isNewInstall);

        // Listeners are added in the order given. With none, the config is built without module
        // listeners.
        for (ModuleListener listener : listeners) {
            builder.addModuleListener(listener);
        }

        // On a fresh install both receivers are switched off. They stay off on each launch until
        // initPushFromActivity marks push initialized.
        if (!settings.isAvastPushInitialized()) {
            setComponentState(networkReceiver, false);
            setComponentState(packageReceiver, false);
        }

        Logger.info("AvastPush initialized with Guid:" + guid + "," + deviceId);
        Logger.debug("Avast push registrationId:", eu.inloop.easygcm.EasyGcm.getRegistrationId(context));
        PushManager.getInstance().init(builder.build());
        eu.inloop.easygcm.EasyGcm.setLoggingLevel(AppContext.isDevBuild() ? 3 : 1);
    }

    /**
     * Enabling sets the DEFAULT state, which falls back to the manifest's enabled value, rather
     * than forcing ENABLED. DONT_KILL_APP keeps the running process alive through the change.
     */
    private void setComponentState(ComponentName component, boolean enabled) {
        context.getPackageManager().setComponentEnabledSetting(
                component, enabled ? PackageManager.COMPONENT_ENABLED_STATE_DEFAULT : PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

        String name = component.getClassName();
        String state = enabled ? "enabled" : "disabled";
        Logger.debug(name, state);
    }

    public void initPushFromActivity(Activity activity) {
        // Runs only the first time, because the flag is persisted. Later calls just register the
        // activity.
        if (!settings.isAvastPushInitialized()) {
            setComponentState(networkReceiver, true);
            setComponentState(packageReceiver, true);
            settings.markAvastPushInitialized();
        }

        Logger.info("AvastPush initialized from Activity, now the GCM should get registered.");
        PushManager.getInstance().registerActivity(activity);
    }

}
