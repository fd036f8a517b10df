/*
 * A CueBuilder subclass whose toCueBuilder copies the text, alignment, line, position and size
 * into a new plain CueBuilder. This builder is left unchanged, and fields other than these five
 * are not copied.
 */
package webvtt;

import cues.CueBuilder;

/**
 * Collects a WebVTT cue's text and settings. Percentages are kept as fractions (20% is 0.2).
 */
public class WebvttCueBuilder extends CueBuilder {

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
