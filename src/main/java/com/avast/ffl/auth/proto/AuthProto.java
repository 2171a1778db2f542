/*
 * Protocol buffer lite messages, each an immutable class with a nested Builder, a static PARSER
 * and a shared default instance. A message is made either by setting fields on a Builder and
 * calling build, which copies values and presence bits into a new instance, or by PARSER reading
 * the wire format tag by tag in a private constructor. Presence of each optional field is one bit
 * in bitField0_, which decides what the has-methods report and what writeTo and getSerializedSize
 * emit. Sizes and the initialized check are computed once and cached, which holds only because
 * instances never change after construction.
 */
package com.avast.ffl.auth.proto;

/**
 * FFL v2 authentication messages (client registration and key generation).
 * Fields are numbered in the order listed here.
 */
public final class AuthProto {
    /**
     * Holder class only; never instantiated.
     */
    private AuthProto() {
    }

    /**
     * Read-side interface; declares no accessors because the message has no fields.
     */
    public interface NetworkInfo2OrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * A message with no fields: parsing skips whatever it reads, and serializing writes nothing.
     */
    public static final class NetworkInfo2 extends com.google.protobuf.GeneratedMessageLite implements NetworkInfo2OrBuilder {
        /**
         * Used by the Builder's buildPartial, which passes itself to the library base class.
         */
        private NetworkInfo2(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Used only for the default instance; initFields runs afterwards in the static block.
         */
        private NetworkInfo2(boolean noInit) {
        }

        /**
         * Assigned once in the static block, during class initialisation, before any caller can
         * read it.
         */
        private static final NetworkInfo2 defaultInstance;

        /**
         * The same object on every call; Builder.mergeFrom relies on that to recognise it by
         * reference.
         */
        public static NetworkInfo2 getDefaultInstance() {
            return defaultInstance;
        }

        public NetworkInfo2 getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Parsing constructor, reached only through PARSER.
         */
        private NetworkInfo2(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Defaults are set first so any field absent from the input keeps its default value.
            initFields();
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of the input, which ends the loop through case
                    // 0.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // With no known fields every tag lands here and is skipped by the
                            // library; a false return stops parsing early.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Attaches the partly parsed message so a Builder's mergeFrom can still merge what
                // was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Any other I/O failure is wrapped in the protocol exception type, so callers
                // catch one kind.
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike.
                makeExtensionsImmutable();
            }
        }

        /**
         * Shared parser; the parseFrom overloads and Builder.mergeFrom all go through it.
         */
        public static com.google.protobuf.Parser<NetworkInfo2> PARSER =
                new com.google.protobuf.AbstractParser<NetworkInfo2>() {
                    public NetworkInfo2 parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new NetworkInfo2(input, extensionRegistry);
                    }
                };

        /**
         * Lets library code reach the parser through an instance.
         */
        public com.google.protobuf.Parser<NetworkInfo2> getParserForType() {
            return PARSER;
        }

        /**
         * Nothing to default, as the message has no fields.
         */
        private void initFields() {
        }

        /**
         * -1 means not yet computed; the first isInitialized call stores 1 and later calls return
         * the cached value.
         */
        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            // Computing the size first fills the cache; with no fields nothing is written
            // afterwards, so the output stays empty.
            getSerializedSize();
        }

        /**
         * Cached after the first call; immutability keeps it valid.
         */
        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // No fields, so the encoded size is always 0 bytes.
            size = 0;
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Delegates to the library base, which supplies the object written by Java serialization.
         */
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static NetworkInfo2 parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static NetworkInfo2 parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Malformed bytes throw InvalidProtocolBufferException; there are no required fields
            // that could be missing.
            return PARSER.parseFrom(data);
        }

        public static NetworkInfo2 parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            // Each call gives a fresh, independent builder.
            return Builder.create();
        }

        /**
         * Library hook; equivalent to the static newBuilder.
         */
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(NetworkInfo2 prototype) {
            // Copies the prototype's present fields into a fresh builder; for this message that
            // copies nothing.
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Changes to the returned builder never alter this instance.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable counterpart used to assemble a NetworkInfo2; it holds no field state of its own.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<NetworkInfo2, Builder>
                implements NetworkInfo2OrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                // Only the library base needs resetting.
                super.clear();
                return this;
            }

            public Builder clone() {
                // Copies by building the current state and merging it into a new builder.
                return create().mergeFrom(buildPartial());
            }

            public NetworkInfo2 getDefaultInstanceForType() {
                return NetworkInfo2.getDefaultInstance();
            }

            public NetworkInfo2 build() {
                // isInitialized always holds for this type, so build never throws and returns what
                // buildPartial gives.
                NetworkInfo2 result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public NetworkInfo2 buildPartial() {
                // A new instance per call, so later builder use never alters a built message.
                NetworkInfo2 result = new NetworkInfo2(this);
                return result;
            }

            public Builder mergeFrom(NetworkInfo2 other) {
                // Merging the default instance is skipped; with no fields every other merge
                // changes nothing either.
                if (other == NetworkInfo2.getDefaultInstance()) return this;
                return this;
            }

            public final boolean isInitialized() {
                // No required fields, so the builder is always complete.
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                NetworkInfo2 parsedMessage = null;
                try {
                    // Parse first, then merge; the finally block merges even a partial message
                    // before any exception leaves.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // The partial message recovered from the exception is merged by the finally
                    // block, then the exception goes on to the caller.
                    parsedMessage = (NetworkInfo2) e.getUnfinishedMessage();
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
            // The noInit constructor skips the builder path; initFields then sets defaults, of
            // which this message has none.
            defaultInstance = new NetworkInfo2(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read-side interface with no accessors, like the other field-less messages.
     */
    public interface CredentialsOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * Another field-less message: it parses by skipping every tag and serializes to zero bytes.
     */
    public static final class Credentials extends com.google.protobuf.GeneratedMessageLite implements CredentialsOrBuilder {
        private Credentials(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Constructor for the shared default instance only.
         */
        private Credentials(boolean noInit) {
        }

        private static final Credentials defaultInstance;

        public static Credentials getDefaultInstance() {
            return defaultInstance;
        }

        public Credentials getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Wire constructor, reached through PARSER.
         */
        private Credentials(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    // Example: for input bytes 08 01, readTag gives 8 (field 1, varint); no case
                    // handles it, so it is skipped, and the next readTag gives 0 at the end.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // When parseUnknownField returns false, parsing stops and the message
                            // keeps what it has.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // The exception carries this partly built instance as its unfinished message.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        /**
         * Static parser shared by every parseFrom overload and by Builder.mergeFrom.
         */
        public static com.google.protobuf.Parser<Credentials> PARSER =
                new com.google.protobuf.AbstractParser<Credentials>() {
                    public Credentials parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new Credentials(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<Credentials> getParserForType() {
            return PARSER;
        }

        private void initFields() {
        }

        /**
         * Cache for isInitialized: -1 before the first call, 1 after it.
         */
        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            // Only fills the size cache; no bytes follow for a message without fields.
            getSerializedSize();
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // Always 0, so an embedded Credentials would cost only its tag and a zero length.
            size = 0;
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static Credentials parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Malformed input throws InvalidProtocolBufferException; any well-formed input gives an
         * empty Credentials.
         */
        public static Credentials parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Credentials parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        /**
         * A new empty builder per call.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(Credentials prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder with no fields; build and buildPartial both return a new empty Credentials.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Credentials, Builder>
                implements CredentialsOrBuilder {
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
                // clone builds the current state and merges it into a new builder.
                return create().mergeFrom(buildPartial());
            }

            public Credentials getDefaultInstanceForType() {
                return Credentials.getDefaultInstance();
            }

            public Credentials build() {
                Credentials result = buildPartial();
                // Never taken: isInitialized always returns true for this type.
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public Credentials buildPartial() {
                Credentials result = new Credentials(this);
                return result;
            }

            public Builder mergeFrom(Credentials other) {
                // Merging the shared default is skipped by reference; other instances add nothing
                // either.
                if (other == Credentials.getDefaultInstance()) return this;
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                Credentials parsedMessage = null;
                try {
                    // Same parse-then-merge sequence as the other builders; a failed parse still
                    // merges what was read.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Credentials) e.getUnfinishedMessage();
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
            // Created at class initialisation, before getDefaultInstance can be called.
            defaultInstance = new Credentials(true);
            defaultInstance.initFields();
        }
    }

    /**
     * No accessors: Identity carries no fields.
     */
    public interface IdentityOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * Empty message embedded as field 2 of the registration request and field 4 of the key
     * request; its encoded body is always zero bytes.
     */
    public static final class Identity extends com.google.protobuf.GeneratedMessageLite implements IdentityOrBuilder {
        private Identity(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Used only for the default instance, which the requests hold while their identity field
         * is unset.
         */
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
         * Reached through PARSER, including when a request's constructor reads an embedded
         * identity with readMessage.
         */
        private Identity(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    // Inside an embedded identity, readTag returns 0 once the length limit set by
                    // readMessage is reached, which ends this loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Every tag is unknown here and handed to parseUnknownField.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // The unfinished message lets a caller's Builder.mergeFrom keep what was parsed.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        /**
         * Also passed to readMessage by the request constructors to decode embedded identities.
         */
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

        private void initFields() {
        }

        /**
         * -1 until the first isInitialized call, then 1 from then on.
         */
        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            // Caches the size; nothing else is written.
            getSerializedSize();
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // Zero bytes; as an embedded field it costs only the tag and a one-byte length of 0,
            // e.g. 2 bytes in total as field 2.
            size = 0;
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

        /**
         * Used by the registration request's mergeIdentity to combine two identities; with no
         * fields the result carries nothing from either.
         */
        public static Builder newBuilder(Identity prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder for the empty Identity; the registration request's setIdentity(Identity.Builder)
         * calls its build.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Identity, Builder>
                implements IdentityOrBuilder {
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

            public Identity getDefaultInstanceForType() {
                return Identity.getDefaultInstance();
            }

            public Identity build() {
                // buildPartial never yields an uninitialized Identity, so build never throws and
                // setIdentity(Identity.Builder) in the registration request builder cannot fail
                // here.
                Identity result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public Identity buildPartial() {
                Identity result = new Identity(this);
                return result;
            }

            public Builder mergeFrom(Identity other) {
                // Any merge leaves the builder unchanged, as there are no fields to copy.
                if (other == Identity.getDefaultInstance()) return this;
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                Identity parsedMessage = null;
                try {
                    // Parse, then merge the result even when parsing failed part-way.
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

        }

        static {
            // Set during class initialisation, which the JVM completes before any other class can
            // read Identity.getDefaultInstance().
            defaultInstance = new Identity(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Declares no accessors; they live on the message class and its Builder.
     */
    public interface FFLAuthRegistrationRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * Registration request: an optional token (field 1), an embedded Identity (field 2) and an
     * embedded Parent (field 3). Embedded fields default to the shared default instances, never
     * null, and a repeated occurrence on the wire is merged into the earlier one.
     */
    public static final class FFLAuthRegistrationRequest extends com.google.protobuf.GeneratedMessageLite implements FFLAuthRegistrationRequestOrBuilder {
        public interface ParentOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
        }

        /**
         * Nested message with two optional byte fields, a client id (1) and a client id generation
         * token (2); both default to the empty ByteString and are written only when their presence
         * bit is set.
         */
        public static final class Parent extends com.google.protobuf.GeneratedMessageLite implements ParentOrBuilder {
            private Parent(com.google.protobuf.GeneratedMessageLite.Builder builder) {
                super(builder);
            }

            /**
             * Default-instance constructor; initFields gives the empty values afterwards.
             */
            private Parent(boolean noInit) {
            }

            private static final Parent defaultInstance;

            public static Parent getDefaultInstance() {
                return defaultInstance;
            }

            public Parent getDefaultInstanceForType() {
                return defaultInstance;
            }

            /**
             * Parses a Parent, either on its own through PARSER or as field 3 of a registration
             * request.
             */
            private Parent(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                initFields();
                int mutable_bitField0_ = 0;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        // The default label sits before the field cases, but Java matches case
                        // labels by value, so their order does not change which branch runs.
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
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2): a length-prefixed
                            // byte string.
                            case 10: {
                                // The presence bit is set, so hasClientId reports true even for a
                                // zero-length value.
                                bitField0_ |= 0x00000001;
                                clientId_ = input.readBytes();
                                break;
                            }
                            // Tag 18 is field 2, wire type 2 (2 << 3 | 2); a later occurrence of
                            // the same field overwrites the earlier bytes.
                            case 18: {
                                bitField0_ |= 0x00000002;
                                clientIdGenerationToken_ = input.readBytes();
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Fields read so far stay in this instance, which the exception carries.
                    throw e.setUnfinishedMessage(this);
                } catch (java.io.IOException e) {
                    throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                } finally {
                    makeExtensionsImmutable();
                }
            }

            /**
             * Used by FFLAuthRegistrationRequest's parser to decode field 3.
             */
            public static com.google.protobuf.Parser<Parent> PARSER =
                    new com.google.protobuf.AbstractParser<Parent>() {
                        public Parent parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                                throws com.google.protobuf.InvalidProtocolBufferException {
                            return new Parent(input, extensionRegistry);
                        }
                    };

            public com.google.protobuf.Parser<Parent> getParserForType() {
                return PARSER;
            }

            /**
             * Bit 0x1 marks clientId as present, bit 0x2 the token; other bits stay unused.
             */
            private int bitField0_;
            // optional clientId = 1;
            private com.google.protobuf.ByteString clientId_;
            /**
             * Presence is the bit, not the value: an explicitly set empty byte string still counts
             * as present.
             */
            public boolean hasClientId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * Returns the empty ByteString, never null, when unset.
             */
            public com.google.protobuf.ByteString getClientId() {
                return clientId_;
            }

            // optional clientIdGenerationToken = 2;
            private com.google.protobuf.ByteString clientIdGenerationToken_;
            /**
             * Bit 0x2 alone decides presence of the token.
             */
            public boolean hasClientIdGenerationToken() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public com.google.protobuf.ByteString getClientIdGenerationToken() {
                return clientIdGenerationToken_;
            }

            /**
             * Both fields start as the empty ByteString so the getters never return null.
             */
            private void initFields() {
                clientId_ = com.google.protobuf.ByteString.EMPTY;
                clientIdGenerationToken_ = com.google.protobuf.ByteString.EMPTY;
            }

            private byte memoizedIsInitialized = -1;

            public final boolean isInitialized() {
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized != -1) return isInitialized == 1;

                memoizedIsInitialized = 1;
                return true;
            }

            /**
             * The cached size is computed first; each field is then written only if its bit is
             * set, field 1 before field 2.
             */
            public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
                getSerializedSize();
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    output.writeBytes(1, clientId_);
                }
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    output.writeBytes(2, clientIdGenerationToken_);
                }
            }

            private int memoizedSerializedSize = -1;

            /**
             * Example: a 16-byte clientId alone costs 1 tag byte + 1 length byte + 16 = 18 bytes;
             * with a 32-byte token as well, 18 + 34 = 52.
             */
            public int getSerializedSize() {
                int size = memoizedSerializedSize;
                if (size != -1) return size;

                size = 0;
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, clientId_);
                }
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, clientIdGenerationToken_);
                }
                // Stored so writeTo and an enclosing message's size computation do not recompute
                // it; the message never changes after construction.
                memoizedSerializedSize = size;
                return size;
            }

            protected Object writeReplace() throws java.io.ObjectStreamException {
                return super.writeReplace();
            }

            /**
             * Parses a standalone Parent; fields absent from the data read as empty and unmarked.
             */
            public static Parent parseFrom(com.google.protobuf.ByteString data)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static Parent parseFrom(byte[] data)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static Parent parseFrom(java.io.InputStream input)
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
             * Copies only fields that are present in the prototype.
             */
            public static Builder newBuilder(Parent prototype) {
                return newBuilder().mergeFrom(prototype);
            }

            public Builder toBuilder() {
                return newBuilder(this);
            }

            /**
             * Builder holding its own copies of the two fields and presence bits until
             * buildPartial transfers them.
             */
            public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Parent, Builder>
                    implements ParentOrBuilder {
                private Builder() {
                }

                private static Builder create() {
                    return new Builder();
                }

                public Builder clear() {
                    // Library state first, then both fields back to empty and all presence bits
                    // cleared.
                    super.clear();
                    clientId_ = com.google.protobuf.ByteString.EMPTY;
                    clientIdGenerationToken_ = com.google.protobuf.ByteString.EMPTY;
                    bitField0_ = 0;
                    return this;
                }

                public Builder clone() {
                    return create().mergeFrom(buildPartial());
                }

                public Parent getDefaultInstanceForType() {
                    return Parent.getDefaultInstance();
                }

                /**
                 * isInitialized is always true, so build returns what buildPartial gives.
                 */
                public Parent build() {
                    Parent result = buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }

                /**
                 * Values are copied unconditionally, but a bit is carried over only if set, so an
                 * unset field reaches the message as the empty default without being reported
                 * present.
                 */
                public Parent buildPartial() {
                    Parent result = new Parent(this);
                    int from_bitField0_ = bitField0_;
                    int to_bitField0_ = 0;
                    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                        to_bitField0_ |= 0x00000001;
                    }
                    result.clientId_ = clientId_;
                    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                        to_bitField0_ |= 0x00000002;
                    }
                    result.clientIdGenerationToken_ = clientIdGenerationToken_;
                    // Example: only clientId set gives from 0x1 and to 0x1;
                    // hasClientIdGenerationToken on the result is false.
                    result.bitField0_ = to_bitField0_;
                    return result;
                }

                /**
                 * Only present fields of other overwrite this builder's values; absent ones leave
                 * the builder as it was.
                 */
                public Builder mergeFrom(Parent other) {
                    if (other == Parent.getDefaultInstance()) return this;
                    if (other.hasClientId()) {
                        setClientId(other.getClientId());
                    }
                    if (other.hasClientIdGenerationToken()) {
                        setClientIdGenerationToken(other.getClientIdGenerationToken());
                    }
                    return this;
                }

                public final boolean isInitialized() {
                    return true;
                }

                /**
                 * On a parse error the partial Parent is still merged before the exception
                 * propagates, so fields read before the fault stay in the builder.
                 */
                public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                        throws java.io.IOException {
                    Parent parsedMessage = null;
                    try {
                        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        parsedMessage = (Parent) e.getUnfinishedMessage();
                        throw e;
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                /**
                 * Presence bits of the builder, in the same layout as the message's bitField0_.
                 */
                private int bitField0_;

                private com.google.protobuf.ByteString clientId_ = com.google.protobuf.ByteString.EMPTY;
                public boolean hasClientId() {
                    return ((bitField0_ & 0x00000001) == 0x00000001);
                }
                public com.google.protobuf.ByteString getClientId() {
                    return clientId_;
                }
                public Builder setClientId(com.google.protobuf.ByteString value) {
                    // Null is rejected; clearClientId is the way to unset the field.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    clientId_ = value;
                    bitField0_ |= 0x00000001;
                    return this;
                }
                public Builder clearClientId() {
                    // Clears the bit and resets the value, so the field is neither written nor
                    // reported present.
                    bitField0_ = (bitField0_ & ~0x00000001);
                    clientId_ = com.google.protobuf.ByteString.EMPTY;
                    return this;
                }

                private com.google.protobuf.ByteString clientIdGenerationToken_ = com.google.protobuf.ByteString.EMPTY;
                public boolean hasClientIdGenerationToken() {
                    return ((bitField0_ & 0x00000002) == 0x00000002);
                }
                public com.google.protobuf.ByteString getClientIdGenerationToken() {
                    return clientIdGenerationToken_;
                }
                public Builder setClientIdGenerationToken(com.google.protobuf.ByteString value) {
                    // Same null rule as setClientId; an empty ByteString is accepted and marks the
                    // field present.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    clientIdGenerationToken_ = value;
                    bitField0_ |= 0x00000002;
                    return this;
                }
                public Builder clearClientIdGenerationToken() {
                    // Clearing the token leaves clientId and its bit as they are.
                    bitField0_ = (bitField0_ & ~0x00000002);
                    clientIdGenerationToken_ = com.google.protobuf.ByteString.EMPTY;
                    return this;
                }

            }

            static {
                // The default Parent, which the request's parent field holds while unset.
                defaultInstance = new Parent(true);
                defaultInstance.initFields();
            }
        }

        /**
         * Called by Builder.buildPartial, which then fills fields and bits directly.
         */
        private FFLAuthRegistrationRequest(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * For the shared default instance only.
         */
        private FFLAuthRegistrationRequest(boolean noInit) {
        }

        private static final FFLAuthRegistrationRequest defaultInstance;

        public static FFLAuthRegistrationRequest getDefaultInstance() {
            return defaultInstance;
        }

        public FFLAuthRegistrationRequest getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Parses the request; the two embedded messages are decoded by their own parsers through
         * readMessage.
         */
        private FFLAuthRegistrationRequest(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                        // Tag 10: field 1, length-delimited bytes.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            clientIdGenerationToken_ = input.readBytes();
                            break;
                        }
                        // Tag 18 is field 2, wire type 2; if an identity was already read, the new
                        // one is merged into it instead of replacing it.
                        case 18: {
                            Identity.Builder subBuilder = null;
                            // The presence bit tells whether identity_ holds a parsed value or
                            // still the default set by initFields.
                            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                subBuilder = identity_.toBuilder();
                            }
                            // readMessage limits the nested parse to the length prefix, so the
                            // Identity parser stops at the end of this field.
                            identity_ = input.readMessage(Identity.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(identity_);
                                // buildPartial skips the initialized check, which Identity would
                                // pass anyway.
                                identity_ = subBuilder.buildPartial();
                            }
                            // Set after the merge, so the check above sees only earlier
                            // occurrences.
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        // Tag 26 is field 3 (3 << 3 | 2); same merge rule as identity, so a second
                        // parent on the wire merges into the first field by field, later present
                        // values winning.
                        case 26: {
                            FFLAuthRegistrationRequest.Parent.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                                subBuilder = parent_.toBuilder();
                            }
                            // The Parent parser handles tags 10 and 18 inside this nested length.
                            parent_ = input.readMessage(FFLAuthRegistrationRequest.Parent.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(parent_);
                                // Example: a first parent carrying clientId A and a second
                                // carrying only token T merge into a parent with clientId A and
                                // token T.
                                parent_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000004;
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Whatever was parsed, embedded messages included, travels with the exception.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static com.google.protobuf.Parser<FFLAuthRegistrationRequest> PARSER =
                new com.google.protobuf.AbstractParser<FFLAuthRegistrationRequest>() {
                    public FFLAuthRegistrationRequest parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new FFLAuthRegistrationRequest(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<FFLAuthRegistrationRequest> getParserForType() {
            return PARSER;
        }

        /**
         * Bits: 0x1 token, 0x2 identity, 0x4 parent.
         */
        private int bitField0_;
        // optional clientIdGenerationToken = 1;
        private com.google.protobuf.ByteString clientIdGenerationToken_;
        public boolean hasClientIdGenerationToken() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * The empty ByteString when unset.
         */
        public com.google.protobuf.ByteString getClientIdGenerationToken() {
            return clientIdGenerationToken_;
        }

        // optional identity = 2;
        private Identity identity_;
        /**
         * Only the bit counts; getIdentity returns the default instance, not null, when this is
         * false.
         */
        public boolean hasIdentity() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public Identity getIdentity() {
            return identity_;
        }

        // optional parent = 3;
        private FFLAuthRegistrationRequest.Parent parent_;
        public boolean hasParent() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * Never null; the default Parent when unset.
         */
        public FFLAuthRegistrationRequest.Parent getParent() {
            return parent_;
        }

        /**
         * Embedded fields start at the shared default instances, so callers can read through
         * getIdentity and getParent without null checks.
         */
        private void initFields() {
            clientIdGenerationToken_ = com.google.protobuf.ByteString.EMPTY;
            identity_ = Identity.getDefaultInstance();
            parent_ = FFLAuthRegistrationRequest.Parent.getDefaultInstance();
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Fields go out in number order 1, 2, 3; writeMessage needs each embedded message's size,
         * which the getSerializedSize call above has already cached.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, clientIdGenerationToken_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, identity_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeMessage(3, parent_);
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * Example: a 32-byte token (34 bytes), an identity (2 bytes: tag and zero length) and a
         * parent holding a 16-byte clientId (1 tag + 1 length + 18 = 20) total 56 bytes.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, clientIdGenerationToken_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, identity_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, parent_);
            }
            // Cached; the instance is immutable, so the value stays right.
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static FFLAuthRegistrationRequest parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FFLAuthRegistrationRequest parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FFLAuthRegistrationRequest parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        /**
         * A fresh builder with an empty token and the default embedded messages.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(FFLAuthRegistrationRequest prototype) {
            // Copies present fields of the prototype; its embedded messages go through
            // mergeIdentity and mergeParent.
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder whose identity and parent setters either replace the embedded value or merge
         * into it.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<FFLAuthRegistrationRequest, Builder>
                implements FFLAuthRegistrationRequestOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                // Each field returns to its default, the embedded ones to the shared default
                // instances.
                clientIdGenerationToken_ = com.google.protobuf.ByteString.EMPTY;
                identity_ = Identity.getDefaultInstance();
                parent_ = FFLAuthRegistrationRequest.Parent.getDefaultInstance();
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public FFLAuthRegistrationRequest getDefaultInstanceForType() {
                return FFLAuthRegistrationRequest.getDefaultInstance();
            }

            /**
             * Cannot throw: the request has no required fields and isInitialized always returns
             * true.
             */
            public FFLAuthRegistrationRequest build() {
                FFLAuthRegistrationRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every value and maps each set bit onto the result; embedded messages are
             * passed by reference, and as immutable instances they cannot change afterwards.
             */
            public FFLAuthRegistrationRequest buildPartial() {
                FFLAuthRegistrationRequest result = new FFLAuthRegistrationRequest(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.clientIdGenerationToken_ = clientIdGenerationToken_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.identity_ = identity_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.parent_ = parent_;
                // Example: bits 0x5 in the builder (token and parent) give 0x5 in the result;
                // identity_ holds the default and hasIdentity is false.
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * The token is overwritten while embedded messages are merged, so a builder that
             * already has a parent keeps those of its fields that other's parent lacks.
             */
            public Builder mergeFrom(FFLAuthRegistrationRequest other) {
                if (other == FFLAuthRegistrationRequest.getDefaultInstance()) return this;
                if (other.hasClientIdGenerationToken()) {
                    setClientIdGenerationToken(other.getClientIdGenerationToken());
                }
                if (other.hasIdentity()) {
                    mergeIdentity(other.getIdentity());
                }
                if (other.hasParent()) {
                    mergeParent(other.getParent());
                }
                return this;
            }

            /**
             * No required fields.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * A failed parse still merges its partial request before rethrowing.
             */
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                FFLAuthRegistrationRequest parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (FFLAuthRegistrationRequest) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Same bit layout as the message: 0x1 token, 0x2 identity, 0x4 parent.
             */
            private int bitField0_;

            private com.google.protobuf.ByteString clientIdGenerationToken_ = com.google.protobuf.ByteString.EMPTY;
            public boolean hasClientIdGenerationToken() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public com.google.protobuf.ByteString getClientIdGenerationToken() {
                return clientIdGenerationToken_;
            }
            public Builder setClientIdGenerationToken(com.google.protobuf.ByteString value) {
                // Null throws; clearClientIdGenerationToken is how to unset the field.
                if (value == null) {
                    throw new NullPointerException();
                }
                clientIdGenerationToken_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder clearClientIdGenerationToken() {
                // Only bit 0x1 is cleared; identity and parent stay.
                bitField0_ = (bitField0_ & ~0x00000001);
                clientIdGenerationToken_ = com.google.protobuf.ByteString.EMPTY;
                return this;
            }

            private Identity identity_ = Identity.getDefaultInstance();
            public boolean hasIdentity() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public Identity getIdentity() {
                return identity_;
            }
            public Builder setIdentity(Identity value) {
                // Null throws NullPointerException; otherwise the value replaces any current
                // identity outright.
                if (value == null) {
                    throw new NullPointerException();
                }
                identity_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }
            public Builder setIdentity(Identity.Builder builderForValue) {
                // build is called on the given builder now, so later changes to that builder do
                // not reach this field; for Identity it cannot throw.
                identity_ = (Identity) builderForValue.build();
                bitField0_ |= 0x00000002;
                return this;
            }
            public Builder mergeIdentity(Identity value) {
                // Merges only if an identity is set and is not the shared default; otherwise the
                // given value is stored as is, and in both cases the bit is set.
                if (((bitField0_ & 0x00000002) == 0x00000002) && identity_ != Identity.getDefaultInstance()) {
                    // Field-by-field merge through a fresh Identity builder; buildPartial skips
                    // the initialized check.
                    identity_ = Identity.newBuilder(identity_).mergeFrom(value).buildPartial();
                } else {
                    identity_ = value;
                }
                bitField0_ |= 0x00000002;
                return this;
            }
            public Builder clearIdentity() {
                // Back to the default instance with the bit cleared, so writeTo omits field 2.
                bitField0_ = (bitField0_ & ~0x00000002);
                identity_ = Identity.getDefaultInstance();
                return this;
            }

            private FFLAuthRegistrationRequest.Parent parent_ = FFLAuthRegistrationRequest.Parent.getDefaultInstance();
            public boolean hasParent() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public FFLAuthRegistrationRequest.Parent getParent() {
                return parent_;
            }
            public Builder setParent(FFLAuthRegistrationRequest.Parent value) {
                // Null throws; a non-null Parent replaces the current one without merging.
                if (value == null) {
                    throw new NullPointerException();
                }
                parent_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }
            public Builder setParent(FFLAuthRegistrationRequest.Parent.Builder builderForValue) {
                // Builds the given Parent builder now; its later changes are not seen here.
                parent_ = (FFLAuthRegistrationRequest.Parent) builderForValue.build();
                bitField0_ |= 0x00000004;
                return this;
            }
            public Builder mergeParent(FFLAuthRegistrationRequest.Parent value) {
                // Example: a current parent with clientId A merged with a value holding token T
                // gives both; if no parent was set, the value is stored directly.
                if (((bitField0_ & 0x00000004) == 0x00000004) && parent_ != FFLAuthRegistrationRequest.Parent.getDefaultInstance()) {
                    parent_ = FFLAuthRegistrationRequest.Parent.newBuilder(parent_).mergeFrom(value).buildPartial();
                } else {
                    parent_ = value;
                }
                bitField0_ |= 0x00000004;
                return this;
            }
            public Builder clearParent() {
                // Clears bit 0x4 and falls back to the default Parent.
                bitField0_ = (bitField0_ & ~0x00000004);
                parent_ = FFLAuthRegistrationRequest.Parent.getDefaultInstance();
                return this;
            }

        }

        static {
            // Default request: empty token and the default Identity and Parent, none marked
            // present; initFields reads those defaults, so Identity and Parent initialise first.
            defaultInstance = new FFLAuthRegistrationRequest(true);
            defaultInstance.initFields();
        }
    }

    /**
     * No accessor declarations; they live on the class and its Builder.
     */
    public interface FFLAuthRegistrationResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * Registration answer with five optional fields: three byte strings (client id, key id, key)
     * and two int64 values (key version, key expiration). Presence uses bits 0x1 through 0x10 in
     * field order.
     */
    public static final class FFLAuthRegistrationResponse extends com.google.protobuf.GeneratedMessageLite implements FFLAuthRegistrationResponseOrBuilder {
        private FFLAuthRegistrationResponse(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Constructor for the default instance only; values come from initFields.
         */
        private FFLAuthRegistrationResponse(boolean noInit) {
        }

        private static final FFLAuthRegistrationResponse defaultInstance;

        public static FFLAuthRegistrationResponse getDefaultInstance() {
            return defaultInstance;
        }

        public FFLAuthRegistrationResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Wire constructor reached through PARSER; each recognised tag sets its bit and stores the
         * value.
         */
        private FFLAuthRegistrationResponse(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                        // Tag 10 = field 1, wire type 2: clientId bytes.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            clientId_ = input.readBytes();
                            break;
                        }
                        // Tag 18 = field 2, wire type 2: keyId bytes.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            keyId_ = input.readBytes();
                            break;
                        }
                        // Tag 26 = field 3, wire type 2: key bytes.
                        case 26: {
                            bitField0_ |= 0x00000004;
                            key_ = input.readBytes();
                            break;
                        }
                        // Tag 32 = field 4, wire type 0 (4 << 3 | 0): keyVersion as a varint
                        // int64.
                        case 32: {
                            bitField0_ |= 0x00000008;
                            // readInt64 accepts the full signed range; a negative value arrives as
                            // a 10-byte varint.
                            keyVersion_ = input.readInt64();
                            break;
                        }
                        // Tag 40 = field 5, wire type 0: keyExpiration. The same field sent with
                        // wire type 2 would have tag 42 and go to the default branch instead.
                        case 40: {
                            bitField0_ |= 0x00000010;
                            keyExpiration_ = input.readInt64();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // The exception keeps the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static com.google.protobuf.Parser<FFLAuthRegistrationResponse> PARSER =
                new com.google.protobuf.AbstractParser<FFLAuthRegistrationResponse>() {
                    public FFLAuthRegistrationResponse parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new FFLAuthRegistrationResponse(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<FFLAuthRegistrationResponse> getParserForType() {
            return PARSER;
        }

        /**
         * Bits 0x1 clientId, 0x2 keyId, 0x4 key, 0x8 keyVersion, 0x10 keyExpiration.
         */
        private int bitField0_;
        // optional clientId = 1;
        private com.google.protobuf.ByteString clientId_;
        public boolean hasClientId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public com.google.protobuf.ByteString getClientId() {
            return clientId_;
        }

        // optional keyId = 2;
        private com.google.protobuf.ByteString keyId_;
        public boolean hasKeyId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public com.google.protobuf.ByteString getKeyId() {
            return keyId_;
        }

        // optional key = 3;
        private com.google.protobuf.ByteString key_;
        public boolean hasKey() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public com.google.protobuf.ByteString getKey() {
            return key_;
        }

        // optional keyVersion = 4;
        private long keyVersion_;
        /**
         * Needed to tell an explicit 0 from an absent version, since getKeyVersion returns 0 in
         * both cases.
         */
        public boolean hasKeyVersion() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public long getKeyVersion() {
            return keyVersion_;
        }

        // optional keyExpiration = 5;
        private long keyExpiration_;
        /**
         * Likewise for keyExpiration: it reads 0 when absent, so check this first.
         */
        public boolean hasKeyExpiration() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public long getKeyExpiration() {
            return keyExpiration_;
        }

        /**
         * Defaults: empty byte strings and 0 for both numbers.
         */
        private void initFields() {
            clientId_ = com.google.protobuf.ByteString.EMPTY;
            keyId_ = com.google.protobuf.ByteString.EMPTY;
            key_ = com.google.protobuf.ByteString.EMPTY;
            keyVersion_ = 0L;
            keyExpiration_ = 0L;
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Fields are written in number order, each only if present.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, clientId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, keyId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, key_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt64(4, keyVersion_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt64(5, keyExpiration_);
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * Example: a 16-byte clientId (18), a 16-byte keyId (18), a 32-byte key (34), keyVersion 3
         * (2) and keyExpiration 0 marked present (2) sum to 74 bytes.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, clientId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, keyId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, key_);
            }
            // An int64 costs one tag byte plus 1 to 10 varint bytes; e.g. 300 takes 2 value bytes.
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(4, keyVersion_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(5, keyExpiration_);
            }
            // Cached; it never changes for an immutable message.
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static FFLAuthRegistrationResponse parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Malformed bytes throw; well-formed bytes without some fields leave those fields absent.
         */
        public static FFLAuthRegistrationResponse parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FFLAuthRegistrationResponse parseFrom(java.io.InputStream input)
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
         * Copies present fields only, through the null-checked setters.
         */
        public static Builder newBuilder(FFLAuthRegistrationResponse prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder for the response; each setter also marks its field present.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<FFLAuthRegistrationResponse, Builder>
                implements FFLAuthRegistrationResponseOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                // All five values back to their defaults and all bits cleared after the library
                // reset.
                super.clear();
                clientId_ = com.google.protobuf.ByteString.EMPTY;
                keyId_ = com.google.protobuf.ByteString.EMPTY;
                key_ = com.google.protobuf.ByteString.EMPTY;
                keyVersion_ = 0L;
                keyExpiration_ = 0L;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public FFLAuthRegistrationResponse getDefaultInstanceForType() {
                return FFLAuthRegistrationResponse.getDefaultInstance();
            }

            /**
             * Never throws, as isInitialized always holds.
             */
            public FFLAuthRegistrationResponse build() {
                FFLAuthRegistrationResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Values are copied as they are; only set bits are transferred, so a cleared field
             * reaches the result unmarked.
             */
            public FFLAuthRegistrationResponse buildPartial() {
                FFLAuthRegistrationResponse result = new FFLAuthRegistrationResponse(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.clientId_ = clientId_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.keyId_ = keyId_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.key_ = key_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.keyVersion_ = keyVersion_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.keyExpiration_ = keyExpiration_;
                // Example: builder bits 0x1A (keyId, keyVersion, keyExpiration) carry over
                // unchanged to the result.
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Every present field of other overwrites this builder's value; absent ones are left
             * alone.
             */
            public Builder mergeFrom(FFLAuthRegistrationResponse other) {
                if (other == FFLAuthRegistrationResponse.getDefaultInstance()) return this;
                if (other.hasClientId()) {
                    setClientId(other.getClientId());
                }
                if (other.hasKeyId()) {
                    setKeyId(other.getKeyId());
                }
                if (other.hasKey()) {
                    setKey(other.getKey());
                }
                // A present keyVersion of 0 still overwrites, because presence, not value, is
                // checked.
                if (other.hasKeyVersion()) {
                    setKeyVersion(other.getKeyVersion());
                }
                if (other.hasKeyExpiration()) {
                    setKeyExpiration(other.getKeyExpiration());
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * A parse error still merges the partial response first, then rethrows.
             */
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                FFLAuthRegistrationResponse parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (FFLAuthRegistrationResponse) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private com.google.protobuf.ByteString clientId_ = com.google.protobuf.ByteString.EMPTY;
            public boolean hasClientId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public com.google.protobuf.ByteString getClientId() {
                return clientId_;
            }
            public Builder setClientId(com.google.protobuf.ByteString value) {
                // Null throws before any state changes, so the bit is never set for a rejected
                // value.
                if (value == null) {
                    throw new NullPointerException();
                }
                clientId_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder clearClientId() {
                // Clears the bit, then resets the value; neither step touches other fields.
                bitField0_ = (bitField0_ & ~0x00000001);
                clientId_ = com.google.protobuf.ByteString.EMPTY;
                return this;
            }

            private com.google.protobuf.ByteString keyId_ = com.google.protobuf.ByteString.EMPTY;
            public boolean hasKeyId() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public com.google.protobuf.ByteString getKeyId() {
                return keyId_;
            }
            public Builder setKeyId(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                keyId_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }
            public Builder clearKeyId() {
                bitField0_ = (bitField0_ & ~0x00000002);
                keyId_ = com.google.protobuf.ByteString.EMPTY;
                return this;
            }

            private com.google.protobuf.ByteString key_ = com.google.protobuf.ByteString.EMPTY;
            public boolean hasKey() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public com.google.protobuf.ByteString getKey() {
                return key_;
            }
            public Builder setKey(com.google.protobuf.ByteString value) {
                // A null key throws; an empty key is accepted and marked present.
                if (value == null) {
                    throw new NullPointerException();
                }
                key_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }
            public Builder clearKey() {
                bitField0_ = (bitField0_ & ~0x00000004);
                key_ = com.google.protobuf.ByteString.EMPTY;
                return this;
            }

            private long keyVersion_ = 0L;
            public boolean hasKeyVersion() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            public long getKeyVersion() {
                return keyVersion_;
            }
            public Builder setKeyVersion(long value) {
                // Long setters take any value without checks; the bit marks presence.
                keyVersion_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }
            public Builder clearKeyVersion() {
                bitField0_ = (bitField0_ & ~0x00000008);
                keyVersion_ = 0L;
                return this;
            }

            private long keyExpiration_ = 0L;
            public boolean hasKeyExpiration() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            public long getKeyExpiration() {
                return keyExpiration_;
            }
            public Builder setKeyExpiration(long value) {
                // Stored as given; its unit is left to the callers.
                keyExpiration_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }
            public Builder clearKeyExpiration() {
                bitField0_ = (bitField0_ & ~0x00000010);
                keyExpiration_ = 0L;
                return this;
            }

        }

        static {
            // Default response: all fields empty or 0, none present.
            defaultInstance = new FFLAuthRegistrationResponse(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Declares no accessors.
     */
    public interface FFLAuthGenerateKeyRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * Key request with an optional token (1), client id (2), previous key version (3, int64) and
     * an embedded Identity (4). A repeated identity, on the wire or in a Builder merge, replaces
     * the earlier one.
     */
    public static final class FFLAuthGenerateKeyRequest extends com.google.protobuf.GeneratedMessageLite implements FFLAuthGenerateKeyRequestOrBuilder {
        private FFLAuthGenerateKeyRequest(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private FFLAuthGenerateKeyRequest(boolean noInit) {
        }

        private static final FFLAuthGenerateKeyRequest defaultInstance;

        public static FFLAuthGenerateKeyRequest getDefaultInstance() {
            return defaultInstance;
        }

        public FFLAuthGenerateKeyRequest getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Wire constructor reached through PARSER.
         */
        private FFLAuthGenerateKeyRequest(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                        // Tag 10: field 1, token bytes.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            clientIdGenerationToken_ = input.readBytes();
                            break;
                        }
                        // Tag 18: field 2, clientId bytes.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            clientId_ = input.readBytes();
                            break;
                        }
                        // Tag 24 = field 3, wire type 0 (3 << 3 | 0): previousKeyVersion as a
                        // varint.
                        case 24: {
                            bitField0_ |= 0x00000004;
                            previousKeyVersion_ = input.readInt64();
                            break;
                        }
                        // Tag 34 = field 4, wire type 2 (4 << 3 | 2): an embedded Identity,
                        // decoded within its length prefix.
                        case 34: {
                            bitField0_ |= 0x00000008;
                            // The newly read identity takes the place of any earlier one.
                            identity_ = input.readMessage(Identity.PARSER, extensionRegistry);
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Partial state travels with the exception.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static com.google.protobuf.Parser<FFLAuthGenerateKeyRequest> PARSER =
                new com.google.protobuf.AbstractParser<FFLAuthGenerateKeyRequest>() {
                    public FFLAuthGenerateKeyRequest parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new FFLAuthGenerateKeyRequest(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<FFLAuthGenerateKeyRequest> getParserForType() {
            return PARSER;
        }

        /**
         * Bits 0x1 token, 0x2 clientId, 0x4 previousKeyVersion, 0x8 identity.
         */
        private int bitField0_;
        // optional clientIdGenerationToken = 1;
        private com.google.protobuf.ByteString clientIdGenerationToken_;
        public boolean hasClientIdGenerationToken() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public com.google.protobuf.ByteString getClientIdGenerationToken() {
            return clientIdGenerationToken_;
        }

        // optional clientId = 2;
        private com.google.protobuf.ByteString clientId_;
        public boolean hasClientId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public com.google.protobuf.ByteString getClientId() {
            return clientId_;
        }

        // optional previousKeyVersion = 3;
        private long previousKeyVersion_;
        /**
         * Distinguishes an explicit 0 from an absent version, both of which read as 0.
         */
        public boolean hasPreviousKeyVersion() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public long getPreviousKeyVersion() {
            return previousKeyVersion_;
        }

        // optional identity = 4;
        private Identity identity_;
        /**
         * When false, getIdentity returns the default instance, not null.
         */
        public boolean hasIdentity() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public Identity getIdentity() {
            return identity_;
        }

        /**
         * Empty byte strings, 0 and the default Identity.
         */
        private void initFields() {
            clientIdGenerationToken_ = com.google.protobuf.ByteString.EMPTY;
            clientId_ = com.google.protobuf.ByteString.EMPTY;
            previousKeyVersion_ = 0L;
            identity_ = Identity.getDefaultInstance();
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Fields 1 to 4 in order, each only if its bit is set.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, clientIdGenerationToken_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, clientId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt64(3, previousKeyVersion_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeMessage(4, identity_);
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * Example: a 32-byte token (34), a 16-byte clientId (18), previousKeyVersion 7 (2) and an
         * identity (2) total 56 bytes.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, clientIdGenerationToken_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, clientId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(3, previousKeyVersion_);
            }
            // Identity has no fields, so this adds exactly 2 bytes: tag 34 and a zero length.
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(4, identity_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static FFLAuthGenerateKeyRequest parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * A missing field simply stays absent; only malformed bytes throw.
         */
        public static FFLAuthGenerateKeyRequest parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FFLAuthGenerateKeyRequest parseFrom(java.io.InputStream input)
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
         * Copies present fields of the prototype.
         */
        public static Builder newBuilder(FFLAuthGenerateKeyRequest prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder offering set and clear for the three scalar fields and set for the identity.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<FFLAuthGenerateKeyRequest, Builder>
                implements FFLAuthGenerateKeyRequestOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                // Values back to defaults, identity to the shared default, bits cleared.
                clientIdGenerationToken_ = com.google.protobuf.ByteString.EMPTY;
                clientId_ = com.google.protobuf.ByteString.EMPTY;
                previousKeyVersion_ = 0L;
                identity_ = Identity.getDefaultInstance();
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public FFLAuthGenerateKeyRequest getDefaultInstanceForType() {
                return FFLAuthGenerateKeyRequest.getDefaultInstance();
            }

            /**
             * Cannot throw for lack of required fields.
             */
            public FFLAuthGenerateKeyRequest build() {
                FFLAuthGenerateKeyRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Values are copied unconditionally; only set bits are carried over.
             */
            public FFLAuthGenerateKeyRequest buildPartial() {
                FFLAuthGenerateKeyRequest result = new FFLAuthGenerateKeyRequest(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.clientIdGenerationToken_ = clientIdGenerationToken_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.clientId_ = clientId_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.previousKeyVersion_ = previousKeyVersion_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.identity_ = identity_;
                // Example: builder bits 0x6 (clientId, previousKeyVersion) stay 0x6; the result's
                // token reads empty and unmarked.
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Present fields of other overwrite; the identity goes through setIdentity, so it
             * replaces rather than merges.
             */
            public Builder mergeFrom(FFLAuthGenerateKeyRequest other) {
                if (other == FFLAuthGenerateKeyRequest.getDefaultInstance()) return this;
                if (other.hasClientIdGenerationToken()) {
                    setClientIdGenerationToken(other.getClientIdGenerationToken());
                }
                if (other.hasClientId()) {
                    setClientId(other.getClientId());
                }
                if (other.hasPreviousKeyVersion()) {
                    setPreviousKeyVersion(other.getPreviousKeyVersion());
                }
                if (other.hasIdentity()) {
                    setIdentity(other.getIdentity());
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Merges the partially parsed request even when parsing fails, then rethrows.
             */
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                FFLAuthGenerateKeyRequest parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (FFLAuthGenerateKeyRequest) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Same layout as the message's bits.
             */
            private int bitField0_;

            private com.google.protobuf.ByteString clientIdGenerationToken_ = com.google.protobuf.ByteString.EMPTY;
            public boolean hasClientIdGenerationToken() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public com.google.protobuf.ByteString getClientIdGenerationToken() {
                return clientIdGenerationToken_;
            }
            public Builder setClientIdGenerationToken(com.google.protobuf.ByteString value) {
                // Null throws, and the bit stays as it was.
                if (value == null) {
                    throw new NullPointerException();
                }
                clientIdGenerationToken_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder clearClientIdGenerationToken() {
                // Clears only bit 0x1.
                bitField0_ = (bitField0_ & ~0x00000001);
                clientIdGenerationToken_ = com.google.protobuf.ByteString.EMPTY;
                return this;
            }

            private com.google.protobuf.ByteString clientId_ = com.google.protobuf.ByteString.EMPTY;
            public boolean hasClientId() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public com.google.protobuf.ByteString getClientId() {
                return clientId_;
            }
            public Builder setClientId(com.google.protobuf.ByteString value) {
                // A null clientId throws NullPointerException.
                if (value == null) {
                    throw new NullPointerException();
                }
                clientId_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }
            public Builder clearClientId() {
                // Clears bit 0x2 and resets clientId to empty.
                bitField0_ = (bitField0_ & ~0x00000002);
                clientId_ = com.google.protobuf.ByteString.EMPTY;
                return this;
            }

            private long previousKeyVersion_ = 0L;
            public boolean hasPreviousKeyVersion() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public long getPreviousKeyVersion() {
                return previousKeyVersion_;
            }
            public Builder setPreviousKeyVersion(long value) {
                // Any long is accepted, including 0 and negatives; the bit marks it present.
                previousKeyVersion_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }
            public Builder clearPreviousKeyVersion() {
                // Unsets field 3, so writeTo omits it.
                bitField0_ = (bitField0_ & ~0x00000004);
                previousKeyVersion_ = 0L;
                return this;
            }

            private Identity identity_ = Identity.getDefaultInstance();
            public boolean hasIdentity() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            public Identity getIdentity() {
                return identity_;
            }
            public Builder setIdentity(Identity value) {
                // Null throws; otherwise the identity replaces the current one and bit 0x8 is set.
                if (value == null) {
                    throw new NullPointerException();
                }
                identity_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }

        }

        static {
            // Default request; initFields reads Identity's default instance, so Identity
            // initialises first.
            defaultInstance = new FFLAuthGenerateKeyRequest(true);
            defaultInstance.initFields();
        }
    }

    /**
     * No accessor declarations.
     */
    public interface FFLAuthGenerateKeyResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * Key answer: key id and key bytes (fields 1, 2) and int64 key version and expiration (3, 4),
     * with presence bits 0x1 to 0x8. Its fields are those of the registration response minus the
     * client id, so each number is one lower.
     */
    public static final class FFLAuthGenerateKeyResponse extends com.google.protobuf.GeneratedMessageLite implements FFLAuthGenerateKeyResponseOrBuilder {
        private FFLAuthGenerateKeyResponse(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private FFLAuthGenerateKeyResponse(boolean noInit) {
        }

        private static final FFLAuthGenerateKeyResponse defaultInstance;

        public static FFLAuthGenerateKeyResponse getDefaultInstance() {
            return defaultInstance;
        }

        public FFLAuthGenerateKeyResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Wire constructor reached through PARSER.
         */
        private FFLAuthGenerateKeyResponse(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                        // Tag 10: field 1, keyId bytes.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            keyId_ = input.readBytes();
                            break;
                        }
                        // Tag 18: field 2, key bytes.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            key_ = input.readBytes();
                            break;
                        }
                        // Tag 24: field 3, varint keyVersion. Parsing these bytes with the
                        // registration response's parser would put keyId into clientId, since both
                        // use tag 10 for different fields.
                        case 24: {
                            bitField0_ |= 0x00000004;
                            keyVersion_ = input.readInt64();
                            break;
                        }
                        // Tag 32: field 4, varint keyExpiration.
                        case 32: {
                            bitField0_ |= 0x00000008;
                            keyExpiration_ = input.readInt64();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Partial state travels with the exception.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        public static com.google.protobuf.Parser<FFLAuthGenerateKeyResponse> PARSER =
                new com.google.protobuf.AbstractParser<FFLAuthGenerateKeyResponse>() {
                    public FFLAuthGenerateKeyResponse parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new FFLAuthGenerateKeyResponse(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<FFLAuthGenerateKeyResponse> getParserForType() {
            return PARSER;
        }

        /**
         * Bits 0x1 keyId, 0x2 key, 0x4 keyVersion, 0x8 keyExpiration.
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

        // optional keyVersion = 3;
        private long keyVersion_;
        /**
         * Needed because getKeyVersion returns 0 both when absent and when sent as 0.
         */
        public boolean hasKeyVersion() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public long getKeyVersion() {
            return keyVersion_;
        }

        // optional keyExpiration = 4;
        private long keyExpiration_;
        public boolean hasKeyExpiration() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public long getKeyExpiration() {
            return keyExpiration_;
        }

        /**
         * Empty byte strings and zeros.
         */
        private void initFields() {
            keyId_ = com.google.protobuf.ByteString.EMPTY;
            key_ = com.google.protobuf.ByteString.EMPTY;
            keyVersion_ = 0L;
            keyExpiration_ = 0L;
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Each present field is written in number order.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, keyId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, key_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt64(3, keyVersion_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt64(4, keyExpiration_);
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * Example: a 16-byte keyId (18), a 32-byte key (34) and keyVersion 1 (2) give 54 bytes; an
         * absent keyExpiration adds nothing.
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
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(3, keyVersion_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(4, keyExpiration_);
            }
            // Cached for later calls.
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static FFLAuthGenerateKeyResponse parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Throws only on malformed data.
         */
        public static FFLAuthGenerateKeyResponse parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FFLAuthGenerateKeyResponse parseFrom(java.io.InputStream input)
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
         * Copies present fields only.
         */
        public static Builder newBuilder(FFLAuthGenerateKeyResponse prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder; every setter marks its field present and every clear method unmarks it.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<FFLAuthGenerateKeyResponse, Builder>
                implements FFLAuthGenerateKeyResponseOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                // Resets all four values and bits.
                super.clear();
                keyId_ = com.google.protobuf.ByteString.EMPTY;
                key_ = com.google.protobuf.ByteString.EMPTY;
                keyVersion_ = 0L;
                keyExpiration_ = 0L;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public FFLAuthGenerateKeyResponse getDefaultInstanceForType() {
                return FFLAuthGenerateKeyResponse.getDefaultInstance();
            }

            /**
             * Cannot throw; there are no required fields.
             */
            public FFLAuthGenerateKeyResponse build() {
                FFLAuthGenerateKeyResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies values; carries set bits only.
             */
            public FFLAuthGenerateKeyResponse buildPartial() {
                FFLAuthGenerateKeyResponse result = new FFLAuthGenerateKeyResponse(this);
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
                result.keyVersion_ = keyVersion_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.keyExpiration_ = keyExpiration_;
                // Example: builder bits 0xC give a result reporting only keyVersion and
                // keyExpiration as present.
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Present fields of other win; absent ones keep this builder's values.
             */
            public Builder mergeFrom(FFLAuthGenerateKeyResponse other) {
                if (other == FFLAuthGenerateKeyResponse.getDefaultInstance()) return this;
                if (other.hasKeyId()) {
                    setKeyId(other.getKeyId());
                }
                if (other.hasKey()) {
                    setKey(other.getKey());
                }
                if (other.hasKeyVersion()) {
                    setKeyVersion(other.getKeyVersion());
                }
                if (other.hasKeyExpiration()) {
                    setKeyExpiration(other.getKeyExpiration());
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * The partial result is still merged before the parse exception leaves.
             */
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                FFLAuthGenerateKeyResponse parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (FFLAuthGenerateKeyResponse) e.getUnfinishedMessage();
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
            public Builder setKeyId(com.google.protobuf.ByteString value) {
                // Null throws.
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
            public Builder setKey(com.google.protobuf.ByteString value) {
                // A null key throws; an empty one is accepted and marked present.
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

            private long keyVersion_ = 0L;
            public boolean hasKeyVersion() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public long getKeyVersion() {
                return keyVersion_;
            }
            public Builder setKeyVersion(long value) {
                // No range check on the version.
                keyVersion_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }
            public Builder clearKeyVersion() {
                bitField0_ = (bitField0_ & ~0x00000004);
                keyVersion_ = 0L;
                return this;
            }

            private long keyExpiration_ = 0L;
            public boolean hasKeyExpiration() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            public long getKeyExpiration() {
                return keyExpiration_;
            }
            public Builder setKeyExpiration(long value) {
                // Stored as given, with no range check.
                keyExpiration_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }
            public Builder clearKeyExpiration() {
                // Clears bit 0x8 and resets to 0.
                bitField0_ = (bitField0_ & ~0x00000008);
                keyExpiration_ = 0L;
                return this;
            }

        }

        static {
            // Default response with no fields present.
            defaultInstance = new FFLAuthGenerateKeyResponse(true);
            defaultInstance.initFields();
        }
    }

}
