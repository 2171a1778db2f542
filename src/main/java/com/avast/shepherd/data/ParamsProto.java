/*
 * An empty protobuf-lite message: Params declares no fields, so a parse reads tags only until the
 * input ends or an end-group tag appears, every serialization is zero bytes, and a message is
 * always initialized. The shared PARSER builds each message through the stream constructor, and
 * every parseFrom overload and the Builder's stream merge go through it. The Builder copies
 * nothing from another Params, so build, clone and toBuilder all give an empty message with the
 * same content as the default instance that the static block creates once.
 */
package com.avast.shepherd.data;

/**
 * Shepherd request parameters carried inside a BadNews report.
 */
public final class ParamsProto {
    private ParamsProto() {
    }

    public interface ParamsOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class Params extends com.google.protobuf.GeneratedMessageLite implements ParamsOrBuilder {
        private Params(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Used only for the default instance; it skips the superclass builder constructor, and the
         * static block then calls initFields on it.
         */
        private Params(boolean noInit) {
        }

        private static final Params defaultInstance;

        public static Params getDefaultInstance() {
            return defaultInstance;
        }

        public Params getDefaultInstanceForType() {
            return defaultInstance;
        }

        private Params(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 is what readTag returns at the end of input, so it ends the loop.
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Every nonzero tag is unknown here; when parseUnknownField returns
                            // false, as it does for an end-group tag, the loop stops, so a message
                            // wrapped in a group ends at its closing tag.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Attaching this partly parsed message lets Builder.mergeFrom recover it through
                // getUnfinishedMessage.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so the message is made immutable before it
                // leaves either way.
                makeExtensionsImmutable();
            }
        }

        public static com.google.protobuf.Parser<Params> PARSER =
                new com.google.protobuf.AbstractParser<Params>() {
                    public Params parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new Params(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<Params> getParserForType() {
            return PARSER;
        }

        private void initFields() {
        }

        /**
         * Cache of the initialization check: -1 means not yet computed, 1 true and 0 false; with
         * no required fields it is always set to 1.
         */
        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            // Only fills the size cache; with no fields, no bytes are written.
            getSerializedSize();
        }

        private int memoizedSerializedSize = -1;

        /**
         * Uses the same -1 sentinel as the initialization cache; the size is always 0 and is
         * computed once.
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

        public static Params parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Params parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Params parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(Params prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Params, Builder>
                implements ParamsOrBuilder {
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
                // Builds a message and merges it into a new Builder; because mergeFrom copies
                // nothing, the clone is an empty Builder.
                return create().mergeFrom(buildPartial());
            }

            public Params getDefaultInstanceForType() {
                return Params.getDefaultInstance();
            }

            public Params build() {
                Params result = buildPartial();
                if (!result.isInitialized()) {
                    // Never reached, since Params.isInitialized always returns true.
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public Params buildPartial() {
                Params result = new Params(this);
                return result;
            }

            public Builder mergeFrom(Params other) {
                // Both branches return this unchanged, because there are no fields to copy; a null
                // other is also accepted without error.
                if (other == Params.getDefaultInstance()) return this;
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                Params parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // A failed parse still yields the partly read message, which the finally block
                    // merges before the exception propagates.
                    parsedMessage = (Params) e.getUnfinishedMessage();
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
            // Built with the no-init constructor when the class loads, so getDefaultInstance never
            // returns null.
            defaultInstance = new Params(true);
            defaultInstance.initFields();
        }
    }

}
