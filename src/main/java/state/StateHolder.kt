/*
 * The base class for one shared state, holding its subscriber set and current value. Subclasses
 * create the first value and start the work that keeps it updated.
 */
package state

/** The shared state of a StateOwner and its subscribers; guarded by lock. */
abstract class StateHolder {
  val lock = Any()
  val subscribers: MutableSet<StateSubscriber> = LinkedHashSet()
  var state: StateValue? = null

  /** Creates the state when the first subscriber comes. */
  abstract fun createInitialState(): StateValue

  /** Starts whatever keeps the state up to date, once the first subscriber has come. */
  abstract fun onFirstSubscriber()

  fun removeSubscriber(subscriber: StateSubscriber) {
    // Removing a subscriber that is not in the set does nothing, and the LinkedHashSet keeps the
    // remaining subscribers in insertion order.
    synchronized(lock) {
      subscribers.remove(subscriber)
    }
  }
}
