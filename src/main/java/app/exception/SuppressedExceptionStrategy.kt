/*
 * Overrides two hooks of its base class. On API 19 or later, or when the API level cannot be read,
 * exceptions are attached and listed through Throwable's own suppressed-exception support. On
 * lower levels both hooks defer to the superclass.
 */
package app.exception

import android.annotation.SuppressLint
import g8.a_2

//继承g8.a_2，重写 a()（添加被抑制的异常）及 c()（获取被抑制的异常列表）
open class SuppressedExceptionStrategy : a_2() {
    @SuppressLint("NewApi")
    override fun a(cause: Throwable, exception: Throwable) {
        // A null level means the reflective read failed, for example off Android, and is treated
        // as supporting addSuppressed.
        if (ApiLevelHolder.sdkInt == null || ApiLevelHolder.sdkInt!! >= 19) {
            cause.addSuppressed(exception)
        } else {
            super.a(cause, exception)
        }
    }

    @SuppressLint("NewApi")
    override fun c(exception: Throwable): List<Throwable> {
        return if (ApiLevelHolder.sdkInt == null || ApiLevelHolder.sdkInt!! >= 19) {
            exception.suppressed.asList()
        } else {
            super.c(exception)
        }
    }

    // 用反射读取 Build.VERSION.SDK_INT，读取失败或不大于 0 时为 null
    object ApiLevelHolder {
        val sdkInt: Int? =
            runCatching {
                Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
            }.getOrNull()?.takeIf { it > 0 }
    }
}
