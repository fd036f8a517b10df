/*
 * Options for makeBackgroundTaskQueue; it holds no settings.
 */
package messaging;

public class TaskQueueOptions {
}
