/*
 * Maps ad event kinds to their protobuf wire numbers 0 to 3; UNRECOGNIZED, at -1, stands for a
 * number this code doesn't know and has no wire value.
 */
package com.ad.adbaz.v1;

/**
 * Protobuf enum {@code EventType}: what happened to a shown ad.
 */
public enum EventType implements com.google.protobuf.Internal.EnumLite {
    EVENT_TYPE_UNSPECIFIED(0),
    EVENT_TYPE_IMPRESSION(1),
    EVENT_TYPE_CLICK(2),
    EVENT_TYPE_DISMISS(3),
    UNRECOGNIZED(-1),
    ;

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no real wire number, so asking for it throws rather than returning -1.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value, or null if unknown.
     */
    public static EventType forNumber(int value) {
        switch (value) {
            case 0: return EVENT_TYPE_UNSPECIFIED;
            case 1: return EVENT_TYPE_IMPRESSION;
            case 2: return EVENT_TYPE_CLICK;
            case 3: return EVENT_TYPE_DISMISS;
            // Any other number, -1 included, gives null and not UNRECOGNIZED; for example
            // forNumber(4) returns null.
            default: return null;
        }
    }

    private final int value;

    private EventType(int value) {
        this.value = value;
    }
}
