package com.ad.adbaz.v1;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared by Event and Event.Builder, so the same reads work on a built message and on a builder
 * still being filled.
 */
public interface EventOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>EventType type = 1;</code>
     * @return The enum numeric value on the wire for type.
     */
    int getTypeValue();

    /**
     * <code>EventType type = 1;</code>
     * @return The type.
     */
    EventType getType();

    /**
     * <code>string ad_info = 2;</code>
     * @return The adInfo.
     */
    String getAdInfo();

    /**
     * <code>string ad_info = 2;</code>
     * @return The bytes for adInfo.
     */
    com.google.protobuf.ByteString
    getAdInfoBytes();

    /**
     * <code>string package_name = 3;</code>
     * @return The packageName.
     */
    String getPackageName();

    /**
     * <code>string package_name = 3;</code>
     * @return The bytes for packageName.
     */
    com.google.protobuf.ByteString
    getPackageNameBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * Event reports itself initialized whatever its fields hold.
     */
    @Override
    boolean isInitialized();
}
