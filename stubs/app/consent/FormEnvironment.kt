// Stand-in for the UMP SDK's internal form builder: the form to show and the component that shows it.
package app.consent

class FormEnvironment(@JvmField val environment: ConsentComponent) {
    @JvmField
    var formData: FormData? = null
}

typealias ConsentFormEnvironment = ConsentComponent
