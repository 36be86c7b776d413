/*
 * Builds a panel of canvas aspect-ratio choices, a scale seek bar and action buttons that drive an
 * attached ZoomView. Choosing a canvas marks one CanvasBean as chosen, sets the global
 * CanvasViewType flags, reports the width/height ratio through onChangeListener and syncs the seek
 * bar from the bitmap scale. Each time the view becomes visible, it snapshots the ZoomView
 * transform, chosen index, progress and isBig into savedRecord. One button restores that snapshot
 * through applyRecord, and another stores the current state and pushes the saved/current pair into
 * EditHistory. setImageView must be called before showing the view, choosing a canvas or pressing
 * those buttons, since they dereference zoomView with !!.
 */
package com.jalvavio.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.jalvavio.R
import com.jalvavio.adapter.CanvasAdapter
import com.jalvavio.data.CanvasRecordBean
import com.jalvavio.data.CanvasRecordDataBean
import com.jalvavio.databinding.ViewCanvasBinding
import com.jalvavio.viewmodel.ImageEditViewModel
import com.jalvavio.widget.custom.ZoomView
import com.mimeria.net.data.CanvasBean
import com.mimeria.net.data.CanvasViewType
import ads.EditHistory
import app.editor.ToolbarClickListener
import app.editor2.CanvasViewClickListener
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import ext.onClick as setOnClickAction

class CanvasView : FrameLayout {


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = LayoutInflater.from(context)
        val view = DataBindingUtil.inflate<ViewCanvasBinding>(inflater, R.layout.view_canvas,this, true)
        mBinding = view
        view.setLifecycleOwner(this.findViewTreeLifecycleOwner())
        // List order matters: chooseCanvas treats index 0 as the no-frame option (ratio 0) and
        // index 4 as 9:16, and index 0 is the only entry created already chosen, matching
        // DEFAULT_POSITION.
        canvasList.add(
            CanvasBean(
                54f, 64f, resources.getString(R.string.No_Frame), R.mipmap.no_frame, true
            )
        )
        canvasList.add(
            CanvasBean(54f, 54f, resources.getString(R.string.crop_1_1), R.mipmap.one_one, false)
        )
        canvasList.add(
            CanvasBean(51f,64f, resources.getString(R.string.crop_4_5),R.mipmap.one_one,false)
        )
        canvasList.add(
            CanvasBean(74f,41f, resources.getString(R.string.crop_16_9),null,false)
        )
        canvasList.add(
            CanvasBean(41f, 74f, resources.getString(R.string.crop_9_16), R.mipmap.nine_sixteen, false)
        )
        canvasList.add(
            CanvasBean(48f,64f, resources.getString(R.string.crop_3_4),null,false)
        )
        canvasList.add(
            CanvasBean(64f, 48f, resources.getString(R.string.crop_4_3), R.mipmap.four_three, false)
        )
        canvasList.add(
            CanvasBean(72f, 27f, "", R.mipmap.four_three, false)
        )
        canvasList.add(
            CanvasBean(44f,66f, resources.getString(R.string.crop_2_3),null,false)
        )
        canvasList.add(
            CanvasBean(66f,44f, resources.getString(R.string.crop_3_2),null,false)
        )
        canvasList.add(
            CanvasBean(91f,39f, resources.getString(R.string.crop_2_35_1), R.mipmap.two_thirty_five, false)
        )
        canvasList.add(
            CanvasBean(82f,41f, resources.getString(R.string.crop_2_1), R.mipmap.two_one, false)
        )
        canvasList.add(
            CanvasBean(40f,80f, resources.getString(R.string.crop_1_2),null,false)
        )

        canvasAdapter = CanvasAdapter(context, canvasList)
        val recyclerView = view.recyclerView
        // Item touches go to CanvasViewClickListener with this view, and chooseCanvas refreshes
        // the adapter with setItems whenever the chosen entry changes.
        canvasAdapter.setOnItemToucherListener(CanvasViewClickListener(this))
        recyclerView.adapter = canvasAdapter


        // Restores the snapshot taken when the view last became visible, reverting transform,
        // canvas and seek-bar changes made since then. savedRecord is null until
        // setVisibility(VISIBLE) has run, so the !! throws before that.
        mBinding.colorButton.setOnClickAction {
            applyRecord(savedRecord!!)
            viewModel?.isSaving?.value = false
            viewModel?.loadingVisible?.value = true
            viewModel?.firstLoad?.value = true
        }
        // Captures the live ZoomView transform plus the chosen index, progress and isBig. Only
        // when this differs from savedRecord, by CanvasRecordBean's equality, does it become
        // currentRecord and get added to EditHistory as a before/after pair; an unchanged state
        // adds no entry.
        mBinding.eraserButton.setOnClickAction {
            val canvasRecordBean = CanvasRecordBean()
            val bitMap = zoomView!!
            canvasRecordBean.apply {
                mTranslationX = bitMap.translationX
                mTranslationY = bitMap.translationY
                mScaleX = bitMap.scaleX
                mScaleY = bitMap.scaleY
                mRotation = bitMap.rotation
                chooseCanvasPosition = canvasList.indexOfFirst { it.isChoose }
                progress = mBinding.seekBar.progress
                isBig = this@CanvasView.isBig
            }
            if (savedRecord != canvasRecordBean){
                currentRecord = canvasRecordBean
                EditHistory.addRecord(
                    CanvasRecordDataBean(
                        savedRecord!!,
                        canvasRecordBean
                    )
                )
            }
            viewModel?.isSaving?.value = false
            viewModel?.loadingVisible?.value = true
            viewModel?.firstLoad?.value = true
        }
        mBinding.markerButton.setOnClickListener(ToolbarClickListener(1, this))
        // Both buttons recentre the seek bar at 50, meaning zero scale offset, before reporting
        // true or false. The change is not fromUser, so it does not call scaleBitmap.
        mBinding.strokeButton.setOnClickAction {
            mBinding.seekBar.progress = 50
            onPlayStateListener.invoke(true)
        }
        mBinding.effectButton.setOnClickAction {
            mBinding.seekBar.progress = 50
            onPlayStateListener.invoke(false)
        }
        // Holds the last user-set progress; it starts null, so the first user change always passes
        // the equality check below.
        val progress = Ref.ObjectRef<Int>()
        mBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress1: Int,
                fromUser: Boolean
            ) {
                if (progress.element == progress1) return
                // Only user drags rescale the bitmap, by the offset from the midpoint: dragging to
                // 70 calls scaleBitmap(20f), and dragging to 30 calls scaleBitmap(-20f). Progress
                // set in code by applyRecord, chooseCanvas or the buttons leaves the bitmap
                // untouched.
                if (fromUser) {
                    progress.element = progress1
                    zoomView?.scaleBitmap(progress1 - 50f)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
    }


    var zoomView: ZoomView? = null
    /**
     * Property initializers run before the secondary constructor body, so this list exists when
     * the constructor fills it.
     */
    private var canvasList: MutableList<CanvasBean> = mutableListOf()
    /**
     * Receives 0f for the no-frame choice; otherwise it receives the chosen width/height ratio.
     */
    private var onChangeListener: (Float) -> Unit = { }
    var onPlayStateListener: (Boolean) -> Unit = { }
    private lateinit var canvasAdapter: CanvasAdapter
    private var viewModel: ImageEditViewModel? = null
    internal lateinit var mBinding: ViewCanvasBinding
    /**
     * Set by applyRecord or by the button that records history when the state changed;
     * nowCanvasRecordBean is a read-only alias.
     */
    var currentRecord: CanvasRecordBean? = null
    val nowCanvasRecordBean get() = currentRecord
    /**
     * Snapshot taken in setVisibility(VISIBLE). It is restored by colorButton and used as the
     * before side of history entries.
     */
    var savedRecord: CanvasRecordBean? = null
    /**
     * Mirrors the marker button icon; chooseCanvas resets it to true together with the big icon.
     */
    var isBig = true

    fun setImageView(bitMap: ZoomView) {
        zoomView = bitMap
    }

    fun setOnChangeListener(onChangeListener: (Float) -> Unit) {
        this.onChangeListener = onChangeListener
    }

    fun getChooseCanvasPosition(): Int = canvasList.indexOfFirst { it.isChoose }

    /**
     * chooseCanvas runs first because it resets the marker icon and writes a seek-bar value
     * derived from the bitmap scale, which the record's progress and icon then override. It does
     * nothing when the recorded index is already chosen. Every record field read here must be
     * non-null.
     */
    fun applyRecord(canvasRecordBean: CanvasRecordBean) {
        currentRecord = canvasRecordBean
        canvasRecordBean.chooseCanvasPosition.let { chooseCanvas(it) }
        mBinding.seekBar.progress = canvasRecordBean.progress!!
        if (canvasRecordBean.isBig) mBinding.markerButton.setImageResource(R.mipmap.big)
        else mBinding.markerButton.setImageResource(R.mipmap.small)
        val zoomView = zoomView
        zoomView!!.translationX = canvasRecordBean.mTranslationX!!
        zoomView.translationY = canvasRecordBean.mTranslationY!!
        zoomView.scaleX = canvasRecordBean.mScaleX!!
        zoomView.scaleY = canvasRecordBean.mScaleY!!
        zoomView.rotation = canvasRecordBean.mRotation!!
    }

    fun chooseCanvas(position: Int) {
        // Re-selecting the entry already chosen is a no-op, so flags and listeners fire only on a
        // real change.
        if (!canvasList[position].isChoose) {
            CanvasViewType.IS_9_16 = position == 4
            CanvasViewType.IS_NO_FRAME = position == 0
            canvasList.forEach { it.isChoose = false }
            canvasList[position].isChoose = true
            canvasAdapter.setItems(canvasList)
            mBinding.markerButton.setImageResource(R.mipmap.big)
            isBig = true
            if (position == 0) {
                onChangeListener.invoke(0f)
            } else {
                // For example, the 4:5 entry (51×64) reports 51/64 ≈ 0.797, and the 1:1 entry
                // reports 1.0.
                onChangeListener.invoke(canvasList[position].width / canvasList[position].height)
            }
            // Seek bar progress is the bitmap scale shifted by 50, clamped to 0..100
            val xProgress = 50 + zoomView!!.bitmapScale
            // For example, bitmapScale 60 gives 110, which clamps to 100; bitmapScale -70 gives 0;
            // bitmapScale 12.4 gives 62 after truncation.
            when {
                xProgress > 100f -> mBinding.seekBar.progress = 100
                zoomView!!.bitmapScale < -50f -> mBinding.seekBar.progress = 0
                else -> mBinding.seekBar.progress = xProgress.toInt()
            }
        }
    }

    fun setViewModel(viewModel: ImageEditViewModel) {
        this.viewModel = viewModel
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == VISIBLE) {
            val zoomView = zoomView
            zoomView!!.post {
                refreshButtonRotation(this)
            }
            val canvasRecordBean = CanvasRecordBean()
            canvasRecordBean.apply {
                mTranslationX = zoomView.translationX
                mTranslationY = zoomView.translationY
                mScaleX = zoomView.scaleX
                mScaleY = zoomView.scaleY
                mRotation = zoomView.rotation
            }
            // savedRecord references this same bean, so the index, progress and isBig assigned
            // after this line still end up in the snapshot.
            savedRecord = canvasRecordBean
            canvasRecordBean.chooseCanvasPosition = canvasList.indexOfFirst { it.isChoose }
            canvasRecordBean.progress = mBinding.seekBar.progress
            canvasRecordBean.isBig = isBig
        }
    }

    companion object {
        /**
         * Compares how far the ZoomView size is from the scaled bitmap size on each axis. When the
         * width gap is smaller, the stroke and effect buttons turn 90 degrees; otherwise they
         * reset to 0. For example, a 1000×1500 view with a 980×900 bitmap gives gaps of 20 and
         * 600, so the buttons rotate.
         */
        fun refreshButtonRotation(canvasView: CanvasView) {
            val zoomView = canvasView.zoomView
            val widthDiff = abs(zoomView!!.width - zoomView.bitScaleWidth)
            val heightDiff = abs(zoomView.height - zoomView.bitScaleHeight)
            if (widthDiff < heightDiff) {
                canvasView.mBinding.strokeButton.rotation = 90f
                canvasView.mBinding.effectButton.rotation = 90f
            } else {
                canvasView.mBinding.strokeButton.rotation = 0f
                canvasView.mBinding.effectButton.rotation = 0f
            }
        }

        /**
         * Index of the no-frame entry, the only one created already chosen.
         */
        const val DEFAULT_POSITION = 0
    }
}
