/*
 * Shared callback that does nothing when invoked, for places that need an action.
 */
package app.editor2

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
