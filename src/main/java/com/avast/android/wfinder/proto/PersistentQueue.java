/*
 * Keeps each message as its own file in a per-queue subdirectory of the app-private
 * "BurgerMessages" directory. File names are the current millisecond time followed by a random
 * UUID. Subclasses supply the queue name and a capacity, and each save first halves the queue when
 * it already holds at least that many files. A successful save records the file name in
 * lastFileName so the message can be read back or rewritten. Reading, writing and deleting are
 * synchronized on the instance, and RecordQueue reads the volatile lastFileName before taking the
 * lock.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.UUID;

@SuppressWarnings("WeakerAccess")
public abstract class PersistentQueue {

    protected final String queueName;
    /**
     * Null until the first successful persist, and set back to null by deleteAll.
     */
    protected volatile String lastFileName;

    protected PersistentQueue(String queueName) {
        this.queueName = queueName;
    }

    protected synchronized boolean persist(Context context, byte[] message) {

        boolean saved = false;
        // Trimming happens before the write, so a queue at capacity loses half its files before
        // the new one is added.
        trimIfFull(context);

        // The UUID keeps names distinct when two saves fall in the same millisecond.
        String fileName = String.valueOf(System.currentTimeMillis())
                + UUID.randomUUID().toString();

        try {
            boolean success = writeFile(context, message, fileName);
            // A missing directory returns false without an exception, so saved stays false and
            // lastFileName keeps its previous value.
            if (success) {
                lastFileName = fileName;
                saved = true;
            }
        } catch (FileNotFoundException e) {
            BurgerLoggers.burgerLogger.errorWithThrowable(e, "Unable to locate file for persisting of " + queueName);
        } catch (IOException e) {
            BurgerLoggers.burgerLogger.errorWithThrowable(e, "Unable to save " + queueName);
        }

        return saved;
    }

    /**
     * RecordQueue also calls this with the existing last file name to replace a record in place.
     */
    protected synchronized boolean writeFile(Context context, byte[] message, String fileName) throws IOException {
        File persistDir = getDirectory(context);
        if (!persistDir.isDirectory()) {
            return false;
        }

        File persistFile = new File(persistDir, fileName);
        FileUtils2.writeBytes(persistFile, message);
        return true;
    }

    /**
     * Returns the bytes of every non-empty file in the order listFiles gives, which is not
     * specified. Any file that cannot be read is logged and skipped.
     */
    protected synchronized ArrayList<byte[]> loadAll(Context context) {
        ArrayList<byte[]> persistedRecords = new ArrayList<>();
        File dir = getDirectory(context);
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                try {
                    byte[] bytes = FileUtils2.readBytes(file);
                    if (bytes.length != 0) {
                        persistedRecords.add(bytes);
                    }
                } catch (FileNotFoundException e) {
                    BurgerLoggers.burgerLogger.errorWithThrowable(e, "Unable to locate persisted " + queueName);
                } catch (IOException e) {
                    BurgerLoggers.burgerLogger.errorWithThrowable(e, "Unable to load persisted " + queueName);
                }
            }
        }

        return persistedRecords;
    }

    /**
     * Returns null if nothing was persisted since construction or since the last deleteAll. I/O
     * errors are passed on to the caller.
     */
    protected synchronized byte[] loadLast(Context context) throws IOException {

        if (lastFileName == null) {
            return null;
        }

        return FileUtils2.readBytes(new File(getDirectory(context), lastFileName));
    }

    /**
     * lastFileName is cleared first, so a later append never targets a file that was just deleted.
     */
    protected synchronized void deleteAll(Context context) {
        lastFileName = null;
        File dir = getDirectory(context);
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (!file.delete()) {
                    BurgerLoggers.burgerLogger.error("Failed to delete file " + file.getAbsolutePath());
                }
            }
        }
    }

    /**
     * Creates the queue subdirectory when needed. A failure is only logged, and callers then see a
     * directory for which isDirectory is false or listFiles is null.
     */
    protected File getDirectory(Context context) {
        File root = context.getDir("BurgerMessages", Context.MODE_PRIVATE);
        File dir = new File(root, queueName);
        if (!dir.exists()) {
            if (!dir.mkdir()) {
                BurgerLoggers.burgerLogger.warn("Unable to create directory for Burger " + dir.getAbsolutePath());
            }
        }
        if (!dir.isDirectory()) {
            BurgerLoggers.burgerLogger.warn("Invalid directory specified for persistence.");
        }

        return dir;
    }

    protected abstract int getCapacity();

    /**
     * Called only from the synchronized persist method. For example, with capacity 500 and 500
     * files it deletes 250, namely the first half of the array as listFiles returned it.
     */
    private void trimIfFull(Context context) {
        File dir = getDirectory(context);
        File[] files = dir.listFiles();
        if (files != null) {
            int capacity = getCapacity();
            if (files.length >= capacity) {
                BurgerLoggers.burgerLogger.warn("Queue full, discarding records");
                int toRemove = files.length / 2;
                for (int i = 0; i < toRemove; i++) {
                    if (!files[i].delete()) {
                        BurgerLoggers.burgerLogger.error("Failed to delete old file " + files[i].getAbsolutePath());
                    }
                }
            }
        }
    }
}
