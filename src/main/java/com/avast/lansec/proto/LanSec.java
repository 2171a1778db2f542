/*
 * Defines the wire messages exchanged with a LAN security scan service, as immutable Protocol
 * Buffers lite messages, each with a mutable Builder and a stream parser. ScanRequest and
 * StoreScanRequest embed a ClientIdentity and a LanId, and the two response types carry at most a
 * string payload. Values enter a message either through a Builder, whose buildPartial copies
 * fields and presence bits into a fresh instance, or through PARSER, which calls a private
 * constructor that reads tags until the end of input. Every message records which fields were set
 * in a private bitField0_ mask, and only those fields are written or merged. Each message caches
 * its serialized size and its initialization check after the first call, and it has a shared
 * default instance that builders and mergers compare against by reference to skip work.
 */
package com.avast.lansec.proto;

/**
 * Messages of the LAN security scan service (scan and store-scan requests and replies).
 * Fields are numbered in the order listed here.
 */
public final class LanSec {
    /**
     * The private constructor means nothing creates LanSec instances. The class only groups the
     * message types, and all of its members are static.
     */
    private LanSec() {
    }

    /**
     * The message and its Builder both implement this interface, so code can take either one. It
     * declares no accessors here, so it only marks the type.
     */
    public interface LanIdOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * An immutable message with two optional fields: a string name and a raw byte value. Presence
     * is kept in bitField0_ rather than inferred from the value, so a name set explicitly to an
     * empty string is still written out.
     */
    public static final class LanId extends com.google.protobuf.GeneratedMessageLite implements LanIdOrBuilder {
        /**
         * Only Builder.buildPartial calls this constructor. It then assigns the field values and
         * the presence mask directly on the new instance before returning it.
         */
        private LanId(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * This constructor leaves the fields null, and the static block calls initFields right
         * after. The class uses it only to create the shared default instance.
         */
        private LanId(boolean noInit) {
        }

        /**
         * The shared instance has no presence bits set. Builder.mergeFrom and the mergeLanId
         * methods of the other messages compare against it with == to skip work, so it must stay a
         * single object.
         */
        private static final LanId defaultInstance;

        public static LanId getDefaultInstance() {
            return defaultInstance;
        }

        public LanId getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Reads one LanId from a stream. Fields may come in any order and may repeat, and for the
         * two bytes fields the last occurrence wins because each read overwrites the previous
         * value.
         */
        private LanId(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Loading the defaults first means a field that is absent from the input reads as an
            // empty string or empty bytes rather than null.
            initFields();
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    // A tag packs (fieldNumber << 3) | wireType. readTag returns 0 once the input
                    // is used up, and case 0 treats that as the end of the message.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Fields with numbers this message does not know go to
                            // parseUnknownField. A false return, which the library gives for an
                            // end-group tag, stops the loop just as the end of input does.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 with wire type 2, length-delimited: (1 << 3) | 2 = 10.
                        // The bytes are kept undecoded, and UTF-8 decoding waits until getName is
                        // first called.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            name_ = input.readBytes();
                            break;
                        }
                        // Tag 18 is (2 << 3) | 2, which is field 2, length-delimited. The presence
                        // bit is set before the read, so if the read throws, the unfinished
                        // message still reports the field as present.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            defaultGatewayMac_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // The exception carries this partly filled message, so
                // Builder.mergeFrom(CodedInputStream) can keep the fields that were read before
                // the error.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Any other I/O failure is rewrapped, so callers only ever see
                // InvalidProtocolBufferException, and it carries the same partial message.
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // This runs on success and on failure alike, before the object or the exception
                // leaves the constructor.
                makeExtensionsImmutable();
            }
        }

        /**
         * All parseFrom overloads and the nested reads in ScanRequest and StoreScanRequest go
         * through this parser. parsePartialFrom skips the initialization check, which changes
         * nothing here because every field is optional.
         */
        public static com.google.protobuf.Parser<LanId> PARSER =
                new com.google.protobuf.AbstractParser<LanId>() {
                    public LanId parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new LanId(input, extensionRegistry);
                    }
                };

        /**
         * Returns the same static parser that the parseFrom overloads use.
         */
        public com.google.protobuf.Parser<LanId> getParserForType() {
            return PARSER;
        }

        /**
         * Presence mask: 0x1 marks name and 0x2 marks defaultGatewayMac. For example, a message
         * with both fields set holds 0x3, and one parsed from input that has only tag 18 holds
         * 0x2.
         */
        private int bitField0_;
        // optional name = 1;
        private Object name_;
        /**
         * name_ holds either a String or a ByteString, and the getters below switch it lazily
         * between the two. hasName tests only the mask bit, never the value.
         */
        public boolean hasName() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * When name_ holds bytes, they are decoded. The decoded String replaces the bytes only if
         * they were valid UTF-8. Invalid bytes stay stored, so each call decodes them again and
         * later serialization still writes the exact original bytes rather than a re-encoding that
         * has replacement characters.
         */
        public String getName() {
            Object ref = name_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                name_ = s;
            }
            return s;
        }
        /**
         * Encodes a stored String once and keeps the ByteString, so writeTo and getSerializedSize
         * do not encode it again. Because getName caches only valid UTF-8, encoding the String
         * back gives the same bytes and the same size.
         */
        public com.google.protobuf.ByteString getNameBytes() {
            Object ref = name_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                name_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        // optional defaultGatewayMac = 2;
        private com.google.protobuf.ByteString defaultGatewayMac_;
        /**
         * Tests bit 0x2 of the presence mask.
         */
        public boolean hasDefaultGatewayMac() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * Returns the stored bytes as they are, with no conversion. When the field is unset, this
         * is ByteString.EMPTY from initFields.
         */
        public com.google.protobuf.ByteString getDefaultGatewayMac() {
            return defaultGatewayMac_;
        }

        /**
         * Sets only the values and leaves bitField0_ alone. The parsing constructor and the
         * default instance rely on this so that every field starts non-null and unset.
         */
        private void initFields() {
            name_ = "";
            defaultGatewayMac_ = com.google.protobuf.ByteString.EMPTY;
        }

        /**
         * -1 means not yet checked, 1 means initialized and 0 means not initialized. The byte is
         * cached because a message does not change after it is built.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * With no required fields, the check always ends true. The first call stores 1, and every
         * later call returns at the early test.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Calls getSerializedSize before writing so the size is cached. Fields are written in
         * field-number order, and only those whose presence bit is set, so an unset field costs no
         * bytes at all.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getNameBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, defaultGatewayMac_);
            }
        }

        /**
         * Holds -1 until the size is first computed. After that, getSerializedSize returns it
         * without walking the fields again.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Example: name "lan" takes 1 tag byte + 1 length byte + 3 data bytes = 5, and a 6-byte
         * defaultGatewayMac adds 1 + 1 + 6 = 8, for 13 bytes in all. Caching is valid because the
         * bytes a built message writes never change.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, getNameBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, defaultGatewayMac_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Leaves Java serialization of this message to the replacement object that the library
         * superclass supplies.
         */
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parses a complete message from the given bytes through PARSER. Malformed input raises
         * InvalidProtocolBufferException.
         */
        public static LanId parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * The same as the ByteString overload, but it reads from a byte array.
         */
        public static LanId parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Treats the whole remaining stream as one message, with no length prefix. Any bytes after
         * the message would be parsed as further fields of it.
         */
        public static LanId parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        /**
         * Returns an empty builder with no presence bits and all fields at their defaults.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies only the fields the prototype has marked present. Passing the default instance
         * returns an empty builder at once, through the reference check in mergeFrom.
         */
        public static Builder newBuilder(LanId prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Returns a builder seeded from this message. Changing that builder does not affect this
         * immutable message.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * The mutable side of LanId. It keeps its own fields and presence mask, which buildPartial
         * copies into a new message each time it is called.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<LanId, Builder>
                implements LanIdOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets every value to its default and clears all presence bits, so the next build
             * writes nothing.
             */
            public Builder clear() {
                super.clear();
                name_ = "";
                defaultGatewayMac_ = com.google.protobuf.ByteString.EMPTY;
                bitField0_ = 0;
                return this;
            }

            /**
             * Rebuilds through buildPartial and mergeFrom. The copy therefore has the same present
             * fields, and later changes to either builder do not reach the other.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * Returns the shared LanId default instance.
             */
            public LanId getDefaultInstanceForType() {
                return LanId.getDefaultInstance();
            }

            /**
             * Checks the result before returning it. Since isInitialized is always true here,
             * build never throws and gives the same result as buildPartial.
             */
            public LanId build() {
                LanId result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies each presence bit one by one and always assigns the values. An unset field is
             * still at its default, so the result reads correctly whether or not the field is
             * present. Setters called later replace the builder's references and leave the
             * returned message untouched.
             */
            public LanId buildPartial() {
                LanId result = new LanId(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.name_ = name_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.defaultGatewayMac_ = defaultGatewayMac_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Only fields present in other are copied. name_ is passed over in whatever form it is
             * stored, String or ByteString, so no conversion happens here. The gateway bytes go
             * through the setter, which never sees null because an unset field holds EMPTY.
             */
            public Builder mergeFrom(LanId other) {
                if (other == LanId.getDefaultInstance()) return this;
                if (other.hasName()) {
                    bitField0_ |= 0x00000001;
                    name_ = other.name_;
                }
                if (other.hasDefaultGatewayMac()) {
                    setDefaultGatewayMac(other.getDefaultGatewayMac());
                }
                return this;
            }

            /**
             * No required fields, so a builder is always ready to build.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * The finally block merges whatever was read, even when parsing fails part way. The
             * builder then keeps the fields read before the bad data, and the exception still
             * reaches the caller.
             */
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                LanId parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (LanId) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * The builder's presence mask, with the same bit layout as the message: 0x1 for name,
             * 0x2 for defaultGatewayMac.
             */
            private int bitField0_;

            /**
             * Starts as an empty String. Like the message field, it may later hold a ByteString if
             * setNameBytes is used.
             */
            private Object name_ = "";
            public boolean hasName() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * Unlike the message getter, this one decodes stored bytes and replaces them with the
             * String whether or not they were valid UTF-8. From then on, the field holds that
             * String.
             */
            public String getName() {
                Object ref = name_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    name_ = s;
                    return s;
                }
                return (String) ref;
            }
            /**
             * Stores the bytes exactly as given, without checking UTF-8, and marks the field
             * present. A null value is rejected before any state changes.
             */
            public Builder setNameBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                name_ = value;
                return this;
            }
            /**
             * A null value is rejected before any state changes. An empty string is accepted and
             * still marks the field present, so it is written as a zero-length field.
             */
            public Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                name_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }
            /**
             * Clears bit 0x1 and restores the empty default, so neither buildPartial nor writeTo
             * will emit the field.
             */
            public Builder clearName() {
                bitField0_ = (bitField0_ & ~0x00000001);
                name_ = "";
                return this;
            }

            /**
             * Defaults to empty bytes and not present. Only setDefaultGatewayMac turns the
             * presence bit on.
             */
            private com.google.protobuf.ByteString defaultGatewayMac_ = com.google.protobuf.ByteString.EMPTY;
            public boolean hasDefaultGatewayMac() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public com.google.protobuf.ByteString getDefaultGatewayMac() {
                return defaultGatewayMac_;
            }
            /**
             * A null value throws before the mask changes, so the builder never holds a present
             * field with a null value.
             */
            public Builder setDefaultGatewayMac(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                defaultGatewayMac_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }
            /**
             * Clears bit 0x2 and restores EMPTY, which makes the field read the same as if it had
             * never been set.
             */
            public Builder clearDefaultGatewayMac() {
                bitField0_ = (bitField0_ & ~0x00000002);
                defaultGatewayMac_ = com.google.protobuf.ByteString.EMPTY;
                return this;
            }

        }

        static {
            // The noInit constructor followed by initFields gives non-null defaults and a zero
            // mask. This runs once, when the class loads.
            defaultInstance = new LanId(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Implemented by ScanResponse and its Builder. It declares nothing extra.
     */
    public interface ScanResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * An immutable reply with one optional string payload, stored lazily as either a String or a
     * ByteString. Its encoding, size caching and builder follow the same scheme as LanId, but with
     * a single presence bit.
     */
    public static final class ScanResponse extends com.google.protobuf.GeneratedMessageLite implements ScanResponseOrBuilder {
        /**
         * Only Builder.buildPartial calls this constructor, and it fills in payload_ and
         * bitField0_ afterward.
         */
        private ScanResponse(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Used only by the static block to create the default instance, which initFields then
         * fills.
         */
        private ScanResponse(boolean noInit) {
        }

        /**
         * The single default reply, with no payload bit set. Builder.mergeFrom compares against it
         * by reference.
         */
        private static final ScanResponse defaultInstance;

        public static ScanResponse getDefaultInstance() {
            return defaultInstance;
        }

        public ScanResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Reads a reply from a stream. Any field other than field 1 is handled by
         * parseUnknownField, so input carrying extra fields still parses.
         */
        private ScanResponse(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Makes an absent payload read as an empty String instead of null.
            initFields();
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    // A return of 0 here means the input has ended, and case 0 then ends the
                    // message.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1, length-delimited. A repeated payload field replaces
                        // the earlier one. The raw bytes are kept until getPayload decodes them.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            payload_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // The partial reply travels with the exception, so a builder merging from this
                // stream keeps a payload that was fully read.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Rewraps plain I/O errors as InvalidProtocolBufferException and attaches the
                // partial reply.
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on every exit from the constructor, whether it succeeds or throws.
                makeExtensionsImmutable();
            }
        }

        /**
         * The parser behind the parseFrom overloads and Builder.mergeFrom(CodedInputStream).
         */
        public static com.google.protobuf.Parser<ScanResponse> PARSER =
                new com.google.protobuf.AbstractParser<ScanResponse>() {
                    public ScanResponse parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new ScanResponse(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<ScanResponse> getParserForType() {
            return PARSER;
        }

        /**
         * Only bit 0x1 is used; it marks payload as present.
         */
        private int bitField0_;
        // optional payload = 1;
        private Object payload_;
        /**
         * Tests the presence bit, so an empty payload that was set explicitly still reports true.
         */
        public boolean hasPayload() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * Decodes stored bytes on first use and caches the String only if they were valid UTF-8.
         * Otherwise, the original bytes remain the stored form and are the ones written out later.
         */
        public String getPayload() {
            Object ref = payload_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                payload_ = s;
            }
            return s;
        }
        /**
         * Encodes the String once and stores the result. Example: payload "ok" becomes 2 bytes,
         * and the cached ByteString is what writeTo and getSerializedSize then use.
         */
        public com.google.protobuf.ByteString getPayloadBytes() {
            Object ref = payload_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                payload_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        /**
         * The default is an empty String, and presence is left unset.
         */
        private void initFields() {
            payload_ = "";
        }

        private byte memoizedIsInitialized = -1;

        /**
         * No required fields exist, so the cached result is always 1 after the first call.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Refreshes the cached size first, then writes field 1 only if its bit is set. An empty
         * reply writes zero bytes.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getPayloadBytes());
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * Example: a 200-byte payload needs a 2-byte length varint, because 200 > 127, so the size
         * is 1 + 2 + 200 = 203. A payload of "ok" gives 1 + 1 + 2 = 4.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, getPayloadBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Leaves Java serialization to the replacement object from the library superclass.
         */
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parses a full reply from a ByteString through PARSER.
         */
        public static ScanResponse parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Parses a full reply from a byte array through PARSER.
         */
        public static ScanResponse parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Reads the rest of the stream as one reply, with no length prefix.
         */
        public static ScanResponse parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        /**
         * Starts an empty reply builder.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Seeds a builder with the prototype's present payload. A default prototype adds nothing.
         */
        public static Builder newBuilder(ScanResponse prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Returns a new builder seeded from this reply. The reply itself stays unchanged.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable builder for ScanResponse. Each buildPartial call snapshots payload_ and its
         * presence bit into a new reply.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ScanResponse, Builder>
                implements ScanResponseOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Restores the empty payload and clears the presence bit.
             */
            public Builder clear() {
                super.clear();
                payload_ = "";
                bitField0_ = 0;
                return this;
            }

            /**
             * Copies this builder by building a snapshot and merging it into a new builder, so the
             * two do not share mutable state afterward.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * Returns the shared ScanResponse default instance.
             */
            public ScanResponse getDefaultInstanceForType() {
                return ScanResponse.getDefaultInstance();
            }

            /**
             * Never throws in practice, because isInitialized always returns true for this type.
             */
            public ScanResponse build() {
                ScanResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the presence bit and always assigns payload_, whether it is a String or a
             * ByteString. The reply then shares that immutable value with the builder.
             */
            public ScanResponse buildPartial() {
                ScanResponse result = new ScanResponse(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.payload_ = payload_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Copies payload_ in whatever form it is stored, without decoding it, and only when
             * other marks it present.
             */
            public Builder mergeFrom(ScanResponse other) {
                if (other == ScanResponse.getDefaultInstance()) return this;
                if (other.hasPayload()) {
                    bitField0_ |= 0x00000001;
                    payload_ = other.payload_;
                }
                return this;
            }

            /**
             * Always true, because the reply has no required fields.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Merges the partial result in the finally block, so a payload parsed before a failure
             * is kept and the exception is still thrown.
             */
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                ScanResponse parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (ScanResponse) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            /**
             * Holds a String or a ByteString, depending on which setter was used last.
             */
            private Object payload_ = "";
            public boolean hasPayload() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * Decodes stored bytes and always caches the resulting String, even for invalid UTF-8.
             * After this call, the builder holds text, not the original bytes.
             */
            public String getPayload() {
                Object ref = payload_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    payload_ = s;
                    return s;
                }
                return (String) ref;
            }
            /**
             * Keeps the bytes as given, unchecked, and sets the presence bit. A null value throws
             * before anything is stored.
             */
            public Builder setPayloadBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                payload_ = value;
                return this;
            }
            /**
             * Rejects null. Any non-null String, including an empty one, marks the payload
             * present.
             */
            public Builder setPayload(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                payload_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }
            /**
             * Removes the payload from the next build by clearing bit 0x1 and restoring the empty
             * default.
             */
            public Builder clearPayload() {
                bitField0_ = (bitField0_ & ~0x00000001);
                payload_ = "";
                return this;
            }

        }

        static {
            // Creates the shared default reply once, when the class loads: the noInit constructor,
            // then initFields.
            defaultInstance = new ScanResponse(true);
            defaultInstance.initFields();
        }
    }

    /**
     * The common type for ScanRequest and its Builder. No accessors are declared on it.
     */
    public interface ScanRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * An immutable request with two embedded messages, identity and lanId, and three scalar
     * fields: format, deviceId and dataType. Embedded messages that appear more than once are
     * merged, while scalars take the last value seen.
     */
    public static final class ScanRequest extends com.google.protobuf.GeneratedMessageLite implements ScanRequestOrBuilder {
        /**
         * Used only by Builder.buildPartial, which assigns all five fields and the presence mask
         * afterward.
         */
        private ScanRequest(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Used only for the default request, which the static block fills with initFields.
         */
        private ScanRequest(boolean noInit) {
        }

        /**
         * The default request has no bits set and holds the default ClientIdentity and LanId.
         * Builder.mergeFrom checks for it by reference and returns at once.
         */
        private static final ScanRequest defaultInstance;

        public static ScanRequest getDefaultInstance() {
            return defaultInstance;
        }

        public ScanRequest getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Reads a request from a stream. Nested messages are read through their own parsers, and
         * every scalar overwrites what came before.
         */
        private ScanRequest(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Sets identity_ and lanId_ to their default instances rather than null, so
            // getIdentity and getLanId never return null, even when the field is absent.
            initFields();
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    // The tag value selects the field, and 0 marks the end of input.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1, length-delimited. If an identity was already read,
                        // its builder is captured before the new one is parsed.
                        case 10: {
                            ClientIdentity.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = identity_.toBuilder();
                            }
                            // Parses the nested message from a length-limited slice of the input,
                            // using ClientIdentity.PARSER.
                            identity_ = input.readMessage(ClientIdentity.PARSER, extensionRegistry);
                            // On a second occurrence, the new identity is merged into the earlier
                            // one instead of replacing it. Example: a first identity with only
                            // auid and a second with only email give a single identity holding
                            // both. If both carry auid, the second one wins.
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(identity_);
                                identity_ = subBuilder.buildPartial();
                            }
                            // The presence bit is set after the read, so it is also what marks the
                            // next occurrence for merging.
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        // Tag 18 is field 2, length-delimited. Repeated LanId values merge field
                        // by field in the same way as identity.
                        case 18: {
                            LanId.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                subBuilder = lanId_.toBuilder();
                            }
                            lanId_ = input.readMessage(LanId.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(lanId_);
                                lanId_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        // Tag 24 is (3 << 3) | 0, which is field 3 as a varint. readInt32 keeps
                        // the low 32 bits of the decoded value.
                        case 24: {
                            bitField0_ |= 0x00000004;
                            format_ = input.readInt32();
                            break;
                        }
                        // Tag 34 is field 4, length-delimited. deviceId stays as raw bytes and is
                        // never decoded as text.
                        case 34: {
                            bitField0_ |= 0x00000008;
                            deviceId_ = input.readBytes();
                            break;
                        }
                        // Tag 40 is field 5 as a varint, read into dataType_.
                        case 40: {
                            bitField0_ |= 0x00000010;
                            dataType_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Attaches the partially parsed request, including any nested message that was
                // fully read, before rethrowing.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Converts other I/O errors to InvalidProtocolBufferException and attaches the
                // partial request.
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on every exit from the constructor.
                makeExtensionsImmutable();
            }
        }

        /**
         * Used by every parseFrom overload and by Builder.mergeFrom(CodedInputStream).
         */
        public static com.google.protobuf.Parser<ScanRequest> PARSER =
                new com.google.protobuf.AbstractParser<ScanRequest>() {
                    public ScanRequest parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new ScanRequest(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<ScanRequest> getParserForType() {
            return PARSER;
        }

        /**
         * Presence mask: 0x01 identity, 0x02 lanId, 0x04 format, 0x08 deviceId, 0x10 dataType. For
         * example, identity plus format gives 0x05.
         */
        private int bitField0_;
        // optional identity = 1;
        private ClientIdentity identity_;
        /**
         * True only if bit 0x01 is set. getIdentity returns the default instance when it is not.
         */
        public boolean hasIdentity() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public ClientIdentity getIdentity() {
            return identity_;
        }

        // optional lanId = 2;
        private LanId lanId_;
        /**
         * True only if bit 0x02 is set. getLanId returns the default LanId when it is not.
         */
        public boolean hasLanId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public LanId getLanId() {
            return lanId_;
        }

        // optional format = 3;
        private int format_;
        /**
         * format can be 0 and still be present; this bit is the only way to tell an explicit 0
         * from an absent field.
         */
        public boolean hasFormat() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public int getFormat() {
            return format_;
        }

        // optional deviceId = 4;
        private com.google.protobuf.ByteString deviceId_;
        /**
         * Tests bit 0x08. An unset deviceId reads as ByteString.EMPTY.
         */
        public boolean hasDeviceId() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public com.google.protobuf.ByteString getDeviceId() {
            return deviceId_;
        }

        // optional dataType = 5;
        private int dataType_;
        /**
         * dataType works like format: 0 with the bit set is written out, while 0 without it is
         * not.
         */
        public boolean hasDataType() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public int getDataType() {
            return dataType_;
        }

        /**
         * Loads non-null defaults and leaves every presence bit clear.
         */
        private void initFields() {
            identity_ = ClientIdentity.getDefaultInstance();
            lanId_ = LanId.getDefaultInstance();
            format_ = 0;
            deviceId_ = com.google.protobuf.ByteString.EMPTY;
            dataType_ = 0;
        }

        private byte memoizedIsInitialized = -1;

        /**
         * Nothing is required, and the nested checks are not consulted, so the result is always
         * true once it is cached.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes present fields in number order. writeMessage prefixes each nested message with
         * its length, which that message's cached size supplies.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, identity_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, lanId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt32(3, format_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, deviceId_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt32(5, dataType_);
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * Example: an identity holding only a 3-byte auid has a nested size of 1 + 1 + 3 = 5, and
         * computeMessageSize adds a tag and a length byte, giving 7. A format of -1 costs 1 + 10 =
         * 11, because negative int32 values are sign-extended to 10 varint bytes.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, identity_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, lanId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(3, format_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(4, deviceId_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(5, dataType_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Leaves Java serialization to the library superclass's replacement object.
         */
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parses a whole request from a ByteString.
         */
        public static ScanRequest parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Parses a whole request from a byte array.
         */
        public static ScanRequest parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Consumes the stream to its end as a single request.
         */
        public static ScanRequest parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        /**
         * Starts an empty request builder.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Merges the prototype into a new builder. Nested messages present in the prototype go
         * through mergeIdentity and mergeLanId.
         */
        public static Builder newBuilder(ScanRequest prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Returns a builder seeded from this request. Changes to the builder do not alter the
         * request.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable builder for ScanRequest. It holds references to immutable nested messages, which
         * are replaced, never changed in place.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ScanRequest, Builder>
                implements ScanRequestOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets nested fields to their default instances and scalars to 0 or EMPTY, and
             * clears all five presence bits.
             */
            public Builder clear() {
                super.clear();
                identity_ = ClientIdentity.getDefaultInstance();
                lanId_ = LanId.getDefaultInstance();
                format_ = 0;
                deviceId_ = com.google.protobuf.ByteString.EMPTY;
                dataType_ = 0;
                bitField0_ = 0;
                return this;
            }

            /**
             * Produces an independent builder with the same present fields, by way of a snapshot.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * Returns the shared ScanRequest default instance.
             */
            public ScanRequest getDefaultInstanceForType() {
                return ScanRequest.getDefaultInstance();
            }

            /**
             * isInitialized is always true, so this behaves like buildPartial.
             */
            public ScanRequest build() {
                ScanRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies each of the five presence bits and assigns every value. An unset field passes
             * on its default, which is never null.
             */
            public ScanRequest buildPartial() {
                ScanRequest result = new ScanRequest(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.identity_ = identity_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.lanId_ = lanId_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.format_ = format_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.deviceId_ = deviceId_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.dataType_ = dataType_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Nested fields are merged into what the builder already has, while the three scalars
             * are overwritten. Fields absent from other are left unchanged in the builder.
             */
            public Builder mergeFrom(ScanRequest other) {
                if (other == ScanRequest.getDefaultInstance()) return this;
                if (other.hasIdentity()) {
                    mergeIdentity(other.getIdentity());
                }
                if (other.hasLanId()) {
                    mergeLanId(other.getLanId());
                }
                if (other.hasFormat()) {
                    setFormat(other.getFormat());
                }
                if (other.hasDeviceId()) {
                    setDeviceId(other.getDeviceId());
                }
                if (other.hasDataType()) {
                    setDataType(other.getDataType());
                }
                return this;
            }

            /**
             * Always true, since ScanRequest has no required fields.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Merges the partially parsed request even when parsing throws, then lets the
             * exception propagate.
             */
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                ScanRequest parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (ScanRequest) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * The same bit layout as the message mask, from 0x01 (identity) to 0x10 (dataType).
             */
            private int bitField0_;

            private ClientIdentity identity_ = ClientIdentity.getDefaultInstance();
            public boolean hasIdentity() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public ClientIdentity getIdentity() {
                return identity_;
            }
            /**
             * Replaces any earlier identity completely, unlike mergeIdentity. Null is rejected
             * before the bit is set.
             */
            public Builder setIdentity(ClientIdentity value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                identity_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }
            /**
             * Calls build on the given builder now, so later changes to that builder are not seen
             * here.
             */
            public Builder setIdentity(ClientIdentity.Builder builderForValue) {
                identity_ = (ClientIdentity) builderForValue.build();
                bitField0_ |= 0x00000001;
                return this;
            }
            /**
             * Merges only when an identity is already present and is not the default instance.
             * Otherwise, value simply becomes the identity. Example: a builder holding auid "a"
             * merged with an identity carrying email "e" ends up with both fields; merged with an
             * identity carrying auid "b", it ends up with "b".
             */
            public Builder mergeIdentity(ClientIdentity value) {
                if (((bitField0_ & 0x00000001) == 0x00000001) && identity_ != ClientIdentity.getDefaultInstance()) {
                    identity_ = ClientIdentity.newBuilder(identity_).mergeFrom(value).buildPartial();
                } else {
                    identity_ = value;
                }
                bitField0_ |= 0x00000001;
                return this;
            }
            /**
             * Clears bit 0x01 and restores the default identity, so it is neither written nor
             * merged into.
             */
            public Builder clearIdentity() {
                bitField0_ = (bitField0_ & ~0x00000001);
                identity_ = ClientIdentity.getDefaultInstance();
                return this;
            }

            private LanId lanId_ = LanId.getDefaultInstance();
            public boolean hasLanId() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public LanId getLanId() {
                return lanId_;
            }
            /**
             * Replaces lanId_ outright and marks it present. Null throws first.
             */
            public Builder setLanId(LanId value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                lanId_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }
            /**
             * Builds the given LanId builder immediately and stores the result.
             */
            public Builder setLanId(LanId.Builder builderForValue) {
                lanId_ = (LanId) builderForValue.build();
                bitField0_ |= 0x00000002;
                return this;
            }
            /**
             * Combines the values the same way as mergeIdentity. A present gateway value in value
             * overwrites the stored one, while a name absent from value keeps the stored name.
             */
            public Builder mergeLanId(LanId value) {
                if (((bitField0_ & 0x00000002) == 0x00000002) && lanId_ != LanId.getDefaultInstance()) {
                    lanId_ = LanId.newBuilder(lanId_).mergeFrom(value).buildPartial();
                } else {
                    lanId_ = value;
                }
                bitField0_ |= 0x00000002;
                return this;
            }
            /**
             * Resets lanId_ to the default and clears bit 0x02.
             */
            public Builder clearLanId() {
                bitField0_ = (bitField0_ & ~0x00000002);
                lanId_ = LanId.getDefaultInstance();
                return this;
            }

            private int format_ = 0;
            public boolean hasFormat() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public int getFormat() {
                return format_;
            }
            /**
             * Any int is accepted, and the presence bit is set even for 0.
             */
            public Builder setFormat(int value) {
                format_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }
            /**
             * Clears bit 0x04 and returns format to 0, so it drops out of serialization.
             */
            public Builder clearFormat() {
                bitField0_ = (bitField0_ & ~0x00000004);
                format_ = 0;
                return this;
            }

            private com.google.protobuf.ByteString deviceId_ = com.google.protobuf.ByteString.EMPTY;
            public boolean hasDeviceId() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            public com.google.protobuf.ByteString getDeviceId() {
                return deviceId_;
            }
            /**
             * Stores the bytes as given and marks bit 0x08. Null throws before any change.
             */
            public Builder setDeviceId(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                deviceId_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }
            /**
             * Resets deviceId to EMPTY and clears bit 0x08.
             */
            public Builder clearDeviceId() {
                bitField0_ = (bitField0_ & ~0x00000008);
                deviceId_ = com.google.protobuf.ByteString.EMPTY;
                return this;
            }

            private int dataType_ = 0;
            public boolean hasDataType() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            public int getDataType() {
                return dataType_;
            }
            /**
             * Accepts any int and sets bit 0x10. Negative values are legal but cost 10 varint
             * bytes on the wire.
             */
            public Builder setDataType(int value) {
                dataType_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }
            /**
             * Clears bit 0x10 and resets dataType to 0.
             */
            public Builder clearDataType() {
                bitField0_ = (bitField0_ & ~0x00000010);
                dataType_ = 0;
                return this;
            }

        }

        static {
            // Builds the default request once, when the class loads. initFields makes its nested
            // fields the other types' default instances.
            defaultInstance = new ScanRequest(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Implemented by StoreScanResponse and its Builder. It declares nothing.
     */
    public interface StoreScanResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * An immutable reply with no fields. It serializes to zero bytes, and parsing accepts any
     * well-formed input by handing every field to parseUnknownField.
     */
    public static final class StoreScanResponse extends com.google.protobuf.GeneratedMessageLite implements StoreScanResponseOrBuilder {
        /**
         * Called only from Builder.buildPartial, with no fields to fill in afterward.
         */
        private StoreScanResponse(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Used only for the default instance in the static block.
         */
        private StoreScanResponse(boolean noInit) {
        }

        /**
         * Every StoreScanResponse carries the same empty content as this instance, but
         * Builder.buildPartial still returns new objects.
         */
        private static final StoreScanResponse defaultInstance;

        public static StoreScanResponse getDefaultInstance() {
            return defaultInstance;
        }

        public StoreScanResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Reads until end of input or a group end. Since there are no known fields, every tag
         * other than 0 goes to parseUnknownField.
         */
        private StoreScanResponse(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // On malformed input, the empty partial reply is attached and the exception is
                // rethrown.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Rewraps I/O errors as InvalidProtocolBufferException.
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on every exit from the constructor.
                makeExtensionsImmutable();
            }
        }

        /**
         * Used by the parseFrom overloads and by the builder's stream merge.
         */
        public static com.google.protobuf.Parser<StoreScanResponse> PARSER =
                new com.google.protobuf.AbstractParser<StoreScanResponse>() {
                    public StoreScanResponse parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new StoreScanResponse(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<StoreScanResponse> getParserForType() {
            return PARSER;
        }

        /**
         * There are no fields to set; the method exists so the construction sequence matches the
         * other messages.
         */
        private void initFields() {
        }

        private byte memoizedIsInitialized = -1;

        /**
         * Always ends true, with the result cached after the first call.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes nothing, because the reply has no fields. The size call only fills the cache.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
        }

        private int memoizedSerializedSize = -1;

        /**
         * Always 0, cached after the first call, so an encoded reply is an empty byte sequence.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Leaves Java serialization to the library superclass's replacement object.
         */
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parses a reply from a ByteString. An empty ByteString gives a valid empty reply.
         */
        public static StoreScanResponse parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Parses a reply from a byte array. A zero-length array gives a valid empty reply.
         */
        public static StoreScanResponse parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Reads the stream to its end. Every field found there goes to parseUnknownField.
         */
        public static StoreScanResponse parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        /**
         * Starts a builder for the empty reply.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(StoreScanResponse prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * A builder with no fields. Its only jobs are building and parsing.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<StoreScanResponse, Builder>
                implements StoreScanResponseOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Only the superclass state is reset, since this builder keeps no fields of its own.
             */
            public Builder clear() {
                super.clear();
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public StoreScanResponse getDefaultInstanceForType() {
                return StoreScanResponse.getDefaultInstance();
            }

            /**
             * Never throws, because isInitialized is always true.
             */
            public StoreScanResponse build() {
                StoreScanResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Returns a new empty reply on each call.
             */
            public StoreScanResponse buildPartial() {
                StoreScanResponse result = new StoreScanResponse(this);
                return result;
            }

            /**
             * There are no fields to copy, so a merge changes nothing whatever other holds.
             */
            public Builder mergeFrom(StoreScanResponse other) {
                if (other == StoreScanResponse.getDefaultInstance()) return this;
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Keeps the library's parse-then-merge sequence. A parse failure still propagates to
             * the caller.
             */
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                StoreScanResponse parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (StoreScanResponse) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

        }

        static {
            // Creates the shared empty reply once, when the class loads.
            defaultInstance = new StoreScanResponse(true);
            defaultInstance.initFields();
        }
    }

    /**
     * The common type for StoreScanRequest and its Builder, with no declared accessors.
     */
    public interface StoreScanRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * An immutable request that carries a LanId, a format, a device id, a raw byte payload, a
     * ClientIdentity, a data type and a 64-bit device time. Its field numbers differ from
     * ScanRequest's (lanId is 1 and identity is 5 here), and unlike ScanResponse, its payload is
     * plain bytes with no String form.
     */
    public static final class StoreScanRequest extends com.google.protobuf.GeneratedMessageLite implements StoreScanRequestOrBuilder {
        /**
         * Used only by Builder.buildPartial, which then assigns all seven fields and the mask.
         */
        private StoreScanRequest(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Used only by the static block to create the default request.
         */
        private StoreScanRequest(boolean noInit) {
        }

        /**
         * The default request, with all seven presence bits clear, compared by reference in
         * Builder.mergeFrom.
         */
        private static final StoreScanRequest defaultInstance;

        public static StoreScanRequest getDefaultInstance() {
            return defaultInstance;
        }

        public StoreScanRequest getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Reads a request from a stream. Nested messages merge on repetition, and scalar and bytes
         * fields keep the last value seen.
         */
        private StoreScanRequest(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Makes absent nested fields read as default instances and absent bytes as EMPTY,
            // never null.
            initFields();
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1, length-delimited, holding the LanId. An earlier LanId
                        // is captured so that the new one can be merged into it.
                        case 10: {
                            LanId.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = lanId_.toBuilder();
                            }
                            lanId_ = input.readMessage(LanId.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                // Merges a repeated LanId into the earlier one, so fields present
                                // only in the first occurrence survive.
                                subBuilder.mergeFrom(lanId_);
                                lanId_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        // Tag 16 is (2 << 3) | 0, which is field 2 as a varint, holding format.
                        case 16: {
                            bitField0_ |= 0x00000002;
                            format_ = input.readInt32();
                            break;
                        }
                        // Tag 26 is field 3, length-delimited, and holds deviceId as raw bytes.
                        case 26: {
                            bitField0_ |= 0x00000004;
                            deviceId_ = input.readBytes();
                            break;
                        }
                        // Tag 34 is field 4, length-delimited. The payload stays as bytes, and no
                        // UTF-8 handling happens anywhere for this field.
                        case 34: {
                            bitField0_ |= 0x00000008;
                            payload_ = input.readBytes();
                            break;
                        }
                        // Tag 42 is (5 << 3) | 2, which is field 5, holding the identity. Repeated
                        // identities merge as in ScanRequest.
                        case 42: {
                            ClientIdentity.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                                subBuilder = identity_.toBuilder();
                            }
                            identity_ = input.readMessage(ClientIdentity.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(identity_);
                                identity_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000010;
                            break;
                        }
                        // Tag 48 is field 6 as a varint, holding dataType.
                        case 48: {
                            bitField0_ |= 0x00000020;
                            dataType_ = input.readInt32();
                            break;
                        }
                        // Tag 56 is (7 << 3) | 0, which is field 7 as a varint, read as a signed
                        // 64-bit deviceTime.
                        case 56: {
                            bitField0_ |= 0x00000040;
                            deviceTime_ = input.readInt64();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Attaches the partial request so that a builder keeps every field fully read
                // before the error.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Turns other I/O errors into InvalidProtocolBufferException and attaches the
                // partial request.
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on every exit from the constructor.
                makeExtensionsImmutable();
            }
        }

        /**
         * Serves the parseFrom overloads and Builder.mergeFrom(CodedInputStream).
         */
        public static com.google.protobuf.Parser<StoreScanRequest> PARSER =
                new com.google.protobuf.AbstractParser<StoreScanRequest>() {
                    public StoreScanRequest parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new StoreScanRequest(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<StoreScanRequest> getParserForType() {
            return PARSER;
        }

        /**
         * Presence mask: 0x01 lanId, 0x02 format, 0x04 deviceId, 0x08 payload, 0x10 identity, 0x20
         * dataType, 0x40 deviceTime. For example, lanId, payload and deviceTime give 0x01 | 0x08 |
         * 0x40 = 0x49.
         */
        private int bitField0_;
        // optional lanId = 1;
        private LanId lanId_;
        /**
         * Tests bit 0x01. When it is clear, getLanId returns the default LanId.
         */
        public boolean hasLanId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public LanId getLanId() {
            return lanId_;
        }

        // optional format = 2;
        private int format_;
        /**
         * Tests bit 0x02, which is the only way to tell an explicit format of 0 from an absent
         * one.
         */
        public boolean hasFormat() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public int getFormat() {
            return format_;
        }

        // optional deviceId = 3;
        private com.google.protobuf.ByteString deviceId_;
        /**
         * Tests bit 0x04. An unset deviceId reads as ByteString.EMPTY.
         */
        public boolean hasDeviceId() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public com.google.protobuf.ByteString getDeviceId() {
            return deviceId_;
        }

        // optional payload = 4;
        private com.google.protobuf.ByteString payload_;
        /**
         * Tests bit 0x08. An empty payload that was set explicitly still reports true and is
         * written as a zero-length field.
         */
        public boolean hasPayload() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        /**
         * Returns the stored bytes directly, with no text conversion, unlike
         * ScanResponse.getPayload.
         */
        public com.google.protobuf.ByteString getPayload() {
            return payload_;
        }

        // optional identity = 5;
        private ClientIdentity identity_;
        /**
         * Bit 0x10 marks identity. Note that it is the fifth bit here, not the first as in
         * ScanRequest.
         */
        public boolean hasIdentity() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public ClientIdentity getIdentity() {
            return identity_;
        }

        // optional dataType = 6;
        private int dataType_;
        /**
         * Bit 0x20 marks dataType. An explicit 0 still counts as present.
         */
        public boolean hasDataType() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        public int getDataType() {
            return dataType_;
        }

        // optional deviceTime = 7;
        private long deviceTime_;
        /**
         * Bit 0x40 marks deviceTime. An explicit 0 still counts as present.
         */
        public boolean hasDeviceTime() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }
        public long getDeviceTime() {
            return deviceTime_;
        }

        /**
         * Gives all seven fields non-null defaults, with every presence bit left clear.
         */
        private void initFields() {
            lanId_ = LanId.getDefaultInstance();
            format_ = 0;
            deviceId_ = com.google.protobuf.ByteString.EMPTY;
            payload_ = com.google.protobuf.ByteString.EMPTY;
            identity_ = ClientIdentity.getDefaultInstance();
            dataType_ = 0;
            deviceTime_ = 0L;
        }

        private byte memoizedIsInitialized = -1;

        /**
         * No required fields, so the cached value is always true.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes the present fields in number order, 1 through 7. Nested messages are
         * length-prefixed, using their cached sizes.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, lanId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, format_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, deviceId_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, payload_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeMessage(5, identity_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeInt32(6, dataType_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeInt64(7, deviceTime_);
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * Example: deviceTime 1,000,000 needs 3 varint bytes, since it is below 2^21, plus 1 tag
         * byte, giving 4. A 1024-byte payload costs 1 + 2 + 1024 = 1027. The sum is cached for
         * writeTo and later callers.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, lanId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, format_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, deviceId_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(4, payload_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(5, identity_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(6, dataType_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(7, deviceTime_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Leaves Java serialization to the library superclass's replacement object.
         */
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parses a whole request from a ByteString.
         */
        public static StoreScanRequest parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Parses a whole request from a byte array.
         */
        public static StoreScanRequest parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Reads the remaining stream as a single request.
         */
        public static StoreScanRequest parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        /**
         * Starts an empty StoreScanRequest builder.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Seeds a new builder with the prototype's present fields, merging its nested messages.
         */
        public static Builder newBuilder(StoreScanRequest prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Returns a builder seeded from this request. The request itself stays unchanged.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable builder for StoreScanRequest. Setters mark the presence bits, and buildPartial
         * copies them into each new request.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<StoreScanRequest, Builder>
                implements StoreScanRequestOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets all seven values to their defaults and clears the mask, leaving nothing to
             * write.
             */
            public Builder clear() {
                super.clear();
                lanId_ = LanId.getDefaultInstance();
                format_ = 0;
                deviceId_ = com.google.protobuf.ByteString.EMPTY;
                payload_ = com.google.protobuf.ByteString.EMPTY;
                identity_ = ClientIdentity.getDefaultInstance();
                dataType_ = 0;
                deviceTime_ = 0L;
                bitField0_ = 0;
                return this;
            }

            /**
             * Snapshots the builder and merges that snapshot into a new one, so the copy is
             * independent.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * Returns the shared StoreScanRequest default instance.
             */
            public StoreScanRequest getDefaultInstanceForType() {
                return StoreScanRequest.getDefaultInstance();
            }

            /**
             * Never throws in practice, because isInitialized is always true.
             */
            public StoreScanRequest build() {
                StoreScanRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the seven presence bits one at a time and assigns every value. Unset fields
             * carry their non-null defaults.
             */
            public StoreScanRequest buildPartial() {
                StoreScanRequest result = new StoreScanRequest(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.lanId_ = lanId_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.format_ = format_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.deviceId_ = deviceId_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.payload_ = payload_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.identity_ = identity_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.dataType_ = dataType_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.deviceTime_ = deviceTime_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * lanId and identity are merged into what the builder already holds. format, deviceId,
             * payload, dataType and deviceTime are overwritten whenever other has them.
             */
            public Builder mergeFrom(StoreScanRequest other) {
                if (other == StoreScanRequest.getDefaultInstance()) return this;
                if (other.hasLanId()) {
                    mergeLanId(other.getLanId());
                }
                if (other.hasFormat()) {
                    setFormat(other.getFormat());
                }
                if (other.hasDeviceId()) {
                    setDeviceId(other.getDeviceId());
                }
                if (other.hasPayload()) {
                    setPayload(other.getPayload());
                }
                if (other.hasIdentity()) {
                    mergeIdentity(other.getIdentity());
                }
                if (other.hasDataType()) {
                    setDataType(other.getDataType());
                }
                if (other.hasDeviceTime()) {
                    setDeviceTime(other.getDeviceTime());
                }
                return this;
            }

            /**
             * Always true, since StoreScanRequest has no required fields.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Keeps fields parsed before a failure by merging the partial request in finally, then
             * rethrows.
             */
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                StoreScanRequest parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (StoreScanRequest) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * The same seven-bit layout as the message mask, from 0x01 (lanId) to 0x40
             * (deviceTime).
             */
            private int bitField0_;

            private LanId lanId_ = LanId.getDefaultInstance();
            public boolean hasLanId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public LanId getLanId() {
                return lanId_;
            }
            /**
             * Replaces lanId outright. Null throws before bit 0x01 is set.
             */
            public Builder setLanId(LanId value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                lanId_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }
            /**
             * Builds the given LanId builder now and stores the result.
             */
            public Builder setLanId(LanId.Builder builderForValue) {
                lanId_ = (LanId) builderForValue.build();
                bitField0_ |= 0x00000001;
                return this;
            }
            /**
             * Merges field by field only when a non-default LanId is already present; otherwise it
             * stores value as is. Either way, bit 0x01 ends up set.
             */
            public Builder mergeLanId(LanId value) {
                if (((bitField0_ & 0x00000001) == 0x00000001) && lanId_ != LanId.getDefaultInstance()) {
                    lanId_ = LanId.newBuilder(lanId_).mergeFrom(value).buildPartial();
                } else {
                    lanId_ = value;
                }
                bitField0_ |= 0x00000001;
                return this;
            }
            /**
             * Clears bit 0x01 and restores the default LanId.
             */
            public Builder clearLanId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                lanId_ = LanId.getDefaultInstance();
                return this;
            }

            private int format_ = 0;
            public boolean hasFormat() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public int getFormat() {
                return format_;
            }
            /**
             * Stores any int and sets bit 0x02. Negative values encode as 10 varint bytes.
             */
            public Builder setFormat(int value) {
                format_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }
            /**
             * Clears bit 0x02 and resets format to 0.
             */
            public Builder clearFormat() {
                bitField0_ = (bitField0_ & ~0x00000002);
                format_ = 0;
                return this;
            }

            private com.google.protobuf.ByteString deviceId_ = com.google.protobuf.ByteString.EMPTY;
            public boolean hasDeviceId() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public com.google.protobuf.ByteString getDeviceId() {
                return deviceId_;
            }
            /**
             * Stores the bytes as given. Null throws before bit 0x04 is set.
             */
            public Builder setDeviceId(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                deviceId_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }
            /**
             * Clears bit 0x04 and restores EMPTY.
             */
            public Builder clearDeviceId() {
                bitField0_ = (bitField0_ & ~0x00000004);
                deviceId_ = com.google.protobuf.ByteString.EMPTY;
                return this;
            }

            private com.google.protobuf.ByteString payload_ = com.google.protobuf.ByteString.EMPTY;
            public boolean hasPayload() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            public com.google.protobuf.ByteString getPayload() {
                return payload_;
            }
            /**
             * Takes raw bytes only, with no String overload and no UTF-8 check. Null is rejected
             * first.
             */
            public Builder setPayload(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                payload_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }
            /**
             * Clears bit 0x08 and restores EMPTY, dropping the payload from the next build.
             */
            public Builder clearPayload() {
                bitField0_ = (bitField0_ & ~0x00000008);
                payload_ = com.google.protobuf.ByteString.EMPTY;
                return this;
            }

            private ClientIdentity identity_ = ClientIdentity.getDefaultInstance();
            public boolean hasIdentity() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            public ClientIdentity getIdentity() {
                return identity_;
            }
            /**
             * Replaces identity outright and sets bit 0x10. Null throws first.
             */
            public Builder setIdentity(ClientIdentity value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                identity_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }
            /**
             * Builds the given ClientIdentity builder immediately. Later changes to that builder
             * are not seen here.
             */
            public Builder setIdentity(ClientIdentity.Builder builderForValue) {
                identity_ = (ClientIdentity) builderForValue.build();
                bitField0_ |= 0x00000010;
                return this;
            }
            /**
             * When a non-default identity is present, the fields present in value override the
             * stored ones and the rest are kept. Otherwise, value becomes the identity.
             */
            public Builder mergeIdentity(ClientIdentity value) {
                if (((bitField0_ & 0x00000010) == 0x00000010) && identity_ != ClientIdentity.getDefaultInstance()) {
                    identity_ = ClientIdentity.newBuilder(identity_).mergeFrom(value).buildPartial();
                } else {
                    identity_ = value;
                }
                bitField0_ |= 0x00000010;
                return this;
            }
            /**
             * Clears bit 0x10 and restores the default identity.
             */
            public Builder clearIdentity() {
                bitField0_ = (bitField0_ & ~0x00000010);
                identity_ = ClientIdentity.getDefaultInstance();
                return this;
            }

            private int dataType_ = 0;
            public boolean hasDataType() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }
            public int getDataType() {
                return dataType_;
            }
            /**
             * Sets dataType and bit 0x20. Zero counts as present.
             */
            public Builder setDataType(int value) {
                dataType_ = value;
                bitField0_ |= 0x00000020;
                return this;
            }
            /**
             * Clears bit 0x20 and resets dataType to 0.
             */
            public Builder clearDataType() {
                bitField0_ = (bitField0_ & ~0x00000020);
                dataType_ = 0;
                return this;
            }

            private long deviceTime_ = 0L;
            public boolean hasDeviceTime() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }
            public long getDeviceTime() {
                return deviceTime_;
            }
            /**
             * Accepts any long, including negative values, which encode as 10 varint bytes. Sets
             * bit 0x40.
             */
            public Builder setDeviceTime(long value) {
                deviceTime_ = value;
                bitField0_ |= 0x00000040;
                return this;
            }
            /**
             * Clears bit 0x40 and resets deviceTime to 0.
             */
            public Builder clearDeviceTime() {
                bitField0_ = (bitField0_ & ~0x00000040);
                deviceTime_ = 0L;
                return this;
            }

        }

        static {
            // Builds the default request once, when the class loads, with default nested
            // instances.
            defaultInstance = new StoreScanRequest(true);
            defaultInstance.initFields();
        }
    }

    /**
     * The common type for ClientIdentity and its Builder, with no declared accessors.
     */
    public interface ClientIdentityOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * An immutable message with four optional string fields: auid, email, guid and hardwareId.
     * Each is stored lazily as a String or a ByteString, and ScanRequest and StoreScanRequest
     * embed it.
     */
    public static final class ClientIdentity extends com.google.protobuf.GeneratedMessageLite implements ClientIdentityOrBuilder {
        /**
         * Used only by Builder.buildPartial, which assigns the four fields and the mask afterward.
         */
        private ClientIdentity(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Used only by the static block to create the default identity.
         */
        private ClientIdentity(boolean noInit) {
        }

        /**
         * The default identity, with no bits set. The mergeIdentity methods compare against it by
         * reference to decide between merging and replacing.
         */
        private static final ClientIdentity defaultInstance;

        public static ClientIdentity getDefaultInstance() {
            return defaultInstance;
        }

        public ClientIdentity getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Reads an identity from a stream. A repeated string field keeps its last value.
         */
        private ClientIdentity(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Makes all four fields start as empty Strings, not null.
            initFields();
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tags 10, 18, 26 and 34 are fields 1 to 4, all length-delimited: (n << 3)
                        // | 2. The bytes are stored raw and decoded on first access.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            auid_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            email_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            guid_ = input.readBytes();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            hardwareId_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Attaches the partial identity to the exception, so a merging builder keeps the
                // fields already read.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Turns other I/O errors into InvalidProtocolBufferException and attaches the
                // partial identity.
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on every exit from the constructor.
                makeExtensionsImmutable();
            }
        }

        /**
         * Used for standalone parsing and for the nested identity fields of both request types.
         */
        public static com.google.protobuf.Parser<ClientIdentity> PARSER =
                new com.google.protobuf.AbstractParser<ClientIdentity>() {
                    public ClientIdentity parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new ClientIdentity(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<ClientIdentity> getParserForType() {
            return PARSER;
        }

        /**
         * Presence mask: 0x1 auid, 0x2 email, 0x4 guid, 0x8 hardwareId. For example, an identity
         * carrying only guid and hardwareId holds 0xC.
         */
        private int bitField0_;
        // optional auid = 1;
        private Object auid_;
        public boolean hasAuid() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * Caches the decoded String only when the stored bytes are valid UTF-8. Invalid bytes are
         * decoded again on each call and written back out unchanged.
         */
        public String getAuid() {
            Object ref = auid_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                auid_ = s;
            }
            return s;
        }
        /**
         * Encodes a stored String once and keeps the bytes for writeTo and getSerializedSize.
         */
        public com.google.protobuf.ByteString getAuidBytes() {
            Object ref = auid_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                auid_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        // optional email = 2;
        private Object email_;
        public boolean hasEmail() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * Uses the same caching rule as getAuid: only valid UTF-8 is replaced by its String form.
         */
        public String getEmail() {
            Object ref = email_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                email_ = s;
            }
            return s;
        }
        /**
         * Caches the UTF-8 encoding so that the size and write passes encode email only once.
         */
        public com.google.protobuf.ByteString getEmailBytes() {
            Object ref = email_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                email_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        // optional guid = 3;
        private Object guid_;
        public boolean hasGuid() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * Decodes guid on demand and keeps the String only for valid UTF-8.
         */
        public String getGuid() {
            Object ref = guid_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                guid_ = s;
            }
            return s;
        }
        /**
         * Stores the encoded bytes after the first call. Because only valid input was decoded,
         * these match the bytes originally parsed.
         */
        public com.google.protobuf.ByteString getGuidBytes() {
            Object ref = guid_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                guid_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        // optional hardwareId = 4;
        private Object hardwareId_;
        public boolean hasHardwareId() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        /**
         * Decodes hardwareId on demand and keeps the String only for valid UTF-8.
         */
        public String getHardwareId() {
            Object ref = hardwareId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                hardwareId_ = s;
            }
            return s;
        }
        /**
         * Encodes hardwareId once and keeps the ByteString form.
         */
        public com.google.protobuf.ByteString getHardwareIdBytes() {
            Object ref = hardwareId_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                hardwareId_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        /**
         * All four fields start as empty Strings, with no presence bits set.
         */
        private void initFields() {
            auid_ = "";
            email_ = "";
            guid_ = "";
            hardwareId_ = "";
        }

        private byte memoizedIsInitialized = -1;

        /**
         * No required fields, so the cached result is always true.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes each present string field in number order, using the cached byte form from the
         * get...Bytes getters.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getAuidBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getEmailBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getGuidBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getHardwareIdBytes());
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * Example: a 36-character ASCII guid costs 1 + 1 + 36 = 38 bytes. The sizing pass also
         * fills the byte caches that writeTo later reuses.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, getAuidBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, getEmailBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, getGuidBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(4, getHardwareIdBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Leaves Java serialization to the library superclass's replacement object.
         */
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parses a whole identity from a ByteString.
         */
        public static ClientIdentity parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Parses a whole identity from a byte array.
         */
        public static ClientIdentity parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Reads the remaining stream as one identity.
         */
        public static ClientIdentity parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        /**
         * Starts an empty identity builder.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Seeds a new builder with the prototype's present fields, in their stored String or
         * ByteString form.
         */
        public static Builder newBuilder(ClientIdentity prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Returns a builder seeded from this identity. The identity itself stays unchanged.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable builder for ClientIdentity. Each string field accepts either a String or raw
         * bytes.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ClientIdentity, Builder>
                implements ClientIdentityOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Restores all four fields to empty Strings and clears the mask.
             */
            public Builder clear() {
                super.clear();
                auid_ = "";
                email_ = "";
                guid_ = "";
                hardwareId_ = "";
                bitField0_ = 0;
                return this;
            }

            /**
             * Makes an independent copy by way of a snapshot and a merge.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * Returns the shared ClientIdentity default instance.
             */
            public ClientIdentity getDefaultInstanceForType() {
                return ClientIdentity.getDefaultInstance();
            }

            /**
             * Never throws in practice, because isInitialized is always true.
             */
            public ClientIdentity build() {
                ClientIdentity result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the four presence bits and assigns the stored objects, whether String or
             * ByteString, without converting them.
             */
            public ClientIdentity buildPartial() {
                ClientIdentity result = new ClientIdentity(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.auid_ = auid_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.email_ = email_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.guid_ = guid_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.hardwareId_ = hardwareId_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Copies each present field's stored object directly, without decoding, so bytes
             * parsed from the wire stay bytes. Fields absent from other keep their current values
             * in the builder.
             */
            public Builder mergeFrom(ClientIdentity other) {
                if (other == ClientIdentity.getDefaultInstance()) return this;
                if (other.hasAuid()) {
                    bitField0_ |= 0x00000001;
                    auid_ = other.auid_;
                }
                if (other.hasEmail()) {
                    bitField0_ |= 0x00000002;
                    email_ = other.email_;
                }
                if (other.hasGuid()) {
                    bitField0_ |= 0x00000004;
                    guid_ = other.guid_;
                }
                if (other.hasHardwareId()) {
                    bitField0_ |= 0x00000008;
                    hardwareId_ = other.hardwareId_;
                }
                return this;
            }

            /**
             * Always true, since ClientIdentity has no required fields.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Merges what was parsed before a failure, then rethrows.
             */
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                ClientIdentity parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (ClientIdentity) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * The same four-bit layout as the message mask.
             */
            private int bitField0_;

            private Object auid_ = "";
            public boolean hasAuid() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * Decodes stored bytes and always keeps the resulting String, whether or not the bytes
             * were valid UTF-8.
             */
            public String getAuid() {
                Object ref = auid_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    auid_ = s;
                    return s;
                }
                return (String) ref;
            }
            /**
             * Stores the bytes unchecked and sets bit 0x1. Null throws first.
             */
            public Builder setAuidBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                auid_ = value;
                return this;
            }
            /**
             * Sets auid from text and bit 0x1. Null throws first, and an empty string still counts
             * as present.
             */
            public Builder setAuid(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                auid_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }
            /**
             * Clears bit 0x1 and restores the empty String.
             */
            public Builder clearAuid() {
                bitField0_ = (bitField0_ & ~0x00000001);
                auid_ = "";
                return this;
            }

            private Object email_ = "";
            public boolean hasEmail() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * Decodes and keeps the email String unconditionally, replacing any stored bytes.
             */
            public String getEmail() {
                Object ref = email_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    email_ = s;
                    return s;
                }
                return (String) ref;
            }
            /**
             * Stores the email bytes as given and sets bit 0x2. Null is rejected.
             */
            public Builder setEmailBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                email_ = value;
                return this;
            }
            /**
             * Rejects null. Any other String, even an empty one, marks email present.
             */
            public Builder setEmail(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                email_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }
            /**
             * Clears bit 0x2 and resets email to the empty String.
             */
            public Builder clearEmail() {
                bitField0_ = (bitField0_ & ~0x00000002);
                email_ = "";
                return this;
            }

            private Object guid_ = "";
            public boolean hasGuid() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            /**
             * Decodes and keeps the guid String unconditionally.
             */
            public String getGuid() {
                Object ref = guid_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    guid_ = s;
                    return s;
                }
                return (String) ref;
            }
            /**
             * Stores the guid bytes unchecked and sets bit 0x4. Null is rejected.
             */
            public Builder setGuidBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                guid_ = value;
                return this;
            }
            /**
             * Rejects null and sets bit 0x4 for any other String.
             */
            public Builder setGuid(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                guid_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }
            /**
             * Clears bit 0x4 and restores the empty guid.
             */
            public Builder clearGuid() {
                bitField0_ = (bitField0_ & ~0x00000004);
                guid_ = "";
                return this;
            }

            private Object hardwareId_ = "";
            public boolean hasHardwareId() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            /**
             * Decodes and keeps the hardwareId String unconditionally.
             */
            public String getHardwareId() {
                Object ref = hardwareId_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    hardwareId_ = s;
                    return s;
                }
                return (String) ref;
            }
            /**
             * Stores the hardwareId bytes unchecked and sets bit 0x8. Null is rejected.
             */
            public Builder setHardwareIdBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                hardwareId_ = value;
                return this;
            }
            /**
             * Rejects null and sets bit 0x8 for any other String, including an empty one.
             */
            public Builder setHardwareId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                hardwareId_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }
            /**
             * Clears bit 0x8 and resets hardwareId to the empty String.
             */
            public Builder clearHardwareId() {
                bitField0_ = (bitField0_ & ~0x00000008);
                hardwareId_ = "";
                return this;
            }

        }

        static {
            // Builds the default identity once, when the class loads. Both request types use it as
            // their initial nested value.
            defaultInstance = new ClientIdentity(true);
            defaultInstance.initFields();
        }
    }

}
