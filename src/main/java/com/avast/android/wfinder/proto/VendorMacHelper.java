/*
 * Asks the server for the vendor names of discovered devices' MAC addresses and writes each name
 * onto the matching device. fillVendorsAsync runs fillVendors in the background and then calls
 * back with null, even if the lookup failed. fillVendors sends the MAC addresses in batches of at
 * most 200, and applyVendors copies each returned name onto the device whose MAC address matches
 * exactly.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.wfinder.api.HeaderUtil;
import com.avast.android.wfinder.api.IEndpointService;
import com.avast.android.wfinder.service.ApiService;
import com.avast.android.wfinder.service.discovery.DiscoveryDevice;

import java.util.concurrent.ConcurrentHashMap;

public class VendorMacHelper {

	public void fillVendorsAsync(final ConcurrentHashMap<String, DiscoveryDevice> devices, final ResultCallback<Void> callback) {
		new BackgroundTask() {
			@Override
			public void doInBackground() {
				fillVendors(devices);
			}

			@Override
			public void onPostExecute() {
				super.onPostExecute();
				callback.onResult(null);
			}
		}.start();
	}

	public void fillVendors(final ConcurrentHashMap<String, DiscoveryDevice> devices) {

		try {
			WfinderProto.Envelope.Builder vendorRequest = newVendorRequest();

			ApiService api = ServiceLocator2.getService(ApiService.class);
			IEndpointService svc = api.getEndpointService();

			// For example, 450 devices are sent as batches of 200, 200 and 50. When count reaches
			// 200, the full batch is sent, the current device starts a new batch, and count is
			// reset to 0 and then raised to 1.
			int count = 0;
			for (DiscoveryDevice device : devices.values()) {

				// we are limiting max batch to 200 items only
				if (count < 200) {
					// append device MAC address
					vendorRequest.addItem(WfinderProto.Item.newBuilder().setMacAddress(device.getMacAddress()));
				} else {
					applyVendors(devices, svc.getVendorName(vendorRequest.build()));

					vendorRequest = newVendorRequest();
					vendorRequest.addItem(WfinderProto.Item.newBuilder().setMacAddress(device.getMacAddress()));
					count = 0;
				}
				++count;
			}

			// finally resolve remaining items
			applyVendors(devices, svc.getVendorName(vendorRequest.build()));

		} catch (Exception e) {
			Logger.error("VendorMACHelper.getVendor()", e);
		}
	}

	private WfinderProto.Envelope.Builder newVendorRequest() {
		WfinderProto.Envelope.Builder vendorRequest = WfinderProto.Envelope.newBuilder();

		WFinderProtos2.SystemInfo clientIdentify = ServiceLocator2.getService(HeaderUtil.class).getClientIdentify();

		// fill header info
		vendorRequest.setTimezoneBytes(clientIdentify.getTimezoneBytes());
		vendorRequest.setLocaleBytes(clientIdentify.getLocaleBytes());
		return vendorRequest;
	}

	private void applyVendors(ConcurrentHashMap<String, DiscoveryDevice> devices, WfinderProto.Cell response) {

		// apply found vendors to their devices
		for (WfinderProto.StringPair pair : response.getStringPairsList()) {
			for (DiscoveryDevice device : devices.values()) {
				// Only the first device with the same MAC address gets the name.
				if (pair.getKey().equals(device.getMacAddress())) {
					device.setVendorName(pair.getValue());
					break;
				}
			}
		}
	}
}
