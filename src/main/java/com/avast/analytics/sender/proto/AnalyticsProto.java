/*
 * Defines four protobuf-lite message types: CustomParam, a key/value text pair; Event, which holds
 * repeated int codes, repeated CustomParam entries, a time zone, a time, a blob and a blob type;
 * Identity, which holds guid and hwid text; and Product, which has no fields. Each has an
 * immutable message class and a mutable Builder. Data enters through Builder setters followed by
 * build, or through PARSER, whose private stream constructor reads tags until end of input. A
 * per-message bitField0_ mask records which optional fields were set, and writeTo and
 * getSerializedSize emit only those fields plus every repeated element. Event's parse, size and
 * write paths call into CustomParam's for its nested params.
 */
package com.avast.analytics.sender.proto;

/**
 * Burger analytics events and the identity/product sent with them.
 * Fields are numbered in the order listed here.
 */
public final class AnalyticsProto {
    /**
     * The private constructor keeps the holder from being instantiated, so it only groups the
     * nested message types.
     */
    private AnalyticsProto() {
    }

    /**
     * CustomParam and its Builder both implement this interface, but it declares no accessors, so
     * callers must use the concrete classes to read fields.
     */
    public interface CustomParamOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * An immutable key/value pair. Each text field is stored as either a String or a ByteString
     * and converted lazily in whichever direction a caller needs.
     */
    public static final class CustomParam extends com.google.protobuf.GeneratedMessageLite implements CustomParamOrBuilder {
        /**
         * Used only by Builder.buildPartial, which assigns the fields and presence bits directly
         * after this call.
         */
        private CustomParam(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Used only by the static block to create the shared default instance. Fields stay null
         * until that block calls initFields.
         */
        private CustomParam(boolean noInit) {
        }

        /**
         * The single empty CustomParam, compared by identity in Builder.mergeFrom to skip merging
         * a message that has nothing set.
         */
        private static final CustomParam defaultInstance;

        public static CustomParam getDefaultInstance() {
            return defaultInstance;
        }

        public CustomParam getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Decodes one message from the stream. Unknown fields are skipped rather than rejected,
         * and a later occurrence of the same field overwrites an earlier one.
         */
        private CustomParam(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Runs before the read loop so that fields absent from the input read back as ""
            // rather than null.
            initFields();
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at end of input, which is what ends the loop in the normal
                    // case.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Any tag not handled below goes to parseUnknownField, which skips
                            // that field. A false result stops the loop.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // A tag is the field number shifted left by 3, ORed with the wire type.
                        // Here (1 << 3) | 2 = 10 is field 1 with a length-delimited payload.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            // The raw bytes are kept as read, and getKey decides later whether to
                            // replace them with decoded text.
                            key_ = input.readBytes();
                            break;
                        }
                        // (2 << 3) | 2 = 18 is field 2, length-delimited.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            value_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Attaching this half-filled message lets Builder.mergeFrom keep the fields read
                // before the error.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Other stream failures are rewrapped so callers only ever see
                // InvalidProtocolBufferException, still carrying the partial message.
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // In a finally block, so it runs on both success and failure.
                makeExtensionsImmutable();
            }
        }

        /**
         * Used by the parseFrom helpers and by Event's parser for each nested params entry. Every
         * parse builds a fresh CustomParam through the stream constructor.
         */
        public static com.google.protobuf.Parser<CustomParam> PARSER =
                new com.google.protobuf.AbstractParser<CustomParam>() {
                    public CustomParam parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new CustomParam(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<CustomParam> getParserForType() {
            return PARSER;
        }

        /**
         * Bit 0x1 marks key as present and 0x2 marks value. Presence does not depend on content,
         * so a key explicitly set to "" still has its bit and is still written.
         */
        private int bitField0_;
        // optional key = 1;
        private Object key_;
        public boolean hasKey() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * Returns cached text directly. Otherwise it decodes the stored bytes as UTF-8 and caches
         * the String only when the bytes were valid.
         */
        public String getKey() {
            Object ref = key_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            // Invalid bytes stay in their original form, so getKeyBytes and writeTo still
            // reproduce exactly what was parsed instead of re-encoding the decoded text.
            if (bs.isValidUtf8()) {
                key_ = s;
            }
            return s;
        }
        /**
         * The reverse conversion: String text is encoded to UTF-8 once and cached as bytes, so
         * later size and write calls don't re-encode. Both forms are immutable, so swapping them
         * changes no observable value.
         */
        public com.google.protobuf.ByteString getKeyBytes() {
            Object ref = key_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                key_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        // optional value = 2;
        private Object value_;
        public boolean hasValue() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * Same lazy UTF-8 decoding as getKey, applied to the value field, including keeping
         * invalid bytes undecoded.
         */
        public String getValue() {
            Object ref = value_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                value_ = s;
            }
            return s;
        }
        /**
         * Same String-to-bytes caching as getKeyBytes, applied to the value field.
         */
        public com.google.protobuf.ByteString getValueBytes() {
            Object ref = value_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                value_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        /**
         * Empty-string defaults, shared by the parsing constructor and the default instance.
         */
        private void initFields() {
            key_ = "";
            value_ = "";
        }

        /**
         * -1 means not yet computed and 1 means initialized. This message has no required fields,
         * so the check always ends with 1.
         */
        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Calling getSerializedSize first fills the size cache before any bytes are written.
         * Fields go out in field-number order, and only those whose presence bit is set.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getKeyBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getValueBytes());
            }
        }

        /**
         * -1 means not yet computed. The result is cached after the first call to
         * getSerializedSize.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Each present field costs one tag byte, plus a varint length, plus its UTF-8 bytes. For
         * example, key "ab" alone gives 1 + 1 + 2 = 4, and adding value "xyz" adds 1 + 1 + 3 = 5,
         * for a total of 9.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, getKeyBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, getValueBytes());
            }
            // The cached size stays valid because the fields are not reassigned after
            // construction, and the lazy String/bytes swaps only happen when they yield the same
            // bytes.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Delegates Java serialization to the superclass's replacement object instead of
         * serializing these fields directly.
         */
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Each parseFrom overload delegates to PARSER. The ByteString and byte[] forms report
         * malformed data as InvalidProtocolBufferException, while the InputStream form can also
         * pass on IOException from the stream.
         */
        public static CustomParam parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CustomParam parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CustomParam parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts from an empty builder and copies only the fields the prototype has marked
         * present.
         */
        public static Builder newBuilder(CustomParam prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Holds field values and presence bits until build or buildPartial copies them into a new
         * CustomParam. The builder can keep changing afterwards without affecting messages already
         * built.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<CustomParam, Builder>
                implements CustomParamOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets both values and all presence bits, so a following build produces a message
             * equal to the default instance.
             */
            public Builder clear() {
                super.clear();
                key_ = "";
                value_ = "";
                bitField0_ = 0;
                return this;
            }

            /**
             * Snapshots the current state through buildPartial and merges it into a fresh builder.
             * Since the stored values are immutable String or ByteString objects, the two builders
             * don't affect each other.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public CustomParam getDefaultInstanceForType() {
                return CustomParam.getDefaultInstance();
            }

            /**
             * The isInitialized check always passes for this type, because it has no required
             * fields, so build returns the same result as buildPartial.
             */
            public CustomParam build() {
                CustomParam result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Presence bits are copied one by one. The field objects are copied even when unset,
             * in which case they hold "".
             */
            public CustomParam buildPartial() {
                CustomParam result = new CustomParam(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.key_ = key_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.value_ = value_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Overwrites only the fields the other message has set, and leaves unset ones alone.
             * For example, a builder holding key "a" merged with a message holding only value "b"
             * ends with key "a" and value "b".
             */
            public Builder mergeFrom(CustomParam other) {
                if (other == CustomParam.getDefaultInstance()) return this;
                if (other.hasKey()) {
                    bitField0_ |= 0x00000001;
                    // Takes the other message's stored object as is, whether it is currently a
                    // String or a ByteString.
                    key_ = other.key_;
                }
                if (other.hasValue()) {
                    bitField0_ |= 0x00000002;
                    value_ = other.value_;
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a complete message from the stream and merges it. On a parse error, the
             * partially read message is still merged in the finally block before the exception
             * propagates, so the builder keeps whatever fields were read.
             */
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                CustomParam parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (CustomParam) e.getUnfinishedMessage();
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
             * Same 0x1 presence bit as in the message. Starts as "" so getKey works before any
             * setter is called.
             */
            private Object key_ = "";
            public boolean hasKey() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * Unlike the message's getKey, this replaces stored bytes with the decoded String
             * unconditionally, so a later build carries the String form and writes its UTF-8
             * encoding.
             */
            public String getKey() {
                Object ref = key_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    key_ = s;
                    return s;
                }
                return (String) ref;
            }
            /**
             * Stores the bytes as given without checking UTF-8. Null is rejected before the
             * presence bit changes.
             */
            public Builder setKeyBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                key_ = value;
                return this;
            }
            /**
             * Null is rejected before either the value or the presence bit changes, so a failed
             * call leaves the builder as it was.
             */
            public Builder setKey(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                key_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }
            /**
             * Clears the bit so the key is omitted from output, and restores "" so getKey still
             * returns a non-null value.
             */
            public Builder clearKey() {
                bitField0_ = (bitField0_ & ~0x00000001);
                key_ = "";
                return this;
            }

            private Object value_ = "";
            public boolean hasValue() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * Same unconditional decode-and-cache as the builder's getKey, applied to the value
             * field.
             */
            public String getValue() {
                Object ref = value_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    value_ = s;
                    return s;
                }
                return (String) ref;
            }
            /**
             * Bytes are stored unchecked, with presence bit 0x2. Null is rejected first.
             */
            public Builder setValueBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                value_ = value;
                return this;
            }
            public Builder setValue(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                value_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }
            /**
             * Omits value from the next build's output and restores the "" default.
             */
            public Builder clearValue() {
                bitField0_ = (bitField0_ & ~0x00000002);
                value_ = "";
                return this;
            }

        }

        static {
            // initFields must run here because the noInit constructor leaves both fields null.
            // Without it, getKey on the default instance would fail on a null reference.
            defaultInstance = new CustomParam(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Implemented by Event and its Builder, but it declares no accessors of its own.
     */
    public interface EventOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * An immutable event holding two repeated fields, type and params, and four optional scalars.
     * Repeated fields have no presence bit: an empty list simply writes nothing.
     */
    public static final class Event extends com.google.protobuf.GeneratedMessageLite implements EventOrBuilder {
        private Event(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private Event(boolean noInit) {
        }

        private static final Event defaultInstance;

        public static Event getDefaultInstance() {
            return defaultInstance;
        }

        public Event getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Reads tags until end of input. Repeated fields accumulate across every occurrence, while
         * each optional scalar keeps the last value read.
         */
        private Event(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            // Local to this parse. 0x1 means type_ has been replaced by a private ArrayList, and
            // 0x2 means the same for params_. The finally block uses it to decide which lists to
            // freeze.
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
                        // Tag 8 is (1 << 3) | 0, one unpacked varint element of field 1.
                        // initFields left an immutable emptyList here, so a growable list is
                        // allocated before the first add.
                        case 8: {
                            if ((mutable_bitField0_ & 0x00000001) != 0x00000001) {
                                type_ = new java.util.ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            type_.add(input.readInt32());
                            break;
                        }
                        // Tag 10 is field 1 in packed form: a byte length followed by back-to-back
                        // varints. For example, length 2 followed by bytes 5 and 7 appends 5 and
                        // then 7.
                        case 10: {
                            int length = input.readRawVarint32();
                            // pushLimit confines the reads that follow to this packed run, and its
                            // return value is the outer limit, which must be restored afterwards.
                            int limit = input.pushLimit(length);
                            // Allocates only when the run actually has bytes, so an empty packed
                            // run leaves the immutable emptyList untouched and nothing is added to
                            // it.
                            if ((mutable_bitField0_ & 0x00000001) != 0x00000001 && input.getBytesUntilLimit() > 0) {
                                type_ = new java.util.ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                type_.add(input.readInt32());
                            }
                            // Restores the enclosing limit so parsing resumes with the fields
                            // after the packed run.
                            input.popLimit(limit);
                            break;
                        }
                        // Tag 18 is (2 << 3) | 2. Each occurrence is one length-prefixed
                        // CustomParam decoded by CustomParam.PARSER and appended in input order.
                        case 18: {
                            if ((mutable_bitField0_ & 0x00000002) != 0x00000002) {
                                params_ = new java.util.ArrayList<CustomParam>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            params_.add(input.readMessage(CustomParam.PARSER, extensionRegistry));
                            break;
                        }
                        // Tag 24 is field 3 as a varint. The message presence bits start at 0x4,
                        // because bits 0x1 and 0x2 belong to the repeated fields in the builder's
                        // mask.
                        case 24: {
                            bitField0_ |= 0x00000004;
                            timeZone_ = input.readInt32();
                            break;
                        }
                        // Tag 32 is field 4, read as a 64-bit varint.
                        case 32: {
                            bitField0_ |= 0x00000008;
                            time_ = input.readInt64();
                            break;
                        }
                        // Tag 42 is field 5, length-delimited. The bytes are kept as a ByteString
                        // with no decoding.
                        case 42: {
                            bitField0_ |= 0x00000010;
                            blob_ = input.readBytes();
                            break;
                        }
                        // Tag 48 is field 6 as a varint, presence bit 0x20.
                        case 48: {
                            bitField0_ |= 0x00000020;
                            blobType_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs even after a failure, so the unfinished message attached to the exception
                // also exposes only read-only lists.
                if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                    type_ = java.util.Collections.unmodifiableList(type_);
                }
                if ((mutable_bitField0_ & 0x00000002) == 0x00000002) {
                    params_ = java.util.Collections.unmodifiableList(params_);
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Used by the parseFrom helpers and Builder.mergeFrom, creating a fresh Event per parse.
         */
        public static com.google.protobuf.Parser<Event> PARSER =
                new com.google.protobuf.AbstractParser<Event>() {
                    public Event parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new Event(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<Event> getParserForType() {
            return PARSER;
        }

        /**
         * Only bits 0x4 to 0x20 are used in the message, marking timeZone, time, blob and
         * blobType.
         */
        private int bitField0_;
        // repeated type = 1;
        private java.util.List<Integer> type_;
        /**
         * Returns the stored list itself, with no copy. It is either an empty list or a read-only
         * wrapper from parsing or buildPartial, so callers cannot change it.
         */
        public java.util.List<Integer> getTypeList() {
            return type_;
        }
        public int getTypeCount() {
            return type_.size();
        }
        /**
         * Unboxes the stored Integer. An index outside 0 to getTypeCount() - 1 throws from
         * List.get.
         */
        public int getType(int index) {
            return type_.get(index);
        }

        // repeated params = 2;
        private java.util.List<CustomParam> params_;
        public java.util.List<CustomParam> getParamsList() {
            return params_;
        }
        public int getParamsCount() {
            return params_.size();
        }
        public CustomParam getParams(int index) {
            return params_.get(index);
        }

        // optional timeZone = 3;
        private int timeZone_;
        public boolean hasTimeZone() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * Returns 0 when unset, so use hasTimeZone to tell an explicit 0 from an absent value.
         */
        public int getTimeZone() {
            return timeZone_;
        }

        // optional time = 4;
        private long time_;
        public boolean hasTime() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public long getTime() {
            return time_;
        }

        // optional blob = 5;
        private com.google.protobuf.ByteString blob_;
        public boolean hasBlob() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        /**
         * Returns ByteString.EMPTY when unset, never null.
         */
        public com.google.protobuf.ByteString getBlob() {
            return blob_;
        }

        // optional blobType = 6;
        private int blobType_;
        public boolean hasBlobType() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        public int getBlobType() {
            return blobType_;
        }

        /**
         * Immutable empty lists and zero or empty scalars. Parsing replaces a list only when
         * elements arrive.
         */
        private void initFields() {
            type_ = java.util.Collections.emptyList();
            params_ = java.util.Collections.emptyList();
            timeZone_ = 0;
            time_ = 0L;
            blob_ = com.google.protobuf.ByteString.EMPTY;
            blobType_ = 0;
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Field 1 is written unpacked, one tag per element, even though the parser also accepts
         * the packed form. For example, types 5 and 7 produce tag 8, then 5, then tag 8, then 7.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            for (int i = 0; i < type_.size(); i++) {
                output.writeInt32(1, type_.get(i));
            }
            for (int i = 0; i < params_.size(); i++) {
                // writeMessage needs each param's size for its length prefix. The
                // getSerializedSize call above has already cached those sizes.
                output.writeMessage(2, params_.get(i));
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt32(3, timeZone_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt64(4, time_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, blob_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeInt32(6, blobType_);
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * Sums the cost of every list element and each present scalar. For example, types 5 and 7
         * cost 2 × (1 + 1) = 4, and time 1000 costs 1 + 2 = 3, for 7 in total. A negative int32
         * such as a negative timeZone takes a 10-byte varint, so it costs 11.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < type_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, type_.get(i));
            }
            for (int i = 0; i < params_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, params_.get(i));
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(3, timeZone_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(4, time_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(5, blob_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(6, blobType_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Delegates Java serialization to the superclass's replacement object.
         */
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static Event parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Event parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Event parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Copies the prototype's lists and set scalars into a fresh builder through
         * mergeFrom(Event).
         */
        public static Builder newBuilder(Event prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builds Events with copy-on-write lists. In this builder's mask, bits 0x1 and 0x2 mean
         * that type_ or params_ is a private ArrayList it may change, not that the field is
         * present.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Event, Builder>
                implements EventOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Replaces both lists with fresh empty ones and clears every bit, including the
             * mutability bits, so the next add allocates a new list.
             */
            public Builder clear() {
                super.clear();
                type_ = java.util.Collections.emptyList();
                params_ = java.util.Collections.emptyList();
                timeZone_ = 0;
                time_ = 0L;
                blob_ = com.google.protobuf.ByteString.EMPTY;
                blobType_ = 0;
                bitField0_ = 0;
                return this;
            }

            /**
             * buildPartial freezes the lists and clears the mutability bits in this builder, so
             * both builders start out sharing the frozen lists. Whichever one adds an element
             * first copies before changing anything.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Event getDefaultInstanceForType() {
                return Event.getDefaultInstance();
            }

            public Event build() {
                Event result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Unlike the scalar bits, the list bits are read from the live bitField0_, because
             * this method changes them as it goes.
             */
            public Event buildPartial() {
                Event result = new Event(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                // Wraps the list as read-only and clears its mutability bit, so a later addType
                // copies instead of changing the list now owned by the built Event. For example,
                // addType(1), then build, then addType(2) leaves the built Event with [1] and the
                // builder with [1, 2].
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    type_ = java.util.Collections.unmodifiableList(type_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.type_ = type_;
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    params_ = java.util.Collections.unmodifiableList(params_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.params_ = params_;
                // Scalar presence bits are copied from the snapshot taken before the list bits
                // were cleared.
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.timeZone_ = timeZone_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.time_ = time_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.blob_ = blob_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.blobType_ = blobType_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * List elements from the other message are appended after this builder's own elements.
             * Scalars overwrite only when the other message has them set.
             */
            public Builder mergeFrom(Event other) {
                if (other == Event.getDefaultInstance()) return this;
                if (!other.type_.isEmpty()) {
                    // When this builder's list is empty, it adopts the other message's read-only
                    // list without copying and clears its mutability bit, so a later append copies
                    // first.
                    if (type_.isEmpty()) {
                        type_ = other.type_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        // Otherwise the list is made private with copy-on-write, and the other
                        // message's elements are appended. Own [1] merged with other [2, 3] gives
                        // [1, 2, 3].
                        ensureTypeIsMutable();
                        type_.addAll(other.type_);
                    }
                }
                if (!other.params_.isEmpty()) {
                    if (params_.isEmpty()) {
                        params_ = other.params_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureParamsIsMutable();
                        params_.addAll(other.params_);
                    }
                }
                if (other.hasTimeZone()) {
                    // Going through the setters also sets the matching presence bit in this
                    // builder.
                    setTimeZone(other.getTimeZone());
                }
                if (other.hasTime()) {
                    setTime(other.getTime());
                }
                if (other.hasBlob()) {
                    setBlob(other.getBlob());
                }
                if (other.hasBlobType()) {
                    setBlobType(other.getBlobType());
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Merges one parsed Event. After a parse error, the fields read before it are still
             * merged in the finally block, and then the exception is rethrown.
             */
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                Event parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Event) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private java.util.List<Integer> type_ = java.util.Collections.emptyList();
            /**
             * Copies the current list into a new ArrayList the first time this builder needs to
             * change it. The source list may be shared with a built or merged Event.
             */
            private void ensureTypeIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    type_ = new java.util.ArrayList<Integer>(type_);
                    bitField0_ |= 0x00000001;
                }
            }
            /**
             * A read-only view. It tracks later additions only while the same ArrayList stays in
             * place, and a copy-on-write or clearType call detaches it.
             */
            public java.util.List<Integer> getTypeList() {
                return java.util.Collections.unmodifiableList(type_);
            }
            public int getTypeCount() {
                return type_.size();
            }
            public Builder addType(int value) {
                ensureTypeIsMutable();
                type_.add(value);
                return this;
            }
            /**
             * Appends through the library's addAll helper after making the list private.
             */
            public Builder addAllType(Iterable<? extends Integer> values) {
                ensureTypeIsMutable();
                com.google.protobuf.GeneratedMessageLite.Builder.addAll(values, type_);
                return this;
            }
            /**
             * Drops the current list rather than clearing it in place, because it may be shared
             * with a built message.
             */
            public Builder clearType() {
                type_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            private java.util.List<CustomParam> params_ = java.util.Collections.emptyList();
            private void ensureParamsIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    params_ = new java.util.ArrayList<CustomParam>(params_);
                    bitField0_ |= 0x00000002;
                }
            }
            public java.util.List<CustomParam> getParamsList() {
                return java.util.Collections.unmodifiableList(params_);
            }
            public int getParamsCount() {
                return params_.size();
            }
            /**
             * Null is rejected before the list is copied or changed.
             */
            public Builder addParams(CustomParam value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureParamsIsMutable();
                params_.add(value);
                return this;
            }
            /**
             * Builds the element immediately, so later changes to builderForValue do not alter the
             * entry already appended.
             */
            public Builder addParams(CustomParam.Builder builderForValue) {
                ensureParamsIsMutable();
                params_.add((CustomParam) builderForValue.build());
                return this;
            }
            public Builder addAllParams(Iterable<? extends CustomParam> values) {
                ensureParamsIsMutable();
                com.google.protobuf.GeneratedMessageLite.Builder.addAll(values, params_);
                return this;
            }
            public Builder clearParams() {
                params_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            private int timeZone_ = 0;
            public boolean hasTimeZone() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public int getTimeZone() {
                return timeZone_;
            }
            /**
             * Any int is accepted, with no range check. Negative values are legal but cost 10
             * varint bytes on the wire.
             */
            public Builder setTimeZone(int value) {
                timeZone_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }
            public Builder clearTimeZone() {
                bitField0_ = (bitField0_ & ~0x00000004);
                timeZone_ = 0;
                return this;
            }

            private long time_ = 0L;
            public boolean hasTime() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            public long getTime() {
                return time_;
            }
            /**
             * Any long is accepted and is stored as is.
             */
            public Builder setTime(long value) {
                time_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }
            public Builder clearTime() {
                bitField0_ = (bitField0_ & ~0x00000008);
                time_ = 0L;
                return this;
            }

            private com.google.protobuf.ByteString blob_ = com.google.protobuf.ByteString.EMPTY;
            public boolean hasBlob() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            public com.google.protobuf.ByteString getBlob() {
                return blob_;
            }
            /**
             * Null is rejected. The ByteString is stored by reference and is not decoded.
             */
            public Builder setBlob(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                blob_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }
            public Builder clearBlob() {
                bitField0_ = (bitField0_ & ~0x00000010);
                blob_ = com.google.protobuf.ByteString.EMPTY;
                return this;
            }

            private int blobType_ = 0;
            public boolean hasBlobType() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }
            public int getBlobType() {
                return blobType_;
            }
            /**
             * Any int is accepted. Like timeZone, a negative value encodes as a 10-byte varint.
             */
            public Builder setBlobType(int value) {
                blobType_ = value;
                bitField0_ |= 0x00000020;
                return this;
            }
            public Builder clearBlobType() {
                bitField0_ = (bitField0_ & ~0x00000020);
                blobType_ = 0;
                return this;
            }

        }

        static {
            // initFields must follow the noInit constructor, because otherwise the default
            // instance's lists would be null and getTypeCount would fail.
            defaultInstance = new Event(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Implemented by Identity and its Builder, but it declares no accessors.
     */
    public interface IdentityOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * An immutable pair of text fields, guid and hwid. It uses the same lazy String/ByteString
     * storage and presence bits 0x1 and 0x2 as CustomParam.
     */
    public static final class Identity extends com.google.protobuf.GeneratedMessageLite implements IdentityOrBuilder {
        private Identity(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private Identity(boolean noInit) {
        }

        private static final Identity defaultInstance;

        public static Identity getDefaultInstance() {
            return defaultInstance;
        }

        public Identity getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Reads tags until end of input. Unknown fields are skipped, and a repeated guid or hwid
         * keeps the last value read.
         */
        private Identity(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                        // Tag 10 is field 1, length-delimited. The raw bytes are stored until
                        // getGuid decodes them.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            guid_ = input.readBytes();
                            break;
                        }
                        // Tag 18 is field 2, length-delimited.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            hwid_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static com.google.protobuf.Parser<Identity> PARSER =
                new com.google.protobuf.AbstractParser<Identity>() {
                    public Identity parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new Identity(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<Identity> getParserForType() {
            return PARSER;
        }

        /**
         * Bit 0x1 marks guid as present and 0x2 marks hwid.
         */
        private int bitField0_;
        // optional guid = 1;
        private Object guid_;
        public boolean hasGuid() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * Decodes the stored bytes as UTF-8 and caches the text only when the bytes were valid, so
         * invalid input still re-serializes byte for byte.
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
         * Encodes cached text to UTF-8 once and stores the bytes for later size and write calls.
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

        // optional hwid = 2;
        private Object hwid_;
        public boolean hasHwid() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * Same conditional decode-and-cache as getGuid, applied to hwid.
         */
        public String getHwid() {
            Object ref = hwid_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                hwid_ = s;
            }
            return s;
        }
        /**
         * Same String-to-bytes caching as getGuidBytes, applied to hwid.
         */
        public com.google.protobuf.ByteString getHwidBytes() {
            Object ref = hwid_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                hwid_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        /**
         * Empty-string defaults, so absent fields read as "" rather than null.
         */
        private void initFields() {
            guid_ = "";
            hwid_ = "";
        }

        private byte memoizedIsInitialized = -1;

        /**
         * Identity has no required fields, so the cached answer is always true.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * getSerializedSize runs first to fill the size cache, then the present fields are written
         * in field-number order.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getGuidBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getHwidBytes());
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * Each present field costs a tag byte, a varint length and its bytes. For example, a
         * 36-character ASCII guid alone costs 1 + 1 + 36 = 38.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, getGuidBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, getHwidBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static Identity parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Identity parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Identity parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(Identity prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Collects guid and hwid until build copies them into a new Identity.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Identity, Builder>
                implements IdentityOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets both fields and their presence bits.
             */
            public Builder clear() {
                super.clear();
                guid_ = "";
                hwid_ = "";
                bitField0_ = 0;
                return this;
            }

            /**
             * Snapshots through buildPartial and merges the result into a new builder. No mutable
             * state is shared.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Identity getDefaultInstanceForType() {
                return Identity.getDefaultInstance();
            }

            public Identity build() {
                Identity result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the presence bits and the stored objects. Unset fields carry "".
             */
            public Identity buildPartial() {
                Identity result = new Identity(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.guid_ = guid_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.hwid_ = hwid_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Copies only the fields the other message has set, overwriting this builder's values
             * for those fields.
             */
            public Builder mergeFrom(Identity other) {
                if (other == Identity.getDefaultInstance()) return this;
                if (other.hasGuid()) {
                    bitField0_ |= 0x00000001;
                    guid_ = other.guid_;
                }
                if (other.hasHwid()) {
                    bitField0_ |= 0x00000002;
                    hwid_ = other.hwid_;
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Merges whatever was parsed, even a partial message after an error, before any
             * exception propagates.
             */
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                Identity parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Identity) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private Object guid_ = "";
            public boolean hasGuid() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * Replaces stored bytes with decoded text unconditionally, so the next build writes
             * that text's UTF-8 encoding.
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
             * Bytes are stored without a UTF-8 check. Null is rejected before anything changes.
             */
            public Builder setGuidBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                guid_ = value;
                return this;
            }
            /**
             * Null is rejected before either the value or the bit changes.
             */
            public Builder setGuid(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                guid_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }
            /**
             * Omits guid from the next build and restores the "" default.
             */
            public Builder clearGuid() {
                bitField0_ = (bitField0_ & ~0x00000001);
                guid_ = "";
                return this;
            }

            private Object hwid_ = "";
            public boolean hasHwid() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * Same unconditional decode-and-cache as the builder's getGuid, applied to hwid.
             */
            public String getHwid() {
                Object ref = hwid_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    hwid_ = s;
                    return s;
                }
                return (String) ref;
            }
            /**
             * Bytes are stored unchecked, with presence bit 0x2.
             */
            public Builder setHwidBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                hwid_ = value;
                return this;
            }
            public Builder setHwid(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                hwid_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }
            /**
             * Omits hwid from the next build and restores "".
             */
            public Builder clearHwid() {
                bitField0_ = (bitField0_ & ~0x00000002);
                hwid_ = "";
                return this;
            }

        }

        static {
            // initFields replaces the null fields left by the noInit constructor, so getGuid on
            // the default instance returns "".
            defaultInstance = new Identity(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Implemented by Product and its Builder, but it declares no accessors.
     */
    public interface ProductOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * A message type with no fields. Parsing accepts any input that is well formed on the wire,
     * and serialization always yields zero bytes.
     */
    public static final class Product extends com.google.protobuf.GeneratedMessageLite implements ProductOrBuilder {
        private Product(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private Product(boolean noInit) {
        }

        private static final Product defaultInstance;

        public static Product getDefaultInstance() {
            return defaultInstance;
        }

        public Product getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Every tag falls to the default branch, so all fields in the input are skipped and none
         * are kept.
         */
        private Product(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static com.google.protobuf.Parser<Product> PARSER =
                new com.google.protobuf.AbstractParser<Product>() {
                    public Product parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new Product(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<Product> getParserForType() {
            return PARSER;
        }

        /**
         * Has nothing to reset, but keeps the same construction sequence as the other message
         * types.
         */
        private void initFields() {
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes nothing. The size call only fills the cache with 0.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
        }

        private int memoizedSerializedSize = -1;

        /**
         * Always 0 once computed, since there are no fields to count.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static Product parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Product parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Product parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(Product prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Product, Builder>
                implements ProductOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Product getDefaultInstanceForType() {
                return Product.getDefaultInstance();
            }

            public Product build() {
                Product result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Returns a new empty Product. There is no state to copy.
             */
            public Product buildPartial() {
                Product result = new Product(this);
                return result;
            }

            /**
             * Any Product merges as a no-op, because there are no fields to take over.
             */
            public Builder mergeFrom(Product other) {
                if (other == Product.getDefaultInstance()) return this;
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a Product and merges it, which changes nothing. A malformed stream still
             * throws after the partial merge.
             */
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                Product parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Product) e.getUnfinishedMessage();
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
            // Creates the shared empty instance returned by getDefaultInstance.
            defaultInstance = new Product(true);
            defaultInstance.initFields();
        }
    }

}
