package ads.tracking

import components.BazaarAdsPlugin
import dispatch.IndexedTask as DismissEventTask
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
            val impressionUnit = owner.listener
            // Without an impression pair there is no context to post to, so a successful send
            // stays silent.
            if (impressionUnit != null) {
                val adId = impressionUnit.second as String
                // The context's activity is cast to MainActivity before posting, which throws for
                // any other activity.
                val context = impressionUnit.first as BazaarAdsPlugin
                (context.activity as MainActivity).runOnUiThread(DismissEventTask(context, "impression", adId, null, 6))
            }
        }
    }
}
