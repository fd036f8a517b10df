package com.ad.adbaz.v1;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

public final class InitRequest extends
    GeneratedMessageLite<
        InitRequest,
        InitRequest.Builder> implements
    InitRequestOrBuilder {
  private InitRequest() {
  }
  public static final int APP_ID_FIELD_NUMBER = 1;
  private String appId_ = "";
  /**
   * @return The appId.
   */
  @Override
  public String getAppId() {
    return appId_;
  }
  /**
   * @return The bytes for appId.
   */
  @Override
  public com.google.protobuf.ByteString getAppIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(appId_);
  }
  /**
   * @param value The appId to set.
   */
  private void setAppId(
      String value) {
    value.getClass();

    appId_ = value;
  }
  private void clearAppId() {

    appId_ = getDefaultInstance().getAppId();
  }
  /**
   * @param value The bytes for appId to set.
   */
  private void setAppIdBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    appId_ = value.toStringUtf8();
  }

  public static final int SDK_VERSION_FIELD_NUMBER = 2;
  private String sdkVersion_ = "";
  /**
   * @return The sdkVersion.
   */
  @Override
  public String getSdkVersion() {
    return sdkVersion_;
  }
  /**
   * @return The bytes for sdkVersion.
   */
  @Override
  public com.google.protobuf.ByteString getSdkVersionBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(sdkVersion_);
  }
  /**
   * @param value The sdkVersion to set.
   */
  private void setSdkVersion(
      String value) {
    value.getClass();

    sdkVersion_ = value;
  }
  private void clearSdkVersion() {

    sdkVersion_ = getDefaultInstance().getSdkVersion();
  }
  /**
   * @param value The bytes for sdkVersion to set.
   */
  private void setSdkVersionBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    sdkVersion_ = value.toStringUtf8();
  }

  public static final int GPS_AD_ID_FIELD_NUMBER = 3;
  private String gpsAdId_ = "";
  /**
   * @return The gpsAdId.
   */
  @Override
  public String getGpsAdId() {
    return gpsAdId_;
  }
  /**
   * @return The bytes for gpsAdId.
   */
  @Override
  public com.google.protobuf.ByteString getGpsAdIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(gpsAdId_);
  }
  /**
   * @param value The gpsAdId to set.
   */
  private void setGpsAdId(
      String value) {
    value.getClass();

    gpsAdId_ = value;
  }
  private void clearGpsAdId() {

    gpsAdId_ = getDefaultInstance().getGpsAdId();
  }
  /**
   * @param value The bytes for gpsAdId to set.
   */
  private void setGpsAdIdBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    gpsAdId_ = value.toStringUtf8();
  }

  public static final int METADATA_FIELD_NUMBER = 4;
  private static final class MetadataDefaultEntryHolder {
    static final com.google.protobuf.MapEntryLite<
        String, String> defaultEntry =
            com.google.protobuf.MapEntryLite
            .<String, String>newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.STRING,
                "",
                com.google.protobuf.WireFormat.FieldType.STRING,
                "");
  }
  private MapFieldLite<
      String, String> metadata_ = MapFieldLite.emptyMapField();
  private MapFieldLite<String, String>
  internalGetMetadata() {
    return metadata_;
  }
  // Swaps in a mutable copy before the first write.
  private MapFieldLite<String, String>
  internalGetMutableMetadata() {
    if (!metadata_.isMutable()) {
      metadata_ = metadata_.mutableCopy();
    }
    return metadata_;
  }
  @Override

  public int getMetadataCount() {
    return internalGetMetadata().size();
  }
  @Override

  public boolean containsMetadata(
      String key) {
    key.getClass();
    return internalGetMetadata().containsKey(key);
  }
  /**
   * Use {@link #getMetadataMap()} instead.
   */
  @Override
  @Deprecated
  public Map<String, String> getMetadata() {
    return getMetadataMap();
  }
  @Override

  public Map<String, String> getMetadataMap() {
    return Collections.unmodifiableMap(
        internalGetMetadata());
  }
  @Override

  public String getMetadataOrDefault(
      String key,
      String defaultValue) {
    key.getClass();
    MapFieldLite<String, String>
        map = internalGetMetadata();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  @Override

  public String getMetadataOrThrow(
      String key) {
    key.getClass();
    MapFieldLite<String, String>
        map = internalGetMetadata();
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }
  private Map<String, String>
  getMutableMetadataMap() {
    return internalGetMutableMetadata();
  }

  public static InitRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static InitRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static InitRequest parseFrom(com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static InitRequest parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static InitRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static InitRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static InitRequest parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static InitRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static InitRequest parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static InitRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static InitRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static InitRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(InitRequest prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
          InitRequest, Builder> implements
      InitRequestOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * @return The appId.
     */
    @Override
    public String getAppId() {
      return instance.getAppId();
    }
    /**
     * @return The bytes for appId.
     */
    @Override
    public com.google.protobuf.ByteString getAppIdBytes() {
      return instance.getAppIdBytes();
    }
    /**
     * @param value The appId to set.
     * @return This builder for chaining.
     */
    public Builder setAppId(
        String value) {
      copyOnWrite();
      instance.setAppId(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearAppId() {
      copyOnWrite();
      instance.clearAppId();
      return this;
    }
    /**
     * @param value The bytes for appId to set.
     * @return This builder for chaining.
     */
    public Builder setAppIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAppIdBytes(value);
      return this;
    }

    /**
     * @return The sdkVersion.
     */
    @Override
    public String getSdkVersion() {
      return instance.getSdkVersion();
    }
    /**
     * @return The bytes for sdkVersion.
     */
    @Override
    public com.google.protobuf.ByteString getSdkVersionBytes() {
      return instance.getSdkVersionBytes();
    }
    /**
     * @param value The sdkVersion to set.
     * @return This builder for chaining.
     */
    public Builder setSdkVersion(
        String value) {
      copyOnWrite();
      instance.setSdkVersion(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearSdkVersion() {
      copyOnWrite();
      instance.clearSdkVersion();
      return this;
    }
    /**
     * @param value The bytes for sdkVersion to set.
     * @return This builder for chaining.
     */
    public Builder setSdkVersionBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSdkVersionBytes(value);
      return this;
    }

    /**
     * @return The gpsAdId.
     */
    @Override
    public String getGpsAdId() {
      return instance.getGpsAdId();
    }
    /**
     * @return The bytes for gpsAdId.
     */
    @Override
    public com.google.protobuf.ByteString getGpsAdIdBytes() {
      return instance.getGpsAdIdBytes();
    }
    /**
     * @param value The gpsAdId to set.
     * @return This builder for chaining.
     */
    public Builder setGpsAdId(
        String value) {
      copyOnWrite();
      instance.setGpsAdId(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearGpsAdId() {
      copyOnWrite();
      instance.clearGpsAdId();
      return this;
    }
    /**
     * @param value The bytes for gpsAdId to set.
     * @return This builder for chaining.
     */
    public Builder setGpsAdIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setGpsAdIdBytes(value);
      return this;
    }


    @Override

    public int getMetadataCount() {
      return instance.getMetadataMap().size();
    }
    @Override

    public boolean containsMetadata(
        String key) {
      key.getClass();
      return instance.getMetadataMap().containsKey(key);
    }
    /**
     * Use {@link #getMetadataMap()} instead.
     */
    @Override
    @Deprecated
    public Map<String, String> getMetadata() {
      return getMetadataMap();
    }
    @Override

    public Map<String, String> getMetadataMap() {
      return Collections.unmodifiableMap(
          instance.getMetadataMap());
    }
    @Override

    public String getMetadataOrDefault(
        String key,
        String defaultValue) {
      key.getClass();
      Map<String, String> map =
          instance.getMetadataMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    @Override

    public String getMetadataOrThrow(
        String key) {
      key.getClass();
      Map<String, String> map =
          instance.getMetadataMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }
    public Builder clearMetadata() {
      copyOnWrite();
      instance.getMutableMetadataMap().clear();
      return this;
    }

    public Builder removeMetadata(
        String key) {
      key.getClass();
      copyOnWrite();
      instance.getMutableMetadataMap().remove(key);
      return this;
    }
    public Builder putMetadata(
        String key,
        String value) {
      key.getClass();
      value.getClass();
      copyOnWrite();
      instance.getMutableMetadataMap()
          .put(key, value);
      return this;
    }

    public Builder putAllMetadata(
        Map<String, String> values) {
      copyOnWrite();
      instance.getMutableMetadataMap()
          .putAll(values);
      return this;
    }

  }
  // Answers the runtime's generic requests for instances, builders, schema and parser.
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new InitRequest();
      }
      case NEW_BUILDER: {
        return new InitRequest.Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "appId_",
            "sdkVersion_",
            "gpsAdId_",
            "metadata_",
            MetadataDefaultEntryHolder.defaultEntry,
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0001\u0000\u0000\u0001\u0208\u0002"
              + "\u0208\u0003\u0208\u00042";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<InitRequest> parser = PARSER;
        if (parser == null) {
          synchronized (InitRequest.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final InitRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new InitRequest();
    GeneratedMessageLite.registerDefaultInstance(
        InitRequest.class, DEFAULT_INSTANCE);
  }

  public static InitRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<InitRequest> PARSER;

  public static Parser<InitRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
