/*
 * Does nothing when invoked, for callers that require an action.
 */
package app.editor2

object NoOpAction2 : () -> Unit {
    override fun invoke() {
    }
}
