package rtp;

import java.io.Closeable;

/** A channel media packets arrive on. */
public interface DataChannel extends Closeable {
}
