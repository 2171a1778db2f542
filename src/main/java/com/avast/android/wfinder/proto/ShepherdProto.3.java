package com.avast.android.wfinder.proto;

import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShepherdProto {

    public interface InfoOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

    public interface DataOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

    public interface ItemOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

    public interface RecordOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

    public interface ValueOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

    public interface DetailsOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

    public interface StatsOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

    /**
     * Six fields numbered 1 to 6; samples is repeated, the rest optional. Presence of each
     * optional value is a bit in bitField0, because a getter alone cannot tell an unset field from
     * one set to 0.
     */
    public static final class Config extends
        com.google.protobuf.GeneratedMessageLite implements
        ConfigOrBuilder {
        /**
         * Fields stay at Java defaults here; buildPartial assigns every field right after this
         * call.
         */
        private Config(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }
        /**
         * Used only for the default instance; its fields are filled by initFields in the static
         * block.
         */
        private Config(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        /**
         * getDefaultInstance returns this one object every time, and mergeFrom recognizes it by
         * identity to skip the merge.
         */
        private static final Config defaultInstance = new Config(true);
        static {
            defaultInstance.initFields();
        }
        public static Config getDefaultInstance() {
            return defaultInstance;
        }

        // Reads fields tag by tag until the end of the input.
        private Config(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            // Defaults first, so fields absent from the input read as 0 or an empty list.
            initFields();
            // Tracks which repeated fields already have their own mutable list.
            int mutableBitField0 = 0;
            try {
                boolean done = false;
                while (!done) {
                    // Each tag is the field number shifted left by three, or-ed with the wire
                    // type: 8 is field 1 as a varint, 34 is field 4 length-delimited, 48 is field
                    // 6 as a varint.
                    int tag = input.a();
                    switch (tag) {
                        // No field is numbered 0, so a 0 tag ends the loop.
                        case 0:
                            done = true;
                            break;
                        case 8:
                            bitField0 |= 0x00000001;
                            rank = input.f();
                            break;
                        case 16:
                            bitField0 |= 0x00000002;
                            level = input.f();
                            break;
                        case 24:
                            bitField0 |= 0x00000004;
                            timestampNanos = input.e();
                            break;
                        case 34:
                            // mutableBitField0 is separate from bitField0, so its 0x08 for samples
                            // does not clash with the 0x08 that marks durationNanos. A new list is
                            // made only on the first sample, and later samples append to it.
                            if ((mutableBitField0 & 0x00000008) != 0x00000008) {
                                samples = new ArrayList<com.google.protobuf.ByteString>();
                                mutableBitField0 |= 0x00000008;
                            }
                            samples.add(input.h());
                            break;
                        case 40:
                            // Field 5 takes presence bit 0x08 because samples, being repeated,
                            // takes no presence bit.
                            bitField0 |= 0x00000008;
                            durationNanos = input.e();
                            break;
                        case 48:
                            bitField0 |= 0x00000010;
                            count = input.e();
                            break;
                        default:
                            // Skips an unknown field; false means the message ends here.
                            if (!a(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.a(this);
            } catch (IOException e) {
                // An I/O failure is rethrown as the same exception type a parse failure uses, so
                // callers catch one type.
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).a(this);
            } finally {
                // The finally runs on failure too, so the samples list is frozen whether or not
                // the input was read to the end.
                if ((mutableBitField0 & 0x00000008) == 0x00000008) {
                    samples = Collections.unmodifiableList(samples);
                }
                aB();
            }
        }

        private int bitField0;
        private int rank;
        /**
         * Getters return 0 for unset scalars, so check hasRank to tell an unset rank from an
         * explicit 0.
         */
        public boolean hasRank() {
            return ((bitField0 & 0x00000001) == 0x00000001);
        }
        public int getRank() {
            return rank;
        }

        private int level;
        public boolean hasLevel() {
            return ((bitField0 & 0x00000002) == 0x00000002);
        }
        public int getLevel() {
            return level;
        }

        private long timestampNanos;
        public boolean hasTimestampNanos() {
            return ((bitField0 & 0x00000004) == 0x00000004);
        }
        public long getTimestampNanos() {
            return timestampNanos;
        }

        private List<com.google.protobuf.ByteString> samples;
        public List<com.google.protobuf.ByteString>
        getSamplesList() {
            // Never null: empty after initFields, and a list callers cannot modify once parsed or
            // built.
            return samples;
        }

        private long durationNanos;
        public boolean hasDurationNanos() {
            return ((bitField0 & 0x00000008) == 0x00000008);
        }
        public long getDurationNanos() {
            return durationNanos;
        }

        private long count;
        public boolean hasCount() {
            return ((bitField0 & 0x00000010) == 0x00000010);
        }
        public long getCount() {
            return count;
        }

        private void initFields() {
            rank = 0;
            level = 0;
            timestampNanos = 0L;
            samples = Collections.emptyList();
            durationNanos = 0L;
            count = 0L;
        }
        private byte memoizedIsInitialized;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            // -1 means not yet computed; 1 and 0 are the cached true and false.
            if (isInitialized != -1) return isInitialized == 1;

            // No field is required here, so the check always passes.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
            // Fills the size cache before any field is written.
            I();
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.a(1, rank);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.a(2, level);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                output.a(3, timestampNanos);
            }
            // Every sample is written under field 4, one record per element, in list order.
            for (int i = 0; i < samples.size(); i++) {
                output.a(4, samples.get(i));
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                output.a(5, durationNanos);
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                output.a(6, count);
            }
        }

        private int memoizedSerializedSize;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // -1 marks a size not yet computed; the cache is never reset, which holds only because
            // no method here changes a built message's fields.
            if (size != -1) return size;

            size = 0;
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                    .d(1, rank);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                    .d(2, level);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                    .c(3, timestampNanos);
            }
            {
                // Tag 34 is below 128, so each sample's tag takes one varint byte; a field number
                // above 15 would make the tag two bytes and this count too small.
                int dataSize = 0;
                for (int i = 0; i < samples.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                        .b(samples.get(i));
                }
                size += dataSize;
                // one tag byte per sample
                size += 1 * getSamplesList().size();
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                    .c(5, durationNanos);
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream
                    .c(6, count);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace()
            throws ObjectStreamException {
            return super.writeReplace();
        }

        public static Config parseFrom(InputStream input)
            throws IOException {
            return PARSER.b(input);
        }

        public static Builder newBuilder() { return Builder.create(); }
        public static Builder newBuilder(Config prototype) {
            // Copies only the fields the prototype has set.
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        /**
         * Builder bit layout: 0x01 rank, 0x02 level, 0x04 timestampNanos, 0x08 samples list is a
         * private mutable copy, 0x10 durationNanos, 0x20 count. Unlike the message, bit 0x08 here
         * means ownership of the list, not presence of a value.
         */
        public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<Config, Builder> implements
            ConfigOrBuilder {
            /**
             * These overrides route the base-class entry points to mergeFrom, clone, clear and
             * buildPartial.
             */





            private Builder() {
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }
            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                // Base-class state is cleared before this class's fields.
                super.clear();
                rank = 0;
                bitField0 = (bitField0 & ~0x00000001);
                level = 0;
                bitField0 = (bitField0 & ~0x00000002);
                timestampNanos = 0L;
                bitField0 = (bitField0 & ~0x00000004);
                // Back to the shared empty list; clearing bit 0x08 means the next write makes a
                // fresh copy.
                samples = Collections.emptyList();
                bitField0 = (bitField0 & ~0x00000008);
                durationNanos = 0L;
                bitField0 = (bitField0 & ~0x00000010);
                count = 0L;
                bitField0 = (bitField0 & ~0x00000020);
                return this;
            }

            public Builder clone() {
                // buildPartial freezes the list and the new builder takes it by reference; neither
                // builder then owns it, so a write on either side copies first and neither sees
                // the other's changes.
                return create().mergeFrom(buildPartial());
            }

            public Config build() {
                Config result = buildPartial();
                // Only a result whose H() holds is returned; buildPartial skips this check.
                if (!result.H()) {
                    throw a(result);
                }
                return result;
            }

            public Config buildPartial() {
                Config result = new Config(this);
                // Presence bits are translated one by one from the builder layout to the message
                // layout.
                int from_bitField0 = bitField0;
                int to_bitField0 = 0;
                if (((from_bitField0 & 0x00000001) == 0x00000001)) {
                    to_bitField0 |= 0x00000001;
                }
                result.rank = rank;
                if (((from_bitField0 & 0x00000002) == 0x00000002)) {
                    to_bitField0 |= 0x00000002;
                }
                result.level = level;
                if (((from_bitField0 & 0x00000004) == 0x00000004)) {
                    to_bitField0 |= 0x00000004;
                }
                result.timestampNanos = timestampNanos;
                // The list is frozen and ownership dropped before it is shared with the result, so
                // later builder edits make a copy instead of changing the built message.
                if (((bitField0 & 0x00000008) == 0x00000008)) {
                    samples = Collections.unmodifiableList(samples);
                    bitField0 = (bitField0 & ~0x00000008);
                }
                result.samples = samples;
                // the builder's bits are shifted: samples has a bit here but none in the message
                if (((from_bitField0 & 0x00000010) == 0x00000010)) {
                    to_bitField0 |= 0x00000008;
                }
                result.durationNanos = durationNanos;
                if (((from_bitField0 & 0x00000020) == 0x00000020)) {
                    to_bitField0 |= 0x00000010;
                }
                result.count = count;
                result.bitField0 = to_bitField0;
                return result;
            }

            public Builder mergeFrom(Config other) {
                // The default instance has nothing set, so merging it changes nothing.
                if (other == getDefaultInstance()) return this;
                // Only fields set in other overwrite this builder; unset ones leave current values
                // alone.
                if (other.hasRank()) {
                    setRank(other.getRank());
                }
                if (other.hasLevel()) {
                    setLevel(other.getLevel());
                }
                if (other.hasTimestampNanos()) {
                    setTimestampNanos(other.getTimestampNanos());
                }
                // Repeated fields concatenate: other's samples go after the ones already here.
                if (!other.samples.isEmpty()) {
                    if (samples.isEmpty()) {
                        // Takes other's list by reference without owning it; bit 0x08 stays clear
                        // so a later add copies first.
                        samples = other.samples;
                        bitField0 = (bitField0 & ~0x00000008);
                    } else {
                        ensureSamplesIsMutable();
                        samples.addAll(other.samples);
                    }

                }
                if (other.hasDurationNanos()) {
                    setDurationNanos(other.getDurationNanos());
                }
                if (other.hasCount()) {
                    setCount(other.getCount());
                }
                return this;
            }

            /**
             * No required fields, so the builder always reports itself complete.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
                Config parsedMessage = null;
                try {
                    parsedMessage = PARSER.b(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // keep whatever was read before the failure
                    parsedMessage = (Config) e.a();
                    throw e;
                } finally {
                    // On success or failure, whatever was parsed is merged in before returning or
                    // rethrowing; if nothing was parsed, the builder is left as it was.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0;

            private int rank;
            public Builder setRank(int value) {
                bitField0 |= 0x00000001;
                rank = value;

                return this;
            }
            private int level;
            public Builder setLevel(int value) {
                bitField0 |= 0x00000002;
                level = value;

                return this;
            }
            private long timestampNanos;
            public Builder setTimestampNanos(long value) {
                bitField0 |= 0x00000004;
                timestampNanos = value;

                return this;
            }

            private List<com.google.protobuf.ByteString> samples = Collections.emptyList();
            /**
             * The list may be shared with a built message or another builder, so it is copied into
             * a private ArrayList before the first change.
             */
            private void ensureSamplesIsMutable() {
                if (!((bitField0 & 0x00000008) == 0x00000008)) {
                    samples = new ArrayList<com.google.protobuf.ByteString>(samples);
                    bitField0 |= 0x00000008;
                }
            }

            private long durationNanos;
            public Builder setDurationNanos(long value) {
                bitField0 |= 0x00000010;
                durationNanos = value;

                return this;
            }

            private long count;
            public Builder setCount(long value) {
                // count uses builder bit 0x20, which buildPartial maps to message bit 0x10.
                bitField0 |= 0x00000020;
                count = value;

                return this;
            }
        }

        public static Parser<Config> PARSER =
            new com.google.protobuf.AbstractParser<Config>() {

                public Config parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                    return new Config(input, extensionRegistry);
                }
            };
    }

    public interface ConfigOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

    /**
     * One repeated field, number 1, holding Entry messages.
     */
    public static final class EntryList extends
        com.google.protobuf.GeneratedMessageLite implements
        EntryListOrBuilder {
        private EntryList(com.google.protobuf.GeneratedMessageLite.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }
        private EntryList(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        private static final EntryList defaultInstance = new EntryList(true);
        static {
            defaultInstance.initFields();
        }
        public static EntryList getDefaultInstance() {
            return defaultInstance;
        }

        // Reads fields tag by tag until the end of the input.
        private EntryList(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            int mutableBitField0 = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 with wire type 2: each entry arrives as its own
                        // length-delimited message.
                        case 10:
                            if ((mutableBitField0 & 0x00000001) != 0x00000001) {
                                entries = new ArrayList<Entry>();
                                mutableBitField0 |= 0x00000001;
                            }
                            entries.add(input.a(Entry.PARSER, extensionRegistry));
                            break;
                        default:
                            // Skips an unknown field; false means the message ends here.
                            if (!a(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.a(this);
            } catch (IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).a(this);
            } finally {
                // Runs on failure too, so the entries list is frozen whether or not the input was
                // read to the end.
                if ((mutableBitField0 & 0x00000001) == 0x00000001) {
                    entries = Collections.unmodifiableList(entries);
                }
                aB();
            }
        }

        private List<Entry> entries;
        public List<Entry> getEntriesList() {
            return entries;
        }
        public int getEntriesCount() {
            // getEntries throws IndexOutOfBoundsException for an index outside 0 to
            // getEntriesCount() - 1.
            return entries.size();
        }
        public Entry getEntries(int index) {
            return entries.get(index);
        }

        private void initFields() {
            entries = Collections.emptyList();
        }
        private byte memoizedIsInitialized;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            // Initialized only if every entry is; the first entry without an id makes this false,
            // and the result is cached.
            for (int i = 0; i < getEntriesCount(); i++) {
                if (!getEntries(i).H()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
            I();
            for (int i = 0; i < entries.size(); i++) {
                output.a(1, entries.get(i));
            }
        }

        private int memoizedSerializedSize;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < entries.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                    .b(1, entries.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace()
            throws ObjectStreamException {
            return super.writeReplace();
        }

        public static EntryList parseFrom(InputStream input)
            throws IOException {
            return PARSER.b(input);
        }

        public static Builder newBuilder() { return Builder.create(); }
        public static Builder newBuilder(EntryList prototype) {
            return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<EntryList, Builder> implements
            EntryListOrBuilder {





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
                entries = Collections.emptyList();
                bitField0 = (bitField0 & ~0x00000001);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public EntryList buildPartial() {
                EntryList result = new EntryList(this);
                int from_bitField0 = bitField0;
                // The list is frozen and ownership dropped before it is shared, so later builder
                // edits copy instead of changing the built message.
                if (((bitField0 & 0x00000001) == 0x00000001)) {
                    entries = Collections.unmodifiableList(entries);
                    bitField0 = (bitField0 & ~0x00000001);
                }
                result.entries = entries;
                return result;
            }

            public Builder mergeFrom(EntryList other) {
                if (other == EntryList.getDefaultInstance()) return this;
                // Entries concatenate; an empty builder takes other's list by reference and copies
                // only when it next changes.
                if (!other.entries.isEmpty()) {
                    if (entries.isEmpty()) {
                        entries = other.entries;
                        bitField0 = (bitField0 & ~0x00000001);
                    } else {
                        ensureEntriesIsMutable();
                        entries.addAll(other.entries);
                    }

                }
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // Not cached, unlike the message's check, because the builder's list can still
                // change.
                for (int i = 0; i < getEntriesCount(); i++) {
                    if (!getEntries(i).H()) {
                        return false;
                    }
                }
                return true;
            }

            public Builder mergeFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
                EntryList parsedMessage = null;
                try {
                    parsedMessage = PARSER.b(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // keep whatever was read before the failure
                    parsedMessage = (EntryList) e.a();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0;

            private List<Entry> entries = Collections.emptyList();
            /**
             * The list may be shared with a built message, so it is copied before the first
             * change.
             */
            private void ensureEntriesIsMutable() {
                if (!((bitField0 & 0x00000001) == 0x00000001)) {
                    entries = new ArrayList<Entry>(entries);
                    bitField0 |= 0x00000001;
                }
            }
            public int getEntriesCount() {
                return entries.size();
            }
            public Entry getEntries(int index) {
                return entries.get(index);
            }
        }

        public static Parser<EntryList> PARSER =
            new com.google.protobuf.AbstractParser<EntryList>() {

                public EntryList parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                    return new EntryList(input, extensionRegistry);
                }
            };
    }

    public interface EntryListOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

    /**
     * Six optional fields numbered 1 to 6; id is required for H() to hold. There is no builder, so
     * instances come from parsing or the default instance.
     */
    public static final class Entry extends
        com.google.protobuf.GeneratedMessageLite implements
        EntryOrBuilder {
        private Entry(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
        }

        private static final Entry defaultInstance = new Entry(true);
        static {
            defaultInstance.initFields();
        }

        // Reads fields tag by tag until the end of the input.
        private Entry(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
            // Unlike the other parsing constructors, the memo fields get -1 from their
            // declarations, not here.
            initFields();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.a();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            // Tag 10: field 1, length-delimited; 34 is field 4 the same way, 40 is
                            // field 5 as a varint.
                            bitField0 |= 0x00000001;
                            id = input.h();
                            break;
                        case 16:
                            bitField0 |= 0x00000002;
                            code = input.f();
                            break;
                        case 24:
                            bitField0 |= 0x00000004;
                            value = input.e();
                            break;
                        case 34:
                            bitField0 |= 0x00000008;
                            data = input.h();
                            break;
                        case 40:
                            bitField0 |= 0x00000010;
                            flag = input.g();
                            break;
                        case 48:
                            bitField0 |= 0x00000020;
                            number = input.f();
                            break;
                        default:
                            // Skips an unknown field; false means the message ends here.
                            if (!a(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.a(this);
            } catch (IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).a(this);
            } finally {
                aB();
            }
        }

        private int bitField0;
        private com.google.protobuf.ByteString id;
        public boolean hasId() {
            return ((bitField0 & 0x00000001) == 0x00000001);
        }
        public com.google.protobuf.ByteString getId() {
            return id;
        }

        private int code;
        public boolean hasCode() {
            return ((bitField0 & 0x00000002) == 0x00000002);
        }
        public int getCode() {
            return code;
        }

        private long value;
        public boolean hasValue() {
            return ((bitField0 & 0x00000004) == 0x00000004);
        }
        public long getValue() {
            return value;
        }

        private com.google.protobuf.ByteString data;
        public boolean hasData() {
            return ((bitField0 & 0x00000008) == 0x00000008);
        }
        public com.google.protobuf.ByteString getData() {
            return data;
        }

        private boolean flag;
        public boolean hasFlag() {
            return ((bitField0 & 0x00000010) == 0x00000010);
        }
        public boolean getFlag() {
            return flag;
        }

        private int number;
        public boolean hasNumber() {
            return ((bitField0 & 0x00000020) == 0x00000020);
        }
        public int getNumber() {
            return number;
        }

        private void initFields() {
            id = com.google.protobuf.ByteString.EMPTY;
            code = 0;
            value = 0L;
            data = com.google.protobuf.ByteString.EMPTY;
            flag = false;
            number = 0;
        }
        private byte memoizedIsInitialized = -1;
        // The id is required; an entry without it is not initialized.
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) return isInitialized == 1;

            if (!hasId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
            I();
            // Fields are written in field-number order, 1 to 6, each only when its presence bit is
            // set.
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                output.a(1, id);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                output.a(2, code);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                output.a(3, value);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                output.a(4, data);
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                output.a(5, flag);
            }
            if (((bitField0 & 0x00000020) == 0x00000020)) {
                output.a(6, number);
            }
        }

        private int memoizedSerializedSize = -1;
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0 & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                    .b(1, id);
            }
            if (((bitField0 & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                    .d(2, code);
            }
            if (((bitField0 & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                    .c(3, value);
            }
            if (((bitField0 & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                    .b(4, data);
            }
            if (((bitField0 & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream
                    .b(5, flag);
            }
            if (((bitField0 & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream
                    .d(6, number);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected Object writeReplace()
            throws ObjectStreamException {
            return super.writeReplace();
        }

        public static Entry parseFrom(InputStream input)
            throws IOException {
            return PARSER.b(input);
        }

        public static Parser<Entry> PARSER =
            new com.google.protobuf.AbstractParser<Entry>() {

                public Entry parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                    return new Entry(input, extensionRegistry);
                }
            };
    }

    public interface EntryOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

}
