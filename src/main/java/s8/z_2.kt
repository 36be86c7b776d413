/*
 * Declares a coroutine context element with handler y, and a key class a_2 whose shared instance
 * is s.
 */
package s8

import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.CoroutineContext

interface z_2 : CoroutineContext.Element {
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    fun y(context: CoroutineContext, exception: Throwable)

    class a_2 : CoroutineContext.Key<z_2> {
        companion object {
            @JvmField
            val s = a_2()
        }
    }
}
