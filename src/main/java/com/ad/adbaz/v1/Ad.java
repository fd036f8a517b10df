package com.ad.adbaz.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * <pre>
 * Ad represents an ad.
 * </pre>
 */
public final class Ad extends
        GeneratedMessageLite<Ad, Ad.Builder> implements
        AdOrBuilder {
    private Ad() {
        packageName_ = "";
        adInfo_ = "";
    }
    private int adCase_ = 0;
    private Object ad_;
    public enum AdCase {
        INTERSTITIAL(3),
        AD_NOT_SET(0);
        private final int value;
        private AdCase(int value) {
            this.value = value;
        }
        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static AdCase valueOf(int value) {
            return forNumber(value);
        }

        public static AdCase forNumber(int value) {
            switch (value) {
                case 3: return INTERSTITIAL;
                case 0: return AD_NOT_SET;
                default: return null;
            }
        }
        public int getNumber() {
            return this.value;
        }
    };

    @Override
    public AdCase
    getAdCase() {
        return AdCase.forNumber(
                adCase_);
    }

    private void clearAd() {
        adCase_ = 0;
        ad_ = null;
    }

    public static final int PACKAGE_NAME_FIELD_NUMBER = 1;
    private String packageName_;
    /**
     * <pre>
     * package_name is the package name.
     * </pre>
     *
     * <code>string package_name = 1;</code>
     * @return The packageName.
     */
    @Override
    public String getPackageName() {
        return packageName_;
    }
    /**
     * <pre>
     * package_name is the package name.
     * </pre>
     *
     * <code>string package_name = 1;</code>
     * @return The bytes for packageName.
     */
    @Override
    public com.google.protobuf.ByteString
    getPackageNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(packageName_);
    }
    /**
     * <pre>
     * package_name is the package name.
     * </pre>
     *
     * <code>string package_name = 1;</code>
     * @param value The packageName to set.
     */
    private void setPackageName(
            String value) {
        value.getClass();

        packageName_ = value;
    }
    /**
     * <pre>
     * package_name is the package name.
     * </pre>
     *
     * <code>string package_name = 1;</code>
     */
    private void clearPackageName() {

        packageName_ = getDefaultInstance().getPackageName();
    }
    /**
     * <pre>
     * package_name is the package name.
     * </pre>
     *
     * <code>string package_name = 1;</code>
     * @param value The bytes for packageName to set.
     */
    private void setPackageNameBytes(
            com.google.protobuf.ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        packageName_ = value.toStringUtf8();

    }

    public static final int AD_INFO_FIELD_NUMBER = 2;
    private String adInfo_;
    /**
     * <pre>
     * ad_info is the ad information.
     * </pre>
     *
     * <code>string ad_info = 2;</code>
     * @return The adInfo.
     */
    @Override
    public String getAdInfo() {
        return adInfo_;
    }
    /**
     * <pre>
     * ad_info is the ad information.
     * </pre>
     *
     * <code>string ad_info = 2;</code>
     * @return The bytes for adInfo.
     */
    @Override
    public com.google.protobuf.ByteString
    getAdInfoBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(adInfo_);
    }
    /**
     * <pre>
     * ad_info is the ad information.
     * </pre>
     *
     * <code>string ad_info = 2;</code>
     * @param value The adInfo to set.
     */
    private void setAdInfo(
            String value) {
        value.getClass();

        adInfo_ = value;
    }
    /**
     * <pre>
     * ad_info is the ad information.
     * </pre>
     *
     * <code>string ad_info = 2;</code>
     */
    private void clearAdInfo() {

        adInfo_ = getDefaultInstance().getAdInfo();
    }
    /**
     * <pre>
     * ad_info is the ad information.
     * </pre>
     *
     * <code>string ad_info = 2;</code>
     * @param value The bytes for adInfo to set.
     */
    private void setAdInfoBytes(
            com.google.protobuf.ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        adInfo_ = value.toStringUtf8();

    }

    public static final int INTERSTITIAL_FIELD_NUMBER = 3;
    /**
     * <pre>
     * interstitial is an interstitial ad.
     * </pre>
     *
     * <code>InterstitialAd interstitial = 3;</code>
     * @return Whether the interstitial field is set.
     */
    @Override
    public boolean hasInterstitial() {
        return adCase_ == 3;
    }
    /**
     * <pre>
     * interstitial is an interstitial ad.
     * </pre>
     *
     * <code>InterstitialAd interstitial = 3;</code>
     * @return The interstitial.
     */
    @Override
    public InterstitialAd getInterstitial() {
        if (adCase_ == 3) {
            return (InterstitialAd) ad_;
        }
        return InterstitialAd.getDefaultInstance();
    }
    /**
     * <pre>
     * interstitial is an interstitial ad.
     * </pre>
     *
     * <code>InterstitialAd interstitial = 3;</code>
     */
    private void setInterstitial(InterstitialAd value) {
        value.getClass();
        ad_ = value;
        adCase_ = 3;
    }
    /**
     * <pre>
     * interstitial is an interstitial ad.
     * </pre>
     *
     * <code>InterstitialAd interstitial = 3;</code>
     */
    private void mergeInterstitial(InterstitialAd value) {
        value.getClass();
        if (adCase_ == 3
                && ad_ != InterstitialAd.getDefaultInstance()) {
            ad_ = InterstitialAd.newBuilder(
                            (InterstitialAd) ad_).mergeFrom(value).buildPartial();
        } else {
            ad_ = value;
        }
        adCase_ = 3;
    }
    /**
     * <pre>
     * interstitial is an interstitial ad.
     * </pre>
     *
     * <code>InterstitialAd interstitial = 3;</code>
     */
    private void clearInterstitial() {
        if (adCase_ == 3) {
            adCase_ = 0;
            ad_ = null;
        }
    }

    public static Ad parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Ad parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Ad parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Ad parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);    }
    public static Ad parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);    }
    public static Ad parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Ad parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);    }
    public static Ad parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Ad parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);    }
    public static Ad parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite
                .parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);    }
    public static Ad parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Ad parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Ad prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }
    /**
     * <pre>
     * Ad represents an ad.
     * </pre>
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<Ad, Builder> implements
            AdOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public AdCase getAdCase() {
            return instance.getAdCase();
        }
        public Builder clearAd() {
            copyOnWrite();
            instance.clearAd();
            return this;
        }

        /**
         * <pre>
         * package_name is the package name.
         * </pre>
         *
         * <code>string package_name = 1;</code>
         * @return The packageName.
         */
        @Override
        public String getPackageName() {
            return instance.getPackageName();
        }
        /**
         * <pre>
         * package_name is the package name.
         * </pre>
         *
         * <code>string package_name = 1;</code>
         * @return The bytes for packageName.
         */
        @Override
        public com.google.protobuf.ByteString
        getPackageNameBytes() {
            return instance.getPackageNameBytes();
        }
        /**
         * <pre>
         * package_name is the package name.
         * </pre>
         *
         * <code>string package_name = 1;</code>
         * @param value The packageName to set.
         * @return This builder for chaining.
         */
        public Builder setPackageName(
                String value) {
            copyOnWrite();
            instance.setPackageName(value);
            return this;
        }
        /**
         * <pre>
         * package_name is the package name.
         * </pre>
         *
         * <code>string package_name = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearPackageName() {
            copyOnWrite();
            instance.clearPackageName();
            return this;
        }
        /**
         * <pre>
         * package_name is the package name.
         * </pre>
         *
         * <code>string package_name = 1;</code>
         * @param value The bytes for packageName to set.
         * @return This builder for chaining.
         */
        public Builder setPackageNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPackageNameBytes(value);
            return this;
        }

        /**
         * <pre>
         * ad_info is the ad information.
         * </pre>
         *
         * <code>string ad_info = 2;</code>
         * @return The adInfo.
         */
        @Override
        public String getAdInfo() {
            return instance.getAdInfo();
        }
        /**
         * <pre>
         * ad_info is the ad information.
         * </pre>
         *
         * <code>string ad_info = 2;</code>
         * @return The bytes for adInfo.
         */
        @Override
        public com.google.protobuf.ByteString
        getAdInfoBytes() {
            return instance.getAdInfoBytes();
        }
        /**
         * <pre>
         * ad_info is the ad information.
         * </pre>
         *
         * <code>string ad_info = 2;</code>
         * @param value The adInfo to set.
         * @return This builder for chaining.
         */
        public Builder setAdInfo(
                String value) {
            copyOnWrite();
            instance.setAdInfo(value);
            return this;
        }
        /**
         * <pre>
         * ad_info is the ad information.
         * </pre>
         *
         * <code>string ad_info = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearAdInfo() {
            copyOnWrite();
            instance.clearAdInfo();
            return this;
        }
        /**
         * <pre>
         * ad_info is the ad information.
         * </pre>
         *
         * <code>string ad_info = 2;</code>
         * @param value The bytes for adInfo to set.
         * @return This builder for chaining.
         */
        public Builder setAdInfoBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setAdInfoBytes(value);
            return this;
        }

        /**
         * <pre>
         * interstitial is an interstitial ad.
         * </pre>
         *
         * <code>InterstitialAd interstitial = 3;</code>
         * @return Whether the interstitial field is set.
         */
        @Override
        public boolean hasInterstitial() {
            return instance.hasInterstitial();
        }
        /**
         * <pre>
         * interstitial is an interstitial ad.
         * </pre>
         *
         * <code>InterstitialAd interstitial = 3;</code>
         * @return The interstitial.
         */
        @Override
        public InterstitialAd getInterstitial() {
            return instance.getInterstitial();
        }
        /**
         * <pre>
         * interstitial is an interstitial ad.
         * </pre>
         *
         * <code>InterstitialAd interstitial = 3;</code>
         */
        public Builder setInterstitial(InterstitialAd value) {
            copyOnWrite();
            instance.setInterstitial(value);
            return this;
        }
        /**
         * <pre>
         * interstitial is an interstitial ad.
         * </pre>
         *
         * <code>InterstitialAd interstitial = 3;</code>
         */
        public Builder setInterstitial(
                InterstitialAd.Builder builderForValue) {
            copyOnWrite();
            instance.setInterstitial((InterstitialAd) builderForValue.build());
            return this;
        }
        /**
         * <pre>
         * interstitial is an interstitial ad.
         * </pre>
         *
         * <code>InterstitialAd interstitial = 3;</code>
         */
        public Builder mergeInterstitial(InterstitialAd value) {
            copyOnWrite();
            instance.mergeInterstitial(value);
            return this;
        }
        /**
         * <pre>
         * interstitial is an interstitial ad.
         * </pre>
         *
         * <code>InterstitialAd interstitial = 3;</code>
         */
        public Builder clearInterstitial() {
            copyOnWrite();
            instance.clearInterstitial();
            return this;
        }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Ad();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "ad_",
                        "adCase_",
                        "packageName_",
                        "adInfo_",
                        InterstitialAd.class,
                };
                String info =
                        "\u0000\u0003\u0001\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003<\u0000";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Ad> parser = PARSER;
                if (parser == null) {
                    synchronized (com.ad.adbaz.v1.Ad.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


    private static final Ad DEFAULT_INSTANCE;
    static {
        Ad defaultInstance = new Ad();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                Ad.class, defaultInstance);
    }

    public static Ad getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Ad> PARSER;

    public static Parser<Ad> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
