// Stand-in for the UMP SDK's internal consent-form page: its base URL and HTML.
package app.consent

class FormData(@JvmField val baseUrl: String, @JvmField val html: String)
