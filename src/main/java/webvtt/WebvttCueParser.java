/*
 * Turns WebVTT cue settings and cue markup into builder fields and plain text. parseCueSettings
 * fills a WebvttCueBuilder using the percentage and alignment helpers. parseCueText strips tags
 * and decodes the entity map's names. CUE_PATTERN is public, so callers can split a timing line
 * into its start, end and settings.
 */
package webvtt;

import android.text.Layout;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Parses WebVTT cue settings and cue text.
 */
public final class WebvttCueParser {
    // A cue timing line: start, "-->", end, then the settings.
    public static final Pattern CUE_PATTERN = Pattern.compile("^(\\S+)\\s+-->\\s+(\\S+)(.*)?$");
    /**
     * Only these six names are decoded; any other &name; is kept exactly as written.
     */
    private static final Map<String, String> ENTITIES =
            Map.of("amp", "&", "lt", "<", "gt", ">", "nbsp", " ", "lrm", "\u200E", "rlm", "\u200F");

    private WebvttCueParser() {
    }

    /**
     * Reads whitespace-separated name:value pairs (line, position, size, align). Unknown names and
     * values that don't parse are ignored.
     */
    public static void parseCueSettings(String settings, WebvttCueBuilder builder) {
        // Trimming first stops leading whitespace from producing an empty first token, as in "
        // line:0 align:start".
        for (String setting : settings.trim().split("\\s+")) {
            int colon = setting.indexOf(':');
            // Tokens with no colon, or that start with one such as ":5", are skipped.
            if (colon <= 0) {
                continue;
            }
            String name = setting.substring(0, colon);
            // An anchor after a comma (e.g. "20%,start") is not kept.
            String value = setting.substring(colon + 1).split(",")[0];
            // A bad value skips only its own setting, and the loop moves on to the next token.
            try {
                switch (name) {
                    case "line":
                        // line accepts either a percentage, where "50%" gives 0.5, or an integer
                        // line number, where "-1" gives -1.
                        builder.line = value.endsWith("%") ? percentage(value) : Integer.parseInt(value);
                        break;
                    case "position":
                        // position and size accept only percentages, so "30" without a % throws in
                        // percentage and is ignored.
                        builder.position = percentage(value);
                        break;
                    case "size":
                        builder.size = percentage(value);
                        break;
                    case "align":
                        // An unknown alignment sets textAlignment to null rather than leaving the
                        // earlier value in place.
                        builder.textAlignment = alignment(value);
                        break;
                    default:
                        break;
                }
            } catch (NumberFormatException e) {
                // a bad value leaves the setting unset
            }
        }
    }

    /**
     * Removes tags and decodes the entities &amp; &lt; &gt; &nbsp; &lrm; &rlm;, keeping newlines.
     */
    public static CharSequence parseCueText(String id, String markup, List styles) {
        StringBuilder text = new StringBuilder();
        int i = 0;
        while (i < markup.length()) {
            char c = markup.charAt(i);
            // end is the first '>' or ';' after a '<' or '&', and -1 when there is none or for any
            // other character.
            int end = c == '<' || c == '&' ? markup.indexOf(c == '<' ? '>' : ';', i) : -1;
            if (c == '<') {
                // A '<' with no closing '>' drops the rest of the text, so "a<b" yields "a".
                i = end < 0 ? markup.length() : end + 1;
            } else if (c == '&' && end > 0 && ENTITIES.containsKey(markup.substring(i + 1, end))) {
                text.append(ENTITIES.get(markup.substring(i + 1, end)));
                i = end + 1;
            } else {
                text.append(c);
                i++;
            }
        }
        // The result is a plain String, so no styling spans are attached.
        return text.toString();
    }

    private static float percentage(String value) {
        if (!value.endsWith("%")) {
            // Throwing NumberFormatException lets the catch in parseCueSettings drop the setting.
            throw new NumberFormatException(value);
        }
        // For example, "37.5%" gives 37.5 / 100 = 0.375, while "%" alone throws from parseFloat on
        // the empty string.
        return Float.parseFloat(value.substring(0, value.length() - 1)) / 100f;
    }

    private static Layout.Alignment alignment(String value) {
        // start and left map to ALIGN_NORMAL and end and right to ALIGN_OPPOSITE, both relative to
        // the text direction.
        switch (value) {
            case "start":
            case "left":
                return Layout.Alignment.ALIGN_NORMAL;
            case "center":
            case "middle":
                return Layout.Alignment.ALIGN_CENTER;
            case "end":
            case "right":
                return Layout.Alignment.ALIGN_OPPOSITE;
            default:
                // Any other value, such as "justify", gives null.
                return null;
        }
    }
}
