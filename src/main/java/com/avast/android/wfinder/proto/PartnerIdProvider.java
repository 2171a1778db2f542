/*
 * Supplies the OEM partner id, accepting it only once it contains the configured product id right
 * after an underscore. getPartnerId checks through isPartnerIdValid, which runs PartnerIdReader on
 * a single-thread executor and waits up to one second. After the first successful check the result
 * stays cached in validated and partnerId, and the executor is shut down. The id stored in
 * PartnerIdStorage and the id from the partner_id string resource are exposed separately.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;
import android.text.TextUtils;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Pattern;

public class PartnerIdProvider {

	private final PartnerSdkConfig appConfig;
	private final PartnerIdStorage storage;
	private ExecutorService executor;
	private String partnerId; // handed out by getPartnerId() only once it has
								// been validated
	private boolean validated;

	PartnerIdProvider(PartnerSdkConfig appConfig, PartnerIdStorage storage) {
		this.appConfig = appConfig;
		this.storage = storage;
		this.executor = Executors.newSingleThreadExecutor();
	}

	public String getStoredPartnerId() {
		return storage.getPartnerId();
	}

	public String getOemPartnerId() {
		Context context = appConfig.getContext();
		// getIdentifier returns 0 when the app has no string/partner_id resource, and the method
		// then returns an empty string.
		int id = context.getResources().getIdentifier("string/partner_id",
				null, context.getPackageName());
		return id > 0 ? context.getString(id) : "";
	}

	public String getPartnerId() {
		String returnVal = null;
		if (isPartnerIdValid()) {
			// partner id has been loaded from OEM resource so we no longer need
			// executor service
			if (executor != null) {
				// Only reached with validated already true, so isPartnerIdValid never reaches the
				// executor again after it is set to null.
				executor.shutdownNow();
				executor = null;
			}
			returnVal = partnerId;
		}
		return returnVal;
	}

	private boolean isPartnerIdValid() {
		if (validated) {
			return true;
		} else {
			final PartnerIdReader reader = new PartnerIdReader();
			try {
				// Waits at most one second; on timeout, failure or interrupt the reader's stream
				// is closed and false is returned, so the next getPartnerId call tries again.
				partnerId = executor.submit(reader).get(1, TimeUnit.SECONDS);
			} catch (TimeoutException e) {
				IoUtils.closeQuietly(reader.reader);
				PartnerLog.log
						.warnWithThrowable(e,
								"Unable to retrieve OEM partnerId before timeout.");
				return false;
			} catch (ExecutionException | InterruptedException e) {
				IoUtils.closeQuietly(reader.reader);
				PartnerLog.log.warnWithThrowable(e,
						"Unable to retrieve OEM partnerId");
				return false;
			}

			if (TextUtils.isEmpty(partnerId) == false
					&& "broken_partner_id".equals(partnerId) == false) {
				final String productId = appConfig.getProduct().getId();
				// With product id wf, the ids oem_wf and oem_wf_x match because wf follows an
				// underscore, while oem_xwf does not; any match of the second alternative also
				// matches the first.
				Pattern pattern = Pattern.compile(String.format(
						"(?<=_)(%s)|(?<=_)(%s)(?=_)", productId, productId));
				if (pattern.matcher(partnerId).find() == false) {
					PartnerLog.log
							.verbose("Found non matching OEM partnerId: "
									+ partnerId);
					return false;
				} else {
					validated = true;
					return true;
				}

			} else {
				// Only the broken placeholder is logged; an empty id returns false silently.
				if ("broken_partner_id".equals(partnerId)) {
					PartnerLog.log.verbose("Found broken OEM partnerId:"
							+ partnerId);
				}
				return false;
			}
		}
	}

}
