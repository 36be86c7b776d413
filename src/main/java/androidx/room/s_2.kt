package androidx.room

import android.graphics.BitmapFactory
import com.appsflyer.internal.AFb1vSDK
import com.appsflyer.internal.AFd1nSDK
import filter.pipeline.ParameterizedFilter
import opengl.StickerBitmapHelper

/** Runnable that performs the task selected by [kind] on [target]. */
class s_2(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> QueryInterceptorStatement.c(target as QueryInterceptorStatement)
            1 -> AFb1vSDK.e(target as AFd1nSDK)
            else -> {
                val owner = target as ParameterizedFilter
                // Index 2 of resourceIds fills texture4Id, so resourceIds must be non-null with at
                // least three entries.
                owner.texture4Id = StickerBitmapHelper.loadTexture(BitmapFactory.decodeResource(owner.context.resources, owner.resourceIds!![2]), -1, true)
            }
        }
    }
}
