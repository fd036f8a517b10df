package com.ad.adbaz.v1;

import com.google.protobuf.GeneratedMessageLite;

public final class GetAdsRequest extends
        GeneratedMessageLite<
                GetAdsRequest, GetAdsRequest.Builder> implements
        GetAdsRequestOrBuilder {
    private GetAdsRequest() {
        placementId_ = "";
    }

    private int bitField0_;
    public static final int PLACEMENT_ID_FIELD_NUMBER = 1;
    private String placementId_;

    /**
     * <code>string placement_id = 1;</code>
     * @return The placementId.
     */
    @Override
    public String getPlacementId() {
        return placementId_;
    }

    /**
     * <code>string placement_id = 1;</code>
     * @return The bytes for placementId.
     */
    @Override
    public com.google.protobuf.ByteString
    getPlacementIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(placementId_);
    }

    /**
     * <code>string placement_id = 1;</code>
     * @param value The placementId to set.
     */
    private void setPlacementId(
            String value) {
        value.getClass();
        placementId_ = value;
    }

    /**
     * <code>string placement_id = 1;</code>
     */
    private void clearPlacementId() {
        placementId_ = getDefaultInstance().getPlacementId();
    }

    /**
     * <code>string placement_id = 1;</code>
     * @param value The bytes for placementId to set.
     */
    private void setPlacementIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        placementId_ = value.toStringUtf8();
    }

    public static final int IS_AGE_RESTRICTED_FIELD_NUMBER = 2;
    private boolean isAgeRestricted_;

    /**
     * <code>bool is_age_restricted = 2;</code>
     * @return The isAgeRestricted.
     */
    @Override
    public boolean getIsAgeRestricted() {
        return isAgeRestricted_;
    }

    /**
     * <code>bool is_age_restricted = 2;</code>
     * @param value The isAgeRestricted to set.
     */
    private void setIsAgeRestricted(boolean value) {

        isAgeRestricted_ = value;
    }

    /**
     * <code>bool is_age_restricted = 2;</code>
     */
    private void clearIsAgeRestricted() {

        isAgeRestricted_ = false;
    }

    public static final int AD_CONTEXT_FIELD_NUMBER = 4;
    private AdContext adContext_;

    /**
     * <code>AdContext ad_context = 4;</code>
     * @return Whether the adContext field is set.
     */
    @Override
    public boolean hasAdContext() {
        return ((bitField0_ & 1) != 0);
    }

    /**
     * <code>AdContext ad_context = 4;</code>
     * @return The adContext.
     */
    @Override
    public AdContext getAdContext() {
        return adContext_ == null ? AdContext.getDefaultInstance() : adContext_;

    }

    /**
     * <code>AdContext ad_context = 4;</code>
     */
    private void setAdContext(AdContext value) {
        value.getClass();
        adContext_ = value;
        bitField0_ |= 1;
    }

    /**
     * <code>AdContext ad_context = 4;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeAdContext(AdContext value) {
        value.getClass();
        if (adContext_ != null &&
                adContext_ != AdContext.getDefaultInstance()) {
            adContext_ =
                    AdContext.newBuilder(adContext_).mergeFrom(value).buildPartial();
        } else {
            adContext_ = value;
        }
        bitField0_ |= 1;
    }

    /**
     * <code>AdContext ad_context = 4;</code>
     */
    private void clearAdContext() {
        adContext_ = null;
        bitField0_ = (bitField0_ & ~1);
    }

    public static GetAdsRequest parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetAdsRequest parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetAdsRequest parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetAdsRequest parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetAdsRequest parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetAdsRequest parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetAdsRequest parseFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetAdsRequest parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetAdsRequest parseDelimitedFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetAdsRequest parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetAdsRequest parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetAdsRequest parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetAdsRequest prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    GetAdsRequest, Builder> implements
            GetAdsRequestOrBuilder {
        // Construct using com.ad.adbaz.v1.GetAdsRequest.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string placement_id = 1;</code>
         * @return The placementId.
         */
        @Override
        public String getPlacementId() {
            return instance.getPlacementId();
        }

        /**
         * <code>string placement_id = 1;</code>
         * @return The bytes for placementId.
         */
        @Override
        public com.google.protobuf.ByteString
        getPlacementIdBytes() {
            return instance.getPlacementIdBytes();
        }

        /**
         * <code>string placement_id = 1;</code>
         * @param value The placementId to set.
         * @return This builder for chaining.
         */
        public Builder setPlacementId(
                String value) {
            copyOnWrite();
            instance.setPlacementId(value);
            return this;
        }

        /**
         * <code>string placement_id = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearPlacementId() {
            copyOnWrite();
            instance.clearPlacementId();
            return this;
        }

        /**
         * <code>string placement_id = 1;</code>
         * @param value The bytes for placementId to set.
         * @return This builder for chaining.
         */
        public Builder setPlacementIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPlacementIdBytes(value);
            return this;
        }

        /**
         * <code>bool is_age_restricted = 2;</code>
         * @return The isAgeRestricted.
         */
        @Override
        public boolean getIsAgeRestricted() {
            return instance.getIsAgeRestricted();
        }

        /**
         * <code>bool is_age_restricted = 2;</code>
         * @param value The isAgeRestricted to set.
         * @return This builder for chaining.
         */
        public Builder setIsAgeRestricted(boolean value) {
            copyOnWrite();
            instance.setIsAgeRestricted(value);
            return this;
        }

        /**
         * <code>bool is_age_restricted = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearIsAgeRestricted() {
            copyOnWrite();
            instance.clearIsAgeRestricted();
            return this;
        }

        /**
         * <code>AdContext ad_context = 4;</code>
         */
        @Override
        public boolean hasAdContext() {
            return instance.hasAdContext();
        }

        /**
         * <code>AdContext ad_context = 4;</code>
         * @return The adContext.
         */
        @Override
        public AdContext getAdContext() {
            return instance.getAdContext();
        }

        /**
         * <code>AdContext ad_context = 4;</code>
         */
        public Builder setAdContext(AdContext value) {
            copyOnWrite();
            instance.setAdContext(value);
            return this;
        }

        /**
         * <code>AdContext ad_context = 4;</code>
         */
        public Builder setAdContext(
                AdContext.Builder builderForValue) {
            copyOnWrite();
            instance.setAdContext(builderForValue.build());
            return this;
        }

        /**
         * <code>AdContext ad_context = 4;</code>
         */
        public Builder mergeAdContext(AdContext value) {
            copyOnWrite();
            instance.mergeAdContext(value);
            return this;
        }

        /**
         * <code>AdContext ad_context = 4;</code>
         */
        public Builder clearAdContext() {
            copyOnWrite();
            instance.clearAdContext();
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetAdsRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "placementId_",
                        "isAgeRestricted_",
                        "adContext_",
                };
                // Encoded field layout read by the lite runtime
                String info =
                        "\u0000\u0003\u0000\u0001\u0001\u0004\u0003\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0007\u0004\u1009\u0000";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GetAdsRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetAdsRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<GetAdsRequest>(DEFAULT_INSTANCE);
                            PARSER = parser;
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


    private static final GetAdsRequest DEFAULT_INSTANCE;

    static {
        GetAdsRequest defaultInstance = new GetAdsRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                GetAdsRequest.class, defaultInstance);
    }

    public static GetAdsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetAdsRequest> PARSER;

    public static com.google.protobuf.Parser<GetAdsRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

}
