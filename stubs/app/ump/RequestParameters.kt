// Stand-in for Google UMP's ConsentRequestParameters (consent SDK not served).
package app.ump

import com.google.android.ump.ConsentDebugSettings

class RequestParameters(@JvmField val debugSettings: ConsentDebugSettings?)
