package com.avast.android.wfinder.proto;

import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class ShepherdProto {
    public interface RequestOrBuilder
            extends com.google.protobuf.MessageLiteOrBuilder {
    }
    public interface BandOrBuilder
            extends com.google.protobuf.MessageLiteOrBuilder {
    }
    public interface FilterOrBuilder
            extends com.google.protobuf.MessageLiteOrBuilder {
    }
    public interface BatteryOrBuilder
            extends com.google.protobuf.MessageLiteOrBuilder {
    }
    public interface StatusOrBuilder
            extends com.google.protobuf.MessageLiteOrBuilder {
    }
    public interface SettingsOrBuilder
            extends com.google.protobuf.MessageLiteOrBuilder {
    }
    /**
     * Presence bits in bitField0: code 0x1, payload 0x2.
     */
    public static final class CodeMessage extends
            com.google.protobuf.GeneratedMessageLite
            implements CellOrBuilder {
        // Use CodeMessage.newBuilder() to construct.
        private CodeMessage(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }
        private CodeMessage(boolean noInit) {
        }

        private static final CodeMessage defaultInstance;
        public static CodeMessage getDefaultInstance() {
            return defaultInstance;
        }

        /**
         * Each set bit marks a field as present. Getters return the stored value whether or not
         * its bit is set.
         */
        private int bitField0;
        private int code;
        public boolean hasCode() {
            return ((bitField0 & 0x00000001) == 0x00000001);
        }
        public int getCode() {
            return code;
        }

        private com.google.protobuf.ByteString payload;
        public boolean hasPayload() {
            return ((bitField0 & 0x00000002) == 0x00000002);
        }
        public com.google.protobuf.ByteString getPayload() {
            return payload;
        }

        private void initFields() {
            code = 0;
            payload = com.google.protobuf.ByteString.EMPTY;
        }
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            // -1 means not yet computed and 1 means true. No field is required, so only 1 is ever
            // stored and H() always returns true.
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Called for its side effect of filling memoizedSerializedSize before any bytes are
            // written; the returned size is not used here.
            I();
            // Only fields whose presence bit is set are written; a field never set is left out
            // entirely.
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.a(1, code);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.a(2, payload);
            }
        }

        private int memoizedSerializedSize = -1;
        // Serialized size, computed once and cached.
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .d(1, code);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .b(2, payload);
            }
            // Caching holds because field values are assigned only while an instance is being
            // constructed or built, before it is handed out.
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static CodeMessage parseFrom(
                InputStream stream)
                throws java.io.IOException {
            return PARSER.b(stream);
        }

        /**
         * Shared parser: parseFrom and Builder.mergeFrom both use it, and each parse creates a new
         * CodeMessage through the stream constructor.
         */
        public static Parser<CodeMessage> PARSER =
                new com.google.protobuf.AbstractParser<CodeMessage>() {

                    public CodeMessage parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new CodeMessage(input, extensionRegistry);
                    }
                };

        private CodeMessage(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Defaults first, with every presence bit clear, so fields missing from the input read
            // as their initFields values.
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        // Field numbers start at 1, so no real field key encodes to 0; 0 ends the
                        // loop.
                        case 0:
                            done = true;
                            break;
                        // Java matches switch labels by value, so placing default ahead of the
                        // cases does not change which branch runs.
                        default: {
                            // Tags not listed here go to the inherited handler. When it returns
                            // false the loop stops and the message keeps whatever was read so far.
                            if (!a(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 is field 1 with wire type 0, varint: (1 << 3) | 0 = 8.
                        case 8: {
                            // The bit is set whenever the field is on the wire, even with value 0.
                            // That is how hasCode() tells "sent as 0" from "absent".
                            bitField0 |= 0x00000001;
                            code = input.f();
                            break;
                        }
                        // Tag 18 is field 2 with wire type 2, length-delimited: (2 << 3) | 2 = 18.
                        case 18: {
                            bitField0 |= 0x00000002;
                            payload = input.h();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // The partly filled message is attached to the exception, which Builder.mergeFrom
                // relies on to keep fields read before the failure.
                throw e.a(this);
            } catch (java.io.IOException e) {
                // Other I/O errors are rewrapped in the same exception type, keeping their message
                // text and the partial message.
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).a(this);
            } finally {
                aB();
            }
        }

        public static Builder newBuilder() { return Builder.create(); }
        public static Builder newBuilder(CodeMessage prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Mutable counterpart with its own presence bits, independent of any message built from
         * it.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<CodeMessage, Builder>
                implements CellOrBuilder {

            private int bitField0;

            private int code;

            private com.google.protobuf.ByteString payload = com.google.protobuf.ByteString.EMPTY;

            // Library entry points, each delegating to the builder's own method.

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

            public Builder clear() {
                super.clear();
                code = 0;
                // Clearing the bit as well as the value makes a later buildPartial() report
                // hasCode() false.
                bitField0 = (bitField0 & ~0x00000001);
                payload = com.google.protobuf.ByteString.EMPTY;
                bitField0 = (bitField0 & ~0x00000002);
                return this;
            }

            public Builder cloneBuilder() {
                // Goes through a built snapshot, so the clone gets its own presence bits. The
                // payload value itself is shared by reference.
                return create().mergeFrom(buildPartial());
            }

            public CodeMessage buildPartial() {
                // Values are copied unconditionally and only presence bits are filtered. Example:
                // after only setCode(5), the result has code 5, bitField0 0x1 and hasPayload()
                // false.
                CodeMessage result = new CodeMessage(this);
                int from_bitField0_ = bitField0;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.code = code;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.payload = payload;
                result.bitField0 = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(CodeMessage other) {
                // Identity check: merging the shared default instance changes nothing, since it
                // has no presence bits set.
                if (other == CodeMessage.getDefaultInstance()) return this;
                // Only fields present in other overwrite; absent ones leave this builder's values
                // untouched.
                if (other.hasCode()) {
                    setCode(other.getCode());
                }
                if (other.hasPayload()) {
                    setPayload(other.getPayload());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                CodeMessage parsedMessage = null;
                try {
                    // A complete message is parsed first and merged afterwards, so on success this
                    // builder changes only after parsing ends.
                    parsedMessage = PARSER.b(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // On a parse error the stream constructor has attached the partly read message
                    // to the exception. It is recovered here, and the finally block still merges
                    // it before the exception propagates. Fields read before the error therefore
                    // stay in this builder.
                    parsedMessage = (CodeMessage) e.a();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public Builder setCode(int value) {
                bitField0 |= 0x00000001;
                code = value;
                return this;
            }

            public Builder setPayload(com.google.protobuf.ByteString value) {
                // Null is rejected, so this setter never leaves payload null.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000002;
                payload = value;
                return this;
            }

        }

        static {
            // Built with the no-init constructor and then given defaults. mergeFrom compares
            // against this instance by identity.
            defaultInstance = new CodeMessage(true);
            defaultInstance.initFields();
        }
    }

    public interface CellOrBuilder
            extends com.google.protobuf.MessageLiteOrBuilder {
    }
    /**
     * Presence bits in bitField0: enabled 0x1, timestamp 0x2, verified 0x4, detail 0x8.
     */
    public static final class Options extends
            com.google.protobuf.GeneratedMessageLite
            implements OptionsOrBuilder {
        // Use Options.newBuilder() to construct.
        private Options(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }
        private Options(boolean noInit) {
        }

        private static final Options defaultInstance;
        public static Options getDefaultInstance() {
            return defaultInstance;
        }

        private int bitField0;
        private boolean enabled;
        public boolean hasEnabled() {
            return ((bitField0 & 0x00000001) == 0x00000001);
        }
        public boolean getEnabled() {
            return enabled;
        }

        private long timestamp;
        public boolean hasTimestamp() {
            return ((bitField0 & 0x00000002) == 0x00000002);
        }
        public long getTimestamp() {
            return timestamp;
        }

        private boolean verified;
        public boolean hasVerified() {
            return ((bitField0 & 0x00000004) == 0x00000004);
        }
        public boolean getVerified() {
            return verified;
        }

        private CodeMessage detail;
        public boolean hasDetail() {
            return ((bitField0 & 0x00000008) == 0x00000008);
        }
        public CodeMessage getDetail() {
            return detail;
        }

        private void initFields() {
            enabled = false;
            timestamp = 0L;
            verified = false;
            detail = CodeMessage.getDefaultInstance();
        }
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Fills memoizedSerializedSize before writing; the nested detail is written after this
            // call.
            I();
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.a(1, enabled);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.a(2, timestamp);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                output.a(3, verified);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                output.a(4, detail);
            }
        }

        private int memoizedSerializedSize = -1;
        // Serialized size, computed once and cached.
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .b(1, enabled);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .c(2, timestamp);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .b(3, verified);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .b(4, detail);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static Options parseFrom(
                InputStream stream)
                throws java.io.IOException {
            return PARSER.b(stream);
        }

        public static Parser<Options> PARSER =
                new com.google.protobuf.AbstractParser<Options>() {

                    public Options parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new Options(input, extensionRegistry);
                    }
                };

        private Options(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!a(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tags 8, 16 and 24 are fields 1 to 3 as varints: (n << 3) | 0.
                        case 8: {
                            bitField0 |= 0x00000001;
                            enabled = input.g();
                            break;
                        }
                        case 16: {
                            bitField0 |= 0x00000002;
                            timestamp = input.e();
                            break;
                        }
                        case 24: {
                            bitField0 |= 0x00000004;
                            verified = input.g();
                            break;
                        }
                        // Tag 34 is field 4 with wire type 2, length-delimited: (4 << 3) | 2 = 34.
                        case 34: {
                            CodeMessage.Builder subBuilder = null;
                            // If field 4 already appeared earlier in the same stream, the earlier
                            // copy is kept so the new occurrence can be merged into it instead of
                            // replacing it.
                            if (((bitField0 & 0x00000008) == 0x00000008)) {
                                subBuilder = detail.toBuilder();
                            }
                            detail = input.a(CodeMessage.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                // Per field, the later occurrence wins. Example: a first {code 1,
                                // payload P} and a second {code 2} give {code 2, payload P}.
                                subBuilder.mergeFrom(detail);
                                detail = subBuilder.buildPartial();
                            }
                            // The bit is set only after the merge, so the first occurrence of
                            // field 4 finds it clear and is stored as read.
                            bitField0 |= 0x00000008;
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.a(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).a(this);
            } finally {
                aB();
            }
        }

        public static Builder newBuilder() { return Builder.create(); }
        public static Builder newBuilder(Options prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<Options, Builder>
                implements OptionsOrBuilder {

            private int bitField0;

            private boolean enabled;

            private long timestamp;

            private boolean verified;

            /**
             * Starts at the shared default instance, the same value initFields uses, so
             * mergeDetail treats an untouched builder as holding no detail.
             */
            private CodeMessage detail = CodeMessage.getDefaultInstance();

            // Library entry points, each delegating to the builder's own method.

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

            public Builder clear() {
                super.clear();
                enabled = false;
                bitField0 = (bitField0 & ~0x00000001);
                timestamp = 0L;
                bitField0 = (bitField0 & ~0x00000002);
                verified = false;
                bitField0 = (bitField0 & ~0x00000004);
                detail = CodeMessage.getDefaultInstance();
                // Resets detail to the shared default instance and clears its bit, so the next
                // mergeDetail stores its argument as given.
                bitField0 = (bitField0 & ~0x00000008);
                return this;
            }

            public Builder cloneBuilder() {
                return create().mergeFrom(buildPartial());
            }

            public Options build() {
                Options result = buildPartial();
                if (!result.H()) {
                    // H() always returns true for Options, so this check never throws and build()
                    // returns the same result as buildPartial().
                    throw a(result);
                }
                return result;
            }

            public Options buildPartial() {
                Options result = new Options(this);
                int from_bitField0_ = bitField0;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.enabled = enabled;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.timestamp = timestamp;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.verified = verified;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                // The result shares this CodeMessage reference; it is not copied.
                result.detail = detail;
                result.bitField0 = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(Options other) {
                // Identity check: merging the default instance is a no-op.
                if (other == Options.getDefaultInstance()) return this;
                if (other.hasEnabled()) {
                    setEnabled(other.getEnabled());
                }
                if (other.hasTimestamp()) {
                    setTimestamp(other.getTimestamp());
                }
                if (other.hasVerified()) {
                    setVerified(other.getVerified());
                }
                if (other.hasDetail()) {
                    // Merged field by field through mergeDetail rather than replaced, unlike the
                    // scalar fields above.
                    mergeDetail(other.getDetail());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                Options parsedMessage = null;
                try {
                    parsedMessage = PARSER.b(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // The partly read Options from the failed parse is merged in the finally block
                    // before the exception propagates.
                    parsedMessage = (Options) e.a();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public Builder setEnabled(boolean value) {
                bitField0 |= 0x00000001;
                enabled = value;
                return this;
            }

            public Builder setTimestamp(long value) {
                bitField0 |= 0x00000002;
                timestamp = value;
                return this;
            }

            public Builder setVerified(boolean value) {
                bitField0 |= 0x00000004;
                verified = value;
                return this;
            }

            public Builder mergeDetail(CodeMessage value) {
                // Merges only when a non-default detail is already present; otherwise the given
                // value is stored as is, by reference. Example: a current {code 1} merged with
                // {payload P} gives a new {code 1, payload P}.
                if (((bitField0 & 0x00000008) == 0x00000008) &&
                        detail != CodeMessage.getDefaultInstance()) {
                    detail =
                            CodeMessage.newBuilder(detail).mergeFrom(value).buildPartial();
                } else {
                    detail = value;
                }

                // The bit is set even when the value stored is the default instance, so
                // hasDetail() is true after any call.
                bitField0 |= 0x00000008;
                return this;
            }

        }

        static {
            defaultInstance = new Options(true);
            defaultInstance.initFields();
        }

    }

    public interface OptionsOrBuilder
            extends com.google.protobuf.MessageLiteOrBuilder {

    }
    /**
     * Presence bits in bitField0: count 0x1, total 0x2, active 0x4, locked 0x8.
     */
    public static final class CounterMessage extends
            com.google.protobuf.GeneratedMessageLite
            implements CounterMessageOrBuilder {
        // Use CounterMessage.newBuilder() to construct.
        private CounterMessage(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }
        private CounterMessage(boolean noInit) {
        }

        private static final CounterMessage defaultInstance;
        public static CounterMessage getDefaultInstance() {
            return defaultInstance;
        }

        private int bitField0;
        private int count;
        public boolean hasCount() {
            return ((bitField0 & 0x00000001) == 0x00000001);
        }
        public int getCount() {
            return count;
        }

        private long total;
        public boolean hasTotal() {
            return ((bitField0 & 0x00000002) == 0x00000002);
        }
        public long getTotal() {
            return total;
        }

        private boolean active;
        public boolean hasActive() {
            return ((bitField0 & 0x00000004) == 0x00000004);
        }
        public boolean getActive() {
            return active;
        }

        private boolean locked;
        public boolean hasLocked() {
            return ((bitField0 & 0x00000008) == 0x00000008);
        }
        public boolean getLocked() {
            return locked;
        }

        private void initFields() {
            count = 0;
            total = 0L;
            active = false;
            locked = false;
        }
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Fills memoizedSerializedSize before any bytes are written; the returned value is
            // unused.
            I();
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.a(1, count);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.a(2, total);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                output.a(3, active);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                output.a(4, locked);
            }
        }

        private int memoizedSerializedSize = -1;
        // Serialized size, computed once and cached.
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .d(1, count);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .c(2, total);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .b(3, active);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .b(4, locked);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected java.lang.Object writeReplace()
                throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static CounterMessage parseFrom(
                InputStream stream)
                throws java.io.IOException {
            return PARSER.b(stream);
        }
        public static Parser<CounterMessage> PARSER =
                new com.google.protobuf.AbstractParser<CounterMessage>() {

                    public CounterMessage parsePartialFrom(
                            com.google.protobuf.CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new CounterMessage(input, extensionRegistry);
                    }
                };

        private CounterMessage(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Unknown tags go to the inherited handler; a false result ends the loop
                        // with the fields read so far.
                        default: {
                            if (!a(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tags 8, 16, 24 and 32 are fields 1 to 4, all varints: (n << 3) | 0.
                        case 8: {
                            bitField0 |= 0x00000001;
                            count = input.f();
                            break;
                        }
                        case 16: {
                            bitField0 |= 0x00000002;
                            total = input.e();
                            break;
                        }
                        case 24: {
                            bitField0 |= 0x00000004;
                            active = input.g();
                            break;
                        }
                        case 32: {
                            bitField0 |= 0x00000008;
                            locked = input.g();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.a(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).a(this);
            } finally {
                aB();
            }
        }

        public static Builder newBuilder() { return Builder.create(); }
        public static Builder newBuilder(CounterMessage prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<CounterMessage, Builder>
                implements CounterMessageOrBuilder {

            private int bitField0;

            private int count;

            private long total;

            private boolean active;

            private boolean locked;

            // Library entry points, each delegating to the builder's own method.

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

            public Builder clear() {
                super.clear();
                count = 0;
                // Clearing each bit with its value makes later has* calls report false.
                bitField0 = (bitField0 & ~0x00000001);
                total = 0L;
                bitField0 = (bitField0 & ~0x00000002);
                active = false;
                bitField0 = (bitField0 & ~0x00000004);
                locked = false;
                bitField0 = (bitField0 & ~0x00000008);
                return this;
            }

            public Builder cloneBuilder() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * H() always returns true here, so build() never throws and matches buildPartial().
             */
            public CounterMessage build() {
                CounterMessage result = buildPartial();
                if (!result.H()) {
                    throw a(result);
                }
                return result;
            }

            /**
             * Values are copied whether set or not. Example: after only setActive(true), the
             * result has bitField0 0x4 and hasCount() false.
             */
            public CounterMessage buildPartial() {
                CounterMessage result = new CounterMessage(this);
                int from_bitField0_ = bitField0;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.count = count;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.total = total;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.active = active;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.locked = locked;
                result.bitField0 = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(CounterMessage other) {
                // Merging the default instance is a no-op by identity.
                if (other == CounterMessage.getDefaultInstance()) return this;
                // Scalars only: each present field in other overwrites this builder's value, so
                // the last merge wins.
                if (other.hasCount()) {
                    setCount(other.getCount());
                }
                if (other.hasTotal()) {
                    setTotal(other.getTotal());
                }
                if (other.hasActive()) {
                    setActive(other.getActive());
                }
                if (other.hasLocked()) {
                    setLocked(other.getLocked());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                CounterMessage parsedMessage = null;
                try {
                    parsedMessage = PARSER.b(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // The partial message recovered from the exception is still merged in the
                    // finally block before rethrowing.
                    parsedMessage = (CounterMessage) e.a();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public Builder setCount(int value) {
                bitField0 |= 0x00000001;
                count = value;
                return this;
            }

            public Builder setTotal(long value) {
                bitField0 |= 0x00000002;
                total = value;
                return this;
            }

            public Builder setActive(boolean value) {
                bitField0 |= 0x00000004;
                active = value;
                return this;
            }

            public Builder setLocked(boolean value) {
                bitField0 |= 0x00000008;
                locked = value;
                return this;
            }

        }

        static {
            defaultInstance = new CounterMessage(true);
            defaultInstance.initFields();
        }
    }

    public interface CounterMessageOrBuilder
            extends com.google.protobuf.MessageLiteOrBuilder {
    }
}
