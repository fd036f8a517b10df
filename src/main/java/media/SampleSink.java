/*
 * Receives sample entries one at a time through write.
 */
package media;

import samples.SampleEntry;

public interface SampleSink {

    void write(SampleEntry entry);
}
