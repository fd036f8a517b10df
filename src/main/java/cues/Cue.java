/*
 * Cues are immutable once built. line, position and size hold UNSET, the most negative finite
 * float, when they are not set, so readers compare against it before using them as numbers.
 */
package cues;

import android.text.Layout;

/**
 * One piece of subtitle text with its layout. Unset positions are Cue.UNSET.
 */
public final class Cue {
    public static final float UNSET = -Float.MAX_VALUE;
    public final CharSequence text;
    public final Layout.Alignment textAlignment;
    public final float line;
    public final float position;
    public final float size;

    public Cue(CharSequence text, Layout.Alignment textAlignment, float line, float position, float size) {
        this.text = text;
        this.textAlignment = textAlignment;
        this.line = line;
        this.position = position;
        this.size = size;
    }
}
