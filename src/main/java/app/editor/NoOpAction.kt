/*
 * A zero-argument function that does nothing, for callers needing a callback.
 */
package app.editor

class NoOpAction : Function0<Unit> {
    override fun invoke() {}
}
