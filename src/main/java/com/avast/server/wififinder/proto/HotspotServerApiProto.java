package com.avast.server.wififinder.proto;

/**
 * Messages of the older hotspot server API used by LoadHotspotsService and DBService.
 * The tree holds no schema for them: they carry the fields the app reads and writes, numbered
 * in the order listed here.
 */
public final class HotspotServerApiProto {
    private HotspotServerApiProto() {
    }

    public interface HotspotRatingUpdateRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class HotspotRatingUpdateRequest extends com.google.protobuf.GeneratedMessageLite implements HotspotRatingUpdateRequestOrBuilder {
        private HotspotRatingUpdateRequest(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private HotspotRatingUpdateRequest(boolean noInit) {
        }

        private static final HotspotRatingUpdateRequest defaultInstance;

        public static HotspotRatingUpdateRequest getDefaultInstance() {
            return defaultInstance;
        }

        public HotspotRatingUpdateRequest getDefaultInstanceForType() {
            return defaultInstance;
        }

        private HotspotRatingUpdateRequest(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                            rating_ = input.readInt32();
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

        public static com.google.protobuf.Parser<HotspotRatingUpdateRequest> PARSER =
                new com.google.protobuf.AbstractParser<HotspotRatingUpdateRequest>() {
                    public HotspotRatingUpdateRequest parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new HotspotRatingUpdateRequest(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<HotspotRatingUpdateRequest> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        // optional rating = 1;
        private int rating_;
        public boolean hasRating() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public int getRating() {
            return rating_;
        }

        private void initFields() {
            rating_ = 0;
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
                output.writeInt32(1, rating_);
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, rating_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static HotspotRatingUpdateRequest parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static HotspotRatingUpdateRequest parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static HotspotRatingUpdateRequest parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(HotspotRatingUpdateRequest prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<HotspotRatingUpdateRequest, Builder>
                implements HotspotRatingUpdateRequestOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                rating_ = 0;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public HotspotRatingUpdateRequest getDefaultInstanceForType() {
                return HotspotRatingUpdateRequest.getDefaultInstance();
            }

            public HotspotRatingUpdateRequest build() {
                HotspotRatingUpdateRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public HotspotRatingUpdateRequest buildPartial() {
                HotspotRatingUpdateRequest result = new HotspotRatingUpdateRequest(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.rating_ = rating_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(HotspotRatingUpdateRequest other) {
                if (other == HotspotRatingUpdateRequest.getDefaultInstance()) return this;
                if (other.hasRating()) {
                    setRating(other.getRating());
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                HotspotRatingUpdateRequest parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (HotspotRatingUpdateRequest) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int rating_ = 0;
            public boolean hasRating() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public int getRating() {
                return rating_;
            }
            public Builder setRating(int value) {
                rating_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder clearRating() {
                bitField0_ = (bitField0_ & ~0x00000001);
                rating_ = 0;
                return this;
            }

        }

        static {
            defaultInstance = new HotspotRatingUpdateRequest(true);
            defaultInstance.initFields();
        }
    }

    public interface HotspotRatingResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class HotspotRatingResponse extends com.google.protobuf.GeneratedMessageLite implements HotspotRatingResponseOrBuilder {
        private HotspotRatingResponse(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private HotspotRatingResponse(boolean noInit) {
        }

        private static final HotspotRatingResponse defaultInstance;

        public static HotspotRatingResponse getDefaultInstance() {
            return defaultInstance;
        }

        public HotspotRatingResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        private HotspotRatingResponse(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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

        public static com.google.protobuf.Parser<HotspotRatingResponse> PARSER =
                new com.google.protobuf.AbstractParser<HotspotRatingResponse>() {
                    public HotspotRatingResponse parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new HotspotRatingResponse(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<HotspotRatingResponse> getParserForType() {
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

        public static HotspotRatingResponse parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static HotspotRatingResponse parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static HotspotRatingResponse parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(HotspotRatingResponse prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<HotspotRatingResponse, Builder>
                implements HotspotRatingResponseOrBuilder {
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

            public HotspotRatingResponse getDefaultInstanceForType() {
                return HotspotRatingResponse.getDefaultInstance();
            }

            public HotspotRatingResponse build() {
                HotspotRatingResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public HotspotRatingResponse buildPartial() {
                HotspotRatingResponse result = new HotspotRatingResponse(this);
                return result;
            }

            public Builder mergeFrom(HotspotRatingResponse other) {
                if (other == HotspotRatingResponse.getDefaultInstance()) return this;
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                HotspotRatingResponse parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (HotspotRatingResponse) e.getUnfinishedMessage();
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
            defaultInstance = new HotspotRatingResponse(true);
            defaultInstance.initFields();
        }
    }

    public interface HotspotDetailRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class HotspotDetailRequest extends com.google.protobuf.GeneratedMessageLite implements HotspotDetailRequestOrBuilder {
        private HotspotDetailRequest(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private HotspotDetailRequest(boolean noInit) {
        }

        private static final HotspotDetailRequest defaultInstance;

        public static HotspotDetailRequest getDefaultInstance() {
            return defaultInstance;
        }

        public HotspotDetailRequest getDefaultInstanceForType() {
            return defaultInstance;
        }

        private HotspotDetailRequest(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                            hotspotId_ = input.readBytes();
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

        public static com.google.protobuf.Parser<HotspotDetailRequest> PARSER =
                new com.google.protobuf.AbstractParser<HotspotDetailRequest>() {
                    public HotspotDetailRequest parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new HotspotDetailRequest(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<HotspotDetailRequest> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        // optional hotspotId = 1;
        private Object hotspotId_;
        public boolean hasHotspotId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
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

        private void initFields() {
            hotspotId_ = "";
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
                output.writeBytes(1, getHotspotIdBytes());
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, getHotspotIdBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static HotspotDetailRequest parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static HotspotDetailRequest parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static HotspotDetailRequest parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(HotspotDetailRequest prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<HotspotDetailRequest, Builder>
                implements HotspotDetailRequestOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                hotspotId_ = "";
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public HotspotDetailRequest getDefaultInstanceForType() {
                return HotspotDetailRequest.getDefaultInstance();
            }

            public HotspotDetailRequest build() {
                HotspotDetailRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public HotspotDetailRequest buildPartial() {
                HotspotDetailRequest result = new HotspotDetailRequest(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.hotspotId_ = hotspotId_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(HotspotDetailRequest other) {
                if (other == HotspotDetailRequest.getDefaultInstance()) return this;
                if (other.hasHotspotId()) {
                    bitField0_ |= 0x00000001;
                    hotspotId_ = other.hotspotId_;
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                HotspotDetailRequest parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (HotspotDetailRequest) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private Object hotspotId_ = "";
            public boolean hasHotspotId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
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
                bitField0_ |= 0x00000001;
                hotspotId_ = value;
                return this;
            }
            public Builder setHotspotId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                hotspotId_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder clearHotspotId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                hotspotId_ = "";
                return this;
            }

        }

        static {
            defaultInstance = new HotspotDetailRequest(true);
            defaultInstance.initFields();
        }
    }

    public interface HotspotDetailResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class HotspotDetailResponse extends com.google.protobuf.GeneratedMessageLite implements HotspotDetailResponseOrBuilder {
        private HotspotDetailResponse(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private HotspotDetailResponse(boolean noInit) {
        }

        private static final HotspotDetailResponse defaultInstance;

        public static HotspotDetailResponse getDefaultInstance() {
            return defaultInstance;
        }

        public HotspotDetailResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        private HotspotDetailResponse(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                            speedDownload_ = input.readInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            speedUpload_ = input.readInt32();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            securityCheckResult_ = input.readBytes();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            locatedPoi_ = input.readBool();
                            break;
                        }
                        case 42: {
                            bitField0_ |= 0x00000010;
                            gatewayMac_ = input.readBytes();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x00000020;
                            speedMeasurementRequired_ = input.readBool();
                            break;
                        }
                        case 58: {
                            HotspotBasicInfo.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                                subBuilder = basicInfo_.toBuilder();
                            }
                            basicInfo_ = input.readMessage(HotspotBasicInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(basicInfo_);
                                basicInfo_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000040;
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

        public static com.google.protobuf.Parser<HotspotDetailResponse> PARSER =
                new com.google.protobuf.AbstractParser<HotspotDetailResponse>() {
                    public HotspotDetailResponse parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new HotspotDetailResponse(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<HotspotDetailResponse> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        // optional speedDownload = 1;
        private int speedDownload_;
        public boolean hasSpeedDownload() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public int getSpeedDownload() {
            return speedDownload_;
        }

        // optional speedUpload = 2;
        private int speedUpload_;
        public boolean hasSpeedUpload() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public int getSpeedUpload() {
            return speedUpload_;
        }

        // optional securityCheckResult = 3;
        private com.google.protobuf.ByteString securityCheckResult_;
        public boolean hasSecurityCheckResult() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public com.google.protobuf.ByteString getSecurityCheckResult() {
            return securityCheckResult_;
        }

        // optional locatedPoi = 4;
        private boolean locatedPoi_;
        public boolean hasLocatedPoi() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public boolean getLocatedPoi() {
            return locatedPoi_;
        }

        // optional gatewayMac = 5;
        private com.google.protobuf.ByteString gatewayMac_;
        public boolean hasGatewayMac() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public com.google.protobuf.ByteString getGatewayMac() {
            return gatewayMac_;
        }

        // optional speedMeasurementRequired = 6;
        private boolean speedMeasurementRequired_;
        public boolean hasSpeedMeasurementRequired() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        public boolean getSpeedMeasurementRequired() {
            return speedMeasurementRequired_;
        }

        // optional basicInfo = 7;
        private HotspotBasicInfo basicInfo_;
        public boolean hasBasicInfo() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }
        public HotspotBasicInfo getBasicInfo() {
            return basicInfo_;
        }

        private void initFields() {
            speedDownload_ = 0;
            speedUpload_ = 0;
            securityCheckResult_ = com.google.protobuf.ByteString.EMPTY;
            locatedPoi_ = false;
            gatewayMac_ = com.google.protobuf.ByteString.EMPTY;
            speedMeasurementRequired_ = false;
            basicInfo_ = HotspotBasicInfo.getDefaultInstance();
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
                output.writeInt32(1, speedDownload_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, speedUpload_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, securityCheckResult_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBool(4, locatedPoi_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, gatewayMac_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeBool(6, speedMeasurementRequired_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeMessage(7, basicInfo_);
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, speedDownload_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, speedUpload_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, securityCheckResult_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream.computeBoolSize(4, locatedPoi_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(5, gatewayMac_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream.computeBoolSize(6, speedMeasurementRequired_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(7, basicInfo_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static HotspotDetailResponse parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static HotspotDetailResponse parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static HotspotDetailResponse parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(HotspotDetailResponse prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<HotspotDetailResponse, Builder>
                implements HotspotDetailResponseOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                speedDownload_ = 0;
                speedUpload_ = 0;
                securityCheckResult_ = com.google.protobuf.ByteString.EMPTY;
                locatedPoi_ = false;
                gatewayMac_ = com.google.protobuf.ByteString.EMPTY;
                speedMeasurementRequired_ = false;
                basicInfo_ = HotspotBasicInfo.getDefaultInstance();
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public HotspotDetailResponse getDefaultInstanceForType() {
                return HotspotDetailResponse.getDefaultInstance();
            }

            public HotspotDetailResponse build() {
                HotspotDetailResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public HotspotDetailResponse buildPartial() {
                HotspotDetailResponse result = new HotspotDetailResponse(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.speedDownload_ = speedDownload_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.speedUpload_ = speedUpload_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.securityCheckResult_ = securityCheckResult_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.locatedPoi_ = locatedPoi_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.gatewayMac_ = gatewayMac_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.speedMeasurementRequired_ = speedMeasurementRequired_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.basicInfo_ = basicInfo_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(HotspotDetailResponse other) {
                if (other == HotspotDetailResponse.getDefaultInstance()) return this;
                if (other.hasSpeedDownload()) {
                    setSpeedDownload(other.getSpeedDownload());
                }
                if (other.hasSpeedUpload()) {
                    setSpeedUpload(other.getSpeedUpload());
                }
                if (other.hasSecurityCheckResult()) {
                    setSecurityCheckResult(other.getSecurityCheckResult());
                }
                if (other.hasLocatedPoi()) {
                    setLocatedPoi(other.getLocatedPoi());
                }
                if (other.hasGatewayMac()) {
                    setGatewayMac(other.getGatewayMac());
                }
                if (other.hasSpeedMeasurementRequired()) {
                    setSpeedMeasurementRequired(other.getSpeedMeasurementRequired());
                }
                if (other.hasBasicInfo()) {
                    mergeBasicInfo(other.getBasicInfo());
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                HotspotDetailResponse parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (HotspotDetailResponse) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int speedDownload_ = 0;
            public boolean hasSpeedDownload() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public int getSpeedDownload() {
                return speedDownload_;
            }
            public Builder setSpeedDownload(int value) {
                speedDownload_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder clearSpeedDownload() {
                bitField0_ = (bitField0_ & ~0x00000001);
                speedDownload_ = 0;
                return this;
            }

            private int speedUpload_ = 0;
            public boolean hasSpeedUpload() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public int getSpeedUpload() {
                return speedUpload_;
            }
            public Builder setSpeedUpload(int value) {
                speedUpload_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }
            public Builder clearSpeedUpload() {
                bitField0_ = (bitField0_ & ~0x00000002);
                speedUpload_ = 0;
                return this;
            }

            private com.google.protobuf.ByteString securityCheckResult_ = com.google.protobuf.ByteString.EMPTY;
            public boolean hasSecurityCheckResult() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public com.google.protobuf.ByteString getSecurityCheckResult() {
                return securityCheckResult_;
            }
            public Builder setSecurityCheckResult(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                securityCheckResult_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }
            public Builder clearSecurityCheckResult() {
                bitField0_ = (bitField0_ & ~0x00000004);
                securityCheckResult_ = com.google.protobuf.ByteString.EMPTY;
                return this;
            }

            private boolean locatedPoi_ = false;
            public boolean hasLocatedPoi() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            public boolean getLocatedPoi() {
                return locatedPoi_;
            }
            public Builder setLocatedPoi(boolean value) {
                locatedPoi_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }
            public Builder clearLocatedPoi() {
                bitField0_ = (bitField0_ & ~0x00000008);
                locatedPoi_ = false;
                return this;
            }

            private com.google.protobuf.ByteString gatewayMac_ = com.google.protobuf.ByteString.EMPTY;
            public boolean hasGatewayMac() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            public com.google.protobuf.ByteString getGatewayMac() {
                return gatewayMac_;
            }
            public Builder setGatewayMac(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                gatewayMac_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }
            public Builder clearGatewayMac() {
                bitField0_ = (bitField0_ & ~0x00000010);
                gatewayMac_ = com.google.protobuf.ByteString.EMPTY;
                return this;
            }

            private boolean speedMeasurementRequired_ = false;
            public boolean hasSpeedMeasurementRequired() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }
            public boolean getSpeedMeasurementRequired() {
                return speedMeasurementRequired_;
            }
            public Builder setSpeedMeasurementRequired(boolean value) {
                speedMeasurementRequired_ = value;
                bitField0_ |= 0x00000020;
                return this;
            }
            public Builder clearSpeedMeasurementRequired() {
                bitField0_ = (bitField0_ & ~0x00000020);
                speedMeasurementRequired_ = false;
                return this;
            }

            private HotspotBasicInfo basicInfo_ = HotspotBasicInfo.getDefaultInstance();
            public boolean hasBasicInfo() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }
            public HotspotBasicInfo getBasicInfo() {
                return basicInfo_;
            }
            public Builder setBasicInfo(HotspotBasicInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                basicInfo_ = value;
                bitField0_ |= 0x00000040;
                return this;
            }
            public Builder setBasicInfo(HotspotBasicInfo.Builder builderForValue) {
                basicInfo_ = (HotspotBasicInfo) builderForValue.build();
                bitField0_ |= 0x00000040;
                return this;
            }
            public Builder mergeBasicInfo(HotspotBasicInfo value) {
                if (((bitField0_ & 0x00000040) == 0x00000040) && basicInfo_ != HotspotBasicInfo.getDefaultInstance()) {
                    basicInfo_ = HotspotBasicInfo.newBuilder(basicInfo_).mergeFrom(value).buildPartial();
                } else {
                    basicInfo_ = value;
                }
                bitField0_ |= 0x00000040;
                return this;
            }
            public Builder clearBasicInfo() {
                bitField0_ = (bitField0_ & ~0x00000040);
                basicInfo_ = HotspotBasicInfo.getDefaultInstance();
                return this;
            }

        }

        static {
            defaultInstance = new HotspotDetailResponse(true);
            defaultInstance.initFields();
        }
    }

    public interface ReportingRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class ReportingRequest extends com.google.protobuf.GeneratedMessageLite implements ReportingRequestOrBuilder {
        private ReportingRequest(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private ReportingRequest(boolean noInit) {
        }

        private static final ReportingRequest defaultInstance;

        public static ReportingRequest getDefaultInstance() {
            return defaultInstance;
        }

        public ReportingRequest getDefaultInstanceForType() {
            return defaultInstance;
        }

        private ReportingRequest(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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

        public static com.google.protobuf.Parser<ReportingRequest> PARSER =
                new com.google.protobuf.AbstractParser<ReportingRequest>() {
                    public ReportingRequest parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new ReportingRequest(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<ReportingRequest> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        // optional newPassword = 1;
        private Object newPassword_;
        public boolean hasNewPassword() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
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
                output.writeBytes(1, getNewPasswordBytes());
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, getNewPasswordBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static ReportingRequest parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ReportingRequest parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ReportingRequest parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(ReportingRequest prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ReportingRequest, Builder>
                implements ReportingRequestOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                newPassword_ = "";
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public ReportingRequest getDefaultInstanceForType() {
                return ReportingRequest.getDefaultInstance();
            }

            public ReportingRequest build() {
                ReportingRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public ReportingRequest buildPartial() {
                ReportingRequest result = new ReportingRequest(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.newPassword_ = newPassword_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(ReportingRequest other) {
                if (other == ReportingRequest.getDefaultInstance()) return this;
                if (other.hasNewPassword()) {
                    bitField0_ |= 0x00000001;
                    newPassword_ = other.newPassword_;
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                ReportingRequest parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (ReportingRequest) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private Object newPassword_ = "";
            public boolean hasNewPassword() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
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
                bitField0_ |= 0x00000001;
                newPassword_ = value;
                return this;
            }
            public Builder setNewPassword(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                newPassword_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder clearNewPassword() {
                bitField0_ = (bitField0_ & ~0x00000001);
                newPassword_ = "";
                return this;
            }

        }

        static {
            defaultInstance = new ReportingRequest(true);
            defaultInstance.initFields();
        }
    }

    public interface ReportingResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class ReportingResponse extends com.google.protobuf.GeneratedMessageLite implements ReportingResponseOrBuilder {
        private ReportingResponse(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private ReportingResponse(boolean noInit) {
        }

        private static final ReportingResponse defaultInstance;

        public static ReportingResponse getDefaultInstance() {
            return defaultInstance;
        }

        public ReportingResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        private ReportingResponse(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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

        public static com.google.protobuf.Parser<ReportingResponse> PARSER =
                new com.google.protobuf.AbstractParser<ReportingResponse>() {
                    public ReportingResponse parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new ReportingResponse(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<ReportingResponse> getParserForType() {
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

        public static ReportingResponse parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ReportingResponse parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ReportingResponse parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(ReportingResponse prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ReportingResponse, Builder>
                implements ReportingResponseOrBuilder {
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

            public ReportingResponse getDefaultInstanceForType() {
                return ReportingResponse.getDefaultInstance();
            }

            public ReportingResponse build() {
                ReportingResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public ReportingResponse buildPartial() {
                ReportingResponse result = new ReportingResponse(this);
                return result;
            }

            public Builder mergeFrom(ReportingResponse other) {
                if (other == ReportingResponse.getDefaultInstance()) return this;
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                ReportingResponse parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (ReportingResponse) e.getUnfinishedMessage();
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
            defaultInstance = new ReportingResponse(true);
            defaultInstance.initFields();
        }
    }

    public interface ClusterListRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class ClusterListRequest extends com.google.protobuf.GeneratedMessageLite implements ClusterListRequestOrBuilder {
        private ClusterListRequest(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private ClusterListRequest(boolean noInit) {
        }

        private static final ClusterListRequest defaultInstance;

        public static ClusterListRequest getDefaultInstance() {
            return defaultInstance;
        }

        public ClusterListRequest getDefaultInstanceForType() {
            return defaultInstance;
        }

        private ClusterListRequest(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                            guid_ = input.readBytes();
                            break;
                        }
                        case 17: {
                            bitField0_ |= 0x00000002;
                            lat1_ = input.readDouble();
                            break;
                        }
                        case 25: {
                            bitField0_ |= 0x00000004;
                            lon1_ = input.readDouble();
                            break;
                        }
                        case 33: {
                            bitField0_ |= 0x00000008;
                            lat2_ = input.readDouble();
                            break;
                        }
                        case 41: {
                            bitField0_ |= 0x00000010;
                            lon2_ = input.readDouble();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x00000020;
                            precision_ = input.readInt32();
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

        public static com.google.protobuf.Parser<ClusterListRequest> PARSER =
                new com.google.protobuf.AbstractParser<ClusterListRequest>() {
                    public ClusterListRequest parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new ClusterListRequest(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<ClusterListRequest> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        // optional guid = 1;
        private com.google.protobuf.ByteString guid_;
        public boolean hasGuid() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public com.google.protobuf.ByteString getGuid() {
            return guid_;
        }

        // optional lat1 = 2;
        private double lat1_;
        public boolean hasLat1() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public double getLat1() {
            return lat1_;
        }

        // optional lon1 = 3;
        private double lon1_;
        public boolean hasLon1() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public double getLon1() {
            return lon1_;
        }

        // optional lat2 = 4;
        private double lat2_;
        public boolean hasLat2() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public double getLat2() {
            return lat2_;
        }

        // optional lon2 = 5;
        private double lon2_;
        public boolean hasLon2() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public double getLon2() {
            return lon2_;
        }

        // optional precision = 6;
        private int precision_;
        public boolean hasPrecision() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        public int getPrecision() {
            return precision_;
        }

        private void initFields() {
            guid_ = com.google.protobuf.ByteString.EMPTY;
            lat1_ = 0D;
            lon1_ = 0D;
            lat2_ = 0D;
            lon2_ = 0D;
            precision_ = 0;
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
                output.writeBytes(1, guid_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeDouble(2, lat1_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeDouble(3, lon1_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeDouble(4, lat2_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeDouble(5, lon2_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeInt32(6, precision_);
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, guid_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(2, lat1_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(3, lon1_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(4, lat2_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(5, lon2_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(6, precision_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static ClusterListRequest parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ClusterListRequest parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ClusterListRequest parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(ClusterListRequest prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ClusterListRequest, Builder>
                implements ClusterListRequestOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                guid_ = com.google.protobuf.ByteString.EMPTY;
                lat1_ = 0D;
                lon1_ = 0D;
                lat2_ = 0D;
                lon2_ = 0D;
                precision_ = 0;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public ClusterListRequest getDefaultInstanceForType() {
                return ClusterListRequest.getDefaultInstance();
            }

            public ClusterListRequest build() {
                ClusterListRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public ClusterListRequest buildPartial() {
                ClusterListRequest result = new ClusterListRequest(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.guid_ = guid_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.lat1_ = lat1_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.lon1_ = lon1_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.lat2_ = lat2_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.lon2_ = lon2_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.precision_ = precision_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(ClusterListRequest other) {
                if (other == ClusterListRequest.getDefaultInstance()) return this;
                if (other.hasGuid()) {
                    setGuid(other.getGuid());
                }
                if (other.hasLat1()) {
                    setLat1(other.getLat1());
                }
                if (other.hasLon1()) {
                    setLon1(other.getLon1());
                }
                if (other.hasLat2()) {
                    setLat2(other.getLat2());
                }
                if (other.hasLon2()) {
                    setLon2(other.getLon2());
                }
                if (other.hasPrecision()) {
                    setPrecision(other.getPrecision());
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                ClusterListRequest parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (ClusterListRequest) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private com.google.protobuf.ByteString guid_ = com.google.protobuf.ByteString.EMPTY;
            public boolean hasGuid() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public com.google.protobuf.ByteString getGuid() {
                return guid_;
            }
            public Builder setGuid(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                guid_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder clearGuid() {
                bitField0_ = (bitField0_ & ~0x00000001);
                guid_ = com.google.protobuf.ByteString.EMPTY;
                return this;
            }

            private double lat1_ = 0D;
            public boolean hasLat1() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public double getLat1() {
                return lat1_;
            }
            public Builder setLat1(double value) {
                lat1_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }
            public Builder clearLat1() {
                bitField0_ = (bitField0_ & ~0x00000002);
                lat1_ = 0D;
                return this;
            }

            private double lon1_ = 0D;
            public boolean hasLon1() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public double getLon1() {
                return lon1_;
            }
            public Builder setLon1(double value) {
                lon1_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }
            public Builder clearLon1() {
                bitField0_ = (bitField0_ & ~0x00000004);
                lon1_ = 0D;
                return this;
            }

            private double lat2_ = 0D;
            public boolean hasLat2() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            public double getLat2() {
                return lat2_;
            }
            public Builder setLat2(double value) {
                lat2_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }
            public Builder clearLat2() {
                bitField0_ = (bitField0_ & ~0x00000008);
                lat2_ = 0D;
                return this;
            }

            private double lon2_ = 0D;
            public boolean hasLon2() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            public double getLon2() {
                return lon2_;
            }
            public Builder setLon2(double value) {
                lon2_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }
            public Builder clearLon2() {
                bitField0_ = (bitField0_ & ~0x00000010);
                lon2_ = 0D;
                return this;
            }

            private int precision_ = 0;
            public boolean hasPrecision() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }
            public int getPrecision() {
                return precision_;
            }
            public Builder setPrecision(int value) {
                precision_ = value;
                bitField0_ |= 0x00000020;
                return this;
            }
            public Builder clearPrecision() {
                bitField0_ = (bitField0_ & ~0x00000020);
                precision_ = 0;
                return this;
            }

        }

        static {
            defaultInstance = new ClusterListRequest(true);
            defaultInstance.initFields();
        }
    }

    public interface ClusterListResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class ClusterListResponse extends com.google.protobuf.GeneratedMessageLite implements ClusterListResponseOrBuilder {
        private ClusterListResponse(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private ClusterListResponse(boolean noInit) {
        }

        private static final ClusterListResponse defaultInstance;

        public static ClusterListResponse getDefaultInstance() {
            return defaultInstance;
        }

        public ClusterListResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        private ClusterListResponse(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                                cluster_ = new java.util.ArrayList<HotspotCluster>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            cluster_.add(input.readMessage(HotspotCluster.PARSER, extensionRegistry));
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            precision_ = input.readInt32();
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
                    cluster_ = java.util.Collections.unmodifiableList(cluster_);
                }
                makeExtensionsImmutable();
            }
        }

        public static com.google.protobuf.Parser<ClusterListResponse> PARSER =
                new com.google.protobuf.AbstractParser<ClusterListResponse>() {
                    public ClusterListResponse parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new ClusterListResponse(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<ClusterListResponse> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        // repeated cluster = 1;
        private java.util.List<HotspotCluster> cluster_;
        public java.util.List<HotspotCluster> getClusterList() {
            return cluster_;
        }
        public int getClusterCount() {
            return cluster_.size();
        }
        public HotspotCluster getCluster(int index) {
            return cluster_.get(index);
        }

        // optional precision = 2;
        private int precision_;
        public boolean hasPrecision() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public int getPrecision() {
            return precision_;
        }

        private void initFields() {
            cluster_ = java.util.Collections.emptyList();
            precision_ = 0;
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
            for (int i = 0; i < cluster_.size(); i++) {
                output.writeMessage(1, cluster_.get(i));
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, precision_);
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < cluster_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, cluster_.get(i));
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, precision_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static ClusterListResponse parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ClusterListResponse parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ClusterListResponse parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(ClusterListResponse prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ClusterListResponse, Builder>
                implements ClusterListResponseOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                cluster_ = java.util.Collections.emptyList();
                precision_ = 0;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public ClusterListResponse getDefaultInstanceForType() {
                return ClusterListResponse.getDefaultInstance();
            }

            public ClusterListResponse build() {
                ClusterListResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public ClusterListResponse buildPartial() {
                ClusterListResponse result = new ClusterListResponse(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    cluster_ = java.util.Collections.unmodifiableList(cluster_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.cluster_ = cluster_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.precision_ = precision_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(ClusterListResponse other) {
                if (other == ClusterListResponse.getDefaultInstance()) return this;
                if (!other.cluster_.isEmpty()) {
                    if (cluster_.isEmpty()) {
                        cluster_ = other.cluster_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureClusterIsMutable();
                        cluster_.addAll(other.cluster_);
                    }
                }
                if (other.hasPrecision()) {
                    setPrecision(other.getPrecision());
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                ClusterListResponse parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (ClusterListResponse) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private java.util.List<HotspotCluster> cluster_ = java.util.Collections.emptyList();
            private void ensureClusterIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    cluster_ = new java.util.ArrayList<HotspotCluster>(cluster_);
                    bitField0_ |= 0x00000001;
                }
            }
            public java.util.List<HotspotCluster> getClusterList() {
                return java.util.Collections.unmodifiableList(cluster_);
            }
            public int getClusterCount() {
                return cluster_.size();
            }
            public Builder addCluster(HotspotCluster value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureClusterIsMutable();
                cluster_.add(value);
                return this;
            }
            public Builder addCluster(HotspotCluster.Builder builderForValue) {
                ensureClusterIsMutable();
                cluster_.add((HotspotCluster) builderForValue.build());
                return this;
            }
            public Builder addAllCluster(Iterable<? extends HotspotCluster> values) {
                ensureClusterIsMutable();
                com.google.protobuf.GeneratedMessageLite.Builder.addAll(values, cluster_);
                return this;
            }
            public Builder clearCluster() {
                cluster_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            private int precision_ = 0;
            public boolean hasPrecision() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public int getPrecision() {
                return precision_;
            }
            public Builder setPrecision(int value) {
                precision_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }
            public Builder clearPrecision() {
                bitField0_ = (bitField0_ & ~0x00000002);
                precision_ = 0;
                return this;
            }

        }

        static {
            defaultInstance = new ClusterListResponse(true);
            defaultInstance.initFields();
        }
    }

    public interface HotspotBasicInfoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class HotspotBasicInfo extends com.google.protobuf.GeneratedMessageLite implements HotspotBasicInfoOrBuilder {
        private HotspotBasicInfo(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private HotspotBasicInfo(boolean noInit) {
        }

        private static final HotspotBasicInfo defaultInstance;

        public static HotspotBasicInfo getDefaultInstance() {
            return defaultInstance;
        }

        public HotspotBasicInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        private HotspotBasicInfo(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                            hotspotId_ = input.readBytes();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            speedDownload_ = input.readInt32();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            fsqreCategoryId_ = input.readBytes();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            ssid_ = input.readBytes();
                            break;
                        }
                        case 42: {
                            bitField0_ |= 0x00000010;
                            title_ = input.readBytes();
                            break;
                        }
                        case 48: {
                            int rawValue = input.readEnum();
                            SecurityTypeEnum value = SecurityTypeEnum.valueOf(rawValue);
                            if (value != null) {
                                bitField0_ |= 0x00000020;
                                type_ = value;
                            }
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
                        case 77: {
                            bitField0_ |= 0x00000100;
                            rating_ = input.readFloat();
                            break;
                        }
                        case 82: {
                            bitField0_ |= 0x00000200;
                            password_ = input.readBytes();
                            break;
                        }
                        case 88: {
                            bitField0_ |= 0x00000400;
                            speedUpload_ = input.readInt32();
                            break;
                        }
                        case 96: {
                            bitField0_ |= 0x00000800;
                            loginType_ = input.readInt32();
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

        public static com.google.protobuf.Parser<HotspotBasicInfo> PARSER =
                new com.google.protobuf.AbstractParser<HotspotBasicInfo>() {
                    public HotspotBasicInfo parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new HotspotBasicInfo(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<HotspotBasicInfo> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        // optional hotspotId = 1;
        private Object hotspotId_;
        public boolean hasHotspotId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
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

        // optional speedDownload = 2;
        private int speedDownload_;
        public boolean hasSpeedDownload() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public int getSpeedDownload() {
            return speedDownload_;
        }

        // optional fsqreCategoryId = 3;
        private Object fsqreCategoryId_;
        public boolean hasFsqreCategoryId() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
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

        // optional title = 5;
        private Object title_;
        public boolean hasTitle() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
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

        // optional type = 6;
        private SecurityTypeEnum type_;
        public boolean hasType() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        public SecurityTypeEnum getType() {
            return type_;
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

        // optional rating = 9;
        private float rating_;
        public boolean hasRating() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }
        public float getRating() {
            return rating_;
        }

        // optional password = 10;
        private Object password_;
        public boolean hasPassword() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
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

        // optional speedUpload = 11;
        private int speedUpload_;
        public boolean hasSpeedUpload() {
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }
        public int getSpeedUpload() {
            return speedUpload_;
        }

        // optional loginType = 12;
        private int loginType_;
        public boolean hasLoginType() {
            return ((bitField0_ & 0x00000800) == 0x00000800);
        }
        public int getLoginType() {
            return loginType_;
        }

        private void initFields() {
            hotspotId_ = "";
            speedDownload_ = 0;
            fsqreCategoryId_ = "";
            ssid_ = "";
            title_ = "";
            type_ = SecurityTypeEnum.values()[0];
            latitude_ = 0D;
            longitude_ = 0D;
            rating_ = 0F;
            password_ = "";
            speedUpload_ = 0;
            loginType_ = 0;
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
                output.writeBytes(1, getHotspotIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt32(2, speedDownload_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getFsqreCategoryIdBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getSsidBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getTitleBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeEnum(6, type_.getNumber());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeDouble(7, latitude_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeDouble(8, longitude_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeFloat(9, rating_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeBytes(10, getPasswordBytes());
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.writeInt32(11, speedUpload_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                output.writeInt32(12, loginType_);
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, getHotspotIdBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, speedDownload_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, getFsqreCategoryIdBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(4, getSsidBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(5, getTitleBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream.computeEnumSize(6, type_.getNumber());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(7, latitude_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(8, longitude_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += com.google.protobuf.CodedOutputStream.computeFloatSize(9, rating_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(10, getPasswordBytes());
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(11, speedUpload_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(12, loginType_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static HotspotBasicInfo parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static HotspotBasicInfo parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static HotspotBasicInfo parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(HotspotBasicInfo prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<HotspotBasicInfo, Builder>
                implements HotspotBasicInfoOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                hotspotId_ = "";
                speedDownload_ = 0;
                fsqreCategoryId_ = "";
                ssid_ = "";
                title_ = "";
                type_ = SecurityTypeEnum.values()[0];
                latitude_ = 0D;
                longitude_ = 0D;
                rating_ = 0F;
                password_ = "";
                speedUpload_ = 0;
                loginType_ = 0;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public HotspotBasicInfo getDefaultInstanceForType() {
                return HotspotBasicInfo.getDefaultInstance();
            }

            public HotspotBasicInfo build() {
                HotspotBasicInfo result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public HotspotBasicInfo buildPartial() {
                HotspotBasicInfo result = new HotspotBasicInfo(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.hotspotId_ = hotspotId_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.speedDownload_ = speedDownload_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.fsqreCategoryId_ = fsqreCategoryId_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.ssid_ = ssid_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.title_ = title_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.type_ = type_;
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
                result.rating_ = rating_;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.password_ = password_;
                if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x00000400;
                }
                result.speedUpload_ = speedUpload_;
                if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
                    to_bitField0_ |= 0x00000800;
                }
                result.loginType_ = loginType_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(HotspotBasicInfo other) {
                if (other == HotspotBasicInfo.getDefaultInstance()) return this;
                if (other.hasHotspotId()) {
                    bitField0_ |= 0x00000001;
                    hotspotId_ = other.hotspotId_;
                }
                if (other.hasSpeedDownload()) {
                    setSpeedDownload(other.getSpeedDownload());
                }
                if (other.hasFsqreCategoryId()) {
                    bitField0_ |= 0x00000004;
                    fsqreCategoryId_ = other.fsqreCategoryId_;
                }
                if (other.hasSsid()) {
                    bitField0_ |= 0x00000008;
                    ssid_ = other.ssid_;
                }
                if (other.hasTitle()) {
                    bitField0_ |= 0x00000010;
                    title_ = other.title_;
                }
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (other.hasLatitude()) {
                    setLatitude(other.getLatitude());
                }
                if (other.hasLongitude()) {
                    setLongitude(other.getLongitude());
                }
                if (other.hasRating()) {
                    setRating(other.getRating());
                }
                if (other.hasPassword()) {
                    bitField0_ |= 0x00000200;
                    password_ = other.password_;
                }
                if (other.hasSpeedUpload()) {
                    setSpeedUpload(other.getSpeedUpload());
                }
                if (other.hasLoginType()) {
                    setLoginType(other.getLoginType());
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                HotspotBasicInfo parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (HotspotBasicInfo) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private Object hotspotId_ = "";
            public boolean hasHotspotId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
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
                bitField0_ |= 0x00000001;
                hotspotId_ = value;
                return this;
            }
            public Builder setHotspotId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                hotspotId_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder clearHotspotId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                hotspotId_ = "";
                return this;
            }

            private int speedDownload_ = 0;
            public boolean hasSpeedDownload() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public int getSpeedDownload() {
                return speedDownload_;
            }
            public Builder setSpeedDownload(int value) {
                speedDownload_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }
            public Builder clearSpeedDownload() {
                bitField0_ = (bitField0_ & ~0x00000002);
                speedDownload_ = 0;
                return this;
            }

            private Object fsqreCategoryId_ = "";
            public boolean hasFsqreCategoryId() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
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
                bitField0_ |= 0x00000004;
                fsqreCategoryId_ = value;
                return this;
            }
            public Builder setFsqreCategoryId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                fsqreCategoryId_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }
            public Builder clearFsqreCategoryId() {
                bitField0_ = (bitField0_ & ~0x00000004);
                fsqreCategoryId_ = "";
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

            private Object title_ = "";
            public boolean hasTitle() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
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
                bitField0_ |= 0x00000010;
                title_ = value;
                return this;
            }
            public Builder setTitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                title_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }
            public Builder clearTitle() {
                bitField0_ = (bitField0_ & ~0x00000010);
                title_ = "";
                return this;
            }

            private SecurityTypeEnum type_ = SecurityTypeEnum.values()[0];
            public boolean hasType() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }
            public SecurityTypeEnum getType() {
                return type_;
            }
            public Builder setType(SecurityTypeEnum value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                type_ = value;
                bitField0_ |= 0x00000020;
                return this;
            }
            public Builder clearType() {
                bitField0_ = (bitField0_ & ~0x00000020);
                type_ = SecurityTypeEnum.values()[0];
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

            private float rating_ = 0F;
            public boolean hasRating() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }
            public float getRating() {
                return rating_;
            }
            public Builder setRating(float value) {
                rating_ = value;
                bitField0_ |= 0x00000100;
                return this;
            }
            public Builder clearRating() {
                bitField0_ = (bitField0_ & ~0x00000100);
                rating_ = 0F;
                return this;
            }

            private Object password_ = "";
            public boolean hasPassword() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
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
                bitField0_ |= 0x00000200;
                password_ = value;
                return this;
            }
            public Builder setPassword(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                password_ = value;
                bitField0_ |= 0x00000200;
                return this;
            }
            public Builder clearPassword() {
                bitField0_ = (bitField0_ & ~0x00000200);
                password_ = "";
                return this;
            }

            private int speedUpload_ = 0;
            public boolean hasSpeedUpload() {
                return ((bitField0_ & 0x00000400) == 0x00000400);
            }
            public int getSpeedUpload() {
                return speedUpload_;
            }
            public Builder setSpeedUpload(int value) {
                speedUpload_ = value;
                bitField0_ |= 0x00000400;
                return this;
            }
            public Builder clearSpeedUpload() {
                bitField0_ = (bitField0_ & ~0x00000400);
                speedUpload_ = 0;
                return this;
            }

            private int loginType_ = 0;
            public boolean hasLoginType() {
                return ((bitField0_ & 0x00000800) == 0x00000800);
            }
            public int getLoginType() {
                return loginType_;
            }
            public Builder setLoginType(int value) {
                loginType_ = value;
                bitField0_ |= 0x00000800;
                return this;
            }
            public Builder clearLoginType() {
                bitField0_ = (bitField0_ & ~0x00000800);
                loginType_ = 0;
                return this;
            }

        }

        static {
            defaultInstance = new HotspotBasicInfo(true);
            defaultInstance.initFields();
        }
    }

    public interface HotspotClusterOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class HotspotCluster extends com.google.protobuf.GeneratedMessageLite implements HotspotClusterOrBuilder {
        private HotspotCluster(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private HotspotCluster(boolean noInit) {
        }

        private static final HotspotCluster defaultInstance;

        public static HotspotCluster getDefaultInstance() {
            return defaultInstance;
        }

        public HotspotCluster getDefaultInstanceForType() {
            return defaultInstance;
        }

        private HotspotCluster(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                            nextPrecision_ = input.readInt32();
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
                        case 50: {
                            bitField0_ |= 0x00000020;
                            geohash_ = input.readBytes();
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

        public static com.google.protobuf.Parser<HotspotCluster> PARSER =
                new com.google.protobuf.AbstractParser<HotspotCluster>() {
                    public HotspotCluster parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new HotspotCluster(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<HotspotCluster> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        // optional nextPrecision = 1;
        private int nextPrecision_;
        public boolean hasNextPrecision() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public int getNextPrecision() {
            return nextPrecision_;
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

        // optional geohash = 6;
        private Object geohash_;
        public boolean hasGeohash() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        public String getGeohash() {
            Object ref = geohash_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                geohash_ = s;
            }
            return s;
        }
        public com.google.protobuf.ByteString getGeohashBytes() {
            Object ref = geohash_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                geohash_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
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

        // optional count = 9;
        private int count_;
        public boolean hasCount() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }
        public int getCount() {
            return count_;
        }

        private void initFields() {
            nextPrecision_ = 0;
            minLatitude_ = 0D;
            minLongitude_ = 0D;
            maxLatitude_ = 0D;
            maxLongitude_ = 0D;
            geohash_ = "";
            latitude_ = 0D;
            longitude_ = 0D;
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
                output.writeInt32(1, nextPrecision_);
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
                output.writeBytes(6, getGeohashBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeDouble(7, latitude_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeDouble(8, longitude_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeInt32(9, count_);
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, nextPrecision_);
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
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(6, getGeohashBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(7, latitude_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(8, longitude_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(9, count_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static HotspotCluster parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static HotspotCluster parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static HotspotCluster parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(HotspotCluster prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<HotspotCluster, Builder>
                implements HotspotClusterOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                nextPrecision_ = 0;
                minLatitude_ = 0D;
                minLongitude_ = 0D;
                maxLatitude_ = 0D;
                maxLongitude_ = 0D;
                geohash_ = "";
                latitude_ = 0D;
                longitude_ = 0D;
                count_ = 0;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public HotspotCluster getDefaultInstanceForType() {
                return HotspotCluster.getDefaultInstance();
            }

            public HotspotCluster build() {
                HotspotCluster result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public HotspotCluster buildPartial() {
                HotspotCluster result = new HotspotCluster(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.nextPrecision_ = nextPrecision_;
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
                result.geohash_ = geohash_;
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
                result.count_ = count_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(HotspotCluster other) {
                if (other == HotspotCluster.getDefaultInstance()) return this;
                if (other.hasNextPrecision()) {
                    setNextPrecision(other.getNextPrecision());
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
                if (other.hasGeohash()) {
                    bitField0_ |= 0x00000020;
                    geohash_ = other.geohash_;
                }
                if (other.hasLatitude()) {
                    setLatitude(other.getLatitude());
                }
                if (other.hasLongitude()) {
                    setLongitude(other.getLongitude());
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
                HotspotCluster parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (HotspotCluster) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int nextPrecision_ = 0;
            public boolean hasNextPrecision() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public int getNextPrecision() {
                return nextPrecision_;
            }
            public Builder setNextPrecision(int value) {
                nextPrecision_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder clearNextPrecision() {
                bitField0_ = (bitField0_ & ~0x00000001);
                nextPrecision_ = 0;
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

            private Object geohash_ = "";
            public boolean hasGeohash() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }
            public String getGeohash() {
                Object ref = geohash_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    geohash_ = s;
                    return s;
                }
                return (String) ref;
            }
            public Builder setGeohashBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                geohash_ = value;
                return this;
            }
            public Builder setGeohash(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                geohash_ = value;
                bitField0_ |= 0x00000020;
                return this;
            }
            public Builder clearGeohash() {
                bitField0_ = (bitField0_ & ~0x00000020);
                geohash_ = "";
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

            private int count_ = 0;
            public boolean hasCount() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }
            public int getCount() {
                return count_;
            }
            public Builder setCount(int value) {
                count_ = value;
                bitField0_ |= 0x00000100;
                return this;
            }
            public Builder clearCount() {
                bitField0_ = (bitField0_ & ~0x00000100);
                count_ = 0;
                return this;
            }

        }

        static {
            defaultInstance = new HotspotCluster(true);
            defaultInstance.initFields();
        }
    }

    public interface HotspotIdRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class HotspotIdRequest extends com.google.protobuf.GeneratedMessageLite implements HotspotIdRequestOrBuilder {
        private HotspotIdRequest(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private HotspotIdRequest(boolean noInit) {
        }

        private static final HotspotIdRequest defaultInstance;

        public static HotspotIdRequest getDefaultInstance() {
            return defaultInstance;
        }

        public HotspotIdRequest getDefaultInstanceForType() {
            return defaultInstance;
        }

        private HotspotIdRequest(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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

        public static com.google.protobuf.Parser<HotspotIdRequest> PARSER =
                new com.google.protobuf.AbstractParser<HotspotIdRequest>() {
                    public HotspotIdRequest parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new HotspotIdRequest(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<HotspotIdRequest> getParserForType() {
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

        private void initFields() {
            ssid_ = "";
            bssid_ = "";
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
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static HotspotIdRequest parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static HotspotIdRequest parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static HotspotIdRequest parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(HotspotIdRequest prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<HotspotIdRequest, Builder>
                implements HotspotIdRequestOrBuilder {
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
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public HotspotIdRequest getDefaultInstanceForType() {
                return HotspotIdRequest.getDefaultInstance();
            }

            public HotspotIdRequest build() {
                HotspotIdRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public HotspotIdRequest buildPartial() {
                HotspotIdRequest result = new HotspotIdRequest(this);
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
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(HotspotIdRequest other) {
                if (other == HotspotIdRequest.getDefaultInstance()) return this;
                if (other.hasSsid()) {
                    bitField0_ |= 0x00000001;
                    ssid_ = other.ssid_;
                }
                if (other.hasBssid()) {
                    bitField0_ |= 0x00000002;
                    bssid_ = other.bssid_;
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                HotspotIdRequest parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (HotspotIdRequest) e.getUnfinishedMessage();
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

        }

        static {
            defaultInstance = new HotspotIdRequest(true);
            defaultInstance.initFields();
        }
    }

    public interface HotspotIdResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class HotspotIdResponse extends com.google.protobuf.GeneratedMessageLite implements HotspotIdResponseOrBuilder {
        private HotspotIdResponse(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private HotspotIdResponse(boolean noInit) {
        }

        private static final HotspotIdResponse defaultInstance;

        public static HotspotIdResponse getDefaultInstance() {
            return defaultInstance;
        }

        public HotspotIdResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        private HotspotIdResponse(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                            hotspotId_ = input.readBytes();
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

        public static com.google.protobuf.Parser<HotspotIdResponse> PARSER =
                new com.google.protobuf.AbstractParser<HotspotIdResponse>() {
                    public HotspotIdResponse parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new HotspotIdResponse(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<HotspotIdResponse> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        // optional hotspotId = 1;
        private Object hotspotId_;
        public boolean hasHotspotId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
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

        private void initFields() {
            hotspotId_ = "";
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
                output.writeBytes(1, getHotspotIdBytes());
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, getHotspotIdBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static HotspotIdResponse parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static HotspotIdResponse parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static HotspotIdResponse parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(HotspotIdResponse prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<HotspotIdResponse, Builder>
                implements HotspotIdResponseOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                hotspotId_ = "";
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public HotspotIdResponse getDefaultInstanceForType() {
                return HotspotIdResponse.getDefaultInstance();
            }

            public HotspotIdResponse build() {
                HotspotIdResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public HotspotIdResponse buildPartial() {
                HotspotIdResponse result = new HotspotIdResponse(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.hotspotId_ = hotspotId_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(HotspotIdResponse other) {
                if (other == HotspotIdResponse.getDefaultInstance()) return this;
                if (other.hasHotspotId()) {
                    bitField0_ |= 0x00000001;
                    hotspotId_ = other.hotspotId_;
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                HotspotIdResponse parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (HotspotIdResponse) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private Object hotspotId_ = "";
            public boolean hasHotspotId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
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
                bitField0_ |= 0x00000001;
                hotspotId_ = value;
                return this;
            }
            public Builder setHotspotId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                hotspotId_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder clearHotspotId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                hotspotId_ = "";
                return this;
            }

        }

        static {
            defaultInstance = new HotspotIdResponse(true);
            defaultInstance.initFields();
        }
    }

    public interface SearchHotspotListRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class SearchHotspotListRequest extends com.google.protobuf.GeneratedMessageLite implements SearchHotspotListRequestOrBuilder {
        private SearchHotspotListRequest(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private SearchHotspotListRequest(boolean noInit) {
        }

        private static final SearchHotspotListRequest defaultInstance;

        public static SearchHotspotListRequest getDefaultInstance() {
            return defaultInstance;
        }

        public SearchHotspotListRequest getDefaultInstanceForType() {
            return defaultInstance;
        }

        private SearchHotspotListRequest(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                            guid_ = input.readBytes();
                            break;
                        }
                        case 17: {
                            bitField0_ |= 0x00000002;
                            lat1_ = input.readDouble();
                            break;
                        }
                        case 25: {
                            bitField0_ |= 0x00000004;
                            lon1_ = input.readDouble();
                            break;
                        }
                        case 33: {
                            bitField0_ |= 0x00000008;
                            lat2_ = input.readDouble();
                            break;
                        }
                        case 41: {
                            bitField0_ |= 0x00000010;
                            lon2_ = input.readDouble();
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

        public static com.google.protobuf.Parser<SearchHotspotListRequest> PARSER =
                new com.google.protobuf.AbstractParser<SearchHotspotListRequest>() {
                    public SearchHotspotListRequest parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new SearchHotspotListRequest(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<SearchHotspotListRequest> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        // optional guid = 1;
        private com.google.protobuf.ByteString guid_;
        public boolean hasGuid() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public com.google.protobuf.ByteString getGuid() {
            return guid_;
        }

        // optional lat1 = 2;
        private double lat1_;
        public boolean hasLat1() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public double getLat1() {
            return lat1_;
        }

        // optional lon1 = 3;
        private double lon1_;
        public boolean hasLon1() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public double getLon1() {
            return lon1_;
        }

        // optional lat2 = 4;
        private double lat2_;
        public boolean hasLat2() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public double getLat2() {
            return lat2_;
        }

        // optional lon2 = 5;
        private double lon2_;
        public boolean hasLon2() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public double getLon2() {
            return lon2_;
        }

        private void initFields() {
            guid_ = com.google.protobuf.ByteString.EMPTY;
            lat1_ = 0D;
            lon1_ = 0D;
            lat2_ = 0D;
            lon2_ = 0D;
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
                output.writeBytes(1, guid_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeDouble(2, lat1_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeDouble(3, lon1_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeDouble(4, lat2_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeDouble(5, lon2_);
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, guid_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(2, lat1_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(3, lon1_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(4, lat2_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(5, lon2_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static SearchHotspotListRequest parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SearchHotspotListRequest parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SearchHotspotListRequest parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(SearchHotspotListRequest prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<SearchHotspotListRequest, Builder>
                implements SearchHotspotListRequestOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                guid_ = com.google.protobuf.ByteString.EMPTY;
                lat1_ = 0D;
                lon1_ = 0D;
                lat2_ = 0D;
                lon2_ = 0D;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public SearchHotspotListRequest getDefaultInstanceForType() {
                return SearchHotspotListRequest.getDefaultInstance();
            }

            public SearchHotspotListRequest build() {
                SearchHotspotListRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public SearchHotspotListRequest buildPartial() {
                SearchHotspotListRequest result = new SearchHotspotListRequest(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.guid_ = guid_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.lat1_ = lat1_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.lon1_ = lon1_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.lat2_ = lat2_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.lon2_ = lon2_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(SearchHotspotListRequest other) {
                if (other == SearchHotspotListRequest.getDefaultInstance()) return this;
                if (other.hasGuid()) {
                    setGuid(other.getGuid());
                }
                if (other.hasLat1()) {
                    setLat1(other.getLat1());
                }
                if (other.hasLon1()) {
                    setLon1(other.getLon1());
                }
                if (other.hasLat2()) {
                    setLat2(other.getLat2());
                }
                if (other.hasLon2()) {
                    setLon2(other.getLon2());
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                SearchHotspotListRequest parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (SearchHotspotListRequest) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private com.google.protobuf.ByteString guid_ = com.google.protobuf.ByteString.EMPTY;
            public boolean hasGuid() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public com.google.protobuf.ByteString getGuid() {
                return guid_;
            }
            public Builder setGuid(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                guid_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder clearGuid() {
                bitField0_ = (bitField0_ & ~0x00000001);
                guid_ = com.google.protobuf.ByteString.EMPTY;
                return this;
            }

            private double lat1_ = 0D;
            public boolean hasLat1() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public double getLat1() {
                return lat1_;
            }
            public Builder setLat1(double value) {
                lat1_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }
            public Builder clearLat1() {
                bitField0_ = (bitField0_ & ~0x00000002);
                lat1_ = 0D;
                return this;
            }

            private double lon1_ = 0D;
            public boolean hasLon1() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public double getLon1() {
                return lon1_;
            }
            public Builder setLon1(double value) {
                lon1_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }
            public Builder clearLon1() {
                bitField0_ = (bitField0_ & ~0x00000004);
                lon1_ = 0D;
                return this;
            }

            private double lat2_ = 0D;
            public boolean hasLat2() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            public double getLat2() {
                return lat2_;
            }
            public Builder setLat2(double value) {
                lat2_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }
            public Builder clearLat2() {
                bitField0_ = (bitField0_ & ~0x00000008);
                lat2_ = 0D;
                return this;
            }

            private double lon2_ = 0D;
            public boolean hasLon2() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            public double getLon2() {
                return lon2_;
            }
            public Builder setLon2(double value) {
                lon2_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }
            public Builder clearLon2() {
                bitField0_ = (bitField0_ & ~0x00000010);
                lon2_ = 0D;
                return this;
            }

        }

        static {
            defaultInstance = new SearchHotspotListRequest(true);
            defaultInstance.initFields();
        }
    }

    public interface SearchHotspotListResponseOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class SearchHotspotListResponse extends com.google.protobuf.GeneratedMessageLite implements SearchHotspotListResponseOrBuilder {
        private SearchHotspotListResponse(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private SearchHotspotListResponse(boolean noInit) {
        }

        private static final SearchHotspotListResponse defaultInstance;

        public static SearchHotspotListResponse getDefaultInstance() {
            return defaultInstance;
        }

        public SearchHotspotListResponse getDefaultInstanceForType() {
            return defaultInstance;
        }

        private SearchHotspotListResponse(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                                basicInfo_ = new java.util.ArrayList<HotspotBasicInfo>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            basicInfo_.add(input.readMessage(HotspotBasicInfo.PARSER, extensionRegistry));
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
                    basicInfo_ = java.util.Collections.unmodifiableList(basicInfo_);
                }
                makeExtensionsImmutable();
            }
        }

        public static com.google.protobuf.Parser<SearchHotspotListResponse> PARSER =
                new com.google.protobuf.AbstractParser<SearchHotspotListResponse>() {
                    public SearchHotspotListResponse parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new SearchHotspotListResponse(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<SearchHotspotListResponse> getParserForType() {
            return PARSER;
        }

        // repeated basicInfo = 1;
        private java.util.List<HotspotBasicInfo> basicInfo_;
        public java.util.List<HotspotBasicInfo> getBasicInfoList() {
            return basicInfo_;
        }
        public int getBasicInfoCount() {
            return basicInfo_.size();
        }
        public HotspotBasicInfo getBasicInfo(int index) {
            return basicInfo_.get(index);
        }

        private void initFields() {
            basicInfo_ = java.util.Collections.emptyList();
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
            for (int i = 0; i < basicInfo_.size(); i++) {
                output.writeMessage(1, basicInfo_.get(i));
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < basicInfo_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, basicInfo_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static SearchHotspotListResponse parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SearchHotspotListResponse parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SearchHotspotListResponse parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(SearchHotspotListResponse prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<SearchHotspotListResponse, Builder>
                implements SearchHotspotListResponseOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                basicInfo_ = java.util.Collections.emptyList();
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public SearchHotspotListResponse getDefaultInstanceForType() {
                return SearchHotspotListResponse.getDefaultInstance();
            }

            public SearchHotspotListResponse build() {
                SearchHotspotListResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public SearchHotspotListResponse buildPartial() {
                SearchHotspotListResponse result = new SearchHotspotListResponse(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    basicInfo_ = java.util.Collections.unmodifiableList(basicInfo_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.basicInfo_ = basicInfo_;
                return result;
            }

            public Builder mergeFrom(SearchHotspotListResponse other) {
                if (other == SearchHotspotListResponse.getDefaultInstance()) return this;
                if (!other.basicInfo_.isEmpty()) {
                    if (basicInfo_.isEmpty()) {
                        basicInfo_ = other.basicInfo_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureBasicInfoIsMutable();
                        basicInfo_.addAll(other.basicInfo_);
                    }
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                SearchHotspotListResponse parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (SearchHotspotListResponse) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private java.util.List<HotspotBasicInfo> basicInfo_ = java.util.Collections.emptyList();
            private void ensureBasicInfoIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    basicInfo_ = new java.util.ArrayList<HotspotBasicInfo>(basicInfo_);
                    bitField0_ |= 0x00000001;
                }
            }
            public java.util.List<HotspotBasicInfo> getBasicInfoList() {
                return java.util.Collections.unmodifiableList(basicInfo_);
            }
            public int getBasicInfoCount() {
                return basicInfo_.size();
            }
            public Builder addBasicInfo(HotspotBasicInfo value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureBasicInfoIsMutable();
                basicInfo_.add(value);
                return this;
            }
            public Builder addBasicInfo(HotspotBasicInfo.Builder builderForValue) {
                ensureBasicInfoIsMutable();
                basicInfo_.add((HotspotBasicInfo) builderForValue.build());
                return this;
            }
            public Builder addAllBasicInfo(Iterable<? extends HotspotBasicInfo> values) {
                ensureBasicInfoIsMutable();
                com.google.protobuf.GeneratedMessageLite.Builder.addAll(values, basicInfo_);
                return this;
            }
            public Builder clearBasicInfo() {
                basicInfo_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

        }

        static {
            defaultInstance = new SearchHotspotListResponse(true);
            defaultInstance.initFields();
        }
    }

    public enum SecurityTypeEnum implements com.google.protobuf.Internal.EnumLite {
        OPEN(0, 1),
        PASSWORD(1, 2);

        public static final int OPEN_VALUE = 1;
        public static final int PASSWORD_VALUE = 2;

        public final int getNumber() {
            return value;
        }

        public static SecurityTypeEnum valueOf(int value) {
            switch (value) {
                case 1: return OPEN;
                case 2: return PASSWORD;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<SecurityTypeEnum> internalGetValueMap() {
            return internalValueMap;
        }
        private static com.google.protobuf.Internal.EnumLiteMap<SecurityTypeEnum> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<SecurityTypeEnum>() {
                    public SecurityTypeEnum findValueByNumber(int number) {
                        return SecurityTypeEnum.valueOf(number);
                    }
                };

        private final int value;

        private SecurityTypeEnum(int index, int value) {
            this.value = value;
        }
    }

    public interface HotspotUpdateListRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class HotspotUpdateListRequest extends com.google.protobuf.GeneratedMessageLite implements HotspotUpdateListRequestOrBuilder {
        private HotspotUpdateListRequest(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private HotspotUpdateListRequest(boolean noInit) {
        }

        private static final HotspotUpdateListRequest defaultInstance;

        public static HotspotUpdateListRequest getDefaultInstance() {
            return defaultInstance;
        }

        public HotspotUpdateListRequest getDefaultInstanceForType() {
            return defaultInstance;
        }

        private HotspotUpdateListRequest(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                                hotspotUpdate_ = new java.util.ArrayList<HotspotUpdateRequest>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            hotspotUpdate_.add(input.readMessage(HotspotUpdateRequest.PARSER, extensionRegistry));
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
                    hotspotUpdate_ = java.util.Collections.unmodifiableList(hotspotUpdate_);
                }
                makeExtensionsImmutable();
            }
        }

        public static com.google.protobuf.Parser<HotspotUpdateListRequest> PARSER =
                new com.google.protobuf.AbstractParser<HotspotUpdateListRequest>() {
                    public HotspotUpdateListRequest parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new HotspotUpdateListRequest(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<HotspotUpdateListRequest> getParserForType() {
            return PARSER;
        }

        // repeated hotspotUpdate = 1;
        private java.util.List<HotspotUpdateRequest> hotspotUpdate_;
        public java.util.List<HotspotUpdateRequest> getHotspotUpdateList() {
            return hotspotUpdate_;
        }
        public int getHotspotUpdateCount() {
            return hotspotUpdate_.size();
        }
        public HotspotUpdateRequest getHotspotUpdate(int index) {
            return hotspotUpdate_.get(index);
        }

        private void initFields() {
            hotspotUpdate_ = java.util.Collections.emptyList();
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
            for (int i = 0; i < hotspotUpdate_.size(); i++) {
                output.writeMessage(1, hotspotUpdate_.get(i));
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < hotspotUpdate_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, hotspotUpdate_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static HotspotUpdateListRequest parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static HotspotUpdateListRequest parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static HotspotUpdateListRequest parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(HotspotUpdateListRequest prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<HotspotUpdateListRequest, Builder>
                implements HotspotUpdateListRequestOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                hotspotUpdate_ = java.util.Collections.emptyList();
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public HotspotUpdateListRequest getDefaultInstanceForType() {
                return HotspotUpdateListRequest.getDefaultInstance();
            }

            public HotspotUpdateListRequest build() {
                HotspotUpdateListRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public HotspotUpdateListRequest buildPartial() {
                HotspotUpdateListRequest result = new HotspotUpdateListRequest(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    hotspotUpdate_ = java.util.Collections.unmodifiableList(hotspotUpdate_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.hotspotUpdate_ = hotspotUpdate_;
                return result;
            }

            public Builder mergeFrom(HotspotUpdateListRequest other) {
                if (other == HotspotUpdateListRequest.getDefaultInstance()) return this;
                if (!other.hotspotUpdate_.isEmpty()) {
                    if (hotspotUpdate_.isEmpty()) {
                        hotspotUpdate_ = other.hotspotUpdate_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureHotspotUpdateIsMutable();
                        hotspotUpdate_.addAll(other.hotspotUpdate_);
                    }
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                HotspotUpdateListRequest parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (HotspotUpdateListRequest) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private java.util.List<HotspotUpdateRequest> hotspotUpdate_ = java.util.Collections.emptyList();
            private void ensureHotspotUpdateIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    hotspotUpdate_ = new java.util.ArrayList<HotspotUpdateRequest>(hotspotUpdate_);
                    bitField0_ |= 0x00000001;
                }
            }
            public java.util.List<HotspotUpdateRequest> getHotspotUpdateList() {
                return java.util.Collections.unmodifiableList(hotspotUpdate_);
            }
            public int getHotspotUpdateCount() {
                return hotspotUpdate_.size();
            }
            public Builder addHotspotUpdate(HotspotUpdateRequest value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureHotspotUpdateIsMutable();
                hotspotUpdate_.add(value);
                return this;
            }
            public Builder addHotspotUpdate(HotspotUpdateRequest.Builder builderForValue) {
                ensureHotspotUpdateIsMutable();
                hotspotUpdate_.add((HotspotUpdateRequest) builderForValue.build());
                return this;
            }
            public Builder addAllHotspotUpdate(Iterable<? extends HotspotUpdateRequest> values) {
                ensureHotspotUpdateIsMutable();
                com.google.protobuf.GeneratedMessageLite.Builder.addAll(values, hotspotUpdate_);
                return this;
            }
            public Builder clearHotspotUpdate() {
                hotspotUpdate_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

        }

        static {
            defaultInstance = new HotspotUpdateListRequest(true);
            defaultInstance.initFields();
        }
    }

    public interface HotspotUpdateRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class HotspotUpdateRequest extends com.google.protobuf.GeneratedMessageLite implements HotspotUpdateRequestOrBuilder {
        private HotspotUpdateRequest(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private HotspotUpdateRequest(boolean noInit) {
        }

        private static final HotspotUpdateRequest defaultInstance;

        public static HotspotUpdateRequest getDefaultInstance() {
            return defaultInstance;
        }

        public HotspotUpdateRequest getDefaultInstanceForType() {
            return defaultInstance;
        }

        private HotspotUpdateRequest(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                            hardwareId_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            guid_ = input.readBytes();
                            break;
                        }
                        case 26: {
                            bitField0_ |= 0x00000004;
                            bssid_ = input.readBytes();
                            break;
                        }
                        case 34: {
                            bitField0_ |= 0x00000008;
                            ssid_ = input.readBytes();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            rssi_ = input.readInt32();
                            break;
                        }
                        case 50: {
                            bitField0_ |= 0x00000020;
                            country_ = input.readBytes();
                            break;
                        }
                        case 56: {
                            int rawValue = input.readEnum();
                            SecurityTypeEnum value = SecurityTypeEnum.valueOf(rawValue);
                            if (value != null) {
                                bitField0_ |= 0x00000040;
                                type_ = value;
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

        public static com.google.protobuf.Parser<HotspotUpdateRequest> PARSER =
                new com.google.protobuf.AbstractParser<HotspotUpdateRequest>() {
                    public HotspotUpdateRequest parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new HotspotUpdateRequest(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<HotspotUpdateRequest> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        // optional hardwareId = 1;
        private com.google.protobuf.ByteString hardwareId_;
        public boolean hasHardwareId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public com.google.protobuf.ByteString getHardwareId() {
            return hardwareId_;
        }

        // optional guid = 2;
        private com.google.protobuf.ByteString guid_;
        public boolean hasGuid() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public com.google.protobuf.ByteString getGuid() {
            return guid_;
        }

        // optional bssid = 3;
        private Object bssid_;
        public boolean hasBssid() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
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

        // optional rssi = 5;
        private int rssi_;
        public boolean hasRssi() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public int getRssi() {
            return rssi_;
        }

        // optional country = 6;
        private Object country_;
        public boolean hasCountry() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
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

        // optional type = 7;
        private SecurityTypeEnum type_;
        public boolean hasType() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }
        public SecurityTypeEnum getType() {
            return type_;
        }

        private void initFields() {
            hardwareId_ = com.google.protobuf.ByteString.EMPTY;
            guid_ = com.google.protobuf.ByteString.EMPTY;
            bssid_ = "";
            ssid_ = "";
            rssi_ = 0;
            country_ = "";
            type_ = SecurityTypeEnum.values()[0];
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
                output.writeBytes(1, hardwareId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, guid_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getBssidBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getSsidBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeInt32(5, rssi_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeBytes(6, getCountryBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeEnum(7, type_.getNumber());
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, hardwareId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, guid_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, getBssidBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(4, getSsidBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(5, rssi_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(6, getCountryBytes());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += com.google.protobuf.CodedOutputStream.computeEnumSize(7, type_.getNumber());
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static HotspotUpdateRequest parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static HotspotUpdateRequest parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static HotspotUpdateRequest parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(HotspotUpdateRequest prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<HotspotUpdateRequest, Builder>
                implements HotspotUpdateRequestOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                hardwareId_ = com.google.protobuf.ByteString.EMPTY;
                guid_ = com.google.protobuf.ByteString.EMPTY;
                bssid_ = "";
                ssid_ = "";
                rssi_ = 0;
                country_ = "";
                type_ = SecurityTypeEnum.values()[0];
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public HotspotUpdateRequest getDefaultInstanceForType() {
                return HotspotUpdateRequest.getDefaultInstance();
            }

            public HotspotUpdateRequest build() {
                HotspotUpdateRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public HotspotUpdateRequest buildPartial() {
                HotspotUpdateRequest result = new HotspotUpdateRequest(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.hardwareId_ = hardwareId_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.guid_ = guid_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.bssid_ = bssid_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.ssid_ = ssid_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.rssi_ = rssi_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.country_ = country_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.type_ = type_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(HotspotUpdateRequest other) {
                if (other == HotspotUpdateRequest.getDefaultInstance()) return this;
                if (other.hasHardwareId()) {
                    setHardwareId(other.getHardwareId());
                }
                if (other.hasGuid()) {
                    setGuid(other.getGuid());
                }
                if (other.hasBssid()) {
                    bitField0_ |= 0x00000004;
                    bssid_ = other.bssid_;
                }
                if (other.hasSsid()) {
                    bitField0_ |= 0x00000008;
                    ssid_ = other.ssid_;
                }
                if (other.hasRssi()) {
                    setRssi(other.getRssi());
                }
                if (other.hasCountry()) {
                    bitField0_ |= 0x00000020;
                    country_ = other.country_;
                }
                if (other.hasType()) {
                    setType(other.getType());
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                HotspotUpdateRequest parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (HotspotUpdateRequest) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private com.google.protobuf.ByteString hardwareId_ = com.google.protobuf.ByteString.EMPTY;
            public boolean hasHardwareId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public com.google.protobuf.ByteString getHardwareId() {
                return hardwareId_;
            }
            public Builder setHardwareId(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                hardwareId_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder clearHardwareId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                hardwareId_ = com.google.protobuf.ByteString.EMPTY;
                return this;
            }

            private com.google.protobuf.ByteString guid_ = com.google.protobuf.ByteString.EMPTY;
            public boolean hasGuid() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public com.google.protobuf.ByteString getGuid() {
                return guid_;
            }
            public Builder setGuid(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                guid_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }
            public Builder clearGuid() {
                bitField0_ = (bitField0_ & ~0x00000002);
                guid_ = com.google.protobuf.ByteString.EMPTY;
                return this;
            }

            private Object bssid_ = "";
            public boolean hasBssid() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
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
                bitField0_ |= 0x00000004;
                bssid_ = value;
                return this;
            }
            public Builder setBssid(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bssid_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }
            public Builder clearBssid() {
                bitField0_ = (bitField0_ & ~0x00000004);
                bssid_ = "";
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

            private Object country_ = "";
            public boolean hasCountry() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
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
                bitField0_ |= 0x00000020;
                country_ = value;
                return this;
            }
            public Builder setCountry(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                country_ = value;
                bitField0_ |= 0x00000020;
                return this;
            }
            public Builder clearCountry() {
                bitField0_ = (bitField0_ & ~0x00000020);
                country_ = "";
                return this;
            }

            private SecurityTypeEnum type_ = SecurityTypeEnum.values()[0];
            public boolean hasType() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }
            public SecurityTypeEnum getType() {
                return type_;
            }
            public Builder setType(SecurityTypeEnum value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                type_ = value;
                bitField0_ |= 0x00000040;
                return this;
            }
            public Builder clearType() {
                bitField0_ = (bitField0_ & ~0x00000040);
                type_ = SecurityTypeEnum.values()[0];
                return this;
            }

        }

        static {
            defaultInstance = new HotspotUpdateRequest(true);
            defaultInstance.initFields();
        }
    }

    public interface FullHotspotUpdateRequestOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    public static final class FullHotspotUpdateRequest extends com.google.protobuf.GeneratedMessageLite implements FullHotspotUpdateRequestOrBuilder {
        private FullHotspotUpdateRequest(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private FullHotspotUpdateRequest(boolean noInit) {
        }

        private static final FullHotspotUpdateRequest defaultInstance;

        public static FullHotspotUpdateRequest getDefaultInstance() {
            return defaultInstance;
        }

        public FullHotspotUpdateRequest getDefaultInstanceForType() {
            return defaultInstance;
        }

        private FullHotspotUpdateRequest(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                            guid_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            hardwareId_ = input.readBytes();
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
                            bssid_ = input.readBytes();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x00000020;
                            rssi_ = input.readInt32();
                            break;
                        }
                        case 56: {
                            bitField0_ |= 0x00000040;
                            frequency_ = input.readInt32();
                            break;
                        }
                        case 66: {
                            bitField0_ |= 0x00000080;
                            capabilities_ = input.readBytes();
                            break;
                        }
                        case 73: {
                            bitField0_ |= 0x00000100;
                            latitude_ = input.readDouble();
                            break;
                        }
                        case 81: {
                            bitField0_ |= 0x00000200;
                            longitude_ = input.readDouble();
                            break;
                        }
                        case 88: {
                            bitField0_ |= 0x00000400;
                            locationPrecision_ = input.readInt32();
                            break;
                        }
                        case 96: {
                            bitField0_ |= 0x00000800;
                            speedDownload_ = input.readInt32();
                            break;
                        }
                        case 104: {
                            bitField0_ |= 0x00001000;
                            speedUpload_ = input.readInt32();
                            break;
                        }
                        case 112: {
                            int rawValue = input.readEnum();
                            SecurityTypeEnum value = SecurityTypeEnum.valueOf(rawValue);
                            if (value != null) {
                                bitField0_ |= 0x00002000;
                                type_ = value;
                            }
                            break;
                        }
                        case 122: {
                            bitField0_ |= 0x00004000;
                            password_ = input.readBytes();
                            break;
                        }
                        case 128: {
                            bitField0_ |= 0x00008000;
                            locatedPoi_ = input.readBool();
                            break;
                        }
                        case 138: {
                            bitField0_ |= 0x00010000;
                            publicIp_ = input.readBytes();
                            break;
                        }
                        case 146: {
                            bitField0_ |= 0x00020000;
                            title_ = input.readBytes();
                            break;
                        }
                        case 154: {
                            bitField0_ |= 0x00040000;
                            fsqreCategoryId_ = input.readBytes();
                            break;
                        }
                        case 160: {
                            bitField0_ |= 0x00080000;
                            root_ = input.readBool();
                            break;
                        }
                        case 168: {
                            bitField0_ |= 0x00100000;
                            source_ = input.readInt32();
                            break;
                        }
                        case 178: {
                            bitField0_ |= 0x00200000;
                            foursquareId_ = input.readBytes();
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

        public static com.google.protobuf.Parser<FullHotspotUpdateRequest> PARSER =
                new com.google.protobuf.AbstractParser<FullHotspotUpdateRequest>() {
                    public FullHotspotUpdateRequest parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new FullHotspotUpdateRequest(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<FullHotspotUpdateRequest> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        // optional guid = 1;
        private com.google.protobuf.ByteString guid_;
        public boolean hasGuid() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public com.google.protobuf.ByteString getGuid() {
            return guid_;
        }

        // optional hardwareId = 2;
        private com.google.protobuf.ByteString hardwareId_;
        public boolean hasHardwareId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public com.google.protobuf.ByteString getHardwareId() {
            return hardwareId_;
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

        // optional bssid = 5;
        private Object bssid_;
        public boolean hasBssid() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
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

        // optional rssi = 6;
        private int rssi_;
        public boolean hasRssi() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        public int getRssi() {
            return rssi_;
        }

        // optional frequency = 7;
        private int frequency_;
        public boolean hasFrequency() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }
        public int getFrequency() {
            return frequency_;
        }

        // optional capabilities = 8;
        private Object capabilities_;
        public boolean hasCapabilities() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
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

        // optional latitude = 9;
        private double latitude_;
        public boolean hasLatitude() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }
        public double getLatitude() {
            return latitude_;
        }

        // optional longitude = 10;
        private double longitude_;
        public boolean hasLongitude() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }
        public double getLongitude() {
            return longitude_;
        }

        // optional locationPrecision = 11;
        private int locationPrecision_;
        public boolean hasLocationPrecision() {
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }
        public int getLocationPrecision() {
            return locationPrecision_;
        }

        // optional speedDownload = 12;
        private int speedDownload_;
        public boolean hasSpeedDownload() {
            return ((bitField0_ & 0x00000800) == 0x00000800);
        }
        public int getSpeedDownload() {
            return speedDownload_;
        }

        // optional speedUpload = 13;
        private int speedUpload_;
        public boolean hasSpeedUpload() {
            return ((bitField0_ & 0x00001000) == 0x00001000);
        }
        public int getSpeedUpload() {
            return speedUpload_;
        }

        // optional type = 14;
        private SecurityTypeEnum type_;
        public boolean hasType() {
            return ((bitField0_ & 0x00002000) == 0x00002000);
        }
        public SecurityTypeEnum getType() {
            return type_;
        }

        // optional password = 15;
        private Object password_;
        public boolean hasPassword() {
            return ((bitField0_ & 0x00004000) == 0x00004000);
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

        // optional locatedPoi = 16;
        private boolean locatedPoi_;
        public boolean hasLocatedPoi() {
            return ((bitField0_ & 0x00008000) == 0x00008000);
        }
        public boolean getLocatedPoi() {
            return locatedPoi_;
        }

        // optional publicIp = 17;
        private Object publicIp_;
        public boolean hasPublicIp() {
            return ((bitField0_ & 0x00010000) == 0x00010000);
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

        // optional title = 18;
        private Object title_;
        public boolean hasTitle() {
            return ((bitField0_ & 0x00020000) == 0x00020000);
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

        // optional fsqreCategoryId = 19;
        private Object fsqreCategoryId_;
        public boolean hasFsqreCategoryId() {
            return ((bitField0_ & 0x00040000) == 0x00040000);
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

        // optional root = 20;
        private boolean root_;
        public boolean hasRoot() {
            return ((bitField0_ & 0x00080000) == 0x00080000);
        }
        public boolean getRoot() {
            return root_;
        }

        // optional source = 21;
        private int source_;
        public boolean hasSource() {
            return ((bitField0_ & 0x00100000) == 0x00100000);
        }
        public int getSource() {
            return source_;
        }

        // optional foursquareId = 22;
        private Object foursquareId_;
        public boolean hasFoursquareId() {
            return ((bitField0_ & 0x00200000) == 0x00200000);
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

        private void initFields() {
            guid_ = com.google.protobuf.ByteString.EMPTY;
            hardwareId_ = com.google.protobuf.ByteString.EMPTY;
            hotspotId_ = "";
            ssid_ = "";
            bssid_ = "";
            rssi_ = 0;
            frequency_ = 0;
            capabilities_ = "";
            latitude_ = 0D;
            longitude_ = 0D;
            locationPrecision_ = 0;
            speedDownload_ = 0;
            speedUpload_ = 0;
            type_ = SecurityTypeEnum.values()[0];
            password_ = "";
            locatedPoi_ = false;
            publicIp_ = "";
            title_ = "";
            fsqreCategoryId_ = "";
            root_ = false;
            source_ = 0;
            foursquareId_ = "";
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
                output.writeBytes(1, guid_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, hardwareId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getHotspotIdBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(4, getSsidBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getBssidBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeInt32(6, rssi_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeInt32(7, frequency_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeBytes(8, getCapabilitiesBytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeDouble(9, latitude_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeDouble(10, longitude_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.writeInt32(11, locationPrecision_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                output.writeInt32(12, speedDownload_);
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                output.writeInt32(13, speedUpload_);
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                output.writeEnum(14, type_.getNumber());
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                output.writeBytes(15, getPasswordBytes());
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                output.writeBool(16, locatedPoi_);
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                output.writeBytes(17, getPublicIpBytes());
            }
            if (((bitField0_ & 0x00020000) == 0x00020000)) {
                output.writeBytes(18, getTitleBytes());
            }
            if (((bitField0_ & 0x00040000) == 0x00040000)) {
                output.writeBytes(19, getFsqreCategoryIdBytes());
            }
            if (((bitField0_ & 0x00080000) == 0x00080000)) {
                output.writeBool(20, root_);
            }
            if (((bitField0_ & 0x00100000) == 0x00100000)) {
                output.writeInt32(21, source_);
            }
            if (((bitField0_ & 0x00200000) == 0x00200000)) {
                output.writeBytes(22, getFoursquareIdBytes());
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, guid_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, hardwareId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, getHotspotIdBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(4, getSsidBytes());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(5, getBssidBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(6, rssi_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(7, frequency_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(8, getCapabilitiesBytes());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(9, latitude_);
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += com.google.protobuf.CodedOutputStream.computeDoubleSize(10, longitude_);
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(11, locationPrecision_);
            }
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(12, speedDownload_);
            }
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(13, speedUpload_);
            }
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
                size += com.google.protobuf.CodedOutputStream.computeEnumSize(14, type_.getNumber());
            }
            if (((bitField0_ & 0x00004000) == 0x00004000)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(15, getPasswordBytes());
            }
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
                size += com.google.protobuf.CodedOutputStream.computeBoolSize(16, locatedPoi_);
            }
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(17, getPublicIpBytes());
            }
            if (((bitField0_ & 0x00020000) == 0x00020000)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(18, getTitleBytes());
            }
            if (((bitField0_ & 0x00040000) == 0x00040000)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(19, getFsqreCategoryIdBytes());
            }
            if (((bitField0_ & 0x00080000) == 0x00080000)) {
                size += com.google.protobuf.CodedOutputStream.computeBoolSize(20, root_);
            }
            if (((bitField0_ & 0x00100000) == 0x00100000)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(21, source_);
            }
            if (((bitField0_ & 0x00200000) == 0x00200000)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(22, getFoursquareIdBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static FullHotspotUpdateRequest parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FullHotspotUpdateRequest parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static FullHotspotUpdateRequest parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(FullHotspotUpdateRequest prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<FullHotspotUpdateRequest, Builder>
                implements FullHotspotUpdateRequestOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                guid_ = com.google.protobuf.ByteString.EMPTY;
                hardwareId_ = com.google.protobuf.ByteString.EMPTY;
                hotspotId_ = "";
                ssid_ = "";
                bssid_ = "";
                rssi_ = 0;
                frequency_ = 0;
                capabilities_ = "";
                latitude_ = 0D;
                longitude_ = 0D;
                locationPrecision_ = 0;
                speedDownload_ = 0;
                speedUpload_ = 0;
                type_ = SecurityTypeEnum.values()[0];
                password_ = "";
                locatedPoi_ = false;
                publicIp_ = "";
                title_ = "";
                fsqreCategoryId_ = "";
                root_ = false;
                source_ = 0;
                foursquareId_ = "";
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public FullHotspotUpdateRequest getDefaultInstanceForType() {
                return FullHotspotUpdateRequest.getDefaultInstance();
            }

            public FullHotspotUpdateRequest build() {
                FullHotspotUpdateRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public FullHotspotUpdateRequest buildPartial() {
                FullHotspotUpdateRequest result = new FullHotspotUpdateRequest(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.guid_ = guid_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.hardwareId_ = hardwareId_;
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
                result.bssid_ = bssid_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.rssi_ = rssi_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.frequency_ = frequency_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.capabilities_ = capabilities_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.latitude_ = latitude_;
                if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
                    to_bitField0_ |= 0x00000200;
                }
                result.longitude_ = longitude_;
                if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
                    to_bitField0_ |= 0x00000400;
                }
                result.locationPrecision_ = locationPrecision_;
                if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
                    to_bitField0_ |= 0x00000800;
                }
                result.speedDownload_ = speedDownload_;
                if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
                    to_bitField0_ |= 0x00001000;
                }
                result.speedUpload_ = speedUpload_;
                if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
                    to_bitField0_ |= 0x00002000;
                }
                result.type_ = type_;
                if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
                    to_bitField0_ |= 0x00004000;
                }
                result.password_ = password_;
                if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
                    to_bitField0_ |= 0x00008000;
                }
                result.locatedPoi_ = locatedPoi_;
                if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
                    to_bitField0_ |= 0x00010000;
                }
                result.publicIp_ = publicIp_;
                if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
                    to_bitField0_ |= 0x00020000;
                }
                result.title_ = title_;
                if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
                    to_bitField0_ |= 0x00040000;
                }
                result.fsqreCategoryId_ = fsqreCategoryId_;
                if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
                    to_bitField0_ |= 0x00080000;
                }
                result.root_ = root_;
                if (((from_bitField0_ & 0x00100000) == 0x00100000)) {
                    to_bitField0_ |= 0x00100000;
                }
                result.source_ = source_;
                if (((from_bitField0_ & 0x00200000) == 0x00200000)) {
                    to_bitField0_ |= 0x00200000;
                }
                result.foursquareId_ = foursquareId_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(FullHotspotUpdateRequest other) {
                if (other == FullHotspotUpdateRequest.getDefaultInstance()) return this;
                if (other.hasGuid()) {
                    setGuid(other.getGuid());
                }
                if (other.hasHardwareId()) {
                    setHardwareId(other.getHardwareId());
                }
                if (other.hasHotspotId()) {
                    bitField0_ |= 0x00000004;
                    hotspotId_ = other.hotspotId_;
                }
                if (other.hasSsid()) {
                    bitField0_ |= 0x00000008;
                    ssid_ = other.ssid_;
                }
                if (other.hasBssid()) {
                    bitField0_ |= 0x00000010;
                    bssid_ = other.bssid_;
                }
                if (other.hasRssi()) {
                    setRssi(other.getRssi());
                }
                if (other.hasFrequency()) {
                    setFrequency(other.getFrequency());
                }
                if (other.hasCapabilities()) {
                    bitField0_ |= 0x00000080;
                    capabilities_ = other.capabilities_;
                }
                if (other.hasLatitude()) {
                    setLatitude(other.getLatitude());
                }
                if (other.hasLongitude()) {
                    setLongitude(other.getLongitude());
                }
                if (other.hasLocationPrecision()) {
                    setLocationPrecision(other.getLocationPrecision());
                }
                if (other.hasSpeedDownload()) {
                    setSpeedDownload(other.getSpeedDownload());
                }
                if (other.hasSpeedUpload()) {
                    setSpeedUpload(other.getSpeedUpload());
                }
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (other.hasPassword()) {
                    bitField0_ |= 0x00004000;
                    password_ = other.password_;
                }
                if (other.hasLocatedPoi()) {
                    setLocatedPoi(other.getLocatedPoi());
                }
                if (other.hasPublicIp()) {
                    bitField0_ |= 0x00010000;
                    publicIp_ = other.publicIp_;
                }
                if (other.hasTitle()) {
                    bitField0_ |= 0x00020000;
                    title_ = other.title_;
                }
                if (other.hasFsqreCategoryId()) {
                    bitField0_ |= 0x00040000;
                    fsqreCategoryId_ = other.fsqreCategoryId_;
                }
                if (other.hasRoot()) {
                    setRoot(other.getRoot());
                }
                if (other.hasSource()) {
                    setSource(other.getSource());
                }
                if (other.hasFoursquareId()) {
                    bitField0_ |= 0x00200000;
                    foursquareId_ = other.foursquareId_;
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                FullHotspotUpdateRequest parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (FullHotspotUpdateRequest) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private com.google.protobuf.ByteString guid_ = com.google.protobuf.ByteString.EMPTY;
            public boolean hasGuid() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public com.google.protobuf.ByteString getGuid() {
                return guid_;
            }
            public Builder setGuid(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                guid_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder clearGuid() {
                bitField0_ = (bitField0_ & ~0x00000001);
                guid_ = com.google.protobuf.ByteString.EMPTY;
                return this;
            }

            private com.google.protobuf.ByteString hardwareId_ = com.google.protobuf.ByteString.EMPTY;
            public boolean hasHardwareId() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public com.google.protobuf.ByteString getHardwareId() {
                return hardwareId_;
            }
            public Builder setHardwareId(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                hardwareId_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }
            public Builder clearHardwareId() {
                bitField0_ = (bitField0_ & ~0x00000002);
                hardwareId_ = com.google.protobuf.ByteString.EMPTY;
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

            private Object bssid_ = "";
            public boolean hasBssid() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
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
                bitField0_ |= 0x00000010;
                bssid_ = value;
                return this;
            }
            public Builder setBssid(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bssid_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }
            public Builder clearBssid() {
                bitField0_ = (bitField0_ & ~0x00000010);
                bssid_ = "";
                return this;
            }

            private int rssi_ = 0;
            public boolean hasRssi() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }
            public int getRssi() {
                return rssi_;
            }
            public Builder setRssi(int value) {
                rssi_ = value;
                bitField0_ |= 0x00000020;
                return this;
            }
            public Builder clearRssi() {
                bitField0_ = (bitField0_ & ~0x00000020);
                rssi_ = 0;
                return this;
            }

            private int frequency_ = 0;
            public boolean hasFrequency() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }
            public int getFrequency() {
                return frequency_;
            }
            public Builder setFrequency(int value) {
                frequency_ = value;
                bitField0_ |= 0x00000040;
                return this;
            }
            public Builder clearFrequency() {
                bitField0_ = (bitField0_ & ~0x00000040);
                frequency_ = 0;
                return this;
            }

            private Object capabilities_ = "";
            public boolean hasCapabilities() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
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
                bitField0_ |= 0x00000080;
                capabilities_ = value;
                return this;
            }
            public Builder setCapabilities(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                capabilities_ = value;
                bitField0_ |= 0x00000080;
                return this;
            }
            public Builder clearCapabilities() {
                bitField0_ = (bitField0_ & ~0x00000080);
                capabilities_ = "";
                return this;
            }

            private double latitude_ = 0D;
            public boolean hasLatitude() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }
            public double getLatitude() {
                return latitude_;
            }
            public Builder setLatitude(double value) {
                latitude_ = value;
                bitField0_ |= 0x00000100;
                return this;
            }
            public Builder clearLatitude() {
                bitField0_ = (bitField0_ & ~0x00000100);
                latitude_ = 0D;
                return this;
            }

            private double longitude_ = 0D;
            public boolean hasLongitude() {
                return ((bitField0_ & 0x00000200) == 0x00000200);
            }
            public double getLongitude() {
                return longitude_;
            }
            public Builder setLongitude(double value) {
                longitude_ = value;
                bitField0_ |= 0x00000200;
                return this;
            }
            public Builder clearLongitude() {
                bitField0_ = (bitField0_ & ~0x00000200);
                longitude_ = 0D;
                return this;
            }

            private int locationPrecision_ = 0;
            public boolean hasLocationPrecision() {
                return ((bitField0_ & 0x00000400) == 0x00000400);
            }
            public int getLocationPrecision() {
                return locationPrecision_;
            }
            public Builder setLocationPrecision(int value) {
                locationPrecision_ = value;
                bitField0_ |= 0x00000400;
                return this;
            }
            public Builder clearLocationPrecision() {
                bitField0_ = (bitField0_ & ~0x00000400);
                locationPrecision_ = 0;
                return this;
            }

            private int speedDownload_ = 0;
            public boolean hasSpeedDownload() {
                return ((bitField0_ & 0x00000800) == 0x00000800);
            }
            public int getSpeedDownload() {
                return speedDownload_;
            }
            public Builder setSpeedDownload(int value) {
                speedDownload_ = value;
                bitField0_ |= 0x00000800;
                return this;
            }
            public Builder clearSpeedDownload() {
                bitField0_ = (bitField0_ & ~0x00000800);
                speedDownload_ = 0;
                return this;
            }

            private int speedUpload_ = 0;
            public boolean hasSpeedUpload() {
                return ((bitField0_ & 0x00001000) == 0x00001000);
            }
            public int getSpeedUpload() {
                return speedUpload_;
            }
            public Builder setSpeedUpload(int value) {
                speedUpload_ = value;
                bitField0_ |= 0x00001000;
                return this;
            }
            public Builder clearSpeedUpload() {
                bitField0_ = (bitField0_ & ~0x00001000);
                speedUpload_ = 0;
                return this;
            }

            private SecurityTypeEnum type_ = SecurityTypeEnum.values()[0];
            public boolean hasType() {
                return ((bitField0_ & 0x00002000) == 0x00002000);
            }
            public SecurityTypeEnum getType() {
                return type_;
            }
            public Builder setType(SecurityTypeEnum value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                type_ = value;
                bitField0_ |= 0x00002000;
                return this;
            }
            public Builder clearType() {
                bitField0_ = (bitField0_ & ~0x00002000);
                type_ = SecurityTypeEnum.values()[0];
                return this;
            }

            private Object password_ = "";
            public boolean hasPassword() {
                return ((bitField0_ & 0x00004000) == 0x00004000);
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
                bitField0_ |= 0x00004000;
                password_ = value;
                return this;
            }
            public Builder setPassword(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                password_ = value;
                bitField0_ |= 0x00004000;
                return this;
            }
            public Builder clearPassword() {
                bitField0_ = (bitField0_ & ~0x00004000);
                password_ = "";
                return this;
            }

            private boolean locatedPoi_ = false;
            public boolean hasLocatedPoi() {
                return ((bitField0_ & 0x00008000) == 0x00008000);
            }
            public boolean getLocatedPoi() {
                return locatedPoi_;
            }
            public Builder setLocatedPoi(boolean value) {
                locatedPoi_ = value;
                bitField0_ |= 0x00008000;
                return this;
            }
            public Builder clearLocatedPoi() {
                bitField0_ = (bitField0_ & ~0x00008000);
                locatedPoi_ = false;
                return this;
            }

            private Object publicIp_ = "";
            public boolean hasPublicIp() {
                return ((bitField0_ & 0x00010000) == 0x00010000);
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
                bitField0_ |= 0x00010000;
                publicIp_ = value;
                return this;
            }
            public Builder setPublicIp(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                publicIp_ = value;
                bitField0_ |= 0x00010000;
                return this;
            }
            public Builder clearPublicIp() {
                bitField0_ = (bitField0_ & ~0x00010000);
                publicIp_ = "";
                return this;
            }

            private Object title_ = "";
            public boolean hasTitle() {
                return ((bitField0_ & 0x00020000) == 0x00020000);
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
                bitField0_ |= 0x00020000;
                title_ = value;
                return this;
            }
            public Builder setTitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                title_ = value;
                bitField0_ |= 0x00020000;
                return this;
            }
            public Builder clearTitle() {
                bitField0_ = (bitField0_ & ~0x00020000);
                title_ = "";
                return this;
            }

            private Object fsqreCategoryId_ = "";
            public boolean hasFsqreCategoryId() {
                return ((bitField0_ & 0x00040000) == 0x00040000);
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
                bitField0_ |= 0x00040000;
                fsqreCategoryId_ = value;
                return this;
            }
            public Builder setFsqreCategoryId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                fsqreCategoryId_ = value;
                bitField0_ |= 0x00040000;
                return this;
            }
            public Builder clearFsqreCategoryId() {
                bitField0_ = (bitField0_ & ~0x00040000);
                fsqreCategoryId_ = "";
                return this;
            }

            private boolean root_ = false;
            public boolean hasRoot() {
                return ((bitField0_ & 0x00080000) == 0x00080000);
            }
            public boolean getRoot() {
                return root_;
            }
            public Builder setRoot(boolean value) {
                root_ = value;
                bitField0_ |= 0x00080000;
                return this;
            }
            public Builder clearRoot() {
                bitField0_ = (bitField0_ & ~0x00080000);
                root_ = false;
                return this;
            }

            private int source_ = 0;
            public boolean hasSource() {
                return ((bitField0_ & 0x00100000) == 0x00100000);
            }
            public int getSource() {
                return source_;
            }
            public Builder setSource(int value) {
                source_ = value;
                bitField0_ |= 0x00100000;
                return this;
            }
            public Builder clearSource() {
                bitField0_ = (bitField0_ & ~0x00100000);
                source_ = 0;
                return this;
            }

            private Object foursquareId_ = "";
            public boolean hasFoursquareId() {
                return ((bitField0_ & 0x00200000) == 0x00200000);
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
                bitField0_ |= 0x00200000;
                foursquareId_ = value;
                return this;
            }
            public Builder setFoursquareId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                foursquareId_ = value;
                bitField0_ |= 0x00200000;
                return this;
            }
            public Builder clearFoursquareId() {
                bitField0_ = (bitField0_ & ~0x00200000);
                foursquareId_ = "";
                return this;
            }

        }

        static {
            defaultInstance = new FullHotspotUpdateRequest(true);
            defaultInstance.initFields();
        }
    }

}
