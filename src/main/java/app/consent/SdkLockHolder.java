/*
 * Holds one SdkLock shared by the whole process, created when the class is first initialized.
 */
package app.consent;

import app.codec.SdkLock;

public final class SdkLockHolder {
    public static final SdkLock lock = new SdkLock();
}
