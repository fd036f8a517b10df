/*
 * A suspend function object that asks AdRequester for one placement's ads with the SDK token and
 * stores every returned controller in AdRegistry. It then takes the newest unshown ad for the
 * placement. A match is posted to the host activity's UI thread together with the callback's
 * second and third parts; no match, or a failed request, ends in callback.onFailure with an
 * AdError.
 */
package app.ads

import holders.CallbackTriple as AdCallback
import com.google.android.gms.internal.play_billing.SdkException
import components.BazaarAdsPlugin as AdHost
import ir.doonesh.zehnazma.MainActivity
import plugin.ChannelResult
import aderrors.AdError
import dispatch.IndexedTask
import kotlinx.coroutines.CoroutineScope

internal class LoadAdJob(
    private val placementId: String,
    private val callback: AdCallback
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; invoking the job only runs run().
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val requester = AdRegistry.requester.get()
        // Throws IllegalArgumentException until a successful init has stored the token.
        val sdkToken = requireNotNull(AdRegistry.sdkToken)

        val result = requester.requestAd(placementId, sdkToken)

        // requestAd hands back a Result, so a failed request arrives here as its exception rather
        // than as a throw.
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
            // find scans every stored controller, so an unshown ad kept from an earlier load of
            // this placement can match as well.
            if (ad != null) {
                // The task that keeps the ad and answers the load runs on the activity's UI thread.
                val adHost = callback.first as AdHost
                (adHost.activity as MainActivity).runOnUiThread(
                    IndexedTask(
                        adHost, callback.second as String, ad, callback.third as ChannelResult, 7
                    )
                )
            } else {
                callback.onFailure(
                    AdError(
                        "Sdk Internal error ",
                        SdkException("There is no ad to show!", 2)
                    )
                )
            }

        } else {
            callback.onFailure(AdError("Load ", loadException))
        }
    }
}
