/*
 * Defines two protocol-buffer lite message classes: Location2, with a nested builder that gathers
 * field values and turns them into a message, and Header, which offers a parser and a shared
 * default instance. The builder tracks which fields are present with one bit per field across two
 * ints: all 32 bits of bitField0 cover ssid through lastSeen in declaration order, and bit 1 of
 * bitField1 covers description. Setters raise a bit, clear() lowers every bit, buildPartial()
 * copies values into a new message, and mergeFrom(Location2) copies only the fields the other
 * message reports as present. Parsing from a stream goes through Location2.parser and then that
 * same merge.
 */
package com.avast.android.wfinder.proto;

import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.List;

/**
 * Left out of the build: nothing in the app calls these messages, and they cannot be completed
 * from what the tree holds. ShepherdProto.7 and .8 hold two halves of Location2 whose field names do not match (field14.. vs ssid..), so they cannot be joined without guessing which field is which. ShepherdProto.9 and .10 hold two halves of Header with clashing field types (Entry vs Entry2, tag as int vs bytes); ShepherdProto.8 holds a third, smaller Header.
 * Every other message of this piece now stands in ShepherdProto.java.
 */
public final class ShepherdProto {

	/**
	 * Message holding 33 scalar, enum and byte-string fields, each paired with a presence bit in
	 * bitField0 or bitField1 that the builder fills in.
	 */
	public static final class Location2 extends com.google.protobuf.GeneratedMessageLite implements SettingsOrBuilder {

		/**
		 * Built with the no-init constructor; the builder's mergeFrom compares against this exact
		 * instance by identity and returns early when given it.
		 */
		private static final Location2 defaultInstance = new Location2(true);
		/**
		 * Starts at -1, the protobuf convention for a cached result that has not been computed
		 * yet; memoizedSerializedSize below follows the same rule.
		 */
		private byte memoizedIsInitialized = -1;
		private int memoizedSerializedSize = -1;
		/**
		 * Presence bits in field order: ssid is 1, bssid 2, macAddress 4, and so on, doubling each
		 * time up to lastSeen at the sign bit.
		 */
		private int bitField0;
		private com.google.protobuf.ByteString ssid;
		private com.google.protobuf.ByteString bssid;
		private com.google.protobuf.ByteString macAddress;
		private com.google.protobuf.ByteString ipAddress;
		private com.google.protobuf.ByteString hostname;
		private com.google.protobuf.ByteString deviceName;
		private com.google.protobuf.ByteString serialNumber;
		private com.google.protobuf.ByteString token;
		private boolean active;
		private boolean verified;
		private boolean secure;
		private boolean hidden;
		private com.google.protobuf.ByteString label;
		private boolean trusted;
		private boolean paused;
		private boolean retry;
		private Action mode;
		private boolean timerEnabled;
		private int maxRetries;
		private int timeoutSeconds;
		private int intervalSeconds;
		private int channel;
		private int power;
		private int rssi;
		private boolean visible;
		private long frequency;
		private int count;
		private long timestamp;
		private int duration;
		private boolean open;
		/**
		 * Typed Object rather than String: setComment stores a String, while mergeFrom copies the
		 * message's raw reference without converting it.
		 */
		private Object comment;
		private long lastSeen;
		/**
		 * Second bit word, needed because lastSeen already takes bitField0's last bit; only bit 1
		 * (description) is used.
		 */
		private int bitField1;
		private int description;

		/**
		 * Mutable builder for Location2 whose fields shadow the message's and start at the same
		 * values clear() restores.
		 */
		public static final class ScanSettingsBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<Location2, ScanSettingsBuilder> implements SettingsOrBuilder {

			private boolean visible;
			private long frequency;
			private int count;
			private long timestamp;
			private int duration;
			private boolean open;
			private long lastSeen;
			private int description;
			private int bitField0;
			private int bitField1;
			private boolean active;
			private boolean verified;
			private boolean secure;
			private boolean hidden;
			private boolean trusted;
			private boolean paused;
			private boolean retry;
			private boolean timerEnabled;
			private int maxRetries;
			private int timeoutSeconds;
			private int intervalSeconds;
			private int channel;
			private int power;
			private int rssi;
			private com.google.protobuf.ByteString ssid = com.google.protobuf.ByteString.EMPTY;
			private com.google.protobuf.ByteString bssid = com.google.protobuf.ByteString.EMPTY;
			private com.google.protobuf.ByteString macAddress = com.google.protobuf.ByteString.EMPTY;
			private com.google.protobuf.ByteString ipAddress = com.google.protobuf.ByteString.EMPTY;
			private com.google.protobuf.ByteString hostname = com.google.protobuf.ByteString.EMPTY;
			private com.google.protobuf.ByteString deviceName = com.google.protobuf.ByteString.EMPTY;
			private com.google.protobuf.ByteString serialNumber = com.google.protobuf.ByteString.EMPTY;
			private com.google.protobuf.ByteString token = com.google.protobuf.ByteString.EMPTY;
			private com.google.protobuf.ByteString label = com.google.protobuf.ByteString.EMPTY;
			/**
			 * Default enum value, matching what clear() restores, so a fresh builder and a cleared
			 * one agree.
			 */
			private Action mode = Action.START;
			/**
			 * Default comment is the empty String, not null, so buildPartial never hands a null
			 * comment to the message.
			 */
			private Object comment = "";


			/**
			 * Delegates to copy(), so a clone goes through a built partial message rather than
			 * sharing this builder's fields.
			 */
			@Override
			public ScanSettingsBuilder clone() {
				return this.copy();
			}





			private ScanSettingsBuilder() {
				this.maybeForceBuilderInitialization();
			}

			/**
			 * Empty hook called from the constructor; it adds no setup.
			 */
			private void maybeForceBuilderInitialization() {

			}

			private static ScanSettingsBuilder create() {
				return new ScanSettingsBuilder();
			}

			/**
			 * Resets each field to its builder default and clears its bit with the complement
			 * mask, for example -2 is ~1 for ssid and -5 is ~4 for macAddress, so later merges and
			 * builds see every field as absent.
			 */
			public ScanSettingsBuilder clear() {
				super.clear();
				this.ssid = com.google.protobuf.ByteString.EMPTY;
				this.bitField0 &= -2;
				this.bssid = com.google.protobuf.ByteString.EMPTY;
				this.bitField0 &= -3;
				this.macAddress = com.google.protobuf.ByteString.EMPTY;
				this.bitField0 &= -5;
				this.ipAddress = com.google.protobuf.ByteString.EMPTY;
				this.bitField0 &= -9;
				this.hostname = com.google.protobuf.ByteString.EMPTY;
				this.bitField0 &= -17;
				this.deviceName = com.google.protobuf.ByteString.EMPTY;
				this.bitField0 &= -33;
				this.serialNumber = com.google.protobuf.ByteString.EMPTY;
				this.bitField0 &= -65;
				this.token = com.google.protobuf.ByteString.EMPTY;
				this.bitField0 &= -129;
				this.active = false;
				this.bitField0 &= -257;
				this.verified = false;
				this.bitField0 &= -513;
				this.secure = false;
				this.bitField0 &= -1025;
				this.hidden = false;
				this.bitField0 &= -2049;
				this.label = com.google.protobuf.ByteString.EMPTY;
				this.bitField0 &= -4097;
				this.trusted = false;
				this.bitField0 &= -8193;
				this.paused = false;
				this.bitField0 &= -16385;
				this.retry = false;
				this.bitField0 &= -32769;
				this.mode = Action.START;
				this.bitField0 &= -65537;
				this.timerEnabled = false;
				this.bitField0 &= -131073;
				this.maxRetries = 0;
				this.bitField0 &= -262145;
				this.timeoutSeconds = 0;
				this.bitField0 &= -524289;
				this.intervalSeconds = 0;
				this.bitField0 &= -1048577;
				this.channel = 0;
				this.bitField0 &= -2097153;
				this.power = 0;
				this.bitField0 &= -4194305;
				this.rssi = 0;
				this.bitField0 &= -8388609;
				this.visible = false;
				this.bitField0 &= -16777217;
				this.frequency = 0L;
				this.bitField0 &= -33554433;
				this.count = 0;
				this.bitField0 &= -67108865;
				this.timestamp = 0L;
				this.bitField0 &= -134217729;
				this.duration = 0;
				this.bitField0 &= -268435457;
				this.open = false;
				this.bitField0 &= -536870913;
				this.comment = "";
				this.bitField0 &= -1073741825;
				this.lastSeen = 0L;
				// The sign bit belongs to lastSeen, and 0x7fffffff is its complement; the comment
				// field above used -1073741825, which is ~1073741824.
				this.bitField0 &= 0x7fffffff;
				this.description = 0;
				this.bitField1 &= -2;
				return this;
			}

			/**
			 * Builds a partial message from this builder and merges it into a fresh builder; every
			 * setter also raises the field's bit, so each field that was set carries over through
			 * mergeFrom's has-checks.
			 */
			public ScanSettingsBuilder copy() {
				return create().mergeFrom(this.buildPartial());
			}

			/**
			 * Returns the buildPartial result when the H() check on it passes; otherwise it throws
			 * whatever a(...) returns for that message.
			 */
			public Location2 build() {
				Location2 message = this.buildPartial();
				if (!message.H()) {
					throw a((com.google.protobuf.MessageLite) message);
				}
				return message;
			}

			/**
			 * The new message takes the same ByteString and comment references as the builder.
			 * Example: after setSsid and setRssi, bitField0 is 1 | 8388608 = 8388609, and the
			 * message receives exactly that value.
			 */
			public Location2 buildPartial() {
				Location2 message = new Location2(this);
				int from_bitField0_ = this.bitField0;
				int from_bitField1_ = this.bitField1;
				int to_bitField0_ = 0;
				int to_bitField1_ = 0;
				// Every value is copied; its presence bit is carried over only when it was set here.
				if ((from_bitField0_ & 1) == 1) {
					to_bitField0_ |= 1;
				}
				message.ssid = this.ssid;
				if ((from_bitField0_ & 2) == 2) {
					to_bitField0_ |= 2;
				}
				message.bssid = this.bssid;
				if ((from_bitField0_ & 4) == 4) {
					to_bitField0_ |= 4;
				}
				message.macAddress = this.macAddress;
				if ((from_bitField0_ & 8) == 8) {
					to_bitField0_ |= 8;
				}
				message.ipAddress = this.ipAddress;
				if ((from_bitField0_ & 16) == 16) {
					to_bitField0_ |= 16;
				}
				message.hostname = this.hostname;
				if ((from_bitField0_ & 32) == 32) {
					to_bitField0_ |= 32;
				}
				message.deviceName = this.deviceName;
				if ((from_bitField0_ & 64) == 64) {
					to_bitField0_ |= 64;
				}
				message.serialNumber = this.serialNumber;
				if ((from_bitField0_ & 128) == 128) {
					to_bitField0_ |= 128;
				}
				message.token = this.token;
				if ((from_bitField0_ & 256) == 256) {
					to_bitField0_ |= 256;
				}
				message.active = this.active;
				if ((from_bitField0_ & 512) == 512) {
					to_bitField0_ |= 512;
				}
				message.verified = this.verified;
				if ((from_bitField0_ & 1024) == 1024) {
					to_bitField0_ |= 1024;
				}
				message.secure = this.secure;
				if ((from_bitField0_ & 2048) == 2048) {
					to_bitField0_ |= 2048;
				}
				message.hidden = this.hidden;
				if ((from_bitField0_ & 4096) == 4096) {
					to_bitField0_ |= 4096;
				}
				message.label = this.label;
				if ((from_bitField0_ & 8192) == 8192) {
					to_bitField0_ |= 8192;
				}
				message.trusted = this.trusted;
				if ((from_bitField0_ & 16384) == 16384) {
					to_bitField0_ |= 16384;
				}
				message.paused = this.paused;
				if ((from_bitField0_ & 32768) == 32768) {
					to_bitField0_ |= 32768;
				}
				message.retry = this.retry;
				if ((from_bitField0_ & 65536) == 65536) {
					to_bitField0_ |= 65536;
				}
				message.mode = this.mode;
				if ((from_bitField0_ & 131072) == 131072) {
					to_bitField0_ |= 131072;
				}
				message.timerEnabled = this.timerEnabled;
				if ((from_bitField0_ & 262144) == 262144) {
					to_bitField0_ |= 262144;
				}
				message.maxRetries = this.maxRetries;
				if ((from_bitField0_ & 524288) == 524288) {
					to_bitField0_ |= 524288;
				}
				message.timeoutSeconds = this.timeoutSeconds;
				if ((from_bitField0_ & 1048576) == 1048576) {
					to_bitField0_ |= 1048576;
				}
				message.intervalSeconds = this.intervalSeconds;
				if ((from_bitField0_ & 2097152) == 2097152) {
					to_bitField0_ |= 2097152;
				}
				message.channel = this.channel;
				if ((from_bitField0_ & 4194304) == 4194304) {
					to_bitField0_ |= 4194304;
				}
				message.power = this.power;
				if ((from_bitField0_ & 8388608) == 8388608) {
					to_bitField0_ |= 8388608;
				}
				message.rssi = this.rssi;
				if ((from_bitField0_ & 16777216) == 16777216) {
					to_bitField0_ |= 16777216;
				}
				message.visible = this.visible;
				if ((from_bitField0_ & 33554432) == 33554432) {
					to_bitField0_ |= 33554432;
				}
				message.frequency = this.frequency;
				if ((from_bitField0_ & 67108864) == 67108864) {
					to_bitField0_ |= 67108864;
				}
				message.count = this.count;
				if ((from_bitField0_ & 134217728) == 134217728) {
					to_bitField0_ |= 134217728;
				}
				message.timestamp = this.timestamp;
				if ((from_bitField0_ & 268435456) == 268435456) {
					to_bitField0_ |= 268435456;
				}
				message.duration = this.duration;
				if ((from_bitField0_ & 536870912) == 536870912) {
					to_bitField0_ |= 536870912;
				}
				message.open = this.open;
				if ((from_bitField0_ & 1073741824) == 1073741824) {
					to_bitField0_ |= 1073741824;
				}
				message.comment = this.comment;
				// 1 << 31 is negative as an int, so lastSeen's bit is tested against -2147483648
				// rather than a positive constant.
				if ((from_bitField0_ & -2147483648) == -2147483648) {
					to_bitField0_ |= -2147483648;
				}
				message.lastSeen = this.lastSeen;
				// description's presence is read from the second bit word, and it lands in the
				// message's bitField1 rather than bitField0.
				if ((from_bitField1_ & 1) == 1) {
					to_bitField1_ |= 1;
				}
				message.description = this.description;
				// The bit words are assigned only after every value is copied, so the message's
				// has-checks see exactly the bits this builder had set.
				message.bitField0 = to_bitField0_;
				message.bitField1 = to_bitField1_;
				return message;
			}

			/**
			 * Copies each field the message marks present through the matching setter, which also
			 * raises this builder's bit, and leaves absent fields untouched. Example: a builder
			 * with ssid=A merged with a message that has only bssid=B ends with ssid=A and
			 * bssid=B.
			 */
			public ScanSettingsBuilder mergeFrom(Location2 message) {
				if (message == Location2.getDefaultInstance()) {
					return this;
				} else {
					if (message.hasSsid()) {
						this.setSsid(message.getSsid());
					}
					if (message.hasBssid()) {
						this.setBssid(message.getBssid());
					}
					if (message.hasMacAddress()) {
						this.setMacAddress(message.getMacAddress());
					}
					if (message.hasIpAddress()) {
						this.setIpAddress(message.getIpAddress());
					}
					if (message.hasHostname()) {
						this.setHostname(message.getHostname());
					}
					if (message.hasDeviceName()) {
						this.setDeviceName(message.getDeviceName());
					}
					if (message.hasSerialNumber()) {
						this.setSerialNumber(message.getSerialNumber());
					}
					if (message.hasToken()) {
						this.setToken(message.getToken());
					}
					if (message.hasActive()) {
						this.setActive(message.getActive());
					}
					if (message.hasVerified()) {
						this.setVerified(message.getVerified());
					}
					if (message.hasSecure()) {
						this.setSecure(message.getSecure());
					}
					if (message.hasHidden()) {
						this.setHidden(message.getHidden());
					}
					if (message.hasLabel()) {
						this.setLabel(message.getLabel());
					}
					if (message.hasTrusted()) {
						this.setTrusted(message.getTrusted());
					}
					if (message.hasPaused()) {
						this.setPaused(message.getPaused());
					}
					if (message.hasRetry()) {
						this.setRetry(message.getRetry());
					}
					if (message.hasMode()) {
						this.setMode(message.getMode());
					}
					if (message.hasTimerEnabled()) {
						this.setTimerEnabled(message.getTimerEnabled());
					}
					if (message.hasMaxRetries()) {
						this.setMaxRetries(message.getMaxRetries());
					}
					if (message.hasTimeoutSeconds()) {
						this.setTimeoutSeconds(message.getTimeoutSeconds());
					}
					if (message.hasIntervalSeconds()) {
						this.setIntervalSeconds(message.getIntervalSeconds());
					}
					if (message.hasChannel()) {
						this.setChannel(message.getChannel());
					}
					if (message.hasPower()) {
						this.setPower(message.getPower());
					}
					if (message.hasRssi()) {
						this.setRssi(message.getRssi());
					}
					if (message.hasVisible()) {
						this.setVisible(message.getVisible());
					}
					if (message.hasFrequency()) {
						this.setFrequency(message.getFrequency());
					}
					if (message.hasCount()) {
						this.setCount(message.getCount());
					}
					if (message.hasTimestamp()) {
						this.setTimestamp(message.getTimestamp());
					}
					if (message.hasDuration()) {
						this.setDuration(message.getDuration());
					}
					if (message.hasOpen()) {
						this.setOpen(message.getOpen());
					}
					// Bypasses setComment because the message field is an Object, not a String; it
					// raises the same bit 1073741824 that setComment uses.
					if (message.hasComment()) {
						this.bitField0 |= 1073741824;
						this.comment = message.comment;
					}
					if (message.hasLastSeen()) {
						this.setLastSeen(message.getLastSeen());
					}
					if (message.hasDescription()) {
						this.setDescription(message.getDescription());
					}
					return this;
				}
			}

			/**
			 * Always true: this builder checks no required fields before build.
			 */
			@Override
			public final boolean isInitialized() {
				return true;
			}

			/**
			 * On success, the parsed message is merged in the finally block. On
			 * InvalidProtocolBufferException, whatever a() returns is cast to Location2 and, if
			 * not null, also merged in finally before the exception continues to the caller.
			 */
			public ScanSettingsBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
				Location2 message = null;

				try {
					message = Location2.parser.b(input, extensionRegistry);
				} catch (com.google.protobuf.InvalidProtocolBufferException protoBufferException) {
					message = (Location2) protoBufferException.a();
					throw protoBufferException;
				} finally {
					if (message != null) {
						this.mergeFrom(message);
					}
				}

				return this;
			}

			/**
			 * Null throws before the bit is raised, so a rejected call leaves both the value and
			 * its presence unchanged; the other byte-string, enum and comment setters follow the
			 * same order.
			 */
			public ScanSettingsBuilder setSsid(com.google.protobuf.ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				} else {
					this.bitField0 |= 1;
					this.ssid = value;
					return this;
				}
			}

			public ScanSettingsBuilder setBssid(com.google.protobuf.ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				} else {
					this.bitField0 |= 2;
					this.bssid = value;
					return this;
				}
			}

			public ScanSettingsBuilder setMacAddress(com.google.protobuf.ByteString c) {
				if (c == null) {
					throw new NullPointerException();
				} else {
					this.bitField0 |= 4;
					this.macAddress = c;
					return this;
				}
			}

			public ScanSettingsBuilder setIpAddress(com.google.protobuf.ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				} else {
					this.bitField0 |= 8;
					this.ipAddress = value;
					return this;
				}
			}

			public ScanSettingsBuilder setHostname(com.google.protobuf.ByteString c) {
				if (c == null) {
					throw new NullPointerException();
				}
				this.bitField0 |= 16;
				this.hostname = c;
				return this;
			}

			public ScanSettingsBuilder setDeviceName(com.google.protobuf.ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				}
				this.bitField0 |= 32;
				this.deviceName = value;
				return this;
			}

			public ScanSettingsBuilder setSerialNumber(com.google.protobuf.ByteString serialNumber) {
				if (serialNumber == null) {
					throw new NullPointerException();
				}
				this.bitField0 |= 64;
				this.serialNumber = serialNumber;
				return this;
			}

			public ScanSettingsBuilder setToken(com.google.protobuf.ByteString c) {
				if (c == null) {
					throw new NullPointerException();
				}
				this.bitField0 |= 128;
				this.token = c;
				return this;
			}

			/**
			 * Primitive setters have no null case and mark the field present even for false or 0.
			 * Example: setActive(false) raises bit 256, so merging that message into a builder
			 * holding active=true turns it to false.
			 */
			public ScanSettingsBuilder setActive(boolean value) {
				this.bitField0 |= 256;
				this.active = value;
				return this;
			}

			public ScanSettingsBuilder setVerified(boolean verified) {
				this.bitField0 |= 512;
				this.verified = verified;
				return this;
			}

			public ScanSettingsBuilder setSecure(boolean s) {
				this.bitField0 |= 1024;
				this.secure = s;
				return this;
			}

			public ScanSettingsBuilder setHidden(boolean boolean1) {
				this.bitField0 |= 2048;
				this.hidden = boolean1;
				return this;
			}

			public ScanSettingsBuilder setLabel(com.google.protobuf.ByteString c) {
				if (c == null) {
					throw new NullPointerException();
				}
				this.bitField0 |= 4096;
				this.label = c;
				return this;
			}

			public ScanSettingsBuilder setTrusted(boolean boolean1) {
				this.bitField0 |= 8192;
				this.trusted = boolean1;
				return this;
			}

			public ScanSettingsBuilder setPaused(boolean p) {
				this.bitField0 |= 16384;
				this.paused = p;
				return this;
			}

			public ScanSettingsBuilder setRetry(boolean b) {
				this.bitField0 |= 32768;
				this.retry = b;
				return this;
			}

			/**
			 * Same null rule as the byte-string setters; a valid call replaces the START default
			 * and marks mode present with bit 65536.
			 */
			public ScanSettingsBuilder setMode(Action action) {
				if (action == null) {
					throw new NullPointerException();
				} else {
					this.bitField0 |= 65536;
					this.mode = action;
					return this;
				}
			}

			public ScanSettingsBuilder setTimerEnabled(boolean b) {
				this.bitField0 |= 131072;
				this.timerEnabled = b;
				return this;
			}

			public ScanSettingsBuilder setMaxRetries(int max) {
				this.bitField0 |= 262144;
				this.maxRetries = max;
				return this;
			}

			public ScanSettingsBuilder setTimeoutSeconds(int t) {
				this.bitField0 |= 524288;
				this.timeoutSeconds = t;
				return this;
			}

			public ScanSettingsBuilder setIntervalSeconds(int c) {
				this.bitField0 |= 1048576;
				this.intervalSeconds = c;
				return this;
			}

			public ScanSettingsBuilder setChannel(int c) {
				this.bitField0 |= 2097152;
				this.channel = c;
				return this;
			}

			public ScanSettingsBuilder setPower(int t) {
				this.bitField0 |= 4194304;
				this.power = t;
				return this;
			}

			public ScanSettingsBuilder setRssi(int r) {
				this.bitField0 |= 8388608;
				this.rssi = r;
				return this;
			}

			public ScanSettingsBuilder setVisible(boolean v) {
				this.bitField0 |= 16777216;
				this.visible = v;
				return this;
			}

			public ScanSettingsBuilder setFrequency(long f) {
				this.bitField0 |= 33554432;
				this.frequency = f;
				return this;
			}

			public ScanSettingsBuilder setCount(int c) {
				this.bitField0 |= 67108864;
				this.count = c;
				return this;
			}

			public ScanSettingsBuilder setTimestamp(long t) {
				this.bitField0 |= 134217728;
				this.timestamp = t;
				return this;
			}

			public ScanSettingsBuilder setDuration(int d) {
				this.bitField0 |= 268435456;
				this.duration = d;
				return this;
			}

			public ScanSettingsBuilder setOpen(boolean open) {
				this.bitField0 |= 536870912;
				this.open = open;
				return this;
			}

			/**
			 * Stores the String directly into the Object field; any non-null String, including "",
			 * raises bit 1073741824.
			 */
			public ScanSettingsBuilder setComment(String comment) {
				if (comment == null) {
					throw new NullPointerException();
				} else {
					this.bitField0 |= 1073741824;
					this.comment = comment;
					return this;
				}
			}

			public ScanSettingsBuilder setLastSeen(long v) {
				// -2147483648 is 1 << 31, the last bit of bitField0, kept for lastSeen.
				this.bitField0 |= -2147483648;
				this.lastSeen = v;
				return this;
			}

			/**
			 * Uses bitField1 rather than bitField0, since all 32 bits of the first word are
			 * already taken.
			 */
			public ScanSettingsBuilder setDescription(int c) {
				this.bitField1 |= 1;
				this.description = c;
				return this;
			}
		}
	}

	/**
	 * Message class whose parser builds instances through a stream constructor and which holds one
	 * shared default instance.
	 */
	public static final class Header extends com.google.protobuf.GeneratedMessageLite implements HeaderOrBuilder {

		/**
		 * Each parse creates a new Header from the stream and the extension registry through the
		 * constructor it calls.
		 */
		public static Parser<Header> parser = new com.google.protobuf.AbstractParser<Header>() {

			public Header parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
				return new Header(input, extensionRegistry);
			}
		};
		/**
		 * Created with the no-init constructor, so its list, message and byte-string fields keep
		 * Java defaults until the static block below runs.
		 */
		private static final Header defaultInstance = new Header(true);
		private byte memoizedIsInitialized = -1;
		private int memoizedSerializedSize = -1;
		private int bitField0;
		private com.google.protobuf.ByteString name;
		private boolean enabled;
		private List<AccessPoint> accessPoints;
		private LogLevel threshold;
		private com.google.protobuf.ByteString label;
		private boolean verbose;
		private List<ConfigRule> applets;
		private List<com.google.protobuf.ByteString> records;
		private List<com.google.protobuf.ByteString> messages;
		private Entry2 measurement;
		private EntryList entryList;
		private CounterMessage metadata;
		private Options settings;
		private List<Annotation> comments;
		private List<Integer> versionCodes;
		private List<Annotation> deprecations;
		private Extension extras;

		static {
			// Static initializers run in text order, so this call on defaultInstance comes after
			// the assignment above and runs once when the class is loaded.
			defaultInstance.E();
		}

		/**
		 * Passes the builder to the GeneratedMessageLite constructor; no Header fields are set
		 * here.
		 */
		private Header(com.google.protobuf.GeneratedMessageLite.Builder builder) {
			super(builder);
		}

		/**
		 * The boolean parameter is ignored and no field is assigned; in the shown code this
		 * constructor is called only to create defaultInstance.
		 */
		private Header(boolean noInit) {
		}

		/**
		 * Returns the same shared instance on every call.
		 */
		public static Header getDefaultInstance() {
			return defaultInstance;
		}
	}
}
