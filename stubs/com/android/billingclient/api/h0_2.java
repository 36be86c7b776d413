// Stand-in for a measurement task under an obfuscated billing-package name (Firebase is not served): the stand-in records nothing.
package com.android.billingclient.api;

public final class h0_2 implements Runnable {
    public h0_2(Object service, Object appInfo) {
    }

    @Override
    public void run() {
    }
}
