// Stand-in for the UMP SDK's internal provider whose delegate is set after construction (breaks a dependency cycle).
package app.consent

class DelegatingProvider<T> : Provider<T> {
    @JvmField
    var delegate: Provider<T>? = null

    override fun get(): T = checkNotNull(delegate) { "delegate not set" }.get()
}
