package com.ad.adbaz.v1;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Implemented by both ActionURL and its Builder, so deep_link and url can be read from either
 * without building first.
 */
public interface ActionURLOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * deep_link is the deep link.
     * </pre>
     *
     * <code>string deep_link = 1;</code>
     * @return The deepLink.
     */
    String getDeepLink();
    /**
     * <pre>
     * deep_link is the deep link.
     * </pre>
     *
     * <code>string deep_link = 1;</code>
     * @return The bytes for deepLink.
     */
    com.google.protobuf.ByteString
    getDeepLinkBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * <pre>
     * url is the url.
     * </pre>
     *
     * <code>string url = 2;</code>
     * @return The url.
     */
    String getUrl();
    /**
     * <pre>
     * url is the url.
     * </pre>
     *
     * <code>string url = 2;</code>
     * @return The bytes for url.
     */
    com.google.protobuf.ByteString
    getUrlBytes();

    /**
     * ActionURL always reports its memoized initialized state as 1, since it has no required
     * fields.
     */
    @Override
    boolean isInitialized();
}
