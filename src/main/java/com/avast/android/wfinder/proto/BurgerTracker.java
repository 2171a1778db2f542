package com.avast.android.wfinder.proto;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.avast.android.burger.internal.BurgerCore;
import com.avast.android.burger.internal.config.ConfigHolder;
import com.avast.android.burger.internal.server.DataSender;
import com.avast.android.burger.internal.server.ServerSettings;
import com.evernote.android.job.JobManager;

/**
 * Only one instance can be created per process; a second initialize call throws.
 */
public final class BurgerTracker implements Application.ActivityLifecycleCallbacks, EventListener {

    /**
     * Main instance of the Burger core data collection library
     */
    private final BurgerCore burgerCore;

    /**
     * Store of the timestamps recorded for the sending job
     */
    CounterStore filterRules;

    /**
     * Local key-value storage for time stamps
     */
    BurgerStorage stateStore;

    /**
     * Interface for retrieving the configuration
     */
    ConfigHolder configProvider;

    /**
     * Uploads the pending data to the backend server
     */
    DataSender serverConnector;

    /**
     * Indicate that Burger has been initialized properly
     */
    private static boolean initialized = false;

    /**
     * Main Burger method which initializes all required components
     * It calls {@code BurgerCore.create()}
     *
     * @param context        application context
     * @param bigBurger      wrapper for all Burger configuration
     * @param bundleProvider interface for data collection bundle providers
     * @return {@link BurgerTracker} instance
     */
    public synchronized static BurgerTracker initialize(Context context, BurgerConfig bigBurger, BundleProvider bundleProvider) throws IllegalStateException, IllegalArgumentException {
        // initialized is set only at the end, so if anything before that throws, a later call can
        // try again.
        if (initialized) {
            throw new IllegalStateException("Burger is already initialized!");
        }


        // Set before the job manager and core are created, so their logging already uses the
        // configured level.
        BurgerLoggers.burgerLogger.minLevel = bigBurger.getLogLevel();
        BurgerLoggers.burgerEventsLogger.minLevel = bigBurger.getLogLevel();

        initJobManager(context, bigBurger);

        // init core
        final BurgerCore burgerCore = BurgerCore.create(BurgerComponent.builder()
                .burgerModule(new BurgerModule(bigBurger, bundleProvider))
                .serverModule(new ServerModule())
                .contextModule(new AppModule(context)).storageModule(new StorageModule())
                .build());
        final BurgerTracker tracker = new BurgerTracker(context, burgerCore);

        // start burger
        new SimpleAsyncTask() {
            @Override
            public void doWork() {
                burgerCore.start();
            }
        }.executeOnThreadPool();


        initialized = true;

        return tracker;
    }

    private BurgerTracker(Context context, BurgerCore burgerCore) {
        this.burgerCore = burgerCore;
        // filterRules, stateStore, configProvider and serverConnector are used only after this
        // call.
        JobCallbacks.get().inject(this);
        registerJob(context);
        // A stale job sends data at once. The recorded "BurgerJob" timestamp is removed only while
        // online.
        if (BurgerJob.isExpired(stateStore.getBurgerJob())) {
            if (ConnectivityUtils.isOnline(context)) {
                filterRules.remove("BurgerJob");
            }
            BurgerLoggers.burgerLogger.debug("Data are stale on start");
            BurgerJob.sendData(context, true);
        }
    }

    private static void initJobManager(final Context context, final BurgerConfig bigBurger) {
        JobManager jobManager = JobManager.create(context);
        jobManager.addJobCreator(new BurgerJobCreator());

        // detailed logs only outside of production
        jobManager.setVerbose(!ServerSettings.BackendType.Production.equals(bigBurger.getBackendType()) && BurgerLoggers.burgerLogger.isLoggable(Log.VERBOSE));
    }

    private void registerJob(Context context) {
        RetryManager retryManager = RetryManager.getInstance();
        retryManager.init(context);

        // Upload results 3 and 4 count as connection errors. In that case the callback returns
        // true, and a recorded "BurgerJob" time is moved to the next computed run.
        retryManager.registerCallback("BurgerJob", new RetryCallback() {
            @Override
            public boolean retry() {
                int uploadResult = serverConnector.uploadPending();
                boolean connectionError = (uploadResult == 3 || uploadResult == 4);

                if (connectionError && filterRules.contains("BurgerJob")) {
                    // update the time of the pending job
                    filterRules.recordTimestamp(BurgerJob.computeDelay(configProvider.getConfig().getSendingInterval(), stateStore.getBurgerJobRegular()), "BurgerJob");
                }

                return connectionError;
            }
        });
    }

    /**
     * Passes an event to the Burger core
     *
     * @param burgerEvent
     * @throws IllegalArgumentException if the event is not valid
     */
    @Override
    public void handleEvent(BurgerEvent burgerEvent) throws IllegalArgumentException {

        // sanity check the event
        if (!EventUtils.hasAtLeastTwoParams(burgerEvent.getEvent())) {
            throw new IllegalArgumentException("Event is not valid. Check that your event type is set.");
        }

        burgerCore.recordEvent(burgerEvent);
    }

    /**
     * Records an event, unless the threshold filter ignores it.
     *
     * @param burgerEvent
     * @throws IllegalArgumentException if the event is not valid
     */
    public void recordEvent(final TimedEvent burgerEvent) throws IllegalArgumentException {
        // sanity check the event
        if (!EventUtils.hasAtLeastTwoParams(burgerEvent.getEvent())) {
            throw new IllegalArgumentException("Event is not valid. Check that your event type is set.");
        }

        BurgerLoggers.burgerEventsLogger.debug("Adding event:\n%s", burgerEvent.toString());

        final String eventName = burgerEvent.getEventType();

        // An event whose name was recorded recently enough is dropped. Since the timestamp is
        // stored only after recording, dropped events do not extend the window.
        if (EventUtils.isNotExpired(burgerEvent, stateStore.getLong(eventName))) {
            BurgerLoggers.burgerEventsLogger.debug("Threshold filter - ignoring event:\n%s", burgerEvent.toString());
            return;
        }

        burgerCore.recordEvent(burgerEvent);

        // Keyed by event name, so the threshold applies per name.
        stateStore.putLong2(eventName, System.currentTimeMillis());
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Activity resumed => we should send ping event
        recordEvent(new SessionPingEvent(configProvider.getConfig().getEventTypePrefix(), configProvider.getConfig().getFlushInterval()));
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
