package g5;

import kotlin.jvm.functions.Function1;

/** Callbacks of a product details query: a gets the list of i5.c_2, b the failure. */
public final class e_2 {
    public Function1 a;
    public Function1 b;
}
