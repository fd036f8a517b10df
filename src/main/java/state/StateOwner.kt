/*
 * Anything that exposes a StateHolder through which its state is shared.
 */
package state

/** Owns a shared state that StateFlowCollector hands to subscribers. */
interface StateOwner {
  val stateHolder: StateHolder
}
