/*
 * Defines protobuf-lite message types: a set of marker interfaces and the Header message, which is
 * decoded field by field in its private stream constructor and encoded again by writeTo. While
 * parsing, the constructor sets a bit in bitField0_ for each singular field it reads, and both the
 * has* methods and writeTo test those same bits. As a result, a singular field is reported and
 * re-written only if it was read from the wire. Repeated fields are collected into lists that are
 * frozen before the constructor returns, and a nested message that appears more than once is
 * merged rather than replaced. Any field not read keeps the default that initFields assigned.
 */
package com.avast.android.wfinder.proto;

import com.google.protobuf.ByteString;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf message types.
 */
public final class ShepherdProto {

    /**
     * Each OrBuilder interface adds no members of its own; of these interfaces, only
     * HeaderOrBuilder is implemented in this file.
     */
    public interface RecordOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

    public interface ItemOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

    public interface ValueOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

    public interface OptionsOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

    public interface ConfigOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

    public interface ElementOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

    public interface DetailOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

    public interface PropertyOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

    public interface AttributeOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

    public interface ParamOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

    public interface SectionOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

    public interface HeaderOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

    public interface PayloadOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {}

    /**
     * Message with seventeen field numbers; its fields are private and in this class have getters
     * only, with values fixed by the parsing constructor or by initFields.
     */
    public static final class Header extends
            com.google.protobuf.GeneratedMessageLite
            implements HeaderOrBuilder {

        /**
         * Shared default instance built through the non-parsing constructor, so bitField0_ is
         * zero, every has* method returns false and every getter returns its initFields default.
         */
        private static final Header defaultInstance = new Header(true);

        /**
         * The noInit argument is ignored; this constructor only installs defaults.
         */
        private Header(boolean noInit) {
            initFields();
        }

        /**
         * Each tag is the field number shifted left by three, ORed with the wire type. For
         * example, 10 is field 1 with wire type 2 (length-delimited), 16 is field 2 with wire type
         * 0 (varint), and 122 is field 15 with wire type 2.
         */
        private Header(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            // Records which repeated lists this parse has allocated. Its bits are independent of
            // bitField0_: 0x4 here means filters_, while 0x4 in bitField0_ means level_.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    // Java matches case labels by value, so the default branch placed first still
                    // catches only the tags that no other case lists.
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unrecognised tags go to parseUnknownField; a false result ends the
                            // loop just as tag 0 (end of input) does.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            bitField0_ |= 0x00000001;
                            name_ = input.readBytes();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            enabled_ = input.readBool();
                            break;
                        }
                        case 26: {
                            // The first occurrence replaces the empty default with a new
                            // ArrayList, because the initFields list cannot be added to; later
                            // occurrences append to that list in wire order.
                            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                                filters_ = new ArrayList<ConfigRule>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            filters_.add(input.readMessage(ConfigRule.parser, extensionRegistry));
                            break;
                        }
                        case 32: {
                            int rawValue = input.readEnum();
                            // If LogLevel.valueOf yields null for the number read, the value is
                            // discarded and bit 0x4 stays clear, so hasLevel is false and writeTo
                            // omits field 4.
                            LogLevel value = LogLevel.valueOf(rawValue);
                            if (value != null) {
                                bitField0_ |= 0x00000004;
                                level_ = value;
                            }
                            break;
                        }
                        case 42: {
                            bitField0_ |= 0x00000008;
                            tag_ = input.readBytes();
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x00000010;
                            verbose_ = input.readBool();
                            break;
                        }
                        case 58: {
                            if (!((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                                entries_ = new ArrayList<Entry2>();
                                mutable_bitField0_ |= 0x00000040;
                            }
                            entries_.add(input.readMessage(Entry2.parser, extensionRegistry));
                            break;
                        }
                        case 66: {
                            if (!((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
                                keys_ = new ArrayList<ByteString>();
                                mutable_bitField0_ |= 0x00000080;
                            }
                            keys_.add(input.readBytes());
                            break;
                        }
                        case 74: {
                            if (!((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
                                hooks_ = new ArrayList<com.google.protobuf.ByteString>();
                                mutable_bitField0_ |= 0x00000100;
                            }
                            hooks_.add(input.readBytes());
                            break;
                        }
                        case 82: {
                            // If field 10 was already read, the new EntryList is merged into the
                            // earlier one instead of replacing it. For example, two field-10
                            // records carrying different subfields end up combined, with later
                            // values winning for singular subfields.
                            EntryList.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                                subBuilder = header_.toBuilder();
                            }
                            header_ = input.readMessage(EntryList.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(header_);
                                header_ = subBuilder.buildPartial();
                            }
                            // The presence bit is set only after the read and any merge have
                            // succeeded, so a failed read leaves the previous state of the bit
                            // unchanged.
                            bitField0_ |= 0x00000020;
                            break;
                        }
                        case 90: {
                            Config.Builder subBuilder = null;
                            // Field 11 follows the same merge-on-repeat rule, using bit 0x40 of
                            // bitField0_ for body_.
                            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                                subBuilder = body_.toBuilder();
                            }
                            body_ = input.readMessage(Config.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(body_);
                                body_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000040;
                            break;
                        }
                        case 98: {
                            CounterMessage.Builder subBuilder = null;
                            // Field 12 is stored in location_ under bit 0x80, and it is read back
                            // through hasMeta and getMeta.
                            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                                subBuilder = location_.toBuilder();
                            }
                            location_ = input.readMessage(CounterMessage.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(location_);
                                location_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000080;
                            break;
                        }
                        case 106: {
                            Options.Builder subBuilder = null;
                            // Field 13 is merged on repeat like the other nested messages and is
                            // exposed through hasOptions and getOptions.
                            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                                subBuilder = option_.toBuilder();
                            }
                            option_ = input.readMessage(Options.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(option_);
                                option_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000100;
                            break;
                        }
                        case 114: {
                            if (!((mutable_bitField0_ & 0x00002000) == 0x00002000)) {
                                alphaRefs_ = new ArrayList<Annotation>();
                                mutable_bitField0_ |= 0x00002000;
                            }
                            alphaRefs_.add(input.readMessage(Annotation.PARSER, extensionRegistry));
                            break;
                        }
                        case 120: {
                            if (!((mutable_bitField0_ & 0x00004000) == 0x00004000)) {
                                codes_ = new ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00004000;
                            }
                            // Field 15 can arrive as single values under tag 120 (wire type 0) or
                            // as a packed run under tag 122 (wire type 2); both paths append to
                            // the same codes_ list.
                            codes_.add(input.f());
                            break;
                        }
                        case 122: {
                            // packed encoding of field 15
                            int length = input.pushLimit(input.readRawVarint32());
                            // A zero-length run allocates nothing, so codes_ stays the empty
                            // default unless an earlier occurrence of field 15 already created the
                            // list.
                            if (!((mutable_bitField0_ & 0x00004000) == 0x00004000) && input.getBytesUntilLimit() > 0) {
                                codes_ = new ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00004000;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                codes_.add(input.f());
                            }
                            input.popLimit(length);
                            break;
                        }
                        case 130: {
                            // Field 16 uses tag 130: 16 shifted left by three, ORed with 2, gives
                            // 130, which is above 127 and so is encoded as a two-byte varint tag.
                            if (!((mutable_bitField0_ & 0x00008000) == 0x00008000)) {
                                betaRefs_ = new ArrayList<Annotation>();
                                mutable_bitField0_ |= 0x00008000;
                            }
                            betaRefs_.add(input.readMessage(Annotation.PARSER, extensionRegistry));
                            break;
                        }
                        case 138: {
                            Extension.Builder subBuilder = null;
                            // Field 17 uses bit 0x200, the highest presence bit in bitField0_, and
                            // is merged on repeat like the other nested messages.
                            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                                subBuilder = extension_.toBuilder();
                            }
                            extension_ = input.readMessage(Extension.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(extension_);
                                extension_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000200;
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // The partially built message is attached to the exception so the caller can see
                // what was decoded before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is rewrapped as InvalidProtocolBufferException, so callers
                // deal with a single exception type that still carries the partial message.
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // This finally block runs even when parsing fails, so every list this parse
                // allocated is wrapped as unmodifiable either way. Lists that were never allocated
                // are still the immutable initFields defaults and need no wrapping.
                if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                    filters_ = Collections.unmodifiableList(filters_);
                }
                if (((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                    entries_ = Collections.unmodifiableList(entries_);
                }
                if (((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
                    keys_ = Collections.unmodifiableList(keys_);
                }
                if (((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
                    hooks_ = Collections.unmodifiableList(hooks_);
                }
                if (((mutable_bitField0_ & 0x00002000) == 0x00002000)) {
                    alphaRefs_ = Collections.unmodifiableList(alphaRefs_);
                }
                if (((mutable_bitField0_ & 0x00004000) == 0x00004000)) {
                    codes_ = Collections.unmodifiableList(codes_);
                }
                if (((mutable_bitField0_ & 0x00008000) == 0x00008000)) {
                    betaRefs_ = Collections.unmodifiableList(betaRefs_);
                }
                makeExtensionsImmutable();
            }
        }

        /**
         * Presence bits for singular fields: 0x1 name, 0x2 enabled, 0x4 level, 0x8 tag, 0x10
         * verbose, 0x20 header, 0x40 body, 0x80 location, 0x100 option, 0x200 extension.
         */
        private int bitField0_;

        private com.google.protobuf.ByteString name_;

        public boolean hasName() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Returns ByteString.EMPTY when the field is absent, so use hasName to tell an absent name
         * from one sent empty.
         */
        public com.google.protobuf.ByteString getName() {
            return name_;
        }

        private boolean enabled_;

        public boolean hasEnabled() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Returns false both when the field is absent and when it was sent as false; hasEnabled
         * tells the two apart.
         */
        public boolean getEnabled() {
            return enabled_;
        }

        private List<ConfigRule> filters_;

        /**
         * Returns the list frozen by the constructor, or the empty default, so callers cannot add
         * to it.
         */
        public List<ConfigRule> getFiltersList() {
            return filters_;
        }

        public int getFiltersCount() {
            return filters_.size();
        }

        private LogLevel level_;

        public boolean hasLevel() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public LogLevel getLevel() {
            return level_;
        }

        private com.google.protobuf.ByteString tag_;

        public boolean hasTag() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public com.google.protobuf.ByteString getTag() {
            return tag_;
        }

        private boolean verbose_;

        public boolean hasVerbose() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public boolean getVerbose() {
            return verbose_;
        }

        private List<Entry2> entries_;

        private List<ByteString> keys_;

        public List<ByteString> getKeysList() {
            return keys_;
        }

        private List<com.google.protobuf.ByteString> hooks_;

        /**
         * Returns hooks_, the elements read under field 9.
         */
        public List<com.google.protobuf.ByteString> getValuesList() {
            return hooks_;
        }

        private EntryList header_;

        public boolean hasHeader() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        /**
         * When hasHeader is false, this returns EntryList's default instance rather than null.
         */
        public EntryList getHeader() {
            return header_;
        }

        private Config body_;

        public boolean hasBody() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        public Config getBody() {
            return body_;
        }

        private CounterMessage location_;

        public boolean hasMeta() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        public CounterMessage getMeta() {
            return location_;
        }

        private Options option_;

        public boolean hasOptions() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        public Options getOptions() {
            return option_;
        }

        private List<Annotation> alphaRefs_;

        /**
         * Field 14 elements, in wire order.
         */
        public List<Annotation> getAlphaRefsList() {
            return alphaRefs_;
        }

        private List<Integer> codes_;

        public List<Integer> getCodesList() {
            return codes_;
        }

        private List<Annotation> betaRefs_;

        /**
         * Returns betaRefs_, the elements read under field 16.
         */
        public List<Annotation> getExtrasList() {
            return betaRefs_;
        }

        private Extension extension_;

        public boolean hasExtension() {
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }

        public Extension getExtension() {
            return extension_;
        }

        /**
         * Installs defaults before parsing and for the default instance. level_ starts as
         * LogLevel.VERBOSE, so getLevel returns VERBOSE whenever hasLevel is false, and nested
         * messages start as their default instances rather than null.
         */
        private void initFields() {
            name_ = com.google.protobuf.ByteString.EMPTY;
            enabled_ = false;
            filters_ = Collections.emptyList();
            level_ = LogLevel.VERBOSE;
            tag_ = com.google.protobuf.ByteString.EMPTY;
            verbose_ = false;
            entries_ = Collections.emptyList();
            keys_ = Collections.emptyList();
            hooks_ = Collections.emptyList();
            header_ = EntryList.getDefaultInstance();
            body_ = Config.getDefaultInstance();
            location_ = CounterMessage.getDefaultInstance();
            option_ = Options.getDefaultInstance();
            alphaRefs_ = Collections.emptyList();
            codes_ = Collections.emptyList();
            betaRefs_ = Collections.emptyList();
            extension_ = Extension.getDefaultInstance();
        }

        /**
         * Memo caches: -1 means not yet computed; otherwise memoizedIsInitialized holds 1 for true
         * and 0 for false.
         */
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            // Once computed, the cached answer is returned without checking header_ again.
            if (isInitialized != -1) return isInitialized == 1;

            // only the header sub-message is checked
            if (hasHeader()) {
                // An absent header passes the check. A present header whose own isInitialized is
                // false makes this message uninitialized, and that false result is cached.
                if (!getHeader().isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            // The returned size is ignored. The call runs before any bytes are written so that
            // sizes are computed first, which protobuf relies on when writing the length prefixes
            // of nested messages.
            getSerializedSize();
            // Fields are written in ascending field-number order from 1 to 17. A singular field is
            // written only when its presence bit is set; a repeated field is written once per
            // element, so an empty list writes nothing.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, name_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBool(2, enabled_);
            }
            for (int i = 0; i < filters_.size(); i++) {
                output.writeMessage(3, filters_.get(i));
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // Writes the enum's protobuf number from getNumber, so the output matches the
                // number that valueOf accepted when parsing.
                output.writeEnum(4, level_.getNumber());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeBytes(5, tag_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBool(6, verbose_);
            }
            // Field 7 elements are written back in the order they were parsed.
            for (int i = 0; i < entries_.size(); i++) {
                output.writeMessage(7, entries_.get(i));
            }
            for (int i = 0; i < keys_.size(); i++) {
                output.writeBytes(8, keys_.get(i));
            }
            for (int i = 0; i < hooks_.size(); i++) {
                output.writeBytes(9, hooks_.get(i));
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeMessage(10, header_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeMessage(11, body_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeMessage(12, location_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeMessage(13, option_);
            }
            for (int i = 0; i < alphaRefs_.size(); i++) {
                output.writeMessage(14, alphaRefs_.get(i));
            }
            for (int i = 0; i < codes_.size(); i++) {
                // Each codes_ element is passed, with field number 15, to output.a, one call per
                // element.
                output.a(15, codes_.get(i).intValue());
            }
            for (int i = 0; i < betaRefs_.size(); i++) {
                output.writeMessage(16, betaRefs_.get(i));
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                // This is the last field written, so field 17 ends the encoded message.
                output.writeMessage(17, extension_);
            }
        }
    }
}
