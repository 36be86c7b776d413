// Stand-in for XXPermissions' Permission constants (library not served): the names the app uses.
package com.hjq.permissions;

public final class Permission {
    public static final String READ_MEDIA_IMAGES = "android.permission.READ_MEDIA_IMAGES";
    public static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    private Permission() {
    }
}
