/*
 * Extension helpers over Sequence; toList iterates once, copying every element in order before
 * passing the list to ListUtil.optimizeReadOnlyList.
 */
package app.sequence

import collections.ListUtil

fun <T> Sequence<T>.firstOrNull(): T? {
    val iterator = iterator()
    // An empty sequence and a null first element both yield null.
    if(!iterator.hasNext()) return null
    return iterator.next()
}

fun <T,R> Sequence<T>.map(transform: (T) -> R): Sequence<R> =
    TransformingSequence(this, transform)

@Suppress("UNCHECKED_CAST")
fun <T,R:Any> Sequence<T>.filterNotNull(transform: (T) -> R?): Sequence<R> =
    TransformingSequence(this, transform).filter { it != null } as Sequence<R>

fun <T> Sequence<T>.toList(): List<T> {
    val l = ArrayList<T>()
    for(t in this.iterator()) {
        l.add(t)
    }
    return ListUtil.optimizeReadOnlyList(l)
}
