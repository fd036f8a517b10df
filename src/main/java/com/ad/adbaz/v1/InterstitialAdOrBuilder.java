/*
 * Read view shared by InterstitialAd and its Builder, so callers can read the two image links, the
 * nested action link and the two tracker links from either one.
 */
package com.ad.adbaz.v1;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface InterstitialAdOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    ActionURL getActionUrl();

    String getClickTrackerUrl();

    com.google.protobuf.ByteString getClickTrackerUrlBytes();

    String getImpressionTrackerUrl();

    com.google.protobuf.ByteString getImpressionTrackerUrlBytes();

    String getLandscapeImageUrl();

    com.google.protobuf.ByteString getLandscapeImageUrlBytes();

    String getPortraitImageUrl();

    com.google.protobuf.ByteString getPortraitImageUrlBytes();

    /**
     * Only the nested action link has a presence check; unset string fields read as empty.
     */
    boolean hasActionUrl();

    @Override
    boolean isInitialized();
}
