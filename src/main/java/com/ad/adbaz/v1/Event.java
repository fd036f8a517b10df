package com.ad.adbaz.v1;

import com.google.protobuf.GeneratedMessageLite;

public final class Event extends
        GeneratedMessageLite<Event, Event.Builder> implements
        EventOrBuilder {
    private Event() {
        adInfo_ = "";
        packageName_ = "";
    }

    public static final int TYPE_FIELD_NUMBER = 1;
    private int type_;

    /**
     * <code>EventType type = 1;</code>
     * @return The enum numeric value on the wire for type.
     */
    @Override
    public int getTypeValue() {
        return type_;
    }

    /**
     * <code>EventType type = 1;</code>
     * @return The type.
     */
    @Override
    public EventType getType() {
        EventType result = EventType.forNumber(type_);
        return result == null ? EventType.UNRECOGNIZED : result;
    }

    /**
     * <code>EventType type = 1;</code>
     * @param value The enum numeric value on the wire for type to set.
     */
    private void setTypeValue(int value) {
        type_ = value;
    }

    /**
     * <code>EventType type = 1;</code>
     * @param value The type to set.
     */
    private void setType(EventType value) {
        type_ = value.getNumber();
    }

    /**
     * <code>EventType type = 1;</code>
     */
    private void clearType() {
        type_ = 0;
    }

    public static final int AD_INFO_FIELD_NUMBER = 2;
    private String adInfo_;

    /**
     * <code>string ad_info = 2;</code>
     * @return The adInfo.
     */
    @Override
    public String getAdInfo() {
        return adInfo_;
    }

    /**
     * <code>string ad_info = 2;</code>
     * @return The bytes for adInfo.
     */
    @Override
    public com.google.protobuf.ByteString
    getAdInfoBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(adInfo_);
    }

    /**
     * <code>string ad_info = 2;</code>
     * @param value The adInfo to set.
     */
    private void setAdInfo(
            String value) {
        value.getClass();
        adInfo_ = value;
    }

    /**
     * <code>string ad_info = 2;</code>
     */
    private void clearAdInfo() {
        adInfo_ = getDefaultInstance().getAdInfo();
    }

    /**
     * <code>string ad_info = 2;</code>
     * @param value The bytes for adInfo to set.
     */
    private void setAdInfoBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        adInfo_ = value.toStringUtf8();
    }

    public static final int PACKAGE_NAME_FIELD_NUMBER = 3;
    private String packageName_;

    /**
     * <code>string package_name = 3;</code>
     * @return The packageName.
     */
    @Override
    public String getPackageName() {
        return packageName_;
    }

    /**
     * <code>string package_name = 3;</code>
     * @return The bytes for packageName.
     */
    @Override
    public com.google.protobuf.ByteString
    getPackageNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(packageName_);
    }

    /**
     * <code>string package_name = 3;</code>
     * @param value The packageName to set.
     */
    private void setPackageName(
            String value) {
        value.getClass();
        packageName_ = value;
    }

    /**
     * <code>string package_name = 3;</code>
     */
    private void clearPackageName() {
        packageName_ = getDefaultInstance().getPackageName();
    }

    /**
     * <code>string package_name = 3;</code>
     * @param value The bytes for packageName to set.
     */
    private void setPackageNameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        packageName_ = value.toStringUtf8();
    }

    public static Event parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Event parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Event parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Event parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Event parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Event parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Event parseFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Event parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Event parseDelimitedFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Event parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Event parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Event parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Event prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Event, Builder> implements
            EventOrBuilder {
        // Construct using com.ad.adbaz.v1.Event.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>EventType type = 1;</code>
         * @return The enum numeric value on the wire for type.
         */
        @Override
        public int getTypeValue() {
            return instance.getTypeValue();
        }

        /**
         * <code>EventType type = 1;</code>
         * @param value The enum numeric value on the wire for type to set.
         * @return This builder for chaining.
         */
        public Builder setTypeValue(int value) {
            copyOnWrite();
            instance.setTypeValue(value);
            return this;
        }

        /**
         * <code>EventType type = 1;</code>
         * @return The type.
         */
        @Override
        public EventType getType() {
            return instance.getType();
        }

        /**
         * <code>EventType type = 1;</code>
         * @param value The type to set.
         * @return This builder for chaining.
         */
        public Builder setType(EventType value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }

        /**
         * <code>EventType type = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearType() {
            copyOnWrite();
            instance.clearType();
            return this;
        }

        /**
         * <code>string ad_info = 2;</code>
         * @return The adInfo.
         */
        @Override
        public String getAdInfo() {
            return instance.getAdInfo();
        }

        /**
         * <code>string ad_info = 2;</code>
         * @return The bytes for adInfo.
         */
        @Override
        public com.google.protobuf.ByteString
        getAdInfoBytes() {
            return instance.getAdInfoBytes();
        }

        /**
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
         * <code>string ad_info = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearAdInfo() {
            copyOnWrite();
            instance.clearAdInfo();
            return this;
        }

        /**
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
         * <code>string package_name = 3;</code>
         * @return The packageName.
         */
        @Override
        public String getPackageName() {
            return instance.getPackageName();
        }

        /**
         * <code>string package_name = 3;</code>
         * @return The bytes for packageName.
         */
        @Override
        public com.google.protobuf.ByteString
        getPackageNameBytes() {
            return instance.getPackageNameBytes();
        }

        /**
         * <code>string package_name = 3;</code>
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
         * <code>string package_name = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearPackageName() {
            copyOnWrite();
            instance.clearPackageName();
            return this;
        }

        /**
         * <code>string package_name = 3;</code>
         * @param value The bytes for packageName to set.
         * @return This builder for chaining.
         */
        public Builder setPackageNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPackageNameBytes(value);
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
                return new Event();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "type_",
                        "adInfo_",
                        "packageName_",
                };
                // Encoded field layout read by the lite runtime
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\u0208" +
                                "\u0003\u0208";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<Event> parser = PARSER;
                if (parser == null) {
                    synchronized (Event.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<Event>(DEFAULT_INSTANCE);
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


    private static final Event DEFAULT_INSTANCE;

    static {
        Event defaultInstance = new Event();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                Event.class, defaultInstance);
    }

    public static Event getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Event> PARSER;

    public static com.google.protobuf.Parser<Event> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

}
