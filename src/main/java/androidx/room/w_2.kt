package androidx.room

import android.graphics.BitmapFactory
import android.view.View
import com.google.android.material.bottomappbar.BottomAppBar
import filter.pipeline.ParameterizedFilter
import opengl.StickerBitmapHelper

/** Runnable that performs the task selected by [kind] on [target]. */
class w_2(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> RoomTrackingLiveData.a(target as RoomTrackingLiveData)
            1 -> BottomAppBar.a(target as View)
            else -> {
                val owner = target as ParameterizedFilter
                // Index 3 of resourceIds fills texture5Id, so resourceIds must be non-null with at
                // least four entries.
                owner.texture5Id = StickerBitmapHelper.loadTexture(BitmapFactory.decodeResource(owner.context.resources, owner.resourceIds!![3]), -1, true)
            }
        }
    }
}
