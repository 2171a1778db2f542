/*
 * Writes the raw config bytes to one file in the app's files directory and parses them back on
 * load. Both methods lock the class, so within this process a load never overlaps a save. save
 * writes a temporary file, syncs it to disk and then renames it over the old one, so an
 * interrupted write leaves the previous config in place.
 */
package com.avast.android.shepherd.core.internal;

import android.content.Context;

import com.avast.android.wfinder.proto.ShepherdProto;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Keeps the last downloaded config, as received, in the app's files.
 */
public class ConfigStorage {

    private static final String FILE_NAME = "shepherd_config.pb";

    private static File getFile(Context context) {
        return new File(context.getFilesDir(), FILE_NAME);
    }

    /**
     * @return the stored config, or null when none is stored or it cannot be read
     */
    public static synchronized ShepherdProto.ShepherdConfig load(Context context) {
        File file = getFile(context);
        // A missing file is the normal case before the first save; it returns null without
        // logging.
        if (!file.exists()) {
            return null;
        }
        try {
            InputStream in = new FileInputStream(file);
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                return ShepherdProto.ShepherdConfig.parseFrom(out.toByteArray());
            } finally {
                in.close();
            }
        } catch (InvalidProtocolBufferException e) {
            ShepherdLog.error("Shepherd", "Stored config is invalid", e);
        } catch (IOException e) {
            ShepherdLog.error("Shepherd", "Stored config cannot be read", e);
        }
        // Parse and read errors are logged and then end here, so callers cannot tell them apart
        // from a missing file.
        return null;
    }

    public static synchronized void save(Context context, byte[] data) {
        File file = getFile(context);
        // The temporary file sits next to the real one, as shepherd_config.pb.tmp, so the rename
        // stays within one directory.
        File tmp = new File(file.getPath() + ".tmp");
        try {
            FileOutputStream out = new FileOutputStream(tmp);
            try {
                out.write(data);
                out.getFD().sync();
            } finally {
                out.close();
            }
            if (!tmp.renameTo(file)) {
                ShepherdLog.error("Config cannot be saved to " + file);
            }
        } catch (IOException e) {
            ShepherdLog.error("Shepherd", "Config cannot be saved", e);
        }
    }
}
