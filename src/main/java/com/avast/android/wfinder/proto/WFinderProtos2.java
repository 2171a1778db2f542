/*
 * Encodes and decodes a tree of protobuf lite records: a Batch holds Reports, and each Report
 * holds one SystemInfo, one DeviceInfo, one ConnectionInfo and a list of Traces, each Trace
 * carrying Metadata spans. A message gets its fields either from its builder, whose buildPartial()
 * copies values and presence bits into a new instance, or from its PARSER, whose private
 * constructor reads tags until input ends. Serialization takes two passes: getSerializedSize()
 * walks the present fields and memoizes the total, and writeTo() calls it first and then writes
 * the same fields in the same order. String fields are held as either String or ByteString and
 * switch form lazily when read. Enum fields map wire numbers through valueOf(), and the parsers
 * drop numbers it does not know.
 */
package com.avast.android.wfinder.proto;

import com.google.protobuf.Parser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message classes for device, system, connection, report, metadata, trace and batch records, plus
 * the Platform and EndpointType enums. Every message keeps its optional fields' presence in
 * bitField0_, and every builder keeps its own copy. The bit a field uses is fixed per class. It
 * must agree across has*(), writeTo(), getSerializedSize(), the parse switch, clear(), buildPartial() and mergeFrom(),
 * or a field is written, sized or merged under the wrong flag.
 */
public final class WFinderProtos2 {

    /**
     * Declares no methods of its own. DeviceInfo and DeviceInfoBuilder both implement it, so it
     * only ties the pair to MessageLiteOrBuilder.
     */
    public interface DeviceInfoOrBuilder
            extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * A built or parsed DeviceInfo has no setters, which is what lets getSerializedSize() and isInitialized() memoize their
     * results. Presence bits are width 0x01, uuid 0x02, height 0x04, density 0x08, cores 0x10,
     * brand 0x20, platform 0x40 and model 0x80. The bit order does not follow the field numbers
     * (width is bit 0x01 but field 7), so look a field's bit up rather than deriving it from its
     * position.
     */
    public static final class DeviceInfo extends
            com.google.protobuf.GeneratedMessageLite
            implements DeviceInfoOrBuilder {
        /**
         * Returns the shared default instance rather than a new empty message, so the identity
         * test in DeviceInfoBuilder.mergeFrom() recognizes what this returns.
         */
        public DeviceInfo getDefaultInstanceForType() { return getDefaultInstance(); }
        public DeviceInfoBuilder newBuilderForType() { return newBuilder(); }

        /**
         * Called from DeviceInfoBuilder.buildPartial(), which then assigns every value field and
         * the presence mask directly. The memoized size and initialization flags start at -1 as
         * declared.
         */
        private DeviceInfo(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * A clear bit means the getter returns the initFields() default and writeTo() skips the field on
         * write.
         */
        private int bitField0_;
        /**
         * Value fields are returned by their getters whether or not their bit is set, so callers
         * need has*() to tell an explicit zero or empty value from an absent one.
         */
        private int width_;
        /**
         * Held only as com.google.protobuf.ByteString and returned as is, with no UTF-8 conversion
         * in either direction.
         */
        private com.google.protobuf.ByteString uuid_;
        /**
         * Set to WINDOWS by initFields(), and the parser only ever assigns non-null results of
         * Platform.valueOf(). writeTo() and getSerializedSize() call platform_.getNumber()
         * whenever bit 0x40 is set.
         */
        private Platform platform_;
        /**
         * Holds either a String or a com.google.protobuf.ByteString, never anything else, since the getters
         * cast to one or the other. The same applies to brand_ below.
         */
        private Object model_;
        private int cores_;
        private int density_;
        private int height_;
        private Object brand_;

        /**
         * Tests bit 0x01. getWidth() returns 0 both for an absent width and for an explicit 0, so
         * this is the only way to tell them apart.
         */
        public boolean hasWidth() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Returns 0 when hasWidth() is false, because initFields() or the builder default put 0
         * there.
         */
        public int getWidth() {
            return width_;
        }

        /**
         * Tests bit 0x02. An empty uuid that was set explicitly still reports true here and is
         * still written as field 2 with length 0.
         */
        public boolean hasUuid() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public com.google.protobuf.ByteString getUuid() {
            return uuid_;
        }

        public boolean hasHeight() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public int getHeight() {
            return height_;
        }

        public boolean hasDensity() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public int getDensity() {
            return density_;
        }

        public boolean hasCores() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public int getCores() {
            return cores_;
        }

        public boolean hasBrand() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        /**
         * When brand_ holds the byte form, the converted String is cached back into brand_ only if
         * bs.isValidUtf8() holds. Otherwise the bytes stay and every call converts them again.
         */
        public String getBrand() {
            // The field is read once into a local, so the instanceof test and the cast apply to
            // the same object even if this call itself replaces brand_ afterwards.
            Object ref = brand_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                // toStringUtf8() replaces malformed sequences, so the String can differ from the
                // stored bytes. That is why the next check decides whether the String may stand in
                // for them.
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    brand_ = s;
                }
                return s;
            }
        }

        /**
         * Counterpart of getBrand(). A String value is turned into bytes once with ByteString.copyFromUtf8(String) and
         * stored, so later calls and later writes reuse the same object. Both writeTo() and getSerializedSize() read
         * through here, so a serialization alone can switch brand_ to its byte form.
         */
        public com.google.protobuf.ByteString getBrandBytes() {
            Object ref = brand_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                brand_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public boolean hasPlatform() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        /**
         * Returns WINDOWS when hasPlatform() is false, since that is the initFields() default and
         * the builder default.
         */
        public Platform getPlatform() {
            return platform_;
        }

        public boolean hasModel() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        /**
         * Same caching rule as getBrand(): the String replaces the stored bytes only when bs.isValidUtf8()
         * holds.
         */
        public String getModel() {
            Object ref = model_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    model_ = s;
                }
                return s;
            }
        }

        public com.google.protobuf.ByteString getModelBytes() {
            // Same caching rule as getBrandBytes(): once a String has been converted it stays in
            // byte form for every later call and serialization.
            Object ref = model_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                model_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Leaves every field at its Java default (null or 0). The static block is the only caller
         * and runs initFields() immediately afterwards.
         */
        private DeviceInfo(boolean noInit) {

        }

        /**
         * Holds the instance with bitField0_ 0, so every has*() on it is false. Merges compare
         * against it by identity to skip all work.
         */
        private static final DeviceInfo defaultInstance;

        public static DeviceInfo getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * -1 means not computed yet. The cache is valid only because the message never changes
         * after construction. Any code that changed a field after the first getSerializedSize() call would leave
         * this size stale and out of step with writeTo().
         */
        private int memoizedSerializedSize = -1;

        /**
         * Sets the values that getters report for absent fields. The parsing constructor and the
         * static block both call it before anything else, so an omitted field reads as 0, empty or
         * WINDOWS rather than null.
         */
        private void initFields() {
            width_ = 0;
            uuid_ = com.google.protobuf.ByteString.EMPTY;
            height_ = 0;
            density_ = 0;
            cores_ = 0;
            brand_ = "";
            platform_ = Platform.WINDOWS;
            model_ = "";
        }

        /**
         * -1 means not checked yet and 1 means initialized. This class has no required fields, so
         * 0 is never stored.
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

        /**
         * Writes the present fields in ascending field-number order: 2, 3, 4, 6, 7, 8, 9, 10. getSerializedSize()
         * sums them in the same order. A field with a clear bit is skipped even if its value was
         * changed from the default.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Computes and caches the size before any byte is written. The bytes getters it calls
            // also switch model_ and brand_ to ByteString, so the writes below reuse those
            // objects.
            getSerializedSize();
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, uuid_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                // The enum goes out as its wire number from getNumber(), not its ordinal, so
                // WINDOWS is written as 1 although its ordinal is 0.
                output.writeEnum(3, platform_.getNumber());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                // getModelBytes() rather than model_ directly, because model_ may still hold a
                // String that must be encoded as UTF-8 first.
                output.writeBytes(4, getModelBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt32(6, cores_);
            }
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt32(7, width_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt32(8, density_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt32(9, height_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeBytes(10, getBrandBytes());
            }
        }

        /**
         * Each branch must mirror the matching branch of writeTo(): same bit, same field number, same
         * encoding method family. Otherwise the memoized size disagrees with the bytes actually
         * written.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            // Example: with only width = 1080 present, the total is computeInt32Size(7, 1080), one
            // tag byte (56) plus two varint bytes for 1080, giving 3.
            size = 0;
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(2, uuid_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(3, platform_.getNumber());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(4, getModelBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(6, cores_);
            }
            // int32 values use plain varints, so a negative width is sized at ten bytes plus the
            // tag, matching what writeInt32() emits.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(7, width_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(8, density_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(9, height_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(10, getBrandBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Defers Java serialization of this message to the GeneratedMessageLite implementation.
         */
        @Override
        protected Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Delegates to PARSER, which reads the whole stream as one DeviceInfo and throws
         * InvalidProtocolBufferException on malformed input.
         */
        public static DeviceInfo parseFrom(
                java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        /**
         * Each parsePartialFrom() call builds a new message through the private parsing
         * constructor. Which fields are present depends only on which tags the input contains.
         */
        public static Parser<DeviceInfo> PARSER =
                new com.google.protobuf.AbstractParser<DeviceInfo>() {

                    public DeviceInfo parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {

                        return new DeviceInfo(input, extensionRegistry);
                    }
                };

        /**
         * Reads tags until tag 0 or until parseUnknownField(input, extensionRegistry, tag) returns false for a tag
         * the switch does not list. Each case value is a whole tag, (field number << 3) | wire
         * type. For example, 56 is field 7 with wire type 0 (7 << 3 = 56), and 18 is field 2 with
         * wire type 2 (16 + 2). A field that appears twice keeps the last value read.
         */
        private DeviceInfo(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Defaults go in before the first tag is read, so any field missing from the input
            // keeps its initFields() value and a clear bit.
            initFields();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag() returns 0 at the end of input or of the current length limit,
                        // which ends the loop normally rather than as an error.
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Tags not listed below are skipped by parseUnknownField(). The loop
                            // also stops when that call reports the message has ended.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 56 is width, field 7; it matches the field number that writeTo() writes
                        // width under.
                        case 56: {
                            bitField0_ |= 0x00000001;
                            width_ = input.readInt32();
                            break;
                        }
                        // Tag 18 is field 2 with wire type 2 (2 << 3 = 16, plus 2): the uuid
                        // bytes, stored as read.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            uuid_ = input.readBytes();
                            break;
                        }
                        // Tag 48 is field 6 with wire type 0 (6 << 3 = 48): cores as a varint
                        // int32. It sets bit 0x10, as setCores() does.
                        case 48: {
                            bitField0_ |= 0x00000010;
                            cores_ = input.readInt32();
                            break;
                        }
                        // Tag 64 is field 8 (8 << 3 = 64): density, under bit 0x08.
                        case 64: {
                            bitField0_ |= 0x00000008;
                            density_ = input.readInt32();
                            break;
                        }
                        // Tag 72 is field 9 (9 << 3 = 72): height, under bit 0x04.
                        case 72: {
                            bitField0_ |= 0x00000004;
                            height_ = input.readInt32();
                            break;
                        }
                        // Tag 82 is field 10 with wire type 2 (80 + 2): brand stays a ByteString
                        // here. Whether it is valid UTF-8 is only checked when getBrand() runs.
                        case 82: {
                            bitField0_ |= 0x00000020;
                            brand_ = input.readBytes();
                            break;
                        }
                        // Tag 24 is field 3: platform. An unknown number makes Platform.valueOf()
                        // return null, and then neither the bit nor platform_ changes, so the
                        // field keeps reading as absent or keeps an earlier value.
                        case 24: {
                            int rawValue = input.readEnum();
                            Platform value = Platform.valueOf(rawValue);
                            if (value != null) {
                                bitField0_ |= 0x00000040;
                                platform_ = value;
                            }
                            break;
                        }
                        // Tag 34 is field 4 with wire type 2 (32 + 2): model, stored as bytes like
                        // brand.
                        case 34: {
                            bitField0_ |= 0x00000080;
                            model_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Parse errors leave through e.setUnfinishedMessage(this), which is passed this partly filled
                // message.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Any other I/O failure is rethrown as com.google.protobuf.InvalidProtocolBufferException carrying the original
                // message text, so parser callers deal with a single checked exception type.
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        /**
         * Each call returns an independent builder whose fields start at the same defaults
         * initFields() uses and whose mask is 0.
         */
        public static DeviceInfoBuilder newBuilder() {
            return DeviceInfoBuilder.create();
        }

        /**
         * Copies only the fields present in prototype. Absent ones keep builder defaults, so the
         * builder starts with the same values and bits as prototype.
         */
        public static DeviceInfoBuilder newBuilder(DeviceInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Runs mergeFrom() on a fresh builder, so changes to the builder never reach this message.
         */
        public DeviceInfoBuilder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable counterpart of DeviceInfo. It keeps its own field copies and a bitField0_ with
         * the same bit per field as the message, so buildPartial() carries bits over one for one.
         * A builder can keep being changed after build(), and the message already built is
         * unaffected because the builder's later setters replace its references rather than
         * altering shared objects.
         */
        public static final class DeviceInfoBuilder
                extends com.google.protobuf.GeneratedMessageLite.Builder<DeviceInfo, DeviceInfoBuilder>
                implements DeviceInfoOrBuilder {
            public DeviceInfo getDefaultInstanceForType() { return DeviceInfo.getDefaultInstance(); }

            // Construct using DeviceInfo.newBuilder()
            private DeviceInfoBuilder() {
                // The method called here has an empty body, so construction comes down to the
                // field initializers.
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static DeviceInfoBuilder create() {
                return new DeviceInfoBuilder();
            }

            /**
             * super.clear() runs before the fields are reset. Each field returns to its initFields()
             * default and loses its bit. A cleared builder then builds a message equal in content
             * to the default instance but never the same object, so mergeFrom()'s identity
             * shortcut does not apply to it.
             */
            public DeviceInfoBuilder clear() {
                super.clear();
                width_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                uuid_ = com.google.protobuf.ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000002);
                height_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                density_ = 0;
                bitField0_ = (bitField0_ & ~0x00000008);
                cores_ = 0;
                bitField0_ = (bitField0_ & ~0x00000010);
                brand_ = "";
                bitField0_ = (bitField0_ & ~0x00000020);
                platform_ = Platform.WINDOWS;
                bitField0_ = (bitField0_ & ~0x00000040);
                model_ = "";
                bitField0_ = (bitField0_ & ~0x00000080);
                return this;
            }

            /**
             * Goes through a snapshot, buildPartial() then mergeFrom(), so the clone has this
             * builder's present fields and bits but none of its later changes.
             */
            public DeviceInfoBuilder clone() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * DeviceInfo.isInitialized() always yields true, so build() never throws from this check as the
             * code stands.
             */
            public DeviceInfo build() {
                // Builds without the check first, then applies isInitialized(). For DeviceInfo
                // that check always passes.
                DeviceInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException((com.google.protobuf.MessageLite) result);
                }
                return result;
            }

            /**
             * Copies every value field whether or not its bit is set, then gives the result a mask
             * holding only the bits set here. Example: after only setCores(4), bitField0_ is 0x10,
             * so the message has hasCores() true, cores 4, and every other field absent at its
             * default.
             */
            public DeviceInfo buildPartial() {
                DeviceInfo result =
                        new DeviceInfo(this);
                // The mask is snapshotted once, so all eight tests below read the same value.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.width_ = width_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.uuid_ = uuid_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.height_ = height_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.density_ = density_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.cores_ = cores_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.brand_ = brand_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.platform_ = platform_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.model_ = model_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Overwrites each field that other has present and leaves the others as they are, so
             * present values from the last merge win. brand and model copy the raw Object instead
             * of calling the String setters, because other may hold either form and
             * setBrand()/setModel() accept only a String.
             */
            public DeviceInfoBuilder mergeFrom(DeviceInfo other) {
                // The shortcut compares by identity only. A different message with no bits set
                // still runs every check below and changes nothing.
                if (other == DeviceInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.hasWidth()) {
                    setWidth(other.getWidth());
                }
                if (other.hasUuid()) {
                    setUuid(other.getUuid());
                }
                if (other.hasHeight()) {
                    setHeight(other.getHeight());
                }
                if (other.hasDensity()) {
                    setDensity(other.getDensity());
                }
                if (other.hasCores()) {
                    setCores(other.getCores());
                }
                if (other.hasBrand()) {
                    bitField0_ |= 0x00000020;
                    brand_ = other.brand_;
                }
                if (other.hasPlatform()) {
                    setPlatform(other.getPlatform());
                }
                if (other.hasModel()) {
                    bitField0_ |= 0x00000080;
                    model_ = other.model_;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Always true, because no field is required. This is also why build() never
                // reaches its exception.
                return true;
            }

            /**
             * Parses from input and merges the result. If parsing fails, the message taken from
             * e.getUnfinishedMessage() is still merged in the finally block before the exception leaves. Fields read
             * before the failure therefore end up in this builder even though the call throws.
             */
            public DeviceInfoBuilder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                // Stays null if the exception carries no partial message, in which case the
                // finally block merges nothing.
                DeviceInfo parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Keeps the partly parsed message so the finally block can merge the fields
                    // read before the failure.
                    parsedMessage = (DeviceInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Bits match DeviceInfo.bitField0_ one for one: width 0x01 through model 0x80.
             */
            private int bitField0_;

            private int width_;

            /**
             * Accepts any int. A negative value is later written as a ten-byte varint by
             * writeInt32().
             */
            public DeviceInfoBuilder setWidth(int value) {
                bitField0_ |= 0x00000001;
                width_ = value;

                return this;
            }

            private com.google.protobuf.ByteString uuid_ = com.google.protobuf.ByteString.EMPTY;

            /**
             * null is rejected before the bit is set, so a failed call leaves the builder
             * unchanged.
             */
            public DeviceInfoBuilder setUuid(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                uuid_ = value;

                return this;
            }

            private int height_;

            public DeviceInfoBuilder setHeight(int value) {
                bitField0_ |= 0x00000004;
                height_ = value;

                return this;
            }

            private int density_;

            public DeviceInfoBuilder setDensity(int value) {
                bitField0_ |= 0x00000008;
                density_ = value;

                return this;
            }

            private int cores_;

            public DeviceInfoBuilder setCores(int value) {
                bitField0_ |= 0x00000010;
                cores_ = value;

                return this;
            }

            private Object brand_ = "";

            /**
             * Keeps the String as given. It is converted to bytes only inside a built message,
             * when that message's getBrandBytes() runs, and the conversion changes the message's
             * own field, not this builder's.
             */
            public DeviceInfoBuilder setBrand(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                brand_ = value;

                return this;
            }

            private Platform platform_ = Platform.WINDOWS;

            /**
             * Rejects null before touching the mask, so platform_ here is never null and
             * buildPartial() never hands a null enum to writeTo().
             */
            public DeviceInfoBuilder setPlatform(Platform value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                platform_ = value;

                return this;
            }

            private Object model_ = "";

            public DeviceInfoBuilder setModel(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                model_ = value;

                return this;
            }
        }

        static {
            // Builds the default instance with the no-init constructor and then initFields(),
            // leaving bitField0_ at 0 so every has*() on it is false.
            defaultInstance = new DeviceInfo(true);
            defaultInstance.initFields();
        }

    }

    /**
     * Declares nothing beyond MessageLiteOrBuilder. SystemInfo and its builder both implement it.
     */
    public interface SystemInfoOrBuilder
            extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * Fifteen optional fields, fourteen strings and the long uptime, with bits 0x0001 through
     * 0x4000 given in wire-field-number order. Field numbers run from 2 to 9 and then from 11 to
     * 17, so bit 0x0100 (manufacturer) is field 11, and a field-10 tag goes to
     * parseUnknownField(). The declaration order of the fields below does not match the bit order:
     * serialNumber_ is declared before manufacturer_ but uses the later bit 0x0400.
     */
    public static final class SystemInfo extends
            com.google.protobuf.GeneratedMessageLite
            implements SystemInfoOrBuilder {
        public SystemInfo getDefaultInstanceForType() { return getDefaultInstance(); }
        public SystemInfoBuilder newBuilderForType() { return newBuilder(); }

        /**
         * Used by SystemInfoBuilder.buildPartial(), which assigns every field and the mask
         * afterwards.
         */
        private SystemInfo(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private int bitField0_;
        /**
         * Each Object field here holds either a String or a com.google.protobuf.ByteString.
         */
        private Object osVersion_;
        private Object buildId_;
        private Object kernelVersion_;
        /**
         * Written and read as a plain int64 varint (field 5), so a negative value costs ten bytes.
         */
        private long uptime_;
        private Object hostname_;
        private Object carrier_;
        private Object locale_;
        private Object timezone_;
        /**
         * Uses bit 0x0400 and field 13, after manufacturer (0x0100, field 11) and legacyBrand
         * (0x0200, field 12), though it is declared before them.
         */
        private Object serialNumber_;
        private Object manufacturer_;
        private Object legacyBrand_;
        private Object bootloader_;
        private Object radioVersion_;
        private Object language_;
        private Object country_;

        /**
         * Tests bit 0x0001. Like every has*() here, it reflects only the mask, not whether the
         * string is empty.
         */
        public boolean hasOsVersion() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * A String value is converted to bytes once and cached. Because writeTo() and getSerializedSize() both call
         * this, osVersion_ holds the byte form after one serialization.
         */
        public com.google.protobuf.ByteString getOsVersionBytes() {
            Object ref = osVersion_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                osVersion_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public boolean hasBuildId() {
            // Same conversion rule as getOsVersionBytes(): a String is encoded once and the
            // resulting bytes replace it.
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public com.google.protobuf.ByteString getBuildIdBytes() {
            Object ref = buildId_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                buildId_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public boolean hasKernelVersion() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public com.google.protobuf.ByteString getKernelVersionBytes() {
            Object ref = kernelVersion_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                kernelVersion_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public boolean hasUptime() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * Returns 0L when hasUptime() is false, so only hasUptime() distinguishes an uptime of
         * zero from an absent one.
         */
        public long getUptime() {
            return uptime_;
        }

        public boolean hasHostname() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * The String is cached back into hostname_ only when bs.isValidUtf8() holds on the bytes it came
         * from.
         */
        public String getHostname() {
            Object ref = hostname_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    hostname_ = s;
                }
                return s;
            }
        }

        /**
         * Counterpart of getHostname(). Once it has run, hostname_ holds bytes, and the next
         * getHostname() call decodes and re-caches a String if the bytes are valid UTF-8.
         */
        public com.google.protobuf.ByteString getHostnameBytes() {
            Object ref = hostname_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                hostname_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public boolean hasCarrier() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        public com.google.protobuf.ByteString getCarrierBytes() {
            Object ref = carrier_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                carrier_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public boolean hasLocale() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        /**
         * Same caching rule as getHostname(): the stored bytes are replaced by the String only
         * when bs.isValidUtf8() holds.
         */
        public String getLocale() {
            Object ref = locale_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    locale_ = s;
                }
                return s;
            }
        }

        public com.google.protobuf.ByteString getLocaleBytes() {
            Object ref = locale_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                locale_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public boolean hasTimezone() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        /**
         * Same caching rule as getHostname(): the decoded String replaces the bytes only when
         * bs.isValidUtf8() holds.
         */
        public String getTimezone() {
            Object ref = timezone_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    timezone_ = s;
                }
                return s;
            }
        }

        public com.google.protobuf.ByteString getTimezoneBytes() {
            Object ref = timezone_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                timezone_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public boolean hasManufacturer() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        public com.google.protobuf.ByteString getManufacturerBytes() {
            Object ref = manufacturer_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                manufacturer_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * The annotation only marks the accessor for callers. The field is still parsed, merged,
         * sized and written like the others, under bit 0x0200 and field 12.
         */
        @Deprecated
        public boolean hasLegacyBrand() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }

        @Deprecated
        public com.google.protobuf.ByteString getLegacyBrandBytes() {
            Object ref = legacyBrand_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                legacyBrand_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public boolean hasSerialNumber() {
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }

        public com.google.protobuf.ByteString getSerialNumberBytes() {
            Object ref = serialNumber_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                serialNumber_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public boolean hasBootloader() {
            return ((bitField0_ & 0x00000800) == 0x00000800);
        }

        public com.google.protobuf.ByteString getBootloaderBytes() {
            Object ref = bootloader_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                bootloader_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public boolean hasRadioVersion() {
            return ((bitField0_ & 0x00001000) == 0x00001000);
        }

        /**
         * Same caching rule as getHostname().
         */
        public String getRadioVersion() {
            Object ref = radioVersion_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    radioVersion_ = s;
                }
                return s;
            }
        }

        public com.google.protobuf.ByteString getRadioVersionBytes() {
            Object ref = radioVersion_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                radioVersion_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public boolean hasLanguage() {
            return ((bitField0_ & 0x00002000) == 0x00002000);
        }

        /**
         * Same caching rule as getHostname(). Invalid bytes are decoded again on every call.
         */
        public String getLanguage() {
            Object ref = language_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    language_ = s;
                }
                return s;
            }
        }

        public com.google.protobuf.ByteString getLanguageBytes() {
            Object ref = language_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                language_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public boolean hasCountry() {
            return ((bitField0_ & 0x00004000) == 0x00004000);
        }

        /**
         * Same caching rule as getHostname().
         */
        public String getCountry() {
            Object ref = country_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    country_ = s;
                }
                return s;
            }
        }

        public com.google.protobuf.ByteString getCountryBytes() {
            Object ref = country_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                country_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Leaves every field null or zero. Only the static block calls it, and it follows with
         * initFields().
         */
        private SystemInfo(boolean noInit) {

        }

        private static final SystemInfo defaultInstance;

        public static SystemInfo getDefaultInstance() {
            return defaultInstance;
        }

        private int memoizedSerializedSize = -1;

        /**
         * Every string field starts in String form, so a default SystemInfo answers the String
         * getters without any decoding. The first serialization switches the strings of present
         * fields to bytes.
         */
        private void initFields() {
            osVersion_ = "";
            buildId_ = "";
            kernelVersion_ = "";
            uptime_ = 0L;
            hostname_ = "";
            carrier_ = "";
            locale_ = "";
            timezone_ = "";
            manufacturer_ = "";
            legacyBrand_ = "";
            serialNumber_ = "";
            bootloader_ = "";
            radioVersion_ = "";
            language_ = "";
            country_ = "";
        }

        /**
         * -1 until first checked, then 1. With no required fields, 0 never occurs.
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
                throws java.io.IOException {
            // Computing the size first caches it, and by calling every bytes getter for the
            // present fields it converts those strings up front. The writes below then reuse the
            // same ByteString objects.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(2, getOsVersionBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(3, getBuildIdBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(4, getKernelVersionBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                // uptime is the only non-string field here and the only one written as a varint
                // (wire type 0, tag 40). All the others are length-delimited.
                output.writeInt64(5, uptime_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(6, getHostnameBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeBytes(7, getCarrierBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeBytes(8, getLocaleBytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeBytes(9, getTimezoneBytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                // Field 11 follows field 9. Field 10 is never written by this message.
                output.writeBytes(11, getManufacturerBytes());
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeBytes(12, getLegacyBrandBytes());
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.writeBytes(13, getSerialNumberBytes());
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                output.writeBytes(14, getBootloaderBytes());
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                output.writeBytes(15, getRadioVersionBytes());
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                output.writeBytes(16, getLanguageBytes());
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                output.writeBytes(17, getCountryBytes());
            }
        }

        /**
         * Mirrors writeTo() branch for branch. Each string branch goes through its bytes getter, so
         * calling getSerializedSize() alone already switches the string fields to their byte form.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(2, getOsVersionBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(3, getBuildIdBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(4, getKernelVersionBytes());
            }
            // Example: uptime_ 3600 costs one tag byte (40) plus two varint bytes, because 3600
            // needs 12 bits and each varint byte carries 7, giving 3.
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(5, uptime_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(6, getHostnameBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(7, getCarrierBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(8, getLocaleBytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(9, getTimezoneBytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(11, getManufacturerBytes());
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(12, getLegacyBrandBytes());
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(13, getSerialNumberBytes());
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(14, getBootloaderBytes());
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(15, getRadioVersionBytes());
            }
            // Fields 16 and 17 have tags 130 and 138, which are above 127 and so take two varint
            // bytes each. computeBytesSize() includes that in its result.
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(16, getLanguageBytes());
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(17, getCountryBytes());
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
         * Delegates to PARSER and reads the whole stream as one SystemInfo.
         */
        public static SystemInfo parseFrom(
                java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Parser<SystemInfo> PARSER =
                new com.google.protobuf.AbstractParser<SystemInfo>() {

                    public SystemInfo parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {

                        return new SystemInfo(input, extensionRegistry);
                    }
                };

        /**
         * Same loop shape as DeviceInfo's. Every string arrives as a ByteString from readBytes(),
         * so nothing checks UTF-8 here. That happens only when a String getter later runs.
         */
        private SystemInfo(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            boolean done = false;
            try {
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
                        // Tag 18 is field 2, osVersion, under bit 0x0001. Each string case below
                        // adds 8 to the tag per field number: 26 for field 3, 34 for field 4, and
                        // so on.
                        case 18: {
                            bitField0_ |= 0x00000001;
                            osVersion_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000002;
                            buildId_ = input.readBytes();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000004;
                            kernelVersion_ = input.readBytes();
                            break;
                        }
                        // Tag 40 is field 5 with wire type 0: uptime as int64.
                        case 40: {
                            bitField0_ |= 0x00000008;
                            uptime_ = input.readInt64();
                            break;
                        }
                        case 50: {
                            bitField0_ |= 0x00000010;
                            hostname_ = input.readBytes();
                            break;
                        }
                        case 58: {
                            bitField0_ |= 0x00000020;
                            carrier_ = input.readBytes();
                            break;
                        }
                        case 66: {
                            bitField0_ |= 0x00000040;
                            locale_ = input.readBytes();
                            break;
                        }
                        case 74: {
                            bitField0_ |= 0x00000080;
                            timezone_ = input.readBytes();
                            break;
                        }
                        // Tag 90 is field 11 (88 + 2). The step from 74 for field 9 skips field
                        // 10.
                        case 90: {
                            bitField0_ |= 0x00000100;
                            manufacturer_ = input.readBytes();
                            break;
                        }
                        case 98: {
                            bitField0_ |= 0x00000200;
                            legacyBrand_ = input.readBytes();
                            break;
                        }
                        case 106: {
                            bitField0_ |= 0x00000400;
                            serialNumber_ = input.readBytes();
                            break;
                        }
                        case 114: {
                            bitField0_ |= 0x00000800;
                            bootloader_ = input.readBytes();
                            break;
                        }
                        case 122: {
                            bitField0_ |= 0x00001000;
                            radioVersion_ = input.readBytes();
                            break;
                        }
                        // Tag 130 is field 16 (128 + 2). readTag() returns the whole decoded
                        // varint, so the two-byte tag still matches a single case.
                        case 130: {
                            bitField0_ |= 0x00002000;
                            language_ = input.readBytes();
                            break;
                        }
                        case 138: {
                            bitField0_ |= 0x00004000;
                            country_ = input.readBytes();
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
         * Each call returns an independent builder with every string at its String default and a
         * mask of 0.
         */
        public static SystemInfoBuilder newBuilder() {
            return SystemInfoBuilder.create();
        }

        /**
         * Copies only prototype's present fields into a new builder, so bits and values match
         * prototype.
         */
        public static SystemInfoBuilder newBuilder(SystemInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public SystemInfoBuilder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable counterpart of SystemInfo, with the same bit per field as the message, so
         * buildPartial() copies bits one for one. Only some fields have setters here. The others
         * reach the builder only through mergeFrom().
         */
        public static final class SystemInfoBuilder
                extends com.google.protobuf.GeneratedMessageLite.Builder<SystemInfo, SystemInfoBuilder>
                implements SystemInfoOrBuilder {
            public SystemInfo getDefaultInstanceForType() { return SystemInfo.getDefaultInstance(); }

            // Construct using SystemInfo.newBuilder()
            private SystemInfoBuilder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static SystemInfoBuilder create() {
                return new SystemInfoBuilder();
            }

            /**
             * super.clear() runs first. Then all 15 fields return to their defaults and bits 0x0001 to
             * 0x4000 are cleared.
             */
            public SystemInfoBuilder clear() {
                super.clear();
                osVersion_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                buildId_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                kernelVersion_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                uptime_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000008);
                hostname_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                carrier_ = "";
                bitField0_ = (bitField0_ & ~0x00000020);
                locale_ = "";
                bitField0_ = (bitField0_ & ~0x00000040);
                timezone_ = "";
                bitField0_ = (bitField0_ & ~0x00000080);
                manufacturer_ = "";
                bitField0_ = (bitField0_ & ~0x00000100);
                legacyBrand_ = "";
                bitField0_ = (bitField0_ & ~0x00000200);
                serialNumber_ = "";
                bitField0_ = (bitField0_ & ~0x00000400);
                bootloader_ = "";
                bitField0_ = (bitField0_ & ~0x00000800);
                radioVersion_ = "";
                bitField0_ = (bitField0_ & ~0x00001000);
                language_ = "";
                bitField0_ = (bitField0_ & ~0x00002000);
                country_ = "";
                bitField0_ = (bitField0_ & ~0x00004000);
                return this;
            }

            public SystemInfoBuilder clone() {
                // Snapshot copy: the clone holds this builder's present fields but shares none of
                // its later changes.
                return create().mergeFrom(buildPartial());
            }

            public SystemInfo build() {
                SystemInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException((com.google.protobuf.MessageLite) result);
                }
                return result;
            }

            /**
             * Shares the String or ByteString reference of each field with the result. Both types
             * are immutable, so later setter calls on the builder replace the reference and never
             * alter a built message.
             */
            public SystemInfo buildPartial() {
                SystemInfo result =
                        new SystemInfo(this);
                // The mask is read once so each of the fifteen tests below works from the same
                // value.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.osVersion_ = osVersion_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.buildId_ = buildId_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.kernelVersion_ = kernelVersion_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.uptime_ = uptime_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.hostname_ = hostname_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.carrier_ = carrier_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.locale_ = locale_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.timezone_ = timezone_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.manufacturer_ = manufacturer_;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.legacyBrand_ = legacyBrand_;
                if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x00000400;
                }
                result.serialNumber_ = serialNumber_;
                if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
                    to_bitField0_ |= 0x00000800;
                }
                result.bootloader_ = bootloader_;
                if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
                    to_bitField0_ |= 0x00001000;
                }
                result.radioVersion_ = radioVersion_;
                if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
                    to_bitField0_ |= 0x00002000;
                }
                result.language_ = language_;
                if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
                    to_bitField0_ |= 0x00004000;
                }
                result.country_ = country_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * String fields copy other's raw Object, whichever form it holds, and set the bit
             * directly, because several fields have no setter and the setters that exist accept
             * only a String. uptime goes through setUptime(), which sets bit 0x0008.
             */
            public SystemInfoBuilder mergeFrom(SystemInfo other) {
                if (other == SystemInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.hasOsVersion()) {
                    bitField0_ |= 0x00000001;
                    osVersion_ = other.osVersion_;
                }
                if (other.hasBuildId()) {
                    bitField0_ |= 0x00000002;
                    buildId_ = other.buildId_;
                }
                if (other.hasKernelVersion()) {
                    bitField0_ |= 0x00000004;
                    kernelVersion_ = other.kernelVersion_;
                }
                if (other.hasUptime()) {
                    setUptime(other.getUptime());
                }
                if (other.hasHostname()) {
                    bitField0_ |= 0x00000010;
                    hostname_ = other.hostname_;
                }
                if (other.hasCarrier()) {
                    bitField0_ |= 0x00000020;
                    carrier_ = other.carrier_;
                }
                if (other.hasLocale()) {
                    bitField0_ |= 0x00000040;
                    locale_ = other.locale_;
                }
                if (other.hasTimezone()) {
                    bitField0_ |= 0x00000080;
                    timezone_ = other.timezone_;
                }
                if (other.hasManufacturer()) {
                    bitField0_ |= 0x00000100;
                    manufacturer_ = other.manufacturer_;
                }
                if (other.hasLegacyBrand()) {
                    bitField0_ |= 0x00000200;
                    legacyBrand_ = other.legacyBrand_;
                }
                if (other.hasSerialNumber()) {
                    bitField0_ |= 0x00000400;
                    serialNumber_ = other.serialNumber_;
                }
                if (other.hasBootloader()) {
                    bitField0_ |= 0x00000800;
                    bootloader_ = other.bootloader_;
                }
                if (other.hasRadioVersion()) {
                    bitField0_ |= 0x00001000;
                    radioVersion_ = other.radioVersion_;
                }
                if (other.hasLanguage()) {
                    bitField0_ |= 0x00002000;
                    language_ = other.language_;
                }
                if (other.hasCountry()) {
                    bitField0_ |= 0x00004000;
                    country_ = other.country_;
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole SystemInfo and merges it. On failure, the fields read before the
             * error are still merged by the finally block, and then the exception propagates.
             */
            public SystemInfoBuilder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                SystemInfo parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (SystemInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Same layout as the message mask: bit 0x0001 for osVersion through 0x4000 for
             * country.
             */
            private int bitField0_;

            private Object osVersion_ = "";

            private Object buildId_ = "";

            private Object kernelVersion_ = "";

            private long uptime_;

            /**
             * Accepts any long, including negative values, which the int64 encoding writes as ten
             * bytes.
             */
            public SystemInfoBuilder setUptime(long value) {
                bitField0_ |= 0x00000008;
                uptime_ = value;

                return this;
            }

            private Object hostname_ = "";

            /**
             * null is rejected before the bit is set. Any non-null String, the empty one included,
             * marks the field present.
             */
            public SystemInfoBuilder setHostname(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                hostname_ = value;

                return this;
            }

            private Object carrier_ = "";

            private Object locale_ = "";

            public SystemInfoBuilder setLocale(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                locale_ = value;

                return this;
            }

            private Object timezone_ = "";

            public SystemInfoBuilder setTimezone(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                timezone_ = value;

                return this;
            }

            private Object manufacturer_ = "";

            private Object legacyBrand_ = "";

            /**
             * Sets bit 0x0200 like any other string setter. The annotation does not change how the
             * value is stored or written.
             */
            @Deprecated
            public SystemInfoBuilder setLegacyBrand(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000200;
                legacyBrand_ = value;

                return this;
            }

            private Object serialNumber_ = "";

            public SystemInfoBuilder setSerialNumber(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000400;
                serialNumber_ = value;

                return this;
            }

            private Object bootloader_ = "";

            private Object radioVersion_ = "";

            public SystemInfoBuilder setRadioVersion(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00001000;
                radioVersion_ = value;

                return this;
            }

            private Object language_ = "";

            public SystemInfoBuilder setLanguage(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00002000;
                language_ = value;

                return this;
            }

            private Object country_ = "";

            public SystemInfoBuilder setCountry(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00004000;
                country_ = value;

                return this;
            }
        }

        static {
            // Creates the default instance with the no-init constructor, then fills in defaults.
            // Its mask stays 0.
            defaultInstance = new SystemInfo(true);
            defaultInstance.initFields();
        }

    }

    /**
     * Marker interface shared by ConnectionInfo and its builder, with nothing beyond
     * MessageLiteOrBuilder.
     */
    public interface ConnectionInfoOrBuilder
            extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * Five optional fields whose bits follow field numbers 1 to 5: type 0x01, startTime 0x02,
     * endTime 0x04, sourceAddress 0x08, destAddress 0x10. The builder uses the same layout, so
     * buildPartial() copies bits one for one.
     */
    public static final class ConnectionInfo extends
            com.google.protobuf.GeneratedMessageLite
            implements ConnectionInfoOrBuilder {
        public ConnectionInfo getDefaultInstanceForType() { return getDefaultInstance(); }
        public ConnectionInfoBuilder newBuilderForType() { return newBuilder(); }

        private ConnectionInfo(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private int bitField0_;
        /**
         * Set to CLIENT by initFields(). The parser assigns only non-null results of
         * EndpointType.valueOf(), so writeTo() can call getNumber() on it.
         */
        private EndpointType type_;
        /**
         * Both times use the plain int64 varint, so a negative time costs ten bytes. Nothing here
         * checks that startTime_ is less than or equal to endTime_.
         */
        private long startTime_;
        private long endTime_;
        private com.google.protobuf.ByteString sourceAddress_;
        private com.google.protobuf.ByteString destAddress_;

        public boolean hasType() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Returns CLIENT when hasType() is false, because that is the initFields() default.
         */
        public EndpointType getType() {
            return type_;
        }

        public boolean hasStartTime() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public long getStartTime() {
            return startTime_;
        }

        public boolean hasEndTime() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public long getEndTime() {
            return endTime_;
        }

        public boolean hasSourceAddress() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * The address fields are stored only as com.google.protobuf.ByteString, so these getters never
         * switch forms.
         */
        public com.google.protobuf.ByteString getSourceAddress() {
            return sourceAddress_;
        }

        public boolean hasDestAddress() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public com.google.protobuf.ByteString getDestAddress() {
            return destAddress_;
        }

        private ConnectionInfo(boolean noInit) {

        }

        /**
         * Holds the instance with every bit clear. ConnectionInfoBuilder.mergeFrom() and
         * ReportBuilder.mergeConnection() compare against it by identity.
         */
        private static final ConnectionInfo defaultInstance;

        public static ConnectionInfo getDefaultInstance() {
            return defaultInstance;
        }

        private int memoizedSerializedSize = -1;

        /**
         * type defaults to CLIENT, both times to 0L, and both addresses to the value of
         * com.google.protobuf.ByteString.EMPTY.
         */
        private void initFields() {
            type_ = EndpointType.CLIENT;
            startTime_ = 0L;
            endTime_ = 0L;
            sourceAddress_ = com.google.protobuf.ByteString.EMPTY;
            destAddress_ = com.google.protobuf.ByteString.EMPTY;
        }

        /**
         * -1 until first checked, then 1, since nothing here is required.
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
                throws java.io.IOException {
            // Computes and caches the size first, so later calls to getSerializedSize() from an
            // enclosing Report return the cached value.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Writes the wire number: CLIENT goes out as 1, not as its ordinal 0.
                output.writeEnum(1, type_.getNumber());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt64(2, startTime_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt64(3, endTime_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, sourceAddress_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, destAddress_);
            }
        }

        /**
         * Mirrors writeTo(): the enum is sized from its wire number, and the two times use the same
         * method family as each other.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(1, type_.getNumber());
            }
            // Example: a present startTime of 0 still costs 2 bytes, a tag byte (16) and a
            // one-byte varint 0. An absent startTime costs nothing.
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(2, startTime_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(3, endTime_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(4, sourceAddress_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(5, destAddress_);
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
         * Delegates to PARSER and reads the whole stream as one ConnectionInfo.
         */
        public static ConnectionInfo parseFrom(
                java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Parser<ConnectionInfo> PARSER =
                new com.google.protobuf.AbstractParser<ConnectionInfo>() {

                    public ConnectionInfo parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {

                        return new ConnectionInfo(input, extensionRegistry);
                    }
                };

        /**
         * Reads tags until 0 or until parseUnknownField() ends the message. A field seen twice
         * keeps its last value.
         */
        private ConnectionInfo(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            boolean done = false;
            try {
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
                        // Tag 16 is field 2 (2 << 3): startTime as int64.
                        case 16: {
                            bitField0_ |= 0x00000002;
                            startTime_ = input.readInt64();
                            break;
                        }
                        // Tag 24 is field 3: endTime as int64.
                        case 24: {
                            bitField0_ |= 0x00000004;
                            endTime_ = input.readInt64();
                            break;
                        }
                        // Tag 34 is field 4 with wire type 2: sourceAddress bytes, stored as read.
                        case 34: {
                            bitField0_ |= 0x00000008;
                            sourceAddress_ = input.readBytes();
                            break;
                        }
                        // Tag 42 is field 5 with wire type 2 (40 + 2): destAddress bytes.
                        case 42: {
                            bitField0_ |= 0x00000010;
                            destAddress_ = input.readBytes();
                            break;
                        }
                        // Tag 8 is field 1: type. The case order inside the switch has no effect
                        // on dispatch. An unknown number makes valueOf() return null, and the
                        // field is then left as it was.
                        case 8: {
                            int rawValue = input.readEnum();
                            EndpointType value = EndpointType.valueOf(rawValue);
                            if (value != null) {
                                bitField0_ |= 0x00000001;
                                type_ = value;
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
         * Returns a fresh builder with type CLIENT, times 0 and empty addresses, all absent.
         */
        public static ConnectionInfoBuilder newBuilder() {
            return ConnectionInfoBuilder.create();
        }

        public static ConnectionInfoBuilder newBuilder(ConnectionInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public ConnectionInfoBuilder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable counterpart of ConnectionInfo. Every field has a setter, so mergeFrom() works
         * entirely through them.
         */
        public static final class ConnectionInfoBuilder
                extends com.google.protobuf.GeneratedMessageLite.Builder<ConnectionInfo, ConnectionInfoBuilder>
                implements ConnectionInfoOrBuilder {
            public ConnectionInfo getDefaultInstanceForType() { return ConnectionInfo.getDefaultInstance(); }

            // Construct using ConnectionInfo.newBuilder()
            private ConnectionInfoBuilder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static ConnectionInfoBuilder create() {
                return new ConnectionInfoBuilder();
            }

            /**
             * Runs super.clear() first, then returns all five fields to their initFields()
             * defaults and clears bits 0x01 through 0x10.
             */
            public ConnectionInfoBuilder clear() {
                super.clear();
                type_ = EndpointType.CLIENT;
                bitField0_ = (bitField0_ & ~0x00000001);
                startTime_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000002);
                endTime_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000004);
                sourceAddress_ = com.google.protobuf.ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000008);
                destAddress_ = com.google.protobuf.ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            public ConnectionInfoBuilder clone() {
                return create().mergeFrom(buildPartial());
            }

            public ConnectionInfo build() {
                ConnectionInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException((com.google.protobuf.MessageLite) result);
                }
                return result;
            }

            /**
             * Copies all five values and carries over only the bits set in this builder.
             */
            public ConnectionInfo buildPartial() {
                ConnectionInfo result =
                        new ConnectionInfo(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.type_ = type_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.startTime_ = startTime_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.endTime_ = endTime_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.sourceAddress_ = sourceAddress_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.destAddress_ = destAddress_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Copies each field that other has present through its setter. The null checks in
             * setType() and the address setters see values that came from initFields(), the parser
             * or an earlier builder whose own setters rejected null.
             */
            public ConnectionInfoBuilder mergeFrom(ConnectionInfo other) {
                if (other == ConnectionInfo.getDefaultInstance()) {
                    return this;
                }
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (other.hasStartTime()) {
                    setStartTime(other.getStartTime());
                }
                if (other.hasEndTime()) {
                    setEndTime(other.getEndTime());
                }
                if (other.hasSourceAddress()) {
                    setSourceAddress(other.getSourceAddress());
                }
                if (other.hasDestAddress()) {
                    setDestAddress(other.getDestAddress());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * On a parse failure, the fields read so far are merged in the finally block before
             * the exception leaves.
             */
            public ConnectionInfoBuilder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                ConnectionInfo parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (ConnectionInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private EndpointType type_ = EndpointType.CLIENT;

            /**
             * Rejects null before setting bit 0x01, so type_ here is never null when
             * buildPartial() copies it.
             */
            public ConnectionInfoBuilder setType(
                    EndpointType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                type_ = value;

                return this;
            }

            private long startTime_;

            /**
             * Accepts any long. No check against endTime_ is made here or in setEndTime().
             */
            public ConnectionInfoBuilder setStartTime(long value) {
                bitField0_ |= 0x00000002;
                startTime_ = value;

                return this;
            }

            private long endTime_;

            public ConnectionInfoBuilder setEndTime(long value) {
                bitField0_ |= 0x00000004;
                endTime_ = value;

                return this;
            }

            private com.google.protobuf.ByteString sourceAddress_ = com.google.protobuf.ByteString.EMPTY;

            /**
             * Stores the given ByteString reference without copying. ByteString is immutable, so
             * sharing it with built messages is harmless.
             */
            public ConnectionInfoBuilder setSourceAddress(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                sourceAddress_ = value;

                return this;
            }

            private com.google.protobuf.ByteString destAddress_ = com.google.protobuf.ByteString.EMPTY;

            public ConnectionInfoBuilder setDestAddress(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                destAddress_ = value;

                return this;
            }
        }

        static {
            // Default instance with all bits clear and values from initFields().
            defaultInstance = new ConnectionInfo(true);
            defaultInstance.initFields();
        }

    }

    /**
     * Marker interface for Report and ReportBuilder.
     */
    public interface ReportOrBuilder
            extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * Message bits: reportId 0x01, systemInfo 0x02, deviceInfo 0x04, connection 0x08. traces is
     * repeated and has no presence bit: an absent list is simply empty. ReportBuilder uses a
     * different bit layout, which buildPartial() translates.
     */
    public static final class Report extends
            com.google.protobuf.GeneratedMessageLite
            implements ReportOrBuilder {
        public Report getDefaultInstanceForType() { return getDefaultInstance(); }
        public ReportBuilder newBuilderForType() { return newBuilder(); }

        private Report(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private int bitField0_;
        private int reportId_;
        /**
         * After parsing or building, this is either the shared empty list or an unmodifiable list.
         * writeTo() emits one field-2 entry per element, in list order.
         */
        private List<Trace> traces_;
        private SystemInfo systemInfo_;
        private DeviceInfo deviceInfo_;
        private ConnectionInfo connection_;

        public boolean hasReportId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public int getReportId() {
            return reportId_;
        }

        /**
         * Returns the stored list itself, with no copy. For parsed and built messages that list
         * cannot be modified through this reference.
         */
        public List<Trace> getTracesList() {
            return traces_;
        }

        public int getTracesCount() {
            return traces_.size();
        }

        public boolean hasSystemInfo() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Returns SystemInfo's default instance when nothing was set, because initFields() and the
         * builder start from it.
         */
        public SystemInfo getSystemInfo() {
            return systemInfo_;
        }

        public boolean hasDeviceInfo() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public DeviceInfo getDeviceInfo() {
            return deviceInfo_;
        }

        public boolean hasConnection() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public ConnectionInfo getConnection() {
            return connection_;
        }

        private Report(boolean noInit) {

        }

        private static final Report defaultInstance;

        public static Report getDefaultInstance() {
            return defaultInstance;
        }

        private int memoizedSerializedSize = -1;

        /**
         * Nested fields start as the other classes' default instances, so an absent sub-message
         * reads as an empty one and can be recognized by identity.
         */
        private void initFields() {
            reportId_ = 0;
            traces_ = Collections.emptyList();
            systemInfo_ = SystemInfo.getDefaultInstance();
            deviceInfo_ = DeviceInfo.getDefaultInstance();
            connection_ = ConnectionInfo.getDefaultInstance();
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
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Computes and caches the total first. The nested messages' sizes are cached during
            // the same pass, and writeMessage() needs them for its length prefixes.
            getSerializedSize();
            // Writes field 1, then every trace as repeated field 2, then fields 4, 8 and 10.
            // getSerializedSize() sums the fields in the same order.
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(1, systemInfo_);
            }
            for (int i = 0; i < traces_.size(); i++) {
                output.writeMessage(2, traces_.get(i));
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeMessage(4, deviceInfo_);
            }
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // reportId uses a plain int32 varint under tag 64, so a negative id costs ten
                // bytes.
                output.writeInt32(8, reportId_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeMessage(10, connection_);
            }
        }

        /**
         * Sums the same fields in the same order as writeTo(), one entry per trace.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // computeMessageSize() counts the tag, the varint length prefix and the nested
                // message. Example: a 3-byte SystemInfo costs 1 + 1 + 3 = 5 bytes.
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(1, systemInfo_);
            }
            // Each trace is counted separately, with its own tag and length. Two traces of 20
            // bytes each add (1 + 1 + 20) * 2 = 44.
            for (int i = 0; i < traces_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(2, traces_.get(i));
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(4, deviceInfo_);
            }
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(8, reportId_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(10, connection_);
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
         * Parses a complete Report from a byte array through PARSER.
         */
        public static Report parseFrom(
                byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Report parseFrom(
                java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Parser<Report> PARSER =
                new com.google.protobuf.AbstractParser<Report>() {

                    public Report parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {

                        return new Report(input, extensionRegistry);
                    }
                };

        /**
         * Reads fields until the end of input. Repeated nested messages are merged rather than
         * replaced, and the traces list is frozen in the finally block.
         */
        private Report(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            // Local to this parse. Bit 0x02 records that traces_ has been swapped for a fresh
            // ArrayList, so the finally block wraps only a list this parse created.
            int mutable_bitField0_ = 0;
            boolean done = false;
            try {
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
                        // Tag 64 is field 8 with wire type 0 (8 << 3): reportId.
                        case 64: {
                            bitField0_ |= 0x00000001;
                            reportId_ = input.readInt32();
                            break;
                        }
                        // Tag 10 is field 1: systemInfo. If the field appears again, the earlier
                        // value becomes a builder and the new one is merged into it. Example: a
                        // first occurrence with hostname and a second with locale give a
                        // SystemInfo holding both. A field present in both takes the second value.
                        case 10: {
                            SystemInfo.SystemInfoBuilder subBuilder = null;
                            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                subBuilder = systemInfo_.toBuilder();
                            }
                            // readMessage() reads the length prefix, limits the input to that many
                            // bytes and parses them with SystemInfo.PARSER.
                            systemInfo_ = input.readMessage(SystemInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(systemInfo_);
                                systemInfo_ = subBuilder.buildPartial();
                            }
                            // The bit is set after the read, so the test above only ever sees
                            // earlier occurrences.
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        // Tag 18 is field 2: one trace per occurrence. The first one replaces the
                        // shared empty list with a new ArrayList, and later ones append in input
                        // order.
                        case 18: {
                            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                                traces_ = new ArrayList<Trace>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            traces_.add(input.readMessage(Trace.PARSER, extensionRegistry));
                            break;
                        }
                        // Tag 82 is field 10: connection, merged across repeats the same way as
                        // systemInfo.
                        case 82: {
                            ConnectionInfo.ConnectionInfoBuilder subBuilder = null;
                            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                                subBuilder = connection_.toBuilder();
                            }
                            connection_ = input.readMessage(ConnectionInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(connection_);
                                connection_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000008;
                            break;
                        }
                        // Tag 34 is field 4: deviceInfo, also merged across repeats.
                        case 34: {
                            DeviceInfo.DeviceInfoBuilder subBuilder = null;
                            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                                subBuilder = deviceInfo_.toBuilder();
                            }
                            deviceInfo_ = input.readMessage(DeviceInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(deviceInfo_);
                                deviceInfo_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000004;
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
                // Runs even when parsing fails, so the partly filled message passed along with the
                // exception also holds an unmodifiable list.
                if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                    traces_ = Collections.unmodifiableList(traces_);
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Returns a new builder with an empty traces list, default sub-messages and a clear mask.
         */
        public static ReportBuilder newBuilder() {
            return ReportBuilder.create();
        }

        public static ReportBuilder newBuilder(Report prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public ReportBuilder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder bits differ from Report's: reportId 0x01, traces-list-is-private 0x02,
         * systemInfo 0x04, deviceInfo 0x08, connection 0x10. Bit 0x02 tracks list ownership, not
         * presence.
         */
        public static final class ReportBuilder
                extends com.google.protobuf.GeneratedMessageLite.Builder<Report, ReportBuilder>
                implements ReportOrBuilder {
            public Report getDefaultInstanceForType() { return Report.getDefaultInstance(); }

            // Construct using Report.newBuilder()
            private ReportBuilder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static ReportBuilder create() {
                return new ReportBuilder();
            }

            /**
             * Resetting traces_ to the shared empty list and clearing 0x02 together means the next
             * addTraces() copies first instead of writing into the shared list.
             */
            public ReportBuilder clear() {
                super.clear();
                reportId_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                traces_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                systemInfo_ = SystemInfo.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000004);
                deviceInfo_ = DeviceInfo.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000008);
                connection_ = ConnectionInfo.getDefaultInstance();
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            public ReportBuilder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Report build() {
                Report result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException((com.google.protobuf.MessageLite) result);
                }
                return result;
            }

            /**
             * Builds a Report from this builder's state without checking initialization,
             * translating the builder's bit layout to the message's.
             */
            public Report buildPartial() {
                Report result =
                        new Report(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.reportId_ = reportId_;
                // Freezes the builder's own list and drops its ownership bit. The message and the
                // builder then share an unmodifiable list, and the next addTraces() copies it
                // before adding, so the built message never changes.
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    traces_ = Collections.unmodifiableList(traces_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.traces_ = traces_;
                // Builder bit 0x04 becomes message bit 0x02, and likewise 0x08 becomes 0x04 and
                // 0x10 becomes 0x08. Example: builder mask 0x15 (reportId, systemInfo, connection)
                // yields message mask 0x0B.
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.systemInfo_ = systemInfo_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.deviceInfo_ = deviceInfo_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.connection_ = connection_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * reportId follows last-wins, traces are concatenated, and each nested message is
             * merged field by field through its merge method.
             */
            public ReportBuilder mergeFrom(Report other) {
                if (other == Report.getDefaultInstance()) {
                    return this;
                }
                if (other.hasReportId()) {
                    setReportId(other.getReportId());
                }
                // When this builder has no traces yet, other's list is adopted without copying and
                // marked as not owned. A later add then copies it instead of changing other's
                // list.
                if (!other.traces_.isEmpty()) {
                    if (traces_.isEmpty()) {
                        traces_ = other.traces_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureTracesIsMutable();
                        // Appends after the builder's existing traces, so merging A then B keeps
                        // A's traces first.
                        traces_.addAll(other.traces_);
                    }
                }
                if (other.hasSystemInfo()) {
                    mergeSystemInfo(other.getSystemInfo());
                }
                if (other.hasDeviceInfo()) {
                    mergeDeviceInfo(other.getDeviceInfo());
                }
                if (other.hasConnection()) {
                    mergeConnection(other.getConnection());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * On a parse failure, the partial Report is still merged before the exception
             * propagates.
             */
            public ReportBuilder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                Report parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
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
             * Holds the builder bit layout described on the class, not Report's.
             */
            private int bitField0_;

            private int reportId_;

            public ReportBuilder setReportId(int value) {
                bitField0_ |= 0x00000001;
                reportId_ = value;

                return this;
            }

            private List<Trace> traces_ =
                    Collections.emptyList();

            /**
             * Copy-on-write: replaces a shared or unmodifiable list with a private ArrayList and
             * sets bit 0x02. Later calls do nothing until buildPartial() or mergeFrom() gives the
             * list away again.
             */
            private void ensureTracesIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    traces_ = new ArrayList<Trace>(traces_);
                    bitField0_ |= 0x00000002;
                }
            }

            /**
             * Rejects null before touching the list, so traces written by writeTo() are never null
             * when added through this method.
             */
            public ReportBuilder addTraces(Trace value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureTracesIsMutable();
                traces_.add(value);

                return this;
            }

            /**
             * Calls build() right away, so later changes to that builder do not reach this report.
             */
            public ReportBuilder addTraces(
                    Trace.TraceBuilder builderForValue) {
                ensureTracesIsMutable();
                traces_.add(builderForValue.build());

                return this;
            }

            private SystemInfo systemInfo_ =
                    SystemInfo.getDefaultInstance();

            /**
             * Replaces any existing systemInfo outright. Contrast mergeSystemInfo(), which
             * combines field by field.
             */
            public ReportBuilder setSystemInfo(SystemInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                systemInfo_ = value;

                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * Merges field by field only when this builder already holds a present SystemInfo that
             * is not the default instance. Otherwise value is taken as is. Example: an existing
             * one with hostname and a value with locale give both. If value also has hostname,
             * value's wins.
             */
            public ReportBuilder mergeSystemInfo(SystemInfo value) {
                if (((bitField0_ & 0x00000004) == 0x00000004) &&
                        !(systemInfo_ == SystemInfo.getDefaultInstance())) {
                    systemInfo_ = SystemInfo.newBuilder(systemInfo_).mergeFrom(value).buildPartial();
                } else {
                    systemInfo_ = value;
                }

                bitField0_ |= 0x00000004;
                return this;
            }

            private DeviceInfo deviceInfo_ =
                    DeviceInfo.getDefaultInstance();

            /**
             * Builder bit 0x08 here becomes message bit 0x04 in buildPartial().
             */
            public ReportBuilder setDeviceInfo(DeviceInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                deviceInfo_ = value;

                bitField0_ |= 0x00000008;
                return this;
            }

            /**
             * build() is called at once, so the report keeps a snapshot of the given builder.
             */
            public ReportBuilder setDeviceInfo(
                    DeviceInfo.DeviceInfoBuilder builderForValue) {
                deviceInfo_ = builderForValue.build();

                bitField0_ |= 0x00000008;
                return this;
            }

            /**
             * Same rule as mergeSystemInfo(): merge when a non-default deviceInfo is already
             * present, replace otherwise.
             */
            public ReportBuilder mergeDeviceInfo(DeviceInfo value) {
                if (((bitField0_ & 0x00000008) == 0x00000008) &&
                        !(deviceInfo_ == DeviceInfo.getDefaultInstance())) {
                    deviceInfo_ =
                            DeviceInfo.newBuilder(deviceInfo_).mergeFrom(value).buildPartial();
                } else {
                    deviceInfo_ = value;
                }

                bitField0_ |= 0x00000008;
                return this;
            }

            private ConnectionInfo connection_ =
                    ConnectionInfo.getDefaultInstance();

            /**
             * Returns the builder's current connection, which is ConnectionInfo's default instance
             * until set or merged.
             */
            public ConnectionInfo getConnection() {
                return connection_;
            }

            /**
             * The value is a snapshot taken from builderForValue.build(), under builder bit 0x10.
             */
            public ReportBuilder setConnection(
                    ConnectionInfo.ConnectionInfoBuilder builderForValue) {
                connection_ = builderForValue.build();

                bitField0_ |= 0x00000010;
                return this;
            }

            /**
             * Merges into an existing non-default connection, otherwise replaces it, and always
             * sets bit 0x10.
             */
            public ReportBuilder mergeConnection(ConnectionInfo value) {
                if (((bitField0_ & 0x00000010) == 0x00000010) &&
                        !(connection_ == ConnectionInfo.getDefaultInstance())) {
                    connection_ =
                            ConnectionInfo.newBuilder(connection_).mergeFrom(value).buildPartial();
                } else {
                    connection_ = value;
                }

                bitField0_ |= 0x00000010;
                return this;
            }
        }

        static {
            // Creates the default Report. Its initFields() reads the other classes' default
            // instances, which Java class initialization sets up first.
            defaultInstance = new Report(true);
            defaultInstance.initFields();
        }

    }

    /**
     * Marker interface for Metadata and its builder.
     */
    public interface MetadataOrBuilder
            extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * Presence bits follow field order: key 0x01 (field 1), value 0x02 (field 2) and timestamp
     * 0x04 (field 3). key_ and value_ hold either a String or a com.google.protobuf.ByteString.
     */
    public static final class Metadata extends
            com.google.protobuf.GeneratedMessageLite
            implements MetadataOrBuilder {
        public Metadata getDefaultInstanceForType() { return getDefaultInstance(); }
        public MetadataBuilder newBuilderForType() { return newBuilder(); }
        /**
         * Copies this message's present fields into a fresh builder.
         */
        public MetadataBuilder toBuilder() { return newBuilder().mergeFrom(this); }

        private Metadata(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private int bitField0_;
        private Object key_;
        private Object value_;
        /**
         * int64 field 3. A negative timestamp costs ten bytes as a plain varint.
         */
        private long timestamp_;

        public boolean hasKey() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * The String is cached back into key_ only when bs.isValidUtf8() holds on the stored bytes.
         */
        public String getKey() {
            Object ref = key_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    key_ = s;
                }
                return s;
            }
        }

        public com.google.protobuf.ByteString getKeyBytes() {
            Object ref = key_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                key_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public boolean hasValue() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Same caching rule as getKey(): the String replaces the bytes only if they are valid
         * UTF-8.
         */
        public String getValue() {
            Object ref = value_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    value_ = s;
                }
                return s;
            }
        }

        /**
         * Converts a String value once and keeps the bytes. Both serialization passes read through
         * here.
         */
        public com.google.protobuf.ByteString getValueBytes() {
            Object ref = value_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                value_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public boolean hasTimestamp() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public long getTimestamp() {
            return timestamp_;
        }

        private Metadata(boolean noInit) {

        }

        /**
         * Shared instance with every bit clear. MetadataBuilder.mergeFrom() returns immediately
         * for it.
         */
        private static final Metadata defaultInstance;

        public static Metadata getDefaultInstance() {
            return defaultInstance;
        }

        private int memoizedSerializedSize = -1;

        /**
         * key and value start as String, so the default instance decodes nothing when read.
         */
        private void initFields() {
            key_ = "";
            value_ = "";
            timestamp_ = 0L;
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
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Computes and caches the size first, converting key_ and value_ to bytes for the
            // writes below.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getKeyBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getValueBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // The timestamp uses plain int64 here, while Trace's startTime uses the signed
                // ZigZag encoding.
                output.writeInt64(3, timestamp_);
            }
        }

        /**
         * Mirrors writeTo(): two length-delimited strings, then the timestamp.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // Example: a key of two ASCII characters costs 1 tag byte, 1 length byte and 2 data
            // bytes, giving 4.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(1, getKeyBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(2, getValueBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(3, timestamp_);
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
         * Delegates to PARSER and reads the whole stream as one Metadata.
         */
        public static Metadata parseFrom(
                java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Parser<Metadata> PARSER =
                new com.google.protobuf.AbstractParser<Metadata>() {

                    public Metadata parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {

                        return new Metadata(input, extensionRegistry);
                    }
                };

        /**
         * Reads tags until 0 or until parseUnknownField() ends the message. Both strings arrive as
         * unvalidated ByteString.
         */
        private Metadata(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            boolean done = false;
            try {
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
                        // Tag 10 is field 1 with wire type 2: key bytes.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            key_ = input.readBytes();
                            break;
                        }
                        // Tag 18 is field 2 with wire type 2: value bytes.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            value_ = input.readBytes();
                            break;
                        }
                        // Tag 24 is field 3 with wire type 0: timestamp as int64.
                        case 24: {
                            bitField0_ |= 0x00000004;
                            timestamp_ = input.readInt64();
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
         * Returns a fresh builder with empty strings and no bits set.
         */
        public static MetadataBuilder newBuilder() {
            return MetadataBuilder.create();
        }

        /**
         * Mutable counterpart of Metadata, with the same bit layout, so buildPartial() copies bits
         * one for one.
         */
        public static final class MetadataBuilder
                extends com.google.protobuf.GeneratedMessageLite.Builder<Metadata, MetadataBuilder>
                implements MetadataOrBuilder {
            public Metadata getDefaultInstanceForType() { return Metadata.getDefaultInstance(); }

            // Construct using Metadata.newBuilder()
            private MetadataBuilder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static MetadataBuilder create() {
                return new MetadataBuilder();
            }

            /**
             * Runs super.clear(), then resets all three fields and clears bits 0x01 to 0x04.
             */
            public MetadataBuilder clear() {
                super.clear();
                key_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                value_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                timestamp_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            public MetadataBuilder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Metadata build() {
                Metadata result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException((com.google.protobuf.MessageLite) result);
                }
                return result;
            }

            /**
             * Copies all three values and only the bits set in this builder.
             */
            public Metadata buildPartial() {
                Metadata result =
                        new Metadata(this);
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
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.timestamp_ = timestamp_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * key and value copy other's raw Object, which may be bytes, and set their bits
             * directly. setKey() and setValue() take only a String.
             */
            public MetadataBuilder mergeFrom(Metadata other) {
                if (other == Metadata.getDefaultInstance()) {
                    return this;
                }
                if (other.hasKey()) {
                    bitField0_ |= 0x00000001;
                    key_ = other.key_;
                }
                if (other.hasValue()) {
                    bitField0_ |= 0x00000002;
                    value_ = other.value_;
                }
                if (other.hasTimestamp()) {
                    setTimestamp(other.getTimestamp());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public MetadataBuilder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                Metadata parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Metadata) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private Object key_ = "";

            /**
             * Rejects null. Any other String, empty or not, marks key as present.
             */
            public MetadataBuilder setKey(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                key_ = value;

                return this;
            }

            private Object value_ = "";

            public MetadataBuilder setValue(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                value_ = value;

                return this;
            }

            private long timestamp_;

            /**
             * Accepts any long without checks and sets bit 0x04.
             */
            public MetadataBuilder setTimestamp(long value) {
                bitField0_ |= 0x00000004;
                timestamp_ = value;

                return this;
            }
        }

        static {
            // Default instance with a mask of 0.
            defaultInstance = new Metadata(true);
            defaultInstance.initFields();
        }

    }

    /**
     * Marker interface for Trace and TraceBuilder.
     */
    public interface TraceOrBuilder
            extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * Message bits: startTime 0x01, sampleRate 0x02, payload 0x04, errorCode 0x08. values (field
     * 1, written packed) and spans (field 3, repeated Metadata) have no presence bits.
     * TraceBuilder numbers its bits differently, and buildPartial() translates them.
     */
    public static final class Trace extends
            com.google.protobuf.GeneratedMessageLite
            implements TraceOrBuilder {
        public Trace getDefaultInstanceForType() { return getDefaultInstance(); }
        public TraceBuilder newBuilderForType() { return newBuilder(); }

        private Trace(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private int bitField0_;
        /**
         * Boxed integers in an unmodifiable or shared empty list once the message is built or
         * parsed. getValues() unboxes one element.
         */
        private List<Integer> values_;
        private long startTime_;
        private int sampleRate_;
        private com.google.protobuf.ByteString payload_;
        private int errorCode_;
        private List<Metadata> spans_;

        public List<Integer> getValuesList() {
            return values_;
        }

        public int getValuesCount() {
            return values_.size();
        }

        /**
         * Throws IndexOutOfBoundsException from List.get() for an index outside 0 to
         * getValuesCount() - 1.
         */
        public int getValues(int index) {
            return values_.get(index).intValue();
        }

        /**
         * Tests message bit 0x01, which TraceBuilder sets as its bit 0x02.
         */
        public boolean hasStartTime() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public long getStartTime() {
            return startTime_;
        }

        public boolean hasSampleRate() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public int getSampleRate() {
            return sampleRate_;
        }

        public boolean hasPayload() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public com.google.protobuf.ByteString getPayload() {
            return payload_;
        }

        public boolean hasErrorCode() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public int getErrorCode() {
            return errorCode_;
        }

        public List<Metadata> getSpansList() {
            return spans_;
        }

        public int getSpansCount() {
            return spans_.size();
        }

        /**
         * Index rules are the same as getValues(): List.get() checks the bounds.
         */
        public Metadata getSpans(int index) {
            return spans_.get(index);
        }

        private Trace(boolean noInit) {

        }

        private static final Trace defaultInstance;

        public static Trace getDefaultInstance() {
            return defaultInstance;
        }

        // Byte size of the packed values, written as their length prefix
        private int memoizedSerializedSize1 = -1;
        /**
         * -1 until getSerializedSize() first runs. The packed-values length beside it is filled
         * during that same call.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Both lists start as the shared empty list, so a default Trace writes no field-1 or
         * field-3 bytes.
         */
        private void initFields() {
            values_ = Collections.emptyList();
            startTime_ = 0L;
            sampleRate_ = 0;
            payload_ = com.google.protobuf.ByteString.EMPTY;
            errorCode_ = 0;
            spans_ = Collections.emptyList();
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
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Has to run first because it fills memoizedSerializedSize1, which the length prefix
            // below reads. If this call were left out, a first writeTo() would write the initial
            // -1 as that length.
            getSerializedSize();
            // Packed form: the raw tag 10 (field 1, wire type 2) and the byte length are written
            // once, then each value without a tag. An empty list writes nothing at all.
            if (getValuesList().size() > 0) {
                output.writeRawVarint32(10);
                output.writeRawVarint32(memoizedSerializedSize1);
            }
            for (int i = 0; i < values_.size(); i++) {
                output.writeInt32NoTag(values_.get(i).intValue());
            }
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // writeSInt64() applies ZigZag encoding, so small negative start times stay short.
                // -1 becomes 1 and takes one byte instead of ten.
                output.writeSInt64(2, startTime_);
            }
            for (int i = 0; i < spans_.size(); i++) {
                // Each span is written as its own field-3 entry with a length prefix, in list
                // order.
                output.writeMessage(3, spans_.get(i));
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // ZigZag again: a sampleRate of -1 is written as 1, in one byte.
                output.writeSInt32(5, sampleRate_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // Tag for field 11 with wire type 2. The payload bytes are written unchanged.
                output.writeBytes(11, payload_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                // errorCode uses plain int32, so a negative code costs ten bytes, unlike
                // sampleRate.
                output.writeInt32(12, errorCode_);
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // Counts only the packed value bytes. Example: values [1, 300] give 1 + 2 = 3, because
            // 300 needs two 7-bit groups.
            int dataSize = 0;
            for (int i = 0; i < values_.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream
                        .computeInt32SizeNoTag(values_.get(i).intValue());
            }
            size += dataSize;
            // size++ counts the single tag byte 10, and the next step adds the varint of dataSize.
            // For [1, 300] that is 3 + 1 + 1 = 5 bytes for the whole field.
            if (!getValuesList().isEmpty()) {
                size++;
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32SizeNoTag(dataSize);
            }
            // Stored even for an empty list, where it is 0. writeTo() reads it only when the list
            // is non-empty.
            memoizedSerializedSize1 = dataSize;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Example: startTime -1 costs one tag byte plus one ZigZag byte, so 2.
                size += com.google.protobuf.CodedOutputStream
                        .computeSInt64Size(2, startTime_);
            }
            for (int i = 0; i < spans_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(3, spans_.get(i));
            }
            // sampleRate uses its own method pair, writeSInt32() on write and computeSInt32Size() on size, plus readSInt32() when
            // reading. These differ from those used by the other int fields, so all three must
            // change together.
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeSInt32Size(5, sampleRate_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeBytesSize(11, payload_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt32Size(12, errorCode_);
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
         * Parses one Trace from a byte array through PARSER.
         */
        public static Trace parseFrom(
                byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Trace parseFrom(
                java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Parser<Trace> PARSER =
                new com.google.protobuf.AbstractParser<Trace>() {

                    public Trace parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {

                        return new Trace(input, extensionRegistry);
                    }
                };

        /**
         * Accepts field 1 both unpacked (tag 8, one value per tag) and packed (tag 10), appending
         * both to one list in input order. writeTo() always writes the packed form.
         */
        private Trace(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            // Parse-local ownership bits: 0x01 for values_, 0x20 for spans_. The finally block
            // wraps only lists created in this parse.
            int mutable_bitField0_ = 0;
            boolean done = false;
            try {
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
                        // Tag 40 is field 5 with wire type 0, read as ZigZag sint32 to match
                        // writeSInt32().
                        case 40: {
                            bitField0_ |= 0x00000002;
                            sampleRate_ = input.readSInt32();
                            break;
                        }
                        // Tag 90 is field 11 with wire type 2 (88 + 2): payload bytes.
                        case 90: {
                            bitField0_ |= 0x00000004;
                            payload_ = input.readBytes();
                            break;
                        }
                        // startTime here is read with readSInt64(), unlike the readInt64() used for the time fields
                        // of ConnectionInfo and Metadata. The matching write in writeTo() and size in
                        // getSerializedSize() must stay paired with it.
                        case 16: {
                            bitField0_ |= 0x00000001;
                            startTime_ = input.readSInt64();
                            break;
                        }
                        // Tag 8 is field 1 with wire type 0: a single unpacked value. The first
                        // such value replaces the shared empty list with a new ArrayList.
                        case 8: {
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                values_ = new ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            values_.add(input.readInt32());
                            break;
                        }
                        // The block's length from pushLimit(readRawVarint32()) is passed back to popLimit(length) once the loop
                        // ends, and values are read while getBytesUntilLimit() > 0. A zero-length block allocates
                        // nothing, so values_ stays the shared empty list.
                        case 10: {
                            int length = input.pushLimit(input.readRawVarint32());
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)
                                    && input.getBytesUntilLimit() > 0) {
                                values_ = new ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                values_.add(input.readInt32());
                            }
                            input.popLimit(length);
                            break;
                        }
                        // Tag 26 is field 3 with wire type 2: one Metadata per occurrence, parsed
                        // by Metadata.PARSER within its length prefix.
                        case 26: {
                            if (!((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                                spans_ = new ArrayList<>();
                                mutable_bitField0_ |= 0x00000020;
                            }
                            spans_.add(input.readMessage(Metadata.PARSER, extensionRegistry));
                            break;
                        }
                        // Tag 96 is field 12 with wire type 0: errorCode as plain int32.
                        case 96: {
                            bitField0_ |= 0x00000008;
                            errorCode_ = input.readInt32();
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
                // Runs on success and failure alike, so even a partial message carries
                // unmodifiable lists.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    values_ = Collections.unmodifiableList(values_);
                }
                if (((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                    spans_ = Collections.unmodifiableList(spans_);
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Returns a new builder with empty lists, default scalars and a mask of 0.
         */
        public static TraceBuilder newBuilder() {
            return TraceBuilder.create();
        }

        /**
         * Copies prototype's present fields and non-empty lists into a fresh builder.
         */
        public static TraceBuilder newBuilder(Trace prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public TraceBuilder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder bits: values-list-is-private 0x01, startTime 0x02, sampleRate 0x04, payload
         * 0x08, errorCode 0x10, spans-list-is-private 0x20. The two list bits track ownership, not
         * presence.
         */
        public static final class TraceBuilder
                extends com.google.protobuf.GeneratedMessageLite.Builder<Trace, TraceBuilder>
                implements TraceOrBuilder {
            public Trace getDefaultInstanceForType() { return Trace.getDefaultInstance(); }

            // Construct using Trace.newBuilder()
            private TraceBuilder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static TraceBuilder create() {
                return new TraceBuilder();
            }

            /**
             * Each list goes back to the shared empty list together with its ownership bit, so the
             * next add copies first. The four scalar bits are cleared with their values.
             */
            public TraceBuilder clear() {
                super.clear();
                values_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                startTime_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000002);
                sampleRate_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                payload_ = com.google.protobuf.ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000008);
                errorCode_ = 0;
                bitField0_ = (bitField0_ & ~0x00000010);
                spans_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000020);
                return this;
            }

            /**
             * Copies through a built snapshot, so the clone shares this builder's current lists
             * only as unmodifiable ones and copies them on its first add.
             */
            public TraceBuilder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Trace build() {
                Trace result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException((com.google.protobuf.MessageLite) result);
                }
                return result;
            }

            /**
             * Example: builder mask 0x26 (startTime, sampleRate and a private spans list) yields
             * message mask 0x03, because 0x02 becomes 0x01, 0x04 becomes 0x02, and list bits are
             * not copied.
             */
            public Trace buildPartial() {
                Trace result =
                        new Trace(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                // Freezes the values list and drops ownership, so the built Trace and this builder
                // share an unmodifiable list until the next add copies it.
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    values_ = Collections.unmodifiableList(values_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.values_ = values_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.startTime_ = startTime_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.sampleRate_ = sampleRate_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.payload_ = payload_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.errorCode_ = errorCode_;
                // Same freeze-and-release for spans, using builder bit 0x20.
                if (((bitField0_ & 0x00000020) == 0x00000020)) {
                    spans_ = Collections.unmodifiableList(spans_);
                    bitField0_ = (bitField0_ & ~0x00000020);
                }
                result.spans_ = spans_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * values and spans are concatenated, and scalars present in other overwrite this
             * builder's values.
             */
            public TraceBuilder mergeFrom(Trace other) {
                if (other == Trace.getDefaultInstance()) {
                    return this;
                }
                if (!other.values_.isEmpty()) {
                    // With no values yet, other's list is adopted without copying and marked as
                    // not owned, so a later add copies rather than alters other's list.
                    if (values_.isEmpty()) {
                        values_ = other.values_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureValuesIsMutable();
                        values_.addAll(other.values_);
                    }
                }
                if (other.hasStartTime()) {
                    setStartTime(other.getStartTime());
                }
                if (other.hasSampleRate()) {
                    setSampleRate(other.getSampleRate());
                }
                if (other.hasPayload()) {
                    setPayload(other.getPayload());
                }
                if (other.hasErrorCode()) {
                    setErrorCode(other.getErrorCode());
                }
                if (!other.spans_.isEmpty()) {
                    // Same adoption rule for spans, with ownership bit 0x20.
                    if (spans_.isEmpty()) {
                        spans_ = other.spans_;
                        bitField0_ = (bitField0_ & ~0x00000020);
                    } else {
                        ensureSpansIsMutable();
                        spans_.addAll(other.spans_);
                    }
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * On a parse failure, the partial Trace is merged before the exception propagates.
             */
            public TraceBuilder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                Trace parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Trace) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private List<Integer> values_ = Collections.emptyList();

            /**
             * Copy-on-write guard for values_: copies once into a private ArrayList and sets bit
             * 0x01. Later calls do nothing while that bit stays set.
             */
            private void ensureValuesIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    values_ = new ArrayList<Integer>(values_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * Replaces an existing element only, so index must already be within the list, or
             * List.set() throws. value is autoboxed.
             */
            public TraceBuilder setValues(int index, int value) {
                ensureValuesIsMutable();
                values_.set(index, value);

                return this;
            }

            /**
             * Makes the list private first, then appends each element through the base-class
             * helper, which leaves lists shared with built messages untouched.
             */
            public TraceBuilder addAllValues(
                    Iterable<? extends Integer> values) {
                ensureValuesIsMutable();
                com.google.protobuf.GeneratedMessageLite.Builder.addAll(values, values_);

                return this;
            }

            private long startTime_;

            /**
             * Builder bit 0x02 becomes message bit 0x01 in buildPartial().
             */
            public TraceBuilder setStartTime(long value) {
                bitField0_ |= 0x00000002;
                startTime_ = value;

                return this;
            }

            private int sampleRate_;

            /**
             * Any int is accepted, and negatives stay short on the wire because of the ZigZag
             * encoding.
             */
            public TraceBuilder setSampleRate(int value) {
                bitField0_ |= 0x00000004;
                sampleRate_ = value;

                return this;
            }

            private com.google.protobuf.ByteString payload_ = com.google.protobuf.ByteString.EMPTY;

            /**
             * Rejects null before setting bit 0x08. The ByteString is stored by reference.
             */
            public TraceBuilder setPayload(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                payload_ = value;

                return this;
            }

            private int errorCode_;

            /**
             * Builder bit 0x10 becomes message bit 0x08.
             */
            public TraceBuilder setErrorCode(int value) {
                bitField0_ |= 0x00000010;
                errorCode_ = value;

                return this;
            }

            private List<Metadata> spans_ =
                    Collections.emptyList();

            /**
             * Copy-on-write guard for spans_, tracked by bit 0x20.
             */
            private void ensureSpansIsMutable() {
                if (!((bitField0_ & 0x00000020) == 0x00000020)) {
                    spans_ = new ArrayList<Metadata>(spans_);
                    bitField0_ |= 0x00000020;
                }
            }

            /**
             * Rejects null before the list is touched, so spans added here are never null when
             * written.
             */
            public TraceBuilder addSpans(Metadata value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSpansIsMutable();
                spans_.add(value);

                return this;
            }

            /**
             * Makes the list private first, then appends every element of values through the
             * base-class helper.
             */
            public TraceBuilder addAllSpans(Iterable<? extends Metadata> values) {
                ensureSpansIsMutable();
                com.google.protobuf.GeneratedMessageLite.Builder.addAll(values, spans_);

                return this;
            }
        }

        static {
            // Default Trace with empty lists and a mask of 0.
            defaultInstance = new Trace(true);
            defaultInstance.initFields();
        }

    }

    /**
     * Marker interface for Batch and BatchBuilder.
     */
    public interface BatchOrBuilder
            extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * Holds only a repeated list of Report as field 1, so the message keeps no presence mask. An
     * empty batch serializes to zero bytes.
     */
    public static final class Batch extends
            com.google.protobuf.GeneratedMessageLite
            implements BatchOrBuilder {
        public Batch getDefaultInstanceForType() { return getDefaultInstance(); }
        public BatchBuilder newBuilderForType() { return newBuilder(); }
        /**
         * Copies this batch's reports into a fresh builder by adopting the list without copying.
         * The builder copies it on its first add.
         */
        public BatchBuilder toBuilder() { return newBuilder().mergeFrom(this); }

        private Batch(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * The shared empty list or an unmodifiable list once the batch is built or parsed.
         */
        private List<Report> reports_;

        public List<Report> getReportsList() {
            return reports_;
        }

        public int getReportsCount() {
            return reports_.size();
        }

        private Batch(boolean noInit) {

        }

        private static final Batch defaultInstance;

        public static Batch getDefaultInstance() {
            return defaultInstance;
        }

        private int memoizedSerializedSize = -1;

        private void initFields() {
            reports_ = Collections.emptyList();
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
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Computes and caches the total first. Each report's size is cached in the same pass
            // and reused by writeMessage() for its length prefix.
            getSerializedSize();
            for (int i = 0; i < reports_.size(); i++) {
                output.writeMessage(1, reports_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // Example: two reports of 10 and 200 bytes cost (1 + 1 + 10) + (1 + 2 + 200) = 215,
            // because 200 needs a two-byte length prefix.
            for (int i = 0; i < reports_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(1, reports_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static Batch parseFrom(
                java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        /**
         * Parses one Batch from a byte array through PARSER.
         */
        public static Batch parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Parser<Batch> PARSER =
                new com.google.protobuf.AbstractParser<Batch>() {

                    public Batch parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {

                        return new Batch(input, extensionRegistry);
                    }
                };

        /**
         * Reads tags until 0. Each tag-10 occurrence adds one Report, and the list is frozen in
         * the finally block.
         */
        private Batch(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            boolean done = false;
            try {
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
                        // Tag 10 is field 1 with wire type 2: one Report per occurrence, parsed in
                        // full by Report.PARSER within its length prefix.
                        case 10: {
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                reports_ = new ArrayList<Report>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            reports_.add(input.readMessage(Report.PARSER, extensionRegistry));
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
                // Wraps the list even when parsing fails, so the partial batch in the exception is
                // also unmodifiable.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    reports_ = Collections.unmodifiableList(reports_);
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Returns a new builder with the shared empty list and no ownership bit.
         */
        public static BatchBuilder newBuilder() {
            return BatchBuilder.create();
        }

        /**
         * bitField0_ here has a single use: bit 0x01 records whether reports_ is a private
         * ArrayList.
         */
        public static final class BatchBuilder
                extends com.google.protobuf.GeneratedMessageLite.Builder<Batch, BatchBuilder>
                implements BatchOrBuilder {
            public Batch getDefaultInstanceForType() { return Batch.getDefaultInstance(); }

            // Construct using Batch.newBuilder()
            private BatchBuilder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static BatchBuilder create() {
                return new BatchBuilder();
            }

            /**
             * Returns to the shared empty list and releases ownership, so the next add copies.
             */
            public BatchBuilder clear() {
                super.clear();
                reports_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            public BatchBuilder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Batch build() {
                Batch result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException((com.google.protobuf.MessageLite) result);
                }
                return result;
            }

            /**
             * Freezes the list, hands it to the batch and releases ownership. The next
             * addReports() copies before changing anything.
             */
            public Batch buildPartial() {
                Batch result = new Batch(this);
                int from_bitField0_ = bitField0_;
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    reports_ = Collections.unmodifiableList(reports_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.reports_ = reports_;
                return result;
            }

            /**
             * Adopts other's list when this builder has none, and appends otherwise, keeping this
             * builder's reports first.
             */
            public BatchBuilder mergeFrom(Batch other) {
                if (other == Batch.getDefaultInstance()) {
                    return this;
                }
                if (!other.reports_.isEmpty()) {
                    if (reports_.isEmpty()) {
                        reports_ = other.reports_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureReportsIsMutable();
                        reports_.addAll(other.reports_);
                    }
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * On a parse failure, the partial Batch is merged in the finally block before the
             * exception leaves.
             */
            public BatchBuilder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                Batch parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Batch) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private List<Report> reports_ =
                    Collections.emptyList();

            /**
             * Copy-on-write guard for reports_: copies once into a private ArrayList and sets bit
             * 0x01.
             */
            private void ensureReportsIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    reports_ = new ArrayList<Report>(reports_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * Rejects null before touching the list.
             */
            public BatchBuilder addReports(Report value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureReportsIsMutable();
                reports_.add(value);

                return this;
            }

            /**
             * Builds the given ReportBuilder immediately, so later changes to it do not affect
             * this batch.
             */
            public BatchBuilder addReports(
                    Report.ReportBuilder builderForValue) {
                ensureReportsIsMutable();
                reports_.add(builderForValue.build());

                return this;
            }
        }

        static {
            // Default Batch with the shared empty list.
            defaultInstance = new Batch(true);
            defaultInstance.initFields();
        }

    }

    /**
     * Wire numbers run from 1 to 5 while ordinals run from 0 to 4, so encoding goes through
     * getNumber() and decoding through valueOf(int), never through ordinal().
     */
    public enum Platform implements com.google.protobuf.Internal.EnumLite {
        /**
         * <code>WINDOWS = 1;</code>
         */
        WINDOWS(0, 1),
        /**
         * <code>OSX = 2;</code>
         */
        OSX(1, 2),
        /**
         * <code>IOS = 3;</code>
         */
        IOS(2, 3),
        /**
         * <code>LINUX = 4;</code>
         */
        LINUX(3, 4),
        /**
         * <code>ANDROID = 5;</code>
         */
        ANDROID(4, 5),;

        /**
         * <code>WINDOWS = 1;</code>
         */
        public static final int WINDOWS_VALUE = 1;
        /**
         * <code>OSX = 2;</code>
         */
        public static final int OSX_VALUE = 2;
        /**
         * <code>IOS = 3;</code>
         */
        public static final int IOS_VALUE = 3;
        /**
         * <code>LINUX = 4;</code>
         */
        public static final int LINUX_VALUE = 4;
        /**
         * <code>ANDROID = 5;</code>
         */
        public static final int ANDROID_VALUE = 5;

        /**
         * Returns the wire number stored by the constructor. WINDOWS gives 1.
         */
        public final int getNumber() {
            return value;
        }

        /**
         * Maps a wire number to its constant. Any number outside 1 to 5 returns null, which the
         * DeviceInfo parser treats as no value.
         */
        public static Platform valueOf(int value) {
            switch (value) {
                case 1:
                    return WINDOWS;
                case 2:
                    return OSX;
                case 3:
                    return IOS;
                case 4:
                    return LINUX;
                case 5:
                    return ANDROID;
                default:
                    return null;
            }
        }

        /**
         * Exposes the lookup below for library code that resolves enum numbers generically.
         */
        public static com.google.protobuf.Internal.EnumLiteMap<Platform>
        internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Forwards findValueByNumber() to valueOf(int), so it shares the null result for unknown
         * numbers.
         */
        private static com.google.protobuf.Internal.EnumLiteMap<Platform>
                internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<Platform>() { public Platform findValueByNumber(int number) { return Platform.valueOf(number); } };

        private final int value;

        /**
         * index is accepted but not stored. Only value is kept, and getNumber() returns it.
         */
        private Platform(int index, int value) {
            this.value = value;
        }

    }

    /**
     * Wire numbers run from 1 to 3 while ordinals run from 0 to 2. ConnectionInfo writes
     * getNumber() and reads through valueOf(int).
     */
    public enum EndpointType implements com.google.protobuf.Internal.EnumLite {
        /**
         * <code>CLIENT = 1;</code>
         */
        CLIENT(0, 1),
        /**
         * <code>BACKEND = 2;</code>
         */
        BACKEND(1, 2),
        /**
         * <code>PROXY = 3;</code>
         */
        PROXY(2, 3),;

        /**
         * <code>CLIENT = 1;</code>
         */
        public static final int CLIENT_VALUE = 1;
        /**
         * <code>BACKEND = 2;</code>
         */
        public static final int BACKEND_VALUE = 2;
        /**
         * <code>PROXY = 3;</code>
         */
        public static final int PROXY_VALUE = 3;

        /**
         * Returns the wire number. CLIENT gives 1.
         */
        public final int getNumber() {
            return value;
        }

        /**
         * Any number other than 1, 2 or 3 returns null, and ConnectionInfo's parser then leaves
         * type unchanged.
         */
        public static EndpointType valueOf(int value) {
            switch (value) {
                case 1:
                    return CLIENT;
                case 2:
                    return BACKEND;
                case 3:
                    return PROXY;
                default:
                    return null;
            }
        }

        /**
         * Exposes the lookup below for generic number-to-constant resolution.
         */
        public static com.google.protobuf.Internal.EnumLiteMap<EndpointType>
        internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Forwards to valueOf(int), with the same null result for unknown numbers.
         */
        private static com.google.protobuf.Internal.EnumLiteMap<EndpointType>
                internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<EndpointType>() { public EndpointType findValueByNumber(int number) { return EndpointType.valueOf(number); } };

        private final int value;

        /**
         * index is accepted but not stored. Only value is kept for getNumber().
         */
        private EndpointType(int index, int value) {
            this.value = value;
        }

    }

}
