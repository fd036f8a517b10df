/*
 * Runs the ad SDK initialisation as a suspend function of a coroutine scope and reports the result
 * to the host on the UI thread. The holder's target is cast to the host plugin and its activity to
 * MainActivity. A failure posts task 13 with the throwable wrapped in a MultiRoleObject, and a
 * success stores the returned token in AdRegistry and posts task 13 with InitStatus.SUCCESS.
 * Either way, the loading flag is then set to false.
 */
package app.ads

import androidx.lifecycle.MultiRoleObject
import components.BazaarAdsPlugin as AdHost
import ir.doonesh.zehnazma.MainActivity
import state.InitStatus
import runnables.IndexedRunnable as HostTask
import kotlinx.coroutines.CoroutineScope

internal class InitAdSdkJob(
    private val holder: MultiRoleObject
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val requester = AdRegistry.requester.get()

        requester.prepareAd().onFailure { throwable ->
            ((holder.target as AdHost).activity as MainActivity).runOnUiThread(
                HostTask(
                    13,
                    holder.target as AdHost,
                    MultiRoleObject(throwable)
                )
            )
            AdRegistry.loading.set(false)
        }.onSuccess { response ->
            AdRegistry.sdkToken = response.token
            ((holder.target as AdHost).activity as MainActivity).runOnUiThread(
                HostTask(
                    13,
                    holder.target as AdHost,
                    InitStatus.SUCCESS
                )
            )
            AdRegistry.loading.set(false)
        }
    }
}
