/*
 * A plugin's attach and detach hooks, each of which receives the engine's binding.
 */
package plugins;

public interface EnginePlugin {
    void onAttachedToEngine(EngineBinding binding);

    void onDetachedFromEngine(EngineBinding binding);
}
