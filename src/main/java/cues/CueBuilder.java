/*
 * A mutable builder whose positions start at Cue.UNSET. build snapshots the current fields, so one
 * builder can make several cues.
 */
package cues;

import android.text.Layout;

public class CueBuilder {
    public CharSequence text;
    public Layout.Alignment textAlignment;
    public float line = Cue.UNSET;
    public float position = Cue.UNSET;
    public float size = Cue.UNSET;

    public Cue build() {
        return new Cue(text, textAlignment, line, position, size);
    }
}
