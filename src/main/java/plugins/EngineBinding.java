/*
 * Carries the engine's BinaryMessenger to a plugin when it attaches and detaches.
 */
package plugins;

import messaging.BinaryMessenger;

public class EngineBinding {
    public final BinaryMessenger messenger;

    public EngineBinding(BinaryMessenger messenger) {
        this.messenger = messenger;
    }
}
