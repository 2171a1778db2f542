package com.avast.android.wfinder.proto;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.StatFs;

@TargetApi(Build.VERSION_CODES.FROYO)
public class StorageUtils {
    public static StatFs getStatFs(Context context) {
        // the data directory is the parent of the files directory
        return new android.os.StatFs(context.getFilesDir().getParentFile().getPath());
    }

    /**
     * Check free space available on data partition.
     * @return Available space in bytes.
     */
    public static long getAvailableBytes(Context context) {
        StatFs stat = getStatFs(context);
        // Widened before multiplying: 4096-byte blocks × 1,000,000 blocks is 4,096,000,000, past
        // int's limit of 2,147,483,647.
        long availableBlocks = (long) stat.getAvailableBlocks();
        return stat.getBlockSize() * availableBlocks;
    }
}
