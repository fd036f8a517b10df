/*
 * Empty type handed to plugins on attach and reattach; it declares no members.
 */
package activityplugins;

public interface ActivityBinding {
}
