// Stand-in for Google Mobile Ads' AdRequest under its obfuscated name, built from its Builder a_2.
package j1

import com.google.android.gms.ads.AdRequest

class f_2(builder: a_2) : AdRequest() {
    class a_2
}
