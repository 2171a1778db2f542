/*
 * Singleton that resolves a partner ID and delivers it to listeners. When it is not yet
 * configured, init() injects the client, storage and provider, and it then stores the config.
 * Listeners added before that are buffered and flushed on init, and later ones are notified on a
 * thread pool. getPartnerId() returns the first non-empty of the provider's current, stored and
 * OEM IDs, or else a default. Until storage records both a restore and a completed backup, it also
 * starts a background task that fetches a remote ID and reports the chosen one.
 */
package com.avast.android.wfinder.proto;

import android.text.TextUtils;

import com.avast.android.partner.internal.api.PartnerIdClient;

import java.io.IOException;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Semaphore;

public class PartnerIdManager {

    PartnerIdClient partnerApi;
    PartnerIdStorage storage;
    PartnerIdProvider provider;

    /**
     * Published through double-checked locking in getInstance(); volatile so that another thread
     * never sees a partly built instance.
     */
    private static volatile PartnerIdManager instance;
    private PartnerSdkConfig config;
    /**
     * Holds listeners registered before initialization. getListeners() creates it on first use,
     * and init() sets it back to null after flushing it.
     */
    private volatile Set<PartnerIdListener> listeners;
    /**
     * A single permit: the background task calls tryAcquire, so an overlapping run exits instead
     * of waiting.
     */
    private final Semaphore restoreLock = new Semaphore(1);

    public static PartnerIdManager getInstance() {
        if (instance == null) {
            synchronized (PartnerIdManager.class) {
                if (instance == null) {
                    instance = new PartnerIdManager();
                }
            }
        }
        return instance;
    }

    private PartnerIdManager() {
    }

    /**
     * Injection happens only when the dependencies are still missing, but the config is replaced
     * on every call. The flush comes after config is set, so isInitialized() is true and
     * addListeners() notifies the buffered listeners instead of buffering them again.
     */
    public void init(PartnerSdkConfig _config) {
        if (!isConfigured()) {
            initSdk(_config);
        }
        config = _config;
        if (listeners != null && !listeners.isEmpty()) {
            addListeners(listeners);
            listeners = null;
        }
    }

    private void initSdk(PartnerSdkConfig config) {
        PartnerComponent component = PartnerComponentImpl
                .builder()
                .setAppModule(new AppModule2(config))
                .setPartnerIdModule(new PartnerIdModule())
                .build();
        component.inject(this);
    }

    /**
     * Before init the listener is only stored and hears nothing until init() runs. After init it
     * is notified once, off the calling thread, with the ID current at that moment.
     */
    public void addListener(final PartnerIdListener listener) {
        if (!isInitialized()) {
            getListeners().add(listener);
            return;
        }
        new SimpleAsyncTask() {
            @Override
            public void doWork() {
                notifyListener(getPartnerId(), listener);
            }
        }.executeOnThreadPool();
    }

    /**
     * An empty collection is ignored. Otherwise the ID is resolved once in the background and the
     * same value goes to each listener.
     */
    public void addListeners(final Collection<PartnerIdListener> partnerListeners) {
        if (partnerListeners.isEmpty()) {
            return;
        }
        if (!isInitialized()) {
            getListeners().addAll(partnerListeners);
            return;
        }
        new SimpleAsyncTask() {
            @Override
            public void doWork() {
                String partnerId = getPartnerId();
                for (PartnerIdListener listener : partnerListeners) {
                    notifyListener(partnerId, listener);
                }
            }
        }.executeOnThreadPool();
    }

    void notifyListener(String partnerId, PartnerIdListener listener) {
        // Listeners with priority 1 don't get the default partner ID.
        if (1 == listener.getPriority() && partnerId.equals("avast")) {
            return;
        }
        listener.onPartnerIdChanged(partnerId);
    }

    /**
     * Example: if the current ID is empty and the stored ID is "x", then "x" wins over any OEM ID.
     * If all three are empty, the default is returned. A non-empty current ID returns at once and
     * never starts the restore task.
     */
    String getPartnerId() {
        String partnerId = provider.getPartnerId();
        if (!TextUtils.isEmpty(partnerId)) {
            return partnerId;
        }
        partnerId = provider.getStoredPartnerId();

        if (TextUtils.isEmpty(partnerId)) {
            partnerId = provider.getOemPartnerId();
        }
        if (TextUtils.isEmpty(partnerId)) {
            partnerId = "avast";
        }
        if (!storage.isRestored() || !storage.isBackupComplete()) {
            runAsyncTask2();
        }
        return partnerId;
    }

    private void runAsyncTask2() {
        new SimpleAsyncTask() {
            @Override
            public void doWork() {
                if (!restoreLock.tryAcquire()) {
                    PartnerLog.log.debug("runAsyncTask(): Another async task is running, exiting");
                    return;
                }

                // Catching Throwable keeps every failure inside the pool thread. The finally
                // releases the permit on every path once it is acquired, including the early
                // return below.
                try {
                    // check if we've got stored partner id
                    if (!TextUtils.isEmpty(storage.getPartnerId())) {
                        return;
                    }
                    if (restoreBackupIfNeeded()) {
                        resolvePartnerId();
                    }
                } catch (Throwable t) {
                    PartnerLog.log.errorWithThrowable(t, "Unable to finish runAsyncTask");
                } finally {
                    restoreLock.release();
                }
            }

            // Returns whether a backup still has to be made. Example: the backup is incomplete and
            // the fetch returns "x". Then "x" is stored, the backup is marked complete and the
            // method returns false, so resolvePartnerId() is skipped. An empty fetch keeps the
            // result true. The error marker returns false before setRestored(), so the next
            // getPartnerId() starts the task again.
            private boolean restoreBackupIfNeeded() {
                boolean backupNeeded = !storage.isBackupComplete();
                try {
                    String restoredPartnerId = partnerApi.fetchPartnerId();
                    if ("!restore_err!".equals(restoredPartnerId)) { // restoring failed, the error value isn't stored
                        return false;
                    }
                    if (!TextUtils.isEmpty(restoredPartnerId)) {
                        storePartnerId(restoredPartnerId);
                        backupNeeded = false;
                        if (!storage.setBackupComplete()) {
                            PartnerLog.log.error("Unable to store that backup of partner ID is not needed.");
                        }
                    }
                    if (!storage.setRestored()) {
                        PartnerLog.log.error("Unable to store that partner ID was restored.");
                    }
                } catch (IOException e) {
                    PartnerLog.log.errorWithThrowable(e, "Unable to restore partner ID");
                }
                return backupNeeded;
            }

            private void resolvePartnerId() { // store the most proper partner ID we have
                // A stored ID is reported as it is. Otherwise a non-empty OEM ID is first saved
                // locally, and the default is reported without being saved. The report still goes
                // out if the local save failed.
                String partnerId = provider.getStoredPartnerId();
                if (TextUtils.isEmpty(partnerId)) {
                    partnerId = provider.getOemPartnerId();
                    if (!TextUtils.isEmpty(partnerId)) {
                        try {
                            storePartnerId(partnerId);
                        } catch (IOException e) {
                            PartnerLog.log.errorWithThrowable(e, "Unable to store partner ID");
                        }
                    } else {
                        partnerId = "avast";
                    }
                }
                markPartnerIdStored(partnerId);
            }
        }.executeOnThreadPool();
    }

    /**
     * The backup is recorded as complete only when the client call returns true. A false result
     * leaves it unrecorded, so a later getPartnerId() schedules the task again.
     */
    private void markPartnerIdStored(String partnerId) {
        if (partnerApi.requestPartnerId(partnerId)) {
            if (!storage.setBackupComplete()) {
                PartnerLog.log.error("Unable to save that Partner ID was stored.");
            }
        }
    }

    /**
     * Turns a false result from storage into an IOException, so callers handle both kinds of
     * failure in one catch.
     */
    private void storePartnerId(String restoredPartnerId) throws IOException {
        if (!storage.setPartnerId(restoredPartnerId)) {
            throw new IOException("Couldn't save partner ID");
        }
    }

    private boolean isConfigured() {
        return storage != null && partnerApi != null && provider != null;
    }

    /**
     * Needs both injected dependencies and a config from init(). While this is false, new
     * listeners are only buffered.
     */
    public boolean isInitialized() {
        return config != null && isConfigured();
    }

    /**
     * Creates the buffer on first use under this object's lock. It checks again inside the lock so
     * that two racing callers get the same set.
     */
    private Set<PartnerIdListener> getListeners() {
        if (listeners == null) {
            synchronized (this) {
                if (listeners == null) {
                    listeners = new HashSet<>();
                }
            }
        }
        return listeners;
    }

}
