/*
 * Defines protocol-buffer lite message types for a client registration exchange: a request holding
 * an Identity and an SbMetadata sub-message, and a response holding a key id, key bytes and an
 * int64 expiration. Each message is immutable once built and is created either by its nested
 * Builder (setters, then buildPartial or build) or by its static PARSER, which drives a private
 * constructor that reads tags from a CodedInputStream. Field presence lives in a per-instance
 * bitField0_ bit mask, and the has-bits decide what getSerializedSize counts and writeTo emits.
 * Serialized size and initialization checks are memoized on the instance, and every message shares
 * one default instance that merge methods compare against by reference.
 */
package com.avast.ffl.v1.proto;

/**
 * FFL v1 (StreamBack) client registration messages.
 * Fields are numbered in the order listed here.
 */
public final class FFLV1Proto {
    /**
     * Only a holder for the nested message types; the private constructor keeps it from being
     * instantiated.
     */
    private FFLV1Proto() {
    }

    /**
     * Common read-only view of Identity and its Builder; it declares no accessors because Identity
     * has no fields.
     */
    public interface IdentityOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * A message with no declared fields, so writeTo emits nothing and getSerializedSize is always
     * 0. It is nested in SbClientRegistrationRequest as field 1.
     */
    public static final class Identity extends com.google.protobuf.GeneratedMessageLite implements IdentityOrBuilder {
        /**
         * Used only by Builder.buildPartial; the builder carries no field state to copy for this
         * type.
         */
        private Identity(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Used only by the static block to create the shared default instance, before initFields
         * runs.
         */
        private Identity(boolean noInit) {
        }

        /**
         * Assigned once in the static block at the end of the class; getDefaultInstance always
         * returns this same object, and Builder.mergeFrom tests for it by reference.
         */
        private static final Identity defaultInstance;

        public static Identity getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Instance-level access to the default, so code that holds any Identity can reach the
         * shared default without naming the class.
         */
        public Identity getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Reads tags until the input ends or an end-group tag appears. With no declared fields,
         * every non-zero tag takes the default branch.
         */
        private Identity(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of the input or at the current length limit,
                    // which the case 0 branch turns into loop exit.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // parseUnknownField consumes the field for the tag and returns false
                            // only on an end-group tag, which also ends the loop.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Attaching this half-read message lets Builder.mergeFrom recover whatever was
                // read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Wraps any other I/O failure in InvalidProtocolBufferException with the same
                // partial message, so callers handle one exception type.
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so even a partial message leaves parsing
                // in the finished state.
                makeExtensionsImmutable();
            }
        }

        /**
         * Used by every parseFrom overload, by Builder.mergeFrom, and by
         * SbClientRegistrationRequest, which reads nested identities with
         * readMessage(Identity.PARSER, ...). parsePartialFrom does not call isInitialized on the
         * result.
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
         * Tri-state cache: -1 means not yet computed, 1 means initialized, 0 means not
         * initialized.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * There are no required fields, so the first call stores 1 and every call returns true.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * getSerializedSize is called only to fill the size cache; there are no fields to write.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
        }

        /**
         * -1 marks the size as not yet computed; 0 is a valid cached size for this type.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Always yields 0. Nested as field 1 of the request, an Identity still costs two bytes
         * there: computeMessageSize(1, identity) = 1 tag byte + 1 length byte + 0.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Java serialization goes through the replacement object provided by GeneratedMessageLite.
         */
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parses the whole ByteString as one message and throws InvalidProtocolBufferException on
         * malformed input.
         */
        public static Identity parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Identity parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Reads the stream to its end as a single message with no length prefix, so one stream
         * cannot hold several messages for this overload.
         */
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
         * Copies the prototype through mergeFrom; passing the default instance returns a fresh
         * builder unchanged.
         */
        public static Builder newBuilder(Identity prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Used by the request parser when identity appears more than once, so later occurrences
         * merge into the earlier one.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable builder; with no fields, its state is only what the GeneratedMessageLite builder
         * base class holds.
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

            /**
             * Snapshots the current state with buildPartial and merges it into a new builder, so
             * the clone and this builder change independently.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Identity getDefaultInstanceForType() {
                return Identity.getDefaultInstance();
            }

            /**
             * Since isInitialized always returns true here, build never throws and behaves exactly
             * like buildPartial.
             */
            public Identity build() {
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

            /**
             * The early return is a reference comparison with the shared default; after it there
             * are no fields left to merge.
             */
            public Builder mergeFrom(Identity other) {
                if (other == Identity.getDefaultInstance()) return this;
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * The finally block merges whatever was parsed, even when parsing fails, before the
             * exception is rethrown, so the builder keeps fields read up to the error.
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

        }

        static {
            // The noInit constructor skips field setup, so initFields must run right after for the
            // default to hold default field values.
            defaultInstance = new Identity(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read-only view shared by the request and its Builder; the has and get methods are declared
     * on the classes themselves, not here.
     */
    public interface SbClientRegistrationRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * Request message with two optional sub-messages: identity as field 1 and metadata as field 2.
     * Presence is tracked by bits 0x1 and 0x2 of bitField0_.
     */
    public static final class SbClientRegistrationRequest extends com.google.protobuf.GeneratedMessageLite implements SbClientRegistrationRequestOrBuilder {
        /**
         * Used by Builder.buildPartial, which assigns the fields and presence bits directly after
         * construction.
         */
        private SbClientRegistrationRequest(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private SbClientRegistrationRequest(boolean noInit) {
        }

        private static final SbClientRegistrationRequest defaultInstance;

        public static SbClientRegistrationRequest getDefaultInstance() {
            return defaultInstance;
        }

        public SbClientRegistrationRequest getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * initFields runs first, so fields absent from the input read back as the shared default
         * instances rather than null.
         */
        private SbClientRegistrationRequest(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                        // Tag 10 is (1 << 3) | 2: field 1 with the length-delimited wire type.
                        // Case order in a Java switch does not affect matching, so the default
                        // above still catches only the tags not listed.
                        case 10: {
                            Identity.Builder subBuilder = null;
                            // When identity was already read, its value is moved into a builder so
                            // a second occurrence on the wire merges into it instead of replacing
                            // it.
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = identity_.toBuilder();
                            }
                            // readMessage reads the length prefix, then parses exactly that many
                            // bytes with Identity.PARSER.
                            identity_ = input.readMessage(Identity.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(identity_);
                                identity_ = subBuilder.buildPartial();
                            }
                            // The bit is set only after readMessage returns, so a failure inside
                            // the nested read leaves the earlier identity value and bit unchanged
                            // on the unfinished message.
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        // Tag 18 is (2 << 3) | 2: field 2, length-delimited. It follows the same
                        // merge-on-repeat steps as identity, using SbMetadata.PARSER.
                        case 18: {
                            SbMetadata.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                subBuilder = metadata_.toBuilder();
                            }
                            metadata_ = input.readMessage(SbMetadata.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(metadata_);
                                metadata_ = subBuilder.buildPartial();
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
         * Parses without checking isInitialized; the parseFrom overloads and nested readMessage
         * calls all go through this instance.
         */
        public static com.google.protobuf.Parser<SbClientRegistrationRequest> PARSER =
                new com.google.protobuf.AbstractParser<SbClientRegistrationRequest>() {
                    public SbClientRegistrationRequest parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new SbClientRegistrationRequest(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<SbClientRegistrationRequest> getParserForType() {
            return PARSER;
        }

        /**
         * Bit 0x1 records that identity is present and bit 0x2 that metadata is present; no other
         * bits are used.
         */
        private int bitField0_;
        // optional identity = 1;
        private Identity identity_;
        /**
         * getIdentity returns the default instance when the field is absent, so this bit is the
         * only way to tell an absent identity from one set to an empty value.
         */
        public boolean hasIdentity() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public Identity getIdentity() {
            return identity_;
        }

        // optional metadata = 2;
        private SbMetadata metadata_;
        public boolean hasMetadata() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public SbMetadata getMetadata() {
            return metadata_;
        }

        /**
         * Gives parsed messages and the default instance non-null field values before any tag is
         * read.
         */
        private void initFields() {
            identity_ = Identity.getDefaultInstance();
            metadata_ = SbMetadata.getDefaultInstance();
        }

        private byte memoizedIsInitialized = -1;

        /**
         * Neither sub-message type has required fields, so no recursive check is needed and the
         * cached answer is always 1.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * The getSerializedSize call walks the nested messages through computeMessageSize and
         * caches their sizes before writeMessage needs them for the length prefixes. Fields are
         * written in field-number order.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, identity_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, metadata_);
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * Worked example: identity set to an empty Identity gives 1 + 1 + 0 = 2 bytes. Metadata
         * holding a 3-byte messageId has a size of 5, so field 2 costs 1 + 1 + 5 = 7 bytes, for a
         * total of 9.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, identity_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, metadata_);
            }
            // Caching is valid because the message cannot change after it is built or parsed.
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parses a complete ByteString as one request; nested identity and metadata are decoded
         * through their own PARSERs.
         */
        public static SbClientRegistrationRequest parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SbClientRegistrationRequest parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Consumes the stream to its end as a single request; use it only when the stream carries
         * nothing else.
         */
        public static SbClientRegistrationRequest parseFrom(java.io.InputStream input)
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
         * Seeds a builder from an existing request; only fields whose has-bits are set in the
         * prototype are copied.
         */
        public static Builder newBuilder(SbClientRegistrationRequest prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Holds its own copies of the field values and presence bits; buildPartial transfers them
         * into a new immutable request.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<SbClientRegistrationRequest, Builder>
                implements SbClientRegistrationRequestOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets both values to the shared defaults and clears every presence bit, so all has
             * methods report false afterwards.
             */
            public Builder clear() {
                super.clear();
                identity_ = Identity.getDefaultInstance();
                metadata_ = SbMetadata.getDefaultInstance();
                bitField0_ = 0;
                return this;
            }

            /**
             * The snapshot from buildPartial is never the default instance, so mergeFrom always
             * copies the set fields into the new builder.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public SbClientRegistrationRequest getDefaultInstanceForType() {
                return SbClientRegistrationRequest.getDefaultInstance();
            }

            /**
             * With isInitialized always true, build never throws newUninitializedMessageException
             * here.
             */
            public SbClientRegistrationRequest build() {
                SbClientRegistrationRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Presence bits are copied one at a time, and values are copied whether set or not,
             * since unset values are the defaults. Field references are shared with the result,
             * but builder setters replace references instead of mutating them, so later builder
             * calls leave the built message unchanged.
             */
            public SbClientRegistrationRequest buildPartial() {
                SbClientRegistrationRequest result = new SbClientRegistrationRequest(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.identity_ = identity_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.metadata_ = metadata_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Only fields whose has-bit is set in other are taken, and sub-messages are merged
             * through mergeIdentity and mergeMetadata instead of being replaced. Fields absent
             * from other keep the builder's current values.
             */
            public Builder mergeFrom(SbClientRegistrationRequest other) {
                if (other == SbClientRegistrationRequest.getDefaultInstance()) return this;
                if (other.hasIdentity()) {
                    mergeIdentity(other.getIdentity());
                }
                if (other.hasMetadata()) {
                    mergeMetadata(other.getMetadata());
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * If parsing fails, the fields read so far are still merged into this builder before
             * the exception propagates.
             */
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                SbClientRegistrationRequest parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (SbClientRegistrationRequest) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Uses the same bit layout as the message: 0x1 for identity, 0x2 for metadata.
             */
            private int bitField0_;

            /**
             * Starts as the shared default, so getIdentity on a fresh builder never returns null.
             */
            private Identity identity_ = Identity.getDefaultInstance();
            public boolean hasIdentity() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public Identity getIdentity() {
                return identity_;
            }
            /**
             * Replaces the whole identity and marks it present; null is rejected with
             * NullPointerException.
             */
            public Builder setIdentity(Identity value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                identity_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }
            /**
             * Calls build on the given builder, so later changes to that builder do not reach this
             * field.
             */
            public Builder setIdentity(Identity.Builder builderForValue) {
                identity_ = (Identity) builderForValue.build();
                bitField0_ |= 0x00000001;
                return this;
            }
            /**
             * When identity is unset or still the shared default, value is taken as is without
             * copying. Otherwise a new Identity is built by merging value into the current one.
             */
            public Builder mergeIdentity(Identity value) {
                if (((bitField0_ & 0x00000001) == 0x00000001) && identity_ != Identity.getDefaultInstance()) {
                    identity_ = Identity.newBuilder(identity_).mergeFrom(value).buildPartial();
                } else {
                    identity_ = value;
                }
                bitField0_ |= 0x00000001;
                return this;
            }
            /**
             * Clears the bit and restores the default together, so hasIdentity and getIdentity
             * stay consistent.
             */
            public Builder clearIdentity() {
                bitField0_ = (bitField0_ & ~0x00000001);
                identity_ = Identity.getDefaultInstance();
                return this;
            }

            /**
             * Starts as the shared default, so getMetadata on a fresh builder never returns null.
             */
            private SbMetadata metadata_ = SbMetadata.getDefaultInstance();
            public boolean hasMetadata() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public SbMetadata getMetadata() {
                return metadata_;
            }
            /**
             * Replaces the whole metadata and marks it present; null is rejected with
             * NullPointerException.
             */
            public Builder setMetadata(SbMetadata value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                metadata_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }
            /**
             * Takes a built snapshot, so later edits to builderForValue do not affect this request
             * builder.
             */
            public Builder setMetadata(SbMetadata.Builder builderForValue) {
                metadata_ = (SbMetadata) builderForValue.build();
                bitField0_ |= 0x00000002;
                return this;
            }
            /**
             * Merging goes through SbMetadata.Builder.mergeFrom, so a messageId in value overrides
             * the current one. For example, current id A merged with value id B gives B, while a
             * value without a messageId keeps A.
             */
            public Builder mergeMetadata(SbMetadata value) {
                if (((bitField0_ & 0x00000002) == 0x00000002) && metadata_ != SbMetadata.getDefaultInstance()) {
                    metadata_ = SbMetadata.newBuilder(metadata_).mergeFrom(value).buildPartial();
                } else {
                    metadata_ = value;
                }
                bitField0_ |= 0x00000002;
                return this;
            }
            /**
             * Resets bit 0x2 and the value together.
             */
            public Builder clearMetadata() {
                bitField0_ = (bitField0_ & ~0x00000002);
                metadata_ = SbMetadata.getDefaultInstance();
                return this;
            }

        }

        static {
            // Builds the default with the noInit constructor, then fills both fields with the
            // sub-message defaults.
            defaultInstance = new SbClientRegistrationRequest(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Shared read-only view of SbMetadata and its Builder; accessors live on the classes.
     */
    public interface SbMetadataOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * Metadata message holding one optional bytes field, messageId, as field 1, with presence
     * tracked by bit 0x1.
     */
    public static final class SbMetadata extends com.google.protobuf.GeneratedMessageLite implements SbMetadataOrBuilder {
        private SbMetadata(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private SbMetadata(boolean noInit) {
        }

        private static final SbMetadata defaultInstance;

        public static SbMetadata getDefaultInstance() {
            return defaultInstance;
        }

        public SbMetadata getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Unset messageId reads back as ByteString.EMPTY because initFields runs before the tag
         * loop.
         */
        private SbMetadata(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                        // Tag 10 is field 1, length-delimited. A repeated occurrence simply
                        // overwrites messageId, so the last one on the wire wins.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            // readBytes reads a length prefix, then that many bytes, into an
                            // immutable ByteString.
                            messageId_ = input.readBytes();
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

        public static com.google.protobuf.Parser<SbMetadata> PARSER =
                new com.google.protobuf.AbstractParser<SbMetadata>() {
                    public SbMetadata parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new SbMetadata(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<SbMetadata> getParserForType() {
            return PARSER;
        }

        /**
         * Bit 0x1 records that messageId is present; no other bits are used.
         */
        private int bitField0_;
        // optional messageId = 1;
        private com.google.protobuf.ByteString messageId_;
        /**
         * An explicitly set empty messageId counts as present and is written as 2 bytes (tag plus
         * zero length), while an unset one writes nothing.
         */
        public boolean hasMessageId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public com.google.protobuf.ByteString getMessageId() {
            return messageId_;
        }

        private void initFields() {
            messageId_ = com.google.protobuf.ByteString.EMPTY;
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes messageId only when its bit is set, whatever its length.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, messageId_);
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * Worked example: a 3-byte messageId costs 1 tag byte + 1 length byte + 3 = 5; with the
         * bit clear the size is 0.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, messageId_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static SbMetadata parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SbMetadata parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SbMetadata parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(SbMetadata prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable builder for SbMetadata; messageId and its bit are copied into the result by
         * buildPartial.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<SbMetadata, Builder>
                implements SbMetadataOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Returns messageId to EMPTY and clears the presence bit.
             */
            public Builder clear() {
                super.clear();
                messageId_ = com.google.protobuf.ByteString.EMPTY;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public SbMetadata getDefaultInstanceForType() {
                return SbMetadata.getDefaultInstance();
            }

            public SbMetadata build() {
                SbMetadata result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Shares the ByteString reference with the result; ByteString is immutable, so the
             * built message cannot be altered through the builder.
             */
            public SbMetadata buildPartial() {
                SbMetadata result = new SbMetadata(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.messageId_ = messageId_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * A messageId present in other overwrites the builder's value through setMessageId; an
             * absent one leaves it as it is.
             */
            public Builder mergeFrom(SbMetadata other) {
                if (other == SbMetadata.getDefaultInstance()) return this;
                if (other.hasMessageId()) {
                    setMessageId(other.getMessageId());
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * On a parse failure, the partially read message is merged before the exception is
             * rethrown.
             */
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                SbMetadata parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (SbMetadata) e.getUnfinishedMessage();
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
             * Initialized to EMPTY so the getter never returns null.
             */
            private com.google.protobuf.ByteString messageId_ = com.google.protobuf.ByteString.EMPTY;
            public boolean hasMessageId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public com.google.protobuf.ByteString getMessageId() {
                return messageId_;
            }
            /**
             * Marks messageId present even when value is empty; null throws NullPointerException.
             */
            public Builder setMessageId(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                messageId_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }
            /**
             * Clears bit 0x1 and restores EMPTY together.
             */
            public Builder clearMessageId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                messageId_ = com.google.protobuf.ByteString.EMPTY;
                return this;
            }

        }

        static {
            // The default instance has messageId set to EMPTY and no presence bit.
            defaultInstance = new SbMetadata(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Shared read-only view of the response and its Builder; accessors live on the classes.
     */
    public interface SbClientRegistrationResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * Response message with keyId (field 1, bytes), key (field 2, bytes) and keyExpiration (field
     * 3, int64), tracked by bits 0x1, 0x2 and 0x4.
     */
    public static final class SbClientRegistrationResponse extends com.google.protobuf.GeneratedMessageLite implements SbClientRegistrationResponseOrBuilder {
        private SbClientRegistrationResponse(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private SbClientRegistrationResponse(boolean noInit) {
        }

        private static final SbClientRegistrationResponse defaultInstance;

        public static SbClientRegistrationResponse getDefaultInstance() {
            return defaultInstance;
        }

        public SbClientRegistrationResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Unset fields read back as EMPTY or 0L because initFields runs before any tag is read.
         */
        private SbClientRegistrationResponse(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                        // Tag 10 is field 1, length-delimited; repeats overwrite keyId, so the
                        // last one wins.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            keyId_ = input.readBytes();
                            break;
                        }
                        // Tag 18 is (2 << 3) | 2: field 2, length-delimited; repeats overwrite
                        // key.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            key_ = input.readBytes();
                            break;
                        }
                        // Tag 24 is (3 << 3) | 0: field 3 with the varint wire type. A field 3
                        // sent with any other wire type produces a different tag and goes to
                        // parseUnknownField instead.
                        case 24: {
                            bitField0_ |= 0x00000004;
                            // readInt64 decodes the varint as a signed 64-bit value, so negative
                            // expirations round-trip.
                            keyExpiration_ = input.readInt64();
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

        public static com.google.protobuf.Parser<SbClientRegistrationResponse> PARSER =
                new com.google.protobuf.AbstractParser<SbClientRegistrationResponse>() {
                    public SbClientRegistrationResponse parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new SbClientRegistrationResponse(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<SbClientRegistrationResponse> getParserForType() {
            return PARSER;
        }

        /**
         * Bit 0x1 marks keyId, 0x2 marks key and 0x4 marks keyExpiration as present.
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

        // optional keyExpiration = 3;
        private long keyExpiration_;
        /**
         * Because getKeyExpiration returns 0 when the field is absent, this bit is the only way to
         * tell an explicit 0 from no value.
         */
        public boolean hasKeyExpiration() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public long getKeyExpiration() {
            return keyExpiration_;
        }

        /**
         * Gives parsed and default responses non-null ByteStrings and a zero expiration.
         */
        private void initFields() {
            keyId_ = com.google.protobuf.ByteString.EMPTY;
            key_ = com.google.protobuf.ByteString.EMPTY;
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
         * Writes only the fields whose bits are set, in field-number order, after priming the size
         * cache.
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
                output.writeInt64(3, keyExpiration_);
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * Worked example: a 4-byte keyId costs 6, a 16-byte key costs 18, and keyExpiration 1000
         * costs 1 tag byte + 2 varint bytes = 3, for a total of 27. A negative expiration takes a
         * 10-byte varint, so 11 bytes.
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
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(3, keyExpiration_);
            }
            // Safe to cache because the fields never change after construction.
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static SbClientRegistrationResponse parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SbClientRegistrationResponse parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SbClientRegistrationResponse parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(SbClientRegistrationResponse prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable builder for the response; each setter updates one value and its presence bit.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<SbClientRegistrationResponse, Builder>
                implements SbClientRegistrationResponseOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Restores all three defaults and clears every presence bit.
             */
            public Builder clear() {
                super.clear();
                keyId_ = com.google.protobuf.ByteString.EMPTY;
                key_ = com.google.protobuf.ByteString.EMPTY;
                keyExpiration_ = 0L;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public SbClientRegistrationResponse getDefaultInstanceForType() {
                return SbClientRegistrationResponse.getDefaultInstance();
            }

            public SbClientRegistrationResponse build() {
                SbClientRegistrationResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies each presence bit separately and shares the immutable ByteString references
             * with the result.
             */
            public SbClientRegistrationResponse buildPartial() {
                SbClientRegistrationResponse result = new SbClientRegistrationResponse(this);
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
                result.keyExpiration_ = keyExpiration_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Each field set in other overwrites the builder's value, and unset ones are skipped.
             * For example, an other holding only keyExpiration leaves keyId and key as they were.
             */
            public Builder mergeFrom(SbClientRegistrationResponse other) {
                if (other == SbClientRegistrationResponse.getDefaultInstance()) return this;
                if (other.hasKeyId()) {
                    setKeyId(other.getKeyId());
                }
                if (other.hasKey()) {
                    setKey(other.getKey());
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
             * Fields read before a parse error are merged into the builder before the exception
             * propagates.
             */
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                SbClientRegistrationResponse parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (SbClientRegistrationResponse) e.getUnfinishedMessage();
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
             * Initialized to EMPTY so getKeyId on a fresh builder never returns null.
             */
            private com.google.protobuf.ByteString keyId_ = com.google.protobuf.ByteString.EMPTY;
            public boolean hasKeyId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public com.google.protobuf.ByteString getKeyId() {
                return keyId_;
            }
            /**
             * Marks keyId present even when value is empty; null throws NullPointerException.
             */
            public Builder setKeyId(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                keyId_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }
            /**
             * Clears bit 0x1 and restores EMPTY together.
             */
            public Builder clearKeyId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                keyId_ = com.google.protobuf.ByteString.EMPTY;
                return this;
            }

            /**
             * Initialized to EMPTY so getKey on a fresh builder never returns null.
             */
            private com.google.protobuf.ByteString key_ = com.google.protobuf.ByteString.EMPTY;
            public boolean hasKey() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public com.google.protobuf.ByteString getKey() {
                return key_;
            }
            /**
             * Marks key present even when value is empty; null throws NullPointerException.
             */
            public Builder setKey(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                key_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }
            /**
             * Clears bit 0x2 and restores EMPTY together.
             */
            public Builder clearKey() {
                bitField0_ = (bitField0_ & ~0x00000002);
                key_ = com.google.protobuf.ByteString.EMPTY;
                return this;
            }

            /**
             * Defaults to 0L; only bit 0x4 tells whether that zero was set.
             */
            private long keyExpiration_ = 0L;
            public boolean hasKeyExpiration() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public long getKeyExpiration() {
                return keyExpiration_;
            }
            /**
             * Accepts any long, including 0 and negatives, and always sets the bit, so an explicit
             * 0 is still serialized.
             */
            public Builder setKeyExpiration(long value) {
                keyExpiration_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }
            /**
             * Clears bit 0x4 and restores 0L, so the expiration is left out of the encoding.
             */
            public Builder clearKeyExpiration() {
                bitField0_ = (bitField0_ & ~0x00000004);
                keyExpiration_ = 0L;
                return this;
            }

        }

        static {
            // The default response has empty keyId and key, a zero expiration and no presence
            // bits.
            defaultInstance = new SbClientRegistrationResponse(true);
            defaultInstance.initFields();
        }
    }

}
