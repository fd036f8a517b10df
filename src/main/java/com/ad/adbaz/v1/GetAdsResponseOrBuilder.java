/*
 * Read-only accessors shared by GetAdsResponse and its Builder, so callers read the ads list,
 * reqeustId and ttlMs the same way from either.
 */
package com.ad.adbaz.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface GetAdsResponseOrBuilder extends MessageLiteOrBuilder {
    Ad getAds(int i);

    int getAdsCount();

    List<Ad> getAdsList();

    @Override
    MessageLite getDefaultInstanceForType();

    String getReqeustId();

    /**
     * GetAdsResponse answers this by UTF-8 encoding the string on every call.
     */
    ByteString getReqeustIdBytes();

    int getTtlMs();

    @Override
    boolean isInitialized();
}
