// Stand-in for the UMP SDK's internal caching provider: asks its delegate once, then returns that value.
package app.consent

class CachingProvider<T>(private val delegate: Provider<T>) : Provider<T> {
    private var value: Any? = UNINITIALIZED

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    override fun get(): T {
        if (value === UNINITIALIZED) {
            value = delegate.get()
        }
        return value as T
    }

    companion object {
        @JvmField
        val UNINITIALIZED = Any()
    }
}
