/*
 * Every read passes straight through to the wrapped stream; FilterInputStream adds no buffering of
 * its own.
 */
package datasource;

import java.io.FilterInputStream;
import java.io.InputStream;

/** The stream a parser reads a source from. */
public class SourceInputStream extends FilterInputStream {
    public SourceInputStream(InputStream in) {
        super(in);
    }
}
