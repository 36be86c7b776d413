/*
 * Returns the element cast to a1_2, or null otherwise.
 */
package s8

import kotlin.coroutines.CoroutineContext

object z0_2 : Function1<CoroutineContext.Element, a1_2?> {
    override operator fun invoke(element: CoroutineContext.Element): a1_2? = (element as? a1_2)
}
