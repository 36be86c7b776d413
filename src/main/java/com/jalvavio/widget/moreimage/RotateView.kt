/*
 * A FrameLayout panel for rotating, flipping and scaling collage cells, which snapshots each
 * cell's transform and hollow geometry so its edits can be added to the edit history. The init
 * block inflates the layout and hands this view to the click and seek bar handler objects.
 * Whenever the panel is set visible, it resets its controls and stores a baseline snapshot in
 * savedRecord. commitRecordIfChanged later compares a fresh snapshot with that baseline and adds a
 * history entry when they differ, and restoreRecord writes a snapshot back onto the jigsaw view's
 * picture models. The activity and jigsaw view must be set before the panel is shown, since the
 * snapshot code dereferences them with !!.
 */
package com.jalvavio.widget.moreimage

import app.filter.adjust2.RotateRecordRestorer
import app.filter.adjust2.RotateViewBackgroundAction
import app.filter.adjust2.RotateViewFlipAction
import app.filter.adjust2.RotateViewHideAction
import app.filter.adjust2.RotateViewResetAction
import app.filter.adjust2.ScaleProgressListener
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import ext.onClick as setClickAction
import com.jalvavio.R
import com.jalvavio.data.MoreImageInfo
import com.jalvavio.data.MoreRotateRecordBean
import com.jalvavio.data.MoreRotateRecordDataBean
import com.jalvavio.databinding.ViewRotationBinding
import com.jalvavio.view.MoreImageEditActivity
import com.jalvavio.widget.jigsaw.HollowModel
import com.jalvavio.widget.jigsaw.JigsawView
import app.editor.ToolbarClickListener
import ads.EditHistory
import kotlin.jvm.internal.Ref
import progress.RotateProgressListener
import com.google.gson.Gson

class RotateView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet, 0) {
    /**
     * Assigned once in init; the layout is inflated with attach set to true, so its root becomes a
     * child of this view.
     */
    internal val binding: ViewRotationBinding
    internal var jigsawView: JigsawView? = null
    internal var activity: MoreImageEditActivity? = null
    private var selectedPosition: Int? = null
    /**
     * Used only to serialize two records so they can be compared as JSON strings.
     */
    private val recordComparator = Gson()
    /**
     * Baseline taken when the panel becomes visible; it is the before half of any history entry
     * that is added.
     */
    internal var savedRecord: MoreRotateRecordBean? = null

    init {
        val inflater = LayoutInflater.from(getContext())
        val inflate =
            DataBindingUtil.inflate<ViewRotationBinding>(inflater, R.layout.view_rotation, this, true)
        this.binding = inflate
        inflate.rotationImageOne.setClickAction(RotateRecordRestorer(this))
        inflate.rotationImageTwo.setClickAction(RotateViewResetAction(this))
        inflate.rotationTextTwo.setClickAction(RotateViewFlipAction(this))
        inflate.rotationTextThree.setOnClickListener(ToolbarClickListener(2, this))
        inflate.rotationTextOne.setClickAction(RotateViewHideAction(this))
        inflate.rotationTextFour.setClickAction(RotateViewBackgroundAction(this))
        var seekBar = inflate.rotationSeekBarOne
        seekBar.progressListener = RotateProgressListener(this)
        seekBar = inflate.rotationSeekBarTwo
        // The scale listener is given a new, empty Ref holder of its own.
        seekBar.progressListener = ScaleProgressListener(Ref.ObjectRef<Int?>(), this)
    }

    /**
     * Walks the activity's jigsaw picture models in order, so index i in imageListInfo and in
     * hollowModelList refers to the same cell. The width and height fields hold the activity's
     * minScale and lastHeight as they stand.
     */
    private fun getRecordBean(): MoreRotateRecordBean {
        val list = ArrayList<MoreImageInfo>()
        val list2 = ArrayList<HollowModel>()
        val it = activity!!.jigsawView.pictureModelList.iterator()
        while (it.hasNext()) {
            val model = it.next()
            val moreImageInfo = MoreImageInfo()
            moreImageInfo.initScale = model.initScale
            moreImageInfo.scaleX = model.scaleX
            moreImageInfo.scaleY = model.scaleY
            moreImageInfo.xToHollowCenter = model.xToHollowCenter
            moreImageInfo.yToHollowCenter = model.yToHollowCenter
            moreImageInfo.overTurnHorizontal = model.overTurnHorizontal
            moreImageInfo.rotateDegree = model.rotateDegree
            list.add(moreImageInfo)
            // Stores the result of copy() rather than the live hollowModel reference.
            list2.add(model.hollowModel.copy())
        }
        return MoreRotateRecordBean().let {
            it.imageListInfo = list
            it.hollowModelList = list2
            it.width = activity!!.minScale
            it.height = activity!!.lastHeight
            it
        }
    }

    /**
     * Loops over the indices of imageListInfo, so the live lists need at least that many entries:
     * a record of 3 cells applied to 2 picture models fails at index 2, while extra picture models
     * are left untouched.
     */
    fun restoreRecord(rotateRecords: MoreRotateRecordBean) {
        val pictureModelList = jigsawView!!.pictureModelList
        rotateRecords.imageListInfo.indices.forEach {

            // The recorded values are written field by field onto each cell's existing hollow
            // model instead of replacing the object.
            pictureModelList[it].hollowModel.run {
                this.hollowX = rotateRecords.hollowModelList[it].hollowX
                this.hollowY = rotateRecords.hollowModelList[it].hollowY
                this.path = rotateRecords.hollowModelList[it].path
                this.centerPoint = rotateRecords.hollowModelList[it].centerPoint
                this.width = rotateRecords.hollowModelList[it].width
                this.height = rotateRecords.hollowModelList[it].height
            }

            pictureModelList[it].run {
                this.initScale = rotateRecords.imageListInfo[it].initScale
                this.scaleX = rotateRecords.imageListInfo[it].scaleX
                this.scaleY = rotateRecords.imageListInfo[it].scaleY
                this.xToHollowCenter = rotateRecords.imageListInfo[it].xToHollowCenter
                this.yToHollowCenter = rotateRecords.imageListInfo[it].yToHollowCenter
                this.rotateDegree = rotateRecords.imageListInfo[it].rotateDegree
                this.overTurnHorizontal = rotateRecords.imageListInfo[it].overTurnHorizontal

            }
        }
        // The cells are scaled from the size they were taken at to the collage's size now.
        activity!!.minScale = rotateRecords.width
        activity!!.lastHeight = rotateRecords.height
        // Runs after the restored sizes are set, so they are applied at the activity's current
        // zoomScale; the invalidate then redraws the jigsaw.
        MoreImageEditActivity.applyZoom(activity!!, activity!!.zoomScale)
        jigsawView!!.invalidate()
    }

    /**
     * INVISIBLE hides both seek bars but keeps their layout space, and both text buttons go back
     * to the default background.
     */
    fun updateControlState() {
        binding.rotationTextOne.setBackgroundResource(R.drawable.bg_black_39_round_8)
        binding.rotationTextFour.setBackgroundResource(R.drawable.bg_black_39_round_8)
        binding.rotationSeekBarOne.visibility = View.INVISIBLE
        binding.rotationSeekBarTwo.visibility = View.INVISIBLE
    }

    fun setActivity(imageEditActivity: MoreImageEditActivity) {
        activity = imageEditActivity
    }

    fun setJigsawView(jigsawView: JigsawView) {
        this.jigsawView = jigsawView
    }

    companion object {
        const val DEFAULT_STATE = 0

        // Records the change made since the panel was shown, if there is one.
        @JvmStatic
        fun commitRecordIfChanged(view: RotateView) {
            // savedRecord must already have been taken by showing the panel. Because snapshots are
            // compared as JSON, an edit that is undone before committing adds nothing: a cell
            // rotated to 90 and back to 0 serializes the same as before.
            view.run {
                val currentRecord = getRecordBean()
                val beforeState = recordComparator.toJson(savedRecord)
                val afterState = recordComparator.toJson(currentRecord)
                if (beforeState != afterState) {
                    EditHistory.addRecord(MoreRotateRecordDataBean(savedRecord!!, currentRecord))
                }
            }
        }
    }

    /**
     * The controls are reset on every visibility change, but the baseline is taken only when the
     * panel is shown, so hiding the panel keeps the old baseline for commitRecordIfChanged.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        updateControlState()
        if (visibility == View.VISIBLE) {
            savedRecord = getRecordBean()
        }
    }
}
