package com.ad.adbaz.v1;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared by ReportEventRequest and its Builder.
 */
public interface ReportEventRequestOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>Event event = 1;</code>
     * @return Whether the event field is set.
     */
    boolean hasEvent();

    /**
     * <code>Event event = 1;</code>
     * @return The event.
     */
    Event getEvent();
}
