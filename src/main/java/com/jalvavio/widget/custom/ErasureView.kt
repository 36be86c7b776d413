/*
 * Shows a source bitmap scaled to fit the view and lets the user paint erase and restore strokes
 * over it, with a magnifier near the finger while a stroke is drawn. Touch events add Paths to two
 * parallel stroke lists and map each 1-based history position to a list and index in
 * positionTypes. On every draw, renderLayers replays positions 1..currentPosition into several
 * intermediate bitmaps and composites them into displayBitmap. Undo and redo only move
 * currentPosition, with savedPosition as a floor set by saveSnapshot, and recordState packages
 * snapshot and current state into EditHistory steps. initBitmaps and setBgTransparent must both
 * run before the first draw, because renderLayers dereferences the bitmaps they create.
 */
package com.jalvavio.widget.custom

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.jalvavio.data.MattingDraftRecordBean
import com.jalvavio.data.MattingPaintType
import com.jalvavio.data.MattingPoint
import com.jalvavio.data.MattingRecordBean
import com.jalvavio.data.StickerCropFrameRecordBean
import com.jalvavio.data.StickerCropRecordDataBean
import logging.Logger
import ads.EditHistory
import util.DpUtil
import matting.MattingPositionType
import app.image.bitmap.BitmapUtils
import com.google.gson.Gson

/**
 * View on which the user paints erase and restore strokes over a bitmap.
 */
@SuppressLint("ClickableViewAccessibility")
class ErasureView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Makes this view draw in a software layer, so onDraw and the PorterDuff compositing run on
     * the CPU.
     */
    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    /**
     * Scaled bitmap size, set by initBitmaps. It is the size of every layer bitmap and of the view
     * itself, so view touch coordinates map one to one onto layer pixels.
     */
    var bitScaleWith = 0
        private set
    var bitScaleHeight = 0
        private set

    // Source bitmaps
    private var srcBitmap: Bitmap? = null
    /**
     * The second bitmap given to initBitmaps. It is drawn at reduced alpha in restore mode and is
     * the source of bgMattingBitmap.
     */
    private var bgSrcBitmap: Bitmap? = null
    /**
     * bgSrcBitmap with the shape of srcBitmap cut out. It is what restore strokes reveal.
     */
    private var bgMattingBitmap: Bitmap? = null

    // Compositing layers
    private var pathBitmap: Bitmap? = null
    /**
     * bgMattingBitmap kept only where restore strokes survive.
     */
    private var combinedBitmap: Bitmap? = null
    /**
     * Restore strokes replayed in order, with later erase strokes clearing them again.
     */
    private var recoverBitmap: Bitmap? = null
    /**
     * srcBitmap with every surviving erase stroke punched out.
     */
    private var maskBitmap: Bitmap? = null


    /**
     * Shared compositing paint. Each use sets a xfermode or alpha and resets it right after,
     * because every later drawBitmap in renderLayers and onDraw reuses this paint.
     */
    private var erasePaint = Paint().apply {
        isAntiAlias = true
    }
    /**
     * Read by createPaint when a stroke starts, so a change affects only strokes begun afterwards.
     * It also sets the size of the magnifier cursor.
     */
    var strokeWidth = 16f * Resources.getSystem().displayMetrics.density

    // Display, magnifier preview and overlay bitmaps
    private var displayBitmap: Bitmap? = null
    /**
     * Rounded copy of displayBitmap used by the magnifier. It is recreated on each frame while
     * drawing and recycled once drawing stops.
     */
    var previewBitmap: Bitmap? = null
    private var overlayBitmap: Bitmap? = null

    /**
     * Number of history positions applied. Positions 1..currentPosition are replayed, and higher
     * ones stay available for redo.
     */
    var currentPosition = 0

    /**
     * Transparent background plus, in restore mode, the faded source
     */
    private var alphaBitmap: Bitmap? = null

    /**
     * Must be set through setBgTransparent before the first draw. renderLayers dereferences it,
     * and recycleBitmaps recycles it.
     */
    private var bgTransparentBitmap: Bitmap? = null

    /**
     * True only between an ACTION_MOVE and the next ACTION_UP. While true, onDraw adds the
     * magnifier.
     */
    private var isDrawing = false

    /**
     * Lowest position undo can reach. Set by saveSnapshot and otherwise left at zero.
     */
    var savedPosition = 0
    /**
     * Set once saveSnapshot runs. recordState then includes the saved lists as the old state.
     */
    var hasSavedState = false

    /**
     * Erase stroke storage. Each of these four lists is indexed by MattingPositionType.index for
     * erase entries, and touch handling keeps them the same length.
     */
    var erasePaths = ArrayList<Path>()
    /**
     * Raw touch points per erase stroke, parallel to erasePaths. These, not the Paths, go into the
     * draft bean.
     */
    var erasePoints = ArrayList<ArrayList<MattingPoint>>()
    var erasePaints = ArrayList<Paint>()
    var eraseTypes = ArrayList<MattingPaintType>()

    /**
     * Restore stroke storage, parallel in the same way as the erase lists.
     */
    var recoverPaths = ArrayList<Path>()
    var recoverPoints = ArrayList<ArrayList<MattingPoint>>()
    var recoverPaints = ArrayList<Paint>()
    var recoverTypes = ArrayList<MattingPaintType>()

    /**
     * Maps each 1-based history position to its stroke list (isErase) and its index in that list.
     * Entries are mutated in place when touch handling reuses or shifts slots, which is why
     * snapshots copy each value.
     */
    var positionTypes: MutableMap<Int, MattingPositionType> = HashMap()

    // Snapshot taken by saveSnapshot and restored by restoreSnapshot
    var savedErasePaths = ArrayList<Path>()
    var savedErasePaints = ArrayList<Paint>()
    var savedRecoverPaths = ArrayList<Path>()
    var savedRecoverPaints = ArrayList<Paint>()
    var savedPositionTypes: MutableMap<Int, MattingPositionType> = HashMap()

    /**
     * Called after every history move. The first argument is true when undo can go no further
     * (currentPosition equals savedPosition), and the second is true when redo can go no further
     * (every stored stroke is applied).
     */
    var onUpAndNextListener: (isUndoBack: Boolean, isRedoForward: Boolean) -> Unit =
        { _, _ -> }

    var erasureType = "normal" // "normal" ignores touches, "rest" restores, anything else erases
    /**
     * Draws the magnifier image and its rounded border in white.
     */
    private val mPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = 5f * Resources.getSystem().displayMetrics.density
        color = Color.WHITE
    }


    /**
     * Last raw touch point. It is the midpoint anchor for smoothing and the centre of the
     * magnifier crop.
     */
    private var lastX = 0f
    private var lastY = 0f

    /**
     * Maps source bitmap pixels onto the scaled layer size. It is used whenever srcBitmap,
     * bgSrcBitmap or the overlay is drawn.
     */
    private val mDrawMatrix = Matrix()
    /**
     * Source square in layer pixels around the touch point, 200 px on each side.
     */
    private val mCropRect = Rect()
    private val mCropRectF = RectF()
    /**
     * Magnifier side length of 100 dp. Together with the 10 dp margin below, it also sets the
     * top-left zone in which the magnifier flips to the right.
     */
    private val mPreviewSize = DpUtil.roundToInt(100f * Resources.getSystem().displayMetrics.density)
    private val mMaginX = 10f * Resources.getSystem().displayMetrics.density

    init {
        Gson()
    }

    // Cursor indicator
    private val cursorPaint = Paint().apply {
        isAntiAlias = true
        color = Color.WHITE
        style = Paint.Style.FILL
    }

    init {
        Paint()
    }


    companion object {
        /**
         * Fits the first bitmap into the current view size, creates the source and layer bitmaps,
         * then resizes the view to the scaled bitmap. It needs the view to be laid out already,
         * because it reads width and height.
         */
        fun initBitmaps(view: ErasureView, bitmap: Bitmap, srcBitmap: Bitmap) {
            val viewHeight = view.height
            val viewWidth = view.width
            val bitmapHeight = bitmap.height
            val bitmap_w = bitmap.width
            // Takes the smaller of the two ratios so the whole bitmap fits. For example, a
            // 1080x1920 view and a 2000x3000 bitmap give min(0.64, 0.54) = 0.54, which yields a
            // 1080x1620 scaled size.
            val scale = (viewHeight.toFloat() / bitmapHeight).coerceAtMost(viewWidth.toFloat() / bitmap_w)
            // postScale composes onto whatever mDrawMatrix already holds.
            view.mDrawMatrix.postScale(scale, scale)
            view.bitScaleWith = DpUtil.roundToInt(bitmap_w * scale)
            view.bitScaleHeight = DpUtil.roundToInt(bitmapHeight * scale)
            // srcBitmap stays at full source resolution and is scaled only when drawn through
            // mDrawMatrix.
            view.srcBitmap =
                Bitmap.createBitmap(
                    bitmap, 0, 0, bitmap_w, bitmapHeight
                )
            view.pathBitmap =
                Bitmap.createBitmap(view.bitScaleWith, view.bitScaleHeight, Bitmap.Config.ARGB_8888)

            // Cuts the second bitmap to the first bitmap's width and height, so it must be at
            // least that large.
            view.bgSrcBitmap =
                Bitmap.createBitmap(
                    srcBitmap, 0, 0, bitmap_w, bitmapHeight
                )

            // Must come after srcBitmap, bgSrcBitmap and the matrix are set, because
            // getBgMattingBitmap reads all three.
            view.bgMattingBitmap = view.getBgMattingBitmap()
            view.recoverBitmap = Bitmap.createBitmap(
                view.bitScaleWith, view.bitScaleHeight, Bitmap.Config.ARGB_8888
            )
            view.maskBitmap = Bitmap.createBitmap(
                view.bitScaleWith, view.bitScaleHeight, Bitmap.Config.ARGB_8888
            )


            view.invalidate()

            // Shrinks the view to the scaled bitmap so view coordinates and layer coordinates
            // coincide.
            val layoutParams = view.layoutParams
            layoutParams.width = view.bitScaleWith
            layoutParams.height = view.bitScaleHeight
            view.layoutParams = layoutParams

        }

    }

    /*
     * Background source with the foreground source cut out of it
     */
    private fun getBgMattingBitmap(): Bitmap {
        // Draws the background through the matrix, then DST_OUT with srcBitmap removes background
        // pixels wherever the source is opaque.
        val bitmap =
            Bitmap.createBitmap(bitScaleWith, bitScaleHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint().apply { isAntiAlias = true }
        canvas.drawBitmap(bgSrcBitmap!!, mDrawMatrix, paint)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        canvas.drawBitmap(srcBitmap!!, mDrawMatrix, paint)
        return bitmap
    }

    /**
     * New stroke paint with round caps and the current strokeWidth. Paint's default opaque colour
     * is kept, so only its coverage matters in compositing.
     */
    fun createPaint(): Paint {
        return Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = this@ErasureView.strokeWidth
            strokeCap = Paint.Cap.ROUND
        }
    }

    /**
     * Restore erasure state from the last snapshot
     */
    fun restoreSnapshot() {
        // The lists are new ArrayLists holding the same Path and Paint objects as the snapshot.
        erasePaths = ArrayList(savedErasePaths)
        erasePaints = ArrayList(savedErasePaints)
        recoverPaths = ArrayList(savedRecoverPaths)
        recoverPaints = ArrayList(savedRecoverPaints)
        currentPosition = savedPosition
        // Each position entry is copied, so later in-place index changes do not alter the
        // snapshot.
        positionTypes = savedPositionTypes.mapValuesTo(HashMap()) { it.value.copy() }
        postInvalidate()
        // Drops any positions and trailing strokes beyond the restored position. The point and
        // type lists are left as they are.
        trimHistory()
    }

    /**
     * Rebuilds every layer from the stroke history and composes displayBitmap. onDraw calls it on
     * every frame, and restBitmap calls it before composeBitmap.
     */
    fun renderLayers() {
        pathBitmap?.recycle()
        pathBitmap = null
        pathBitmap = Bitmap.createBitmap(bitScaleWith, bitScaleHeight, Bitmap.Config.ARGB_8888)
        Canvas(pathBitmap!!).apply {
            // Replays positions in order, so a later stroke of the other kind undoes an earlier
            // one. Here erase strokes paint coverage and restore strokes clear it with DST_OUT.
            for (i in 0..<currentPosition) {
                if (positionTypes[i + 1]!!.isErase) {
                    drawPath(erasePaths[positionTypes[i + 1]!!.index], erasePaints[positionTypes[i + 1]!!.index])
                } else {
                    // The xfermode is put on the stored paint only for this one draw and removed
                    // afterwards, because the same Paint is drawn normally in recoverBitmap.
                    recoverPaints[positionTypes[i + 1]!!.index].xfermode =
                        PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
                    drawPath(recoverPaths[positionTypes[i + 1]!!.index], recoverPaints[positionTypes[i + 1]!!.index])
                    recoverPaints[positionTypes[i + 1]!!.index].xfermode = null
                }
            }
        }

        // Mirror of pathBitmap: restore strokes paint coverage and erase strokes clear it.
        recoverBitmap?.recycle()
        recoverBitmap = null
        recoverBitmap = Bitmap.createBitmap(bitScaleWith, bitScaleHeight, Bitmap.Config.ARGB_8888)
        Canvas(recoverBitmap!!).apply {
            for (i in 0..<currentPosition) {
                if (positionTypes[i + 1]!!.isErase) {
                    // As above, DST_OUT is set only for this draw, so later strokes can overwrite
                    // earlier restores.
                    erasePaints[positionTypes[i + 1]!!.index].xfermode =
                        PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
                    drawPath(erasePaths[positionTypes[i + 1]!!.index], erasePaints[positionTypes[i + 1]!!.index])
                    erasePaints[positionTypes[i + 1]!!.index].xfermode = null
                } else {
                    drawPath(recoverPaths[positionTypes[i + 1]!!.index], recoverPaints[positionTypes[i + 1]!!.index])
                }
            }
        }

        // Starts from restore coverage, then SRC_IN keeps bgMattingBitmap pixels only where that
        // coverage is opaque.
        combinedBitmap?.recycle()
        combinedBitmap = null

        combinedBitmap = Bitmap.createBitmap(bitScaleWith, bitScaleHeight, Bitmap.Config.ARGB_8888)
        Canvas(combinedBitmap!!).apply {
            drawBitmap(recoverBitmap!!, 0f, 0f, erasePaint)
            // Under SRC_IN, pixels drawn where the destination is transparent disappear.
            erasePaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            drawBitmap(bgMattingBitmap!!, 0f, 0f, erasePaint)
            erasePaint.xfermode = null
        }

        // Starts from erase coverage, then SRC_OUT draws srcBitmap only where that coverage is
        // transparent. The result is the source minus erased areas.
        maskBitmap?.recycle()
        maskBitmap = null
        maskBitmap = Bitmap.createBitmap(bitScaleWith, bitScaleHeight, Bitmap.Config.ARGB_8888)
        Canvas(maskBitmap!!).apply {
            drawBitmap(pathBitmap!!, 0f, 0f, erasePaint)
            // SRC_OUT also replaces the erase coverage itself, so no stroke colour survives into
            // the mask.
            erasePaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
            drawBitmap(srcBitmap!!, mDrawMatrix, erasePaint)
            erasePaint.xfermode = null
        }

        // Backdrop layer. In "rest" mode it also shows the background source at alpha 165 of 255,
        // so the restorable area stays visible.
        alphaBitmap?.recycle()
        alphaBitmap = null
        alphaBitmap = Bitmap.createBitmap(bitScaleWith, bitScaleHeight, Bitmap.Config.ARGB_8888)
        Canvas(alphaBitmap!!).apply {
            drawBitmap(bgTransparentBitmap!!, 0f, 0f, erasePaint)
            // In restore mode the background source is shown at reduced alpha
            if (erasureType == "rest") {
                erasePaint.alpha = 165
                drawBitmap(bgSrcBitmap!!, mDrawMatrix, erasePaint)
                erasePaint.alpha = 255
            }
        }

        // Same two-layer composition as composeBitmap, kept for display. XOR keeps each layer
        // where the other is transparent.
        eraseResultBitmap?.recycle()
        eraseResultBitmap = null
        eraseResultBitmap = Bitmap.createBitmap(bitScaleWith, bitScaleHeight, Bitmap.Config.ARGB_8888)
        Canvas(eraseResultBitmap!!).apply {
            drawBitmap(maskBitmap!!, 0f, 0f, erasePaint)
            // Kept source and restored background rarely overlap, because restored areas lie
            // outside the source shape.
            erasePaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.XOR)
            drawBitmap(combinedBitmap!!, 0f, 0f, erasePaint)
            erasePaint.xfermode = null
        }

        // Stacks the backdrop, then the optional overlay scaled through mDrawMatrix, then the
        // erase result.
        eraseResultBitmap?.let {
            displayBitmap?.recycle()
            displayBitmap = null
            displayBitmap = Bitmap.createBitmap(bitScaleWith, bitScaleHeight, Bitmap.Config.ARGB_8888)
            Canvas(displayBitmap!!).apply {
                drawBitmap(alphaBitmap!!, 0f, 0f, erasePaint)
                if (overlayBitmap != null) {
                    drawBitmap(overlayBitmap!!, mDrawMatrix, erasePaint)
                }
                drawBitmap(it, 0f, 0f, erasePaint)
            }
        }


    }

    /**
     * Records the current stroke lists and position as the undo floor and as the old state for
     * recordState.
     */
    fun saveSnapshot() {
        hasSavedState = true
        savedErasePaths = ArrayList()
        // Shallow list copies sharing the same Path and Paint objects.
        savedErasePaths = ArrayList(erasePaths)
        savedErasePaints = ArrayList()
        savedErasePaints = ArrayList(erasePaints)
        savedRecoverPaths = ArrayList()
        savedRecoverPaths = ArrayList(recoverPaths)
        savedRecoverPaints = ArrayList()
        savedRecoverPaints = ArrayList(recoverPaints)
        Logger.log("$currentPosition")
        // From here on, undo stops at this position.
        savedPosition = currentPosition
        savedPositionTypes = HashMap()
        // Value copies, because touch handling changes index and isErase on live entries.
        positionTypes.forEach { (k, v) -> savedPositionTypes[k] = v.copy() }

        // The first argument is always true here, because savedPosition was just set to
        // currentPosition.
        onUpAndNextListener(
            currentPosition == savedPosition,
            currentPosition == erasePaints.size + recoverPaints.size
        )
    }

    /**
     * Result of the last renderLayers pass. It is recycled and recreated each pass.
     */
    private var eraseResultBitmap: Bitmap? = null

    /**
     * Builds a fresh bitmap from maskBitmap and combinedBitmap, so renderLayers must have run
     * first or the non-null assertions fail.
     */
    fun composeBitmap(isAlpha: Boolean = false): Bitmap {
        var resultBitmap =
            Bitmap.createBitmap(bitScaleWith, bitScaleHeight, Bitmap.Config.ARGB_8888)
        val paint = Paint().apply { isAntiAlias = true }
        Canvas(resultBitmap).apply {
            drawBitmap(maskBitmap!!, 0f, 0f, paint)
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.XOR)
            drawBitmap(combinedBitmap!!, 0f, 0f, paint)
            paint.xfermode = null
        }

        // Optionally place the result over the overlay bitmap
        if (isAlpha && overlayBitmap != null) {
            // When isAlpha is set and an overlay exists, the result is placed over the scaled
            // overlay and the plain result is replaced.
            val bitmap = Bitmap.createBitmap(bitScaleWith, bitScaleHeight, Bitmap.Config.ARGB_8888)
            Canvas(bitmap).apply {
                if (overlayBitmap != null) {
                    drawBitmap(overlayBitmap!!, mDrawMatrix, paint)
                }
                drawBitmap(resultBitmap, 0f, 0f, paint)
            }
            resultBitmap = bitmap
        }
        return resultBitmap
    }

    /**
     * Re-renders the layers so the result matches the current history, then composes it over the
     * overlay.
     */
    val restBitmap: Bitmap
        get() {
            renderLayers()
            return composeBitmap(true)
        }

    /**
     * Steps forward one stroke when one is available past the current position.
     */
    fun redo() {
        // Moves forward only when a stored stroke lies past the current position. For example,
        // with 3 strokes stored and currentPosition 2, it becomes 3, and a further call does
        // nothing.
        if (currentPosition >= savedPosition && currentPosition < erasePaints.size + recoverPaints.size) {
            currentPosition++
            invalidate()
        }
        Logger.log("$currentPosition${erasePaints.size}${recoverPaths.size}")
        onUpAndNextListener(
            currentPosition == savedPosition,
            currentPosition == erasePaints.size + recoverPaints.size
        )
    }

    /**
     * Recycles each held bitmap that is not already recycled. The fields keep their references.
     */
    fun recycleBitmaps() {
        fun recycle(b: Bitmap?) { b?.takeIf { !it.isRecycled }?.recycle() }
        recycle(eraseResultBitmap)
        recycle(displayBitmap)
        recycle(previewBitmap)
        recycle(overlayBitmap)
        recycle(alphaBitmap)
        recycle(bgTransparentBitmap)
        recycle(bgSrcBitmap)
        recycle(srcBitmap)
        recycle(bgMattingBitmap)
        recycle(pathBitmap)
        recycle(recoverBitmap)
        recycle(maskBitmap)
        recycle(combinedBitmap)
    }

    /**
     * Drops history entries beyond the current position.
     */
    fun trimHistory() {
        // Removes history positions past currentPosition. Stroke lists are then cut from the end
        // until their length matches the remaining entries of each kind.
        positionTypes.entries.removeIf { it.key > currentPosition }

        // For example, 3 erase paths with only positions 1..1 left gives 2 removals from the end.
        // This relies on entries past the position being the last elements of each list.
        val eraseCount = erasePaths.size - positionTypes.values.count { it.isErase }
        for (i in 0 until eraseCount) {
            erasePaths.removeAt(erasePaths.size - 1)
            erasePaints.removeAt(erasePaints.size - 1)
        }
        val recoverCount = recoverPaths.size - positionTypes.values.count { !it.isErase }
        for (i in 0 until recoverCount) {
            recoverPaths.removeAt(recoverPaths.size - 1)
            recoverPaints.removeAt(recoverPaints.size - 1)
        }
    }

    /**
     * Adds an EditHistory step whose old side comes from the saved snapshot and whose new side
     * comes from the live strokes. Matrix values and matting points travel alongside.
     */
    fun recordState(
        oldType: Int,
        type: Int,
        oldMatrixValues: StickerCropFrameRecordBean?,
        newMatrixValues: StickerCropFrameRecordBean?,
        oldMattingPoints: List<MattingPoint>?,
        newMattingPoints: List<MattingPoint>?
    ) {
        // Discards redo-only strokes first, so the stored state holds only applied strokes.
        trimHistory()

        // Skip recording when matrix and points are unchanged and there is nothing new to store
        if (oldMatrixValues == newMatrixValues && oldMattingPoints == newMattingPoints) {
            // Nothing recorded: matrix and points are equal, this is not type 1, and there is no
            // snapshot to store.
            if (type != 1 && !hasSavedState) {
                Logger.log("")
                return
            }
            // Nothing recorded: type 1 with a snapshot whose position equals the current one,
            // meaning no stroke changed since the snapshot.
            if (type == 1 && hasSavedState && savedPosition == currentPosition) {
                Logger.log("")
                return
            }
        }

        var newRecord: MattingRecordBean? = null
        // Only type 1 stores stroke state on the new side. Other types pass null.
        if (type == 1) {
            val erasePaintsCopy = ArrayList(erasePaths)
            val mPaintsCopy = ArrayList(erasePaints)
            val recoverPaintsCopy = ArrayList(recoverPaths)
            val mRecoverPaintsCopy = ArrayList(recoverPaints)
            Logger.log("$currentPosition")
            val positionIndex = currentPosition

            val positionTypesCopy = HashMap<Int, MattingPositionType>()
            positionTypes.forEach { (k, v) -> positionTypesCopy[k] = v.copy() }
            newRecord = MattingRecordBean(
                erasePaintsCopy,
                mPaintsCopy,
                recoverPaintsCopy,
                mRecoverPaintsCopy,
                positionIndex,
                positionTypesCopy,
                null
            )
        }

        var recordBean: MattingRecordBean? = null
        // The old side holds the snapshot lists themselves, not copies.
        if (hasSavedState) {
            recordBean = MattingRecordBean(
                savedErasePaths, savedErasePaints, savedRecoverPaths, savedRecoverPaints,
                savedPosition, savedPositionTypes, null
            )
        }

        val mFrameRecordBean = StickerCropFrameRecordBean(oldType, recordBean, oldMatrixValues?.matrixValues, oldMattingPoints)
        val mFrameRecordBean1 = StickerCropFrameRecordBean(type, newRecord, newMatrixValues?.matrixValues, newMattingPoints)
        // Adds no step when both sides compare equal.
        if (mFrameRecordBean != mFrameRecordBean1) {
            EditHistory.addStep(
                StickerCropRecordDataBean(mFrameRecordBean, mFrameRecordBean1)
            )
        }
    }

    /**
     * Builds a draft holding the position map and current position, plus point lists and stroke
     * types instead of Path and Paint objects.
     */
    val mattingDraftRecordBean: MattingDraftRecordBean
        get() {
            val draftRecordBean = MattingDraftRecordBean(
                positionTypeMap = positionTypes,
                patchCurrentPosition = currentPosition
            )
            draftRecordBean.paintTypes = eraseTypes
            draftRecordBean.mPathsPoint = erasePoints

            draftRecordBean.mRecoverPaintTypes = recoverTypes
            draftRecordBean.mRecoverPathsPoint = recoverPoints
            return draftRecordBean
        }

    /**
     * Recycles the previous overlay before replacing it, and a null argument just clears it. A
     * non-null overlay needs srcBitmap from initBitmaps.
     */
    fun setOverlay(overlay: Bitmap?) {
        if (overlayBitmap != null && !overlayBitmap!!.isRecycled) {
            overlayBitmap!!.recycle()
        }
        overlayBitmap = overlay?.let {
            androidx.core.graphics.SourceSizeScaler.b(srcBitmap, it, srcBitmap!!.width)
        }
        postInvalidate()
    }

    /**
     * Keeps the given bitmap rather than a copy. recycleBitmaps later recycles it.
     */
    fun setBgTransparent(bitmap: Bitmap) {
        bgTransparentBitmap = bitmap
    }


    /**
     * Restore a previously recorded state
     */
    fun setPaths(mattingRecordData: MattingRecordBean) {
        // Same restore pattern as restoreSnapshot, taking the stroke lists and position from a
        // recorded bean.
        erasePaths = ArrayList(mattingRecordData.savePaths)
        erasePaints = ArrayList(mattingRecordData.savePaints)
        recoverPaths = ArrayList(mattingRecordData.saveMRecoverPaths)
        recoverPaints = ArrayList(mattingRecordData.saveMRecoverPaints)
        currentPosition = mattingRecordData.savePatchCurrentPosition
        val map = HashMap<Int, MattingPositionType>()
        // Entries are copied so this view's in-place edits do not reach back into the recorded
        // bean.
        mattingRecordData.savePositionTypeMap.map { map[it.key] = it.value.copy() }
        positionTypes = map
        postInvalidate()
        // Cuts away strokes past the recorded position.
        trimHistory()
    }

    fun setPaintAlpha(s: Int) {
    }

    /**
     * Steps back one stroke, but not past the saved snapshot position.
     */
    fun undo() {
        // The stroke itself stays stored, so redo can replay it. For example, with savedPosition 2
        // and currentPosition 3, one undo reaches 2 and the next does nothing.
        if (currentPosition > savedPosition) {
            currentPosition--
            invalidate()
        }
        Logger.log("$currentPosition${erasePaints.size}${recoverPaths.size}")
        onUpAndNextListener(
            currentPosition == savedPosition,
            currentPosition == erasePaints.size + recoverPaints.size
        )
    }

    /**
     * Renders all layers each frame, then draws the magnifier while a stroke is in progress.
     */
    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // pathBitmap is created by initBitmaps, so nothing is drawn until then.
        if (pathBitmap == null) {
            return
        }
        // Draws into an offscreen layer that restoreToCount merges back at the end.
        val i2 = canvas.saveLayer(
            0.0f,
            0.0f,
            width.toFloat(),
            height.toFloat(),
            null,
            Canvas.ALL_SAVE_FLAG
        )
        // Runs the full layer rebuild on every invalidate, including each ACTION_MOVE.
        renderLayers()
        canvas.drawBitmap(displayBitmap!!, 0f, 0f, erasePaint)


        if (isDrawing) {
            // Centres a 200 px square on the last touch point. The square can extend past the
            // bitmap edges.
            mCropRect.left = (DpUtil.roundToInt(lastX) - 100)
            mCropRect.top = (DpUtil.roundToInt(lastY) - 100)

            mCropRect.right = (DpUtil.roundToInt(lastX) + 100)
            mCropRect.bottom = (DpUtil.roundToInt(lastY) + 100)

            // If the touch lies inside the top-left zone, the magnifier moves to the top-right
            // corner. With density 3, the zone is x and y up to 300 + 60 = 360 px.
            if (DpUtil.roundToInt(lastX) <= mPreviewSize + mMaginX * 2 && lastY <= mPreviewSize + mMaginX * 2) {
                mCropRectF.right = width - mMaginX
                mCropRectF.left = mCropRectF.right - mPreviewSize
            } else {
                mCropRectF.left = mMaginX
                mCropRectF.right = mPreviewSize + mMaginX
            }
            mCropRectF.top = mMaginX
            mCropRectF.bottom = mMaginX + mPreviewSize

            // Frees the previous frame's preview before building a new one.
            if (previewBitmap != null && !previewBitmap!!.isRecycled) {
                previewBitmap!!.recycle()
                previewBitmap = null
            }
            // Magnifier: the displayed bitmap with rounded corners
            var roundedBitmap = displayBitmap!!
            val radius =
                DpUtil.roundToInt(5f * Resources.getSystem().displayMetrics.density)
            val BITMAP_SCALE = BitmapUtils.ZERO_POINT
            try {
                // Builds a copy of displayBitmap with 5 dp rounded corners by filling a round rect
                // and drawing the bitmap with SRC_IN. Inside this block, canvas is the offscreen
                // canvas and not the view's.
                val output = Bitmap.createBitmap(
                    roundedBitmap.width,
                    roundedBitmap.height,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(output)
                canvas.drawARGB(0, 0, 0, 0)
                val color = Color.WHITE
                val paint = Paint()
                paint.isAntiAlias = true
                paint.color = color
                val rectF = RectF(
                    0f,
                    0f,
                    roundedBitmap.width.toFloat(),
                    roundedBitmap.height.toFloat()
                )
                canvas.drawRoundRect(rectF, radius.toFloat(), radius.toFloat(), paint)
                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                val src = Rect(0, 0, roundedBitmap.width, roundedBitmap.height)
                val dst = src
                canvas.drawBitmap(roundedBitmap, src, dst, paint)

                // If any step throws, roundedBitmap remains displayBitmap itself.
                roundedBitmap = output
            } catch (e: Exception) {
            }
            previewBitmap = roundedBitmap
            // Scales the 200 px crop square into the 100 dp magnifier.
            canvas.drawBitmap(previewBitmap!!, mCropRect, mCropRectF, mPaint)
            canvas.drawRoundRect(
                mCropRectF,
                5f * Resources.getSystem().displayMetrics.density,
                5f * Resources.getSystem().displayMetrics.density,
                mPaint
            )


            // Centre of the magnifier, which corresponds to the touch point.
            val x = (mCropRectF.left + mCropRectF.right) / 2f
            val y = (mCropRectF.bottom + mCropRectF.top) / 2f
            val diameter = strokeWidth / 2f
            // Scales half the stroke width by the magnifier zoom. With density 3 that is 24 * 300
            // / 200 = 36 px.
            val circleRadius = diameter * (mPreviewSize.toFloat() / (mCropRect.right - mCropRect.left))
            canvas.drawCircle(x, y, circleRadius, cursorPaint)
        } else if (previewBitmap != null && !previewBitmap!!.isRecycled) {
            // Frees the preview once drawing stops.
            previewBitmap!!.recycle()
            previewBitmap = null
        }
        canvas.restoreToCount(i2)
    }


    /**
     * Turns touches into strokes. "normal" declines them, and any other value returns true so move
     * and up events keep arriving.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (erasureType == "normal") {
            return false
        }
        when (event.action) {
            // Starts a stroke. After an undo, it reuses the history slot at currentPosition + 1.
            // Otherwise it appends a new stroke of the current kind.
            MotionEvent.ACTION_DOWN -> {
                Logger.log("$currentPosition${erasePaints.size}${recoverPaths.size}")

                // Drawing after an undo reuses the slot of the next history position
                if (currentPosition < erasePaints.size + recoverPaints.size) {
                    // Slot to overwrite. Strokes at later positions stay stored.
                    val bean = positionTypes[currentPosition + 1]!!
                    // Restore mode: the slot must become a restore stroke.
                    if (erasureType == "rest") {
                        // An erase slot is removed from the erase lists, later erase indices shift
                        // down by one, and a new restore stroke is appended. For example, erase
                        // entries 0 and 1 at positions 1 and 2 with currentPosition 1 makes
                        // position 2 point to the new last restore index.
                        if (bean.isErase) {
                            erasePaints.removeAt(bean.index)
                            erasePaths.removeAt(bean.index)
                            erasePoints.removeAt(bean.index)
                            eraseTypes.removeAt(bean.index)
                            positionTypes.forEach { (_, mPositionBean) ->
                                if (mPositionBean.isErase && mPositionBean.index > bean.index) {
                                    mPositionBean.index--
                                }
                            }

                            // Appended at the end, so the slot points to the last restore index.
                            recoverPoints.add(ArrayList())
                            recoverPaints.add(createPaint())
                            recoverPaths.add(Path())
                            recoverTypes.add(MattingPaintType(strokeWidth = strokeWidth))
                            bean.index = recoverPaths.size - 1
                        } else {
                            // A restore slot is reset in place, with a fresh Paint and Path
                            // replacing the old objects so saved copies keep the old ones.
                            recoverPoints[bean.index].clear()
                            recoverPaints[bean.index] = createPaint()
                            recoverPaths[bean.index] = Path()
                            recoverTypes[bean.index] = MattingPaintType(strokeWidth = strokeWidth)
                        }
                        // Writes the updated entry back under its position.
                        bean.isErase = false
                        positionTypes[currentPosition + 1] = bean
                    } else {
                        Logger.log("${bean.index}${erasePaints.size}")
                        // Erase mode: the mirror of the restore case.
                        if (bean.isErase) {
                            erasePaints[bean.index] = createPaint()
                            erasePaths[bean.index] = Path()
                            erasePoints[bean.index].clear()
                            eraseTypes[bean.index] = MattingPaintType(strokeWidth = strokeWidth)
                        } else {
                            // A restore slot leaves the restore lists, later restore indices shift
                            // down, and a new erase stroke is appended.
                            recoverPaints.removeAt(bean.index)
                            recoverPaths.removeAt(bean.index)
                            recoverPoints.removeAt(bean.index)
                            recoverTypes.removeAt(bean.index)

                            positionTypes.forEach { (_, mPositionBean) ->
                                if (!mPositionBean.isErase && mPositionBean.index > bean.index) {
                                    mPositionBean.index--
                                }
                            }
                            eraseTypes.add(MattingPaintType(strokeWidth = strokeWidth))
                            erasePoints.add(ArrayList())
                            erasePaints.add(createPaint())
                            erasePaths.add(Path())
                            bean.index = erasePaths.size - 1
                        }
                        bean.isErase = true
                        positionTypes[currentPosition + 1] = bean

                    }
                } else {
                    // Appends a new stroke to the end of the list for the current mode.
                    if (erasureType == "rest") {
                        recoverPaints.add(createPaint())
                        recoverPaths.add(Path())
                        recoverPoints.add(ArrayList())
                        recoverTypes.add(MattingPaintType(strokeWidth = strokeWidth))
                    } else {
                        erasePoints.add(ArrayList())
                        erasePaints.add(createPaint())
                        erasePaths.add(Path())
                        eraseTypes.add(MattingPaintType(strokeWidth = strokeWidth))
                    }
                }
                // The new stroke becomes applied at once.
                currentPosition++
                onUpAndNextListener(
                    currentPosition == savedPosition,
                    currentPosition == erasePaints.size + recoverPaints.size
                )


                lastX = event.x
                lastY = event.y
                // A position entry is created only when appending. A reused slot already has one.
                if (erasureType == "rest") {
                    // For example, with 2 erase and 1 restore strokes after appending,
                    // currentPosition 3 equals the total, so position 3 points to restore index 0.
                    if (currentPosition == erasePaints.size + recoverPaints.size) {
                        positionTypes[currentPosition] =
                            MattingPositionType(index = recoverPaths.size - 1, isErase = false)
                    }
                    recoverPoints[positionTypes[currentPosition]!!.index].add(
                        MattingPoint(
                            lastX,
                            lastY
                        )
                    )
                    recoverPaths[positionTypes[currentPosition]!!.index].moveTo(lastX, lastY)
                } else {
                    // Same rule for erase strokes.
                    if (currentPosition == erasePaints.size + recoverPaints.size) {
                        positionTypes[currentPosition] =
                            MattingPositionType(index = erasePaths.size - 1, isErase = true)
                    }
                    erasePoints[positionTypes[currentPosition]!!.index].add(
                        MattingPoint(
                            lastX,
                            lastY
                        )
                    )
                    erasePaths[positionTypes[currentPosition]!!.index].moveTo(lastX, lastY)
                }
            }

            // Extends the active stroke and turns on the magnifier.
            MotionEvent.ACTION_MOVE -> {
                isDrawing = true
                // Draws to the midpoint between the previous and current touch points, which
                // smooths the line. For example, (10,10) and (20,30) give (15,20).
                val dx: Float = (event.x + lastX) / 2
                val dy: Float = (event.y + lastY) / 2
                // Requires the position entry made on ACTION_DOWN.
                val m = positionTypes[currentPosition]!!.index
                if (erasureType == "rest") {
                    recoverPoints[positionTypes[currentPosition]!!.index].add(MattingPoint(dx, dy))
                    recoverPaths[m].lineTo(dx, dy)
                } else {
                    erasePoints[positionTypes[currentPosition]!!.index].add(MattingPoint(dx, dy))
                    erasePaths[m].lineTo(dx, dy)
                }
                lastX = event.x
                lastY = event.y
                invalidate()
            }

            // Ends magnifier drawing. The stroke stays in the history.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> {
                isDrawing = false
                invalidate()
            }
        }
        return true
    }


}
