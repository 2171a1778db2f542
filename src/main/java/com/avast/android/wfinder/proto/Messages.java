/*
 * Defines two protobuf-lite message types read from the protobuf wire format: RecordMessage, with
 * three byte-string fields and an int64 timestamp, and TextMessage, with one string field. Each
 * message records which fields were present in a private bit field, parses itself in a private
 * constructor reached through its static PARSER, and caches its encoded size for writeTo.
 * RecordMessage can also be assembled or copied through RecordBuilder, whose setters mark fields
 * present and whose buildPartial hands values and presence bits to a new message. TextMessage has
 * no builder, so it comes only from parsing or as the default instance.
 */
package com.avast.android.wfinder.proto;

import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class Messages {

    /**
     * Field values may switch between String and ByteString form on first access, but the encoded
     * content never changes after construction.
     */
    public static final class RecordMessage extends
            com.google.protobuf.GeneratedMessageLite implements RecordMessageOrBuilder {
        public RecordMessage getDefaultInstanceForType() { return getDefaultInstance(); }
        public RecordBuilder newBuilderForType() { return newBuilder(); }
        /**
         * Copies this message's present fields into a fresh builder, so edits made there do not
         * touch this message.
         */
        public RecordBuilder toBuilder() { return newBuilder().mergeFrom(this); }
        // Use RecordMessage.newBuilder() to construct.
        private RecordMessage(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            // Reached only from RecordBuilder.buildPartial, which assigns every field and the
            // presence bits itself, so initFields is not needed here.
            super(builder);
        }

        /**
         * Used only for the default instance; the static initializer calls initFields afterwards,
         * so its fields end up as empty strings and zero.
         */
        private RecordMessage(boolean noInit) {
        }

        /**
         * Shared empty message with no presence bits set; RecordBuilder.mergeFrom treats it as a
         * source with nothing to copy.
         */
        private static final RecordMessage defaultInstance;

        public static RecordMessage getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Presence bits: 0x1 name, 0x2 address, 0x4 tag, 0x8 timestamp. A bit is set when the
         * field is read from input or set through the builder, and writeTo emits only fields whose
         * bit is set.
         */
        private int bitField0;
        // Field 1, held either as String or as ByteString.
        private Object name;

        public boolean hasName() {
            return ((bitField0 & 0x00000001) == 0x00000001);
        }

        /**
         * A String value, as set through the builder, is encoded to UTF-8 once and the ByteString
         * replaces it in the field, so later calls return the same object. An absent field yields
         * empty bytes, because every construction path starts it as an empty string.
         */
        public com.google.protobuf.ByteString getName() {
            Object ref = name;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                name = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        private Object address;

        public boolean hasAddress() {
            return ((bitField0 & 0x00000002) == 0x00000002);
        }

        /**
         * Same one-time String-to-ByteString conversion as getName, for field 2.
         */
        public com.google.protobuf.ByteString getAddress() {
            Object ref = address;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                address = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        private Object tag;

        public boolean hasTag() {
            return ((bitField0 & 0x00000004) == 0x00000004);
        }

        /**
         * Same conversion for field 3; because the field shares its name with the local tag in the
         * parsing constructor, that constructor must write this.tag.
         */
        public com.google.protobuf.ByteString getTag() {
            Object ref = tag;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                tag = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Field 4, encoded as a varint int64; a negative value always takes the full ten varint
         * bytes.
         */
        private long timestamp;

        public boolean hasTimestamp() {
            return ((bitField0 & 0x00000008) == 0x00000008);
        }

        public long getTimestamp() {
            return timestamp;
        }

        /**
         * Sets the defaults an absent field reads back as; the parsing constructor calls it before
         * reading, so no field stays null.
         */
        private void initFields() {
            name = "";
            address = "";
            tag = "";
            timestamp = 0L;
        }

        /**
         * Cache for isInitialized: -1 means not yet computed, 1 means true. With no required
         * fields the answer is always true.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            // Computes and caches the size before any bytes are written, so memoizedSize is filled
            // even when only writeTo is called.
            getSerializedSize();
            // Fields are written in field-number order and only when present, so an unset field is
            // left out rather than written as empty.
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getName());
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getAddress());
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getTag());
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                output.writeInt64(4, timestamp);
            }
        }

        /**
         * -1 means not yet computed; keeping the cache is sound because no method changes the
         * encoded field values after construction.
         */
        private int memoizedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                // Each bytes field costs one tag byte, a varint length and the data: a name of
                // "abc" adds 1 + 1 + 3 = 5 bytes.
                size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(1, getName());
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(2, getAddress());
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(3, getTag());
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                // The timestamp costs a tag byte plus its varint: a value of 1 adds 2 bytes, while
                // any negative value adds 11.
                size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(4, timestamp);
            }
            memoizedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            // Leaves Java serialization to the replacement object supplied by
            // GeneratedMessageLite.
            return super.writeReplace();
        }

        public static RecordMessage parseFrom(
                InputStream input)
                throws IOException {
            // Runs the parsing constructor below through PARSER; malformed input surfaces as
            // InvalidProtocolBufferException.
            return PARSER.parseFrom(input);
        }

        public static RecordBuilder newBuilder() {
            return RecordBuilder.create();
        }

        /**
         * Parser for RecordMessage; parsePartialFrom builds the message straight from the coded
         * stream, and RecordBuilder.mergeFrom uses it as well.
         */
        public static Parser<RecordMessage> PARSER =
            new com.google.protobuf.AbstractParser<RecordMessage>() {

                public RecordMessage parsePartialFrom(
                        com.google.protobuf.CodedInputStream input,
                        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                        throws com.google.protobuf.InvalidProtocolBufferException {
                    return new RecordMessage(input, extensionRegistry);
                }
            };

        private RecordMessage(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Starts from the empty defaults so any field missing from the input reads back as
            // empty or zero.
            initFields();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    // readTag returns 0 at end of input, which ends the loop. A tag is the field
                    // number shifted left three bits plus the wire type: 10 is field 1
                    // length-delimited (1<<3|2), 18 is field 2, 26 is field 3, and 32 is field 4
                    // as a varint (4<<3|0).
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unknown fields are skipped; parseUnknownField returns false on an
                            // end-group tag, which also stops parsing.
                            if (!parseUnknownField(input, extensionRegistry,
                                    tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            // If field 1 appears more than once in the input, each occurrence
                            // overwrites the last, so the final one wins.
                            bitField0 |= 0x00000001;
                            name = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0 |= 0x00000002;
                            address = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0 |= 0x00000004;
                            // this.tag is required because the local int tag shadows the field
                            // inside this loop.
                            this.tag = input.readBytes();
                            break;
                        }
                        case 32: {
                            bitField0 |= 0x00000008;
                            timestamp = input.readInt64();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Attaching this partly filled message lets callers such as
                // RecordBuilder.mergeFrom keep the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O errors are rewrapped so the constructor throws only
                // InvalidProtocolBufferException, still carrying the partial message.
                throw new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on every exit path, so a partial message is finished the same way as a
                // complete one.
                makeExtensionsImmutable();
            }
        }

        /**
         * Mutable builder holding its own copies of the four fields and presence bits; it has
         * setters but no getters, and each build call produces a new message.
         */
        public static final class RecordBuilder extends
                com.google.protobuf.GeneratedMessageLite.Builder<RecordMessage, RecordBuilder> implements RecordMessageOrBuilder {
            public RecordMessage getDefaultInstanceForType() { return RecordMessage.getDefaultInstance(); }

            private int bitField0;

            /**
             * Starting as empty strings means buildPartial never gives a message a null field,
             * even for fields never set.
             */
            private Object name = "";
            private Object address = "";
            private Object tag = "";
            private long timestamp;

            // Construct using RecordMessage.newBuilder()
            private RecordBuilder() {
                initFields();
            }

            private void initFields() {

            }

            private static RecordBuilder create() {
                return new RecordBuilder();
            }

            /**
             * Resets each field to its default and clears its bit, so a later build yields a
             * message with the same content as the default instance.
             */
            public RecordBuilder clear() {
                super.clear();
                name = "";
                bitField0 = (bitField0 & ~0x00000001);
                address = "";
                bitField0 = (bitField0 & ~0x00000002);
                tag = "";
                bitField0 = (bitField0 & ~0x00000004);
                timestamp = 0L;
                bitField0 = (bitField0 & ~0x00000008);
                return this;
            }

            public RecordBuilder clone() {
                // Copies by building a snapshot message and merging it into a new builder; only
                // fields whose bit is set carry over, and unset fields already hold their
                // defaults.
                return create().mergeFrom(buildPartial());
            }

            public RecordMessage build() {
                RecordMessage result = buildPartial();
                // isInitialized() on a RecordMessage always returns true, so this branch never throws.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException((com.google.protobuf.MessageLite) result);
                }
                return result;
            }

            /**
             * All four values are copied regardless of their bits, but only set bits are carried
             * over, so an unset field reaches the message with its builder default and writeTo
             * leaves it out.
             */
            public RecordMessage buildPartial() {
                RecordMessage result = new RecordMessage(this);
                int from_bitField0_ = bitField0;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.name = name;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.address = address;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.tag = tag;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.timestamp = timestamp;
                result.bitField0 = to_bitField0_;
                return result;
            }

            public RecordBuilder mergeFrom(RecordMessage other) {
                // The default instance has no bits set, so returning early has the same effect as
                // running the checks below.
                if (other == RecordMessage.getDefaultInstance()) {
                    return this;
                }
                // Only fields present in other overwrite this builder; absent ones keep their
                // current values. The raw field objects are copied, so a String or ByteString
                // keeps its form.
                if (other.hasName()) {
                    bitField0 |= 0x00000001;
                    name = other.name;
                }
                if (other.hasAddress()) {
                    bitField0 |= 0x00000002;
                    address = other.address;
                }
                if (other.hasTag()) {
                    bitField0 |= 0x00000004;
                    tag = other.tag;
                }
                if (other.hasTimestamp()) {
                    // Goes through setTimestamp, which sets bit 0x8 just as the branches above set
                    // their bits by hand.
                    setTimestamp(other.getTimestamp());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Always true because RecordMessage has no required fields.
                return true;
            }

            /**
             * Parses a whole message from the stream and merges it into this builder. On a parse
             * error the partially read message is still merged in the finally block before the
             * exception propagates, so the builder keeps whatever fields were read before the
             * failure.
             */
            public RecordBuilder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                RecordMessage parsedMessage = null;
                try {
                    parsedMessage = RecordMessage.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (RecordMessage) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public RecordBuilder setName(
                    String value) {
                // Null is rejected before the bit is set, so a failed call leaves the builder
                // unchanged. The String is encoded to UTF-8 only when getName is first called on
                // the built message.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000001;
                name = value;
                return this;
            }

            public RecordBuilder setAddress(
                    String value) {
                // Same null rejection and presence marking as setName, for field 2.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000002;
                address = value;
                return this;
            }

            public RecordBuilder setTag(
                    String value) {
                // Same null rejection and presence marking as setName, for field 3.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000004;
                tag = value;
                return this;
            }

            public RecordBuilder setTimestamp(long value) {
                // Any long is accepted; setting zero still marks the field present, so it is
                // written as 2 bytes rather than left out.
                bitField0 |= 0x00000008;
                timestamp = value;
                return this;
            }
        }

        static {
            // The default instance bypasses parsing and gets its empty values from initFields; its
            // bitField0 stays 0, so it encodes to zero bytes.
            defaultInstance = new RecordMessage(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Declares no methods of its own; RecordMessage and RecordBuilder both implement it.
     */
    public interface RecordMessageOrBuilder
            extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * Single-field text message that can only be parsed or used as the default instance, because
     * both builder methods throw UnsupportedOperationException.
     */
    public static final class TextMessage extends
            com.google.protobuf.GeneratedMessageLite implements TextMessageOrBuilder {
        public TextMessage getDefaultInstanceForType() { return defaultInstance; }
        public com.google.protobuf.MessageLite.Builder newBuilderForType() { throw new UnsupportedOperationException("TextMessage has no builder"); }
        public com.google.protobuf.MessageLite.Builder toBuilder() { throw new UnsupportedOperationException("TextMessage has no builder"); }
        private TextMessage(boolean noInit) {
        }

        private static final TextMessage defaultInstance;

        /**
         * Only bit 0x1 is used; with no hasValue accessor, an absent value simply reads as the
         * empty string.
         */
        private int bitField0;
        // Field 1, held either as String or as ByteString.
        private Object value;

        /**
         * Decodes stored bytes as UTF-8 on demand. Keeping the ByteString when the bytes are
         * invalid UTF-8 means writeTo re-emits the original bytes rather than a lossy re-encoding,
         * at the cost of decoding again on every call.
         */
        public String getValue() {
            Object ref = value;
            String s;
            if (ref instanceof String) {
                s = (String) ref;
            } else {
                com.google.protobuf.ByteString bytes = (com.google.protobuf.ByteString) ref;
                s = bytes.toStringUtf8();
                // Cache the decoded string only when the bytes are valid
                if (bytes.isValidUtf8()) {
                    value = s;
                }
            }
            return s;
        }

        /**
         * Counterpart to getValue: a String is encoded once and replaced by its ByteString, which
         * writeTo and getSerializedSize then reuse.
         */
        public com.google.protobuf.ByteString getValueBytes() {
            Object ref = value;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                    com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                value = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        private void initFields() {
            value = "";
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            // Fills the size cache before writing, as RecordMessage does; an absent value writes
            // nothing, so the default instance encodes to zero bytes.
            getSerializedSize();
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getValueBytes());
            }
        }

        private int memoizedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                // One tag byte, a varint length and the data: a value of "hi" costs 1 + 1 + 2 = 4
                // bytes.
                size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(1, getValueBytes());
            }
            memoizedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace()
            throws ObjectStreamException {
            return super.writeReplace();
        }

        public static TextMessage parseFrom(
                InputStream input)
            throws IOException {
            return PARSER.parseFrom(input);
        }

        /**
         * Used by parseFrom; apart from the default instance, this parser is the only source of
         * TextMessage objects.
         */
        public static Parser<TextMessage> PARSER =
            new com.google.protobuf.AbstractParser<TextMessage>() {

                public TextMessage parsePartialFrom(
                        com.google.protobuf.CodedInputStream input,
                        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                        throws com.google.protobuf.InvalidProtocolBufferException {
                    return new TextMessage(input, extensionRegistry);
                }
            };

        private TextMessage(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    // Only tag 10, field 1 length-delimited, is recognised; any other field is
                    // skipped through parseUnknownField, and tag 0 marks the end of input.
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
                            bitField0 |= 0x00000001;
                            value = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Attaches the partial message as RecordMessage does, so any value already read is
                // reachable from the exception.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        static {
            // Default instance whose value is the empty string, with no presence bit set.
            defaultInstance = new TextMessage(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Declares no methods; only TextMessage implements it.
     */
    public interface TextMessageOrBuilder
            extends com.google.protobuf.MessageLiteOrBuilder {
    }
}
