// Stand-in for Mobile Ads' mediation adapter provider under its obfuscated name (there are no adapters here).
package com.google.android.gms.internal.ads

class au
