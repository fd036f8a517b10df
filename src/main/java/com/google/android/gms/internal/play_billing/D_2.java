package com.google.android.gms.internal.play_billing;

/**
 * An SDK failure with its code.
 */
public final class D_2 extends Exception {
    public final int code;

    public D_2(String message, int code) {
        super(message);
        this.code = code;
    }
}
