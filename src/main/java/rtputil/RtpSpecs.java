/*
 * Builds source specs for receiving RTP on the loopback address. The class has only static members
 * and cannot be instantiated.
 */
package rtputil;

import android.net.Uri;

import datasource.SourceSpec;

import java.net.InetAddress;

public final class RtpSpecs {
    private RtpSpecs() {
    }

    /** Where to receive on port of the loopback address (0: any free port). */
    public static SourceSpec incomingSpec(int port) {
        return new SourceSpec(Uri.parse("rtp://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + port));
    }
}
