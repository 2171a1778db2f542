package com.avast.android.wfinder.offline;

import java.io.Serializable;

/**
 * Persisted by DownloadStore through Gson, which matches stored JSON to these field names;
 * renaming a field loses its saved value.
 */
public class DownloadInfo implements Serializable {
    private String url;
    private String fileName;
    /**
     * An int, so a size above 2,147,483,647 does not fit.
     */
    private int size;
    private int version;
    private long startTime;
    private long endTime;
    private String checksum;
    private int attempts;
    private boolean cancelled;
    private boolean verified;

    /**
     * fileName, checksum, attempts, cancelled and verified start as null, 0 or false and are set
     * later.
     */
    public DownloadInfo(String url, int size, int version, long startTime, long endTime) {
        this.url = url;
        this.size = size;
        this.version = version;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public String getUrl() {
        return url;
    }

    public int getSize() {
        return size;
    }

    public int getVersion() {
        return version;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getChecksum() {
        return checksum;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public int getAttempts() {
        return attempts;
    }

    public void setAttempts(int attempts) {
        this.attempts = attempts;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }
}
