package com.ad.adbaz.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class GetAdsResponse extends GeneratedMessageLite<GetAdsResponse, GetAdsResponse.Builder> implements GetAdsResponseOrBuilder {
    public static final int ADS_FIELD_NUMBER = 1;
    public static final int REQEUST_ID_FIELD_NUMBER = 2;
    public static final int TTL_MS_FIELD_NUMBER = 3;
    private static final GetAdsResponse DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    private Internal.ProtobufList ads_;
    private String reqeustId_;
    private int ttlMs_;

    private GetAdsResponse() {
        this.ads_ = emptyProtobufList();
        this.reqeustId_ = "";
    }

    private void addAds(int index, Ad value) {
        value.getClass();
        ensureAdsIsMutable();
        this.ads_.add(index, value);
    }

    private void addAds(Ad value) {
        value.getClass();
        ensureAdsIsMutable();
        this.ads_.add(value);
    }

    private void addAllAds(Iterable<? extends Ad> values) {
        ensureAdsIsMutable();
        AbstractMessageLite.addAll(values, this.ads_);
    }

    private void clearAds() {
        this.ads_ = emptyProtobufList();
    }

    private void clearReqeustId() {
        this.reqeustId_ = getDefaultInstance().getReqeustId();
    }

    private void clearTtlMs() {
        this.ttlMs_ = 0;
    }

    private void ensureAdsIsMutable() {
        Internal.ProtobufList tmp = this.ads_;
        if (!tmp.isModifiable()) {
            this.ads_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static GetAdsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetAdsResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GetAdsResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetAdsResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetAdsResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetAdsResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetAdsResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetAdsResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetAdsResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetAdsResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetAdsResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetAdsResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetAdsResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetAdsResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeAds(int index) {
        ensureAdsIsMutable();
        this.ads_.remove(index);
    }

    private void setAds(int index, Ad value) {
        value.getClass();
        ensureAdsIsMutable();
        this.ads_.set(index, value);
    }

    private void setReqeustId(String value) {
        value.getClass();
        this.reqeustId_ = value;
    }

    private void setReqeustIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.reqeustId_ = value.toStringUtf8();
    }

    private void setTtlMs(int value) {
        this.ttlMs_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetAdsResponse();
            case NEW_BUILDER:
                return new Builder(0);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u001b\u0002\u0208\u0003\u000b", new Object[]{"ads_", Ad.class, "reqeustId_", "ttlMs_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser tmp = PARSER;
                if (tmp == null) {
                    synchronized (GetAdsResponse.class) {
                        tmp = PARSER;
                        if (tmp == null) {
                            tmp = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = tmp;
                        }
                    }
                }
                return tmp;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public Ad getAds(int index) {
        return (Ad) this.ads_.get(index);
    }

    @Override
    public int getAdsCount() {
        return this.ads_.size();
    }

    @Override
    public List<Ad> getAdsList() {
        return this.ads_;
    }

    public AdOrBuilder getAdsOrBuilder(int index) {
        return (AdOrBuilder) this.ads_.get(index);
    }

    public List<? extends AdOrBuilder> getAdsOrBuilderList() {
        return this.ads_;
    }

    @Override
    public String getReqeustId() {
        return this.reqeustId_;
    }

    @Override
    public ByteString getReqeustIdBytes() {
        return ByteString.copyFromUtf8(this.reqeustId_);
    }

    @Override
    public int getTtlMs() {
        return this.ttlMs_;
    }

    static {
        GetAdsResponse defaultInstance = new GetAdsResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(GetAdsResponse.class, defaultInstance);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetAdsResponse, GetAdsResponse.Builder> implements GetAdsResponseOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(GetAdsResponse.DEFAULT_INSTANCE);
        }

        public Builder addAds(Ad value) {
            copyOnWrite();
            this.instance.addAds(value);
            return this;
        }

        public Builder addAllAds(Iterable<? extends Ad> values) {
            copyOnWrite();
            this.instance.addAllAds(values);
            return this;
        }

        public Builder clearAds() {
            copyOnWrite();
            this.instance.clearAds();
            return this;
        }

        public Builder clearReqeustId() {
            copyOnWrite();
            this.instance.clearReqeustId();
            return this;
        }

        public Builder clearTtlMs() {
            copyOnWrite();
            this.instance.clearTtlMs();
            return this;
        }

        @Override
        public Ad getAds(int index) {
            return this.instance.getAds(index);
        }

        @Override
        public int getAdsCount() {
            return this.instance.getAdsCount();
        }

        @Override
        public List<Ad> getAdsList() {
            return Collections.unmodifiableList(this.instance.getAdsList());
        }

        @Override
        public String getReqeustId() {
            return this.instance.getReqeustId();
        }

        @Override
        public ByteString getReqeustIdBytes() {
            return this.instance.getReqeustIdBytes();
        }

        @Override
        public int getTtlMs() {
            return this.instance.getTtlMs();
        }

        public Builder removeAds(int index) {
            copyOnWrite();
            this.instance.removeAds(index);
            return this;
        }

        public Builder setAds(int index, Ad value) {
            copyOnWrite();
            this.instance.setAds(index, value);
            return this;
        }

        public Builder setReqeustId(String value) {
            copyOnWrite();
            this.instance.setReqeustId(value);
            return this;
        }

        public Builder setReqeustIdBytes(ByteString value) {
            copyOnWrite();
            this.instance.setReqeustIdBytes(value);
            return this;
        }

        public Builder setTtlMs(int value) {
            copyOnWrite();
            this.instance.setTtlMs(value);
            return this;
        }

        public Builder addAds(int index, Ad value) {
            copyOnWrite();
            this.instance.addAds(index, value);
            return this;
        }

        public Builder setAds(int index, Ad.Builder builderForValue) {
            copyOnWrite();
            this.instance.setAds(index, builderForValue.build());
            return this;
        }

        public Builder addAds(int index, Ad.Builder builderForValue) {
            copyOnWrite();
            this.instance.addAds(index, builderForValue.build());
            return this;
        }

        public Builder addAds(Ad.Builder builderForValue) {
            copyOnWrite();
            this.instance.addAds(builderForValue.build());
            return this;
        }
    }
}
