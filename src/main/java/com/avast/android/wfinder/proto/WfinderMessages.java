/*
 * Defines two protocol-buffer lite messages and one enum, with hand-readable parsing, size
 * computation and serialization for each. A Notice carries an Origin tag plus two optional
 * strings, and a Report nests one Notice as its header alongside three optional strings. Bytes
 * come in through each message's static PARSER, which runs the private stream constructor.
 * Messages going out are assembled in the nested builder and then frozen by buildPartial. Each
 * message and each builder tracks which optional fields were set in a private bitField0_. Those
 * bits, not the field values, decide what hasX() reports and what writeTo emits.
 */
package com.avast.android.wfinder.proto;

import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Holder class only: it has no state of its own and just groups Notice, Report, their builders and
 * interfaces, and the Origin enum.
 */
public final class WfinderMessages {
  public static final class Notice extends
      com.google.protobuf.GeneratedMessageLite
      implements NoticeOrBuilder {
    public Notice getDefaultInstanceForType() { return getDefaultInstance(); }
    public NoticeBuilder newBuilderForType() { return newBuilder(); }
    // Use Notice.newBuilder() to construct.
    private Notice(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
    }
    private Notice(boolean noInit) {}

    private static final Notice DEFAULT_INSTANCE;
    public static Notice getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Reads tags until end of input (tag 0) or until an unknown field cannot be skipped. A field
     * that appears twice keeps its last value, because each case simply overwrites.
     */
    private Notice(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          // A tag is (field number << 3) | wire type. So 8 is field 1 as a varint, 34 is field 4
          // length-delimited (4 << 3 | 2), and 42 is field 5 length-delimited.
          switch (tag) {
            case 0:
              done = true;
              break;
            // Unrecognised tags are skipped by the library call. If it returns false, parsing
            // stops there and keeps the fields read so far.
            default: {
              if (!parseUnknownField(input, extensionRegistry,
                       tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              int rawValue = input.readEnum();
              Origin value = Origin.valueOf(rawValue);
              // A number that Origin.valueOf does not know (for example 7) is dropped. Its has-bit
              // stays clear and type_ keeps UNDEFINED from initFields.
              if (value != null) {
                bitField0_ |= 0x00000001;
                type_ = value;
              }
              break;
            }
            case 34: {
              bitField0_ |= 0x00000002;
              // Raw bytes are stored unchecked. UTF-8 decoding waits until getLabel is first
              // called, so malformed text does not fail the parse.
              label_ = input.readBytes();
              break;
            }
            case 42: {
              bitField0_ |= 0x00000004;
              detail_ = input.readBytes();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partly filled message rides on the exception, which lets parseAndMerge keep whatever
        // fields were read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Any other stream failure is rewrapped so callers see a single exception type carrying
        // the partial message.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        makeExtensionsImmutable();
      }
    }
    /**
     * Every parsePartialFrom call builds a fresh Notice through the stream constructor;
     * parseFrom(InputStream) and the builders' parseAndMerge both go through here.
     */
    public static Parser<Notice> PARSER =
        new com.google.protobuf.AbstractParser<Notice>() {
      public Notice parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new Notice(input, extensionRegistry);
      }
    };

    /**
     * Bit 0x1 marks type, 0x2 label and 0x4 detail as present. A clear bit means the getter
     * returns the initFields default and writeTo skips the field.
     */
    private int bitField0_;
    // optional .Origin type = 1;
    private Origin type_;
    public boolean hasType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public Origin getType() {
      return type_;
    }

    // optional string label = 4;
    private Object label_;
    public boolean hasLabel() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getLabel() {
      // label_ is either a String or a com.google.protobuf.ByteString. It may switch between the two over
      // the message's life, and any other type here would fail the cast.
      Object ref = label_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        // The decoded String replaces the stored bytes only when bs.isValidUtf8() holds. Otherwise every
        // call decodes again.
        if (bs.isValidUtf8()) {
          label_ = s;
        }
        return s;
      }
    }
    /**
     * Encodes the String once and caches the ByteString in its place. Repeated serialization then
     * reuses the bytes instead of encoding again on every call.
     */
    public com.google.protobuf.ByteString
    getLabelBytes() {
      Object ref = label_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        label_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string detail = 5;
    private Object detail_;
    public boolean hasDetail() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * Uses the same decode-and-cache rule as getLabel, so invalid UTF-8 bytes are kept as they are
     * and decoded again on each call.
     */
    public String getDetail() {
      Object ref = detail_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          detail_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
    getDetailBytes() {
      Object ref = detail_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        detail_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Sets defaults before parsing, so fields absent from the input read as UNDEFINED and empty
     * strings rather than null.
     */
    private void initFields() {
      type_ = Origin.UNDEFINED;
      label_ = "";
      detail_ = "";
    }
    /**
     * The value -1 means not yet checked and 1 means initialized. Notice has no required fields,
     * so isInitialized() always ends up true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Emits fields in field-number order (1, 4, 5), and only those whose has-bit is set. A label
     * set to "" through the builder is still written, as a zero-length value.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      // Fills memoizedSerializedSize before any bytes go out. The return value is not needed here.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, type_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(4, getLabelBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(5, getDetailBytes());
      }
    }

    private int memoizedSerializedSize = -1;
    /**
     * Computed once and cached. For example, with type number 1 and label "ab": the enum costs 1
     * tag byte + 1 varint byte = 2, the label costs 1 tag + 1 length + 2 bytes = 4, total 6.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, type_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, getLabelBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(5, getDetailBytes());
      }
      // Never reset. This relies on a built message's field values not changing after
      // construction.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Java serialization of the message goes through the library's replacement object, not through
     * these private fields.
     */
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    public static Notice parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }

    public static NoticeBuilder newBuilder() {
      return NoticeBuilder.create();
    }

    /**
     * Copies only fields whose has-bits are set in the prototype, so unset fields stay unset in
     * the new builder.
     */
    public static NoticeBuilder newBuilder(
        Notice prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    public NoticeBuilder toBuilder() {
      return newBuilder(this);
    }

    static {
      // The noInit constructor leaves fields null, so initFields is needed here. bitField0_ stays
      // 0, so every hasX() on the default instance is false.
      DEFAULT_INSTANCE = new Notice(true);
      DEFAULT_INSTANCE.initFields();
    }

    /**
     * Keeps its own field values and has-bits, separate from any Notice. Nothing is shared until
     * buildPartial copies the references into a new message.
     */
    public static final class NoticeBuilder extends
        com.google.protobuf.GeneratedMessageLite.Builder<Notice, NoticeBuilder>
        implements NoticeOrBuilder {
      public Notice getDefaultInstanceForType() { return Notice.getDefaultInstance(); }
      // Library entry points, delegating to the typed builder methods below.
      @Override
      public NoticeBuilder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // The library's stream-merge entry point. It lands in parseAndMerge, which merges field by
        // field rather than replacing the whole builder.
        return parseAndMerge(input, extensionRegistry);
      }

      // Construct using com.avast.android.wfinder.proto.WfinderMessages.Notice.newBuilder()
      private NoticeBuilder() {
        initFields();
      }

      private void initFields() {}

      private static NoticeBuilder create() {
        NoticeBuilder builder = new NoticeBuilder();
        return builder;
      }

      /**
       * Resets each field to the same default as Notice.initFields and clears its bit, so a
       * cleared builder builds a message equal in content to the default instance.
       */
      public NoticeBuilder clear() {
        super.clear();
        type_ = Origin.UNDEFINED;
        bitField0_ = (bitField0_ & ~0x00000001);
        label_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        detail_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      /**
       * Snapshots the current state and merges it into a fresh builder. Only fields with set bits
       * carry over, but unset fields already hold defaults, so the copy matches.
       */
      public NoticeBuilder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Notice build() {
        Notice result = buildPartial();
        // isInitialized() always returns true here, so build never throws and gives the same result as
        // buildPartial.
        if (!result.isInitialized()) {
          throw newUninitializedMessageException((com.google.protobuf.MessageLite) result);
        }
        return result;
      }

      /**
       * Values are copied whether or not their bit is set, while bits are copied one by one. Unset
       * fields therefore carry builder defaults but still report hasX() false.
       */
      public Notice buildPartial() {
        Notice result = new Notice(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.type_ = type_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.label_ = label_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.detail_ = detail_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public NoticeBuilder mergeFrom(Notice other) {
        // The identity check skips the default instance, which has no bits set and would change
        // nothing anyway.
        if (other == Notice.getDefaultInstance()) return this;
        if (other.hasType()) {
          setType(other.getType());
        }
        if (other.hasLabel()) {
          bitField0_ |= 0x00000002;
          // Copies the stored object, String or ByteString, as is, so merging neither decodes nor
          // encodes the text.
          label_ = other.label_;

        }
        if (other.hasDetail()) {
          bitField0_ |= 0x00000004;
          detail_ = other.detail_;

        }
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Merges into this builder rather than replacing it. Fields in the stream override set
       * fields of the same number, and the builder's other fields are left alone.
       */
      public NoticeBuilder parseAndMerge(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Notice parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Even when parsing fails, the partial message is merged in the finally block before the
          // exception propagates, so the builder keeps the fields read before the error.
          parsedMessage = (Notice) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      // optional .Origin type = 1;
      private Origin type_ = Origin.UNDEFINED;
      /**
       * Null is rejected because writeTo and getSerializedSize call type_.getNumber() whenever the
       * bit is set.
       */
      public NoticeBuilder setType(Origin value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        type_ = value;

        return this;
      }

      // optional string label = 4;
      private Object label_ = "";
      /**
       * Stores the String directly. Encoding to bytes happens later, in the built message's
       * getLabelBytes.
       */
      public NoticeBuilder setLabel(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        label_ = value;

        return this;
      }

      // optional string detail = 5;
      private Object detail_ = "";
      public NoticeBuilder setDetail(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        detail_ = value;

        return this;
      }
    }

  }

  /**
   * Declares nothing beyond the library interface; the typed getters exist only on Notice itself.
   */
  public interface NoticeOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * Follows the same parse, cache and build pattern as Notice, with a nested Notice as field 1 and
   * title, text and link strings as fields 2 to 4.
   */
  public static final class Report extends
      com.google.protobuf.GeneratedMessageLite
      implements ReportOrBuilder {
    public Report getDefaultInstanceForType() { return getDefaultInstance(); }
    public ReportBuilder newBuilderForType() { return newBuilder(); }
    /**
     * Unlike Notice.toBuilder, it merges directly; only fields with set bits are copied.
     */
    public ReportBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    // Use Report.newBuilder() to construct.
    private Report(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
    }
    /**
     * Leaves every field null. It is used only for DEFAULT_INSTANCE, whose static block calls
     * initFields straight after.
     */
    private Report(boolean noInit) {}

    private static final Report DEFAULT_INSTANCE;
    public static Report getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private Report(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
            default: {
              if (!parseUnknownField(input, extensionRegistry,
                       tag)) {
                done = true;
              }
              break;
            }
            // A header seen more than once is merged, not replaced. For example, a first header
            // carrying only label and a second carrying only detail yield one header with both
            // set.
            case 10: {
              Notice.NoticeBuilder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = header_.toBuilder();
              }
              // Reads a length-prefixed nested Notice, which is parsed by Notice.PARSER with the
              // same extension registry.
              header_ = input.readMessage(Notice.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(header_);
                // buildPartial freezes the merged header into a new Notice, leaving the earlier
                // one untouched.
                header_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            // Tags 18, 26 and 34 are fields 2, 3 and 4 with wire type 2. The bytes are stored raw,
            // as for Notice's strings.
            case 18: {
              bitField0_ |= 0x00000002;
              title_ = input.readBytes();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              text_ = input.readBytes();
              break;
            }
            case 34: {
              bitField0_ |= 0x00000008;
              link_ = input.readBytes();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        makeExtensionsImmutable();
      }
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
     * Bit 0x1 marks header, 0x2 title, 0x4 text and 0x8 link.
     */
    private int bitField0_;
    // optional .Notice header = 1;
    private Notice header_;
    public boolean hasHeader() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * When hasHeader() is false this returns the shared Notice default instance set by initFields,
     * never null.
     */
    public Notice getHeader() {
      return header_;
    }

    // optional string title = 2;
    private Object title_;
    public boolean hasTitle() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getTitle() {
      Object ref = title_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          title_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
    getTitleBytes() {
      Object ref = title_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        title_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string text = 3;
    private Object text_;
    public boolean hasText() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getText() {
      Object ref = text_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          text_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
    getTextBytes() {
      Object ref = text_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        text_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string link = 4;
    private Object link_;
    public boolean hasLink() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * Gives access to link only in encoded form, using the same String-to-ByteString caching as
     * the other bytes getters.
     */
    public com.google.protobuf.ByteString
    getLinkBytes() {
      Object ref = link_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        link_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Defaults the header to Notice's shared default instance, so getHeader() on a Report without
     * a header still returns a usable message.
     */
    private void initFields() {
      header_ = Notice.getDefaultInstance();
      title_ = "";
      text_ = "";
      link_ = "";
    }
    /**
     * Holds the same memo as Notice's: there are no required fields, so it settles at 1 on the
     * first call.
     */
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
                        throws IOException {
      // Primes the cached size before writing. The nested header is written with its own length
      // prefix, taken from the header's cached size.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, header_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getTitleBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getTextBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getLinkBytes());
      }
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Counts the tag, the varint length prefix and the header's own serialized size. A header
        // of 6 bytes costs 1 + 1 + 6 = 8.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, header_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getTitleBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getTextBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, getLinkBytes());
      }
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Parses a complete Report from a ByteString in memory. The stream overload below reads from
     * an InputStream instead.
     */
    public static Report parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Report parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }

    public static ReportBuilder newBuilder() {
      return ReportBuilder.create();
    }

    static {
      // As for Notice, the default Report has no bits set, and its header is Notice's default
      // instance.
      DEFAULT_INSTANCE = new Report(true);
      DEFAULT_INSTANCE.initFields();
    }

    /**
     * Keeps its own copies of the four fields and their bits. buildPartial hands the references to
     * a new Report, and later setter calls only replace the builder's own fields.
     */
    public static final class ReportBuilder extends
        com.google.protobuf.GeneratedMessageLite.Builder<Report, ReportBuilder>
        implements ReportOrBuilder {
      public Report getDefaultInstanceForType() { return Report.getDefaultInstance(); }
      // Library entry points, delegating to the typed builder methods below.
      @Override
      public ReportBuilder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return parseAndMerge(input, extensionRegistry);
      }

      // Construct using com.avast.android.wfinder.proto.WfinderMessages.Report.newBuilder()
      private ReportBuilder() {
        initFields();
      }

      private void initFields() {}

      private static ReportBuilder create() {
        ReportBuilder builder = new ReportBuilder();
        return builder;
      }

      /**
       * Resets fields to the Report.initFields defaults and clears all four bits.
       */
      public ReportBuilder clear() {
        super.clear();
        header_ = Notice.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        title_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        text_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        link_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      public ReportBuilder clone() {
        return create().mergeFrom(buildPartial());
      }

      /**
       * Never throws in practice, because Report.isInitialized() always returns true.
       */
      public Report build() {
        Report result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException((com.google.protobuf.MessageLite) result);
        }
        return result;
      }

      /**
       * As in Notice, values are copied regardless of their bits and bits are copied one at a
       * time, so a builder in which only title was set yields hasHeader() false with the default
       * header.
       */
      public Report buildPartial() {
        Report result = new Report(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.header_ = header_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.title_ = title_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.text_ = text_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.link_ = link_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public ReportBuilder mergeFrom(Report other) {
        if (other == Report.getDefaultInstance()) return this;
        if (other.hasHeader()) {
          // The header goes through mergeHeader, so fields of the incoming header add to any
          // header already in the builder instead of discarding it.
          mergeHeader(other.getHeader());
        }
        if (other.hasTitle()) {
          bitField0_ |= 0x00000002;
          title_ = other.title_;

        }
        if (other.hasText()) {
          bitField0_ |= 0x00000004;
          text_ = other.text_;

        }
        if (other.hasLink()) {
          bitField0_ |= 0x00000008;
          link_ = other.link_;

        }
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      public ReportBuilder parseAndMerge(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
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
      private int bitField0_;

      // optional .Notice header = 1;
      private Notice header_ = Notice.getDefaultInstance();
      /**
       * Replaces any existing header outright. mergeHeader below combines the two instead.
       */
      public ReportBuilder setHeader(Notice value) {
        if (value == null) {
          throw new NullPointerException();
        }
        header_ = value;

        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Merges only when a header is already set and differs from the default instance. Otherwise
       * the incoming value is taken as is. No null check is made here.
       */
      public ReportBuilder mergeHeader(Notice value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            header_ != Notice.getDefaultInstance()) {
          // Builds the merged result as a new Notice. The stored header is left unchanged, and its
          // set fields survive unless the incoming header overrides them.
          header_ =
            Notice.newBuilder(header_).mergeFrom(value).buildPartial();
        } else {
          header_ = value;
        }

        bitField0_ |= 0x00000001;
        return this;
      }

      // optional string title = 2;
      private Object title_ = "";
      /**
       * Like setTitle, setText below rejects null and stores the String unencoded until
       * serialization.
       */
      public ReportBuilder setTitle(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        title_ = value;

        return this;
      }

      // optional string text = 3;
      private Object text_ = "";
      public ReportBuilder setText(String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        text_ = value;

        return this;
      }

      // optional string link = 4;
      private Object link_ = "";
    }

  }

  public interface ReportOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }

  /**
   * Enum constants carry their wire numbers; getNumber() is what writeTo and getSerializedSize
   * emit for Notice.type.
   */
  public enum Origin implements com.google.protobuf.Internal.EnumLite {
    UNDEFINED(0, 0),
    AVAST(1, 1),
    ADVERTISEMENT(2, 2),
    ;

    public static final int UNDEFINED_VALUE = 0;
    public static final int AVAST_VALUE = 1;
    public static final int ADVERTISEMENT_VALUE = 2;

    public final int getNumber() { return value; }

    /**
     * Maps wire numbers back to constants. Any number other than 0, 1 or 2 gives null, which
     * Notice's parser treats as "drop the field".
     */
    public static Origin valueOf(int value) {
      switch (value) {
        case 0: return UNDEFINED;
        case 1: return AVAST;
        case 2: return ADVERTISEMENT;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<Origin>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lets library code look constants up by number. Lookups delegate to valueOf, so unknown
     * numbers give null here too.
     */
    private static com.google.protobuf.Internal.EnumLiteMap<Origin>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<Origin>() { public Origin findValueByNumber(int number) { return Origin.valueOf(number); } };

    private final int value;

    /**
     * Only the wire number is kept. The index argument is accepted but never stored.
     */
    private Origin(int index, int value) {
      this.value = value;
    }

  }

}
