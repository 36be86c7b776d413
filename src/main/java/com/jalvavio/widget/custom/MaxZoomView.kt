/*
 * Shows one image in an inner image view that fills this relative layout, and turns touches into
 * panning, pinch zoom and two-finger rotation of that image. If enabled, a 600 ms hold instead
 * lets the finger drag this whole view. onTouchEvent runs a small state machine on touchMode and
 * reports clicks, drags, touch start and release through ZoomTouchListener. Transform values live
 * both in private fields and on the inner view; setters update both, and getters read the inner
 * view. Until setIsShowBitmap(true) is called, touches only record the down time.
 */
package com.jalvavio.widget.custom

import com.jalvavio.R
import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import app.image.bitmap.BitmapUtils
import kotlin.math.atan2
import kotlin.math.max
import kotlin.math.sqrt

/**
 * position is the index handed back in every listener callback. The super constructor receives
 * null instead of attrs.
 */
@SuppressLint("ViewConstructor", "ClickableViewAccessibility")
class MaxZoomView @JvmOverloads constructor(
    context: Context,
    val position: Int, // 当前View的位置索引
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, null, defStyle) {

    interface ZoomTouchListener {
        fun onImageClicked(index: Int) // 用于处理图片点击后的逻辑内容
        /**
         * The two float arguments receive lastTouchRawX and lastTouchRawY, which are absolute
         * screen coordinates, not deltas.
         */
        fun onImageDragged(index: Int, distanceX: Float, distanceY: Float, isUp: Boolean) // 响应外部拖动后的逻辑
        fun onTouchReleased() // 用于触摸事件释放后的逻辑内容
        fun onTouchStarted() // 用于触摸事件开始时的逻辑内容
    }


    /**
     * Translation that resetPosition returns this whole view to.
     */
    internal var defaultTranslationX = 0f
    internal var defaultTranslationY = 0f
    var rectF: RectF? = null
    var rectFPosition = 0

    private val imageView: AppCompatImageView = AppCompatImageView(context)

    /**
     * Distance and angle between the two fingers at the previous event; each MOVE applies the
     * change since these values and then overwrites them.
     */
    private var lastRotationAngle = 0f
    private var lastPointerDistance = 0f
    private var imageRotation = 0f
    /**
     * One value serves both axes; gestures multiply it, so it must match the inner view's scale
     * for zoom to continue smoothly.
     */
    private var imageScale = 1f

    private var imageTranslationX = 0f
    private var imageTranslationY = 0f

    /**
     * While false, touches only record the down time and can still produce a click; drag, zoom,
     * rotation and long press are all skipped.
     */
    private var isShowBitmap = false


    /**
     * Holds one of the MODE_* constants from the companion object.
     */
    private var touchMode = 0
    private var lastTouchRawX = 0f
    private var lastTouchRawY = 0f
    /**
     * Start of the 500 ms window within which a release counts as a click.
     */
    private var lastDownTime: Long = 0
    /**
     * Set by counted movement; it blocks the click and cancels the pending long press.
     */
    private var hasMoved = false
    /**
     * Null when the view is built on a thread without a Looper; then the long press can never
     * fire.
     */
    private val handler: Handler? = Looper.myLooper()?.let { Handler(it) } // 用于处理延时任务

    // 切换图片触发的状态标记
    private var canChangePicMode = false
    private var isChangePicMode = false

    /**
     * Size of the bitmap from the last setImageBitmap call, or 0 when that bitmap was null.
     */
    private var bitmapWidth = 0
    private var bitmapHeight = 0

    // 记录缩放比例
    var bitScaleWidth = 0f
        private set
    var bitScaleHeight = 0f
        private set

    // 记录是否镜像翻转
    private var isFlip = false



    private var onImageTouchListener: ZoomTouchListener? = null

    // 设置图片视图
    init {
        isClickable = true
        // The image is centred and fitted without cropping before any scale set here is applied.
        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        imageView.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_black))
        addView(imageView, LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        ))
    }
    /**
     * The shown bitmap is replaced by a flipped copy from BitmapUtils.flip and then recycled.
     * isFlip toggles even when nothing is shown, so the next setImageBitmap call flips. A drawable
     * other than BitmapDrawable fails the cast.
     */
    fun flipImage() {
        if (imageView.drawable != null) {
            val bitmapDrawable: BitmapDrawable = imageView.getDrawable() as BitmapDrawable
            val sourceBitmap = bitmapDrawable.bitmap
            val flippedBitmap = BitmapUtils.flip(sourceBitmap, 2)
            imageView.setImageBitmap(flippedBitmap)
            if (!sourceBitmap.isRecycled) {
                sourceBitmap.recycle()
            }
        }
        isFlip = !isFlip
    }

    // 计算两点间的夹角
    private fun getRotationAngle(event: MotionEvent): Float {
        // Angle of pointer 0 relative to pointer 1, in degrees between -180 and 180.
        val deltaX = event.getX(0) - event.getX(1)
        val deltaY = event.getY(0) - event.getY(1)
        val radians: Double = atan2(deltaY.toDouble(), deltaX.toDouble())
        return Math.toDegrees(radians).toFloat()
    }

    // 计算两点间的距离
    private fun getPointerDistance(event: MotionEvent): Float {
        val deltaX = event.getX(0) - event.getX(1)
        val deltaY = event.getY(0) - event.getY(1)
        return sqrt((deltaX * deltaX + deltaY * deltaY).toDouble()).toFloat()
    }

    /**
     * Clears rotation and translation. When a bitmap is shown, it scales the image so the fitted
     * bitmap covers the view. Example: view 1080x1920, bitmap 1000x1000 gives minScale = min(1.08,
     * 1.92) = 1.08 and a fitted size of 1080x1080. The scale is then max(1.0, 1.78) = 1.78, so the
     * image fills the height. A zero bitmap or view size makes these float divisions non-finite.
     */
    fun resetImageTransform() {
        imageView.rotation = 0f
        imageRotation = 0f
        imageTranslationX = 0f
        imageTranslationY = 0f
        imageView.translationX = 0f
        imageView.translationY = 0f
        if (isShowBitmap){
            val minScale: Float = (width.toFloat() / bitmapWidth).coerceAtMost(height.toFloat() / bitmapHeight)
            bitScaleWidth = minScale * bitmapWidth
            bitScaleHeight = minScale * bitmapHeight
            val scale = max(
                (width / bitScaleWidth).toDouble(),
                (height / bitScaleHeight).toDouble()
            ).toFloat()
            imageScale = scale
            imageView.scaleX = scale
            imageView.scaleY = scale
        } else {
            imageView.scaleX = 1f
            imageView.scaleY = 1f
        }
    }

    /**
     * Moves this whole view, not the inner image, back to alpha 1, scale 1 and its default
     * translation. With animation this takes 200 ms; otherwise it happens at once.
     */
    fun resetPosition(isAnim: Boolean) {
        if (isAnim){
            ObjectAnimator.ofPropertyValuesHolder(
                this,
                PropertyValuesHolder.ofFloat(View.ALPHA, alpha, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_X, scaleX, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, scaleY, 1f),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_X, translationX, defaultTranslationX),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, translationY, defaultTranslationY)
            ).apply {
                duration = 200
                addListener(object : Animator.AnimatorListener {

                    override fun onAnimationStart(animation: Animator) {

                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // translationZ drops only when the return ends, so the view stays above
                        // its siblings while it slides back.
                        translationZ = 0f
                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }

                })
                start()
            }
        }else{
            alpha = 1f
            scaleX = 1f
            scaleY = 1f
            translationX = defaultTranslationX
            translationY = defaultTranslationY
            translationZ = 0f
        }
    }

    /**
     * Null when no drawable is set; a drawable other than BitmapDrawable fails the cast.
     */
    fun getImageBitmap(): Bitmap? {
        return (imageView.drawable as BitmapDrawable?)?.bitmap
    }
    fun getImageRotation(): Float {
        return imageView.rotation
    }

    fun getImageScaleX(): Float {
        return imageView.scaleX
    }

    fun getImageScaleY(): Float {
        return imageView.scaleY
    }

    fun getImageTranslationX(): Float {
        return imageView.translationX
    }

    fun getImageTranslationY(): Float {
        return imageView.translationY
    }

    fun getIsChangePicMode(): Boolean {
        return isChangePicMode
    }

    fun getIsFlip(): Boolean {
        return isFlip
    }

    fun getIsShowBitmap(): Boolean {
        return isShowBitmap
    }

    fun getScaleType(): ImageView.ScaleType {
        return imageView.scaleType
    }

    /**
     * Adds to the current angle and wraps once past ±360. Example: 350 + 20 = 370 becomes 10. An
     * angle more than 720 beyond the limit stays outside the range.
     */
    fun setBitmapRotateDegree(rotateDegree: Float) {
        imageRotation += rotateDegree
        if (imageRotation > 360) {
            imageRotation -= 360f
        }

        if (imageRotation < -360) {
            imageRotation += 360f
        }
        setImageRotation(imageRotation)
    }

    /**
     * The size is taken from the unflipped bitmap. With isFlip set, a flipped copy is shown and
     * the passed bitmap is recycled, so the caller must not use it afterwards. The previously
     * shown bitmap is recycled in every case.
     */
    fun setImageBitmap(bitmap: Bitmap?) {
        bitmapWidth = bitmap?.width?:0
        bitmapHeight = bitmap?.height?:0

        val drawable = imageView.drawable as BitmapDrawable?
        val oldBitmap: Bitmap? = drawable?.bitmap
        if (isFlip) {
            val flippedBitmap = BitmapUtils.flip(bitmap, 2)
            imageView.setImageBitmap(flippedBitmap)
        } else {
            imageView.setImageBitmap(bitmap)
        }
        if (isFlip && bitmap != null && bitmap.isRecycled.not()) {
            bitmap.recycle()
        }
        if (oldBitmap != null && oldBitmap.isRecycled.not()) {
            oldBitmap.recycle()
        }
    }

    /**
     * These setters keep the field and the inner view equal, so the next gesture continues from
     * the value set.
     */
    fun setImageRotation(rotate: Float) {
        imageRotation = rotate
        imageView.rotation = imageRotation
    }

    /**
     * X and Y share imageScale, so whichever of the two setters runs last sets the value that
     * zooming continues from.
     */
    fun setImageScaleX(sx: Float) {
        imageScale = sx
        imageView.scaleX = imageScale
    }

    fun setImageScaleY(sy: Float) {
        imageScale = sy
        imageView.scaleY = imageScale
    }

    fun setImageTranslationX(x: Float) {
        imageTranslationX = x
        imageView.translationX = imageTranslationX
    }

    fun setImageTranslationY(y: Float) {
        imageTranslationY = y
        imageView.translationY = imageTranslationY
    }

    /**
     * Read only at ACTION_DOWN, so a change takes effect at the next touch.
     */
    fun setIsCanChangePicMode(canChange: Boolean) {
        canChangePicMode = canChange
    }

    fun setIsChangePicMode(changePicMode: Boolean) {
        isChangePicMode = changePicMode
    }

    /**
     * Changes only the flag; the shown bitmap is not flipped until the next setImageBitmap or
     * flipImage call.
     */
    fun setIsFlip(flip: Boolean) {
        isFlip = flip
    }

    fun setIsShowBitmap(showBitmap: Boolean) {
        isShowBitmap = showBitmap
    }

    fun setOnImageTouchListener(onImageTouchListener: ZoomTouchListener) {
        this.onImageTouchListener = onImageTouchListener
    }

    fun setScaleType(scaleType: ImageView.ScaleType) {
        imageView.scaleType = scaleType
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Masking the action lets POINTER_DOWN and POINTER_UP match whatever pointer index
        // triggered them.
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                lastDownTime = System.currentTimeMillis()
                if (isShowBitmap.not()){
                    return true
                }
                lastTouchRawX = event.rawX
                lastTouchRawY = event.rawY
                touchMode = MODE_DRAG
                onImageTouchListener?.onTouchStarted()

                // If no counted movement or release cancels it within 600 ms, the finger then
                // drags this whole view, raised above its siblings by translationZ.
                if (canChangePicMode){
                    // 长按后进入切换图片模式
                    handler?.postDelayed({
                        isChangePicMode = true
                        translationZ = 2f
                    }, 600)
                }
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                if (isShowBitmap.not()){
                    return true
                }
                // Taking the baselines here means the first MOVE with two fingers applies no jump
                // in scale or angle.
                touchMode = MODE_ZOOM_ROTATE
                lastPointerDistance = getPointerDistance(event)
                lastRotationAngle = getRotationAngle(event)
            }

            MotionEvent.ACTION_MOVE -> {
                if (isShowBitmap.not()){
                    return true
                }
                // This view moves itself here, so raw screen coordinates are used; view-local
                // coordinates would shift with it.
                if (isChangePicMode){
                    if (touchMode == MODE_DRAG) {
                        val dx = event.rawX - lastTouchRawX
                        val dy = event.rawY - lastTouchRawY

                        translationX += dx
                        translationY += dy
                        lastTouchRawX = event.rawX
                        lastTouchRawY = event.rawY
                        onImageTouchListener?.onImageDragged(position, lastTouchRawX, lastTouchRawY,false)
                        hasMoved = true
                    }
                    return true
                }
                // Adds the raw finger delta to the image offset. Movement counts only when both
                // axes change, so a purely horizontal or vertical step neither blocks a click nor
                // cancels the long press.
                if (touchMode == MODE_DRAG) {
                    imageTranslationX = event.rawX + imageTranslationX - lastTouchRawX
                    imageTranslationY = event.rawY + imageTranslationY - lastTouchRawY
                    imageView.translationX = imageTranslationX
                    imageView.translationY = imageTranslationY
                    if ((event.rawX - lastTouchRawX != 0f) && (event.rawY - lastTouchRawY != 0f)) {
                        hasMoved = true
                    }
                    lastTouchRawX = event.rawX
                    lastTouchRawY = event.rawY
                } else if (touchMode == MODE_ZOOM_ROTATE) {
                    hasMoved = true
                    val pointerDistance = getPointerDistance(event)
                    // Scales by the ratio of finger distances. Example: scale 1.5 with distance
                    // going from 200 to 300 gives 2.25.
                    val newScale = imageScale * pointerDistance / lastPointerDistance
                    imageScale = newScale
                    imageView.scaleX = imageScale
                    imageView.scaleY = imageScale
                    lastPointerDistance = pointerDistance

                    val rotationAngle = getRotationAngle(event)
                    imageRotation = imageRotation + rotationAngle - lastRotationAngle
                    if (imageRotation > 360) {
                        imageRotation -= 360f
                    }
                    if (imageRotation < -360) {
                        imageRotation += 360f
                    }
                    imageView.rotation = imageRotation
                    lastRotationAngle = rotationAngle
                }
                if (hasMoved){
                    // Clears every pending message on this handler, which removes the long press
                    // posted at DOWN.
                    handler?.removeCallbacksAndMessages(null)
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> {
                // A click is a release within 500 ms with no counted movement. Lifting any finger
                // also ends the gesture: touchMode resets, so later moves are ignored until a new
                // DOWN. A lifted second finger counts as movement until the last finger lifts.
                val isPointerUp = (event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_UP
                if (isPointerUp) {
                    hasMoved = true
                }
                if (System.currentTimeMillis() - lastDownTime < 500 && !hasMoved){
                    onImageTouchListener?.onImageClicked(position)
                }
                // Any release cancels a long press that has not fired yet.
                handler?.removeCallbacksAndMessages(null)
                if (isChangePicMode){
                    // Final drag report with isUp true, then the view leaves drag-the-view mode.
                    onImageTouchListener?.onImageDragged(position, lastTouchRawX, lastTouchRawY, isUp = true)
                    isChangePicMode = false
                }
                if (hasMoved && !isPointerUp){
                    hasMoved = false
                }
                // touchMode is already MODE_INITIAL after a POINTER_UP, so the following ACTION_UP
                // does not report a second release.
                if (isShowBitmap && touchMode != MODE_INITIAL){
                    onImageTouchListener?.onTouchReleased()
                }
                touchMode = MODE_INITIAL
            }
        }
        // Every event is consumed, so parents only see it if they intercept.
        return true
    }

    companion object {
        private const val MODE_INITIAL = 0 // 初始状态，未触摸
        private const val MODE_DRAG = 1 // 开始拖动图片
        private const val MODE_ZOOM_ROTATE = 2 // 开始缩放和旋转图片
    }
}
