package r5;

import kotlin.Unit;

/** The payment callbacks' name for kotlin.Unit. */
public final class j_2 {
    public static final Unit a = Unit.INSTANCE;

    private j_2() {
    }
}
