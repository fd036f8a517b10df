/*
 * Protobuf lite message for the answer to a reported event. The lite runtime drives the class only
 * through dynamicMethod, asking it for new instances, builders, the field layout, the default
 * instance and a parser. The default instance is made and registered when the class loads, and the
 * parser is made lazily on first request and then shared by every thread.
 */
package com.ad.adbaz.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * Message with no fields: every instance has the same content as DEFAULT_INSTANCE.
 */
public final class ReportEventResponse extends GeneratedMessageLite<ReportEventResponse, ReportEventResponse.Builder>
        implements ReportEventResponseOrBuilder {
    private static final ReportEventResponse DEFAULT_INSTANCE;
    /**
     * Volatile, so a thread that reads it as non-null also sees the fully built parser.
     */
    private static volatile Parser<ReportEventResponse> PARSER;

    public static final class Builder extends GeneratedMessageLite.Builder<ReportEventResponse, Builder>
            implements ReportEventResponseOrBuilder {
        private Builder() {
            super(ReportEventResponse.DEFAULT_INSTANCE);
        }
    }

    static {
        ReportEventResponse reportEventResponse = new ReportEventResponse();
        DEFAULT_INSTANCE = reportEventResponse;
        // Registers the default instance with the runtime when the class loads, before any parse
        // or builder can ask for it.
        GeneratedMessageLite.registerDefaultInstance(ReportEventResponse.class, reportEventResponse);
    }

    private ReportEventResponse() {}

    public static ReportEventResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ReportEventResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ReportEventResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ReportEventResponse();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // The runtime's layout description; null stands where messages with fields pass
                // the names of their fields.
                return newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ReportEventResponse> parser = PARSER;
                // Double-checked: the second read inside the lock stops two threads that both saw
                // null from each making and storing a parser.
                if (parser == null) {
                    synchronized (ReportEventResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ReportEventResponse>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports initialized, since with no fields nothing can be missing.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any method the runtime asks for beyond those listed throws.
                throw new UnsupportedOperationException();
        }
    }
}
