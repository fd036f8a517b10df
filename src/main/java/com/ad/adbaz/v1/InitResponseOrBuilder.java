/*
 * Read-only access to the sessionId string, implemented by both InitResponse and its Builder, so
 * callers can read either one through this type.
 */
package com.ad.adbaz.v1;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface InitResponseOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * @return The sessionId.
   */
  String getSessionId();
  /**
   * @return The bytes for sessionId.
   */
  com.google.protobuf.ByteString
      getSessionIdBytes();

  @Override MessageLite getDefaultInstanceForType();
  @Override boolean isInitialized();
}
