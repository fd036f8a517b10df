/*
 * A mutable sample record holding a timestamp, a format, a data list and an end timestamp. The
 * constructor sets all of them, and any can be changed afterwards.
 */
package samples;

import java.util.List;

import media.FormatInfo;

public class SampleEntry {
    public long timestamp;
    public FormatInfo format;
    public List data;
    public long endTimestamp;

    public SampleEntry(long timestamp, FormatInfo format, List data, long endTimestamp) {
        this.timestamp = timestamp;
        this.format = format;
        this.data = data;
        this.endTimestamp = endTimestamp;
    }
}
