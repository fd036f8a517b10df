package com.ad.adbaz.v1;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * getAdContext never returns null; when the field is unset it gives the AdContext default
 * instance, so only hasAdContext tells unset from empty.
 */
public interface GetAdsRequestOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>string placement_id = 1;</code>
     * @return The placementId.
     */
    String getPlacementId();

    /**
     * <code>string placement_id = 1;</code>
     * @return The bytes for placementId.
     */
    com.google.protobuf.ByteString
    getPlacementIdBytes();

    /**
     * <code>bool is_age_restricted = 2;</code>
     * @return The isAgeRestricted.
     */
    boolean getIsAgeRestricted();

    /**
     * <code>AdContext ad_context = 4;</code>
     * @return Whether the adContext field is set.
     */
    boolean hasAdContext();

    /**
     * <code>AdContext ad_context = 4;</code>
     * @return The adContext.
     */
    AdContext getAdContext();

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * Always true here, since no field is required.
     */
    @Override
    boolean isInitialized();
}
