package ads.tracking

import kotlinx.coroutines.CoroutineScope

// Sends the owner's event through the tracker; the result is ignored.
class KeyedStoreWriter(
    private val owner: AdController,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val tracker = owner.tracker.value
        // Unlike ImpressionNotifier, no UI task follows, whatever the send returns.
        tracker.sendEvent(owner.clickTrackerUrl)
    }
}
