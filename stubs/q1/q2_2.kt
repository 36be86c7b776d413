// Stand-in for the Mobile Ads settings manager under its obfuscated name; it is the same singleton as adsclient.AdsInitializer.
package q1

typealias q2_2 = adsclient.AdsInitializer
