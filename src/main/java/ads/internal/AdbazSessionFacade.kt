/*
 * Delegates SDK initialisation and ad fetching unchanged to the AdbazGrpcClient, returning its
 * Result; a null sessionId given to fetchAds means no session header is sent.
 */
package ads.internal

import ads.rpc.AdbazGrpcClient
import model.AdResponse
import model.InitResponse

class AdbazSessionFacade(
  private val client: AdbazGrpcClient,
) {
  @JvmName("initSdk")
  suspend fun initSdk(
    packageName: String,
    sdkVersion: String,
    gpsAdId: String,
  ): Result<InitResponse> {
    return client.initSdk(packageName, sdkVersion, gpsAdId)
  }

  @JvmName("fetchAds")
  suspend fun fetchAds(
    placementId: String,
    sessionId: String?,
  ): Result<AdResponse> {
    return client.fetchAds(placementId, sessionId)
  }
}
