/*
 * Defines the Header protocol buffer message for the lite runtime, together with its Builder. The
 * message holds ten optional fields, whose presence is tracked in one bit field, and seven
 * repeated lists. The Builder keeps its own copies of all of them under a wider bit layout, in
 * which each list also has a bit that marks a private mutable copy. Data reaches a message only
 * through buildPartial, which maps builder bits to message bits and freezes owned lists.
 * newBuilder, toBuilder and copy go the other way through mergeFrom. getSerializedSize sums the
 * sizes of present fields and non-empty lists, then caches the total.
 */
package com.avast.android.wfinder.proto;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Left out of the build: nothing in the app calls these messages, and they cannot be completed
 * from what the tree holds. ShepherdProto.10 holds one half of Header; its other half (getters and parsing) has clashing field types (Entry vs Entry2, tag as int vs bytes), and ShepherdProto.8 holds a third, smaller Header.
 * Every other message of this piece now stands in ShepherdProto.java.
 */
public final class ShepherdProto {

    public static final class Header extends com.google.protobuf.GeneratedMessageLite implements HeaderOrBuilder {
        /**
         * Single shared instance, created when the class loads with the boolean constructor.
         */
        private static final Header DEFAULT_INSTANCE = new Header(true);
        private List<ConfigRule> filters;
        private List<com.google.protobuf.ByteString> hooks;
        /**
         * Lists arrive from buildPartial, which wraps any list the builder owned as unmodifiable
         * before handing it over.
         */
        private List<Entry> entries;
        private List<com.google.protobuf.ByteString> keys;
        // Bits of the optional fields that are set.
        private int bitField0;
        /**
         * Message presence bits follow the optional fields in order: name 1, enabled 2, level 4,
         * tag 8, verbose 16, header 32, body 64, location 128, option 256, extension 512. Lists
         * have no bit and count only when non-empty.
         */
        private com.google.protobuf.ByteString name;
        private boolean enabled;
        private LogLevel level;
        private com.google.protobuf.ByteString tag;
        private boolean verbose;
        private CounterMessage location;
        private EntryList header;
        private Config body;
        private Options option;
        private Extension extension;
        private List<Integer> codes;
        private List<Annotation> alphaRefs;
        private List<Annotation> betaRefs;
        /**
         * -1 means not yet computed. The first getSerializedSize call stores its total here, so
         * the fields must not change after the size has been read.
         */
        private int memoizedSerializedSize = -1;

        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // A cached total is returned at once, skipping the whole walk below.
            if (size != -1) {
                return size;
            }
            size = 0;
            // An optional field is sized only when its presence bit is set. A field set explicitly
            // to its default still counts, while an unset one adds nothing.
            if ((bitField0 & 1) == 1) {
                size = 0 + com.google.protobuf.CodedOutputStream.b(1, name);
            }
            if ((bitField0 & 2) == 2) {
                size += com.google.protobuf.CodedOutputStream.b(2, enabled);
            }
            // Repeated message fields are sized one element at a time with their field number, so
            // an empty list adds zero.
            for (int k = 0; k < filters.size(); k++) {
                size += com.google.protobuf.CodedOutputStream.b(3, filters.get(k));
            }
            if ((bitField0 & 4) == 4) {
                size += com.google.protobuf.CodedOutputStream.e(4, level.getNumber());
            }
            if ((bitField0 & 8) == 8) {
                size += com.google.protobuf.CodedOutputStream.b(5, tag);
            }
            if ((bitField0 & 16) == 16) {
                size += com.google.protobuf.CodedOutputStream.b(6, verbose);
            }
            for (int k2 = 0; k2 < entries.size(); k2++) {
                size += com.google.protobuf.CodedOutputStream.b(7, entries.get(k2));
            }
            // keys, hooks and codes are summed into dataSize first, and then one extra byte per
            // element is added. For example, if two keys size to 4 and 6, dataSize is 10 and the
            // block adds 12.
            int dataSize = 0;
            for (int k3 = 0; k3 < keys.size(); k3++) {
                dataSize += com.google.protobuf.CodedOutputStream.b(keys.get(k3));
            }
            size = (size + dataSize) + (getKeysList().size() * 1);
            // dataSize is reset before each list so that one list's total never leaks into the
            // next.
            dataSize = 0;
            for (int k4 = 0; k4 < hooks.size(); k4++) {
                dataSize += com.google.protobuf.CodedOutputStream.b(hooks.get(k4));
            }
            size = (size + dataSize) + (getValuesList().size() * 1);
            if ((bitField0 & 32) == 32) {
                size += com.google.protobuf.CodedOutputStream.b(10, header);
            }
            if ((bitField0 & 64) == 64) {
                size += com.google.protobuf.CodedOutputStream.b(11, body);
            }
            if ((bitField0 & 128) == 128) {
                size += com.google.protobuf.CodedOutputStream.b(12, location);
            }
            if ((bitField0 & 256) == 256) {
                size += com.google.protobuf.CodedOutputStream.b(13, option);
            }
            for (int k5 = 0; k5 < alphaRefs.size(); k5++) {
                size += com.google.protobuf.CodedOutputStream.b(14, alphaRefs.get(k5));
            }
            dataSize = 0;
            for (int k6 = 0; k6 < codes.size(); k6++) {
                dataSize += com.google.protobuf.CodedOutputStream.e(codes.get(k6).intValue());
            }
            size = (size + dataSize) + (getCodesList().size() * 1);
            // betaRefs uses field number 16 and is sized per element, like the other message
            // lists.
            for (int k7 = 0; k7 < betaRefs.size(); k7++) {
                size += com.google.protobuf.CodedOutputStream.b(16, betaRefs.get(k7));
            }
            if ((bitField0 & 512) == 512) {
                size += com.google.protobuf.CodedOutputStream.b(17, extension);
            }
            // Cached so later calls return immediately.
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }

        public static Header parseFrom(InputStream stream) throws IOException {
            // Delegates the whole read to the shared PARSER; any IOException passes to the caller
            // unchanged.
            return PARSER.b(stream);
        }

        public static Builder newBuilder() {
            // A fresh builder with every field at its default and no bits set.
            return Builder.create();
        }

        public static Builder newBuilder(Header prototype) {
            // Merges the prototype into a fresh builder. Present fields are copied, and non-empty
            // lists are shared rather than copied until the builder first changes them.
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        // Throws the given throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is unchecked and erased at runtime, so it cannot fail here. The
            // RuntimeException return type lets a caller write throw rethrow(e) so that the branch
            // visibly ends.
            throw (T) thrown;
        }

        /**
         * Mutable counterpart of Header. A built message receives this builder's current objects
         * and list references, which is why buildPartial freezes owned lists before passing them
         * on.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Header, Builder> implements HeaderOrBuilder {
            // Bits of the fields that are set; for lists, whether the list is a private mutable copy.
            private int bitField0;
            /**
             * Builder bits: name 1, enabled 2, filters 4, level 8, tag 16, verbose 32, entries 64,
             * keys 128, hooks 256, header 512, body 1024, location 2048, option 4096, alphaRefs
             * 8192, codes 16384, betaRefs 32768, extension 65536. The seven list bits mark
             * ownership of a mutable copy, not presence.
             */
            private com.google.protobuf.ByteString name;
            private boolean enabled;
            private List<ConfigRule> filters;
            private LogLevel level;
            private com.google.protobuf.ByteString tag;
            private boolean verbose;
            private List<Entry> entries;
            private List<com.google.protobuf.ByteString> keys;
            private List<com.google.protobuf.ByteString> hooks;
            private EntryList header;
            private Config body;
            private CounterMessage location;
            private Options option;
            private List<Annotation> alphaRefs;
            private List<Integer> codes;
            private List<Annotation> betaRefs;
            private Extension extension;


            @Override
            public Builder clone() {
                // Goes through copy(), which calls buildPartial on this builder first. Lists this
                // builder owned become frozen, so its next change to any of them copies that list
                // again.
                return copy();
            }





            /**
             * Starts every field at the same defaults clear() restores: empty byte strings, shared
             * empty lists, LogLevel.VERBOSE and the nested default instances. No bit is set.
             */
            private Builder() {
                this.name = com.google.protobuf.ByteString.EMPTY;
                this.filters = Collections.emptyList();
                this.level = LogLevel.VERBOSE;
                this.tag = com.google.protobuf.ByteString.EMPTY;
                this.entries = Collections.emptyList();
                this.keys = Collections.emptyList();
                this.hooks = Collections.emptyList();
                this.header = EntryList.getDefaultInstance();
                this.body = Config.getDefaultInstance();
                this.location = CounterMessage.getDefaultInstance();
                this.option = Options.getDefaultInstance();
                this.alphaRefs = Collections.emptyList();
                this.codes = Collections.emptyList();
                this.betaRefs = Collections.emptyList();
                this.extension = Extension.getDefaultInstance();
                maybeForceBuilderInitialization();
            }

            /**
             * The body is empty, so the constructor's call has no effect.
             */
            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                // Resets the superclass state before this class resets its own fields.
                super.clear();
                this.name = com.google.protobuf.ByteString.EMPTY;
                // Each mask is the complement of one bit. For example, -5 is ~4, which drops the
                // filters ownership bit so that the next add copies the fresh empty list instead
                // of writing into it.
                this.bitField0 &= -2;
                this.enabled = false;
                this.bitField0 &= -3;
                this.filters = Collections.emptyList();
                this.bitField0 &= -5;
                this.level = LogLevel.VERBOSE;
                this.bitField0 &= -9;
                this.tag = com.google.protobuf.ByteString.EMPTY;
                this.bitField0 &= -17;
                this.verbose = false;
                this.bitField0 &= -33;
                this.entries = Collections.emptyList();
                this.bitField0 &= -65;
                this.keys = Collections.emptyList();
                this.bitField0 &= -129;
                this.hooks = Collections.emptyList();
                this.bitField0 &= -257;
                this.header = EntryList.getDefaultInstance();
                this.bitField0 &= -513;
                this.body = Config.getDefaultInstance();
                this.bitField0 &= -1025;
                this.location = CounterMessage.getDefaultInstance();
                this.bitField0 &= -2049;
                this.option = Options.getDefaultInstance();
                this.bitField0 &= -4097;
                this.alphaRefs = Collections.emptyList();
                this.bitField0 &= -8193;
                this.codes = Collections.emptyList();
                this.bitField0 &= -16385;
                this.betaRefs = Collections.emptyList();
                this.bitField0 &= -32769;
                this.extension = Extension.getDefaultInstance();
                this.bitField0 &= -65537;
                return this;
            }

            public Builder copy() {
                // Snapshots the current state into a message and merges that into a new builder,
                // giving two builders that share frozen lists.
                return create().mergeFrom(buildPartial());
            }

            public Header build() {
                Header result = buildPartial();
                // build differs from buildPartial only by the H() test on the result. When that
                // test returns false, the exception returned by a(result) is thrown and nothing is
                // returned.
                if (!result.H()) {
                    throw a((com.google.protobuf.MessageLite) result);
                }
                return result;
            }

            public Header buildPartial() {
                Header result = new Header(this);
                // from_bitField0_ is a snapshot of the builder bits, and to_bitField0_ collects
                // message bits. The list bits are skipped in the mapping: builder bit 512 (header)
                // becomes message bit 32, and 65536 (extension) becomes 512.
                int from_bitField0_ = this.bitField0;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    to_bitField0_ = 0 | 1;
                }
                // Values are copied whether or not their bit is set, so an unset field carries its
                // default into the message.
                result.name = this.name;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.enabled = this.enabled;
                // An owned list is wrapped unmodifiable and its bit cleared before the handover.
                // The message and the builder then share one frozen list, and a later add in this
                // builder copies it first instead of changing the built message.
                if ((this.bitField0 & 4) == 4) {
                    this.filters = Collections.unmodifiableList(this.filters);
                    this.bitField0 &= -5;
                }
                result.filters = this.filters;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 4;
                }
                result.level = this.level;
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 8;
                }
                result.tag = this.tag;
                if ((from_bitField0_ & 32) == 32) {
                    to_bitField0_ |= 16;
                }
                result.verbose = this.verbose;
                if ((this.bitField0 & 64) == 64) {
                    this.entries = Collections.unmodifiableList(this.entries);
                    this.bitField0 &= -65;
                }
                result.entries = this.entries;
                if ((this.bitField0 & 128) == 128) {
                    this.keys = Collections.unmodifiableList(this.keys);
                    this.bitField0 &= -129;
                }
                result.keys = this.keys;
                if ((this.bitField0 & 256) == 256) {
                    this.hooks = Collections.unmodifiableList(this.hooks);
                    this.bitField0 &= -257;
                }
                result.hooks = this.hooks;
                if ((from_bitField0_ & 512) == 512) {
                    to_bitField0_ |= 32;
                }
                result.header = this.header;
                if ((from_bitField0_ & 1024) == 1024) {
                    to_bitField0_ |= 64;
                }
                result.body = this.body;
                if ((from_bitField0_ & 2048) == 2048) {
                    to_bitField0_ |= 128;
                }
                result.location = this.location;
                if ((from_bitField0_ & 4096) == 4096) {
                    to_bitField0_ |= 256;
                }
                result.option = this.option;
                if ((this.bitField0 & 8192) == 8192) {
                    this.alphaRefs = Collections.unmodifiableList(this.alphaRefs);
                    this.bitField0 &= -8193;
                }
                result.alphaRefs = this.alphaRefs;
                if ((this.bitField0 & 16384) == 16384) {
                    this.codes = Collections.unmodifiableList(this.codes);
                    this.bitField0 &= -16385;
                }
                result.codes = this.codes;
                if ((this.bitField0 & 32768) == 32768) {
                    this.betaRefs = Collections.unmodifiableList(this.betaRefs);
                    this.bitField0 &= -32769;
                }
                result.betaRefs = this.betaRefs;
                if ((from_bitField0_ & 65536) == 65536) {
                    to_bitField0_ |= 512;
                }
                result.extension = this.extension;
                // Presence bits are assigned only after every field has been copied.
                result.bitField0 = to_bitField0_;
                return result;
            }

            public Builder mergeFrom(Header other) {
                // Merging the default instance is skipped by an identity check, since it
                // contributes nothing.
                if (other == Header.getDefaultInstance()) {
                    return this;
                }
                // Each present optional field in other overwrites this builder's value and sets
                // the matching builder bit through its setter.
                if (other.hasName()) {
                    setSource(other.getName());
                }
                if (other.hasEnabled()) {
                    setVerbose(other.getEnabled());
                }
                // If this list is empty, it adopts other's list as is and clears the ownership
                // bit, so the first later change copies it rather than altering other's list.
                // Otherwise the builder makes sure it owns a copy and appends to it.
                if (!other.filters.isEmpty()) {
                    if (this.filters.isEmpty()) {
                        this.filters = other.filters;
                        this.bitField0 &= -5;
                    } else {
                        ensureRulesIsMutable();
                        this.filters.addAll(other.filters);
                    }
                }
                if (other.hasLevel()) {
                    setLevel(other.getLevel());
                }
                if (other.hasTag()) {
                    setTag(other.getTag());
                }
                if (other.hasVerbose()) {
                    setVerboseFlag(other.getVerbose());
                }
                if (!other.entries.isEmpty()) {
                    if (this.entries.isEmpty()) {
                        this.entries = other.entries;
                        this.bitField0 &= -65;
                    } else {
                        // ensureFiltersIsMutable is the method that copies entries, under bit 64.
                        ensureFiltersIsMutable();
                        this.entries.addAll(other.entries);
                    }
                }
                if (!other.keys.isEmpty()) {
                    if (this.keys.isEmpty()) {
                        this.keys = other.keys;
                        this.bitField0 &= -129;
                    } else {
                        ensureTargetsIsMutable();
                        this.keys.addAll(other.keys);
                    }
                }
                if (!other.hooks.isEmpty()) {
                    if (this.hooks.isEmpty()) {
                        this.hooks = other.hooks;
                        this.bitField0 &= -257;
                    } else {
                        ensureHooksIsMutable();
                        this.hooks.addAll(other.hooks);
                    }
                }
                // Nested messages are merged field by field through the merge methods below rather
                // than replaced.
                if (other.hasHeader()) {
                    mergeSchedule(other.getHeader());
                }
                if (other.hasBody()) {
                    mergeWindow(other.getBody());
                }
                if (other.hasMeta()) {
                    mergePolicy(other.getMeta());
                }
                if (other.hasOptions()) {
                    mergeOption(other.getOption());
                }
                if (!other.alphaRefs.isEmpty()) {
                    if (this.alphaRefs.isEmpty()) {
                        this.alphaRefs = other.alphaRefs;
                        this.bitField0 &= -8193;
                    } else {
                        ensurePolicyIsMutable();
                        this.alphaRefs.addAll(other.alphaRefs);
                    }
                }
                if (!other.codes.isEmpty()) {
                    if (this.codes.isEmpty()) {
                        this.codes = other.codes;
                        this.bitField0 &= -16385;
                    } else {
                        ensureOptionIsMutable();
                        this.codes.addAll(other.codes);
                    }
                }
                if (!other.betaRefs.isEmpty()) {
                    if (this.betaRefs.isEmpty()) {
                        this.betaRefs = other.betaRefs;
                        this.bitField0 &= -32769;
                    } else {
                        ensureResultsIsMutable();
                        this.betaRefs.addAll(other.betaRefs);
                    }
                }
                if (other.hasExtension()) {
                    mergeExtra(other.getExtension());
                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Returns true unless bit 512 is set and H() on the value from getExtra returns
                // false.
                return !hasExtra() || getExtra().H();
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
                Header parsedMessage = null;
                try {
                    // On success the full parse is merged in the finally block, and the builder is
                    // returned.
                    parsedMessage = Header.PARSER.b(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // Keep what was read before the failure.
                    parsedMessage = (Header) e.a();
                    // Rethrown after the assignment, so the finally block still merges the partial
                    // message before the exception leaves.
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public boolean hasExtra() {
                // Tests bit 512, the presence bit of header.
                return (this.bitField0 & 512) == 512;
            }

            public EntryList getExtra() {
                return this.header;
            }

            public Builder mergeSchedule(EntryList value) {
                // An unset or default header is replaced by value. Otherwise the two are merged
                // through an EntryList builder and finished with build(), while the other merge
                // methods finish with buildPartial. The bit is set in both cases.
                if ((this.bitField0 & 512) != 512 || this.header == EntryList.getDefaultInstance()) {
                    this.header = value;
                } else {
                    this.header = EntryList.newBuilder(this.header).mergeFrom(value).build();
                }
                this.bitField0 |= 512;
                return this;
            }

            public Builder setWindow(Config.Builder builderForValue) {
                // Stores the builder's build() result. If build throws, body and its bit stay
                // unchanged.
                this.body = builderForValue.build();
                this.bitField0 |= 1024;
                return this;
            }

            public Builder mergeWindow(Config value) {
                // The first merge into an unset or default body stores value itself, and a later
                // one merges the two field by field.
                if ((this.bitField0 & 1024) != 1024 || this.body == Config.getDefaultInstance()) {
                    this.body = value;
                } else {
                    this.body = Config.newBuilder(this.body).mergeFrom(value).buildPartial();
                }
                this.bitField0 |= 1024;
                return this;
            }

            public Builder setPolicy(CounterMessage value) {
                // null is rejected before any field or bit changes.
                if (value == null) {
                    throw new NullPointerException();
                }
                this.location = value;
                this.bitField0 |= 2048;
                return this;
            }

            public Builder mergePolicy(CounterMessage value) {
                // For example, the first mergePolicy call stores value directly. A second call
                // with a different message merges both, so the fields set in value win.
                if ((this.bitField0 & 2048) != 2048 || this.location == CounterMessage.getDefaultInstance()) {
                    this.location = value;
                } else {
                    this.location = CounterMessage.newBuilder(this.location).mergeFrom(value).buildPartial();
                }
                this.bitField0 |= 2048;
                return this;
            }

            public Builder setOption(Options value) {
                // null is rejected before any field or bit changes.
                if (value == null) {
                    throw new NullPointerException();
                }
                this.option = value;
                this.bitField0 |= 4096;
                return this;
            }

            public Builder mergeOption(Options value) {
                // Same replace-or-merge rule as mergePolicy, keyed on bit 4096.
                if ((this.bitField0 & 4096) != 4096 || this.option == Options.getDefaultInstance()) {
                    this.option = value;
                } else {
                    this.option = Options.newBuilder(this.option).mergeFrom(value).buildPartial();
                }
                this.bitField0 |= 4096;
                return this;
            }

            public Builder setExtra(Extension value) {
                // null is rejected before any field or bit changes.
                if (value == null) {
                    throw new NullPointerException();
                }
                this.extension = value;
                this.bitField0 |= 65536;
                return this;
            }

            public Builder mergeExtra(Extension value) {
                // Same replace-or-merge rule, keyed on bit 65536.
                if ((this.bitField0 & 65536) != 65536 || this.extension == Extension.getDefaultInstance()) {
                    this.extension = value;
                } else {
                    this.extension = Extension.newBuilder(this.extension).mergeFrom(value).buildPartial();
                }
                this.bitField0 |= 65536;
                return this;
            }

            public Builder setSource(com.google.protobuf.ByteString value) {
                // Writes name under bit 1. A null value throws before the bit is set, so the
                // builder stays unchanged.
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 1;
                this.name = value;
                return this;
            }

            public Builder setVerbose(boolean value) {
                // Sets the enabled field and bit 2. The verbose field is set by setVerboseFlag
                // under bit 32.
                this.bitField0 |= 2;
                this.enabled = value;
                return this;
            }

            private void ensureRulesIsMutable() {
                // Copies filters into a new ArrayList the first time after the list was shared or
                // frozen. While bit 4 stays set, later calls reuse that same copy.
                if ((this.bitField0 & 4) != 4) {
                    this.filters = new ArrayList<>(this.filters);
                    this.bitField0 |= 4;
                }
            }

            public Builder addRules(ConfigRule.Builder builderForValue) {
                // Copy first, because the current list may be shared with a message or be an
                // immutable empty list.
                ensureRulesIsMutable();
                this.filters.add(builderForValue.build());
                return this;
            }

            public Builder setLevel(LogLevel value) {
                // null is rejected before bit 8 or the field changes.
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 8;
                this.level = value;
                return this;
            }

            public Builder setTag(com.google.protobuf.ByteString value) {
                // null is rejected before bit 16 or the field changes.
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 16;
                this.tag = value;
                return this;
            }

            public Builder setVerboseFlag(boolean value) {
                // Sets the verbose field under bit 32, which buildPartial maps to message bit 16.
                this.bitField0 |= 32;
                this.verbose = value;
                return this;
            }

            private void ensureFiltersIsMutable() {
                // Copies entries under bit 64, the copy that mergeFrom relies on before appending
                // entries.
                if ((this.bitField0 & 64) != 64) {
                    this.entries = new ArrayList<>(this.entries);
                    this.bitField0 |= 64;
                }
            }

            private void ensureTargetsIsMutable() {
                // Copies keys once under bit 128, for the same reason as the other ensure methods.
                if ((this.bitField0 & 128) != 128) {
                    this.keys = new ArrayList<>(this.keys);
                    this.bitField0 |= 128;
                }
            }

            private void ensureHooksIsMutable() {
                // Copies hooks once under bit 256.
                if ((this.bitField0 & 256) != 256) {
                    this.hooks = new ArrayList<>(this.hooks);
                    this.bitField0 |= 256;
                }
            }

            private void ensurePolicyIsMutable() {
                // Copies alphaRefs once under bit 8192. Both mergeFrom and addAllResults call it
                // before appending.
                if ((this.bitField0 & 8192) != 8192) {
                    this.alphaRefs = new ArrayList<>(this.alphaRefs);
                    this.bitField0 |= 8192;
                }
            }

            public Builder addAllResults(Iterable<? extends Annotation> values) {
                // Appends every given value to alphaRefs through the library's addAll helper,
                // after taking ownership of the list.
                ensurePolicyIsMutable();
                com.google.protobuf.GeneratedMessageLite.Builder.addAll(values, this.alphaRefs);
                return this;
            }

            private void ensureOptionIsMutable() {
                // Copies codes once under bit 16384.
                if ((this.bitField0 & 16384) != 16384) {
                    this.codes = new ArrayList<>(this.codes);
                    this.bitField0 |= 16384;
                }
            }

            private void ensureResultsIsMutable() {
                // Copies betaRefs once under bit 32768.
                if ((this.bitField0 & 32768) != 32768) {
                    this.betaRefs = new ArrayList<>(this.betaRefs);
                    this.bitField0 |= 32768;
                }
            }
        }
    }
}
