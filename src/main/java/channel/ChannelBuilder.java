/*
 * Turns a system property into a gRPC channel: build reads the address through target(), then
 * picks the transport from the mode field, which callers set before building.
 */
package channel;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;

/**
 * Builds the channel to the ad server named by the system property org.bridavio.ads.grpc.target
 * (host:port); mode 1 talks plaintext, any other mode TLS.
 */
public final class ChannelBuilder {
    /**
     * Only the value 1 selects plaintext; the default 0 and every other value give TLS.
     */
    public int mode;

    /** The ad server's address; read at SDK init, so a missing setting fails the init call. */
    public static String target() {
        String target = System.getProperty("org.bridavio.ads.grpc.target");
        if (target == null || target.isEmpty()) {
            throw new IllegalStateException("ad server address is not set (org.bridavio.ads.grpc.target)");
        }
        return target;
    }

    public ManagedChannel build() {
        // target() runs on every build, so a changed property changes the address, and an unset or
        // empty property throws before any builder exists.
        ManagedChannelBuilder<?> builder = ManagedChannelBuilder.forTarget(target());
        if (mode == 1) {
            builder.usePlaintext();
        } else {
            builder.useTransportSecurity();
        }
        return builder.build();
    }
}
