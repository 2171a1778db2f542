/*
 * Sends a sync request through a ProtoClient chosen for the send mode, wrapping the raw bytes in a
 * data source when they are given.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;

public class ResponseLoader {
	
	public static BrowserSyncProtos.SyncRequest fetch(Context context, com.google.protobuf.MessageLite registry, Product2 product, IdentifiedEnum identifier, byte[] data) throws Throwable {
		// Uses SendMode.PRODUCTION as the default mode.
		return fetch(context, registry, product, identifier, data, SendMode.PRODUCTION);
	}
	
	public static BrowserSyncProtos.SyncRequest fetch(Context context, com.google.protobuf.MessageLite registry, Product2 product, IdentifiedEnum identifier, byte[] data, SendMode sendMode) throws Throwable {
		// Returns null without asking for a client when context, product or identifier is missing,
		// or when both registry and data are null; either of those two alone is enough.
		if (context == null || (data == null && registry == null) || product == null || identifier == null) {
			return null;
		}
		
		ProtoClient client = ProtoClientFactory.getClient(context, sendMode);
		ByteArrayDataSource dataSource = null;
		// With no data the client gets a null data source.
		if (data != null) {
			dataSource = new ByteArrayDataSource(data);
		}
        BrowserSyncProtos.SyncRequest request = client.request(registry, product, identifier.getId(), dataSource);
        
        return request;
	}

}
