// Stand-in for Google Mobile Ads' AdError under its obfuscated name.
package j1

typealias a_2 = com.google.android.gms.ads.AdError
