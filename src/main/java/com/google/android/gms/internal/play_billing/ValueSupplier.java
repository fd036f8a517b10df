/*
 * A single-method interface, so a lambda or method reference can stand in for it.
 */
package com.google.android.gms.internal.play_billing;

/** Supplies a value. */
public interface ValueSupplier {
    Object get();
}
