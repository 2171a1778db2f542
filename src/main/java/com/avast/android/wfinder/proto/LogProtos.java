/*
 * Defines three protocol-buffer lite message types for log records: LogEntry, KeyValue and
 * LogBatch, where a batch holds a repeated list of entries and an entry holds KeyValue attributes
 * and an embedded WFinderProtos2.Report. Each message is immutable once it exists and comes from
 * one of two routes: its PARSER, which reads wire tags from a CodedInputStream in a private
 * constructor, or its Builder, whose buildPartial hands the builder's field values to a fresh
 * instance. Presence of optional scalar fields is tracked in an int named bitField0_, and
 * LogEntry's builder uses a different bit layout from the message, so buildPartial remaps the
 * bits. Repeated lists are shared between builder and message and copied on the builder's next
 * write. Serialization calls getSerializedSize, which memoizes the total, and then writeTo emits
 * the fields in field-number order.
 */
package com.avast.android.wfinder.proto;

import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder with no state of its own; every behaviour lives in the nested message, builder and enum
 * types.
 */
public final class LogProtos {

    /**
     * Empty marker interface that both LogEntry and LogEntry.Builder implement, so either can be
     * passed where the library expects a MessageLiteOrBuilder.
     */
    public interface LogEntryOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * A single log record with nine fields, numbered 1 to 9 on the wire: level, details, message,
     * attributes, processId, stackTrace, breadcrumbs, timestampMillis and stackFrames. Fields are
     * assigned only in the constructors and in Builder.buildPartial, so the memoized size and
     * initialization flag stay valid for the instance's lifetime.
     */
    public static final class LogEntry extends com.google.protobuf.GeneratedMessageLite implements LogEntryOrBuilder {
        public LogEntry getDefaultInstanceForType() { return getDefaultInstance(); }
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Copies this message into a new builder through mergeFrom, so only fields whose has-bit
         * is set and lists that are non-empty are carried over.
         */
        public Builder toBuilder() { return newBuilder(this); }
        /**
         * Built with the noInit constructor, so its fields stay null until the static block below
         * runs initFields. mergeFrom compares against this exact instance to skip merging an empty
         * message.
         */
        private static final LogEntry DEFAULT_INSTANCE = new LogEntry(true);
        /**
         * Each parse builds a new LogEntry through the stream constructor. parsePartialFrom does
         * not check initialization, which makes no difference here because isInitialized returns
         * true for every LogEntry.
         */
        public static Parser<LogEntry> PARSER = new com.google.protobuf.AbstractParser<LogEntry>() {
            @Override
            public LogEntry parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new LogEntry(input, extensionRegistry);
            }
        };
        /**
         * -1 means not yet computed, 1 means initialized; isInitialized fills it on first call.
         */
        private byte memoizedIsInitialized;
        /**
         * -1 means not yet computed; any real size is zero or more, so the sentinel cannot clash
         * with a valid value.
         */
        private int memoizedSerializedSize;
        private List<KeyValue> attributes;
        private List<com.google.protobuf.ByteString> breadcrumbs;
        private WFinderProtos2.Report details;
        /**
         * Presence bits of the message: 0x01 level, 0x02 details, 0x04 message, 0x08 processId,
         * 0x10 stackTrace, 0x20 timestampMillis. Repeated fields have no bit; an empty list stands
         * for absence.
         */
        private int bitField0_;
        private Severity level;
        private com.google.protobuf.ByteString message;
        private int processId;
        private com.google.protobuf.ByteString stackTrace;
        /**
         * Holds elements as raw UTF-8 ByteStrings when filled by the parser; LazyStringList
         * converts them to String when they are read through the List<String> view.
         */
        private com.google.protobuf.LazyStringList stackFrames;
        private long timestampMillis;

        static {
            // Gives the default instance its non-null default field values. It must run after
            // DEFAULT_INSTANCE is assigned, which the declaration order above guarantees.
            DEFAULT_INSTANCE.initFields();
        }

        /**
         * Leaves every field null; used only to create DEFAULT_INSTANCE, which the static block
         * then fills.
         */
        private LogEntry(boolean noInit) {
            super();
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
        }

        /**
         * Only the cache sentinels are set here; Builder.buildPartial assigns every field and the
         * has-bits right after this returns.
         */
        private LogEntry(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
        }

        /**
         * Parses one LogEntry by reading tags until tag 0, which readTag returns at the end of
         * input or at the end of a length-limited nested message.
         */
        private LogEntry(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
            // Defaults go in first, so any field absent from the stream reads as its default
            // instead of null.
            initFields();
            // Local flags marking which repeated lists this parse has replaced with a fresh
            // mutable list: 0x08 attributes, 0x40 breadcrumbs, 0x100 stackFrames. They are
            // independent of bitField0_ and are used only in the finally block.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    // A tag is the field number shifted left by three, ORed with the wire type.
                    // For example, 8 is field 1 as a varint, 18 is field 2 length-delimited, and
                    // 64 is field 8 as a varint.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            // valueOf returns null for a number outside 1 to 4. Such a value is
                            // dropped: level and its bit keep whatever an earlier valid occurrence
                            // set, or ERROR with hasLevel false.
                            Severity value = Severity.valueOf(input.readEnum());
                            if (value != null) {
                                bitField0_ |= 0x00000001;
                                level = value;
                            }
                            break;
                        }
                        // Field 2, an embedded Report. If details already arrived earlier in the
                        // stream, the new occurrence is merged into the old one rather than
                        // replacing it, as the protobuf wire format specifies for embedded
                        // messages.
                        case 18: {
                            WFinderProtos2.Report.ReportBuilder subBuilder = null;
                            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                subBuilder = details.toBuilder();
                            }
                            details = input.readMessage(WFinderProtos2.Report.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(details);
                                details = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        // Field 3 as raw bytes; if the field repeats, the last occurrence wins.
                        case 26: {
                            bitField0_ |= 0x00000004;
                            message = input.readBytes();
                            break;
                        }
                        case 34: {
                            // The first attribute replaces the shared empty list from initFields
                            // with a private ArrayList; later occurrences of field 4 append to it
                            // in wire order.
                            if ((mutable_bitField0_ & 0x00000008) != 0x00000008) {
                                attributes = new ArrayList<KeyValue>();
                                mutable_bitField0_ |= 0x00000008;
                            }
                            attributes.add(input.readMessage(KeyValue.PARSER, extensionRegistry));
                            break;
                        }
                        // Field 5, decoded as a signed 32-bit varint.
                        case 40: {
                            bitField0_ |= 0x00000008;
                            processId = input.readInt32();
                            break;
                        }
                        // Field 6 as raw bytes; the last occurrence wins.
                        case 50: {
                            bitField0_ |= 0x00000010;
                            stackTrace = input.readBytes();
                            break;
                        }
                        case 58: {
                            // The first stack frame creates a fresh LazyStringArrayList. Adding
                            // the ByteString stores the bytes as read, with no UTF-8 decoding at
                            // this point.
                            if ((mutable_bitField0_ & 0x00000040) != 0x00000040) {
                                breadcrumbs = new ArrayList<com.google.protobuf.ByteString>();
                                mutable_bitField0_ |= 0x00000040;
                            }
                            breadcrumbs.add(input.readBytes());
                            break;
                        }
                        // Field 8, decoded as a signed 64-bit varint.
                        case 64: {
                            bitField0_ |= 0x00000020;
                            timestampMillis = input.readInt64();
                            break;
                        }
                        case 74: {
                            if ((mutable_bitField0_ & 0x00000100) != 0x00000100) {
                                stackFrames = new com.google.protobuf.LazyStringArrayList();
                                mutable_bitField0_ |= 0x00000100;
                            }
                            stackFrames.add(input.readBytes());
                            break;
                        }
                        // Any other tag goes to newUninitializedMessageException(...), and a false result stops the parse.
                        default: {
                            // Any unrecognised tag is passed to parseUnknownField; a false return
                            // ends the loop just as tag 0 does.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Attaches this half-filled instance to the exception, so Builder.mergeFrom can
                // still merge the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Other I/O failures are rewrapped with the same message text and also carry the
                // partial instance.
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure, so even a partial message exposes read-only
                // lists. Only lists created during this parse are wrapped; the emptyList defaults
                // are already immutable.
                if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                    attributes = Collections.unmodifiableList(attributes);
                }
                if (((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                    breadcrumbs = Collections.unmodifiableList(breadcrumbs);
                }
                if (((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
                    stackFrames = new com.google.protobuf.UnmodifiableLazyStringList(stackFrames);
                }
                makeExtensionsImmutable();
            }
        }

        public static LogEntry getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Presence comes only from the bit, so a field explicitly set to its default value, such
         * as level ERROR, still reports true.
         */
        public boolean hasLevel() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Returns ERROR when level was never set, because initFields and the builder both default
         * to it.
         */
        public Severity getLevel() {
            return level;
        }

        public boolean hasDetails() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public WFinderProtos2.Report getDetails() {
            return details;
        }

        public boolean hasMessage() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * Returns ByteString.EMPTY when the field is absent; use hasMessage to tell an absent
         * field from an empty one.
         */
        public com.google.protobuf.ByteString getMessage() {
            return message;
        }

        public boolean hasProcessId() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public int getProcessId() {
            return processId;
        }

        public boolean hasStackTrace() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public com.google.protobuf.ByteString getStackTrace() {
            return stackTrace;
        }

        /**
         * The list is read-only: it is either Collections.emptyList or a list wrapped as
         * unmodifiable by the parser or by buildPartial.
         */
        public List<com.google.protobuf.ByteString> getBreadcrumbsList() {
            return breadcrumbs;
        }

        public boolean hasTimestampMillis() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        public long getTimestampMillis() {
            return timestampMillis;
        }

        /**
         * Elements are converted from their stored bytes to String by the LazyStringList on
         * access.
         */
        public List<String> getStackFramesList() {
            return stackFrames;
        }

        /**
         * Sets the default of every field. Scalars are set to their type defaults, except level,
         * which is set to ERROR, the first enum constant. Lists are set to shared immutable empty
         * instances.
         */
        private void initFields() {
            level = Severity.ERROR;
            details = WFinderProtos2.Report.getDefaultInstance();
            message = com.google.protobuf.ByteString.EMPTY;
            attributes = Collections.emptyList();
            processId = 0;
            stackTrace = com.google.protobuf.ByteString.EMPTY;
            breadcrumbs = Collections.emptyList();
            timestampMillis = 0L;
            stackFrames = com.google.protobuf.LazyStringArrayList.EMPTY;
        }

        /**
         * LogEntry has no required fields, so the first call caches 1 and every later call returns
         * true from the cache.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1)
                return isInitialized == 1;
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // The total size is computed and memoized up front; the return value is not used here,
            // but later calls return the cached size.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // The enum is written as its wire number, from 1 to 4, not as its ordinal.
                output.writeEnum(1, level.getNumber());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, details);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, message);
            }
            // Repeated fields emit one tag per element, in list order; each attribute is a
            // length-delimited KeyValue under field 4.
            for (int i = 0; i < attributes.size(); i++) {
                output.writeMessage(4, attributes.get(i));
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt32(5, processId);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(6, stackTrace);
            }
            for (int i = 0; i < breadcrumbs.size(); i++) {
                output.writeBytes(7, breadcrumbs.get(i));
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeInt64(8, timestampMillis);
            }
            // getByteString returns each frame's bytes, encoding to UTF-8 any element that is held
            // as a String.
            for (int i = 0; i < stackFrames.size(); i++) {
                output.writeBytes(9, stackFrames.getByteString(i));
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Each computeXxxSize result includes the tag as well as the payload. For example,
                // an enum value 3 in field 1 costs 1 tag byte plus 1 varint byte, giving 2.
                size += com.google.protobuf.CodedOutputStream.computeEnumSize(1, level.getNumber());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, details);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, message);
            }
            for (int i = 0; i < attributes.size(); i++) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(4, attributes.get(i));
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(5, processId);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(6, stackTrace);
            }
            {
                // Breadcrumbs are sized without tags and the tags are added afterwards. Tag 58
                // fits in one byte, so each element adds exactly 1 byte. For example, elements of
                // 3 and 200 bytes give (1+3) + (2+200) = 206, because a length of 200 needs a
                // 2-byte varint, plus 2 tag bytes, for 208 in total.
                int dataSize = 0;
                for (int i = 0; i < breadcrumbs.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream.computeBytesSizeNoTag(breadcrumbs.get(i));
                }
                size += dataSize;
                size += 1 * getBreadcrumbsList().size();
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(8, timestampMillis);
            }
            {
                int dataSize = 0;
                for (int i = 0; i < stackFrames.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream.computeBytesSizeNoTag(stackFrames.getByteString(i));
                }
                size += dataSize;
                // Field 9's tag is 74, which also fits in one byte, so each frame adds 1 byte
                // beyond its length prefix and data.
                size += 1 * getStackFramesList().size();
            }
            // Caching is valid because the fields do not change after construction; writeTo and
            // later callers reuse this value.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Delegates to GeneratedMessageLite so that Java serialization writes the message in its
         * protobuf form.
         */
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Reads the whole stream as a single LogEntry; an entry that fails to parse surfaces as an
         * InvalidProtocolBufferException.
         */
        public static LogEntry parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Starts from an empty builder and merges the prototype, so unset fields in the prototype
         * leave the builder's defaults in place.
         */
        public static Builder newBuilder(LogEntry prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Wire values run from 1 to 4. The first constructor argument, the index, is not stored;
         * getNumber returns only the second argument, and that value is what is serialized.
         */
        public static enum Severity implements com.google.protobuf.Internal.EnumLite {
            ERROR(0, 1),
            WARNING(1, 2),
            ASSERT(2, 3),
            UNCAUGHT_EXCEPTION(3, 4),;

            public static final int ERROR_VALUE = 1;
            public static final int WARNING_VALUE = 2;
            public static final int ASSERT_VALUE = 3;
            public static final int UNCAUGHT_EXCEPTION_VALUE = 4;
            /**
             * The library uses this map to turn numbers into constants; it delegates to valueOf,
             * so unknown numbers map to null.
             */
            private static com.google.protobuf.Internal.EnumLiteMap<Severity> internalValueMap =
                    new com.google.protobuf.Internal.EnumLiteMap<Severity>() { public Severity findValueByNumber(int number) { return Severity.valueOf(number); } };
            private final int value;

            private Severity(int index, int value) {
                this.value = value;
            }

            public final int getNumber() {
                return value;
            }

            /**
             * For example, 3 gives ASSERT, while 0, 5 or any negative number gives null.
             */
            public static Severity valueOf(int value) {
                switch (value) {
                    case 1:
                        return ERROR;
                    case 2:
                        return WARNING;
                    case 3:
                        return ASSERT;
                    case 4:
                        return UNCAUGHT_EXCEPTION;
                    default:
                        return null;
                }
            }

            public static com.google.protobuf.Internal.EnumLiteMap<Severity> internalGetValueMap() {
                return internalValueMap;
            }
        }

        /**
         * Mutable staging area for a LogEntry. Setters record presence in the builder's own bit
         * layout, and lists are shared with built messages until the next write forces a copy.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<LogEntry, Builder> implements LogEntryOrBuilder {
            public LogEntry getDefaultInstanceForType() { return LogEntry.getDefaultInstance(); }
            /**
             * Starts as the shared immutable empty list; ensureStackFramesIsMutable copies it
             * before the first add.
             */
            private com.google.protobuf.LazyStringList stackFrames = com.google.protobuf.LazyStringArrayList.EMPTY;
            /**
             * Builder bits: 0x01 level, 0x02 details, 0x04 message, 0x10 processId, 0x20
             * stackTrace, 0x80 timestampMillis. Bits 0x08, 0x40 and 0x100 do not mean presence;
             * they mean the attributes, breadcrumbs or stackFrames list is a private mutable list
             * owned by this builder.
             */
            private int bitField0_;
            private Severity level = Severity.ERROR;
            private WFinderProtos2.Report details = WFinderProtos2.Report.getDefaultInstance();
            private com.google.protobuf.ByteString message = com.google.protobuf.ByteString.EMPTY;
            private List<KeyValue> attributes = Collections.emptyList();
            private int processId;
            private com.google.protobuf.ByteString stackTrace = com.google.protobuf.ByteString.EMPTY;
            private List<com.google.protobuf.ByteString> breadcrumbs = Collections.emptyList();
            private long timestampMillis;

            // Base-class entry points of the protobuf runtime, delegating to the typed methods below.

            @Override
            public Builder clone() {
                // Goes through cloneBuilder, which freezes this builder's lists as a side effect.
                return cloneBuilder();
            }

            /**
             * Private, so instances come only from LogEntry.newBuilder.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * Resets every field to its default and clears its bit, including the list-ownership
             * bits, so the next add copies again. Each mask is the complement of one bit; for
             * example, 0xFFFFFFFE clears 0x01.
             */
            public Builder clear() {
                super.clear();
                level = Severity.ERROR;
                bitField0_ = bitField0_ & 0xFFFFFFFE;
                details = WFinderProtos2.Report.getDefaultInstance();
                bitField0_ = bitField0_ & 0xFFFFFFFD;
                message = com.google.protobuf.ByteString.EMPTY;
                bitField0_ = bitField0_ & 0xFFFFFFFB;
                attributes = Collections.emptyList();
                bitField0_ = bitField0_ & 0xFFFFFFF7;
                processId = 0;
                bitField0_ = bitField0_ & 0xFFFFFFEF;
                stackTrace = com.google.protobuf.ByteString.EMPTY;
                bitField0_ = bitField0_ & 0xFFFFFFDF;
                breadcrumbs = Collections.emptyList();
                bitField0_ = bitField0_ & 0xFFFFFFBF;
                timestampMillis = 0L;
                bitField0_ = bitField0_ & 0xFFFFFF7F;
                stackFrames = com.google.protobuf.LazyStringArrayList.EMPTY;
                bitField0_ = bitField0_ & 0xFFFFFEFF;
                return this;
            }

            /**
             * Builds a partial message and merges it into a fresh builder. This freezes this
             * builder's owned lists and clears their ownership bits, so both builders copy before
             * their next add and neither affects the other.
             */
            public Builder cloneBuilder() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * Throws only when the result reports not initialized, which isInitialized() never does here.
             */
            public LogEntry build() {
                LogEntry result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException((com.google.protobuf.MessageLite) result);
                }
                return result;
            }

            /**
             * Copies every field value regardless of presence, then remaps the has-bits to the
             * message layout. Builder bits 0x01, 0x02 and 0x04 keep their positions; 0x10 becomes
             * 0x08, 0x20 becomes 0x10 and 0x80 becomes 0x20. For example, processId plus
             * timestampMillis gives 0x90 here and 0x28 on the result.
             */
            public LogEntry buildPartial() {
                LogEntry result = new LogEntry(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.level = level;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.details = details;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.message = message;
                // Wraps the owned list as read-only and clears ownership, so the message and the
                // builder share it. The builder's next addAttributes copies it first, leaving the
                // built message's list unchanged.
                if (((bitField0_ & 0x00000008) == 0x00000008)) {
                    attributes = Collections.unmodifiableList(attributes);
                    bitField0_ = (bitField0_ & ~0x00000008);
                }
                result.attributes = attributes;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.processId = processId;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.stackTrace = stackTrace;
                if (((bitField0_ & 0x00000040) == 0x00000040)) {
                    breadcrumbs = Collections.unmodifiableList(breadcrumbs);
                    bitField0_ = (bitField0_ & ~0x00000040);
                }
                result.breadcrumbs = breadcrumbs;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.timestampMillis = timestampMillis;
                if (((bitField0_ & 0x00000100) == 0x00000100)) {
                    stackFrames = new com.google.protobuf.UnmodifiableLazyStringList(stackFrames);
                    bitField0_ = (bitField0_ & ~0x00000100);
                }
                result.stackFrames = stackFrames;
                // Only the remapped presence bits reach the message; ownership bits never do.
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Set singular fields in other overwrite the builder's fields, details are merged
             * field by field, and non-empty lists are appended.
             */
            public Builder mergeFrom(LogEntry other) {
                // Identity check on the default instance, which has nothing set, so merging it
                // would change nothing.
                if (other == LogEntry.getDefaultInstance())
                    return this;
                if (other.hasLevel()) {
                    setLevel(other.getLevel());
                }
                if (other.hasDetails()) {
                    mergeDetails(other.getDetails());
                }
                if (other.hasMessage()) {
                    setMessage(other.getMessage());
                }
                // When the builder's list is empty, it adopts other's read-only list without
                // copying and drops ownership. Otherwise it copies if needed and appends; for
                // example, [a] merged with [b, c] gives [a, b, c].
                if (!other.attributes.isEmpty()) {
                    if (attributes.isEmpty()) {
                        attributes = other.attributes;
                        bitField0_ = (bitField0_ & ~0x00000008);
                    } else {
                        ensureAttributesIsMutable();
                        attributes.addAll(other.attributes);
                    }

                }
                if (other.hasProcessId()) {
                    setProcessId(other.getProcessId());
                }
                if (other.hasStackTrace()) {
                    setStackTrace(other.getStackTrace());
                }
                if (!other.breadcrumbs.isEmpty()) {
                    if (breadcrumbs.isEmpty()) {
                        breadcrumbs = other.breadcrumbs;
                        bitField0_ = (bitField0_ & ~0x00000040);
                    } else {
                        ensureBreadcrumbsIsMutable();
                        breadcrumbs.addAll(other.breadcrumbs);
                    }

                }
                if (other.hasTimestampMillis()) {
                    setTimestampMillis(other.getTimestampMillis());
                }
                if (!other.stackFrames.isEmpty()) {
                    if (stackFrames.isEmpty()) {
                        stackFrames = other.stackFrames;
                        bitField0_ = (bitField0_ & ~0x00000100);
                    } else {
                        ensureStackFramesIsMutable();
                        stackFrames.addAll(other.stackFrames);
                    }

                }
                return this;
            }

            /**
             * With no required fields anywhere in LogEntry, the builder always counts as
             * initialized.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses one complete message from the stream and then merges it into this builder.
             */
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
                LogEntry parsedMessage = null;
                try {
                    parsedMessage = LogEntry.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // On a parse error, the fields read so far are recovered from the exception.
                    // The finally block merges them before the exception propagates, so the
                    // builder keeps the partial data.
                    parsedMessage = (LogEntry) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Null is rejected, because presence is tracked by the bit and a null field value
             * would break writeTo.
             */
            public Builder setLevel(Severity value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                level = value;
                return this;
            }

            /**
             * Replaces the whole Report, unlike mergeDetails, which combines it with the current
             * value.
             */
            public Builder setDetails(WFinderProtos2.Report value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                details = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder setMessage(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                message = value;
                return this;
            }

            /**
             * Copy-on-write: when bit 0x08 is clear, the current list may be shared with a built
             * message or be the immutable empty list, so it is copied into a new ArrayList before
             * mutation.
             */
            private void ensureAttributesIsMutable() {
                if (!((bitField0_ & 0x00000008) == 0x00000008)) {
                    attributes = new ArrayList<KeyValue>(attributes);
                    bitField0_ |= 0x00000008;
                }
            }

            /**
             * Builder bit 0x10 marks processId; buildPartial turns it into the message's 0x08.
             */
            public Builder setProcessId(int value) {
                bitField0_ |= 0x00000010;
                processId = value;
                return this;
            }

            public Builder setStackTrace(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Builder bit 0x20 marks stackTrace; buildPartial turns it into the message's
                // 0x10.
                bitField0_ |= 0x00000020;
                stackTrace = value;
                return this;
            }

            private void ensureBreadcrumbsIsMutable() {
                if (!((bitField0_ & 0x00000040) == 0x00000040)) {
                    breadcrumbs = new ArrayList<com.google.protobuf.ByteString>(breadcrumbs);
                    bitField0_ |= 0x00000040;
                }
            }

            /**
             * Null is rejected before the list is made mutable, so a rejected call leaves the list
             * and its ownership bit unchanged.
             */
            public Builder addBreadcrumbs(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureBreadcrumbsIsMutable();
                breadcrumbs.add(value);
                return this;
            }

            public Builder setTimestampMillis(long value) {
                // Builder bit 0x80 marks timestampMillis; buildPartial turns it into the message's
                // 0x20.
                bitField0_ |= 0x00000080;
                timestampMillis = value;
                return this;
            }

            private void ensureStackFramesIsMutable() {
                if (!((bitField0_ & 0x00000100) == 0x00000100)) {
                    // Copying into a new LazyStringArrayList keeps the elements in their stored
                    // form, whether bytes or String.
                    stackFrames = new com.google.protobuf.LazyStringArrayList(stackFrames);
                    bitField0_ |= 0x00000100;
                }
            }

            /**
             * Makes stackFrames mutable first, then appends every string from values in iteration
             * order through the library's addAll helper.
             */
            public Builder addAllStackFrames(
                    Iterable<String> values) {
                ensureStackFramesIsMutable();
                com.google.protobuf.GeneratedMessageLite.Builder.addAll(values, stackFrames);
                return this;
            }

            /**
             * When details is already set and is not the Report default instance, value is merged
             * into a copy of it through a Report builder. Otherwise value simply replaces it.
             * Either way, the details bit ends up set.
             */
            public Builder mergeDetails(WFinderProtos2.Report value) {
                if (((bitField0_ & 0x00000002) == 0x00000002) && details != WFinderProtos2.Report.getDefaultInstance()) {
                    details = WFinderProtos2.Report.newBuilder(details)
                            .mergeFrom(value).buildPartial();
                } else {
                    details = value;
                }

                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * The given builder is built at the time of the call. build() never fails here,
             * because KeyValue's isInitialized() is always true.
             */
            public Builder addAttributes(KeyValue.Builder builderForValue) {
                ensureAttributesIsMutable();
                attributes.add(builderForValue.build());
                return this;
            }
        }
    }

    /**
     * Empty marker interface implemented by KeyValue and its Builder.
     */
    public interface KeyValueOrBuilder
            extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * A pair of optional byte fields, key as field 1 and value as field 2, used as LogEntry
     * attributes.
     */
    public static final class KeyValue extends com.google.protobuf.GeneratedMessageLite
            implements KeyValueOrBuilder {
        public KeyValue getDefaultInstanceForType() { return getDefaultInstance(); }
        public Builder newBuilderForType() { return newBuilder(); }
        /**
         * Copies this message into a new builder through mergeFrom, so only fields with a set bit
         * are carried over.
         */
        public Builder toBuilder() { return newBuilder().mergeFrom(this); }
        public static Parser<KeyValue> PARSER =
                new com.google.protobuf.AbstractParser<KeyValue>() {
                    @Override
                    public KeyValue parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new KeyValue(input, extensionRegistry);
                    }
                };
        /**
         * Its fields are null until the static block below runs initFields. That block follows
         * both this declaration and PARSER, so it runs after both are assigned.
         */
        private static final KeyValue DEFAULT_INSTANCE = new KeyValue(true);
        /**
         * The inline initializers run for every constructor, so each instance starts with both
         * caches at the -1 sentinel.
         */
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        /**
         * 0x01 key, 0x02 value. The builder uses the same layout, so its buildPartial copies
         * presence bit for bit.
         */
        private int bitField0_;
        private com.google.protobuf.ByteString key;
        private com.google.protobuf.ByteString value;

        static {
            DEFAULT_INSTANCE.initFields();
        }

        private KeyValue(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Leaves key and value null; used only for DEFAULT_INSTANCE.
         */
        private KeyValue(boolean noInit) {
        }

        public static KeyValue getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Tag 10 is field 1 and tag 18 is field 2, both length-delimited. A repeated occurrence
         * overwrites the earlier one.
         */
        private KeyValue(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                        case 10: {
                            bitField0_ |= 0x00000001;
                            key = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            value = input.readBytes();
                            break;
                        }
                        // Any unrecognised tag goes to parseUnknownField; a false return ends the
                        // loop.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Attaches the partial instance so that Builder.mergeFrom can recover what was
                // read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // KeyValue has no repeated fields, so only the extension state needs freezing
                // here.
                makeExtensionsImmutable();
            }
        }

        public boolean hasKey() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public com.google.protobuf.ByteString getKey() {
            return key;
        }

        public boolean hasValue() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Returns ByteString.EMPTY when the field is absent; hasValue tells absent apart from
         * empty.
         */
        public com.google.protobuf.ByteString getValue() {
            return value;
        }

        /**
         * Both fields default to empty bytes, so the getters return a non-null value for parsed
         * and default instances.
         */
        private void initFields() {
            key = com.google.protobuf.ByteString.EMPTY;
            value = com.google.protobuf.ByteString.EMPTY;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1)
                return isInitialized == 1;
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Computes and memoizes the size before writing; the result itself is not used here.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, key);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, value);
            }
        }

        /**
         * For example, a 3-byte key and a 5-byte value give (1 tag + 1 length + 3) + (1 + 1 + 5) =
         * 12.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, key);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, value);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Delegates to GeneratedMessageLite so that Java serialization writes the protobuf form.
         */
        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        public static KeyValue parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Mutable staging area for a KeyValue, holding the same two fields plus their presence
         * bits.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<KeyValue, Builder>
                implements KeyValueOrBuilder {
            public KeyValue getDefaultInstanceForType() { return KeyValue.getDefaultInstance(); }
            private int bitField0_;
            private com.google.protobuf.ByteString key = com.google.protobuf.ByteString.EMPTY;
            private com.google.protobuf.ByteString value = com.google.protobuf.ByteString.EMPTY;

            // Base-class entry points of the protobuf runtime, delegating to the typed methods below.

            @Override
            public Builder clone() {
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
             * Resets both fields to empty bytes and clears bits 0x01 and 0x02.
             */
            public Builder clear() {
                super.clear();
                key = com.google.protobuf.ByteString.EMPTY;
                bitField0_ = bitField0_ & 0xFFFFFFFE;
                value = com.google.protobuf.ByteString.EMPTY;
                bitField0_ = bitField0_ & 0xFFFFFFFD;
                return this;
            }

            /**
             * Round-trips through buildPartial and mergeFrom, so the clone has the same fields and
             * presence bits.
             */
            public Builder cloneBuilder() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * Cannot fail, since KeyValue.isInitialized returns true.
             */
            public KeyValue build() {
                KeyValue result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException((com.google.protobuf.MessageLite) result);
                }
                return result;
            }

            /**
             * The builder and the message use the same bit layout, so presence is copied without
             * remapping.
             */
            public KeyValue buildPartial() {
                KeyValue result = new KeyValue(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.key = key;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.value = value;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Only fields set in other overwrite this builder; the default instance is skipped
             * outright.
             */
            public Builder mergeFrom(KeyValue other) {
                if (other == KeyValue.getDefaultInstance())
                    return this;
                if (other.hasKey()) {
                    setKey(other.getKey());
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

            /**
             * Parses one full message and merges it in. On failure, the partial message from the
             * exception is merged in the finally block before the exception is rethrown.
             */
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                KeyValue parsedMessage = null;
                try {
                    parsedMessage = KeyValue.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (KeyValue) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Setting the bit even for ByteString.EMPTY means an explicitly empty key is still
             * written, and hasKey reports it.
             */
            public Builder setKey(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                key = value;
                return this;
            }

            /**
             * this.value is needed because the parameter shadows the field.
             */
            public Builder setValue(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                this.value = value;
                return this;
            }
        }
    }

    /**
     * A batch of log entries held in a single repeated field, field 1. It has no presence bits, so
     * an empty list means no entries.
     */
    public static final class LogBatch extends com.google.protobuf.GeneratedMessageLite
            implements LogBatchOrBuilder {
        public LogBatch getDefaultInstanceForType() { return getDefaultInstance(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public Builder toBuilder() { return newBuilder().mergeFrom(this); }
        /**
         * Built with the noInit constructor; the static block below gives it an empty entry list.
         */
        private static final LogBatch DEFAULT_INSTANCE = new LogBatch(true);
        public static Parser<LogBatch> PARSER =
                new com.google.protobuf.AbstractParser<LogBatch>() {
                    @Override
                    public LogBatch parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new LogBatch(input, extensionRegistry);
                    }
                };
        /**
         * Cache of the isInitialized result; -1 means not yet computed.
         */
        private byte memoizedIsInitialized;
        private List<LogEntry> entries;
        /**
         * Cache of getSerializedSize; -1 means not yet computed.
         */
        private int memoizedSerializedSize;

        static {
            DEFAULT_INSTANCE.initFields();
        }

        private LogBatch(boolean noInit) {
            super();
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
        }

        private LogBatch(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
        }

        /**
         * Each tag 10, field 1 length-delimited, is parsed by LogEntry.PARSER and appended, so the
         * entries keep their wire order.
         */
        private LogBatch(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            memoizedIsInitialized = -1;
            memoizedSerializedSize = -1;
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
                        case 10: {
                            // The first entry replaces the shared empty list with a private
                            // ArrayList.
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                entries = new ArrayList<LogEntry>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            entries.add(input.readMessage(LogEntry.PARSER, extensionRegistry));
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Attaches the batch parsed so far, including the entries completed before the
                // error.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Freezes the entry list on both success and failure, so a partial batch is
                // read-only too.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    entries = Collections.unmodifiableList(entries);
                }
                makeExtensionsImmutable();
            }
        }

        public static LogBatch getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * The default is the immutable empty list, shared rather than allocated per instance.
         */
        private void initFields() {
            entries = Collections.emptyList();
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1)
                return isInitialized == 1;
            // LogBatch has no required fields, so the first call caches 1.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Memoizes the sizes first, then writes each entry under field 1 in list order.
            getSerializedSize();
            for (int i = 0; i < entries.size(); i++) {
                output.writeMessage(1, entries.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1)
                return size;

            size = 0;
            // Each entry costs 1 tag byte, plus a varint length, plus the entry's size. For
            // example, a 20-byte entry adds 1 + 1 + 20 = 22.
            for (int i = 0; i < entries.size(); i++) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, entries.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace()
                throws ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Reads the whole stream as one LogBatch.
         */
        public static LogBatch parseFrom(InputStream input)
                throws IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        /**
         * Mutable staging area for a batch, using the same copy-on-write sharing of the entry list
         * as LogEntry.Builder.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<LogBatch, Builder>
                implements LogBatchOrBuilder {
            public LogBatch getDefaultInstanceForType() { return LogBatch.getDefaultInstance(); }
            private List<LogEntry> entries = Collections.emptyList();
            /**
             * Bit 0x01 means entries is a private mutable list owned by this builder; there is no
             * presence bit.
             */
            private int bitField0_;

            // Base-class entry points of the protobuf runtime, delegating to the typed methods below.

            @Override
            public Builder clone() {
                return cloneBuilder();
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private static Builder create() {
                return new Builder();
            }

            private void maybeForceBuilderInitialization() {
            }

            /**
             * Resets to the shared empty list and drops ownership.
             */
            public Builder clear() {
                super.clear();
                entries = Collections.emptyList();
                bitField0_ = bitField0_ & 0xFFFFFFFE;
                return this;
            }

            /**
             * Freezes this builder's entry list as a side effect, so both builders copy before
             * their next add.
             */
            public Builder cloneBuilder() {
                return create().mergeFrom(buildPartial());
            }

            public LogBatch build() {
                LogBatch result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException((com.google.protobuf.MessageLite) result);
                }
                return result;
            }

            /**
             * Wraps the owned list as read-only and shares it with the result. The builder's next
             * addEntries copies it, so the built batch stays unchanged.
             */
            public LogBatch buildPartial() {
                LogBatch result = new LogBatch(this);
                int from_bitField0_ = bitField0_;
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    entries = Collections.unmodifiableList(entries);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.entries = entries;
                return result;
            }

            /**
             * Appends other's entries after the builder's own. If the builder has none, it adopts
             * other's read-only list without copying.
             */
            public Builder mergeFrom(LogBatch other) {
                if (other == LogBatch.getDefaultInstance())
                    return this;
                if (!other.entries.isEmpty()) {
                    if (entries.isEmpty()) {
                        entries = other.entries;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureEntriesIsMutable();
                        entries.addAll(other.entries);
                    }

                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses one full batch and merges it in; on failure, the partially parsed batch is
             * merged in the finally block before the exception is rethrown.
             */
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                LogBatch parsedMessage = null;
                try {
                    parsedMessage = LogBatch.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (LogBatch) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Copies the current list into a new ArrayList when this builder does not own it.
             */
            private void ensureEntriesIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    entries = new ArrayList<LogEntry>(entries);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * Null is rejected before the list is touched; otherwise the entry is appended after a
             * copy-on-write if one is needed.
             */
            public Builder addEntries(LogEntry value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureEntriesIsMutable();
                entries.add(value);
                return this;
            }
        }
    }

    /**
     * Empty marker interface implemented by LogBatch and its Builder.
     */
    public interface LogBatchOrBuilder
            extends com.google.protobuf.MessageLiteOrBuilder {
    }
}
