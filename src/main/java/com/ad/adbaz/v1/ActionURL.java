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
 * ActionURL contains url and deeplink.
 * </pre>
 */
public final class ActionURL extends
        GeneratedMessageLite<ActionURL, ActionURL.Builder> implements
        ActionURLOrBuilder {
    private ActionURL() {
        deepLink_ = "";
        url_ = "";
    }

    public static final int DEEP_LINK_FIELD_NUMBER = 1;
    private String deepLink_;
    /**
     * <pre>
     * deep_link is the deep link.
     * </pre>
     *
     * <code>string deep_link = 1;</code>
     * @return The deepLink.
     */
    @Override
    public String getDeepLink() {
        return deepLink_;
    }
    /**
     * <pre>
     * deep_link is the deep link.
     * </pre>
     *
     * <code>string deep_link = 1;</code>
     * @return The bytes for deepLink.
     */
    @Override
    public com.google.protobuf.ByteString
    getDeepLinkBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(deepLink_);
    }
    /**
     * <pre>
     * deep_link is the deep link.
     * </pre>
     *
     * <code>string deep_link = 1;</code>
     * @param value The deepLink to set.
     */
    private void setDeepLink(
            String value) {
        value.getClass();

        deepLink_ = value;
    }
    /**
     * <pre>
     * deep_link is the deep link.
     * </pre>
     *
     * <code>string deep_link = 1;</code>
     */
    private void clearDeepLink() {

        deepLink_ = getDefaultInstance().getDeepLink();
    }
    /**
     * <pre>
     * deep_link is the deep link.
     * </pre>
     *
     * <code>string deep_link = 1;</code>
     * @param value The bytes for deepLink to set.
     */
    private void setDeepLinkBytes(
            com.google.protobuf.ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        deepLink_ = value.toStringUtf8();

    }

    public static final int URL_FIELD_NUMBER = 2;
    private String url_;
    /**
     * <pre>
     * url is the url.
     * </pre>
     *
     * <code>string url = 2;</code>
     * @return The url.
     */
    @Override
    public String getUrl() {
        return url_;
    }
    /**
     * <pre>
     * url is the url.
     * </pre>
     *
     * <code>string url = 2;</code>
     * @return The bytes for url.
     */
    @Override
    public com.google.protobuf.ByteString
    getUrlBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(url_);
    }
    /**
     * <pre>
     * url is the url.
     * </pre>
     *
     * <code>string url = 2;</code>
     * @param value The url to set.
     */
    private void setUrl(
            String value) {
        value.getClass();

        url_ = value;
    }
    /**
     * <pre>
     * url is the url.
     * </pre>
     *
     * <code>string url = 2;</code>
     */
    private void clearUrl() {

        url_ = getDefaultInstance().getUrl();
    }
    /**
     * <pre>
     * url is the url.
     * </pre>
     *
     * <code>string url = 2;</code>
     * @param value The bytes for url to set.
     */
    private void setUrlBytes(
            com.google.protobuf.ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        url_ = value.toStringUtf8();

    }

    public static ActionURL parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ActionURL parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ActionURL parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ActionURL parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);    }
    public static ActionURL parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);    }
    public static ActionURL parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ActionURL parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);    }
    public static ActionURL parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ActionURL parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);    }
    public static ActionURL parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite
                .parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);    }
    public static ActionURL parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ActionURL parseFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ActionURL prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }
    /**
     * <pre>
     * ActionURL contains url and deeplink.
     * </pre>
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<ActionURL, Builder> implements
            ActionURLOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * deep_link is the deep link.
         * </pre>
         *
         * <code>string deep_link = 1;</code>
         * @return The deepLink.
         */
        @Override
        public String getDeepLink() {
            return instance.getDeepLink();
        }
        /**
         * <pre>
         * deep_link is the deep link.
         * </pre>
         *
         * <code>string deep_link = 1;</code>
         * @return The bytes for deepLink.
         */
        @Override
        public com.google.protobuf.ByteString
        getDeepLinkBytes() {
            return instance.getDeepLinkBytes();
        }
        /**
         * <pre>
         * deep_link is the deep link.
         * </pre>
         *
         * <code>string deep_link = 1;</code>
         * @param value The deepLink to set.
         * @return This builder for chaining.
         */
        public Builder setDeepLink(
                String value) {
            copyOnWrite();
            instance.setDeepLink(value);
            return this;
        }
        /**
         * <pre>
         * deep_link is the deep link.
         * </pre>
         *
         * <code>string deep_link = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearDeepLink() {
            copyOnWrite();
            instance.clearDeepLink();
            return this;
        }
        /**
         * <pre>
         * deep_link is the deep link.
         * </pre>
         *
         * <code>string deep_link = 1;</code>
         * @param value The bytes for deepLink to set.
         * @return This builder for chaining.
         */
        public Builder setDeepLinkBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setDeepLinkBytes(value);
            return this;
        }

        /**
         * <pre>
         * url is the url.
         * </pre>
         *
         * <code>string url = 2;</code>
         * @return The url.
         */
        @Override
        public String getUrl() {
            return instance.getUrl();
        }
        /**
         * <pre>
         * url is the url.
         * </pre>
         *
         * <code>string url = 2;</code>
         * @return The bytes for url.
         */
        @Override
        public com.google.protobuf.ByteString
        getUrlBytes() {
            return instance.getUrlBytes();
        }
        /**
         * <pre>
         * url is the url.
         * </pre>
         *
         * <code>string url = 2;</code>
         * @param value The url to set.
         * @return This builder for chaining.
         */
        public Builder setUrl(
                String value) {
            copyOnWrite();
            instance.setUrl(value);
            return this;
        }
        /**
         * <pre>
         * url is the url.
         * </pre>
         *
         * <code>string url = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearUrl() {
            copyOnWrite();
            instance.clearUrl();
            return this;
        }
        /**
         * <pre>
         * url is the url.
         * </pre>
         *
         * <code>string url = 2;</code>
         * @param value The bytes for url to set.
         * @return This builder for chaining.
         */
        public Builder setUrlBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setUrlBytes(value);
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
                return new ActionURL();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "deepLink_",
                        "url_",
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ActionURL> parser = PARSER;
                if (parser == null) {
                    synchronized (com.ad.adbaz.v1.ActionURL.class) {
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


    private static final ActionURL DEFAULT_INSTANCE;
    static {
        ActionURL defaultInstance = new ActionURL();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                ActionURL.class, defaultInstance);
    }

    public static ActionURL getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ActionURL> PARSER;

    public static Parser<ActionURL> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
