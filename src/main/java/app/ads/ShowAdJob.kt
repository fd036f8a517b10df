package app.ads

import callback.AdCallback
import com.google.android.gms.internal.play_billing.D_2
import host.AdHost
import ir.doonesh.zehnazma.MainActivity
import listener.AdListener
import model.AdError
import tasks.DismissEventTask

internal class ShowAdJob(
    private val placementId: String,
    private val callback: AdCallback
) {
    suspend fun run() {
        val requester = AdRegistry.requesters.get()
        // Throws IllegalArgumentException until a successful init has stored the token.
        val sdkToken = requireNotNull(AdRegistry.sdkToken)

        val result = requester.requestAd(placementId, sdkToken)

        val loadException = result.exceptionOrNull()
        if (loadException == null) {
            val ads = result.getOrThrow()
            // Controllers are keyed by id, so one from this response replaces any earlier entry
            // with that id.
            ads.ads.forEach { controller ->
                AdRegistry.controllers[controller.id] = controller
            }

            // Runs after the registry update so ads from this response can match.
            val ad = AdRegistry.find(placementId)
            if (ad != null) {
                // The dismiss task runs on the activity's UI thread.
                val adHost = callback.delegate as AdHost
                (adHost.activity as MainActivity).runOnUiThread(
                    DismissEventTask(
                        adHost, callback.adUnitId as String, ad, callback.listener as AdListener, 7
                    )
                )
            } else {
                callback.onError(
                    AdError(
                        "Sdk Internal error ",
                        D_2("There is no ad to show!", 2)
                    )
                )
            }

        } else {
            callback.onError(AdError("Load ", loadException))
        }
    }
}
