/*
 * Defines three protocol-buffer lite messages for problem reports. ExceptionHolder carries two
 * byte strings, BadNews combines a type, a ParamsProto.Params block, byte-string and numeric
 * fields, and repeated ExceptionHolder and log entries, and BadNewsletter is a list of BadNews.
 * Each message is filled through its Builder, whose buildPartial copies values and presence bits
 * into a new message instance. Messages are read back through a static PARSER, whose private
 * constructor loops over wire tags. Writing emits only fields whose presence bit is set, plus
 * every repeated element, after the total size has been computed and cached.
 */
package com.avast.android.badnews.proto;

import com.avast.shepherd.data.ParamsProto;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds no state of its own; it groups the three message classes and their OrBuilder interfaces,
 * which add nothing beyond MessageLiteOrBuilder.
 */
public final class BadNewsProto {

  public interface ExceptionHolderOrBuilder
      extends MessageLiteOrBuilder {
  }

  /**
   * Has two optional byte-string fields, exceptionMessage_ as field 1 and exceptionStackTrace_ as
   * field 2. The message itself has no setters, so values come only from a Builder or from the
   * parser.
   */
  public static final class ExceptionHolder extends
          GeneratedMessageLite implements
          ExceptionHolderOrBuilder {
    // Use ExceptionHolder.newBuilder() to construct.
    private ExceptionHolder(GeneratedMessageLite.Builder builder) {
      super(builder);

    }

    /**
     * Called only by the static initializer to create the default instance; its fields stay null
     * until initFields runs there.
     */
    private ExceptionHolder(boolean noInit) {

    }

    /**
     * Shared empty message; Builder.mergeFrom compares against it by identity to skip merging
     * quickly.
     */
    private static final ExceptionHolder defaultInstance;

    public static ExceptionHolder getDefaultInstance() {
      return defaultInstance;
    }

    public ExceptionHolder getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Bit 0x1 marks exceptionMessage_ as set and bit 0x2 marks exceptionStackTrace_. Getters
     * return ByteString.EMPTY when a field is unset, so the has methods are the only way to tell
     * unset from explicitly empty.
     */
    private int bitField0_;
    private ByteString exceptionMessage_;
    public boolean hasExceptionMessage() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public ByteString getExceptionMessage() {
      return exceptionMessage_;
    }

    private ByteString exceptionStackTrace_;
    public boolean hasExceptionStackTrace() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public ByteString getExceptionStackTrace() {
      return exceptionStackTrace_;
    }

    private void initFields() {
      // Defaults are assigned before parsing, so fields missing from the input read as empty
      // rather than null.
      exceptionMessage_ = ByteString.EMPTY;;
      exceptionStackTrace_ = ByteString.EMPTY;;
    }
    /**
     * -1 means not yet checked and 1 means initialized; with no required fields, the first call
     * stores 1 and every later call returns true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // The size is computed first so the cached value exists before output; fields are then
      // written in field-number order. A field that is set but empty still writes its tag and a
      // zero length.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, exceptionMessage_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, exceptionStackTrace_);
      }
    }

    /**
     * -1 marks the size as not yet computed. Example: with only a 5-byte message set,
     * computeBytesSize gives 1 tag byte, 1 length byte and 5 data bytes, 7 in total, and that
     * value is cached.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeBytesSize(1, exceptionMessage_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, exceptionStackTrace_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    public static Parser<ExceptionHolder> PARSER =
        new AbstractParser<ExceptionHolder>() {
      // Builds the message straight from the stream through the parsing constructor, with no
      // initialization check.
      public ExceptionHolder parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ExceptionHolder(input, extensionRegistry);
      }
    };

    @Override
    public Parser<ExceptionHolder> getParserForType() {
      return PARSER;
    }

    private ExceptionHolder(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // initFields must run before the loop so that any field absent from the stream keeps its
      // empty default.
      initFields();
      boolean done = false;
      try {
        while (!done) {
          // A tag is the field number shifted left by three, ORed with the wire type, and 0 means
          // end of input. Field 1 as length-delimited data (type 2) is 1<<3|2 = 10, and field 2 is
          // 2<<3|2 = 18.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Unrecognized tags are skipped by parseUnknownField; a false result, as for an
              // end-group tag, ends the loop.
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              // If a field appears more than once, each read overwrites the value, so the last
              // occurrence wins.
              bitField0_ |= 0x00000001;
              exceptionMessage_ = input.readBytes();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              exceptionStackTrace_ = input.readBytes();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message so Builder.mergeFrom can still merge the fields read
        // before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on both success and failure, so a partial message is finalized the same way as a
        // complete one.
        makeExtensionsImmutable();
      }
    }

    public static Builder newBuilder() {
      return Builder.create();
    }

    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder(ExceptionHolder prototype) {
      // Copies only the fields whose presence bit is set on the prototype.
      return newBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
      return newBuilder(this);
    }

    /**
     * Keeps its own bitField0_ and field copies. build and buildPartial each create a new message
     * from them, and the builder stays usable afterwards.
     */
    public static final class Builder
        extends GeneratedMessageLite.Builder<
          ExceptionHolder, Builder>
          implements ExceptionHolderOrBuilder {
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets both values and presence bits so later builds report both fields as unset.
       */
      public Builder clear() {
        super.clear();
        exceptionMessage_ = ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000001);
        exceptionStackTrace_ = ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        // Goes through buildPartial and mergeFrom, so the copy keeps exactly the fields marked as
        // set.
        return create().mergeFrom(buildPartial());
      }

      public ExceptionHolder getDefaultInstanceForType() {
        return ExceptionHolder.getDefaultInstance();
      }

      /**
       * The exception branch cannot be reached here, because isInitialized on this message always
       * returns true.
       */
      public ExceptionHolder build() {
        ExceptionHolder result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public ExceptionHolder buildPartial() {
        ExceptionHolder result =
            new ExceptionHolder(this);
        // Presence bits are copied one by one, but values are copied unconditionally, so an unset
        // field carries the builder's default ByteString.EMPTY.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.exceptionMessage_ = exceptionMessage_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.exceptionStackTrace_ = exceptionStackTrace_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(ExceptionHolder other) {
        // Identity check only; a different empty instance still goes through the checks below and
        // merges nothing.
        if (other == ExceptionHolder.getDefaultInstance()) return this;
        // Only fields set on the other message overwrite. For example, merging a message that has
        // only a stack trace keeps this builder's current exception message.
        if (other.hasExceptionMessage()) {
          setExceptionMessage(other.getExceptionMessage());
        }
        if (other.hasExceptionStackTrace()) {
          setExceptionStackTrace(other.getExceptionStackTrace());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Parses into a new message. On failure it takes the unfinished message from the
        // exception, and the finally block merges whatever was read before the exception is
        // rethrown.
        ExceptionHolder parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (ExceptionHolder) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private ByteString exceptionMessage_ = ByteString.EMPTY;
      /**
       * Null is rejected; an empty ByteString is accepted and still marks the field as set.
       */
      public Builder setExceptionMessage(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        exceptionMessage_ = value;

        return this;
      }

      private ByteString exceptionStackTrace_ = ByteString.EMPTY;
      public Builder setExceptionStackTrace(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        exceptionStackTrace_ = value;

        return this;
      }
    }

    static {
      // Uses the no-init constructor and then initFields, so the default has empty values and no
      // presence bits.
      defaultInstance = new ExceptionHolder(true);
      defaultInstance.initFields();
    }
  }

  public interface BadNewsOrBuilder
      extends MessageLiteOrBuilder {
  }

  /**
   * Presence bits on the message are 0x1 type, 0x2 shepherdParams, 0x4 explicitMessage, 0x8 count,
   * 0x10 zippedInMemoryLog and 0x20 logTimeMillisUTC. The two repeated fields have no bit; an
   * empty list means none.
   */
  public static final class BadNews extends
          GeneratedMessageLite implements
          BadNewsOrBuilder {
    // Use BadNews.newBuilder() to construct.
    private BadNews(GeneratedMessageLite.Builder builder) {
      super(builder);

    }

    private BadNews(boolean noInit) {

    }

    private static final BadNews defaultInstance;

    public static BadNews getDefaultInstance() {
      return defaultInstance;
    }

    public BadNews getDefaultInstanceForType() {
      return defaultInstance;
    }

    private int bitField0_;
    /**
     * The second constructor argument is the number written on the wire (1 to 4); only that number
     * is stored, and the first argument is not kept.
     */
    public static enum BadNewsType
        implements Internal.EnumLite {
      ERROR(0, 1),
      WARNING(1, 2),
      ASSERT(2, 3),
      UNCAUGHT_EXCEPTION(3, 4),
      ;

      public static final int ERROR_VALUE = 1;
      public static final int WARNING_VALUE = 2;
      public static final int ASSERT_VALUE = 3;
      public static final int UNCAUGHT_EXCEPTION_VALUE = 4;

      public final int getNumber() { return value; }

      /**
       * Returns null for any number outside 1 to 4, which is how the parser recognizes values it
       * cannot map.
       */
      public static BadNewsType valueOf(int value) {
        switch (value) {
          case 1: return ERROR;
          case 2: return WARNING;
          case 3: return ASSERT;
          case 4: return UNCAUGHT_EXCEPTION;
          default: return null;
        }
      }

      public static Internal.EnumLiteMap<BadNewsType>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Lookup from wire numbers to constants; it simply delegates to valueOf.
       */
      private static Internal.EnumLiteMap<BadNewsType>
          internalValueMap =
            new Internal.EnumLiteMap<BadNewsType>() {
              public BadNewsType findValueByNumber(int number) {
                return BadNewsType.valueOf(number);
              }
            };

      private final int value;

      private BadNewsType(int index, int value) {
        this.value = value;
      }
    }

    private BadNewsType type_;
    public boolean hasType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public BadNewsType getType() {
      return type_;
    }

    private ParamsProto.Params shepherdParams_;
    public boolean hasShepherdParams() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public ParamsProto.Params getShepherdParams() {
      return shepherdParams_;
    }

    private ByteString explicitMessage_;
    public boolean hasExplicitMessage() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public ByteString getExplicitMessage() {
      return explicitMessage_;
    }

    /**
     * No has method exists; the list is empty when no entries were set or parsed.
     */
    private List<ExceptionHolder> exceptionHolders_;

    private int count_;
    public boolean hasCount() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getCount() {
      return count_;
    }

    private ByteString zippedInMemoryLog_;
    public boolean hasZippedInMemoryLog() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public ByteString getZippedInMemoryLog() {
      return zippedInMemoryLog_;
    }

    private List<ByteString> zippedFileLogs_;
    public List<ByteString>
    getZippedFileLogsList() {
      return zippedFileLogs_;
    }

    private long logTimeMillisUTC_;
    public boolean hasLogTimeMillisUTC() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public long getLogTimeMillisUTC() {
      return logTimeMillisUTC_;
    }

    private void initFields() {
      // type_ defaults to ERROR even when unset, so getType cannot distinguish an unset type from
      // an explicit ERROR; hasType can.
      type_ = BadNewsType.ERROR;
      shepherdParams_ = ParamsProto.Params.getDefaultInstance();
      explicitMessage_ = ByteString.EMPTY;;
      exceptionHolders_ = Collections.emptyList();
      count_ = 0;
      zippedInMemoryLog_ = ByteString.EMPTY;;
      zippedFileLogs_ = Collections.emptyList();
      logTimeMillisUTC_ = 0L;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fields are emitted in number order, 1 through 8. Each repeated element gets its own tag,
      // and an empty list writes nothing.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, type_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, shepherdParams_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, explicitMessage_);
      }
      for (int i = 0; i < exceptionHolders_.size(); i++) {
        // Each holder is written length-delimited under field 4, in list order.
        output.writeMessage(4, exceptionHolders_.get(i));
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(5, count_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(6, zippedInMemoryLog_);
      }
      for (int i = 0; i < zippedFileLogs_.size(); i++) {
        output.writeBytes(7, zippedFileLogs_.get(i));
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt64(8, logTimeMillisUTC_);
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeEnumSize(1, type_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeMessageSize(2, shepherdParams_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, explicitMessage_);
      }
      for (int i = 0; i < exceptionHolders_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(4, exceptionHolders_.get(i));
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeInt32Size(5, count_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeBytesSize(6, zippedInMemoryLog_);
      }
      {
        // computeBytesSizeNoTag counts the length prefix plus the data for each entry. The tag is
        // added separately at one byte per element, because tag 58 (7<<3|2) fits in one varint
        // byte. Example: entries of 3 and 200 bytes give (1+3) + (2+200) = 206, plus 2 tag bytes,
        // 208.
        int dataSize = 0;
        for (int i = 0; i < zippedFileLogs_.size(); i++) {
          dataSize += CodedOutputStream
            .computeBytesSizeNoTag(zippedFileLogs_.get(i));
        }
        size += dataSize;
        size += 1 * getZippedFileLogsList().size();
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeInt64Size(8, logTimeMillisUTC_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    public static Parser<BadNews> PARSER =
        new AbstractParser<BadNews>() {
      // Parses without an initialization check, like the ExceptionHolder parser.
      public BadNews parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new BadNews(input, extensionRegistry);
      }
    };

    @Override
    public Parser<BadNews> getParserForType() {
      return PARSER;
    }

    private BadNews(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      // Records which repeated lists were replaced by a fresh ArrayList during this parse: 0x8 for
      // exceptionHolders_ and 0x40 for zippedFileLogs_. It is kept apart from the presence bits in
      // bitField0_.
      int mutable_bitField0_ = 0;
      boolean done = false;
      try {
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
              // A number with no matching constant gives null, so type_ keeps its default, the
              // presence bit stays clear and the number is discarded.
              int rawValue = input.readEnum();
              BadNewsType value = BadNewsType.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000001;
                type_ = value;
              }
              break;
            }
            case 18: {
              ParamsProto.Params.Builder subBuilder = null;
              // If field 2 appears twice, the earlier value is turned into a builder and the new
              // occurrence is merged into it, so the result combines both rather than keeping only
              // the last.
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = shepherdParams_.toBuilder();
              }
              shepherdParams_ = input.readMessage(ParamsProto.Params.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(shepherdParams_);
                shepherdParams_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              explicitMessage_ = input.readBytes();
              break;
            }
            case 34: {
              // The first occurrence swaps the shared empty list for a new ArrayList; later
              // occurrences append to it.
              if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                exceptionHolders_ = new ArrayList<ExceptionHolder>();
                mutable_bitField0_ |= 0x00000008;
              }
              exceptionHolders_.add(input.readMessage(ExceptionHolder.PARSER, extensionRegistry));
              break;
            }
            case 40: {
              bitField0_ |= 0x00000008;
              count_ = input.readInt32();
              break;
            }
            case 50: {
              bitField0_ |= 0x00000010;
              zippedInMemoryLog_ = input.readBytes();
              break;
            }
            case 58: {
              if (!((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                zippedFileLogs_ = new ArrayList<ByteString>();
                mutable_bitField0_ |= 0x00000040;
              }
              zippedFileLogs_.add(input.readBytes());
              break;
            }
            case 64: {
              bitField0_ |= 0x00000020;
              // Field 8 uses tag 8<<3|0 = 64, a varint holding the 64-bit value.
              logTimeMillisUTC_ = input.readInt64();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Lists created during parsing are wrapped as unmodifiable, including on failure, so
        // callers of getZippedFileLogsList cannot change the message. Lists never replaced keep
        // the empty default.
        if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
          exceptionHolders_ = Collections.unmodifiableList(exceptionHolders_);
        }
        if (((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
          zippedFileLogs_ = Collections.unmodifiableList(zippedFileLogs_);
        }
        makeExtensionsImmutable();
      }
    }

    public static Builder newBuilder() {
      return Builder.create();
    }

    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder(BadNews prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
      return newBuilder(this);
    }

    /**
     * Uses a different bit layout from the message: 0x1 type, 0x2 shepherdParams, 0x4
     * explicitMessage, 0x8 ownership of exceptionHolders_, 0x10 count, 0x20 zippedInMemoryLog,
     * 0x40 ownership of zippedFileLogs_ and 0x80 logTimeMillisUTC. buildPartial translates these
     * bits.
     */
    public static final class Builder
        extends GeneratedMessageLite.Builder<
          BadNews, Builder>
          implements BadNewsOrBuilder {
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Each field is reset and its builder-side bit cleared, including the two list ownership
       * bits 0x8 and 0x40.
       */
      public Builder clear() {
        super.clear();
        type_ = BadNewsType.ERROR;
        bitField0_ = (bitField0_ & ~0x00000001);
        shepherdParams_ = ParamsProto.Params.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        explicitMessage_ = ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000004);
        exceptionHolders_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000008);
        count_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        zippedInMemoryLog_ = ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000020);
        zippedFileLogs_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000040);
        logTimeMillisUTC_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000080);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public BadNews getDefaultInstanceForType() {
        return BadNews.getDefaultInstance();
      }

      public BadNews build() {
        BadNews result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public BadNews buildPartial() {
        BadNews result =
            new BadNews(this);
        // Translates builder bits to message bits. Example: a builder with count and
        // logTimeMillisUTC set holds 0x10|0x80 = 0x90, which becomes 0x08|0x20 = 0x28 on the
        // message.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.type_ = type_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.shepherdParams_ = shepherdParams_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.explicitMessage_ = explicitMessage_;
        // Checks the live ownership bit. An owned list is frozen and handed to the message, then
        // the bit is cleared so the next add copies the list instead of changing the one the built
        // message now shares.
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          exceptionHolders_ = Collections.unmodifiableList(exceptionHolders_);
          bitField0_ = (bitField0_ & ~0x00000008);
        }
        result.exceptionHolders_ = exceptionHolders_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000008;
        }
        result.count_ = count_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000010;
        }
        result.zippedInMemoryLog_ = zippedInMemoryLog_;
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
          zippedFileLogs_ = Collections.unmodifiableList(zippedFileLogs_);
          bitField0_ = (bitField0_ & ~0x00000040);
        }
        result.zippedFileLogs_ = zippedFileLogs_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000020;
        }
        result.logTimeMillisUTC_ = logTimeMillisUTC_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      public Builder mergeFrom(BadNews other) {
        // Scalar and byte fields overwrite only when set on the other message; shepherdParams is
        // merged rather than replaced.
        if (other == BadNews.getDefaultInstance()) return this;
        if (other.hasType()) {
          setType(other.getType());
        }
        if (other.hasShepherdParams()) {
          mergeShepherdParams(other.getShepherdParams());
        }
        if (other.hasExplicitMessage()) {
          setExplicitMessage(other.getExplicitMessage());
        }
        // If this builder's list is empty, it adopts the other message's list by reference and
        // marks it as not owned. Otherwise it copies into its own ArrayList and appends, so 1
        // existing holder plus 2 incoming gives 3, with the existing one first.
        if (!other.exceptionHolders_.isEmpty()) {
          if (exceptionHolders_.isEmpty()) {
            exceptionHolders_ = other.exceptionHolders_;
            bitField0_ = (bitField0_ & ~0x00000008);
          } else {
            ensureExceptionHoldersIsMutable();
            exceptionHolders_.addAll(other.exceptionHolders_);
          }
        }
        if (other.hasCount()) {
          setCount(other.getCount());
        }
        if (other.hasZippedInMemoryLog()) {
          setZippedInMemoryLog(other.getZippedInMemoryLog());
        }
        if (!other.zippedFileLogs_.isEmpty()) {
          if (zippedFileLogs_.isEmpty()) {
            zippedFileLogs_ = other.zippedFileLogs_;
            bitField0_ = (bitField0_ & ~0x00000040);
          } else {
            ensureZippedFileLogsIsMutable();
            zippedFileLogs_.addAll(other.zippedFileLogs_);
          }
        }
        if (other.hasLogTimeMillisUTC()) {
          setLogTimeMillisUTC(other.getLogTimeMillisUTC());
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Same recovery pattern as in ExceptionHolder: fields read before a parse error are
        // merged, and then the error is rethrown.
        BadNews parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (BadNews) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private BadNewsType type_ = BadNewsType.ERROR;
      public Builder setType(BadNewsType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        type_ = value;

        return this;
      }

      private ParamsProto.Params shepherdParams_ = ParamsProto.Params.getDefaultInstance();
      public Builder setShepherdParams(ParamsProto.Params value) {
        if (value == null) {
          throw new NullPointerException();
        }
        shepherdParams_ = value;

        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder mergeShepherdParams(ParamsProto.Params value) {
        // Merges field by field only when a non-default value is already set. Otherwise the
        // incoming value replaces it as is.
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            shepherdParams_ != ParamsProto.Params.getDefaultInstance()) {
          shepherdParams_ =
            ParamsProto.Params.newBuilder(shepherdParams_).mergeFrom(value).buildPartial();
        } else {
          shepherdParams_ = value;
        }

        bitField0_ |= 0x00000002;
        return this;
      }

      private ByteString explicitMessage_ = ByteString.EMPTY;
      public Builder setExplicitMessage(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        explicitMessage_ = value;

        return this;
      }

      private List<ExceptionHolder> exceptionHolders_ =
        Collections.emptyList();
      /**
       * Copy-on-write: while the ownership bit is clear, the list may be shared with a message or
       * be the immutable empty list, so it is copied into a new ArrayList before any change.
       */
      private void ensureExceptionHoldersIsMutable() {
        if (!((bitField0_ & 0x00000008) == 0x00000008)) {
          exceptionHolders_ = new ArrayList<ExceptionHolder>(exceptionHolders_);
          bitField0_ |= 0x00000008;
         }
      }

      public Builder addExceptionHolders(ExceptionHolder.Builder builderForValue) {
        ensureExceptionHoldersIsMutable();
        // The entry is built at the time of the call, so later changes to builderForValue do not
        // affect the stored holder.
        exceptionHolders_.add(builderForValue.build());

        return this;
      }

      private int count_ ;
      /**
       * Any int is accepted, including negatives and zero, and zero still marks the field as set.
       */
      public Builder setCount(int value) {
        bitField0_ |= 0x00000010;
        count_ = value;

        return this;
      }

      private ByteString zippedInMemoryLog_ = ByteString.EMPTY;
      public Builder setZippedInMemoryLog(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000020;
        zippedInMemoryLog_ = value;

        return this;
      }

      private List<ByteString> zippedFileLogs_ = Collections.emptyList();
      private void ensureZippedFileLogsIsMutable() {
        if (!((bitField0_ & 0x00000040) == 0x00000040)) {
          zippedFileLogs_ = new ArrayList<ByteString>(zippedFileLogs_);
          bitField0_ |= 0x00000040;
         }
      }

      /**
       * Null is rejected before the list is made mutable, so a failed call leaves the list
       * untouched.
       */
      public Builder addZippedFileLogs(ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureZippedFileLogsIsMutable();
        zippedFileLogs_.add(value);

        return this;
      }

      private long logTimeMillisUTC_ ;
      /**
       * Sets builder bit 0x80, which buildPartial maps to message bit 0x20.
       */
      public Builder setLogTimeMillisUTC(long value) {
        bitField0_ |= 0x00000080;
        logTimeMillisUTC_ = value;

        return this;
      }
    }

    static {
      // Default instance with ERROR type, empty values, empty lists and no presence bits.
      defaultInstance = new BadNews(true);
      defaultInstance.initFields();
    }
  }

  public interface BadNewsletterOrBuilder
      extends MessageLiteOrBuilder {
  }

  /**
   * Has a single repeated field, badNewsletter_ as field 1, holding BadNews messages; it carries
   * no presence bits.
   */
  public static final class BadNewsletter extends
          GeneratedMessageLite implements
          BadNewsletterOrBuilder {
    // Use BadNewsletter.newBuilder() to construct.
    private BadNewsletter(GeneratedMessageLite.Builder builder) {
      super(builder);

    }

    private BadNewsletter(boolean noInit) {

    }

    private static final BadNewsletter defaultInstance;

    public static BadNewsletter getDefaultInstance() {
      return defaultInstance;
    }

    public BadNewsletter getDefaultInstanceForType() {
      return defaultInstance;
    }

    private List<BadNews> badNewsletter_;
    public List<BadNews> getBadNewsletterList() {
      return badNewsletter_;
    }

    private void initFields() {
      badNewsletter_ = Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      for (int i = 0; i < badNewsletter_.size(); i++) {
        output.writeMessage(1, badNewsletter_.get(i));
      }
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Each entry adds its tag, its length prefix and its nested serialized size; an empty list
      // gives size 0.
      for (int i = 0; i < badNewsletter_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(1, badNewsletter_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }

    public static Parser<BadNewsletter> PARSER =
        new AbstractParser<BadNewsletter>() {
      public BadNewsletter parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new BadNewsletter(input, extensionRegistry);
      }
    };

    @Override
    public Parser<BadNewsletter> getParserForType() {
      return PARSER;
    }

    private BadNewsletter(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      // Bit 0x1 records that badNewsletter_ was replaced by an ArrayList during this parse.
      int mutable_bitField0_ = 0;
      boolean done = false;
      try {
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
            // Tag 10 is field 1 with wire type 2; each occurrence parses one nested BadNews and
            // appends it in stream order.
            case 10: {
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                badNewsletter_ = new ArrayList<BadNews>();
                mutable_bitField0_ |= 0x00000001;
              }
              badNewsletter_.add(input.readMessage(BadNews.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Freezes the list even when parsing failed, so the unfinished message cannot be changed
        // through its getter.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          badNewsletter_ = Collections.unmodifiableList(badNewsletter_);
        }
        makeExtensionsImmutable();
      }
    }

    public static Builder newBuilder() {
      return Builder.create();
    }

    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder(BadNewsletter prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
      return newBuilder(this);
    }

    public static final class Builder
        extends GeneratedMessageLite.Builder<
          BadNewsletter, Builder>
          implements BadNewsletterOrBuilder {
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
        badNewsletter_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public BadNewsletter getDefaultInstanceForType() {
        return BadNewsletter.getDefaultInstance();
      }

      public BadNewsletter build() {
        BadNewsletter result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public BadNewsletter buildPartial() {
        BadNewsletter result =
            new BadNewsletter(this);
        int from_bitField0_ = bitField0_;
        // An owned list is frozen and shared with the result, and ownership is cleared so a later
        // addBadNewsletter copies first.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          badNewsletter_ = Collections.unmodifiableList(badNewsletter_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.badNewsletter_ = badNewsletter_;
        return result;
      }

      public Builder mergeFrom(BadNewsletter other) {
        if (other == BadNewsletter.getDefaultInstance()) return this;
        // An empty builder list adopts the other message's list by reference; otherwise the
        // entries are copied and appended after the existing ones.
        if (!other.badNewsletter_.isEmpty()) {
          if (badNewsletter_.isEmpty()) {
            badNewsletter_ = other.badNewsletter_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureBadNewsletterIsMutable();
            badNewsletter_.addAll(other.badNewsletter_);
          }
        }
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        BadNewsletter parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (BadNewsletter) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private List<BadNews> badNewsletter_ =
        Collections.emptyList();
      /**
       * Copies the list before the first change whenever it may be shared with a built message or
       * be the immutable empty default.
       */
      private void ensureBadNewsletterIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          badNewsletter_ = new ArrayList<BadNews>(badNewsletter_);
          bitField0_ |= 0x00000001;
         }
      }

      /**
       * Null entries are rejected, so every element in the list is a real BadNews.
       */
      public Builder addBadNewsletter(BadNews value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureBadNewsletterIsMutable();
        badNewsletter_.add(value);

        return this;
      }
    }

    static {
      defaultInstance = new BadNewsletter(true);
      defaultInstance.initFields();
    }
  }

}
