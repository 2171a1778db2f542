/*
 * Looks up NetBIOS names with a time limit. Each lookup runs as a NetBiosNameTask on a cached
 * thread pool, and the caller blocks for at most 400 ms.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class NetBiosResolver implements Component {

	ExecutorService executor;

	public NetBiosResolver(Context context) {
		this.executor = Executors.newCachedThreadPool();
	}

	public String resolveNetBios(String ip) {

		String ret = null;
		Future<String> task = executor.submit(new NetBiosNameTask(ip));
		try {
			ret = task.get(400, TimeUnit.MILLISECONDS);
		} catch (Exception e) {
			// A timeout, an interruption or any error from the task returns null.
			ret = null;
		} finally {
			// Cancelling with interruption stops a lookup still running after the timeout. Once
			// get has returned a value, it has no effect.
			task.cancel(true);
		}
		return ret;
	}

}
