package app.ads

internal class TrackJob(
    private val tracker: TrackingClient,
    private val eventName: String
) {
    suspend fun run(): Result<Unit> {
        // Makes at most three attempts at the tracking call.
        return tracker.sendWithRetry(eventName, 3)
    }
}
