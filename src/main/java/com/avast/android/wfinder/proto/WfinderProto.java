package com.avast.android.wfinder.proto;

/**
 * Messages of the hotspot API (IEndpointService: /hotspot/search, /detail, /reporting, ...).
 * The tree holds no schema for them: they carry the fields the app reads and writes, numbered in
 * the order listed here.
 */
public final class WfinderProto {
    private WfinderProto() {
    }

    public interface DetailsOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class Details extends com.google.protobuf.GeneratedMessageLite implements DetailsOrBuilder {
        private Details(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private Details(boolean noInit) {
        }

        private static final Details defaultInstance;

        public static Details getDefaultInstance() {
            return defaultInstance;
        }

        public Details getDefaultInstanceForType() {
            return defaultInstance;
        }

        private Details(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                        case 10: {
                            bitField0_ |= 0x00000001;
                            thirdText_ = input.readBytes();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            count_ = input.readInt32();
                            break;
                        }
                        case 25: {
                            bitField0_ |= 0x00000004;
                            ratio_ = input.readDouble();
                            break;
                        }
                        case 33: {
                            bitField0_ |= 0x00000008;
                            weight_ = input.readDouble();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            level_ = input.readInt32();
                            break;
                        }
                        case 50: {
                            bitField0_ |= 0x00000020;
                            fifthText_ = input.readBytes();
                            break;
                        }
                        case 58: {
                            bitField0_ |= 0x00000040;
                            sixthText_ = input.readBytes();
                            break;
                        }
                        case 66: {
                            bitField0_ |= 0x00000080;
                            newPassword_ = input.readBytes();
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

        public static com.google.protobuf.Parser<Details> PARSER =
                new com.google.protobuf.AbstractParser<Details>() {
                    public Details parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new Details(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<Details> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        // optional thirdText = 1;
        private Object thirdText_;
        public boolean hasThirdText() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public String getThirdText() {
            Object ref = thirdText_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                thirdText_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getThirdTextBytes() {
            Object ref = thirdText_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                thirdText_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        // optional count = 2;
        private int count_;
        public boolean hasCount() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public int getCount() {
            return count_;
        }

        // optional ratio = 3;
        private double ratio_;
        public boolean hasRatio() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public double getRatio() {
            return ratio_;
        }

        // optional weight = 4;
        private double weight_;
        public boolean hasWeight() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public double getWeight() {
            return weight_;
        }

        // optional level = 5;
        private int level_;
        public boolean hasLevel() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public int getLevel() {
            return level_;
        }

        // optional fifthText = 6;
        private Object fifthText_;
        public boolean hasFifthText() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        public String getFifthText() {
            Object ref = fifthText_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                fifthText_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getFifthTextBytes() {
            Object ref = fifthText_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                fifthText_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        // optional sixthText = 7;
        private Object sixthText_;
        public boolean hasSixthText() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }
        public String getSixthText() {
            Object ref = sixthText_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                sixthText_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getSixthTextBytes() {
            Object ref = sixthText_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                sixthText_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        // optional newPassword = 8;
        private Object newPassword_;
        public boolean hasNewPassword() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }
        public String getNewPassword() {
            Object ref = newPassword_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                newPassword_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getNewPasswordBytes() {
            Object ref = newPassword_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                newPassword_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        private void initFields() {
            thirdText_ = "";
            count_ = 0;
            ratio_ = 0D;
            weight_ = 0D;
            level_ = 0;
            fifthText_ = "";
            sixthText_ = "";
            newPassword_ = "";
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
                output.writeBytes(1, getThirdTextBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, count_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeDouble(3, ratio_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeDouble(4, weight_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt32(5, level_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeBytes(6, getFifthTextBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeBytes(7, getSixthTextBytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeBytes(8, getNewPasswordBytes());
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, getThirdTextBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, count_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(3, ratio_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(4, weight_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(5, level_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(6, getFifthTextBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(7, getSixthTextBytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(8, getNewPasswordBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static Details parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Details parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Details parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(Details prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Details, Builder>
                implements DetailsOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                thirdText_ = "";
                count_ = 0;
                ratio_ = 0D;
                weight_ = 0D;
                level_ = 0;
                fifthText_ = "";
                sixthText_ = "";
                newPassword_ = "";
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Details getDefaultInstanceForType() {
                return Details.getDefaultInstance();
            }

            public Details build() {
                Details result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public Details buildPartial() {
                Details result = new Details(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.thirdText_ = thirdText_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.count_ = count_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.ratio_ = ratio_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.weight_ = weight_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.level_ = level_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.fifthText_ = fifthText_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.sixthText_ = sixthText_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.newPassword_ = newPassword_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(Details other) {
                if (other == Details.getDefaultInstance()) return this;
                if (other.hasThirdText()) {
                    bitField0_ |= 0x00000001;
                    thirdText_ = other.thirdText_;
                }
                if (other.hasCount()) {
                    setCount(other.getCount());
                }
                if (other.hasRatio()) {
                    setRatio(other.getRatio());
                }
                if (other.hasWeight()) {
                    setWeight(other.getWeight());
                }
                if (other.hasLevel()) {
                    setLevel(other.getLevel());
                }
                if (other.hasFifthText()) {
                    bitField0_ |= 0x00000020;
                    fifthText_ = other.fifthText_;
                }
                if (other.hasSixthText()) {
                    bitField0_ |= 0x00000040;
                    sixthText_ = other.sixthText_;
                }
                if (other.hasNewPassword()) {
                    bitField0_ |= 0x00000080;
                    newPassword_ = other.newPassword_;
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                Details parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Details) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private Object thirdText_ = "";
            public boolean hasThirdText() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public String getThirdText() {
                Object ref = thirdText_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    thirdText_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setThirdTextBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                thirdText_ = value;
                return this;
            }
            public Builder setThirdText(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                thirdText_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder clearThirdText() {
                bitField0_ = (bitField0_ & ~0x00000001);
                thirdText_ = "";
                return this;
            }

            private int count_ = 0;
            public boolean hasCount() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public int getCount() {
                return count_;
            }
            public Builder setCount(int value) {
                count_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }
            public Builder clearCount() {
                bitField0_ = (bitField0_ & ~0x00000002);
                count_ = 0;
                return this;
            }

            private double ratio_ = 0D;
            public boolean hasRatio() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public double getRatio() {
                return ratio_;
            }
            public Builder setRatio(double value) {
                ratio_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }
            public Builder clearRatio() {
                bitField0_ = (bitField0_ & ~0x00000004);
                ratio_ = 0D;
                return this;
            }

            private double weight_ = 0D;
            public boolean hasWeight() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            public double getWeight() {
                return weight_;
            }
            public Builder setWeight(double value) {
                weight_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }
            public Builder clearWeight() {
                bitField0_ = (bitField0_ & ~0x00000008);
                weight_ = 0D;
                return this;
            }

            private int level_ = 0;
            public boolean hasLevel() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            public int getLevel() {
                return level_;
            }
            public Builder setLevel(int value) {
                level_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }
            public Builder clearLevel() {
                bitField0_ = (bitField0_ & ~0x00000010);
                level_ = 0;
                return this;
            }

            private Object fifthText_ = "";
            public boolean hasFifthText() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }
            public String getFifthText() {
                Object ref = fifthText_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    fifthText_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setFifthTextBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                fifthText_ = value;
                return this;
            }
            public Builder setFifthText(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                fifthText_ = value;
                bitField0_ |= 0x00000020;
                return this;
            }
            public Builder clearFifthText() {
                bitField0_ = (bitField0_ & ~0x00000020);
                fifthText_ = "";
                return this;
            }

            private Object sixthText_ = "";
            public boolean hasSixthText() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }
            public String getSixthText() {
                Object ref = sixthText_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    sixthText_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setSixthTextBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                sixthText_ = value;
                return this;
            }
            public Builder setSixthText(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                sixthText_ = value;
                bitField0_ |= 0x00000040;
                return this;
            }
            public Builder clearSixthText() {
                bitField0_ = (bitField0_ & ~0x00000040);
                sixthText_ = "";
                return this;
            }

            private Object newPassword_ = "";
            public boolean hasNewPassword() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }
            public String getNewPassword() {
                Object ref = newPassword_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    newPassword_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setNewPasswordBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                newPassword_ = value;
                return this;
            }
            public Builder setNewPassword(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                newPassword_ = value;
                bitField0_ |= 0x00000080;
                return this;
            }
            public Builder clearNewPassword() {
                bitField0_ = (bitField0_ & ~0x00000080);
                newPassword_ = "";
                return this;
            }

        }

        static {
            defaultInstance = new Details(true);
            defaultInstance.initFields();
        }
    }

    public interface DeviceOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class Device extends com.google.protobuf.GeneratedMessageLite implements DeviceOrBuilder {
        private Device(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private Device(boolean noInit) {
        }

        private static final Device defaultInstance;

        public static Device getDefaultInstance() {
            return defaultInstance;
        }

        public Device getDefaultInstanceForType() {
            return defaultInstance;
        }

        private Device(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                        case 8: {
                            bitField0_ |= 0x00000001;
                            flags_ = input.readInt32();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            label_ = input.readBytes();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            signal_ = input.readInt32();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            timestamp_ = input.readInt64();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            lastSeen_ = input.readInt64();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x00000020;
                            count_ = input.readInt32();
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

        public static com.google.protobuf.Parser<Device> PARSER =
                new com.google.protobuf.AbstractParser<Device>() {
                    public Device parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new Device(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<Device> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        // optional flags = 1;
        private int flags_;
        public boolean hasFlags() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public int getFlags() {
            return flags_;
        }

        // optional label = 2;
        private Object label_;
        public boolean hasLabel() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public String getLabel() {
            Object ref = label_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                label_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getLabelBytes() {
            Object ref = label_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                label_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        // optional signal = 3;
        private int signal_;
        public boolean hasSignal() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public int getSignal() {
            return signal_;
        }

        // optional timestamp = 4;
        private long timestamp_;
        public boolean hasTimestamp() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public long getTimestamp() {
            return timestamp_;
        }

        // optional lastSeen = 5;
        private long lastSeen_;
        public boolean hasLastSeen() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public long getLastSeen() {
            return lastSeen_;
        }

        // optional count = 6;
        private int count_;
        public boolean hasCount() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        public int getCount() {
            return count_;
        }

        private void initFields() {
            flags_ = 0;
            label_ = "";
            signal_ = 0;
            timestamp_ = 0L;
            lastSeen_ = 0L;
            count_ = 0;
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
                output.writeInt32(1, flags_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getLabelBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt32(3, signal_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt64(4, timestamp_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt64(5, lastSeen_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeInt32(6, count_);
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, flags_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, getLabelBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(3, signal_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(4, timestamp_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(5, lastSeen_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(6, count_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static Device parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Device parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Device parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(Device prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Device, Builder>
                implements DeviceOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                flags_ = 0;
                label_ = "";
                signal_ = 0;
                timestamp_ = 0L;
                lastSeen_ = 0L;
                count_ = 0;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Device getDefaultInstanceForType() {
                return Device.getDefaultInstance();
            }

            public Device build() {
                Device result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public Device buildPartial() {
                Device result = new Device(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.flags_ = flags_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.label_ = label_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.signal_ = signal_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.timestamp_ = timestamp_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.lastSeen_ = lastSeen_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.count_ = count_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(Device other) {
                if (other == Device.getDefaultInstance()) return this;
                if (other.hasFlags()) {
                    setFlags(other.getFlags());
                }
                if (other.hasLabel()) {
                    bitField0_ |= 0x00000002;
                    label_ = other.label_;
                }
                if (other.hasSignal()) {
                    setSignal(other.getSignal());
                }
                if (other.hasTimestamp()) {
                    setTimestamp(other.getTimestamp());
                }
                if (other.hasLastSeen()) {
                    setLastSeen(other.getLastSeen());
                }
                if (other.hasCount()) {
                    setCount(other.getCount());
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                Device parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Device) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int flags_ = 0;
            public boolean hasFlags() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public int getFlags() {
                return flags_;
            }
            public Builder setFlags(int value) {
                flags_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder clearFlags() {
                bitField0_ = (bitField0_ & ~0x00000001);
                flags_ = 0;
                return this;
            }

            private Object label_ = "";
            public boolean hasLabel() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public String getLabel() {
                Object ref = label_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    label_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setLabelBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                label_ = value;
                return this;
            }
            public Builder setLabel(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                label_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }
            public Builder clearLabel() {
                bitField0_ = (bitField0_ & ~0x00000002);
                label_ = "";
                return this;
            }

            private int signal_ = 0;
            public boolean hasSignal() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public int getSignal() {
                return signal_;
            }
            public Builder setSignal(int value) {
                signal_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }
            public Builder clearSignal() {
                bitField0_ = (bitField0_ & ~0x00000004);
                signal_ = 0;
                return this;
            }

            private long timestamp_ = 0L;
            public boolean hasTimestamp() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            public long getTimestamp() {
                return timestamp_;
            }
            public Builder setTimestamp(long value) {
                timestamp_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }
            public Builder clearTimestamp() {
                bitField0_ = (bitField0_ & ~0x00000008);
                timestamp_ = 0L;
                return this;
            }

            private long lastSeen_ = 0L;
            public boolean hasLastSeen() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            public long getLastSeen() {
                return lastSeen_;
            }
            public Builder setLastSeen(long value) {
                lastSeen_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }
            public Builder clearLastSeen() {
                bitField0_ = (bitField0_ & ~0x00000010);
                lastSeen_ = 0L;
                return this;
            }

            private int count_ = 0;
            public boolean hasCount() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }
            public int getCount() {
                return count_;
            }
            public Builder setCount(int value) {
                count_ = value;
                bitField0_ |= 0x00000020;
                return this;
            }
            public Builder clearCount() {
                bitField0_ = (bitField0_ & ~0x00000020);
                count_ = 0;
                return this;
            }

        }

        static {
            defaultInstance = new Device(true);
            defaultInstance.initFields();
        }
    }

    public interface ListingOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class Listing extends com.google.protobuf.GeneratedMessageLite implements ListingOrBuilder {
        private Listing(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private Listing(boolean noInit) {
        }

        private static final Listing defaultInstance;

        public static Listing getDefaultInstance() {
            return defaultInstance;
        }

        public Listing getDefaultInstanceForType() {
            return defaultInstance;
        }

        private Listing(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                        case 10: {
                            if ((mutable_bitField0_ & 0x00000001) != 0x00000001) {
                                entries_ = new java.util.ArrayList<Device>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            entries_.add(input.readMessage(Device.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                    entries_ = java.util.Collections.unmodifiableList(entries_);
                }
                makeExtensionsImmutable();
            }
        }

        public static com.google.protobuf.Parser<Listing> PARSER =
                new com.google.protobuf.AbstractParser<Listing>() {
                    public Listing parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new Listing(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<Listing> getParserForType() {
            return PARSER;
        }

        // repeated entries = 1;
        private java.util.List<Device> entries_;
        public java.util.List<Device> getEntriesList() {
            return entries_;
        }
        public int getEntriesCount() {
            return entries_.size();
        }
        public Device getEntries(int index) {
            return entries_.get(index);
        }

        private void initFields() {
            entries_ = java.util.Collections.emptyList();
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
            for (int i = 0; i < entries_.size(); i++) {
                output.writeMessage(1, entries_.get(i));
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < entries_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, entries_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static Listing parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Listing parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Listing parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(Listing prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Listing, Builder>
                implements ListingOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                entries_ = java.util.Collections.emptyList();
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Listing getDefaultInstanceForType() {
                return Listing.getDefaultInstance();
            }

            public Listing build() {
                Listing result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public Listing buildPartial() {
                Listing result = new Listing(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    entries_ = java.util.Collections.unmodifiableList(entries_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.entries_ = entries_;
                return result;
            }

            public Builder mergeFrom(Listing other) {
                if (other == Listing.getDefaultInstance()) return this;
                if (!other.entries_.isEmpty()) {
                    if (entries_.isEmpty()) {
                        entries_ = other.entries_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureEntriesIsMutable();
                        entries_.addAll(other.entries_);
                    }
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                Listing parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Listing) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private java.util.List<Device> entries_ = java.util.Collections.emptyList();
            private void ensureEntriesIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    entries_ = new java.util.ArrayList<Device>(entries_);
                    bitField0_ |= 0x00000001;
                }
            }
            public java.util.List<Device> getEntriesList() {
                return java.util.Collections.unmodifiableList(entries_);
            }
            public int getEntriesCount() {
                return entries_.size();
            }
            public Builder addEntries(Device value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureEntriesIsMutable();
                entries_.add(value);
                return this;
            }
            public Builder addEntries(Device.Builder builderForValue) {
                ensureEntriesIsMutable();
                entries_.add((Device) builderForValue.build());
                return this;
            }
            public Builder addAllEntries(Iterable<? extends Device> values) {
                ensureEntriesIsMutable();
                com.google.protobuf.GeneratedMessageLite.Builder.addAll(values, entries_);
                return this;
            }
            public Builder clearEntries() {
                entries_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

        }

        static {
            defaultInstance = new Listing(true);
            defaultInstance.initFields();
        }
    }

    public interface NetworkInfo2OrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class NetworkInfo2 extends com.google.protobuf.GeneratedMessageLite implements NetworkInfo2OrBuilder {
        private NetworkInfo2(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private NetworkInfo2(boolean noInit) {
        }

        private static final NetworkInfo2 defaultInstance;

        public static NetworkInfo2 getDefaultInstance() {
            return defaultInstance;
        }

        public NetworkInfo2 getDefaultInstanceForType() {
            return defaultInstance;
        }

        private NetworkInfo2(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                        case 8: {
                            bitField0_ |= 0x00000001;
                            channel_ = input.readInt32();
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

        public static com.google.protobuf.Parser<NetworkInfo2> PARSER =
                new com.google.protobuf.AbstractParser<NetworkInfo2>() {
                    public NetworkInfo2 parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new NetworkInfo2(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<NetworkInfo2> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        // optional channel = 1;
        private int channel_;
        public boolean hasChannel() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public int getChannel() {
            return channel_;
        }

        private void initFields() {
            channel_ = 0;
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
                output.writeInt32(1, channel_);
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, channel_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static NetworkInfo2 parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static NetworkInfo2 parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static NetworkInfo2 parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(NetworkInfo2 prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<NetworkInfo2, Builder>
                implements NetworkInfo2OrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                channel_ = 0;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public NetworkInfo2 getDefaultInstanceForType() {
                return NetworkInfo2.getDefaultInstance();
            }

            public NetworkInfo2 build() {
                NetworkInfo2 result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public NetworkInfo2 buildPartial() {
                NetworkInfo2 result = new NetworkInfo2(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.channel_ = channel_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(NetworkInfo2 other) {
                if (other == NetworkInfo2.getDefaultInstance()) return this;
                if (other.hasChannel()) {
                    setChannel(other.getChannel());
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                NetworkInfo2 parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (NetworkInfo2) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int channel_ = 0;
            public boolean hasChannel() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public int getChannel() {
                return channel_;
            }
            public Builder setChannel(int value) {
                channel_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder clearChannel() {
                bitField0_ = (bitField0_ & ~0x00000001);
                channel_ = 0;
                return this;
            }

        }

        static {
            defaultInstance = new NetworkInfo2(true);
            defaultInstance.initFields();
        }
    }

    public interface Config2OrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class Config2 extends com.google.protobuf.GeneratedMessageLite implements Config2OrBuilder {
        private Config2(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private Config2(boolean noInit) {
        }

        private static final Config2 defaultInstance;

        public static Config2 getDefaultInstance() {
            return defaultInstance;
        }

        public Config2 getDefaultInstanceForType() {
            return defaultInstance;
        }

        private Config2(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                        case 10: {
                            bitField0_ |= 0x00000001;
                            title_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            description_ = input.readBytes();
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

        public static com.google.protobuf.Parser<Config2> PARSER =
                new com.google.protobuf.AbstractParser<Config2>() {
                    public Config2 parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new Config2(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<Config2> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        // optional title = 1;
        private Object title_;
        public boolean hasTitle() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public String getTitle() {
            Object ref = title_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                title_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getTitleBytes() {
            Object ref = title_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                title_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        // optional description = 2;
        private Object description_;
        public boolean hasDescription() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public String getDescription() {
            Object ref = description_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                description_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getDescriptionBytes() {
            Object ref = description_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                description_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        private void initFields() {
            title_ = "";
            description_ = "";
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
                output.writeBytes(1, getTitleBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getDescriptionBytes());
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, getTitleBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, getDescriptionBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static Config2 parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Config2 parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Config2 parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(Config2 prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Config2, Builder>
                implements Config2OrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                title_ = "";
                description_ = "";
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Config2 getDefaultInstanceForType() {
                return Config2.getDefaultInstance();
            }

            public Config2 build() {
                Config2 result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public Config2 buildPartial() {
                Config2 result = new Config2(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.title_ = title_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.description_ = description_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(Config2 other) {
                if (other == Config2.getDefaultInstance()) return this;
                if (other.hasTitle()) {
                    bitField0_ |= 0x00000001;
                    title_ = other.title_;
                }
                if (other.hasDescription()) {
                    bitField0_ |= 0x00000002;
                    description_ = other.description_;
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                Config2 parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Config2) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private Object title_ = "";
            public boolean hasTitle() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public String getTitle() {
                Object ref = title_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    title_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setTitleBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                title_ = value;
                return this;
            }
            public Builder setTitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                title_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder clearTitle() {
                bitField0_ = (bitField0_ & ~0x00000001);
                title_ = "";
                return this;
            }

            private Object description_ = "";
            public boolean hasDescription() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public String getDescription() {
                Object ref = description_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    description_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setDescriptionBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                description_ = value;
                return this;
            }
            public Builder setDescription(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                description_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }
            public Builder clearDescription() {
                bitField0_ = (bitField0_ & ~0x00000002);
                description_ = "";
                return this;
            }

        }

        static {
            defaultInstance = new Config2(true);
            defaultInstance.initFields();
        }
    }

    public interface KeyValueOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class KeyValue extends com.google.protobuf.GeneratedMessageLite implements KeyValueOrBuilder {
        private KeyValue(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private KeyValue(boolean noInit) {
        }

        private static final KeyValue defaultInstance;

        public static KeyValue getDefaultInstance() {
            return defaultInstance;
        }

        public KeyValue getDefaultInstanceForType() {
            return defaultInstance;
        }

        private KeyValue(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                        case 10: {
                            bitField0_ |= 0x00000001;
                            keyword_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            value_ = input.readBytes();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            start_ = input.readInt32();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            label_ = input.readBytes();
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

        public static com.google.protobuf.Parser<KeyValue> PARSER =
                new com.google.protobuf.AbstractParser<KeyValue>() {
                    public KeyValue parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new KeyValue(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<KeyValue> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        // optional keyword = 1;
        private com.google.protobuf.ByteString keyword_;
        public boolean hasKeyword() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public com.google.protobuf.ByteString getKeyword() {
            return keyword_;
        }

        // optional value = 2;
        private com.google.protobuf.ByteString value_;
        public boolean hasValue() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public com.google.protobuf.ByteString getValue() {
            return value_;
        }

        // optional start = 3;
        private int start_;
        public boolean hasStart() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public int getStart() {
            return start_;
        }

        // optional label = 4;
        private Object label_;
        public boolean hasLabel() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public String getLabel() {
            Object ref = label_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                label_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getLabelBytes() {
            Object ref = label_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                label_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        private void initFields() {
            keyword_ = com.google.protobuf.ByteString.EMPTY;
            value_ = com.google.protobuf.ByteString.EMPTY;
            start_ = 0;
            label_ = "";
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
                output.writeBytes(1, keyword_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, value_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt32(3, start_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getLabelBytes());
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, keyword_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, value_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(3, start_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(4, getLabelBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static KeyValue parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static KeyValue parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static KeyValue parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static KeyValueBuilder newBuilder() {
            return KeyValueBuilder.create();
        }

        public KeyValueBuilder newBuilderForType() {
            return newBuilder();
        }

        public static KeyValueBuilder newBuilder(KeyValue prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public KeyValueBuilder toBuilder() {
            return newBuilder(this);
        }

        public static final class KeyValueBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<KeyValue, KeyValueBuilder>
                implements KeyValueOrBuilder {
            private KeyValueBuilder() {
            }

            private static KeyValueBuilder create() {
                return new KeyValueBuilder();
            }

            public KeyValueBuilder clear() {
                super.clear();
                keyword_ = com.google.protobuf.ByteString.EMPTY;
                value_ = com.google.protobuf.ByteString.EMPTY;
                start_ = 0;
                label_ = "";
                bitField0_ = 0;
                return this;
            }

            public KeyValueBuilder clone() {
                return create().mergeFrom(buildPartial());
            }

            public KeyValue getDefaultInstanceForType() {
                return KeyValue.getDefaultInstance();
            }

            public KeyValue build() {
                KeyValue result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public KeyValue buildPartial() {
                KeyValue result = new KeyValue(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.keyword_ = keyword_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.value_ = value_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.start_ = start_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.label_ = label_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public KeyValueBuilder mergeFrom(KeyValue other) {
                if (other == KeyValue.getDefaultInstance()) return this;
                if (other.hasKeyword()) {
                    setKeyword(other.getKeyword());
                }
                if (other.hasValue()) {
                    setValue(other.getValue());
                }
                if (other.hasStart()) {
                    setStart(other.getStart());
                }
                if (other.hasLabel()) {
                    bitField0_ |= 0x00000008;
                    label_ = other.label_;
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public KeyValueBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                KeyValue parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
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

            private int bitField0_;

            private com.google.protobuf.ByteString keyword_ = com.google.protobuf.ByteString.EMPTY;
            public boolean hasKeyword() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public com.google.protobuf.ByteString getKeyword() {
                return keyword_;
            }
            public KeyValueBuilder setKeyword(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                keyword_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }
            public KeyValueBuilder clearKeyword() {
                bitField0_ = (bitField0_ & ~0x00000001);
                keyword_ = com.google.protobuf.ByteString.EMPTY;
                return this;
            }

            private com.google.protobuf.ByteString value_ = com.google.protobuf.ByteString.EMPTY;
            public boolean hasValue() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public com.google.protobuf.ByteString getValue() {
                return value_;
            }
            public KeyValueBuilder setValue(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                value_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }
            public KeyValueBuilder clearValue() {
                bitField0_ = (bitField0_ & ~0x00000002);
                value_ = com.google.protobuf.ByteString.EMPTY;
                return this;
            }

            private int start_ = 0;
            public boolean hasStart() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public int getStart() {
                return start_;
            }
            public KeyValueBuilder setStart(int value) {
                start_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }
            public KeyValueBuilder clearStart() {
                bitField0_ = (bitField0_ & ~0x00000004);
                start_ = 0;
                return this;
            }

            private Object label_ = "";
            public boolean hasLabel() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            public String getLabel() {
                Object ref = label_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    label_ = s;
                    return s;
                }
                return (String) ref;
            }
            public KeyValueBuilder setLabelBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                label_ = value;
                return this;
            }
            public KeyValueBuilder setLabel(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                label_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }
            public KeyValueBuilder clearLabel() {
                bitField0_ = (bitField0_ & ~0x00000008);
                label_ = "";
                return this;
            }

        }

        static {
            defaultInstance = new KeyValue(true);
            defaultInstance.initFields();
        }
    }

    public interface HeartbeatOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class Heartbeat extends com.google.protobuf.GeneratedMessageLite implements HeartbeatOrBuilder {
        private Heartbeat(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private Heartbeat(boolean noInit) {
        }

        private static final Heartbeat defaultInstance;

        public static Heartbeat getDefaultInstance() {
            return defaultInstance;
        }

        public Heartbeat getDefaultInstanceForType() {
            return defaultInstance;
        }

        private Heartbeat(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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

        public static com.google.protobuf.Parser<Heartbeat> PARSER =
                new com.google.protobuf.AbstractParser<Heartbeat>() {
                    public Heartbeat parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new Heartbeat(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<Heartbeat> getParserForType() {
            return PARSER;
        }

        private void initFields() {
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
        }

        private int memoizedSerializedSize = -1;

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

        public static Heartbeat parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Heartbeat parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Heartbeat parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(Heartbeat prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Heartbeat, Builder>
                implements HeartbeatOrBuilder {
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

            public Heartbeat getDefaultInstanceForType() {
                return Heartbeat.getDefaultInstance();
            }

            public Heartbeat build() {
                Heartbeat result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public Heartbeat buildPartial() {
                Heartbeat result = new Heartbeat(this);
                return result;
            }

            public Builder mergeFrom(Heartbeat other) {
                if (other == Heartbeat.getDefaultInstance()) return this;
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                Heartbeat parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Heartbeat) e.getUnfinishedMessage();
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
            defaultInstance = new Heartbeat(true);
            defaultInstance.initFields();
        }
    }

    public interface PairOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class Pair extends com.google.protobuf.GeneratedMessageLite implements PairOrBuilder {
        private Pair(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private Pair(boolean noInit) {
        }

        private static final Pair defaultInstance;

        public static Pair getDefaultInstance() {
            return defaultInstance;
        }

        public Pair getDefaultInstanceForType() {
            return defaultInstance;
        }

        private Pair(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                        case 10: {
                            bitField0_ |= 0x00000001;
                            ssid_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            bssid_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            timezone_ = input.readBytes();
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

        public static com.google.protobuf.Parser<Pair> PARSER =
                new com.google.protobuf.AbstractParser<Pair>() {
                    public Pair parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new Pair(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<Pair> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        // optional ssid = 1;
        private Object ssid_;
        public boolean hasSsid() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public String getSsid() {
            Object ref = ssid_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                ssid_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getSsidBytes() {
            Object ref = ssid_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                ssid_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        // optional bssid = 2;
        private Object bssid_;
        public boolean hasBssid() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public String getBssid() {
            Object ref = bssid_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                bssid_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getBssidBytes() {
            Object ref = bssid_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                bssid_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }
        // optional timezone = 3;
        private Object timezone_;
        public boolean hasTimezone() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public String getTimezone() {
            Object ref = timezone_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                timezone_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getTimezoneBytes() {
            Object ref = timezone_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                timezone_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        private void initFields() {
            ssid_ = "";
            bssid_ = "";
            timezone_ = "";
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
                output.writeBytes(1, getSsidBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getBssidBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getTimezoneBytes());
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, getSsidBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, getBssidBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, getTimezoneBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static Pair parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Pair parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Pair parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(Pair prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Pair, Builder>
                implements PairOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                ssid_ = "";
                bssid_ = "";
                bitField0_ = 0;
                timezone_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Pair getDefaultInstanceForType() {
                return Pair.getDefaultInstance();
            }

            public Pair build() {
                Pair result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public Pair buildPartial() {
                Pair result = new Pair(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.ssid_ = ssid_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.bssid_ = bssid_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.timezone_ = timezone_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(Pair other) {
                if (other == Pair.getDefaultInstance()) return this;
                if (other.hasSsid()) {
                    bitField0_ |= 0x00000001;
                    ssid_ = other.ssid_;
                }
                if (other.hasBssid()) {
                    bitField0_ |= 0x00000002;
                    bssid_ = other.bssid_;
                }
                if (other.hasTimezone()) {
                    bitField0_ |= 0x00000004;
                    timezone_ = other.timezone_;
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                Pair parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Pair) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private Object ssid_ = "";
            public boolean hasSsid() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public String getSsid() {
                Object ref = ssid_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    ssid_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setSsidBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                ssid_ = value;
                return this;
            }
            public Builder setSsid(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ssid_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder clearSsid() {
                bitField0_ = (bitField0_ & ~0x00000001);
                ssid_ = "";
                return this;
            }

            private Object bssid_ = "";
            public boolean hasBssid() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public String getBssid() {
                Object ref = bssid_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    bssid_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setBssidBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                bssid_ = value;
                return this;
            }
            public Builder setBssid(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bssid_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }
            public Builder clearBssid() {
                bitField0_ = (bitField0_ & ~0x00000002);
                bssid_ = "";
                return this;
            }

            private Object timezone_ = "";
            public boolean hasTimezone() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public String getTimezone() {
                Object ref = timezone_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    timezone_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setTimezoneBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                timezone_ = value;
                return this;
            }
            public Builder setTimezone(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                timezone_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }
            public Builder clearTimezone() {
                bitField0_ = (bitField0_ & ~0x00000004);
                timezone_ = "";
                return this;
            }

        }

        static {
            defaultInstance = new Pair(true);
            defaultInstance.initFields();
        }
    }

    public interface Credentials2OrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class Credentials2 extends com.google.protobuf.GeneratedMessageLite implements Credentials2OrBuilder {
        private Credentials2(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private Credentials2(boolean noInit) {
        }

        private static final Credentials2 defaultInstance;

        public static Credentials2 getDefaultInstance() {
            return defaultInstance;
        }

        public Credentials2 getDefaultInstanceForType() {
            return defaultInstance;
        }

        private Credentials2(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                        case 10: {
                            bitField0_ |= 0x00000001;
                            label_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            timezone_ = input.readBytes();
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

        public static com.google.protobuf.Parser<Credentials2> PARSER =
                new com.google.protobuf.AbstractParser<Credentials2>() {
                    public Credentials2 parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new Credentials2(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<Credentials2> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        // optional label = 1;
        private Object label_;
        public boolean hasLabel() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public String getLabel() {
            Object ref = label_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                label_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getLabelBytes() {
            Object ref = label_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                label_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }
        // optional timezone = 2;
        private Object timezone_;
        public boolean hasTimezone() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public String getTimezone() {
            Object ref = timezone_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                timezone_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getTimezoneBytes() {
            Object ref = timezone_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                timezone_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        private void initFields() {
            label_ = "";
            timezone_ = "";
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
                output.writeBytes(1, getLabelBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getTimezoneBytes());
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, getLabelBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, getTimezoneBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static Credentials2 parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Credentials2 parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Credentials2 parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(Credentials2 prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Credentials2, Builder>
                implements Credentials2OrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                label_ = "";
                bitField0_ = 0;
                timezone_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Credentials2 getDefaultInstanceForType() {
                return Credentials2.getDefaultInstance();
            }

            public Credentials2 build() {
                Credentials2 result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public Credentials2 buildPartial() {
                Credentials2 result = new Credentials2(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.label_ = label_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.timezone_ = timezone_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(Credentials2 other) {
                if (other == Credentials2.getDefaultInstance()) return this;
                if (other.hasLabel()) {
                    bitField0_ |= 0x00000001;
                    label_ = other.label_;
                }
                if (other.hasTimezone()) {
                    bitField0_ |= 0x00000002;
                    timezone_ = other.timezone_;
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                Credentials2 parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Credentials2) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private Object label_ = "";
            public boolean hasLabel() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public String getLabel() {
                Object ref = label_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    label_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setLabelBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                label_ = value;
                return this;
            }
            public Builder setLabel(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                label_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder clearLabel() {
                bitField0_ = (bitField0_ & ~0x00000001);
                label_ = "";
                return this;
            }

            private Object timezone_ = "";
            public boolean hasTimezone() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public String getTimezone() {
                Object ref = timezone_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    timezone_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setTimezoneBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                timezone_ = value;
                return this;
            }
            public Builder setTimezone(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                timezone_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }
            public Builder clearTimezone() {
                bitField0_ = (bitField0_ & ~0x00000002);
                timezone_ = "";
                return this;
            }

        }

        static {
            defaultInstance = new Credentials2(true);
            defaultInstance.initFields();
        }
    }

    public interface ObservationOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class Observation extends com.google.protobuf.GeneratedMessageLite implements ObservationOrBuilder {
        private Observation(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private Observation(boolean noInit) {
        }

        private static final Observation defaultInstance;

        public static Observation getDefaultInstance() {
            return defaultInstance;
        }

        public Observation getDefaultInstanceForType() {
            return defaultInstance;
        }

        private Observation(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                        case 10: {
                            AccessPoint.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = accessPoint_.toBuilder();
                            }
                            accessPoint_ = input.readMessage(AccessPoint.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(accessPoint_);
                                accessPoint_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            ssid_ = input.readBytes();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            hidden_ = input.readBool();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            bssid_ = input.readBytes();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            uploadSpeed_ = input.readInt32();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x00000020;
                            downloadSpeed_ = input.readInt32();
                            break;
                        }
                        case 58: {
                            bitField0_ |= 0x00000040;
                            securityData_ = input.readBytes();
                            break;
                        }
                        case 64: {
                            bitField0_ |= 0x00000080;
                            speed_ = input.readInt32();
                            break;
                        }
                        case 74: {
                            bitField0_ |= 0x00000100;
                            encryption_ = input.readBytes();
                            break;
                        }
                        case 82: {
                            bitField0_ |= 0x00000200;
                            data_ = input.readBytes();
                            break;
                        }
                        case 88: {
                            bitField0_ |= 0x00000400;
                            signalStrength_ = input.readInt32();
                            break;
                        }
                        case 96: {
                            bitField0_ |= 0x00000800;
                            connectionSpeed_ = input.readInt32();
                            break;
                        }
                        case 106: {
                            bitField0_ |= 0x00001000;
                            device_ = input.readBytes();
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

        public static com.google.protobuf.Parser<Observation> PARSER =
                new com.google.protobuf.AbstractParser<Observation>() {
                    public Observation parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new Observation(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<Observation> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        // optional accessPoint = 1;
        private AccessPoint accessPoint_;
        public boolean hasAccessPoint() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public AccessPoint getAccessPoint() {
            return accessPoint_;
        }

        // optional ssid = 2;
        private Object ssid_;
        public boolean hasSsid() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public String getSsid() {
            Object ref = ssid_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                ssid_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getSsidBytes() {
            Object ref = ssid_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                ssid_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        // optional hidden = 3;
        private boolean hidden_;
        public boolean hasHidden() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public boolean getHidden() {
            return hidden_;
        }

        // optional bssid = 4;
        private Object bssid_;
        public boolean hasBssid() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public String getBssid() {
            Object ref = bssid_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                bssid_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getBssidBytes() {
            Object ref = bssid_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                bssid_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        // optional uploadSpeed = 5;
        private int uploadSpeed_;
        public boolean hasUploadSpeed() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public int getUploadSpeed() {
            return uploadSpeed_;
        }

        // optional downloadSpeed = 6;
        private int downloadSpeed_;
        public boolean hasDownloadSpeed() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        public int getDownloadSpeed() {
            return downloadSpeed_;
        }

        // optional securityData = 7;
        private com.google.protobuf.ByteString securityData_;
        public boolean hasSecurityData() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }
        public com.google.protobuf.ByteString getSecurityData() {
            return securityData_;
        }

        // optional speed = 8;
        private int speed_;
        public boolean hasSpeed() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }
        public int getSpeed() {
            return speed_;
        }

        // optional encryption = 9;
        private Object encryption_;
        public boolean hasEncryption() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }
        public String getEncryption() {
            Object ref = encryption_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                encryption_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getEncryptionBytes() {
            Object ref = encryption_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                encryption_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        // optional data = 10;
        private com.google.protobuf.ByteString data_;
        public boolean hasData() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }
        public com.google.protobuf.ByteString getData() {
            return data_;
        }

        // optional signalStrength = 11;
        private int signalStrength_;
        public boolean hasSignalStrength() {
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }
        public int getSignalStrength() {
            return signalStrength_;
        }

        // optional connectionSpeed = 12;
        private int connectionSpeed_;
        public boolean hasConnectionSpeed() {
            return ((bitField0_ & 0x00000800) == 0x00000800);
        }
        public int getConnectionSpeed() {
            return connectionSpeed_;
        }

        // optional device = 13;
        private Object device_;
        public boolean hasDevice() {
            return ((bitField0_ & 0x00001000) == 0x00001000);
        }
        public String getDevice() {
            Object ref = device_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                device_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getDeviceBytes() {
            Object ref = device_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                device_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        private void initFields() {
            accessPoint_ = AccessPoint.getDefaultInstance();
            ssid_ = "";
            hidden_ = false;
            bssid_ = "";
            uploadSpeed_ = 0;
            downloadSpeed_ = 0;
            securityData_ = com.google.protobuf.ByteString.EMPTY;
            speed_ = 0;
            encryption_ = "";
            data_ = com.google.protobuf.ByteString.EMPTY;
            signalStrength_ = 0;
            connectionSpeed_ = 0;
            device_ = "";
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
                output.writeMessage(1, accessPoint_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getSsidBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBool(3, hidden_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getBssidBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt32(5, uploadSpeed_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeInt32(6, downloadSpeed_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeBytes(7, securityData_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeInt32(8, speed_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeBytes(9, getEncryptionBytes());
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeBytes(10, data_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.writeInt32(11, signalStrength_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                output.writeInt32(12, connectionSpeed_);
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                output.writeBytes(13, getDeviceBytes());
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, accessPoint_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, getSsidBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream.computeBoolSize(3, hidden_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(4, getBssidBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(5, uploadSpeed_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(6, downloadSpeed_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(7, securityData_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(8, speed_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(9, getEncryptionBytes());
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(10, data_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(11, signalStrength_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(12, connectionSpeed_);
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(13, getDeviceBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static Observation parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Observation parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Observation parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(Observation prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Observation, Builder>
                implements ObservationOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                accessPoint_ = AccessPoint.getDefaultInstance();
                ssid_ = "";
                hidden_ = false;
                bssid_ = "";
                uploadSpeed_ = 0;
                downloadSpeed_ = 0;
                securityData_ = com.google.protobuf.ByteString.EMPTY;
                speed_ = 0;
                encryption_ = "";
                data_ = com.google.protobuf.ByteString.EMPTY;
                signalStrength_ = 0;
                connectionSpeed_ = 0;
                device_ = "";
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Observation getDefaultInstanceForType() {
                return Observation.getDefaultInstance();
            }

            public Observation build() {
                Observation result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public Observation buildPartial() {
                Observation result = new Observation(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.accessPoint_ = accessPoint_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.ssid_ = ssid_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.hidden_ = hidden_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.bssid_ = bssid_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.uploadSpeed_ = uploadSpeed_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.downloadSpeed_ = downloadSpeed_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.securityData_ = securityData_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.speed_ = speed_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.encryption_ = encryption_;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.data_ = data_;
                if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x00000400;
                }
                result.signalStrength_ = signalStrength_;
                if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
                    to_bitField0_ |= 0x00000800;
                }
                result.connectionSpeed_ = connectionSpeed_;
                if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
                    to_bitField0_ |= 0x00001000;
                }
                result.device_ = device_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(Observation other) {
                if (other == Observation.getDefaultInstance()) return this;
                if (other.hasAccessPoint()) {
                    mergeAccessPoint(other.getAccessPoint());
                }
                if (other.hasSsid()) {
                    bitField0_ |= 0x00000002;
                    ssid_ = other.ssid_;
                }
                if (other.hasHidden()) {
                    setHidden(other.getHidden());
                }
                if (other.hasBssid()) {
                    bitField0_ |= 0x00000008;
                    bssid_ = other.bssid_;
                }
                if (other.hasUploadSpeed()) {
                    setUploadSpeed(other.getUploadSpeed());
                }
                if (other.hasDownloadSpeed()) {
                    setDownloadSpeed(other.getDownloadSpeed());
                }
                if (other.hasSecurityData()) {
                    setSecurityData(other.getSecurityData());
                }
                if (other.hasSpeed()) {
                    setSpeed(other.getSpeed());
                }
                if (other.hasEncryption()) {
                    bitField0_ |= 0x00000100;
                    encryption_ = other.encryption_;
                }
                if (other.hasData()) {
                    setData(other.getData());
                }
                if (other.hasSignalStrength()) {
                    setSignalStrength(other.getSignalStrength());
                }
                if (other.hasConnectionSpeed()) {
                    setConnectionSpeed(other.getConnectionSpeed());
                }
                if (other.hasDevice()) {
                    bitField0_ |= 0x00001000;
                    device_ = other.device_;
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                Observation parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Observation) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private AccessPoint accessPoint_ = AccessPoint.getDefaultInstance();
            public boolean hasAccessPoint() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public AccessPoint getAccessPoint() {
                return accessPoint_;
            }
            public Builder setAccessPoint(AccessPoint value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                accessPoint_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder setAccessPoint(AccessPoint.Builder builderForValue) {
                accessPoint_ = (AccessPoint) builderForValue.build();
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder mergeAccessPoint(AccessPoint value) {
                if (((bitField0_ & 0x00000001) == 0x00000001) && accessPoint_ != AccessPoint.getDefaultInstance()) {
                    accessPoint_ = AccessPoint.newBuilder(accessPoint_).mergeFrom(value).buildPartial();
                } else {
                    accessPoint_ = value;
                }
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder clearAccessPoint() {
                bitField0_ = (bitField0_ & ~0x00000001);
                accessPoint_ = AccessPoint.getDefaultInstance();
                return this;
            }

            private Object ssid_ = "";
            public boolean hasSsid() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public String getSsid() {
                Object ref = ssid_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    ssid_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setSsidBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                ssid_ = value;
                return this;
            }
            public Builder setSsid(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ssid_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }
            public Builder clearSsid() {
                bitField0_ = (bitField0_ & ~0x00000002);
                ssid_ = "";
                return this;
            }

            private boolean hidden_ = false;
            public boolean hasHidden() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public boolean getHidden() {
                return hidden_;
            }
            public Builder setHidden(boolean value) {
                hidden_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }
            public Builder clearHidden() {
                bitField0_ = (bitField0_ & ~0x00000004);
                hidden_ = false;
                return this;
            }

            private Object bssid_ = "";
            public boolean hasBssid() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            public String getBssid() {
                Object ref = bssid_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    bssid_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setBssidBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                bssid_ = value;
                return this;
            }
            public Builder setBssid(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bssid_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }
            public Builder clearBssid() {
                bitField0_ = (bitField0_ & ~0x00000008);
                bssid_ = "";
                return this;
            }

            private int uploadSpeed_ = 0;
            public boolean hasUploadSpeed() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            public int getUploadSpeed() {
                return uploadSpeed_;
            }
            public Builder setUploadSpeed(int value) {
                uploadSpeed_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }
            public Builder clearUploadSpeed() {
                bitField0_ = (bitField0_ & ~0x00000010);
                uploadSpeed_ = 0;
                return this;
            }

            private int downloadSpeed_ = 0;
            public boolean hasDownloadSpeed() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }
            public int getDownloadSpeed() {
                return downloadSpeed_;
            }
            public Builder setDownloadSpeed(int value) {
                downloadSpeed_ = value;
                bitField0_ |= 0x00000020;
                return this;
            }
            public Builder clearDownloadSpeed() {
                bitField0_ = (bitField0_ & ~0x00000020);
                downloadSpeed_ = 0;
                return this;
            }

            private com.google.protobuf.ByteString securityData_ = com.google.protobuf.ByteString.EMPTY;
            public boolean hasSecurityData() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }
            public com.google.protobuf.ByteString getSecurityData() {
                return securityData_;
            }
            public Builder setSecurityData(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                securityData_ = value;
                bitField0_ |= 0x00000040;
                return this;
            }
            public Builder clearSecurityData() {
                bitField0_ = (bitField0_ & ~0x00000040);
                securityData_ = com.google.protobuf.ByteString.EMPTY;
                return this;
            }

            private int speed_ = 0;
            public boolean hasSpeed() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }
            public int getSpeed() {
                return speed_;
            }
            public Builder setSpeed(int value) {
                speed_ = value;
                bitField0_ |= 0x00000080;
                return this;
            }
            public Builder clearSpeed() {
                bitField0_ = (bitField0_ & ~0x00000080);
                speed_ = 0;
                return this;
            }

            private Object encryption_ = "";
            public boolean hasEncryption() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }
            public String getEncryption() {
                Object ref = encryption_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    encryption_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setEncryptionBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                encryption_ = value;
                return this;
            }
            public Builder setEncryption(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                encryption_ = value;
                bitField0_ |= 0x00000100;
                return this;
            }
            public Builder clearEncryption() {
                bitField0_ = (bitField0_ & ~0x00000100);
                encryption_ = "";
                return this;
            }

            private com.google.protobuf.ByteString data_ = com.google.protobuf.ByteString.EMPTY;
            public boolean hasData() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }
            public com.google.protobuf.ByteString getData() {
                return data_;
            }
            public Builder setData(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                data_ = value;
                bitField0_ |= 0x00000200;
                return this;
            }
            public Builder clearData() {
                bitField0_ = (bitField0_ & ~0x00000200);
                data_ = com.google.protobuf.ByteString.EMPTY;
                return this;
            }

            private int signalStrength_ = 0;
            public boolean hasSignalStrength() {
                return ((bitField0_ & 0x00000400) == 0x00000400);
            }
            public int getSignalStrength() {
                return signalStrength_;
            }
            public Builder setSignalStrength(int value) {
                signalStrength_ = value;
                bitField0_ |= 0x00000400;
                return this;
            }
            public Builder clearSignalStrength() {
                bitField0_ = (bitField0_ & ~0x00000400);
                signalStrength_ = 0;
                return this;
            }

            private int connectionSpeed_ = 0;
            public boolean hasConnectionSpeed() {
                return ((bitField0_ & 0x00000800) == 0x00000800);
            }
            public int getConnectionSpeed() {
                return connectionSpeed_;
            }
            public Builder setConnectionSpeed(int value) {
                connectionSpeed_ = value;
                bitField0_ |= 0x00000800;
                return this;
            }
            public Builder clearConnectionSpeed() {
                bitField0_ = (bitField0_ & ~0x00000800);
                connectionSpeed_ = 0;
                return this;
            }

            private Object device_ = "";
            public boolean hasDevice() {
                return ((bitField0_ & 0x00001000) == 0x00001000);
            }
            public String getDevice() {
                Object ref = device_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    device_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setDeviceBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00001000;
                device_ = value;
                return this;
            }
            public Builder setDevice(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                device_ = value;
                bitField0_ |= 0x00001000;
                return this;
            }
            public Builder clearDevice() {
                bitField0_ = (bitField0_ & ~0x00001000);
                device_ = "";
                return this;
            }

        }

        static {
            defaultInstance = new Observation(true);
            defaultInstance.initFields();
        }
    }

    public enum SecurityType implements com.google.protobuf.Internal.EnumLite {
        PASSWORD(0, 1),
        OPEN(1, 2);

        public static final int PASSWORD_VALUE = 1;
        public static final int OPEN_VALUE = 2;

        public final int getNumber() {
            return value;
        }

        public static SecurityType valueOf(int value) {
            switch (value) {
                case 1: return PASSWORD;
                case 2: return OPEN;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<SecurityType> internalGetValueMap() {
            return internalValueMap;
        }
        private static com.google.protobuf.Internal.EnumLiteMap<SecurityType> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<SecurityType>() {
                    public SecurityType findValueByNumber(int number) {
                        return SecurityType.valueOf(number);
                    }
                };

        private final int value;

        private SecurityType(int index, int value) {
            this.value = value;
        }
    }

    public interface CoordinatesOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class Coordinates extends com.google.protobuf.GeneratedMessageLite implements CoordinatesOrBuilder {
        private Coordinates(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private Coordinates(boolean noInit) {
        }

        private static final Coordinates defaultInstance;

        public static Coordinates getDefaultInstance() {
            return defaultInstance;
        }

        public Coordinates getDefaultInstanceForType() {
            return defaultInstance;
        }

        private Coordinates(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                        case 10: {
                            bitField0_ |= 0x00000001;
                            timezone_ = input.readBytes();
                            break;
                        }
                        case 17: {
                            bitField0_ |= 0x00000002;
                            endLatitude_ = input.readDouble();
                            break;
                        }
                        case 25: {
                            bitField0_ |= 0x00000004;
                            endLongitude_ = input.readDouble();
                            break;
                        }
                        case 33: {
                            bitField0_ |= 0x00000008;
                            startLatitude_ = input.readDouble();
                            break;
                        }
                        case 41: {
                            bitField0_ |= 0x00000010;
                            startLongitude_ = input.readDouble();
                            break;
                        }
                        case 49: {
                            bitField0_ |= 0x00000020;
                            latitude1_ = input.readDouble();
                            break;
                        }
                        case 57: {
                            bitField0_ |= 0x00000040;
                            longitude1_ = input.readDouble();
                            break;
                        }
                        case 65: {
                            bitField0_ |= 0x00000080;
                            latitude2_ = input.readDouble();
                            break;
                        }
                        case 73: {
                            bitField0_ |= 0x00000100;
                            longitude2_ = input.readDouble();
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

        public static com.google.protobuf.Parser<Coordinates> PARSER =
                new com.google.protobuf.AbstractParser<Coordinates>() {
                    public Coordinates parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new Coordinates(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<Coordinates> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        // optional timezone = 1;
        private Object timezone_;
        public boolean hasTimezone() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public String getTimezone() {
            Object ref = timezone_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                timezone_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getTimezoneBytes() {
            Object ref = timezone_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                timezone_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        // optional endLatitude = 2;
        private double endLatitude_;
        public boolean hasEndLatitude() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public double getEndLatitude() {
            return endLatitude_;
        }

        // optional endLongitude = 3;
        private double endLongitude_;
        public boolean hasEndLongitude() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public double getEndLongitude() {
            return endLongitude_;
        }

        // optional startLatitude = 4;
        private double startLatitude_;
        public boolean hasStartLatitude() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public double getStartLatitude() {
            return startLatitude_;
        }

        // optional startLongitude = 5;
        private double startLongitude_;
        public boolean hasStartLongitude() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public double getStartLongitude() {
            return startLongitude_;
        }

        // optional latitude1 = 6;
        private double latitude1_;
        public boolean hasLatitude1() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        public double getLatitude1() {
            return latitude1_;
        }

        // optional longitude1 = 7;
        private double longitude1_;
        public boolean hasLongitude1() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }
        public double getLongitude1() {
            return longitude1_;
        }

        // optional latitude2 = 8;
        private double latitude2_;
        public boolean hasLatitude2() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }
        public double getLatitude2() {
            return latitude2_;
        }

        // optional longitude2 = 9;
        private double longitude2_;
        public boolean hasLongitude2() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }
        public double getLongitude2() {
            return longitude2_;
        }

        private void initFields() {
            timezone_ = "";
            endLatitude_ = 0D;
            endLongitude_ = 0D;
            startLatitude_ = 0D;
            startLongitude_ = 0D;
            latitude1_ = 0D;
            longitude1_ = 0D;
            latitude2_ = 0D;
            longitude2_ = 0D;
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
                output.writeBytes(1, getTimezoneBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeDouble(2, endLatitude_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeDouble(3, endLongitude_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeDouble(4, startLatitude_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeDouble(5, startLongitude_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeDouble(6, latitude1_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeDouble(7, longitude1_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeDouble(8, latitude2_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeDouble(9, longitude2_);
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, getTimezoneBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(2, endLatitude_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(3, endLongitude_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(4, startLatitude_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(5, startLongitude_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(6, latitude1_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(7, longitude1_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(8, latitude2_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(9, longitude2_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static Coordinates parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Coordinates parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Coordinates parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(Coordinates prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Coordinates, Builder>
                implements CoordinatesOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                timezone_ = "";
                endLatitude_ = 0D;
                endLongitude_ = 0D;
                startLatitude_ = 0D;
                startLongitude_ = 0D;
                latitude1_ = 0D;
                longitude1_ = 0D;
                latitude2_ = 0D;
                longitude2_ = 0D;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Coordinates getDefaultInstanceForType() {
                return Coordinates.getDefaultInstance();
            }

            public Coordinates build() {
                Coordinates result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public Coordinates buildPartial() {
                Coordinates result = new Coordinates(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.timezone_ = timezone_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.endLatitude_ = endLatitude_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.endLongitude_ = endLongitude_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.startLatitude_ = startLatitude_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.startLongitude_ = startLongitude_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.latitude1_ = latitude1_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.longitude1_ = longitude1_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.latitude2_ = latitude2_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.longitude2_ = longitude2_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(Coordinates other) {
                if (other == Coordinates.getDefaultInstance()) return this;
                if (other.hasTimezone()) {
                    bitField0_ |= 0x00000001;
                    timezone_ = other.timezone_;
                }
                if (other.hasEndLatitude()) {
                    setEndLatitude(other.getEndLatitude());
                }
                if (other.hasEndLongitude()) {
                    setEndLongitude(other.getEndLongitude());
                }
                if (other.hasStartLatitude()) {
                    setStartLatitude(other.getStartLatitude());
                }
                if (other.hasStartLongitude()) {
                    setStartLongitude(other.getStartLongitude());
                }
                if (other.hasLatitude1()) {
                    setLatitude1(other.getLatitude1());
                }
                if (other.hasLongitude1()) {
                    setLongitude1(other.getLongitude1());
                }
                if (other.hasLatitude2()) {
                    setLatitude2(other.getLatitude2());
                }
                if (other.hasLongitude2()) {
                    setLongitude2(other.getLongitude2());
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                Coordinates parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Coordinates) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private Object timezone_ = "";
            public boolean hasTimezone() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public String getTimezone() {
                Object ref = timezone_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    timezone_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setTimezoneBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                timezone_ = value;
                return this;
            }
            public Builder setTimezone(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                timezone_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder clearTimezone() {
                bitField0_ = (bitField0_ & ~0x00000001);
                timezone_ = "";
                return this;
            }

            private double endLatitude_ = 0D;
            public boolean hasEndLatitude() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public double getEndLatitude() {
                return endLatitude_;
            }
            public Builder setEndLatitude(double value) {
                endLatitude_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }
            public Builder clearEndLatitude() {
                bitField0_ = (bitField0_ & ~0x00000002);
                endLatitude_ = 0D;
                return this;
            }

            private double endLongitude_ = 0D;
            public boolean hasEndLongitude() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public double getEndLongitude() {
                return endLongitude_;
            }
            public Builder setEndLongitude(double value) {
                endLongitude_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }
            public Builder clearEndLongitude() {
                bitField0_ = (bitField0_ & ~0x00000004);
                endLongitude_ = 0D;
                return this;
            }

            private double startLatitude_ = 0D;
            public boolean hasStartLatitude() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            public double getStartLatitude() {
                return startLatitude_;
            }
            public Builder setStartLatitude(double value) {
                startLatitude_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }
            public Builder clearStartLatitude() {
                bitField0_ = (bitField0_ & ~0x00000008);
                startLatitude_ = 0D;
                return this;
            }

            private double startLongitude_ = 0D;
            public boolean hasStartLongitude() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            public double getStartLongitude() {
                return startLongitude_;
            }
            public Builder setStartLongitude(double value) {
                startLongitude_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }
            public Builder clearStartLongitude() {
                bitField0_ = (bitField0_ & ~0x00000010);
                startLongitude_ = 0D;
                return this;
            }

            private double latitude1_ = 0D;
            public boolean hasLatitude1() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }
            public double getLatitude1() {
                return latitude1_;
            }
            public Builder setLatitude1(double value) {
                latitude1_ = value;
                bitField0_ |= 0x00000020;
                return this;
            }
            public Builder clearLatitude1() {
                bitField0_ = (bitField0_ & ~0x00000020);
                latitude1_ = 0D;
                return this;
            }

            private double longitude1_ = 0D;
            public boolean hasLongitude1() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }
            public double getLongitude1() {
                return longitude1_;
            }
            public Builder setLongitude1(double value) {
                longitude1_ = value;
                bitField0_ |= 0x00000040;
                return this;
            }
            public Builder clearLongitude1() {
                bitField0_ = (bitField0_ & ~0x00000040);
                longitude1_ = 0D;
                return this;
            }

            private double latitude2_ = 0D;
            public boolean hasLatitude2() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }
            public double getLatitude2() {
                return latitude2_;
            }
            public Builder setLatitude2(double value) {
                latitude2_ = value;
                bitField0_ |= 0x00000080;
                return this;
            }
            public Builder clearLatitude2() {
                bitField0_ = (bitField0_ & ~0x00000080);
                latitude2_ = 0D;
                return this;
            }

            private double longitude2_ = 0D;
            public boolean hasLongitude2() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }
            public double getLongitude2() {
                return longitude2_;
            }
            public Builder setLongitude2(double value) {
                longitude2_ = value;
                bitField0_ |= 0x00000100;
                return this;
            }
            public Builder clearLongitude2() {
                bitField0_ = (bitField0_ & ~0x00000100);
                longitude2_ = 0D;
                return this;
            }

        }

        static {
            defaultInstance = new Coordinates(true);
            defaultInstance.initFields();
        }
    }

    public interface ResultListOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class ResultList extends com.google.protobuf.GeneratedMessageLite implements ResultListOrBuilder {
        private ResultList(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private ResultList(boolean noInit) {
        }

        private static final ResultList defaultInstance;

        public static ResultList getDefaultInstance() {
            return defaultInstance;
        }

        public ResultList getDefaultInstanceForType() {
            return defaultInstance;
        }

        private ResultList(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                        case 10: {
                            if ((mutable_bitField0_ & 0x00000001) != 0x00000001) {
                                accessPoints_ = new java.util.ArrayList<AccessPoint>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            accessPoints_.add(input.readMessage(AccessPoint.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                    accessPoints_ = java.util.Collections.unmodifiableList(accessPoints_);
                }
                makeExtensionsImmutable();
            }
        }

        public static com.google.protobuf.Parser<ResultList> PARSER =
                new com.google.protobuf.AbstractParser<ResultList>() {
                    public ResultList parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new ResultList(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<ResultList> getParserForType() {
            return PARSER;
        }

        // repeated accessPoints = 1;
        private java.util.List<AccessPoint> accessPoints_;
        public java.util.List<AccessPoint> getAccessPointsList() {
            return accessPoints_;
        }
        /** Same list as getAccessPointsList(); callers read it under the field name. */
        public java.util.List<AccessPoint> getAccessPoints() {
            return accessPoints_;
        }
        public int getAccessPointsCount() {
            return accessPoints_.size();
        }
        public AccessPoint getAccessPoints(int index) {
            return accessPoints_.get(index);
        }

        private void initFields() {
            accessPoints_ = java.util.Collections.emptyList();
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
            for (int i = 0; i < accessPoints_.size(); i++) {
                output.writeMessage(1, accessPoints_.get(i));
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < accessPoints_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, accessPoints_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static ResultList parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ResultList parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ResultList parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(ResultList prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ResultList, Builder>
                implements ResultListOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                accessPoints_ = java.util.Collections.emptyList();
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public ResultList getDefaultInstanceForType() {
                return ResultList.getDefaultInstance();
            }

            public ResultList build() {
                ResultList result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public ResultList buildPartial() {
                ResultList result = new ResultList(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    accessPoints_ = java.util.Collections.unmodifiableList(accessPoints_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.accessPoints_ = accessPoints_;
                return result;
            }

            public Builder mergeFrom(ResultList other) {
                if (other == ResultList.getDefaultInstance()) return this;
                if (!other.accessPoints_.isEmpty()) {
                    if (accessPoints_.isEmpty()) {
                        accessPoints_ = other.accessPoints_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureAccessPointsIsMutable();
                        accessPoints_.addAll(other.accessPoints_);
                    }
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                ResultList parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (ResultList) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private java.util.List<AccessPoint> accessPoints_ = java.util.Collections.emptyList();
            private void ensureAccessPointsIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    accessPoints_ = new java.util.ArrayList<AccessPoint>(accessPoints_);
                    bitField0_ |= 0x00000001;
                }
            }
            public java.util.List<AccessPoint> getAccessPointsList() {
                return java.util.Collections.unmodifiableList(accessPoints_);
            }
            public int getAccessPointsCount() {
                return accessPoints_.size();
            }
            public Builder addAccessPoints(AccessPoint value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureAccessPointsIsMutable();
                accessPoints_.add(value);
                return this;
            }
            public Builder addAccessPoints(AccessPoint.Builder builderForValue) {
                ensureAccessPointsIsMutable();
                accessPoints_.add((AccessPoint) builderForValue.build());
                return this;
            }
            public Builder addAllAccessPoints(Iterable<? extends AccessPoint> values) {
                ensureAccessPointsIsMutable();
                com.google.protobuf.GeneratedMessageLite.Builder.addAll(values, accessPoints_);
                return this;
            }
            public Builder clearAccessPoints() {
                accessPoints_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

        }

        static {
            defaultInstance = new ResultList(true);
            defaultInstance.initFields();
        }
    }

    public interface AccessPointOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class AccessPoint extends com.google.protobuf.GeneratedMessageLite implements AccessPointOrBuilder {
        private AccessPoint(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private AccessPoint(boolean noInit) {
        }

        private static final AccessPoint defaultInstance;

        public static AccessPoint getDefaultInstance() {
            return defaultInstance;
        }

        public AccessPoint getDefaultInstanceForType() {
            return defaultInstance;
        }

        private AccessPoint(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                        case 10: {
                            bitField0_ |= 0x00000001;
                            ssid_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            bssid_ = input.readBytes();
                            break;
                        }
                        case 24: {
                            int rawValue = input.readEnum();
                            HotspotSecurity value = HotspotSecurity.valueOf(rawValue);
                            if (value != null) {
                                bitField0_ |= 0x00000004;
                                security_ = value;
                            }
                            break;
                        }
                        case 33: {
                            bitField0_ |= 0x00000008;
                            latitude_ = input.readDouble();
                            break;
                        }
                        case 41: {
                            bitField0_ |= 0x00000010;
                            longitude_ = input.readDouble();
                            break;
                        }
                        case 50: {
                            bitField0_ |= 0x00000020;
                            vendor_ = input.readBytes();
                            break;
                        }
                        case 61: {
                            bitField0_ |= 0x00000040;
                            accuracy_ = input.readFloat();
                            break;
                        }
                        case 66: {
                            bitField0_ |= 0x00000080;
                            model_ = input.readBytes();
                            break;
                        }
                        case 74: {
                            bitField0_ |= 0x00000100;
                            label_ = input.readBytes();
                            break;
                        }
                        case 80: {
                            bitField0_ |= 0x00000200;
                            signal_ = input.readInt32();
                            break;
                        }
                        case 88: {
                            bitField0_ |= 0x00000400;
                            channel_ = input.readInt32();
                            break;
                        }
                        case 96: {
                            bitField0_ |= 0x00000800;
                            frequency_ = input.readInt32();
                            break;
                        }
                        case 106: {
                            bitField0_ |= 0x00001000;
                            hotspotId_ = input.readBytes();
                            break;
                        }
                        case 112: {
                            int rawValue = input.readEnum();
                            SecurityType value = SecurityType.valueOf(rawValue);
                            if (value != null) {
                                bitField0_ |= 0x00002000;
                                securityType_ = value;
                            }
                            break;
                        }
                        case 125: {
                            bitField0_ |= 0x00004000;
                            rating_ = input.readFloat();
                            break;
                        }
                        case 130: {
                            bitField0_ |= 0x00008000;
                            venueName_ = input.readBytes();
                            break;
                        }
                        case 138: {
                            bitField0_ |= 0x00010000;
                            address_ = input.readBytes();
                            break;
                        }
                        case 146: {
                            bitField0_ |= 0x00020000;
                            category_ = input.readBytes();
                            break;
                        }
                        case 152: {
                            bitField0_ |= 0x00040000;
                            quality_ = input.readInt32();
                            break;
                        }
                        case 162: {
                            bitField0_ |= 0x00080000;
                            description_ = input.readBytes();
                            break;
                        }
                        case 168: {
                            bitField0_ |= 0x00100000;
                            portalType_ = input.readInt32();
                            break;
                        }
                        case 178: {
                            bitField0_ |= 0x00200000;
                            id_ = input.readBytes();
                            break;
                        }
                        case 184: {
                            bitField0_ |= 0x00400000;
                            count_ = input.readInt32();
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

        public static com.google.protobuf.Parser<AccessPoint> PARSER =
                new com.google.protobuf.AbstractParser<AccessPoint>() {
                    public AccessPoint parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new AccessPoint(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<AccessPoint> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        // optional ssid = 1;
        private Object ssid_;
        public boolean hasSsid() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public String getSsid() {
            Object ref = ssid_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                ssid_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getSsidBytes() {
            Object ref = ssid_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                ssid_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        // optional bssid = 2;
        private Object bssid_;
        public boolean hasBssid() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public String getBssid() {
            Object ref = bssid_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                bssid_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getBssidBytes() {
            Object ref = bssid_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                bssid_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        // optional security = 3;
        private HotspotSecurity security_;
        public boolean hasSecurity() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public HotspotSecurity getSecurity() {
            return security_;
        }

        // optional latitude = 4;
        private double latitude_;
        public boolean hasLatitude() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public double getLatitude() {
            return latitude_;
        }

        // optional longitude = 5;
        private double longitude_;
        public boolean hasLongitude() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public double getLongitude() {
            return longitude_;
        }

        // optional vendor = 6;
        private Object vendor_;
        public boolean hasVendor() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        public String getVendor() {
            Object ref = vendor_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                vendor_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getVendorBytes() {
            Object ref = vendor_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                vendor_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        // optional accuracy = 7;
        private float accuracy_;
        public boolean hasAccuracy() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }
        public float getAccuracy() {
            return accuracy_;
        }

        // optional model = 8;
        private Object model_;
        public boolean hasModel() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }
        public String getModel() {
            Object ref = model_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                model_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getModelBytes() {
            Object ref = model_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                model_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        // optional label = 9;
        private Object label_;
        public boolean hasLabel() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }
        public String getLabel() {
            Object ref = label_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                label_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getLabelBytes() {
            Object ref = label_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                label_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        // optional signal = 10;
        private int signal_;
        public boolean hasSignal() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }
        public int getSignal() {
            return signal_;
        }

        // optional channel = 11;
        private int channel_;
        public boolean hasChannel() {
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }
        public int getChannel() {
            return channel_;
        }

        // optional frequency = 12;
        private int frequency_;
        public boolean hasFrequency() {
            return ((bitField0_ & 0x00000800) == 0x00000800);
        }
        public int getFrequency() {
            return frequency_;
        }

        // optional hotspotId = 13;
        private Object hotspotId_;
        public boolean hasHotspotId() {
            return ((bitField0_ & 0x00001000) == 0x00001000);
        }
        public String getHotspotId() {
            Object ref = hotspotId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                hotspotId_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getHotspotIdBytes() {
            Object ref = hotspotId_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                hotspotId_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        // optional securityType = 14;
        private SecurityType securityType_;
        public boolean hasSecurityType() {
            return ((bitField0_ & 0x00002000) == 0x00002000);
        }
        public SecurityType getSecurityType() {
            return securityType_;
        }

        // optional rating = 15;
        private float rating_;
        public boolean hasRating() {
            return ((bitField0_ & 0x00004000) == 0x00004000);
        }
        public float getRating() {
            return rating_;
        }

        // optional venueName = 16;
        private Object venueName_;
        public boolean hasVenueName() {
            return ((bitField0_ & 0x00008000) == 0x00008000);
        }
        public String getVenueName() {
            Object ref = venueName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                venueName_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getVenueNameBytes() {
            Object ref = venueName_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                venueName_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        // optional address = 17;
        private Object address_;
        public boolean hasAddress() {
            return ((bitField0_ & 0x00010000) == 0x00010000);
        }
        public String getAddress() {
            Object ref = address_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                address_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getAddressBytes() {
            Object ref = address_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                address_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        // optional category = 18;
        private Object category_;
        public boolean hasCategory() {
            return ((bitField0_ & 0x00020000) == 0x00020000);
        }
        public String getCategory() {
            Object ref = category_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                category_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getCategoryBytes() {
            Object ref = category_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                category_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        // optional quality = 19;
        private int quality_;
        public boolean hasQuality() {
            return ((bitField0_ & 0x00040000) == 0x00040000);
        }
        public int getQuality() {
            return quality_;
        }

        // optional description = 20;
        private Object description_;
        public boolean hasDescription() {
            return ((bitField0_ & 0x00080000) == 0x00080000);
        }
        public String getDescription() {
            Object ref = description_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                description_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getDescriptionBytes() {
            Object ref = description_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                description_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        // optional portalType = 21;
        private int portalType_;
        public boolean hasPortalType() {
            return ((bitField0_ & 0x00100000) == 0x00100000);
        }
        public int getPortalType() {
            return portalType_;
        }

        // optional id = 22;
        private Object id_;
        public boolean hasId() {
            return ((bitField0_ & 0x00200000) == 0x00200000);
        }
        public String getId() {
            Object ref = id_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                id_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getIdBytes() {
            Object ref = id_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                id_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        // optional count = 23;
        private int count_;
        public boolean hasCount() {
            return ((bitField0_ & 0x00400000) == 0x00400000);
        }
        public int getCount() {
            return count_;
        }

        private void initFields() {
            ssid_ = "";
            bssid_ = "";
            security_ = HotspotSecurity.values()[0];
            latitude_ = 0D;
            longitude_ = 0D;
            vendor_ = "";
            accuracy_ = 0F;
            model_ = "";
            label_ = "";
            signal_ = 0;
            channel_ = 0;
            frequency_ = 0;
            hotspotId_ = "";
            securityType_ = SecurityType.values()[0];
            rating_ = 0F;
            venueName_ = "";
            address_ = "";
            category_ = "";
            quality_ = 0;
            description_ = "";
            portalType_ = 0;
            id_ = "";
            count_ = 0;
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
                output.writeBytes(1, getSsidBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getBssidBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeEnum(3, security_.getNumber());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeDouble(4, latitude_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeDouble(5, longitude_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeBytes(6, getVendorBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeFloat(7, accuracy_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeBytes(8, getModelBytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeBytes(9, getLabelBytes());
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeInt32(10, signal_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.writeInt32(11, channel_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                output.writeInt32(12, frequency_);
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                output.writeBytes(13, getHotspotIdBytes());
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                output.writeEnum(14, securityType_.getNumber());
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                output.writeFloat(15, rating_);
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                output.writeBytes(16, getVenueNameBytes());
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                output.writeBytes(17, getAddressBytes());
            }
            if (((bitField0_ & 0x00020000) == 0x00020000)) {
                output.writeBytes(18, getCategoryBytes());
            }
            if (((bitField0_ & 0x00040000) == 0x00040000)) {
                output.writeInt32(19, quality_);
            }
            if (((bitField0_ & 0x00080000) == 0x00080000)) {
                output.writeBytes(20, getDescriptionBytes());
            }
            if (((bitField0_ & 0x00100000) == 0x00100000)) {
                output.writeInt32(21, portalType_);
            }
            if (((bitField0_ & 0x00200000) == 0x00200000)) {
                output.writeBytes(22, getIdBytes());
            }
            if (((bitField0_ & 0x00400000) == 0x00400000)) {
                output.writeInt32(23, count_);
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, getSsidBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, getBssidBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream.computeEnumSize(3, security_.getNumber());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(4, latitude_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(5, longitude_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(6, getVendorBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += com.google.protobuf.CodedOutputStream.computeFloatSize(7, accuracy_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(8, getModelBytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(9, getLabelBytes());
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(10, signal_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(11, channel_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(12, frequency_);
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(13, getHotspotIdBytes());
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                size += com.google.protobuf.CodedOutputStream.computeEnumSize(14, securityType_.getNumber());
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                size += com.google.protobuf.CodedOutputStream.computeFloatSize(15, rating_);
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(16, getVenueNameBytes());
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(17, getAddressBytes());
            }
            if (((bitField0_ & 0x00020000) == 0x00020000)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(18, getCategoryBytes());
            }
            if (((bitField0_ & 0x00040000) == 0x00040000)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(19, quality_);
            }
            if (((bitField0_ & 0x00080000) == 0x00080000)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(20, getDescriptionBytes());
            }
            if (((bitField0_ & 0x00100000) == 0x00100000)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(21, portalType_);
            }
            if (((bitField0_ & 0x00200000) == 0x00200000)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(22, getIdBytes());
            }
            if (((bitField0_ & 0x00400000) == 0x00400000)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(23, count_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static AccessPoint parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AccessPoint parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static AccessPoint parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(AccessPoint prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<AccessPoint, Builder>
                implements AccessPointOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                ssid_ = "";
                bssid_ = "";
                security_ = HotspotSecurity.values()[0];
                latitude_ = 0D;
                longitude_ = 0D;
                vendor_ = "";
                accuracy_ = 0F;
                model_ = "";
                label_ = "";
                signal_ = 0;
                channel_ = 0;
                frequency_ = 0;
                hotspotId_ = "";
                securityType_ = SecurityType.values()[0];
                rating_ = 0F;
                venueName_ = "";
                address_ = "";
                category_ = "";
                quality_ = 0;
                description_ = "";
                portalType_ = 0;
                id_ = "";
                count_ = 0;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public AccessPoint getDefaultInstanceForType() {
                return AccessPoint.getDefaultInstance();
            }

            public AccessPoint build() {
                AccessPoint result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public AccessPoint buildPartial() {
                AccessPoint result = new AccessPoint(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.ssid_ = ssid_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.bssid_ = bssid_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.security_ = security_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.latitude_ = latitude_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.longitude_ = longitude_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.vendor_ = vendor_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.accuracy_ = accuracy_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.model_ = model_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.label_ = label_;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.signal_ = signal_;
                if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x00000400;
                }
                result.channel_ = channel_;
                if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
                    to_bitField0_ |= 0x00000800;
                }
                result.frequency_ = frequency_;
                if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
                    to_bitField0_ |= 0x00001000;
                }
                result.hotspotId_ = hotspotId_;
                if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
                    to_bitField0_ |= 0x00002000;
                }
                result.securityType_ = securityType_;
                if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
                    to_bitField0_ |= 0x00004000;
                }
                result.rating_ = rating_;
                if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
                    to_bitField0_ |= 0x00008000;
                }
                result.venueName_ = venueName_;
                if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
                    to_bitField0_ |= 0x00010000;
                }
                result.address_ = address_;
                if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
                    to_bitField0_ |= 0x00020000;
                }
                result.category_ = category_;
                if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
                    to_bitField0_ |= 0x00040000;
                }
                result.quality_ = quality_;
                if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
                    to_bitField0_ |= 0x00080000;
                }
                result.description_ = description_;
                if (((from_bitField0_ & 0x00100000) == 0x00100000)) {
                    to_bitField0_ |= 0x00100000;
                }
                result.portalType_ = portalType_;
                if (((from_bitField0_ & 0x00200000) == 0x00200000)) {
                    to_bitField0_ |= 0x00200000;
                }
                result.id_ = id_;
                if (((from_bitField0_ & 0x00400000) == 0x00400000)) {
                    to_bitField0_ |= 0x00400000;
                }
                result.count_ = count_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(AccessPoint other) {
                if (other == AccessPoint.getDefaultInstance()) return this;
                if (other.hasSsid()) {
                    bitField0_ |= 0x00000001;
                    ssid_ = other.ssid_;
                }
                if (other.hasBssid()) {
                    bitField0_ |= 0x00000002;
                    bssid_ = other.bssid_;
                }
                if (other.hasSecurity()) {
                    setSecurity(other.getSecurity());
                }
                if (other.hasLatitude()) {
                    setLatitude(other.getLatitude());
                }
                if (other.hasLongitude()) {
                    setLongitude(other.getLongitude());
                }
                if (other.hasVendor()) {
                    bitField0_ |= 0x00000020;
                    vendor_ = other.vendor_;
                }
                if (other.hasAccuracy()) {
                    setAccuracy(other.getAccuracy());
                }
                if (other.hasModel()) {
                    bitField0_ |= 0x00000080;
                    model_ = other.model_;
                }
                if (other.hasLabel()) {
                    bitField0_ |= 0x00000100;
                    label_ = other.label_;
                }
                if (other.hasSignal()) {
                    setSignal(other.getSignal());
                }
                if (other.hasChannel()) {
                    setChannel(other.getChannel());
                }
                if (other.hasFrequency()) {
                    setFrequency(other.getFrequency());
                }
                if (other.hasHotspotId()) {
                    bitField0_ |= 0x00001000;
                    hotspotId_ = other.hotspotId_;
                }
                if (other.hasSecurityType()) {
                    setSecurityType(other.getSecurityType());
                }
                if (other.hasRating()) {
                    setRating(other.getRating());
                }
                if (other.hasVenueName()) {
                    bitField0_ |= 0x00008000;
                    venueName_ = other.venueName_;
                }
                if (other.hasAddress()) {
                    bitField0_ |= 0x00010000;
                    address_ = other.address_;
                }
                if (other.hasCategory()) {
                    bitField0_ |= 0x00020000;
                    category_ = other.category_;
                }
                if (other.hasQuality()) {
                    setQuality(other.getQuality());
                }
                if (other.hasDescription()) {
                    bitField0_ |= 0x00080000;
                    description_ = other.description_;
                }
                if (other.hasPortalType()) {
                    setPortalType(other.getPortalType());
                }
                if (other.hasId()) {
                    bitField0_ |= 0x00200000;
                    id_ = other.id_;
                }
                if (other.hasCount()) {
                    setCount(other.getCount());
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                AccessPoint parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (AccessPoint) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private Object ssid_ = "";
            public boolean hasSsid() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public String getSsid() {
                Object ref = ssid_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    ssid_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setSsidBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                ssid_ = value;
                return this;
            }
            public Builder setSsid(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ssid_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder clearSsid() {
                bitField0_ = (bitField0_ & ~0x00000001);
                ssid_ = "";
                return this;
            }

            private Object bssid_ = "";
            public boolean hasBssid() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public String getBssid() {
                Object ref = bssid_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    bssid_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setBssidBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                bssid_ = value;
                return this;
            }
            public Builder setBssid(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bssid_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }
            public Builder clearBssid() {
                bitField0_ = (bitField0_ & ~0x00000002);
                bssid_ = "";
                return this;
            }

            private HotspotSecurity security_ = HotspotSecurity.values()[0];
            public boolean hasSecurity() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public HotspotSecurity getSecurity() {
                return security_;
            }
            public Builder setSecurity(HotspotSecurity value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                security_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }
            public Builder clearSecurity() {
                bitField0_ = (bitField0_ & ~0x00000004);
                security_ = HotspotSecurity.values()[0];
                return this;
            }

            private double latitude_ = 0D;
            public boolean hasLatitude() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            public double getLatitude() {
                return latitude_;
            }
            public Builder setLatitude(double value) {
                latitude_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }
            public Builder clearLatitude() {
                bitField0_ = (bitField0_ & ~0x00000008);
                latitude_ = 0D;
                return this;
            }

            private double longitude_ = 0D;
            public boolean hasLongitude() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            public double getLongitude() {
                return longitude_;
            }
            public Builder setLongitude(double value) {
                longitude_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }
            public Builder clearLongitude() {
                bitField0_ = (bitField0_ & ~0x00000010);
                longitude_ = 0D;
                return this;
            }

            private Object vendor_ = "";
            public boolean hasVendor() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }
            public String getVendor() {
                Object ref = vendor_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    vendor_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setVendorBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                vendor_ = value;
                return this;
            }
            public Builder setVendor(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                vendor_ = value;
                bitField0_ |= 0x00000020;
                return this;
            }
            public Builder clearVendor() {
                bitField0_ = (bitField0_ & ~0x00000020);
                vendor_ = "";
                return this;
            }

            private float accuracy_ = 0F;
            public boolean hasAccuracy() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }
            public float getAccuracy() {
                return accuracy_;
            }
            public Builder setAccuracy(float value) {
                accuracy_ = value;
                bitField0_ |= 0x00000040;
                return this;
            }
            public Builder clearAccuracy() {
                bitField0_ = (bitField0_ & ~0x00000040);
                accuracy_ = 0F;
                return this;
            }

            private Object model_ = "";
            public boolean hasModel() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }
            public String getModel() {
                Object ref = model_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    model_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setModelBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                model_ = value;
                return this;
            }
            public Builder setModel(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                model_ = value;
                bitField0_ |= 0x00000080;
                return this;
            }
            public Builder clearModel() {
                bitField0_ = (bitField0_ & ~0x00000080);
                model_ = "";
                return this;
            }

            private Object label_ = "";
            public boolean hasLabel() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }
            public String getLabel() {
                Object ref = label_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    label_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setLabelBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                label_ = value;
                return this;
            }
            public Builder setLabel(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                label_ = value;
                bitField0_ |= 0x00000100;
                return this;
            }
            public Builder clearLabel() {
                bitField0_ = (bitField0_ & ~0x00000100);
                label_ = "";
                return this;
            }

            private int signal_ = 0;
            public boolean hasSignal() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }
            public int getSignal() {
                return signal_;
            }
            public Builder setSignal(int value) {
                signal_ = value;
                bitField0_ |= 0x00000200;
                return this;
            }
            public Builder clearSignal() {
                bitField0_ = (bitField0_ & ~0x00000200);
                signal_ = 0;
                return this;
            }

            private int channel_ = 0;
            public boolean hasChannel() {
                return ((bitField0_ & 0x00000400) == 0x00000400);
            }
            public int getChannel() {
                return channel_;
            }
            public Builder setChannel(int value) {
                channel_ = value;
                bitField0_ |= 0x00000400;
                return this;
            }
            public Builder clearChannel() {
                bitField0_ = (bitField0_ & ~0x00000400);
                channel_ = 0;
                return this;
            }

            private int frequency_ = 0;
            public boolean hasFrequency() {
                return ((bitField0_ & 0x00000800) == 0x00000800);
            }
            public int getFrequency() {
                return frequency_;
            }
            public Builder setFrequency(int value) {
                frequency_ = value;
                bitField0_ |= 0x00000800;
                return this;
            }
            public Builder clearFrequency() {
                bitField0_ = (bitField0_ & ~0x00000800);
                frequency_ = 0;
                return this;
            }

            private Object hotspotId_ = "";
            public boolean hasHotspotId() {
                return ((bitField0_ & 0x00001000) == 0x00001000);
            }
            public String getHotspotId() {
                Object ref = hotspotId_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    hotspotId_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setHotspotIdBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00001000;
                hotspotId_ = value;
                return this;
            }
            public Builder setHotspotId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                hotspotId_ = value;
                bitField0_ |= 0x00001000;
                return this;
            }
            public Builder clearHotspotId() {
                bitField0_ = (bitField0_ & ~0x00001000);
                hotspotId_ = "";
                return this;
            }

            private SecurityType securityType_ = SecurityType.values()[0];
            public boolean hasSecurityType() {
                return ((bitField0_ & 0x00002000) == 0x00002000);
            }
            public SecurityType getSecurityType() {
                return securityType_;
            }
            public Builder setSecurityType(SecurityType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                securityType_ = value;
                bitField0_ |= 0x00002000;
                return this;
            }
            public Builder clearSecurityType() {
                bitField0_ = (bitField0_ & ~0x00002000);
                securityType_ = SecurityType.values()[0];
                return this;
            }

            private float rating_ = 0F;
            public boolean hasRating() {
                return ((bitField0_ & 0x00004000) == 0x00004000);
            }
            public float getRating() {
                return rating_;
            }
            public Builder setRating(float value) {
                rating_ = value;
                bitField0_ |= 0x00004000;
                return this;
            }
            public Builder clearRating() {
                bitField0_ = (bitField0_ & ~0x00004000);
                rating_ = 0F;
                return this;
            }

            private Object venueName_ = "";
            public boolean hasVenueName() {
                return ((bitField0_ & 0x00008000) == 0x00008000);
            }
            public String getVenueName() {
                Object ref = venueName_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    venueName_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setVenueNameBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00008000;
                venueName_ = value;
                return this;
            }
            public Builder setVenueName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                venueName_ = value;
                bitField0_ |= 0x00008000;
                return this;
            }
            public Builder clearVenueName() {
                bitField0_ = (bitField0_ & ~0x00008000);
                venueName_ = "";
                return this;
            }

            private Object address_ = "";
            public boolean hasAddress() {
                return ((bitField0_ & 0x00010000) == 0x00010000);
            }
            public String getAddress() {
                Object ref = address_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    address_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setAddressBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00010000;
                address_ = value;
                return this;
            }
            public Builder setAddress(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                address_ = value;
                bitField0_ |= 0x00010000;
                return this;
            }
            public Builder clearAddress() {
                bitField0_ = (bitField0_ & ~0x00010000);
                address_ = "";
                return this;
            }

            private Object category_ = "";
            public boolean hasCategory() {
                return ((bitField0_ & 0x00020000) == 0x00020000);
            }
            public String getCategory() {
                Object ref = category_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    category_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setCategoryBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00020000;
                category_ = value;
                return this;
            }
            public Builder setCategory(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                category_ = value;
                bitField0_ |= 0x00020000;
                return this;
            }
            public Builder clearCategory() {
                bitField0_ = (bitField0_ & ~0x00020000);
                category_ = "";
                return this;
            }

            private int quality_ = 0;
            public boolean hasQuality() {
                return ((bitField0_ & 0x00040000) == 0x00040000);
            }
            public int getQuality() {
                return quality_;
            }
            public Builder setQuality(int value) {
                quality_ = value;
                bitField0_ |= 0x00040000;
                return this;
            }
            public Builder clearQuality() {
                bitField0_ = (bitField0_ & ~0x00040000);
                quality_ = 0;
                return this;
            }

            private Object description_ = "";
            public boolean hasDescription() {
                return ((bitField0_ & 0x00080000) == 0x00080000);
            }
            public String getDescription() {
                Object ref = description_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    description_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setDescriptionBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00080000;
                description_ = value;
                return this;
            }
            public Builder setDescription(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                description_ = value;
                bitField0_ |= 0x00080000;
                return this;
            }
            public Builder clearDescription() {
                bitField0_ = (bitField0_ & ~0x00080000);
                description_ = "";
                return this;
            }

            private int portalType_ = 0;
            public boolean hasPortalType() {
                return ((bitField0_ & 0x00100000) == 0x00100000);
            }
            public int getPortalType() {
                return portalType_;
            }
            public Builder setPortalType(int value) {
                portalType_ = value;
                bitField0_ |= 0x00100000;
                return this;
            }
            public Builder clearPortalType() {
                bitField0_ = (bitField0_ & ~0x00100000);
                portalType_ = 0;
                return this;
            }

            private Object id_ = "";
            public boolean hasId() {
                return ((bitField0_ & 0x00200000) == 0x00200000);
            }
            public String getId() {
                Object ref = id_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    id_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setIdBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00200000;
                id_ = value;
                return this;
            }
            public Builder setId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                id_ = value;
                bitField0_ |= 0x00200000;
                return this;
            }
            public Builder clearId() {
                bitField0_ = (bitField0_ & ~0x00200000);
                id_ = "";
                return this;
            }

            private int count_ = 0;
            public boolean hasCount() {
                return ((bitField0_ & 0x00400000) == 0x00400000);
            }
            public int getCount() {
                return count_;
            }
            public Builder setCount(int value) {
                count_ = value;
                bitField0_ |= 0x00400000;
                return this;
            }
            public Builder clearCount() {
                bitField0_ = (bitField0_ & ~0x00400000);
                count_ = 0;
                return this;
            }

        }

        static {
            defaultInstance = new AccessPoint(true);
            defaultInstance.initFields();
        }
    }

    public interface SampleOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class Sample extends com.google.protobuf.GeneratedMessageLite implements SampleOrBuilder {
        private Sample(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private Sample(boolean noInit) {
        }

        private static final Sample defaultInstance;

        public static Sample getDefaultInstance() {
            return defaultInstance;
        }

        public Sample getDefaultInstanceForType() {
            return defaultInstance;
        }

        private Sample(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                        case 8: {
                            bitField0_ |= 0x00000001;
                            prefixBits_ = input.readInt32();
                            break;
                        }
                        case 17: {
                            bitField0_ |= 0x00000002;
                            minLatitude_ = input.readDouble();
                            break;
                        }
                        case 25: {
                            bitField0_ |= 0x00000004;
                            minLongitude_ = input.readDouble();
                            break;
                        }
                        case 33: {
                            bitField0_ |= 0x00000008;
                            maxLatitude_ = input.readDouble();
                            break;
                        }
                        case 41: {
                            bitField0_ |= 0x00000010;
                            maxLongitude_ = input.readDouble();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x00000020;
                            hash_ = input.readInt64();
                            break;
                        }
                        case 57: {
                            bitField0_ |= 0x00000040;
                            latitude_ = input.readDouble();
                            break;
                        }
                        case 65: {
                            bitField0_ |= 0x00000080;
                            longitude_ = input.readDouble();
                            break;
                        }
                        case 72: {
                            bitField0_ |= 0x00000100;
                            label_ = input.readInt32();
                            break;
                        }
                        case 80: {
                            bitField0_ |= 0x00000200;
                            count_ = input.readInt32();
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

        public static com.google.protobuf.Parser<Sample> PARSER =
                new com.google.protobuf.AbstractParser<Sample>() {
                    public Sample parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new Sample(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<Sample> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        // optional prefixBits = 1;
        private int prefixBits_;
        public boolean hasPrefixBits() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public int getPrefixBits() {
            return prefixBits_;
        }

        // optional minLatitude = 2;
        private double minLatitude_;
        public boolean hasMinLatitude() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public double getMinLatitude() {
            return minLatitude_;
        }

        // optional minLongitude = 3;
        private double minLongitude_;
        public boolean hasMinLongitude() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public double getMinLongitude() {
            return minLongitude_;
        }

        // optional maxLatitude = 4;
        private double maxLatitude_;
        public boolean hasMaxLatitude() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public double getMaxLatitude() {
            return maxLatitude_;
        }

        // optional maxLongitude = 5;
        private double maxLongitude_;
        public boolean hasMaxLongitude() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public double getMaxLongitude() {
            return maxLongitude_;
        }

        // optional hash = 6;
        private long hash_;
        public boolean hasHash() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        public long getHash() {
            return hash_;
        }

        // optional latitude = 7;
        private double latitude_;
        public boolean hasLatitude() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }
        public double getLatitude() {
            return latitude_;
        }

        // optional longitude = 8;
        private double longitude_;
        public boolean hasLongitude() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }
        public double getLongitude() {
            return longitude_;
        }

        // optional label = 9;
        private int label_;
        public boolean hasLabel() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }
        public int getLabel() {
            return label_;
        }

        // optional count = 10;
        private int count_;
        public boolean hasCount() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }
        public int getCount() {
            return count_;
        }

        private void initFields() {
            prefixBits_ = 0;
            minLatitude_ = 0D;
            minLongitude_ = 0D;
            maxLatitude_ = 0D;
            maxLongitude_ = 0D;
            hash_ = 0L;
            latitude_ = 0D;
            longitude_ = 0D;
            label_ = 0;
            count_ = 0;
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
                output.writeInt32(1, prefixBits_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeDouble(2, minLatitude_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeDouble(3, minLongitude_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeDouble(4, maxLatitude_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeDouble(5, maxLongitude_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeInt64(6, hash_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeDouble(7, latitude_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeDouble(8, longitude_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeInt32(9, label_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeInt32(10, count_);
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, prefixBits_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(2, minLatitude_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(3, minLongitude_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(4, maxLatitude_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(5, maxLongitude_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(6, hash_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(7, latitude_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(8, longitude_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(9, label_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(10, count_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static Sample parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Sample parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Sample parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(Sample prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Sample, Builder>
                implements SampleOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                prefixBits_ = 0;
                minLatitude_ = 0D;
                minLongitude_ = 0D;
                maxLatitude_ = 0D;
                maxLongitude_ = 0D;
                hash_ = 0L;
                latitude_ = 0D;
                longitude_ = 0D;
                label_ = 0;
                count_ = 0;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Sample getDefaultInstanceForType() {
                return Sample.getDefaultInstance();
            }

            public Sample build() {
                Sample result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public Sample buildPartial() {
                Sample result = new Sample(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.prefixBits_ = prefixBits_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.minLatitude_ = minLatitude_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.minLongitude_ = minLongitude_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.maxLatitude_ = maxLatitude_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.maxLongitude_ = maxLongitude_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.hash_ = hash_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.latitude_ = latitude_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.longitude_ = longitude_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.label_ = label_;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.count_ = count_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(Sample other) {
                if (other == Sample.getDefaultInstance()) return this;
                if (other.hasPrefixBits()) {
                    setPrefixBits(other.getPrefixBits());
                }
                if (other.hasMinLatitude()) {
                    setMinLatitude(other.getMinLatitude());
                }
                if (other.hasMinLongitude()) {
                    setMinLongitude(other.getMinLongitude());
                }
                if (other.hasMaxLatitude()) {
                    setMaxLatitude(other.getMaxLatitude());
                }
                if (other.hasMaxLongitude()) {
                    setMaxLongitude(other.getMaxLongitude());
                }
                if (other.hasHash()) {
                    setHash(other.getHash());
                }
                if (other.hasLatitude()) {
                    setLatitude(other.getLatitude());
                }
                if (other.hasLongitude()) {
                    setLongitude(other.getLongitude());
                }
                if (other.hasLabel()) {
                    setLabel(other.getLabel());
                }
                if (other.hasCount()) {
                    setCount(other.getCount());
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                Sample parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Sample) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int prefixBits_ = 0;
            public boolean hasPrefixBits() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public int getPrefixBits() {
                return prefixBits_;
            }
            public Builder setPrefixBits(int value) {
                prefixBits_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder clearPrefixBits() {
                bitField0_ = (bitField0_ & ~0x00000001);
                prefixBits_ = 0;
                return this;
            }

            private double minLatitude_ = 0D;
            public boolean hasMinLatitude() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public double getMinLatitude() {
                return minLatitude_;
            }
            public Builder setMinLatitude(double value) {
                minLatitude_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }
            public Builder clearMinLatitude() {
                bitField0_ = (bitField0_ & ~0x00000002);
                minLatitude_ = 0D;
                return this;
            }

            private double minLongitude_ = 0D;
            public boolean hasMinLongitude() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public double getMinLongitude() {
                return minLongitude_;
            }
            public Builder setMinLongitude(double value) {
                minLongitude_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }
            public Builder clearMinLongitude() {
                bitField0_ = (bitField0_ & ~0x00000004);
                minLongitude_ = 0D;
                return this;
            }

            private double maxLatitude_ = 0D;
            public boolean hasMaxLatitude() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            public double getMaxLatitude() {
                return maxLatitude_;
            }
            public Builder setMaxLatitude(double value) {
                maxLatitude_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }
            public Builder clearMaxLatitude() {
                bitField0_ = (bitField0_ & ~0x00000008);
                maxLatitude_ = 0D;
                return this;
            }

            private double maxLongitude_ = 0D;
            public boolean hasMaxLongitude() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            public double getMaxLongitude() {
                return maxLongitude_;
            }
            public Builder setMaxLongitude(double value) {
                maxLongitude_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }
            public Builder clearMaxLongitude() {
                bitField0_ = (bitField0_ & ~0x00000010);
                maxLongitude_ = 0D;
                return this;
            }

            private long hash_ = 0L;
            public boolean hasHash() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }
            public long getHash() {
                return hash_;
            }
            public Builder setHash(long value) {
                hash_ = value;
                bitField0_ |= 0x00000020;
                return this;
            }
            public Builder clearHash() {
                bitField0_ = (bitField0_ & ~0x00000020);
                hash_ = 0L;
                return this;
            }

            private double latitude_ = 0D;
            public boolean hasLatitude() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }
            public double getLatitude() {
                return latitude_;
            }
            public Builder setLatitude(double value) {
                latitude_ = value;
                bitField0_ |= 0x00000040;
                return this;
            }
            public Builder clearLatitude() {
                bitField0_ = (bitField0_ & ~0x00000040);
                latitude_ = 0D;
                return this;
            }

            private double longitude_ = 0D;
            public boolean hasLongitude() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }
            public double getLongitude() {
                return longitude_;
            }
            public Builder setLongitude(double value) {
                longitude_ = value;
                bitField0_ |= 0x00000080;
                return this;
            }
            public Builder clearLongitude() {
                bitField0_ = (bitField0_ & ~0x00000080);
                longitude_ = 0D;
                return this;
            }

            private int label_ = 0;
            public boolean hasLabel() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }
            public int getLabel() {
                return label_;
            }
            public Builder setLabel(int value) {
                label_ = value;
                bitField0_ |= 0x00000100;
                return this;
            }
            public Builder clearLabel() {
                bitField0_ = (bitField0_ & ~0x00000100);
                label_ = 0;
                return this;
            }

            private int count_ = 0;
            public boolean hasCount() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }
            public int getCount() {
                return count_;
            }
            public Builder setCount(int value) {
                count_ = value;
                bitField0_ |= 0x00000200;
                return this;
            }
            public Builder clearCount() {
                bitField0_ = (bitField0_ & ~0x00000200);
                count_ = 0;
                return this;
            }

        }

        static {
            defaultInstance = new Sample(true);
            defaultInstance.initFields();
        }
    }

    public interface EnvelopeOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class Envelope extends com.google.protobuf.GeneratedMessageLite implements EnvelopeOrBuilder {
        private Envelope(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private Envelope(boolean noInit) {
        }

        private static final Envelope defaultInstance;

        public static Envelope getDefaultInstance() {
            return defaultInstance;
        }

        public Envelope getDefaultInstanceForType() {
            return defaultInstance;
        }

        private Envelope(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                        case 10: {
                            bitField0_ |= 0x00000001;
                            timezone_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            locale_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            if ((mutable_bitField0_ & 0x00000004) != 0x00000004) {
                                item_ = new java.util.ArrayList<Item>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            item_.add(input.readMessage(Item.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 0x00000004) == 0x00000004) {
                    item_ = java.util.Collections.unmodifiableList(item_);
                }
                makeExtensionsImmutable();
            }
        }

        public static com.google.protobuf.Parser<Envelope> PARSER =
                new com.google.protobuf.AbstractParser<Envelope>() {
                    public Envelope parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new Envelope(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<Envelope> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        // optional timezone = 1;
        private Object timezone_;
        public boolean hasTimezone() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public String getTimezone() {
            Object ref = timezone_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                timezone_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getTimezoneBytes() {
            Object ref = timezone_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                timezone_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        // optional locale = 2;
        private Object locale_;
        public boolean hasLocale() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public String getLocale() {
            Object ref = locale_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                locale_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getLocaleBytes() {
            Object ref = locale_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                locale_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        // repeated item = 3;
        private java.util.List<Item> item_;
        public java.util.List<Item> getItemList() {
            return item_;
        }
        public int getItemCount() {
            return item_.size();
        }
        public Item getItem(int index) {
            return item_.get(index);
        }

        private void initFields() {
            timezone_ = "";
            locale_ = "";
            item_ = java.util.Collections.emptyList();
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
                output.writeBytes(1, getTimezoneBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getLocaleBytes());
            }
            for (int i = 0; i < item_.size(); i++) {
                output.writeMessage(3, item_.get(i));
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, getTimezoneBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, getLocaleBytes());
            }
            for (int i = 0; i < item_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, item_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static Envelope parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Envelope parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Envelope parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(Envelope prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Envelope, Builder>
                implements EnvelopeOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                timezone_ = "";
                locale_ = "";
                item_ = java.util.Collections.emptyList();
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Envelope getDefaultInstanceForType() {
                return Envelope.getDefaultInstance();
            }

            public Envelope build() {
                Envelope result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public Envelope buildPartial() {
                Envelope result = new Envelope(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.timezone_ = timezone_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.locale_ = locale_;
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    item_ = java.util.Collections.unmodifiableList(item_);
                    bitField0_ = (bitField0_ & ~0x00000004);
                }
                result.item_ = item_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(Envelope other) {
                if (other == Envelope.getDefaultInstance()) return this;
                if (other.hasTimezone()) {
                    bitField0_ |= 0x00000001;
                    timezone_ = other.timezone_;
                }
                if (other.hasLocale()) {
                    bitField0_ |= 0x00000002;
                    locale_ = other.locale_;
                }
                if (!other.item_.isEmpty()) {
                    if (item_.isEmpty()) {
                        item_ = other.item_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                    } else {
                        ensureItemIsMutable();
                        item_.addAll(other.item_);
                    }
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                Envelope parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Envelope) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private Object timezone_ = "";
            public boolean hasTimezone() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public String getTimezone() {
                Object ref = timezone_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    timezone_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setTimezoneBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                timezone_ = value;
                return this;
            }
            public Builder setTimezone(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                timezone_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder clearTimezone() {
                bitField0_ = (bitField0_ & ~0x00000001);
                timezone_ = "";
                return this;
            }

            private Object locale_ = "";
            public boolean hasLocale() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public String getLocale() {
                Object ref = locale_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    locale_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setLocaleBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                locale_ = value;
                return this;
            }
            public Builder setLocale(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                locale_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }
            public Builder clearLocale() {
                bitField0_ = (bitField0_ & ~0x00000002);
                locale_ = "";
                return this;
            }

            private java.util.List<Item> item_ = java.util.Collections.emptyList();
            private void ensureItemIsMutable() {
                if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                    item_ = new java.util.ArrayList<Item>(item_);
                    bitField0_ |= 0x00000004;
                }
            }
            public java.util.List<Item> getItemList() {
                return java.util.Collections.unmodifiableList(item_);
            }
            public int getItemCount() {
                return item_.size();
            }
            public Builder addItem(Item value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureItemIsMutable();
                item_.add(value);
                return this;
            }
            public Builder addItem(Item.Builder builderForValue) {
                ensureItemIsMutable();
                item_.add((Item) builderForValue.build());
                return this;
            }
            public Builder addAllItem(Iterable<? extends Item> values) {
                ensureItemIsMutable();
                com.google.protobuf.GeneratedMessageLite.Builder.addAll(values, item_);
                return this;
            }
            public Builder clearItem() {
                item_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

        }

        static {
            defaultInstance = new Envelope(true);
            defaultInstance.initFields();
        }
    }

    public interface ItemOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class Item extends com.google.protobuf.GeneratedMessageLite implements ItemOrBuilder {
        private Item(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private Item(boolean noInit) {
        }

        private static final Item defaultInstance;

        public static Item getDefaultInstance() {
            return defaultInstance;
        }

        public Item getDefaultInstanceForType() {
            return defaultInstance;
        }

        private Item(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                        case 10: {
                            bitField0_ |= 0x00000001;
                            macAddress_ = input.readBytes();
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

        public static com.google.protobuf.Parser<Item> PARSER =
                new com.google.protobuf.AbstractParser<Item>() {
                    public Item parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new Item(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<Item> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        // optional macAddress = 1;
        private Object macAddress_;
        public boolean hasMacAddress() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public String getMacAddress() {
            Object ref = macAddress_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                macAddress_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getMacAddressBytes() {
            Object ref = macAddress_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                macAddress_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        private void initFields() {
            macAddress_ = "";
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
                output.writeBytes(1, getMacAddressBytes());
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, getMacAddressBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static Item parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Item parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Item parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(Item prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Item, Builder>
                implements ItemOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                macAddress_ = "";
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Item getDefaultInstanceForType() {
                return Item.getDefaultInstance();
            }

            public Item build() {
                Item result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public Item buildPartial() {
                Item result = new Item(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.macAddress_ = macAddress_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(Item other) {
                if (other == Item.getDefaultInstance()) return this;
                if (other.hasMacAddress()) {
                    bitField0_ |= 0x00000001;
                    macAddress_ = other.macAddress_;
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                Item parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Item) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private Object macAddress_ = "";
            public boolean hasMacAddress() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public String getMacAddress() {
                Object ref = macAddress_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    macAddress_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setMacAddressBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                macAddress_ = value;
                return this;
            }
            public Builder setMacAddress(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                macAddress_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder clearMacAddress() {
                bitField0_ = (bitField0_ & ~0x00000001);
                macAddress_ = "";
                return this;
            }

        }

        static {
            defaultInstance = new Item(true);
            defaultInstance.initFields();
        }
    }

    public interface CellOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class Cell extends com.google.protobuf.GeneratedMessageLite implements CellOrBuilder {
        private Cell(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private Cell(boolean noInit) {
        }

        private static final Cell defaultInstance;

        public static Cell getDefaultInstance() {
            return defaultInstance;
        }

        public Cell getDefaultInstanceForType() {
            return defaultInstance;
        }

        private Cell(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                        case 10: {
                            if ((mutable_bitField0_ & 0x00000001) != 0x00000001) {
                                stringPairs_ = new java.util.ArrayList<StringPair>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            stringPairs_.add(input.readMessage(StringPair.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                    stringPairs_ = java.util.Collections.unmodifiableList(stringPairs_);
                }
                makeExtensionsImmutable();
            }
        }

        public static com.google.protobuf.Parser<Cell> PARSER =
                new com.google.protobuf.AbstractParser<Cell>() {
                    public Cell parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new Cell(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<Cell> getParserForType() {
            return PARSER;
        }

        // repeated stringPairs = 1;
        private java.util.List<StringPair> stringPairs_;
        public java.util.List<StringPair> getStringPairsList() {
            return stringPairs_;
        }
        public int getStringPairsCount() {
            return stringPairs_.size();
        }
        public StringPair getStringPairs(int index) {
            return stringPairs_.get(index);
        }

        private void initFields() {
            stringPairs_ = java.util.Collections.emptyList();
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
            for (int i = 0; i < stringPairs_.size(); i++) {
                output.writeMessage(1, stringPairs_.get(i));
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < stringPairs_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, stringPairs_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static Cell parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Cell parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Cell parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(Cell prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Cell, Builder>
                implements CellOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                stringPairs_ = java.util.Collections.emptyList();
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Cell getDefaultInstanceForType() {
                return Cell.getDefaultInstance();
            }

            public Cell build() {
                Cell result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public Cell buildPartial() {
                Cell result = new Cell(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    stringPairs_ = java.util.Collections.unmodifiableList(stringPairs_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.stringPairs_ = stringPairs_;
                return result;
            }

            public Builder mergeFrom(Cell other) {
                if (other == Cell.getDefaultInstance()) return this;
                if (!other.stringPairs_.isEmpty()) {
                    if (stringPairs_.isEmpty()) {
                        stringPairs_ = other.stringPairs_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureStringPairsIsMutable();
                        stringPairs_.addAll(other.stringPairs_);
                    }
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                Cell parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Cell) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private java.util.List<StringPair> stringPairs_ = java.util.Collections.emptyList();
            private void ensureStringPairsIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    stringPairs_ = new java.util.ArrayList<StringPair>(stringPairs_);
                    bitField0_ |= 0x00000001;
                }
            }
            public java.util.List<StringPair> getStringPairsList() {
                return java.util.Collections.unmodifiableList(stringPairs_);
            }
            public int getStringPairsCount() {
                return stringPairs_.size();
            }
            public Builder addStringPairs(StringPair value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureStringPairsIsMutable();
                stringPairs_.add(value);
                return this;
            }
            public Builder addStringPairs(StringPair.Builder builderForValue) {
                ensureStringPairsIsMutable();
                stringPairs_.add((StringPair) builderForValue.build());
                return this;
            }
            public Builder addAllStringPairs(Iterable<? extends StringPair> values) {
                ensureStringPairsIsMutable();
                com.google.protobuf.GeneratedMessageLite.Builder.addAll(values, stringPairs_);
                return this;
            }
            public Builder clearStringPairs() {
                stringPairs_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

        }

        static {
            defaultInstance = new Cell(true);
            defaultInstance.initFields();
        }
    }

    public interface StringPairOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class StringPair extends com.google.protobuf.GeneratedMessageLite implements StringPairOrBuilder {
        private StringPair(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private StringPair(boolean noInit) {
        }

        private static final StringPair defaultInstance;

        public static StringPair getDefaultInstance() {
            return defaultInstance;
        }

        public StringPair getDefaultInstanceForType() {
            return defaultInstance;
        }

        private StringPair(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                        case 10: {
                            bitField0_ |= 0x00000001;
                            key_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            value_ = input.readBytes();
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

        public static com.google.protobuf.Parser<StringPair> PARSER =
                new com.google.protobuf.AbstractParser<StringPair>() {
                    public StringPair parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new StringPair(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<StringPair> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        // optional key = 1;
        private Object key_;
        public boolean hasKey() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public String getKey() {
            Object ref = key_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                key_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getKeyBytes() {
            Object ref = key_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                key_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        // optional value = 2;
        private Object value_;
        public boolean hasValue() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public String getValue() {
            Object ref = value_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                value_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getValueBytes() {
            Object ref = value_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                value_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        private void initFields() {
            key_ = "";
            value_ = "";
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
                output.writeBytes(1, getKeyBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getValueBytes());
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, getKeyBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, getValueBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static StringPair parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StringPair parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StringPair parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(StringPair prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<StringPair, Builder>
                implements StringPairOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                key_ = "";
                value_ = "";
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public StringPair getDefaultInstanceForType() {
                return StringPair.getDefaultInstance();
            }

            public StringPair build() {
                StringPair result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public StringPair buildPartial() {
                StringPair result = new StringPair(this);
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
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(StringPair other) {
                if (other == StringPair.getDefaultInstance()) return this;
                if (other.hasKey()) {
                    bitField0_ |= 0x00000001;
                    key_ = other.key_;
                }
                if (other.hasValue()) {
                    bitField0_ |= 0x00000002;
                    value_ = other.value_;
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                StringPair parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (StringPair) e.getUnfinishedMessage();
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
            public boolean hasKey() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public String getKey() {
                Object ref = key_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    key_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setKeyBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                key_ = value;
                return this;
            }
            public Builder setKey(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                key_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder clearKey() {
                bitField0_ = (bitField0_ & ~0x00000001);
                key_ = "";
                return this;
            }

            private Object value_ = "";
            public boolean hasValue() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public String getValue() {
                Object ref = value_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    value_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setValueBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                value_ = value;
                return this;
            }
            public Builder setValue(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                value_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }
            public Builder clearValue() {
                bitField0_ = (bitField0_ & ~0x00000002);
                value_ = "";
                return this;
            }

        }

        static {
            defaultInstance = new StringPair(true);
            defaultInstance.initFields();
        }
    }

    public interface BaseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class Base extends com.google.protobuf.GeneratedMessageLite implements BaseOrBuilder {
        private Base(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private Base(boolean noInit) {
        }

        private static final Base defaultInstance;

        public static Base getDefaultInstance() {
            return defaultInstance;
        }

        public Base getDefaultInstanceForType() {
            return defaultInstance;
        }

        private Base(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                        case 10: {
                            bitField0_ |= 0x00000001;
                            timezone_ = input.readBytes();
                            break;
                        }
                        case 17: {
                            bitField0_ |= 0x00000002;
                            latitude1_ = input.readDouble();
                            break;
                        }
                        case 25: {
                            bitField0_ |= 0x00000004;
                            longitude1_ = input.readDouble();
                            break;
                        }
                        case 33: {
                            bitField0_ |= 0x00000008;
                            latitude2_ = input.readDouble();
                            break;
                        }
                        case 41: {
                            bitField0_ |= 0x00000010;
                            longitude2_ = input.readDouble();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x00000020;
                            resolution_ = input.readInt32();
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

        public static com.google.protobuf.Parser<Base> PARSER =
                new com.google.protobuf.AbstractParser<Base>() {
                    public Base parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new Base(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<Base> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        // optional timezone = 1;
        private Object timezone_;
        public boolean hasTimezone() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public String getTimezone() {
            Object ref = timezone_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                timezone_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getTimezoneBytes() {
            Object ref = timezone_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                timezone_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        // optional latitude1 = 2;
        private double latitude1_;
        public boolean hasLatitude1() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public double getLatitude1() {
            return latitude1_;
        }

        // optional longitude1 = 3;
        private double longitude1_;
        public boolean hasLongitude1() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public double getLongitude1() {
            return longitude1_;
        }

        // optional latitude2 = 4;
        private double latitude2_;
        public boolean hasLatitude2() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public double getLatitude2() {
            return latitude2_;
        }

        // optional longitude2 = 5;
        private double longitude2_;
        public boolean hasLongitude2() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public double getLongitude2() {
            return longitude2_;
        }

        // optional resolution = 6;
        private int resolution_;
        public boolean hasResolution() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        public int getResolution() {
            return resolution_;
        }

        private void initFields() {
            timezone_ = "";
            latitude1_ = 0D;
            longitude1_ = 0D;
            latitude2_ = 0D;
            longitude2_ = 0D;
            resolution_ = 0;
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
                output.writeBytes(1, getTimezoneBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeDouble(2, latitude1_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeDouble(3, longitude1_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeDouble(4, latitude2_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeDouble(5, longitude2_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeInt32(6, resolution_);
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, getTimezoneBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(2, latitude1_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(3, longitude1_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(4, latitude2_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(5, longitude2_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(6, resolution_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static Base parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Base parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Base parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(Base prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Base, Builder>
                implements BaseOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                timezone_ = "";
                latitude1_ = 0D;
                longitude1_ = 0D;
                latitude2_ = 0D;
                longitude2_ = 0D;
                resolution_ = 0;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Base getDefaultInstanceForType() {
                return Base.getDefaultInstance();
            }

            public Base build() {
                Base result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public Base buildPartial() {
                Base result = new Base(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.timezone_ = timezone_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.latitude1_ = latitude1_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.longitude1_ = longitude1_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.latitude2_ = latitude2_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.longitude2_ = longitude2_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.resolution_ = resolution_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(Base other) {
                if (other == Base.getDefaultInstance()) return this;
                if (other.hasTimezone()) {
                    bitField0_ |= 0x00000001;
                    timezone_ = other.timezone_;
                }
                if (other.hasLatitude1()) {
                    setLatitude1(other.getLatitude1());
                }
                if (other.hasLongitude1()) {
                    setLongitude1(other.getLongitude1());
                }
                if (other.hasLatitude2()) {
                    setLatitude2(other.getLatitude2());
                }
                if (other.hasLongitude2()) {
                    setLongitude2(other.getLongitude2());
                }
                if (other.hasResolution()) {
                    setResolution(other.getResolution());
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                Base parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Base) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private Object timezone_ = "";
            public boolean hasTimezone() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public String getTimezone() {
                Object ref = timezone_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    timezone_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setTimezoneBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                timezone_ = value;
                return this;
            }
            public Builder setTimezone(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                timezone_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder clearTimezone() {
                bitField0_ = (bitField0_ & ~0x00000001);
                timezone_ = "";
                return this;
            }

            private double latitude1_ = 0D;
            public boolean hasLatitude1() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public double getLatitude1() {
                return latitude1_;
            }
            public Builder setLatitude1(double value) {
                latitude1_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }
            public Builder clearLatitude1() {
                bitField0_ = (bitField0_ & ~0x00000002);
                latitude1_ = 0D;
                return this;
            }

            private double longitude1_ = 0D;
            public boolean hasLongitude1() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public double getLongitude1() {
                return longitude1_;
            }
            public Builder setLongitude1(double value) {
                longitude1_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }
            public Builder clearLongitude1() {
                bitField0_ = (bitField0_ & ~0x00000004);
                longitude1_ = 0D;
                return this;
            }

            private double latitude2_ = 0D;
            public boolean hasLatitude2() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            public double getLatitude2() {
                return latitude2_;
            }
            public Builder setLatitude2(double value) {
                latitude2_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }
            public Builder clearLatitude2() {
                bitField0_ = (bitField0_ & ~0x00000008);
                latitude2_ = 0D;
                return this;
            }

            private double longitude2_ = 0D;
            public boolean hasLongitude2() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            public double getLongitude2() {
                return longitude2_;
            }
            public Builder setLongitude2(double value) {
                longitude2_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }
            public Builder clearLongitude2() {
                bitField0_ = (bitField0_ & ~0x00000010);
                longitude2_ = 0D;
                return this;
            }

            private int resolution_ = 0;
            public boolean hasResolution() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }
            public int getResolution() {
                return resolution_;
            }
            public Builder setResolution(int value) {
                resolution_ = value;
                bitField0_ |= 0x00000020;
                return this;
            }
            public Builder clearResolution() {
                bitField0_ = (bitField0_ & ~0x00000020);
                resolution_ = 0;
                return this;
            }

        }

        static {
            defaultInstance = new Base(true);
            defaultInstance.initFields();
        }
    }

    public interface ConfigOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class Config extends com.google.protobuf.GeneratedMessageLite implements ConfigOrBuilder {
        private Config(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private Config(boolean noInit) {
        }

        private static final Config defaultInstance;

        public static Config getDefaultInstance() {
            return defaultInstance;
        }

        public Config getDefaultInstanceForType() {
            return defaultInstance;
        }

        private Config(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                        case 10: {
                            if ((mutable_bitField0_ & 0x00000001) != 0x00000001) {
                                samples_ = new java.util.ArrayList<Sample>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            samples_.add(input.readMessage(Sample.PARSER, extensionRegistry));
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            prefixBits_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                    samples_ = java.util.Collections.unmodifiableList(samples_);
                }
                makeExtensionsImmutable();
            }
        }

        public static com.google.protobuf.Parser<Config> PARSER =
                new com.google.protobuf.AbstractParser<Config>() {
                    public Config parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new Config(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<Config> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        // repeated samples = 1;
        private java.util.List<Sample> samples_;
        public java.util.List<Sample> getSamplesList() {
            return samples_;
        }
        /** Same list as getSamplesList(); callers read it under the field name. */
        public java.util.List<Sample> getSamples() {
            return samples_;
        }
        public int getSamplesCount() {
            return samples_.size();
        }
        public Sample getSamples(int index) {
            return samples_.get(index);
        }

        // optional prefixBits = 2;
        private int prefixBits_;
        public boolean hasPrefixBits() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public int getPrefixBits() {
            return prefixBits_;
        }

        private void initFields() {
            samples_ = java.util.Collections.emptyList();
            prefixBits_ = 0;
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
            for (int i = 0; i < samples_.size(); i++) {
                output.writeMessage(1, samples_.get(i));
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, prefixBits_);
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < samples_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, samples_.get(i));
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, prefixBits_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static Config parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Config parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Config parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(Config prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Config, Builder>
                implements ConfigOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                samples_ = java.util.Collections.emptyList();
                prefixBits_ = 0;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Config getDefaultInstanceForType() {
                return Config.getDefaultInstance();
            }

            public Config build() {
                Config result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public Config buildPartial() {
                Config result = new Config(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    samples_ = java.util.Collections.unmodifiableList(samples_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.samples_ = samples_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.prefixBits_ = prefixBits_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(Config other) {
                if (other == Config.getDefaultInstance()) return this;
                if (!other.samples_.isEmpty()) {
                    if (samples_.isEmpty()) {
                        samples_ = other.samples_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureSamplesIsMutable();
                        samples_.addAll(other.samples_);
                    }
                }
                if (other.hasPrefixBits()) {
                    setPrefixBits(other.getPrefixBits());
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                Config parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Config) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private java.util.List<Sample> samples_ = java.util.Collections.emptyList();
            private void ensureSamplesIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    samples_ = new java.util.ArrayList<Sample>(samples_);
                    bitField0_ |= 0x00000001;
                }
            }
            public java.util.List<Sample> getSamplesList() {
                return java.util.Collections.unmodifiableList(samples_);
            }
            public int getSamplesCount() {
                return samples_.size();
            }
            public Builder addSamples(Sample value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureSamplesIsMutable();
                samples_.add(value);
                return this;
            }
            public Builder addSamples(Sample.Builder builderForValue) {
                ensureSamplesIsMutable();
                samples_.add((Sample) builderForValue.build());
                return this;
            }
            public Builder addAllSamples(Iterable<? extends Sample> values) {
                ensureSamplesIsMutable();
                com.google.protobuf.GeneratedMessageLite.Builder.addAll(values, samples_);
                return this;
            }
            public Builder clearSamples() {
                samples_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            private int prefixBits_ = 0;
            public boolean hasPrefixBits() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public int getPrefixBits() {
                return prefixBits_;
            }
            public Builder setPrefixBits(int value) {
                prefixBits_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }
            public Builder clearPrefixBits() {
                bitField0_ = (bitField0_ & ~0x00000002);
                prefixBits_ = 0;
                return this;
            }

        }

        static {
            defaultInstance = new Config(true);
            defaultInstance.initFields();
        }
    }

    public enum HotspotSecurity implements com.google.protobuf.Internal.EnumLite {
        OPEN(0, 1),
        PASSWORD(1, 2);

        public static final int OPEN_VALUE = 1;
        public static final int PASSWORD_VALUE = 2;

        public final int getNumber() {
            return value;
        }

        public static HotspotSecurity valueOf(int value) {
            switch (value) {
                case 1: return OPEN;
                case 2: return PASSWORD;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<HotspotSecurity> internalGetValueMap() {
            return internalValueMap;
        }
        private static com.google.protobuf.Internal.EnumLiteMap<HotspotSecurity> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<HotspotSecurity>() {
                    public HotspotSecurity findValueByNumber(int number) {
                        return HotspotSecurity.valueOf(number);
                    }
                };

        private final int value;

        private HotspotSecurity(int index, int value) {
            this.value = value;
        }
    }

    public interface WifiNetworkOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class WifiNetwork extends com.google.protobuf.GeneratedMessageLite implements WifiNetworkOrBuilder {
        private WifiNetwork(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private WifiNetwork(boolean noInit) {
        }

        private static final WifiNetwork defaultInstance;

        public static WifiNetwork getDefaultInstance() {
            return defaultInstance;
        }

        public WifiNetwork getDefaultInstanceForType() {
            return defaultInstance;
        }

        private WifiNetwork(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                        case 10: {
                            bitField0_ |= 0x00000001;
                            timezone_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            locale_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            hotspotId_ = input.readBytes();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            ssid_ = input.readBytes();
                            break;
                        }
                        case 42: {
                            bitField0_ |= 0x00000010;
                            password_ = input.readBytes();
                            break;
                        }
                        case 49: {
                            bitField0_ |= 0x00000020;
                            latitudeOld_ = input.readDouble();
                            break;
                        }
                        case 57: {
                            bitField0_ |= 0x00000040;
                            longitudeOld_ = input.readDouble();
                            break;
                        }
                        case 66: {
                            bitField0_ |= 0x00000080;
                            address_ = input.readBytes();
                            break;
                        }
                        case 74: {
                            bitField0_ |= 0x00000100;
                            foursquareId_ = input.readBytes();
                            break;
                        }
                        case 82: {
                            bitField0_ |= 0x00000200;
                            publicIp_ = input.readBytes();
                            break;
                        }
                        case 90: {
                            bitField0_ |= 0x00000400;
                            gatewayMac_ = input.readBytes();
                            break;
                        }
                        case 96: {
                            bitField0_ |= 0x00000800;
                            distance_ = input.readInt32();
                            break;
                        }
                        case 104: {
                            bitField0_ |= 0x00001000;
                            speed_ = input.readInt32();
                            break;
                        }
                        case 117: {
                            bitField0_ |= 0x00002000;
                            rating_ = input.readFloat();
                            break;
                        }
                        case 120: {
                            int rawValue = input.readEnum();
                            HotspotSecurity value = HotspotSecurity.valueOf(rawValue);
                            if (value != null) {
                                bitField0_ |= 0x00004000;
                                type_ = value;
                            }
                            break;
                        }
                        case 128: {
                            bitField0_ |= 0x00008000;
                            speedDownload_ = input.readInt32();
                            break;
                        }
                        case 136: {
                            bitField0_ |= 0x00010000;
                            speedUpload_ = input.readInt32();
                            break;
                        }
                        case 144: {
                            int rawValue = input.readEnum();
                            SecurityType value = SecurityType.valueOf(rawValue);
                            if (value != null) {
                                bitField0_ |= 0x00020000;
                                security_ = value;
                            }
                            break;
                        }
                        case 154: {
                            bitField0_ |= 0x00040000;
                            debugSource_ = input.readBytes();
                            break;
                        }
                        case 160: {
                            bitField0_ |= 0x00080000;
                            locatedPoi_ = input.readBool();
                            break;
                        }
                        case 170: {
                            bitField0_ |= 0x00100000;
                            title_ = input.readBytes();
                            break;
                        }
                        case 178: {
                            bitField0_ |= 0x00200000;
                            fsqreCategoryId_ = input.readBytes();
                            break;
                        }
                        case 186: {
                            bitField0_ |= 0x00400000;
                            mac_ = input.readBytes();
                            break;
                        }
                        case 194: {
                            bitField0_ |= 0x00800000;
                            passphrase_ = input.readBytes();
                            break;
                        }
                        case 202: {
                            bitField0_ |= 0x01000000;
                            author_ = input.readBytes();
                            break;
                        }
                        case 210: {
                            bitField0_ |= 0x02000000;
                            owner_ = input.readBytes();
                            break;
                        }
                        case 218: {
                            bitField0_ |= 0x04000000;
                            comment_ = input.readBytes();
                            break;
                        }
                        case 224: {
                            bitField0_ |= 0x08000000;
                            locationEnabled_ = input.readBool();
                            break;
                        }
                        case 232: {
                            bitField0_ |= 0x10000000;
                            level_ = input.readInt32();
                            break;
                        }
                        case 242: {
                            bitField0_ |= 0x20000000;
                            debugSourceCode_ = input.readBytes();
                            break;
                        }
                        case 248: {
                            bitField0_ |= 0x40000000;
                            rssi_ = input.readInt32();
                            break;
                        }
                        case 256: {
                            bitField0_ |= 0x80000000;
                            frequency_ = input.readInt32();
                            break;
                        }
                        case 266: {
                            bitField1_ |= 0x00000001;
                            capabilities_ = input.readBytes();
                            break;
                        }
                        case 274: {
                            bitField1_ |= 0x00000002;
                            country_ = input.readBytes();
                            break;
                        }
                        case 281: {
                            bitField1_ |= 0x00000004;
                            latitude_ = input.readDouble();
                            break;
                        }
                        case 289: {
                            bitField1_ |= 0x00000008;
                            longitude_ = input.readDouble();
                            break;
                        }
                        case 296: {
                            bitField1_ |= 0x00000010;
                            detectedTime_ = input.readInt64();
                            break;
                        }
                        case 304: {
                            bitField1_ |= 0x00000020;
                            internet_ = input.readBool();
                            break;
                        }
                        case 312: {
                            bitField1_ |= 0x00000040;
                            root_ = input.readBool();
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

        public static com.google.protobuf.Parser<WifiNetwork> PARSER =
                new com.google.protobuf.AbstractParser<WifiNetwork>() {
                    public WifiNetwork parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new WifiNetwork(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<WifiNetwork> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        private int bitField1_;
        // optional timezone = 1;
        private Object timezone_;
        public boolean hasTimezone() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public String getTimezone() {
            Object ref = timezone_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                timezone_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getTimezoneBytes() {
            Object ref = timezone_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                timezone_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        // optional locale = 2;
        private Object locale_;
        public boolean hasLocale() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public String getLocale() {
            Object ref = locale_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                locale_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getLocaleBytes() {
            Object ref = locale_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                locale_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        // optional hotspotId = 3;
        private Object hotspotId_;
        public boolean hasHotspotId() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public String getHotspotId() {
            Object ref = hotspotId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                hotspotId_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getHotspotIdBytes() {
            Object ref = hotspotId_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                hotspotId_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        // optional ssid = 4;
        private Object ssid_;
        public boolean hasSsid() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public String getSsid() {
            Object ref = ssid_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                ssid_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getSsidBytes() {
            Object ref = ssid_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                ssid_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        // optional password = 5;
        private Object password_;
        public boolean hasPassword() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public String getPassword() {
            Object ref = password_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                password_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getPasswordBytes() {
            Object ref = password_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                password_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        // optional latitudeOld = 6;
        private double latitudeOld_;
        public boolean hasLatitudeOld() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        public double getLatitudeOld() {
            return latitudeOld_;
        }

        // optional longitudeOld = 7;
        private double longitudeOld_;
        public boolean hasLongitudeOld() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }
        public double getLongitudeOld() {
            return longitudeOld_;
        }

        // optional address = 8;
        private Object address_;
        public boolean hasAddress() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }
        public String getAddress() {
            Object ref = address_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                address_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getAddressBytes() {
            Object ref = address_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                address_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        // optional foursquareId = 9;
        private Object foursquareId_;
        public boolean hasFoursquareId() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }
        public String getFoursquareId() {
            Object ref = foursquareId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                foursquareId_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getFoursquareIdBytes() {
            Object ref = foursquareId_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                foursquareId_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        // optional publicIp = 10;
        private Object publicIp_;
        public boolean hasPublicIp() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }
        public String getPublicIp() {
            Object ref = publicIp_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                publicIp_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getPublicIpBytes() {
            Object ref = publicIp_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                publicIp_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        // optional gatewayMac = 11;
        private Object gatewayMac_;
        public boolean hasGatewayMac() {
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }
        public String getGatewayMac() {
            Object ref = gatewayMac_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                gatewayMac_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getGatewayMacBytes() {
            Object ref = gatewayMac_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                gatewayMac_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        // optional distance = 12;
        private int distance_;
        public boolean hasDistance() {
            return ((bitField0_ & 0x00000800) == 0x00000800);
        }
        public int getDistance() {
            return distance_;
        }

        // optional speed = 13;
        private int speed_;
        public boolean hasSpeed() {
            return ((bitField0_ & 0x00001000) == 0x00001000);
        }
        public int getSpeed() {
            return speed_;
        }

        // optional rating = 14;
        private float rating_;
        public boolean hasRating() {
            return ((bitField0_ & 0x00002000) == 0x00002000);
        }
        public float getRating() {
            return rating_;
        }

        // optional type = 15;
        private HotspotSecurity type_;
        public boolean hasType() {
            return ((bitField0_ & 0x00004000) == 0x00004000);
        }
        public HotspotSecurity getType() {
            return type_;
        }

        // optional speedDownload = 16;
        private int speedDownload_;
        public boolean hasSpeedDownload() {
            return ((bitField0_ & 0x00008000) == 0x00008000);
        }
        public int getSpeedDownload() {
            return speedDownload_;
        }

        // optional speedUpload = 17;
        private int speedUpload_;
        public boolean hasSpeedUpload() {
            return ((bitField0_ & 0x00010000) == 0x00010000);
        }
        public int getSpeedUpload() {
            return speedUpload_;
        }

        // optional security = 18;
        private SecurityType security_;
        public boolean hasSecurity() {
            return ((bitField0_ & 0x00020000) == 0x00020000);
        }
        public SecurityType getSecurity() {
            return security_;
        }

        // optional debugSource = 19;
        private Object debugSource_;
        public boolean hasDebugSource() {
            return ((bitField0_ & 0x00040000) == 0x00040000);
        }
        public String getDebugSource() {
            Object ref = debugSource_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                debugSource_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getDebugSourceBytes() {
            Object ref = debugSource_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                debugSource_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        // optional locatedPoi = 20;
        private boolean locatedPoi_;
        public boolean hasLocatedPoi() {
            return ((bitField0_ & 0x00080000) == 0x00080000);
        }
        public boolean getLocatedPoi() {
            return locatedPoi_;
        }

        // optional title = 21;
        private Object title_;
        public boolean hasTitle() {
            return ((bitField0_ & 0x00100000) == 0x00100000);
        }
        public String getTitle() {
            Object ref = title_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                title_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getTitleBytes() {
            Object ref = title_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                title_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        // optional fsqreCategoryId = 22;
        private Object fsqreCategoryId_;
        public boolean hasFsqreCategoryId() {
            return ((bitField0_ & 0x00200000) == 0x00200000);
        }
        public String getFsqreCategoryId() {
            Object ref = fsqreCategoryId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                fsqreCategoryId_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getFsqreCategoryIdBytes() {
            Object ref = fsqreCategoryId_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                fsqreCategoryId_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        // optional mac = 23;
        private Object mac_;
        public boolean hasMac() {
            return ((bitField0_ & 0x00400000) == 0x00400000);
        }
        public String getMac() {
            Object ref = mac_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                mac_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getMacBytes() {
            Object ref = mac_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                mac_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        // optional passphrase = 24;
        private Object passphrase_;
        public boolean hasPassphrase() {
            return ((bitField0_ & 0x00800000) == 0x00800000);
        }
        public String getPassphrase() {
            Object ref = passphrase_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                passphrase_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getPassphraseBytes() {
            Object ref = passphrase_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                passphrase_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        // optional author = 25;
        private Object author_;
        public boolean hasAuthor() {
            return ((bitField0_ & 0x01000000) == 0x01000000);
        }
        public String getAuthor() {
            Object ref = author_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                author_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getAuthorBytes() {
            Object ref = author_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                author_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        // optional owner = 26;
        private Object owner_;
        public boolean hasOwner() {
            return ((bitField0_ & 0x02000000) == 0x02000000);
        }
        public String getOwner() {
            Object ref = owner_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                owner_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getOwnerBytes() {
            Object ref = owner_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                owner_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        // optional comment = 27;
        private Object comment_;
        public boolean hasComment() {
            return ((bitField0_ & 0x04000000) == 0x04000000);
        }
        public String getComment() {
            Object ref = comment_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                comment_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getCommentBytes() {
            Object ref = comment_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                comment_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        // optional locationEnabled = 28;
        private boolean locationEnabled_;
        public boolean hasLocationEnabled() {
            return ((bitField0_ & 0x08000000) == 0x08000000);
        }
        public boolean getLocationEnabled() {
            return locationEnabled_;
        }

        // optional level = 29;
        private int level_;
        public boolean hasLevel() {
            return ((bitField0_ & 0x10000000) == 0x10000000);
        }
        public int getLevel() {
            return level_;
        }

        // optional debugSourceCode = 30;
        private Object debugSourceCode_;
        public boolean hasDebugSourceCode() {
            return ((bitField0_ & 0x20000000) == 0x20000000);
        }
        public String getDebugSourceCode() {
            Object ref = debugSourceCode_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                debugSourceCode_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getDebugSourceCodeBytes() {
            Object ref = debugSourceCode_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                debugSourceCode_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }
        // optional rssi = 31;
        private int rssi_;
        public boolean hasRssi() {
            return ((bitField0_ & 0x40000000) == 0x40000000);
        }
        public int getRssi() {
            return rssi_;
        }
        // optional frequency = 32;
        private int frequency_;
        public boolean hasFrequency() {
            return ((bitField0_ & 0x80000000) == 0x80000000);
        }
        public int getFrequency() {
            return frequency_;
        }
        // optional capabilities = 33;
        private Object capabilities_;
        public boolean hasCapabilities() {
            return ((bitField1_ & 0x00000001) == 0x00000001);
        }
        public String getCapabilities() {
            Object ref = capabilities_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                capabilities_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getCapabilitiesBytes() {
            Object ref = capabilities_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                capabilities_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }
        // optional country = 34;
        private Object country_;
        public boolean hasCountry() {
            return ((bitField1_ & 0x00000002) == 0x00000002);
        }
        public String getCountry() {
            Object ref = country_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                country_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getCountryBytes() {
            Object ref = country_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                country_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }
        // optional latitude = 35;
        private double latitude_;
        public boolean hasLatitude() {
            return ((bitField1_ & 0x00000004) == 0x00000004);
        }
        public double getLatitude() {
            return latitude_;
        }
        // optional longitude = 36;
        private double longitude_;
        public boolean hasLongitude() {
            return ((bitField1_ & 0x00000008) == 0x00000008);
        }
        public double getLongitude() {
            return longitude_;
        }
        // optional detectedTime = 37;
        private long detectedTime_;
        public boolean hasDetectedTime() {
            return ((bitField1_ & 0x00000010) == 0x00000010);
        }
        public long getDetectedTime() {
            return detectedTime_;
        }
        // optional internet = 38;
        private boolean internet_;
        public boolean hasInternet() {
            return ((bitField1_ & 0x00000020) == 0x00000020);
        }
        public boolean getInternet() {
            return internet_;
        }
        // optional root = 39;
        private boolean root_;
        public boolean hasRoot() {
            return ((bitField1_ & 0x00000040) == 0x00000040);
        }
        public boolean getRoot() {
            return root_;
        }

        private void initFields() {
            timezone_ = "";
            locale_ = "";
            hotspotId_ = "";
            ssid_ = "";
            password_ = "";
            latitudeOld_ = 0D;
            longitudeOld_ = 0D;
            address_ = "";
            foursquareId_ = "";
            publicIp_ = "";
            gatewayMac_ = "";
            distance_ = 0;
            speed_ = 0;
            rating_ = 0F;
            type_ = HotspotSecurity.values()[0];
            speedDownload_ = 0;
            speedUpload_ = 0;
            security_ = SecurityType.values()[0];
            debugSource_ = "";
            locatedPoi_ = false;
            title_ = "";
            fsqreCategoryId_ = "";
            mac_ = "";
            passphrase_ = "";
            author_ = "";
            owner_ = "";
            comment_ = "";
            locationEnabled_ = false;
            level_ = 0;
            debugSourceCode_ = "";
            rssi_ = 0;
            frequency_ = 0;
            capabilities_ = "";
            country_ = "";
            latitude_ = 0D;
            longitude_ = 0D;
            detectedTime_ = 0L;
            internet_ = false;
            root_ = false;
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
                output.writeBytes(1, getTimezoneBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getLocaleBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getHotspotIdBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getSsidBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getPasswordBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeDouble(6, latitudeOld_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeDouble(7, longitudeOld_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeBytes(8, getAddressBytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeBytes(9, getFoursquareIdBytes());
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeBytes(10, getPublicIpBytes());
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.writeBytes(11, getGatewayMacBytes());
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                output.writeInt32(12, distance_);
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                output.writeInt32(13, speed_);
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                output.writeFloat(14, rating_);
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                output.writeEnum(15, type_.getNumber());
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                output.writeInt32(16, speedDownload_);
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                output.writeInt32(17, speedUpload_);
            }
            if (((bitField0_ & 0x00020000) == 0x00020000)) {
                output.writeEnum(18, security_.getNumber());
            }
            if (((bitField0_ & 0x00040000) == 0x00040000)) {
                output.writeBytes(19, getDebugSourceBytes());
            }
            if (((bitField0_ & 0x00080000) == 0x00080000)) {
                output.writeBool(20, locatedPoi_);
            }
            if (((bitField0_ & 0x00100000) == 0x00100000)) {
                output.writeBytes(21, getTitleBytes());
            }
            if (((bitField0_ & 0x00200000) == 0x00200000)) {
                output.writeBytes(22, getFsqreCategoryIdBytes());
            }
            if (((bitField0_ & 0x00400000) == 0x00400000)) {
                output.writeBytes(23, getMacBytes());
            }
            if (((bitField0_ & 0x00800000) == 0x00800000)) {
                output.writeBytes(24, getPassphraseBytes());
            }
            if (((bitField0_ & 0x01000000) == 0x01000000)) {
                output.writeBytes(25, getAuthorBytes());
            }
            if (((bitField0_ & 0x02000000) == 0x02000000)) {
                output.writeBytes(26, getOwnerBytes());
            }
            if (((bitField0_ & 0x04000000) == 0x04000000)) {
                output.writeBytes(27, getCommentBytes());
            }
            if (((bitField0_ & 0x08000000) == 0x08000000)) {
                output.writeBool(28, locationEnabled_);
            }
            if (((bitField0_ & 0x10000000) == 0x10000000)) {
                output.writeInt32(29, level_);
            }
            if (((bitField0_ & 0x20000000) == 0x20000000)) {
                output.writeBytes(30, getDebugSourceCodeBytes());
            }
            if (((bitField0_ & 0x40000000) == 0x40000000)) {
                output.writeInt32(31, rssi_);
            }
            if (((bitField0_ & 0x80000000) == 0x80000000)) {
                output.writeInt32(32, frequency_);
            }
            if (((bitField1_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(33, getCapabilitiesBytes());
            }
            if (((bitField1_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(34, getCountryBytes());
            }
            if (((bitField1_ & 0x00000004) == 0x00000004)) {
                output.writeDouble(35, latitude_);
            }
            if (((bitField1_ & 0x00000008) == 0x00000008)) {
                output.writeDouble(36, longitude_);
            }
            if (((bitField1_ & 0x00000010) == 0x00000010)) {
                output.writeInt64(37, detectedTime_);
            }
            if (((bitField1_ & 0x00000020) == 0x00000020)) {
                output.writeBool(38, internet_);
            }
            if (((bitField1_ & 0x00000040) == 0x00000040)) {
                output.writeBool(39, root_);
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, getTimezoneBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, getLocaleBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, getHotspotIdBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(4, getSsidBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(5, getPasswordBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(6, latitudeOld_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(7, longitudeOld_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(8, getAddressBytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(9, getFoursquareIdBytes());
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(10, getPublicIpBytes());
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(11, getGatewayMacBytes());
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(12, distance_);
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(13, speed_);
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                size += com.google.protobuf.CodedOutputStream.computeFloatSize(14, rating_);
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                size += com.google.protobuf.CodedOutputStream.computeEnumSize(15, type_.getNumber());
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(16, speedDownload_);
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(17, speedUpload_);
            }
            if (((bitField0_ & 0x00020000) == 0x00020000)) {
                size += com.google.protobuf.CodedOutputStream.computeEnumSize(18, security_.getNumber());
            }
            if (((bitField0_ & 0x00040000) == 0x00040000)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(19, getDebugSourceBytes());
            }
            if (((bitField0_ & 0x00080000) == 0x00080000)) {
                size += com.google.protobuf.CodedOutputStream.computeBoolSize(20, locatedPoi_);
            }
            if (((bitField0_ & 0x00100000) == 0x00100000)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(21, getTitleBytes());
            }
            if (((bitField0_ & 0x00200000) == 0x00200000)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(22, getFsqreCategoryIdBytes());
            }
            if (((bitField0_ & 0x00400000) == 0x00400000)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(23, getMacBytes());
            }
            if (((bitField0_ & 0x00800000) == 0x00800000)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(24, getPassphraseBytes());
            }
            if (((bitField0_ & 0x01000000) == 0x01000000)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(25, getAuthorBytes());
            }
            if (((bitField0_ & 0x02000000) == 0x02000000)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(26, getOwnerBytes());
            }
            if (((bitField0_ & 0x04000000) == 0x04000000)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(27, getCommentBytes());
            }
            if (((bitField0_ & 0x08000000) == 0x08000000)) {
                size += com.google.protobuf.CodedOutputStream.computeBoolSize(28, locationEnabled_);
            }
            if (((bitField0_ & 0x10000000) == 0x10000000)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(29, level_);
            }
            if (((bitField0_ & 0x20000000) == 0x20000000)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(30, getDebugSourceCodeBytes());
            }
            if (((bitField0_ & 0x40000000) == 0x40000000)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(31, rssi_);
            }
            if (((bitField0_ & 0x80000000) == 0x80000000)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(32, frequency_);
            }
            if (((bitField1_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(33, getCapabilitiesBytes());
            }
            if (((bitField1_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(34, getCountryBytes());
            }
            if (((bitField1_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(35, latitude_);
            }
            if (((bitField1_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(36, longitude_);
            }
            if (((bitField1_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(37, detectedTime_);
            }
            if (((bitField1_ & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream.computeBoolSize(38, internet_);
            }
            if (((bitField1_ & 0x00000040) == 0x00000040)) {
                size += com.google.protobuf.CodedOutputStream.computeBoolSize(39, root_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static WifiNetwork parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static WifiNetwork parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static WifiNetwork parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(WifiNetwork prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<WifiNetwork, Builder>
                implements WifiNetworkOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                timezone_ = "";
                locale_ = "";
                hotspotId_ = "";
                ssid_ = "";
                password_ = "";
                latitudeOld_ = 0D;
                longitudeOld_ = 0D;
                address_ = "";
                foursquareId_ = "";
                publicIp_ = "";
                gatewayMac_ = "";
                distance_ = 0;
                speed_ = 0;
                rating_ = 0F;
                type_ = HotspotSecurity.values()[0];
                speedDownload_ = 0;
                speedUpload_ = 0;
                security_ = SecurityType.values()[0];
                debugSource_ = "";
                locatedPoi_ = false;
                title_ = "";
                fsqreCategoryId_ = "";
                mac_ = "";
                passphrase_ = "";
                author_ = "";
                owner_ = "";
                comment_ = "";
                locationEnabled_ = false;
                level_ = 0;
                debugSourceCode_ = "";
                bitField0_ = 0;
                rssi_ = 0;
                bitField0_ = (bitField0_ & ~0x40000000);
                frequency_ = 0;
                bitField0_ = (bitField0_ & ~0x80000000);
                capabilities_ = "";
                bitField1_ = (bitField1_ & ~0x00000001);
                country_ = "";
                bitField1_ = (bitField1_ & ~0x00000002);
                latitude_ = 0D;
                bitField1_ = (bitField1_ & ~0x00000004);
                longitude_ = 0D;
                bitField1_ = (bitField1_ & ~0x00000008);
                detectedTime_ = 0L;
                bitField1_ = (bitField1_ & ~0x00000010);
                internet_ = false;
                bitField1_ = (bitField1_ & ~0x00000020);
                root_ = false;
                bitField1_ = (bitField1_ & ~0x00000040);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public WifiNetwork getDefaultInstanceForType() {
                return WifiNetwork.getDefaultInstance();
            }

            public WifiNetwork build() {
                WifiNetwork result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public WifiNetwork buildPartial() {
                WifiNetwork result = new WifiNetwork(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                int from_bitField1_ = bitField1_;
                int to_bitField1_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.timezone_ = timezone_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.locale_ = locale_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.hotspotId_ = hotspotId_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.ssid_ = ssid_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.password_ = password_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.latitudeOld_ = latitudeOld_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.longitudeOld_ = longitudeOld_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.address_ = address_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.foursquareId_ = foursquareId_;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.publicIp_ = publicIp_;
                if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x00000400;
                }
                result.gatewayMac_ = gatewayMac_;
                if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
                    to_bitField0_ |= 0x00000800;
                }
                result.distance_ = distance_;
                if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
                    to_bitField0_ |= 0x00001000;
                }
                result.speed_ = speed_;
                if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
                    to_bitField0_ |= 0x00002000;
                }
                result.rating_ = rating_;
                if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
                    to_bitField0_ |= 0x00004000;
                }
                result.type_ = type_;
                if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
                    to_bitField0_ |= 0x00008000;
                }
                result.speedDownload_ = speedDownload_;
                if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
                    to_bitField0_ |= 0x00010000;
                }
                result.speedUpload_ = speedUpload_;
                if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
                    to_bitField0_ |= 0x00020000;
                }
                result.security_ = security_;
                if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
                    to_bitField0_ |= 0x00040000;
                }
                result.debugSource_ = debugSource_;
                if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
                    to_bitField0_ |= 0x00080000;
                }
                result.locatedPoi_ = locatedPoi_;
                if (((from_bitField0_ & 0x00100000) == 0x00100000)) {
                    to_bitField0_ |= 0x00100000;
                }
                result.title_ = title_;
                if (((from_bitField0_ & 0x00200000) == 0x00200000)) {
                    to_bitField0_ |= 0x00200000;
                }
                result.fsqreCategoryId_ = fsqreCategoryId_;
                if (((from_bitField0_ & 0x00400000) == 0x00400000)) {
                    to_bitField0_ |= 0x00400000;
                }
                result.mac_ = mac_;
                if (((from_bitField0_ & 0x00800000) == 0x00800000)) {
                    to_bitField0_ |= 0x00800000;
                }
                result.passphrase_ = passphrase_;
                if (((from_bitField0_ & 0x01000000) == 0x01000000)) {
                    to_bitField0_ |= 0x01000000;
                }
                result.author_ = author_;
                if (((from_bitField0_ & 0x02000000) == 0x02000000)) {
                    to_bitField0_ |= 0x02000000;
                }
                result.owner_ = owner_;
                if (((from_bitField0_ & 0x04000000) == 0x04000000)) {
                    to_bitField0_ |= 0x04000000;
                }
                result.comment_ = comment_;
                if (((from_bitField0_ & 0x08000000) == 0x08000000)) {
                    to_bitField0_ |= 0x08000000;
                }
                result.locationEnabled_ = locationEnabled_;
                if (((from_bitField0_ & 0x10000000) == 0x10000000)) {
                    to_bitField0_ |= 0x10000000;
                }
                result.level_ = level_;
                if (((from_bitField0_ & 0x20000000) == 0x20000000)) {
                    to_bitField0_ |= 0x20000000;
                }
                result.debugSourceCode_ = debugSourceCode_;
                if (((from_bitField0_ & 0x40000000) == 0x40000000)) {
                    to_bitField0_ |= 0x40000000;
                }
                result.rssi_ = rssi_;
                if (((from_bitField0_ & 0x80000000) == 0x80000000)) {
                    to_bitField0_ |= 0x80000000;
                }
                result.frequency_ = frequency_;
                if (((from_bitField1_ & 0x00000001) == 0x00000001)) {
                    to_bitField1_ |= 0x00000001;
                }
                result.capabilities_ = capabilities_;
                if (((from_bitField1_ & 0x00000002) == 0x00000002)) {
                    to_bitField1_ |= 0x00000002;
                }
                result.country_ = country_;
                if (((from_bitField1_ & 0x00000004) == 0x00000004)) {
                    to_bitField1_ |= 0x00000004;
                }
                result.latitude_ = latitude_;
                if (((from_bitField1_ & 0x00000008) == 0x00000008)) {
                    to_bitField1_ |= 0x00000008;
                }
                result.longitude_ = longitude_;
                if (((from_bitField1_ & 0x00000010) == 0x00000010)) {
                    to_bitField1_ |= 0x00000010;
                }
                result.detectedTime_ = detectedTime_;
                if (((from_bitField1_ & 0x00000020) == 0x00000020)) {
                    to_bitField1_ |= 0x00000020;
                }
                result.internet_ = internet_;
                if (((from_bitField1_ & 0x00000040) == 0x00000040)) {
                    to_bitField1_ |= 0x00000040;
                }
                result.root_ = root_;
                result.bitField0_ = to_bitField0_;
                result.bitField1_ = to_bitField1_;
                return result;
            }

            public Builder mergeFrom(WifiNetwork other) {
                if (other == WifiNetwork.getDefaultInstance()) return this;
                if (other.hasTimezone()) {
                    bitField0_ |= 0x00000001;
                    timezone_ = other.timezone_;
                }
                if (other.hasLocale()) {
                    bitField0_ |= 0x00000002;
                    locale_ = other.locale_;
                }
                if (other.hasHotspotId()) {
                    bitField0_ |= 0x00000004;
                    hotspotId_ = other.hotspotId_;
                }
                if (other.hasSsid()) {
                    bitField0_ |= 0x00000008;
                    ssid_ = other.ssid_;
                }
                if (other.hasPassword()) {
                    bitField0_ |= 0x00000010;
                    password_ = other.password_;
                }
                if (other.hasLatitudeOld()) {
                    setLatitudeOld(other.getLatitudeOld());
                }
                if (other.hasLongitudeOld()) {
                    setLongitudeOld(other.getLongitudeOld());
                }
                if (other.hasAddress()) {
                    bitField0_ |= 0x00000080;
                    address_ = other.address_;
                }
                if (other.hasFoursquareId()) {
                    bitField0_ |= 0x00000100;
                    foursquareId_ = other.foursquareId_;
                }
                if (other.hasPublicIp()) {
                    bitField0_ |= 0x00000200;
                    publicIp_ = other.publicIp_;
                }
                if (other.hasGatewayMac()) {
                    bitField0_ |= 0x00000400;
                    gatewayMac_ = other.gatewayMac_;
                }
                if (other.hasDistance()) {
                    setDistance(other.getDistance());
                }
                if (other.hasSpeed()) {
                    setSpeed(other.getSpeed());
                }
                if (other.hasRating()) {
                    setRating(other.getRating());
                }
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (other.hasSpeedDownload()) {
                    setSpeedDownload(other.getSpeedDownload());
                }
                if (other.hasSpeedUpload()) {
                    setSpeedUpload(other.getSpeedUpload());
                }
                if (other.hasSecurity()) {
                    setSecurity(other.getSecurity());
                }
                if (other.hasDebugSource()) {
                    bitField0_ |= 0x00040000;
                    debugSource_ = other.debugSource_;
                }
                if (other.hasLocatedPoi()) {
                    setLocatedPoi(other.getLocatedPoi());
                }
                if (other.hasTitle()) {
                    bitField0_ |= 0x00100000;
                    title_ = other.title_;
                }
                if (other.hasFsqreCategoryId()) {
                    bitField0_ |= 0x00200000;
                    fsqreCategoryId_ = other.fsqreCategoryId_;
                }
                if (other.hasMac()) {
                    bitField0_ |= 0x00400000;
                    mac_ = other.mac_;
                }
                if (other.hasPassphrase()) {
                    bitField0_ |= 0x00800000;
                    passphrase_ = other.passphrase_;
                }
                if (other.hasAuthor()) {
                    bitField0_ |= 0x01000000;
                    author_ = other.author_;
                }
                if (other.hasOwner()) {
                    bitField0_ |= 0x02000000;
                    owner_ = other.owner_;
                }
                if (other.hasComment()) {
                    bitField0_ |= 0x04000000;
                    comment_ = other.comment_;
                }
                if (other.hasLocationEnabled()) {
                    setLocationEnabled(other.getLocationEnabled());
                }
                if (other.hasLevel()) {
                    setLevel(other.getLevel());
                }
                if (other.hasDebugSourceCode()) {
                    bitField0_ |= 0x20000000;
                    debugSourceCode_ = other.debugSourceCode_;
                }
                if (other.hasRssi()) {
                    setRssi(other.getRssi());
                }
                if (other.hasFrequency()) {
                    setFrequency(other.getFrequency());
                }
                if (other.hasCapabilities()) {
                    bitField1_ |= 0x00000001;
                    capabilities_ = other.capabilities_;
                }
                if (other.hasCountry()) {
                    bitField1_ |= 0x00000002;
                    country_ = other.country_;
                }
                if (other.hasLatitude()) {
                    setLatitude(other.getLatitude());
                }
                if (other.hasLongitude()) {
                    setLongitude(other.getLongitude());
                }
                if (other.hasDetectedTime()) {
                    setDetectedTime(other.getDetectedTime());
                }
                if (other.hasInternet()) {
                    setInternet(other.getInternet());
                }
                if (other.hasRoot()) {
                    setRoot(other.getRoot());
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                WifiNetwork parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (WifiNetwork) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;
            private int bitField1_;

            private Object timezone_ = "";
            public boolean hasTimezone() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public String getTimezone() {
                Object ref = timezone_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    timezone_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setTimezoneBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                timezone_ = value;
                return this;
            }
            public Builder setTimezone(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                timezone_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder clearTimezone() {
                bitField0_ = (bitField0_ & ~0x00000001);
                timezone_ = "";
                return this;
            }

            private Object locale_ = "";
            public boolean hasLocale() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public String getLocale() {
                Object ref = locale_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    locale_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setLocaleBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                locale_ = value;
                return this;
            }
            public Builder setLocale(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                locale_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }
            public Builder clearLocale() {
                bitField0_ = (bitField0_ & ~0x00000002);
                locale_ = "";
                return this;
            }

            private Object hotspotId_ = "";
            public boolean hasHotspotId() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public String getHotspotId() {
                Object ref = hotspotId_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    hotspotId_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setHotspotIdBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                hotspotId_ = value;
                return this;
            }
            public Builder setHotspotId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                hotspotId_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }
            public Builder clearHotspotId() {
                bitField0_ = (bitField0_ & ~0x00000004);
                hotspotId_ = "";
                return this;
            }

            private Object ssid_ = "";
            public boolean hasSsid() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            public String getSsid() {
                Object ref = ssid_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    ssid_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setSsidBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                ssid_ = value;
                return this;
            }
            public Builder setSsid(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ssid_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }
            public Builder clearSsid() {
                bitField0_ = (bitField0_ & ~0x00000008);
                ssid_ = "";
                return this;
            }

            private Object password_ = "";
            public boolean hasPassword() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            public String getPassword() {
                Object ref = password_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    password_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setPasswordBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                password_ = value;
                return this;
            }
            public Builder setPassword(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                password_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }
            public Builder clearPassword() {
                bitField0_ = (bitField0_ & ~0x00000010);
                password_ = "";
                return this;
            }

            private double latitudeOld_ = 0D;
            public boolean hasLatitudeOld() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }
            public double getLatitudeOld() {
                return latitudeOld_;
            }
            public Builder setLatitudeOld(double value) {
                latitudeOld_ = value;
                bitField0_ |= 0x00000020;
                return this;
            }
            public Builder clearLatitudeOld() {
                bitField0_ = (bitField0_ & ~0x00000020);
                latitudeOld_ = 0D;
                return this;
            }

            private double longitudeOld_ = 0D;
            public boolean hasLongitudeOld() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }
            public double getLongitudeOld() {
                return longitudeOld_;
            }
            public Builder setLongitudeOld(double value) {
                longitudeOld_ = value;
                bitField0_ |= 0x00000040;
                return this;
            }
            public Builder clearLongitudeOld() {
                bitField0_ = (bitField0_ & ~0x00000040);
                longitudeOld_ = 0D;
                return this;
            }

            private Object address_ = "";
            public boolean hasAddress() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }
            public String getAddress() {
                Object ref = address_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    address_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setAddressBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                address_ = value;
                return this;
            }
            public Builder setAddress(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                address_ = value;
                bitField0_ |= 0x00000080;
                return this;
            }
            public Builder clearAddress() {
                bitField0_ = (bitField0_ & ~0x00000080);
                address_ = "";
                return this;
            }

            private Object foursquareId_ = "";
            public boolean hasFoursquareId() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }
            public String getFoursquareId() {
                Object ref = foursquareId_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    foursquareId_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setFoursquareIdBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                foursquareId_ = value;
                return this;
            }
            public Builder setFoursquareId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                foursquareId_ = value;
                bitField0_ |= 0x00000100;
                return this;
            }
            public Builder clearFoursquareId() {
                bitField0_ = (bitField0_ & ~0x00000100);
                foursquareId_ = "";
                return this;
            }

            private Object publicIp_ = "";
            public boolean hasPublicIp() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }
            public String getPublicIp() {
                Object ref = publicIp_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    publicIp_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setPublicIpBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000200;
                publicIp_ = value;
                return this;
            }
            public Builder setPublicIp(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                publicIp_ = value;
                bitField0_ |= 0x00000200;
                return this;
            }
            public Builder clearPublicIp() {
                bitField0_ = (bitField0_ & ~0x00000200);
                publicIp_ = "";
                return this;
            }

            private Object gatewayMac_ = "";
            public boolean hasGatewayMac() {
                return ((bitField0_ & 0x00000400) == 0x00000400);
            }
            public String getGatewayMac() {
                Object ref = gatewayMac_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    gatewayMac_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setGatewayMacBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000400;
                gatewayMac_ = value;
                return this;
            }
            public Builder setGatewayMac(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                gatewayMac_ = value;
                bitField0_ |= 0x00000400;
                return this;
            }
            public Builder clearGatewayMac() {
                bitField0_ = (bitField0_ & ~0x00000400);
                gatewayMac_ = "";
                return this;
            }

            private int distance_ = 0;
            public boolean hasDistance() {
                return ((bitField0_ & 0x00000800) == 0x00000800);
            }
            public int getDistance() {
                return distance_;
            }
            public Builder setDistance(int value) {
                distance_ = value;
                bitField0_ |= 0x00000800;
                return this;
            }
            public Builder clearDistance() {
                bitField0_ = (bitField0_ & ~0x00000800);
                distance_ = 0;
                return this;
            }

            private int speed_ = 0;
            public boolean hasSpeed() {
                return ((bitField0_ & 0x00001000) == 0x00001000);
            }
            public int getSpeed() {
                return speed_;
            }
            public Builder setSpeed(int value) {
                speed_ = value;
                bitField0_ |= 0x00001000;
                return this;
            }
            public Builder clearSpeed() {
                bitField0_ = (bitField0_ & ~0x00001000);
                speed_ = 0;
                return this;
            }

            private float rating_ = 0F;
            public boolean hasRating() {
                return ((bitField0_ & 0x00002000) == 0x00002000);
            }
            public float getRating() {
                return rating_;
            }
            public Builder setRating(float value) {
                rating_ = value;
                bitField0_ |= 0x00002000;
                return this;
            }
            public Builder clearRating() {
                bitField0_ = (bitField0_ & ~0x00002000);
                rating_ = 0F;
                return this;
            }

            private HotspotSecurity type_ = HotspotSecurity.values()[0];
            public boolean hasType() {
                return ((bitField0_ & 0x00004000) == 0x00004000);
            }
            public HotspotSecurity getType() {
                return type_;
            }
            public Builder setType(HotspotSecurity value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                type_ = value;
                bitField0_ |= 0x00004000;
                return this;
            }
            public Builder clearType() {
                bitField0_ = (bitField0_ & ~0x00004000);
                type_ = HotspotSecurity.values()[0];
                return this;
            }

            private int speedDownload_ = 0;
            public boolean hasSpeedDownload() {
                return ((bitField0_ & 0x00008000) == 0x00008000);
            }
            public int getSpeedDownload() {
                return speedDownload_;
            }
            public Builder setSpeedDownload(int value) {
                speedDownload_ = value;
                bitField0_ |= 0x00008000;
                return this;
            }
            public Builder clearSpeedDownload() {
                bitField0_ = (bitField0_ & ~0x00008000);
                speedDownload_ = 0;
                return this;
            }

            private int speedUpload_ = 0;
            public boolean hasSpeedUpload() {
                return ((bitField0_ & 0x00010000) == 0x00010000);
            }
            public int getSpeedUpload() {
                return speedUpload_;
            }
            public Builder setSpeedUpload(int value) {
                speedUpload_ = value;
                bitField0_ |= 0x00010000;
                return this;
            }
            public Builder clearSpeedUpload() {
                bitField0_ = (bitField0_ & ~0x00010000);
                speedUpload_ = 0;
                return this;
            }

            private SecurityType security_ = SecurityType.values()[0];
            public boolean hasSecurity() {
                return ((bitField0_ & 0x00020000) == 0x00020000);
            }
            public SecurityType getSecurity() {
                return security_;
            }
            public Builder setSecurity(SecurityType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                security_ = value;
                bitField0_ |= 0x00020000;
                return this;
            }
            public Builder clearSecurity() {
                bitField0_ = (bitField0_ & ~0x00020000);
                security_ = SecurityType.values()[0];
                return this;
            }

            private Object debugSource_ = "";
            public boolean hasDebugSource() {
                return ((bitField0_ & 0x00040000) == 0x00040000);
            }
            public String getDebugSource() {
                Object ref = debugSource_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    debugSource_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setDebugSourceBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00040000;
                debugSource_ = value;
                return this;
            }
            public Builder setDebugSource(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                debugSource_ = value;
                bitField0_ |= 0x00040000;
                return this;
            }
            public Builder clearDebugSource() {
                bitField0_ = (bitField0_ & ~0x00040000);
                debugSource_ = "";
                return this;
            }

            private boolean locatedPoi_ = false;
            public boolean hasLocatedPoi() {
                return ((bitField0_ & 0x00080000) == 0x00080000);
            }
            public boolean getLocatedPoi() {
                return locatedPoi_;
            }
            public Builder setLocatedPoi(boolean value) {
                locatedPoi_ = value;
                bitField0_ |= 0x00080000;
                return this;
            }
            public Builder clearLocatedPoi() {
                bitField0_ = (bitField0_ & ~0x00080000);
                locatedPoi_ = false;
                return this;
            }

            private Object title_ = "";
            public boolean hasTitle() {
                return ((bitField0_ & 0x00100000) == 0x00100000);
            }
            public String getTitle() {
                Object ref = title_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    title_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setTitleBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00100000;
                title_ = value;
                return this;
            }
            public Builder setTitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                title_ = value;
                bitField0_ |= 0x00100000;
                return this;
            }
            public Builder clearTitle() {
                bitField0_ = (bitField0_ & ~0x00100000);
                title_ = "";
                return this;
            }

            private Object fsqreCategoryId_ = "";
            public boolean hasFsqreCategoryId() {
                return ((bitField0_ & 0x00200000) == 0x00200000);
            }
            public String getFsqreCategoryId() {
                Object ref = fsqreCategoryId_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    fsqreCategoryId_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setFsqreCategoryIdBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00200000;
                fsqreCategoryId_ = value;
                return this;
            }
            public Builder setFsqreCategoryId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                fsqreCategoryId_ = value;
                bitField0_ |= 0x00200000;
                return this;
            }
            public Builder clearFsqreCategoryId() {
                bitField0_ = (bitField0_ & ~0x00200000);
                fsqreCategoryId_ = "";
                return this;
            }

            private Object mac_ = "";
            public boolean hasMac() {
                return ((bitField0_ & 0x00400000) == 0x00400000);
            }
            public String getMac() {
                Object ref = mac_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    mac_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setMacBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00400000;
                mac_ = value;
                return this;
            }
            public Builder setMac(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                mac_ = value;
                bitField0_ |= 0x00400000;
                return this;
            }
            public Builder clearMac() {
                bitField0_ = (bitField0_ & ~0x00400000);
                mac_ = "";
                return this;
            }

            private Object passphrase_ = "";
            public boolean hasPassphrase() {
                return ((bitField0_ & 0x00800000) == 0x00800000);
            }
            public String getPassphrase() {
                Object ref = passphrase_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    passphrase_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setPassphraseBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00800000;
                passphrase_ = value;
                return this;
            }
            public Builder setPassphrase(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                passphrase_ = value;
                bitField0_ |= 0x00800000;
                return this;
            }
            public Builder clearPassphrase() {
                bitField0_ = (bitField0_ & ~0x00800000);
                passphrase_ = "";
                return this;
            }

            private Object author_ = "";
            public boolean hasAuthor() {
                return ((bitField0_ & 0x01000000) == 0x01000000);
            }
            public String getAuthor() {
                Object ref = author_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    author_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setAuthorBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x01000000;
                author_ = value;
                return this;
            }
            public Builder setAuthor(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                author_ = value;
                bitField0_ |= 0x01000000;
                return this;
            }
            public Builder clearAuthor() {
                bitField0_ = (bitField0_ & ~0x01000000);
                author_ = "";
                return this;
            }

            private Object owner_ = "";
            public boolean hasOwner() {
                return ((bitField0_ & 0x02000000) == 0x02000000);
            }
            public String getOwner() {
                Object ref = owner_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    owner_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setOwnerBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x02000000;
                owner_ = value;
                return this;
            }
            public Builder setOwner(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                owner_ = value;
                bitField0_ |= 0x02000000;
                return this;
            }
            public Builder clearOwner() {
                bitField0_ = (bitField0_ & ~0x02000000);
                owner_ = "";
                return this;
            }

            private Object comment_ = "";
            public boolean hasComment() {
                return ((bitField0_ & 0x04000000) == 0x04000000);
            }
            public String getComment() {
                Object ref = comment_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    comment_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setCommentBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x04000000;
                comment_ = value;
                return this;
            }
            public Builder setComment(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                comment_ = value;
                bitField0_ |= 0x04000000;
                return this;
            }
            public Builder clearComment() {
                bitField0_ = (bitField0_ & ~0x04000000);
                comment_ = "";
                return this;
            }

            private boolean locationEnabled_ = false;
            public boolean hasLocationEnabled() {
                return ((bitField0_ & 0x08000000) == 0x08000000);
            }
            public boolean getLocationEnabled() {
                return locationEnabled_;
            }
            public Builder setLocationEnabled(boolean value) {
                locationEnabled_ = value;
                bitField0_ |= 0x08000000;
                return this;
            }
            public Builder clearLocationEnabled() {
                bitField0_ = (bitField0_ & ~0x08000000);
                locationEnabled_ = false;
                return this;
            }

            private int level_ = 0;
            public boolean hasLevel() {
                return ((bitField0_ & 0x10000000) == 0x10000000);
            }
            public int getLevel() {
                return level_;
            }
            public Builder setLevel(int value) {
                level_ = value;
                bitField0_ |= 0x10000000;
                return this;
            }
            public Builder clearLevel() {
                bitField0_ = (bitField0_ & ~0x10000000);
                level_ = 0;
                return this;
            }

            private Object debugSourceCode_ = "";
            public boolean hasDebugSourceCode() {
                return ((bitField0_ & 0x20000000) == 0x20000000);
            }
            public String getDebugSourceCode() {
                Object ref = debugSourceCode_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    debugSourceCode_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setDebugSourceCodeBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x20000000;
                debugSourceCode_ = value;
                return this;
            }
            public Builder setDebugSourceCode(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                debugSourceCode_ = value;
                bitField0_ |= 0x20000000;
                return this;
            }
            public Builder clearDebugSourceCode() {
                bitField0_ = (bitField0_ & ~0x20000000);
                debugSourceCode_ = "";
                return this;
            }

            private int rssi_ = 0;
            public boolean hasRssi() {
                return ((bitField0_ & 0x40000000) == 0x40000000);
            }
            public int getRssi() {
                return rssi_;
            }
            public Builder setRssi(int value) {
                rssi_ = value;
                bitField0_ |= 0x40000000;
                return this;
            }
            public Builder clearRssi() {
                bitField0_ = (bitField0_ & ~0x40000000);
                rssi_ = 0;
                return this;
            }

            private int frequency_ = 0;
            public boolean hasFrequency() {
                return ((bitField0_ & 0x80000000) == 0x80000000);
            }
            public int getFrequency() {
                return frequency_;
            }
            public Builder setFrequency(int value) {
                frequency_ = value;
                bitField0_ |= 0x80000000;
                return this;
            }
            public Builder clearFrequency() {
                bitField0_ = (bitField0_ & ~0x80000000);
                frequency_ = 0;
                return this;
            }

            private Object capabilities_ = "";
            public boolean hasCapabilities() {
                return ((bitField1_ & 0x00000001) == 0x00000001);
            }
            public String getCapabilities() {
                Object ref = capabilities_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    capabilities_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setCapabilitiesBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField1_ |= 0x00000001;
                capabilities_ = value;
                return this;
            }
            public Builder setCapabilities(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                capabilities_ = value;
                bitField1_ |= 0x00000001;
                return this;
            }
            public Builder clearCapabilities() {
                bitField1_ = (bitField1_ & ~0x00000001);
                capabilities_ = "";
                return this;
            }

            private Object country_ = "";
            public boolean hasCountry() {
                return ((bitField1_ & 0x00000002) == 0x00000002);
            }
            public String getCountry() {
                Object ref = country_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    country_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setCountryBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField1_ |= 0x00000002;
                country_ = value;
                return this;
            }
            public Builder setCountry(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                country_ = value;
                bitField1_ |= 0x00000002;
                return this;
            }
            public Builder clearCountry() {
                bitField1_ = (bitField1_ & ~0x00000002);
                country_ = "";
                return this;
            }

            private double latitude_ = 0D;
            public boolean hasLatitude() {
                return ((bitField1_ & 0x00000004) == 0x00000004);
            }
            public double getLatitude() {
                return latitude_;
            }
            public Builder setLatitude(double value) {
                latitude_ = value;
                bitField1_ |= 0x00000004;
                return this;
            }
            public Builder clearLatitude() {
                bitField1_ = (bitField1_ & ~0x00000004);
                latitude_ = 0D;
                return this;
            }

            private double longitude_ = 0D;
            public boolean hasLongitude() {
                return ((bitField1_ & 0x00000008) == 0x00000008);
            }
            public double getLongitude() {
                return longitude_;
            }
            public Builder setLongitude(double value) {
                longitude_ = value;
                bitField1_ |= 0x00000008;
                return this;
            }
            public Builder clearLongitude() {
                bitField1_ = (bitField1_ & ~0x00000008);
                longitude_ = 0D;
                return this;
            }

            private long detectedTime_ = 0L;
            public boolean hasDetectedTime() {
                return ((bitField1_ & 0x00000010) == 0x00000010);
            }
            public long getDetectedTime() {
                return detectedTime_;
            }
            public Builder setDetectedTime(long value) {
                detectedTime_ = value;
                bitField1_ |= 0x00000010;
                return this;
            }
            public Builder clearDetectedTime() {
                bitField1_ = (bitField1_ & ~0x00000010);
                detectedTime_ = 0L;
                return this;
            }

            private boolean internet_ = false;
            public boolean hasInternet() {
                return ((bitField1_ & 0x00000020) == 0x00000020);
            }
            public boolean getInternet() {
                return internet_;
            }
            public Builder setInternet(boolean value) {
                internet_ = value;
                bitField1_ |= 0x00000020;
                return this;
            }
            public Builder clearInternet() {
                bitField1_ = (bitField1_ & ~0x00000020);
                internet_ = false;
                return this;
            }

            private boolean root_ = false;
            public boolean hasRoot() {
                return ((bitField1_ & 0x00000040) == 0x00000040);
            }
            public boolean getRoot() {
                return root_;
            }
            public Builder setRoot(boolean value) {
                root_ = value;
                bitField1_ |= 0x00000040;
                return this;
            }
            public Builder clearRoot() {
                bitField1_ = (bitField1_ & ~0x00000040);
                root_ = false;
                return this;
            }

        }

        static {
            defaultInstance = new WifiNetwork(true);
            defaultInstance.initFields();
        }
    }

    public interface LabelOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class Label extends com.google.protobuf.GeneratedMessageLite implements LabelOrBuilder {
        private Label(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private Label(boolean noInit) {
        }

        private static final Label defaultInstance;

        public static Label getDefaultInstance() {
            return defaultInstance;
        }

        public Label getDefaultInstanceForType() {
            return defaultInstance;
        }

        private Label(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                        case 10: {
                            bitField0_ |= 0x00000001;
                            id_ = input.readBytes();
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

        public static com.google.protobuf.Parser<Label> PARSER =
                new com.google.protobuf.AbstractParser<Label>() {
                    public Label parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new Label(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<Label> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        // optional id = 1;
        private Object id_;
        public boolean hasId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public String getId() {
            Object ref = id_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                id_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getIdBytes() {
            Object ref = id_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                id_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        private void initFields() {
            id_ = "";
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
                output.writeBytes(1, getIdBytes());
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, getIdBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static Label parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Label parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Label parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(Label prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Label, Builder>
                implements LabelOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                id_ = "";
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Label getDefaultInstanceForType() {
                return Label.getDefaultInstance();
            }

            public Label build() {
                Label result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public Label buildPartial() {
                Label result = new Label(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.id_ = id_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(Label other) {
                if (other == Label.getDefaultInstance()) return this;
                if (other.hasId()) {
                    bitField0_ |= 0x00000001;
                    id_ = other.id_;
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                Label parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Label) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private Object id_ = "";
            public boolean hasId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public String getId() {
                Object ref = id_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    id_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setIdBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                id_ = value;
                return this;
            }
            public Builder setId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                id_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder clearId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                id_ = "";
                return this;
            }

        }

        static {
            defaultInstance = new Label(true);
            defaultInstance.initFields();
        }
    }

    public interface NetworkListOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class NetworkList extends com.google.protobuf.GeneratedMessageLite implements NetworkListOrBuilder {
        private NetworkList(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private NetworkList(boolean noInit) {
        }

        private static final NetworkList defaultInstance;

        public static NetworkList getDefaultInstance() {
            return defaultInstance;
        }

        public NetworkList getDefaultInstanceForType() {
            return defaultInstance;
        }

        private NetworkList(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                        case 10: {
                            if ((mutable_bitField0_ & 0x00000001) != 0x00000001) {
                                networks_ = new java.util.ArrayList<com.google.protobuf.ByteString>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            networks_.add(input.readBytes());
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                    networks_ = java.util.Collections.unmodifiableList(networks_);
                }
                makeExtensionsImmutable();
            }
        }

        public static com.google.protobuf.Parser<NetworkList> PARSER =
                new com.google.protobuf.AbstractParser<NetworkList>() {
                    public NetworkList parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new NetworkList(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<NetworkList> getParserForType() {
            return PARSER;
        }

        // repeated networks = 1;
        private java.util.List<com.google.protobuf.ByteString> networks_;
        public java.util.List<com.google.protobuf.ByteString> getNetworksList() {
            return networks_;
        }
        public int getNetworksCount() {
            return networks_.size();
        }
        public com.google.protobuf.ByteString getNetworks(int index) {
            return networks_.get(index);
        }

        private void initFields() {
            networks_ = java.util.Collections.emptyList();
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
            for (int i = 0; i < networks_.size(); i++) {
                output.writeBytes(1, networks_.get(i));
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < networks_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, networks_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static NetworkList parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static NetworkList parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static NetworkList parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(NetworkList prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<NetworkList, Builder>
                implements NetworkListOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                networks_ = java.util.Collections.emptyList();
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public NetworkList getDefaultInstanceForType() {
                return NetworkList.getDefaultInstance();
            }

            public NetworkList build() {
                NetworkList result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public NetworkList buildPartial() {
                NetworkList result = new NetworkList(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    networks_ = java.util.Collections.unmodifiableList(networks_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.networks_ = networks_;
                return result;
            }

            public Builder mergeFrom(NetworkList other) {
                if (other == NetworkList.getDefaultInstance()) return this;
                if (!other.networks_.isEmpty()) {
                    if (networks_.isEmpty()) {
                        networks_ = other.networks_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureNetworksIsMutable();
                        networks_.addAll(other.networks_);
                    }
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                NetworkList parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (NetworkList) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private java.util.List<com.google.protobuf.ByteString> networks_ = java.util.Collections.emptyList();
            private void ensureNetworksIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    networks_ = new java.util.ArrayList<com.google.protobuf.ByteString>(networks_);
                    bitField0_ |= 0x00000001;
                }
            }
            public java.util.List<com.google.protobuf.ByteString> getNetworksList() {
                return java.util.Collections.unmodifiableList(networks_);
            }
            public int getNetworksCount() {
                return networks_.size();
            }
            /** A network as its DocumentInfo message (the same bytes on the wire). */
            public Builder addNetworks(DocumentInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureNetworksIsMutable();
                networks_.add(value.toByteString());
                return this;
            }
            public Builder addNetworks(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureNetworksIsMutable();
                networks_.add(com.google.protobuf.ByteString.copyFromUtf8(value));
                return this;
            }
            public Builder addAllNetworks(Iterable<? extends String> values) {
                ensureNetworksIsMutable();
                for (String value : values) {
                    networks_.add(com.google.protobuf.ByteString.copyFromUtf8(value));
                }
                return this;
            }
            public Builder clearNetworks() {
                networks_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

        }

        static {
            defaultInstance = new NetworkList(true);
            defaultInstance.initFields();
        }
    }

    public interface DocumentInfoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class DocumentInfo extends com.google.protobuf.GeneratedMessageLite implements DocumentInfoOrBuilder {
        private DocumentInfo(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private DocumentInfo(boolean noInit) {
        }

        private static final DocumentInfo defaultInstance;

        public static DocumentInfo getDefaultInstance() {
            return defaultInstance;
        }

        public DocumentInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        private DocumentInfo(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                        case 10: {
                            bitField0_ |= 0x00000001;
                            locale_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            timezone_ = input.readBytes();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            channel_ = input.readInt32();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            name_ = input.readBytes();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            rssi_ = input.readInt32();
                            break;
                        }
                        case 48: {
                            int rawValue = input.readEnum();
                            SecurityType value = SecurityType.valueOf(rawValue);
                            if (value != null) {
                                bitField0_ |= 0x00000020;
                                securityType_ = value;
                            }
                            break;
                        }
                        case 58: {
                            bitField0_ |= 0x00000040;
                            password_ = input.readBytes();
                            break;
                        }
                        case 66: {
                            bitField0_ |= 0x00000080;
                            model_ = input.readBytes();
                            break;
                        }
                        case 72: {
                            int rawValue = input.readEnum();
                            HotspotSecurity value = HotspotSecurity.valueOf(rawValue);
                            if (value != null) {
                                bitField0_ |= 0x00000100;
                                type_ = value;
                            }
                            break;
                        }
                        case 80: {
                            bitField0_ |= 0x00000200;
                            frequency_ = input.readInt32();
                            break;
                        }
                        case 90: {
                            bitField0_ |= 0x00000400;
                            bssid_ = input.readBytes();
                            break;
                        }
                        case 97: {
                            bitField0_ |= 0x00000800;
                            latitude_ = input.readDouble();
                            break;
                        }
                        case 105: {
                            bitField0_ |= 0x00001000;
                            longitude_ = input.readDouble();
                            break;
                        }
                        case 114: {
                            bitField0_ |= 0x00002000;
                            label_ = input.readBytes();
                            break;
                        }
                        case 122: {
                            bitField0_ |= 0x00004000;
                            owner_ = input.readBytes();
                            break;
                        }
                        case 128: {
                            bitField0_ |= 0x00008000;
                            secured_ = input.readBool();
                            break;
                        }
                        case 136: {
                            bitField0_ |= 0x00010000;
                            scanTime_ = input.readInt64();
                            break;
                        }
                        case 146: {
                            bitField0_ |= 0x00020000;
                            passphrase_ = input.readBytes();
                            break;
                        }
                        case 152: {
                            bitField0_ |= 0x00040000;
                            encrypted_ = input.readBool();
                            break;
                        }
                        case 160: {
                            bitField0_ |= 0x00080000;
                            level_ = input.readInt32();
                            break;
                        }
                        case 170: {
                            bitField0_ |= 0x00100000;
                            signal_ = input.readBytes();
                            break;
                        }
                        case 178: {
                            bitField0_ |= 0x00200000;
                            capabilities_ = input.readBytes();
                            break;
                        }
                        case 184: {
                            bitField0_ |= 0x00400000;
                            locationPrecision_ = input.readInt32();
                            break;
                        }
                        case 192: {
                            bitField0_ |= 0x00800000;
                            internet_ = input.readBool();
                            break;
                        }
                        case 200: {
                            bitField0_ |= 0x01000000;
                            loginType_ = input.readInt32();
                            break;
                        }
                        case 208: {
                            bitField0_ |= 0x02000000;
                            root_ = input.readBool();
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

        public static com.google.protobuf.Parser<DocumentInfo> PARSER =
                new com.google.protobuf.AbstractParser<DocumentInfo>() {
                    public DocumentInfo parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new DocumentInfo(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<DocumentInfo> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        // optional locale = 1;
        private Object locale_;
        public boolean hasLocale() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public String getLocale() {
            Object ref = locale_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                locale_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getLocaleBytes() {
            Object ref = locale_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                locale_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        // optional timezone = 2;
        private Object timezone_;
        public boolean hasTimezone() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public String getTimezone() {
            Object ref = timezone_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                timezone_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getTimezoneBytes() {
            Object ref = timezone_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                timezone_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        // optional channel = 3;
        private int channel_;
        public boolean hasChannel() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public int getChannel() {
            return channel_;
        }

        // optional name = 4;
        private Object name_;
        public boolean hasName() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public String getName() {
            Object ref = name_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                name_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getNameBytes() {
            Object ref = name_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                name_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        // optional rssi = 5;
        private int rssi_;
        public boolean hasRssi() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public int getRssi() {
            return rssi_;
        }

        // optional securityType = 6;
        private SecurityType securityType_;
        public boolean hasSecurityType() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        public SecurityType getSecurityType() {
            return securityType_;
        }

        // optional password = 7;
        private Object password_;
        public boolean hasPassword() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }
        public String getPassword() {
            Object ref = password_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                password_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getPasswordBytes() {
            Object ref = password_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                password_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        // optional model = 8;
        private Object model_;
        public boolean hasModel() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }
        public String getModel() {
            Object ref = model_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                model_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getModelBytes() {
            Object ref = model_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                model_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        // optional type = 9;
        private HotspotSecurity type_;
        public boolean hasType() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }
        public HotspotSecurity getType() {
            return type_;
        }

        // optional frequency = 10;
        private int frequency_;
        public boolean hasFrequency() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }
        public int getFrequency() {
            return frequency_;
        }

        // optional bssid = 11;
        private Object bssid_;
        public boolean hasBssid() {
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }
        public String getBssid() {
            Object ref = bssid_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                bssid_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getBssidBytes() {
            Object ref = bssid_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                bssid_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        // optional latitude = 12;
        private double latitude_;
        public boolean hasLatitude() {
            return ((bitField0_ & 0x00000800) == 0x00000800);
        }
        public double getLatitude() {
            return latitude_;
        }

        // optional longitude = 13;
        private double longitude_;
        public boolean hasLongitude() {
            return ((bitField0_ & 0x00001000) == 0x00001000);
        }
        public double getLongitude() {
            return longitude_;
        }

        // optional label = 14;
        private Object label_;
        public boolean hasLabel() {
            return ((bitField0_ & 0x00002000) == 0x00002000);
        }
        public String getLabel() {
            Object ref = label_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                label_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getLabelBytes() {
            Object ref = label_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                label_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        // optional owner = 15;
        private Object owner_;
        public boolean hasOwner() {
            return ((bitField0_ & 0x00004000) == 0x00004000);
        }
        public String getOwner() {
            Object ref = owner_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                owner_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getOwnerBytes() {
            Object ref = owner_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                owner_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        // optional secured = 16;
        private boolean secured_;
        public boolean hasSecured() {
            return ((bitField0_ & 0x00008000) == 0x00008000);
        }
        public boolean getSecured() {
            return secured_;
        }

        // optional scanTime = 17;
        private long scanTime_;
        public boolean hasScanTime() {
            return ((bitField0_ & 0x00010000) == 0x00010000);
        }
        public long getScanTime() {
            return scanTime_;
        }

        // optional passphrase = 18;
        private Object passphrase_;
        public boolean hasPassphrase() {
            return ((bitField0_ & 0x00020000) == 0x00020000);
        }
        public String getPassphrase() {
            Object ref = passphrase_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                passphrase_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getPassphraseBytes() {
            Object ref = passphrase_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                passphrase_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        // optional encrypted = 19;
        private boolean encrypted_;
        public boolean hasEncrypted() {
            return ((bitField0_ & 0x00040000) == 0x00040000);
        }
        public boolean getEncrypted() {
            return encrypted_;
        }

        // optional level = 20;
        private int level_;
        public boolean hasLevel() {
            return ((bitField0_ & 0x00080000) == 0x00080000);
        }
        public int getLevel() {
            return level_;
        }

        // optional signal = 21;
        private com.google.protobuf.ByteString signal_;
        public boolean hasSignal() {
            return ((bitField0_ & 0x00100000) == 0x00100000);
        }
        public com.google.protobuf.ByteString getSignal() {
            return signal_;
        }
        // optional capabilities = 22;
        private Object capabilities_;
        public boolean hasCapabilities() {
            return ((bitField0_ & 0x00200000) == 0x00200000);
        }
        public String getCapabilities() {
            Object ref = capabilities_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                capabilities_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getCapabilitiesBytes() {
            Object ref = capabilities_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                capabilities_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }
        // optional locationPrecision = 23;
        private int locationPrecision_;
        public boolean hasLocationPrecision() {
            return ((bitField0_ & 0x00400000) == 0x00400000);
        }
        public int getLocationPrecision() {
            return locationPrecision_;
        }
        // optional internet = 24;
        private boolean internet_;
        public boolean hasInternet() {
            return ((bitField0_ & 0x00800000) == 0x00800000);
        }
        public boolean getInternet() {
            return internet_;
        }
        // optional loginType = 25;
        private int loginType_;
        public boolean hasLoginType() {
            return ((bitField0_ & 0x01000000) == 0x01000000);
        }
        public int getLoginType() {
            return loginType_;
        }
        // optional root = 26;
        private boolean root_;
        public boolean hasRoot() {
            return ((bitField0_ & 0x02000000) == 0x02000000);
        }
        public boolean getRoot() {
            return root_;
        }

        private void initFields() {
            locale_ = "";
            timezone_ = "";
            channel_ = 0;
            name_ = "";
            rssi_ = 0;
            securityType_ = SecurityType.values()[0];
            password_ = "";
            model_ = "";
            type_ = HotspotSecurity.values()[0];
            frequency_ = 0;
            bssid_ = "";
            latitude_ = 0D;
            longitude_ = 0D;
            label_ = "";
            owner_ = "";
            secured_ = false;
            scanTime_ = 0L;
            passphrase_ = "";
            encrypted_ = false;
            level_ = 0;
            signal_ = com.google.protobuf.ByteString.EMPTY;
            capabilities_ = "";
            locationPrecision_ = 0;
            internet_ = false;
            loginType_ = 0;
            root_ = false;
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
                output.writeBytes(1, getLocaleBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getTimezoneBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt32(3, channel_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getNameBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt32(5, rssi_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeEnum(6, securityType_.getNumber());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeBytes(7, getPasswordBytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeBytes(8, getModelBytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeEnum(9, type_.getNumber());
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeInt32(10, frequency_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.writeBytes(11, getBssidBytes());
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                output.writeDouble(12, latitude_);
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                output.writeDouble(13, longitude_);
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                output.writeBytes(14, getLabelBytes());
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                output.writeBytes(15, getOwnerBytes());
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                output.writeBool(16, secured_);
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                output.writeInt64(17, scanTime_);
            }
            if (((bitField0_ & 0x00020000) == 0x00020000)) {
                output.writeBytes(18, getPassphraseBytes());
            }
            if (((bitField0_ & 0x00040000) == 0x00040000)) {
                output.writeBool(19, encrypted_);
            }
            if (((bitField0_ & 0x00080000) == 0x00080000)) {
                output.writeInt32(20, level_);
            }
            if (((bitField0_ & 0x00100000) == 0x00100000)) {
                output.writeBytes(21, signal_);
            }
            if (((bitField0_ & 0x00200000) == 0x00200000)) {
                output.writeBytes(22, getCapabilitiesBytes());
            }
            if (((bitField0_ & 0x00400000) == 0x00400000)) {
                output.writeInt32(23, locationPrecision_);
            }
            if (((bitField0_ & 0x00800000) == 0x00800000)) {
                output.writeBool(24, internet_);
            }
            if (((bitField0_ & 0x01000000) == 0x01000000)) {
                output.writeInt32(25, loginType_);
            }
            if (((bitField0_ & 0x02000000) == 0x02000000)) {
                output.writeBool(26, root_);
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, getLocaleBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, getTimezoneBytes());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(3, channel_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(4, getNameBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(5, rssi_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream.computeEnumSize(6, securityType_.getNumber());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(7, getPasswordBytes());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(8, getModelBytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += com.google.protobuf.CodedOutputStream.computeEnumSize(9, type_.getNumber());
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(10, frequency_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(11, getBssidBytes());
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(12, latitude_);
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(13, longitude_);
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(14, getLabelBytes());
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(15, getOwnerBytes());
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                size += com.google.protobuf.CodedOutputStream.computeBoolSize(16, secured_);
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(17, scanTime_);
            }
            if (((bitField0_ & 0x00020000) == 0x00020000)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(18, getPassphraseBytes());
            }
            if (((bitField0_ & 0x00040000) == 0x00040000)) {
                size += com.google.protobuf.CodedOutputStream.computeBoolSize(19, encrypted_);
            }
            if (((bitField0_ & 0x00080000) == 0x00080000)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(20, level_);
            }
            if (((bitField0_ & 0x00100000) == 0x00100000)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(21, signal_);
            }
            if (((bitField0_ & 0x00200000) == 0x00200000)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(22, getCapabilitiesBytes());
            }
            if (((bitField0_ & 0x00400000) == 0x00400000)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(23, locationPrecision_);
            }
            if (((bitField0_ & 0x00800000) == 0x00800000)) {
                size += com.google.protobuf.CodedOutputStream.computeBoolSize(24, internet_);
            }
            if (((bitField0_ & 0x01000000) == 0x01000000)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(25, loginType_);
            }
            if (((bitField0_ & 0x02000000) == 0x02000000)) {
                size += com.google.protobuf.CodedOutputStream.computeBoolSize(26, root_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static DocumentInfo parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DocumentInfo parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DocumentInfo parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(DocumentInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<DocumentInfo, Builder>
                implements DocumentInfoOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                locale_ = "";
                timezone_ = "";
                channel_ = 0;
                name_ = "";
                rssi_ = 0;
                securityType_ = SecurityType.values()[0];
                password_ = "";
                model_ = "";
                type_ = HotspotSecurity.values()[0];
                frequency_ = 0;
                bssid_ = "";
                latitude_ = 0D;
                longitude_ = 0D;
                label_ = "";
                owner_ = "";
                secured_ = false;
                scanTime_ = 0L;
                passphrase_ = "";
                encrypted_ = false;
                level_ = 0;
                signal_ = com.google.protobuf.ByteString.EMPTY;
                bitField0_ = 0;
                capabilities_ = "";
                bitField0_ = (bitField0_ & ~0x00200000);
                locationPrecision_ = 0;
                bitField0_ = (bitField0_ & ~0x00400000);
                internet_ = false;
                bitField0_ = (bitField0_ & ~0x00800000);
                loginType_ = 0;
                bitField0_ = (bitField0_ & ~0x01000000);
                root_ = false;
                bitField0_ = (bitField0_ & ~0x02000000);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public DocumentInfo getDefaultInstanceForType() {
                return DocumentInfo.getDefaultInstance();
            }

            public DocumentInfo build() {
                DocumentInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public DocumentInfo buildPartial() {
                DocumentInfo result = new DocumentInfo(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.locale_ = locale_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.timezone_ = timezone_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.channel_ = channel_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.name_ = name_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.rssi_ = rssi_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.securityType_ = securityType_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.password_ = password_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.model_ = model_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.type_ = type_;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.frequency_ = frequency_;
                if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x00000400;
                }
                result.bssid_ = bssid_;
                if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
                    to_bitField0_ |= 0x00000800;
                }
                result.latitude_ = latitude_;
                if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
                    to_bitField0_ |= 0x00001000;
                }
                result.longitude_ = longitude_;
                if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
                    to_bitField0_ |= 0x00002000;
                }
                result.label_ = label_;
                if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
                    to_bitField0_ |= 0x00004000;
                }
                result.owner_ = owner_;
                if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
                    to_bitField0_ |= 0x00008000;
                }
                result.secured_ = secured_;
                if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
                    to_bitField0_ |= 0x00010000;
                }
                result.scanTime_ = scanTime_;
                if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
                    to_bitField0_ |= 0x00020000;
                }
                result.passphrase_ = passphrase_;
                if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
                    to_bitField0_ |= 0x00040000;
                }
                result.encrypted_ = encrypted_;
                if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
                    to_bitField0_ |= 0x00080000;
                }
                result.level_ = level_;
                if (((from_bitField0_ & 0x00100000) == 0x00100000)) {
                    to_bitField0_ |= 0x00100000;
                }
                result.signal_ = signal_;
                if (((from_bitField0_ & 0x00200000) == 0x00200000)) {
                    to_bitField0_ |= 0x00200000;
                }
                result.capabilities_ = capabilities_;
                if (((from_bitField0_ & 0x00400000) == 0x00400000)) {
                    to_bitField0_ |= 0x00400000;
                }
                result.locationPrecision_ = locationPrecision_;
                if (((from_bitField0_ & 0x00800000) == 0x00800000)) {
                    to_bitField0_ |= 0x00800000;
                }
                result.internet_ = internet_;
                if (((from_bitField0_ & 0x01000000) == 0x01000000)) {
                    to_bitField0_ |= 0x01000000;
                }
                result.loginType_ = loginType_;
                if (((from_bitField0_ & 0x02000000) == 0x02000000)) {
                    to_bitField0_ |= 0x02000000;
                }
                result.root_ = root_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(DocumentInfo other) {
                if (other == DocumentInfo.getDefaultInstance()) return this;
                if (other.hasLocale()) {
                    bitField0_ |= 0x00000001;
                    locale_ = other.locale_;
                }
                if (other.hasTimezone()) {
                    bitField0_ |= 0x00000002;
                    timezone_ = other.timezone_;
                }
                if (other.hasChannel()) {
                    setChannel(other.getChannel());
                }
                if (other.hasName()) {
                    bitField0_ |= 0x00000008;
                    name_ = other.name_;
                }
                if (other.hasRssi()) {
                    setRssi(other.getRssi());
                }
                if (other.hasSecurityType()) {
                    setSecurityType(other.getSecurityType());
                }
                if (other.hasPassword()) {
                    bitField0_ |= 0x00000040;
                    password_ = other.password_;
                }
                if (other.hasModel()) {
                    bitField0_ |= 0x00000080;
                    model_ = other.model_;
                }
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (other.hasFrequency()) {
                    setFrequency(other.getFrequency());
                }
                if (other.hasBssid()) {
                    bitField0_ |= 0x00000400;
                    bssid_ = other.bssid_;
                }
                if (other.hasLatitude()) {
                    setLatitude(other.getLatitude());
                }
                if (other.hasLongitude()) {
                    setLongitude(other.getLongitude());
                }
                if (other.hasLabel()) {
                    bitField0_ |= 0x00002000;
                    label_ = other.label_;
                }
                if (other.hasOwner()) {
                    bitField0_ |= 0x00004000;
                    owner_ = other.owner_;
                }
                if (other.hasSecured()) {
                    setSecured(other.getSecured());
                }
                if (other.hasScanTime()) {
                    setScanTime(other.getScanTime());
                }
                if (other.hasPassphrase()) {
                    bitField0_ |= 0x00020000;
                    passphrase_ = other.passphrase_;
                }
                if (other.hasEncrypted()) {
                    setEncrypted(other.getEncrypted());
                }
                if (other.hasLevel()) {
                    setLevel(other.getLevel());
                }
                if (other.hasSignal()) {
                    setSignal(other.getSignal());
                }
                if (other.hasCapabilities()) {
                    bitField0_ |= 0x00200000;
                    capabilities_ = other.capabilities_;
                }
                if (other.hasLocationPrecision()) {
                    setLocationPrecision(other.getLocationPrecision());
                }
                if (other.hasInternet()) {
                    setInternet(other.getInternet());
                }
                if (other.hasLoginType()) {
                    setLoginType(other.getLoginType());
                }
                if (other.hasRoot()) {
                    setRoot(other.getRoot());
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                DocumentInfo parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (DocumentInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private Object locale_ = "";
            public boolean hasLocale() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public String getLocale() {
                Object ref = locale_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    locale_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setLocaleBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                locale_ = value;
                return this;
            }
            public Builder setLocale(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                locale_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder clearLocale() {
                bitField0_ = (bitField0_ & ~0x00000001);
                locale_ = "";
                return this;
            }

            private Object timezone_ = "";
            public boolean hasTimezone() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public String getTimezone() {
                Object ref = timezone_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    timezone_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setTimezoneBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                timezone_ = value;
                return this;
            }
            public Builder setTimezone(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                timezone_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }
            public Builder clearTimezone() {
                bitField0_ = (bitField0_ & ~0x00000002);
                timezone_ = "";
                return this;
            }

            private int channel_ = 0;
            public boolean hasChannel() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public int getChannel() {
                return channel_;
            }
            public Builder setChannel(int value) {
                channel_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }
            public Builder clearChannel() {
                bitField0_ = (bitField0_ & ~0x00000004);
                channel_ = 0;
                return this;
            }

            private Object name_ = "";
            public boolean hasName() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            public String getName() {
                Object ref = name_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    name_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setNameBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                name_ = value;
                return this;
            }
            public Builder setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                name_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }
            public Builder clearName() {
                bitField0_ = (bitField0_ & ~0x00000008);
                name_ = "";
                return this;
            }

            private int rssi_ = 0;
            public boolean hasRssi() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            public int getRssi() {
                return rssi_;
            }
            public Builder setRssi(int value) {
                rssi_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }
            public Builder clearRssi() {
                bitField0_ = (bitField0_ & ~0x00000010);
                rssi_ = 0;
                return this;
            }

            private SecurityType securityType_ = SecurityType.values()[0];
            public boolean hasSecurityType() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }
            public SecurityType getSecurityType() {
                return securityType_;
            }
            public Builder setSecurityType(SecurityType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                securityType_ = value;
                bitField0_ |= 0x00000020;
                return this;
            }
            public Builder clearSecurityType() {
                bitField0_ = (bitField0_ & ~0x00000020);
                securityType_ = SecurityType.values()[0];
                return this;
            }

            private Object password_ = "";
            public boolean hasPassword() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }
            public String getPassword() {
                Object ref = password_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    password_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setPasswordBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000040;
                password_ = value;
                return this;
            }
            public Builder setPassword(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                password_ = value;
                bitField0_ |= 0x00000040;
                return this;
            }
            public Builder clearPassword() {
                bitField0_ = (bitField0_ & ~0x00000040);
                password_ = "";
                return this;
            }

            private Object model_ = "";
            public boolean hasModel() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }
            public String getModel() {
                Object ref = model_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    model_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setModelBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                model_ = value;
                return this;
            }
            public Builder setModel(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                model_ = value;
                bitField0_ |= 0x00000080;
                return this;
            }
            public Builder clearModel() {
                bitField0_ = (bitField0_ & ~0x00000080);
                model_ = "";
                return this;
            }

            private HotspotSecurity type_ = HotspotSecurity.values()[0];
            public boolean hasType() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }
            public HotspotSecurity getType() {
                return type_;
            }
            public Builder setType(HotspotSecurity value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                type_ = value;
                bitField0_ |= 0x00000100;
                return this;
            }
            public Builder clearType() {
                bitField0_ = (bitField0_ & ~0x00000100);
                type_ = HotspotSecurity.values()[0];
                return this;
            }

            private int frequency_ = 0;
            public boolean hasFrequency() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }
            public int getFrequency() {
                return frequency_;
            }
            public Builder setFrequency(int value) {
                frequency_ = value;
                bitField0_ |= 0x00000200;
                return this;
            }
            public Builder clearFrequency() {
                bitField0_ = (bitField0_ & ~0x00000200);
                frequency_ = 0;
                return this;
            }

            private Object bssid_ = "";
            public boolean hasBssid() {
                return ((bitField0_ & 0x00000400) == 0x00000400);
            }
            public String getBssid() {
                Object ref = bssid_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    bssid_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setBssidBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000400;
                bssid_ = value;
                return this;
            }
            public Builder setBssid(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bssid_ = value;
                bitField0_ |= 0x00000400;
                return this;
            }
            public Builder clearBssid() {
                bitField0_ = (bitField0_ & ~0x00000400);
                bssid_ = "";
                return this;
            }

            private double latitude_ = 0D;
            public boolean hasLatitude() {
                return ((bitField0_ & 0x00000800) == 0x00000800);
            }
            public double getLatitude() {
                return latitude_;
            }
            public Builder setLatitude(double value) {
                latitude_ = value;
                bitField0_ |= 0x00000800;
                return this;
            }
            public Builder clearLatitude() {
                bitField0_ = (bitField0_ & ~0x00000800);
                latitude_ = 0D;
                return this;
            }

            private double longitude_ = 0D;
            public boolean hasLongitude() {
                return ((bitField0_ & 0x00001000) == 0x00001000);
            }
            public double getLongitude() {
                return longitude_;
            }
            public Builder setLongitude(double value) {
                longitude_ = value;
                bitField0_ |= 0x00001000;
                return this;
            }
            public Builder clearLongitude() {
                bitField0_ = (bitField0_ & ~0x00001000);
                longitude_ = 0D;
                return this;
            }

            private Object label_ = "";
            public boolean hasLabel() {
                return ((bitField0_ & 0x00002000) == 0x00002000);
            }
            public String getLabel() {
                Object ref = label_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    label_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setLabelBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00002000;
                label_ = value;
                return this;
            }
            public Builder setLabel(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                label_ = value;
                bitField0_ |= 0x00002000;
                return this;
            }
            public Builder clearLabel() {
                bitField0_ = (bitField0_ & ~0x00002000);
                label_ = "";
                return this;
            }

            private Object owner_ = "";
            public boolean hasOwner() {
                return ((bitField0_ & 0x00004000) == 0x00004000);
            }
            public String getOwner() {
                Object ref = owner_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    owner_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setOwnerBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00004000;
                owner_ = value;
                return this;
            }
            public Builder setOwner(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                owner_ = value;
                bitField0_ |= 0x00004000;
                return this;
            }
            public Builder clearOwner() {
                bitField0_ = (bitField0_ & ~0x00004000);
                owner_ = "";
                return this;
            }

            private boolean secured_ = false;
            public boolean hasSecured() {
                return ((bitField0_ & 0x00008000) == 0x00008000);
            }
            public boolean getSecured() {
                return secured_;
            }
            public Builder setSecured(boolean value) {
                secured_ = value;
                bitField0_ |= 0x00008000;
                return this;
            }
            public Builder clearSecured() {
                bitField0_ = (bitField0_ & ~0x00008000);
                secured_ = false;
                return this;
            }

            private long scanTime_ = 0L;
            public boolean hasScanTime() {
                return ((bitField0_ & 0x00010000) == 0x00010000);
            }
            public long getScanTime() {
                return scanTime_;
            }
            public Builder setScanTime(long value) {
                scanTime_ = value;
                bitField0_ |= 0x00010000;
                return this;
            }
            public Builder clearScanTime() {
                bitField0_ = (bitField0_ & ~0x00010000);
                scanTime_ = 0L;
                return this;
            }

            private Object passphrase_ = "";
            public boolean hasPassphrase() {
                return ((bitField0_ & 0x00020000) == 0x00020000);
            }
            public String getPassphrase() {
                Object ref = passphrase_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    passphrase_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setPassphraseBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00020000;
                passphrase_ = value;
                return this;
            }
            public Builder setPassphrase(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                passphrase_ = value;
                bitField0_ |= 0x00020000;
                return this;
            }
            public Builder clearPassphrase() {
                bitField0_ = (bitField0_ & ~0x00020000);
                passphrase_ = "";
                return this;
            }

            private boolean encrypted_ = false;
            public boolean hasEncrypted() {
                return ((bitField0_ & 0x00040000) == 0x00040000);
            }
            public boolean getEncrypted() {
                return encrypted_;
            }
            public Builder setEncrypted(boolean value) {
                encrypted_ = value;
                bitField0_ |= 0x00040000;
                return this;
            }
            public Builder clearEncrypted() {
                bitField0_ = (bitField0_ & ~0x00040000);
                encrypted_ = false;
                return this;
            }

            private int level_ = 0;
            public boolean hasLevel() {
                return ((bitField0_ & 0x00080000) == 0x00080000);
            }
            public int getLevel() {
                return level_;
            }
            public Builder setLevel(int value) {
                level_ = value;
                bitField0_ |= 0x00080000;
                return this;
            }
            public Builder clearLevel() {
                bitField0_ = (bitField0_ & ~0x00080000);
                level_ = 0;
                return this;
            }

            private com.google.protobuf.ByteString signal_ = com.google.protobuf.ByteString.EMPTY;
            public boolean hasSignal() {
                return ((bitField0_ & 0x00100000) == 0x00100000);
            }
            public com.google.protobuf.ByteString getSignal() {
                return signal_;
            }
            public Builder setSignal(com.google.protobuf.ByteString value) {
                signal_ = value;
                bitField0_ |= 0x00100000;
                return this;
            }
            public Builder clearSignal() {
                bitField0_ = (bitField0_ & ~0x00100000);
                signal_ = com.google.protobuf.ByteString.EMPTY;
                return this;
            }

            private Object capabilities_ = "";
            public boolean hasCapabilities() {
                return ((bitField0_ & 0x00200000) == 0x00200000);
            }
            public String getCapabilities() {
                Object ref = capabilities_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    capabilities_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setCapabilitiesBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00200000;
                capabilities_ = value;
                return this;
            }
            public Builder setCapabilities(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                capabilities_ = value;
                bitField0_ |= 0x00200000;
                return this;
            }
            public Builder clearCapabilities() {
                bitField0_ = (bitField0_ & ~0x00200000);
                capabilities_ = "";
                return this;
            }

            private int locationPrecision_ = 0;
            public boolean hasLocationPrecision() {
                return ((bitField0_ & 0x00400000) == 0x00400000);
            }
            public int getLocationPrecision() {
                return locationPrecision_;
            }
            public Builder setLocationPrecision(int value) {
                locationPrecision_ = value;
                bitField0_ |= 0x00400000;
                return this;
            }
            public Builder clearLocationPrecision() {
                bitField0_ = (bitField0_ & ~0x00400000);
                locationPrecision_ = 0;
                return this;
            }

            private boolean internet_ = false;
            public boolean hasInternet() {
                return ((bitField0_ & 0x00800000) == 0x00800000);
            }
            public boolean getInternet() {
                return internet_;
            }
            public Builder setInternet(boolean value) {
                internet_ = value;
                bitField0_ |= 0x00800000;
                return this;
            }
            public Builder clearInternet() {
                bitField0_ = (bitField0_ & ~0x00800000);
                internet_ = false;
                return this;
            }

            private int loginType_ = 0;
            public boolean hasLoginType() {
                return ((bitField0_ & 0x01000000) == 0x01000000);
            }
            public int getLoginType() {
                return loginType_;
            }
            public Builder setLoginType(int value) {
                loginType_ = value;
                bitField0_ |= 0x01000000;
                return this;
            }
            public Builder clearLoginType() {
                bitField0_ = (bitField0_ & ~0x01000000);
                loginType_ = 0;
                return this;
            }

            private boolean root_ = false;
            public boolean hasRoot() {
                return ((bitField0_ & 0x02000000) == 0x02000000);
            }
            public boolean getRoot() {
                return root_;
            }
            public Builder setRoot(boolean value) {
                root_ = value;
                bitField0_ |= 0x02000000;
                return this;
            }
            public Builder clearRoot() {
                bitField0_ = (bitField0_ & ~0x02000000);
                root_ = false;
                return this;
            }

        }

        static {
            defaultInstance = new DocumentInfo(true);
            defaultInstance.initFields();
        }
    }

}
