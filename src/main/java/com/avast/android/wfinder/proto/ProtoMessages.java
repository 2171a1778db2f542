/*
 * Defines protobuf-lite wire messages in the generated-code style. Frame and Envelope carry a Kind
 * enum, a byte payload and a repeated list of NamedValue pairs, and NamedValue holds two string
 * fields. Each message reads itself from a CodedInputStream tag by tag in a private constructor,
 * records which optional fields were present in a bit field, and memoizes its serialized size for
 * writeTo. The Frame and NamedValue builders share their lists and values with the built message
 * through buildPartial, so a builder copies before it changes anything further; Envelope can only
 * be parsed. Kind maps wire numbers to constants and turns unknown numbers into null.
 */
package com.avast.android.wfinder.proto;

import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoMessages {
	public ProtoMessages() {
	}

	/**
	 * Message with type (field 1, enum), data (field 2, bytes) and items (field 3, repeated
	 * NamedValue); bits 1 and 2 of bitField0 mark type and data as present, while items count as
	 * present whenever the list is nonempty.
	 */
	public static final class Frame extends com.google.protobuf.GeneratedMessageLite implements ProtoMessages.FrameOrBuilder {
		public Frame getDefaultInstanceForType() { return getDefaultInstance(); }
		public ProtoMessages.Frame.FrameBuilder newBuilderForType() { return newBuilder(); }
		public ProtoMessages.Frame.FrameBuilder toBuilder() { return newBuilder().mergeFrom(this); }
		/**
		 * parseFrom and nested reads go through this parser, and each call runs the stream-reading
		 * constructor below.
		 */
		public static Parser<ProtoMessages.Frame> PARSER = new com.google.protobuf.AbstractParser<ProtoMessages.Frame>() {

			public ProtoMessages.Frame parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
				return new ProtoMessages.Frame(input, extensionRegistry);
			}
		};
		/**
		 * The noInit constructor leaves the fields null, and the static block that follows fills
		 * in the defaults; that block must run after this field is assigned.
		 */
		private static final ProtoMessages.Frame DEFAULT_INSTANCE = new ProtoMessages.Frame(true);
		/**
		 * Bit 1 means type is present and bit 2 means data is present; unmarked fields are left
		 * out of writeTo and getSerializedSize.
		 */
		private int bitField0;
		private ProtoMessages.Kind type;
		private com.google.protobuf.ByteString data;
		private List<ProtoMessages.NamedValue> items;
		/**
		 * -1 means not yet computed and 1 means initialized; memoizedSerializedSize likewise stays
		 * -1 until getSerializedSize fills it.
		 */
		private byte memoizedIsInitialized;
		private int memoizedSerializedSize;

		static {
			DEFAULT_INSTANCE.initFields();
		}

		/**
		 * Called from FrameBuilder.buildPartial, which assigns the fields after construction.
		 */
		private Frame(com.google.protobuf.GeneratedMessageLite.Builder builder) {
			super(builder);
			this.memoizedIsInitialized = -1;
			this.memoizedSerializedSize = -1;
		}

		private Frame(boolean noInit) {
			this.memoizedIsInitialized = -1;
			this.memoizedSerializedSize = -1;
		}

		public static ProtoMessages.Frame getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		/**
		 * Reads tags until tag 0, which marks the end of input, or until parseUnknownField returns
		 * false; when type or data appears more than once, the later value replaces the earlier
		 * one.
		 */
		private Frame(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
			boolean done = false;
			// Records whether items was replaced by a fresh ArrayList, so the finally block knows
			// to wrap it as unmodifiable.
			boolean mutable_items = false;
			this.memoizedIsInitialized = -1;
			this.memoizedSerializedSize = -1;
			this.initFields();

			try {
				while (!done) {
					// A tag is the field number shifted left by 3 plus the wire type: 8 = field 1
					// varint, 18 = field 2 length-delimited, 26 = field 3 length-delimited.
					int tag = input.readTag();
					ProtoMessages.Kind value;
					switch (tag) {
						case 0:
							done = true;
							break;
						case 8:
							// Kind.valueOf returns null for any number other than 0, so an unknown
							// enum value is skipped; type then keeps its default and bit 1 stays
							// clear.
							value = ProtoMessages.Kind.valueOf(input.readEnum());
							if (value != null) {
								this.bitField0 |= 1;
								this.type = value;
							}
							break;
						case 18:
							this.bitField0 |= 2;
							this.data = input.readBytes();
							break;
						case 26:
							// The first item replaces the shared Collections.emptyList() set by
							// initFields, which cannot be added to.
							if (!mutable_items) {
								this.items = new ArrayList();
								mutable_items = true;
							}

							this.items.add(input.readMessage(ProtoMessages.NamedValue.PARSER, extensionRegistry));
							break;
						default:
							if (!this.parseUnknownField(input, extensionRegistry, tag)) {
								done = true;
							}
					}
				}
			} catch (com.google.protobuf.InvalidProtocolBufferException ex) {
				// The partly filled message travels with the exception, so the builder's stream
				// mergeFrom can keep what was read.
				throw ex.setUnfinishedMessage(this);
			} catch (IOException ex) {
				throw (new com.google.protobuf.InvalidProtocolBufferException(ex.getMessage())).setUnfinishedMessage(this);
			} finally {
				// This runs on success and on failure alike, so a parsed message never exposes a
				// list that can still change.
				if (mutable_items) {
					this.items = Collections.unmodifiableList(this.items);
				}

				this.makeExtensionsImmutable();
			}

		}

		public boolean hasType() {
			return (this.bitField0 & 1) == 1;
		}

		public ProtoMessages.Kind getType() {
			return this.type;
		}

		public boolean hasData() {
			return (this.bitField0 & 2) == 2;
		}

		public com.google.protobuf.ByteString getData() {
			return this.data;
		}

		/**
		 * Sets the defaults (type V0, empty data, empty items); the stream constructor calls it
		 * before parsing, and the static block calls it for the default instance.
		 */
		private void initFields() {
			this.type = ProtoMessages.Kind.V0;
			this.data = com.google.protobuf.ByteString.EMPTY;
			this.items = Collections.emptyList();
		}

		@Override
		public final boolean isInitialized() {
			byte isInitialized = this.memoizedIsInitialized;
			if (isInitialized != -1) {
				return isInitialized == 1;
			} else {
				this.memoizedIsInitialized = 1;
				return true;
			}
		}

		@Override
		public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
			// Computes and memoizes the sizes of this message and, through computeMessageSize, of
			// each item, so the length prefixes writeMessage needs are already cached.
			this.getSerializedSize();
			if ((this.bitField0 & 1) == 1) {
				output.writeEnum(1, this.type.getNumber());
			}

			if ((this.bitField0 & 2) == 2) {
				output.writeBytes(2, this.data);
			}

			for (int i = 0; i < this.items.size(); ++i) {
				output.writeMessage(3, this.items.get(i));
			}

		}

		@Override
		public int getSerializedSize() {
			int size = this.memoizedSerializedSize;
			if (size != -1) {
				return size;
			} else {
				size = 0;
				if ((this.bitField0 & 1) == 1) {
					size += com.google.protobuf.CodedOutputStream.computeEnumSize(1, this.type.getNumber());
				}

				if ((this.bitField0 & 2) == 2) {
					size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, this.data);
				}

				for (int i = 0; i < this.items.size(); ++i) {
					size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, this.items.get(i));
				}

				this.memoizedSerializedSize = size;
				return size;
			}
		}

		@Override
		protected Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		/**
		 * Static entry point with the parseFrom(InputStream) signature that ProtoConverter2 looks
		 * up by reflection.
		 */
		public static ProtoMessages.Frame parseFrom(InputStream input) throws IOException {
			return PARSER.parseFrom(input);
		}

		public static ProtoMessages.Frame.FrameBuilder newBuilder() {
			return ProtoMessages.Frame.FrameBuilder.create();
		}

		/**
		 * Mutable builder holding its own copy of the fields; bit 4 of bitField0 means items is an
		 * ArrayList this builder owns and may change, while a clear bit means the list may be
		 * shared and must be copied first.
		 */
		public static final class FrameBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<ProtoMessages.Frame, FrameBuilder> implements ProtoMessages.FrameOrBuilder {
			public ProtoMessages.Frame getDefaultInstanceForType() { return ProtoMessages.Frame.getDefaultInstance(); }
			private int bitField0;
			private ProtoMessages.Kind type;
			private com.google.protobuf.ByteString data;
			private List<ProtoMessages.NamedValue> items;

			// Library entry points delegating to the typed builder operations.

			@Override
			public FrameBuilder clone() {
				return this.copy();
			}

			/**
			 * Starts with the same defaults as Frame.initFields and with every has-bit clear.
			 */
			private FrameBuilder() {
				this.type = ProtoMessages.Kind.V0;
				this.data = com.google.protobuf.ByteString.EMPTY;
				this.items = Collections.emptyList();
				this.initFields();
			}

			private void initFields() {
			}

			private static ProtoMessages.Frame.FrameBuilder create() {
				return new ProtoMessages.Frame.FrameBuilder();
			}

			/**
			 * -2, -3 and -5 are ~1, ~2 and ~4, so each line clears one bit; clearing bit 4 marks
			 * the new empty list as not owned.
			 */
			public ProtoMessages.Frame.FrameBuilder clear() {
				super.clear();
				this.type = ProtoMessages.Kind.V0;
				this.bitField0 &= -2;
				this.data = com.google.protobuf.ByteString.EMPTY;
				this.bitField0 &= -3;
				this.items = Collections.emptyList();
				this.bitField0 &= -5;
				return this;
			}

			/**
			 * Builds a partial Frame and merges it into a fresh builder, so only fields with a set
			 * bit and a nonempty items list carry over.
			 */
			public ProtoMessages.Frame.FrameBuilder copy() {
				return create().mergeFrom(this.buildPartial());
			}

			/**
			 * isInitialized always returns true for Frame, so build returns the same result as
			 * buildPartial.
			 */
			public ProtoMessages.Frame build() {
				ProtoMessages.Frame result = this.buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException((com.google.protobuf.MessageLite) result);
				} else {
					return result;
				}
			}

			/**
			 * type and data are copied even when unset, so the message holds the builder's
			 * defaults, but only bits 1 and 2 carry over. The items list is frozen and handed
			 * over, and clearing bit 4 makes the builder copy it before its next change, so the
			 * built message never sees later additions.
			 */
			public ProtoMessages.Frame buildPartial() {
				ProtoMessages.Frame result = new ProtoMessages.Frame(this);
				int from_bitField0_ = this.bitField0;
				int to_bitField0_ = 0;
				if ((from_bitField0_ & 1) == 1) {
					to_bitField0_ |= 1;
				}

				result.type = this.type;
				if ((from_bitField0_ & 2) == 2) {
					to_bitField0_ |= 2;
				}

				result.data = this.data;
				if ((this.bitField0 & 4) == 4) {
					this.items = Collections.unmodifiableList(this.items);
					this.bitField0 &= -5;
				}

				result.items = this.items;
				result.bitField0 = to_bitField0_;
				return result;
			}

			public ProtoMessages.Frame.FrameBuilder mergeFrom(ProtoMessages.Frame other) {
				// Identity check against the default instance; merging it would change nothing.
				if (other == ProtoMessages.Frame.getDefaultInstance()) {
					return this;
				} else {
					if (other.hasType()) {
						this.setType(other.getType());
					}

					if (other.hasData()) {
						this.setData(other.getData());
					}

					// If the builder's list is empty, it adopts the other list without copying and
					// marks it not owned; otherwise it copies into an owned list and appends.
					// Example: 2 builder items merged with a frame of 3 give 5, with the builder's
					// 2 first.
					if (!other.items.isEmpty()) {
						if (this.items.isEmpty()) {
							this.items = other.items;
							this.bitField0 &= -5;
						} else {
							this.ensureItemsIsMutable();
							this.items.addAll(other.items);
						}
					}

					return this;
				}
			}

			@Override
			public final boolean isInitialized() {
				return true;
			}

			public ProtoMessages.Frame.FrameBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
				// On a parse error, the finally block still merges the unfinished message before
				// the exception propagates, so fields read before the failure stay in the builder.
				ProtoMessages.Frame parsedMessage = null;

				try {
					parsedMessage = ProtoMessages.Frame.PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (com.google.protobuf.InvalidProtocolBufferException ex) {
					parsedMessage = (ProtoMessages.Frame) ex.getUnfinishedMessage();
					throw ex;
				} finally {
					if (parsedMessage != null) {
						this.mergeFrom(parsedMessage);
					}

				}

				return this;
			}

			/**
			 * Setting the default V0 still sets bit 1, so the field will be written.
			 */
			public ProtoMessages.Frame.FrameBuilder setType(ProtoMessages.Kind value) {
				if (value == null) {
					throw new NullPointerException();
				} else {
					this.bitField0 |= 1;
					this.type = value;
					return this;
				}
			}

			public ProtoMessages.Frame.FrameBuilder setData(com.google.protobuf.ByteString value) {
				if (value == null) {
					throw new NullPointerException();
				} else {
					this.bitField0 |= 2;
					this.data = value;
					return this;
				}
			}

			/**
			 * Copies at most once per ownership: after the copy bit 4 is set, and buildPartial or
			 * mergeFrom clear it again when they share the list.
			 */
			private void ensureItemsIsMutable() {
				if ((this.bitField0 & 4) != 4) {
					this.items = new ArrayList(this.items);
					this.bitField0 |= 4;
				}

			}

			/**
			 * The library helper addAll appends values to the owned list.
			 */
			public ProtoMessages.Frame.FrameBuilder addAllItems(Iterable<? extends ProtoMessages.NamedValue> values) {
				this.ensureItemsIsMutable();
				com.google.protobuf.GeneratedMessageLite.Builder.addAll(values, this.items);
				return this;
			}
		}
	}

	public interface FrameOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
	}

	/**
	 * Message with name (field 1) and value (field 2); each field holds either a String or a
	 * com.google.protobuf.ByteString and is converted in place by its accessors.
	 */
	public static final class NamedValue extends com.google.protobuf.GeneratedMessageLite implements ProtoMessages.NamedValueOrBuilder {
		public NamedValue getDefaultInstanceForType() { return getDefaultInstance(); }
		public ProtoMessages.NamedValue.NamedValueBuilder newBuilderForType() { return newBuilder(); }
		public ProtoMessages.NamedValue.NamedValueBuilder toBuilder() { return newBuilder().mergeFrom(this); }
		public static Parser<ProtoMessages.NamedValue> PARSER = new com.google.protobuf.AbstractParser<ProtoMessages.NamedValue>() {

			public ProtoMessages.NamedValue parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
				return new ProtoMessages.NamedValue(input, extensionRegistry);
			}
		};
		/**
		 * Default instance; the static block gives it an empty-string name and value.
		 */
		private static final ProtoMessages.NamedValue DEFAULT_INSTANCE = new ProtoMessages.NamedValue(true);
		/**
		 * Bit 1 means name is present and bit 2 means value is present.
		 */
		private int bitField0;
		private Object name;
		private Object value;
		private byte memoizedIsInitialized;
		private int memoizedSerializedSize;

		static {
			DEFAULT_INSTANCE.initFields();
		}

		private NamedValue(com.google.protobuf.GeneratedMessageLite.Builder builder) {
			super(builder);
			this.memoizedIsInitialized = -1;
			this.memoizedSerializedSize = -1;
		}

		private NamedValue(boolean noInit) {
			this.memoizedIsInitialized = -1;
			this.memoizedSerializedSize = -1;
		}

		public static ProtoMessages.NamedValue getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}

		/**
		 * Same read loop as the Frame constructor, but with no list to freeze afterwards.
		 */
		private NamedValue(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
			boolean done = false;
			this.memoizedIsInitialized = -1;
			this.memoizedSerializedSize = -1;
			this.initFields();

			try {
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
						case 0:
							done = true;
							break;
						// 10 is field 1 and 18 is field 2, both length-delimited; the value from
						// input.readBytes() is stored as is and turned into a String only on demand.
						case 10:
							this.bitField0 |= 1;
							this.name = input.readBytes();
							break;
						case 18:
							this.bitField0 |= 2;
							this.value = input.readBytes();
							break;
						default:
							if (!this.parseUnknownField(input, extensionRegistry, tag)) {
								done = true;
							}
					}
				}
			} catch (com.google.protobuf.InvalidProtocolBufferException ex) {
				throw ex.setUnfinishedMessage(this);
			} catch (IOException ex) {
				throw (new com.google.protobuf.InvalidProtocolBufferException(ex.getMessage())).setUnfinishedMessage(this);
			} finally {
				this.makeExtensionsImmutable();
			}

		}

		public boolean hasName() {
			return (this.bitField0 & 1) == 1;
		}

		/**
		 * Invalid UTF-8 decodes with replacement characters, so keeping the ByteString in that
		 * case lets getNameBytes still return the exact bytes that were read.
		 */
		public String getName() {
			Object ref = this.name;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
				// The String replaces the stored value only when bs.isValidUtf8() is true; otherwise every
				// call converts again.
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					this.name = s;
				}

				return s;
			}
		}

		/**
		 * Stores the UTF-8 encoding back, so later calls and writeTo reuse the same ByteString; a
		 * later getName converts it to a String again.
		 */
		public com.google.protobuf.ByteString getNameBytes() {
			Object ref = this.name;
			if (ref instanceof String) {
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
				this.name = b;
				return b;
			} else {
				return (com.google.protobuf.ByteString) ref;
			}
		}

		public boolean hasValue() {
			return (this.bitField0 & 2) == 2;
		}

		/**
		 * Same lazy conversion as getName, applied to field 2.
		 */
		public String getValue() {
			Object ref = this.value;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					this.value = s;
				}

				return s;
			}
		}

		/**
		 * Same caching as getNameBytes, applied to field 2.
		 */
		public com.google.protobuf.ByteString getValueBytes() {
			Object ref = this.value;
			if (ref instanceof String) {
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
				this.value = b;
				return b;
			} else {
				return (com.google.protobuf.ByteString) ref;
			}
		}

		/**
		 * Both fields default to the empty String; their bits stay clear, so defaults are never
		 * written.
		 */
		private void initFields() {
			this.name = "";
			this.value = "";
		}

		@Override
		public final boolean isInitialized() {
			byte isInitialized = this.memoizedIsInitialized;
			if (isInitialized != -1) {
				return isInitialized == 1;
			} else {
				this.memoizedIsInitialized = 1;
				return true;
			}
		}

		@Override
		public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
			this.getSerializedSize();
			if ((this.bitField0 & 1) == 1) {
				output.writeBytes(1, this.getNameBytes());
			}

			if ((this.bitField0 & 2) == 2) {
				output.writeBytes(2, this.getValueBytes());
			}

		}

		@Override
		public int getSerializedSize() {
			int size = this.memoizedSerializedSize;
			if (size != -1) {
				return size;
			} else {
				size = 0;
				if ((this.bitField0 & 1) == 1) {
					size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, this.getNameBytes());
				}

				if ((this.bitField0 & 2) == 2) {
					size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, this.getValueBytes());
				}

				this.memoizedSerializedSize = size;
				return size;
			}
		}

		@Override
		protected Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		public static ProtoMessages.NamedValue parseFrom(InputStream input) throws IOException {
			return PARSER.parseFrom(input);
		}

		public static ProtoMessages.NamedValue.NamedValueBuilder newBuilder() {
			return ProtoMessages.NamedValue.NamedValueBuilder.create();
		}

		/**
		 * Stores name and value as a String or a ByteString, like the message; it has no list, so
		 * it needs no ownership bit.
		 */
		public static final class NamedValueBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<ProtoMessages.NamedValue, NamedValueBuilder> implements ProtoMessages.NamedValueOrBuilder {
			public ProtoMessages.NamedValue getDefaultInstanceForType() { return ProtoMessages.NamedValue.getDefaultInstance(); }
			private int bitField0;
			private Object name;
			private Object value;

			// Library entry points delegating to the typed builder operations.

			@Override
			public NamedValueBuilder clone() {
				return this.copy();
			}

			private NamedValueBuilder() {
				this.name = "";
				this.value = "";
				this.initFields();
			}

			private void initFields() {
			}

			private static ProtoMessages.NamedValue.NamedValueBuilder create() {
				return new ProtoMessages.NamedValue.NamedValueBuilder();
			}

			/**
			 * -2 and -3 are ~1 and ~2, so these lines clear bits 1 and 2.
			 */
			public ProtoMessages.NamedValue.NamedValueBuilder clear() {
				super.clear();
				this.name = "";
				this.bitField0 &= -2;
				this.value = "";
				this.bitField0 &= -3;
				return this;
			}

			public ProtoMessages.NamedValue.NamedValueBuilder copy() {
				return create().mergeFrom(this.buildPartial());
			}

			public ProtoMessages.NamedValue build() {
				ProtoMessages.NamedValue result = this.buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException((com.google.protobuf.MessageLite) result);
				} else {
					return result;
				}
			}

			/**
			 * Hands the stored objects over by reference; Strings and ByteStrings are immutable,
			 * so sharing them needs no copy.
			 */
			public ProtoMessages.NamedValue buildPartial() {
				ProtoMessages.NamedValue result = new ProtoMessages.NamedValue(this);
				int from_bitField0_ = this.bitField0;
				int to_bitField0_ = 0;
				if ((from_bitField0_ & 1) == 1) {
					to_bitField0_ |= 1;
				}

				result.name = this.name;
				if ((from_bitField0_ & 2) == 2) {
					to_bitField0_ |= 2;
				}

				result.value = this.value;
				result.bitField0 = to_bitField0_;
				return result;
			}

			/**
			 * Takes other's stored objects in whatever form they have, without conversion, and
			 * only for fields whose bit is set, so the merged-in value wins for each of those
			 * fields.
			 */
			public ProtoMessages.NamedValue.NamedValueBuilder mergeFrom(ProtoMessages.NamedValue other) {
				if (other == ProtoMessages.NamedValue.getDefaultInstance()) {
					return this;
				} else {
					if (other.hasName()) {
						this.bitField0 |= 1;
						this.name = other.name;
					}

					if (other.hasValue()) {
						this.bitField0 |= 2;
						this.value = other.value;
					}

					return this;
				}
			}

			@Override
			public final boolean isInitialized() {
				return true;
			}

			public ProtoMessages.NamedValue.NamedValueBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws IOException {
				// Same partial-merge-then-rethrow handling as FrameBuilder's stream mergeFrom.
				ProtoMessages.NamedValue parsedMessage = null;

				try {
					parsedMessage = ProtoMessages.NamedValue.PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (com.google.protobuf.InvalidProtocolBufferException ex) {
					parsedMessage = (ProtoMessages.NamedValue) ex.getUnfinishedMessage();
					throw ex;
				} finally {
					if (parsedMessage != null) {
						this.mergeFrom(parsedMessage);
					}

				}

				return this;
			}

			/**
			 * Accepts only non-null Strings and marks the field present even for an empty String.
			 */
			public ProtoMessages.NamedValue.NamedValueBuilder setName(String value) {
				if (value == null) {
					throw new NullPointerException();
				} else {
					this.bitField0 |= 1;
					this.name = value;
					return this;
				}
			}

			public ProtoMessages.NamedValue.NamedValueBuilder setValue(String value) {
				if (value == null) {
					throw new NullPointerException();
				} else {
					this.bitField0 |= 2;
					this.value = value;
					return this;
				}
			}
		}
	}

	public interface NamedValueOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
	}

	/**
	 * Read-only message with fields 1 type (enum), 2 count (int32), 3 payload (bytes) and 4 items
	 * (repeated NamedValue); it has no builder, so instances come from PARSER or the default
	 * instance.
	 */
	public static final class Envelope extends com.google.protobuf.GeneratedMessageLite implements ProtoMessages.EnvelopeOrBuilder {
		public Envelope getDefaultInstanceForType() { return DEFAULT_INSTANCE; }
		public com.google.protobuf.MessageLite.Builder newBuilderForType() { throw new UnsupportedOperationException("Envelope has no builder"); }
		public com.google.protobuf.MessageLite.Builder toBuilder() { throw new UnsupportedOperationException("Envelope has no builder"); }
		public static Parser<ProtoMessages.Envelope> PARSER = new com.google.protobuf.AbstractParser<ProtoMessages.Envelope>() {

			public ProtoMessages.Envelope parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
				return new ProtoMessages.Envelope(input, extensionRegistry);
			}
		};
		private static final ProtoMessages.Envelope DEFAULT_INSTANCE = new ProtoMessages.Envelope(true);
		/**
		 * Bits 1, 2 and 4 mark type, count and payload as present; items need no bit.
		 */
		private int bitField0;
		private ProtoMessages.Kind type;
		private int count;
		private com.google.protobuf.ByteString payload;
		private List<ProtoMessages.NamedValue> items;
		private byte memoizedIsInitialized;
		private int memoizedSerializedSize;

		static {
			DEFAULT_INSTANCE.initFields();
		}

		private Envelope(boolean noInit) {
			this.memoizedIsInitialized = -1;
			this.memoizedSerializedSize = -1;
		}

		/**
		 * Tags: 8 = field 1 varint, 16 = field 2 varint, 26 = field 3 length-delimited, 34 = field
		 * 4 length-delimited (4 shifted by 3 is 32, plus wire type 2).
		 */
		private Envelope(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
			boolean done = false;
			boolean mutable_items = false;
			this.memoizedIsInitialized = -1;
			this.memoizedSerializedSize = -1;
			this.initFields();

			try {
				while (!done) {
					int tag = input.readTag();
					ProtoMessages.Kind value;
					switch (tag) {
						case 0:
							done = true;
							break;
						case 8:
							value = ProtoMessages.Kind.valueOf(input.readEnum());
							if (value != null) {
								this.bitField0 |= 1;
								this.type = value;
							}
							break;
						case 16:
							this.bitField0 |= 2;
							// readInt32 gives the varint as a signed int; a negative count is
							// encoded as a ten-byte varint.
							this.count = input.readInt32();
							break;
						case 26:
							this.bitField0 |= 4;
							this.payload = input.readBytes();
							break;
						case 34:
							if (!mutable_items) {
								this.items = new ArrayList();
								mutable_items = true;
							}

							this.items.add(input.readMessage(ProtoMessages.NamedValue.PARSER, extensionRegistry));
							break;
						default:
							if (!this.parseUnknownField(input, extensionRegistry, tag)) {
								done = true;
							}
					}
				}
			} catch (com.google.protobuf.InvalidProtocolBufferException ex) {
				throw ex.setUnfinishedMessage(this);
			} catch (IOException ex) {
				throw (new com.google.protobuf.InvalidProtocolBufferException(ex.getMessage())).setUnfinishedMessage(this);
			} finally {
				if (mutable_items) {
					this.items = Collections.unmodifiableList(this.items);
				}

				this.makeExtensionsImmutable();
			}

		}

		/**
		 * getCount, getPayload and getItemsList return the defaults 0, empty and an empty list for
		 * absent fields, so these getters cannot tell absence from a default value.
		 */
		public int getCount() {
			return this.count;
		}

		public com.google.protobuf.ByteString getPayload() {
			return this.payload;
		}

		/**
		 * The returned list cannot be modified: it is either the emptyList default or the list the
		 * constructor froze.
		 */
		public List<ProtoMessages.NamedValue> getItemsList() {
			return this.items;
		}

		private void initFields() {
			this.type = ProtoMessages.Kind.V0;
			this.count = 0;
			this.payload = com.google.protobuf.ByteString.EMPTY;
			this.items = Collections.emptyList();
		}

		@Override
		public final boolean isInitialized() {
			byte isInitialized = this.memoizedIsInitialized;
			if (isInitialized != -1) {
				return isInitialized == 1;
			} else {
				this.memoizedIsInitialized = 1;
				return true;
			}
		}

		@Override
		public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
			// Caches sizes first, as Frame.writeTo does, so the item length prefixes come from
			// memoized values.
			this.getSerializedSize();
			if ((this.bitField0 & 1) == 1) {
				output.writeEnum(1, this.type.getNumber());
			}

			if ((this.bitField0 & 2) == 2) {
				output.writeInt32(2, this.count);
			}

			if ((this.bitField0 & 4) == 4) {
				output.writeBytes(3, this.payload);
			}

			for (int i = 0; i < this.items.size(); ++i) {
				output.writeMessage(4, this.items.get(i));
			}

		}

		@Override
		public int getSerializedSize() {
			int size = this.memoizedSerializedSize;
			if (size != -1) {
				return size;
			} else {
				size = 0;
				if ((this.bitField0 & 1) == 1) {
					size += com.google.protobuf.CodedOutputStream.computeEnumSize(1, this.type.getNumber());
				}

				if ((this.bitField0 & 2) == 2) {
					size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, this.count);
				}

				if ((this.bitField0 & 4) == 4) {
					size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, this.payload);
				}

				for (int i = 0; i < this.items.size(); ++i) {
					size += com.google.protobuf.CodedOutputStream.computeMessageSize(4, this.items.get(i));
				}

				this.memoizedSerializedSize = size;
				return size;
			}
		}

		@Override
		protected Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		/**
		 * Has the same static parseFrom(InputStream) signature that ProtoConverter2 finds by
		 * reflection.
		 */
		public static ProtoMessages.Envelope parseFrom(InputStream input) throws IOException {
			return PARSER.parseFrom(input);
		}
	}

	public interface EnvelopeOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
	}

	/**
	 * Enum with a single known wire value, 0.
	 */
	public static enum Kind implements com.google.protobuf.Internal.EnumLite {
		V0(0, 0);

		public static final int V0_VALUE = 0;
		/**
		 * Lets library code look up constants by number; it delegates to valueOf, so it also
		 * yields null for unknown numbers.
		 */
		private static com.google.protobuf.Internal.EnumLiteMap<ProtoMessages.Kind> internalValueMap = new com.google.protobuf.Internal.EnumLiteMap<ProtoMessages.Kind>() { public ProtoMessages.Kind findValueByNumber(int number) { return ProtoMessages.Kind.valueOf(number); } };
		private final int value;

		public final int getNumber() {
			return this.value;
		}

		/**
		 * Any number other than 0 gives null, which the parsers above take as an unknown value and
		 * skip.
		 */
		public static ProtoMessages.Kind valueOf(int value) {
			switch (value) {
				case 0:
					return V0;
				default:
					return null;
			}
		}

		public static com.google.protobuf.Internal.EnumLiteMap<ProtoMessages.Kind> internalGetValueMap() {
			return internalValueMap;
		}

		/**
		 * index is not stored; only the wire value is kept, for getNumber.
		 */
		private Kind(int index, int value) {
			this.value = value;
		}
	}
}
