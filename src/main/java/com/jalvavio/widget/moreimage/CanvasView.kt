/*
 * Provides a panel for picking a canvas aspect ratio and adjusting how the current picture sits in
 * that canvas. The init block builds a fixed list of canvas presets for the adapter. It wires a
 * seek bar that maps progress to the scale of jigsawView's nowShowModel, and two buttons that
 * align that picture to the left or right edge. When the view becomes VISIBLE it snapshots every
 * picture model into lastRecord. Later button taps either restore that snapshot or push a
 * before/after pair into EditHistory. setActivity must run before the view is shown or any button
 * is tapped, because the snapshot and restore paths dereference activity with !!.
 */
package com.jalvavio.widget.moreimage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import com.jalvavio.R
import com.jalvavio.adapter.CanvasAdapter
import com.jalvavio.data.CanvasRecordBean
import com.jalvavio.data.CanvasRecordDataBean
import com.jalvavio.data.MoreImageInfo
import com.jalvavio.databinding.ViewCanvasBinding
import com.jalvavio.view.MoreImageEditActivity
import com.jalvavio.widget.jigsaw.HollowModel
import com.jalvavio.widget.jigsaw.JigsawView
import com.jalvavio.widget.jigsaw.PictureModel
import com.mimeria.net.data.CanvasBean
import com.mimeria.net.data.CanvasViewType
import ads.EditHistory
import app.filter.adjust2.CanvasClickListener
import app.filter.adjust2.CanvasRestoreRunnable
import app.filter.adjust2.CanvasRotateToggleListener
import ext.onClick as doOnClick
import kotlin.math.roundToInt as dpRound
import kotlin.math.abs

class CanvasView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    /**
     * Baseline snapshot taken in setVisibility(VISIBLE). publishRecord compares against it and
     * colorButton restores it; it stays null until the view has been shown once.
     */
    var lastRecord: CanvasRecordBean? = null
    private var activity: MoreImageEditActivity? = null
    internal var jigsawView: JigsawView? = null
    val canvasList: MutableList<CanvasBean> = ArrayList()
    /**
     * Receives width / height of a newly chosen preset, so the 1:1 entry gives 1.0 and the 4:5
     * entry gives 51/64 ≈ 0.797. The no-op default means it is always safe to call.
     */
    private var onChangeListener: (Float) -> Unit = EmptyChangeListener
    /**
     * Reset to true by selectCanvas and saved into records as isBig; applyRecord picks the
     * markerButton icon from it.
     */
    internal var big = true
    internal val binding: ViewCanvasBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_canvas, this, true
    )
    private val canvasAdapter: CanvasAdapter

    init {
        // Preset order matters: records store the chosen index, and selectCanvas treats index 3
        // (41×74) as the 9:16 case. Only this first entry starts with isChoose set, matching
        // INITIAL_POSITION.
        canvasList.add(
            CanvasBean(
                54f, 54f, resources.getString(R.string.crop_1_1),
                R.drawable.icon_instagram, true
            )
        )
        canvasList.add(
            CanvasBean(
                51f, 64f,
                resources.getString(R.string.crop_4_5), R.drawable.icon_instagram, false
            )
        )
        canvasList.add(
            CanvasBean(
                74f, 41f,
                resources.getString(R.string.crop_16_9), null, false
            )
        )
        canvasList.add(
            CanvasBean(
                41f, 74f,
                resources.getString(R.string.crop_9_16), R.drawable.icon_snapchat, false
            )
        )
        canvasList.add(
            CanvasBean(
                48f, 64f,
                resources.getString(R.string.crop_3_4), null, false
            )
        )
        canvasList.add(
            CanvasBean(
                64f, 48f,
                resources.getString(R.string.crop_4_3), R.drawable.icon_fb, false
            )
        )
        // Index 6 is the only preset with an empty label.
        canvasList.add(
            CanvasBean(
                72f, 27f, "",
                R.drawable.icon_fb, false
            )
        )
        canvasList.add(
            CanvasBean(
                44f, 66f,
                resources.getString(R.string.crop_2_3), null, false
            )
        )
        canvasList.add(
            CanvasBean(
                66f, 44f,
                resources.getString(R.string.crop_3_2), null, false
            )
        )
        canvasList.add(
            CanvasBean(
                91f, 39f,
                resources.getString(R.string.crop_2_35_1), R.drawable.icon_fb2,
                false
            )
        )
        canvasList.add(
            CanvasBean(
                82f, 41f,
                resources.getString(R.string.crop_2_1), R.drawable.icon_fb3, false
            )
        )
        canvasList.add(
            CanvasBean(
                41f, 82f, resources.getString(R.string.crop_1_2),
                null, false
            )
        )
        canvasAdapter = CanvasAdapter(context, canvasList)
        val recycler = binding.recyclerView
        canvasAdapter.setOnItemToucherListener(CanvasClickListener(this))
        recycler.adapter = canvasAdapter
        // Restores the snapshot taken when the view was last shown, so it needs lastRecord to be
        // non-null.
        binding.colorButton.doOnClick {
            applyRecord(lastRecord!!)
            activity?.viewModel?.isSaving?.value = false
            activity?.viewModel?.loadingVisible?.value = true
            activity?.viewModel?.firstLoad?.value = true
        }
        // Records the change since the view was shown, then sets the same view-model flags as
        // colorButton.
        binding.eraserButton.doOnClick {
            publishRecord(this)
            activity?.viewModel?.isSaving?.value = false
            activity?.viewModel?.loadingVisible?.value = true
            activity?.viewModel?.firstLoad?.value = true
        }
        binding.strokeButton.doOnClick {
            //左对齐
            if (binding.strokeButton.alpha == 1f) {
                binding.seekBar.progress = 50
                jigsawView?.apply {
                    nowShowModel.apply {
                        scaleX = fitCenterScale
                        scaleY = scaleX
                        // Shifts by half the leftover hollow width. For example, with hollow 1000,
                        // bitmap 400 and scale 2, the picture is 800 wide and the offset is
                        // -(1000-800)/2 = -100.
                        xToHollowCenter =
                            (-(hollowModel.width - bitmapPicture.width * scaleX) / 2).toInt()
                        yToHollowCenter = 0
                    }
                    invalidate()
                }
            }
        }
        binding.effectButton.doOnClick {
            //右对齐
            if (binding.effectButton.alpha == 1f) {
                binding.seekBar.progress = 50
                jigsawView?.apply {
                    nowShowModel.apply {
                        scaleX = fitCenterScale
                        scaleY = scaleX
                        // Same offset as the left-align button with the sign flipped, so in the
                        // example above it is +100.
                        xToHollowCenter =
                            ((hollowModel.width - bitmapPicture.width * scaleX) / 2).toInt()
                        yToHollowCenter = 0
                    }
                    invalidate()
                }
            }
        }
        //记录上次进度条，判断进度条是否发生移动
        var lastSeekBar: Int? = null
        // Set before the listener is attached, so this initial value changes no scale.
        binding.seekBar.progress = 100
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (lastSeekBar != null && lastSeekBar == progress) {
                    return
                }
                if (fromUser) {
                    lastSeekBar = progress
                    jigsawView?.apply {
                        //大于当前图宽和高的某一个比例
                        val max: Float
                        //小于填充当前画布的高和宽
                        val min: Float
                        //图片恰好放入画布时的缩放
                        val fit: Float
                        // The smaller of the width and height ratios is the scale at which the
                        // picture just fits (fit). min is 0.7·fit and max is 2·fit − min =
                        // 1.3·fit, so the lower formula gives min at 0 and fit at 50. With fit 2:
                        // min 1.4, max 2.6, and progress 25 gives 1.4 + 0.25·1.2 = 1.7.
                        if (nowShowModel.hollowModel.width / nowShowModel.bitmapPicture.width <
                            nowShowModel.hollowModel.height / nowShowModel.bitmapPicture.height
                        ) {
                            min =
                                nowShowModel.hollowModel.width * 0.7f /
                                        nowShowModel.bitmapPicture.width
                            fit = nowShowModel.hollowModel.width / nowShowModel.bitmapPicture.width
                            max =
                                nowShowModel.hollowModel.width / nowShowModel.bitmapPicture.width * 2 -
                                        min
                        } else {
                            min = nowShowModel.hollowModel.height *
                                    0.7f / nowShowModel.bitmapPicture.height
                            fit = nowShowModel.hollowModel.height / nowShowModel.bitmapPicture.height
                            max =
                                nowShowModel.hollowModel.height / nowShowModel.bitmapPicture.height * 2 -
                                        min
                        }
                        nowShowModel.apply {
                            scaleX = if (progress > 50) {
                                // bigMin = 2·fit − bigScale makes this line pass through fit at 50
                                // and reach bigScale at 100, so both halves meet at 50. With fit 2
                                // and bigScale 5: bigMin is −1, and progress 75 gives −1 + 0.75·6
                                // = 3.5.
                                val bigMin = fit - bigScale + fit
                                bigMin + (progress / 100f) * (bigScale - bigMin)
                            } else {
                                min + (progress / 100f) * (max - min)
                            }
                            scaleY = scaleX
                        }
                        invalidate()
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        binding.markerButton.setImageResource(R.drawable.ic_new_small)
        binding.markerButton.setOnClickListener(CanvasRotateToggleListener(this))
    }

    /**
     * Builds a new snapshot on every read from the activity's jigsawView rather than the
     * jigsawView field. It copies each picture's transform into MoreImageInfo and adds
     * hollowModel.copy() alongside it.
     */
    private val canvasBean: CanvasRecordBean
        get() {
            val imageInfoList = ArrayList<MoreImageInfo>()
            val hollowModelList = ArrayList<HollowModel>()
            activity!!.jigsawView.pictureModelList.forEach { pictureModel: PictureModel ->
                imageInfoList.add(pictureModel.let {
                    MoreImageInfo().also { info ->
                        info.initScale = it.initScale
                        info.scaleX = it.scaleX
                        info.scaleY = it.scaleY
                        info.xToHollowCenter = it.xToHollowCenter
                        info.yToHollowCenter = it.yToHollowCenter
                        info.overTurnHorizontal = it.overTurnHorizontal
                        info.rotateDegree = it.rotateDegree
                    }
                })
                hollowModelList.add(pictureModel.hollowModel.copy())
            }
            return CanvasRecordBean().also {
                // Yields -1 if no preset is chosen.
                it.chooseCanvasPosition = canvasList.indexOfFirst { it.isChoose }
                it.progress = binding.seekBar.progress
                it.isBig = big
                it.imageListInfo = imageInfoList
                it.hollowModelList = hollowModelList
            }
        }

    /**
     * selectCanvas does nothing when this preset is already chosen, so in that case big is not
     * reset and the listener is not called. data.progress must be non-null, and the progress
     * assignment is not fromUser, so scales are left for the posted restore runnable to apply
     * later on the jigsawView's queue.
     */
    fun applyRecord(data: CanvasRecordBean) {
        selectCanvas(data.chooseCanvasPosition)
        binding.seekBar.progress = data.progress!!
        if (data.isBig) {
            binding.markerButton.setImageResource(R.drawable.icon_new_big_selected)
        } else {
            binding.markerButton.setImageResource(R.drawable.ic_new_small)
        }
        activity!!.jigsawView.post(CanvasRestoreRunnable(this, data))
    }

    /**
     * Acts only on a change of preset. It sets the global 9:16 flag for index 3, marks the new
     * preset as the only chosen one, refreshes the adapter, resets big to true and reports the new
     * ratio. A position outside the list, including -1, throws.
     */
    fun selectCanvas(position: Int) {
        if (!canvasList[position].isChoose) {
            CanvasViewType.IS_9_16 = position == 3
            canvasList.forEach { it.isChoose = false }
            canvasList[position].isChoose = true
            canvasAdapter.setItems(canvasList)
            binding.markerButton.setImageResource(R.drawable.icon_new_big_selected)
            big = true
            onChangeListener(canvasList[position].width / canvasList[position].height)
        }
    }

    //根据当前图片的缩放同步进度条
    fun syncProgressFromModel() {
        // Inverts the seek bar mapping with the same min, fit and max. Scales above fit use the
        // upper line; with fit 2 and bigScale 5, a scale of 3.5 gives (3.5+1)/6 = 0.75, which
        // becomes 75. A scale exactly at fit gives 50.
        jigsawView?.apply {
            val max: Float
            val min: Float
            val fit: Float
            if (nowShowModel.hollowModel.width / nowShowModel.bitmapPicture.width <
                nowShowModel.hollowModel.height / nowShowModel.bitmapPicture.height
            ) {
                min =
                    nowShowModel.hollowModel.width * 0.7f /
                            nowShowModel.bitmapPicture.width
                fit = nowShowModel.hollowModel.width / nowShowModel.bitmapPicture.width
                max =
                    nowShowModel.hollowModel.width / nowShowModel.bitmapPicture.width * 2 -
                            min
            } else {
                min = nowShowModel.hollowModel.height *
                        0.7f / nowShowModel.bitmapPicture.height
                fit = nowShowModel.hollowModel.height / nowShowModel.bitmapPicture.height
                max =
                    nowShowModel.hollowModel.height / nowShowModel.bitmapPicture.height * 2 -
                            min
            }
            val progress = if (nowShowModel.scaleX > fit) {
                val bigMin = fit - nowShowModel.bigScale + fit
                (nowShowModel.scaleX - bigMin) / (nowShowModel.bigScale - bigMin)
            } else {
                (nowShowModel.scaleX - min) / (max - min)
            }
            // Not fromUser, so setting progress here does not feed back into the scale.
            binding.seekBar.progress = (progress * 100).dpRound()
        }
    }

    fun updateRotation() {
        // Does nothing unless the align buttons are enabled by setImageSize.
        if (binding.strokeButton.alpha != 1f)
            return
        jigsawView?.apply {
            // Compares the gap left by the fitted picture in width against the gap in height; when
            // the width gap is smaller, both align buttons turn 90°.
            if (
                abs(nowShowModel.hollowModel.width - nowShowModel.fitCenterScale * nowShowModel.bitmapPicture.width) <
                abs(nowShowModel.hollowModel.height - nowShowModel.fitCenterScale * nowShowModel.bitmapPicture.height)
            ) {
                binding.strokeButton.rotation = 90f
                binding.effectButton.rotation = 90f
            } else {
                binding.strokeButton.rotation = 0f
                binding.effectButton.rotation = 0f
            }
        }
    }

    /**
     * Yields -1 when no preset is chosen.
     */
    val chooseCanvasPosition: Int
        get() = canvasList.indexOfFirst { it.isChoose }

    fun setActivity(activity: MoreImageEditActivity) {
        this.activity = activity
    }

    fun setImageSize(size: Int) {
        // Only exactly one image enables the align buttons; alpha 0.3 leaves their click handlers
        // and updateRotation inert.
        if (size == 1) {
            binding.strokeButton.alpha = 1f
            binding.effectButton.alpha = 1f
        } else {
            binding.strokeButton.alpha = 0.3f
            binding.effectButton.alpha = 0.3f
        }
    }

    fun setJigsawView(jigsawView: JigsawView) {
        this.jigsawView = jigsawView
    }

    fun setOnChangeListener(onChangeListener: (Float) -> Unit) {
        this.onChangeListener = onChangeListener
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // The seek bar and button rotation are synced before the snapshot, so the baseline records
        // progress that matches the model.
        if (visibility == VISIBLE) {
            syncProgressFromModel()
            updateRotation()
            lastRecord = canvasBean
        }
    }

    companion object {
        /**
         * Index of the preset that starts out chosen.
         */
        const val INITIAL_POSITION = 0

        //画布状态有变化时加入编辑记录
        fun publishRecord(canvasView: CanvasView) {
            // Pushes the pair (baseline, current) only when they differ. lastRecord must be set,
            // and it is not advanced here, so repeated taps compare against the same baseline.
            canvasView.canvasBean.let {
                if (canvasView.lastRecord != it) {
                    EditHistory.addRecord(CanvasRecordDataBean(canvasView.lastRecord!!, it))
                }
            }
        }
    }

    /**
     * No-op default, so onChangeListener never needs a null check.
     */
    object EmptyChangeListener : (Float) -> Unit {
        override fun invoke(p1: Float) {

        }

    }
}
