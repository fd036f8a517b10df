/*
 * Forwards non-null states into its producer scope with trySend and drops null states.
 */
package state

import kotlinx.coroutines.channels.ProducerScope

/** One subscriber of an owner's state; it is sent each state without suspending. */
class StateSubscriber(val owner: StateOwner, private val scope: ProducerScope<StateValue>) {
  fun onState(value: StateValue?) {
    if (value != null) {
      scope.trySend(value)
    }
  }
}
