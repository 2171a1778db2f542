/*
 * Keeps static state under the class lock: the application context, the sandbox flag, one params
 * Bundle per registered product or app, and the merged common params. Either init must run first;
 * until then the download and manager calls throw IllegalStateException. update and finish request
 * an unforced download, and forceUpdate a forced one. ConfigDownloaderThread then calls
 * getServerUrl and getRequestBody. Locked sections copy state out and release the lock before
 * calling other singletons.
 */
package com.avast.android.shepherd;

import android.content.Context;
import android.os.Bundle;

import com.avast.android.shepherd.core.internal.ConfigBroadcaster;
import com.avast.android.shepherd.core.internal.ConfigDownloader;
import com.avast.android.shepherd.core.internal.PreferenceStore;
import com.avast.shepherd.data.ParamsProto;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Entry point of the remote config (Shepherd): the products and params the config is asked for,
 * and the download triggers. Params are Bundle strings under "intent.extra.common.*" keys.
 */
public class ConfigRegistry {

    /** Applications that embed the remote config. */
    public enum App {
        MOBILE_SECURITY, ANTI_THEFT, BACKUP, SECURELINE, BATTERY_SAVER, INSTALLER, DOWNLOAD_MANAGER,
        RANSOMWARE_REMOVAL, CLEANER, PASSWORD_MANAGER, WIFI_FINDER, MOBILE_SECURITY5, APP_LOCKING
    }

    /** Products a config can be asked for. */
    public enum Product {
        WIFI_FINDER
    }

    /** Key of the params each init call registers. */
    public static final class ConfigKey {
        private final String name;

        ConfigKey(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        /**
         * Equality and hash use only the name, so a second init with the same product or app name
         * replaces its earlier Bundle in sBundles instead of adding one.
         */
        @Override
        public boolean equals(Object o) {
            return o instanceof ConfigKey && ((ConfigKey) o).name.equals(name);
        }

        @Override
        public int hashCode() {
            return name.hashCode();
        }
    }

    static final String PRODUCTION_URL = "https://shepherd.backend.example/V1/config";
    static final String SANDBOX_URL = "https://shepherd-test.backend.example/V1/config";

    /** When set, the config is downloaded from this URL (a server on this machine in tests). */
    public static String serverUrl = null;

    private static final String PARAM_PREFIX = "intent.extra.common.";

    private static Context sContext;
    private static boolean sUseSandbox;
    /**
     * Merged params of every init and updateParams call. On a repeated key the latest putAll wins,
     * and keys are never removed.
     */
    private static final Bundle sParams = new Bundle();
    private static final Map<ConfigKey, Bundle> sBundles = new HashMap<>();

    public static synchronized void init(Product product, Context context, Bundle params, boolean useSandbox) {
        // Only the Product overload sets the sandbox flag; the last such call decides the URL for
        // every later request.
        sUseSandbox = useSandbox;
        register(product.name(), context, params);
    }

    public static synchronized void init(App app, Context context, Bundle params) {
        register(app.name(), context, params);
    }

    private static void register(String name, Context context, Bundle params) {
        // The application context is kept rather than the given one, since this static field
        // outlives any Activity passed in.
        sContext = context.getApplicationContext();
        // Copied so later changes to the caller's Bundle don't reach the registry; null means no
        // params.
        Bundle bundle = params != null ? new Bundle(params) : new Bundle();
        sBundles.put(new ConfigKey(name), bundle);
        sParams.putAll(bundle);
        PreferenceStore.getInstance(sContext).setEnabled(true);
        // Creating the broadcaster subscribes it to the downloader, so it is in place before any
        // download can start.
        ConfigBroadcaster.getInstance(sContext);
    }

    public static synchronized Bundle getParams() {
        return new Bundle(sParams);
    }

    /**
     * Adds the params to the common ones; the config manager picks up the GUID and ABUID at once.
     */
    public static void updateParams(Bundle params) {
        Context context;
        // Merges under the lock but calls the manager only after releasing it. Before any init
        // there is no context, so only the merge happens.
        synchronized (ConfigRegistry.class) {
            sParams.putAll(params);
            context = sContext;
        }
        if (context != null) {
            ShepherdManager.getInstance(context).updateFromBundle(params);
        }
    }

    public static synchronized Bundle getCommonBundle() {
        return new Bundle(sParams);
    }

    /**
     * Shallow copy: the map is new, but the Bundles in it are the registered ones, so changing one
     * changes the registry.
     */
    public static synchronized Map<ConfigKey, Bundle> getBundles() {
        return new HashMap<>(sBundles);
    }

    /**
     * All params are known: the config is downloaded if it is due.
     */
    public static void finish() {
        update();
    }

    public static void update() {
        startDownload(false);
    }

    public static void forceUpdate() {
        startDownload(true);
    }

    private static void startDownload(boolean forced) {
        Context context;
        synchronized (ConfigRegistry.class) {
            context = sContext;
        }
        if (context == null) {
            throw new IllegalStateException("ConfigRegistry.init() must be called first");
        }
        // the manager listens for the downloaded config
        ShepherdManager.getInstance(context);
        ConfigDownloader.getInstance(context).initiateConfigUpdate(forced);
    }

    public static ShepherdManager getManager() {
        Context context;
        synchronized (ConfigRegistry.class) {
            context = sContext;
        }
        if (context == null) {
            throw new IllegalStateException("ConfigRegistry.init() must be called first");
        }
        return ShepherdManager.getInstance(context);
    }

    /**
     * The params in the form error reports carry them (ParamsProto.Params declares no fields).
     */
    public static ParamsProto.Params getShepherdParamsProto() {
        return ParamsProto.Params.newBuilder().build();
    }

    public static ShepherdManager getCurrent() {
        return getManager();
    }

    /**
     * @return the key-value variables of the current config
     */
    public static ConfigValues getConfigValues() {
        return getManager().getSettings();
    }

    public static synchronized String getServerUrl() {
        if (serverUrl != null) {
            return serverUrl;
        }
        // With no override and no product init yet, the production URL is used, since the flag
        // starts false.
        return sUseSandbox ? SANDBOX_URL : PRODUCTION_URL;
    }

    /**
     * The download request: the products, then each param (with the stored ABUID) without its
     * common prefix, form-encoded.
     */
    public static byte[] getRequestBody(Context context) {
        Bundle params;
        StringBuilder products = new StringBuilder();
        synchronized (ConfigRegistry.class) {
            params = new Bundle(sParams);
            for (ConfigKey key : sBundles.keySet()) {
                if (products.length() > 0) {
                    products.append(',');
                }
                products.append(key.getName());
            }
        }
        Bundle stored = PreferenceStore.getInstance(context).getParams();
        // The stored ABUID is used only when no current param has that key, so one given through
        // init or updateParams wins.
        if (!params.containsKey(PARAM_PREFIX + "ABUID") && stored.containsKey(PARAM_PREFIX + "ABUID")) {
            params.putString(PARAM_PREFIX + "ABUID", stored.getString(PARAM_PREFIX + "ABUID"));
        }
        StringBuilder body = new StringBuilder();
        try {
            // The product list always comes first. For example, WIFI_FINDER registered with
            // intent.extra.common.GUID set to "a b" gives product=WIFI_FINDER&GUID=a+b. With
            // nothing registered, the body starts with an empty product=.
            body.append("product=").append(URLEncoder.encode(products.toString(), "UTF-8"));
            for (String key : params.keySet()) {
                Object value = params.get(key);
                if (value == null) {
                    continue;
                }
                // Only the common prefix is stripped and other keys are sent as they are, so GUID
                // and intent.extra.common.GUID would both be sent as GUID.
                String name = key.startsWith(PARAM_PREFIX) ? key.substring(PARAM_PREFIX.length()) : key;
                body.append('&').append(URLEncoder.encode(name, "UTF-8"))
                        .append('=').append(URLEncoder.encode(String.valueOf(value), "UTF-8"));
            }
            return body.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java runtime supports UTF-8, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }
}
