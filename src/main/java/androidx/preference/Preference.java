package androidx.preference;

import android.content.Context;

/** A setting; o is the context its texts are read from. */
public class Preference {
    public Context o;
}
