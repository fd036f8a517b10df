/*
 * A pure switch: any code other than 2, 3 or 4, negatives included, yields 0 rather than an error.
 */
package events;

/**
 * Maps the SDK's internal event codes (2 impression, 3 click, 4 dismiss) to EventType numbers.
 */
public final class EventTypeCodes {
    public static int number(int code) {
        switch (code) {
            case 2: return 1;
            case 3: return 2;
            case 4: return 3;
            default: return 0;
        }
    }
}
