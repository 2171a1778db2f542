/*
 * Defines a protocol buffer lite message for push notifications, PushMessage, with nine optional
 * fields: a delivery channel, a priority, flags for persistence, dismissing and auto-opening, a
 * lifetime, and title, body and link strings. It also holds the two enums those first fields use.
 * Bytes come in through PARSER or parseFrom into a private constructor that reads tags one at a
 * time, and writeTo with getSerializedSize turn a message back into bytes. The message and its
 * Builder both keep an int bitField with one presence bit per field, and only fields whose bit is
 * set are written out. Messages are built through newBuilder(), the setters and build().
 */
package com.avast.android.wfinder.proto;

import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Data structures for push messages.
 */
public final class PushMessageProto {
    /**
     * getNumber() returns the second constructor argument, the number written to and read from the
     * stream; these start at 1.
     */
    public enum Priority implements com.google.protobuf.Internal.EnumLite {
        SAFE_GUARD(0, 1),
        OPT_OUT(1, 2),
        MUST_BE_DELIVERED(2, 3),;

        public static final int SAFE_GUARD_VALUE = 1;
        public static final int OPT_OUT_VALUE = 2;
        public static final int MUST_BE_DELIVERED_VALUE = 3;
        /**
         * Lets the protobuf library look up constants by number; it simply calls valueOf(int).
         */
        private static com.google.protobuf.Internal.EnumLiteMap<Priority> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<Priority>() {
                    public Priority findValueByNumber(int number) {
                        return Priority.valueOf(number);
                    }
                };
        private final int value;

        public final int getNumber() {
            return value;
        }

        /**
         * This overload takes a wire number, unlike the inherited valueOf(String); any number
         * other than 1, 2 or 3 gives null, which the parser treats as an unknown value.
         */
        public static Priority valueOf(int value) {
            switch (value) {
                case 1:
                    return SAFE_GUARD;
                case 2:
                    return OPT_OUT;
                case 3:
                    return MUST_BE_DELIVERED;
                default:
                    return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<Priority> internalGetValueMap() {
            return internalValueMap;
        }

        private Priority(int index, int value) {
            this.value = value;
        }
    }

    public enum DeliveryChannel implements com.google.protobuf.Internal.EnumLite {
        LOCAL(0, 1),
        PUSH(1, 2),;

        public static final int LOCAL_VALUE = 1;
        public static final int PUSH_VALUE = 2;
        private static com.google.protobuf.Internal.EnumLiteMap<DeliveryChannel> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<DeliveryChannel>() {
                    public DeliveryChannel findValueByNumber(int number) {
                        return DeliveryChannel.valueOf(number);
                    }
                };
        private final int value;

        public final int getNumber() {
            return value;
        }

        /**
         * Only 1 and 2 map to constants; any other number, 0 included, gives null.
         */
        public static DeliveryChannel valueOf(int value) {
            switch (value) {
                case 1:
                    return LOCAL;
                case 2:
                    return PUSH;
                default:
                    return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<DeliveryChannel> internalGetValueMap() {
            return internalValueMap;
        }

        private DeliveryChannel(int index, int value) {
            this.value = value;
        }
    }

    /**
     * Shared by the message and its Builder; it declares no accessors of its own.
     */
    public interface PushMessageOrBuilder
            extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class PushMessage extends
            com.google.protobuf.GeneratedMessageLite
            implements PushMessageOrBuilder {
        public PushMessage getDefaultInstanceForType() { return getDefaultInstance(); }
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * The new builder receives only the fields whose presence bits are set on this message.
         */
        public Builder toBuilder() { return newBuilder().mergeFrom(this); }
        /**
         * Every parse entry point in this class ends in parsePartialFrom, which runs the private
         * stream constructor below.
         */
        public static Parser<PushMessage> PARSER =
                new com.google.protobuf.AbstractParser<PushMessage>() {

                    public PushMessage parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new PushMessage(input, extensionRegistry);
                    }
                };

        // Use PushMessage.newBuilder() to construct.
        private PushMessage(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            // Used by buildPartial, which then assigns every field and the bit mask directly.
            super(builder);
        }

        /**
         * Used only for the default instance; its fields are filled afterwards by initFields in
         * the static block.
         */
        private PushMessage(boolean noInit) {
        }

        private static final PushMessage defaultInstance;

        public static PushMessage getDefaultInstance() {
            return defaultInstance;
        }

        // Reads the fields from the stream; unknown tags are handed to the base class.
        private PushMessage(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Defaults go in first, so any field absent from the input reads as its default with
            // its bit clear.
            initFields();
            boolean done = false;
            try {
                while (!done) {
                    // A tag is the field number shifted left by three with the wire type in the
                    // low three bits: 8 is field 1 as a varint, 42 is field 5 (5<<3 = 40) with
                    // wire type 2 for length-delimited bytes, and readTag() returns 0 at the end
                    // of input.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            // For an enum number not known here, valueOf returns null, so the
                            // value is dropped, the bit stays clear and channel stays LOCAL;
                            // priority below works the same way.
                            DeliveryChannel value = DeliveryChannel.valueOf(input.readEnum());
                            if (value != null) {
                                bitField |= 0x00000001;
                                channel = value;
                            }
                            break;
                        }
                        case 16: {
                            Priority value = Priority.valueOf(input.readEnum());
                            if (value != null) {
                                bitField |= 0x00000002;
                                priority = value;
                            }
                            break;
                        }
                        case 24:
                            bitField |= 0x00000004;
                            // If a field number appears more than once in the input, each later
                            // value overwrites the earlier one, so the last one wins.
                            persistent = input.readBool();
                            break;
                        case 32:
                            bitField |= 0x00000008;
                            // Read as a signed 32-bit value, so negative lifetimes are kept as
                            // they arrive.
                            lifetime = input.readInt32();
                            break;
                        case 42:
                            bitField |= 0x00000010;
                            // The bytes are stored as a raw ByteString and decoded only when
                            // getTitle() is first called, so invalid UTF-8 does not stop the
                            // parse.
                            title = input.readBytes();
                            break;
                        case 50:
                            bitField |= 0x00000020;
                            body = input.readBytes();
                            break;
                        case 58:
                            bitField |= 0x00000040;
                            link = input.readBytes();
                            break;
                        case 64:
                            bitField |= 0x00000080;
                            dismissable = input.readBool();
                            break;
                        case 72:
                            bitField |= 0x00000100;
                            autoOpen = input.readBool();
                            break;
                        default:
                            // Any other tag is handed to the base class to skip; a false return
                            // ends the loop.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // The partly filled message travels with the exception, so Builder.mergeFrom can
                // still merge the fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O errors are wrapped in the same exception type and carry the partial
                // message too.
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs after success and failure alike.
                makeExtensionsImmutable();
            }
        }

        /**
         * Presence bits follow field order, from 0x1 for channel to 0x100 for autoOpen; title, the
         * fifth field, is 1<<4 = 0x10. A getter whose bit is clear still returns the default from
         * initFields.
         */
        private int bitField;
        private DeliveryChannel channel;

        public boolean hasChannel() {
            return ((bitField & 0x00000001) == 0x00000001);
        }

        public DeliveryChannel getChannel() {
            return channel;
        }

        private Priority priority;

        public boolean hasPriority() {
            return ((bitField & 0x00000002) == 0x00000002);
        }

        public Priority getPriority() {
            return priority;
        }

        private boolean persistent;

        public boolean hasPersistent() {
            return ((bitField & 0x00000004) == 0x00000004);
        }

        public boolean isPersistent() {
            return persistent;
        }

        private int lifetime;

        public boolean hasLifetime() {
            return ((bitField & 0x00000008) == 0x00000008);
        }

        public int getLifetime() {
            return lifetime;
        }

        /**
         * Holds either a String or a ByteString, and getTitle and getTitleBytes switch it in
         * place, so its form depends on which accessor ran last.
         */
        private Object title;

        public boolean hasTitle() {
            return ((bitField & 0x00000010) == 0x00000010);
        }

        /**
         * title holds either a String or a ByteString. The decoded String replaces the stored
         * bytes only when bs.isValidUtf8() is true; otherwise every call decodes again.
         */
        public String getTitle() {
            Object ref = title;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    title = s;
                }
                return s;
            }
        }

        /**
         * A String value is encoded as UTF-8 once and the ByteString is cached in its place, so
         * getSerializedSize and writeTo reuse the same bytes.
         */
        public com.google.protobuf.ByteString getTitleBytes() {
            Object ref = title;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                title = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        private Object body;

        public boolean hasBody() {
            return ((bitField & 0x00000020) == 0x00000020);
        }

        /**
         * Same caching as getTitle: the decoded String replaces the bytes only when they are valid
         * UTF-8.
         */
        public String getBody() {
            Object ref = body;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    body = s;
                }
                return s;
            }
        }

        /**
         * Same as getTitleBytes: a String body is encoded once and the ByteString kept.
         */
        public com.google.protobuf.ByteString getBodyBytes() {
            Object ref = body;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                body = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        private Object link;

        public boolean hasLink() {
            return ((bitField & 0x00000040) == 0x00000040);
        }

        /**
         * Same caching rule as getTitle, applied to the link field.
         */
        public String getLink() {
            Object ref = link;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    link = s;
                }
                return s;
            }
        }

        /**
         * Same as getTitleBytes, applied to the link field.
         */
        public com.google.protobuf.ByteString getLinkBytes() {
            Object ref = link;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                link = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        private boolean dismissable;

        public boolean hasDismissable() {
            return ((bitField & 0x00000080) == 0x00000080);
        }

        public boolean isDismissable() {
            return dismissable;
        }

        private boolean autoOpen;

        public boolean hasAutoOpen() {
            return ((bitField & 0x00000100) == 0x00000100);
        }

        public boolean isAutoOpen() {
            return autoOpen;
        }

        /**
         * These defaults match the Builder's field initializers and clear(); the presence bits are
         * not touched here.
         */
        private void initFields() {
            channel = DeliveryChannel.LOCAL;
            priority = Priority.SAFE_GUARD;
            persistent = false;
            lifetime = 0;
            title = "";
            body = "";
            link = "";
            dismissable = false;
            autoOpen = false;
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            // isInitialized() has no field checks, so after the first call it always returns true.
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Computes and caches the size first; for the three string fields this also turns any
            // String into its cached ByteString, so the writes below reuse it.
            getSerializedSize();
            // Only fields whose bits are set are written, so a value set explicitly to its
            // default, such as setLifetime(0), is still written, while a field never set is left
            // out.
            if (((bitField & 0x00000001) == 0x00000001)) {
                output.writeEnum(1, channel.getNumber());
            }
            if (((bitField & 0x00000002) == 0x00000002)) {
                output.writeEnum(2, priority.getNumber());
            }
            if (((bitField & 0x00000004) == 0x00000004)) {
                output.writeBool(3, persistent);
            }
            if (((bitField & 0x00000008) == 0x00000008)) {
                output.writeInt32(4, lifetime);
            }
            if (((bitField & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getTitleBytes());
            }
            if (((bitField & 0x00000020) == 0x00000020)) {
                output.writeBytes(6, getBodyBytes());
            }
            if (((bitField & 0x00000040) == 0x00000040)) {
                output.writeBytes(7, getLinkBytes());
            }
            if (((bitField & 0x00000080) == 0x00000080)) {
                output.writeBool(8, dismissable);
            }
            if (((bitField & 0x00000100) == 0x00000100)) {
                output.writeBool(9, autoOpen);
            }
        }

        /**
         * Computed once and never reset: fields are assigned only during parsing or buildPartial,
         * and the String/ByteString switching in the getters does not change the encoded bytes.
         */
        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField & 0x00000001) == 0x00000001)) {
                // Example: channel PUSH costs one tag byte plus one varint byte for the number 2,
                // so 2 bytes.
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(1, channel.getNumber());
            }
            if (((bitField & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(2, priority.getNumber());
            }
            if (((bitField & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(3, persistent);
            }
            if (((bitField & 0x00000008) == 0x00000008)) {
                // A negative int32 is written as a 10-byte varint, so a negative lifetime costs 11
                // bytes with its tag, while lifetime 5 costs 2.
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(4, lifetime);
            }
            if (((bitField & 0x00000010) == 0x00000010)) {
                // A title of "Hi" costs one tag byte, one length byte and two data bytes, so 4 in
                // all.
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(5, getTitleBytes());
            }
            if (((bitField & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(6, getBodyBytes());
            }
            if (((bitField & 0x00000040) == 0x00000040)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(7, getLinkBytes());
            }
            if (((bitField & 0x00000080) == 0x00000080)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(8, dismissable);
            }
            if (((bitField & 0x00000100) == 0x00000100)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBoolSize(9, autoOpen);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace()
                throws java.io.ObjectStreamException {
            // Java serialization goes through the replacement object supplied by the base class.
            return super.writeReplace();
        }

        /**
         * Both overloads go through PARSER; the stream version reads until the stream ends.
         */
        public static PushMessage parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PushMessage parseFrom(
                InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {return Builder.create();}

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<PushMessage, Builder>
                implements PushMessageOrBuilder {
            public PushMessage getDefaultInstanceForType() { return PushMessage.getDefaultInstance(); }
            /**
             * Same bit layout as the message. A field whose bit is clear always holds its default
             * here, since only the setters, mergeFrom and clear change values, and each of them
             * also sets or clears the matching bit.
             */
            private int bitField;

            // Library entry points, delegating to the typed methods below.

            @Override
            public Builder clone() {
                // Cloning goes through copy(), which builds a partial message and merges it into a
                // fresh builder.
                return copy();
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
             * Each field goes back to the default initFields uses and its bit is cleared, so a
             * buildPartial right after sets no bits.
             */
            public Builder clear() {
                super.clear();
                channel = DeliveryChannel.LOCAL;
                bitField = (bitField & ~0x00000001);
                priority = Priority.SAFE_GUARD;
                bitField = (bitField & ~0x00000002);
                persistent = false;
                bitField = (bitField & ~0x00000004);
                lifetime = 0;
                bitField = (bitField & ~0x00000008);
                title = "";
                bitField = (bitField & ~0x00000010);
                body = "";
                bitField = (bitField & ~0x00000020);
                link = "";
                bitField = (bitField & ~0x00000040);
                dismissable = false;
                bitField = (bitField & ~0x00000080);
                autoOpen = false;
                bitField = (bitField & ~0x00000100);
                return this;
            }

            public Builder copy() {
                // Only fields with set bits carry over through mergeFrom; the others already hold
                // defaults, so the copy matches this builder.
                return create().mergeFrom(buildPartial());
            }

            /**
             * PushMessage.isInitialized() always returns true, so the throw is never reached and build()
             * returns what buildPartial() returns.
             */
            public PushMessage build() {
                PushMessage result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException((
                            com.google.protobuf.MessageLite) result);
                }
                return result;
            }

            public PushMessage buildPartial() {
                // Every value is copied whatever its bit, since unset builder fields hold
                // defaults; only the bits that were set go into to_bitField.
                PushMessage result = new PushMessage(this);
                int from_bitField = bitField;
                int to_bitField = 0;
                if (((from_bitField & 0x00000001) == 0x00000001)) {
                    to_bitField |= 0x00000001;
                }
                result.channel = channel;
                if (((from_bitField & 0x00000002) == 0x00000002)) {
                    to_bitField |= 0x00000002;
                }
                result.priority = priority;
                if (((from_bitField & 0x00000004) == 0x00000004)) {
                    to_bitField |= 0x00000004;
                }
                result.persistent = persistent;
                if (((from_bitField & 0x00000008) == 0x00000008)) {
                    to_bitField |= 0x00000008;
                }
                result.lifetime = lifetime;
                if (((from_bitField & 0x00000010) == 0x00000010)) {
                    to_bitField |= 0x00000010;
                }
                result.title = title;
                if (((from_bitField & 0x00000020) == 0x00000020)) {
                    to_bitField |= 0x00000020;
                }
                result.body = body;
                if (((from_bitField & 0x00000040) == 0x00000040)) {
                    to_bitField |= 0x00000040;
                }
                result.link = link;
                if (((from_bitField & 0x00000080) == 0x00000080)) {
                    to_bitField |= 0x00000080;
                }
                result.dismissable = dismissable;
                if (((from_bitField & 0x00000100) == 0x00000100)) {
                    to_bitField |= 0x00000100;
                }
                result.autoOpen = autoOpen;
                // The mask is assigned last, after all the values.
                result.bitField = to_bitField;
                return result;
            }

            public Builder mergeFrom(PushMessage other) {
                // Only the shared default instance itself is skipped, by identity; since it has no
                // bits set, merging it would change nothing anyway.
                if (other == PushMessage.getDefaultInstance()) return this;
                if (other.hasChannel()) {
                    setChannel(other.getChannel());
                }
                if (other.hasPriority()) {
                    setPriority(other.getPriority());
                }
                if (other.hasPersistent()) {
                    setPersistent(other.isPersistent());
                }
                if (other.hasLifetime()) {
                    setLifetime(other.getLifetime());
                }
                if (other.hasTitle()) {
                    // The raw String or ByteString is taken as is, without decoding, and the bit
                    // is set by hand, because setTitle only accepts a String.
                    bitField |= 0x00000010;
                    title = other.title;
                }
                if (other.hasBody()) {
                    bitField |= 0x00000020;
                    body = other.body;
                }
                if (other.hasLink()) {
                    bitField |= 0x00000040;
                    link = other.link;
                }
                if (other.hasDismissable()) {
                    setDismissable(other.isDismissable());
                }
                if (other.hasAutoOpen()) {
                    setAutoOpen(other.isAutoOpen());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Always true, since the message has no required fields.
                return true;
            }

            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                PushMessage parsedMessage = null;
                try {
                    // On a parse error the partly read message is taken from the exception, and
                    // the finally block merges it before the exception leaves this method.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (PushMessage) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private DeliveryChannel channel =
                    DeliveryChannel.LOCAL;

            public Builder setChannel(DeliveryChannel value) {
                // A null channel throws before the bit changes, so the builder stays as it was;
                // the other object setters follow the same rule.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField |= 0x00000001;
                channel = value;
                return this;
            }

            private Priority priority =
                    Priority.SAFE_GUARD;

            public Builder setPriority(Priority value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField |= 0x00000002;
                priority = value;
                return this;
            }

            private boolean persistent;

            public Builder setPersistent(boolean value) {
                bitField |= 0x00000004;
                persistent = value;
                return this;
            }

            private int lifetime;

            /**
             * Any int is accepted, zero and negatives included, and the bit is set even when the
             * value equals the default.
             */
            public Builder setLifetime(int value) {
                bitField |= 0x00000008;
                lifetime = value;
                return this;
            }

            private Object title = "";

            /**
             * The String is stored as given; turning it into bytes happens later, in the built
             * message's getTitleBytes.
             */
            public Builder setTitle(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField |= 0x00000010;
                title = value;
                return this;
            }

            private Object body = "";

            public Builder setBody(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField |= 0x00000020;
                body = value;
                return this;
            }

            private Object link = "";

            public Builder setLink(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField |= 0x00000040;
                link = value;
                return this;
            }

            private boolean dismissable;

            public Builder setDismissable(boolean value) {
                bitField |= 0x00000080;
                dismissable = value;
                return this;
            }

            private boolean autoOpen;

            public Builder setAutoOpen(boolean value) {
                bitField |= 0x00000100;
                autoOpen = value;
                return this;
            }
        }

        static {
            // Static initializers run in the order they appear, so PARSER already exists here; the
            // default instance keeps bitField 0, so each of its has methods returns false.
            defaultInstance = new PushMessage(true);
            defaultInstance.initFields();
        }
    }
}
