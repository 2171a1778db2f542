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

  public interface BatteryOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }

  public interface StatusOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }

  /**
   * Message with an optional bytes field 1 and an optional float field 2. It has no builder, so
   * instances come only from parser or parseFrom.
   */
  public static final class Entry2 extends
      com.google.protobuf.GeneratedMessageLite
      implements MeasurementOrBuilder {
    private Entry2(boolean noInit) {}

    private static final Entry2 defaultInstance;

    // Reads fields until the end tag or a field that cannot be skipped.
    private Entry2(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
      boolean done = false;
      try {
        while (!done) {
          int tag = input.a();
          switch (tag) {
            // A tag of 0 cannot belong to a real field, because field numbers start at 1, so it
            // ends the loop.
            case 0:
              done = true;
              break;
            case 10: {
              bitField0 |= 0x00000001;
              data = input.h();
              break;
            }
            // Tag 21 is field 2 with wire type 5 (32-bit fixed), since (2 << 3) | 5 = 21, which
            // fits a float.
            case 21: {
              bitField0 |= 0x00000002;
              value = input.d();
              break;
            }
            default: {
              if (!a(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Both catch paths pass this partly filled message into the exception they throw. An
        // IOException is rewrapped, so callers only ever see the exception type caught first.
        throw e.a(this);
      } catch (IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).a(this);
      } finally {
        aB();
      }
    }

    /**
     * Bit 0x1 marks data as present and bit 0x2 marks value as present.
     */
    private int bitField0;
    // optional bytes data = 1;
    private com.google.protobuf.ByteString data;

    // optional float value = 2;
    private float value;

    /**
     * These are the values for absent fields. Presence is tracked only in bitField0, so a field
     * explicitly set to these values still counts as present.
     */
    private void initFields() {
      data = com.google.protobuf.ByteString.EMPTY;
      value = 0F;
    }
    /**
     * -1 means not yet computed and 1 means true. No field is checked here, so this always ends up
     * true.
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
                        throws java.io.IOException {
      // The returned size is discarded. The call only fills memoizedSerializedSize before writing.
      // Fields are written in ascending field number, matching the sum in I().
      I();
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        output.a(1, data);
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        output.a(2, value);
      }
    }

    /**
     * -1 means not yet computed. The cache is never reset, so it relies on fields not changing
     * once the message exists. Only buildPartial assigns fields after the constructor.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .b(1, data);
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .b(2, value);
      }
      // With no presence bits set the size is 0, and 0 is cached like any other result.
      memoizedSerializedSize = size;
      return size;
    }

    public static Parser<Entry2> parser =
        new com.google.protobuf.AbstractParser<Entry2>() {


      // Each call runs the parsing constructor, so every parse yields a new instance.
      public Entry2 parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new Entry2(input, extensionRegistry);
      }

    };

    @Override
    protected Object writeReplace()
            throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static Entry2 parseFrom(InputStream stream) throws IOException {
      return parser.b(stream);
    }

    static {
      // The boolean constructor assigns no fields, so initFields must run here. Otherwise data
      // would stay null. Its bitField0 stays 0, so no field reads as present.
      defaultInstance = new Entry2(true);
      defaultInstance.initFields();
    }
  }

  public interface MeasurementOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }

  /**
   * Message with an optional bytes field 1 and an optional LogLevel field 2. Instances are built
   * through LogRecordBuilder or parsed.
   */
  public static final class ConfigRule extends
      com.google.protobuf.GeneratedMessageLite
      implements LinkOrBuilder {
    // Use ConfigRule.newBuilder() to construct.
    private ConfigRule(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
    }
    private ConfigRule(boolean noInit) {}

    private static final ConfigRule defaultInstance;
    public static ConfigRule getDefaultInstance() {
      return defaultInstance;
    }

    // Reads fields until the end tag or a field that cannot be skipped; unknown levels are ignored.
    private ConfigRule(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
      boolean done = false;
      try {
        while (!done) {
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              bitField0 |= 0x00000001;
              data = input.h();
              break;
            }
            // Tag 16 is field 2 with wire type 0 (varint), since (2 << 3) | 0 = 16. When valueOf
            // returns null, hasLevel() stays false and level keeps its previous value, which is
            // VERBOSE unless an earlier known level was read.
            case 16: {
              LogLevel value = LogLevel.valueOf(input.i());
              if (value != null) {
                bitField0 |= 0x00000002;
                level = value;
              }
              break;
            }
            default: {
              if (!a(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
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

    /**
     * Bit 0x1 marks data as present and bit 0x2 marks level as present.
     */
    private int bitField0;
    // optional bytes data = 1;
    private com.google.protobuf.ByteString data;
    /**
     * <code>optional bytes data = 1;</code>
     */
    public boolean hasData() {
      return ((bitField0 & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional bytes data = 1;</code>
     */
    public com.google.protobuf.ByteString getData() {
      return data;
    }

    // optional .LogLevel level = 2;
    private LogLevel level;
    /**
     * <code>optional .LogLevel level = 2;</code>
     */
    public boolean hasLevel() {
      return ((bitField0 & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional .LogLevel level = 2;</code>
     */
    public LogLevel getLevel() {
      return level;
    }

    /**
     * level defaults to VERBOSE, and data to the same value the builder uses, so getters on an
     * unset field agree with a fresh builder.
     */
    private void initFields() {
      data = com.google.protobuf.ByteString.EMPTY;
      level = LogLevel.VERBOSE;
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
      // The size result is discarded. Fields are written in field-number order. level goes out as
      // its enum number, the same number I() measured.
      I();
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        output.a(1, data);
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        output.b(2, level.getNumber());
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
          .b(1, data);
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .e(2, level.getNumber());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static Parser<ConfigRule> parser =
        new com.google.protobuf.AbstractParser<ConfigRule>() {


      public ConfigRule parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new ConfigRule(input, extensionRegistry);
      }

    };

    @Override
    protected Object writeReplace()
            throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static ConfigRule parseFrom(InputStream stream) throws IOException {
      return parser.b(stream);
    }

    public static LogRecordBuilder newBuilder() {
      return LogRecordBuilder.create();
    }

    public static final class LogRecordBuilder extends
        com.google.protobuf.GeneratedMessageLite.Builder<ConfigRule, LogRecordBuilder>
      implements LinkOrBuilder {

      /**
       * Copies go through buildPartial and mergeFrom, so unset fields are not carried over.
       */
      @Override
      public LogRecordBuilder clone() {
        return create().mergeFrom(buildPartial());
      }





      // Construct using ConfigRule.newBuilder()
      private LogRecordBuilder() {
        super();
        initFields();
      }

      private static LogRecordBuilder create() {
        return new LogRecordBuilder();
      }

      private void initFields() {
      }

      /**
       * Each field returns to its default and drops its presence bit, so a cleared builder builds
       * a message with bitField0 = 0.
       */
      public LogRecordBuilder clear() {
        super.clear();
        data = com.google.protobuf.ByteString.EMPTY;
        bitField0 = (bitField0 & ~0x00000001);
        level = LogLevel.VERBOSE;
        bitField0 = (bitField0 & ~0x00000002);
        return this;
      }

      /**
       * The new builder receives only fields whose presence bit is set in the snapshot.
       */
      public LogRecordBuilder cloneBuilder() {
        return create().mergeFrom(buildPartial());
      }

      /**
       * ConfigRule.H() always returns true, so this never throws and returns the same result as
       * buildPartial().
       */
      public ConfigRule build() {
        ConfigRule result = buildPartial();
        if (!result.H()) {
          throw a((com.google.protobuf.MessageLite) result);
        }
        return result;
      }

      /**
       * Values are copied even when unset, but the result's presence bits come only from the
       * builder's bits. For example, builder bits 0x2 give result bitField0 = 0x2, and data is
       * still copied as its default.
       */
      public ConfigRule buildPartial() {
        ConfigRule result = new ConfigRule(this);
        int from_bitField0 = bitField0;
        int to_bitField0 = 0;
        if (((from_bitField0 & 0x00000001) == 0x00000001)) {
          to_bitField0 |= 0x00000001;
        }
        result.data = data;
        if (((from_bitField0 & 0x00000002) == 0x00000002)) {
          to_bitField0 |= 0x00000002;
        }
        result.level = level;
        result.bitField0 = to_bitField0;
        return result;
      }

      /**
       * The identity check skips the shared default instance. Only fields present in other
       * overwrite this builder. They go through the setters, so their presence bits get set too.
       */
      public LogRecordBuilder mergeFrom(ConfigRule other) {
        if (other == ConfigRule.getDefaultInstance()) return this;
        if (other.hasData()) {
          setData(other.getData());
        }
        if (other.hasLevel()) {
          setLevel(other.getLevel());
        }
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      public LogRecordBuilder mergeFrom(
              com.google.protobuf.CodedInputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws java.io.IOException {
        // On a parse error the partly read message is taken from the exception. The finally block
        // merges it before the error propagates, so fields read before the failure stay in this
        // builder.
        ConfigRule parsedMessage = null;
        try {
          parsedMessage = parser.b(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (ConfigRule) e.a();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0;

      // optional bytes data = 1;
      private com.google.protobuf.ByteString data = com.google.protobuf.ByteString.EMPTY;
      /**
       * <code>optional bytes data = 1;</code>
       */
      public LogRecordBuilder setData(com.google.protobuf.ByteString value) {
        // null is rejected. Any non-null value sets the presence bit, even one equal to the
        // default.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0 |= 0x00000001;
        data = value;

        return this;
      }

      // optional .LogLevel level = 2;
      private LogLevel level = LogLevel.VERBOSE;
      /**
       * <code>optional .LogLevel level = 2;</code>
       */
      public LogRecordBuilder setLevel(LogLevel value) {
        // null is rejected. Setting VERBOSE explicitly still marks level as present.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0 |= 0x00000002;
        level = value;

        return this;
      }

    }
    static {
      // The boolean constructor assigns nothing. Without initFields, data and level would be null
      // in the shared default instance.
      defaultInstance = new ConfigRule(true);
      defaultInstance.initFields();
    }
  }

  public interface LinkOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }

  /**
   * Message with one optional bytes field 1. Builders copy only present fields.
   */
  public static final class Payload extends
      com.google.protobuf.GeneratedMessageLite
      implements FilterOrBuilder {
    // Use Payload.newBuilder() to construct.
    private Payload(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
    }
    private Payload(boolean noInit) {}

    private static final Payload defaultInstance;
    public static Payload getDefaultInstance() {
      return defaultInstance;
    }

    // Reads fields until the end tag or a field that cannot be skipped.
    private Payload(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
      boolean done = false;
      try {
        while (!done) {
          int tag = input.a();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              bitField0 |= 0x00000001;
              data = input.h();
              break;
            }
            default: {
              if (!a(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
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
    // optional bytes data = 1;
    private com.google.protobuf.ByteString data;
    /**
     * <code>optional bytes data = 1;</code>
     */
    public boolean hasData() {
      return ((bitField0 & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional bytes data = 1;</code>
     */
    public com.google.protobuf.ByteString getData() {
      return data;
    }

    private void initFields() {
      data = com.google.protobuf.ByteString.EMPTY;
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
      I();
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        output.a(1, data);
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
          .b(1, data);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static Parser<Payload> parser =
        new com.google.protobuf.AbstractParser<Payload>() {


      public Payload parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new Payload(input, extensionRegistry);
      }

    };

    @Override
    protected Object writeReplace()
            throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static Payload parseFrom(InputStream stream) throws IOException {
      return parser.b(stream);
    }

    public static PayloadBuilder newBuilder() {
      return PayloadBuilder.create();
    }

    /**
     * The new builder holds only the prototype's present fields. The shared default instance
     * yields an empty builder.
     */
    public static PayloadBuilder newBuilder(Payload prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    public PayloadBuilder toBuilder() {
      return newBuilder(this);
    }

    public static final class PayloadBuilder extends
        com.google.protobuf.GeneratedMessageLite.Builder<Payload, PayloadBuilder>
      implements FilterOrBuilder {

      @Override
      public PayloadBuilder clone() {
        return create().mergeFrom(buildPartial());
      }





      // Construct using Payload.newBuilder()
      private PayloadBuilder() {
        super();
        initFields();
      }

      private static PayloadBuilder create() {
        return new PayloadBuilder();
      }

      private void initFields() {
      }

      /**
       * data returns to its default and bit 0x1 is cleared.
       */
      public PayloadBuilder clear() {
        super.clear();
        data = com.google.protobuf.ByteString.EMPTY;
        bitField0 = (bitField0 & ~0x00000001);
        return this;
      }

      public PayloadBuilder cloneBuilder() {
        return create().mergeFrom(buildPartial());
      }

      public Payload build() {
        Payload result = buildPartial();
        if (!result.H()) {
          throw a((com.google.protobuf.MessageLite) result);
        }
        return result;
      }

      /**
       * data is always copied, and bit 0x1 is carried over only if setData was called since the
       * last clear().
       */
      public Payload buildPartial() {
        Payload result = new Payload(this);
        int from_bitField0 = bitField0;
        int to_bitField0 = 0;
        if (((from_bitField0 & 0x00000001) == 0x00000001)) {
          to_bitField0 |= 0x00000001;
        }
        result.data = data;
        result.bitField0 = to_bitField0;
        return result;
      }

      /**
       * Only a present data field is copied. Absent data leaves this builder's value and bit
       * untouched.
       */
      public PayloadBuilder mergeFrom(Payload other) {
        if (other == Payload.getDefaultInstance()) return this;
        if (other.hasData()) {
          setData(other.getData());
        }
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      public PayloadBuilder mergeFrom(
              com.google.protobuf.CodedInputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws java.io.IOException {
        // On a parse error the partly read message is taken from the exception. The finally block
        // still merges it before rethrowing.
        Payload parsedMessage = null;
        try {
          parsedMessage = parser.b(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (Payload) e.a();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0;

      // optional bytes data = 1;
      private com.google.protobuf.ByteString data = com.google.protobuf.ByteString.EMPTY;
      /**
       * <code>optional bytes data = 1;</code>
       */
      public PayloadBuilder setData(com.google.protobuf.ByteString value) {
        // null is rejected. The presence bit is set even for a value equal to the default.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0 |= 0x00000001;
        data = value;

        return this;
      }

    }
    static {
      // Without initFields, data would stay null in the shared default instance.
      defaultInstance = new Payload(true);
      defaultInstance.initFields();
    }
  }

  public interface FilterOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }

  /**
   * Message with no fields. Parsing skips everything, and its serialized size is always 0.
   */
  public static final class Empty2 extends
      com.google.protobuf.GeneratedMessageLite
      implements EmptyOrBuilder {
    // Use Empty2.newBuilder() to construct.
    private Empty2(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
    }
    private Empty2(boolean noInit) {}

    private static final Empty2 defaultInstance;
    public static Empty2 getDefaultInstance() {
      return defaultInstance;
    }

    // Skips all fields until the end tag or a field that cannot be skipped.
    private Empty2(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
      boolean done = false;
      try {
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

    private void initFields() {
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
      I();
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Empty2 has no fields, so the size is always 0.
      size = 0;
      memoizedSerializedSize = size;
      return size;
    }

    public static Parser<Empty2> parser =
        new com.google.protobuf.AbstractParser<Empty2>() {


      public Empty2 parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new Empty2(input, extensionRegistry);
      }

    };

    @Override
    protected Object writeReplace()
            throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static Empty2 parseFrom(InputStream stream) throws IOException {
      return parser.b(stream);
    }

    public static EmptyBuilder newBuilder() {
      return EmptyBuilder.create();
    }

    public static EmptyBuilder newBuilder(Empty2 prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    public EmptyBuilder toBuilder() {
      return newBuilder(this);
    }

    public static final class EmptyBuilder extends
        com.google.protobuf.GeneratedMessageLite.Builder<Empty2, EmptyBuilder>
      implements EmptyOrBuilder {

      @Override
      public EmptyBuilder clone() {
        return create().mergeFrom(buildPartial());
      }





      // Construct using Empty2.newBuilder()
      private EmptyBuilder() {
        super();
        initFields();
      }

      private static EmptyBuilder create() {
        return new EmptyBuilder();
      }

      private void initFields() {
      }

      public EmptyBuilder clear() {
        super.clear();
        return this;
      }

      public EmptyBuilder cloneBuilder() {
        return create().mergeFrom(buildPartial());
      }

      public Empty2 buildPartial() {
        Empty2 result = new Empty2(this);
        return result;
      }

      /**
       * Empty2 has no fields, so both branches return this builder unchanged.
       */
      public EmptyBuilder mergeFrom(Empty2 other) {
        if (other == Empty2.getDefaultInstance()) return this;
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      public EmptyBuilder mergeFrom(
              com.google.protobuf.CodedInputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws java.io.IOException {
        Empty2 parsedMessage = null;
        try {
          parsedMessage = parser.b(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (Empty2) e.a();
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
      // There are no fields to set up. The call keeps the same pattern as the other messages.
      defaultInstance = new Empty2(true);
      defaultInstance.initFields();
    }
  }

  public interface EmptyOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }

}
