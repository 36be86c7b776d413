// Stand-in for the UMP SDK's internal provider of a fixed instance.
package app.consent

class InstanceProvider<T>(private val instance: T) : Provider<T> {
    override fun get(): T = instance
}
