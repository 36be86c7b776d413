/*
 * Holds a static Context that any code can read without being passed one. It is null until
 * something assigns it.
 */
package app.codec;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * Holds the application context; MyApplication sets it at start.
 */
public final class ApplicationContextHolder {
    @SuppressLint("StaticFieldLeak")
    public static Context context;
}
