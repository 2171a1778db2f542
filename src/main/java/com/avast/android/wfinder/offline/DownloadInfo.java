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

    private String title;
    private String description;
    private int taskId;
    private boolean wifiOnly;
    private boolean paused;
    private boolean selected;

    /**
     * The ISO code of the country; downloads are keyed by it (the url field holds it).
     */
    public String getIsoCode() {
        return url;
    }

    /**
     * Size of the download in bytes.
     */
    public long getTotalSize() {
        return size;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * startTime as an int: CountryListRepository fills it with the country's data version, which
     * the download record keeps.
     */
    public int getStartTimeInt() {
        return (int) startTime;
    }

    /**
     * The URL of the country database file, as the server's download answer gives it.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The md5 of the country database file, as the server's download answer gives it.
     */
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMd5() {
        return checksum != null ? checksum : description;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public boolean isWifiOnly() {
        return wifiOnly;
    }

    public void setWifiOnly(boolean wifiOnly) {
        this.wifiOnly = wifiOnly;
    }

    public boolean isPaused() {
        return paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
