/*
 * A checked exception that pairs its message with an integer code, which callers read from the
 * public code field.
 */
package com.google.android.gms.internal.play_billing;

/**
 * An SDK failure with its code.
 */
public final class SdkException extends Exception {
    public final int code;

    public SdkException(String message, int code) {
        super(message);
        this.code = code;
    }
}
