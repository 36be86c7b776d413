// Stand-in for Google Mobile Ads' InitializationStatus under its obfuscated name: c() maps each adapter to its status.
package o1

class b_2(private val statuses: Map<String, a_2>) {
    fun c(): Map<String, a_2> = statuses
}
