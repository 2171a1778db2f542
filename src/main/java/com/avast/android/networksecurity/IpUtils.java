/*
 * Converts between dotted IPv4 strings, MAC strings and their binary forms, and derives network,
 * broadcast and netmask values. IPv4 ints keep the first dotted octet in the lowest byte. Because
 * of this, parseIpv4, getIpv4AddressString, computeMaskFromPrefixLength and a little-endian read
 * of address bytes all share one layout and combine with plain bitwise operations.
 */
package com.avast.android.networksecurity;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Locale;
import java.util.regex.Pattern;

public final class IpUtils {

	private static final Pattern MAC_ADDRESS_PATTERN =
			Pattern.compile("^([0-9a-fA-F]{2}[\\:]){5}[0-9a-fA-F]{2}$");

	public static String getIpv4AddressString(int address) {
		return String.format(Locale.US, "%d.%d.%d.%d",
				address & 0xff, (address >> 8) & 0xff,
				(address >> 16) & 0xff,
				(address >> 24) & 0xff);
	}

	public static int parseIpv4(String address) {
		if (address == null) {
			throw new IllegalArgumentException("Not valid IPv4 address");
		}

		final int IPV4_BIT = 24;

		String[] addrArray = address.split(Pattern.quote("."));
		if (addrArray.length != 4) {
			throw new IllegalArgumentException("Not valid IPv4 address");
		}

		int result = 0;
		for (String part : addrArray) {
			int mask = result >>> 8;
			int value;
			try {
				value = Integer.parseInt(part);
			} catch (NumberFormatException e) {
				throw new IllegalArgumentException("Not valid IPv4 address");
			}
			if (value >= 0 && value <= 255) {
				result = mask | value << IPV4_BIT;
			} else {
				throw new IllegalArgumentException("Not valid IPv4 address");
			}
		}
		return result;
	}

	public static int getNetworkAddress(int address, int netmask) {
		return address & netmask;
	}

	public static int getNetworkBroadcastAddress(int address, int netmask) {
		return address | (netmask ^ 0xffffffff);
	}

	/**
	 * Fills whole bytes from the low end, then the top rest bits of the next byte: prefix 20 gives
	 * 0x0000FFFF plus 0xF0 shifted by 16, which is 0x00F0FFFF and prints as 255.255.240.0.
	 */
	public static int computeMaskFromPrefixLength(short prefixLength) {
		if (prefixLength <= 0 || prefixLength > 31) {
			throw new IllegalArgumentException("Network prefix length should be >=1 && <=31");
		}

		final int PART_LENGTH = 8;
		final int ALL_ONES = 255;
		short ch = (short) (prefixLength / PART_LENGTH);
		short rest = (short) (prefixLength % PART_LENGTH);
		int net = 0;
		int i;
		for (i = 0; i < ch; i++) {
			net = (net | (ALL_ONES << (i * PART_LENGTH)));
		}
		if (rest > 0) {
			net = (net | ((((1 << rest) - 1) & ALL_ONES) << (PART_LENGTH - rest)) << (i * PART_LENGTH));
		}

		return net;
	}

	public static byte[] convertMacToBytes(String mac) {
		if (mac == null || !checkMacAddressFormat(mac)) {
			throw new IllegalArgumentException("Valid format of MAC address is xx:xx:xx:xx:xx:xx");
		}
		String[] macBytes = mac.split(":");
		byte[] macData = new byte[6];
		for (int i = 0; i < 6; i++) {
			// Values 0 to 255 narrow to signed bytes, so "ff" is stored as -1.
			macData[i] = Integer.valueOf(Integer.parseInt(macBytes[i], 16)).byteValue();
		}
		return macData;
	}

	public static boolean checkMacAddressFormat(String mac) {
		return MAC_ADDRESS_PATTERN.matcher(mac).matches();
	}

	/**
	 * Reads only the first four bytes, and fewer than four throw BufferUnderflowException; bytes
	 * {192,168,1,10} give the same int as parseIpv4.
	 */
	public static int convertByteArrayToLittleEndianInt(byte[] array) {
		return ByteBuffer.wrap(array).order(ByteOrder.LITTLE_ENDIAN).getInt();
	}

	private IpUtils() {
	}
}
