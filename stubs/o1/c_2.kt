// Stand-in for Google Mobile Ads' OnInitializationCompleteListener under its obfuscated name.
package o1

interface c_2 {
    fun a(status: b_2)
}
