/*
 * Gathers the values the ad service's init call needs and passes ad requests straight to the
 * session facade. prepareAd reads the package name, and the advertising id when none is cached, on
 * their owners' io dispatchers, takes the version from a string resource, then calls initSdk.
 * requestAd only forwards to fetchAds.
 */
package app.ads

import ads.internal.AdResources
import ads.internal.AdbazSessionFacade
import ads.internal.AdsEnvironment
import ads.internal.AdvertisingIdState
import ir.doonesh.zehnazma.R
import kotlinx.coroutines.withContext
import model.AdResponse
import model.InitResponse

class AdRequester(
    val fetcher: AdbazSessionFacade,
    val loader: AdsEnvironment,
    val resources: AdResources,
    val settings: AdvertisingIdState,
) {
    suspend fun requestAd(placementId: String, sdkToken: String): Result<AdResponse> {
        return fetcher.fetchAds(placementId, sdkToken)
    }

    suspend fun prepareAd(): Result<InitResponse> {
        val appPackageName = withContext(loader.config.io) {
            loader.appPackageName()
        }

        val versionName =
            resources.context.getString(R.string.sdk_version)

        // Uses the cached id when present, otherwise loads it.
        val advertisingId =
            settings.advertisingId
                ?: withContext(settings.config.io) { settings.fetchAdvertisingId() }

        // A null advertising id is sent as an empty string.
        val response = fetcher.initSdk(
            appPackageName,
            versionName,
            advertisingId ?: ""
        )

        return response
    }
}
