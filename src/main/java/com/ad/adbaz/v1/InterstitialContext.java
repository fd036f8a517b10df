/*
 * Defines a protobuf-lite message with no fields of its own. A static block creates the single
 * default instance and registers it with the lite runtime. The builders, the parse helpers and the
 * shared parser all start from that instance. dynamicMethod is the hook through which the runtime
 * asks the class for new instances, builders, its schema and its parser.
 */
package com.ad.adbaz.v1;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class InterstitialContext extends GeneratedMessageLite implements InterstitialContextOrBuilder {
    /**
     * Immutable default instance, set once in the static block before any static method can read
     * it.
     */
    private static final InterstitialContext DEFAULT_INSTANCE;
    /**
     * Volatile so the double-checked creation in dynamicMethod hands other threads a fully built
     * parser; null until the first parser request.
     */
    private static volatile Parser PARSER;

    public static final class Builder extends GeneratedMessageLite.Builder implements InterstitialContextOrBuilder {
        /**
         * The int argument is ignored; this simply delegates to the private constructor.
         */
        public Builder(int i) {
            this();
        }

        /**
         * Starts from the default instance, so a freshly built message carries no field data.
         */
        private Builder() {
            super(InterstitialContext.DEFAULT_INSTANCE);
        }
    }

    static {
        // Registering at class load lets the lite runtime find the default instance by class.
        InterstitialContext interstitialContext = new InterstitialContext();
        DEFAULT_INSTANCE = interstitialContext;
        GeneratedMessageLite.registerDefaultInstance(InterstitialContext.class, interstitialContext);
    }

    /**
     * Private, so new instances come only from the static block and the NEW_MUTABLE_INSTANCE case.
     */
    private InterstitialContext() {}

    /**
     * Returns the same object as getDefaultInstance.
     */
    public static InterstitialContext getSharedInstance() {
        return DEFAULT_INSTANCE;
    }

    public static InterstitialContext getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * getParserForType goes back through dynamicMethod's GET_PARSER case, so every caller shares
     * one parser.
     */
    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * The new builder starts with the contents of prototype rather than empty.
     */
    public static Builder newBuilder(InterstitialContext prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Reads a varint length prefix first, then parses exactly that many bytes as one message.
     */
    public static InterstitialContext parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static InterstitialContext parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InterstitialContext parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InterstitialContext parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InterstitialContext parseFrom(com.google.protobuf.CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InterstitialContext parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InterstitialContext parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static InterstitialContext parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static InterstitialContext parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InterstitialContext parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static InterstitialContext parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static InterstitialContext parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Each case answers one runtime request; the runtime calls this method itself rather than
        // user code.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new InterstitialContext();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Schema the runtime uses to parse and serialize; the object array is null because
                // there are no field names to bind.
                return newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                // The lock is taken only on the first request; the re-read inside it ensures two
                // racing threads still create a single parser.
                if (parser == null) {
                    synchronized (InterstitialContext.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports initialized, so building or parsing never fails the
                // initialization check.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                // The answer is fixed, so there is nothing to memoize.
                return null;
            default:
                // Any request not listed above is rejected.
                throw new UnsupportedOperationException();
        }
    }
}
