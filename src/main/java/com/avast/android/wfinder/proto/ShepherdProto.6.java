package com.avast.android.wfinder.proto;

import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Holds the wire messages, the Action enum, and the empty *OrBuilder interfaces the messages
 * implement.
 */
public final class ShepherdProto {
    public interface RequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public interface BandOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public interface FilterOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public interface BatteryOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public interface SettingsOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * Wire values start at 1; valueOf(int) and getNumber() convert between an Action and its
     * number.
     */
    public enum Action implements com.google.protobuf.Internal.EnumLite {
        START(0, 1),
        STOP(1, 2);

        public static final int START_VALUE = 1;
        public static final int STOP_VALUE = 2;
        private static com.google.protobuf.Internal.EnumLiteMap<Action> internalValueMap;
        private final int value;

        static {
            internalValueMap = new com.google.protobuf.Internal.EnumLiteMap<Action>() { public Action findValueByNumber(int number) { return Action.valueOf(number); } };
        }

        public final int getNumber() {
            return value;
        }

        /**
         * Unknown numbers, including 0 and anything above 2, return null, so callers must check
         * the result before use.
         */
        public static Action valueOf(int value) {
            Action retval = null;
            switch (value) {
                case 1:
                    retval = START;
                    break;
                case 2:
                    retval = STOP;
                    break;
            }
            return retval;
        }

        public static com.google.protobuf.Internal.EnumLiteMap<Action> internalGetValueMap() {
            return internalValueMap;
        }

        /**
         * Only the wire value is kept; the index argument is ignored, so START stays 1 and STOP
         * stays 2 regardless of declaration order.
         */
        private Action(int index, int value) {
            this.value = value;
        }
    }

    /**
     * A message with no fields. Parsing skips every non-zero tag, and serialising writes nothing.
     */
    public static final class Empty extends com.google.protobuf.GeneratedMessageLite implements AlertOrBuilder {
        public static Parser<Empty> parser = new com.google.protobuf.AbstractParser<Empty>() {

            public Empty parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new Empty(input, extensionRegistry);
            }
        };
        private static final Empty defaultInstance;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Empty, Builder> implements AlertOrBuilder {

            @Override
            public Builder clone() {
                return copy();
            }





            private Builder() {
                initFields();
            }

            private void initFields() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                return this;
            }

            /**
             * A fresh builder is filled from a partial snapshot, so the copy gets only the fields
             * whose presence bits are set here.
             */
            public Builder copy() {
                return create().mergeFrom(buildPartial());
            }

            public Empty buildPartial() {
                return new Empty(this);
            }

            /**
             * The default-instance check has an empty body, so merging any Empty leaves this
             * builder unchanged.
             */
            public Builder mergeFrom(Empty other) {
                if (other != Empty.getDefaultInstance()) {
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Same partial-merge rule as the other builders. Since Empty has no fields, the merge
             * changes nothing.
             */
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
                Empty parsed;
                Empty unfinished = null;
                try {
                    try {
                        parsed = Empty.parser.b(input, extensionRegistry);
                    } catch (com.google.protobuf.InvalidProtocolBufferException e2) {
                        unfinished = (Empty) e2.a();
                        throw e2;
                    }
                } catch (Throwable th) {
                    if (unfinished != null) {
                        mergeFrom(unfinished);
                    }
                    throw th;
                }
                if (parsed != null) {
                    mergeFrom(parsed);
                }
                return this;
            }
        }

        static {
            // The shared default instance is compared by reference in each mergeFrom(other), so it
            // must stay a single object per message type.
            defaultInstance = new Empty(true);
            defaultInstance.initFields();
        }

        private Empty(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
        }

        private Empty(boolean noInit) {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
        }

        public static Empty getDefaultInstance() {
            return defaultInstance;
        }

        private Empty(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            initFields();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default:
                                // Empty has no fields, so every non-zero tag takes this path.
                                if (!a(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        throw e.a(this);
                    } catch (IOException e2) {
                        throw new com.google.protobuf.InvalidProtocolBufferException(e2.getMessage()).a(this);
                    }
                } catch (Throwable th) {
                    aB();
                    throw th;
                }
            }
            aB();
        }

        private void initFields() {
        }

        /**
         * Same memo scheme as the other messages: the first call stores 1 and every call returns
         * true.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != (byte) -1) {
                return isInitialized == (byte) 1;
            } else {
                this.memoizedIsInitialized = (byte) 1;
                return true;
            }
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            I();
        }

        /**
         * Empty has no fields, so the cached size is always 0.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            this.memoizedSerializedSize = 0;
            return 0;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static Empty parseFrom(InputStream input) throws IOException {
            return parser.b(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(Empty prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }
    }

    public interface AlertOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * Three optional fields, each with its own bit in bitField0_: startTime is bit 1, endTime is
     * bit 2 and count is bit 4.
     */
    public static final class Network extends com.google.protobuf.GeneratedMessageLite implements ConfigOrBuilder {
        public static Parser<Network> parser = new com.google.protobuf.AbstractParser<Network>() {

            public Network parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new Network(input, extensionRegistry);
            }
        };
        private static final Network defaultInstance;
        private int bitField0_;
        private int count_;
        private long endTime_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;
        private long startTime_;

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Network, Builder> implements ConfigOrBuilder {
            private int bitField0_;
            private int count_;
            private long endTime_;
            private long startTime_;


            @Override
            public Builder clone() {
                return copy();
            }





            private Builder() {
                initFields();
            }

            private void initFields() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                this.startTime_ = 0;
                // Each mask clears one presence bit and leaves the rest: -2 is ~1 (startTime), -3
                // is ~2 (endTime), -5 is ~4 (count). The value reset and the bit clear must stay
                // paired, or has*() would report a field that was cleared.
                this.bitField0_ &= -2;
                this.endTime_ = 0;
                this.bitField0_ &= -3;
                this.count_ = 0;
                this.bitField0_ &= -5;
                return this;
            }

            public Builder copy() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * Values are copied whether or not they were set; unset ones hold 0 from clear() or
             * the field defaults. Only the presence bits decide what the result reports and
             * serialises. For example, builder bits 0b101 give a result with startTime and count
             * present and endTime absent.
             */
            public Network buildPartial() {
                Network result = new Network(this);
                int bitField0_ = this.bitField0_;
                int from_bitField0_ = bitField0_;
                if ((bitField0_ & 1) == 1) {
                    bitField0_ = 1;
                } else {
                    bitField0_ = 0;
                }
                result.startTime_ = this.startTime_;
                if ((from_bitField0_ & 2) == 2) {
                    bitField0_ |= 2;
                }
                result.endTime_ = this.endTime_;
                if ((from_bitField0_ & 4) == 4) {
                    bitField0_ |= 4;
                }
                result.count_ = this.count_;
                result.bitField0_ = bitField0_;
                return result;
            }

            /**
             * Only fields present in other are copied, and each one overwrites this builder's
             * value. Passing the default instance is a no-op, detected by reference comparison.
             */
            public Builder mergeFrom(Network other) {
                if (other != Network.getDefaultInstance()) {
                    if (other.hasStartTime()) {
                        setStartTime(other.getStartTime());
                    }
                    if (other.hasEndTime()) {
                        setEndTime(other.getEndTime());
                    }
                    if (other.hasCount()) {
                        setCount(other.getCount());
                    }
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * On a parse failure, the message taken from the exception (if any) is merged before
             * the exception is rethrown. Fields read before the error therefore stay in this
             * builder. On success, the parsed message is merged over the builder's current values.
             */
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
                Network network;
                Network network2 = null;
                try {
                    try {
                        network = Network.parser.b(input, extensionRegistry);
                    } catch (com.google.protobuf.InvalidProtocolBufferException e2) {
                        network2 = (Network) e2.a();
                        throw e2;
                    }
                } catch (Throwable th) {
                    if (network2 != null) {
                        mergeFrom(network2);
                    }
                    throw th;
                }
                if (network != null) {
                    mergeFrom(network);
                }
                return this;
            }

            public Builder setStartTime(long value) {
                this.bitField0_ |= 1;
                this.startTime_ = value;
                return this;
            }

            public Builder setEndTime(long value) {
                this.bitField0_ |= 2;
                this.endTime_ = value;
                return this;
            }

            public Builder setCount(int value) {
                this.bitField0_ |= 4;
                this.count_ = value;
                return this;
            }
        }

        static {
            // Built with the no-init constructor, then initFields() sets the zero defaults that
            // has*() reports as absent.
            defaultInstance = new Network(true);
            defaultInstance.initFields();
        }

        private Network(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
        }

        private Network(boolean noInit) {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
        }

        public static Network getDefaultInstance() {
            return defaultInstance;
        }

        private Network(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            initFields();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.a();
                        switch (tag) {
                            // A tag of 0 ends the loop, so input that runs out cleanly yields a
                            // message with only the fields seen so far.
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is (1 << 3) | 0 under the protobuf wire format: field 1 as a
                            // varint, which is startTime. The values must match the field numbers
                            // written in a(output).
                            case 8:
                                this.bitField0_ |= 1;
                                this.startTime_ = input.e();
                                break;
                            // Tag 16 is (2 << 3) | 0: field 2 as a varint, read into endTime.
                            case 16:
                                this.bitField0_ |= 2;
                                this.endTime_ = input.e();
                                break;
                            // Tag 24 is (3 << 3) | 0: field 3 as a varint, read into count.
                            case 24:
                                this.bitField0_ |= 4;
                                this.count_ = input.f();
                                break;
                            // Any unrecognised tag goes to this call. Parsing continues while it
                            // returns true; a false return stops the loop as if the input had
                            // ended.
                            default:
                                if (a(input, extensionRegistry, tag)) {
                                    break;
                                }
                                done = true;
                                break;
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        throw e.a(this);
                    } catch (IOException e2) {
                        throw new com.google.protobuf.InvalidProtocolBufferException(e2.getMessage()).a(this);
                    }
                } catch (Throwable th) {
                    aB();
                    throw th;
                }
            }
            aB();
        }

        public boolean hasStartTime() {
            return (this.bitField0_ & 1) == 1;
        }

        public long getStartTime() {
            return this.startTime_;
        }

        public boolean hasEndTime() {
            return (this.bitField0_ & 2) == 2;
        }

        public long getEndTime() {
            return this.endTime_;
        }

        public boolean hasCount() {
            return (this.bitField0_ & 4) == 4;
        }

        public int getCount() {
            return this.count_;
        }

        private void initFields() {
            this.startTime_ = 0;
            this.endTime_ = 0;
            this.count_ = 0;
        }

        /**
         * -1 means not yet computed and 1 means true. No check here can fail, so the first call
         * always stores 1 and every call returns true.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != (byte) -1) {
                return isInitialized == (byte) 1;
            } else {
                this.memoizedIsInitialized = (byte) 1;
                return true;
            }
        }

        /**
         * Calling I() first makes sure the size is cached before any field is written. Fields go
         * out in field-number order and only when their presence bit is set, so an unset field is
         * omitted rather than written as 0.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            I();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.startTime_);
            }
            if ((this.bitField0_ & 2) == 2) {
                output.a(2, this.endTime_);
            }
            if ((this.bitField0_ & 4) == 4) {
                output.a(3, this.count_);
            }
        }

        /**
         * The size is computed once and cached. Fields must not change after the first call, or
         * the cached value goes stale. Example: startTime 5 and count 3 with endTime unset take 1
         * tag byte + 1 value byte each, giving 4 in total.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int i;
            int size2;
            if ((this.bitField0_ & 1) == 1) {
                i = 0 + com.google.protobuf.CodedOutputStream.c(1, this.startTime_);
            } else {
                i = 0;
            }
            if ((this.bitField0_ & 2) == 2) {
                i += com.google.protobuf.CodedOutputStream.c(2, this.endTime_);
            }
            size = i;
            if ((this.bitField0_ & 4) == 4) {
                size2 = size + com.google.protobuf.CodedOutputStream.d(3, this.count_);
            } else {
                size2 = size;
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static Network parseFrom(InputStream input) throws IOException {
            return parser.b(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(Network prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }
    }

    public interface ConfigOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * One optional bytes field, payload, whose presence is bit 1 of bitField0_.
     */
    public static final class AccessPoint extends com.google.protobuf.GeneratedMessageLite implements StatusOrBuilder {
        public static Parser<AccessPoint> parser = new com.google.protobuf.AbstractParser<AccessPoint>() {

            public AccessPoint parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new AccessPoint(input, extensionRegistry);
            }
        };
        private static final AccessPoint defaultInstance;
        private int bitField0_;
        private com.google.protobuf.ByteString payload_;
        private byte memoizedIsInitialized;
        private int memoizedSerializedSize;

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<AccessPoint, Builder> implements StatusOrBuilder {
            private int bitField0_;
            private com.google.protobuf.ByteString payload_;


            @Override
            public Builder clone() {
                return copy();
            }





            /**
             * The payload starts at the same value as the message default, so a new builder and a
             * cleared one agree.
             */
            private Builder() {
                this.payload_ = com.google.protobuf.ByteString.EMPTY;
                initFields();
            }

            private void initFields() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                this.payload_ = com.google.protobuf.ByteString.EMPTY;
                this.bitField0_ &= -2;
                return this;
            }

            public Builder copy() {
                return create().mergeFrom(buildPartial());
            }

            /**
             * H() on AccessPoint always returns true, so the throwing branch is never reached and
             * build() always returns the partial result.
             */
            public AccessPoint build() {
                AccessPoint result = buildPartial();
                if (result.H()) {
                    return result;
                }
                throw a((com.google.protobuf.MessageLite) result);
            }

            /**
             * Only bit 0 is carried over; the payload reference is shared with the builder, not
             * copied.
             */
            public AccessPoint buildPartial() {
                AccessPoint result = new AccessPoint(this);
                int bitField0_ = this.bitField0_;
                if ((bitField0_ & 1) == 1) {
                    bitField0_ = 1;
                } else {
                    bitField0_ = 0;
                }
                result.payload_ = this.payload_;
                result.bitField0_ = bitField0_;
                return result;
            }

            public Builder mergeFrom(AccessPoint other) {
                // The payload is copied only when other has it set, so an absent payload never
                // overwrites one already in this builder.
                if (other != AccessPoint.getDefaultInstance() && other.hasPayload()) {
                    setPayload(other.getPayload());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
                AccessPoint accessPoint;
                AccessPoint accessPoint2 = null;
                try {
                    try {
                        accessPoint = AccessPoint.parser.b(input, extensionRegistry);
                    } catch (com.google.protobuf.InvalidProtocolBufferException e2) {
                        accessPoint2 = (AccessPoint) e2.a();
                        throw e2;
                    }
                } catch (Throwable th) {
                    if (accessPoint2 != null) {
                        mergeFrom(accessPoint2);
                    }
                    throw th;
                }
                if (accessPoint != null) {
                    mergeFrom(accessPoint);
                }
                return this;
            }

            /**
             * Null is rejected before the presence bit is set, so a failed call leaves both the
             * bit and the old payload untouched.
             */
            public Builder setPayload(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.payload_ = value;
                return this;
            }
        }

        static {
            // The default payload is c.a, set here through initFields(), and it has its presence
            // bit clear.
            defaultInstance = new AccessPoint(true);
            defaultInstance.initFields();
        }

        private AccessPoint(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
        }

        private AccessPoint(boolean noInit) {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
        }

        public static AccessPoint getDefaultInstance() {
            return defaultInstance;
        }

        private AccessPoint(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            this.memoizedIsInitialized = (byte) -1;
            this.memoizedSerializedSize = -1;
            initFields();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.a();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is (1 << 3) | 2: field 1 with the length-delimited wire type,
                            // read into payload. A field 1 arriving as a varint (tag 8) falls to
                            // the default branch instead.
                            case 10:
                                this.bitField0_ |= 1;
                                this.payload_ = input.h();
                                break;
                            default:
                                if (a(input, extensionRegistry, tag)) {
                                    break;
                                }
                                done = true;
                                break;
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        throw e.a(this);
                    } catch (IOException e2) {
                        throw new com.google.protobuf.InvalidProtocolBufferException(e2.getMessage()).a(this);
                    }
                } catch (Throwable th) {
                    aB();
                    throw th;
                }
            }
            aB();
        }

        public boolean hasPayload() {
            return (this.bitField0_ & 1) == 1;
        }

        public com.google.protobuf.ByteString getPayload() {
            return this.payload_;
        }

        private void initFields() {
            this.payload_ = com.google.protobuf.ByteString.EMPTY;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != (byte) -1) {
                return isInitialized == (byte) 1;
            } else {
                this.memoizedIsInitialized = (byte) 1;
                return true;
            }
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            I();
            if ((this.bitField0_ & 1) == 1) {
                output.a(1, this.payload_);
            }
        }

        /**
         * Same caching rule as Network: 0 when the payload is absent, otherwise the size of field
         * 1 with its length prefix.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + com.google.protobuf.CodedOutputStream.b(1, this.payload_);
            }
            this.memoizedSerializedSize = size2;
            return size2;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static AccessPoint parseFrom(InputStream input) throws IOException {
            return parser.b(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public static Builder newBuilder(AccessPoint prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }
    }

    public interface StatusOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * Holds many typed fields plus two presence words. Only the default instance and the
     * constructors are defined here.
     */
    public static final class Settings extends com.google.protobuf.GeneratedMessageLite implements SettingsOrBuilder {
        public static Parser<Settings> parser = new com.google.protobuf.AbstractParser<Settings>() {

            public Settings parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
                return new Settings(input, extensionRegistry);
            }
        };
        private static final Settings defaultInstance;
        /**
         * Unlike the other messages, Settings sets its memo fields through field initializers, so
         * both constructors start at -1 without assigning them.
         */
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private int bitField0_;
        private com.google.protobuf.ByteString firstBytes_;
        private com.google.protobuf.ByteString secondBytes_;
        private com.google.protobuf.ByteString thirdBytes_;
        private com.google.protobuf.ByteString fourthBytes_;
        private com.google.protobuf.ByteString fifthBytes_;
        private com.google.protobuf.ByteString sixthBytes_;
        private com.google.protobuf.ByteString seventhBytes_;
        private com.google.protobuf.ByteString eighthBytes_;
        private boolean firstFlag_;
        private boolean secondFlag_;
        private boolean thirdFlag_;
        private boolean fourthFlag_;
        private com.google.protobuf.ByteString ninthBytes_;
        private boolean fifthFlag_;
        private boolean sixthFlag_;
        private boolean seventhFlag_;
        private Action action_;
        private boolean eighthFlag_;
        private int firstInt_;
        private int secondInt_;
        private int thirdInt_;
        private int fourthInt_;
        private int fifthInt_;
        private int sixthInt_;
        private boolean ninthFlag_;
        private long firstLong_;
        private int seventhInt_;
        private long secondLong_;
        private int eighthInt_;
        private boolean tenthFlag_;
        /**
         * Declared as Object rather than a concrete type, so its value's type is fixed only by the
         * code that assigns it.
         */
        private Object text_;
        private long thirdLong_;
        /**
         * A second presence word, separate from bitField0_, for further flags.
         */
        private int bitField1_;
        private int ninthInt_;

        static {
            defaultInstance = new Settings(true);
            defaultInstance.initFields();
        }

        private Settings(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private Settings(boolean noInit) {
        }

        public static Settings getDefaultInstance() {
            return defaultInstance;
        }
    }
}
