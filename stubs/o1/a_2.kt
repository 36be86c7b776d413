// Stand-in for Google Mobile Ads' AdapterStatus under its obfuscated name: a() is the adapter's state, 2 when ready.
package o1

class a_2(private val state: Int) {
    fun a(): Int = state
}
