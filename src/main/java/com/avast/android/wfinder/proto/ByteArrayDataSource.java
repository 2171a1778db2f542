/*
 * Serves an in-memory byte array as a DataSource, handing out streams over a requested slice of
 * its own private copy of the bytes. The observer is accepted and ignored.
 */
package com.avast.android.wfinder.proto;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class ByteArrayDataSource implements DataSource {
	
	private final byte[] data;

	///constructor
	public ByteArrayDataSource(byte[] data) {
		this.data = new byte[data.length];
		// Because of the copy, later writes to the caller's array do not change what is served.
		System.arraycopy(data, 0, this.data, 0, data.length);
	}
	
	///contract methods
	@Override
	public void setObserver(BrowserSyncProtos.ChangeItem.ChangeAction observer) {
		
	}

	@Override
	public InputStream openStream(Long start, Long size, BrowserSyncProtos.SyncRequest currentRequest) throws IOException {
		///set default values
		if(start == null) {
			start = 0L;
		}
		
		///check the size
		if(size == null || ((start + size) > data.length)) {
			// A missing or too large size is cut to the bytes left after start; for example, 10
			// bytes with start 4 and size 10 give size 6.
			size = data.length - start;
		}
		
		return new ByteBufferInputStream(ByteBuffer.wrap(data, start.intValue(), size.intValue()));
	}

}
