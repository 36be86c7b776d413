package androidx.appcompat.widget

import com.jalvavio.viewmodel.MyQueryCallback

/**
 * The VIP screen's restore callback (R8 name): the same restore as Settings.
 */
object b_2 {
    @JvmField
    val s = MyQueryCallback()
}
