/*
 * A named CoroutineScope type that adds no members of its own.
 */
package scope;

import kotlinx.coroutines.CoroutineScope;

public interface TaskScope extends CoroutineScope {
}
