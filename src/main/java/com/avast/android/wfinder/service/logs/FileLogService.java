/*
 * Appends one semicolon-separated line per call to a text file, opening and closing the file each
 * time. The method is synchronized, so lines from concurrent callers on one instance never
 * interleave.
 */
package com.avast.android.wfinder.service.logs;

import android.content.Context;

import com.avast.android.wfinder.proto.Component;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import eu.inmite.android.fw.DebugLog;

/**
 * Log of background uploads and measurements kept in a text file in the app's files directory,
 * one line per entry: time, tag, status and the message.
 */
public class FileLogService implements Component {

    static final String LOG_FILE = "wififinder_log.txt";

    private final File mFile;

    public FileLogService(Context context) {
        mFile = new File(context.getFilesDir(), LOG_FILE);
    }

    public synchronized void storeLog(String tag, String status, String log) {
        // Locale.US keeps the timestamp in ASCII digits whatever the device language.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        // Append mode keeps earlier entries, and try-with-resources closes the writer even when
        // the write fails.
        try (FileWriter writer = new FileWriter(mFile, true)) {
            writer.write(time + ";" + tag + ";" + status + ";" + log + "\n");
        } catch (IOException e) {
            // A failed write loses only this entry, and the caller is not told.
            DebugLog.e("FileLogService.storeLog() failed", e);
        }
    }
}
