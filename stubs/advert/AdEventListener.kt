// Stand-in for Google Mobile Ads' AdListener under the name the app imports it by.
package advert

typealias AdEventListener = com.google.android.gms.ads.AdListener
