// Stand-in for Google UMP's ConsentRequestParameters (consent SDK not served).
package app.ump

class RequestParameters(@JvmField val debugSettings: DebugSettings?)
