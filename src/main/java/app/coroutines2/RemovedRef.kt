/*
 * Marks a Node as removed; toString prints it as Removed[node].
 */
package app.coroutines2

@Suppress("CanBeParameter", "MemberVisibilityCanBePrivate", "PrivatePropertyName")
class RemovedRef(
    @JvmField
    val ref: Node
) {
    override fun toString(): String = "Removed[$ref]"
}
