/*
 * Buffers log entries in memory and periodically writes them to rotating files in the app-private
 * "ialog" directory on a dedicated handler thread. It also hands out both the in-memory buffer and
 * the stored files as zip byte arrays. logVerbose feeds two queues: a small one gated by the log
 * level from the Shepherd config, and a larger one that LogSaveHandler drains to disk. init must
 * run first, because it starts the thread, creates the handler and sets the directory that
 * getPersistentLogsZipped reads. The class lock guards the queues and the level, while
 * LOG_FILES_MUTEX keeps file rotation, writing and reading apart.
 */
package com.avast.android.badnews.logging;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.avast.android.shepherd.ConfigRegistry;
import com.avast.android.shepherd.ShepherdManager;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Comparator;
import java.util.concurrent.Semaphore;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class InternalAppLog {

    private static final HandlerThread SAVE_HANDLER_THREAD = new HandlerThread("IALog@HThread",
            1);

    private static Handler sLogSaveHandler;
    /**
     * Entries waiting to be written to disk. LogSaveHandler copies and clears them on each message
     * and adds the queue's getNumLostElements count to its skipped-lines tally.
     */
    private static final CircularFifoQueue<LogEntry> LOG_QUEUE = new CircularFifoQueue<LogEntry>(
            1024);
    /**
     * In-memory entries exposed by getInMemoryLog. Only entries that pass the configured severity
     * check are added, and nothing in this class clears it.
     */
    private static final CircularFifoQueue<LogEntry> TEMP_LOG_QUEUE = new CircularFifoQueue<LogEntry>(
            150);
    /**
     * Held around each listing, rotation, append and read of the log directory, so a reader never
     * sees a file mid-rotation or mid-write.
     */
    private static final Object LOG_FILES_MUTEX = new Object();
    /**
     * Starts with zero permits, so getPersistentLogsZipped blocks until the save handler releases
     * one after handling a what == 1 message. Fair ordering serves waiting callers first come,
     * first served.
     */
    private static final Semaphore PERSISTENT_LOG_GET_SEMAPHORE = new Semaphore(0, true);

    /**
     * Level taken from the Shepherd rules. handleShepherdConfigChange writes it and logVerbose
     * reads it, both under the class lock.
     */
    private static Severity sCurrentAllowedSeverity;
    private static final ShepherdManager.ShepherdListener SHEPHERD_CONFIG_CHANGE_LISTENER = new ShepherdManager.ShepherdListener() {
        @Override
        public void onShepherdReady(ShepherdManager newConfig) {
            InternalAppLog.handleShepherdConfigChange(newConfig);
        }
    };

    private static File sActualLogDirectory;

    private static boolean sInitDone = false;

    static {
        // Reads the current level at class load and registers for later changes, so
        // sCurrentAllowedSeverity is set before any logVerbose call.
        handleShepherdConfigChange(ConfigRegistry.getManager());
        ShepherdManager.addListener(SHEPHERD_CONFIG_CHANGE_LISTENER);
    }

    /**
     * Only the first call has effect; later calls are ignored, even with another context. It must
     * precede getPersistentLogsZipped, which uses the handler and directory set here.
     */
    public static synchronized void init(Context context) {
        if (!sInitDone) {
            SAVE_HANDLER_THREAD.start();
            Looper looper = SAVE_HANDLER_THREAD.getLooper();
            sLogSaveHandler = new LogSaveHandler(context, looper);
            // The first save runs 15 minutes (900000 ms) after init. Each handled message then
            // schedules the next one with the same delay.
            sLogSaveHandler.sendEmptyMessageDelayed(0, 1000 * 60 * 15); // delay will assure initial
                                                                        // file saving
            sActualLogDirectory = context.getApplicationContext().getDir(
                    "ialog", Context.MODE_PRIVATE);
            sInitDone = true;
        }
    }

    /**
     * Two independent paths: the in-memory copy depends on the configured level, the disk copy
     * only on writeToFile. An entry may therefore land in either queue, both or neither.
     */
    protected static synchronized void logVerbose(String tag, String log, Throwable throwable,
            boolean writeToFile) {
        // Compares proto enum numbers. The entry is kept in memory only when the configured level
        // is VERBOSE or another level whose number is no greater.
        if (Severity.compare(sCurrentAllowedSeverity, Severity.VERBOSE) <= 0) {
            TEMP_LOG_QUEUE.add(new LogEntry(Severity.VERBOSE, tag, log, throwable));
        }
        if (writeToFile) {
            LOG_QUEUE.add(new LogEntry(Severity.VERBOSE, tag, log, throwable));
        }
    }

    /**
     * Copies the queue under the class lock, then formats outside it so logging threads are not
     * held while strings are built. Returns null rather than an empty array when there are no
     * entries.
     */
    static String[] getInMemoryLog() {
        String[] returnArray = null;
        LogEntry[] inMemoryLogEntries;
        synchronized (InternalAppLog.class) {
            inMemoryLogEntries = TEMP_LOG_QUEUE.toArray(new LogEntry[TEMP_LOG_QUEUE.size()]);
        }
        if (inMemoryLogEntries != null && inMemoryLogEntries.length != 0) {
            returnArray = new String[inMemoryLogEntries.length];
            for (int i = 0; i < inMemoryLogEntries.length; i++) {
                returnArray[i] = inMemoryLogEntries[i].getFormattedString();
            }
        }
        return returnArray;
    }

    /**
     * Packs the formatted in-memory lines into one zip entry named "in-memory_log.txt". Returns
     * null when there are no lines; on an IOException it returns whatever bytes were produced
     * before the failure.
     */
    static byte[] getInMemoryLogZipped() {
        String[] inMemoryLog = getInMemoryLog();
        if (inMemoryLog != null && inMemoryLog.length != 0) {
            ZipOutputStream zippedLogOutputStream = null;
            ByteArrayOutputStream zippedByteArray = new ByteArrayOutputStream();
            try {
                zippedLogOutputStream = new ZipOutputStream(zippedByteArray);
                zippedLogOutputStream.setMethod(ZipOutputStream.DEFLATED);
                ZipEntry zipEntry = new ZipEntry("in-memory_log.txt");
                zippedLogOutputStream.putNextEntry(zipEntry);
                // Lines are encoded with the platform default charset, the same one the save
                // handler uses for files on disk.
                for (int i = 0; i < inMemoryLog.length; i++) {
                    zippedLogOutputStream.write(inMemoryLog[i].getBytes(Charset.defaultCharset()));
                }
                zippedLogOutputStream.closeEntry();
            } catch (IOException e) {
            } finally {
                if (zippedLogOutputStream != null) {
                    try {
                        zippedLogOutputStream.flush();
                        zippedLogOutputStream.close();
                    } catch (IOException e) {
                    }
                }
            }
            return zippedByteArray.toByteArray();
        } else return null;
    }

    /**
     * Asks the save handler to flush pending entries and waits for it. It then reads every file in
     * the log directory, oldest name first, into one byte array each, zipping any plain-text file
     * in memory. It needs init to have run and must not be called on the save thread, which would
     * wait on a message it can never handle.
     */
    static byte[][] getPersistentLogsZipped() {
        sLogSaveHandler.sendEmptyMessage(1);
        // wait until the save handler has flushed the queued entries to disk
        try {
            // An interrupt ends the wait early, and the files are then read without waiting for
            // the flush.
            PERSISTENT_LOG_GET_SEMAPHORE.acquire();
        } catch (InterruptedException e) {
        }
        synchronized (LOG_FILES_MUTEX) {
            byte[][] returnArray = null;
            File[] logFiles = sActualLogDirectory.listFiles();
            if (logFiles != null && logFiles.length != 0) {
                // Names are millisecond timestamps, optionally ending in ".zip", so ascending name
                // order puts older files first.
                Arrays.sort(logFiles, new Comparator<File>() {
                    @Override
                    public int compare(File lhs, File rhs) {
                        return lhs.getName().compareToIgnoreCase(rhs.getName());
                    }
                });
                // Slots run parallel to the sorted files. A slot stays null when the file cannot
                // be opened or a single read returns fewer bytes than the file length.
                returnArray = new byte[logFiles.length][];
                boolean[] textFilesIndex = new boolean[logFiles.length];
                for (int i = 0; i < logFiles.length; i++) {
                    if (logFiles[i].getName().endsWith(".zip")) {
                        textFilesIndex[i] = false;
                    } else {
                        textFilesIndex[i] = true;
                    }
                    FileInputStream logInputStream = null;
                    try {
                        logInputStream = new FileInputStream(logFiles[i]);
                        // The whole file is read with one read call into a buffer sized from the
                        // file length.
                        byte[] logFileArray = new byte[(int)logFiles[i].length()];
                        int numRead = logInputStream.read(logFileArray, 0, logFileArray.length);
                        if (numRead == logFileArray.length) {
                            returnArray[i] = logFileArray;
                        } else {
                            returnArray[i] = null;
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        if (logInputStream != null) {
                            try {
                                logInputStream.close();
                            } catch (IOException e) {
                            }
                        }
                    }
                }
                // Second pass: plain-text files are compressed, using the file name as the entry
                // name. If zipping fails, the raw bytes are kept.
                for (int i = 0; i < textFilesIndex.length; i++) {
                    if (textFilesIndex[i]) {
                        byte[] zippedArray = zipByteArrayToByteArray(returnArray[i],
                                logFiles[i].getName());
                        if (zippedArray != null) {
                            returnArray[i] = zippedArray;
                        }
                    }
                }
            }
            return returnArray;
        }
    }

    /**
     * Compresses one byte array into an in-memory zip holding a single entry. Returns null when
     * writing the entry throws an IOException, so the caller keeps the raw data.
     */
    private static byte[] zipByteArrayToByteArray(byte[] arrayToZip, String zipEntryName) {
        ZipOutputStream zippedLogOutputStream = null;
        ByteArrayOutputStream zippedByteArray = new ByteArrayOutputStream();
        boolean failed = false;
        try {
            zippedLogOutputStream = new ZipOutputStream(zippedByteArray);
            zippedLogOutputStream.setMethod(ZipOutputStream.DEFLATED);
            ZipEntry zipEntry = new ZipEntry(zipEntryName);
            zippedLogOutputStream.putNextEntry(zipEntry);
            zippedLogOutputStream.write(arrayToZip);
            zippedLogOutputStream.closeEntry();
        } catch (IOException e) {
            failed = true;
        } finally {
            if (zippedLogOutputStream != null) {
                try {
                    zippedLogOutputStream.flush();
                    zippedLogOutputStream.close();
                } catch (IOException e) {
                }
            }
        }
        if (!failed) {
            return zippedByteArray.toByteArray();
        } else {
            return null;
        }
    }

    /**
     * Runs on SAVE_HANDLER_THREAD and does all the disk writing. Each message picks or rotates the
     * target file, appends the queued entries, and schedules the next save.
     */
    private static class LogSaveHandler extends Handler {

        private final File mLogDirectory;
        /**
         * Count of entries not yet written. It carries over between messages and is written as a
         * "Skipped N lines" line before the next batch.
         */
        private int mLostLines = 0;

        private LogSaveHandler(Context context, Looper looper) {
            super(looper);
            mLogDirectory = context.getApplicationContext().getDir(
                    "ialog", Context.MODE_PRIVATE);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            File logFile = null;

            // Rotation step: the newest file is reused while it is at most 50000 bytes. Otherwise
            // a new file named by the current time is started, and older files are trimmed and
            // compressed.
            synchronized (LOG_FILES_MUTEX) {
                File[] logFiles = mLogDirectory.listFiles();
                // Descending name order puts the newest timestamp at index 0.
                if (logFiles != null && logFiles.length > 1) {
                    Arrays.sort(logFiles, new Comparator<File>() {
                        @Override
                        public int compare(File lhs, File rhs) {
                            return rhs.getName().compareToIgnoreCase(lhs.getName());
                        }
                    });
                }
                if (logFiles != null && logFiles.length != 0
                        && logFiles[0].length() <= 50000L) {
                    logFile = logFiles[0];
                } else {
                    // The new file is only a path here; FileOutputStream creates it at the append
                    // step, so it is not among logFiles.
                    logFile = new File(mLogDirectory, "" + System.currentTimeMillis());
                    // Deletes from the end of the list down to index 4. For example, with seven
                    // files, indexes 6, 5 and 4 go, leaving four old files plus the new one.
                    if (logFiles != null
                            && logFiles.length >= 5) {
                        for (int i = logFiles.length - 1; i >= 4; i--) {
                            boolean deleted = logFiles[i].delete();
                            if (!deleted) {
                                InternalAlfHolder.BAD_ALF.info("Couldn't delete old log file "
                                        + logFiles[i].getAbsolutePath());
                            }
                        }
                    }
                    // Walks the first five listed files and replaces each one not already zipped
                    // with a ".zip" copy.
                    if (logFiles != null) {
                        for (int i = 0; i < logFiles.length
                                && i < 5; i++) {
                            if (!logFiles[i].getName().endsWith(".zip")) {
                                zipLogFile(logFiles[i]);
                            }
                        }
                    }
                }
            }

            LogEntry[] entriesToStore;
            // Snapshot and clear happen under the class lock, so no entry can be logged between
            // the copy and the clear and then be lost.
            synchronized (InternalAppLog.class) {
                entriesToStore = LOG_QUEUE.toArray(new LogEntry[LOG_QUEUE.size()]);
                mLostLines += LOG_QUEUE.getNumLostElements();
                LOG_QUEUE.clear();
            }
            PrintWriter writer = null;
            int storedLines = 0;
            // Appends in the default charset. PrintWriter's println does not throw, so the
            // IOException can only come from opening the file.
            synchronized (LOG_FILES_MUTEX) {
                try {
                    writer = new PrintWriter(new BufferedWriter(new OutputStreamWriter(
                            new FileOutputStream(logFile, true), Charset.defaultCharset())));
                    if (mLostLines > 0) {
                        writer.println("Skipped " + mLostLines + " lines");
                    }
                    mLostLines = 0;
                    for (storedLines = 0; storedLines < entriesToStore.length; storedLines++) {
                        writer.println(entriesToStore[storedLines].getFormattedString());
                    }
                } catch (IOException e) {
                    // After a failed open, storedLines is still 0, so the whole batch is added to
                    // mLostLines and the reset above is skipped. For example, 3 earlier lost lines
                    // plus 20 queued entries gives 23 to report next time.
                    mLostLines += (entriesToStore.length - storedLines);
                } finally {
                    if (writer != null) {
                        writer.close();
                    }
                    InternalAlfHolder.BAD_ALF.debug("Written " + entriesToStore.length
                            + " lines to file " + logFile);
                }
            }
            // Only getPersistentLogsZipped sends what == 1, so only that call's waiting thread is
            // released.
            if (msg.what == 1) {
                PERSISTENT_LOG_GET_SEMAPHORE.release();
            }
            // Each message, periodic or on-demand, schedules another periodic save in 15 minutes.
            sendEmptyMessageDelayed(0, 1000 * 60 * 15);
        }

        /**
         * Streams the file into "<path>.zip" in 8192-byte chunks. On success the original is
         * deleted; on failure the partial zip is deleted and the original kept.
         */
        private void zipLogFile(File logFile) {
            ZipOutputStream zippedLogOutputStream = null;
            FileInputStream logInputStream = null;
            boolean zippingFailed = false;
            try {
                zippedLogOutputStream = new ZipOutputStream(new BufferedOutputStream(
                        new FileOutputStream(logFile.getAbsolutePath() + ".zip")));
                zippedLogOutputStream.setMethod(ZipOutputStream.DEFLATED);
                ZipEntry zipEntry = new ZipEntry(logFile.getName());
                zippedLogOutputStream.putNextEntry(zipEntry);
                logInputStream = new FileInputStream(logFile);
                byte[] readBuffer = new byte[8192];
                int numRead = -1;
                while ((numRead = logInputStream.read(readBuffer)) != -1) {
                    zippedLogOutputStream.write(readBuffer, 0, numRead);
                }
                zippedLogOutputStream.closeEntry();
            } catch (FileNotFoundException e) {
                zippingFailed = true;
            } catch (IOException e) {
                zippingFailed = true;
            } finally {
                if (zippedLogOutputStream != null) {
                    try {
                        zippedLogOutputStream.flush();
                        zippedLogOutputStream.close();
                    } catch (IOException e) {
                    }
                }
                if (logInputStream != null) {
                    try {
                        logInputStream.close();
                    } catch (IOException e) {
                    }
                }
                if (zippingFailed) {
                    boolean deleted = new File(logFile.getAbsolutePath() + ".zip").delete();
                    if (!deleted) {
                        InternalAlfHolder.BAD_ALF.info("Couldn't delete incorrectly zipped file "
                                + logFile.getAbsolutePath() + ".zip");
                    }
                } else {
                    boolean deleted = logFile.delete();
                    if (!deleted) {
                        InternalAlfHolder.BAD_ALF.info("Couldn't delete just zipped log file "
                                + logFile.getAbsolutePath());
                    }
                }
            }
        }

    }

    /**
     * Synchronized on the class, so logVerbose reads the level under the same lock. Severity.get
     * returns null for a level that has no matching constant.
     */
    private static synchronized void handleShepherdConfigChange(ShepherdManager newConfig) {
        sCurrentAllowedSeverity = Severity.get(newConfig.getRulesProvider()
                .getLogLevel());
    }
}
