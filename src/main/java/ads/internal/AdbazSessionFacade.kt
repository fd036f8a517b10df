package ads.internal

import ads.rpc.AdbazGrpcClient

class AdbazSessionFacade(
  private val client: AdbazGrpcClient,
) {
  /**
   * Passes the client's Result through unchanged.
   */
  suspend fun initSdk(
    packageName: String,
    sdkVersion: String,
    gpsAdId: String,
  ): Result<Any> {
    return client.initSdk(packageName, sdkVersion, gpsAdId)
  }

  suspend fun fetchAds(
    placementId: String,
    sessionId: String?,
  ): Result<Any> {
    return client.fetchAds(placementId, sessionId)
  }
}
