/*
 * Passes each ad event report unchanged to AdbazGrpcClient.reportEvent and hands back the Result
 * it produces.
 */
package ads.internal

import ads.rpc.AdbazGrpcClient

class AdbazEventFacade(
  private val client: AdbazGrpcClient,
) {
  @JvmName("reportEvent")
  suspend fun reportEvent(
    requestId: String?,
    sessionId: String?,
    adInfo: String,
    packageName: String,
    type: Int,
  ): Result<Any> {
    return client.reportEvent(requestId, sessionId, adInfo, packageName, type)
  }
}
