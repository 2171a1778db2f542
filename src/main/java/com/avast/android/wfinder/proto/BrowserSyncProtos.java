/*
 * Reads and writes a set of protobuf lite messages in the library's binary wire format: a token, a
 * browser description, a change item, a record, a page, and a request and response that nest some
 * of these. Each message gets its fields in one of two ways. Parsing runs a private constructor
 * that reads tag after tag from a CodedInputStream, and builders (every message type here except
 * SyncRequest and Record has one) copy their values in through buildPartial. Both paths set one
 * presence bit per field in bitField0_, and those bits drive hasX, getSerializedSize and writeTo.
 * Nested Token and BrowserInfo fields are merged field by field when they repeat, so parsing and
 * merging recurse into those types.
 */
package com.avast.android.wfinder.proto;

import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Holds no state of its own; every message, builder and enum is a static nested type, so each is
 * named from outside as BrowserSyncProtos plus the nested name.
 */
public final class BrowserSyncProtos {

  /**
   * Adds nothing to the library interface, so code typed against it cannot reach any of the field
   * accessors.
   */
  public interface BrowserInfoOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }

  /**
   * After construction its fields are written only by initFields, the parsing constructor or the
   * builder's buildPartial on a fresh instance; nothing changes them later, which is what lets the
   * size and initialization results be cached.
   */
  public static final class BrowserInfo extends
      com.google.protobuf.GeneratedMessageLite
      implements BrowserInfoOrBuilder {
    public BrowserInfo getDefaultInstanceForType() { return getDefaultInstance(); }
    public BrowserInfoBuilder newBuilderForType() { return newBuilder(); }
    /**
     * Shared by parseFrom and by the builder's stream mergeFrom. parsePartialFrom only runs the
     * parsing constructor; the AbstractParser parseFrom wrappers add the initialization check,
     * which this message passes because it has no required fields.
     */
    public static Parser<BrowserInfo> PARSER = new com.google.protobuf.AbstractParser<BrowserInfo>() {

      public BrowserInfo parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new BrowserInfo(input, extensionRegistry);
      }
    };
    /**
     * Made with the no-op constructor, so its fields are null until the static block below runs
     * initFields; static initializers run in source order, so that block has to stay after this
     * declaration.
     */
    private static final BrowserInfo defaultInstance = new BrowserInfo(true);
    /**
     * Cache for isInitialized: -1 means not yet computed and 1 means true. There are no required
     * fields, so 0 is never stored.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cache for getSerializedSize, -1 until the first call and never reset afterwards, so the
     * fields must not change once a size has been computed.
     */
    private int memoizedSerializedSize = -1;
    /**
     * One presence bit per field in field-number order, from 0x1 for field 1 (name) to 0x200 for
     * field 10 (buildNumber). A set bit makes hasX return true and makes writeTo emit the field
     * even when its value equals the default.
     */
    private int bitField0_;
    private com.google.protobuf.ByteString name_;
    private com.google.protobuf.ByteString version_;
    private com.google.protobuf.ByteString userAgent_;
    private com.google.protobuf.ByteString locale_;
    private com.avast.android.wfinder.proto.BrowserSyncProtos.BrowserInfo.BrowserType type_;
    private int sessionId_;
    private com.google.protobuf.ByteString fingerprint_;
    private com.google.protobuf.ByteString deviceModel_;
    private com.google.protobuf.ByteString osVersion_;
    private com.google.protobuf.ByteString buildNumber_;

    static {
      defaultInstance.initFields();
    }

    /**
     * Used only by buildPartial, which then assigns every field and bitField0_ directly on the new
     * instance; initFields is not called on this path.
     */
    private BrowserInfo(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
    }
    /**
     * Leaves every field unset; only the default instance is made this way, and its static block
     * fills the fields afterwards.
     */
    private BrowserInfo(boolean noInit) {}

    /**
     * Returns one shared object; builders compare against it with == to skip merge work, so it
     * must stay a single instance.
     */
    public static BrowserInfo getDefaultInstance() {
      return defaultInstance;
    }

    /**
     * Loops until readTag reports end of input or parseUnknownField asks to stop. A tag is the
     * field number shifted left by three, ORed with the wire type: 10 is field 1 length-delimited
     * and 40 is field 5 varint. When a field appears twice the later value replaces the earlier
     * one.
     */
    private BrowserInfo(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Defaults are filled first, so a field missing from the input reads as its default instead
      // of null.
      initFields();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 once the input is exhausted, and case 0 turns that into a normal end
          // of the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Java takes default only when no case label matches, so listing it first changes
            // nothing, and every branch breaks, so there is no fall-through. Any tag not listed
            // goes to newUninitializedMessageException(...), and a false result stops the loop.
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Field 1, wire type 2: a length prefix followed by that many bytes, stored as an
            // immutable ByteString.
            case 10: {
              bitField0_ |= 0x00000001;
              name_ = input.readBytes();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              version_ = input.readBytes();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              userAgent_ = input.readBytes();
              break;
            }
            case 34: {
              bitField0_ |= 0x00000008;
              locale_ = input.readBytes();
              break;
            }
            // Field 5 arrives as a varint number mapped through valueOf. A number outside 0 to 6
            // maps to null and is dropped: type_ stays CHROME and hasType stays false. Example:
            // wire value 9 leaves the message exactly as if field 5 were absent.
            case 40: {
              int rawValue = input.readEnum();
              com.avast.android.wfinder.proto.BrowserSyncProtos.BrowserInfo.BrowserType value = com.avast.android.wfinder.proto.BrowserSyncProtos.BrowserInfo.BrowserType.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000010;
                type_ = value;
              }
              break;
            }
            // Tag 48 is field 6, a varint read with zigzag decoding so that small negative values
            // stay short: encoded 5 decodes to -3 and encoded 4 decodes to 2.
            case 48: {
              bitField0_ |= 0x00000020;
              sessionId_ = input.readSInt32();
              break;
            }
            case 58: {
              bitField0_ |= 0x00000040;
              fingerprint_ = input.readBytes();
              break;
            }
            case 66: {
              bitField0_ |= 0x00000080;
              deviceModel_ = input.readBytes();
              break;
            }
            case 74: {
              bitField0_ |= 0x00000100;
              osVersion_ = input.readBytes();
              break;
            }
            case 82: {
              bitField0_ |= 0x00000200;
              buildNumber_ = input.readBytes();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Both exception paths hand this partly filled message to newUninitializedMessageException(...) on the exception before
        // throwing. Wrapping the IOException with its message keeps the declared exception type
        // the only one thrown.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on both throwing paths, so the unfinished message attached to the
        // exception has also been through this library step.
        makeExtensionsImmutable();
      }
    }

    /**
     * Each hasX tests its own bit, while getX returns the stored value whether or not the bit is
     * set; a caller that must tell "unset" from "set to empty" has to ask hasX first.
     */
    public boolean hasName() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.google.protobuf.ByteString getName() {
      return name_;
    }

    public boolean hasVersion() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.google.protobuf.ByteString getVersion() {
      return version_;
    }

    public boolean hasUserAgent() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public com.google.protobuf.ByteString getUserAgent() {
      return userAgent_;
    }

    public boolean hasLocale() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public com.google.protobuf.ByteString getLocale() {
      return locale_;
    }

    public boolean hasType() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * Reads CHROME (number 0) both when field 5 was absent and when it carried an unknown number;
     * hasType is what separates those cases from an explicit CHROME.
     */
    public com.avast.android.wfinder.proto.BrowserSyncProtos.BrowserInfo.BrowserType getType() {
      return type_;
    }

    public boolean hasSessionId() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * Reads 0 when field 6 is absent; hasSessionId is the only way to tell that from an explicit
     * 0.
     */
    public int getSessionId() {
      return sessionId_;
    }

    public boolean hasFingerprint() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public com.google.protobuf.ByteString getFingerprint() {
      return fingerprint_;
    }

    public boolean hasDeviceModel() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public com.google.protobuf.ByteString getDeviceModel() {
      return deviceModel_;
    }

    public boolean hasOsVersion() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public com.google.protobuf.ByteString getOsVersion() {
      return osVersion_;
    }

    public boolean hasBuildNumber() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    public com.google.protobuf.ByteString getBuildNumber() {
      return buildNumber_;
    }

    /**
     * These defaults match the builder's field initializers and its clear(); all three must agree,
     * or an unset field would read differently on a parsed message than on a built one.
     */
    private void initFields() {
      name_ = com.google.protobuf.ByteString.EMPTY;
      version_ = com.google.protobuf.ByteString.EMPTY;
      userAgent_ = com.google.protobuf.ByteString.EMPTY;
      locale_ = com.google.protobuf.ByteString.EMPTY;
      type_ = com.avast.android.wfinder.proto.BrowserSyncProtos.BrowserInfo.BrowserType.CHROME;
      sessionId_ = 0;
      fingerprint_ = com.google.protobuf.ByteString.EMPTY;
      deviceModel_ = com.google.protobuf.ByteString.EMPTY;
      osVersion_ = com.google.protobuf.ByteString.EMPTY;
      buildNumber_ = com.google.protobuf.ByteString.EMPTY;
    }

    /**
     * BrowserInfo has no required fields, so the answer is true on every call; the memo only skips
     * the work on later calls.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Emits only fields whose bit is set, in ascending field number, each as a tag followed by its
     * payload. The bytes written must total getSerializedSize, because an enclosing message writes
     * that number as this message's length prefix before calling writeTo.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      // getSerializedSize() is called first so memoizedSerializedSize is filled before any field is written; its
      // return value is not used here.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, name_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, version_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, userAgent_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, locale_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        // The enum is written as its getNumber value, not its ordinal; in BrowserType the two
        // happen to match for every constant.
        output.writeEnum(5, type_.getNumber());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        // Zigzag varint: -1 costs one byte after the tag, where a plain int32 varint would spend
        // ten.
        output.writeSInt32(6, sessionId_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBytes(7, fingerprint_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeBytes(8, deviceModel_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeBytes(9, osVersion_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeBytes(10, buildNumber_);
      }
    }

    /**
     * Adds tag, length and payload bytes for each present field and memoizes the total. Example:
     * name set to 2 bytes and sessionId set to -3 give 1+1+2 = 4 plus 1+1 = 2, so 6. A message
     * with no bits set sizes to 0, which is cached like any other value.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, name_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, version_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, userAgent_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, locale_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(5, type_.getNumber());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeSInt32Size(6, sessionId_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(7, fingerprint_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(8, deviceModel_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(9, osVersion_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(10, buildNumber_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Java serialization goes through the library's writeReplace unchanged.
     */
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Parses the whole stream as one message, since only tag 0 (end of input) ends the read loop
     * normally; malformed bytes surface as InvalidProtocolBufferException.
     */
    public static com.avast.android.wfinder.proto.BrowserSyncProtos.BrowserInfo parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }

    /**
     * newBuilder(prototype) and toBuilder copy only the fields whose bit is set, through
     * mergeFrom; absent fields keep the builder's defaults.
     */
    public static BrowserInfoBuilder newBuilder() { return BrowserInfoBuilder.create(); }
    public static BrowserInfoBuilder newBuilder(com.avast.android.wfinder.proto.BrowserSyncProtos.BrowserInfo prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public BrowserInfoBuilder toBuilder() { return newBuilder(this); }

    /**
     * Mutable counterpart with its own bits and values. buildPartial snapshots them into a new
     * BrowserInfo, so the builder can keep changing without affecting any message already built
     * from it.
     */
    public static final class BrowserInfoBuilder extends
        com.google.protobuf.GeneratedMessageLite.Builder<com.avast.android.wfinder.proto.BrowserSyncProtos.BrowserInfo, BrowserInfoBuilder>
        implements BrowserInfoOrBuilder {
        public com.avast.android.wfinder.proto.BrowserSyncProtos.BrowserInfo getDefaultInstanceForType() { return com.avast.android.wfinder.proto.BrowserSyncProtos.BrowserInfo.getDefaultInstance(); }
        /**
         * Equivalent to buildPartial here: BrowserInfo's isInitialized returns true, so the throw
         * is never reached.
         */
        public com.avast.android.wfinder.proto.BrowserSyncProtos.BrowserInfo build() {
            com.avast.android.wfinder.proto.BrowserSyncProtos.BrowserInfo result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }
      /**
       * Same bit layout as the message's bitField0_, from 0x1 for name to 0x200 for buildNumber.
       */
      private int bitField0_;
      private int sessionId_;
      private com.google.protobuf.ByteString name_ = com.google.protobuf.ByteString.EMPTY;
      private com.google.protobuf.ByteString version_ = com.google.protobuf.ByteString.EMPTY;
      private com.google.protobuf.ByteString userAgent_ = com.google.protobuf.ByteString.EMPTY;
      private com.google.protobuf.ByteString locale_ = com.google.protobuf.ByteString.EMPTY;
      private com.avast.android.wfinder.proto.BrowserSyncProtos.BrowserInfo.BrowserType type_ = com.avast.android.wfinder.proto.BrowserSyncProtos.BrowserInfo.BrowserType.CHROME;
      private com.google.protobuf.ByteString fingerprint_ = com.google.protobuf.ByteString.EMPTY;
      private com.google.protobuf.ByteString deviceModel_ = com.google.protobuf.ByteString.EMPTY;
      private com.google.protobuf.ByteString osVersion_ = com.google.protobuf.ByteString.EMPTY;
      private com.google.protobuf.ByteString buildNumber_ = com.google.protobuf.ByteString.EMPTY;

      /**
       * Snapshots through buildPartial and merges into a fresh builder, so only fields marked
       * present are carried across; the source builder is left as it was.
       */
      @Override
      public BrowserInfoBuilder clone() {
        return create().mergeFrom(buildPartial());
      }

      /**
       * Runs the empty hook below; construction otherwise relies on the field initializers for
       * defaults.
       */
      private BrowserInfoBuilder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static BrowserInfoBuilder create() {
        return new BrowserInfoBuilder();
      }

      /**
       * super.clear() reaches the parent version, not this override, which itself is
       * clear(). Writing clear() here instead would recurse without end. Each field is then reset to
       * the value initFields uses and its has-bit cleared.
       */
      public BrowserInfoBuilder clear() {
        super.clear();
        name_ = com.google.protobuf.ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000001);
        version_ = com.google.protobuf.ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000002);
        userAgent_ = com.google.protobuf.ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000004);
        locale_ = com.google.protobuf.ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000008);
        type_ = com.avast.android.wfinder.proto.BrowserSyncProtos.BrowserInfo.BrowserType.CHROME;
        bitField0_ = (bitField0_ & ~0x00000010);
        sessionId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        fingerprint_ = com.google.protobuf.ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000040);
        deviceModel_ = com.google.protobuf.ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000080);
        osVersion_ = com.google.protobuf.ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000100);
        buildNumber_ = com.google.protobuf.ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000200);
        return this;
      }

      /**
       * Copies every value but only the bits that are set, so an unset field still carries the
       * builder's default with hasX false. Example: after only setName, bit 0x1 goes over, and
       * version_ goes over as EMPTY with hasVersion false.
       */
      public com.avast.android.wfinder.proto.BrowserSyncProtos.BrowserInfo buildPartial() {
        // The builder-taking constructor skips initFields; every field of result is assigned below
        // before it is returned.
        com.avast.android.wfinder.proto.BrowserSyncProtos.BrowserInfo result = new com.avast.android.wfinder.proto.BrowserSyncProtos.BrowserInfo(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.name_ = name_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.version_ = version_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.userAgent_ = userAgent_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.locale_ = locale_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.type_ = type_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.sessionId_ = sessionId_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.fingerprint_ = fingerprint_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.deviceModel_ = deviceModel_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.osVersion_ = osVersion_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.buildNumber_ = buildNumber_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Each field that other marks present overwrites this builder's field, and fields absent in
       * other are left alone. The identity test on the default instance only saves work, since
       * that instance has no bits set anyway.
       */
      public BrowserInfoBuilder mergeFrom(com.avast.android.wfinder.proto.BrowserSyncProtos.BrowserInfo other) {
        if (other == com.avast.android.wfinder.proto.BrowserSyncProtos.BrowserInfo.getDefaultInstance()) return this;
        if (other.hasName()) {
          setName(other.getName());
        }
        if (other.hasVersion()) {
          setVersion(other.getVersion());
        }
        if (other.hasUserAgent()) {
          setUserAgent(other.getUserAgent());
        }
        if (other.hasLocale()) {
          setLocale(other.getLocale());
        }
        if (other.hasType()) {
          setType(other.getType());
        }
        if (other.hasSessionId()) {
          setSessionId(other.getSessionId());
        }
        if (other.hasFingerprint()) {
          setFingerprint(other.getFingerprint());
        }
        if (other.hasDeviceModel()) {
          setDeviceModel(other.getDeviceModel());
        }
        if (other.hasOsVersion()) {
          setOsVersion(other.getOsVersion());
        }
        if (other.hasBuildNumber()) {
          setBuildNumber(other.getBuildNumber());
        }
        return this;
      }

      /**
       * True for any state, as no BrowserInfo field is required.
       */
      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses one complete message and then merges it. On a parse error the partly read message
       * carried by the exception is merged in the finally block before the exception propagates,
       * so fields read before the error still land in this builder.
       */
      public BrowserInfoBuilder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        com.avast.android.wfinder.proto.BrowserSyncProtos.BrowserInfo parsedMessage = null;
        try {
          // parsePartialFrom skips the initialization check; build() on this builder applies it
          // later.
          parsedMessage = com.avast.android.wfinder.proto.BrowserSyncProtos.BrowserInfo.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.avast.android.wfinder.proto.BrowserSyncProtos.BrowserInfo) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Null throws NullPointerException before any state changes, so a failed call leaves both
       * the value and its bit untouched; the other reference setters below follow the same order.
       */
      public BrowserInfoBuilder setName(com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        name_ = value;
        
        return this;
      }

      public BrowserInfoBuilder setVersion(com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        version_ = value;
        
        return this;
      }

      public BrowserInfoBuilder setUserAgent(com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        userAgent_ = value;
        
        return this;
      }

      public BrowserInfoBuilder setLocale(com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        locale_ = value;
        
        return this;
      }

      /**
       * Takes only a constant, so the stored type always has a number 0 to 6 and writeTo never
       * writes an out-of-range enum.
       */
      public BrowserInfoBuilder setType(com.avast.android.wfinder.proto.BrowserSyncProtos.BrowserInfo.BrowserType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000010;
        type_ = value;
        
        return this;
      }

      /**
       * A primitive needs no null check; setting 0 still marks the field present, so writeTo emits
       * field 6 for it.
       */
      public BrowserInfoBuilder setSessionId(int value) {
        bitField0_ |= 0x00000020;
        sessionId_ = value;
        
        return this;
      }

      public BrowserInfoBuilder setFingerprint(com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000040;
        fingerprint_ = value;
        
        return this;
      }

      public BrowserInfoBuilder setDeviceModel(com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000080;
        deviceModel_ = value;
        
        return this;
      }

      public BrowserInfoBuilder setOsVersion(com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000100;
        osVersion_ = value;
        
        return this;
      }

      public BrowserInfoBuilder setBuildNumber(com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000200;
        buildNumber_ = value;
        
        return this;
      }
    }

    /**
     * Maps each browser constant to the number sent on the wire; getNumber goes out and
     * valueOf(int) maps back.
     */
    public enum BrowserType implements com.google.protobuf.Internal.EnumLite {
      CHROME(0, 0),
      FIREFOX(1, 1),
      IE(2, 2),
      OPERA(3, 3),
      SAFAR(4, 4),
      PRODUCTS(5, 5),
      VIDEO(6, 6),
      ;

      /**
       * Number constants usable as switch labels; each must equal the second constructor argument
       * of its constant.
       */
      public static final int CHROME_VALUE = 0;
      public static final int FIREFOX_VALUE = 1;
      public static final int IE_VALUE = 2;
      public static final int OPERA_VALUE = 3;
      public static final int SAFAR_VALUE = 4;
      public static final int PRODUCTS_VALUE = 5;
      public static final int VIDEO_VALUE = 6;

      public final int getNumber() { return value; }

      /**
       * Returns null for any number outside 0 to 6, which is how the parsing constructor knows to
       * drop the value. This int overload sits beside the valueOf(String) the compiler adds to
       * every enum.
       */
      public static BrowserType valueOf(int value) {
        switch (value) {
          case 0: return CHROME;
          case 1: return FIREFOX;
          case 2: return IE;
          case 3: return OPERA;
          case 4: return SAFAR;
          case 5: return PRODUCTS;
          case 6: return VIDEO;
          default: return null;
        }
      }

      /**
       * Exposes the number lookup to library code that resolves enum numbers generically; it
       * answers exactly as valueOf(int).
       */
      public static com.google.protobuf.Internal.EnumLiteMap<BrowserType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static com.google.protobuf.Internal.EnumLiteMap<BrowserType>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<BrowserType>() {
              public BrowserType findValueByNumber(int number) {
                return BrowserType.valueOf(number);
              }
            };

      /**
       * The wire number; the ordinal plays no part in encoding.
       */
      private final int value;

      /**
       * Only the second argument is stored; the first is accepted and ignored.
       */
      private BrowserType(int index, int value) {
        this.value = value;
      }
    }
  }

  public interface SyncRequestOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }

  /**
   * Read-only message with no builder: newBuilderForType and toBuilder throw
   * UnsupportedOperationException, and the only constructors are the default-instance one and the
   * parsing one, so a filled instance comes only from parsing.
   */
  public static final class SyncRequest extends
      com.google.protobuf.GeneratedMessageLite
      implements SyncRequestOrBuilder {
    /**
     * Returns the private field directly, as this class has no public getDefaultInstance.
     */
    public SyncRequest getDefaultInstanceForType() { return defaultInstance; }
    public com.google.protobuf.MessageLite.Builder newBuilderForType() { throw new UnsupportedOperationException("SyncRequest has no builder"); }
    public com.google.protobuf.MessageLite.Builder toBuilder() { throw new UnsupportedOperationException("SyncRequest has no builder"); }
    public static Parser<SyncRequest> PARSER = new com.google.protobuf.AbstractParser<SyncRequest>() {

      public SyncRequest parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new SyncRequest(input, extensionRegistry);
      }
    };
    private static final SyncRequest defaultInstance = new SyncRequest(true);
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    /**
     * Fields 1, 2 and 3 map to bits 0x1 (token_), 0x2 (change_) and 0x4 (payload_).
     */
    private com.avast.android.wfinder.proto.BrowserSyncProtos.Token token_;
    private int bitField0_;
    private com.avast.android.wfinder.proto.BrowserSyncProtos.ChangeItem change_;
    private com.google.protobuf.ByteString payload_;

    static {
      defaultInstance.initFields();
    }

    private SyncRequest(boolean noInit) {}

    private SyncRequest(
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
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // A repeated field 1 is merged into the earlier value instead of replacing it: the old
            // token goes into a builder, the new one is parsed, and its present fields are laid
            // over the old. Example: a token with value A followed by a token without field 1
            // leaves value A.
            case 10: {
              com.avast.android.wfinder.proto.BrowserSyncProtos.Token.TokenBuilder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = token_.toBuilder();
              }
              // readMessage reads a length prefix and parses exactly that many bytes with Token's
              // parser.
              token_ = input.readMessage(com.avast.android.wfinder.proto.BrowserSyncProtos.Token.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(token_);
                token_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            case 18: {
              com.avast.android.wfinder.proto.BrowserSyncProtos.ChangeItem.ChangeItemBuilder subBuilder = null;
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = change_.toBuilder();
              }
              change_ = input.readMessage(com.avast.android.wfinder.proto.BrowserSyncProtos.ChangeItem.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(change_);
                change_ = subBuilder.buildPartial();
              }
              // The bit is set after the read, so it stays clear if the nested read throws.
              bitField0_ |= 0x00000002;
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              payload_ = input.readBytes();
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

    /**
     * getChange returns ChangeItem's default instance, not null, when field 2 was absent from the
     * input.
     */
    public boolean hasChange() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.avast.android.wfinder.proto.BrowserSyncProtos.ChangeItem getChange() {
      return change_;
    }

    /**
     * No hasPayload method exists, so callers cannot tell an absent payload from an empty one;
     * both read as EMPTY.
     */
    public com.google.protobuf.ByteString getPayload() {
      return payload_;
    }

    /**
     * Nested fields start as the other types' default instances; calling getDefaultInstance here
     * triggers those classes' static setup if it has not run yet.
     */
    private void initFields() {
      token_ = com.avast.android.wfinder.proto.BrowserSyncProtos.Token.getDefaultInstance();
      change_ = com.avast.android.wfinder.proto.BrowserSyncProtos.ChangeItem.getDefaultInstance();
      payload_ = com.google.protobuf.ByteString.EMPTY;
    }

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
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, token_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, change_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, payload_);
      }
    }

    /**
     * Example: a token whose value is 3 bytes sizes to 1+1+3 = 5, so field 1 adds 1 tag + 1 length
     * + 5 = 7; a 4-byte payload adds 1+1+4 = 6; total 13.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, token_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, change_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, payload_);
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
     * Byte-array entry point; malformed data throws InvalidProtocolBufferException, and no
     * uninitialized-message error can follow because isInitialized is true.
     */
    public static SyncRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static SyncRequest parseFrom(InputStream input) throws IOException {
      return PARSER.parseFrom(input);
    }
  }

  public interface SyncResponseOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }

  /**
   * Response carrying a nested token and browser description plus status, error code, timestamp,
   * signature and count. Field number 3 is not handled, so tag 26 in the input takes the
   * unknown-field path.
   */
  public static final class SyncResponse extends
      com.google.protobuf.GeneratedMessageLite
      implements SyncResponseOrBuilder {
    public SyncResponse getDefaultInstanceForType() { return getDefaultInstance(); }
    public SyncResponseBuilder newBuilderForType() { return newBuilder(); }
    /**
     * On the default instance mergeFrom returns at once, leaving an empty builder; otherwise only
     * present fields are copied.
     */
    public SyncResponseBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    public static Parser<SyncResponse> PARSER = new com.google.protobuf.AbstractParser<SyncResponse>() {

      public SyncResponse parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new SyncResponse(input, extensionRegistry);
      }
    };
    private static final SyncResponse defaultInstance = new SyncResponse(true);
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private com.avast.android.wfinder.proto.BrowserSyncProtos.Token token_;
    /**
     * Bits follow declaration order, not field numbers: status is field 4 but bit 0x4, and count
     * is field 8 but bit 0x40.
     */
    private int bitField0_;
    private com.avast.android.wfinder.proto.BrowserSyncProtos.BrowserInfo browser_;
    private int status_;
    private int errorCode_;
    private long timestamp_;
    private com.google.protobuf.ByteString signature_;
    private int count_;

    static {
      defaultInstance.initFields();
    }

    private SyncResponse(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
    }
    private SyncResponse(boolean noInit) {}

    public static SyncResponse getDefaultInstance() {
      return defaultInstance;
    }

    private SyncResponse(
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
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Same merge-on-repeat rule as in SyncRequest: a second token's present fields are
            // laid over the first.
            case 10: {
              com.avast.android.wfinder.proto.BrowserSyncProtos.Token.TokenBuilder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = token_.toBuilder();
              }
              token_ = input.readMessage(com.avast.android.wfinder.proto.BrowserSyncProtos.Token.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(token_);
                token_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            // A repeated field 2 merges BrowserInfo field by field. Example: first with name and
            // version 1, second with only version 2, gives that name with version 2.
            case 18: {
              com.avast.android.wfinder.proto.BrowserSyncProtos.BrowserInfo.BrowserInfoBuilder subBuilder = null;
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = browser_.toBuilder();
              }
              browser_ = input.readMessage(com.avast.android.wfinder.proto.BrowserSyncProtos.BrowserInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(browser_);
                browser_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            // Tag 32 is field 4 as a varint. int32 values are sign-extended, so a negative status
            // costs ten bytes on the wire.
            case 32: {
              bitField0_ |= 0x00000004;
              status_ = input.readInt32();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000008;
              errorCode_ = input.readInt32();
              break;
            }
            // Field 6 as an int64 varint; 1000, for example, takes two bytes after the tag.
            case 48: {
              bitField0_ |= 0x00000010;
              timestamp_ = input.readInt64();
              break;
            }
            case 58: {
              bitField0_ |= 0x00000020;
              signature_ = input.readBytes();
              break;
            }
            case 64: {
              bitField0_ |= 0x00000040;
              count_ = input.readInt32();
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

    public boolean hasToken() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Returns Token's default instance when field 1 was absent from parsed input; hasToken
     * separates that from a sent empty token.
     */
    public com.avast.android.wfinder.proto.BrowserSyncProtos.Token getToken() {
      return token_;
    }

    public boolean hasBrowser() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.avast.android.wfinder.proto.BrowserSyncProtos.BrowserInfo getBrowser() {
      return browser_;
    }

    public boolean hasStatus() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getStatus() {
      return status_;
    }

    public boolean hasErrorCode() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public int getErrorCode() {
      return errorCode_;
    }

    public boolean hasTimestamp() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public long getTimestamp() {
      return timestamp_;
    }

    public boolean hasSignature() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public com.google.protobuf.ByteString getSignature() {
      return signature_;
    }

    public boolean hasCount() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public int getCount() {
      return count_;
    }

    /**
     * Nested defaults come from the other classes, which forces their static initialization when
     * this class sets up its own default instance.
     */
    private void initFields() {
      token_ = com.avast.android.wfinder.proto.BrowserSyncProtos.Token.getDefaultInstance();
      browser_ = com.avast.android.wfinder.proto.BrowserSyncProtos.BrowserInfo.getDefaultInstance();
      status_ = 0;
      errorCode_ = 0;
      timestamp_ = 0L;
      signature_ = com.google.protobuf.ByteString.EMPTY;
      count_ = 0;
    }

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
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, token_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, browser_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(4, status_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(5, errorCode_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeInt64(6, timestamp_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBytes(7, signature_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeInt32(8, count_);
      }
    }

    /**
     * Example: a token of 5 bytes adds 1+1+5 = 7 for field 1; status -1 adds 1 tag + 10 = 11;
     * total 18. Nested sizes come from each child's own memoized getSerializedSize.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, token_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, browser_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, status_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(5, errorCode_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(6, timestamp_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(7, signature_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(8, count_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    public static com.avast.android.wfinder.proto.BrowserSyncProtos.SyncResponse parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }

    /**
     * Starts an empty builder; every field begins at its default with no bits set.
     */
    public static SyncResponseBuilder newBuilder() { return SyncResponseBuilder.create(); }

    /**
     * Builder whose nested fields start as default instances. For token and browser it offers
     * replace (setX) and merge (mergeX), and mergeFrom(other) uses the merge form for both.
     */
    public static final class SyncResponseBuilder extends
        com.google.protobuf.GeneratedMessageLite.Builder<com.avast.android.wfinder.proto.BrowserSyncProtos.SyncResponse, SyncResponseBuilder>
        implements SyncResponseOrBuilder {
      public com.avast.android.wfinder.proto.BrowserSyncProtos.SyncResponse getDefaultInstanceForType() { return com.avast.android.wfinder.proto.BrowserSyncProtos.SyncResponse.getDefaultInstance(); }
      /**
       * Bits 0x1 to 0x40 in the same order as the message: token, browser, status, errorCode,
       * timestamp, signature, count.
       */
      private int bitField0_;
      private int status_;
      private int errorCode_;
      private long timestamp_;
      private int count_;
      private com.avast.android.wfinder.proto.BrowserSyncProtos.Token token_ = com.avast.android.wfinder.proto.BrowserSyncProtos.Token.getDefaultInstance();
      private com.avast.android.wfinder.proto.BrowserSyncProtos.BrowserInfo browser_ = com.avast.android.wfinder.proto.BrowserSyncProtos.BrowserInfo.getDefaultInstance();
      private com.google.protobuf.ByteString signature_ = com.google.protobuf.ByteString.EMPTY;

      /**
       * Only fields marked present reach the clone, through buildPartial and mergeFrom.
       */
      @Override
      public SyncResponseBuilder clone() {
        return create().mergeFrom(buildPartial());
      }

      private SyncResponseBuilder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static SyncResponseBuilder create() {
        return new SyncResponseBuilder();
      }

      /**
       * Each field goes back to its initFields value with its has-bit cleared; super.clear() avoids
       * recursing through this override.
       */
      public SyncResponseBuilder clear() {
        super.clear();
        token_ = com.avast.android.wfinder.proto.BrowserSyncProtos.Token.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        browser_ = com.avast.android.wfinder.proto.BrowserSyncProtos.BrowserInfo.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        status_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        errorCode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        timestamp_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000010);
        signature_ = com.google.protobuf.ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000020);
        count_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }

      /**
       * isInitialized() on SyncResponse always returns true, so this check never throws and build() returns
       * the same result as buildPartial().
       */
      public com.avast.android.wfinder.proto.BrowserSyncProtos.SyncResponse build() {
        com.avast.android.wfinder.proto.BrowserSyncProtos.SyncResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException((com.google.protobuf.MessageLite) result);
        }
        return result;
      }

      /**
       * Nested messages are shared by reference with the result. Message classes here expose no
       * setters, so later builder calls only swap the builder's own reference and leave the result
       * intact.
       */
      public com.avast.android.wfinder.proto.BrowserSyncProtos.SyncResponse buildPartial() {
        com.avast.android.wfinder.proto.BrowserSyncProtos.SyncResponse result = new com.avast.android.wfinder.proto.BrowserSyncProtos.SyncResponse(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.token_ = token_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.browser_ = browser_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.status_ = status_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.errorCode_ = errorCode_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.timestamp_ = timestamp_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.signature_ = signature_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.count_ = count_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Status, error code, timestamp, signature and count overwrite; token and browser go through
       * mergeToken and mergeBrowser, which combine with what this builder already holds.
       */
      public SyncResponseBuilder mergeFrom(com.avast.android.wfinder.proto.BrowserSyncProtos.SyncResponse other) {
        if (other == com.avast.android.wfinder.proto.BrowserSyncProtos.SyncResponse.getDefaultInstance()) return this;
        if (other.hasToken()) {
          mergeToken(other.getToken());
        }
        if (other.hasBrowser()) {
          mergeBrowser(other.getBrowser());
        }
        if (other.hasStatus()) {
          setStatus(other.getStatus());
        }
        if (other.hasErrorCode()) {
          setErrorCode(other.getErrorCode());
        }
        if (other.hasTimestamp()) {
          setTimestamp(other.getTimestamp());
        }
        if (other.hasSignature()) {
          setSignature(other.getSignature());
        }
        if (other.hasCount()) {
          setCount(other.getCount());
        }
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Same partial-merge-on-error rule as the other builders: whatever was read before a parse
       * error is merged, then the exception propagates.
       */
      public SyncResponseBuilder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        com.avast.android.wfinder.proto.BrowserSyncProtos.SyncResponse parsedMessage = null;
        try {
          parsedMessage = com.avast.android.wfinder.proto.BrowserSyncProtos.SyncResponse.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.avast.android.wfinder.proto.BrowserSyncProtos.SyncResponse) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Returns the default Token until setToken or mergeToken stores another.
       */
      public com.avast.android.wfinder.proto.BrowserSyncProtos.Token getToken() {
        return token_;
      }
      /**
       * build() cannot fail the isInitialized() check for Token, which always returns true. The value is
       * assigned before the has-bit is set.
       */
      public SyncResponseBuilder setToken(com.avast.android.wfinder.proto.BrowserSyncProtos.Token.TokenBuilder builderForValue) {
        token_ = builderForValue.build();
        
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Combines only when a token is already present and is not the shared default instance;
       * otherwise value is stored as is. Example: held value A and incoming token with no value
       * keeps A; incoming value B gives B.
       */
      public SyncResponseBuilder mergeToken(com.avast.android.wfinder.proto.BrowserSyncProtos.Token value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            token_ != com.avast.android.wfinder.proto.BrowserSyncProtos.Token.getDefaultInstance()) {
          token_ =
            com.avast.android.wfinder.proto.BrowserSyncProtos.Token.newBuilderFrom(token_).mergeFrom(value).buildPartial();
        } else {
          token_ = value;
        }
        
        bitField0_ |= 0x00000001;
        return this;
      }

      /**
       * Replaces browser_ outright, unlike mergeBrowser. A null throws before either the value or
       * the bit changes.
       */
      public SyncResponseBuilder setBrowser(com.avast.android.wfinder.proto.BrowserSyncProtos.BrowserInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        browser_ = value;
        
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Combines with a held non-default value through a BrowserInfo builder, so only incoming
       * present fields override. Example: held name N and version 1, incoming version 2 only,
       * gives name N with version 2.
       */
      public SyncResponseBuilder mergeBrowser(com.avast.android.wfinder.proto.BrowserSyncProtos.BrowserInfo value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            browser_ != com.avast.android.wfinder.proto.BrowserSyncProtos.BrowserInfo.getDefaultInstance()) {
          browser_ =
            com.avast.android.wfinder.proto.BrowserSyncProtos.BrowserInfo.newBuilder(browser_).mergeFrom(value).buildPartial();
        } else {
          browser_ = value;
        }
        
        bitField0_ |= 0x00000002;
        return this;
      }

      /**
       * Any int is accepted; a negative status is valid but costs eleven bytes including the tag.
       */
      public SyncResponseBuilder setStatus(int value) {
        bitField0_ |= 0x00000004;
        status_ = value;
        
        return this;
      }

      /**
       * Like setStatus, negatives are accepted and written as ten-byte int32 varints.
       */
      public SyncResponseBuilder setErrorCode(int value) {
        bitField0_ |= 0x00000008;
        errorCode_ = value;
        
        return this;
      }

      /**
       * No range check; the value goes out as an int64 varint, ten bytes for any negative number.
       */
      public SyncResponseBuilder setTimestamp(long value) {
        bitField0_ |= 0x00000010;
        timestamp_ = value;
        
        return this;
      }

      public SyncResponseBuilder setSignature(com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000020;
        signature_ = value;
        
        return this;
      }

      /**
       * Any int is accepted; no relation to other fields is checked.
       */
      public SyncResponseBuilder setCount(int value) {
        bitField0_ |= 0x00000040;
        count_ = value;
        
        return this;
      }
    }
  }

  public interface ChangeItemOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }

  /**
   * One keyed change: action, key, value, timestamp and version, all optional, with bits 0x1 to
   * 0x10 in field-number order.
   */
  public static final class ChangeItem extends
      com.google.protobuf.GeneratedMessageLite
      implements ChangeItemOrBuilder {
    public ChangeItem getDefaultInstanceForType() { return getDefaultInstance(); }
    public ChangeItemBuilder newBuilderForType() { return newBuilder(); }
    public static Parser<ChangeItem> PARSER = new com.google.protobuf.AbstractParser<ChangeItem>() {

      public ChangeItem parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new ChangeItem(input, extensionRegistry);
      }
    };
    private static final ChangeItem defaultInstance = new ChangeItem(true);
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private int bitField0_;
    private com.avast.android.wfinder.proto.BrowserSyncProtos.ChangeItem.ChangeAction action_;
    private com.google.protobuf.ByteString key_;
    private com.google.protobuf.ByteString value_;
    private long timestamp_;
    private long version_;

    static {
      defaultInstance.initFields();
    }

    private ChangeItem(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
    }
    private ChangeItem(boolean noInit) {}

    public static ChangeItem getDefaultInstance() {
      return defaultInstance;
    }

    private ChangeItem(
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
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Field 1 enum: numbers other than 0, 1 or 2 map to null and are dropped, leaving
            // action_ REMOVE and hasAction false.
            case 8: {
              int rawValue = input.readEnum();
              com.avast.android.wfinder.proto.BrowserSyncProtos.ChangeItem.ChangeAction value = com.avast.android.wfinder.proto.BrowserSyncProtos.ChangeItem.ChangeAction.valueOf(rawValue);
              if (value != null) {
                bitField0_ |= 0x00000001;
                action_ = value;
              }
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              key_ = input.readBytes();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              value_ = input.readBytes();
              break;
            }
            // Fields 4 and 5 are int64 varints; a later duplicate replaces the earlier value.
            case 32: {
              bitField0_ |= 0x00000008;
              timestamp_ = input.readInt64();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              version_ = input.readInt64();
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

    public boolean hasAction() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Reads REMOVE both when field 1 was absent and when it was explicitly REMOVE; hasAction tells
     * them apart.
     */
    public com.avast.android.wfinder.proto.BrowserSyncProtos.ChangeItem.ChangeAction getAction() {
      return action_;
    }

    public boolean hasKey() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.google.protobuf.ByteString getKey() {
      return key_;
    }

    public boolean hasValue() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public com.google.protobuf.ByteString getValue() {
      return value_;
    }

    public boolean hasTimestamp() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public long getTimestamp() {
      return timestamp_;
    }

    public boolean hasVersion() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public long getVersion() {
      return version_;
    }

    /**
     * REMOVE, number 0, is the default action, matching the builder's initializer and clear().
     */
    private void initFields() {
      action_ = com.avast.android.wfinder.proto.BrowserSyncProtos.ChangeItem.ChangeAction.REMOVE;
      key_ = com.google.protobuf.ByteString.EMPTY;
      value_ = com.google.protobuf.ByteString.EMPTY;
      timestamp_ = 0L;
      version_ = 0L;
    }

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
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, action_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, key_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, value_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt64(4, timestamp_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeInt64(5, version_);
      }
    }

    /**
     * Example: action SEND (2) adds 1+1 = 2; a 4-byte key adds 1+1+4 = 6; timestamp 1000 adds 1+2
     * = 3; total 11.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, action_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, key_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, value_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(4, timestamp_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(5, version_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    public static com.avast.android.wfinder.proto.BrowserSyncProtos.ChangeItem parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }

    /**
     * newBuilder(prototype) and toBuilder copy present fields only; the default instance yields an
     * empty builder.
     */
    public static ChangeItemBuilder newBuilder() { return ChangeItemBuilder.create(); }
    public static ChangeItemBuilder newBuilder(com.avast.android.wfinder.proto.BrowserSyncProtos.ChangeItem prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public ChangeItemBuilder toBuilder() { return newBuilder(this); }

    /**
     * Mutable counterpart of ChangeItem; values and bits are snapshotted by buildPartial, so built
     * messages do not follow later builder changes.
     */
    public static final class ChangeItemBuilder extends
        com.google.protobuf.GeneratedMessageLite.Builder<com.avast.android.wfinder.proto.BrowserSyncProtos.ChangeItem, ChangeItemBuilder>
        implements ChangeItemOrBuilder {
        public com.avast.android.wfinder.proto.BrowserSyncProtos.ChangeItem getDefaultInstanceForType() { return com.avast.android.wfinder.proto.BrowserSyncProtos.ChangeItem.getDefaultInstance(); }
        /**
         * ChangeItem's isInitialized returns true, so this returns buildPartial's result without
         * throwing.
         */
        public com.avast.android.wfinder.proto.BrowserSyncProtos.ChangeItem build() {
            com.avast.android.wfinder.proto.BrowserSyncProtos.ChangeItem result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }
      /**
       * Same bit layout as the message: 0x1 action, 0x2 key, 0x4 value, 0x8 timestamp, 0x10
       * version.
       */
      private int bitField0_;
      private long timestamp_;
      private long version_;
      private com.avast.android.wfinder.proto.BrowserSyncProtos.ChangeItem.ChangeAction action_ = com.avast.android.wfinder.proto.BrowserSyncProtos.ChangeItem.ChangeAction.REMOVE;
      private com.google.protobuf.ByteString key_ = com.google.protobuf.ByteString.EMPTY;
      private com.google.protobuf.ByteString value_ = com.google.protobuf.ByteString.EMPTY;

      @Override
      public ChangeItemBuilder clone() {
        return create().mergeFrom(buildPartial());
      }

      private ChangeItemBuilder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static ChangeItemBuilder create() {
        return new ChangeItemBuilder();
      }

      /**
       * Resets to the initFields values and clears every has-bit; super.clear() must stay a super
       * call.
       */
      public ChangeItemBuilder clear() {
        super.clear();
        action_ = com.avast.android.wfinder.proto.BrowserSyncProtos.ChangeItem.ChangeAction.REMOVE;
        bitField0_ = (bitField0_ & ~0x00000001);
        key_ = com.google.protobuf.ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000002);
        value_ = com.google.protobuf.ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000004);
        timestamp_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000008);
        version_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      /**
       * Values are all copied; bits only where set, so unset fields carry defaults with hasX
       * false.
       */
      public com.avast.android.wfinder.proto.BrowserSyncProtos.ChangeItem buildPartial() {
        com.avast.android.wfinder.proto.BrowserSyncProtos.ChangeItem result = new com.avast.android.wfinder.proto.BrowserSyncProtos.ChangeItem(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.action_ = action_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.key_ = key_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.value_ = value_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.timestamp_ = timestamp_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.version_ = version_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Present fields in other overwrite; absent ones leave this builder's values as they are.
       */
      public ChangeItemBuilder mergeFrom(com.avast.android.wfinder.proto.BrowserSyncProtos.ChangeItem other) {
        if (other == com.avast.android.wfinder.proto.BrowserSyncProtos.ChangeItem.getDefaultInstance()) return this;
        if (other.hasAction()) {
          setAction(other.getAction());
        }
        if (other.hasKey()) {
          setKey(other.getKey());
        }
        if (other.hasValue()) {
          setValue(other.getValue());
        }
        if (other.hasTimestamp()) {
          setTimestamp(other.getTimestamp());
        }
        if (other.hasVersion()) {
          setVersion(other.getVersion());
        }
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Partly parsed input is merged before the exception propagates, so a failed read can still
       * change this builder.
       */
      public ChangeItemBuilder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        com.avast.android.wfinder.proto.BrowserSyncProtos.ChangeItem parsedMessage = null;
        try {
          parsedMessage = com.avast.android.wfinder.proto.BrowserSyncProtos.ChangeItem.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.avast.android.wfinder.proto.BrowserSyncProtos.ChangeItem) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Null throws before any change; a valid constant also sets bit 0x1, so even REMOVE is
       * written out.
       */
      public ChangeItemBuilder setAction(com.avast.android.wfinder.proto.BrowserSyncProtos.ChangeItem.ChangeAction value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        action_ = value;
        
        return this;
      }

      public ChangeItemBuilder setKey(com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        key_ = value;
        
        return this;
      }

      public ChangeItemBuilder setValue(com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        value_ = value;
        
        return this;
      }

      /**
       * No check between timestamp and version; each is stored and sent as given.
       */
      public ChangeItemBuilder setTimestamp(long value) {
        bitField0_ |= 0x00000008;
        timestamp_ = value;
        
        return this;
      }

      public ChangeItemBuilder setVersion(long value) {
        bitField0_ |= 0x00000010;
        version_ = value;
        
        return this;
      }
    }

    /**
     * Action numbers 0 to 2 carried in ChangeItem field 1; getNumber is sent and valueOf(int) maps
     * back.
     */
    public enum ChangeAction implements com.google.protobuf.Internal.EnumLite {
      REMOVE(0, 0),
      LATER(1, 1),
      SEND(2, 2),
      ;

      public static final int REMOVE_VALUE = 0;
      public static final int LATER_VALUE = 1;
      public static final int SEND_VALUE = 2;

      public final int getNumber() { return value; }

      /**
       * Returns null for numbers other than 0, 1 and 2, which the parser uses to drop unknown
       * actions.
       */
      public static ChangeAction valueOf(int value) {
        switch (value) {
          case 0: return REMOVE;
          case 1: return LATER;
          case 2: return SEND;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<ChangeAction>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static com.google.protobuf.Internal.EnumLiteMap<ChangeAction>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<ChangeAction>() {
              public ChangeAction findValueByNumber(int number) {
                return ChangeAction.valueOf(number);
              }
            };

      private final int value;

      /**
       * Only the second argument is kept as the wire number; the first is ignored.
       */
      private ChangeAction(int index, int value) {
        this.value = value;
      }
    }
  }

  public interface RecordOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }

  /**
   * Read-only message like SyncRequest: no builder, and both builder methods throw. Fields are
   * token 1 (0x1), key 2 (0x2), value 3 (0x4), timestamp 4 (0x8); there are no hasX methods, so an
   * absent field and its default look the same to callers.
   */
  public static final class Record extends
      com.google.protobuf.GeneratedMessageLite
      implements RecordOrBuilder {
    /**
     * Returns the private field directly; there is no public getDefaultInstance on this class.
     */
    public Record getDefaultInstanceForType() { return defaultInstance; }
    public com.google.protobuf.MessageLite.Builder newBuilderForType() { throw new UnsupportedOperationException("Record has no builder"); }
    public com.google.protobuf.MessageLite.Builder toBuilder() { throw new UnsupportedOperationException("Record has no builder"); }
    public static Parser<Record> PARSER = new com.google.protobuf.AbstractParser<Record>() {

      public Record parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new Record(input, extensionRegistry);
      }
    };
    private static final Record defaultInstance = new Record(true);
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private com.avast.android.wfinder.proto.BrowserSyncProtos.Token token_;
    private int bitField0_;
    private com.google.protobuf.ByteString key_;
    private com.google.protobuf.ByteString value_;
    private long timestamp_;

    static {
      defaultInstance.initFields();
    }

    private Record(boolean noInit) {}

    private Record(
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
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // A repeated token merges field by field into the earlier one, as in the other
            // messages.
            case 10: {
              com.avast.android.wfinder.proto.BrowserSyncProtos.Token.TokenBuilder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = token_.toBuilder();
              }
              token_ = input.readMessage(com.avast.android.wfinder.proto.BrowserSyncProtos.Token.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(token_);
                token_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              key_ = input.readBytes();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              value_ = input.readBytes();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              timestamp_ = input.readInt64();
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

    public com.google.protobuf.ByteString getKey() {
      return key_;
    }

    public com.google.protobuf.ByteString getValue() {
      return value_;
    }

    public long getTimestamp() {
      return timestamp_;
    }

    /**
     * Defaults for a parsed Record: Token's default instance, EMPTY key and value, timestamp 0.
     */
    private void initFields() {
      token_ = com.avast.android.wfinder.proto.BrowserSyncProtos.Token.getDefaultInstance();
      key_ = com.google.protobuf.ByteString.EMPTY;
      value_ = com.google.protobuf.ByteString.EMPTY;
      timestamp_ = 0L;
    }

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
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, token_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, key_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, value_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt64(4, timestamp_);
      }
    }

    /**
     * Example: a 3-byte key adds 1+1+3 = 5 and timestamp 1000 adds 1+2 = 3; total 8.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, token_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, key_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, value_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(4, timestamp_);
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
     * Reads the whole stream as one Record.
     */
    public static com.avast.android.wfinder.proto.BrowserSyncProtos.Record parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
  }

  public interface PageOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }

  /**
   * Page message: nested token and browser description plus a bytes url, under bits 0x1, 0x2 and
   * 0x4.
   */
  public static final class Page extends
      com.google.protobuf.GeneratedMessageLite
      implements PageOrBuilder {
    public Page getDefaultInstanceForType() { return getDefaultInstance(); }
    public PageBuilder newBuilderForType() { return newBuilder(); }
    /**
     * Builder copy of present fields; on the default instance the builder stays empty.
     */
    public PageBuilder toBuilder() { return newBuilder().mergeFrom(this); }
    public static Parser<Page> PARSER = new com.google.protobuf.AbstractParser<Page>() {

      public Page parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new Page(input, extensionRegistry);
      }
    };
    private static final Page defaultInstance = new Page(true);
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private com.avast.android.wfinder.proto.BrowserSyncProtos.Token token_;
    private int bitField0_;
    private com.avast.android.wfinder.proto.BrowserSyncProtos.BrowserInfo browser_;
    private com.google.protobuf.ByteString url_;

    static {
      defaultInstance.initFields();
    }

    private Page(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
    }
    private Page(boolean noInit) {}

    public static Page getDefaultInstance() {
      return defaultInstance;
    }

    private Page(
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
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // A repeated token merges over the earlier one rather than replacing it.
            case 10: {
              com.avast.android.wfinder.proto.BrowserSyncProtos.Token.TokenBuilder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = token_.toBuilder();
              }
              token_ = input.readMessage(com.avast.android.wfinder.proto.BrowserSyncProtos.Token.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(token_);
                token_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            // A repeated browser field merges BrowserInfo field by field.
            case 18: {
              com.avast.android.wfinder.proto.BrowserSyncProtos.BrowserInfo.BrowserInfoBuilder subBuilder = null;
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = browser_.toBuilder();
              }
              browser_ = input.readMessage(com.avast.android.wfinder.proto.BrowserSyncProtos.BrowserInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(browser_);
                browser_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              url_ = input.readBytes();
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

    public boolean hasToken() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.avast.android.wfinder.proto.BrowserSyncProtos.Token getToken() {
      return token_;
    }

    public boolean hasBrowser() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.avast.android.wfinder.proto.BrowserSyncProtos.BrowserInfo getBrowser() {
      return browser_;
    }

    public boolean hasUrl() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * EMPTY when field 3 was absent; hasUrl tells absent from empty.
     */
    public com.google.protobuf.ByteString getUrl() {
      return url_;
    }

    private void initFields() {
      token_ = com.avast.android.wfinder.proto.BrowserSyncProtos.Token.getDefaultInstance();
      browser_ = com.avast.android.wfinder.proto.BrowserSyncProtos.BrowserInfo.getDefaultInstance();
      url_ = com.google.protobuf.ByteString.EMPTY;
    }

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
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, token_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, browser_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, url_);
      }
    }

    /**
     * Example: url of 10 bytes adds 1+1+10 = 12; a default BrowserInfo marked present adds 1 tag +
     * 1 length + 0 = 2; total 14.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, token_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, browser_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, url_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    public static com.avast.android.wfinder.proto.BrowserSyncProtos.Page parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }

    public static PageBuilder newBuilder() { return PageBuilder.create(); }

    /**
     * Builder for Page with replace and merge forms for the nested token and browser, and a plain
     * setter for url.
     */
    public static final class PageBuilder extends
        com.google.protobuf.GeneratedMessageLite.Builder<com.avast.android.wfinder.proto.BrowserSyncProtos.Page, PageBuilder>
        implements PageOrBuilder {
      public com.avast.android.wfinder.proto.BrowserSyncProtos.Page getDefaultInstanceForType() { return com.avast.android.wfinder.proto.BrowserSyncProtos.Page.getDefaultInstance(); }
      /**
       * Bits 0x1 token, 0x2 browser, 0x4 url, matching the message.
       */
      private int bitField0_;
      private com.avast.android.wfinder.proto.BrowserSyncProtos.Token token_ = com.avast.android.wfinder.proto.BrowserSyncProtos.Token.getDefaultInstance();
      private com.avast.android.wfinder.proto.BrowserSyncProtos.BrowserInfo browser_ = com.avast.android.wfinder.proto.BrowserSyncProtos.BrowserInfo.getDefaultInstance();
      private com.google.protobuf.ByteString url_ = com.google.protobuf.ByteString.EMPTY;

      @Override
      public PageBuilder clone() {
        return create().mergeFrom(buildPartial());
      }

      private PageBuilder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static PageBuilder create() {
        return new PageBuilder();
      }

      /**
       * Each field returns to its initFields value with its has-bit cleared; super.clear() must not
       * become clear().
       */
      public PageBuilder clear() {
        super.clear();
        token_ = com.avast.android.wfinder.proto.BrowserSyncProtos.Token.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000001);
        browser_ = com.avast.android.wfinder.proto.BrowserSyncProtos.BrowserInfo.getDefaultInstance();
        bitField0_ = (bitField0_ & ~0x00000002);
        url_ = com.google.protobuf.ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      /**
       * isInitialized() on Page always returns true, so build() never throws from this check.
       */
      public com.avast.android.wfinder.proto.BrowserSyncProtos.Page build() {
        com.avast.android.wfinder.proto.BrowserSyncProtos.Page result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException((com.google.protobuf.MessageLite) result);
        }
        return result;
      }

      /**
       * Nested messages are shared with the result by reference; the builder only swaps its own
       * references later.
       */
      public com.avast.android.wfinder.proto.BrowserSyncProtos.Page buildPartial() {
        com.avast.android.wfinder.proto.BrowserSyncProtos.Page result = new com.avast.android.wfinder.proto.BrowserSyncProtos.Page(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.token_ = token_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.browser_ = browser_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.url_ = url_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Token and browser are merged into what this builder holds, while url is overwritten.
       */
      public PageBuilder mergeFrom(com.avast.android.wfinder.proto.BrowserSyncProtos.Page other) {
        if (other == com.avast.android.wfinder.proto.BrowserSyncProtos.Page.getDefaultInstance()) return this;
        if (other.hasToken()) {
          mergeToken(other.getToken());
        }
        if (other.hasBrowser()) {
          mergeBrowser(other.getBrowser());
        }
        if (other.hasUrl()) {
          setUrl(other.getUrl());
        }
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Partial input is merged before a parse error propagates.
       */
      public PageBuilder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        com.avast.android.wfinder.proto.BrowserSyncProtos.Page parsedMessage = null;
        try {
          parsedMessage = com.avast.android.wfinder.proto.BrowserSyncProtos.Page.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.avast.android.wfinder.proto.BrowserSyncProtos.Page) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Builds the TokenBuilder's content into a Token, then stores it and marks field 1 present;
       * a held token is replaced, not merged.
       */
      public PageBuilder setToken(com.avast.android.wfinder.proto.BrowserSyncProtos.Token.TokenBuilder builderForValue) {
        token_ = builderForValue.build();
        
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Merges only into a held non-default token; otherwise value is stored as is. Example: held
       * value A, incoming with no value, keeps A.
       */
      public PageBuilder mergeToken(com.avast.android.wfinder.proto.BrowserSyncProtos.Token value) {
        if (((bitField0_ & 0x00000001) == 0x00000001) &&
            token_ != com.avast.android.wfinder.proto.BrowserSyncProtos.Token.getDefaultInstance()) {
          token_ =
            com.avast.android.wfinder.proto.BrowserSyncProtos.Token.newBuilderFrom(token_).mergeFrom(value).buildPartial();
        } else {
          token_ = value;
        }
        
        bitField0_ |= 0x00000001;
        return this;
      }

      /**
       * Replaces browser_ outright; null throws before any change.
       */
      public PageBuilder setBrowser(com.avast.android.wfinder.proto.BrowserSyncProtos.BrowserInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        browser_ = value;
        
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Incoming present fields override the held BrowserInfo's; fields absent in value keep their
       * held values.
       */
      public PageBuilder mergeBrowser(com.avast.android.wfinder.proto.BrowserSyncProtos.BrowserInfo value) {
        if (((bitField0_ & 0x00000002) == 0x00000002) &&
            browser_ != com.avast.android.wfinder.proto.BrowserSyncProtos.BrowserInfo.getDefaultInstance()) {
          browser_ =
            com.avast.android.wfinder.proto.BrowserSyncProtos.BrowserInfo.newBuilder(browser_).mergeFrom(value).buildPartial();
        } else {
          browser_ = value;
        }
        
        bitField0_ |= 0x00000002;
        return this;
      }

      /**
       * Null throws before any change; an empty ByteString is accepted and still marks field 3
       * present.
       */
      public PageBuilder setUrl(com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        url_ = value;
        
        return this;
      }
    }
  }

  public interface TokenOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }

  /**
   * Smallest message: one optional bytes field 1 under bit 0x1. The other messages embed it as a
   * nested field and merge it through TokenBuilder.
   */
  public static final class Token extends
      com.google.protobuf.GeneratedMessageLite
      implements TokenOrBuilder {
    public Token getDefaultInstanceForType() { return getDefaultInstance(); }
    public TokenBuilder newBuilderForType() { return newBuilder(); }
    public static Parser<Token> PARSER = new com.google.protobuf.AbstractParser<Token>() {

      public Token parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new Token(input, extensionRegistry);
      }
    };
    private static final Token defaultInstance = new Token(true);
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private int bitField0_;
    private com.google.protobuf.ByteString value_;

    static {
      defaultInstance.initFields();
    }

    private Token(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
    }
    private Token(boolean noInit) {}

    public static Token getDefaultInstance() {
      return defaultInstance;
    }

    /**
     * Only tag 10 (field 1, length-delimited) is a known field; any other tag goes through
     * parseUnknownField. A repeated field 1 keeps the last value.
     */
    private Token(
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
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              bitField0_ |= 0x00000001;
              value_ = input.readBytes();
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

    public boolean hasValue() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.google.protobuf.ByteString getValue() {
      return value_;
    }

    /**
     * value_ defaults to EMPTY, the same as the builder's initializer and clear().
     */
    private void initFields() {
      value_ = com.google.protobuf.ByteString.EMPTY;
    }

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
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, value_);
      }
    }

    /**
     * Example: a 3-byte value gives 1 tag + 1 length + 3 = 5; with no bit set the size is 0.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, value_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    public static com.avast.android.wfinder.proto.BrowserSyncProtos.Token parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }

    public static TokenBuilder newBuilder() { return TokenBuilder.create(); }
    /**
     * Named newBuilderFrom rather than newBuilder(prototype); mergeToken in the SyncResponse and
     * Page builders calls it by this name. Only a present value is copied.
     */
    public static TokenBuilder newBuilderFrom(com.avast.android.wfinder.proto.BrowserSyncProtos.Token prototype) { return newBuilder().mergeFrom(prototype); }
    public TokenBuilder toBuilder() { return newBuilderFrom(this); }

    /**
     * Mutable counterpart of Token, holding one value and its bit.
     */
    public static final class TokenBuilder extends
        com.google.protobuf.GeneratedMessageLite.Builder<com.avast.android.wfinder.proto.BrowserSyncProtos.Token, TokenBuilder>
        implements TokenOrBuilder {
      public com.avast.android.wfinder.proto.BrowserSyncProtos.Token getDefaultInstanceForType() { return com.avast.android.wfinder.proto.BrowserSyncProtos.Token.getDefaultInstance(); }
      private int bitField0_;
      private com.google.protobuf.ByteString value_ = com.google.protobuf.ByteString.EMPTY;

      @Override
      public TokenBuilder clone() {
        return create().mergeFrom(buildPartial());
      }

      private TokenBuilder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static TokenBuilder create() {
        return new TokenBuilder();
      }

      /**
       * super.clear() reaches the library version; the value returns to EMPTY and bit 0x1 is
       * cleared.
       */
      public TokenBuilder clear() {
        super.clear();
        value_ = com.google.protobuf.ByteString.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      /**
       * Token's isInitialized() always returns true, so setToken callers never see this throw.
       */
      public com.avast.android.wfinder.proto.BrowserSyncProtos.Token build() {
        com.avast.android.wfinder.proto.BrowserSyncProtos.Token result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException((com.google.protobuf.MessageLite) result);
        }
        return result;
      }

      /**
       * The value is copied even when unset, in which case it is EMPTY with hasValue false.
       */
      public com.avast.android.wfinder.proto.BrowserSyncProtos.Token buildPartial() {
        com.avast.android.wfinder.proto.BrowserSyncProtos.Token result = new com.avast.android.wfinder.proto.BrowserSyncProtos.Token(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.value_ = value_;
        result.bitField0_ = to_bitField0_;
        return result;
      }

      /**
       * Overwrites the value only when other marks it present; the default instance is skipped by
       * identity.
       */
      public TokenBuilder mergeFrom(com.avast.android.wfinder.proto.BrowserSyncProtos.Token other) {
        if (other == com.avast.android.wfinder.proto.BrowserSyncProtos.Token.getDefaultInstance()) return this;
        if (other.hasValue()) {
          setValue(other.getValue());
        }
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Partial input is merged before a parse error propagates, so a failed read can still set
       * the value.
       */
      public TokenBuilder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        com.avast.android.wfinder.proto.BrowserSyncProtos.Token parsedMessage = null;
        try {
          parsedMessage = com.avast.android.wfinder.proto.BrowserSyncProtos.Token.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.avast.android.wfinder.proto.BrowserSyncProtos.Token) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Null throws before any change; an empty ByteString is accepted and marks field 1 present,
       * so writeTo emits it as 2 bytes.
       */
      public TokenBuilder setValue(com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        value_ = value;
        
        return this;
      }
    }
  }

}
