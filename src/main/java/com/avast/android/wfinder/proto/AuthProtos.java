/*
 * Four protobuf-lite messages that share one shape. ClientInfo carries three byte-string fields
 * and ClientIdentifier carries one. RegistrationRequest nests one of each of those two, and
 * RegistrationResponse carries two byte strings and a 64-bit integer. Each message is immutable
 * and keeps a bitField0_ of presence bits, a static default instance and a PARSER that decodes
 * through a private stream constructor. A caller fills a Builder, whose build copies values and
 * presence bits into a new message. writeTo and getSerializedSize encode a message, and parseFrom
 * decodes bytes back into one.
 */
package com.avast.android.wfinder.proto;

/**
 * FFL v1 registration messages as the app's own AuthV1Client names them (the SDK's twin is
 * com.avast.ffl.v1.proto.FFLV1Proto). Fields are numbered in the order listed here.
 */
public final class AuthProtos {
    private AuthProtos() {
    }

    public interface ClientInfoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * Three optional byte-string fields, each with a presence bit: 0x1 for clientId, 0x2 for
     * packageName and 0x4 for productVersion in bitField0_.
     */
    public static final class ClientInfo extends com.google.protobuf.GeneratedMessageLite implements ClientInfoOrBuilder {
        /**
         * Used by Builder.buildPartial, which then assigns the fields directly.
         */
        private ClientInfo(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Leaves every field null. Only the static block calls it, and that block fills the fields
         * with initFields right after.
         */
        private ClientInfo(boolean noInit) {
        }

        /**
         * Assigned once in the static block at the end of this class and never replaced.
         */
        private static final ClientInfo defaultInstance;

        /**
         * Shared empty message with every field EMPTY and no presence bits set. Builders and
         * merges compare against it by identity.
         */
        public static ClientInfo getDefaultInstance() {
            return defaultInstance;
        }

        public ClientInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Reads tags until the end of the input. A protobuf tag is (field number << 3) | wire
         * type, and this switch matches whole tags, so a known field sent with another wire type
         * falls to default.
         */
        private ClientInfo(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Fields start at EMPTY, so fields absent from the input read as empty byte strings,
            // not null.
            initFields();
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag gives 0 at the end of the input, which ends the loop.
                        case 0:
                            done = true;
                            break;
                        // Java matches switch labels whatever their order, so this default, though
                        // written first, only catches tags not listed below. Unknown fields are
                        // consumed, so input with extra fields still parses. A false return ends
                        // parsing.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 << 3 | 2, the length-delimited wire type. A repeated
                        // clientId replaces the earlier value, as for any non-message field.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            clientId_ = input.readBytes();
                            break;
                        }
                        // Tag 18 is field 2, length-delimited.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            packageName_ = input.readBytes();
                            break;
                        }
                        // Tag 26 is field 3, length-delimited.
                        case 26: {
                            bitField0_ |= 0x00000004;
                            productVersion_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // The partly filled message rides on the exception, so Builder.mergeFrom can keep
                // what was read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Other I/O failures are rethrown as InvalidProtocolBufferException with the same
                // text, so callers handle one exception type.
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on every path, including failure.
                makeExtensionsImmutable();
            }
        }

        /**
         * Decodes one ClientInfo. The parseFrom overloads and the nested reads in
         * RegistrationRequest all go through it.
         */
        public static com.google.protobuf.Parser<ClientInfo> PARSER =
                new com.google.protobuf.AbstractParser<ClientInfo>() {
                    // Builds a fresh message for each call. parsePartialFrom skips the
                    // isInitialized check that AbstractParser's parseFrom adds on top.
                    public ClientInfo parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new ClientInfo(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<ClientInfo> getParserForType() {
            return PARSER;
        }

        /**
         * A getter alone cannot tell an unset field from one set to an empty string; only the
         * matching has method can.
         */
        private int bitField0_;
        // optional clientId = 1;
        private com.google.protobuf.ByteString clientId_;
        public boolean hasClientId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * Returns EMPTY when the field is unset.
         */
        public com.google.protobuf.ByteString getClientId() {
            return clientId_;
        }

        // optional packageName = 2;
        private com.google.protobuf.ByteString packageName_;
        public boolean hasPackageName() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public com.google.protobuf.ByteString getPackageName() {
            return packageName_;
        }

        // optional productVersion = 3;
        private com.google.protobuf.ByteString productVersion_;
        public boolean hasProductVersion() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public com.google.protobuf.ByteString getProductVersion() {
            return productVersion_;
        }

        /**
         * Called from the stream constructor and the static block, so every byte field starts as
         * EMPTY.
         */
        private void initFields() {
            clientId_ = com.google.protobuf.ByteString.EMPTY;
            packageName_ = com.google.protobuf.ByteString.EMPTY;
            productVersion_ = com.google.protobuf.ByteString.EMPTY;
        }

        /**
         * -1 means not yet computed, 1 means true and 0 means false.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * No field is required, so the first call stores 1 and every call returns true. build
         * therefore never throws for this type.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            // Fills the size cache before any bytes are written.
            getSerializedSize();
            // Only fields whose presence bit is set are written. A field set to an empty string is
            // still sent as a zero-length field, while an unset one is omitted.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, clientId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, packageName_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, productVersion_);
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * Cached after the first call, which the message's immutability allows.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // -1 marks the size as not computed yet; a real size is never negative.
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // For a 5-byte clientId this is 1 tag byte + 1 length byte + 5 data bytes = 7.
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, clientId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, packageName_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, productVersion_);
            }
            // Stored so that later calls and writeTo reuse it.
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * The ByteString and byte-array forms decode a whole buffer as one message and throw
         * InvalidProtocolBufferException on malformed input.
         */
        public static ClientInfo parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ClientInfo parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Reads the stream to its end as one message and does not expect a length prefix.
         */
        public static ClientInfo parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        /**
         * A fresh builder with every field EMPTY and no bits set.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts a builder holding the prototype's set fields; unset ones stay EMPTY with their
         * bits clear.
         */
        public static Builder newBuilder(ClientInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * The returned builder is independent, so editing it leaves this message unchanged.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable counterpart of ClientInfo with its own values and presence bits. build copies
         * its state out into a new message, so later setter calls do not change messages already
         * built.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ClientInfo, Builder>
                implements ClientInfoOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets every value to EMPTY and clears all presence bits, which leaves the builder
             * like a new one.
             */
            public Builder clear() {
                super.clear();
                clientId_ = com.google.protobuf.ByteString.EMPTY;
                packageName_ = com.google.protobuf.ByteString.EMPTY;
                productVersion_ = com.google.protobuf.ByteString.EMPTY;
                bitField0_ = 0;
                return this;
            }

            /**
             * Copies through a snapshot message. ByteString values are immutable, so both builders
             * may hold the same ones.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public ClientInfo getDefaultInstanceForType() {
                return ClientInfo.getDefaultInstance();
            }

            /**
             * isInitialized is always true here, so this never throws and returns the same as
             * buildPartial.
             */
            public ClientInfo build() {
                ClientInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Values are copied whether or not they are set; the presence bits decide what counts.
             * After only setPackageName, bitField0_ is 0x2, clientId_ is EMPTY and hasClientId()
             * is false.
             */
            public ClientInfo buildPartial() {
                ClientInfo result = new ClientInfo(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.clientId_ = clientId_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.packageName_ = packageName_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.productVersion_ = productVersion_;
                // The bits are assigned only now, so the result reports exactly the fields the
                // builder had marked.
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(ClientInfo other) {
                // The shared default has no set fields, so merging it would change nothing.
                if (other == ClientInfo.getDefaultInstance()) return this;
                // Only fields set in other overwrite this builder, and byte strings are replaced,
                // not appended.
                if (other.hasClientId()) {
                    setClientId(other.getClientId());
                }
                if (other.hasPackageName()) {
                    setPackageName(other.getPackageName());
                }
                if (other.hasProductVersion()) {
                    setProductVersion(other.getProductVersion());
                }
                return this;
            }

            /**
             * Builder-side check; with no required fields it is always true.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses from the stream and merges the result. On malformed input the finally block
             * still merges the part decoded before the error, and then the exception propagates.
             * The builder may therefore end up holding only some of the fields.
             */
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                ClientInfo parsedMessage = null;
                try {
                    // parsePartialFrom returns a message even when fields are missing. It only
                    // throws on malformed bytes or I/O errors.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // The exception carries the message built so far, as set in the stream
                    // constructor's catch block.
                    parsedMessage = (ClientInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * The builder's own presence bits use the same layout as the message's: 0x1, 0x2 and
             * 0x4.
             */
            private int bitField0_;

            /**
             * Builder fields start at EMPTY, so build with no setter calls gives a message equal
             * in content to the default instance but not the same object.
             */
            private com.google.protobuf.ByteString clientId_ = com.google.protobuf.ByteString.EMPTY;
            public boolean hasClientId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public com.google.protobuf.ByteString getClientId() {
                return clientId_;
            }
            /**
             * Null is rejected with NullPointerException. An empty ByteString is accepted and
             * marks the field present.
             */
            public Builder setClientId(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                clientId_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }
            /**
             * Clears the presence bit and resets the value to EMPTY, so the field is omitted from
             * output.
             */
            public Builder clearClientId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                clientId_ = com.google.protobuf.ByteString.EMPTY;
                return this;
            }

            private com.google.protobuf.ByteString packageName_ = com.google.protobuf.ByteString.EMPTY;
            public boolean hasPackageName() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public com.google.protobuf.ByteString getPackageName() {
                return packageName_;
            }
            public Builder setPackageName(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                packageName_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }
            public Builder clearPackageName() {
                bitField0_ = (bitField0_ & ~0x00000002);
                packageName_ = com.google.protobuf.ByteString.EMPTY;
                return this;
            }

            private com.google.protobuf.ByteString productVersion_ = com.google.protobuf.ByteString.EMPTY;
            public boolean hasProductVersion() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public com.google.protobuf.ByteString getProductVersion() {
                return productVersion_;
            }
            public Builder setProductVersion(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                productVersion_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }
            public Builder clearProductVersion() {
                bitField0_ = (bitField0_ & ~0x00000004);
                productVersion_ = com.google.protobuf.ByteString.EMPTY;
                return this;
            }

        }

        static {
            // Built without a builder and then filled by initFields, which gives EMPTY fields and
            // no presence bits.
            defaultInstance = new ClientInfo(true);
            defaultInstance.initFields();
        }
    }

    public interface ClientIdentifierOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * Holds one optional byte-string field, token (field 1, presence bit 0x1). Its structure and
     * rules otherwise match ClientInfo.
     */
    public static final class ClientIdentifier extends com.google.protobuf.GeneratedMessageLite implements ClientIdentifierOrBuilder {
        private ClientIdentifier(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private ClientIdentifier(boolean noInit) {
        }

        /**
         * Set once in the static block at the bottom of the class.
         */
        private static final ClientIdentifier defaultInstance;

        public static ClientIdentifier getDefaultInstance() {
            return defaultInstance;
        }

        public ClientIdentifier getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Same loop as ClientInfo's parser, with a single known tag.
         */
        private ClientIdentifier(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                        // Tag 10 is field 1, length-delimited; a second token replaces the first.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            token_ = input.readBytes();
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

        /**
         * Also used by RegistrationRequest to read its field 2.
         */
        public static com.google.protobuf.Parser<ClientIdentifier> PARSER =
                new com.google.protobuf.AbstractParser<ClientIdentifier>() {
                    public ClientIdentifier parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new ClientIdentifier(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<ClientIdentifier> getParserForType() {
            return PARSER;
        }

        /**
         * Bit 0x1 marks token as set.
         */
        private int bitField0_;
        // optional token = 1;
        private com.google.protobuf.ByteString token_;
        public boolean hasToken() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public com.google.protobuf.ByteString getToken() {
            return token_;
        }

        private void initFields() {
            token_ = com.google.protobuf.ByteString.EMPTY;
        }

        private byte memoizedIsInitialized = -1;

        /**
         * Nothing is required, so this is always true.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            // An unset token writes nothing, so the default instance encodes to zero bytes.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, token_);
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * Cached like ClientInfo's size, and 0 when the token is unset.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // A 20-byte token takes 1 + 1 + 20 = 22 bytes.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, token_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static ClientIdentifier parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ClientIdentifier parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ClientIdentifier parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(ClientIdentifier prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder for a single token. setToken, clearToken, the merges and build follow the same
         * rules as ClientInfo.Builder.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ClientIdentifier, Builder>
                implements ClientIdentifierOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Empties the token and clears bit 0x1.
             */
            public Builder clear() {
                super.clear();
                token_ = com.google.protobuf.ByteString.EMPTY;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public ClientIdentifier getDefaultInstanceForType() {
                return ClientIdentifier.getDefaultInstance();
            }

            /**
             * Equivalent to buildPartial, since isInitialized is always true.
             */
            public ClientIdentifier build() {
                ClientIdentifier result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * The 0x1 bit moves to the result only if setToken or a merge set it.
             */
            public ClientIdentifier buildPartial() {
                ClientIdentifier result = new ClientIdentifier(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.token_ = token_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Overwrites the token only when other has one.
             */
            public Builder mergeFrom(ClientIdentifier other) {
                if (other == ClientIdentifier.getDefaultInstance()) return this;
                if (other.hasToken()) {
                    setToken(other.getToken());
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Merges what was parsed even when parsing fails partway, then rethrows.
             */
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                ClientIdentifier parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (ClientIdentifier) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private com.google.protobuf.ByteString token_ = com.google.protobuf.ByteString.EMPTY;
            public boolean hasToken() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public com.google.protobuf.ByteString getToken() {
                return token_;
            }
            /**
             * Null is rejected; the value becomes present even when it is empty.
             */
            public Builder setToken(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                token_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder clearToken() {
                bitField0_ = (bitField0_ & ~0x00000001);
                token_ = com.google.protobuf.ByteString.EMPTY;
                return this;
            }

        }

        static {
            // Default instance with an empty token and no bits set.
            defaultInstance = new ClientIdentifier(true);
            defaultInstance.initFields();
        }
    }

    public interface RegistrationRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * Two optional nested messages: clientInfo (field 1, bit 0x1) and clientIdentifier (field 2,
     * bit 0x2). Unset fields hold the nested types' default instances.
     */
    public static final class RegistrationRequest extends com.google.protobuf.GeneratedMessageLite implements RegistrationRequestOrBuilder {
        private RegistrationRequest(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private RegistrationRequest(boolean noInit) {
        }

        private static final RegistrationRequest defaultInstance;

        public static RegistrationRequest getDefaultInstance() {
            return defaultInstance;
        }

        public RegistrationRequest getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Decodes the two nested messages, each read as a length-delimited sub-message by the
         * nested type's own PARSER.
         */
        private RegistrationRequest(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                        // Tag 10 is field 1, length-delimited. If clientInfo was already read, the
                        // earlier value is taken into a builder first.
                        case 10: {
                            ClientInfo.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = clientInfo_.toBuilder();
                            }
                            // readMessage reads the length prefix, then decodes that many bytes
                            // with ClientInfo.PARSER.
                            clientInfo_ = input.readMessage(ClientInfo.PARSER, extensionRegistry);
                            // A repeated embedded message merges rather than replaces. If the
                            // first clientInfo holds clientId and packageName and the second holds
                            // only packageName, the result keeps the first clientId and the second
                            // packageName.
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(clientInfo_);
                                clientInfo_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        // Tag 18 is field 2; the same merge rule applies to a repeated
                        // clientIdentifier.
                        case 18: {
                            ClientIdentifier.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                subBuilder = clientIdentifier_.toBuilder();
                            }
                            clientIdentifier_ = input.readMessage(ClientIdentifier.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(clientIdentifier_);
                                clientIdentifier_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000002;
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

        /**
         * Top-level decoder for a request; the nested fields are decoded inside it by
         * ClientInfo.PARSER and ClientIdentifier.PARSER.
         */
        public static com.google.protobuf.Parser<RegistrationRequest> PARSER =
                new com.google.protobuf.AbstractParser<RegistrationRequest>() {
                    public RegistrationRequest parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new RegistrationRequest(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<RegistrationRequest> getParserForType() {
            return PARSER;
        }

        /**
         * Bits: 0x1 for clientInfo and 0x2 for clientIdentifier. A getter on an unset field
         * returns the nested default instance.
         */
        private int bitField0_;
        // optional clientInfo = 1;
        private ClientInfo clientInfo_;
        public boolean hasClientInfo() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * Returns ClientInfo's default instance when unset, so a chain such as
         * getClientInfo().getClientId() gives EMPTY on a request without it.
         */
        public ClientInfo getClientInfo() {
            return clientInfo_;
        }

        // optional clientIdentifier = 2;
        private ClientIdentifier clientIdentifier_;
        public boolean hasClientIdentifier() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public ClientIdentifier getClientIdentifier() {
            return clientIdentifier_;
        }

        /**
         * Fetching the nested default instances here starts those classes' own static
         * initialisation if it has not run yet.
         */
        private void initFields() {
            clientInfo_ = ClientInfo.getDefaultInstance();
            clientIdentifier_ = ClientIdentifier.getDefaultInstance();
        }

        private byte memoizedIsInitialized = -1;

        /**
         * The nested messages are not examined; the first call stores 1 and every call returns
         * true.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * getSerializedSize fills this message's size cache before writing. writeMessage puts each
         * nested message after its tag and length prefix.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, clientInfo_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, clientIdentifier_);
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * The nested sizes come from the nested messages' own caches, so each part is computed at
         * most once per message.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // computeMessageSize counts the tag, the varint length and the nested size, so a
                // 7-byte ClientInfo takes 1 + 1 + 7 = 9.
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, clientInfo_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, clientIdentifier_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static RegistrationRequest parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RegistrationRequest parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RegistrationRequest parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(RegistrationRequest prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder for the request. The nested fields can be set from a finished message or from a
         * nested builder, or merged field by field.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<RegistrationRequest, Builder>
                implements RegistrationRequestOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets both fields to their default instances and clears both bits.
             */
            public Builder clear() {
                super.clear();
                clientInfo_ = ClientInfo.getDefaultInstance();
                clientIdentifier_ = ClientIdentifier.getDefaultInstance();
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public RegistrationRequest getDefaultInstanceForType() {
                return RegistrationRequest.getDefaultInstance();
            }

            /**
             * The nested messages are not checked either, so build behaves like buildPartial.
             */
            public RegistrationRequest build() {
                RegistrationRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the two nested references and the bits that were set. Nested messages are
             * immutable, so the builder and the result may hold the same ones.
             */
            public RegistrationRequest buildPartial() {
                RegistrationRequest result = new RegistrationRequest(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.clientInfo_ = clientInfo_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.clientIdentifier_ = clientIdentifier_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Unlike the byte fields of the other types, set nested messages here are merged into
             * the current ones through mergeClientInfo and mergeClientIdentifier.
             */
            public Builder mergeFrom(RegistrationRequest other) {
                if (other == RegistrationRequest.getDefaultInstance()) return this;
                if (other.hasClientInfo()) {
                    mergeClientInfo(other.getClientInfo());
                }
                if (other.hasClientIdentifier()) {
                    mergeClientIdentifier(other.getClientIdentifier());
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * On a parse error the partly decoded request is still merged before the exception
             * propagates.
             */
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                RegistrationRequest parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (RegistrationRequest) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private ClientInfo clientInfo_ = ClientInfo.getDefaultInstance();
            public boolean hasClientInfo() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public ClientInfo getClientInfo() {
                return clientInfo_;
            }
            /**
             * Stores the message as given and marks field 1 present; null is rejected.
             */
            public Builder setClientInfo(ClientInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                clientInfo_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }
            /**
             * Calls build on the nested builder, so the stored message reflects that builder's
             * state at this moment. Later changes to the builder are not seen.
             */
            public Builder setClientInfo(ClientInfo.Builder builderForValue) {
                clientInfo_ = (ClientInfo) builderForValue.build();
                bitField0_ |= 0x00000001;
                return this;
            }
            /**
             * Merges field by field when a non-default clientInfo is already set; otherwise value
             * is stored as is. With a current clientId A and packageName P, and a value with only
             * clientId B, the result is clientId B and packageName P. Field 1 is marked present
             * either way.
             */
            public Builder mergeClientInfo(ClientInfo value) {
                if (((bitField0_ & 0x00000001) == 0x00000001) && clientInfo_ != ClientInfo.getDefaultInstance()) {
                    clientInfo_ = ClientInfo.newBuilder(clientInfo_).mergeFrom(value).buildPartial();
                } else {
                    clientInfo_ = value;
                }
                bitField0_ |= 0x00000001;
                return this;
            }
            /**
             * Restores the default instance and clears bit 0x1.
             */
            public Builder clearClientInfo() {
                bitField0_ = (bitField0_ & ~0x00000001);
                clientInfo_ = ClientInfo.getDefaultInstance();
                return this;
            }

            /**
             * Starts as ClientIdentifier's default instance, which mergeClientIdentifier treats as
             * unset.
             */
            private ClientIdentifier clientIdentifier_ = ClientIdentifier.getDefaultInstance();
            public boolean hasClientIdentifier() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public ClientIdentifier getClientIdentifier() {
                return clientIdentifier_;
            }
            /**
             * Replaces the whole nested message; nothing from the previous identifier is kept.
             */
            public Builder setClientIdentifier(ClientIdentifier value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                clientIdentifier_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }
            /**
             * Same as setClientInfo with a builder: the nested builder is built now.
             */
            public Builder setClientIdentifier(ClientIdentifier.Builder builderForValue) {
                clientIdentifier_ = (ClientIdentifier) builderForValue.build();
                bitField0_ |= 0x00000002;
                return this;
            }
            /**
             * Same rule as mergeClientInfo, for the single token. A set token in value replaces
             * the current one, and an unset one leaves it.
             */
            public Builder mergeClientIdentifier(ClientIdentifier value) {
                if (((bitField0_ & 0x00000002) == 0x00000002) && clientIdentifier_ != ClientIdentifier.getDefaultInstance()) {
                    clientIdentifier_ = ClientIdentifier.newBuilder(clientIdentifier_).mergeFrom(value).buildPartial();
                } else {
                    clientIdentifier_ = value;
                }
                bitField0_ |= 0x00000002;
                return this;
            }
            /**
             * Restores the default instance and clears bit 0x2.
             */
            public Builder clearClientIdentifier() {
                bitField0_ = (bitField0_ & ~0x00000002);
                clientIdentifier_ = ClientIdentifier.getDefaultInstance();
                return this;
            }

        }

        static {
            // Default instance: both nested fields hold their types' default instances and no bits
            // are set.
            defaultInstance = new RegistrationRequest(true);
            defaultInstance.initFields();
        }
    }

    public interface RegistrationResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * Three optional fields: keyId (field 1, bytes, bit 0x1), key (field 2, bytes, bit 0x2) and
     * expiration (field 3, int64, bit 0x4).
     */
    public static final class RegistrationResponse extends com.google.protobuf.GeneratedMessageLite implements RegistrationResponseOrBuilder {
        private RegistrationResponse(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private RegistrationResponse(boolean noInit) {
        }

        private static final RegistrationResponse defaultInstance;

        public static RegistrationResponse getDefaultInstance() {
            return defaultInstance;
        }

        public RegistrationResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Decodes the response; an unknown or extra field is consumed rather than failing the
         * parse.
         */
        private RegistrationResponse(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                        // Tag 10 is field 1, length-delimited.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            keyId_ = input.readBytes();
                            break;
                        }
                        // Tag 18 is field 2, length-delimited.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            key_ = input.readBytes();
                            break;
                        }
                        // Tag 24 is field 3 << 3 | 0, the varint wire type; readInt64 accepts the
                        // full signed 64-bit range.
                        case 24: {
                            bitField0_ |= 0x00000004;
                            expiration_ = input.readInt64();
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

        /**
         * Decoder for a response; the parseFrom overloads all delegate to it.
         */
        public static com.google.protobuf.Parser<RegistrationResponse> PARSER =
                new com.google.protobuf.AbstractParser<RegistrationResponse>() {
                    public RegistrationResponse parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new RegistrationResponse(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<RegistrationResponse> getParserForType() {
            return PARSER;
        }

        /**
         * Bits: 0x1 for keyId, 0x2 for key and 0x4 for expiration. An unset expiration reads as 0,
         * the same as one sent as 0, so check hasExpiration to tell them apart.
         */
        private int bitField0_;
        // optional keyId = 1;
        private com.google.protobuf.ByteString keyId_;
        public boolean hasKeyId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public com.google.protobuf.ByteString getKeyId() {
            return keyId_;
        }

        // optional key = 2;
        private com.google.protobuf.ByteString key_;
        public boolean hasKey() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public com.google.protobuf.ByteString getKey() {
            return key_;
        }

        // optional expiration = 3;
        private long expiration_;
        public boolean hasExpiration() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public long getExpiration() {
            return expiration_;
        }

        /**
         * Absent fields stay EMPTY, EMPTY and 0.
         */
        private void initFields() {
            keyId_ = com.google.protobuf.ByteString.EMPTY;
            key_ = com.google.protobuf.ByteString.EMPTY;
            expiration_ = 0L;
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, keyId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, key_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // Written as a varint whenever its bit is set, even when the value is 0.
                output.writeInt64(3, expiration_);
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * Sums the tag and payload of each set field and caches the total; a message with no set
         * fields has size 0.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, keyId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, key_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // An expiration of 300 takes 1 tag byte + 2 varint bytes = 3, and any negative
                // value takes 1 + 10 = 11.
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(3, expiration_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static RegistrationResponse parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * The array must hold exactly one encoded response, with no length prefix; malformed bytes
         * raise InvalidProtocolBufferException.
         */
        public static RegistrationResponse parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RegistrationResponse parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(RegistrationResponse prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder for the response. The three fields are independent, and each keeps its own
         * presence bit.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<RegistrationResponse, Builder>
                implements RegistrationResponseOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets keyId and key to EMPTY and expiration to 0, and clears all three bits.
             */
            public Builder clear() {
                super.clear();
                keyId_ = com.google.protobuf.ByteString.EMPTY;
                key_ = com.google.protobuf.ByteString.EMPTY;
                expiration_ = 0L;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public RegistrationResponse getDefaultInstanceForType() {
                return RegistrationResponse.getDefaultInstance();
            }

            public RegistrationResponse build() {
                RegistrationResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * After setKey and setExpiration(0), the result has bits 0x6, so hasExpiration() is
             * true even though the value equals the default.
             */
            public RegistrationResponse buildPartial() {
                RegistrationResponse result = new RegistrationResponse(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.keyId_ = keyId_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.key_ = key_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.expiration_ = expiration_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Set fields in other replace this builder's values; an expiration of 0 that was set
             * still overwrites a non-zero one.
             */
            public Builder mergeFrom(RegistrationResponse other) {
                if (other == RegistrationResponse.getDefaultInstance()) return this;
                if (other.hasKeyId()) {
                    setKeyId(other.getKeyId());
                }
                if (other.hasKey()) {
                    setKey(other.getKey());
                }
                if (other.hasExpiration()) {
                    setExpiration(other.getExpiration());
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * As in the other builders, a failure partway still merges the fields decoded so far
             * before the exception is rethrown.
             */
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                RegistrationResponse parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (RegistrationResponse) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private com.google.protobuf.ByteString keyId_ = com.google.protobuf.ByteString.EMPTY;
            public boolean hasKeyId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public com.google.protobuf.ByteString getKeyId() {
                return keyId_;
            }
            /**
             * Null is rejected with NullPointerException. The given ByteString becomes the keyId
             * and bit 0x1 is set.
             */
            public Builder setKeyId(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                keyId_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder clearKeyId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                keyId_ = com.google.protobuf.ByteString.EMPTY;
                return this;
            }

            private com.google.protobuf.ByteString key_ = com.google.protobuf.ByteString.EMPTY;
            public boolean hasKey() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public com.google.protobuf.ByteString getKey() {
                return key_;
            }
            /**
             * Null is rejected; an empty key is accepted and counts as present.
             */
            public Builder setKey(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                key_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }
            public Builder clearKey() {
                bitField0_ = (bitField0_ & ~0x00000002);
                key_ = com.google.protobuf.ByteString.EMPTY;
                return this;
            }

            private long expiration_ = 0L;
            public boolean hasExpiration() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public long getExpiration() {
                return expiration_;
            }
            /**
             * Takes any long, including 0 and negatives, and always marks the field present.
             */
            public Builder setExpiration(long value) {
                expiration_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }
            /**
             * Resets the value to 0 and removes the bit, so the field is left out of output.
             */
            public Builder clearExpiration() {
                bitField0_ = (bitField0_ & ~0x00000004);
                expiration_ = 0L;
                return this;
            }

        }

        static {
            // Default instance with an empty keyId and key, expiration 0 and no bits set.
            defaultInstance = new RegistrationResponse(true);
            defaultInstance.initFields();
        }
    }

}
