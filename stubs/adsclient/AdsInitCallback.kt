// Stand-in for the Mobile Ads init callback: marks the initializer done and hands its status to every waiting listener.
package adsclient

class AdsInitCallback(private val initializer: AdsInitializer) {
    fun onInitialized() {
        val waiting = synchronized(initializer.lock) {
            initializer.initializing = false
            initializer.initialized = true
            ArrayList(initializer.listeners).also { initializer.listeners.clear() }
        }
        val status = initializer.getStatus()
        waiting.forEach { it.onInitializationComplete(status) }
    }
}
