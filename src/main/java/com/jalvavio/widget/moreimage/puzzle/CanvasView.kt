/*
 * Shows a picker of canvas aspect ratios and reports the chosen ratio to a listener. The init
 * block builds a fixed CanvasBean list with the first entry chosen, gives it to CanvasAdapter, and
 * routes item touches through CanvasClickListener back to this view. selectCanvas is the one
 * method that changes the selection: it sets the shared CanvasViewType flags, refreshes the
 * adapter and fires onChangeListener. Whenever the view becomes visible it saves the current index
 * in lastRecord, which the two buttons later either restore or push to EditHistory with the new
 * index.
 */
package com.jalvavio.widget.moreimage.puzzle

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.filter.adjust3.CanvasClickListener
import ads.EditHistory
import com.jalvavio.R
import com.jalvavio.adapter.CanvasAdapter
import com.jalvavio.data.PuzzleCanvasRecordBean
import com.jalvavio.data.PuzzleCanvasRecordDataBean
import com.jalvavio.databinding.ViewCanvasBinding
import com.jalvavio.view.FreePuzzleActivity
import com.mimeria.net.data.CanvasBean
import com.mimeria.net.data.CanvasViewType
import ext.setOnClick

class CanvasView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    /**
     * Inflated and attached to this view in init, so it is usable as soon as construction
     * finishes.
     */
    private val mBinding: ViewCanvasBinding
    /**
     * List order matters: selectCanvas treats index 0 as the no-frame entry and index 4 as the
     * 9:16 entry.
     */
    private var canvasList = arrayListOf<CanvasBean>()
    private lateinit var canvasAdapter: CanvasAdapter
    /**
     * Receives width divided by height of the chosen entry, or 0f for the no-frame entry.
     */
    private var onChangeListener: (ratio: Float) -> Unit = {}
    /**
     * Index chosen when the view last became visible; both buttons compare against it and
     * dereference it with !!.
     */
    private var lastRecord: PuzzleCanvasRecordBean? = null
    private var activity: FreePuzzleActivity? = null

    /**
     * Scans for the first chosen entry and returns its index, or -1 if no entry is chosen.
     */
    val chooseCanvasPosition: Int
        get() {
            for (i in canvasList.indices) {
                if (canvasList[i].isChoose) {
                    return i
                }
            }
            return -1
        }

    init {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_canvas, this, true
        )
        // The shared layout carries other tool controls that this view hides.
        mBinding.strokeButton.visibility = GONE
        mBinding.effectButton.visibility = GONE
        mBinding.seekBar.visibility = GONE
        mBinding.markerButton.visibility = GONE

        // 初始化比例集合
        // 没有框
        canvasList.add(
            CanvasBean(
                54f, 64f, resources.getString(R.string.No_Frame), R.drawable.ic_bg_canvas_none, true
            )
        )
        // 正方形
        canvasList.add(
            CanvasBean(
                54f, 54f, resources.getString(R.string.crop_1_1), R.drawable.ic_bg_canvas, false
            )
        )
        // 4:5
        canvasList.add(
            CanvasBean(
                51f, 64f, resources.getString(R.string.crop_4_5), R.drawable.ic_bg_canvas, false
            )
        )
        // 16:9
        canvasList.add(
            CanvasBean(
                74f, 41f, resources.getString(R.string.crop_16_9), null, false
            )
        )
        // 9:16
        canvasList.add(
            CanvasBean(
                41f, 74f, resources.getString(R.string.crop_9_16), R.drawable.ic_bg_canvas_9_16, false
            )
        )
        // 3:4
        canvasList.add(
            CanvasBean(
                48f, 64f, resources.getString(R.string.crop_3_4), null, false
            )
        )
        // 4:3
        canvasList.add(
            CanvasBean(
                64f, 48f, resources.getString(R.string.crop_4_3), R.drawable.ic_bg_canvas_4_3, false
            )
        )
        // 72:27
        canvasList.add(
            CanvasBean(
                72f, 27f, "", R.drawable.ic_bg_canvas_4_3, false
            )
        )
        // 2:3
        canvasList.add(
            CanvasBean(
                44f, 66f, resources.getString(R.string.crop_2_3), null, false
            )
        )
        // 3:2
        canvasList.add(
            CanvasBean(
                66f, 44f, resources.getString(R.string.crop_3_2), null, false
            )
        )
        // 2.35:1
        canvasList.add(
            CanvasBean(
                91f, 39f, resources.getString(R.string.crop_2_35_1), R.drawable.ic_bg_canvas_2_35_1, false
            )
        )
        // 2:1
        canvasList.add(
            CanvasBean(
                82f, 41f, resources.getString(R.string.crop_2_1), R.drawable.ic_bg_canvas_2_1, false
            )
        )
        // 1:2
        canvasList.add(
            CanvasBean(
                41f, 82f, resources.getString(R.string.crop_1_2), null, false
            )
        )

        canvasAdapter = CanvasAdapter(context, canvasList)
        mBinding.recyclerView.apply {
            adapter = canvasAdapter
            canvasAdapter.setOnItemToucherListener(
                CanvasClickListener(
                    this@CanvasView
                )
            )
        }
        // If the selection changed since the view was shown, restores the saved index, then
        // updates the activity's view model flags.
        mBinding.colorButton.setOnClick {
            val canvasRecordBean = PuzzleCanvasRecordBean(chooseCanvasPosition)
            if (lastRecord != canvasRecordBean) {
                applyRecord(lastRecord!!)
            }
            activity?.viewModel?.isProcessing?.value = false
            activity?.viewModel?.loadingVisible?.value = true
            activity?.viewModel?.firstLoad?.value = true
        }
        // If the selection changed, pushes the saved and current indices as one history entry
        // instead of restoring; the view model flags are then updated as in the other button.
        mBinding.eraserButton.setOnClick {
            val canvasRecordBean = PuzzleCanvasRecordBean(chooseCanvasPosition)
            if (lastRecord != canvasRecordBean) {
                val canvasRecordDataBean =
                    PuzzleCanvasRecordDataBean(lastRecord!!, canvasRecordBean)
                EditHistory.push(canvasRecordDataBean)
            }
            activity?.viewModel?.isProcessing?.value = false
            activity?.viewModel?.loadingVisible?.value = true
            activity?.viewModel?.firstLoad?.value = true
        }
    }

    fun setActivity(activity: FreePuzzleActivity) {
        this.activity = activity
    }

    fun setOnChangeListener(onChangeListener: (ratio: Float) -> Unit) {
        this.onChangeListener = onChangeListener
    }

    /**
     * Delegates to selectCanvas, so restoring an index that is already chosen does nothing.
     */
    fun applyRecord(canvasRecordBean: PuzzleCanvasRecordBean) {
        selectCanvas(canvasRecordBean.chooseCanvasPosition)
    }

    /**
     * Returns early when the entry is already chosen, so the listener is not fired again. An index
     * outside 0..12 makes the list access throw. Example: index 3 (74 by 41) gives a ratio of
     * about 1.805, and index 1 (54 by 54) gives 1.
     */
    fun selectCanvas(position: Int) {
        if (canvasList[position].isChoose) return
        CanvasViewType.IS_9_16 = (position == 4)
        CanvasViewType.IS_NO_FRAME = (position == 0)
        // All flags are cleared first so exactly one entry stays chosen.
        canvasList.forEach {
            it.isChoose = false
        }
        canvasList[position].isChoose = true
        canvasAdapter.setItems(canvasList)

        if (position == 0) {
            onChangeListener.invoke(0f);
        } else {
            onChangeListener.invoke(canvasList[position].width / canvasList[position].height)
        }
    }

    /**
     * Each time the view turns visible it takes a fresh snapshot, using the same scan as
     * chooseCanvasPosition.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE) {
            var position = -1
            for (i in canvasList.indices) {
                if (canvasList[i].isChoose) {
                    position = i
                    break
                }
            }
            lastRecord = PuzzleCanvasRecordBean(position)
        }
    }

    companion object {
        /**
         * Index 0 is the no-frame entry, which init marks as chosen.
         */
        const val DEFAULT_POSITION = 0
    }
}
