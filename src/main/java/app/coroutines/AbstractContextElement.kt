/*
 * Base class for context elements whose key is passed in through the constructor.
 */
package app.coroutines

import kotlin.coroutines.CoroutineContext

abstract class AbstractContextElement(
    override val key: CoroutineContext.Key<*>
) : CoroutineContext.Element
