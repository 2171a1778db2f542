/*
 * Supplies a stream over a byte range for a sync request and accepts a change observer.
 */
package com.avast.android.wfinder.proto;

import java.io.IOException;
import java.io.InputStream;

public interface DataSource {
	
	public void setObserver(BrowserSyncProtos.ChangeItem.ChangeAction observer);	
	public InputStream openStream(Long start, Long size, BrowserSyncProtos.SyncRequest currentRequest) throws IOException;
}
