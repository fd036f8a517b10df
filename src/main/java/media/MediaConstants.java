/*
 * Holds a shared UUID constant; the class has no instances.
 */
package media;

import java.util.UUID;

public final class MediaConstants {
    // The scheme of a session with no DRM.
    public static final UUID EMPTY_UUID = new UUID(0L, 0L);

    private MediaConstants() {
    }
}
