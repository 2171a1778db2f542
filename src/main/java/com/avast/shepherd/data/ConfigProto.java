/*
 * Defines protocol-buffer lite messages for a configuration payload and for logging rules. A
 * Config holds an optional Common, a Common holds an optional Map, and a Map holds an ordered list
 * of MapEntry records, each with a byte-string key and up to five typed values. Parsing runs
 * top-down through each static PARSER: the Config constructor reads field 1 with Common.PARSER,
 * Common reads with Map.PARSER, and Map appends one MapEntry per occurrence. Every message is
 * fixed once built, and each has a Builder whose buildPartial copies values and presence bits into
 * a new instance, plus a shared default instance that serves as the empty value and as an identity
 * shortcut in merges. ConfigRule pairs a RuleKey holding tag and condition text with a
 * LogSeverity, and the two enums map wire numbers 1 to 6 to levels.
 */
package com.avast.shepherd.data;

/**
 * Shepherd remote-config messages (Config/Map/MapEntry read by DataLayer) and the logging levels
 * they assign. Fields are numbered in the order listed here.
 */
public final class ConfigProto {
    /**
     * Only a holder for the nested message and enum types; the private constructor keeps it from
     * being instantiated.
     */
    private ConfigProto() {
    }

    /**
     * Common type of Config and its Builder; it declares nothing of its own, so a holder of this
     * type can only use the base MessageLiteOrBuilder methods.
     */
    public interface ConfigOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * Outermost message, with a single optional Common in field 1. Instances come either from
     * PARSER or from Builder.buildPartial and do not change afterwards, apart from the memoized
     * size and initialized caches.
     */
    public static final class Config extends com.google.protobuf.GeneratedMessageLite implements ConfigOrBuilder {
        /**
         * Used only by Builder.buildPartial, which assigns common_ and bitField0_ on the new
         * instance right after this call returns.
         */
        private Config(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Builds the bare default instance; the flag is ignored and no field is set, so common_
         * stays null until the static block calls initFields.
         */
        private Config(boolean noInit) {
        }

        /**
         * Single shared empty Config; Builder.mergeFrom compares against it by identity to skip
         * merging, so only this exact object takes that shortcut.
         */
        private static final Config defaultInstance;

        public static Config getDefaultInstance() {
            return defaultInstance;
        }

        public Config getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Reads one Config tag by tag until tag 0, which marks end of input, or until
         * parseUnknownField rejects a tag. Tag 10 is field 1 with wire type 2, (1 << 3) | 2, so it
         * carries a length-delimited Common; every other tag goes to parseUnknownField, so
         * unrecognized fields are skipped instead of failing the parse.
         */
        private Config(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Defaults are set first so that a Config whose input lacks field 1 reads back the
            // empty Common rather than null.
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
                        // Catches every tag other than 0 and 10; the position of a case in a Java
                        // switch does not affect matching. A false return from parseUnknownField,
                        // as for an end-group tag, ends this message.
                        default: {
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // When field 1 occurs more than once in the same input, the later Common
                        // is merged into the earlier one rather than replacing it; since merging
                        // Commons merges their Maps, two occurrences carrying 2 and 3 entries
                        // yield one Map of 5 entries.
                        case 10: {
                            Common.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = common_.toBuilder();
                            }
                            common_ = input.readMessage(Common.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(common_);
                                common_ = subBuilder.buildPartial();
                            }
                            // The presence bit is set only after readMessage returns, so if that
                            // read throws, hasCommon on the partial message reflects only earlier
                            // successful reads.
                            bitField0_ |= 0x00000001;
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // The partly filled message travels on the exception, which lets Builder.mergeFrom
                // still merge what was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Any other I/O failure is rewrapped as the protocol exception type, with the
                // partial message attached in the same way.
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                makeExtensionsImmutable();
            }
        }

        /**
         * Entry point for all parseFrom overloads and for nested reads by Common-bearing input;
         * each call runs the parsing constructor and so yields a fresh Config.
         */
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

        /**
         * Presence mask for this message: bit 0x1 means field 1 was set. getCommon returns the
         * empty Common when the bit is clear, so hasCommon is the only way to tell absent from
         * empty.
         */
        private int bitField0_;
        // optional common = 1;
        private Common common_;
        public boolean hasCommon() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public Common getCommon() {
            return common_;
        }

        /**
         * Puts the empty value into every field; called by the parsing constructor and once for
         * the default instance.
         */
        private void initFields() {
            common_ = Common.getDefaultInstance();
        }

        /**
         * Cache for isInitialized, where -1 means not yet computed and 1 means true. Config has no
         * required fields, so the first call always stores 1.
         */
        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * getSerializedSize runs first so this message's size and its nested sizes are cached
         * before the length-prefixed write of field 1 asks for them. Only fields whose presence
         * bit is set are written, so an unset Common contributes no bytes.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, common_);
            }
        }

        /**
         * Holds -1 until the first size computation; caching is valid because the fields do not
         * change after construction.
         */
        private int memoizedSerializedSize = -1;

        /**
         * Counts the tag, length prefix and body of common_ only when its bit is set. A Config
         * with nothing set has size 0, and that 0 is cached like any other value, so later calls
         * return at once.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, common_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Routes Java serialization through the replacement object produced by the superclass.
         */
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * The ByteString and byte-array forms report malformed input as
         * InvalidProtocolBufferException, while the stream form may also pass through other
         * IOExceptions from reading.
         */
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

        /**
         * Starts a new builder and merges the prototype into it, so only fields set in the
         * prototype become set in the builder.
         */
        public static Builder newBuilder(Config prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        /**
         * Copies this message's set fields into a fresh builder; the message itself stays
         * unchanged.
         */
        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable counterpart of Config with its own field copy and presence mask. buildPartial
         * hands the current values to a new Config and the builder stays usable afterwards.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Config, Builder>
                implements ConfigOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Puts back the shared empty Common and drops all presence bits, so hasCommon reads
             * false again.
             */
            public Builder clear() {
                super.clear();
                common_ = Common.getDefaultInstance();
                bitField0_ = 0;
                return this;
            }

            /**
             * Snapshots the current state with buildPartial and merges it into a new builder, so
             * the copy refers to the same immutable Common but has its own presence mask.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Config getDefaultInstanceForType() {
                return Config.getDefaultInstance();
            }

            /**
             * Config.isInitialized always returns true, so the exception branch is never taken and
             * this behaves exactly like buildPartial.
             */
            public Config build() {
                Config result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies common_ by reference and carries bit 0x1 over to the message's mask. A later
             * setCommon or mergeCommon on the builder replaces the reference, so the already built
             * Config keeps its Common.
             */
            public Config buildPartial() {
                Config result = new Config(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.common_ = common_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * The identity test skips the shared empty Config. Otherwise a set Common is merged
             * through mergeCommon, which combines contents instead of overwriting them.
             */
            public Builder mergeFrom(Config other) {
                if (other == Config.getDefaultInstance()) return this;
                if (other.hasCommon()) {
                    mergeCommon(other.getCommon());
                }
                return this;
            }

            /**
             * There are no required fields, so any builder state can be built.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a whole Config first and merges it afterwards. If parsing throws
             * InvalidProtocolBufferException, the partial message attached to it is still merged
             * in the finally block before the exception propagates, so fields read before the
             * failure do land in this builder.
             */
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

            /**
             * The builder's own presence mask, bit 0x1 for common_; it reaches a message only
             * through buildPartial.
             */
            private int bitField0_;

            private Common common_ = Common.getDefaultInstance();
            public boolean hasCommon() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public Common getCommon() {
                return common_;
            }
            /**
             * Replaces any earlier Common outright and marks it present; the null check keeps
             * common_ from ever being null.
             */
            public Builder setCommon(Common value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                common_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }
            /**
             * Builds the nested Common immediately, so later changes to builderForValue do not
             * reach this builder. A null builderForValue fails with NullPointerException on the
             * build call.
             */
            public Builder setCommon(Common.Builder builderForValue) {
                common_ = (Common) builderForValue.build();
                bitField0_ |= 0x00000001;
                return this;
            }
            /**
             * When a Common other than the shared empty one is already set, the incoming one is
             * merged into it, so their Maps combine entry lists; otherwise the incoming Common is
             * stored as is. Either way the field ends up marked present.
             */
            public Builder mergeCommon(Common value) {
                if (((bitField0_ & 0x00000001) == 0x00000001) && common_ != Common.getDefaultInstance()) {
                    common_ = Common.newBuilder(common_).mergeFrom(value).buildPartial();
                } else {
                    common_ = value;
                }
                bitField0_ |= 0x00000001;
                return this;
            }
            /**
             * Clears the presence bit and restores the empty Common, so writeTo skips field 1
             * again.
             */
            public Builder clearCommon() {
                bitField0_ = (bitField0_ & ~0x00000001);
                common_ = Common.getDefaultInstance();
                return this;
            }

        }

        static {
            // The noInit constructor leaves common_ null, so initFields must run here before the
            // instance is handed out by getDefaultInstance.
            defaultInstance = new Config(true);
            defaultInstance.initFields();
        }
    }

    public interface MapOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * List-valued message: every occurrence of field 1 adds one MapEntry in wire order. Duplicate
     * keys are neither merged nor rejected here; every entry is kept exactly as read.
     */
    public static final class Map extends com.google.protobuf.GeneratedMessageLite implements MapOrBuilder {
        private Map(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        /**
         * Builds the bare default instance; entry_ stays null until the static block calls
         * initFields.
         */
        private Map(boolean noInit) {
        }

        private static final Map defaultInstance;

        public static Map getDefaultInstance() {
            return defaultInstance;
        }

        public Map getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Appends each field-1 MapEntry to a list created on first use. Bit 0x1 of
         * mutable_bitField0_ records that entry_ is a fresh ArrayList owned by this parse rather
         * than the shared empty list from initFields, which does not support add.
         */
        private Map(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                        // Tag 10 is field 1, length-delimited; each occurrence is read with
                        // MapEntry.PARSER and appended, so three entries on the wire give
                        // getEntryCount() of 3.
                        case 10: {
                            if ((mutable_bitField0_ & 0x00000001) != 0x00000001) {
                                entry_ = new java.util.ArrayList<MapEntry>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            entry_.add(input.readMessage(MapEntry.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // The list is wrapped read-only on every exit, including a failed parse, so
                // neither a finished message nor the partial one on an exception exposes a list
                // that callers can modify. With no entries the shared empty list is left as it is.
                if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                    entry_ = java.util.Collections.unmodifiableList(entry_);
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Used by the parseFrom overloads and by Common's parsing constructor for nested Maps;
         * each call builds a fresh Map.
         */
        public static com.google.protobuf.Parser<Map> PARSER =
                new com.google.protobuf.AbstractParser<Map>() {
                    public Map parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new Map(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<Map> getParserForType() {
            return PARSER;
        }

        // repeated entry = 1;
        private java.util.List<MapEntry> entry_;
        /**
         * Returns the stored list itself, never a copy: unmodifiable after parsing, and after
         * buildPartial the builder's wrapped or adopted list.
         */
        public java.util.List<MapEntry> getEntryList() {
            return entry_;
        }
        public int getEntryCount() {
            return entry_.size();
        }
        /**
         * The index must lie in 0 to getEntryCount() - 1; anything else throws from the list's
         * get.
         */
        public MapEntry getEntry(int index) {
            return entry_.get(index);
        }

        /**
         * Starts with the shared empty list, so getEntryCount is 0 on the default instance and on
         * a parse with no entries.
         */
        private void initFields() {
            entry_ = java.util.Collections.emptyList();
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes each entry as its own field-1 record in list order, so an empty list writes
         * nothing and a parse followed by a write keeps entry order.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            for (int i = 0; i < entry_.size(); i++) {
                output.writeMessage(1, entry_.get(i));
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * Sums the tag, length prefix and body of every entry. For example two entries with bodies
         * of 4 and 6 bytes give (1 + 1 + 4) + (1 + 1 + 6) = 14 bytes, one tag byte and one length
         * byte each.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < entry_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, entry_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static Map parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Map parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Map parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(Map prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Handles entry_ copy-on-write: bit 0x1 of bitField0_ means entry_ is a private ArrayList
         * this builder may add to. With the bit clear, entry_ may be the shared empty list or a
         * list also held by a built Map, so ensureEntryIsMutable copies it before any change.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Map, Builder>
                implements MapOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Swaps in the shared empty list instead of clearing the old one, so a Map already
             * built from this builder keeps its entries.
             */
            public Builder clear() {
                super.clear();
                entry_ = java.util.Collections.emptyList();
                bitField0_ = 0;
                return this;
            }

            /**
             * buildPartial wraps this builder's list and clears its ownership bit, and the new
             * builder adopts that list by reference; whichever builder adds next copies first, so
             * the two never change each other's entries.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Map getDefaultInstanceForType() {
                return Map.getDefaultInstance();
            }

            public Map build() {
                Map result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * If this builder owns a mutable list, it is wrapped read-only and the ownership bit
             * cleared, so the built Map and the builder share one read-only list and the next
             * addEntry copies it. Example: add 2 entries, build, add a third; the first Map still
             * has 2 entries and the next build has 3.
             */
            public Map buildPartial() {
                Map result = new Map(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    entry_ = java.util.Collections.unmodifiableList(entry_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.entry_ = entry_;
                return result;
            }

            /**
             * An empty builder adopts the other Map's list by reference and marks it not owned, so
             * nothing is copied until an add. A non-empty builder copies into a private list and
             * appends, keeping its own entries first: a builder holding [a] merging [b, c] ends
             * with [a, b, c].
             */
            public Builder mergeFrom(Map other) {
                if (other == Map.getDefaultInstance()) return this;
                if (!other.entry_.isEmpty()) {
                    if (entry_.isEmpty()) {
                        entry_ = other.entry_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                    } else {
                        ensureEntryIsMutable();
                        entry_.addAll(other.entry_);
                    }
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a complete Map before merging; on InvalidProtocolBufferException the entries
             * already read on the partial message are still appended in the finally block, and the
             * exception then propagates.
             */
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                Map parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Map) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Only bit 0x1 is used, as the ownership flag for entry_ described above; there is no
             * presence bit for a repeated field.
             */
            private int bitField0_;

            private java.util.List<MapEntry> entry_ = java.util.Collections.emptyList();
            /**
             * Copies entry_ into a new ArrayList once and sets bit 0x1; later calls see the bit
             * and skip the copy, so a run of adds costs a single copy.
             */
            private void ensureEntryIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    entry_ = new java.util.ArrayList<MapEntry>(entry_);
                    bitField0_ |= 0x00000001;
                }
            }
            /**
             * Read-only view of the live list; callers cannot add through it, and it reflects
             * later adds while this builder keeps owning the same list.
             */
            public java.util.List<MapEntry> getEntryList() {
                return java.util.Collections.unmodifiableList(entry_);
            }
            public int getEntryCount() {
                return entry_.size();
            }
            /**
             * Null entries are refused up front, which keeps nulls out of the list that writeTo
             * and getSerializedSize iterate.
             */
            public Builder addEntry(MapEntry value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureEntryIsMutable();
                entry_.add(value);
                return this;
            }
            /**
             * Builds the entry at once, so a later change to builderForValue leaves the stored
             * entry unaffected.
             */
            public Builder addEntry(MapEntry.Builder builderForValue) {
                ensureEntryIsMutable();
                entry_.add((MapEntry) builderForValue.build());
                return this;
            }
            /**
             * Makes the list private first, then appends every element of values in iteration
             * order through the library helper.
             */
            public Builder addAllEntry(Iterable<? extends MapEntry> values) {
                ensureEntryIsMutable();
                com.google.protobuf.GeneratedMessageLite.Builder.addAll(values, entry_);
                return this;
            }
            /**
             * Returns to the shared empty list and clears the ownership bit, so the next add
             * starts a fresh ArrayList instead of writing into the empty list.
             */
            public Builder clearEntry() {
                entry_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

        }

        static {
            // The noInit constructor leaves entry_ null, so initFields must run here before the
            // default instance is used.
            defaultInstance = new Map(true);
            defaultInstance.initFields();
        }
    }

    public interface MapEntryOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * One key/value record: key is field 1 as raw bytes, followed by five typed value fields. Each
     * value has its own presence bit, so any combination can arrive together, and readers must use
     * the hasX methods to learn which ones were sent.
     */
    public static final class MapEntry extends com.google.protobuf.GeneratedMessageLite implements MapEntryOrBuilder {
        private MapEntry(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private MapEntry(boolean noInit) {
        }

        private static final MapEntry defaultInstance;

        public static MapEntry getDefaultInstance() {
            return defaultInstance;
        }

        public MapEntry getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Each tag packs the field number and wire type as (number << 3) | type: 10 and 18 are
         * fields 1 and 2 as length-delimited bytes, while 24, 32, 40 and 48 are fields 3 to 6 as
         * varints. A field that repeats keeps the last value read, since each case simply
         * overwrites.
         */
        private MapEntry(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                        // Kept as a ByteString with no text decoding; turning it into a String is
                        // left to the reader.
                        case 18: {
                            bitField0_ |= 0x00000002;
                            stringValue_ = input.readBytes();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            intValue_ = input.readInt32();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            longValue_ = input.readInt64();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            boolValue_ = input.readBool();
                            break;
                        }
                        // Decoded with readInt32 just like intValue, so any 32-bit value is
                        // stored; no narrowing to the byte range happens during parsing.
                        case 48: {
                            bitField0_ |= 0x00000020;
                            byteValue_ = input.readInt32();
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

        public static com.google.protobuf.Parser<MapEntry> PARSER =
                new com.google.protobuf.AbstractParser<MapEntry>() {
                    public MapEntry parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new MapEntry(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<MapEntry> getParserForType() {
            return PARSER;
        }

        /**
         * Presence mask for the six fields: 0x1 key, 0x2 stringValue, 0x4 intValue, 0x8 longValue,
         * 0x10 boolValue, 0x20 byteValue.
         */
        private int bitField0_;
        // optional key = 1;
        private com.google.protobuf.ByteString key_;
        public boolean hasKey() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * Returns the empty ByteString when unset, so hasKey is needed to tell an absent key from
         * a sent empty one.
         */
        public com.google.protobuf.ByteString getKey() {
            return key_;
        }

        // optional stringValue = 2;
        private com.google.protobuf.ByteString stringValue_;
        public boolean hasStringValue() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public com.google.protobuf.ByteString getStringValue() {
            return stringValue_;
        }

        // optional intValue = 3;
        private int intValue_;
        public boolean hasIntValue() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * Returns 0 when unset; only hasIntValue tells that apart from a sent 0. The other scalar
         * getters follow the same rule with 0L and false.
         */
        public int getIntValue() {
            return intValue_;
        }

        // optional longValue = 4;
        private long longValue_;
        public boolean hasLongValue() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public long getLongValue() {
            return longValue_;
        }

        // optional boolValue = 5;
        private boolean boolValue_;
        public boolean hasBoolValue() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public boolean getBoolValue() {
            return boolValue_;
        }

        // optional byteValue = 6;
        private int byteValue_;
        public boolean hasByteValue() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        public int getByteValue() {
            return byteValue_;
        }

        /**
         * Sets every field to its empty or zero value; used by the parsing constructor and by the
         * default instance.
         */
        private void initFields() {
            key_ = com.google.protobuf.ByteString.EMPTY;
            stringValue_ = com.google.protobuf.ByteString.EMPTY;
            intValue_ = 0;
            longValue_ = 0L;
            boolValue_ = false;
            byteValue_ = 0;
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes only fields whose bit is set, in field-number order, so a value equal to its
         * default, say intValue 0, is written when its bit is set and omitted when it is not.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, key_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, stringValue_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt32(3, intValue_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeInt64(4, longValue_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBool(5, boolValue_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeInt32(6, byteValue_);
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * Adds the tag and encoded value of each present field. Example: a 3-byte key plus
         * boolValue true give (1 + 1 + 3) + (1 + 1) = 7 bytes. A negative intValue costs 10 varint
         * bytes plus its tag, since int32 values are sign-extended to 64 bits on the wire.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, key_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, stringValue_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(3, intValue_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(4, longValue_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream.computeBoolSize(5, boolValue_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(6, byteValue_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static MapEntry parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MapEntry parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MapEntry parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(MapEntry prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable counterpart of MapEntry holding all six values and their presence bits; setters
         * mark a field present even when given its default value.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<MapEntry, Builder>
                implements MapEntryOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets every value to its empty or zero form and drops all six presence bits in one
             * step.
             */
            public Builder clear() {
                super.clear();
                key_ = com.google.protobuf.ByteString.EMPTY;
                stringValue_ = com.google.protobuf.ByteString.EMPTY;
                intValue_ = 0;
                longValue_ = 0L;
                boolValue_ = false;
                byteValue_ = 0;
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public MapEntry getDefaultInstanceForType() {
                return MapEntry.getDefaultInstance();
            }

            public MapEntry build() {
                MapEntry result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies all six values and carries each presence bit over; values without a bit are
             * copied as well but read as unset through the hasX methods.
             */
            public MapEntry buildPartial() {
                MapEntry result = new MapEntry(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.key_ = key_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.stringValue_ = stringValue_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.intValue_ = intValue_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.longValue_ = longValue_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.boolValue_ = boolValue_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.byteValue_ = byteValue_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Each field set in other overwrites this builder's value through its setter, which
             * also sets the bit; fields unset in other keep their current values. A builder with
             * intValue 5 merging an entry holding only longValue 9 ends with both set.
             */
            public Builder mergeFrom(MapEntry other) {
                if (other == MapEntry.getDefaultInstance()) return this;
                if (other.hasKey()) {
                    setKey(other.getKey());
                }
                if (other.hasStringValue()) {
                    setStringValue(other.getStringValue());
                }
                if (other.hasIntValue()) {
                    setIntValue(other.getIntValue());
                }
                if (other.hasLongValue()) {
                    setLongValue(other.getLongValue());
                }
                if (other.hasBoolValue()) {
                    setBoolValue(other.getBoolValue());
                }
                if (other.hasByteValue()) {
                    setByteValue(other.getByteValue());
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a full MapEntry and merges it; on InvalidProtocolBufferException whatever
             * fields the partial entry had are still merged before the exception propagates.
             */
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                MapEntry parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (MapEntry) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private com.google.protobuf.ByteString key_ = com.google.protobuf.ByteString.EMPTY;
            public boolean hasKey() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public com.google.protobuf.ByteString getKey() {
                return key_;
            }
            /**
             * Null is refused, so key_ always holds a ByteString and the message's getKey never
             * returns null.
             */
            public Builder setKey(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                key_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }
            /**
             * Clears the bit and restores the empty ByteString, so writeTo omits field 1 again.
             */
            public Builder clearKey() {
                bitField0_ = (bitField0_ & ~0x00000001);
                key_ = com.google.protobuf.ByteString.EMPTY;
                return this;
            }

            private com.google.protobuf.ByteString stringValue_ = com.google.protobuf.ByteString.EMPTY;
            public boolean hasStringValue() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public com.google.protobuf.ByteString getStringValue() {
                return stringValue_;
            }
            public Builder setStringValue(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                stringValue_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }
            public Builder clearStringValue() {
                bitField0_ = (bitField0_ & ~0x00000002);
                stringValue_ = com.google.protobuf.ByteString.EMPTY;
                return this;
            }

            private int intValue_ = 0;
            public boolean hasIntValue() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            public int getIntValue() {
                return intValue_;
            }
            /**
             * Any int is accepted, and the field counts as present even at 0, so an explicit 0 is
             * written by writeTo.
             */
            public Builder setIntValue(int value) {
                intValue_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }
            public Builder clearIntValue() {
                bitField0_ = (bitField0_ & ~0x00000004);
                intValue_ = 0;
                return this;
            }

            private long longValue_ = 0L;
            public boolean hasLongValue() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }
            public long getLongValue() {
                return longValue_;
            }
            /**
             * Accepts the full long range; a value set this way is written as an int64 varint
             * under field 4.
             */
            public Builder setLongValue(long value) {
                longValue_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }
            public Builder clearLongValue() {
                bitField0_ = (bitField0_ & ~0x00000008);
                longValue_ = 0L;
                return this;
            }

            private boolean boolValue_ = false;
            public boolean hasBoolValue() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }
            public boolean getBoolValue() {
                return boolValue_;
            }
            /**
             * Marks the field present for false as well as true, so an explicit false is written.
             */
            public Builder setBoolValue(boolean value) {
                boolValue_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }
            public Builder clearBoolValue() {
                bitField0_ = (bitField0_ & ~0x00000010);
                boolValue_ = false;
                return this;
            }

            private int byteValue_ = 0;
            public boolean hasByteValue() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }
            public int getByteValue() {
                return byteValue_;
            }
            /**
             * Stores the int exactly as given; nothing here checks that it fits in a byte.
             */
            public Builder setByteValue(int value) {
                byteValue_ = value;
                bitField0_ |= 0x00000020;
                return this;
            }
            public Builder clearByteValue() {
                bitField0_ = (bitField0_ & ~0x00000020);
                byteValue_ = 0;
                return this;
            }

        }

        static {
            defaultInstance = new MapEntry(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Levels numbered 1 to 6 from VERBOSE to ASSERT. The constructor's first argument is the
     * declaration index and is discarded; only the second becomes getNumber.
     */
    public enum LoggingLevel implements com.google.protobuf.Internal.EnumLite {
        VERBOSE(0, 1),
        DEBUG(1, 2),
        INFO(2, 3),
        WARNING(3, 4),
        ERROR(4, 5),
        ASSERT(5, 6);

        public static final int VERBOSE_VALUE = 1;
        public static final int DEBUG_VALUE = 2;
        public static final int INFO_VALUE = 3;
        public static final int WARNING_VALUE = 4;
        public static final int ERROR_VALUE = 5;
        public static final int ASSERT_VALUE = 6;

        public final int getNumber() {
            return value;
        }

        /**
         * Maps a wire number back to a level and returns null for anything outside 1 to 6,
         * including 0, so callers must check for null.
         */
        public static LoggingLevel valueOf(int value) {
            switch (value) {
                case 1: return VERBOSE;
                case 2: return DEBUG;
                case 3: return INFO;
                case 4: return WARNING;
                case 5: return ERROR;
                case 6: return ASSERT;
                default: return null;
            }
        }

        /**
         * Lookup hook the protobuf runtime uses to resolve enum numbers; it defers to valueOf and
         * so also yields null for unknown numbers.
         */
        public static com.google.protobuf.Internal.EnumLiteMap<LoggingLevel> internalGetValueMap() {
            return internalValueMap;
        }
        private static com.google.protobuf.Internal.EnumLiteMap<LoggingLevel> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<LoggingLevel>() {
                    public LoggingLevel findValueByNumber(int number) {
                        return LoggingLevel.valueOf(number);
                    }
                };

        private final int value;

        private LoggingLevel(int index, int value) {
            this.value = value;
        }
    }

    public interface ConfigRuleOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * Pairs a RuleKey message in field 1 with a LogSeverity enum in field 2, each independently
     * optional.
     */
    public static final class ConfigRule extends com.google.protobuf.GeneratedMessageLite implements ConfigRuleOrBuilder {
        private ConfigRule(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private ConfigRule(boolean noInit) {
        }

        private static final ConfigRule defaultInstance;

        public static ConfigRule getDefaultInstance() {
            return defaultInstance;
        }

        public ConfigRule getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Tag 10 is field 1 as a length-delimited RuleKey and tag 16 is field 2 as a varint, (2 <<
         * 3) | 0; any other tag is skipped by parseUnknownField.
         */
        private ConfigRule(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                        // Repeated field-1 occurrences merge: a later RuleKey's set tag or
                        // condition overwrites the earlier value, and fields it lacks keep the
                        // earlier ones.
                        case 10: {
                            RuleKey.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = key_.toBuilder();
                            }
                            key_ = input.readMessage(RuleKey.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(key_);
                                key_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        // A number that valueOf does not know, such as 0 or 7, is read and then
                        // dropped: the bit stays clear and level_ keeps its previous value, so on
                        // a first occurrence hasLevel stays false and getLevel still returns the
                        // default.
                        case 16: {
                            int rawValue = input.readEnum();
                            LogSeverity value = LogSeverity.valueOf(rawValue);
                            if (value != null) {
                                bitField0_ |= 0x00000002;
                                level_ = value;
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

        public static com.google.protobuf.Parser<ConfigRule> PARSER =
                new com.google.protobuf.AbstractParser<ConfigRule>() {
                    public ConfigRule parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new ConfigRule(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<ConfigRule> getParserForType() {
            return PARSER;
        }

        /**
         * Presence mask: 0x1 for key_, 0x2 for level_.
         */
        private int bitField0_;
        // optional key = 1;
        private RuleKey key_;
        public boolean hasKey() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public RuleKey getKey() {
            return key_;
        }

        // optional level = 2;
        private LogSeverity level_;
        public boolean hasLevel() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * Returns VERBOSE, the first declared constant, when the level is unset; check hasLevel to
         * tell that apart from a sent VERBOSE.
         */
        public LogSeverity getLevel() {
            return level_;
        }

        /**
         * level_ defaults to values()[0], which is VERBOSE with number 1; reordering the constants
         * would change this default.
         */
        private void initFields() {
            key_ = RuleKey.getDefaultInstance();
            level_ = LogSeverity.values()[0];
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * The level is written by its wire number from getNumber, so WARNING goes out as 4.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, key_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeEnum(2, level_.getNumber());
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * Example: level ERROR with no key costs 2 bytes, one for tag 16 and one for the varint 5.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, key_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeEnumSize(2, level_.getNumber());
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static ConfigRule parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ConfigRule parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ConfigRule parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(ConfigRule prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable counterpart of ConfigRule; key_ and level_ start at the same defaults as the
         * message and are never null.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<ConfigRule, Builder>
                implements ConfigRuleOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Restores the empty RuleKey and the first LogSeverity constant and drops both
             * presence bits.
             */
            public Builder clear() {
                super.clear();
                key_ = RuleKey.getDefaultInstance();
                level_ = LogSeverity.values()[0];
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public ConfigRule getDefaultInstanceForType() {
                return ConfigRule.getDefaultInstance();
            }

            public ConfigRule build() {
                ConfigRule result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies key_ by reference and level_ as the enum constant, carrying each presence bit
             * over into the new message.
             */
            public ConfigRule buildPartial() {
                ConfigRule result = new ConfigRule(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.key_ = key_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.level_ = level_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * The key merges field by field through mergeKey, while the level, being a single enum
             * value, simply overwrites.
             */
            public Builder mergeFrom(ConfigRule other) {
                if (other == ConfigRule.getDefaultInstance()) return this;
                if (other.hasKey()) {
                    mergeKey(other.getKey());
                }
                if (other.hasLevel()) {
                    setLevel(other.getLevel());
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a complete ConfigRule and merges it; on InvalidProtocolBufferException the
             * partial rule is still merged before the exception propagates.
             */
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                ConfigRule parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (ConfigRule) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private RuleKey key_ = RuleKey.getDefaultInstance();
            public boolean hasKey() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public RuleKey getKey() {
                return key_;
            }
            public Builder setKey(RuleKey value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                key_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }
            /**
             * Builds the RuleKey immediately, so later changes to builderForValue do not reach
             * this builder.
             */
            public Builder setKey(RuleKey.Builder builderForValue) {
                key_ = (RuleKey) builderForValue.build();
                bitField0_ |= 0x00000001;
                return this;
            }
            /**
             * When a RuleKey other than the shared empty one is already set, the incoming key's
             * set tag and condition overwrite the current ones and its unset fields keep the
             * current values; otherwise the incoming key is stored as is.
             */
            public Builder mergeKey(RuleKey value) {
                if (((bitField0_ & 0x00000001) == 0x00000001) && key_ != RuleKey.getDefaultInstance()) {
                    key_ = RuleKey.newBuilder(key_).mergeFrom(value).buildPartial();
                } else {
                    key_ = value;
                }
                bitField0_ |= 0x00000001;
                return this;
            }
            public Builder clearKey() {
                bitField0_ = (bitField0_ & ~0x00000001);
                key_ = RuleKey.getDefaultInstance();
                return this;
            }

            private LogSeverity level_ = LogSeverity.values()[0];
            public boolean hasLevel() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            public LogSeverity getLevel() {
                return level_;
            }
            /**
             * Null is refused, so writeTo can always call getNumber on level_.
             */
            public Builder setLevel(LogSeverity value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                level_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }
            /**
             * Clears the bit and puts back the first constant, so writeTo omits field 2 and
             * getLevel returns VERBOSE.
             */
            public Builder clearLevel() {
                bitField0_ = (bitField0_ & ~0x00000002);
                level_ = LogSeverity.values()[0];
                return this;
            }

        }

        static {
            defaultInstance = new ConfigRule(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Same six levels and numbers as LoggingLevel but a separate Java type, used by ConfigRule.
     * Converting between the two goes through numbers: LoggingLevel.INFO.getNumber() is 3 and
     * LogSeverity.valueOf(3) is INFO.
     */
    public enum LogSeverity implements com.google.protobuf.Internal.EnumLite {
        VERBOSE(0, 1),
        DEBUG(1, 2),
        INFO(2, 3),
        WARNING(3, 4),
        ERROR(4, 5),
        ASSERT(5, 6);

        public static final int VERBOSE_VALUE = 1;
        public static final int DEBUG_VALUE = 2;
        public static final int INFO_VALUE = 3;
        public static final int WARNING_VALUE = 4;
        public static final int ERROR_VALUE = 5;
        public static final int ASSERT_VALUE = 6;

        public final int getNumber() {
            return value;
        }

        /**
         * Returns null for numbers outside 1 to 6; ConfigRule's parser relies on that null to drop
         * unknown levels.
         */
        public static LogSeverity valueOf(int value) {
            switch (value) {
                case 1: return VERBOSE;
                case 2: return DEBUG;
                case 3: return INFO;
                case 4: return WARNING;
                case 5: return ERROR;
                case 6: return ASSERT;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<LogSeverity> internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Lookup map handed to the protobuf runtime; it resolves numbers through valueOf and
         * yields null for unknown ones.
         */
        private static com.google.protobuf.Internal.EnumLiteMap<LogSeverity> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<LogSeverity>() {
                    public LogSeverity findValueByNumber(int number) {
                        return LogSeverity.valueOf(number);
                    }
                };

        private final int value;

        private LogSeverity(int index, int value) {
            this.value = value;
        }
    }

    public interface CommonOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * Middle layer between Config and Map: a single optional Map in field 1.
     */
    public static final class Common extends com.google.protobuf.GeneratedMessageLite implements CommonOrBuilder {
        private Common(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private Common(boolean noInit) {
        }

        private static final Common defaultInstance;

        public static Common getDefaultInstance() {
            return defaultInstance;
        }

        public Common getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Reads field 1, tag 10, as a length-delimited Map and skips every other tag through
         * parseUnknownField until tag 0.
         */
        private Common(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                        // Repeated field-1 occurrences concatenate: the later Map's entries are
                        // appended after the earlier ones through Map.Builder.mergeFrom.
                        case 10: {
                            Map.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                subBuilder = map_.toBuilder();
                            }
                            map_ = input.readMessage(Map.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(map_);
                                map_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000001;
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

        public static com.google.protobuf.Parser<Common> PARSER =
                new com.google.protobuf.AbstractParser<Common>() {
                    public Common parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new Common(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<Common> getParserForType() {
            return PARSER;
        }

        /**
         * Presence mask: bit 0x1 for map_; getMap returns the empty Map when it is clear.
         */
        private int bitField0_;
        // optional map = 1;
        private Map map_;
        public boolean hasMap() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public Map getMap() {
            return map_;
        }

        /**
         * Sets map_ to the shared empty Map so getMap never returns null on a parsed or default
         * instance.
         */
        private void initFields() {
            map_ = Map.getDefaultInstance();
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Sizes are cached first so the length prefix of the nested Map is known before it is
         * written.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, map_);
            }
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, map_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static Common parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Common parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Common parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(Common prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable counterpart of Common; map_ starts as the shared empty Map and bit 0x1 of
         * bitField0_ tracks its presence.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Common, Builder>
                implements CommonOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                map_ = Map.getDefaultInstance();
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Common getDefaultInstanceForType() {
                return Common.getDefaultInstance();
            }

            public Common build() {
                Common result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies map_ by reference with its presence bit; the Map is read-only, so the built
             * Common is unaffected by later builder changes.
             */
            public Common buildPartial() {
                Common result = new Common(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.map_ = map_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Merges a set Map through mergeMap, so entry lists concatenate rather than being
             * replaced.
             */
            public Builder mergeFrom(Common other) {
                if (other == Common.getDefaultInstance()) return this;
                if (other.hasMap()) {
                    mergeMap(other.getMap());
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                Common parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Common) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private Map map_ = Map.getDefaultInstance();
            public boolean hasMap() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public Map getMap() {
                return map_;
            }
            public Builder setMap(Map value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                map_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }
            /**
             * Builds the Map at once, so later changes to builderForValue do not reach this
             * builder.
             */
            public Builder setMap(Map.Builder builderForValue) {
                map_ = (Map) builderForValue.build();
                bitField0_ |= 0x00000001;
                return this;
            }
            /**
             * With a Map other than the shared empty one already set, builds a new Map holding the
             * existing entries followed by those of value; otherwise value becomes the Map.
             * Existing [a] with incoming [b] gives [a, b].
             */
            public Builder mergeMap(Map value) {
                if (((bitField0_ & 0x00000001) == 0x00000001) && map_ != Map.getDefaultInstance()) {
                    map_ = Map.newBuilder(map_).mergeFrom(value).buildPartial();
                } else {
                    map_ = value;
                }
                bitField0_ |= 0x00000001;
                return this;
            }
            /**
             * Clears the bit and restores the empty Map, so writeTo omits field 1.
             */
            public Builder clearMap() {
                bitField0_ = (bitField0_ & ~0x00000001);
                map_ = Map.getDefaultInstance();
                return this;
            }

        }

        static {
            // The noInit constructor leaves map_ null, so initFields must run here before the
            // default instance is used.
            defaultInstance = new Common(true);
            defaultInstance.initFields();
        }
    }

    public interface RuleKeyOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
    }

    /**
     * Two optional text fields, tag in field 1 and condition in field 2. Each is held as an Object
     * that is either a String or the raw ByteString read from the wire, and the accessors convert
     * lazily and store the converted form back in the field.
     */
    public static final class RuleKey extends com.google.protobuf.GeneratedMessageLite implements RuleKeyOrBuilder {
        private RuleKey(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
        }

        private RuleKey(boolean noInit) {
        }

        private static final RuleKey defaultInstance;

        public static RuleKey getDefaultInstance() {
            return defaultInstance;
        }

        public RuleKey getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Tags 10 and 18 are fields 1 and 2 as length-delimited bytes; the bytes stay undecoded
         * until getTag or getCondition asks for a String.
         */
        private RuleKey(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                            tag_ = input.readBytes();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            condition_ = input.readBytes();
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

        public static com.google.protobuf.Parser<RuleKey> PARSER =
                new com.google.protobuf.AbstractParser<RuleKey>() {
                    public RuleKey parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws com.google.protobuf.InvalidProtocolBufferException {
                        return new RuleKey(input, extensionRegistry);
                    }
                };

        public com.google.protobuf.Parser<RuleKey> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        // optional tag = 1;
        private Object tag_;
        public boolean hasTag() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * Decodes the bytes as UTF-8 and swaps the String into tag_ only when the bytes are valid
         * UTF-8, so invalid input keeps its original bytes for getTagBytes and writeTo, at the
         * cost of decoding again on every getTag call. Valid bytes are decoded once.
         */
        public String getTag() {
            Object ref = tag_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                tag_ = s;
            }
            return s;
        }
        /**
         * Encodes a held String back to UTF-8 and stores the bytes in its place, so alternating
         * getTag and getTagBytes calls switch tag_ between the two forms, converting once per
         * switch.
         */
        public com.google.protobuf.ByteString getTagBytes() {
            Object ref = tag_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                tag_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        // optional condition = 2;
        private Object condition_;
        public boolean hasCondition() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * Same lazy conversion as getTag, applied to field 2: the String replaces the bytes only
         * when they are valid UTF-8.
         */
        public String getCondition() {
            Object ref = condition_;
            if (ref instanceof String) {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                condition_ = s;
            }
            return s;
        }
        /**
         * Encodes a held String once and stores the bytes back, so repeated writes reuse the same
         * ByteString.
         */
        public com.google.protobuf.ByteString getConditionBytes() {
            Object ref = condition_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                condition_ = b;
                return b;
            }
            return (com.google.protobuf.ByteString) ref;
        }

        /**
         * Defaults are empty Strings, so getTag and getCondition on an unset key return an empty
         * string without any decoding.
         */
        private void initFields() {
            tag_ = "";
            condition_ = "";
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes through getTagBytes and getConditionBytes, so a String held in either field is
         * encoded and cached as bytes as a side effect of writing.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getTagBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getConditionBytes());
            }
        }

        private int memoizedSerializedSize = -1;

        /**
         * Uses the byte forms: a two-byte tag with no condition gives 1 tag byte + 1 length byte +
         * 2 = 4. Because getTagBytes caches the bytes, the following writeTo reuses them without
         * encoding again.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(1, getTagBytes());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, getConditionBytes());
            }
            memoizedSerializedSize = size;
            return size;
        }

        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static RuleKey parseFrom(com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RuleKey parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RuleKey parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(RuleKey prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Mutable counterpart of RuleKey; tag_ and condition_ again hold either a String or a
         * ByteString, starting as empty Strings.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<RuleKey, Builder>
                implements RuleKeyOrBuilder {
            private Builder() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                tag_ = "";
                condition_ = "";
                bitField0_ = 0;
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public RuleKey getDefaultInstanceForType() {
                return RuleKey.getDefaultInstance();
            }

            public RuleKey build() {
                RuleKey result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Passes tag_ and condition_ over in whatever form they hold, String or ByteString,
             * together with their presence bits.
             */
            public RuleKey buildPartial() {
                RuleKey result = new RuleKey(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.tag_ = tag_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.condition_ = condition_;
                result.bitField0_ = to_bitField0_;
                return result;
            }

            /**
             * Copies other's raw tag_ and condition_ objects directly, without calling getTag, so
             * bytes stay bytes and no decoding happens during a merge; fields unset in other keep
             * this builder's values.
             */
            public Builder mergeFrom(RuleKey other) {
                if (other == RuleKey.getDefaultInstance()) return this;
                if (other.hasTag()) {
                    bitField0_ |= 0x00000001;
                    tag_ = other.tag_;
                }
                if (other.hasCondition()) {
                    bitField0_ |= 0x00000002;
                    condition_ = other.condition_;
                }
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a complete RuleKey and merges it; on InvalidProtocolBufferException the
             * partial key is still merged before the exception propagates.
             */
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                RuleKey parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (RuleKey) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private Object tag_ = "";
            public boolean hasTag() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            /**
             * Decodes held bytes as UTF-8 and keeps the resulting String in tag_ from then on, so
             * later reads skip decoding.
             */
            public String getTag() {
                Object ref = tag_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    tag_ = s;
                    return s;
                }
                return (String) ref;
            }
            /**
             * Stores the bytes as given with no UTF-8 check; they are carried into the built
             * message unchanged unless getTag replaces them first.
             */
            public Builder setTagBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                tag_ = value;
                return this;
            }
            /**
             * Null is refused, so tag_ always holds a String or ByteString for the getters' casts.
             */
            public Builder setTag(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                tag_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }
            /**
             * Clears bit 0x1 and restores the empty String, so writeTo omits field 1.
             */
            public Builder clearTag() {
                bitField0_ = (bitField0_ & ~0x00000001);
                tag_ = "";
                return this;
            }

            private Object condition_ = "";
            public boolean hasCondition() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * Same decode-and-keep behaviour as getTag, for the condition field.
             */
            public String getCondition() {
                Object ref = condition_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    condition_ = s;
                    return s;
                }
                return (String) ref;
            }
            /**
             * Stores the bytes unchecked; they reach the built message as is unless getCondition
             * converts them first.
             */
            public Builder setConditionBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                condition_ = value;
                return this;
            }
            /**
             * Null is refused for the same reason as in setTag.
             */
            public Builder setCondition(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                condition_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }
            /**
             * Clears bit 0x2 and restores the empty String, so writeTo omits field 2.
             */
            public Builder clearCondition() {
                bitField0_ = (bitField0_ & ~0x00000002);
                condition_ = "";
                return this;
            }

        }

        static {
            // The noInit constructor leaves tag_ and condition_ null, so initFields must run here
            // before getTag or getCondition is called on the default instance.
            defaultInstance = new RuleKey(true);
            defaultInstance.initFields();
        }
    }

}
