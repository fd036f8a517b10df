/*
 * Reports the owner's request, session, ad and package details through its event source, using the
 * priority given at construction.
 */
package ads.tracking

import kotlinx.coroutines.CoroutineScope

class EventSender(private val owner: AdController, private val priority: Int) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val eventSource = owner.eventSource.value
        eventSource.reportEvent(owner.requestId, owner.sessionId, owner.adInfo, owner.packageName, priority)
    }
}
