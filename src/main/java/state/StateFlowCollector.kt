/*
 * Feeds a holder's state into a producer channel. It registers a subscriber under the holder's
 * lock, hands it the current state at once, and unregisters it when the channel closes.
 */
package state

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import logging.LoggerProvider
import state.core.StateTags

class StateFlowCollector(private val owner: StateOwner) {
  suspend operator fun invoke(scope: ProducerScope<StateValue>) {
    val subscriber = StateSubscriber(owner, scope)
    val holder = owner.stateHolder
    synchronized(holder.lock) {
      if (holder.subscribers.add(subscriber)) {
        // Only the first subscriber recreates the initial state and triggers onFirstSubscriber,
        // and later collectors receive the existing value.
        if (holder.subscribers.size == 1) {
          holder.state = holder.createInitialState()
          LoggerProvider.get().log(StateTags.TAG, """${holder.javaClass.simpleName}: initial state = ${holder.state}""")
          holder.onFirstSubscriber()
        }
        subscriber.onState(holder.state)
      }
    }
    // Keeps the subscription alive until the producer is closed
    scope.awaitClose {
      owner.stateHolder.removeSubscriber(subscriber)
    }
  }

}
