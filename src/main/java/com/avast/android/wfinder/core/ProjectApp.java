/*
 * Application subclass that brings up the app's libraries and services at process start.
 * initComponents, a hook from AppContext, builds the shared HTTP client and account session, then
 * sets up analytics, device control, Shepherd, the feed, Facebook and notifications, in that
 * order. It stops early if the account library reports a conflicting package; that package name is
 * kept for hasErrorMessage and getErrorMessage. onCreate resumes offline work and sets up maps,
 * network security, fonts and eagerly created services. Once the EULA is accepted, it also
 * refreshes Wi-Fi and promo state. Build-type checks choose between logcat output and remote
 * reporting.
 */
package com.avast.android.wfinder.core;

import android.content.Context;
import android.os.Build;
import android.os.StrictMode;
import android.support.multidex.MultiDex;
import android.text.TextUtils;
import android.util.Log;

import com.avast.android.badnews.BadNews;
import com.avast.android.feed.Feed;
import com.avast.android.feed.FeedConfig;
import com.avast.android.feed.FeedKey;
import com.avast.android.ffl2.account.AccountException;
import com.avast.android.notification.NotificationComponent;
import com.avast.android.notification.NotificationConfig;
import com.avast.android.tracking.helper.AHelper;
import com.avast.android.shepherd.ShepherdManager;
import com.avast.android.networksecurity.NetworkSecurity;
import com.avast.android.networksecurity.NetworkSecurityConfig;
import com.avast.android.wfinder.R;
import com.avast.android.wfinder.api.HeaderUtil;
import com.avast.android.wfinder.feed.CustomFontProvider;
import com.avast.android.wfinder.feed.FeedActionHandler;
import com.avast.android.wfinder.offline.OfflineManager;
import com.avast.android.wfinder.proto.ActivityRecognitionPolicy;
import com.avast.android.wfinder.proto.AnalyticsTracker;
import com.avast.android.wfinder.proto.AppContext;
import com.avast.android.wfinder.proto.AppInitializer;
import com.avast.android.wfinder.proto.BurgerTracker2;
import com.avast.android.wfinder.proto.DebugLogWatcher;
import com.avast.android.wfinder.proto.DeviceUtils;
import com.avast.android.wfinder.proto.EnvelopingClient;
import com.avast.android.wfinder.proto.FeedAnalyticsReporter;
import com.avast.android.wfinder.proto.Ffl2Config;
import com.avast.android.wfinder.proto.Ffl2Facade;
import com.avast.android.wfinder.proto.GoogleAnalyticsTracker;
import com.avast.android.wfinder.proto.HashUtils;
import com.avast.android.wfinder.proto.LogInitializer;
import com.avast.android.wfinder.proto.LogcatWriter;
import com.avast.android.wfinder.proto.Logger;
import com.avast.android.wfinder.proto.Logger3;
import com.avast.android.wfinder.proto.LoggingTracker;
import com.avast.android.wfinder.proto.NoOpSink;
import com.avast.android.wfinder.proto.OfflineDownloadManager;
import com.avast.android.wfinder.proto.PartnerIdManager;
import com.avast.android.wfinder.proto.PartnerSdkConfig;
import com.avast.android.wfinder.proto.PermanentNotification;
import com.avast.android.wfinder.proto.ProtoEnvelopeConverter;
import com.avast.android.wfinder.proto.SecurityScanController;
import com.avast.android.wfinder.proto.ServiceLocator2;
import com.avast.android.wfinder.proto.ShepherdConfigListener;
import com.avast.android.wfinder.proto.ShepherdLogger;
import com.avast.android.wfinder.proto.SingletonProvider;
import com.avast.android.wfinder.proto.TimedDnsResolver;
import com.avast.android.wfinder.proto.Tracker;
import com.avast.android.wfinder.proto.WFinderProtos2;
import com.avast.android.wfinder.proto.WifiAccessPoint;
import com.avast.android.wfinder.proto.WifiNotifications;
import com.avast.android.wfinder.proto.WifiUtils;
import com.avast.android.wfinder.service.AppSettings;
import com.avast.android.wfinder.service.SecureLineConnection;
import com.avast.android.wfinder.statistics.activityrecognition.ActivityRecognitionHelper;
import com.avast.android.shepherd.configproviders.ShepherdTrackingConfigProvider;
import com.facebook.FacebookSdk;
import com.google.android.gms.maps.MapsInitializer;
import com.squareup.okhttp.OkHttpClient;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit.client.Client;
import retrofit.client.OkClient;
import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class ProjectApp extends AppContext {

    /**
     * Listener passed to ShepherdInitializer.init during initComponents.
     */
    private ShepherdConfigListener startupComponents = new ShepherdConfigListener();
    /**
     * Package name taken from an AccountException. It is non-empty only when the account session
     * failed, which also means the later init steps were skipped.
     */
    private String errorMessage;
    /**
     * Set in onCreate unless shouldSkipInit returns true; otherwise it stays null.
     */
    private NoOpSink componentRegistry;

    /**
     * Holds the install time from DeviceUtils, not the launch time. WifiStateHandler compares it
     * with the clock to tell whether the app was installed less than 24 hours ago.
     */
    private long appStartTime;

    /**
     * Built in initAnalytics and read by initFeed, so initAnalytics has to run first or the feed
     * config receives a null tracker.
     */
    private Tracker analyticsTracker;

    @Override
    public void onCreate() {
        super.onCreate();
        // Dev builds on Lollipop or later get StrictMode detection of leaked activities. The
        // thread policy built here enables no checks.
        if (isDevBuild() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectActivityLeaks().build());
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().build());
        }
        AppInitializer.init(this);
        ServiceLocator2.getService(OfflineDownloadManager.class).resumeDownloads();
        ServiceLocator2.getService(OfflineManager.class).copyZoomTables();

        if (!shouldSkipInit()) {
            componentRegistry = SingletonProvider.get(this);
        }

        MapsInitializer.initialize(getApplicationContext());

        // On these older releases, AsyncTask binds its internal handler to the looper of whichever
        // thread first loads the class. Loading it here on the main thread keeps its result
        // callbacks on the main thread.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
            // Preload the AsyncTask class on the main thread
            try {
                Class.forName("android.os.AsyncTask");
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        initNetworkSecurity();

        // Wi-Fi and promo state is only touched after the user has accepted the EULA.
        if (ServiceLocator2.getService(AppSettings.class).isEulaAccepted()) {
            refreshServiceState();
        }

        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath(getString(R.string.open_sans_regular))
                .setFontAttrId(R.attr.fontPath)
                .build()
        );

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            WifiUtils.unbindFromWifiNetwork();
        }

        // Create the services eagerly
        ServiceLocator2.getService(SecurityScanController.class);
        ServiceLocator2.getService(SecureLineConnection.class);

        appStartTime = DeviceUtils.getAppInstallTime(this);

        ServiceLocator2.getService(PermanentNotification.class).update();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install has to run here, before any class from a secondary dex file is loaded.
        // On runtimes with native multidex support it does nothing.
        MultiDex.install(this);
    }

    public void refreshServiceState() {
        // Activity recognition resumes unless ActivityRecognitionPolicy reports it as disabled.
        if (!ActivityRecognitionPolicy.isDisabled(this)) {
            ServiceLocator2.getService(ActivityRecognitionHelper.class).resume();
        }

        AppSettings settings = ServiceLocator2.getService(AppSettings.class);

        if (WifiUtils.hasCurrentWifi()) {
            String ssid = WifiUtils.getCurrentSsid();
            WifiAccessPoint lastAp = settings.getLastApFromDbJson();
            // A fresh lookup starts only when the connected SSID differs from the last stored
            // access point, or when none is stored. Passing true marks it as an initial scan,
            // which stops WifiStateHandler from posting check or share notifications for it.
            if (lastAp == null || !DeviceUtils.equalsSafe(ssid, lastAp.getSsid())) {
                ServiceLocator2.getService(WifiStateHandler.class).updateCurrentWifi(true);
            }
        }

        if (WifiUtils.hasCurrentWifi()) {
            ServiceLocator2.getService(WifiNotifications.class).cancelConnectNotification();
        }

        // The promo flag is forced off on first start and stays off once it is off; otherwise it
        // is written as true again. For example, a second start with the flag on keeps it on,
        // while a first start clears it.
        if (settings.isFirstStart() || !settings.isShowUpgradePromo()) {
            settings.setShowUpgradePromo(false);
        } else {
            ServiceLocator2.getService(AppSettings.class).setShowUpgradePromo(true);
        }

        // A first start resets the discovery-device display state. Later starts post the discovery
        // promo notification instead.
        if (settings.isFirstStart()) {
            settings.resetDiscoveryDeviceShow();
        } else {
            ServiceLocator2.getService(WifiNotifications.class).notifyDiscoveryPromo();
        }

        // Cleared last, so every isFirstStart check above still sees the value from before this
        // call.
        settings.setFirstStart(false);
    }

    @Override
    protected void initComponents() {
        super.initComponents();

        // The default tag is set before the shouldSkipInit check, so it applies even when the rest
        // of initialization is skipped.
        Logger3.setDefaultTag(getString(R.string.config_fw_logtag));
        Ffl2Facade authSession;

        if (!shouldSkipInit()) {
            initLogging();
            // One OkHttpClient is shared by the account session and the feed, so both use its
            // timeouts and retry setting.
            OkHttpClient httpClientBuilder = buildHttpClient();
            try {
                authSession = createAuthSession(httpClientBuilder);
            } catch (AccountException e) {
                errorMessage = e.getConflictingPackage();
                return;
            }
            // Device control and the feed share this enveloping client, which sends its requests
            // through the account session's client.
            Client avastClient = new EnvelopingClient(new ProtoEnvelopeConverter(1), authSession.getClient());

            // initAnalytics has to come before initFeed and initNotifications. It sets
            // analyticsTracker, which the feed config reads, and it initializes BurgerTracker2 and
            // AnalyticsTracker, which initNotifications then reads.
            initAnalytics();
            initDeviceControl(avastClient);

            new ShepherdInitializer(this).init(startupComponents);
            initFeed(httpClientBuilder, avastClient);
            initFacebook();
            initNotifications();
        }
    }

    /**
     * Connections time out after 10 seconds, TimedDnsResolver bounds DNS lookups to 5 seconds, and
     * OkHttp retries failed connections.
     */
    private OkHttpClient buildHttpClient() {
        OkHttpClient client = new OkHttpClient();
        client.setConnectTimeout(10L, TimeUnit.SECONDS);
        client.setDns(new TimedDnsResolver(5L, TimeUnit.SECONDS));
        client.setRetryOnConnectionFailure(true);
        return client;
    }

    /**
     * Initializes the shared account facade. An AccountException from init propagates to
     * initComponents, which treats it as a conflicting package.
     */
    private Ffl2Facade createAuthSession(OkHttpClient httpClientBuilder) throws AccountException {
        Ffl2Facade authSession = Ffl2Facade.getInstance();
        authSession.init(createAuthManager(getApplicationContext(), httpClientBuilder));
        return authSession;
    }

    /**
     * Cloud sync is enabled only once the EULA is accepted. The namespace comes from ServerUrls,
     * using the test or production resource depending on isTestServer.
     */
    private Ffl2Config createAuthManager(Context ctx, OkHttpClient httpClient) {
        return Ffl2Config.newBuilder()
                .setContext(ctx)
                .setSyncEnabled(ServiceLocator2.getService(AppSettings.class).isEulaAccepted())
                .setClient(new OkClient(httpClient))
                .setNamespace(ServerUrls.get(ctx, isTestServer() ? R.string.config_ffl2_namespace_test : R.string.config_ffl2_namespace))
                .build();
    }

    /**
     * Registers this product with the partner id manager. It uses the enveloping client and a
     * device control URL chosen the same way, test or production, by isTestServer.
     */
    private void initDeviceControl(Client client) {
        PartnerSdkConfig partnerSdkConfig = PartnerSdkConfig.builder()
                .setProduct(PartnerSdkConfig.Product2.AWF)
                .setClient(client)
                .setContext(this)
                .setServerUrl(ServerUrls.get(this, isTestServer() ? R.string.config_device_control_url_dev : R.string.config_device_control_url))
                .build();

        PartnerIdManager.getInstance().init(partnerSdkConfig);
    }

    /**
     * The isInitialized guard means repeated calls leave an existing initialization in place. The
     * API key is the MD5 hex of the package name; the other two ids are taken from the client
     * identity.
     */
    private void initNetworkSecurity() {
        if (!NetworkSecurity.isInitialized()) {
            WFinderProtos2.SystemInfo identify = ServiceLocator2.getService(HeaderUtil.class).getClientIdentify();
            NetworkSecurity.init(this, NetworkSecurityConfig.newBuilder()
                    .setApiKey(HashUtils.md5AsHex(getPackageName()))
                    .setGuid(identify.getTimezone())
                    .setAuid(identify.getLocale())
                    .build());
        }
    }

    /**
     * Builds the notification component with the app's trackers and account settings, and
     * subscribes its push channel to Shepherd updates. It then starts push registration with a
     * listener for push events. The push receivers stay disabled until an activity calls
     * PushRegistrar.initPushFromActivity.
     */
    public void initNotifications() {
        NotificationComponent component = NotificationComponent.init(new NotificationConfig.NotificationConfigBuilder()
                .setContext(this)
                .setTracker(AnalyticsTracker.getTracker())
                .setBurger(ServiceLocator2.getService(BurgerTracker2.class).getBurger())
                .setIdOffset(Integer.valueOf(R.drawable.icon_notification_small))
                .setPriority(Integer.valueOf(R.color.orange))
                .setOptedOut(Boolean.valueOf(false))
                .setSettings(Ffl2Facade.getInstance())
                .build());

        ShepherdManager.addListener(component.getPushChannel());

        AppSettings appSettings = ServiceLocator2.getService(AppSettings.class);
        NotificationPushListener pushListener = new NotificationPushListener(component.getPushEvent());
        new PushRegistrar(this).initPush(appSettings.isFirstLaunch(), pushListener);
    }

    /**
     * Dev builds log analytics events to logcat through LoggingTracker. Other builds send them to
     * Google Analytics, using the snapshot or release configuration depending on isDebugBuild and
     * tagging them with the stored GUID. The combined Tracker is then published to
     * AnalyticsTracker and AHelper.
     */
    private void initAnalytics() {
        Logger.info("INIT GA TRACKER");

        List trackers = new ArrayList<>();
        Logger3.addLogger(new DebugLogWatcher(false));

        if (isDevBuild()) {
            Logger3 logger3 = new Logger3("Analytics");
            trackers.add(new LoggingTracker(logger3));
            logger3.debug("GA events will be logged to logcat");
        } else {
            boolean isSnashot = isDebugBuild();
            int gaXmlConfigId = isSnashot ? R.xml.google_analytics_tracker_snapshot : R.xml.google_analytics_tracker;
            String guid = ServiceLocator2.getService(AppSettings.class).getGuid();

            GoogleAnalyticsTracker gat = new GoogleAnalyticsTracker(getApplicationContext(), gaXmlConfigId, guid, 3);
            trackers.add(gat);
        }

        this.analyticsTracker = new Tracker(trackers, new ShepherdTrackingConfigProvider(), 1);

        // BurgerTracker2 is initialized here, before the feed and notifications ask it for its
        // Burger instance.
        ServiceLocator2.getService(BurgerTracker2.class).init2();
        AnalyticsTracker.initialize(this.analyticsTracker);
        AHelper.enable(this.analyticsTracker);
    }

    /**
     * Debug builds log to logcat. Other builds start Shepherd, BadNews and ShepherdLogger so that
     * logs are reported remotely. Any exception during setup is logged with Log.wtf and swallowed,
     * so initComponents carries on without that logging.
     */
    protected void initLogging() {
        try {
            if (isDebugBuild()) {
                LogInitializer.init(getApplicationContext(), new LogcatWriter());
                Logger3.addLogger(new LogcatSink());
            } else {
                new ShepherdInitializer(this).startShepherd();
                BadNews.init(BadNews.App.WIFI_FINDER, this, null);
                Logger3.addLogger(new ShepherdLogger());
            }

            Logger.setListener(new Logger.Listener() {
                @Override
                public void onLog(final Logger.Level level, final String tag, final String msg) {
                    // Legacy Logger output is echoed only in debug builds, prefixed with the first
                    // letter of the level's name. For example, a level named INFO with tag "Scan"
                    // and message "done" gives "I/Scan done".
                    if (isDebugBuild()) {
                        LogcatWriter.log(level.name().substring(0, 1) + "/" + tag + " " + msg);
                    }
                }

                @Override
                public void onReport(final String tag, final String message, final Logger.Severity severity, final Throwable t) {
                    // Any failure while reporting is caught and logged, so a broken reporter never
                    // throws back into the code that logged.
                    try {
                        if (isDebugBuild()) {
                            LogcatWriter.logException(t);
                        } else {
                            // Through the older BadNews, as ShepherdLogger reports: with IaLogger's logs.
                            com.avast.android.wfinder.proto.BadNews.reportError(message, t);
                        }

                    } catch (Exception e) {
                        Log.wtf(getString(R.string.config_fw_logtag), "CRITICAL - Reporting failed", e);
                    }
                }
            });
        } catch (Exception e) {
            Log.wtf(getString(R.string.config_fw_logtag), "CRITICAL - Reporting init failed", e);
        }
    }

    /**
     * Feed is registered in the locator before init. If the config is rejected with
     * IllegalArgumentException, it is unregistered again. An IllegalStateException means an
     * earlier init already succeeded, so the registration is kept.
     */
    private void initFeed(OkHttpClient okHttpClientBuilder, Client envelopeClient) {
        Feed feedWrapper = Feed.getInstance();
        ServiceLocator2.register(Feed.class, feedWrapper);

        try {
            FeedConfig.FeedConfigBuilder configBuilder = FeedConfig.newBuilder()
                    .setGuid(ServiceLocator2.getService(AppSettings.class).getGuid())
                    .setOkHttpClient(okHttpClientBuilder)
                    .setRetrofitClient(envelopeClient)
                    .setApplication(this)
                    .setTracker(this.analyticsTracker)
                    .setBurgerTracker(new FeedAnalyticsReporter(ServiceLocator2.getService(BurgerTracker2.class).getBurger()))
                    .setDeepLinkIntentDecorator(new FeedActionHandler(this))
                    .setFontProvider(new CustomFontProvider())
                    .setUtmSource("awf");

            // Dev builds point the feed at its sandbox.
            if (isDevBuild()) {
                configBuilder.enableSandbox();
            }

            FeedKey.Builder keyBuilder = FeedKey.newBuilder();
            keyBuilder.setFeedId("awf-preload-ads");

            feedWrapper.init(configBuilder.build(), keyBuilder.build());
        } catch (IllegalArgumentException e) {
            ServiceLocator2.unregister(Feed.class);
            Logger.debug("Failed to initialize feed.", e);
        } catch (IllegalStateException e) {
            Logger.debug("Feed library is already initialized.", e);
        }
    }

    private void initFacebook() {
        FacebookSdk.sdkInitialize(getApplicationContext());
    }

    public long getAppStartTime() {
        return this.appStartTime;
    }

    /**
     * Read from a boolean resource, so the choice follows the build's resources rather than any
     * runtime setting.
     */
    public static boolean isTestServer() {
        return getApp().getResources().getBoolean(R.bool.config_use_test_server);
    }

    public static boolean isDebugBuild() {
        return false;
    }

    /**
     * Null when shouldSkipInit returned true during onCreate.
     */
    public NoOpSink getComponentRegistry() {
        return componentRegistry;
    }

    public boolean shouldSkipInit() {
        return false;
    }

    /**
     * True only after initComponents hit an AccountException that named a non-empty package.
     */
    public boolean hasErrorMessage() {
        return !TextUtils.isEmpty(errorMessage);
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
