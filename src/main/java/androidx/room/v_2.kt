/*
 * Runs one of four setup tasks picked by kind, and every kind other than 2, 3 and 4, including 1,
 * takes the last branch. Kind 2 builds and attaches the long chart's StitchView and starts its
 * coroutine. Kind 3 sizes the sticker crop frames to fit the source bitmap. Kind 4 starts a
 * MaxZoomView's zoom-in animation. The last branch decodes a filter's first resource and uploads
 * it as an OpenGL texture.
 */
package androidx.room

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.graphics.BitmapFactory
import android.view.View
import androidx.lifecycle.lifecycleScope
import anim.MaxZoomAnimatorListener
import com.jalvavio.databinding.ActivityLongChartBinding
import com.jalvavio.view.LongChartActivity
import com.jalvavio.view.StickerCropView
import com.jalvavio.widget.custom.MaxZoomView
import com.jalvavio.widget.stitch.StitchView
import kotlinx.coroutines.launch
import app.editor.LongChartInterceptToggle
import app.editor.LongChartScrollAction
import app.editor.LongChartScrollLimiter
import app.editor.StitchViewCoroutine
import filter.pipeline.ParameterizedFilter
import kotlin.math.min
import jp.co.cyberagent.android.gpuimage.util.OpenGlUtils

/** Runnable that performs the task selected by [kind] on [target]. */
class v_2(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            2 -> {
                val activity = target as LongChartActivity
                val stitchView = StitchView(activity).apply {
                    orientation = 1
                    // getIdentifier returns 0 when the system dimen is missing, and
                    // getDimensionPixelSize then throws Resources.NotFoundException.
                    val statusBarId = resources.getIdentifier("status_bar_height", "dimen", "android")
                    // The heights read here are 0 until layout has run. For example, a 150 px
                    // relativeLayout and a 72 px status bar give a toolBarHeight of 222, and a
                    // 2000 px vertical container then gives a showTotalHeight of 2222.
                    toolBarHeight = (activity.binding as ActivityLongChartBinding).relativeLayout.height + resources.getDimensionPixelSize(statusBarId)
                    showTotalHeight = (activity.binding as ActivityLongChartBinding).vertical.height + toolBarHeight
                    setOnScrollByListener(LongChartScrollAction(activity))
                    setOnSelectTouchListener(LongChartInterceptToggle(activity))
                    setOnTouchUpListener(LongChartScrollLimiter(activity))
                }
                // The field must be set before addView on the next line, which reads it. The u_2
                // and x_2 tasks also use it with !!.
                activity.stitchView = stitchView
                (activity.binding as ActivityLongChartBinding).frameLayout2.addView(activity.stitchView)
                activity.lifecycleScope.launch { StitchViewCoroutine(activity)() }
            }
            3 -> {
                val view = target as StickerCropView
                // This is the scale that fits the whole bitmap inside mRootLayout while keeping
                // its aspect ratio. For example, a 1080x1600 root and a 2160x1600 bitmap give
                // ratios of 0.5 and 1.0, so the minimum 0.5 makes both frames 1080x800.
                val defaultProportion = min(view.binding.mRootLayout.width.toFloat() / view.sourceBitmap!!.width, view.binding.mRootLayout.height.toFloat() / view.sourceBitmap!!.height)
                // Both frames get the same computed size, so the crop gesture area matches the
                // shown sticker. Reassigning layoutParams makes each view request a new layout.
                view.binding.stickerFrameView.layoutParams = view.binding.stickerFrameView.layoutParams.apply {
                    width = (view.sourceBitmap!!.width * defaultProportion).toInt()
                    height = (view.sourceBitmap!!.height * defaultProportion).toInt()
                }
                view.binding.stickerGestureCropView.layoutParams = view.binding.stickerGestureCropView.layoutParams.apply {
                    width = (view.sourceBitmap!!.width * defaultProportion).toInt()
                    height = (view.sourceBitmap!!.height * defaultProportion).toInt()
                }
            }
            4 -> {
                val view = target as MaxZoomView
                view.setIsChangePicMode(true)
                // The translation is stored in the default fields before the animation changes the
                // view.
                view.defaultTranslationX = view.translationX
                view.defaultTranslationY = view.translationY
                // Animates from the current alpha and scale to 0.6 and 1.2 over 200 ms.
                // MaxZoomAnimatorListener is given the view so it can act on animation events.
                ObjectAnimator.ofPropertyValuesHolder(
                    view,
                    PropertyValuesHolder.ofFloat(View.ALPHA, view.alpha, 0.6f),
                    PropertyValuesHolder.ofFloat(View.SCALE_X, view.scaleX, 1.2f),
                    PropertyValuesHolder.ofFloat(View.SCALE_Y, view.scaleY, 1.2f)
                ).setDuration(200).apply { addListener(MaxZoomAnimatorListener(view)) }.start()
            }
            else -> {
                val owner = target as ParameterizedFilter
                System.currentTimeMillis()
                // resourceIds must be non-null and non-empty, and entry 0 becomes the texture
                // stored in texture2Id.
                val bitmap = BitmapFactory.decodeResource(owner.context.resources, owner.resourceIds!![0])
                System.currentTimeMillis()
                // loadTexture makes OpenGL calls, so the filter's GL context must be current on
                // this thread. Passing -1 asks for a new texture name, and true lets the bitmap be
                // recycled after upload.
                owner.texture2Id = OpenGlUtils.loadTexture(bitmap, -1, true)
                System.currentTimeMillis()
            }
        }
    }
}
