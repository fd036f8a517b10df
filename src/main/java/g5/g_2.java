package g5;

import kotlin.jvm.functions.Function1;

/** Callbacks of a purchase query: a gets the purchases list, b the failure. */
public final class g_2 {
    public Function1 a;
    public Function1 b;

    /** A fresh set filled by the query's callbacks function. */
    public static g_2 of(Object callbacks) {
        g_2 result = new g_2();
        ((Function1) callbacks).invoke(result);
        return result;
    }
}
