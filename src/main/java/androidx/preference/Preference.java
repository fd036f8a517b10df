/*
 * Holds only a public Context field; no constructor sets it, so callers assign it.
 */
package androidx.preference;

import android.content.Context;

/** A setting; context is the one its texts are read from. */
public class Preference {
    public Context context;
}
