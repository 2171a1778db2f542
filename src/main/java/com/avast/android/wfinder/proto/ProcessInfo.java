/*
 * Immutable record of one process: pid, uid, process name and package name, with uid -1 when the
 * three-argument constructor is used. equals and hashCode cover all four fields, so a set
 * collapses only entries that match on each of them. Both names must be non-null, or those methods
 * throw. toString gives just the process name.
 */
package com.avast.android.wfinder.proto;

public final class ProcessInfo {
	private final String processName;

	private final String packageName;

	private final int pid;

	private final int uid;

	public ProcessInfo(int pid, int uid, String processName, String packageName) {
		this.pid = pid;
		this.uid = uid;
		this.processName = processName;
		this.packageName = packageName;
	}

	/**
	 * ProcessLister uses this constructor for both /proc entries and running services, so all of
	 * those entries carry uid -1.
	 */
	public ProcessInfo(int pid, String processName, String packageName) {
		this(pid, -1, processName, packageName);
	}

	public int getPid() {
		return pid;
	}

	public int getUid() {
		return uid;
	}

	public String getProcessName() {
		return processName;
	}

	public String getPackageName() {
		return packageName;
	}

	@Override
	public String toString() {
		return processName;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		ProcessInfo that = (ProcessInfo) o;

		if (getPid() != that.getPid()) return false;
		if (getUid() != that.getUid()) return false;
		if (!getProcessName().equals(that.getProcessName())) return false;
		return getPackageName().equals(that.getPackageName());
	}

	@Override
	public int hashCode() {
		int result = getProcessName().hashCode();
		result = 31 * result + getPackageName().hashCode();
		result = 31 * result + getPid();
		result = 31 * result + getUid();
		return result;
	}
}
