// Stand-in for Google Mobile Ads' LoadAdError under its obfuscated name.
package j1

typealias i_2 = com.google.android.gms.ads.LoadAdError
