// Stand-in for a measurement task under an obfuscated billing-package name (Firebase is not served): the stand-in records nothing.
package com.android.billingclient.api;

public final class c0_2 implements Runnable {
    public c0_2(Object service, Object value, int kind, Object extra) {
    }

    @Override
    public void run() {
    }
}
