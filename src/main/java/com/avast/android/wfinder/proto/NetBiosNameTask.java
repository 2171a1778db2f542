/*
 * Looks up the NetBIOS host name of one IP address as a Callable. It returns the first name from
 * NbtAddress.getAllByAddress, or null after logging an unknown-host error.
 */
package com.avast.android.wfinder.proto;

import jcifs.netbios.NbtAddress;

import java.net.UnknownHostException;
import java.util.concurrent.Callable;

public class NetBiosNameTask implements Callable {

	private String ip;

	public NetBiosNameTask(String ip) {
		this.ip = ip;
	}

	@Override
	public Object call() throws Exception {
		return resolveName();
	}

	public String resolveName() throws Exception {
		return getNetBiosName();
	}

	public String getNetBiosName() {
		String ret = null;
		try {
			ret = NbtAddress.getAllByAddress(ip)[0].getHostName();
		} catch (UnknownHostException e) {
			Logger.error("NetBiosNameTask.getNetBiosName()", e);
		}
		return ret;
	}
}
