package g5;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Callbacks of a consume request: a on success, b gets the failure. */
public final class d_2 {
    public Function0 a;
    public Function1 b;
}
