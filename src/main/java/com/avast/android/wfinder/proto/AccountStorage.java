/*
 * Persists client credentials (IDs, generation tokens, keys, versions, expirations) and a time
 * offset, either in preferences wrapped by SecureSharedPreferences or in the user data of an
 * Android account. Every stored key except the storage check is the configured namespace, a colon
 * and a field name. Root credentials go to the account when useAccount is on and an account
 * exists. App credentials and the time offset always go to preferences, and the app client ID is
 * also stored under a package-specific key. Preference writes run on a single-thread executor
 * under a lock, and callers wait up to five seconds for each commit. enableStorage turns account
 * use on once, ensures the account exists and migrates root credentials into it, handing listeners
 * the values the account already held.
 */
package com.avast.android.wfinder.proto;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.github.dalvilio.android.secure.preferences.SecureSharedPreferences;
import com.google.protobuf.ByteString;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.crypto.NoSuchPaddingException;

public class AccountStorage implements ClientStorage2 {

    /**
     * Set once by getInstance; volatile so the double-checked read never sees a partly constructed
     * object.
     */
    private volatile static AccountStorage instance;

    /**
     * Held weakly so a registered listener can still be garbage collected; cleared references are
     * pruned in notifyListeners.
     */
    private final List<WeakReference<StorageListener>> listeners =
            Collections.synchronizedList(new ArrayList<WeakReference<StorageListener>>());

    /**
     * Guards the preference editor in writeToPreferences and clearPreferences so a commit and a
     * clear don't interleave.
     */
    private final Object lock = new Object();
    private final Context context;
    private final AccountManager accountManager;

    /**
     * Config namespace plus ":", so namespace "ns" turns field "root_client_id" into key
     * "ns:root_client_id".
     */
    final String namespace;

    /**
     * Account whose user data holds credentials while useAccount is on; null if no matching
     * account was found or adding one threw.
     */
    private Account account;
    private SharedPreferences preferences;

    /**
     * One worker thread, so preference commits run one after another, off the caller's thread.
     */
    private final ExecutorService executor;

    /**
     * Starts from the config's sync flag and is only ever switched on, in enableStorage. Reads and
     * writes use the account only while this is true and account is non-null.
     */
    private boolean useAccount;

    private AccountStorage(Context context, Ffl2Config config) {
        this.context = context;
        this.namespace = config.getNamespace() + ":";

        this.useAccount = config.isSyncEnabled();

        try {
            SharedPreferences plainPrefs =
                    this.context.getSharedPreferences("ffl2-app", Context.MODE_PRIVATE);

            preferences = new SecureSharedPreferences(plainPrefs,
                    new AesCipher2(context.getPackageName() + "SALT_PLACEHOLDER"));

        } catch (NoSuchPaddingException | UnsupportedEncodingException | NoSuchAlgorithmException e) {
            Ffl2Log.LOG.error("Secured preferences initialization failed."); //NON-NLS
        }

        // The account manager must be assigned before ensureAccount, which looks up and adds
        // accounts through it.
        this.accountManager = AccountManager.get(context);

        ensureAccount();

        executor = Executors.newSingleThreadExecutor();
    }

    /**
     * The first call's context and config are used; later calls return the same instance and
     * ignore their arguments.
     */
    public static AccountStorage getInstance(Context context, Ffl2Config config) {
        if (instance == null) {
            synchronized (AccountStorage.class) {
                if (instance == null) {
                    instance = new AccountStorage(context, config);
                }
            }
        }

        return instance;
    }

    /**
     * Byte fields become Base64 text via KeyCodec. Version and expiration stay Long, so preference
     * writes keep them as longs while the account path stores their decimal strings.
     */
    @Override
    public void saveRootClient(ClientId rootClientId, ClientKey rootClientKey) throws IOException {
        ContentValues cv = new ContentValues();
        cv.put(namespace + "root_client_id", rootClientId.getClientId());
        cv.put(namespace + "root_client_id_generation_token", KeyCodec.encodeKey(rootClientId.getGenerationToken()));
        cv.put(namespace + "root_client_key_id", KeyCodec.encodeKey(rootClientKey.getId()));
        cv.put(namespace + "root_client_key_key", KeyCodec.encodeKey(rootClientKey.getKey()));
        cv.put(namespace + "root_client_key_version", rootClientKey.getVersion());
        cv.put(namespace + "root_client_key_expiration", rootClientKey.getExpiration());

        storeValues(cv);
    }

    /**
     * App credentials always go to preferences; the client ID is additionally mirrored by
     * storeAppClientId.
     */
    @Override
    public void saveAppClient(ClientId clientId, ClientKey clientKey) throws IOException {
        ContentValues cv = new ContentValues();
        cv.put(namespace + "app_client_id", clientId.getClientId());
        cv.put(namespace + "app_client_id_generation_token", KeyCodec.encodeKey(clientId.getGenerationToken()));
        cv.put(namespace + "app_client_key_id", KeyCodec.encodeKey(clientKey.getId()));
        cv.put(namespace + "app_client_key_key", KeyCodec.encodeKey(clientKey.getKey()));
        cv.put(namespace + "app_client_key_version", clientKey.getVersion());
        cv.put(namespace + "app_client_key_expiration", clientKey.getExpiration());

        writeValues(cv);

        storeAppClientId(clientId.getClientId());
    }

    /**
     * Replaces only the key fields, leaving the stored app client ID and generation token as they
     * were.
     */
    @Override
    public void saveAppClientKey(ClientKey clientKey) throws IOException {
        ContentValues cv = new ContentValues();
        cv.put(namespace + "app_client_key_id", KeyCodec.encodeKey(clientKey.getId()));
        cv.put(namespace + "app_client_key_key", KeyCodec.encodeKey(clientKey.getKey()));
        cv.put(namespace + "app_client_key_version", clientKey.getVersion());
        cv.put(namespace + "app_client_key_expiration", clientKey.getExpiration());

        writeValues(cv);
    }

    /**
     * Same fields as the key half of saveRootClient, routed through storeValues to whichever store
     * is active.
     */
    @Override
    public void saveRootClientKey(ClientKey clientKey) throws IOException {
        ContentValues cv = new ContentValues();
        cv.put(namespace + "root_client_key_id", KeyCodec.encodeKey(clientKey.getId()));
        cv.put(namespace + "root_client_key_key", KeyCodec.encodeKey(clientKey.getKey()));
        cv.put(namespace + "root_client_key_version", clientKey.getVersion());
        cv.put(namespace + "root_client_key_expiration", clientKey.getExpiration());

        storeValues(cv);
    }

    /**
     * Always written to preferences, never to the account.
     */
    @Override
    public void saveTimeOffset(long timeOffset) {
        ContentValues cv = new ContentValues();
        cv.put(namespace + "time_offset", timeOffset);
        writeValues(cv);
    }

    /**
     * Returns null unless both the ID and its generation token are found in the active store.
     */
    @Override
    public ClientId getRootClientId() throws IOException {
        ClientId rootClientId = null;
        String rootClientIdString = readString("root_client_id");
        if (rootClientIdString != null) {
            ByteString generationToken = readKey("root_client_id_generation_token");
            if (generationToken != null) {
                rootClientId = new ClientId(generationToken, rootClientIdString);
            }
        }

        return rootClientId;
    }

    /**
     * Reads preferences only, whatever the account setting is.
     */
    @Override
    public ClientId getAppClientId() throws IOException {
        ClientId appClientId = null;
        String appClientIdString = readPreferenceString("app_client_id");
        if (appClientIdString != null) {
            ByteString generationToken = readPreferenceKey("app_client_id_generation_token");
            if (generationToken != null) {
                appClientId = new ClientId(generationToken, appClientIdString);
            }
        }

        return appClientId;
    }

    /**
     * The ID string is checked only for presence and is then decoded along with the key. A missing
     * version or expiration reads as 0.
     */
    @Override
    public ClientKey getAppClientKey() throws IOException {
        ClientKey appClientKey = null;
        String appClientKeyIdString = readPreferenceString("app_client_key_id");
        if (appClientKeyIdString != null) {
            ByteString appClientKeyId = readPreferenceKey("app_client_key_id");
            ByteString appClientKeyKey = readPreferenceKey("app_client_key_key");
            if (appClientKeyId != null && appClientKeyKey != null) {
                long appClientKeyVersion = readPreferenceLong("app_client_key_version");
                long appClientKeyExpiration = readPreferenceLong("app_client_key_expiration");
                appClientKey = new ClientKey(appClientKeyId, appClientKeyKey, appClientKeyVersion,
                        appClientKeyExpiration);
            }
        }

        return appClientKey;
    }

    /**
     * On the account path, version and expiration are parsed from decimal strings: "3" gives 3,
     * and an absent entry gives 0.
     */
    @Override
    public ClientKey getRootClientKey() throws IOException {
        ClientKey rootClientKey = null;
        String appClientKeyIdString = readString("root_client_key_id");
        if (appClientKeyIdString != null) {
            ByteString rootClientKeyId = readKey("root_client_key_id");
            ByteString rootClientKetKey = readKey("root_client_key_key");
            if (rootClientKeyId != null && rootClientKetKey != null) {
                long rootClientKeyVersion = readNumber("root_client_key_version");
                long rootClientKeyExpiration = readNumber("root_client_key_expiration");
                rootClientKey = new ClientKey(rootClientKeyId, rootClientKetKey, rootClientKeyVersion,
                        rootClientKeyExpiration);
            }
        }

        return rootClientKey;
    }

    @Override
    public long getTimeOffset() {
        return readPreferenceLong("time_offset");
    }

    /**
     * Runs on the executor thread. Only Long and String values are written, and any other type in
     * cv is skipped. commit is synchronous and returns whether the values were written to
     * persistent storage.
     */
    boolean writeToPreferences(ContentValues cv) {
        synchronized (lock) {
            SharedPreferences.Editor editor = preferences.edit();

            for (String key : cv.keySet()) {
                Object value = cv.get(key);
                if (value instanceof Long) {
                    editor.putLong(key, (Long) value);
                } else if (value instanceof String) {
                    editor.putString(key, (String) value);
                }
            }

            boolean result = editor.commit();

            if (!result) {
                Ffl2Log.LOG.wtf("Data was not stored to FFL2 shared preferences."); //NON-NLS
            }

            return result;
        }
    }

    /**
     * Blocks the caller for up to 5 seconds. Interruption, an exception inside the task or a
     * timeout all yield false. On timeout the future is not cancelled, so the commit may still
     * finish later.
     */
    public boolean writeValues(ContentValues cv) {

        Callable task = new StoreValuesTask(this, cv);

        boolean result;

        try {
            Future<Boolean> future = executor.submit(task);
            result = future.get(5L, TimeUnit.SECONDS);
        } catch (InterruptedException | ExecutionException e) {
            Ffl2Log.LOG.errorWithThrowable(e, "Unable to store shared preferences."); //NON-NLS
            result = false;
        } catch (TimeoutException e) {
            Ffl2Log.LOG.errorWithThrowable(e, "Shared preferences commit takes long time."); //NON-NLS
            result = false;
        }

        return result;
    }

    /**
     * On the account path each value is stored as its string form, so a Long 42 becomes "42". No
     * result is reported on either path.
     */
    public void storeValues(ContentValues cv) {
        if (account != null && useAccount) {
            for (String key : cv.keySet()) {
                setAccountData(key, cv.getAsString(key));
            }
        } else {
            writeValues(cv);
        }
    }

    /**
     * Copies an entry into the account only where the account has no value (null or empty), so
     * existing account data is never overwritten. Entries the account already held are returned
     * with their local values instead. For example, if the account has "x" under a key and cv has
     * "y", then "y" is not written and comes back. Without an account or manager, cv is returned
     * unchanged.
     */
    private ContentValues moveToAccount(ContentValues cv) {
        if (this.account != null && accountManager != null) {
            ContentValues clearCv = new ContentValues();
            for (String key : cv.keySet()) {
                String value = accountManager.getUserData(account, key);
                final String cvValue = cv.getAsString(key);
                if (TextUtils.isEmpty(value)) {
                    setAccountData(key, cvValue);
                } else {
                    clearCv.put(key, cvValue);
                }
            }
            cv = clearCv;
        }
        return cv;
    }

    void setAccountData(String key, String value) {
        accountManager.setUserData(account, key, value);
    }

    /**
     * Reads the given name as is, with no namespace prefix, from account user data only, whatever
     * useAccount is.
     */
    @Override
    public String readValue(String name) {
        return accountManager.getUserData(account, name);
    }

    /**
     * Account entries are removed only while the account is in use. Then every entry in the
     * preferences file is cleared, including app credentials and the time offset, not just this
     * namespace.
     */
    @Override
    public void clearCredentials() {
        removeEntry("root_client_id_generation_token");
        removeEntry("root_client_key_id");
        removeEntry("root_client_key_key");
        removeEntry("root_client_key_version");
        removeEntry("root_client_key_expiration");

        clearPreferences();
    }

    /**
     * apply is asynchronous, so the clear may reach disk after this returns.
     */
    void clearPreferences() {
        synchronized (lock) {
            preferences.edit().clear().apply();
        }
    }

    void removePreference(String key) {
        preferences.edit().remove(key).apply();
    }

    /**
     * Acts only on the first call that finds useAccount off. With the flag set, ensureAccount can
     * now create the account, because addAccount checks the flag. If no account results, the flag
     * stays on and reads keep falling back to preferences.
     */
    @Override
    public void enableStorage() {
        if (!useAccount) {

            useAccount = true;

            ensureAccount();

            if (accountManager != null && account != null) {
                migrateToAccount();
            } else {
                Ffl2Log.LOG.info("Account switch failed"); //NON-NLS
            }
        }
    }

    /**
     * Absent preferences yield null strings and 0 longs, and these are copied too. Root entries
     * are removed from preferences only after moveToAccount and the listeners have run. The app
     * client ID is copied under its package-specific account key and left in preferences.
     */
    private void migrateToAccount() {
        ContentValues cv = new ContentValues();
        cv.put(namespace + "root_client_id", readPreferenceString("root_client_id"));
        cv.put(namespace + "root_client_id_generation_token", readPreferenceString("root_client_id_generation_token"));
        cv.put(namespace + "root_client_key_id", readPreferenceString("root_client_key_id"));
        cv.put(namespace + "root_client_key_key", readPreferenceString("root_client_key_key"));
        cv.put(namespace + "root_client_key_version", readPreferenceLong("root_client_key_version"));
        cv.put(namespace + "root_client_key_expiration", readPreferenceLong("root_client_key_expiration"));

        cv.put(appClientIdKey(context.getPackageName()),
                readPreferenceString("app_client_id"));

        notifyListeners(moveToAccount(cv));


        removePreference(namespace + "root_client_id");
        removePreference(namespace + "root_client_id_generation_token");
        removePreference(namespace + "root_client_key_id");
        removePreference(namespace + "root_client_key_key");
        removePreference(namespace + "root_client_key_version");
        removePreference(namespace + "root_client_key_expiration");
    }

    /**
     * Probes the preference write path by committing the current time under the unprefixed key
     * "storage_check". The result is true only if that commit succeeds within the 5-second wait.
     */
    @Override
    public boolean checkStorage() {
        Ffl2Log.LOG.debug("Checking storage"); //NON-NLS

        ContentValues cv = new ContentValues();
        cv.put("storage_check", System.currentTimeMillis()); //NON-NLS
        boolean result = writeValues(cv);

        if (!result) {
            Ffl2Log.LOG.error("Failed to store check data");
        }

        return result;
    }

    /**
     * Picks the first account of the configured type whose name equals the configured
     * first-account name. If no account has that type and name, it tries to add one.
     */
    private void ensureAccount() {
        String accountType = context.getString(Ffl2Resources.Strings.ffl2_lib_account_type);
        String firstAccountName =
                context.getString(Ffl2Resources.Strings.ffl2_lib_first_account_name);

        Account[] accounts = accountManager.getAccountsByType(accountType);
        final int length = accounts.length;
        if (length == 0) {
            addAccount(accountType, firstAccountName);
        } else {
            for (int i = 0; i < length; i++) {
                Account account = accounts[i];
                if (account != null && firstAccountName.equals(account.name)) {
                    this.account = account;
                    break;
                }
            }
            if (this.account == null) {
                addAccount(accountType, firstAccountName);
            }

        }
    }

    /**
     * Does nothing while useAccount is off, so with sync disabled the constructor can only attach
     * an existing account. A false from addAccountExplicitly is only logged and the account object
     * is kept; a SecurityException resets it to null.
     */
    void addAccount(String accountType, String accountName) {
        if (useAccount) {
            account = new Account(accountName, accountType);
            try {
                if (!accountManager.addAccountExplicitly(account, null, null)) {
                    Ffl2Log.LOG.error("Failed to add " + account.toString()); //NON-NLS
                } else {
                    Ffl2Log.LOG.verbose("Adding " + account.toString()); //NON-NLS
                }
            } catch (SecurityException e) {
                Ffl2Log.LOG.errorWithThrowable(e, "Adding account '" + account.name + "' with type '" + account.type + "' failed"); //NON-NLS
                account = null;
            }
        }
    }

    /**
     * Keys are passed without the namespace; both branches add it.
     */
    private String readString(String key) {
        if (account != null && useAccount) {
            return accountManager.getUserData(account, namespace + key);
        } else {
            return readPreferenceString(key);
        }
    }

    private ByteString readKey(String key) {
        if (account != null && useAccount) {
            String s = readString(key);
            return s == null ? null : KeyCodec.decodeKey(s);
        } else {
            return readPreferenceKey(key);
        }
    }

    /**
     * A stored string that isn't a decimal number makes Long.parseLong throw
     * NumberFormatException.
     */
    private long readNumber(String key) {
        if (account != null && useAccount) {
            String s = readString(key);
            return s == null ? 0L : Long.parseLong(s);
        } else {
            return readPreferenceLong(key);
        }
    }


    private String readPreferenceString(String key) {
        return preferences.getString(namespace + key, null);
    }

    private long readPreferenceLong(String key) {
        return preferences.getLong(namespace + key, 0L);
    }

    private ByteString readPreferenceKey(String key) {
        String s = readPreferenceString(key);
        return s == null ? null : KeyCodec.decodeKey(s);
    }

    /**
     * Affects only the account. Without active account use it does nothing, and preferences are
     * left to clearPreferences.
     */
    void removeEntry(String key) {
        key = namespace + key;
        if (account != null && useAccount) {
            setAccountData(key, null);
        }
    }

    private void storeAppClientId(String clientId) {
        ContentValues cv = new ContentValues();
        cv.put(appClientIdKey(context.getPackageName()), clientId);
        if (account != null && useAccount) {
            storeValues(cv);
        } else {
            writeValues(cv);
        }
    }

    /**
     * For namespace "ns" and package "p" this gives "ns:_p_app_client_id", so each package gets
     * its own key.
     */
    private String appClientIdKey(String packageName) {
        return namespace + "_" + packageName + "_app_client_id";
    }

    /**
     * Holds the list's lock for the whole loop, because a synchronized list locks only single
     * calls. Walking backwards lets cleared references be removed without skipping an entry.
     * Listeners run on the caller's thread while the lock is held.
     */
    private void notifyListeners(ContentValues values) {
        synchronized (listeners) {
            for (int i = listeners.size() - 1; i >= 0; i--) {
                WeakReference<StorageListener> listenerRef = listeners.get(i);
                StorageListener listener = listenerRef.get();
                if (listener == null) {
                    listeners.remove(i);
                } else {
                    listener.onValuesStored(values);
                }
            }
        }
    }
}
