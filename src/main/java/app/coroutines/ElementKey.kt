/*
 * A key that carries a cast function and resolves to a root base key.
 */
package app.coroutines

import kotlin.coroutines.CoroutineContext

abstract class ElementKey<B : CoroutineContext.Element, E : B>(
    baseKey: CoroutineContext.Key<B>,
    val safeCast: (element: CoroutineContext.Element) -> E?
) : CoroutineContext.Key<E> {
    /**
     * Nesting collapses, so baseKey is never itself an ElementKey.
     */
    val baseKey: CoroutineContext.Key<*> =
        if (baseKey is ElementKey<*, *>) baseKey.baseKey else baseKey
}
