package com.ad.adbaz.v1;

import com.google.protobuf.GeneratedMessageLite;

public final class ReportEventRequest extends
        GeneratedMessageLite<
                ReportEventRequest, ReportEventRequest.Builder> implements
        ReportEventRequestOrBuilder {
    private ReportEventRequest() {
    }

    private int bitField0_;
    public static final int EVENT_FIELD_NUMBER = 1;
    private Event event_;

    /**
     * <code>Event event = 1;</code>
     * @return Whether the event field is set.
     */
    @Override
    public boolean hasEvent() {
        return ((bitField0_ & 1) != 0);
    }

    /**
     * <code>Event event = 1;</code>
     * @return The event.
     */
    @Override
    public Event getEvent() {
        return event_ == null ? Event.getDefaultInstance() : event_;
    }

    /**
     * <code>Event event = 1;</code>
     */
    private void setEvent(Event value) {
        value.getClass();
        event_ = value;
        bitField0_ |= 1;
    }

    public static ReportEventRequest parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ReportEventRequest, Builder> implements
            ReportEventRequestOrBuilder {
        // Construct using com.ad.adbaz.v1.ReportEventRequest.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>Event event = 1;</code>
         */
        @Override
        public boolean hasEvent() {
            return instance.hasEvent();
        }

        /**
         * <code>Event event = 1;</code>
         * @return The event.
         */
        @Override
        public Event getEvent() {
            return instance.getEvent();
        }

        /**
         * <code>Event event = 1;</code>
         */
        public Builder setEvent(Event value) {
            copyOnWrite();
            instance.setEvent(value);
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
                return new ReportEventRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "event_",
                };
                // Encoded field layout read by the lite runtime
                String info =
                        "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ReportEventRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (ReportEventRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<ReportEventRequest>(DEFAULT_INSTANCE);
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


    private static final ReportEventRequest DEFAULT_INSTANCE;

    static {
        ReportEventRequest defaultInstance = new ReportEventRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                ReportEventRequest.class, defaultInstance);
    }

    public static ReportEventRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ReportEventRequest> PARSER;

    public static com.google.protobuf.Parser<ReportEventRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

}
