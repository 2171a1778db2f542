/*
 * Defines five top-level protocol buffer lite messages and one nested message. Each is decoded by
 * a constructor that loops over wire tags and is encoded by writeTo in ascending field order.
 * Every message keeps a private presence mask: parsing or a builder raises one bit per field, and
 * writeTo and getSerializedSize emit only flagged fields. AccessPoint and TimeWindow can only be
 * obtained by parsing or as their default instance. NetworkInfo2, ScanReport, Session and
 * SessionHeader have builders whose buildPartial copies values and bits into a new message.
 * ScanReport and Session embed NetworkInfo2, Session also embeds SessionHeader, and a repeated
 * embedded field is merged into the earlier one rather than replacing it.
 */
package com.avast.android.wfinder.proto;

import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Protocol buffer messages used by WifiFinder.
 */
public final class WifiFinderProto {

    /**
     * Declares nothing beyond MessageLiteOrBuilder, so code holding this type sees no AccessPoint
     * field accessors.
     */
    public interface AccessPointOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * A read-only message: newBuilderForType and toBuilder throw UnsupportedOperationException, so
     * instances come only from PARSER, parseFrom or getDefaultInstanceForType. It has no
     * has-methods; presence bits only decide what writeTo and getSerializedSize emit.
     */
    public static final class AccessPoint extends com.google.protobuf.GeneratedMessageLite implements AccessPointOrBuilder {
        /**
         * Returns the shared DEFAULT_INSTANCE, whose presence mask is zero, so it serializes to
         * zero bytes.
         */
        public AccessPoint getDefaultInstanceForType() { return DEFAULT_INSTANCE; }
        public com.google.protobuf.MessageLite.Builder newBuilderForType() { throw new UnsupportedOperationException("AccessPoint has no builder"); }
        public com.google.protobuf.MessageLite.Builder toBuilder() { throw new UnsupportedOperationException("AccessPoint has no builder"); }
        /**
         * Used only for DEFAULT_INSTANCE; it leaves the reference fields null until the static
         * block below calls initFields.
         */
        private AccessPoint(boolean noInit) {}
        /**
         * Runs initFields before the loop so a field absent from the input reads as its default
         * rather than null. Example: the bytes 0A 02 xx yy 20 05 set ssid to the two bytes and
         * firstSeenMillis to 5, leaving bitField0 at 0x09 and the other three fields at their
         * defaults.
         */
        private AccessPoint(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    // A tag is the field number shifted left by three, ORed with the wire type,
                    // and 0 marks the end of input. So 10 is field 1 length-delimited, 32 is field
                    // 4 as a varint and 40 is field 5 as a varint.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Case order does not matter in a Java switch, so this branch takes only
                        // tags with no case, including a known field sent with another wire type,
                        // such as tag 8 for field 1 as a varint. When parseUnknownField returns
                        // false the loop ends as if the input were done.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            // There is one presence bit per field: bit 0x01 for field 1 up to 0x10
                            // for field 5. Writing and sizing look only at these bits, so a field
                            // read with its default value is still written back. A new field needs
                            // the next bit and matching updates in parsing, writeTo() and getSerializedSize().
                            bitField0 |= 0x00000001;
                            // If field 1 occurs twice, the later bytes replace the earlier ones.
                            // The value stays in byte form until getSsid decodes it.
                            ssid = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0 |= 0x00000002;
                            bssidBytes = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0 |= 0x00000004;
                            ipBytes = input.readBytes();
                            break;
                        }
                        case 32: {
                            bitField0 |= 0x00000008;
                            // readInt64 decodes a varint as a signed 64-bit value, so a negative
                            // time arrives as a ten-byte varint.
                            firstSeenMillis = input.readInt64();
                            break;
                        }
                        case 40: {
                            bitField0 |= 0x00000010;
                            lastSeenMillis = input.readInt64();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // setUnfinishedMessage attaches this partly filled object to the exception, so the
                // caller can see the fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Other I/O failures are rewrapped so the constructor throws only the declared
                // InvalidProtocolBufferException, again carrying the partial message.
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs whether parsing finished or failed, before any exception leaves the
                // constructor.
                makeExtensionsImmutable();
            }
        }

        /**
         * parsePartialFrom only runs the parsing constructor. The parseFrom overloads inherited
         * from AbstractParser call it and then check isInitialized, which always returns true for
         * this message.
         */
        public static Parser<AccessPoint> PARSER =
                new com.google.protobuf.AbstractParser<AccessPoint>() {

                    public AccessPoint parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new AccessPoint(input, extensionRegistry);
                    }
                };

        /**
         * Static fields initialize in textual order: PARSER first, then this instance, then the
         * static block that fills its fields.
         */
        private static final AccessPoint DEFAULT_INSTANCE = new AccessPoint(true);

        static {
            // Fills the shared default's fields but raises no bits, so getters on it return empty
            // values and zero.
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * Holds one bit per field. The parsing constructor sets it, and writeTo and
         * getSerializedSize read it; nothing else in this class changes it.
         */
        private int bitField0;
        /**
         * This field holds either a String or a com.google.protobuf.ByteString, and the two getters below
         * switch it between those forms. After parsing, it holds the com.google.protobuf.ByteString form.
         */
        private Object ssid;
        /**
         * Example: after parsing the bytes of "home", the first call decodes them, stores the
         * String and returns it; the next call takes the String branch directly.
         */
        public String getSsid() {
            Object ref = ssid;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                // toStringUtf8 substitutes replacement characters for invalid sequences, so for
                // such input the returned text would not re-encode to the original bytes. Leaving
                // the bytes in place keeps writeTo output equal to what was read.
                String s = bs.toStringUtf8();

                // cache the decoded string only when the bytes are valid UTF-8
                if (bs.isValidUtf8()) {
                    ssid = s;
                }
                return s;
            }
        }
        /**
         * On a parsed message this returns the bytes as read, even when they are not valid UTF-8.
         * Only a String value, set by initFields or cached by getSsid, is encoded here.
         */
        public com.google.protobuf.ByteString getSsidBytes() {
            Object ref = ssid;
            if (ref instanceof String) {
                // The String is encoded once and the result is stored. Because writeTo() and getSerializedSize() call
                // this getter, the field is in the com.google.protobuf.ByteString form after the first
                // write or size computation.
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                ssid = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        private com.google.protobuf.ByteString bssidBytes;
        /**
         * With no has-method, callers cannot tell an absent field from one present with zero
         * bytes; both return an empty ByteString.
         */
        public com.google.protobuf.ByteString getBssidBytes() {
            return bssidBytes;
        }

        private com.google.protobuf.ByteString ipBytes;
        /**
         * Returns the field 3 bytes as read, or ByteString.EMPTY when the field was absent.
         */
        public com.google.protobuf.ByteString getIpBytes() {
            return ipBytes;
        }

        private long firstSeenMillis;
        /**
         * Returns 0 both when field 4 was absent and when it was sent as 0.
         */
        public long getFirstSeenMillis() {
            return firstSeenMillis;
        }

        private long lastSeenMillis;
        /**
         * Works like getFirstSeenMillis, for field 5; parsing does not compare the two times.
         */
        public long getLastSeenMillis() {
            return lastSeenMillis;
        }

        /**
         * These are the values the getters return for absent fields: empty text,
         * com.google.protobuf.ByteString.EMPTY for the byte fields, and 0 for the times. They raise no presence
         * bits, so they are never written.
         */
        private void initFields() {
            ssid = "";
            bssidBytes = com.google.protobuf.ByteString.EMPTY;
            ipBytes = com.google.protobuf.ByteString.EMPTY;
            firstSeenMillis = 0L;
            lastSeenMillis = 0L;
        }

        /**
         * -1 means not yet computed, 1 means true and 0 means false; this class only stores 1,
         * since the message has no required fields.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                if (isInitialized == 1) {
                    return true;
                } else {
                    return false;
                }
            }

            //no required fields

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes the flagged fields, so the bytes written match getSerializedSize(). Fields
         * without bits, including those on DEFAULT_INSTANCE, produce no output.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Besides caching the total size, this encodes a flagged String ssid through
            // getSsidBytes, so the write below finds the field already in byte form.
            getSerializedSize();

            // Only fields whose presence bit is set are written, so values put in by initFields
            // alone never reach the output. Fields go out in ascending number, in the same order
            // and under the same conditions as in getSerializedSize().
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                // Goes through the getter because the field may still hold a String.
                output.writeBytes(1, getSsidBytes());
            }

            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, bssidBytes);
            }

            if (((bitField0 & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, ipBytes);
            }

            if (((bitField0 & 0x00000008) == 0x00000008)) {
                // Example: 1000 is written as the tag byte 0x20 plus the two-byte varint E8 07,
                // three bytes in all.
                output.writeInt64(4, firstSeenMillis);
            }

            if (((bitField0 & 0x00000010) == 0x00000010)) {
                output.writeInt64(5, lastSeenMillis);
            }
        }

        /**
         * Sizes are never negative, so -1 marks "not computed". The cache stays correct because
         * field values are assigned only in the constructor, before the message is returned;
         * getters change only the form of ssid, not its encoded bytes.
         */
        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;

            if (((bitField0 & 0x00000001) == 0x00000001)) {
                // Example: a four-byte ssid costs 1 tag byte + 1 length byte + 4 = 6 bytes.
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, getSsidBytes());

            }

            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, bssidBytes);
            }

            if (((bitField0 & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, ipBytes);
            }

            if (((bitField0 & 0x00000008) == 0x00000008)) {
                // Example: a firstSeenMillis of 1000 costs 1 tag byte + 2 varint bytes = 3; any
                // negative value costs 1 + 10 = 11.
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(4, firstSeenMillis);
            }

            if (((bitField0 & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(5, lastSeenMillis);
            }

            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Delegates Java serialization's replacement step to GeneratedMessageLite without adding
         * anything.
         */
        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Reads the stream to its end as one message, so two messages written back to back cannot
         * be split this way. Malformed input raises InvalidProtocolBufferException.
         */
        public static AccessPoint parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }
    }

    /**
     * Like AccessPointOrBuilder, it declares no accessors of its own.
     */
    public interface NetworkInfoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * This message has five fields, a has-method for each, and a builder. name and description are
     * stored as Object but are returned only in the com.google.protobuf.ByteString form.
     */
    public static final class NetworkInfo2 extends com.google.protobuf.GeneratedMessageLite implements NetworkInfoOrBuilder {
        /**
         * Delegates to the static getDefaultInstance, which ScanReport and Session also use as
         * their empty network value.
         */
        public NetworkInfo2 getDefaultInstanceForType() { return getDefaultInstance(); }
        /**
         * Returns a fresh builder with no bits set, not a copy of this message; toBuilder makes
         * the copy.
         */
        public NetworkInfoBuilder newBuilderForType() { return newBuilder(); }
        /**
         * Called only by NetworkInfoBuilder.buildPartial, which fills the fields and mask right
         * after.
         */
        private NetworkInfo2(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private NetworkInfo2(boolean noInit) {}
        /**
         * Uses the same loop as AccessPoint. Fields 4 and 5 go into Object fields as bytes, so
         * getName and getDescription return them without conversion.
         */
        private NetworkInfo2(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            bitField0 |= 0x00000001;
                            ssidBytes = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0 |= 0x00000002;
                            bssidBytes = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0 |= 0x00000004;
                            ipBytes = input.readBytes();
                            break;
                        }
                        // Tag 34 is field 4, length-delimited; a repeat replaces the earlier
                        // value.
                        case 34: {
                            bitField0 |= 0x00000008;
                            name = input.readBytes();
                            break;
                        }
                        case 42: {
                            bitField0 |= 0x00000010;
                            description = input.readBytes();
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
         * Built through the noInit constructor and filled by the static block below, with no bits
         * set.
         */
        private static final NetworkInfo2 DEFAULT_INSTANCE = new NetworkInfo2(true);

        static {
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * Returns the shared empty instance. mergeFromInfo compares against it by identity, and
         * the embedding messages start their network field with it.
         */
        public static NetworkInfo2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<NetworkInfo2> PARSER =
                new com.google.protobuf.AbstractParser<NetworkInfo2>() {

                    public NetworkInfo2 parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new NetworkInfo2(input, extensionRegistry);
                    }
                };

        private int bitField0;
        private com.google.protobuf.ByteString ssidBytes;
        /**
         * Distinguishes a present empty value from an absent one: the input 0A 00 gives hasSsid()
         * true with an empty getSsidBytes(), while empty input gives false.
         */
        public boolean hasSsid() {
            return ((bitField0 & 0x00000001) == 0x00000001);
        }
        public com.google.protobuf.ByteString getSsidBytes() {
            return ssidBytes;
        }

        private com.google.protobuf.ByteString bssidBytes;
        public boolean hasBssid() {
            return ((bitField0 & 0x00000002) == 0x00000002);
        }
        public com.google.protobuf.ByteString getBssidBytes() {
            return bssidBytes;
        }

        private com.google.protobuf.ByteString ipBytes;
        public boolean hasIp() {
            return ((bitField0 & 0x00000004) == 0x00000004);
        }
        public com.google.protobuf.ByteString getIpBytes() {
            return ipBytes;
        }

        /**
         * This holds a String when set through the builder or by initFields. It holds the
         * com.google.protobuf.ByteString form after parsing or once getName has run.
         */
        private Object name;
        /**
         * Set by parsing tag 34, by setName or by mergeFromInfo; it is true even if the name is
         * empty.
         */
        public boolean hasName() {
            return ((bitField0 & 0x00000008) == 0x00000008);
        }
        /**
         * This returns the com.google.protobuf.ByteString form even for a String value, and stores the
         * converted result so later calls and serialization reuse it.
         */
        public com.google.protobuf.ByteString getName() {
            Object ref = name;
            // Example: setName("Cafe") followed by build() leaves a String here. The first getName
            // encodes it to four bytes and stores them, and later calls take the else branch.
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                name = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Holds a String or a ByteString in the same way as name; initFields stores the String "".
         */
        private Object description;
        public boolean hasDescription() {
            return ((bitField0 & 0x00000010) == 0x00000010);
        }
        /**
         * Converts a String value to bytes once and stores the result, as getName does for name.
         */
        public com.google.protobuf.ByteString getDescription() {
            Object ref = description;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                description = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Sets the defaults the getters return for absent fields; bits are left alone, so these
         * values are not written.
         */
        private void initFields() {
            ssidBytes = com.google.protobuf.ByteString.EMPTY;
            bssidBytes = com.google.protobuf.ByteString.EMPTY;
            ipBytes = com.google.protobuf.ByteString.EMPTY;
            name = "";
            description = "";
        }

        /**
         * Only 1 is stored in this class, because no field is required.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                if (isInitialized == 1) {
                    return true;
                } else {
                    return false;
                }
            }

            //no explicitly required fields

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Computing the size first also encodes flagged String name and description values
            // through their getters, so the writes below reuse those bytes.
            getSerializedSize();

            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, ssidBytes);
            }

            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, bssidBytes);
            }

            if (((bitField0 & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, ipBytes);
            }

            if (((bitField0 & 0x00000008) == 0x00000008)) {
                // Uses the getter because a built message can still hold the String passed to
                // setName.
                output.writeBytes(4, getName());
            }

            if (((bitField0 & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getDescription());
            }
        }

        /**
         * -1 marks "not computed". Fields are set only by the parsing constructor or by
         * buildPartial before the message is handed out, so the cached value stays valid.
         */
        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;

            if (((bitField0 & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, ssidBytes);

            }

            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, bssidBytes);
            }

            if (((bitField0 & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, ipBytes);
            }

            if (((bitField0 & 0x00000008) == 0x00000008)) {
                // Example: the name "Cafe" costs 1 tag byte + 1 length byte + 4 bytes = 6.
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(4, getName());
            }

            if (((bitField0 & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(5, getDescription());
            }

            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Reads the whole stream as one NetworkInfo2; it cannot separate consecutive messages.
         */
        public static NetworkInfo2 parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        /**
         * Starts a builder whose fields hold defaults and whose mask is zero.
         */
        public static NetworkInfoBuilder newBuilder() {
            return NetworkInfoBuilder.create();
        }

        /**
         * Copies only the prototype's flagged fields; passing the default instance returns the
         * empty builder unchanged.
         */
        public static NetworkInfoBuilder newBuilderFrom(NetworkInfo2 prototype) {
            return newBuilder().mergeFromInfo(prototype);
        }

        /**
         * The builder is independent: setters on it replace its own references and never change
         * this message.
         */
        public NetworkInfoBuilder toBuilder() {
            return newBuilderFrom(this);
        }

        /**
         * Mutable counterpart with its own mask: each setter stores a value and raises its bit,
         * and buildPartial copies values and bits into a new NetworkInfo2. It exposes no field
         * getters, so values are read back only from a built message.
         */
        public static final class NetworkInfoBuilder extends
                com.google.protobuf.GeneratedMessageLite.Builder<NetworkInfo2, NetworkInfoBuilder>
                implements NetworkInfoOrBuilder {
            public NetworkInfo2 getDefaultInstanceForType() { return NetworkInfo2.getDefaultInstance(); }
            /**
             * Delegates to buildChecked, which cannot fail for this message.
             */
            public NetworkInfo2 build() {
                return buildChecked();
            }
            /**
             * Routes the library's typed merge to mergeFromInfo.
             */
            public NetworkInfoBuilder mergeFrom(NetworkInfo2 other) {
                return mergeFromInfo(other);
            }
            /**
             * Routes the library's stream merge to mergeFromStream, which merges even a partly
             * read message.
             */
            @Override
            public NetworkInfoBuilder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return mergeFromStream(input, extensionRegistry);
            }

            /**
             * Returns an independent builder holding the same flagged values, made by copy.
             */
            @Override
            public NetworkInfoBuilder clone() {
                return copy();
            }

            /**
             * Resets through clearFields, which also calls the superclass clear.
             */
            @Override
            public NetworkInfoBuilder clear() {
                return clearFields();
            }

            /**
             * initFields is empty; the defaults come from the field initializers further down.
             */
            private NetworkInfoBuilder() {
                initFields();
            }

            private void initFields() {
            }

            private static NetworkInfoBuilder create() {
                return new NetworkInfoBuilder();
            }

            /**
             * Afterwards buildPartial yields a new message with no bits set. It is a different
             * object from DEFAULT_INSTANCE, so mergeFromInfo's identity shortcut does not fire for
             * it, though merging it still changes nothing.
             */
            public NetworkInfoBuilder clearFields() {
                super.clear();
                ssidBytes = com.google.protobuf.ByteString.EMPTY;
                bitField0 = (bitField0 & ~0x00000001);
                bssidBytes = com.google.protobuf.ByteString.EMPTY;
                bitField0 = (bitField0 & ~0x00000002);
                ipBytes = com.google.protobuf.ByteString.EMPTY;
                bitField0 = (bitField0 & ~0x00000004);
                name = "";
                bitField0 = (bitField0 & ~0x00000008);
                description = "";
                bitField0 = (bitField0 & ~0x00000010);
                return this;
            }

            /**
             * Round-trips through buildPartial and mergeFromInfo. Only flagged values are carried,
             * and nothing is lost: every setter raises its bit and clearFields resets a value
             * together with its bit, so an unflagged value is a default.
             */
            public NetworkInfoBuilder copy() {
                return create().mergeFromInfo(buildPartial());
            }

            /**
             * Copies every value, flagged or not, and rebuilds the mask bit by bit. Example: after
             * setSsidBytes and setName the mask is 0x09, and the result gets the same 0x09
             * together with empty bssid and ip bytes and the "" description.
             */
            public NetworkInfo2 buildPartial() {
                NetworkInfo2 result = new NetworkInfo2(this);
                int from_bitField0 = bitField0;
                int to_bitField0 = 0;
                if (((from_bitField0 & 0x00000001) == 0x00000001)) {
                    to_bitField0 |= 0x00000001;
                }
                // Strings and ByteStrings are immutable, so sharing these references with the
                // builder does not let later builder calls alter this result.
                result.ssidBytes = ssidBytes;
                if (((from_bitField0 & 0x00000002) == 0x00000002)) {
                    to_bitField0 |= 0x00000002;
                }
                result.bssidBytes = bssidBytes;
                if (((from_bitField0 & 0x00000004) == 0x00000004)) {
                    to_bitField0 |= 0x00000004;
                }
                result.ipBytes = ipBytes;
                if (((from_bitField0 & 0x00000008) == 0x00000008)) {
                    to_bitField0 |= 0x00000008;
                }
                result.name = name;
                if (((from_bitField0 & 0x00000010) == 0x00000010)) {
                    to_bitField0 |= 0x00000010;
                }
                result.description = description;
                // The mask is assigned last; hasSsid() and the other has-methods on the result
                // read it.
                result.bitField0 = to_bitField0;
                return result;
            }

            /**
             * This throws what newUninitializedMessageException(...) returns when the result fails isInitialized(). Since isInitialized() always returns
             * true for this message, that branch is never taken in this class.
             */
            public NetworkInfo2 buildChecked() {
                NetworkInfo2 result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException((com.google.protobuf.MessageLite) result);
                }
                return result;
            }

            /**
             * Overwrites each field that other flags and raises the same bit; fields that other
             * lacks keep the builder's values. Example: a builder holding ssid A and name N,
             * merged with an other holding only ssid B, ends with ssid B and name N.
             */
            public NetworkInfoBuilder mergeFromInfo(NetworkInfo2 other) {
                // The default instance has no bits set, so merging it would change nothing.
                if (other == NetworkInfo2.getDefaultInstance()) return this;
                if (other.hasSsid()) {
                    setSsidBytes(other.getSsidBytes());
                }
                if (other.hasBssid()) {
                    setBssidBytes(other.getBssidBytes());
                }
                if (other.hasIp()) {
                    setIpBytes(other.getIpBytes());
                }
                // name and description are copied as stored, String or com.google.protobuf.ByteString,
                // without conversion. Their bit is raised directly because setName and
                // setDescription accept only a String.
                if (other.hasName()) {
                    bitField0 |= 0x00000008;
                    name = other.name;
                }
                if (other.hasDescription()) {
                    bitField0 |= 0x00000010;
                    description = other.description;
                }
                return this;
            }

            /**
             * No field is required, so the builder is always ready to build.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a complete NetworkInfo2 and merges its flagged fields into this builder. On
             * malformed input the fields read before the error are still merged, and then the
             * exception propagates.
             */
            public NetworkInfoBuilder mergeFromStream(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                NetworkInfo2 parsedMessage = null;
                try {
                    // The partial variant skips the isInitialized check that the inherited
                    // parseFrom overloads add.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // The constructor's catch attached the partly filled message, so it is
                    // recovered here before the rethrow.
                    parsedMessage = (NetworkInfo2) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // Runs on success and on failure; parsedMessage stays null when the exception
                    // carried no message.
                    if (parsedMessage != null) {
                        mergeFromInfo(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Builder-side mask, using the same bit values as the message's bitField0 so
             * buildPartial copies them one to one.
             */
            private int bitField0;

            /**
             * Starts at ByteString.EMPTY, and only setSsidBytes and clearFields assign it, so
             * buildPartial never hands a null to the message.
             */
            private com.google.protobuf.ByteString ssidBytes = com.google.protobuf.ByteString.EMPTY;
            /**
             * Rejects null before touching any state, so a failed call leaves the field and bit
             * unchanged. Setting an empty ByteString still raises the bit and produces a
             * zero-length field on write.
             */
            public NetworkInfoBuilder setSsidBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000001;
                ssidBytes = value;

                return this;
            }

            private com.google.protobuf.ByteString bssidBytes = com.google.protobuf.ByteString.EMPTY;
            public NetworkInfoBuilder setBssidBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000002;
                bssidBytes = value;

                return this;
            }

            private com.google.protobuf.ByteString ipBytes = com.google.protobuf.ByteString.EMPTY;
            public NetworkInfoBuilder setIpBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000004;
                ipBytes = value;

                return this;
            }

            /**
             * Typed Object because setName stores a String while mergeFromInfo may copy a
             * ByteString from a parsed message.
             */
            private Object name = "";
            /**
             * Stores the String as given; encoding to UTF-8 happens later in the built message's
             * getName.
             */
            public NetworkInfoBuilder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000008;
                name = value;

                return this;
            }

            private Object description = "";
            /**
             * Works like setName, for field 5 and bit 0x10.
             */
            public NetworkInfoBuilder setDescription(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000010;
                description = value;

                return this;
            }
        }
    }

    /**
     * Declares no accessors of its own.
     */
    public interface TimeWindowOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * Read-only message like AccessPoint: four fields, no has-methods and no builder, since both
     * builder methods throw UnsupportedOperationException.
     */
    public static final class TimeWindow extends com.google.protobuf.GeneratedMessageLite implements TimeWindowOrBuilder {
        public TimeWindow getDefaultInstanceForType() { return DEFAULT_INSTANCE; }
        public com.google.protobuf.MessageLite.Builder newBuilderForType() { throw new UnsupportedOperationException("TimeWindow has no builder"); }
        public com.google.protobuf.MessageLite.Builder toBuilder() { throw new UnsupportedOperationException("TimeWindow has no builder"); }
        private TimeWindow(boolean noInit) {}
        /**
         * Reads tags 10 and 18 into the byte fields 1 and 2, and tags 24 and 32 into the varint
         * fields 3 and 4; other tags go to parseUnknownField.
         */
        private TimeWindow(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            bitField0 |= 0x00000001;
                            idBytes = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0 |= 0x00000002;
                            labelBytes = input.readBytes();
                            break;
                        }
                        // Tag 24 is field 3 as a varint; when it repeats, the last value is kept.
                        case 24: {
                            bitField0 |= 0x00000004;
                            startMillis = input.readInt64();
                            break;
                        }
                        case 32: {
                            bitField0 |= 0x00000008;
                            endMillis = input.readInt64();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Attaches the partly filled message to the exception before it leaves the
                // constructor.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        /**
         * Used by parseFrom; the inherited parseFrom overloads add an isInitialized check that
         * always passes here.
         */
        public static Parser<TimeWindow> PARSER =
                new com.google.protobuf.AbstractParser<TimeWindow>() {

                    public TimeWindow parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new TimeWindow(input, extensionRegistry);
                    }
                };

        /**
         * Filled by the static block below with no bits set, so it serializes to zero bytes.
         */
        private static final TimeWindow DEFAULT_INSTANCE = new TimeWindow(true);

        static {
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * Written only by the parsing constructor; writeTo and getSerializedSize read it.
         */
        private int bitField0;
        private com.google.protobuf.ByteString idBytes;
        /**
         * Returns ByteString.EMPTY both for an absent field 1 and for a zero-length one.
         */
        public com.google.protobuf.ByteString getIdBytes() {
            return idBytes;
        }

        private com.google.protobuf.ByteString labelBytes;
        public com.google.protobuf.ByteString getLabelBytes() {
            return labelBytes;
        }

        private long startMillis;
        /**
         * Returns 0 when field 3 was absent; parsing does not check startMillis against endMillis.
         */
        public long getStartMillis() {
            return startMillis;
        }

        private long endMillis;
        /**
         * Returns 0 when field 4 was absent.
         */
        public long getEndMillis() {
            return endMillis;
        }

        /**
         * Sets defaults without bits, so a field missing from the input is not written back.
         */
        private void initFields() {
            idBytes = com.google.protobuf.ByteString.EMPTY;
            labelBytes = com.google.protobuf.ByteString.EMPTY;
            startMillis = 0L;
            endMillis = 0L;
        }

        /**
         * Only 1 is ever stored, since no field is required.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                if (isInitialized == 1) {
                    return true;
                } else {
                    return false;
                }
            }

            //no required fields

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Emits the flagged fields in order 1 to 4, so the output matches getSerializedSize().
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            getSerializedSize();

            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, idBytes);
            }

            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, labelBytes);
            }

            if (((bitField0 & 0x00000004) == 0x00000004)) {
                // Example: a startMillis of 5 is written as the tag byte 0x18 and the varint 05,
                // two bytes.
                output.writeInt64(3, startMillis);
            }

            if (((bitField0 & 0x00000008) == 0x00000008)) {
                output.writeInt64(4, endMillis);
            }
        }

        /**
         * -1 until first computed. Fields change only in the parsing constructor, so the cache
         * never goes stale.
         */
        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;

            if (((bitField0 & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, idBytes);

            }

            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, labelBytes);
            }

            if (((bitField0 & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(3, startMillis);
            }

            if (((bitField0 & 0x00000008) == 0x00000008)) {
                // Example: an endMillis of -1 costs 1 tag byte + 10 varint bytes = 11.
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(4, endMillis);
            }

            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Reads the entire stream as one TimeWindow.
         */
        public static TimeWindow parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }
    }

    /**
     * Declares no accessors of its own.
     */
    public interface ScanReportOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * Message with id bytes, a label, a timestamp and an embedded NetworkInfo2, with has-methods
     * and a builder.
     */
    public static final class ScanReport extends com.google.protobuf.GeneratedMessageLite implements ScanReportOrBuilder {
        public ScanReport getDefaultInstanceForType() { return getDefaultInstance(); }
        /**
         * Returns a fresh empty builder, not a copy of this message.
         */
        public ScanReportBuilder newBuilderForType() { return newBuilder(); }
        /**
         * mergeFrom(ScanReport) routes to mergeFromReport, so the builder starts with only this
         * message's flagged fields.
         */
        public ScanReportBuilder toBuilder() { return newBuilder().mergeFrom(this); }
        /**
         * Used by ScanReportBuilder.buildPartial, which fills the fields and mask afterwards.
         */
        private ScanReport(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private ScanReport(boolean noInit) {}
        /**
         * initFields2 runs first so an absent network reads as NetworkInfo2's default instance,
         * not null. Tags 10 and 18 are the byte fields 1 and 2, 24 is the varint field 3 and 34 is
         * the embedded field 4.
         */
        private ScanReport(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields2();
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
                        case 10: {
                            bitField0 |= 0x00000001;
                            idBytes = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0 |= 0x00000002;
                            // The label lands as bytes in an Object field; getLabelBytes returns
                            // it as is.
                            label = input.readBytes();
                            break;
                        }
                        case 24: {
                            bitField0 |= 0x00000004;
                            timestampMillis = input.readInt64();
                            break;
                        }
                        // An embedded message that occurs more than once is merged with the
                        // earlier copy instead of replacing it.
                        case 34: {
                            NetworkInfo2.NetworkInfoBuilder subBuilder = null;
                            // The bit is set only if field 4 already appeared in this input, so
                            // the first occurrence skips the merge.
                            if (((bitField0 & 0x00000008) == 0x00000008)) {
                                subBuilder = network.toBuilder();
                            }
                            // readMessage reads the length prefix and parses a NetworkInfo2
                            // confined to that many bytes.
                            network = input.readMessage(NetworkInfo2.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                // Example: a first occurrence with ssid A and name N, followed by
                                // one with only ssid B, yields ssid B and name N.
                                subBuilder.mergeFromInfo(network);
                                network = subBuilder.buildPartial();
                            }
                            // Raised after the merge so the check above sees only earlier
                            // occurrences.
                            bitField0 |= 0x00000008;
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
         * Built without fields; the static block fills them.
         */
        private static final ScanReport DEFAULT_INSTANCE = new ScanReport(true);

        static {
            // initFields2 calls NetworkInfo2.getDefaultInstance, so NetworkInfo2 is initialized
            // first if it has not been already.
            DEFAULT_INSTANCE.initFields2();
        }

        public static ScanReport getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * The only parser for ScanReport in this class; parseFrom and
         * ScanReportBuilder.mergeFromStream both use it.
         */
        public static Parser<ScanReport> PARSER2 =
                new com.google.protobuf.AbstractParser<ScanReport>() {

                    public ScanReport parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new ScanReport(input, extensionRegistry);
                    }
                };

        /**
         * Set by the parsing constructor, or copied from the builder's bitField03 in buildPartial.
         */
        private int bitField0;
        private com.google.protobuf.ByteString idBytes;
        /**
         * True once field 1 was parsed or set through setClientIdGenerationToken, even with zero
         * bytes.
         */
        public boolean hasId() {
            return ((bitField0 & 0x00000001) == 0x00000001);
        }
        public com.google.protobuf.ByteString getIdBytes() {
            return idBytes;
        }

        /**
         * Holds a String from the builder or initFields2, or a ByteString after parsing or a call
         * to getLabelBytes.
         */
        private Object label;
        public boolean hasLabel() {
            return ((bitField0 & 0x00000002) == 0x00000002);
        }
        /**
         * Converts a String label to UTF-8 bytes once and stores them, so later calls and writeTo
         * skip the encoding.
         */
        public com.google.protobuf.ByteString getLabelBytes() {
            Object ref = label;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                label = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        private long timestampMillis;
        /**
         * Lets callers tell a timestamp sent as 0 from an absent one; getTimestampMillis returns 0
         * for both.
         */
        public boolean hasTimestamp() {
            return ((bitField0 & 0x00000004) == 0x00000004);
        }
        public long getTimestampMillis() {
            return timestampMillis;
        }

        /**
         * While hasNetwork() is false this holds NetworkInfo2's shared default instance.
         */
        private NetworkInfo2 network;
        public boolean hasNetwork() {
            return ((bitField0 & 0x00000008) == 0x00000008);
        }
        /**
         * Returns the default instance, not null, when the field is absent.
         */
        public NetworkInfo2 getNetwork() {
            return network;
        }

        /**
         * Sets the defaults without bits; the network default ties this class's initialization to
         * NetworkInfo2's.
         */
        private void initFields2() {
            idBytes = com.google.protobuf.ByteString.EMPTY;
            label = "";
            timestampMillis = 0L;
            network = NetworkInfo2.getDefaultInstance();
        }

        /**
         * Only 1 is ever stored; no field is required.
         */
        private byte memoizedIsInitialized2 = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized2;
            if (isInitialized != -1) {
                if (isInitialized == 1) {
                    return true;
                } else {
                    return false;
                }
            }

            //no explicitly required fields

            memoizedIsInitialized2 = 1;
            return true;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Computing the size first also encodes a flagged String label and asks network for
            // its own size, which network caches.
            getSerializedSize();

            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, idBytes);
            }

            if (((bitField0 & 0x00000002) == 0x00000002)) {
                // The getter is needed because a built message can still hold the String from
                // setClientId.
                output.writeBytes(2, getLabelBytes());
            }

            if (((bitField0 & 0x00000004) == 0x00000004)) {
                output.writeInt64(3, timestampMillis);
            }

            if (((bitField0 & 0x00000008) == 0x00000008)) {
                // writeMessage writes the tag, network's size as a varint and then network's
                // bytes; network's cached size keeps the second size lookup cheap.
                output.writeMessage(4, network);
            }
        }

        /**
         * -1 until computed. The parsing constructor and buildPartial set the fields before the
         * message is returned, so the cache stays valid.
         */
        private int memoizedSerializedSize3 = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize3;
            if (size != -1) return size;

            size = 0;

            if (((bitField0 & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, idBytes);

            }

            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, getLabelBytes());
            }

            if (((bitField0 & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(3, timestampMillis);
            }

            if (((bitField0 & 0x00000008) == 0x00000008)) {
                // Example: a network holding only a two-byte ssid is 4 bytes itself, so field 4
                // costs 1 tag byte + 1 length byte + 4 = 6.
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(4, network);
            }

            memoizedSerializedSize3 = size;
            return size;
        }

        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Reads the whole stream as one ScanReport through PARSER2.
         */
        public static ScanReport parseFrom(InputStream input) throws IOException {
            return PARSER2.parseFrom(input);
        }

        /**
         * Returns a fresh builder with defaults and an empty mask.
         */
        public static ScanReportBuilder newBuilder() {
            return ScanReportBuilder.create();
        }

        /**
         * Builder with its own mask, bitField03. setClientIdGenerationToken sets the id,
         * setClientId the label, setKeyVersion the timestamp, and setNetworkInfo or mergeNetwork
         * the network; each raises the matching bit.
         */
        public static final class ScanReportBuilder extends
                com.google.protobuf.GeneratedMessageLite.Builder<ScanReport, ScanReportBuilder>
                implements ScanReportOrBuilder {
            public ScanReport getDefaultInstanceForType() { return ScanReport.getDefaultInstance(); }
            /**
             * Delegates to buildChecked, which cannot fail for this message.
             */
            public ScanReport build() {
                return buildChecked();
            }
            /**
             * Routes the typed merge, which ScanReport.toBuilder also uses, to mergeFromReport.
             */
            public ScanReportBuilder mergeFrom(ScanReport other) {
                return mergeFromReport(other);
            }
            @Override
            public ScanReportBuilder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return mergeFromStream(input, extensionRegistry);
            }

            /**
             * Returns an independent builder made by copy().
             */
            @Override
            public ScanReportBuilder clone() {
                return copy();
            }

            /**
             * Resets through clearFields.
             */
            @Override
            public ScanReportBuilder clear() {
                return clearFields();
            }

            /**
             * initFields3 is empty; the defaults come from the field initializers.
             */
            private ScanReportBuilder() {
                initFields3();
            }

            private static ScanReportBuilder create() {
                return new ScanReportBuilder();
            }

            /**
             * Resets each value and its bit in bitField03. The network goes back to the shared
             * default, so a later mergeNetwork stores its argument rather than merging.
             */
            public ScanReportBuilder clearFields() {
                super.clear();
                idBytes = com.google.protobuf.ByteString.EMPTY;
                bitField03 = (bitField03 & ~0x00000001);
                label = "";
                bitField03 = (bitField03 & ~0x00000002);
                timestampMillis = 0L;
                bitField03 = (bitField03 & ~0x00000004);
                network = NetworkInfo2.getDefaultInstance();
                bitField03 = (bitField03 & ~0x00000008);
                return this;
            }

            /**
             * Round-trips through buildPartial and mergeFromReport. Unflagged values are defaults,
             * so nothing is lost, and a flagged network lands by reference because the fresh
             * builder's network bit is clear.
             */
            public ScanReportBuilder copy() {
                return create().mergeFromReport(buildPartial());
            }

            /**
             * Copies every value and translates bitField03 into the result's bitField0 bit by bit.
             * Example: after setKeyVersion(7) alone the result has mask 0x04, timestamp 7 and the
             * default id, label and network.
             */
            public ScanReport buildPartial() {
                ScanReport result = new ScanReport(this);
                int from_bitField0 = bitField03;
                int to_bitField0 = 0;
                if (((from_bitField0 & 0x00000001) == 0x00000001)) {
                    to_bitField0 |= 0x00000001;
                }
                result.idBytes = idBytes;
                if (((from_bitField0 & 0x00000002) == 0x00000002)) {
                    to_bitField0 |= 0x00000002;
                }
                // Passes a String or ByteString label through unchanged; the message's
                // getLabelBytes encodes it when needed.
                result.label = label;
                if (((from_bitField0 & 0x00000004) == 0x00000004)) {
                    to_bitField0 |= 0x00000004;
                }
                result.timestampMillis = timestampMillis;
                if (((from_bitField0 & 0x00000008) == 0x00000008)) {
                    to_bitField0 |= 0x00000008;
                }
                // The network reference is shared with the builder; a later setNetworkInfo or
                // mergeNetwork assigns a new object rather than changing this one.
                result.network = network;
                result.bitField0 = to_bitField0;
                return result;
            }

            /**
             * ScanReport's isInitialized always returns true, so this returns the buildPartial
             * result.
             */
            public ScanReport buildChecked() {
                ScanReport result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException((com.google.protobuf.MessageLite) result);
                }
                return result;
            }

            /**
             * Copies each field that other flags; the label is copied as stored and the network is
             * merged rather than replaced. Example: a builder with timestamp 5, merged with an
             * other holding timestamp 9 and a label, ends with timestamp 9, that label, and the
             * builder's own id and network.
             */
            public ScanReportBuilder mergeFromReport(ScanReport other) {
                // The default instance flags nothing, so skipping it changes nothing.
                if (other == ScanReport.getDefaultInstance()) return this;
                if (other.hasId()) {
                    // setClientIdGenerationToken stores the id and raises bit 0x01.
                    setClientIdGenerationToken(other.getIdBytes());
                }
                if (other.hasLabel()) {
                    // The label is copied as stored, String or com.google.protobuf.ByteString, because
                    // setLabel accepts only a String.
                    bitField03 |= 0x00000002;
                    label = other.label;
                }
                if (other.hasTimestamp()) {
                    // setKeyVersion stores the timestamp and raises bit 0x04; a flagged timestamp
                    // of 0 is copied too.
                    setKeyVersion(other.getTimestampMillis());
                }
                if (other.hasNetwork()) {
                    // Merges field by field into any network already held instead of overwriting
                    // it.
                    mergeNetwork(other.getNetwork());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole ScanReport with PARSER2 and merges its flagged fields. On malformed
             * input the fields read before the error are merged first, and then the exception is
             * rethrown.
             */
            public ScanReportBuilder mergeFromStream(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                ScanReport parsedMessage = null;
                try {
                    parsedMessage = PARSER2.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Recovers the partial message that the parsing constructor attached to the
                    // exception.
                    parsedMessage = (ScanReport) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // Runs on both paths; parsedMessage is null when the exception carried no
                    // partial message.
                    if (parsedMessage != null) {
                        mergeFromReport(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Uses the same bit layout as ScanReport's bitField0: 0x01 id, 0x02 label, 0x04
             * timestamp, 0x08 network.
             */
            private int bitField03;

            /**
             * Starts at ByteString.EMPTY; setClientIdGenerationToken and clearFields keep it
             * non-null.
             */
            private com.google.protobuf.ByteString idBytes = com.google.protobuf.ByteString.EMPTY;
            /**
             * Stores the id bytes for field 1; null is rejected before any state changes.
             */
            public ScanReportBuilder setClientIdGenerationToken(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField03 |= 0x00000001;
                idBytes = value;

                return this;
            }

            /**
             * Typed Object because setClientId stores a String and mergeFromReport may copy a
             * ByteString.
             */
            private Object label = "";
            /**
             * Stores the label String for field 2 unencoded and raises bit 0x02; the built message
             * encodes it on the first getLabelBytes.
             */
            public ScanReportBuilder setClientId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField03 |= 0x00000002;
                label = value;

                return this;
            }

            /**
             * Zero until set.
             */
            private long timestampMillis;
            /**
             * Stores the timestamp for field 3 and raises bit 0x04. Any long is accepted, and a
             * negative one later takes ten varint bytes.
             */
            public ScanReportBuilder setKeyVersion(long value) {
                bitField03 |= 0x00000004;
                timestampMillis = value;

                return this;
            }

            /**
             * Holds the shared default instance until set or merged.
             */
            private NetworkInfo2 network = NetworkInfo2.getDefaultInstance();
            /**
             * Replaces the held network outright, unlike mergeNetwork.
             */
            public ScanReportBuilder setNetworkInfo(NetworkInfo2 value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                network = value;

                bitField03 |= 0x00000008;
                return this;
            }
            /**
             * Merges when a non-default network is already held, otherwise stores value as is;
             * either way the bit ends up set. Example: a held network with ssid A and name N,
             * merged with one carrying only ssid B, gives ssid B and name N.
             */
            public ScanReportBuilder mergeNetwork(NetworkInfo2 value) {
                // The identity test catches a bit that is set while the value is still the
                // default; merging into that would give the same result as storing value.
                if (((bitField03 & 0x00000008) == 0x00000008) &&
                        network != NetworkInfo2.getDefaultInstance()) {
                    // Builds a new object, so neither the previously held network nor value is
                    // changed.
                    network =
                            NetworkInfo2.newBuilderFrom(network).mergeFromInfo(value).buildPartial();
                } else {
                    network = value;
                }

                bitField03 |= 0x00000008;
                return this;
            }
            private void initFields3() {
            }
        }
    }

    /**
     * Declares no accessors of its own.
     */
    public interface SessionOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * Message with id bytes (field 1), an embedded NetworkInfo2 (field 2) and an embedded
     * SessionHeader (field 3), with has-methods and a builder.
     */
    public static final class Session extends com.google.protobuf.GeneratedMessageLite implements SessionOrBuilder {
        public Session getDefaultInstanceForType() { return getDefaultInstance(); }
        public SessionBuilder newBuilderForType() { return newBuilder(); }
        /**
         * Routes through mergeFrom(Session) to mergeFromSession, so the builder gets only the
         * flagged fields.
         */
        public SessionBuilder toBuilder() { return newBuilder().mergeFrom(this); }
        private Session(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private Session(boolean noInit) {}
        /**
         * initFields runs first so absent embedded fields hold their default instances. Tag 10 is
         * field 1, and tags 18 and 26 are the embedded fields 2 and 3, both merged when they
         * repeat.
         */
        private Session(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            bitField0 |= 0x00000001;
                            idBytes = input.readBytes();
                            break;
                        }
                        case 18: {
                            // A second field 2 in the same input is merged into the first through
                            // a NetworkInfo2 builder.
                            NetworkInfo2.NetworkInfoBuilder subBuilder = null;
                            if (((bitField0 & 0x00000002) == 0x00000002)) {
                                subBuilder = network.toBuilder();
                            }
                            // Parses the embedded NetworkInfo2 within its length prefix.
                            network = input.readMessage(NetworkInfo2.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFromInfo(network);
                                network = subBuilder.buildPartial();
                            }
                            bitField0 |= 0x00000002;
                            break;
                        }
                        case 26: {
                            // Field 3 gets the same treatment: a repeat is merged into the earlier
                            // SessionHeader through its builder.
                            SessionHeader.SessionHeaderBuilder subBuilder = null;
                            if (((bitField0 & 0x00000004) == 0x00000004)) {
                                subBuilder = header.toBuilder();
                            }
                            header = input.readMessage(SessionHeader.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFromHeader(header);
                                header = subBuilder.buildPartial();
                            }
                            // Raised after the merge so the check above reflects only earlier
                            // occurrences.
                            bitField0 |= 0x00000004;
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
         * Empty until the static block below fills it.
         */
        private static final Session DEFAULT_INSTANCE = new Session(true);

        static {
            // initFields calls both NetworkInfo2.getDefaultInstance and
            // SessionHeader.getDefaultInstance, initializing those classes first if needed.
            DEFAULT_INSTANCE.initFields();
        }

        public static Session getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Used by parseFrom and by SessionBuilder.mergeFromStream.
         */
        public static Parser<Session> PARSER =
                new com.google.protobuf.AbstractParser<Session>() {

                    public Session parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new Session(input, extensionRegistry);
                    }
                };

        /**
         * Set by parsing, or copied from the builder's mask in buildPartial.
         */
        private int bitField0;
        private com.google.protobuf.ByteString idBytes;
        /**
         * True once field 1 was parsed or set, even with zero bytes.
         */
        public boolean hasId() {
            return ((bitField0 & 0x00000001) == 0x00000001);
        }
        public com.google.protobuf.ByteString getIdBytes() {
            return idBytes;
        }

        /**
         * Holds the shared NetworkInfo2 default while hasNetwork() is false.
         */
        private NetworkInfo2 network;
        public boolean hasNetwork() {
            return ((bitField0 & 0x00000002) == 0x00000002);
        }
        public NetworkInfo2 getNetwork() {
            return network;
        }

        /**
         * Holds the shared SessionHeader default while hasHeader() is false.
         */
        private SessionHeader header;
        public boolean hasHeader() {
            return ((bitField0 & 0x00000004) == 0x00000004);
        }
        /**
         * Returns the default instance when field 3 is absent.
         */
        public SessionHeader getHeader() {
            return header;
        }

        /**
         * Sets the defaults without bits; it depends on both embedded classes' default instances.
         */
        private void initFields() {
            idBytes = com.google.protobuf.ByteString.EMPTY;
            network = NetworkInfo2.getDefaultInstance();
            header = SessionHeader.getDefaultInstance();
        }

        /**
         * Only 1 is ever stored; no field is required.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                if (isInitialized == 1) {
                    return true;
                } else {
                    return false;
                }
            }

            //no explicitly required fields

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Computing the size first makes network and header compute and cache their own sizes
            // before writeMessage needs them.
            getSerializedSize();

            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, idBytes);
            }

            if (((bitField0 & 0x00000002) == 0x00000002)) {
                // Writes the tag, network's size and network's bytes, but only when field 2 is
                // flagged.
                output.writeMessage(2, network);
            }

            if (((bitField0 & 0x00000004) == 0x00000004)) {
                output.writeMessage(3, header);
            }
        }

        /**
         * -1 until computed; the fields are assigned only before the message is handed out.
         */
        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;

            if (((bitField0 & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, idBytes);

            }

            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, network);
            }

            if (((bitField0 & 0x00000004) == 0x00000004)) {
                // Example: a header holding only a three-byte id is 5 bytes itself, so field 3
                // costs 1 + 1 + 5 = 7.
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, header);
            }

            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Reads the whole stream as one Session.
         */
        public static Session parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
        }

        /**
         * Returns a fresh builder with defaults and an empty mask.
         */
        public static SessionBuilder newBuilder() {
            return SessionBuilder.create();
        }

        /**
         * Builder with its own bitField0. setClientIdGenerationToken sets the id, setNetworkInfo
         * or mergeNetwork the network, and setHeader or mergeHeader the header; each raises the
         * matching bit.
         */
        public static final class SessionBuilder extends
                com.google.protobuf.GeneratedMessageLite.Builder<Session, SessionBuilder>
                implements SessionOrBuilder {
            public Session getDefaultInstanceForType() { return Session.getDefaultInstance(); }
            /**
             * Delegates to buildChecked, which cannot fail for Session.
             */
            public Session build() {
                return buildChecked();
            }
            /**
             * Routes the typed merge, which Session.toBuilder also uses, to mergeFromSession.
             */
            public SessionBuilder mergeFrom(Session other) {
                return mergeFromSession(other);
            }
            @Override
            public SessionBuilder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return mergeFromStream(input, extensionRegistry);
            }

            /**
             * Returns an independent builder made by copy().
             */
            @Override
            public SessionBuilder clone() {
                return copy();
            }

            /**
             * Resets through clearFields.
             */
            @Override
            public SessionBuilder clear() {
                return clearFields();
            }

            /**
             * initFields is empty; the field initializers supply the defaults.
             */
            private SessionBuilder() {
                initFields();
            }

            private static SessionBuilder create() {
                return new SessionBuilder();
            }

            /**
             * Resets each value and its bit. The embedded fields go back to their shared defaults,
             * so the next merge stores its argument rather than merging.
             */
            public SessionBuilder clearFields() {
                super.clear();
                idBytes = com.google.protobuf.ByteString.EMPTY;
                bitField0 = (bitField0 & ~0x00000001);
                network = NetworkInfo2.getDefaultInstance();
                bitField0 = (bitField0 & ~0x00000002);
                header = SessionHeader.getDefaultInstance();
                bitField0 = (bitField0 & ~0x00000004);
                return this;
            }

            /**
             * Round-trips through buildPartial and mergeFromSession. Flagged embedded values land
             * by reference in the fresh builder, since its fields are still defaults.
             */
            public SessionBuilder copy() {
                return create().mergeFromSession(buildPartial());
            }

            /**
             * Copies every value and rebuilds the mask bit by bit. Example: after setHeader alone
             * the result has mask 0x04, the built header, an empty id and the NetworkInfo2
             * default.
             */
            public Session buildPartial() {
                Session result = new Session(this);
                int from_bitField0 = bitField0;
                int to_bitField0 = 0;
                if (((from_bitField0 & 0x00000001) == 0x00000001)) {
                    to_bitField0 |= 0x00000001;
                }
                result.idBytes = idBytes;
                if (((from_bitField0 & 0x00000002) == 0x00000002)) {
                    to_bitField0 |= 0x00000002;
                }
                result.network = network;
                if (((from_bitField0 & 0x00000004) == 0x00000004)) {
                    to_bitField0 |= 0x00000004;
                }
                // Shares the header reference; later builder calls assign new objects and leave
                // this result's header alone.
                result.header = header;
                result.bitField0 = to_bitField0;
                return result;
            }

            /**
             * Returns buildPartial's result, since Session's isInitialized always returns true.
             */
            public Session buildChecked() {
                Session result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException((com.google.protobuf.MessageLite) result);
                }
                return result;
            }

            public SessionBuilder mergeFromSession(Session other) {
                // The default instance flags nothing, so it is skipped.
                if (other == Session.getDefaultInstance()) return this;
                if (other.hasId()) {
                    setClientIdGenerationToken(other.getIdBytes());
                }
                if (other.hasNetwork()) {
                    // Merges rather than replaces, keeping the network fields that other lacks.
                    mergeNetwork(other.getNetwork());
                }
                if (other.hasHeader()) {
                    mergeHeader(other.getHeader());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole Session and merges its flagged fields. After malformed input the
             * partial result is merged first, and then the exception propagates.
             */
            public SessionBuilder mergeFromStream(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                Session parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Recovers the partly parsed Session attached by the constructor's catch.
                    parsedMessage = (Session) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    // Runs on success and on failure; parsedMessage is null when the exception
                    // carried no partial message.
                    if (parsedMessage != null) {
                        mergeFromSession(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Uses bits 0x01 for the id, 0x02 for the network and 0x04 for the header, matching
             * Session's mask.
             */
            private int bitField0;

            private com.google.protobuf.ByteString idBytes = com.google.protobuf.ByteString.EMPTY;
            /**
             * Stores the id bytes for field 1 and raises bit 0x01; null is rejected first.
             */
            public SessionBuilder setClientIdGenerationToken(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000001;
                idBytes = value;

                return this;
            }

            private NetworkInfo2 network = NetworkInfo2.getDefaultInstance();
            /**
             * Replaces the held network outright; mergeNetwork merges instead.
             */
            public SessionBuilder setNetworkInfo(NetworkInfo2 value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                network = value;

                bitField0 |= 0x00000002;
                return this;
            }
            /**
             * Merges into a held non-default network, otherwise stores value; the bit is set
             * either way.
             */
            public SessionBuilder mergeNetwork(NetworkInfo2 value) {
                if (((bitField0 & 0x00000002) == 0x00000002) &&
                        network != NetworkInfo2.getDefaultInstance()) {
                    // Builds a new NetworkInfo2 in which value's flagged fields override the held
                    // ones.
                    network =
                            NetworkInfo2.newBuilderFrom(network).mergeFromInfo(value).buildPartial();
                } else {
                    network = value;
                }

                bitField0 |= 0x00000002;
                return this;
            }

            /**
             * Holds the shared default until setHeader or mergeHeader runs.
             */
            private SessionHeader header = SessionHeader.getDefaultInstance();
            /**
             * This takes a builder rather than a message and builds it with buildChecked.
             * SessionHeader's isInitialized() always returns true, so that check never fails.
             */
            public SessionBuilder setHeader(SessionHeader.SessionHeaderBuilder builderForValue) {
                // The builder is built at this point, so later changes to builderForValue do not
                // reach the stored header. A null builder fails here with NullPointerException.
                header = builderForValue.buildChecked();

                bitField0 |= 0x00000004;
                return this;
            }
            public SessionBuilder mergeHeader(SessionHeader value) {
                if (((bitField0 & 0x00000004) == 0x00000004) &&
                        header != SessionHeader.getDefaultInstance()) {
                    // Builds a new SessionHeader; neither the held header nor value is changed.
                    header =
                            SessionHeader.newBuilderFrom(header).mergeFromHeader(value).buildPartial();
                } else {
                    header = value;
                }

                bitField0 |= 0x00000004;
                return this;
            }

            private void initFields() {
            }
        }

        /**
         * Declares no accessors of its own.
         */
        public interface SessionHeaderOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
        }

        /**
         * This message has two fields, id and label. The label is stored as Object and getLabel
         * returns it only in the com.google.protobuf.ByteString form.
         */
        public static final class SessionHeader extends com.google.protobuf.GeneratedMessageLite implements SessionHeaderOrBuilder {
            /**
             * Delegates to the static getDefaultInstance, which Session uses as its empty header.
             */
            public SessionHeader getDefaultInstanceForType() { return getDefaultInstance(); }
            /**
             * Returns a fresh empty builder; toBuilder makes a copy instead.
             */
            public SessionHeaderBuilder newBuilderForType() { return newBuilder(); }
            /**
             * Used by SessionHeaderBuilder.buildPartial, which fills the fields afterwards.
             */
            private SessionHeader(com.google.protobuf.GeneratedMessageLite.Builder builder) {
                super(builder);
            }

            private SessionHeader(boolean noInit) {}
            /**
             * Reads tag 10 into the id and tag 18 into the label, keeping the last occurrence of
             * each; other tags go to parseUnknownField.
             */
            private SessionHeader(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                                if (!parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                bitField0 |= 0x00000001;
                                idBytes = input.readBytes();
                                break;
                            }
                            case 18: {
                                bitField0 |= 0x00000002;
                                // The label is stored as bytes, so getLabel returns it without
                                // conversion.
                                label = input.readBytes();
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Attaches the partial header to the exception;
                    // SessionHeaderBuilder.mergeFromStream recovers it.
                    throw e.setUnfinishedMessage(this);
                } catch (java.io.IOException e) {
                    throw new com.google.protobuf.InvalidProtocolBufferException(
                            e.getMessage()).setUnfinishedMessage(this);
                } finally {
                    makeExtensionsImmutable();
                }
            }

            /**
             * Empty until the static block fills it.
             */
            private static final SessionHeader DEFAULT_INSTANCE = new SessionHeader(true);

            static {
                // Fills the defaults without bits, so the default header serializes to zero bytes.
                DEFAULT_INSTANCE.initFields();
            }

            /**
             * Compared by identity in mergeFromHeader and in SessionBuilder.mergeHeader.
             */
            public static SessionHeader getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            /**
             * Used by parseFrom, by SessionHeaderBuilder.mergeFromStream and by the Session
             * parsing constructor.
             */
            public static Parser<SessionHeader> PARSER =
                    new com.google.protobuf.AbstractParser<SessionHeader>() {

                        public SessionHeader parsePartialFrom(
                                com.google.protobuf.CodedInputStream input,
                                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                                throws com.google.protobuf.InvalidProtocolBufferException {
                            return new SessionHeader(input, extensionRegistry);
                        }
                    };

            /**
             * Set by parsing, or copied from the builder's mask.
             */
            private int bitField0;
            private com.google.protobuf.ByteString idBytes;
            /**
             * True once field 1 was parsed, set or merged, even with zero bytes.
             */
            public boolean hasId() {
                return ((bitField0 & 0x00000001) == 0x00000001);
            }
            public com.google.protobuf.ByteString getIdBytes() {
                return idBytes;
            }

            private Object label;
            /**
             * True once field 2 was parsed, set through setClientId or merged.
             */
            public boolean hasLabel() {
                return ((bitField0 & 0x00000002) == 0x00000002);
            }
            /**
             * This converts a String label to the com.google.protobuf.ByteString form and stores it, so
             * later calls and serialization reuse the converted value.
             */
            public com.google.protobuf.ByteString getLabel() {
                Object ref = label;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                    label = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * Sets the defaults without bits: the id as ByteString.EMPTY and the label as the
             * String "".
             */
            private void initFields() {
                idBytes = com.google.protobuf.ByteString.EMPTY;
                label = "";
            }

            /**
             * Only 1 is ever stored; neither field is required.
             */
            private byte memoizedIsInitialized = -1;
            @Override
            public final boolean isInitialized() {
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized != -1) {
                    if (isInitialized == 1) {
                        return true;
                    } else {
                        return false;
                    }
                }

                //no explicitly required fields

                memoizedIsInitialized = 1;
                return true;
            }

            @Override
            public void writeTo(com.google.protobuf.CodedOutputStream output)
                    throws java.io.IOException {
                // Computing the size first encodes a flagged String label once through getLabel,
                // and the write below reuses it.
                getSerializedSize();

                if (((bitField0 & 0x00000001) == 0x00000001)) {
                    output.writeBytes(1, idBytes);
                }

                if (((bitField0 & 0x00000002) == 0x00000002)) {
                    // The getter is needed because a built header can still hold the String passed
                    // to setClientId.
                    output.writeBytes(2, getLabel());
                }
            }

            /**
             * -1 until computed; the fields are set only before the header is handed out.
             */
            private int memoizedSerializedSize = -1;
            @Override
            public int getSerializedSize() {
                int size = memoizedSerializedSize;
                if (size != -1) return size;

                size = 0;

                if (((bitField0 & 0x00000001) == 0x00000001)) {
                    size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, idBytes);

                }

                if (((bitField0 & 0x00000002) == 0x00000002)) {
                    // Example: the label "abc" costs 1 tag byte + 1 length byte + 3 bytes = 5.
                    size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, getLabel());
                }

                memoizedSerializedSize = size;
                return size;
            }

            @Override
            protected Object writeReplace()
                    throws ObjectStreamException {
                return super.writeReplace();
            }

            /**
             * Reads the whole stream as one SessionHeader.
             */
            public static SessionHeader parseFrom(InputStream input) throws IOException {
                return PARSER.parseFrom(input);
            }

            /**
             * Returns a fresh builder with defaults and an empty mask.
             */
            public static SessionHeaderBuilder newBuilder() {
                return SessionHeaderBuilder.create();
            }

            /**
             * Copies only the prototype's flagged fields; the default instance yields an empty
             * builder.
             */
            public static SessionHeaderBuilder newBuilderFrom(SessionHeader prototype) {
                return newBuilder().mergeFromHeader(prototype);
            }

            /**
             * Returns an independent builder; its setters never alter this header.
             */
            public SessionHeaderBuilder toBuilder() {
                return newBuilderFrom(this);
            }

            /**
             * Builder with its own bitField0: setClientIdGenerationToken sets the id (bit 0x01)
             * and setClientId sets the label (bit 0x02).
             */
            public static final class SessionHeaderBuilder extends
                    com.google.protobuf.GeneratedMessageLite.Builder<SessionHeader, SessionHeaderBuilder>
                    implements SessionHeaderOrBuilder {
                public SessionHeader getDefaultInstanceForType() { return SessionHeader.getDefaultInstance(); }
                /**
                 * Delegates to buildChecked, which cannot fail here.
                 */
                public SessionHeader build() {
                    return buildChecked();
                }
                /**
                 * Routes the typed merge to mergeFromHeader.
                 */
                public SessionHeaderBuilder mergeFrom(SessionHeader other) {
                    return mergeFromHeader(other);
                }
                @Override
                public SessionHeaderBuilder mergeFrom(
                        com.google.protobuf.CodedInputStream input,
                        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    return mergeFromStream(input, extensionRegistry);
                }

                /**
                 * Returns an independent builder made by copy().
                 */
                @Override
                public SessionHeaderBuilder clone() {
                    return copy();
                }

                /**
                 * Resets through clearFields.
                 */
                @Override
                public SessionHeaderBuilder clear() {
                    return clearFields();
                }

                /**
                 * initFields is empty; the field initializers supply the defaults.
                 */
                private SessionHeaderBuilder() {
                    initFields();
                }

                private static SessionHeaderBuilder create() {
                    return new SessionHeaderBuilder();
                }

                /**
                 * Resets both values and bits, so a buildPartial afterwards gives a header that
                 * writes zero bytes.
                 */
                public SessionHeaderBuilder clearFields() {
                    super.clear();
                    idBytes = com.google.protobuf.ByteString.EMPTY;
                    bitField0 = (bitField0 & ~0x00000001);
                    label = "";
                    bitField0 = (bitField0 & ~0x00000002);
                    return this;
                }

                /**
                 * Round-trips through buildPartial and mergeFromHeader; unflagged values are
                 * defaults, so nothing is lost.
                 */
                public SessionHeaderBuilder copy() {
                    return create().mergeFromHeader(buildPartial());
                }

                /**
                 * Copies both values and rebuilds the mask bit by bit. Example: after
                 * setClientId("x") alone the result has mask 0x02, label "x" and an empty id.
                 */
                public SessionHeader buildPartial() {
                    SessionHeader result = new SessionHeader(this);
                    int from_bitField0 = bitField0;
                    int to_bitField0 = 0;
                    if (((from_bitField0 & 0x00000001) == 0x00000001)) {
                        to_bitField0 |= 0x00000001;
                    }
                    result.idBytes = idBytes;
                    if (((from_bitField0 & 0x00000002) == 0x00000002)) {
                        to_bitField0 |= 0x00000002;
                    }
                    result.label = label;
                    result.bitField0 = to_bitField0;
                    return result;
                }

                /**
                 * Returns buildPartial's result; SessionHeader's isInitialized always returns
                 * true.
                 */
                public SessionHeader buildChecked() {
                    SessionHeader result = buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException((com.google.protobuf.MessageLite) result);
                    }
                    return result;
                }

                /**
                 * Overwrites the id and label that other flags and raises their bits; unflagged
                 * fields keep the builder's values.
                 */
                public SessionHeaderBuilder mergeFromHeader(SessionHeader other) {
                    if (other == SessionHeader.getDefaultInstance()) return this;
                    if (other.hasId()) {
                        setClientIdGenerationToken(other.getIdBytes());
                    }
                    if (other.hasLabel()) {
                        // Raising the bit directly and copying the stored Object keeps a parsed
                        // label in byte form.
                        bitField0 |= 0x00000002;
                        label = other.label;
                    }
                    return this;
                }

                @Override
                public final boolean isInitialized() {
                    return true;
                }

                /**
                 * Parses a whole SessionHeader and merges its flagged fields. On malformed input
                 * the partial header is merged first, and then the exception is rethrown.
                 */
                public SessionHeaderBuilder mergeFromStream(
                        com.google.protobuf.CodedInputStream input,
                        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                        throws java.io.IOException {
                    SessionHeader parsedMessage = null;
                    try {
                        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Recovers the partial header attached by the parsing constructor.
                        parsedMessage = (SessionHeader) e.getUnfinishedMessage();
                        throw e;
                    } finally {
                        // Runs on both paths; parsedMessage is null when no partial header was
                        // attached.
                        if (parsedMessage != null) {
                            mergeFromHeader(parsedMessage);
                        }
                    }
                    return this;
                }
                /**
                 * Uses bit 0x01 for the id and 0x02 for the label, matching SessionHeader's mask.
                 */
                private int bitField0;

                private com.google.protobuf.ByteString idBytes = com.google.protobuf.ByteString.EMPTY;
                /**
                 * Stores the id bytes and raises bit 0x01; null is rejected before any state
                 * changes.
                 */
                public SessionHeaderBuilder setClientIdGenerationToken(com.google.protobuf.ByteString value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0 |= 0x00000001;
                    idBytes = value;

                    return this;
                }

                private Object label = "";
                /**
                 * Stores the label String unencoded and raises bit 0x02; null is rejected first.
                 */
                public SessionHeaderBuilder setClientId(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0 |= 0x00000002;
                    label = value;

                    return this;
                }

                private void initFields() {
                }
            }
        }
    }
}
