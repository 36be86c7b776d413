/*
 * One eagerly built instance, exposed to Java as a static field.
 */
package app.singleton

class AppSingleton {
    companion object {
        @JvmField
        val instance = AppSingleton()
    }
}
