// Stand-in for Google Mobile Ads' LoadAdError under the name the app imports it by.
package advert

typealias AdLoadError = com.google.android.gms.ads.LoadAdError
