/*
 * A static helper that turns a text line into a List of strings, returned as Object.
 */
package lineparsing;

import java.util.ArrayList;
import java.util.List;

public final class LineValues {
    private LineValues() {
    }

    /** The comma-separated values of line, trimmed; none for a null line. */
    public static Object parse(String line) {
        List<String> values = new ArrayList<>();
        if (line != null) {
            // A limit of -1 keeps trailing empty values: "a, b," gives [a, b, ""], and "" gives
            // one empty value.
            for (String value : line.split(",", -1)) {
                values.add(value.trim());
            }
        }
        return values;
    }
}
