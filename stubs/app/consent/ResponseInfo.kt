// Stand-in for the UMP SDK's internal server answer: the consent status (1 = not required, 2 = required) and the form, if any.
package app.consent

class ResponseInfo(@JvmField val consentStatus: Int, @JvmField val formData: FormData?)
