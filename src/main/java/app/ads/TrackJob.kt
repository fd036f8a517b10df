/*
 * Sends one tracking request to a URL, allowing three tries.
 */
package app.ads

internal class TrackJob(
    private val tracker: TrackingClient,
    private val url: String
) {
    suspend fun run(): Result<Unit> {
        return tracker.sendWithRetry(url, 3)
    }
}
