/*
 * Drawing uses a cached list of clip paths, one per PictureModel in list order. layoutPieces
 * rebuilds it whenever dirty is set, and invalidate is overridden so every redraw request also
 * marks the clips stale. pieceAt tests the clips from last to first, so the piece drawn on top
 * wins a touch. Pinch and drag write straight into the selected PictureModel's scale and offset,
 * and the callbacks report selection, exchanges and the start and end of each gesture. The spacing
 * is stored as offsetY and applied to the hollows themselves, so hollows handed in must be
 * un-inset.
 */
package com.jalvavio.widget.jigsaw

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Region
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs
import kotlin.math.hypot

/**
 * The collage: each PictureModel's bitmap drawn in its hollow (inset by the spacing, with its
 * corner radius). A touch selects the piece under it, a drag or pinch moves or zooms the selected
 * piece's picture, and in change-pic mode a piece dropped on another is exchanged with it.
 */
class JigsawView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : View(context, attrs) {

    /** The pieces; a new list gets the current spacing. */
    @get:JvmName("pictureModels")
    var pictureModelList: MutableList<PictureModel> = mutableListOf()
        set(value) {
            // The new list's hollows are taken as un-inset, so offsetY is zeroed and the old inset
            // applied again. With an inset of 10, each new hollow moves 10 and shrinks by 20.
            field = value
            val offset = offsetY
            offsetY = 0f
            updateOffset(offset, true)
        }

    /**
     * The same list, not a copy.
     */
    val pictures: MutableList<PictureModel>
        get() = pictureModelList

    /** The selected piece, null when none is. */
    var pictureModel: PictureModel? = null
    /** The piece the panels work on: the selected one, else the first. */
    val nowShowModel: PictureModel
        get() = pictureModel ?: pictureModelList[0]

    /**
     * True draws rounded rectangles even for pieces that have an outline path.
     */
    var isRegular = false

    /** How far every hollow is inset from its layout edges. */
    var offsetY = 0f

    /** The selected picture's offset from its hollow centre when the drag began. */
    var hollowImage_X: Int? = null
    var hollowImage_Y: Int? = null

    /** The current touch has moved, so it is no tap. */
    var needsRedraw = false

    /** The picture that follows the finger while a piece is dragged for an exchange. */
    var pendingBitmap: Bitmap? = null

    /** The clip areas must be built again from the hollows before drawing. */
    var dirty = true

    var onPictureSelected: (PictureModel?) -> Unit = {}
    var onPictureExchange: (Int, Int) -> Unit = { _, _ -> }
    var onTouchStart: () -> Unit = {}
    var onTouchEnd: () -> Unit = {}

    /** Rotating the view's picture adds to the selected piece's rotation, within [0, 360). */
    var rotateDegree: Float
        get() = nowShowModel.rotateDegree
        set(value) {
            // Adds rather than assigns: 350 plus 20 gives 370 % 360 = 10.
            nowShowModel.rotateDegree = (nowShowModel.rotateDegree + value) % 360
            invalidate()
        }

    private var changePicMode = false
    /**
     * Parallel to pictureModelList by index; onDraw and pieceAt rebuild it when the sizes differ.
     */
    private val clips = mutableListOf<Path>()
    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val selectPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3 * resources.displayMetrics.density
        color = Color.parseColor("#FF4081")
    }
    /**
     * How far a finger may wander before the touch counts as a drag.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * The piece picked up in change-pic mode, exchanged on lift.
     */
    private var dragPiece: PictureModel? = null
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var lastY = 0f
    /**
     * Finger spacing when the pinch began; 0 means no pinch is active.
     */
    private var startDistance = 0f
    private var startScale = 1f

    fun setChangePicMode(changePicMode: Boolean) {
        // Lasts one gesture only, since ACTION_UP turns it off.
        this.changePicMode = changePicMode
    }

    /** Sets the gap between pieces: each hollow is inset by half of it. */
    fun setSpacing(spacing: Float, redraw: Boolean) {
        updateOffset(spacing / 2, redraw)
    }

    /** Insets every hollow by [offset] from its layout edges, replacing the previous inset. */
    fun updateOffset(offset: Float, redraw: Boolean) {
        // Only the change is applied: going from 5 to 8 gives delta 3, so x and y grow by 3 and
        // width and height shrink by 6. Repeating the same offset changes nothing.
        val delta = offset - offsetY
        offsetY = offset
        pictureModelList.forEach {
            it.hollowModel.apply {
                hollowX += delta
                hollowY += delta
                width -= 2 * delta
                height -= 2 * delta
            }
        }
        if (redraw) invalidate()
    }

    fun setHollowRoundRadius(radius: Float) {
        // The clips use this radius, and invalidate marks them for rebuilding.
        pictureModelList.forEach { it.imageRoundRadius = radius }
        invalidate()
    }

    fun refresh() {
        invalidate()
    }

    override fun invalidate() {
        // Every redraw request, from setters or touch, rebuilds the clips on the next draw, so
        // hollow changes always show.
        dirty = true
        super.invalidate()
    }

    /** Builds each piece's clip area: its rounded hollow, or its outline fitted to the hollow. */
    fun layoutPieces() {
        clips.clear()
        pictureModelList.forEach {
            val hollow = it.hollowModel
            val rect = RectF(hollow.hollowX, hollow.hollowY, hollow.hollowX + hollow.width, hollow.hollowY + hollow.height)
            val outline = hollow.path
            val clip = Path()
            if (isRegular || outline == null) {
                clip.addRoundRect(rect, it.imageRoundRadius, it.imageRoundRadius, Path.Direction.CW)
            } else {
                val bounds = RectF()
                outline.computeBounds(bounds, true)
                val matrix = Matrix()
                // FILL stretches each axis on its own. Outline bounds of 100x50 into a 200x200
                // hollow scale x by 2 and y by 4.
                matrix.setRectToRect(bounds, rect, Matrix.ScaleToFit.FILL)
                outline.transform(matrix, clip)
            }
            clips.add(clip)
        }
        dirty = false
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The size check also catches a list replaced without a redraw request.
        if (dirty || clips.size != pictureModelList.size) layoutPieces()
        pictureModelList.forEachIndexed { index, model ->
            val hollow = model.hollowModel
            val bitmap = model.bitmapPicture
            canvas.save()
            canvas.clipPath(clips[index])
            // Canvas operations apply to the bitmap in reverse. It is drawn centred on the origin,
            // then scaled (mirrored when overTurnHorizontal is -1), rotated, and moved to the
            // hollow centre plus the picture's offset.
            canvas.translate(
                hollow.hollowX + hollow.width / 2 + model.xToHollowCenter,
                hollow.hollowY + hollow.height / 2 + model.yToHollowCenter
            )
            canvas.rotate(model.rotateDegree)
            canvas.scale(model.scaleX * model.overTurnHorizontal, model.scaleY)
            canvas.drawBitmap(bitmap, -bitmap.width / 2f, -bitmap.height / 2f, bitmapPaint)
            canvas.restore()
            // Drawn after restore, so the selection outline is neither clipped nor transformed.
            if (model === pictureModel) canvas.drawPath(clips[index], selectPaint)
        }
        pendingBitmap?.let { ghost ->
            // A third of the view's width, centred on the finger.
            val w = width / 3f
            // Keeps the ghost's aspect ratio: a 900-wide view gives w 300, so a 400x200 ghost is
            // drawn 300x150.
            val h = w * ghost.height / ghost.width
            // The paint is shared with the pieces, so its alpha is set back to 255 right after.
            bitmapPaint.alpha = 160
            canvas.drawBitmap(ghost, null, RectF(lastX - w / 2, lastY - h / 2, lastX + w / 2, lastY + h / 2), bitmapPaint)
            bitmapPaint.alpha = 255
        }
    }

    private fun pieceAt(x: Float, y: Float): PictureModel? {
        if (dirty || clips.size != pictureModelList.size) layoutPieces()
        // The last match wins because later pieces are drawn on top. No match gives -1, and
        // getOrNull turns that into null.
        val index = clips.indexOfLast { clip ->
            val bounds = RectF()
            clip.computeBounds(bounds, true)
            val region = Region()
            // The region is bounded by the path's bounds rounded outward, and the touch point is
            // truncated to whole pixels.
            region.setPath(clip, Region(bounds.left.toInt(), bounds.top.toInt(), bounds.right.toInt() + 1, bounds.bottom.toInt() + 1))
            region.contains(x.toInt(), y.toInt())
        }
        return pictureModelList.getOrNull(index)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Coordinates of the first pointer, used for every action below.
        val x = event.x
        val y = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                onTouchStart()
                downX = x
                downY = y
                lastX = x
                lastY = y
                needsRedraw = false
                val hit = pieceAt(x, y)
                // In change-pic mode the hit piece and its bitmap are only remembered; the
                // selection is left as it is.
                if (changePicMode) {
                    dragPiece = hit
                    pendingBitmap = hit?.bitmapPicture
                } else if (hit != null) {
                    if (hit !== pictureModel) {
                        pictureModel = hit
                        onPictureSelected(hit)
                    }
                    // The picture's offset at the down, to which the drag adds the finger's
                    // travel.
                    hollowImage_X = hit.xToHollowCenter
                    hollowImage_Y = hit.yToHollowCenter
                }
                invalidate()
            }
            // A pinch needs a selected piece, change-pic mode off and exactly two fingers.
            MotionEvent.ACTION_POINTER_DOWN -> pictureModel?.let {
                if (!changePicMode && event.pointerCount == 2) {
                    startDistance = hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1))
                    // Pinch scale is relative to its start: with startScale 1.2, fingers going
                    // from 200 to 300 apart give 1.8.
                    startScale = it.scaleX
                    needsRedraw = true
                }
            }
            MotionEvent.ACTION_MOVE -> {
                lastX = x
                lastY = y
                if (abs(x - downX) > touchSlop || abs(y - downY) > touchSlop) needsRedraw = true
                val model = pictureModel
                if (!changePicMode && model != null && needsRedraw) {
                    if (event.pointerCount >= 2 && startDistance > 0) {
                        val distance = hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1))
                        model.scaleX = startScale * distance / startDistance
                        model.scaleY = model.scaleX
                    } else if (event.pointerCount == 1 && hollowImage_X != null) {
                        // Total travel since the down, truncated: an offset of 10 and a move of
                        // 25.7 give 35.
                        model.xToHollowCenter = hollowImage_X!! + (x - downX).toInt()
                        model.yToHollowCenter = hollowImage_Y!! + (y - downY).toInt()
                    }
                }
                // Redraws on every move so the ghost follows lastX and lastY.
                invalidate()
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // The picture stays where the pinch left it until the next touch.
                startDistance = 0f
                hollowImage_X = null
                hollowImage_Y = null
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (changePicMode) {
                    val from = dragPiece
                    // The drop target comes from the lift point, and the mode ends whatever the
                    // outcome. Only two different pieces are reported, by their position, and the
                    // owner does the exchange.
                    val to = pieceAt(x, y)
                    changePicMode = false
                    dragPiece = null
                    pendingBitmap = null
                    if (from != null && to != null && from !== to) {
                        onPictureExchange(from.position, to.position)
                    }
                } else if (!needsRedraw && pieceAt(x, y) == null && pictureModel != null) {
                    // A tap outside every piece clears the selection.
                    pictureModel = null
                    onPictureSelected(null)
                }
                hollowImage_X = null
                hollowImage_Y = null
                startDistance = 0f
                invalidate()
                onTouchEnd()
            }
        }
        // Consumes every event so the whole gesture reaches this view.
        return true
    }
}
