/*
 * Holds one offline download's name, size in bytes, item count and up-to-date flag, plus progress,
 * ready and completed state that callers update while it runs. getDownloadedBytes turns the
 * progress percentage into bytes. clone makes a field-by-field copy, and equals compares every
 * field.
 */
package com.avast.android.wfinder.proto;

public class OfflineDownload implements Cloneable {

    private String name;
    private long size;
	private int progress;
	private boolean ready;
    private int count;
    private boolean upToDate;
    private boolean completed;

    /**
     * Progress starts at 0, and ready and completed start false, until the setters change them.
     */
    public OfflineDownload(final String name, long size, final int count, final boolean upToDate) {
		this.name = name;
        this.size = size;
        this.count = count;
        this.upToDate = upToDate;
	}

	public String getName() {
		return name;
	}

    public long getSize() {
        return size;
    }

	public void setProgress(int progress) {
		this.progress = progress;
	}

	public boolean isReady() {
		return ready;
	}

	public void setReady(boolean ready) {
		this.ready = ready;
	}

    public int getDownloadedBytes() {
        // Treats progress as a percentage of size, for example size 2,000,000 and progress 25
        // gives 2,000,000 * 0.25 = 500,000.
        return (int) (size * (progress / 100.0F));
    }

    public int getCount() {
        return count;
    }

    public boolean isUpToDate() {
        return upToDate;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public boolean isCompleted() {
        return completed;
    }

    @Override
    public Object clone() {
        Object o = null;
        try {
            // Object.clone copies every field, and because the class implements Cloneable the
            // catch branch is not reached.
            o = super.clone();
        } catch (CloneNotSupportedException e) {
            // Do nothing.
        }
        return o;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OfflineDownload that = (OfflineDownload) o;

        return size == that.size
                && progress == that.progress
                && count == that.count
                && ready == that.ready
                && upToDate == that.upToDate
                && completed == that.completed
                && name.equals(that.name);

    }

    @Override
    public int hashCode() {
        // Hashing only the name keeps hashCode consistent with equals, since equal objects share a
        // name, and changing progress or flags does not alter the hash.
        return name.hashCode();
    }
}
