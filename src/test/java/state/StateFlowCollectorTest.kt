/*
 * Checks StateFlowCollector against a CountHolder whose initial state counts each creation.
 * Collectors launched on Dispatchers.Unconfined run until they first suspend, so both have seen
 * the state before the asserts. The test expects one creation, one onFirstSubscriber call and one
 * State log line. It also expects the holder's subscriber list to shrink as each collector is
 * cancelled.
 */
package state

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class StateFlowCollectorTest {
  data class Count(val n: Int) : StateValue

  class CountHolder : StateHolder() {
    var started = 0
    private var created = 0

    /**
     * A second creation would show as Count(2), so seeing only Count(1) proves the state was made
     * once.
     */
    override fun createInitialState(): StateValue = Count(++created)

    override fun onFirstSubscriber() {
      started++
    }
  }

  class Owner : StateOwner {
    override val stateHolder = CountHolder()
  }

  @Test
  fun firstSubscriberCreatesStateAllGetItClosedOneIsRemoved() = runBlocking {
    val owner = Owner()
    val flow = callbackFlow { StateFlowCollector(owner)(this) }
    val seen = mutableListOf<StateValue>()
    val first = launch(Dispatchers.Unconfined) { flow.collect { seen.add(it) } }
    val second = launch(Dispatchers.Unconfined) { flow.collect { seen.add(it) } }
    assertEquals(listOf(Count(1), Count(1)), seen)
    assertEquals(1, owner.stateHolder.started)
    assertEquals(2, owner.stateHolder.subscribers.size)
    assertEquals(listOf("CountHolder: initial state = Count(n=1)"), ShadowLog.getLogsForTag("State").map { it.msg })
    first.cancelAndJoin()
    assertEquals(1, owner.stateHolder.subscribers.size)
    second.cancelAndJoin()
    assertEquals(0, owner.stateHolder.subscribers.size)
  }
}
