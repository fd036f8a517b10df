package com.google.android.gms.internal.play_billing;

/** Supplies a value. */
public interface w1_2 {
    Object a();
}
