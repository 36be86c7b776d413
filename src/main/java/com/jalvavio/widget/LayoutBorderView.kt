/*
 * A FrameLayout panel for choosing a collage layout and setting three sliders, working on the
 * jigsaw view of the MoreImageEditActivity passed to setActivity. loadLayouts fills the adapter's
 * list from mipmap icons picked by image count, and a tap or randomLayout selects one, stores
 * layoutPosition and calls onLayoutSelected. getLayoutBorderBean copies the picture transforms and
 * slider values into a LayoutBorderRecordBean, and applyLayoutBean restores one later on the UI
 * thread. Making the view visible stores a bean in savedBean, and reportBeanChange compares it
 * with a fresh one and adds an undo record only when they differ.
 */
package com.jalvavio.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.jalvavio.R
import com.jalvavio.data.LayoutBorderRecordBean
import com.jalvavio.data.LayoutBorderRecordDataBean
import com.jalvavio.data.MoreImageInfo
import com.jalvavio.databinding.ItemLayoutBinding
import com.jalvavio.databinding.ViewLayoutBorderBinding
import com.jalvavio.view.MoreImageEditActivity
import com.jalvavio.widget.jigsaw.HollowModel
import com.mimeria.base.adapter.BindingAdapter
import com.mimeria.net.data.LayoutData
import ads.AnalyticsTracker
import ads.EditHistory
import ext.onClick
import com.mimeria.base.adapter.ItemClickListener
import app.editor2.BorderSeekBarListener
import app.editor2.LayoutBorderCancelLambda
import app.editor2.LayoutBorderSaveLambda
import app.editor2.LayoutBorderSeekListener
import app.editor2.LayoutBorderRoundSeekListener
import app.editor2.LayoutBorderTouchListener
import app.editor2.LayoutTabListener
import com.google.gson.Gson

class LayoutBorderView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null
) : FrameLayout(context, attr) {

    /**
     * Index into layoutList of the chosen layout; selectLayout sets it and loadLayouts resets it
     * to 0.
     */
    var layoutPosition: Int = DEFAULT_POSITION
    /**
     * Before-state for reportBeanChange, replaced each time the view is set VISIBLE;
     * reportBeanChange throws while it is still null.
     */
    var savedBean: LayoutBorderRecordBean? = null
    /**
     * Read with !! by getLayoutBorderBean, applyLayoutBean, loadLayouts, randomLayout and the item
     * click handler, so setActivity must run before any of them.
     */
    internal var activity: MoreImageEditActivity? = null
    val layoutList: MutableList<LayoutData> = mutableListOf()
    /**
     * Defaults to a no-op; called with the new index after every tap and every randomLayout pick,
     * but not by applyLayoutBean.
     */
    var onLayoutSelected: ((Int) -> Unit) = {}
    var onSecondSliderChanged: ((Int) -> Unit) = {}
    var onFirstSliderChanged: ((Int) -> Unit) = {}
    var onThirdSliderChanged: ((Int) -> Unit) = {}

    /**
     * Used only to turn beans into JSON so reportBeanChange can compare them by content.
     */
    val recordHelper = Gson()

    lateinit var binding: ViewLayoutBorderBinding

    private var adapter: BindingAdapter<LayoutData, ItemLayoutBinding>

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_layout_border,
            this@LayoutBorderView,
            true
        )
        // findViewTreeLifecycleOwner returns null while the view is not yet attached under an
        // owner, and then the binding gets no lifecycle owner.
        binding.lifecycleOwner = this@LayoutBorderView.findViewTreeLifecycleOwner()

        binding.ivCancel.onClick(LayoutBorderCancelLambda(this))
        binding.ivSave.onClick(LayoutBorderSaveLambda(this))
        binding.tabLayout.addOnTabSelectedListener(LayoutTabListener(this))
        binding.secondSeekBar.setOnSeekBarChangeListener(LayoutBorderSeekListener(this))
        binding.firstSeekBar.setOnSeekBarChangeListener(BorderSeekBarListener(this))
        binding.thirdSeekBar.setOnSeekBarChangeListener(LayoutBorderRoundSeekListener(this))
        binding.secondSeekBar.setOnTouchListener(LayoutBorderTouchListener(this))
        adapter = BindingAdapter(context, 4, layoutList, R.layout.item_layout)
        binding.borderRecyclerView.adapter = adapter
        adapter.setOnItemToucherListener(object : ItemClickListener() {
            override fun onItemClick(v: View?, position: Int) {
                // Positions are logged 1-based with the image count: tapping position 2 with 4
                // images logs 3 and 4, and the value "4_3".
                selectLayoutAndNotify(position)
                AnalyticsTracker.logEvent(
                    "collage_layout_click",
                    position + 1,
                    activity!!.viewModel.imageData.value!!.imageList.size
                )
                AnalyticsTracker.logValue(
                    "collage_layout",
                    activity!!.viewModel.imageData.value!!.imageList.size.toString() + "_" + (position + 1)
                )
            }
        })
    }

    /**
     * Each picture's transform fields go into a new MoreImageInfo and its hollowModel is copied,
     * so later edits to the jigsaw view leave the bean unchanged; both lists keep pictureModelList
     * order, which applyLayoutBean relies on by index.
     */
    fun getLayoutBorderBean(): LayoutBorderRecordBean {
        val saveImageInfoList = arrayListOf<MoreImageInfo>()
        val hollowList = arrayListOf<HollowModel>()
        activity!!.jigsawView.pictureModelList.forEach {
            val temporary = MoreImageInfo()
            temporary.initScale = it.initScale
            temporary.scaleX = it.scaleX
            temporary.scaleY = it.scaleY
            temporary.xToHollowCenter = it.xToHollowCenter
            temporary.yToHollowCenter = it.yToHollowCenter
            temporary.overTurnHorizontal = it.overTurnHorizontal
            temporary.rotateDegree = it.rotateDegree
            saveImageInfoList.add(temporary)
            hollowList.add(it.hollowModel.copy())
        }

        // Argument order maps secondSeekBar to paddingProgress, firstSeekBar to marginProgress and
        // thirdSeekBar to roundProgress; applyLayoutBean reads them back the same way.
        return LayoutBorderRecordBean(
            layoutPosition, saveImageInfoList, hollowList,
            binding.secondSeekBar.progress, binding.firstSeekBar.progress, binding.thirdSeekBar.progress,
            activity!!.minScale, activity!!.lastHeight
        )
    }

    /**
     * The restore is posted to the jigsaw view's message queue, so it runs on the UI thread after
     * this call returns; pictureModelList must have at least as many entries as
     * record.imageListInfo, or the indexing throws.
     */
    fun applyLayoutBean(record: LayoutBorderRecordBean) {
        activity!!.jigsawView.post {
            // selectLayout rather than selectLayoutAndNotify, so restoring fires no
            // onLayoutSelected.
            selectLayout(record.layoutPosition)
            binding.secondSeekBar.progress = record.paddingProgress
            binding.firstSeekBar.progress = record.marginProgress
            binding.thirdSeekBar.progress = record.roundProgress

            for (index in record.imageListInfo.indices) {
                activity!!.jigsawView.pictureModelList[index].apply {
                    // Every picture gets the same corner radius, taken straight from the stored
                    // third slider value.
                    imageRoundRadius = record.roundProgress.toFloat()
                    // A copy, so the scaling below and later edits leave the record as taken.
                    this.hollowModel = record.hollowModelList[index].copy()
                    this.initScale = record.imageListInfo[index].initScale
                    this.scaleX = record.imageListInfo[index].scaleX
                    this.scaleY = record.imageListInfo[index].scaleY
                    this.xToHollowCenter = record.imageListInfo[index].xToHollowCenter
                    this.yToHollowCenter = record.imageListInfo[index].yToHollowCenter
                    this.overTurnHorizontal = record.imageListInfo[index].overTurnHorizontal
                    this.rotateDegree = record.imageListInfo[index].rotateDegree
                }
            }
            // The cells are scaled from the size they were taken at to the collage's size now.
            activity!!.minScale = record.width
            activity!!.lastHeight = record.height
            MoreImageEditActivity.applyZoom(activity!!, activity!!.zoomScale)
            activity!!.jigsawView.invalidate()
        }
    }

    /**
     * Clears every flag and then sets one, so exactly one item is chosen; a position outside
     * layoutList throws before layoutPosition changes.
     */
    fun selectLayout(position: Int) {
        layoutList.forEach {
            it.isChoose = false
        }
        layoutList[position].isChoose = true
        adapter.setItems(layoutList)
        layoutPosition = position
    }

    fun selectLayoutAndNotify(position: Int) {
        selectLayout(position)
        onLayoutSelected.invoke(position)
    }

    /**
     * With more than one image the icon count comes from the table, e.g. 5 images give 24 items
     * named icon_5_0 to icon_5_23, and counts above 9 fall back to 6; with one image or none, the
     * six icon_fram0 to icon_fram5 icons are used instead, and the first item starts chosen.
     */
    fun loadLayouts() {
        val picNum = activity!!.viewModel.imageData.value!!.imageList.size
        layoutList.clear()
        if (picNum > 1) {
            val layoutCount = when (picNum) {
                2 -> 16
                3 -> 19
                5 -> 24
                4, 6 -> 22
                7 -> 18
                8 -> 23
                9 -> 20
                else -> 6
            }
            repeat(layoutCount) {
                // Look up the mipmap id by name, -1 when it does not exist
                val res = try {
                    // The field is static, so getInt ignores its object argument; a missing name
                    // throws NoSuchFieldException, which the catch turns into -1.
                    val field = R.mipmap::class.java.getDeclaredField("icon_${picNum}_${it}")
                    field.getInt(field)
                } catch (e: Exception) {
                    -1
                }
                layoutList += LayoutData(res, it == 0)
            }
        } else {
            repeat(6) {
                val res = try {
                    val field = R.mipmap::class.java.getDeclaredField("icon_fram$it")
                    field.getInt(field)
                } catch (e: Exception) {
                    -1
                }
                layoutList += LayoutData(res, it == 0)
            }
        }
        adapter.setItems(layoutList)
        layoutPosition = 0
        // With one image the second slider is only faded to half opacity; it is not disabled.
        binding.secondSeekBar.alpha = if (picNum == 1) 0.5f else 1.0f
    }

    /**
     * The beans taken before and after the change both go into one undo record.
     */
    fun randomLayout() {
        val old = getLayoutBorderBean()
        val picNum = activity!!.viewModel.imageData.value!!.imageList.size
        // Same table as loadLayouts; if the two disagree, the random index can fall outside
        // layoutList and selectLayout throws.
        val layoutCount = when (picNum) {
            2 -> 16
            3 -> 19
            5 -> 24
            4, 6 -> 22
            7 -> 18
            8 -> 23
            9 -> 20
            else -> 6
        }
        // Pick a layout other than the current one
        var index: Int
        // Every count in the table is at least 6, so a different index turns up and the loop ends.
        do {
            index = (0..<layoutCount).random()
        } while (index == layoutPosition)

        selectLayoutAndNotify(index)

        val new = getLayoutBorderBean()
        // Added without comparing the beans, unlike reportBeanChange.
        EditHistory.addRecord(LayoutBorderRecordDataBean(old, new))

        AnalyticsTracker.logEvent(
            "collage_layout_click",
            index + 1,
            picNum
        )
        AnalyticsTracker.logValue(
            "collage_layout",
            picNum.toString() + "_" + (index + 1)
        )
    }

    fun setActivity(activity: MoreImageEditActivity) {
        this.activity = activity
    }

    fun setImageRoundVisibility(visibility: Int) {
        binding.thirdSeekBar.visibility = visibility
        binding.secondIcon.visibility = visibility
    }

    /**
     * Tab 0 shows the layout list and tab 1 the slider panel; selecting a tab also reaches
     * LayoutTabListener.
     */
    fun setViewType(isBorder: Boolean) {
        if (isBorder) {
            binding.tabLayout.getTabAt(0)?.select()
            binding.borderRecyclerView.visibility = VISIBLE
            binding.rootLayout.visibility = GONE
        } else {
            binding.tabLayout.getTabAt(1)?.select()
            binding.borderRecyclerView.visibility = GONE
            binding.rootLayout.visibility = VISIBLE
        }
    }

    /**
     * Each VISIBLE call, even when the view is already showing, replaces savedBean with a fresh
     * snapshot, so it needs activity to be set.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == VISIBLE) {
            savedBean = getLayoutBorderBean()
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0

        /**
         * only report Layout or Border change.
         */
        fun LayoutBorderView.reportBeanChange() {
            // Equal JSON for old and new means nothing changed, and no record is added; savedBean
            // is left as it is either way.
            val new = getLayoutBorderBean()
            val old = savedBean!!
            if (recordHelper.toJson(old) != recordHelper.toJson(new)) {
                EditHistory.addRecord(LayoutBorderRecordDataBean(old, new))
            }
        }

    }

}
