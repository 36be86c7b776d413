/*
 * Adds a choice of c_2 implementation by API level. It returns o8's a_2 on API 34 and above or
 * when the level is unknown, and b_2 otherwise.
 */
package app.exception.modern

import app.exception.SuppressedExceptionStrategy
import n8.b_2
import n8.c_2
import o8.a_2

open class ModernSuppressedExceptionStrategy : SuppressedExceptionStrategy() {
    // 按 SDK 版本选择 c_2 的实现
    override fun b(): c_2 {
        return if (ApiLevelHolder.sdkInt == null || ApiLevelHolder.sdkInt!! >= 34) {
            a_2()
        } else {
            b_2()
        }
    }

    // 用反射读取 Build.VERSION.SDK_INT，读取失败或不大于 0 时为 null
    object ApiLevelHolder {
        /**
         * The override reads this nested holder, not the base class's own copy.
         */
        val sdkInt: Int? =
            runCatching {
                Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
            }.getOrNull()?.takeIf { it > 0 }

    }
}
