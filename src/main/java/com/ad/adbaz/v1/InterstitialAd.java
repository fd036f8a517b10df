package com.ad.adbaz.v1;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class InterstitialAd extends GeneratedMessageLite implements InterstitialAdOrBuilder {
    public static final int ACTION_URL_FIELD_NUMBER = 3;
    public static final int CLICK_TRACKER_URL_FIELD_NUMBER = 4;
    private static final InterstitialAd DEFAULT_INSTANCE;
    public static final int IMPRESSION_TRACKER_URL_FIELD_NUMBER = 5;
    public static final int LANDSCAPE_IMAGE_URL_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    public static final int PORTRAIT_IMAGE_URL_FIELD_NUMBER = 2;
    private ActionURL actionUrl_;
    private int bitField0_;
    private String landscapeImageUrl_ = "";
    private String portraitImageUrl_ = "";
    private String clickTrackerUrl_ = "";
    private String impressionTrackerUrl_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder implements InterstitialAdOrBuilder {
        public Builder(int i) {
            this();
        }

        private Builder() {
            super(InterstitialAd.DEFAULT_INSTANCE);
        }

        @Override
        public boolean hasActionUrl() {
            return ((InterstitialAd) this.instance).hasActionUrl();
        }

        @Override
        public ActionURL getActionUrl() {
            return ((InterstitialAd) this.instance).getActionUrl();
        }

        public Builder setActionUrl(ActionURL value) {
            copyOnWrite();
            InterstitialAd.setActionUrlOn((InterstitialAd) this.instance, value);
            return this;
        }

        public Builder setActionUrl(com.ad.adbaz.v1.ActionURL.Builder builderForValue) {
            copyOnWrite();
            InterstitialAd.setActionUrlOn((InterstitialAd) this.instance, builderForValue.build());
            return this;
        }

        public Builder mergeActionUrl(ActionURL value) {
            copyOnWrite();
            InterstitialAd.mergeActionUrlOn((InterstitialAd) this.instance, value);
            return this;
        }

        public Builder clearActionUrl() {
            copyOnWrite();
            InterstitialAd.clearActionUrlOn((InterstitialAd) this.instance);
            return this;
        }

        @Override
        public String getClickTrackerUrl() {
            return ((InterstitialAd) this.instance).getClickTrackerUrl();
        }

        @Override
        public com.google.protobuf.ByteString getClickTrackerUrlBytes() {
            return ((InterstitialAd) this.instance).getClickTrackerUrlBytes();
        }

        public Builder setClickTrackerUrl(String value) {
            copyOnWrite();
            InterstitialAd.setClickTrackerUrlOn((InterstitialAd) this.instance, value);
            return this;
        }

        public Builder clearClickTrackerUrl() {
            copyOnWrite();
            InterstitialAd.clearClickTrackerUrlOn((InterstitialAd) this.instance);
            return this;
        }

        public Builder setClickTrackerUrlBytes(com.google.protobuf.ByteString value) {
            copyOnWrite();
            InterstitialAd.setClickTrackerUrlBytesOn((InterstitialAd) this.instance, value);
            return this;
        }

        @Override
        public String getImpressionTrackerUrl() {
            return ((InterstitialAd) this.instance).getImpressionTrackerUrl();
        }

        @Override
        public com.google.protobuf.ByteString getImpressionTrackerUrlBytes() {
            return ((InterstitialAd) this.instance).getImpressionTrackerUrlBytes();
        }

        public Builder setImpressionTrackerUrl(String value) {
            copyOnWrite();
            InterstitialAd.setImpressionTrackerUrlOn((InterstitialAd) this.instance, value);
            return this;
        }

        public Builder clearImpressionTrackerUrl() {
            copyOnWrite();
            InterstitialAd.clearImpressionTrackerUrlOn((InterstitialAd) this.instance);
            return this;
        }

        public Builder setImpressionTrackerUrlBytes(com.google.protobuf.ByteString value) {
            copyOnWrite();
            InterstitialAd.setImpressionTrackerUrlBytesOn((InterstitialAd) this.instance, value);
            return this;
        }

        @Override
        public String getLandscapeImageUrl() {
            return ((InterstitialAd) this.instance).getLandscapeImageUrl();
        }

        @Override
        public com.google.protobuf.ByteString getLandscapeImageUrlBytes() {
            return ((InterstitialAd) this.instance).getLandscapeImageUrlBytes();
        }

        public Builder setLandscapeImageUrl(String value) {
            copyOnWrite();
            InterstitialAd.setLandscapeImageUrlOn((InterstitialAd) this.instance, value);
            return this;
        }

        public Builder clearLandscapeImageUrl() {
            copyOnWrite();
            InterstitialAd.clearLandscapeImageUrlOn((InterstitialAd) this.instance);
            return this;
        }

        public Builder setLandscapeImageUrlBytes(com.google.protobuf.ByteString value) {
            copyOnWrite();
            InterstitialAd.setLandscapeImageUrlBytesOn((InterstitialAd) this.instance, value);
            return this;
        }

        @Override
        public String getPortraitImageUrl() {
            return ((InterstitialAd) this.instance).getPortraitImageUrl();
        }

        @Override
        public com.google.protobuf.ByteString getPortraitImageUrlBytes() {
            return ((InterstitialAd) this.instance).getPortraitImageUrlBytes();
        }

        public Builder setPortraitImageUrl(String value) {
            copyOnWrite();
            InterstitialAd.setPortraitImageUrlOn((InterstitialAd) this.instance, value);
            return this;
        }

        public Builder clearPortraitImageUrl() {
            copyOnWrite();
            InterstitialAd.clearPortraitImageUrlOn((InterstitialAd) this.instance);
            return this;
        }

        public Builder setPortraitImageUrlBytes(com.google.protobuf.ByteString value) {
            copyOnWrite();
            InterstitialAd.setPortraitImageUrlBytesOn((InterstitialAd) this.instance, value);
            return this;
        }
    }

    public static void setLandscapeImageUrlOn(InterstitialAd instance, String value) {
        instance.setLandscapeImageUrl(value);
    }

    public static void clearLandscapeImageUrlOn(InterstitialAd instance) {
        instance.clearLandscapeImageUrl();
    }

    public static void setPortraitImageUrlOn(InterstitialAd instance, String value) {
        instance.setPortraitImageUrl(value);
    }

    public static void clearPortraitImageUrlOn(InterstitialAd instance) {
        instance.clearPortraitImageUrl();
    }

    public static void setActionUrlOn(InterstitialAd instance, ActionURL value) {
        instance.setActionUrl(value);
    }

    public static void clearActionUrlOn(InterstitialAd instance) {
        instance.clearActionUrl();
    }

    public static void mergeActionUrlOn(InterstitialAd instance, ActionURL value) {
        instance.mergeActionUrl(value);
    }

    public static void setClickTrackerUrlOn(InterstitialAd instance, String value) {
        instance.setClickTrackerUrl(value);
    }

    public static void clearClickTrackerUrlOn(InterstitialAd instance) {
        instance.clearClickTrackerUrl();
    }

    public static void setClickTrackerUrlBytesOn(InterstitialAd instance, com.google.protobuf.ByteString value) {
        instance.setClickTrackerUrlBytes(value);
    }

    public static void setImpressionTrackerUrlOn(InterstitialAd instance, String value) {
        instance.setImpressionTrackerUrl(value);
    }

    public static void clearImpressionTrackerUrlOn(InterstitialAd instance) {
        instance.clearImpressionTrackerUrl();
    }

    public static void setImpressionTrackerUrlBytesOn(InterstitialAd instance, com.google.protobuf.ByteString value) {
        instance.setImpressionTrackerUrlBytes(value);
    }

    public static void setLandscapeImageUrlBytesOn(InterstitialAd instance, com.google.protobuf.ByteString value) {
        instance.setLandscapeImageUrlBytes(value);
    }

    public static void setPortraitImageUrlBytesOn(InterstitialAd instance, com.google.protobuf.ByteString value) {
        instance.setPortraitImageUrlBytes(value);
    }

    static {
        InterstitialAd interstitialAd = new InterstitialAd();
        DEFAULT_INSTANCE = interstitialAd;
        GeneratedMessageLite.registerDefaultInstance(InterstitialAd.class, interstitialAd);
    }

    private InterstitialAd() {}

    public static InterstitialAd getSharedInstance() {
        return DEFAULT_INSTANCE;
    }

    public static InterstitialAd getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public boolean hasActionUrl() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public ActionURL getActionUrl() {
        return this.actionUrl_ == null ? ActionURL.getDefaultInstance() : this.actionUrl_;
    }

    private void setActionUrl(ActionURL value) {
        value.getClass();
        this.actionUrl_ = value;
        this.bitField0_ |= 1;
    }

    private void clearActionUrl() {
        this.actionUrl_ = null;
        this.bitField0_ &= -2;
    }

    private void mergeActionUrl(ActionURL value) {
        value.getClass();
        if (this.actionUrl_ == null || this.actionUrl_ == ActionURL.getDefaultInstance()) {
            this.actionUrl_ = value;
        } else {
            this.actionUrl_ = ActionURL.newBuilder(this.actionUrl_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    @Override
    public String getClickTrackerUrl() {
        return this.clickTrackerUrl_;
    }

    @Override
    public com.google.protobuf.ByteString getClickTrackerUrlBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.clickTrackerUrl_);
    }

    private void setClickTrackerUrl(String value) {
        value.getClass();
        this.clickTrackerUrl_ = value;
    }

    private void clearClickTrackerUrl() {
        this.clickTrackerUrl_ = getDefaultInstance().getClickTrackerUrl();
    }

    private void setClickTrackerUrlBytes(com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.clickTrackerUrl_ = value.toStringUtf8();
    }

    @Override
    public String getImpressionTrackerUrl() {
        return this.impressionTrackerUrl_;
    }

    @Override
    public com.google.protobuf.ByteString getImpressionTrackerUrlBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.impressionTrackerUrl_);
    }

    private void setImpressionTrackerUrl(String value) {
        value.getClass();
        this.impressionTrackerUrl_ = value;
    }

    private void clearImpressionTrackerUrl() {
        this.impressionTrackerUrl_ = getDefaultInstance().getImpressionTrackerUrl();
    }

    private void setImpressionTrackerUrlBytes(com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.impressionTrackerUrl_ = value.toStringUtf8();
    }

    @Override
    public String getLandscapeImageUrl() {
        return this.landscapeImageUrl_;
    }

    @Override
    public com.google.protobuf.ByteString getLandscapeImageUrlBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.landscapeImageUrl_);
    }

    private void setLandscapeImageUrl(String value) {
        value.getClass();
        this.landscapeImageUrl_ = value;
    }

    private void clearLandscapeImageUrl() {
        this.landscapeImageUrl_ = getDefaultInstance().getLandscapeImageUrl();
    }

    private void setLandscapeImageUrlBytes(com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.landscapeImageUrl_ = value.toStringUtf8();
    }

    @Override
    public String getPortraitImageUrl() {
        return this.portraitImageUrl_;
    }

    @Override
    public com.google.protobuf.ByteString getPortraitImageUrlBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(this.portraitImageUrl_);
    }

    private void setPortraitImageUrl(String value) {
        value.getClass();
        this.portraitImageUrl_ = value;
    }

    private void clearPortraitImageUrl() {
        this.portraitImageUrl_ = getDefaultInstance().getPortraitImageUrl();
    }

    private void setPortraitImageUrlBytes(com.google.protobuf.ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.portraitImageUrl_ = value.toStringUtf8();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(InterstitialAd prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static InterstitialAd parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static InterstitialAd parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InterstitialAd parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InterstitialAd parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InterstitialAd parseFrom(com.google.protobuf.CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InterstitialAd parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InterstitialAd parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InterstitialAd parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InterstitialAd parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InterstitialAd parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InterstitialAd parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InterstitialAd parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new InterstitialAd();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u0208\u0002\u0208\u0003\u1009\0\u0004\u0208\u0005\u0208", new Object[]{"bitField0_", "landscapeImageUrl_", "portraitImageUrl_", "actionUrl_", "clickTrackerUrl_", "impressionTrackerUrl_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (InterstitialAd.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
