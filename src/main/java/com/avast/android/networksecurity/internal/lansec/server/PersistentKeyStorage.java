/*
 * Keeps the FFL auth key in memory in an AtomicReference and on disk in a private app file, with
 * one instance shared process-wide. getAuthKey checks memory first, falls back to reading the
 * file, and hides any expired key. saveAuthKey writes the file first and only then updates memory.
 * The file layout is an int id length, the id bytes, an int key length, the key bytes and a long
 * expiration, all written through Java object streams, so load and store must keep exactly this
 * order.
 */
package com.avast.android.networksecurity.internal.lansec.server;

import android.content.Context;

import com.avast.android.wfinder.proto.AuthKey;
import com.avast.android.wfinder.proto.AuthKeyStorage;
import com.google.protobuf.ByteString;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Class for storing FFL authentication keys to filesystem.
 *
 */
public class PersistentKeyStorage implements AuthKeyStorage {

    /**
     * The Context given to the first getInstance call is kept for the life of the process;
     * Contexts passed later are ignored.
     */
    private static PersistentKeyStorage sSingleton = null;
    private final Context mContext;
    private final AtomicReference<AuthKey> mKeyReference = new AtomicReference<>();

    private PersistentKeyStorage(Context ctx) {
        mContext = ctx;
    }

    /**
     * Being synchronized ensures concurrent first calls still create only one instance.
     */
    public static synchronized PersistentKeyStorage getInstance(Context ctx) {
        if (sSingleton == null) {
            sSingleton = new PersistentKeyStorage(ctx);
        }
        return sSingleton;
    }

    @Override
    public AuthKey getAuthKey() throws IOException {
        AuthKey key = mKeyReference.get();
        boolean loaded = true;

        if (key == null) {
            loaded = false;
            key = load();
        }

        // Expiry is checked on every call, whether the key came from memory or from disk.
        if (key != null && key.isExpired()) {
            // expired key is not returned
            key = null;
        }

        if (loaded && key != null) {
            // key was loaded from disk and is not expired -> keep it in memory
            mKeyReference.set(key);
        }

        return key;
    }

    @Override
    public void saveAuthKey(AuthKey key) throws IOException {
        // A null key is ignored without error. If store throws, the in-memory key is left
        // unchanged.
        if (key != null) {
            store(key);
            mKeyReference.set(key);
        }
    }

    private AuthKey load() throws IOException {
        FileInputStream stream = null;
        ObjectInputStream objectStream = null;
        AuthKey key = null;
        try {
            // key file in the internal storage
            File file = new File(mContext.getDir("network_security", 0) + File.separator + "network_security.key");
            stream = new FileInputStream(file);
            objectStream = new ObjectInputStream(stream);

            int idLength = objectStream.readInt();
            byte[] id = new byte[idLength];
            // A single read may return fewer bytes than asked for, so a short count is treated as
            // a truncated file.
            if (objectStream.read(id) != idLength) {
                throw new IOException("Not enough bytes in " + file.getAbsolutePath() + " to read object");
            }

            int keyLength = objectStream.readInt();
            byte[] keyBytes = new byte[keyLength];
            if (objectStream.read(keyBytes) != keyLength) {
                throw new IOException("Not enough bytes in " + file.getAbsolutePath() + " to read object");
            }

            long expiration = objectStream.readLong();

            key = new AuthKey(ByteString.copyFrom(id), ByteString.copyFrom(keyBytes), expiration);
        } catch (StreamCorruptedException e) {
            // A bad object-stream header becomes a plain IOException. The FileNotFoundException
            // catch below must stay ahead of the general IOException catch, so a missing file
            // gives a null key.
            throw new IOException(e.getMessage());
        } catch (FileNotFoundException ignore) {
            // no stored key yet
        } catch (IOException e) {
            // Other read failures, such as EOFException from a file that ends early, reach the
            // caller.
            throw e;
        } finally {
            if (objectStream != null) {
                // Closing the object stream also closes the file stream, so the second close only
                // covers a failure in the ObjectInputStream constructor.
                objectStream.close();
            }
            if (stream != null) {
                stream.close();
            }
        }

        return key;
    }

    private void store(AuthKey key) throws IOException {
        FileOutputStream stream = null;
        ObjectOutputStream objectStream = null;

        try {
            // just store data to the internal storage
            File file = new File(mContext.getDir("network_security", 0) + File.separator + "network_security.key");

            if (file.exists()) {
                boolean deleted = file.delete();
                if (!deleted) {
                    // we didn't delete the file, let's open the stream and overwrite the file
                }
            }

            stream = new FileOutputStream(file);
            // The object stream writes the header that load's ObjectInputStream expects before any
            // data.
            objectStream = new ObjectOutputStream(stream);

            byte[] id = key.getKeyId().toByteArray();
            // An empty id or key aborts the write, because load would rebuild the key from
            // whatever bytes are stored.
            if (id != null && id.length != 0) {
                objectStream.writeInt(id.length);
                objectStream.write(id);
            } else {
                throw new IOException("Invalid id to write");
            }

            byte[] keyBytes = key.getKey().toByteArray();
            if (keyBytes != null && keyBytes.length != 0) {
                objectStream.writeInt(keyBytes.length);
                objectStream.write(keyBytes);
            } else {
                throw new IOException("Invalid key to write");
            }

            // getAuthKeyTtl subtracts System.currentTimeMillis from this value, so it is treated
            // there as epoch milliseconds.
            objectStream.writeLong(key.getExpiration());

        } catch (FileNotFoundException e) {
            throw new IOException(e.getMessage());
        } catch (IOException e) {
            throw e;
        } finally {
            if (objectStream != null) {
                // Flushing pushes the buffered block data into the file before the streams are
                // closed.
                objectStream.flush();
                objectStream.close();
            }
            if (stream != null) {
                stream.close();
            }
        }
    }

    /**
     * Whether storage has any valid key or not.
     *
     * @return true if is empty, false otherwise
     * @throws IOException
     */
    public boolean isEmpty() throws IOException {
        // Returns true both when no key is stored and when the stored key has expired; it may read
        // the file.
        return getAuthKey() == null;
    }

    @Override
    public long getAuthKeyTtl() throws IOException {
        // Returns -1 when there is no valid key, otherwise the milliseconds left. For example,
        // expiration 10000 and now 4000 give 6000. getAuthKey runs twice, once inside isEmpty and
        // once here.
        return isEmpty() ? -1 : getAuthKey().getExpiration() - System.currentTimeMillis();
    }
}
