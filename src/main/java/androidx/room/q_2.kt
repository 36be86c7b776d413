package androidx.room

import android.graphics.BitmapFactory
import com.appsflyer.internal.AFb1vSDK
import com.appsflyer.internal.AFd1nSDK
import filter.pipeline.ParameterizedFilter
import opengl.StickerBitmapHelper

/** Runnable that performs the task selected by [kind] on [target]. */
class q_2(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> QueryInterceptorStatement.a(target as QueryInterceptorStatement)
            1 -> AFb1vSDK.e(target as AFd1nSDK)
            else -> {
                val owner = target as ParameterizedFilter
                // Index 1 of resourceIds fills texture3Id, so resourceIds must be non-null with at
                // least two entries.
                owner.texture3Id = StickerBitmapHelper.loadTexture(BitmapFactory.decodeResource(owner.context.resources, owner.resourceIds!![1]), -1, true)
            }
        }
    }
}
