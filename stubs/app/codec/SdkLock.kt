// Stand-in for the UMP SDK's internal lock object (inlined in app.codec).
package app.codec

class SdkLock
