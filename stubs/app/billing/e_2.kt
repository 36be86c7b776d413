// Stand-in for FirebaseApp under its obfuscated name: b() is the default app, a its application context, a() the still-alive check.
package app.billing

import android.content.Context
import com.jalvavio.MyApplication

class e_2 private constructor(@JvmField val a: Context) {
    fun a() {}

    companion object {
        @JvmStatic
        fun b(): e_2 = e_2(checkNotNull(MyApplication.instance) { "The application has not started" }.applicationContext)
    }
}
