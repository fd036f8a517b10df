/*
 * Exposes Kotlin's trim as a static method; the class cannot be instantiated.
 */
package text;

import kotlin.text.StringsKt;

/** kotlin's trim: leading and trailing whitespace removed. */
public final class StringFunctions {
    private StringFunctions() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
