/*
 * Reads the primary locale from the system resources, not the app's. From API 24 it uses the
 * locale list, and before that the single locale field.
 */
package app.image.bitmap

import android.content.res.Resources
import android.os.Build
import java.util.Locale

/** The language the screens use: the system's, read when the app (re)starts. */
object LocaleHelper {
    fun currentLocale(): Locale {
        val configuration = Resources.getSystem().configuration
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) configuration.locales[0] else configuration.locale
    }
}
