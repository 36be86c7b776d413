// Stand-in for the UMP SDK's internal form holder: the form of the last update, and where form builders come from.
package app.consent

import java.util.concurrent.atomic.AtomicReference

class FormDataHolder(component: ConsentComponent) {
    @JvmField
    val current = AtomicReference<FormData?>()

    @JvmField
    val builderProvider: Provider<FormEnvironment> = Provider { FormEnvironment(component) }
}
