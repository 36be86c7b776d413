// Stand-in for Google Mobile Ads' RewardItem under its obfuscated name (no reward is ever granted here).
package com.google.android.gms.internal.ads

class g00
