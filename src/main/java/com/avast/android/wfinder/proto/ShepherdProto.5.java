package com.avast.android.wfinder.proto;

import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

@SuppressWarnings("unchecked")
public final class ShepherdProto {
	/**
	 * These interfaces declare no members; their message types do not appear in this file.
	 */
	public interface RequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}
	public interface StatusOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}
	public interface FilterOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}
	public interface BandOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}
	
	public interface BatteryOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}
	public static final class Battery extends com.google.protobuf.GeneratedMessageLite implements BatteryOrBuilder {
		/** Always use {@link #newBuilder()} or {@link #newBuilder(Battery)} to construct. */
		private Battery(com.google.protobuf.GeneratedMessageLite.Builder builder) { super(builder); }
		private Battery(boolean noInit) {}
		private static final Battery DEFAULT_INSTANCE = new Battery(true);
		private byte memoizedIsInitialized = -1;
		private int memoizedSerializedSize = -1;
		public static Battery getDefaultInstance() { return DEFAULT_INSTANCE; }
		/**
		 * Battery has no fields, so every tag other than 0 goes to the default branch.
		 */
		private Battery(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
			initFields();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.a();
					switch (tag) {
						case 0: {
							done = true;
							break;
						}
						default: {
							if (!a(input, extensionRegistry, tag)) {
								done = true;
							}
							break;
						}
					}
				}
			} catch (com.google.protobuf.InvalidProtocolBufferException e) {
				throw e.a(this);
			} catch (IOException e) {
				throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).a(this);
			} finally {
				aB();
			}
		}
		public static Parser<Battery> PARSER = new com.google.protobuf.AbstractParser<Battery>() {
			public Battery parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException { return new Battery(input, extensionRegistry); }
		};
		private void initFields() {}
		@Override
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1) return isInitialized == 1;
			memoizedIsInitialized = 1;
			return true;
		}
		@Override
		public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
			I();
		}
		@Override
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) return size;
			size = 0;
			memoizedSerializedSize = size;
			return size;
		}
		@Override
		protected Object writeReplace() throws ObjectStreamException { return super.writeReplace(); }
		public static Battery parseFrom(InputStream input) throws IOException { return PARSER.b(input); }
		public static Builder newBuilder() { return Builder.create(); }
		public static Builder newBuilder(Battery prototype) { return newBuilder().mergeFrom(prototype); }
		public Builder toBuilder() { return newBuilder(this); }
		public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Battery, Builder> implements BatteryOrBuilder {
			@Override
			public Builder clone() { return copy(); }
			private Builder() { maybeForceBuilderInitialization(); }
			private void maybeForceBuilderInitialization() {}
			private static Builder create() { return new Builder(); }
			public Builder clear() {
				super.clear();
				return this;
			}
			public Builder copy() { return create().mergeFrom(buildPartial()); }
			public Battery buildPartial() {
				return new Battery(this);
			}
			/**
			 * Battery carries no fields, so merging any message leaves the builder unchanged.
			 */
			public Builder mergeFrom(Battery other) {
				if (other == Battery.getDefaultInstance()) return this;
				return this;
			}
			@Override
			public final boolean isInitialized() {
				return true;
			}
			/**
			 * If parsing fails, the message taken from the exception is still merged before the
			 * exception propagates.
			 */
			public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
				Battery parsedMessage = null;
				try {
					parsedMessage = Battery.PARSER.b(input, extensionRegistry);
				} catch (com.google.protobuf.InvalidProtocolBufferException e) {
					parsedMessage = (Battery) e.a();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}
		}
		static { DEFAULT_INSTANCE.initFields(); }
	}
	
	public interface StorageOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}
	public static final class Storage extends com.google.protobuf.GeneratedMessageLite implements StorageOrBuilder {
		/** Always use {@link #newBuilder()} or {@link #newBuilder(Storage)} to construct. */
		private Storage(com.google.protobuf.GeneratedMessageLite.Builder builder) { super(builder); }
		private Storage(boolean noInit) {}
		/**
		 * Built through the no-init constructor. Its fields are set by the static block at the end
		 * of the class, which runs after this field is assigned.
		 */
		private static final Storage DEFAULT_INSTANCE = new Storage(true);
		private byte memoizedIsInitialized = -1;
		private int memoizedSerializedSize = -1;
		public static Storage getDefaultInstance() { return DEFAULT_INSTANCE; }
		/**
		 * Fields are reset to 0 before the loop, so tags missing from the input leave their field
		 * at 0 and its presence bit clear.
		 */
		private Storage(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
			initFields();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.a();
					switch (tag) {
						// No valid tag is zero, so a zero tag ends the loop.
						case 0: {
							done = true;
							break;
						}
						// The position of default among the labels does not change matching, so
						// tags 8, 16 and 24 still reach their own cases below.
						default: {
							// Any other tag is passed on together with the input, and a false
							// result also stops parsing.
							if (!a(input, extensionRegistry, tag)) {
								done = true;
							}
							break;
						}
						// Tags pack the field number and wire type as number << 3 | type, so 8, 16
						// and 24 are fields 1, 2 and 3 read as varints (1 << 3 | 0 = 8). A field
						// that appears twice keeps its last value, and its presence bit stays set.
						case 8: {
							bitField0_ |= 0x00000001;
							bytesSent = input.e();
							break;
						}
						case 16: {
							bitField0_ |= 0x00000002;
							bytesReceived = input.e();
							break;
						}
						case 24: {
							bitField0_ |= 0x00000004;
							packetCount = input.e();
							break;
						}
					}
				}
			} catch (com.google.protobuf.InvalidProtocolBufferException e) {
				throw e.a(this);
			} catch (IOException e) {
				throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).a(this);
			} finally {
				aB();
			}
		}
		public static Parser<Storage> PARSER = new com.google.protobuf.AbstractParser<Storage>() {
			public Storage parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException { return new Storage(input, extensionRegistry); }
		};
		/**
		 * Bits 0x1, 0x2 and 0x4 record whether bytesSent, bytesReceived and packetCount were set,
		 * either by parsing or through the builder.
		 */
		private int bitField0_;
		private long bytesSent;
		public boolean hasBytesSent() { return ((bitField0_ & 0x00000001) == 0x00000001); }
		public long getBytesSent() { return bytesSent; }
		private long bytesReceived;
		public boolean hasBytesReceived() { return ((bitField0_ & 0x00000002) == 0x00000002); }
		public long getBytesReceived() { return bytesReceived; }
		private long packetCount;
		public boolean hasPacketCount() { return ((bitField0_ & 0x00000004) == 0x00000004); }
		public long getPacketCount() { return packetCount; }
		private void initFields() {
			bytesSent = 0L;
			bytesReceived = 0L;
			packetCount = 0L;
		}
		/**
		 * -1 means not yet checked and 1 means initialized. Nothing here ever stores another
		 * value, so this always returns true.
		 */
		@Override
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1) return isInitialized == 1;
			memoizedIsInitialized = 1;
			return true;
		}
		/**
		 * Only fields with their presence bit set are written. An explicit 0 is still written,
		 * while an unset field is skipped.
		 */
		@Override
		public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
			// Computes and caches the size before any field is written.
			I();
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.a(1, bytesSent);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.a(2, bytesReceived);
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				output.a(3, packetCount);
			}
		}
		/**
		 * The size counts the same present fields that serialization writes, so the two must
		 * change together. An empty message has size 0, and -1 means the size has not been
		 * computed yet.
		 */
		@Override
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) return size;
			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += com.google.protobuf.CodedOutputStream.c(1, bytesSent);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				size += com.google.protobuf.CodedOutputStream.c(2, bytesReceived);
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				size += com.google.protobuf.CodedOutputStream.c(3, packetCount);
			}
			memoizedSerializedSize = size;
			return size;
		}
		@Override
		protected Object writeReplace() throws ObjectStreamException { return super.writeReplace(); }
		public static Storage parseFrom(InputStream input) throws IOException { return PARSER.b(input); }
		public static Builder newBuilder() { return Builder.create(); }
		public static Builder newBuilder(Storage prototype) { return newBuilder().mergeFrom(prototype); }
		public Builder toBuilder() { return newBuilder(this); }
		public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Storage, Builder> implements StorageOrBuilder {
			@Override
			public Builder clone() { return copy(); }
			private Builder() { maybeForceBuilderInitialization(); }
			private void maybeForceBuilderInitialization() {}
			private static Builder create() { return new Builder(); }
			/**
			 * Each value is reset together with its presence bit, so a cleared builder builds a
			 * message whose has* methods all return false.
			 */
			public Builder clear() {
				super.clear();
				bytesSent = 0L;
				bitField0_ = (bitField0_ & ~0x00000001);
				bytesReceived = 0L;
				bitField0_ = (bitField0_ & ~0x00000002);
				packetCount = 0L;
				bitField0_ = (bitField0_ & ~0x00000004);
				return this;
			}
			/**
			 * The copy is built through buildPartial and mergeFrom, so only fields marked present
			 * carry over to the new builder.
			 */
			public Builder copy() { return create().mergeFrom(buildPartial()); }
			/**
			 * H() on Storage always returns true, so this throw is never reached for this type.
			 */
			public Storage build() {
				Storage result = buildPartial();
				if (!result.H()) throw a((com.google.protobuf.MessageLite) result);
				return result;
			}
			/**
			 * Values are copied whether or not they were set, but presence bits are copied only
			 * when set. An unset field therefore builds as 0 with its has* method returning false.
			 */
			public Storage buildPartial() {
				Storage result = new Storage(this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				result.bytesSent = bytesSent;
				if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
					to_bitField0_ |= 0x00000002;
				}
				result.bytesReceived = bytesReceived;
				if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
					to_bitField0_ |= 0x00000004;
				}
				result.packetCount = packetCount;
				result.bitField0_ = to_bitField0_;
				return result;
			}
			/**
			 * Only fields marked present in other overwrite this builder; absent ones keep their
			 * current values. For example, a builder with bytesSent 5 merged with a message
			 * holding only packetCount 3 ends with bytesSent 5 and packetCount 3.
			 */
			public Builder mergeFrom(Storage other) {
				// The default instance has no bits set, so returning early here gives the same
				// result as running the checks.
				if (other == Storage.getDefaultInstance()) return this;
				if (other.hasBytesSent()) { setBytesSent(other.getBytesSent()); }
				if (other.hasBytesReceived()) { setBytesReceived(other.getBytesReceived()); }
				if (other.hasPacketCount()) { setPacketCount(other.getPacketCount()); }
				return this;
			}
			@Override
			public final boolean isInitialized() {
				return true;
			}
			/**
			 * If parsing fails, the message taken from the exception is still merged by the
			 * finally block before the exception propagates, so fields read before the failure
			 * stay in this builder. A null result merges nothing.
			 */
			public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
				Storage parsedMessage = null;
				try {
					parsedMessage = Storage.PARSER.b(input, extensionRegistry);
				} catch (com.google.protobuf.InvalidProtocolBufferException e) {
					parsedMessage = (Storage) e.a();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}
			private int bitField0_;
			private long bytesSent;
			/**
			 * Setting a value also marks it present, so even 0 is serialized after this call.
			 */
			public Builder setBytesSent(long value) { bitField0_ |= 0x00000001;
				bytesSent = value;
				return this;
			}
			private long bytesReceived;
			public Builder setBytesReceived(long value) { bitField0_ |= 0x00000002;
				bytesReceived = value;
				return this;
			}
			private long packetCount;
			public Builder setPacketCount(long value) { bitField0_ |= 0x00000004;
				packetCount = value;
				return this;
			}
		}
		static { DEFAULT_INSTANCE.initFields(); }
	}
	
	public interface PingRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}
	/**
	 * Same shape as Battery: no fields, so any tag other than 0 goes to the default branch and the
	 * serialized size is always 0.
	 */
	public static final class PingRequest extends com.google.protobuf.GeneratedMessageLite implements PingRequestOrBuilder {
		/** Always use {@link #newBuilder()} or {@link #newBuilder(PingRequest)} to construct. */
		private PingRequest(com.google.protobuf.GeneratedMessageLite.Builder builder) { super(builder); }
		private PingRequest(boolean noInit) {}
		private static final PingRequest DEFAULT_INSTANCE = new PingRequest(true);
		private byte memoizedIsInitialized = -1;
		private int memoizedSerializedSize = -1;
		public static PingRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
		private PingRequest(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
			initFields();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.a();
					switch (tag) {
						case 0: {
							done = true;
							break;
						}
						default: {
							if (!a(input, extensionRegistry, tag)) {
								done = true;
							}
							break;
						}
					}
				}
			} catch (com.google.protobuf.InvalidProtocolBufferException e) {
				throw e.a(this);
			} catch (IOException e) {
				throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).a(this);
			} finally {
				aB();
			}
		}
		public static Parser<PingRequest> PARSER = new com.google.protobuf.AbstractParser<PingRequest>() {
			public PingRequest parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException { return new PingRequest(input, extensionRegistry); }
		};
		private void initFields() {}
		@Override
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1) return isInitialized == 1;
			memoizedIsInitialized = 1;
			return true;
		}
		@Override
		public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
			I();
		}
		@Override
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) return size;
			size = 0;
			memoizedSerializedSize = size;
			return size;
		}
		@Override
		protected Object writeReplace() throws ObjectStreamException { return super.writeReplace(); }
		public static PingRequest parseFrom(InputStream input) throws IOException { return PARSER.b(input); }
		public static Builder newBuilder() { return Builder.create(); }
		public static Builder newBuilder(PingRequest prototype) { return newBuilder().mergeFrom(prototype); }
		public Builder toBuilder() { return newBuilder(this); }
		public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<PingRequest, Builder> implements PingRequestOrBuilder {
			@Override
			public Builder clone() { return copy(); }
			private Builder() { maybeForceBuilderInitialization(); }
			private void maybeForceBuilderInitialization() {}
			private static Builder create() { return new Builder(); }
			public Builder clear() {
				super.clear();
				return this;
			}
			public Builder copy() { return create().mergeFrom(buildPartial()); }
			public PingRequest buildPartial() {
				return new PingRequest(this);
			}
			/**
			 * With no fields, this merge never changes the builder.
			 */
			public Builder mergeFrom(PingRequest other) {
				if (other == PingRequest.getDefaultInstance()) return this;
				return this;
			}
			@Override
			public final boolean isInitialized() {
				return true;
			}
			/**
			 * A message recovered from a failed parse is merged by the finally block before the
			 * exception propagates.
			 */
			public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
				PingRequest parsedMessage = null;
				try {
					parsedMessage = PingRequest.PARSER.b(input, extensionRegistry);
				} catch (com.google.protobuf.InvalidProtocolBufferException e) {
					parsedMessage = (PingRequest) e.a();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}
		}
		static { DEFAULT_INSTANCE.initFields(); }
	}
	
	public interface CancelRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}
	/**
	 * Same shape as Battery and PingRequest: no fields, nothing is written and the size is always
	 * 0.
	 */
	public static final class CancelRequest extends com.google.protobuf.GeneratedMessageLite implements CancelRequestOrBuilder {
		/** Always use {@link #newBuilder()} or {@link #newBuilder(CancelRequest)} to construct. */
		private CancelRequest(com.google.protobuf.GeneratedMessageLite.Builder builder) { super(builder); }
		private CancelRequest(boolean noInit) {}
		private static final CancelRequest DEFAULT_INSTANCE = new CancelRequest(true);
		private byte memoizedIsInitialized = -1;
		private int memoizedSerializedSize = -1;
		public static CancelRequest getDefaultInstance() { return DEFAULT_INSTANCE; }
		private CancelRequest(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
			initFields();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.a();
					switch (tag) {
						case 0: {
							done = true;
							break;
						}
						default: {
							if (!a(input, extensionRegistry, tag)) {
								done = true;
							}
							break;
						}
					}
				}
			} catch (com.google.protobuf.InvalidProtocolBufferException e) {
				throw e.a(this);
			} catch (IOException e) {
				throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).a(this);
			} finally {
				aB();
			}
		}
		public static Parser<CancelRequest> PARSER = new com.google.protobuf.AbstractParser<CancelRequest>() {
			public CancelRequest parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException { return new CancelRequest(input, extensionRegistry); }
		};
		private void initFields() {}
		@Override
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1) return isInitialized == 1;
			memoizedIsInitialized = 1;
			return true;
		}
		@Override
		public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
			I();
		}
		@Override
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) return size;
			size = 0;
			memoizedSerializedSize = size;
			return size;
		}
		@Override
		protected Object writeReplace() throws ObjectStreamException { return super.writeReplace(); }
		public static CancelRequest parseFrom(InputStream input) throws IOException { return PARSER.b(input); }
		public static Builder newBuilder() { return Builder.create(); }
		public static Builder newBuilder(CancelRequest prototype) { return newBuilder().mergeFrom(prototype); }
		public Builder toBuilder() { return newBuilder(this); }
		public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<CancelRequest, Builder> implements CancelRequestOrBuilder {
			@Override
			public Builder clone() { return copy(); }
			private Builder() { maybeForceBuilderInitialization(); }
			private void maybeForceBuilderInitialization() {}
			private static Builder create() { return new Builder(); }
			public Builder clear() {
				super.clear();
				return this;
			}
			public Builder copy() { return create().mergeFrom(buildPartial()); }
			public CancelRequest buildPartial() {
				return new CancelRequest(this);
			}
			/**
			 * With no fields, this merge never changes the builder.
			 */
			public Builder mergeFrom(CancelRequest other) {
				if (other == CancelRequest.getDefaultInstance()) return this;
				return this;
			}
			@Override
			public final boolean isInitialized() {
				return true;
			}
			/**
			 * A message recovered from a failed parse is merged before the exception propagates.
			 */
			public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
				CancelRequest parsedMessage = null;
				try {
					parsedMessage = CancelRequest.PARSER.b(input, extensionRegistry);
				} catch (com.google.protobuf.InvalidProtocolBufferException e) {
					parsedMessage = (CancelRequest) e.a();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}
		}
		static { DEFAULT_INSTANCE.initFields(); }
	}
}
