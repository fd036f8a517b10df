/*
 * A single shared logger whose log writes each message at debug level under the given tag.
 */
package logging

import android.util.Log

/** The logger of the state classes; writes to the Android log. */
class LoggerProvider private constructor() {
  fun log(tag: String, message: String) {
    Log.d(tag, message)
  }

  companion object {
    private val instance = LoggerProvider()

    @JvmStatic
    fun get(): LoggerProvider = instance
  }
}
