package webvtt;

import android.text.Layout;

import cues.Cue;
import cues.CueBuilder;

/**
 * Collects a WebVTT cue's text and settings. Percentages are kept as fractions (20% is 0.2).
 */
public class WebvttCueBuilder {
    public CharSequence text;
    public Layout.Alignment textAlignment;
    public float line = Cue.UNSET;
    public float position = Cue.UNSET;
    public float size = Cue.UNSET;

    public CueBuilder toCueBuilder() {
        CueBuilder builder = new CueBuilder();
        builder.text = text;
        builder.textAlignment = textAlignment;
        builder.line = line;
        builder.position = position;
        builder.size = size;
        return builder;
    }
}
