/*
 * Lifecycle hooks a plugin receives around activity attach, detach and reattach for a
 * configuration change, and final detach.
 */
package activityplugins;

public interface ActivityAwarePlugin {
    void onAttachedToActivity(ActivityBinding binding);

    void onDetachedFromActivityForConfigChanges();

    void onReattachedToActivityForConfigChanges(ActivityBinding binding);

    void onDetachedFromActivity();
}
