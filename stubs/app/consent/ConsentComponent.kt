// Stand-in for the UMP SDK's internal component (consent SDK not served): one per application, it wires the
// repo's consent classes to the stand-in pieces and hands out the ConsentInformation (ConsentStatusStore).
package app.consent

import android.app.Application
import android.content.Context

class ConsentComponent private constructor(application: Application) {
    @JvmField
    val applicationProvider: Provider<Application> = InstanceProvider(application)

    @JvmField
    val preferencesProvider: Provider<TextureLoader> = InstanceProvider(TextureLoader(application))

    @JvmField
    val executorProvider: Provider<TaskExecutor> = InstanceProvider(TaskExecutor(Threads.executor))

    @JvmField
    val debugStateProvider: Provider<DebugState> = DebugStateFactory(application)

    private val formDataHolder = FormDataHolder(this)

    @JvmField
    val environmentProvider: Provider<FormEnvironment> = formDataHolder.builderProvider

    private val updaterFactory = ConsentUpdaterFactory(
        application,
        RequestBuilderFactory(applicationProvider, AdIdSourceFactory(application), preferencesProvider),
        ConsentInfoFactory(executorProvider, debugStateProvider, preferencesProvider),
        preferencesProvider,
        formDataHolder
    )

    private val consentInformation by lazy {
        ConsentStatusStoreFactory(preferencesProvider, updaterFactory, InstanceProvider(formDataHolder)).get() as ConsentStatusStore
    }

    fun consentInformation(): ConsentStatusStore = consentInformation

    fun formLoader(): FormDataHolder = formDataHolder

    companion object {
        private var instance: ConsentComponent? = null

        @JvmStatic
        @Synchronized
        fun get(context: Context): ConsentComponent =
            instance ?: ConsentComponent(context.applicationContext as Application).also { instance = it }
    }
}

typealias ConsentComponents = ConsentComponent
