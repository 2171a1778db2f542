/*
 * Defines protocol-buffer lite message types that parse themselves from the wire format, compute
 * their encoded size and write themselves back. Report and Session each embed an Identifier and a
 * Device, so parsing one runs the nested PARSERs through readMessage, and writing one emits the
 * nested messages as length-prefixed fields. Every message keeps one presence bit per field in an
 * int, and only flagged fields are written, counted or merged. Values are collected in nested
 * Builder classes and copied into a new message by buildPartial; EmptyRequest and Header2 have no
 * builder and come only from parsing or their default instance. Each default instance is created
 * empty and then filled by initFields in a static block.
 */
package com.avast.android.wfinder.proto;

import com.google.protobuf.Parser;

/**
 * Holder for the message types; it has no state or methods of its own, so callers refer to the
 * nested types as ProtoWire.Report, ProtoWire.Device and so on.
 */
public final class ProtoWire {

    /**
     * Marker interface shared by Report and its Builder; it adds no accessors beyond
     * MessageLiteOrBuilder.
     */
    public interface ReportOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * Message with seven optional fields: nested Identifier (1) and Device (6), byte strings
     * payload (2) and token (5), int32 sequence (3) and retries (4), and int64 timestamp (7).
     * Instances come from PARSER, from Builder.buildPartial, or are the shared DEFAULT_INSTANCE.
     */
    public static final class Report extends com.google.protobuf.GeneratedMessageLite
            implements ReportOrBuilder {
        /**
         * These three let runtime code reach the default, an empty builder, or a builder
         * pre-filled from this message; toBuilder copies only fields whose presence bits are set,
         * through Builder.mergeFrom.
         */
        public Report getDefaultInstanceForType() { return getDefaultInstance(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public Builder toBuilder() { return newBuilder().mergeFrom(this); }
        
        /**
         * Parser behind parseFrom; parsePartialFrom hands all decoding to the stream constructor,
         * and AbstractParser's parseFrom variants add the initialization check on top.
         */
        public static Parser<Report> PARSER = new com.google.protobuf.AbstractParser<Report>() {

            public Report parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return new Report(input, extensionRegistry);
            }
        };

        /**
         * Built with the no-init constructor, so its fields stay null until the static block runs
         * initFields; getDefaultInstance hands out this one object, and Builder.mergeFrom compares
         * against it by identity to skip work.
         */
        private static final Report DEFAULT_INSTANCE = new Report( true);
        
        /**
         * Presence bits: 0x01 identifier, 0x02 payload, 0x04 sequence, 0x08 retries, 0x10 token,
         * 0x20 device, 0x40 timestamp. A bit is set when the field was read from the wire or set
         * through the builder, and only flagged fields are written or counted in the size.
         */
        private int bitField;

        /**
         * Holds Identifier's default instance rather than null when absent, so getIdentifier can
         * be chained without a null check; hasIdentifier tells an absent field from one present
         * with default contents.
         */
        private Identifier identifier;

        /**
         * Raw bytes of field 2, ByteString.EMPTY when absent; the parser keeps the bytes as read,
         * without decoding them.
         */
        private com.google.protobuf.ByteString payload;

        /**
         * Field 3, encoded as an int32 varint, so a negative value takes ten bytes on the wire: -1
         * costs one tag byte plus ten value bytes.
         */
        private int sequence;

        /**
         * Field 4, same varint encoding as sequence; zero when absent, so only hasRetries tells a
         * sent zero from a missing value.
         */
        private int retries;

        /**
         * Field 5, a second byte string handled like payload but under its own presence bit 0x10.
         */
        private com.google.protobuf.ByteString token;

        /**
         * Field 6; like identifier it holds Device's default instance when absent, and repeated
         * occurrences on the wire are merged rather than replaced.
         */
        private Device device;

        /**
         * Field 7, an int64 varint; zero when absent.
         */
        private long timestamp;

        /**
         * Cache for isInitialized: -1 means not yet computed, 1 means true; with no required
         * fields the first call stores 1.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Cache for getSerializedSize: -1 until first computed, then reused by every later size
         * query and by writeTo, so fields must not change after the first call.
         */
        private int memoizedSerializedSize = -1;
        
        static {
            // Runs after DEFAULT_INSTANCE is assigned; the calls to Identifier.getDefaultInstance
            // and Device.getDefaultInstance inside initFields make those classes initialize first.
            DEFAULT_INSTANCE.initFields();
        }
        
        /**
         * Used only by Builder.buildPartial, which assigns every field right after this returns.
         */
        private Report(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }
        
        /**
         * No-init constructor for DEFAULT_INSTANCE; the boolean only selects this signature and is
         * never read.
         */
        private Report( boolean noInit) {
        }
        
        public static Report getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
        
        /**
         * Stream constructor: decodes one message by reading tags until end of input or an
         * end-group tag. Each known tag is (field number << 3) | wire type; for example 24 = (3 <<
         * 3) | 0 is sequence as a varint, and 42 = (5 << 3) | 2 is token as length-delimited
         * bytes. A scalar or bytes field that appears twice keeps the later value.
         */
        private Report(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Start from defaults so absent fields read as default values rather than null;
            // presence bits stay zero until a tag sets them.
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of the input, which case 0 uses to stop the
                    // loop.
                    int tag = input.readTag();
                    switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Unknown field numbers, or a known number with an unexpected wire type, land
                    // here and are skipped by parseUnknownField; it returns false for an end-group
                    // tag, which ends this message.
                    default: {
                        if (!parseUnknownField(input, extensionRegistry,
                                tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 = (1 << 3) | 2: field 1, identifier, length-delimited.
                    case 10: {
                        // Merge into an already present identifier instead of replacing it
                        Identifier.Builder subBuilder = null;
                        // When an identifier was already read earlier in this input, keep a
                        // builder of it; e.g. a first occurrence carrying only name and a second
                        // carrying only value end up as one identifier with both.
                        if (((bitField & 0x00000001) == 0x00000001)) {
                            subBuilder = identifier.toBuilder();
                        }
                        // readMessage reads the length prefix and runs Identifier.PARSER on just
                        // those bytes, passing the extension registry through.
                        identifier = input.readMessage(Identifier.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(identifier);
                            identifier = subBuilder.buildPartial();
                        }
                        // The bit is set only after the merge, so the check above sees earlier
                        // occurrences only.
                        bitField |= 0x00000001;
                        break;
                    }
                    // Tag 18 = (2 << 3) | 2: payload bytes; a repeated occurrence overwrites the
                    // earlier one.
                    case 18: {
                        bitField |= 0x00000002;
                        payload = input.readBytes();
                        break;
                    }
                    // Tag 24 = (3 << 3) | 0: sequence as a varint.
                    case 24: {
                        bitField |= 0x00000004;
                        sequence = input.readInt32();
                        break;
                    }
                    // Tag 32 = (4 << 3) | 0: retries as a varint.
                    case 32: {
                        bitField |= 0x00000008;
                        retries = input.readInt32();
                        break;
                    }
                    // Tag 42 = (5 << 3) | 2: token bytes, handled like payload.
                    case 42: {
                        bitField |= 0x00000010;
                        token = input.readBytes();
                        break;
                    }
                    // Tag 50 = (6 << 3) | 2: device, merged with any earlier occurrence the same
                    // way as identifier.
                    case 50: {
                        Device.Builder subBuilder = null;
                        if (((bitField & 0x00000020) == 0x00000020)) {
                            subBuilder = device.toBuilder();
                        }
                        device = input.readMessage(Device.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(device);
                            device = subBuilder.buildPartial();
                        }
                        bitField |= 0x00000020;
                        break;
                    }
                    // Tag 56 = (7 << 3) | 0: timestamp as a signed 64-bit varint.
                    case 56: {
                        bitField |= 0x00000040;
                        timestamp = input.readInt64();
                        break;
                    }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Attach what was decoded so far, so Builder.mergeFrom can recover the partial
                // message from the exception before rethrowing it.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Other I/O failures are rethrown as InvalidProtocolBufferException carrying the
                // same partial message, keeping the one checked type the parser declares.
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs whether decoding finished or failed, before the message or the exception
                // leaves the constructor.
                makeExtensionsImmutable();
            }
        }

        /**
         * Each has method tests one presence bit; the paired getter returns the stored value,
         * which is the default when the bit is clear. After parsing only tag 24, hasSequence is
         * true, hasRetries false and getRetries 0.
         */
        public boolean hasIdentifier() {
            return ((bitField & 0x00000001) == 0x00000001);
        }

        public Identifier getIdentifier() {
            return identifier;
        }

        public boolean hasPayload() {
            return ((bitField & 0x00000002) == 0x00000002);
        }

        /**
         * Returns the ByteString object the message holds; ByteString is immutable, so callers
         * cannot change the message through it.
         */
        public com.google.protobuf.ByteString getPayload() {
            return payload;
        }

        public boolean hasSequence() {
            return ((bitField & 0x00000004) == 0x00000004);
        }

        public int getSequence() {
            return sequence;
        }

        public boolean hasRetries() {
            return ((bitField & 0x00000008) == 0x00000008);
        }

        public int getRetries() {
            return retries;
        }

        public boolean hasToken() {
            return ((bitField & 0x00000010) == 0x00000010);
        }

        public com.google.protobuf.ByteString getToken() {
            return token;
        }

        public boolean hasDevice() {
            return ((bitField & 0x00000020) == 0x00000020);
        }

        public Device getDevice() {
            return device;
        }

        public boolean hasTimestamp() {
            return ((bitField & 0x00000040) == 0x00000040);
        }

        public long getTimestamp() {
            return timestamp;
        }

        /**
         * Default values shared by the stream constructor and DEFAULT_INSTANCE: nested fields get
         * the other types' default instances, byte fields ByteString.EMPTY and numbers zero.
         * Presence bits are left untouched.
         */
        private void initFields() {
            identifier = Identifier.getDefaultInstance();
            payload = com.google.protobuf.ByteString.EMPTY;
            sequence = 0;
            retries = 0;
            token = com.google.protobuf.ByteString.EMPTY;
            device = Device.getDefaultInstance();
            timestamp = 0L;
        }

        @Override
        public final boolean isInitialized() {
            // With no required fields the memo goes from -1 to 1 on the first call and every call
            // returns true.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes flagged fields in field-number order 1 to 7; absent fields produce no bytes, so a
         * message with no bits set writes nothing.
         */
        @Override
        public void writeTo(
                com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Fills the memoized size of this message and, through computeMessageSize, of
            // identifier and device, so the length prefixes that writeMessage emits come from
            // cached values.
            getSerializedSize();
            if (((bitField & 0x00000001) == 0x00000001)) {
                // writeMessage emits tag 10, the nested message's byte length as a varint, then
                // the nested fields.
                output.writeMessage(1, identifier);
            }
            if (((bitField & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, payload);
            }
            if (((bitField & 0x00000004) == 0x00000004)) {
                output.writeInt32(3, sequence);
            }
            if (((bitField & 0x00000008) == 0x00000008)) {
                output.writeInt32(4, retries);
            }
            if (((bitField & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, token);
            }
            if (((bitField & 0x00000020) == 0x00000020)) {
                output.writeMessage(6, device);
            }
            if (((bitField & 0x00000040) == 0x00000040)) {
                output.writeInt64(7, timestamp);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            // Sums tag, length and value sizes of each flagged field. With only a 5-byte payload
            // and sequence 300: field 2 costs 1 + 1 + 5 = 7, field 3 costs 1 tag byte + 2 varint
            // bytes = 3, total 10.
            size = 0;
            if (((bitField & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, identifier);
            }
            if (((bitField & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(2, payload);
            }
            if (((bitField & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(3, sequence);
            }
            if (((bitField & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(4, retries);
            }
            if (((bitField & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(5, token);
            }
            if (((bitField & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(6, device);
            }
            if (((bitField & 0x00000040) == 0x00000040)) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(7, timestamp);
            }
            // Stored so later calls, including the one at the top of writeTo, return at once; a
            // real size is never negative, so it cannot clash with the -1 sentinel.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Java serialization of a message goes through the base class's replacement object instead
         * of these fields.
         */
        @Override
        protected Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Reads the whole stream as one Report; AbstractParser also checks isInitialized, which
         * here always passes, so an exception signals malformed bytes or an I/O failure.
         */
        public static Report parseFrom(
                java.io.InputStream stream)
                throws java.io.IOException {
            return PARSER.parseFrom(stream);
        }

        /**
         * Every builder starts from create(), with all presence bits zero and default field
         * values.
         */
        public static Builder newBuilder() { return Builder.create(); }

        /**
         * Mutable collector for a Report: setters store a value and set its bit, merge methods
         * combine nested messages, and buildPartial copies everything into a new Report. The
         * builder keeps its state after building, so it can be changed and built again.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<Report, Builder>
                implements ReportOrBuilder {
            public Report getDefaultInstanceForType() { return Report.getDefaultInstance(); }

            /**
             * Same bit layout as Report.bitField, so buildPartial can copy bits one to one.
             */
            private int bitField;

            /**
             * Initializers match Report.initFields, so a fresh builder builds a message equal in
             * content to the default instance.
             */
            private Identifier identifier = Identifier.getDefaultInstance();

            private com.google.protobuf.ByteString payload = com.google.protobuf.ByteString.EMPTY;

            private int sequence;

            private int retries;

            private com.google.protobuf.ByteString token = com.google.protobuf.ByteString.EMPTY;

            private Device device = Device.getDefaultInstance();

            private long timestamp;

            // Overrides of the runtime's builder methods, delegating to the typed ones below

            @Override
            public Builder clone() {
                // Returns an independent builder made from a snapshot of this one; see
                // cloneBuilder.
                return cloneBuilder();
            }

            /**
             * Private; builders are reached only through newBuilder, newBuilderForType, toBuilder
             * or clone.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * super.clear runs first, then every field returns to its default and loses its bit,
             * so a following build yields a message with nothing present.
             */
            public Builder clear() {
                super.clear();
                identifier = Identifier.getDefaultInstance();
                bitField = (bitField & ~0x00000001);
                payload = com.google.protobuf.ByteString.EMPTY;
                bitField = (bitField & ~0x00000002);
                sequence = 0;
                bitField = (bitField & ~0x00000004);
                retries = 0;
                bitField = (bitField & ~0x00000008);
                token = com.google.protobuf.ByteString.EMPTY;
                bitField = (bitField & ~0x00000010);
                device = Device.getDefaultInstance();
                bitField = (bitField & ~0x00000020);
                timestamp = 0L;
                bitField = (bitField & ~0x00000040);
                return this;
            }

            /**
             * Snapshots with buildPartial and merges into a fresh builder; only flagged fields
             * carry over, which loses nothing because unflagged fields in this builder always hold
             * their defaults.
             */
            public Builder cloneBuilder() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * Builds, then checks isInitialized; with no required fields the check always passes,
             * so build returns what buildPartial returns.
             */
            public Report build() {
                Report result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException((com.google.protobuf.MessageLite) result);
                }
                return result;
            }

            /**
             * Copies every field by reference into a new Report whether or not its bit is set,
             * then copies the bits, so unflagged fields carry the builder's defaults. Later
             * builder changes don't reach the result because setters and merges assign new objects
             * instead of mutating shared ones.
             */
            public Report buildPartial() {
                Report result = new Report(this);
                int from_bitField = bitField;
                int to_bitField = 0;
                if (((from_bitField & 0x00000001) == 0x00000001)) {
                    to_bitField |= 0x00000001;
                }
                result.identifier = identifier;
                if (((from_bitField & 0x00000002) == 0x00000002)) {
                    to_bitField |= 0x00000002;
                }
                result.payload = payload;
                if (((from_bitField & 0x00000004) == 0x00000004)) {
                    to_bitField |= 0x00000004;
                }
                result.sequence = sequence;
                if (((from_bitField & 0x00000008) == 0x00000008)) {
                    to_bitField |= 0x00000008;
                }
                result.retries = retries;
                if (((from_bitField & 0x00000010) == 0x00000010)) {
                    to_bitField |= 0x00000010;
                }
                result.token = token;
                if (((from_bitField & 0x00000020) == 0x00000020)) {
                    to_bitField |= 0x00000020;
                }
                result.device = device;
                if (((from_bitField & 0x00000040) == 0x00000040)) {
                    to_bitField |= 0x00000040;
                }
                result.timestamp = timestamp;
                result.bitField = to_bitField;
                return result;
            }

            /**
             * Overlays other on this builder: scalar and byte fields present in other replace
             * ours, identifier and device are merged field by field, and fields absent in other
             * keep their current values. The default instance is skipped by an identity check; a
             * null other fails with NullPointerException.
             */
            public Builder mergeFrom(Report other) {
                if (other == Report.getDefaultInstance()) return this;
                if (other.hasIdentifier()) {
                    mergeIdentifier(other.getIdentifier());
                }
                if (other.hasPayload()) {
                    setPayload(other.getPayload());
                }
                if (other.hasSequence()) {
                    setSequence(other.getSequence());
                }
                if (other.hasRetries()) {
                    setRetries(other.getRetries());
                }
                if (other.hasToken()) {
                    setToken(other.getToken());
                }
                if (other.hasDevice()) {
                    mergeDevice(other.getDevice());
                }
                if (other.hasTimestamp()) {
                    setTimestamp(other.getTimestamp());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Same answer as the message's check: no required fields, always true.
                return true;
            }

            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                // If parsing fails, the finally block still merges the partial message taken from
                // the exception, so fields read before the error are kept in this builder, and
                // then the exception propagates.
                Report parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                }
                catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Report) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Replaces identifier outright, unlike mergeIdentifier; null is rejected before any
             * state changes.
             */
            public Builder setIdentifier(Identifier value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                identifier = value;

                bitField |= 0x00000001;
                return this;
            }

            /**
             * Merges only when an identifier is already flagged and isn't the shared default;
             * otherwise value replaces it. If the present identifier has name "a" and value sets
             * only its value field, the result keeps name "a" and takes the new value.
             */
            public Builder mergeIdentifier(Identifier value) {
                if (((bitField & 0x00000001) == 0x00000001) &&
                        identifier != Identifier.getDefaultInstance()) {
                    identifier =
                            Identifier.newBuilder(identifier).mergeFrom(value)
                                    .buildPartial();
                } else {
                    identifier = value;
                }

                bitField |= 0x00000001;
                return this;
            }

            /**
             * Null is rejected before the bit is set, so a failed call leaves both bit and value
             * unchanged.
             */
            public Builder setPayload(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField |= 0x00000002;
                payload = value;

                return this;
            }

            /**
             * Any int is accepted; even 0 is flagged, so an explicit zero is still written as
             * field 3 (tag 24 plus one zero byte).
             */
            public Builder setSequence(int value) {
                bitField |= 0x00000004;
                sequence = value;

                return this;
            }

            /**
             * Like setSequence, an explicit 0 is flagged and written as field 4.
             */
            public Builder setRetries(int value) {
                bitField |= 0x00000008;
                retries = value;

                return this;
            }

            /**
             * Null check first, then flag and store; the given ByteString is kept by reference.
             */
            public Builder setToken(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField |= 0x00000010;
                token = value;

                return this;
            }

            /**
             * Replaces device entirely; mergeDevice instead keeps fields of an existing device
             * that value doesn't set.
             */
            public Builder setDevice(Device value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                device = value;

                bitField |= 0x00000020;
                return this;
            }

            /**
             * Same rule as mergeIdentifier under bit 0x20: merge into a flagged, non-default
             * device, otherwise replace it with value.
             */
            public Builder mergeDevice(Device value) {
                if (((bitField & 0x00000020) == 0x00000020) &&
                        device != Device.getDefaultInstance()) {
                    device =
                            Device.newBuilder(device).mergeFrom(value)
                                    .buildPartial();
                } else {
                    device = value;
                }

                bitField |= 0x00000020;
                return this;
            }

            /**
             * Stores the timestamp and flags field 7.
             */
            public Builder setTimestamp(long value) {
                bitField |= 0x00000040;
                timestamp = value;

                return this;
            }
        }

    }
    
    /**
     * Marker interface for Session and its Builder, with no accessors of its own.
     */
    public interface SessionOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * Message with five optional fields: identifier (1), payload (2), sequence (3) and retries (4)
     * as in Report, and device at field 5 rather than 6. There is no token or timestamp, so bits
     * run from 0x01 to 0x10 and device uses 0x10.
     */
    public static final class Session extends com.google.protobuf.GeneratedMessageLite
            implements SessionOrBuilder {
        public Session getDefaultInstanceForType() { return getDefaultInstance(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public Builder toBuilder() { return newBuilder().mergeFrom(this); }
        
        /**
         * Parser for Session; each call builds a new Session through the stream constructor.
         */
        public static Parser<Session> PARSER = new com.google.protobuf.AbstractParser<Session>() {

            public Session parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                return new Session(input, extensionRegistry);
            }
        };

        /**
         * Shared default, created empty, filled by the static block and compared by identity in
         * Builder.mergeFrom.
         */
        private static final Session DEFAULT_INSTANCE = new Session( true);

        /**
         * Presence bits: 0x01 identifier, 0x02 payload, 0x04 sequence, 0x08 retries, 0x10 device.
         */
        private int bitField;

        private Identifier identifier;

        private com.google.protobuf.ByteString payload;

        private int sequence;

        private int retries;

        /**
         * Field 5 here, read and written under tag 42, whereas Report uses tag 42 for its token
         * bytes.
         */
        private Device device;

        /**
         * Initialization memo; set to 1 on the first isInitialized call since there are no
         * required fields.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Encoded size cache, -1 until getSerializedSize first runs.
         */
        private int memoizedSerializedSize = -1;
        
        static {
            // Fills DEFAULT_INSTANCE's fields with defaults once the class initializes.
            DEFAULT_INSTANCE.initFields();
        }
        
        /**
         * Target of Session.Builder.buildPartial, which assigns the fields after this returns.
         */
        private Session(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }
        
        /**
         * No-init constructor for the default instance; the flag is not read.
         */
        private Session( boolean noInit) {
        }
        
        public static Session getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
        
        /**
         * Decodes tags until end of input; tags 10 to 32 mean the same fields as in Report, and
         * tag 42 = (5 << 3) | 2 is the nested device. Other tags, including Report's 50 and 56,
         * are skipped as unknown.
         */
        private Session(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Defaults first, so absent fields read as defaults rather than null.
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    // Zero means end of input.
                    int tag = input.readTag();
                    switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Skips unknown fields; stops on an end-group tag, for which parseUnknownField
                    // returns false.
                    default: {
                        if (!parseUnknownField(input, extensionRegistry,
                                tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Field 1 identifier; a second occurrence is merged into the first through its
                    // builder.
                    case 10: {
                        Identifier.Builder subBuilder = null;
                        if (((bitField & 0x00000001) == 0x00000001)) {
                            subBuilder = identifier.toBuilder();
                        }
                        identifier = input.readMessage(Identifier.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(identifier);
                            identifier = subBuilder.buildPartial();
                        }
                        bitField |= 0x00000001;
                        break;
                    }
                    // Field 2 bytes; a later occurrence replaces the earlier one.
                    case 18: {
                        bitField |= 0x00000002;
                        payload = input.readBytes();
                        break;
                    }
                    // Tags 24 and 32 are fields 3 and 4, both int32 varints; the last occurrence
                    // wins.
                    case 24: {
                        bitField |= 0x00000004;
                        sequence = input.readInt32();
                        break;
                    }
                    case 32: {
                        bitField |= 0x00000008;
                        retries = input.readInt32();
                        break;
                    }
                    // Field 5 device, length-delimited; merged with any earlier device the way
                    // Report handles tag 50, but tracked by bit 0x10.
                    case 42: {
                        Device.Builder subBuilder = null;
                        if (((bitField & 0x00000010) == 0x00000010)) {
                            subBuilder = device.toBuilder();
                        }
                        device = input.readMessage(Device.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(device);
                            device = subBuilder.buildPartial();
                        }
                        bitField |= 0x00000010;
                        break;
                    }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Partial message attached so a builder's mergeFrom can keep what was read.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Other I/O errors are wrapped into the parser's declared exception, carrying the
                // partial message.
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        /**
         * Presence tests follow Report's, except that hasDevice reads bit 0x10.
         */
        public boolean hasIdentifier() {
            return ((bitField & 0x00000001) == 0x00000001);
        }

        public Identifier getIdentifier() {
            return identifier;
        }

        public boolean hasPayload() {
            return ((bitField & 0x00000002) == 0x00000002);
        }

        public com.google.protobuf.ByteString getPayload() {
            return payload;
        }

        public boolean hasSequence() {
            return ((bitField & 0x00000004) == 0x00000004);
        }

        public int getSequence() {
            return sequence;
        }

        public boolean hasRetries() {
            return ((bitField & 0x00000008) == 0x00000008);
        }

        public int getRetries() {
            return retries;
        }

        public boolean hasDevice() {
            return ((bitField & 0x00000010) == 0x00000010);
        }

        public Device getDevice() {
            return device;
        }

        /**
         * Defaults: Identifier and Device default instances, empty payload, zero counters.
         */
        private void initFields() {
            identifier = Identifier.getDefaultInstance();
            payload = com.google.protobuf.ByteString.EMPTY;
            sequence = 0;
            retries = 0;
            device = Device.getDefaultInstance();
        }

        @Override
        public final boolean isInitialized() {
            // No required fields: the first call stores 1 and every call returns true.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes flagged fields 1 to 5 in order, with device last as field 5.
         */
        @Override
        public void writeTo(
                com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Primes the cached sizes of this message and its nested ones before writeMessage
            // needs their lengths.
            getSerializedSize();
            if (((bitField & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, identifier);
            }
            if (((bitField & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, payload);
            }
            if (((bitField & 0x00000004) == 0x00000004)) {
                output.writeInt32(3, sequence);
            }
            if (((bitField & 0x00000008) == 0x00000008)) {
                output.writeInt32(4, retries);
            }
            if (((bitField & 0x00000010) == 0x00000010)) {
                output.writeMessage(5, device);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            // One entry per flagged field. An identifier holding only name "ab" encodes to 1 + 1 +
            // 2 = 4 bytes, so field 1 costs 1 tag byte + 1 length byte + 4 = 6.
            size = 0;
            if (((bitField & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, identifier);
            }
            if (((bitField & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(2, payload);
            }
            if (((bitField & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(3, sequence);
            }
            if (((bitField & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(4, retries);
            }
            if (((bitField & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(5, device);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Java serialization is delegated to the base class.
         */
        @Override
        protected Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parses one Session from the full stream, throwing InvalidProtocolBufferException on
         * malformed input.
         */
        public static Session parseFrom(
                java.io.InputStream stream)
                throws java.io.IOException {
            return PARSER.parseFrom(stream);
        }

        /**
         * Starts a builder with no fields flagged.
         */
        public static Builder newBuilder() { return Builder.create(); }

        /**
         * Builder for Session with the same set, merge and buildPartial rules as Report.Builder,
         * over five fields.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<Session, Builder>
                implements SessionOrBuilder {
            public Session getDefaultInstanceForType() { return Session.getDefaultInstance(); }

            /**
             * Bit layout identical to Session.bitField.
             */
            private int bitField;

            private Identifier identifier = Identifier.getDefaultInstance();

            private com.google.protobuf.ByteString payload = com.google.protobuf.ByteString.EMPTY;

            private int sequence;

            private int retries;

            private Device device = Device.getDefaultInstance();

            // Overrides of the runtime's builder methods, delegating to the typed ones below

            @Override
            public Builder clone() {
                // Independent copy via cloneBuilder.
                return cloneBuilder();
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets all five fields to defaults and clears their bits.
             */
            public Builder clear() {
                super.clear();
                identifier = Identifier.getDefaultInstance();
                bitField = (bitField & ~0x00000001);
                payload = com.google.protobuf.ByteString.EMPTY;
                bitField = (bitField & ~0x00000002);
                sequence = 0;
                bitField = (bitField & ~0x00000004);
                retries = 0;
                bitField = (bitField & ~0x00000008);
                device = Device.getDefaultInstance();
                bitField = (bitField & ~0x00000010);
                return this;
            }

            /**
             * Copy made by merging a built snapshot into a fresh builder.
             */
            public Builder cloneBuilder() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * Never fails for missing fields, as isInitialized is always true.
             */
            public Session build() {
                Session result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException((com.google.protobuf.MessageLite) result);
                }
                return result;
            }

            /**
             * Copies all values by reference plus the presence bits; the new Session does not see
             * later builder changes because setters replace fields rather than mutating them.
             */
            public Session buildPartial() {
                Session result = new Session(this);
                int from_bitField = bitField;
                int to_bitField = 0;
                if (((from_bitField & 0x00000001) == 0x00000001)) {
                    to_bitField |= 0x00000001;
                }
                result.identifier = identifier;
                if (((from_bitField & 0x00000002) == 0x00000002)) {
                    to_bitField |= 0x00000002;
                }
                result.payload = payload;
                if (((from_bitField & 0x00000004) == 0x00000004)) {
                    to_bitField |= 0x00000004;
                }
                result.sequence = sequence;
                if (((from_bitField & 0x00000008) == 0x00000008)) {
                    to_bitField |= 0x00000008;
                }
                result.retries = retries;
                if (((from_bitField & 0x00000010) == 0x00000010)) {
                    to_bitField |= 0x00000010;
                }
                result.device = device;
                result.bitField = to_bitField;
                return result;
            }

            /**
             * Present scalars and bytes in other overwrite ours, nested messages merge, absent
             * ones leave ours alone; the default instance returns at once.
             */
            public Builder mergeFrom(Session other) {
                if (other == Session.getDefaultInstance()) return this;
                if (other.hasIdentifier()) {
                    mergeIdentifier(other.getIdentifier());
                }
                if (other.hasPayload()) {
                    setPayload(other.getPayload());
                }
                if (other.hasSequence()) {
                    setSequence(other.getSequence());
                }
                if (other.hasRetries()) {
                    setRetries(other.getRetries());
                }
                if (other.hasDevice()) {
                    mergeDevice(other.getDevice());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                // Whatever was parsed is merged, even when parsing failed, and the exception is
                // then rethrown.
                Session parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                }
                catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Session) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Replaces identifier; null is rejected before any change.
             */
            public Builder setIdentifier(Identifier value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                identifier = value;

                bitField |= 0x00000001;
                return this;
            }

            /**
             * Merges when a non-default identifier is already flagged; otherwise value is taken as
             * is.
             */
            public Builder mergeIdentifier(Identifier value) {
                if (((bitField & 0x00000001) == 0x00000001) &&
                        identifier != Identifier.getDefaultInstance()) {
                    identifier =
                            Identifier.newBuilder(identifier).mergeFrom(value)
                                    .buildPartial();
                } else {
                    identifier = value;
                }

                bitField |= 0x00000001;
                return this;
            }

            /**
             * Null check before the bit or value changes.
             */
            public Builder setPayload(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField |= 0x00000002;
                payload = value;

                return this;
            }

            /**
             * Any value, zero included, is flagged and later written.
             */
            public Builder setSequence(int value) {
                bitField |= 0x00000004;
                sequence = value;

                return this;
            }

            public Builder setRetries(int value) {
                bitField |= 0x00000008;
                retries = value;

                return this;
            }

            /**
             * Replaces device and flags bit 0x10.
             */
            public Builder setDevice(Device value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                device = value;

                bitField |= 0x00000010;
                return this;
            }

            /**
             * Same merge-or-replace rule as mergeIdentifier, for device under bit 0x10.
             */
            public Builder mergeDevice(Device value) {
                if (((bitField & 0x00000010) == 0x00000010) &&
                        device != Device.getDefaultInstance()) {
                    device =
                            Device.newBuilder(device).mergeFrom(value)
                                    .buildPartial();
                } else {
                    device = value;
                }

                bitField |= 0x00000010;
                return this;
            }
        }

    }
    
    /**
     * Marker interface for EmptyRequest.
     */
    public interface EmptyRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * Message with no fields: parsing skips every tag, the size is always 0 and writeTo emits
     * nothing. newBuilderForType and toBuilder throw UnsupportedOperationException, so instances
     * come only from PARSER or the default.
     */
    public static final class EmptyRequest extends com.google.protobuf.GeneratedMessageLite
            implements EmptyRequestOrBuilder {
        public EmptyRequest getDefaultInstanceForType() { return DEFAULT_INSTANCE; }
        public com.google.protobuf.MessageLite.Builder newBuilderForType() { throw new UnsupportedOperationException("EmptyRequest has no builder"); }
        public com.google.protobuf.MessageLite.Builder toBuilder() { throw new UnsupportedOperationException("EmptyRequest has no builder"); }
        
        /**
         * Parser; each call yields a new EmptyRequest, even for zero bytes of input.
         */
        public static Parser<EmptyRequest> PARSER = new com.google.protobuf.AbstractParser<EmptyRequest>() {

            public EmptyRequest parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                return new EmptyRequest(input, extensionRegistry);
            }
        };

        /**
         * Shared instance created through the no-init constructor and returned by
         * getDefaultInstanceForType.
         */
        private static final EmptyRequest DEFAULT_INSTANCE = new EmptyRequest( true);

        private byte memoizedIsInitialized = -1;

        private int memoizedSerializedSize = -1;
        
        static {
            DEFAULT_INSTANCE.initFields();
        }
        
        /**
         * No-init constructor; nothing to set because there are no fields.
         */
        private EmptyRequest( boolean noInit) {
        }
        
        /**
         * Every nonzero tag goes to parseUnknownField, so well-formed input of any content is read
         * through and yields an empty message.
         */
        private EmptyRequest(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        if (!parseUnknownField(input, extensionRegistry,
                                tag)) {
                            done = true;
                        }
                        break;
                    }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        /**
         * Empty, as there are no fields; the static block and stream constructor still call it.
         */
        private void initFields() {
        }
 
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Only fills the size cache; no field bytes are written, so the encoded form is zero bytes
         * long.
         */
        @Override
        public void writeTo(
                com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            getSerializedSize();
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            // Always 0, memoized like the other types.
            size = 0;
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Reads the stream to its end and returns a message with no fields.
         */
        public static EmptyRequest parseFrom(
                java.io.InputStream stream)
                throws java.io.IOException {
            return PARSER.parseFrom(stream);
        }

    }
    
    /**
     * Marker interface for Identifier and its Builder.
     */
    public interface IdentifierOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * Two optional length-delimited fields: name (1), held as a String or ByteString, and value
     * (2), raw bytes. Report and Session embed it, and their merge paths call
     * newBuilder(prototype) to combine two identifiers.
     */
    public static final class Identifier extends com.google.protobuf.GeneratedMessageLite
            implements IdentifierOrBuilder {
        public Identifier getDefaultInstanceForType() { return getDefaultInstance(); }
        public Builder newBuilderForType() { return newBuilder(); }
        
        /**
         * Parser, also run by Report and Session for their field 1 through readMessage.
         */
        public static Parser<Identifier> PARSER = new com.google.protobuf.AbstractParser<Identifier>() {

            public Identifier parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                return new Identifier(input, extensionRegistry);
            }
        };

        /**
         * Default instance with empty name and value, used as the absent value in enclosing
         * messages.
         */
        private static final Identifier DEFAULT_INSTANCE = new Identifier( true);

        /**
         * Presence bits: 0x01 name, 0x02 value.
         */
        private int bitField;

        // Holds either a String or its encoded bytes
        private Object name;

        /**
         * Field 2 bytes, ByteString.EMPTY when absent.
         */
        private com.google.protobuf.ByteString value;

        private byte memoizedIsInitialized = -1;

        private int memoizedSerializedSize = -1;
        
        static {
            DEFAULT_INSTANCE.initFields();
        }
        
        /**
         * Target of Builder.buildPartial, which fills the fields afterwards.
         */
        private Identifier(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }
        
        private Identifier( boolean noInit) {
        }
        
        public static Identifier getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
        
        /**
         * Reads tag 10 = (1 << 3) | 2 as name and tag 18 = (2 << 3) | 2 as value; both are stored
         * as ByteString with no UTF-8 check or decoding.
         */
        private Identifier(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        if (!parseUnknownField(input, extensionRegistry,
                                tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        bitField |= 0x00000001;
                        // Stored as bytes, so getName returns them unchanged.
                        name = input.readBytes();
                        break;
                    }
                    case 18: {
                        bitField |= 0x00000002;
                        value = input.readBytes();
                        break;
                    }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public boolean hasName() {
            return ((bitField & 0x00000001) == 0x00000001);
        }

        /**
         * Returns name as bytes: a String set through the builder is encoded to UTF-8 on first
         * call and the ByteString replaces it in the field, so later calls skip the encoding. For
         * instance "é" becomes two bytes, so the encoded length can exceed the character count.
         */
        public com.google.protobuf.ByteString getName() {
            Object ref = name;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = 
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                // The cached bytes give the same wire output and size as encoding the String
                // again.
                name = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }

        }

        public boolean hasValue() {
            return ((bitField & 0x00000002) == 0x00000002);
        }

        public com.google.protobuf.ByteString getValue() {
            return value;
        }

        /**
         * Name starts as the empty String, which getName turns into bytes on first use.
         */
        private void initFields() {
            name = "";
            value = com.google.protobuf.ByteString.EMPTY;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Primes the size cache, then writes each flagged field; name goes through getName, so the
         * bytes computed while sizing are reused.
         */
        @Override
        public void writeTo(
                com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            getSerializedSize();
            if (((bitField & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getName());
            }
            if (((bitField & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, value);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            // With name "ab" and a 3-byte value: (1 + 1 + 2) + (1 + 1 + 3) = 9 bytes.
            size = 0;
            if (((bitField & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, getName());
            }
            if (((bitField & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(2, value);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parses one Identifier from the full stream.
         */
        public static Identifier parseFrom(
                java.io.InputStream stream)
                throws java.io.IOException {
            return PARSER.parseFrom(stream);
        }

        /**
         * Empty builder with no fields flagged.
         */
        public static Builder newBuilder() { return Builder.create(); }

        /**
         * Builder pre-filled with prototype's present fields; mergeIdentifier in Report and
         * Session relies on it.
         */
        public static Builder newBuilder(Identifier prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Builder with setName, setValue and a mergeFrom that copies present fields; buildPartial
         * copies values and bits into a new Identifier.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<Identifier, Builder>
                implements IdentifierOrBuilder {
            public Identifier getDefaultInstanceForType() { return Identifier.getDefaultInstance(); }

            /**
             * Bits 0x01 name, 0x02 value, as in the message.
             */
            private int bitField;

            /**
             * String or ByteString: a String from setName, or whatever object was copied from
             * another Identifier.
             */
            private Object name = "";

            private com.google.protobuf.ByteString value = com.google.protobuf.ByteString.EMPTY;

            // Overrides of the runtime's builder methods, delegating to the typed ones below

            @Override
            public Builder clone() {
                // Independent copy via cloneBuilder.
                return cloneBuilder();
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets both fields and clears both bits.
             */
            public Builder clear() {
                super.clear();
                name = "";
                bitField = (bitField & ~0x00000001);
                value = com.google.protobuf.ByteString.EMPTY;
                bitField = (bitField & ~0x00000002);
                return this;
            }

            /**
             * Snapshot through buildPartial merged into a fresh builder.
             */
            public Builder cloneBuilder() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * isInitialized is always true, so this returns buildPartial's result.
             */
            public Identifier build() {
                Identifier result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException((com.google.protobuf.MessageLite) result);
                }
                return result;
            }

            /**
             * Copies both fields by reference and then the bits, so an unflagged name still
             * carries "" into the message.
             */
            public Identifier buildPartial() {
                Identifier result = new Identifier(this);
                int from_bitField = bitField;
                int to_bitField = 0;
                if (((from_bitField & 0x00000001) == 0x00000001)) {
                    to_bitField |= 0x00000001;
                }
                result.name = name;
                if (((from_bitField & 0x00000002) == 0x00000002)) {
                    to_bitField |= 0x00000002;
                }
                result.value = value;
                result.bitField = to_bitField;
                return result;
            }

            /**
             * Copies other's raw name object, String or ByteString, without converting it, and
             * sets value through setValue; fields absent in other stay as they are. If this
             * builder holds name "x" and other has only a value, name stays "x" and value is
             * replaced.
             */
            public Builder mergeFrom(Identifier other) {
                if (other == Identifier.getDefaultInstance()) return this;
                if (other.hasName()) {
                    bitField |= 0x00000001;
                    name = other.name;
                    
                }
                if (other.hasValue()) {
                    setValue(other.getValue());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                // A partially parsed Identifier is merged before the exception is rethrown, so
                // fields read before a failure survive.
                Identifier parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                }
                catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Identifier) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Stores the String as given; conversion to bytes waits for getName on the built
             * message.
             */
            public Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField |= 0x00000001;
                name = value;

                return this;
            }

            /**
             * The parameter shadows the field, hence this.value; null is rejected first.
             */
            public Builder setValue(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField |= 0x00000002;
                this.value = value;

                return this;
            }
        }

    }
    
    /**
     * Marker interface for Device and its Builder.
     */
    public interface DeviceOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * Message with eleven optional fields numbered 2 to 12: ten strings held as String or
     * ByteString, and firstSeen, an int64 at field 5. A tag for field number 1 reaches the default
     * branch and is skipped.
     */
    public static final class Device extends com.google.protobuf.GeneratedMessageLite
            implements DeviceOrBuilder {
        public Device getDefaultInstanceForType() { return getDefaultInstance(); }
        public Builder newBuilderForType() { return newBuilder(); }
        
        /**
         * Parser, also run by Report and Session to read their nested device.
         */
        public static Parser<Device> PARSER = new com.google.protobuf.AbstractParser<Device>() {

            public Device parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                return new Device(input, extensionRegistry);
            }
        };

        /**
         * Default instance with all strings empty and firstSeen zero.
         */
        private static final Device DEFAULT_INSTANCE = new Device( true);

        /**
         * Presence bits follow field order: each bit is 1 << (field number - 2), so deviceId
         * (field 2) is 0x001, firstSeen (field 5) is 0x008 and country (field 12) is 0x400.
         */
        private int bitField;

        // String fields hold either a String or its encoded bytes
        private Object deviceId;

        private Object model;

        private Object manufacturer;

        /**
         * Field 5, an int64 varint, zero when absent; the only non-string field.
         */
        private long firstSeen;

        private Object osVersion;

        private Object locale;

        private Object timezone;

        private Object appVersion;

        private Object carrier;

        private Object language;

        private Object country;

        private byte memoizedIsInitialized = -1;

        private int memoizedSerializedSize = -1;

        static {
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * Target of Builder.buildPartial, which fills the fields afterwards.
         */
        private Device(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private Device( boolean noInit) {
        }

        public static Device getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Reads tags 18, 26, 34 and then 50 to 98 in steps of 8, each (n << 3) | 2 for string
         * field n, plus tag 40 = (5 << 3) | 0 for firstSeen as a varint. String fields are stored
         * as raw ByteStrings.
         */
        private Device(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        if (!parseUnknownField(input, extensionRegistry,
                                tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 18: {
                        bitField |= 0x00000001;
                        deviceId = input.readBytes();
                        break;
                    }
                    case 26: {
                        bitField |= 0x00000002;
                        model = input.readBytes();
                        break;
                    }
                    case 34: {
                        bitField |= 0x00000004;
                        manufacturer = input.readBytes();
                        break;
                    }
                    case 40: {
                        bitField |= 0x00000008;
                        // Signed 64-bit varint.
                        firstSeen = input.readInt64();
                        break;
                    }
                    case 50: {
                        bitField |= 0x00000010;
                        osVersion = input.readBytes();
                        break;
                    }
                    case 58: {
                        bitField |= 0x00000020;
                        locale = input.readBytes();
                        break;
                    }
                    case 66: {
                        bitField |= 0x00000040;
                        timezone = input.readBytes();
                        break;
                    }
                    case 74: {
                        bitField |= 0x00000080;
                        appVersion = input.readBytes();
                        break;
                    }
                    case 82: {
                        bitField |= 0x00000100;
                        carrier = input.readBytes();
                        break;
                    }
                    case 90: {
                        bitField |= 0x00000200;
                        language = input.readBytes();
                        break;
                    }
                    case 98: {
                        bitField |= 0x00000400;
                        country = input.readBytes();
                        break;
                    }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public boolean hasDeviceId() {
            return ((bitField & 0x00000001) == 0x00000001);
        }

        /**
         * Works like Identifier.getName: a String is UTF-8 encoded once and the ByteString cached
         * in its place, while parsed values are already bytes and returned directly. Each string
         * getter below follows the same pattern for its own field.
         */
        public com.google.protobuf.ByteString getDeviceId() {
            Object ref = deviceId;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                deviceId = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public boolean hasModel() {
            return ((bitField & 0x00000002) == 0x00000002);
        }

        public com.google.protobuf.ByteString getModel() {
            Object ref = model;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                model = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public boolean hasManufacturer() {
            return ((bitField & 0x00000004) == 0x00000004);
        }

        public com.google.protobuf.ByteString getManufacturer() {
            Object ref = manufacturer;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                manufacturer = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public boolean hasFirstSeen() {
            return ((bitField & 0x00000008) == 0x00000008);
        }

        /**
         * Plain long; no conversion involved.
         */
        public long getFirstSeen() {
            return firstSeen;
        }

        public boolean hasOsVersion() {
            return ((bitField & 0x00000010) == 0x00000010);
        }

        public com.google.protobuf.ByteString getOsVersion() {
            Object ref = osVersion;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                osVersion = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public boolean hasLocale() {
            return ((bitField & 0x00000020) == 0x00000020);
        }

        public com.google.protobuf.ByteString getLocale() {
            Object ref = locale;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                locale = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public boolean hasTimezone() {
            return ((bitField & 0x00000040) == 0x00000040);
        }

        public com.google.protobuf.ByteString getTimezone() {
            Object ref = timezone;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                timezone = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public boolean hasAppVersion() {
            return ((bitField & 0x00000080) == 0x00000080);
        }

        public com.google.protobuf.ByteString getAppVersion() {
            Object ref = appVersion;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                appVersion = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public boolean hasCarrier() {
            return ((bitField & 0x00000100) == 0x00000100);
        }

        public com.google.protobuf.ByteString getCarrier() {
            Object ref = carrier;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                carrier = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public boolean hasLanguage() {
            return ((bitField & 0x00000200) == 0x00000200);
        }

        public com.google.protobuf.ByteString getLanguage() {
            Object ref = language;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                language = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public boolean hasCountry() {
            return ((bitField & 0x00000400) == 0x00000400);
        }

        public com.google.protobuf.ByteString getCountry() {
            Object ref = country;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                country = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Strings start as "", turned into bytes by their getters on first use.
         */
        private void initFields() {
            deviceId = "";
            model = "";
            manufacturer = "";
            firstSeen = 0L;
            osVersion = "";
            locale = "";
            timezone = "";
            appVersion = "";
            carrier = "";
            language = "";
            country = "";
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Primes the size cache, then writes flagged fields in order 2 to 12 through the getters,
         * which encode any String field and cache the bytes.
         */
        @Override
        public void writeTo(
                com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            getSerializedSize();
            if (((bitField & 0x00000001) == 0x00000001)) {
                output.writeBytes(2, getDeviceId());
            }
            if (((bitField & 0x00000002) == 0x00000002)) {
                output.writeBytes(3, getModel());
            }
            if (((bitField & 0x00000004) == 0x00000004)) {
                output.writeBytes(4, getManufacturer());
            }
            if (((bitField & 0x00000008) == 0x00000008)) {
                output.writeInt64(5, firstSeen);
            }
            if (((bitField & 0x00000010) == 0x00000010)) {
                output.writeBytes(6, getOsVersion());
            }
            if (((bitField & 0x00000020) == 0x00000020)) {
                output.writeBytes(7, getLocale());
            }
            if (((bitField & 0x00000040) == 0x00000040)) {
                output.writeBytes(8, getTimezone());
            }
            if (((bitField & 0x00000080) == 0x00000080)) {
                output.writeBytes(9, getAppVersion());
            }
            if (((bitField & 0x00000100) == 0x00000100)) {
                output.writeBytes(10, getCarrier());
            }
            if (((bitField & 0x00000200) == 0x00000200)) {
                output.writeBytes(11, getLanguage());
            }
            if (((bitField & 0x00000400) == 0x00000400)) {
                output.writeBytes(12, getCountry());
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            // Sums each flagged field. With only model "ab" and firstSeen 1: (1 + 1 + 2) + (1 + 1)
            // = 6 bytes. The getters called here already encode String fields, so writeTo reuses
            // the cached bytes.
            size = 0;
            if (((bitField & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, getDeviceId());
            }
            if (((bitField & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, getModel());
            }
            if (((bitField & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(4, getManufacturer());
            }
            if (((bitField & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(5, firstSeen);
            }
            if (((bitField & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(6, getOsVersion());
            }
            if (((bitField & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(7, getLocale());
            }
            if (((bitField & 0x00000040) == 0x00000040)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(8, getTimezone());
            }
            if (((bitField & 0x00000080) == 0x00000080)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(9, getAppVersion());
            }
            if (((bitField & 0x00000100) == 0x00000100)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(10, getCarrier());
            }
            if (((bitField & 0x00000200) == 0x00000200)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(11, getLanguage());
            }
            if (((bitField & 0x00000400) == 0x00000400)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(12, getCountry());
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Java serialization is delegated to the base class.
         */
        @Override
        protected Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parses one Device from the full stream.
         */
        public static Device parseFrom(
                java.io.InputStream stream)
                throws java.io.IOException {
            return PARSER.parseFrom(stream);
        }

        public static Builder newBuilder() { return Builder.create(); }

        /**
         * Pre-filled builder; mergeDevice in Report and Session uses it to combine two devices.
         */
        public static Builder newBuilder(Device prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Builder with setters for firstSeen, osVersion, timezone, appVersion and carrier;
         * deviceId, model, manufacturer, locale, language and country get values here only through
         * mergeFrom from a Device.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<Device, Builder>
                implements DeviceOrBuilder {
            public Device getDefaultInstanceForType() { return Device.getDefaultInstance(); }

            /**
             * Same bit layout as Device.bitField.
             */
            private int bitField;

            private Object deviceId = "";

            private Object model = "";

            private Object manufacturer = "";

            private long firstSeen;

            private Object osVersion = "";

            private Object locale = "";

            private Object timezone = "";

            private Object appVersion = "";

            private Object carrier = "";

            private Object language = "";

            private Object country = "";

            // Overrides of the runtime's builder methods, delegating to the typed ones below

            @Override
            public Builder clone() {
                // Independent copy via cloneBuilder.
                return cloneBuilder();
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets all eleven fields to defaults and clears every bit.
             */
            public Builder clear() {
                super.clear();
                deviceId = "";
                bitField = (bitField & ~0x00000001);
                model = "";
                bitField = (bitField & ~0x00000002);
                manufacturer = "";
                bitField = (bitField & ~0x00000004);
                firstSeen = 0L;
                bitField = (bitField & ~0x00000008);
                osVersion = "";
                bitField = (bitField & ~0x00000010);
                locale = "";
                bitField = (bitField & ~0x00000020);
                timezone = "";
                bitField = (bitField & ~0x00000040);
                appVersion = "";
                bitField = (bitField & ~0x00000080);
                carrier = "";
                bitField = (bitField & ~0x00000100);
                language = "";
                bitField = (bitField & ~0x00000200);
                country = "";
                bitField = (bitField & ~0x00000400);
                return this;
            }

            /**
             * Snapshot via buildPartial merged into a fresh builder; raw String or ByteString
             * objects carry over unchanged.
             */
            public Builder cloneBuilder() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * Always returns buildPartial's result, since isInitialized is true.
             */
            public Device build() {
                Device result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException((com.google.protobuf.MessageLite) result);
                }
                return result;
            }

            /**
             * Copies all eleven values and the bits into a new Device by reference; String objects
             * from the builder become the message's and are encoded later by its getters.
             */
            public Device buildPartial() {
                Device result = new Device(this);
                int from_bitField = bitField;
                int to_bitField = 0;
                if (((from_bitField & 0x00000001) == 0x00000001)) {
                    to_bitField |= 0x00000001;
                }
                result.deviceId = deviceId;
                if (((from_bitField & 0x00000002) == 0x00000002)) {
                    to_bitField |= 0x00000002;
                }
                result.model = model;
                if (((from_bitField & 0x00000004) == 0x00000004)) {
                    to_bitField |= 0x00000004;
                }
                result.manufacturer = manufacturer;
                if (((from_bitField & 0x00000008) == 0x00000008)) {
                    to_bitField |= 0x00000008;
                }
                result.firstSeen = firstSeen;
                if (((from_bitField & 0x00000010) == 0x00000010)) {
                    to_bitField |= 0x00000010;
                }
                result.osVersion = osVersion;
                if (((from_bitField & 0x00000020) == 0x00000020)) {
                    to_bitField |= 0x00000020;
                }
                result.locale = locale;
                if (((from_bitField & 0x00000040) == 0x00000040)) {
                    to_bitField |= 0x00000040;
                }
                result.timezone = timezone;
                if (((from_bitField & 0x00000080) == 0x00000080)) {
                    to_bitField |= 0x00000080;
                }
                result.appVersion = appVersion;
                if (((from_bitField & 0x00000100) == 0x00000100)) {
                    to_bitField |= 0x00000100;
                }
                result.carrier = carrier;
                if (((from_bitField & 0x00000200) == 0x00000200)) {
                    to_bitField |= 0x00000200;
                }
                result.language = language;
                if (((from_bitField & 0x00000400) == 0x00000400)) {
                    to_bitField |= 0x00000400;
                }
                result.country = country;
                result.bitField = to_bitField;
                return result;
            }

            /**
             * String fields present in other are copied as raw objects, keeping a String or
             * ByteString as it is, and firstSeen goes through setFirstSeen; absent fields keep
             * this builder's values. The default instance returns early by identity.
             */
            public Builder mergeFrom(Device other) {
                if (other == Device.getDefaultInstance()) return this;
                if (other.hasDeviceId()) {
                    bitField |= 0x00000001;
                    deviceId = other.deviceId;

                }
                if (other.hasModel()) {
                    bitField |= 0x00000002;
                    model = other.model;

                }
                if (other.hasManufacturer()) {
                    bitField |= 0x00000004;
                    manufacturer = other.manufacturer;

                }
                if (other.hasFirstSeen()) {
                    setFirstSeen(other.getFirstSeen());
                }
                if (other.hasOsVersion()) {
                    bitField |= 0x00000010;
                    osVersion = other.osVersion;

                }
                if (other.hasLocale()) {
                    bitField |= 0x00000020;
                    locale = other.locale;

                }
                if (other.hasTimezone()) {
                    bitField |= 0x00000040;
                    timezone = other.timezone;

                }
                if (other.hasAppVersion()) {
                    bitField |= 0x00000080;
                    appVersion = other.appVersion;

                }
                if (other.hasCarrier()) {
                    bitField |= 0x00000100;
                    carrier = other.carrier;

                }
                if (other.hasLanguage()) {
                    bitField |= 0x00000200;
                    language = other.language;

                }
                if (other.hasCountry()) {
                    bitField |= 0x00000400;
                    country = other.country;

                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                // A partially parsed Device is merged before the exception is rethrown.
                Device parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                }
                catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Device) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Flags field 5 even for 0, so an explicit zero is written as two bytes: tag 40 and a
             * zero varint.
             */
            public Builder setFirstSeen(long value) {
                bitField |= 0x00000008;
                firstSeen = value;

                return this;
            }

            /**
             * Rejects null first, then flags field 6 and stores the String for later encoding.
             */
            public Builder setOsVersion(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField |= 0x00000010;
                osVersion = value;

                return this;
            }

            /**
             * Field 8, bit 0x40; same null rule and lazy encoding as setOsVersion.
             */
            public Builder setTimezone(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField |= 0x00000040;
                timezone = value;

                return this;
            }

            /**
             * Field 9, bit 0x80; same null rule as setOsVersion.
             */
            public Builder setAppVersion(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField |= 0x00000080;
                appVersion = value;

                return this;
            }

            /**
             * Field 10, bit 0x100; same null rule as setOsVersion.
             */
            public Builder setCarrier(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField |= 0x00000100;
                carrier = value;

                return this;
            }
        }

    }

    /**
     * Marker interface implemented by Header2.
     */
    public interface HeaderOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * Message with a single optional bytes field, number 1. Like EmptyRequest it has no builder,
     * so instances come from PARSER or the default, and newBuilderForType and toBuilder throw
     * UnsupportedOperationException.
     */
    public static final class Header2 extends com.google.protobuf.GeneratedMessageLite
            implements HeaderOrBuilder {
        public Header2 getDefaultInstanceForType() { return DEFAULT_INSTANCE; }
        public com.google.protobuf.MessageLite.Builder newBuilderForType() { throw new UnsupportedOperationException("Header2 has no builder"); }
        public com.google.protobuf.MessageLite.Builder toBuilder() { throw new UnsupportedOperationException("Header2 has no builder"); }

        /**
         * Parser; each call runs the stream constructor.
         */
        public static Parser<Header2> PARSER = new com.google.protobuf.AbstractParser<Header2>() {

            public Header2 parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return new Header2(input, extensionRegistry);
            }
        };

        /**
         * Default with value EMPTY and no bit set, so it serializes to zero bytes.
         */
        private static final Header2 DEFAULT_INSTANCE = new Header2( true);

        /**
         * Bit 0x01 marks value as read from the wire.
         */
        private int bitField;

        private com.google.protobuf.ByteString value;

        private byte memoizedIsInitialized = -1;

        private int memoizedSerializedSize = -1;

        static {
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * No-init constructor for the default instance; the flag is not read.
         */
        private Header2( boolean noInit) {
        }

        /**
         * Reads tag 10 = (1 << 3) | 2 into value and skips every other tag; a repeated tag 10
         * keeps the last bytes.
         */
        private Header2(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        if (!parseUnknownField(input, extensionRegistry,
                                tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        bitField |= 0x00000001;
                        value = input.readBytes();
                        break;
                    }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        /**
         * Returns the stored bytes, EMPTY for the default or when tag 10 never appeared.
         */
        public com.google.protobuf.ByteString getValue() {
            return value;
        }

        private void initFields() {
            value = com.google.protobuf.ByteString.EMPTY;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes field 1 only when its bit is set, so the default instance writes nothing.
         */
        @Override
        public void writeTo(
                com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            getSerializedSize();
            if (((bitField & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, value);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            // A 20-byte value costs 1 tag byte + 1 length byte + 20 = 22 bytes.
            size = 0;
            if (((bitField & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(1, value);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Java serialization is delegated to the base class.
         */
        @Override
        protected Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parses one Header2 from the full stream.
         */
        public static Header2 parseFrom(
                java.io.InputStream stream)
                throws java.io.IOException {
            return PARSER.parseFrom(stream);
        }
    }

}
