/*
 * Protocol-buffer lite message types for a feed exchange, with the code that reads and writes
 * their wire form. FeedEnvelope holds an optional FeedInfo and ContentItem, FeedInfo holds a list
 * of Meta entries and a CardList of CardInfo entries, Payload2 carries one bytes field, and
 * ResultCode maps two numbers to constants. Each message parses itself in a private constructor
 * that loops over tags until tag 0 and marks each field it sees in bitField0. Its static PARSER
 * calls that constructor. Builders keep their own masks, and buildPartial copies values and
 * translated bits into a new message. Serialization caches the size first, then writes the present
 * fields in field-number order.
 */
package com.avast.android.wfinder.proto;

import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds no state of its own. Every message type lives here as a static nested class, so the
 * parsers can name each other's PARSER fields: FeedEnvelope reads FeedInfo.PARSER, and FeedInfo
 * reads Meta.PARSER and CardList.PARSER.
 */
public final class FeedMessages {
  /**
   * Declares no accessors of its own and only ties Meta to the library's MessageLiteOrBuilder
   * type.
   */
  public interface MetaOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * A read-only message with three fields: name (1), version (2) and type (3). It is created only
   * by parsing, either alone through parseFrom or as one entry of FeedInfo's field 7, and it can
   * be serialized again. It has no builder, so its field values never change after construction.
   */
  public static final class Meta extends
      com.google.protobuf.GeneratedMessageLite
      implements MetaOrBuilder {
    /**
     * Returns the shared defaultInstance, whose fields hold the initFields defaults once the
     * static block at the end of the class has run.
     */
    public Meta getDefaultInstanceForType() { return defaultInstance; }
    /**
     * Both builder hooks throw. Any caller that needs a Meta builder, for example to edit a parsed
     * Meta, gets UnsupportedOperationException instead.
     */
    public com.google.protobuf.MessageLite.Builder newBuilderForType() { throw new UnsupportedOperationException("Meta has no builder"); }
    public com.google.protobuf.MessageLite.Builder toBuilder() { throw new UnsupportedOperationException("Meta has no builder"); }
    /**
     * Leaves every field at its Java default of null or 0. It is used only to create
     * defaultInstance, and the static block then calls initFields so the default instance does not
     * keep null strings.
     */
    private Meta(boolean noInit) {}

    /**
     * Created during static initialization before the static block at the bottom of the class
     * runs, so until that block runs its name_ and type_ are still null.
     */
    private static final Meta defaultInstance = new Meta(true);

    /**
     * Parses one Meta from input. Tag 10 (field 1, wire type 2) sets name, tag 16 (field 2, wire
     * type 0) sets version, and tag 26 (field 3, wire type 2) sets type. A tag is the field number
     * shifted left by three plus the wire type, so 26 = 3 << 3 | 2. PARSER calls this constructor,
     * and FeedInfo's case 58 reaches it through readMessage.
     */
    private Meta(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Runs before any read, so a field that never appears in the input holds "" or 0L rather
      // than null when a getter or writeTo reaches it.
      initFields();
      boolean done = false;
      try {
        while (!done) {
          // readTag returns 0 when the input is exhausted, so case 0 is the normal end of a
          // complete Meta. Inside FeedInfo the input is limited to one entry's length, so the loop
          // stops at the end of that entry.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              // Bit 0x1 records that field 1 was on the wire even if its bytes were empty.
              // getSerializedSize and writeTo test this bit, not the content, so a present empty
              // name is written back out. If tag 10 appears twice, the later value replaces the
              // earlier one and the bit stays set.
              bitField0 |= 0x00000001;
              // The value from readBytes() is kept unconverted. The Bytes getters return it as a ByteString, and it
              // becomes a String only if a String getter converts it.
              name_ = input.readBytes();
              break;
            }
            case 16: {
              // readInt64 reads a varint into a long. A negative version occupies ten varint bytes
              // on the wire and keeps its sign here.
              bitField0 |= 0x00000002;
              version_ = input.readInt64();
              break;
            }
            case 26: {
              // Like name, type is kept as the ByteString that readBytes returns, and bit 0x4
              // marks it present.
              bitField0 |= 0x00000004;
              type_ = input.readBytes();
              break;
            }
            default: {
              // Any other key goes to newUninitializedMessageException(...). A false return stops the loop just like key 0,
              // leaving every field read so far in place.
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Whatever is thrown leaves the constructor as com.google.protobuf.InvalidProtocolBufferException built through setUnfinishedMessage(this)
        // on the exception.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // A plain IOException is rewrapped as com.google.protobuf.InvalidProtocolBufferException carrying the same message
        // text, so callers of the parser see a single exception type.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // makeExtensionsImmutable() runs in finally, so it is reached whether the loop ends normally or by an
        // exception.
        makeExtensionsImmutable();
      }
    }

    /**
     * Presence mask for Meta: 0x1 name, 0x2 version, 0x4 type. Only the parsing constructor sets
     * it, and getSerializedSize and writeTo read it to decide which fields go out.
     */
    private int bitField0;
    // optional string name = 1;
    private Object name_;
    /**
     * <code>optional string name = 1;</code>
     */
    public com.google.protobuf.ByteString
        getNameBytes() {
      // Meta exposes only the ByteString form of name. A String is converted once and cached in name_, and
      // serialization reuses it.
      Object ref = name_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        name_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional int64 version = 2;
    private long version_;

    // optional string type = 3;
    private Object type_;
    /**
     * <code>optional string type = 3;</code>
     */
    public com.google.protobuf.ByteString
        getTypeBytes() {
      // The String branch runs only when field 3 was absent from the input. Parsing stores a
      // ByteString, and nothing else assigns a String after initFields, so the first call converts
      // that default once and keeps the ByteString.
      Object ref = type_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        type_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Sets the values that an unset field reports. It is called from the parsing constructor and
     * from the static block for defaultInstance. version_ gets 0L, and both strings start as
     * String objects that the Bytes getters later swap for ByteStrings.
     */
    private void initFields() {
      name_ = "";
      version_ = 0L;
      type_ = "";
    }
    /**
     * -1 means the answer is not computed yet and 1 means initialized. The byte caches the result
     * of isInitialized.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      // Meta has no required fields, so the first call stores 1 and every call returns true. The
      // library's initialized check after parsing therefore never rejects a Meta.
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      // getSerializedSize() is called before writing so the memoized size exists before any bytes go out.
      getSerializedSize();
      // Fields go out in ascending field number, each only when its presence bit is set. An absent
      // name writes nothing at all, not even an empty value.
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getNameBytes());
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        output.writeInt64(2, version_);
      }
      if (((bitField0 & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getTypeBytes());
      }
    }

    /**
     * Holds the encoded size once computed; -1 means not yet. The cache stays correct because a
     * Meta's values do not change after construction, and the getters' String-to-ByteString swaps
     * keep the same bytes.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // computeBytesSize counts the tag, the length prefix and the bytes. A 5-byte name costs 1
      // byte for tag 10, 1 byte for the length 5 and 5 data bytes, 7 in total. A 200-byte name
      // needs a 2-byte length and costs 203.
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getNameBytes());
      }
      // A version of 300 costs 1 tag byte plus a 2-byte varint, 3 in total. Any negative version
      // costs 1 + 10 = 11 bytes, because int64 varints sign-extend.
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, version_);
      }
      if (((bitField0 & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getTypeBytes());
      }
      // The total is stored before returning, so the call from writeTo and any later call return
      // at the first check.
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      // Java serialization of a Meta is handed unchanged to GeneratedMessageLite's writeReplace.
      return super.writeReplace();
    }

    /**
     * Parses a whole stream as one Meta through PARSER. isInitialized always returns true, so the
     * library's check after parsing never fails, and errors come only from reading or malformed
     * input.
     */
    public static Meta parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    /**
     * The shared parser for every Meta read. parsePartialFrom only runs the parsing constructor,
     * and the library's parseFrom methods wrap it.
     */
    public static Parser<Meta> PARSER =
        new com.google.protobuf.AbstractParser<Meta>() {

      public Meta parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new Meta(input, extensionRegistry);
      }
    };

    static {
      // Fills defaultInstance's fields once class initialization reaches this point. Before that,
      // getDefaultInstanceForType would return an instance with null strings.
      defaultInstance.initFields();
    }
  }

  /**
   * ContentItem, declared below, holds ten string fields (numbers 2 to 4 and 6 to 12) and one
   * int64 weight (field 5); field 1 is not read. FeedEnvelope carries one ContentItem as its field
   * 2. It can be parsed, built through its Builder and serialized. Its strings are read back only
   * as ByteStrings through the get...Bytes methods, and weight has a long getter. This interface
   * declares nothing beyond MessageLiteOrBuilder.
   */
  public interface ContentItemOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * <code>optional message content_item = 2;</code>
   */
  public static final class ContentItem extends
      com.google.protobuf.GeneratedMessageLite
      implements ContentItemOrBuilder {
    /**
     * Returns the same object as getDefaultInstance, so a caller can compare with == the way
     * mergeFrom does.
     */
    public ContentItem getDefaultInstanceForType() { return getDefaultInstance(); }
    public Builder newBuilderForType() { return newBuilder(); }
    // Use ContentItem.newBuilder() to construct.
    private ContentItem(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      // super(builder) only hands the builder to the library. buildPartial assigns every field and
      // bitField0 directly afterwards, so a message made this way is complete only once
      // buildPartial returns.
      super(builder);
    }
    /**
     * Used only for defaultInstance; the static block at the end of the class fills its fields.
     */
    private ContentItem(boolean noInit) {}

    private static final ContentItem defaultInstance = new ContentItem(true);
    public static ContentItem getDefaultInstance() {
      return defaultInstance;
    }

    /**
     * Parses one ContentItem. Tags are field << 3 | wire type: 18, 26 and 34, then 50 through 98,
     * are the length-delimited string fields 2 to 4 and 6 to 12, and 40 is field 5 as a varint. A
     * known field number that arrives with another wire type, such as field 2 as tag 16, matches
     * no case and goes to default.
     */
    private ContentItem(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Sets the defaults first, so every field the input leaves out reads back as "" or 0 rather
      // than null.
      initFields();
      boolean done = false;
      try {
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Each case sets its presence bit before reading. If readBytes then throws, the bit is
            // already set while the field still holds its earlier value, and that partial message
            // travels on the exception.
            case 18: {
              bitField0 |= 0x00000001;
              title_ = input.readBytes();
              break;
            }
            case 26: {
              bitField0 |= 0x00000002;
              subtitle_ = input.readBytes();
              break;
            }
            case 34: {
              bitField0 |= 0x00000004;
              imageUrl_ = input.readBytes();
              break;
            }
            // Tag 40 = 5 << 3 | 0. weight is a varint read into a long and is the only numeric
            // field of ContentItem.
            case 40: {
              bitField0 |= 0x00000008;
              weight_ = input.readInt64();
              break;
            }
            case 50: {
              bitField0 |= 0x00000010;
              author_ = input.readBytes();
              break;
            }
            case 58: {
              bitField0 |= 0x00000020;
              source_ = input.readBytes();
              break;
            }
            case 66: {
              bitField0 |= 0x00000040;
              category_ = input.readBytes();
              break;
            }
            case 74: {
              bitField0 |= 0x00000080;
              tag_ = input.readBytes();
              break;
            }
            case 82: {
              bitField0 |= 0x00000100;
              summary_ = input.readBytes();
              break;
            }
            case 90: {
              bitField0 |= 0x00000200;
              content_ = input.readBytes();
              break;
            }
            case 98: {
              bitField0 |= 0x00000400;
              footer_ = input.readBytes();
              break;
            }
            // Keys with no case, such as tag 10 for field 1, are not stored in any field of this
            // class, so writeTo cannot emit them again.
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // ContentItem.Builder.mergeFrom(input, registry) takes this partial message back through
        // getUnfinishedMessage and merges whatever fields were already read.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // An IOException from the underlying stream becomes InvalidProtocolBufferException with
        // the same message text and with the partial message attached.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // ContentItem has no repeated fields, so the library's makeExtensionsImmutable is the only
        // cleanup here.
        makeExtensionsImmutable();
      }
    }

    /**
     * Presence mask in field order: 0x1 title, 0x2 subtitle, 0x4 image_url, 0x8 weight, 0x10
     * author, and then one bit per field up to 0x400 footer. The builder uses the same layout, so
     * buildPartial copies the bits one to one.
     */
    private int bitField0;
    // optional string title = 2;
    private Object title_;
    /**
     * <code>optional string title = 2;</code>
     */
    public boolean hasTitle() {
      // Reports the presence bit, not the content, so a title sent as an empty string still counts
      // as present. Every has-method in this class works the same way with its own bit.
      return ((bitField0 & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional string title = 2;</code>
     */
    public com.google.protobuf.ByteString
        getTitleBytes() {
      // The first call replaces a String with its ByteString form. Later calls and serialization return
      // that same c without converting again.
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

    // optional string subtitle = 3;
    private Object subtitle_;
    /**
     * <code>optional string subtitle = 3;</code>
     */
    public boolean hasSubtitle() {
      return ((bitField0 & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional string subtitle = 3;</code>
     */
    public com.google.protobuf.ByteString
        getSubtitleBytes() {
      Object ref = subtitle_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        subtitle_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string image_url = 4;
    private Object imageUrl_;
    /**
     * <code>optional string image_url = 4;</code>
     */
    public boolean hasImageUrl() {
      return ((bitField0 & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string image_url = 4;</code>
     */
    public com.google.protobuf.ByteString
        getImageUrlBytes() {
      Object ref = imageUrl_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        imageUrl_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional int64 weight = 5;
    private long weight_;
    /**
     * <code>optional int64 weight = 5;</code>
     */
    public boolean hasWeight() {
      return ((bitField0 & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional int64 weight = 5;</code>
     */
    public long getWeight() {
      // Returns 0 when field 5 was absent. Only hasWeight tells that apart from a weight of 0 that
      // was actually sent.
      return weight_;
    }

    // optional string author = 6;
    private Object author_;
    /**
     * <code>optional string author = 6;</code>
     */
    public boolean hasAuthor() {
      return ((bitField0 & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional string author = 6;</code>
     */
    public com.google.protobuf.ByteString
        getAuthorBytes() {
      Object ref = author_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        author_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string source = 7;
    private Object source_;
    /**
     * <code>optional string source = 7;</code>
     */
    public boolean hasSource() {
      return ((bitField0 & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional string source = 7;</code>
     */
    public com.google.protobuf.ByteString
        getSourceBytes() {
      Object ref = source_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        source_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string category = 8;
    private Object category_;
    /**
     * <code>optional string category = 8;</code>
     */
    public boolean hasCategory() {
      return ((bitField0 & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional string category = 8;</code>
     */
    public com.google.protobuf.ByteString
        getCategoryBytes() {
      Object ref = category_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        category_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string tag = 9;
    private Object tag_;
    /**
     * <code>optional string tag = 9;</code>
     */
    public boolean hasTag() {
      return ((bitField0 & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional string tag = 9;</code>
     */
    public com.google.protobuf.ByteString
        getTagBytes() {
      Object ref = tag_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        tag_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string summary = 10;
    private Object summary_;
    /**
     * <code>optional string summary = 10;</code>
     */
    public boolean hasSummary() {
      return ((bitField0 & 0x00000100) == 0x00000100);
    }
    /**
     * <code>optional string summary = 10;</code>
     */
    public com.google.protobuf.ByteString
        getSummaryBytes() {
      Object ref = summary_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        summary_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string content = 11;
    private Object content_;
    /**
     * <code>optional string content = 11;</code>
     */
    public boolean hasContent() {
      return ((bitField0 & 0x00000200) == 0x00000200);
    }
    /**
     * <code>optional string content = 11;</code>
     */
    public com.google.protobuf.ByteString
        getContentBytes() {
      Object ref = content_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        content_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string footer = 12;
    private Object footer_;
    /**
     * <code>optional string footer = 12;</code>
     */
    public boolean hasFooter() {
      return ((bitField0 & 0x00000400) == 0x00000400);
    }
    /**
     * <code>optional string footer = 12;</code>
     */
    public com.google.protobuf.ByteString
        getFooterBytes() {
      Object ref = footer_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        footer_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Every string starts as a String and weight as 0L. The Bytes getters convert each string to a
     * ByteString on first use.
     */
    private void initFields() {
      title_ = "";
      subtitle_ = "";
      imageUrl_ = "";
      weight_ = 0L;
      author_ = "";
      source_ = "";
      category_ = "";
      tag_ = "";
      summary_ = "";
      content_ = "";
      footer_ = "";
    }
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // There are no required fields, so the first call stores 1 and every call returns true.
      // ContentItem.Builder.build therefore never throws.
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      // The size pass also calls the Bytes getter of every present field. The String-to-ByteString
      // swaps have therefore already happened when writeBytes asks for the same values.
      getSerializedSize();
      // Writes fields 2 to 12 in ascending order. Field 5 uses writeInt64 and all the others use
      // writeBytes.
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        output.writeBytes(2, getTitleBytes());
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        output.writeBytes(3, getSubtitleBytes());
      }
      if (((bitField0 & 0x00000004) == 0x00000004)) {
        output.writeBytes(4, getImageUrlBytes());
      }
      if (((bitField0 & 0x00000008) == 0x00000008)) {
        output.writeInt64(5, weight_);
      }
      if (((bitField0 & 0x00000010) == 0x00000010)) {
        output.writeBytes(6, getAuthorBytes());
      }
      if (((bitField0 & 0x00000020) == 0x00000020)) {
        output.writeBytes(7, getSourceBytes());
      }
      if (((bitField0 & 0x00000040) == 0x00000040)) {
        output.writeBytes(8, getCategoryBytes());
      }
      if (((bitField0 & 0x00000080) == 0x00000080)) {
        output.writeBytes(9, getTagBytes());
      }
      if (((bitField0 & 0x00000100) == 0x00000100)) {
        output.writeBytes(10, getSummaryBytes());
      }
      if (((bitField0 & 0x00000200) == 0x00000200)) {
        output.writeBytes(11, getContentBytes());
      }
      if (((bitField0 & 0x00000400) == 0x00000400)) {
        output.writeBytes(12, getFooterBytes());
      }
    }

    /**
     * Cached size, -1 until the first call. Fields are fixed after parsing or buildPartial, so the
     * cached value stays correct.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // A 10-byte title costs 1 byte for tag 18, 1 byte for the length 10 and 10 data bytes, 12 in
      // total.
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getTitleBytes());
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getSubtitleBytes());
      }
      if (((bitField0 & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, getImageUrlBytes());
      }
      if (((bitField0 & 0x00000008) == 0x00000008)) {
        // A weight of 1 costs 2 bytes, tag 40 and one varint byte. A weight of -1 costs 11 bytes,
        // because the negative value is sign-extended to ten varint bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(5, weight_);
      }
      if (((bitField0 & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(6, getAuthorBytes());
      }
      if (((bitField0 & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(7, getSourceBytes());
      }
      if (((bitField0 & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(8, getCategoryBytes());
      }
      if (((bitField0 & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(9, getTagBytes());
      }
      if (((bitField0 & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(10, getSummaryBytes());
      }
      if (((bitField0 & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(11, getContentBytes());
      }
      if (((bitField0 & 0x00000400) == 0x00000400)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(12, getFooterBytes());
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
     * Reads a whole stream as one ContentItem. Keys that no case matches are not kept.
     */
    public static ContentItem parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    /**
     * The shared parser. FeedEnvelope's case 18 and Builder.mergeFrom(input, registry) both call
     * parsePartialFrom, which runs the parsing constructor.
     */
    public static Parser<ContentItem> PARSER =
        new com.google.protobuf.AbstractParser<ContentItem>() {

      public ContentItem parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new ContentItem(input, extensionRegistry);
      }
    };

    /**
     * Returns a fresh builder with no presence bits set.
     */
    public static Builder newBuilder() {
      return Builder.create();
    }
    /**
     * Copies into a fresh builder only the fields that prototype reports as present.
     * FeedEnvelope.Builder.mergeContentItem uses it to lay one item over another.
     */
    public static Builder newBuilder(ContentItem prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * FeedEnvelope's parser calls this when field 2 occurs a second time, so the two occurrences
     * are merged rather than the later one replacing the first.
     */
    public Builder toBuilder() {
      return newBuilder(this);
    }

    /**
     * <code>optional message content_item = 2;</code>
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<ContentItem, Builder>
        implements ContentItemOrBuilder {
      public ContentItem getDefaultInstanceForType() { return ContentItem.getDefaultInstance(); }
      /**
       * The library-facing overrides route to the named builder methods below: mergeFrom, copy,
       * clear and buildPartial.
       */
      @Override
      public Builder clone() {
        return copy();
      }

      /**
       * Calls buildPartial and then checks isInitialized. ContentItem's isInitialized always
       * returns true, so build and buildPartial give the same result.
       */
      public ContentItem build() {
        ContentItem result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      // Construct using com.avast.android.wfinder.proto.FeedMessages.ContentItem.newBuilder()
      private Builder() {
        // The hook does nothing here, so construction leaves every field at its declared initial
        // value.
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Restores each field to the value initFields gives a message and clears its presence bit. A
       * cleared builder then builds a message with the same values and bits as the default
       * instance, but a different object.
       */
      public Builder clear() {
        super.clear();
        title_ = "";
        bitField0 = (bitField0 & ~0x00000001);
        subtitle_ = "";
        bitField0 = (bitField0 & ~0x00000002);
        imageUrl_ = "";
        bitField0 = (bitField0 & ~0x00000004);
        weight_ = 0L;
        bitField0 = (bitField0 & ~0x00000008);
        author_ = "";
        bitField0 = (bitField0 & ~0x00000010);
        source_ = "";
        bitField0 = (bitField0 & ~0x00000020);
        category_ = "";
        bitField0 = (bitField0 & ~0x00000040);
        tag_ = "";
        bitField0 = (bitField0 & ~0x00000080);
        summary_ = "";
        bitField0 = (bitField0 & ~0x00000100);
        content_ = "";
        bitField0 = (bitField0 & ~0x00000200);
        footer_ = "";
        bitField0 = (bitField0 & ~0x00000400);
        return this;
      }

      /**
       * Builds a snapshot and merges it into a fresh builder. Only fields with presence bits reach
       * the copy; any other field comes back as its default.
       */
      public Builder copy() {
        return create().mergeFrom(buildPartial());
      }

      /**
       * Creates the message and copies every field value, then copies each presence bit to the
       * same position. Values are copied even when their bit is clear, so the has-methods, not the
       * values, decide what writeTo emits.
       */
      public ContentItem buildPartial() {
        ContentItem result = new ContentItem(this);
        int from_bitField0_ = bitField0;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // String fields pass over as the same object, String or ByteString, without conversion.
        // Builder and message hold that object together until either side reassigns its field.
        result.title_ = title_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.subtitle_ = subtitle_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.imageUrl_ = imageUrl_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.weight_ = weight_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.author_ = author_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.source_ = source_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.category_ = category_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.tag_ = tag_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.summary_ = summary_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.content_ = content_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.footer_ = footer_;
        // The message starts with mask 0 and receives only the bits found set above. For example,
        // builder mask 0x9 (title and weight) gives message mask 0x9.
        result.bitField0 = to_bitField0_;
        return result;
      }

      /**
       * Applies each field that other reports as present, overwriting this builder's value and
       * setting its bit. Fields absent in other leave this builder unchanged. Strings are taken as
       * the stored object, so no UTF-8 conversion happens here.
       */
      public Builder mergeFrom(ContentItem other) {
        // Identity check against the shared default instance, which makes merging it a no-op. A
        // parsed empty ContentItem is a different object, so it goes through the checks, which
        // find no bits set.
        if (other == ContentItem.getDefaultInstance()) return this;
        if (other.hasTitle()) {
          bitField0 |= 0x00000001;
          title_ = other.title_;

        }
        if (other.hasSubtitle()) {
          bitField0 |= 0x00000002;
          subtitle_ = other.subtitle_;

        }
        if (other.hasImageUrl()) {
          bitField0 |= 0x00000004;
          imageUrl_ = other.imageUrl_;

        }
        if (other.hasWeight()) {
          // weight goes through setWeight, which sets bit 0x8 together with the value. The string
          // fields set their bit and value inline instead.
          setWeight(other.getWeight());
        }
        if (other.hasAuthor()) {
          bitField0 |= 0x00000010;
          author_ = other.author_;

        }
        if (other.hasSource()) {
          bitField0 |= 0x00000020;
          source_ = other.source_;

        }
        if (other.hasCategory()) {
          bitField0 |= 0x00000040;
          category_ = other.category_;

        }
        if (other.hasTag()) {
          bitField0 |= 0x00000080;
          tag_ = other.tag_;

        }
        if (other.hasSummary()) {
          bitField0 |= 0x00000100;
          summary_ = other.summary_;

        }
        if (other.hasContent()) {
          bitField0 |= 0x00000200;
          content_ = other.content_;

        }
        if (other.hasFooter()) {
          bitField0 |= 0x00000400;
          footer_ = other.footer_;

        }
        return this;
      }

      /**
       * There are no required fields, so a builder always reports itself initialized.
       */
      @Override
      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // On a parse exception, the message from e.getUnfinishedMessage() is merged in finally and then the exception
        // is rethrown. Fields read before the failure remain in this builder.
        ContentItem parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (ContentItem) e.getUnfinishedMessage();
          throw e;
        } finally {
          // On success parsedMessage is the whole item and is merged the same way. Because this
          // merges instead of replacing, fields already set in this builder survive unless the
          // input carries them too.
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder presence mask with the same layout as the message's, 0x1 title through 0x400
       * footer. In this builder the string fields change only through mergeFrom and clear, while
       * weight also has setWeight.
       */
      private int bitField0;

      // optional string title = 2;
      private Object title_ = "";

      // optional string subtitle = 3;
      private Object subtitle_ = "";

      // optional string image_url = 4;
      private Object imageUrl_ = "";

      // optional int64 weight = 5;
      private long weight_ ;
      /**
       * <code>optional int64 weight = 5;</code>
       */
      public Builder setWeight(long value) {
        // Sets bit 0x8 along with the value, so even a weight of 0 set here is written by writeTo.
        bitField0 |= 0x00000008;
        weight_ = value;
        return this;
      }

      // optional string author = 6;
      private Object author_ = "";

      // optional string source = 7;
      private Object source_ = "";

      // optional string category = 8;
      private Object category_ = "";

      // optional string tag = 9;
      private Object tag_ = "";

      // optional string summary = 10;
      private Object summary_ = "";

      // optional string content = 11;
      private Object content_ = "";

      // optional string footer = 12;
      private Object footer_ = "";
    }

    static {
      // Fills defaultInstance, which was created with the no-init constructor.
      defaultInstance.initFields();
    }
  }

  /**
   * FeedInfo, declared below, is the largest message here. It carries device and app attributes as
   * int64, int32, bool and string fields numbered 1 to 32, a repeated Meta field 7 and a nested
   * CardList field 27; numbers 8, 9 and 24 have no case in its parser. Two fields have non-zero
   * defaults, connection_type 1 and screen_density "xdpi", which their getters report when the
   * field is absent. This interface declares nothing of its own.
   */
  public interface FeedInfoOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * <code>optional message feed_info = 1;</code>
   */
  public static final class FeedInfo extends
      com.google.protobuf.GeneratedMessageLite
      implements FeedInfoOrBuilder {
    public FeedInfo getDefaultInstanceForType() { return getDefaultInstance(); }
    public Builder newBuilderForType() { return newBuilder(); }
    // Use FeedInfo.newBuilder() to construct.
    private FeedInfo(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      // Field assignment is left to buildPartial, as in the other builder-based constructors.
      super(builder);
    }
    private FeedInfo(boolean noInit) {}

    private static final FeedInfo defaultInstance = new FeedInfo(true);
    public static FeedInfo getDefaultInstance() {
      return defaultInstance;
    }

    /**
     * Parses one FeedInfo. Numeric fields use wire type 0 (tags 8, 80, 136 to 184, 208, 240 and
     * 248), and strings and nested messages use wire type 2. Every tag from 130 upward exceeds
     * 127, so it takes two varint bytes on the wire, which readTag decodes like any other.
     */
    private FeedInfo(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
      // Local mask for the repeated field. Its bit 0x40 means this parse has replaced the shared
      // empty metas_ list with its own ArrayList. It is separate from bitField0, where 0x40 marks
      // duration.
      int mutable_bitField0_ = 0;
      boolean done = false;
      try {
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 8 = 1 << 3 | 0. timestamp is a varint read into a long.
            case 8: {
              bitField0 |= 0x00000001;
              timestamp_ = input.readInt64();
              break;
            }
            // Tag 18 = 2 << 3 | 2. locale is kept as the raw ByteString, and getLocale decodes it
            // on demand.
            case 18: {
              bitField0 |= 0x00000002;
              locale_ = input.readBytes();
              break;
            }
            case 26: {
              bitField0 |= 0x00000004;
              region_ = input.readBytes();
              break;
            }
            case 34: {
              bitField0 |= 0x00000008;
              appVersion_ = input.readBytes();
              break;
            }
            case 42: {
              bitField0 |= 0x00000010;
              brand_ = input.readBytes();
              break;
            }
            case 50: {
              bitField0 |= 0x00000020;
              model_ = input.readBytes();
              break;
            }
            case 58: {
              // The first field-7 entry swaps the shared empty list from initFields for a new
              // ArrayList. Later entries append to it, so entries keep their wire order. A message
              // with no field 7 keeps the empty list.
              if (!((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                metas_ = new ArrayList<Meta>();
                mutable_bitField0_ |= 0x00000040;
              }
              // readMessage limits the input to the entry's length prefix and runs Meta.PARSER
              // inside it, so each Meta consumes exactly its own bytes. Three tag-58 keys give
              // three list entries, even when they are not adjacent in the input.
              metas_.add(input.readMessage(Meta.PARSER, extensionRegistry));
              break;
            }
            // Tag 80 = 10 << 3 | 0. duration takes message bit 0x40 because the repeated metas
            // field has no presence bit, so the bits after field 6 continue without a gap.
            case 80: {
              bitField0 |= 0x00000040;
              duration_ = input.readInt64();
              break;
            }
            case 90: {
              bitField0 |= 0x00000080;
              language_ = input.readBytes();
              break;
            }
            case 98: {
              bitField0 |= 0x00000100;
              country_ = input.readBytes();
              break;
            }
            case 106: {
              bitField0 |= 0x00000200;
              carrier_ = input.readBytes();
              break;
            }
            case 114: {
              bitField0 |= 0x00000400;
              network_ = input.readBytes();
              break;
            }
            case 122: {
              bitField0 |= 0x00000800;
              osVersion_ = input.readBytes();
              break;
            }
            case 130: {
              bitField0 |= 0x00001000;
              deviceType_ = input.readBytes();
              break;
            }
            // Tags 136, 144 and 152 are fields 17, 18 and 19, each a varint read into a long.
            case 136: {
              bitField0 |= 0x00002000;
              screenWidth_ = input.readInt64();
              break;
            }
            case 144: {
              bitField0 |= 0x00004000;
              screenHeight_ = input.readInt64();
              break;
            }
            case 152: {
              bitField0 |= 0x00008000;
              totalMemory_ = input.readInt64();
              break;
            }
            case 162: {
              bitField0 |= 0x00010000;
              manufacturer_ = input.readBytes();
              break;
            }
            case 170: {
              bitField0 |= 0x00020000;
              serialNumber_ = input.readBytes();
              break;
            }
            // Tag 176 = 22 << 3 | 0 is uptime, and the next case, 184 = 23 << 3 | 0, is
            // battery_level. A field 24 key would be 192 or 194 and falls to default.
            case 176: {
              bitField0 |= 0x00040000;
              uptime_ = input.readInt64();
              break;
            }
            case 184: {
              bitField0 |= 0x00080000;
              batteryLevel_ = input.readInt64();
              break;
            }
            // Tag 202 = 25 << 3 | 2 is package_name.
            case 202: {
              bitField0 |= 0x00100000;
              packageName_ = input.readBytes();
              break;
            }
            // Tag 208 = 26 << 3 | 0. rooted is read with readBool() into a boolean.
            case 208: {
              bitField0 |= 0x00200000;
              rooted_ = input.readBool();
              break;
            }
            // Tag 218 = 27 << 3 | 2 is the nested CardList. If field 27 was already read, the
            // earlier value is first turned into a builder, so a second occurrence is merged into
            // the first instead of replacing it.
            case 218: {
              CardList.Builder subBuilder = null;
              if (((bitField0 & 0x00400000) == 0x00400000)) {
                subBuilder = cards_.toBuilder();
              }
              // readMessage parses the new occurrence on its own, limited to its length prefix.
              cards_ = input.readMessage(CardList.PARSER, extensionRegistry);
              // Merging through CardList.Builder concatenates the card lists. An earlier
              // occurrence with 2 cards followed by one with 3 leaves cards_ with 5, in wire
              // order.
              if (subBuilder != null) {
                subBuilder.mergeFrom(cards_);
                cards_ = subBuilder.buildPartial();
              }
              // The bit is set only after a successful read. If readMessage throws, hasCards still
              // reflects the state before this key.
              bitField0 |= 0x00400000;
              break;
            }
            case 226: {
              bitField0 |= 0x00800000;
              adId_ = input.readBytes();
              break;
            }
            case 234: {
              bitField0 |= 0x01000000;
              installId_ = input.readBytes();
              break;
            }
            // Tags 240 and 248 are fields 30 and 31, read with readInt32() into ints, while the other
            // numeric fields here use readInt64() into longs.
            case 240: {
              bitField0 |= 0x02000000;
              orientation_ = input.readInt32();
              break;
            }
            case 248: {
              bitField0 |= 0x04000000;
              connectionType_ = input.readInt32();
              break;
            }
            // Tag 258 = 32 << 3 | 2 is screen_density, the highest field number here. It is kept
            // as a ByteString and sets bit 0x8000000.
            case 258: {
              bitField0 |= 0x08000000;
              screenDensity_ = input.readBytes();
              break;
            }
            default: {
              // Field numbers 8, 9 and 24, and any number above 32, reach this branch and are not
              // stored in any field of this class.
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // FeedInfo.Builder.mergeFrom(input, registry) later merges this partial message, including
        // a metas list that the finally block has already wrapped by the time the exception is
        // caught.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure. Once this parse has created its own ArrayList, that list
        // is wrapped read-only, so neither a finished message nor the partial one attached to an
        // exception exposes a mutable list.
        if (((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
          metas_ = Collections.unmodifiableList(metas_);
        }
        makeExtensionsImmutable();
      }
    }

    /**
     * Message presence mask in field order, skipping metas: 0x1 timestamp to 0x20 model, then 0x40
     * duration and 0x80 language, on to 0x200000 rooted, 0x400000 cards, 0x800000 ad_id, 0x1000000
     * install_id, 0x2000000 orientation, 0x4000000 connection_type and 0x8000000 screen_density,
     * 28 bits in all.
     */
    private int bitField0;
    // optional int64 timestamp = 1;
    private long timestamp_;
    /**
     * <code>optional int64 timestamp = 1;</code>
     */
    public boolean hasTimestamp() {
      return ((bitField0 & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional int64 timestamp = 1;</code>
     */
    public long getTimestamp() {
      // Returns 0 when field 1 was absent. hasTimestamp tells that apart from a 0 that was
      // actually sent.
      return timestamp_;
    }

    // optional string locale = 2;
    private Object locale_;
    /**
     * <code>optional string locale = 2;</code>
     */
    public boolean hasLocale() {
      return ((bitField0 & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional string locale = 2;</code>
     */
    public String getLocale() {
      // Once the field holds a String it is returned as-is. When it holds a ByteString, the text from toStringUtf8()
      // is stored back only when isValidUtf8() is true. Otherwise the ByteString stays, and every call converts it
      // again.
      Object ref = locale_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          locale_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string locale = 2;</code>
     */
    public com.google.protobuf.ByteString
        getLocaleBytes() {
      // The String is converted once and the ByteString replaces it in the field. Later calls to this
      // method and to getSerializedSize() and writeTo(output) reuse it. getLocale() still works after the swap because
      // it handles both representations.
      Object ref = locale_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        locale_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string region = 3;
    private Object region_;
    /**
     * <code>optional string region = 3;</code>
     */
    public boolean hasRegion() {
      return ((bitField0 & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string region = 3;</code>
     */
    public String getRegion() {
      // Follows getLocale's conversion rules for field 3. Every String getter from here to
      // getInstallId has the same shape, each for its own field.
      Object ref = region_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          region_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string region = 3;</code>
     */
    public com.google.protobuf.ByteString
        getRegionBytes() {
      Object ref = region_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        region_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string app_version = 4;
    private Object appVersion_;
    /**
     * <code>optional string app_version = 4;</code>
     */
    public boolean hasAppVersion() {
      return ((bitField0 & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional string app_version = 4;</code>
     */
    public String getAppVersion() {
      Object ref = appVersion_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          appVersion_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string app_version = 4;</code>
     */
    public com.google.protobuf.ByteString
        getAppVersionBytes() {
      Object ref = appVersion_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        appVersion_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string brand = 5;
    private Object brand_;
    /**
     * <code>optional string brand = 5;</code>
     */
    public boolean hasBrand() {
      return ((bitField0 & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional string brand = 5;</code>
     */
    public String getBrand() {
      Object ref = brand_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          brand_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string brand = 5;</code>
     */
    public com.google.protobuf.ByteString
        getBrandBytes() {
      Object ref = brand_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        brand_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string model = 6;
    private Object model_;
    /**
     * <code>optional string model = 6;</code>
     */
    public boolean hasModel() {
      return ((bitField0 & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional string model = 6;</code>
     */
    public String getModel() {
      Object ref = model_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          model_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string model = 6;</code>
     */
    public com.google.protobuf.ByteString
        getModelBytes() {
      Object ref = model_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        model_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // repeated message meta = 7;
    private List<Meta> metas_;

    // optional int64 duration = 10;
    private long duration_;
    /**
     * <code>optional int64 duration = 10;</code>
     */
    public boolean hasDuration() {
      return ((bitField0 & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional int64 duration = 10;</code>
     */
    public long getDuration() {
      // Returns 0 for an absent duration. Its presence bit is 0x40 in the message but 0x80 in the
      // builder.
      return duration_;
    }

    // optional string language = 11;
    private Object language_;
    /**
     * <code>optional string language = 11;</code>
     */
    public boolean hasLanguage() {
      return ((bitField0 & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional string language = 11;</code>
     */
    public String getLanguage() {
      Object ref = language_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          language_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string language = 11;</code>
     */
    public com.google.protobuf.ByteString
        getLanguageBytes() {
      Object ref = language_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        language_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string country = 12;
    private Object country_;
    /**
     * <code>optional string country = 12;</code>
     */
    public boolean hasCountry() {
      return ((bitField0 & 0x00000100) == 0x00000100);
    }
    /**
     * <code>optional string country = 12;</code>
     */
    public String getCountry() {
      Object ref = country_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          country_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string country = 12;</code>
     */
    public com.google.protobuf.ByteString
        getCountryBytes() {
      Object ref = country_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        country_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string carrier = 13;
    private Object carrier_;
    /**
     * <code>optional string carrier = 13;</code>
     */
    public boolean hasCarrier() {
      return ((bitField0 & 0x00000200) == 0x00000200);
    }
    /**
     * <code>optional string carrier = 13;</code>
     */
    public String getCarrier() {
      Object ref = carrier_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          carrier_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string carrier = 13;</code>
     */
    public com.google.protobuf.ByteString
        getCarrierBytes() {
      Object ref = carrier_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        carrier_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string network = 14;
    private Object network_;
    /**
     * <code>optional string network = 14;</code>
     */
    public boolean hasNetwork() {
      return ((bitField0 & 0x00000400) == 0x00000400);
    }
    /**
     * <code>optional string network = 14;</code>
     */
    public String getNetwork() {
      Object ref = network_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          network_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string network = 14;</code>
     */
    public com.google.protobuf.ByteString
        getNetworkBytes() {
      Object ref = network_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        network_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string os_version = 15;
    private Object osVersion_;
    /**
     * <code>optional string os_version = 15;</code>
     */
    public boolean hasOsVersion() {
      return ((bitField0 & 0x00000800) == 0x00000800);
    }
    /**
     * <code>optional string os_version = 15;</code>
     */
    public String getOsVersion() {
      Object ref = osVersion_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          osVersion_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string os_version = 15;</code>
     */
    public com.google.protobuf.ByteString
        getOsVersionBytes() {
      Object ref = osVersion_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        osVersion_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string device_type = 16;
    private Object deviceType_;
    /**
     * <code>optional string device_type = 16;</code>
     */
    public boolean hasDeviceType() {
      return ((bitField0 & 0x00001000) == 0x00001000);
    }
    /**
     * <code>optional string device_type = 16;</code>
     */
    public String getDeviceType() {
      Object ref = deviceType_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          deviceType_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string device_type = 16;</code>
     */
    public com.google.protobuf.ByteString
        getDeviceTypeBytes() {
      Object ref = deviceType_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        deviceType_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional int64 screen_width = 17;
    private long screenWidth_;
    /**
     * <code>optional int64 screen_width = 17;</code>
     */
    public boolean hasScreenWidth() {
      return ((bitField0 & 0x00002000) == 0x00002000);
    }
    /**
     * <code>optional int64 screen_width = 17;</code>
     */
    public long getScreenWidth() {
      return screenWidth_;
    }

    // optional int64 screen_height = 18;
    private long screenHeight_;
    /**
     * <code>optional int64 screen_height = 18;</code>
     */
    public boolean hasScreenHeight() {
      return ((bitField0 & 0x00004000) == 0x00004000);
    }
    /**
     * <code>optional int64 screen_height = 18;</code>
     */
    public long getScreenHeight() {
      return screenHeight_;
    }

    // optional int64 total_memory = 19;
    private long totalMemory_;
    /**
     * <code>optional int64 total_memory = 19;</code>
     */
    public boolean hasTotalMemory() {
      return ((bitField0 & 0x00008000) == 0x00008000);
    }
    /**
     * <code>optional int64 total_memory = 19;</code>
     */
    public long getTotalMemory() {
      return totalMemory_;
    }

    // optional string manufacturer = 20;
    private Object manufacturer_;
    /**
     * <code>optional string manufacturer = 20;</code>
     */
    public boolean hasManufacturer() {
      return ((bitField0 & 0x00010000) == 0x00010000);
    }
    /**
     * <code>optional string manufacturer = 20;</code>
     */
    public String getManufacturer() {
      Object ref = manufacturer_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          manufacturer_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string manufacturer = 20;</code>
     */
    public com.google.protobuf.ByteString
        getManufacturerBytes() {
      Object ref = manufacturer_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        manufacturer_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string serial_number = 21;
    private Object serialNumber_;
    /**
     * <code>optional string serial_number = 21;</code>
     */
    public boolean hasSerialNumber() {
      return ((bitField0 & 0x00020000) == 0x00020000);
    }
    /**
     * <code>optional string serial_number = 21;</code>
     */
    public String getSerialNumber() {
      Object ref = serialNumber_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          serialNumber_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string serial_number = 21;</code>
     */
    public com.google.protobuf.ByteString
        getSerialNumberBytes() {
      Object ref = serialNumber_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        serialNumber_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional int64 uptime = 22;
    private long uptime_;
    /**
     * <code>optional int64 uptime = 22;</code>
     */
    public boolean hasUptime() {
      return ((bitField0 & 0x00040000) == 0x00040000);
    }
    /**
     * <code>optional int64 uptime = 22;</code>
     */
    public long getUptime() {
      return uptime_;
    }

    // optional int64 battery_level = 23;
    private long batteryLevel_;
    /**
     * <code>optional int64 battery_level = 23;</code>
     */
    public boolean hasBatteryLevel() {
      return ((bitField0 & 0x00080000) == 0x00080000);
    }
    /**
     * <code>optional int64 battery_level = 23;</code>
     */
    public long getBatteryLevel() {
      return batteryLevel_;
    }

    // optional string package_name = 25;
    private Object packageName_;
    /**
     * <code>optional string package_name = 25;</code>
     */
    public boolean hasPackageName() {
      return ((bitField0 & 0x00100000) == 0x00100000);
    }
    /**
     * <code>optional string package_name = 25;</code>
     */
    public String getPackageName() {
      Object ref = packageName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          packageName_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string package_name = 25;</code>
     */
    public com.google.protobuf.ByteString
        getPackageNameBytes() {
      Object ref = packageName_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        packageName_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional bool rooted = 26;
    private boolean rooted_;
    /**
     * <code>optional bool rooted = 26;</code>
     */
    public boolean hasRooted() {
      return ((bitField0 & 0x00200000) == 0x00200000);
    }
    /**
     * <code>optional bool rooted = 26;</code>
     */
    public boolean getRooted() {
      // Returns false when field 26 was absent. hasRooted tells that apart from a false that was
      // actually sent.
      return rooted_;
    }

    // optional message cards = 27;
    private CardList cards_;
    /**
     * <code>optional message cards = 27;</code>
     */
    public boolean hasCards() {
      return ((bitField0 & 0x00400000) == 0x00400000);
    }
    /**
     * <code>optional message cards = 27;</code>
     */
    public CardList getCards() {
      // Never null. When field 27 was absent this is the shared CardList default instance, whose
      // list is empty, so its cards can be iterated without checking hasCards first.
      return cards_;
    }

    // optional string ad_id = 28;
    private Object adId_;
    /**
     * <code>optional string ad_id = 28;</code>
     */
    public boolean hasAdId() {
      return ((bitField0 & 0x00800000) == 0x00800000);
    }
    /**
     * <code>optional string ad_id = 28;</code>
     */
    public String getAdId() {
      Object ref = adId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          adId_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string ad_id = 28;</code>
     */
    public com.google.protobuf.ByteString
        getAdIdBytes() {
      Object ref = adId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        adId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string install_id = 29;
    private Object installId_;
    /**
     * <code>optional string install_id = 29;</code>
     */
    public boolean hasInstallId() {
      return ((bitField0 & 0x01000000) == 0x01000000);
    }
    /**
     * <code>optional string install_id = 29;</code>
     */
    public String getInstallId() {
      Object ref = installId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          installId_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string install_id = 29;</code>
     */
    public com.google.protobuf.ByteString
        getInstallIdBytes() {
      Object ref = installId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        installId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional int32 orientation = 30;
    private int orientation_;
    /**
     * <code>optional int32 orientation = 30;</code>
     */
    public boolean hasOrientation() {
      return ((bitField0 & 0x02000000) == 0x02000000);
    }
    /**
     * <code>optional int32 orientation = 30;</code>
     */
    public int getOrientation() {
      return orientation_;
    }

    // optional int32 connection_type = 31;
    private int connectionType_;
    /**
     * <code>optional int32 connection_type = 31;</code>
     */
    public boolean hasConnectionType() {
      return ((bitField0 & 0x04000000) == 0x04000000);
    }
    /**
     * <code>optional int32 connection_type = 31;</code>
     */
    public int getConnectionType() {
      // Returns 1, not 0, when field 31 was absent, because initFields sets that default.
      return connectionType_;
    }

    // optional string screen_density = 32;
    private Object screenDensity_;
    /**
     * <code>optional string screen_density = 32;</code>
     */
    public boolean hasScreenDensity() {
      return ((bitField0 & 0x08000000) == 0x08000000);
    }
    /**
     * <code>optional string screen_density = 32;</code>
     */
    public com.google.protobuf.ByteString
        getScreenDensity() {
      // Unlike the other string fields, screen_density has only a ByteString getter. When field 32
      // was absent, the first call converts the String default "xdpi", so the result is the UTF-8
      // bytes of "xdpi" even though hasScreenDensity is false.
      Object ref = screenDensity_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        screenDensity_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Defaults for absent fields are zero numbers, empty strings, false, the shared empty list and
     * the CardList default instance, except connection_type 1 and screen_density "xdpi". The
     * builder declares the same initial values, so a built message and a parsed one agree on unset
     * fields.
     */
    private void initFields() {
      timestamp_ = 0L;
      locale_ = "";
      region_ = "";
      appVersion_ = "";
      brand_ = "";
      model_ = "";
      metas_ = Collections.emptyList();
      duration_ = 0L;
      language_ = "";
      country_ = "";
      carrier_ = "";
      network_ = "";
      osVersion_ = "";
      deviceType_ = "";
      screenWidth_ = 0L;
      screenHeight_ = 0L;
      totalMemory_ = 0L;
      manufacturer_ = "";
      serialNumber_ = "";
      uptime_ = 0L;
      batteryLevel_ = 0L;
      packageName_ = "";
      rooted_ = false;
      cards_ = CardList.getDefaultInstance();
      adId_ = "";
      installId_ = "";
      orientation_ = 0;
      connectionType_ = 1;
      screenDensity_ = "xdpi";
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
                        throws IOException {
      // getSerializedSize() runs before anything is written, so the serialized size of this message and of nested
      // ones such as cards_ and each Meta is computed and memoized first.
      getSerializedSize();
      // Fields are written in ascending field number, so the field 7 entries come between field 6
      // and field 10.
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        output.writeInt64(1, timestamp_);
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getLocaleBytes());
      }
      if (((bitField0 & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getRegionBytes());
      }
      if (((bitField0 & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getAppVersionBytes());
      }
      if (((bitField0 & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getBrandBytes());
      }
      if (((bitField0 & 0x00000020) == 0x00000020)) {
        output.writeBytes(6, getModelBytes());
      }
      // metas_ has no presence bit. Each entry is written as its own tag-58 length-delimited
      // message, and an empty list writes nothing. In a message the list is either the shared
      // empty list or a read-only one from parsing or buildPartial.
      for (int i = 0; i < metas_.size(); i++) {
        output.writeMessage(7, metas_.get(i));
      }
      if (((bitField0 & 0x00000040) == 0x00000040)) {
        output.writeInt64(10, duration_);
      }
      if (((bitField0 & 0x00000080) == 0x00000080)) {
        output.writeBytes(11, getLanguageBytes());
      }
      if (((bitField0 & 0x00000100) == 0x00000100)) {
        output.writeBytes(12, getCountryBytes());
      }
      if (((bitField0 & 0x00000200) == 0x00000200)) {
        output.writeBytes(13, getCarrierBytes());
      }
      if (((bitField0 & 0x00000400) == 0x00000400)) {
        output.writeBytes(14, getNetworkBytes());
      }
      if (((bitField0 & 0x00000800) == 0x00000800)) {
        output.writeBytes(15, getOsVersionBytes());
      }
      if (((bitField0 & 0x00001000) == 0x00001000)) {
        output.writeBytes(16, getDeviceTypeBytes());
      }
      if (((bitField0 & 0x00002000) == 0x00002000)) {
        output.writeInt64(17, screenWidth_);
      }
      if (((bitField0 & 0x00004000) == 0x00004000)) {
        output.writeInt64(18, screenHeight_);
      }
      if (((bitField0 & 0x00008000) == 0x00008000)) {
        output.writeInt64(19, totalMemory_);
      }
      if (((bitField0 & 0x00010000) == 0x00010000)) {
        output.writeBytes(20, getManufacturerBytes());
      }
      if (((bitField0 & 0x00020000) == 0x00020000)) {
        output.writeBytes(21, getSerialNumberBytes());
      }
      if (((bitField0 & 0x00040000) == 0x00040000)) {
        output.writeInt64(22, uptime_);
      }
      if (((bitField0 & 0x00080000) == 0x00080000)) {
        output.writeInt64(23, batteryLevel_);
      }
      if (((bitField0 & 0x00100000) == 0x00100000)) {
        output.writeBytes(25, getPackageNameBytes());
      }
      if (((bitField0 & 0x00200000) == 0x00200000)) {
        output.writeBool(26, rooted_);
      }
      // A present CardList is written even when it holds no cards. Tag 218 takes 2 bytes and the
      // zero length 1, so 3 bytes go out.
      if (((bitField0 & 0x00400000) == 0x00400000)) {
        output.writeMessage(27, cards_);
      }
      if (((bitField0 & 0x00800000) == 0x00800000)) {
        output.writeBytes(28, getAdIdBytes());
      }
      if (((bitField0 & 0x01000000) == 0x01000000)) {
        output.writeBytes(29, getInstallIdBytes());
      }
      if (((bitField0 & 0x02000000) == 0x02000000)) {
        // writeInt32 sign-extends negative values, so an orientation of -1 costs 10 varint bytes
        // plus the 2-byte tag.
        output.writeInt32(30, orientation_);
      }
      if (((bitField0 & 0x04000000) == 0x04000000)) {
        output.writeInt32(31, connectionType_);
      }
      // getScreenDensity() hands back the ByteString form, not a String, and that ByteString is what gets written
      // for field 32.
      if (((bitField0 & 0x08000000) == 0x08000000)) {
        output.writeBytes(32, getScreenDensity());
      }
    }

    /**
     * Cached size, -1 until the first call. Meta and CardList memoize their own sizes, so
     * computeMessageSize does not repeat their work on later calls.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // A timestamp of 1000 costs 1 byte for tag 8 plus 2 varint bytes, 3 in total.
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, timestamp_);
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getLocaleBytes());
      }
      if (((bitField0 & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getRegionBytes());
      }
      if (((bitField0 & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, getAppVersionBytes());
      }
      if (((bitField0 & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(5, getBrandBytes());
      }
      if (((bitField0 & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(6, getModelBytes());
      }
      // Each Meta costs its tag, its length varint and its own size. A 20-byte Meta adds 1 + 1 +
      // 20 = 22 bytes, and three of them add 66.
      for (int i = 0; i < metas_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(7, metas_.get(i));
      }
      if (((bitField0 & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(10, duration_);
      }
      if (((bitField0 & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(11, getLanguageBytes());
      }
      if (((bitField0 & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(12, getCountryBytes());
      }
      if (((bitField0 & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(13, getCarrierBytes());
      }
      if (((bitField0 & 0x00000400) == 0x00000400)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(14, getNetworkBytes());
      }
      if (((bitField0 & 0x00000800) == 0x00000800)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(15, getOsVersionBytes());
      }
      if (((bitField0 & 0x00001000) == 0x00001000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(16, getDeviceTypeBytes());
      }
      if (((bitField0 & 0x00002000) == 0x00002000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(17, screenWidth_);
      }
      if (((bitField0 & 0x00004000) == 0x00004000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(18, screenHeight_);
      }
      if (((bitField0 & 0x00008000) == 0x00008000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(19, totalMemory_);
      }
      if (((bitField0 & 0x00010000) == 0x00010000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(20, getManufacturerBytes());
      }
      if (((bitField0 & 0x00020000) == 0x00020000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(21, getSerialNumberBytes());
      }
      if (((bitField0 & 0x00040000) == 0x00040000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(22, uptime_);
      }
      if (((bitField0 & 0x00080000) == 0x00080000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(23, batteryLevel_);
      }
      if (((bitField0 & 0x00100000) == 0x00100000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(25, getPackageNameBytes());
      }
      // computeBoolSize(26, ...) is 2 tag bytes plus 1 value byte, because tag 208 exceeds 127.
      if (((bitField0 & 0x00200000) == 0x00200000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(26, rooted_);
      }
      // Takes the body size from CardList.getSerializedSize and adds the tag and the length
      // prefix.
      if (((bitField0 & 0x00400000) == 0x00400000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(27, cards_);
      }
      if (((bitField0 & 0x00800000) == 0x00800000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(28, getAdIdBytes());
      }
      if (((bitField0 & 0x01000000) == 0x01000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(29, getInstallIdBytes());
      }
      if (((bitField0 & 0x02000000) == 0x02000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(30, orientation_);
      }
      if (((bitField0 & 0x04000000) == 0x04000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(31, connectionType_);
      }
      // An explicitly set "xdpi" costs 2 bytes for tag 258, 1 length byte and 4 data bytes, 7 in
      // total. An absent screen_density costs nothing.
      if (((bitField0 & 0x08000000) == 0x08000000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(32, getScreenDensity());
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
     * Reads a standalone FeedInfo from a stream. Inside an envelope the same constructor runs
     * through FeedInfo.PARSER.
     */
    public static FeedInfo parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Parser<FeedInfo> PARSER =
        new com.google.protobuf.AbstractParser<FeedInfo>() {

      public FeedInfo parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new FeedInfo(input, extensionRegistry);
      }
    };

    public static Builder newBuilder() {
      return Builder.create();
    }
    /**
     * Starts a builder from prototype's present fields. FeedEnvelope.Builder.mergeFeedInfo uses it
     * to merge two FeedInfo values.
     */
    public static Builder newBuilder(FeedInfo prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * FeedEnvelope's parser calls this when field 1 occurs twice, so the later occurrence is
     * merged into the earlier one.
     */
    public Builder toBuilder() {
      return newBuilder(this);
    }

    /**
     * <code>optional message feed_info = 1;</code>
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<FeedInfo, Builder>
        implements FeedInfoOrBuilder {
      public FeedInfo getDefaultInstanceForType() { return FeedInfo.getDefaultInstance(); }

      @Override
      public Builder clone() {
        return copy();
      }

      // Construct using com.avast.android.wfinder.proto.FeedMessages.FeedInfo.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets every field to the message defaults, including connection_type 1 and screen_density
       * "xdpi", and clears every bit. For metas it also drops the ownership bit 0x40, so the next
       * change copies from the shared empty list first.
       */
      public Builder clear() {
        super.clear();
        timestamp_ = 0L;
        bitField0 = (bitField0 & ~0x00000001);
        locale_ = "";
        bitField0 = (bitField0 & ~0x00000002);
        region_ = "";
        bitField0 = (bitField0 & ~0x00000004);
        appVersion_ = "";
        bitField0 = (bitField0 & ~0x00000008);
        brand_ = "";
        bitField0 = (bitField0 & ~0x00000010);
        model_ = "";
        bitField0 = (bitField0 & ~0x00000020);
        metas_ = Collections.emptyList();
        bitField0 = (bitField0 & ~0x00000040);
        duration_ = 0L;
        bitField0 = (bitField0 & ~0x00000080);
        language_ = "";
        bitField0 = (bitField0 & ~0x00000100);
        country_ = "";
        bitField0 = (bitField0 & ~0x00000200);
        carrier_ = "";
        bitField0 = (bitField0 & ~0x00000400);
        network_ = "";
        bitField0 = (bitField0 & ~0x00000800);
        osVersion_ = "";
        bitField0 = (bitField0 & ~0x00001000);
        deviceType_ = "";
        bitField0 = (bitField0 & ~0x00002000);
        screenWidth_ = 0L;
        bitField0 = (bitField0 & ~0x00004000);
        screenHeight_ = 0L;
        bitField0 = (bitField0 & ~0x00008000);
        totalMemory_ = 0L;
        bitField0 = (bitField0 & ~0x00010000);
        manufacturer_ = "";
        bitField0 = (bitField0 & ~0x00020000);
        serialNumber_ = "";
        bitField0 = (bitField0 & ~0x00040000);
        uptime_ = 0L;
        bitField0 = (bitField0 & ~0x00080000);
        batteryLevel_ = 0L;
        bitField0 = (bitField0 & ~0x00100000);
        packageName_ = "";
        bitField0 = (bitField0 & ~0x00200000);
        rooted_ = false;
        bitField0 = (bitField0 & ~0x00400000);
        cards_ = CardList.getDefaultInstance();
        bitField0 = (bitField0 & ~0x00800000);
        adId_ = "";
        bitField0 = (bitField0 & ~0x01000000);
        installId_ = "";
        bitField0 = (bitField0 & ~0x02000000);
        orientation_ = 0;
        bitField0 = (bitField0 & ~0x04000000);
        connectionType_ = 1;
        bitField0 = (bitField0 & ~0x08000000);
        screenDensity_ = "xdpi";
        bitField0 = (bitField0 & ~0x10000000);
        return this;
      }

      /**
       * Makes a snapshot and merges it into a fresh builder. The copy shares the snapshot's
       * read-only metas list and copies it only before changing it, through ensureMetasIsMutable.
       */
      public Builder copy() {
        return create().mergeFrom(buildPartial());
      }

      /**
       * build() differs from buildPartial() only when isInitialized() is false. isInitialized() on FeedInfo has no
       * required fields to check, so the built message is returned.
       */
      public FeedInfo build() {
        FeedInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException((com.google.protobuf.MessageLite) result);
        }
        return result;
      }

      /**
       * Copies every value into a new FeedInfo and translates the builder mask into the message
       * mask. Up to model the bits keep their position; from duration on, each builder bit moves
       * one place down, because builder bit 0x40 marks metas ownership rather than presence.
       * Builder mask 0x81 (timestamp and duration) gives message mask 0x41.
       */
      public FeedInfo buildPartial() {
        FeedInfo result = new FeedInfo(this);
        int from_bitField0_ = bitField0;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.timestamp_ = timestamp_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.locale_ = locale_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.region_ = region_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.appVersion_ = appVersion_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.brand_ = brand_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.model_ = model_;
        // Hands the builder's own list to the message wrapped read-only and gives up ownership by
        // clearing bit 0x40. Both sides now share the list, and the builder copies it again before
        // any later change.
        if (((bitField0 & 0x00000040) == 0x00000040)) {
          metas_ = Collections.unmodifiableList(metas_);
          bitField0 = (bitField0 & ~0x00000040);
        }
        result.metas_ = metas_;
        // Builder bit 0x80 (duration) becomes message bit 0x40. The same one-place shift applies
        // to every field that follows.
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000040;
        }
        result.duration_ = duration_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000080;
        }
        result.language_ = language_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000100;
        }
        result.country_ = country_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000200;
        }
        result.carrier_ = carrier_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000400;
        }
        result.network_ = network_;
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00000800;
        }
        result.osVersion_ = osVersion_;
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= 0x00001000;
        }
        result.deviceType_ = deviceType_;
        if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
          to_bitField0_ |= 0x00002000;
        }
        result.screenWidth_ = screenWidth_;
        if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
          to_bitField0_ |= 0x00004000;
        }
        result.screenHeight_ = screenHeight_;
        if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
          to_bitField0_ |= 0x00008000;
        }
        result.totalMemory_ = totalMemory_;
        if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
          to_bitField0_ |= 0x00010000;
        }
        result.manufacturer_ = manufacturer_;
        if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
          to_bitField0_ |= 0x00020000;
        }
        result.serialNumber_ = serialNumber_;
        if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
          to_bitField0_ |= 0x00040000;
        }
        result.uptime_ = uptime_;
        if (((from_bitField0_ & 0x00100000) == 0x00100000)) {
          to_bitField0_ |= 0x00080000;
        }
        result.batteryLevel_ = batteryLevel_;
        if (((from_bitField0_ & 0x00200000) == 0x00200000)) {
          to_bitField0_ |= 0x00100000;
        }
        result.packageName_ = packageName_;
        if (((from_bitField0_ & 0x00400000) == 0x00400000)) {
          to_bitField0_ |= 0x00200000;
        }
        result.rooted_ = rooted_;
        if (((from_bitField0_ & 0x00800000) == 0x00800000)) {
          to_bitField0_ |= 0x00400000;
        }
        result.cards_ = cards_;
        if (((from_bitField0_ & 0x01000000) == 0x01000000)) {
          to_bitField0_ |= 0x00800000;
        }
        result.adId_ = adId_;
        if (((from_bitField0_ & 0x02000000) == 0x02000000)) {
          to_bitField0_ |= 0x01000000;
        }
        result.installId_ = installId_;
        if (((from_bitField0_ & 0x04000000) == 0x04000000)) {
          to_bitField0_ |= 0x02000000;
        }
        result.orientation_ = orientation_;
        if (((from_bitField0_ & 0x08000000) == 0x08000000)) {
          to_bitField0_ |= 0x04000000;
        }
        result.connectionType_ = connectionType_;
        // The last mapping: builder bit 0x10000000 becomes message bit 0x8000000 for
        // screen_density.
        if (((from_bitField0_ & 0x10000000) == 0x10000000)) {
          to_bitField0_ |= 0x08000000;
        }
        result.screenDensity_ = screenDensity_;
        result.bitField0 = to_bitField0_;
        return result;
      }

      /**
       * Overwrites each scalar and string field that other has present, concatenates metas, and
       * merges cards through mergeCards; fields absent in other are left alone. other's mask uses
       * message positions while this builder's setters use builder positions: other.hasDuration
       * tests 0x40, and setDuration sets 0x80.
       */
      public Builder mergeFrom(FeedInfo other) {
        // The shared default instance has nothing present, so merging it returns at once.
        if (other == FeedInfo.getDefaultInstance()) return this;
        if (other.hasTimestamp()) {
          setTimestamp(other.getTimestamp());
        }
        if (other.hasLocale()) {
          bitField0 |= 0x00000002;
          locale_ = other.locale_;

        }
        if (other.hasRegion()) {
          bitField0 |= 0x00000004;
          region_ = other.region_;

        }
        if (other.hasAppVersion()) {
          bitField0 |= 0x00000008;
          appVersion_ = other.appVersion_;

        }
        if (other.hasBrand()) {
          bitField0 |= 0x00000010;
          brand_ = other.brand_;

        }
        if (other.hasModel()) {
          bitField0 |= 0x00000020;
          model_ = other.model_;

        }
        // metas are appended, never replaced. If this builder has none, it takes other's list as
        // it is and marks it as not owned. Otherwise it makes its own copy and adds other's
        // entries after its own, so 2 entries merged with 3 give 5, in that order.
        if (!other.metas_.isEmpty()) {
          if (metas_.isEmpty()) {
            metas_ = other.metas_;
            bitField0 = (bitField0 & ~0x00000040);
          } else {
            ensureMetasIsMutable();
            metas_.addAll(other.metas_);
          }

        }
        if (other.hasDuration()) {
          setDuration(other.getDuration());
        }
        if (other.hasLanguage()) {
          bitField0 |= 0x00000100;
          language_ = other.language_;

        }
        if (other.hasCountry()) {
          bitField0 |= 0x00000200;
          country_ = other.country_;

        }
        if (other.hasCarrier()) {
          bitField0 |= 0x00000400;
          carrier_ = other.carrier_;

        }
        if (other.hasNetwork()) {
          bitField0 |= 0x00000800;
          network_ = other.network_;

        }
        if (other.hasOsVersion()) {
          bitField0 |= 0x00001000;
          osVersion_ = other.osVersion_;

        }
        if (other.hasDeviceType()) {
          bitField0 |= 0x00002000;
          deviceType_ = other.deviceType_;

        }
        if (other.hasScreenWidth()) {
          setScreenWidth(other.getScreenWidth());
        }
        if (other.hasScreenHeight()) {
          setScreenHeight(other.getScreenHeight());
        }
        if (other.hasTotalMemory()) {
          setTotalMemory(other.getTotalMemory());
        }
        if (other.hasManufacturer()) {
          bitField0 |= 0x00020000;
          manufacturer_ = other.manufacturer_;

        }
        if (other.hasSerialNumber()) {
          bitField0 |= 0x00040000;
          serialNumber_ = other.serialNumber_;

        }
        if (other.hasUptime()) {
          setUptime(other.getUptime());
        }
        if (other.hasBatteryLevel()) {
          setBatteryLevel(other.getBatteryLevel());
        }
        if (other.hasPackageName()) {
          bitField0 |= 0x00200000;
          packageName_ = other.packageName_;

        }
        if (other.hasRooted()) {
          setRooted(other.getRooted());
        }
        if (other.hasCards()) {
          // A present cards value is merged, not assigned. mergeCards decides whether the two
          // lists combine or value is taken as it is.
          mergeCards(other.getCards());
        }
        if (other.hasAdId()) {
          bitField0 |= 0x01000000;
          adId_ = other.adId_;

        }
        if (other.hasInstallId()) {
          bitField0 |= 0x02000000;
          installId_ = other.installId_;

        }
        if (other.hasOrientation()) {
          setOrientation(other.getOrientation());
        }
        if (other.hasConnectionType()) {
          setConnectionType(other.getConnectionType());
        }
        // screen_density is the one field whose builder bit, 0x10000000, lies above the highest
        // message bit.
        if (other.hasScreenDensity()) {
          bitField0 |= 0x10000000;
          screenDensity_ = other.screenDensity_;

        }
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * When parsing throws, the message taken from the exception's getUnfinishedMessage() is merged in the finally
       * block before the exception propagates. Whatever it holds therefore stays in this builder
       * even though the call fails. When getUnfinishedMessage() gives null, the builder is left unchanged.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        FeedInfo parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (FeedInfo) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder mask: 0x1 to 0x20 for fields 1 to 6, then 0x40 for metas ownership, set while
       * metas_ is this builder's private ArrayList. After that come 0x80 duration up to 0x10000000
       * screen_density, one position above the message layout. In this builder, metas, network,
       * os_version, manufacturer and package_name change only through mergeFrom and clear.
       */
      private int bitField0;

      // optional int64 timestamp = 1;
      private long timestamp_ ;
      /**
       * <code>optional int64 timestamp = 1;</code>
       */
      public Builder setTimestamp(long value) {
        // Sets presence bit 0x1 with the value, so a timestamp of 0 set here is still written.
        bitField0 |= 0x00000001;
        timestamp_ = value;
        return this;
      }

      // optional string locale = 2;
      private Object locale_ = "";
      /**
       * <code>optional string locale = 2;</code>
       */
      public Builder setLocale(
          String value) {
        // Rejects null before touching the mask, so a failed call leaves the builder as it was.
        // Every String setter below checks in the same order.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0 |= 0x00000002;
        locale_ = value;

        return this;
      }

      // optional string region = 3;
      private Object region_ = "";
      /**
       * <code>optional string region = 3;</code>
       */
      public Builder setRegion(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0 |= 0x00000004;
        region_ = value;

        return this;
      }

      // optional string app_version = 4;
      private Object appVersion_ = "";
      /**
       * <code>optional string app_version = 4;</code>
       */
      public Builder setAppVersion(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0 |= 0x00000008;
        appVersion_ = value;

        return this;
      }

      // optional string brand = 5;
      private Object brand_ = "";
      /**
       * <code>optional string brand = 5;</code>
       */
      public Builder setBrand(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0 |= 0x00000010;
        brand_ = value;

        return this;
      }

      // optional string model = 6;
      private Object model_ = "";
      /**
       * <code>optional string model = 6;</code>
       */
      public Builder setModel(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0 |= 0x00000020;
        model_ = value;

        return this;
      }

      // repeated message meta = 7;
      private List<Meta> metas_ =
        Collections.emptyList();
      /**
       * Copy-on-write guard. The first call after construction, clear, buildPartial or the
       * adoption of another list copies metas_ into a new ArrayList and sets bit 0x40. Later calls
       * find the bit set and do nothing.
       */
      private void ensureMetasIsMutable() {
        if (!((bitField0 & 0x00000040) == 0x00000040)) {
          metas_ = new ArrayList<Meta>(metas_);
          bitField0 |= 0x00000040;
         }
      }

      // optional int64 duration = 10;
      private long duration_ ;
      /**
       * <code>optional int64 duration = 10;</code>
       */
      public Builder setDuration(long value) {
        // Sets builder bit 0x80, which buildPartial turns into message bit 0x40.
        bitField0 |= 0x00000080;
        duration_ = value;
        return this;
      }

      // optional string language = 11;
      private Object language_ = "";
      /**
       * <code>optional string language = 11;</code>
       */
      public Builder setLanguage(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0 |= 0x00000100;
        language_ = value;

        return this;
      }

      // optional string country = 12;
      private Object country_ = "";
      /**
       * <code>optional string country = 12;</code>
       */
      public Builder setCountry(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0 |= 0x00000200;
        country_ = value;

        return this;
      }

      // optional string carrier = 13;
      private Object carrier_ = "";
      /**
       * <code>optional string carrier = 13;</code>
       */
      public Builder setCarrier(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0 |= 0x00000400;
        carrier_ = value;

        return this;
      }

      // optional string network = 14;
      private Object network_ = "";

      // optional string os_version = 15;
      private Object osVersion_ = "";

      // optional string device_type = 16;
      private Object deviceType_ = "";
      /**
       * <code>optional string device_type = 16;</code>
       */
      public Builder setDeviceType(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0 |= 0x00002000;
        deviceType_ = value;

        return this;
      }

      // optional int64 screen_width = 17;
      private long screenWidth_ ;
      /**
       * <code>optional int64 screen_width = 17;</code>
       */
      public Builder setScreenWidth(long value) {
        // Builder bit 0x4000 here corresponds to message bit 0x2000, the one hasScreenWidth reads.
        bitField0 |= 0x00004000;
        screenWidth_ = value;
        return this;
      }

      // optional int64 screen_height = 18;
      private long screenHeight_ ;
      /**
       * <code>optional int64 screen_height = 18;</code>
       */
      public Builder setScreenHeight(long value) {
        bitField0 |= 0x00008000;
        screenHeight_ = value;
        return this;
      }

      // optional int64 total_memory = 19;
      private long totalMemory_ ;
      /**
       * <code>optional int64 total_memory = 19;</code>
       */
      public Builder setTotalMemory(long value) {
        bitField0 |= 0x00010000;
        totalMemory_ = value;
        return this;
      }

      // optional string manufacturer = 20;
      private Object manufacturer_ = "";

      // optional string serial_number = 21;
      private Object serialNumber_ = "";
      /**
       * <code>optional string serial_number = 21;</code>
       */
      public Builder setSerialNumber(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0 |= 0x00040000;
        serialNumber_ = value;

        return this;
      }

      // optional int64 uptime = 22;
      private long uptime_ ;
      /**
       * <code>optional int64 uptime = 22;</code>
       */
      public Builder setUptime(long value) {
        bitField0 |= 0x00080000;
        uptime_ = value;
        return this;
      }

      // optional int64 battery_level = 23;
      private long batteryLevel_ ;
      /**
       * <code>optional int64 battery_level = 23;</code>
       */
      public Builder setBatteryLevel(long value) {
        bitField0 |= 0x00100000;
        batteryLevel_ = value;
        return this;
      }

      // optional string package_name = 25;
      private Object packageName_ = "";

      // optional bool rooted = 26;
      private boolean rooted_ ;
      /**
       * <code>optional bool rooted = 26;</code>
       */
      public Builder setRooted(boolean value) {
        // Builder bit 0x400000 becomes message bit 0x200000.
        bitField0 |= 0x00400000;
        rooted_ = value;
        return this;
      }

      // optional message cards = 27;
      private CardList cards_ = CardList.getDefaultInstance();
      /**
       * <code>optional message cards = 27;</code>
       */
      public Builder mergeCards(CardList value) {
        // Merges only when a non-default cards value is already present, in which case the
        // CardList builder concatenates the two card lists. Otherwise value is taken as it is, so
        // the first merge into an empty builder shares value's CardList object.
        if (((bitField0 & 0x00800000) == 0x00800000) &&
            cards_ != CardList.getDefaultInstance()) {
          cards_ =
            CardList.newBuilder(cards_).mergeFrom(value).buildPartial();
        } else {
          cards_ = value;
        }
        // The bit is set in both branches, even when value is the default instance, so cards will
        // be written as present.
        bitField0 |= 0x00800000;
        return this;
      }

      // optional string ad_id = 28;
      private Object adId_ = "";
      /**
       * <code>optional string ad_id = 28;</code>
       */
      public Builder setAdId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0 |= 0x01000000;
        adId_ = value;

        return this;
      }

      // optional string install_id = 29;
      private Object installId_ = "";
      /**
       * <code>optional string install_id = 29;</code>
       */
      public Builder setInstallId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0 |= 0x02000000;
        installId_ = value;

        return this;
      }

      // optional int32 orientation = 30;
      private int orientation_ ;
      /**
       * <code>optional int32 orientation = 30;</code>
       */
      public Builder setOrientation(int value) {
        // Sets builder bit 0x4000000; the message reports it through hasOrientation at 0x2000000.
        bitField0 |= 0x04000000;
        orientation_ = value;
        return this;
      }

      // optional int32 connection_type = 31;
      private int connectionType_ = 1;
      /**
       * <code>optional int32 connection_type = 31;</code>
       */
      public Builder setConnectionType(int value) {
        // Sets builder bit 0x8000000, which buildPartial moves down to message bit 0x4000000.
        bitField0 |= 0x08000000;
        connectionType_ = value;
        return this;
      }

      // optional string screen_density = 32;
      private Object screenDensity_ = "xdpi";
      /**
       * <code>optional string screen_density = 32;</code>
       */
      public Builder setScreenDensity(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Bit 0x10000000 is the highest bit either mask uses, and buildPartial maps it to message bit
  // 0x8000000.
  bitField0 |= 0x10000000;
        screenDensity_ = value;

        return this;
      }
    }

    static {
      // Fills defaultInstance's fields, including the CardList default instance for cards_, once
      // class initialization reaches this point.
      defaultInstance.initFields();
    }
  }

  /**
   * Declares nothing beyond MessageLiteOrBuilder.
   */
  public interface CardInfoOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * One card: title (1), count (2), timestamp (3), url (4), enabled (5) and priority (6). CardList
   * holds these as its repeated field 1 and reads each entry through CardInfo.PARSER. The strings
   * have both String and ByteString getters, and every field has a has-method.
   */
  public static final class CardInfo extends
      com.google.protobuf.GeneratedMessageLite
      implements CardInfoOrBuilder {
    public CardInfo getDefaultInstanceForType() { return getDefaultInstance(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Builds through a fresh builder merged with this message, so only present fields are carried
     * over.
     */
    public Builder toBuilder() { return newBuilder().mergeFrom(this); }
    // Use CardInfo.newBuilder() to construct.
    private CardInfo(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
    }
    private CardInfo(boolean noInit) {}

    private static final CardInfo defaultInstance = new CardInfo(true);
    public static CardInfo getDefaultInstance() {
      return defaultInstance;
    }

    /**
     * Parses one CardInfo. Tags 10 and 34 are the length-delimited strings title and url, and 16,
     * 24, 40 and 48 are the varint fields count, timestamp, enabled and priority.
     */
    private CardInfo(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
      boolean done = false;
      try {
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              bitField0 |= 0x00000001;
              title_ = input.readBytes();
              break;
            }
            // Tag 16 = 2 << 3 | 0. count and priority are read with readInt32() into ints, and timestamp
            // (tag 24) with readInt64() into a long.
            case 16: {
              bitField0 |= 0x00000002;
              count_ = input.readInt32();
              break;
            }
            case 24: {
              bitField0 |= 0x00000004;
              timestamp_ = input.readInt64();
              break;
            }
            case 34: {
              bitField0 |= 0x00000008;
              url_ = input.readBytes();
              break;
            }
            // Tag 40 = 5 << 3 | 0. enabled is read with readBool() into a boolean.
            case 40: {
              bitField0 |= 0x00000010;
              enabled_ = input.readBool();
              break;
            }
            // Tag 48 = 6 << 3 | 0. priority is read into an int.
            case 48: {
              bitField0 |= 0x00000020;
              priority_ = input.readInt32();
              break;
            }
            // Field numbers above 6, and any known number arriving with another wire type, are not
            // stored.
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
      } catch (IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        makeExtensionsImmutable();
      }
    }

    /**
     * Presence mask in field order, 0x1 title to 0x20 priority. The builder uses the same layout.
     */
    private int bitField0;
    // optional string title = 1;
    private Object title_;
    /**
     * Reports bit 0x1, not the content, so a present empty title still returns true.
     */
    public boolean hasTitle() {
      return ((bitField0 & 0x00000001) == 0x00000001);
    }
    /**
     * A decoded String is cached only when isValidUtf8() is true for the stored ByteString. Otherwise the ByteString is kept
     * and converted again on each call.
     */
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
      // Converts a String title to UTF-8 once and keeps the ByteString in title_. getTitle later
      // decodes it and, for valid UTF-8, stores the String again, so title_ can switch
      // representation each time the two getters alternate.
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

    // optional int32 count = 2;
    private int count_;
    public boolean hasCount() {
      return ((bitField0 & 0x00000002) == 0x00000002);
    }
    /**
     * Returns 0 when field 2 was absent. hasCount tells that apart from a 0 that was actually
     * sent.
     */
    public int getCount() {
      return count_;
    }

    // optional int64 timestamp = 3;
    private long timestamp_;
    public boolean hasTimestamp() {
      return ((bitField0 & 0x00000004) == 0x00000004);
    }
    public long getTimestamp() {
      return timestamp_;
    }

    // optional string url = 4;
    private Object url_;
    public boolean hasUrl() {
      return ((bitField0 & 0x00000008) == 0x00000008);
    }
    /**
     * url follows the same decode-and-cache rule as getTitle.
     */
    public String getUrl() {
      Object ref = url_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          url_ = s;
        }
        return s;
      }
    }
    public com.google.protobuf.ByteString
        getUrlBytes() {
      Object ref = url_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        url_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional bool enabled = 5;
    private boolean enabled_;
    public boolean hasEnabled() {
      return ((bitField0 & 0x00000010) == 0x00000010);
    }
    /**
     * Returns false when field 5 was absent.
     */
    public boolean getEnabled() {
      return enabled_;
    }

    // optional int32 priority = 6;
    private int priority_;
    public boolean hasPriority() {
      return ((bitField0 & 0x00000020) == 0x00000020);
    }
    public int getPriority() {
      return priority_;
    }

    /**
     * All six fields default to zero values: empty strings, 0 for the numbers and false for
     * enabled.
     */
    private void initFields() {
      title_ = "";
      count_ = 0;
      timestamp_ = 0L;
      url_ = "";
      enabled_ = false;
      priority_ = 0;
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
                        throws IOException {
      // Sizes are computed first. Then fields 1 to 6 go out in order, each only when its bit is
      // set.
      getSerializedSize();
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getTitleBytes());
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        // writeInt32 sign-extends, so a negative count costs 10 varint bytes, the same as an int64
        // would.
        output.writeInt32(2, count_);
      }
      if (((bitField0 & 0x00000004) == 0x00000004)) {
        output.writeInt64(3, timestamp_);
      }
      if (((bitField0 & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getUrlBytes());
      }
      if (((bitField0 & 0x00000010) == 0x00000010)) {
        output.writeBool(5, enabled_);
      }
      if (((bitField0 & 0x00000020) == 0x00000020)) {
        output.writeInt32(6, priority_);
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
          .computeBytesSize(1, getTitleBytes());
      }
      // A count of 5 costs 2 bytes, tag 16 and one varint byte.
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, count_);
      }
      if (((bitField0 & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, timestamp_);
      }
      if (((bitField0 & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, getUrlBytes());
      }
      // A present enabled flag always costs 2 bytes, whether it is true or false.
      if (((bitField0 & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(5, enabled_);
      }
      if (((bitField0 & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(6, priority_);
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
     * Reads a standalone CardInfo. Inside a CardList the same constructor runs through PARSER.
     */
    public static CardInfo parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Parser<CardInfo> PARSER =
        new com.google.protobuf.AbstractParser<CardInfo>() {

      public CardInfo parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new CardInfo(input, extensionRegistry);
      }
    };

    /**
     * Besides toBuilder, this is the only way to start a CardInfo builder.
     */
    public static Builder newBuilder() {
      return Builder.create();
    }

    /**
     * The builder has the same mask layout as the message, so buildPartial copies the bits one to
     * one.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<CardInfo, Builder>
        implements CardInfoOrBuilder {
      public CardInfo getDefaultInstanceForType() { return CardInfo.getDefaultInstance(); }

      @Override
      public Builder clone() {
        return copy();
      }

      // Construct using com.avast.android.wfinder.proto.FeedMessages.CardInfo.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets all six fields and clears all six bits.
       */
      public Builder clear() {
        super.clear();
        title_ = "";
        bitField0 = (bitField0 & ~0x00000001);
        count_ = 0;
        bitField0 = (bitField0 & ~0x00000002);
        timestamp_ = 0L;
        bitField0 = (bitField0 & ~0x00000004);
        url_ = "";
        bitField0 = (bitField0 & ~0x00000008);
        enabled_ = false;
        bitField0 = (bitField0 & ~0x00000010);
        priority_ = 0;
        bitField0 = (bitField0 & ~0x00000020);
        return this;
      }

      /**
       * Makes a snapshot and merges it into a fresh builder, so only present fields reach the
       * copy.
       */
      public Builder copy() {
        return create().mergeFrom(buildPartial());
      }

      /**
       * isInitialized is always true for CardInfo, so build returns buildPartial's result.
       */
      public CardInfo build() {
        CardInfo result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException((com.google.protobuf.MessageLite) result);
        }
        return result;
      }

      /**
       * Copies every value together with the present bits. Builder mask 0x21 (title and priority)
       * gives message mask 0x21.
       */
      public CardInfo buildPartial() {
        CardInfo result = new CardInfo(this);
        int from_bitField0_ = bitField0;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.title_ = title_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.count_ = count_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.timestamp_ = timestamp_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.url_ = url_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.enabled_ = enabled_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.priority_ = priority_;
        result.bitField0 = to_bitField0_;
        return result;
      }

      /**
       * Overwrites the fields that other has present. Strings go over as the stored objects, and
       * numbers and flags go through their setters.
       */
      public Builder mergeFrom(CardInfo other) {
        if (other == CardInfo.getDefaultInstance()) return this;
        if (other.hasTitle()) {
          bitField0 |= 0x00000001;
          title_ = other.title_;

        }
        if (other.hasCount()) {
          setCount(other.getCount());
        }
        if (other.hasTimestamp()) {
          setTimestamp(other.getTimestamp());
        }
        if (other.hasUrl()) {
          bitField0 |= 0x00000008;
          url_ = other.url_;

        }
        if (other.hasEnabled()) {
          setEnabled(other.getEnabled());
        }
        if (other.hasPriority()) {
          setPriority(other.getPriority());
        }
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // On a parse failure, the partial CardInfo from the exception is merged before the
        // exception propagates, as in the other builders.
        CardInfo parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (CardInfo) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder mask, 0x1 title to 0x20 priority.
       */
      private int bitField0;

      // optional string title = 1;
      private Object title_ = "";
      public Builder setTitle(
          String value) {
        // Null is rejected before the bit is set, leaving the builder unchanged.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0 |= 0x00000001;
        title_ = value;

        return this;
      }

      // optional int32 count = 2;
      private int count_ ;
      /**
       * Setting count to 0 still sets bit 0x2, so the 0 will be written.
       */
      public Builder setCount(int value) {
        bitField0 |= 0x00000002;
        count_ = value;
        return this;
      }

      // optional int64 timestamp = 3;
      private long timestamp_ ;
      public Builder setTimestamp(long value) {
        bitField0 |= 0x00000004;
        timestamp_ = value;
        return this;
      }

      // optional string url = 4;
      private Object url_ = "";
      public Builder setUrl(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0 |= 0x00000008;
        url_ = value;

        return this;
      }

      // optional bool enabled = 5;
      private boolean enabled_ ;
      public Builder setEnabled(boolean value) {
        bitField0 |= 0x00000010;
        enabled_ = value;
        return this;
      }

      // optional int32 priority = 6;
      private int priority_ ;
      public Builder setPriority(int value) {
        bitField0 |= 0x00000020;
        priority_ = value;
        return this;
      }
    }

    static {
      defaultInstance.initFields();
    }
  }

  /**
   * CardList, declared below, holds only a repeated CardInfo field 1, and FeedInfo carries one
   * CardList as field 27. Its builder keeps a copy-on-write list, where bit 0x1 means the builder
   * owns a private ArrayList. This interface declares nothing of its own.
   */
  public interface CardListOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * <code>optional message cards = 27;</code>
   */
  public static final class CardList extends
      com.google.protobuf.GeneratedMessageLite
      implements CardListOrBuilder {
    public CardList getDefaultInstanceForType() { return getDefaultInstance(); }
    public Builder newBuilderForType() { return newBuilder(); }
    // Use CardList.newBuilder() to construct.
    private CardList(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
    }
    private CardList(boolean noInit) {}

    private static final CardList defaultInstance = new CardList(true);
    public static CardList getDefaultInstance() {
      return defaultInstance;
    }

    /**
     * Parses one CardList. Each tag-10 entry (field 1, wire type 2) is parsed as a CardInfo and
     * appended in wire order.
     */
    private CardList(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
      // Bit 0x1 here means this parse has replaced the shared empty list with its own ArrayList.
      int mutable_bitField0_ = 0;
      boolean done = false;
      try {
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              // Only the first entry allocates the ArrayList. Input with no entries keeps the
              // shared empty list from initFields.
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                cards_ = new ArrayList<CardInfo>();
                mutable_bitField0_ |= 0x00000001;
              }
              // readMessage confines CardInfo.PARSER to the entry's length prefix.
              cards_.add(input.readMessage(CardInfo.PARSER, extensionRegistry));
              break;
            }
            // Any key other than 10 is not stored.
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
      } catch (IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Wraps the list read-only on success and on failure, so neither the finished message nor
        // a partial one exposes a mutable list.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          cards_ = Collections.unmodifiableList(cards_);
        }
        makeExtensionsImmutable();
      }
    }

    // repeated message card = 1;
    private List<CardInfo> cards_;
    /**
     * Returns the stored list itself, which is the shared empty list or a read-only list from
     * parsing or buildPartial. A builder that adopted it may share it.
     */
    public List<CardInfo> getCardsList() {
      return cards_;
    }
    /**
     * Returns 0 both for the default instance and for a message whose list is empty.
     */
    public int getCardsCount() {
      return cards_.size();
    }
    /**
     * Delegates to List.get, so an index outside 0 to getCardsCount() - 1 throws
     * IndexOutOfBoundsException.
     */
    public CardInfo getCards(int index) {
      return cards_.get(index);
    }

    private void initFields() {
      cards_ = Collections.emptyList();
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
                        throws IOException {
      // Each card is written as its own tag-10 entry. There is no presence bit, and an empty list
      // writes nothing, giving a zero-length body.
      getSerializedSize();
      for (int i = 0; i < cards_.size(); i++) {
        output.writeMessage(1, cards_.get(i));
      }
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Two cards of 12 and 30 bytes cost (1 + 1 + 12) + (1 + 1 + 30) = 46 bytes.
      for (int i = 0; i < cards_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, cards_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    public static CardList parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    /**
     * Used by FeedInfo's case 218 and by this class's Builder.mergeFrom(input, registry).
     */
    public static Parser<CardList> PARSER =
        new com.google.protobuf.AbstractParser<CardList>() {

      public CardList parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new CardList(input, extensionRegistry);
      }
    };

    public static Builder newBuilder() {
      return Builder.create();
    }
    /**
     * FeedInfo.Builder.mergeCards starts here, adopting the prototype's list before merging the
     * new one.
     */
    public static Builder newBuilder(CardList prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * FeedInfo's parser calls this when field 27 repeats, so the card lists are concatenated.
     */
    public Builder toBuilder() {
      return newBuilder(this);
    }

    /**
     * <code>optional message cards = 27;</code>
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<CardList, Builder>
        implements CardListOrBuilder {
      public CardList getDefaultInstanceForType() { return CardList.getDefaultInstance(); }

      @Override
      public Builder clone() {
        return copy();
      }

      // Construct using com.avast.android.wfinder.proto.FeedMessages.CardList.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Puts back the shared empty list and drops ownership.
       */
      public Builder clear() {
        super.clear();
        cards_ = Collections.emptyList();
        bitField0 = (bitField0 & ~0x00000001);
        return this;
      }

      /**
       * Makes a snapshot and merges it into a fresh builder. The copy adopts the snapshot's
       * read-only list without copying it.
       */
      public Builder copy() {
        return create().mergeFrom(buildPartial());
      }

      /**
       * This follows the same isInitialized() rule as the other builders. CardList has no required fields, so
       * buildPartial's result is returned.
       */
      public CardList build() {
        CardList result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException((com.google.protobuf.MessageLite) result);
        }
        return result;
      }

      /**
       * Unlike the other buildPartial methods, this one produces no presence mask, because
       * CardList's only field is repeated.
       */
      public CardList buildPartial() {
        CardList result = new CardList(this);
        int from_bitField0_ = bitField0;
        // Hands over the builder's own list wrapped read-only and drops ownership. The next
        // addCards or setCards copies the list before changing it, so the built message keeps the
        // cards it had at build time.
        if (((bitField0 & 0x00000001) == 0x00000001)) {
          cards_ = Collections.unmodifiableList(cards_);
          bitField0 = (bitField0 & ~0x00000001);
        }
        result.cards_ = cards_;
        return result;
      }

      public Builder mergeFrom(CardList other) {
        if (other == CardList.getDefaultInstance()) return this;
        // Nothing happens when other's list is empty.
        if (!other.cards_.isEmpty()) {
          // If this builder's list is empty, other's list is adopted as it is and ownership is
          // cleared, so nothing is copied until a change.
          if (cards_.isEmpty()) {
            cards_ = other.cards_;
            bitField0 = (bitField0 & ~0x00000001);
          } else {
            // Otherwise the list is copied if needed, and other's cards are appended after this
            // builder's, so 2 merged with 3 gives 5 with this builder's cards first.
            ensureCardsIsMutable();
            cards_.addAll(other.cards_);
          }
        }
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses input as one CardList and appends its cards to this builder through
       * mergeFrom(CardList). On failure, the partial list from the exception is appended before
       * the exception is rethrown.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        CardList parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (CardList) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Only bit 0x1 is used. It means cards_ is this builder's own ArrayList and may be changed
       * in place.
       */
      private int bitField0;

      // repeated message card = 1;
      private List<CardInfo> cards_ =
        Collections.emptyList();
      /**
       * Copies the current list once into a new ArrayList and takes ownership. While the bit stays
       * set, calls do nothing.
       */
      private void ensureCardsIsMutable() {
        if (!((bitField0 & 0x00000001) == 0x00000001)) {
          cards_ = new ArrayList<CardInfo>(cards_);
          bitField0 |= 0x00000001;
        }
      }

      /**
       * Returns a read-only view of the list held at the time of the call. If a later addCards
       * first copies the list, the view does not see that change, while additions to a list
       * already owned do show through.
       */
      public List<CardInfo> getCardsList() {
        return Collections.unmodifiableList(cards_);
      }

      /**
       * Null is rejected before the list is copied or changed.
       */
      public Builder addCards(CardInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCardsIsMutable();
        cards_.add(value);
        return this;
      }

      /**
       * Copies the list if needed, then replaces the card at index. List.set throws
       * IndexOutOfBoundsException for an index outside the list, and by then the copy has already
       * been made.
       */
      public Builder setCards(int index, CardInfo value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCardsIsMutable();
        cards_.set(index, value);
        return this;
      }
    }

    static {
      defaultInstance.initFields();
    }
  }

  public interface FeedEnvelopeOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * The outer message, with two optional nested messages: feed_info (field 1) and content_item
   * (field 2). Both getters return the default instances when the field is absent, and a field
   * that repeats on the wire is merged into its earlier occurrence.
   */
  public static final class FeedEnvelope extends
      com.google.protobuf.GeneratedMessageLite
      implements FeedEnvelopeOrBuilder {
    public FeedEnvelope getDefaultInstanceForType() { return getDefaultInstance(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Builds through newBuilder and mergeFrom, so the resulting builder receives only the present
     * fields.
     */
    public Builder toBuilder() { return newBuilder().mergeFrom(this); }
    // Use FeedEnvelope.newBuilder() to construct.
    private FeedEnvelope(com.google.protobuf.GeneratedMessageLite.Builder builder) {
      super(builder);
    }
    private FeedEnvelope(boolean noInit) {}

    private static final FeedEnvelope defaultInstance = new FeedEnvelope(true);
    public static FeedEnvelope getDefaultInstance() {
      return defaultInstance;
    }

    /**
     * Parses one FeedEnvelope. Tag 10 = 1 << 3 | 2 reads a FeedInfo and tag 18 = 2 << 3 | 2 reads
     * a ContentItem, each length-delimited.
     */
    private FeedEnvelope(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
      boolean done = false;
      try {
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              FeedInfo.Builder subBuilder = null;
              // If field 1 was already read, the earlier FeedInfo becomes a builder so the new one
              // merges over it. The present scalars and strings of the later one win, and metas
              // lists and card lists are concatenated.
              if (((bitField0 & 0x00000001) == 0x00000001)) {
                subBuilder = feedInfo_.toBuilder();
              }
              feedInfo_ = input.readMessage(FeedInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(feedInfo_);
                feedInfo_ = subBuilder.buildPartial();
              }
              bitField0 |= 0x00000001;
              break;
            }
            case 18: {
              ContentItem.Builder subBuilder = null;
              // The same merge applies to a repeated field 2. Present fields of the later
              // ContentItem overwrite those of the earlier one, and the others keep the earlier
              // values.
              if (((bitField0 & 0x00000002) == 0x00000002)) {
                subBuilder = contentItem_.toBuilder();
              }
              contentItem_ = input.readMessage(ContentItem.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(contentItem_);
                contentItem_ = subBuilder.buildPartial();
              }
              bitField0 |= 0x00000002;
              break;
            }
            default: {
              // Keys other than 10 and 18 are not stored.
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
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
     * Presence mask: 0x1 feed_info, 0x2 content_item. The builder uses the same layout.
     */
    private int bitField0;
    // optional message feed_info = 1;
    private FeedInfo feedInfo_;
    /**
     * <code>optional message feed_info = 1;</code>
     */
    public boolean hasFeedInfo() {
      return ((bitField0 & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional message feed_info = 1;</code>
     */
    public FeedInfo getFeedInfo() {
      // Never null. An absent field 1 returns FeedInfo's default instance.
      return feedInfo_;
    }

    // optional message content_item = 2;
    private ContentItem contentItem_;
    /**
     * <code>optional message content_item = 2;</code>
     */
    public boolean hasContentItem() {
      return ((bitField0 & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional message content_item = 2;</code>
     */
    public ContentItem getContentItem() {
      return contentItem_;
    }

    /**
     * Points both fields at the shared default instances, so the getters never return null.
     */
    private void initFields() {
      feedInfo_ = FeedInfo.getDefaultInstance();
      contentItem_ = ContentItem.getDefaultInstance();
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
                        throws IOException {
      // The sizes of the envelope and of both nested messages are computed and cached first, so
      // the length prefixes that writeMessage writes come from the cache.
      getSerializedSize();
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, feedInfo_);
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, contentItem_);
      }
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        // computeMessageSize adds the tag, the length varint and the nested size. A FeedInfo of
        // 150 bytes costs 1 + 2 + 150 = 153.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, feedInfo_);
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, contentItem_);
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
     * Reads a whole stream as one FeedEnvelope. The nested messages are parsed inside it through
     * their own PARSER fields.
     */
    public static FeedEnvelope parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Parser<FeedEnvelope> PARSER =
        new com.google.protobuf.AbstractParser<FeedEnvelope>() {

      public FeedEnvelope parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new FeedEnvelope(input, extensionRegistry);
      }
    };

    public static Builder newBuilder() {
      return Builder.create();
    }

    /**
     * Builder with presence bits 0x1 and 0x2, matching the message.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<FeedEnvelope, Builder>
        implements FeedEnvelopeOrBuilder {
      public FeedEnvelope getDefaultInstanceForType() { return FeedEnvelope.getDefaultInstance(); }

      @Override
      public Builder clone() {
        return copy();
      }

      // Construct using com.avast.android.wfinder.proto.FeedMessages.FeedEnvelope.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Both fields return to their default instances with their bits cleared.
       */
      public Builder clear() {
        super.clear();
        feedInfo_ = FeedInfo.getDefaultInstance();
        bitField0 = (bitField0 & ~0x00000001);
        contentItem_ = ContentItem.getDefaultInstance();
        bitField0 = (bitField0 & ~0x00000002);
        return this;
      }

      public Builder copy() {
        return create().mergeFrom(buildPartial());
      }

      public FeedEnvelope build() {
        FeedEnvelope result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException((com.google.protobuf.MessageLite) result);
        }
        return result;
      }

      /**
       * Passes both nested messages over by reference, together with their bits; the nested
       * messages themselves are not copied.
       */
      public FeedEnvelope buildPartial() {
        FeedEnvelope result = new FeedEnvelope(this);
        int from_bitField0_ = bitField0;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.feedInfo_ = feedInfo_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.contentItem_ = contentItem_;
        result.bitField0 = to_bitField0_;
        return result;
      }

      /**
       * Present nested messages are merged into this builder's values, not assigned, through
       * mergeFeedInfo and mergeContentItem.
       */
      public Builder mergeFrom(FeedEnvelope other) {
        if (other == FeedEnvelope.getDefaultInstance()) return this;
        if (other.hasFeedInfo()) {
          mergeFeedInfo(other.getFeedInfo());
        }
        if (other.hasContentItem()) {
          mergeContentItem(other.getContentItem());
        }
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        FeedEnvelope parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (FeedEnvelope) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0;

      // optional message feed_info = 1;
      private FeedInfo feedInfo_ = FeedInfo.getDefaultInstance();
      /**
       * <code>optional message feed_info = 1;</code>
       */
      public Builder setFeedInfo(FeedInfo value) {
        // Null is rejected. Otherwise the value replaces any earlier FeedInfo without merging.
        if (value == null) {
          throw new NullPointerException();
        }
        feedInfo_ = value;

        bitField0 |= 0x00000001;
        return this;
      }
      /**
       * <code>optional message feed_info = 1;</code>
       */
      public Builder mergeFeedInfo(FeedInfo value) {
        // When a non-default FeedInfo is already present, this merges field by field: a builder is
        // made from the current value and value is merged into it. Otherwise value is taken as it
        // is. If the current value has locale and 2 metas and value has country and 1 meta, the
        // result has both strings and 3 metas.
        if (((bitField0 & 0x00000001) == 0x00000001) &&
            feedInfo_ != FeedInfo.getDefaultInstance()) {
          feedInfo_ =
            FeedInfo.newBuilder(feedInfo_).mergeFrom(value).buildPartial();
        } else {
          feedInfo_ = value;
        }

        // The bit is set in both branches, even for a default-instance value, so feed_info will be
        // written.
        bitField0 |= 0x00000001;
        return this;
      }

      // optional message content_item = 2;
      private ContentItem contentItem_ = ContentItem.getDefaultInstance();
      /**
       * <code>optional message content_item = 2;</code>
       */
      public Builder setContentItem(ContentItem value) {
        // Replaces any earlier ContentItem without merging; null throws before anything changes.
        if (value == null) {
          throw new NullPointerException();
        }
        contentItem_ = value;

        bitField0 |= 0x00000002;
        return this;
      }
      /**
       * <code>optional message content_item = 2;</code>
       */
      public Builder mergeContentItem(ContentItem value) {
        // Same rule as mergeFeedInfo. When a non-default item is present, value's present fields
        // overwrite the current ones; otherwise value is adopted as it is.
        if (((bitField0 & 0x00000002) == 0x00000002) &&
            contentItem_ != ContentItem.getDefaultInstance()) {
          contentItem_ =
            ContentItem.newBuilder(contentItem_).mergeFrom(value).buildPartial();
        } else {
          contentItem_ = value;
        }

        bitField0 |= 0x00000002;
        return this;
      }
    }

    static {
      defaultInstance.initFields();
    }
  }

  /**
   * Payload2, declared below, is a read-only message with a single bytes field 1. Like Meta it has
   * no builder, so it is only parsed and serialized. This interface declares nothing of its own.
   */
  public interface PayloadOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {
  }
  /**
   * <code>optional bytes data = 1;</code>
   */
  public static final class Payload2 extends
      com.google.protobuf.GeneratedMessageLite
      implements PayloadOrBuilder {
    public Payload2 getDefaultInstanceForType() { return defaultInstance; }
    /**
     * Builder requests throw UnsupportedOperationException, so a Payload2 cannot be changed after
     * parsing.
     */
    public com.google.protobuf.MessageLite.Builder newBuilderForType() { throw new UnsupportedOperationException("Payload2 has no builder"); }
    public com.google.protobuf.MessageLite.Builder toBuilder() { throw new UnsupportedOperationException("Payload2 has no builder"); }
    private Payload2(boolean noInit) {}

    private static final Payload2 defaultInstance = new Payload2(true);

    /**
     * Parses one Payload2. Only tag 10 is read, and no other key is stored.
     */
    private Payload2(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
      boolean done = false;
      try {
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10 = 1 << 3 | 2. The result of readBytes() is stored straight into data_, which is
            // declared as a c.
            case 10: {
              bitField0 |= 0x00000001;
              data_ = input.readBytes();
              break;
            }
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
      } catch (IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        makeExtensionsImmutable();
      }
    }

    /**
     * Presence mask with a single bit, 0x1 for data.
     */
    private int bitField0;
    // optional bytes data = 1;
    private com.google.protobuf.ByteString data_;
    /**
     * <code>optional bytes data = 1;</code>
     */
    public com.google.protobuf.ByteString getData() {
      // Returns the stored ByteString itself. ByteString is immutable, so a caller cannot change
      // the message through it.
      return data_;
    }

    /**
     * An unset data_ holds com.google.protobuf.ByteString.EMPTY, and with no has-method shown for data,
     * getData() alone cannot tell unset from sent.
     */
    private void initFields() {
      data_ = com.google.protobuf.ByteString.EMPTY;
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
                        throws IOException {
      getSerializedSize();
      // Written whenever the bit is set, so data that is present but empty still goes out as tag
      // 10 with a zero length.
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, data_);
      }
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // 300 bytes of data cost 1 tag byte, 2 length bytes and 300 data bytes, 303 in total.
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, data_);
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
     * Reads a whole stream as one Payload2 through PARSER.
     */
    public static Payload2 parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Parser<Payload2> PARSER =
        new com.google.protobuf.AbstractParser<Payload2>() {

      public Payload2 parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new Payload2(input, extensionRegistry);
      }
    };

    static {
      defaultInstance.initFields();
    }
  }

  /**
   * Wire numbers for a result status: 0 is OK and 1 is NO_FEED_WITH_CARDS_FOUND. valueOf maps a
   * number back to a constant, and the value map passes that lookup to the library.
   */
  public enum ResultCode implements com.google.protobuf.Internal.EnumLite {
    /**
     * The first argument is the index and is not stored. The second is the wire number that
     * getNumber returns.
     */
    OK(0, 0),
    NO_FEED_WITH_CARDS_FOUND(1, 1),
    ;

    /**
     * Constants equal to the wire numbers, for places that need an int.
     */
    public static final int OK_VALUE = 0;
    public static final int NO_FEED_WITH_CARDS_FOUND_VALUE = 1;

    public final int getNumber() { return value; }

    /**
     * Returns null for any number other than 0 or 1, for example 2, so a caller gets null rather
     * than an exception for an unrecognized status.
     */
    public static ResultCode valueOf(int value) {
      switch (value) {
        case 0: return OK;
        case 1: return NO_FEED_WITH_CARDS_FOUND;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ResultCode>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * findValueByNumber forwards to valueOf, so unknown numbers give null here as well.
     */
    private static com.google.protobuf.Internal.EnumLiteMap<ResultCode>
        internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ResultCode>() { public ResultCode findValueByNumber(int number) { return ResultCode.valueOf(number); } };

    private final int value;

    /**
     * index is ignored; only value is kept.
     */
    private ResultCode(int index, int value) {
      this.value = value;
    }
  }
}
