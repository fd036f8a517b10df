package com.ad.adbaz.v1;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

public interface InitRequestOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * @return The appId.
   */
  String getAppId();
  /**
   * @return The bytes for appId.
   */
  com.google.protobuf.ByteString
      getAppIdBytes();

  /**
   * @return The sdkVersion.
   */
  String getSdkVersion();
  /**
   * @return The bytes for sdkVersion.
   */
  com.google.protobuf.ByteString
      getSdkVersionBytes();

  /**
   * @return The gpsAdId.
   */
  String getGpsAdId();
  /**
   * @return The bytes for gpsAdId.
   */
  com.google.protobuf.ByteString
      getGpsAdIdBytes();

  int getMetadataCount();

  boolean containsMetadata(
      String key);
  /**
   * Use {@link #getMetadataMap()} instead.
   */
  @Deprecated
  Map<String, String>
  getMetadata();

  /**
   * The returned map is read-only; change entries through the Builder's put and remove methods.
   */
  Map<String, String>
  getMetadataMap();

  /**
   * Returns defaultValue only when the key is absent.
   */
  String getMetadataOrDefault(
      String key,
      String defaultValue);

  /**
   * Throws IllegalArgumentException for an absent key; both implementations throw
   * NullPointerException for a null key.
   */
  String getMetadataOrThrow(
      String key);

  @Override MessageLite getDefaultInstanceForType();
  @Override boolean isInitialized();
}
