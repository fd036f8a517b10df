package ads.tracking

import ir.doonesh.zehnazma.MainActivity
import kotlinx.coroutines.CoroutineScope

// Notifies the UI layer after an impression event is recorded successfully.
class ImpressionNotifier(
    private val owner: AdController,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val tracker = owner.tracker.value
        val result = tracker.sendEvent(owner.eventName)
        // A failed send posts nothing to the UI.
        if (result.isSuccess) {
            val impressionUnit = owner.impressionPair
            // Without an impression pair there is no context to post to, so a successful send
            // stays silent.
            if (impressionUnit != null) {
                val adId = impressionUnit.adId
                // The context's activity is cast to MainActivity before posting, which throws for
                // any other activity.
                val context = impressionUnit.context
                (context.activity as MainActivity).runOnUiThread(DismissEventTask(context, "impression", adId, null))
            }
        }
    }
}
