/*
 * Holds one collage picture's bitmap, hollow and transform, which JigsawView draws from the hollow
 * centre plus xToHollowCenter and yToHollowCenter. The covering scale of the hollow is the
 * reference: init and backToCenterCropState reset to it, and resetModelScale moves it to a resized
 * hollow. The edge links in effectPictureModels and canDragDirectionList are filled by callers.
 */
package com.jalvavio.widget.jigsaw

import android.graphics.Bitmap
import android.graphics.RectF
import android.util.SparseArray
import kotlin.math.max
import kotlin.math.min

/**
 * One picture of a collage in its hollow: the bitmap and its transform, measured from the hollow's
 * centre like MoreImageInfo, plus the pictures that move with it when a hollow edge is dragged.
 * position is the picture's index in the layout.
 */
class PictureModel(
    var position: Int,
    var bitmapPicture: Bitmap,
    var hollowModel: HollowModel
) {
    var rotateDegree = 0.0f
    /**
     * Whole-pixel shift of the picture from its hollow centre.
     */
    var xToHollowCenter = 0
    var yToHollowCenter = 0
    /**
     * The covering scale at the last reset, against which the user's zoom is measured.
     */
    var initScale = 1.0f
    var scaleX = 1.0f
    var scaleY = 1.0f
    /**
     * 1 or -1, multiplied into the x scale when drawn.
     */
    var overTurnHorizontal = 1.0f

    /** Corner radius the picture is drawn with in its hollow. */
    var imageRoundRadius = 0f

    /** The crop chosen for this picture and the crop frame it was made with. */
    var rectF: RectF? = null
    var rectFPosition = 0

    /**
     * For each edge direction (0 left, 1 up, 2 right, 3 down), the pictures linked to that edge,
     * keyed by the edge of theirs that follows it (0/1 the same edge, 2/3 the opposite one).
     */
    val effectPictureModels = SparseArray<SparseArray<MutableList<PictureModel>>>()

    /** The directions in which this picture's hollow can be dragged. */
    val canDragDirectionList = mutableListOf<Int>()

    /** The scale at which the whole bitmap just fits the hollow. */
    val fitCenterScale: Float
        get() = min(hollowModel.width / bitmapPicture.width, hollowModel.height / bitmapPicture.height)

    /** The scale at which the bitmap just covers the hollow. */
    private val centerCropScale: Float
        get() = max(hollowModel.width / bitmapPicture.width, hollowModel.height / bitmapPicture.height)

    /** The user's zoom over the covering scale, which a new hollow's covering scale takes on. */
    val imageScaleByUser: Float
        get() = scaleX / initScale

    /** The largest scale the zoom bar reaches: twice the covering scale. */
    val bigScale: Float
        get() = centerCropScale * 2

    /**
     * Runs after the constructor properties are set, so centerCropScale reads the given hollow and
     * bitmap; passing this clears its own flip.
     */
    init {
        backToCenterCropState(this, false)
    }

    /** The offsets of the centred picture, from which its own shift is measured. */
    val centerX: Int
        get() = 0
    val centerY: Int
        get() = 0

    /**
     * For a resized hollow: the covering scale of the new size becomes initScale, and scaleX and
     * scaleY hold the factor from the old covering scale to the new one, by which the caller
     * multiplies the picture's own scale.
     */
    fun resetModelScale() {
        // If initScale was 0.5 and the hollow's covering scale is now 0.6, the factor is 1.2; a
        // second call right after gives 1.
        val factor = centerCropScale / initScale
        initScale = centerCropScale
        scaleX = factor
        scaleY = factor
    }

    /** Mirrors the picture; calling it again undoes it. */
    fun overTurnHorizontal() {
        overTurnHorizontal = -overTurnHorizontal
    }

    /**
     * Replaces any list already stored for that direction.
     */
    fun addEffectPictureModel(effectList: SparseArray<MutableList<PictureModel>>, direction: Int) {
        effectPictureModels.put(direction, effectList)
    }

    fun initCanDragDirectionList() {
        // Rebuilt from the hollow's flags on each call, in the order left, up, right, down.
        canDragDirectionList.clear()
        if (hollowModel.canDragLeft) canDragDirectionList.add(0)
        if (hollowModel.canDragUp) canDragDirectionList.add(1)
        if (hollowModel.canDragRight) canDragDirectionList.add(2)
        if (hollowModel.canDragDown) canDragDirectionList.add(3)
    }

    /**
     * Centres the bitmap in its hollow at the scale that covers it, unrotated; the flip of
     * [selected] is kept when [keepFlip] is true and cleared otherwise.
     */
    fun backToCenterCropState(selected: PictureModel, keepFlip: Boolean) {
        initScale = centerCropScale
        scaleX = initScale
        scaleY = initScale
        rotateDegree = 0f
        xToHollowCenter = 0
        yToHollowCenter = 0
        // The flip cleared belongs to selected, which need not be this picture.
        if (!keepFlip) selected.overTurnHorizontal = 1.0f
    }
}
