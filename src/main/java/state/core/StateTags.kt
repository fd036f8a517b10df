/*
 * Holds one compile-time string constant, which can be used wherever a constant expression is
 * required.
 */
package state.core

object StateTags {
  const val TAG = "State"
}
