/*
 * A coroutine context key that pairs a base key with a cast function; a nested CombinedKey
 * collapses to its root key.
 */
package coroutines

import kotlin.coroutines.CoroutineContext

class CombinedKey(baseKey: CoroutineContext.Key<*>, @JvmField val safeCast: (Any?) -> Any?) :
    CoroutineContext.Key<CoroutineContext.Element> {
    @JvmField
    val baseKey: CoroutineContext.Key<*> =
        (baseKey as? CombinedKey)?.baseKey ?: baseKey
}
