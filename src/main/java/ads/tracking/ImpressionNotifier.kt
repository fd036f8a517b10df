package ads.tracking

import components.BazaarAdsPlugin
import dispatch.IndexedTask
import ir.doonesh.zehnazma.MainActivity
import kotlinx.coroutines.CoroutineScope

// Notifies the UI layer after an impression event is recorded successfully.
class ImpressionNotifier(
    private val owner: AdController,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val tracker = owner.tracker.value
        val result = tracker.sendEvent(owner.impressionUrl)
        // A failed send posts nothing to the UI.
        if (result.isSuccess) {
            val listener = owner.listener
            // Without an impression pair there is no context to post to, so a successful send
            // stays silent.
            if (listener != null) {
                val adId = listener.second as String
                // The plugin's activity is cast to MainActivity before posting, which throws for
                // any other activity.
                val plugin = listener.first as BazaarAdsPlugin
                (plugin.activity as MainActivity).runOnUiThread(IndexedTask(plugin, "impression", adId, null, 6))
            }
        }
    }
}
