package rtputil;

import android.net.Uri;

import datasource.SourceSpec;

public final class RtpSpecs {
    private RtpSpecs() {
    }

    /** Where to receive on port of the loopback address (0: any free port). */
    public static SourceSpec incomingSpec(int port) {
        return new SourceSpec(Uri.parse("rtp://127.0.0.1:" + port));
    }
}
