/*
 * Sends tracking GET requests with OkHttp and retries them on failure. sendEvent moves to the io
 * dispatcher and runs a TrackJob, which calls sendWithRetry with three tries. sendWithRetry makes
 * blocking calls one after another and resumes once with the outcome.
 */
package app.ads

import android.util.Log
import reporting.AdsConfig as DispatcherProvider
import android.content.Context
import java.io.IOException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class TrackingClient(
    val httpClient: OkHttpClient,
    val ioDispatcher: DispatcherProvider,
    context: Context
) {
    suspend fun sendWithRetry(url: String, times: Int): Result<Unit> {
        val request = Request.Builder().url(url).build()

        // Resumes with success once a call gets a 2xx response, with a failure when every try fails.
        return suspendCancellableCoroutine<Result<Unit>> { continuation ->
            for (attempt in 0 until times) {
                try {
                    val sent = httpClient.newCall(request).execute().use { response ->
                        if (response.code in 200..299) {
                            continuation.resume(Result.success(Unit)) { }
                            true
                        } else {
                            Log.w(
                                "BazaarAds",
                                "tracker call failed, attempt=$attempt, message=${response.message}"
                            )
                            false
                        }
                    }
                    // Stops after the first 2xx, since the continuation is already resumed and a
                    // second resume would throw.
                    if (sent) break
                } catch (ex: IOException) {
                    Log.w("BazaarAds", "tracker call failed, attempt=$attempt, message=${ex.message}")
                }
            }
            // isActive is false after a success, so failure is reported only when no try got a
            // 2xx. For example, times=3 with codes 500, 503 and 502 ends in "tracker call failed 3
            // times", and times=0 fails at once.
            if (continuation.isActive) continuation.resume(Result.failure(IOException("tracker call failed $times times"))) { }
        }
    }

    suspend fun sendEvent(url: String): Result<Unit> {
        return withContext(ioDispatcher.io) {
            TrackJob(this@TrackingClient, url).run()
        }
    }
}
