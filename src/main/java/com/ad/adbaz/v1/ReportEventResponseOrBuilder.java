/*
 * Adds no field accessors to the protobuf lite MessageLiteOrBuilder interface.
 */
package com.ad.adbaz.v1;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ReportEventResponseOrBuilder extends MessageLiteOrBuilder {
}
