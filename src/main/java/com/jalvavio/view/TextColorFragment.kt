/*
 * Builds a text-styling panel for one TextSticker: a strip of six category tabs, preset lists,
 * color swatch rows, seek bars for border, shadow and alpha, and a grid of label frames. The
 * chosen tab and each category's on/off state are kept in the view model, whose LiveData observers
 * push lists into the adapters. Every user action writes straight to the sticker held in
 * textSticker, and invalidateSticker then asks the host activity's sticker view to redraw.
 * setSticker must run before any handler or onResume, because they dereference textSticker with
 * !!. The host must be a TextColorCommonActivity, which supplies the swatch panel and the shared
 * color picker.
 */
package com.jalvavio.view

import app.editor.TextColorResetLambda
import app.editor.TextColorViewInitializer
import app.editor.TextColorHideAction
import actions.BorderWidthSeekListener
import app.editor.ColorPickerCallback
import app.editor.TextPresetClickListener
import app.editor.TextPresetsUpdateAction
import app.editor.DefaultPresetClickListener
import app.editor.TextPresetListUpdater
import app.editor.TextColorResetAction
import app.editor.TextColorToggleAction
import app.editor.LabelColorPickerAction
import app.editor.TextColorItemClickListener
import app.editor.LabelListUpdater
import app.editor.TextColorSelectionHandler
import app.editor.TextPresetSaver
import app.editor.ShadowAlphaSeekListener
import app.editor.ShadowResetAction
import app.editor.TextColorRefreshAction
import app.editor.ShadowColorPickerAction
import app.editor.TextColorSeekListener
import app.editor.ShadowDySeekListener
import app.editor.ColorPanelToggle
import app.editor.TextColorCallback
import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import ext.onClick
import com.jalvavio.MyApplication
import com.jalvavio.R
import com.jalvavio.adapter.ColorAdapter
import com.jalvavio.databinding.ActivityStickerBinding
import com.jalvavio.databinding.ActivityStickerVideoEditBinding
import com.jalvavio.databinding.FragmentTextColorBinding
import com.jalvavio.databinding.ItemLabelBinding
import com.jalvavio.databinding.ItemTextColorTypeBinding
import com.jalvavio.databinding.ItemTextPresetsBinding
import com.jalvavio.dialog.ColorPickerDialog
import com.jalvavio.viewmodel.TextColorViewModel
import com.jalvavio.widget.sticker.TextSticker
import com.mimeria.base.adapter.BindingAdapter
import com.mimeria.base.common.FmBaseFragment
import com.mimeria.net.data.BackgroundBean
import com.mimeria.net.data.FrameItemBean
import com.mimeria.net.data.TextColorTypeBean
import com.mimeria.net.data.db.bean.TextCustomBean
import com.jalvavio.widget.sticker.TextLabelDrawable
import com.mimeria.base.adapter.ItemClickListener
import ui.popup.DeletePopup

/**
 * Holds the adapters, the label drawable being edited and the target sticker, so that listener
 * objects built with this fragment can reach them. The type indices used throughout are 1 text, 2
 * border, 3 shadow, 4 label and 5 alpha, matching the tab positions set up in initView.
 */
class TextColorFragment : FmBaseFragment<FragmentTextColorBinding, TextColorViewModel>() {

    /**
     * Each adapter stays null until initView creates it; the observers registered in initView are
     * what fill these adapters with items.
     */
    var customPresetAdapter: BindingAdapter<TextCustomBean, ItemTextPresetsBinding>? = null
    var defaultPresetAdapter: BindingAdapter<TextCustomBean, ItemTextPresetsBinding>? = null
    var typeAdapter: BindingAdapter<TextColorTypeBean, ItemTextColorTypeBinding>? = null
    var labelAdapter: BindingAdapter<FrameItemBean, ItemLabelBinding>? = null

    /**
     * Cast on first use, which is colorPickerDialog's assignment in initView; a host of any other
     * activity type throws ClassCastException there.
     */
    val commonActivity: TextColorCommonActivity<*, *> by lazy { mActivity as TextColorCommonActivity<*, *> }

    /**
     * onResume may replace this with the sticker's existing top drawable; the label swatches and
     * the alpha seek bar mutate whichever instance is current.
     */
    var labelDrawable: TextLabelDrawable = TextLabelDrawable()

    var textPopup: DeletePopup? = null

    /**
     * Borrowed from the host in initView, so showColorPicker called before initView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var colorPickerDialog: ColorPickerDialog

    /**
     * Null until setSticker; nearly every handler uses textSticker!!, so a missing sticker fails
     * with NullPointerException at the first touch.
     */
    var textSticker: TextSticker? = null

    /**
     * Limits the sticker-to-controls sync in onResume to the first resume of this fragment
     * instance.
     */
    var firstResume = true

    override fun getLayoutId(): Int {
        return R.layout.fragment_text_color
    }

    override fun isFullscreen(): Boolean {
        return false
    }

    override fun initView(view: View) {
        val colors = ArrayList<BackgroundBean>()
        colors.add(BackgroundBean(R.color.white))
        colors.add(BackgroundBean(R.color.gray_cc))
        colors.add(BackgroundBean(R.color.black_99))
        colors.add(BackgroundBean(R.color.black_66))
        colors.add(BackgroundBean(R.color.black))
        colors.add(BackgroundBean(R.color.red_d3))
        colors.add(BackgroundBean(R.color.red_7f))
        colors.add(BackgroundBean(R.color.red_54))
        colors.add(BackgroundBean(R.color.red_1c))
        // Must be set before the setColorAdapter calls below, because each ColorAdapter is built
        // from backgrounds.value at that moment and no observer feeds it later.
        viewModel.backgrounds.value = colors

        val application = viewModel.getApplication<MyApplication>()
        val types = ArrayList<TextColorTypeBean>()
        // Only PRESETS gets true for the first flag, which the click handler below treats as the
        // chosen tab; list positions 1 to 5 double as the type indices passed to
        // updateHasControls.
        types.add(TextColorTypeBean(application.resources.getString(R.string.PRESETS), true))
        types.add(TextColorTypeBean(application.resources.getString(R.string.TEXT), false, true))
        types.add(TextColorTypeBean(application.resources.getString(R.string.BORDER)))
        types.add(TextColorTypeBean(application.resources.getString(R.string.SHADOW)))
        types.add(TextColorTypeBean(application.resources.getString(R.string.LABEL)))
        types.add(TextColorTypeBean(application.resources.getString(R.string.ALPHA)))
        viewModel.textColorTypes.value = types

        colorPickerDialog = commonActivity.colorPickerDialog

        val adapter = BindingAdapter<TextColorTypeBean, ItemTextColorTypeBinding>(mActivity, 4, ArrayList(), R.layout.item_text_color_type)
        binding.recyclerView.adapter = adapter
        // On a tap, every isChoose flag is cleared, the tapped entry is marked, and the same list
        // instance is reassigned. LiveData dispatches even for an identical value, so the observer
        // below rebinds the adapter. For example, tapping position 3 marks SHADOW and stores 3 in
        // selectedIndex.
        adapter.setOnItemToucherListener(object : ItemClickListener() {
            override fun onItemClick(view: View, position: Int) {
                binding.recyclerView.smoothScrollToPosition(position)
                commonActivity.colorView.visibility = View.GONE
                val model = viewModel
                // Safe to unwrap here because textColorTypes was assigned above, before any click
                // can arrive.
                val list = model.textColorTypes.value!!
                for (type in list) {
                    type.isChoose = false
                }
                list[position].isChoose = true
                model.textColorTypes.value = list
                model.selectedIndex.value = position
            }
        })
        typeAdapter = adapter
        // A null list empties the adapter rather than leaving stale tabs; either way the whole
        // list is redrawn.
        viewModel.textColorTypes.observe(this, Observer { list: List<TextColorTypeBean>? ->
            val current = typeAdapter
            if (current != null) {
                if (list != null) {
                    current.items = list
                } else {
                    current.items.clear()
                }
                current.notifyDataSetChanged()
            }
        })

        //region 预设
        binding.presetsBinding.tvSave.onClick(TextPresetSaver(this))

        val customAdapter = BindingAdapter<TextCustomBean, ItemTextPresetsBinding>(mActivity, 4, ArrayList(), R.layout.item_text_presets)
        binding.presetsBinding.rvCustom.adapter = customAdapter
        customAdapter.setOnItemToucherListener(TextPresetClickListener(this, customAdapter))
        customPresetAdapter = customAdapter
        // The observer is registered before loadCustomTexts, so the loaded list reaches
        // customPresetAdapter through TextPresetsUpdateAction.
        viewModel.customTexts.observe(this, Observer(TextPresetsUpdateAction(this)))

        val defaultAdapter = BindingAdapter<TextCustomBean, ItemTextPresetsBinding>(mActivity, 4, ArrayList(), R.layout.item_text_presets)
        binding.presetsBinding.rvDefault.adapter = defaultAdapter
        defaultAdapter.setOnItemToucherListener(DefaultPresetClickListener(this, defaultAdapter))
        defaultPresetAdapter = defaultAdapter
        viewModel.savedTexts.observe(this, Observer(TextPresetListUpdater(this)))

        viewModel.loadCustomTexts()

        // Built-in presets are assembled here and published to savedTexts, where the default
        // preset adapter's observer picks them up. Every entry reads colors through
        // MyApplication.instance!!, which throws if that instance is unset.
        val presets = ArrayList<TextCustomBean>()
        presets.add(
            TextCustomBean(
                ContextCompat.getColor(MyApplication.instance!!, R.color.green_a1), null, null, null, null, null, null,
                ContextCompat.getColor(MyApplication.instance!!, R.color.black_00), 12, 255, null, null,
                System.currentTimeMillis()
            )
        )
        presets.add(
            TextCustomBean(
                ContextCompat.getColor(MyApplication.instance!!, R.color.white), null, null, null, null, null, null,
                ContextCompat.getColor(MyApplication.instance!!, R.color.black_00), 12, 255, null, null,
                System.currentTimeMillis()
            )
        )
        presets.add(
            TextCustomBean(
                ContextCompat.getColor(MyApplication.instance!!, R.color.white),
                ContextCompat.getColor(MyApplication.instance!!, R.color.black_00), 60, null, null, null, null,
                null, null, 255, null, null,
                System.currentTimeMillis()
            )
        )
        presets.add(
            TextCustomBean(
                ContextCompat.getColor(MyApplication.instance!!, R.color.white), null, null, null, null, null, null,
                null, null, 255, null, null,
                System.currentTimeMillis()
            )
        )
        presets.add(
            TextCustomBean(
                ContextCompat.getColor(MyApplication.instance!!, R.color.black), null, null, null, null, null, null,
                ContextCompat.getColor(MyApplication.instance!!, R.color.yellow_00), 2, 255, null, null,
                System.currentTimeMillis()
            )
        )
        presets.add(
            TextCustomBean(
                ContextCompat.getColor(MyApplication.instance!!, R.color.white), null, null, null, null, null, null,
                ContextCompat.getColor(MyApplication.instance!!, R.color.red_27), 13, 255, null, null,
                System.currentTimeMillis()
            )
        )
        presets.add(
            TextCustomBean(
                ContextCompat.getColor(MyApplication.instance!!, R.color.red_15),
                ContextCompat.getColor(MyApplication.instance!!, R.color.yellow_0c), 60, null, null, null, null,
                ContextCompat.getColor(MyApplication.instance!!, R.color.white_fcf6), 4, 255, null, null,
                System.currentTimeMillis()
            )
        )
        presets.add(
            TextCustomBean(
                ContextCompat.getColor(MyApplication.instance!!, R.color.white_fb), null, null, null, null, null, null,
                ContextCompat.getColor(MyApplication.instance!!, R.color.gray_6a), 12, 255, null, null,
                System.currentTimeMillis()
            )
        )
        presets.add(
            TextCustomBean(
                ContextCompat.getColor(MyApplication.instance!!, R.color.white), null, null, null, null, null, null,
                ContextCompat.getColor(MyApplication.instance!!, R.color.white), 9, 255, null, null,
                System.currentTimeMillis()
            )
        )
        presets.add(
            TextCustomBean(
                ContextCompat.getColor(MyApplication.instance!!, R.color.white_fa),
                ContextCompat.getColor(MyApplication.instance!!, R.color.blue_be), 60, null, null, null, null,
                null, null, 255, null, null,
                System.currentTimeMillis()
            )
        )
        presets.add(
            TextCustomBean(
                ContextCompat.getColor(MyApplication.instance!!, R.color.white_ff),
                ContextCompat.getColor(MyApplication.instance!!, R.color.red_27), 60, null, null, null, null,
                null, null, 255, null, null,
                System.currentTimeMillis()
            )
        )
        // Assigned after the observer registered above, so TextPresetListUpdater receives the list
        // right away.
        viewModel.savedTexts.value = presets
        //endregion

        //region 颜色
        setColorAdapter(binding.colorBinding.textColorList, 1)
        binding.colorBinding.textColorImageOne.onClick(ColorPanelToggle(this))
        binding.colorBinding.textColorImageTwo.onClick(TextColorCallback(this))
        //endregion

        //region 边框
        setColorAdapter(binding.borderBinding.textBorderList, 2)
        binding.borderBinding.textBorderImageThree.onClick(TextColorHideAction(this))
        binding.borderBinding.textBorderImageTwo.onClick(TextColorResetLambda(this))
        binding.borderBinding.textBorderSeekBar.setOnSeekBarChangeListener(BorderWidthSeekListener(this))
        binding.borderBinding.textBorderImageOne.onClick(TextColorViewInitializer(this))
        //endregion

        //region 阴影
        setColorAdapter(binding.shadowBinding.rvColor, 3)
        binding.shadowBinding.ivColorView.onClick(ShadowColorPickerAction(this))
        binding.shadowBinding.ivClear.onClick(ShadowResetAction(this))
        binding.shadowBinding.ivChooseColor.onClick(TextColorRefreshAction(this))
        binding.shadowBinding.sbDx.setOnSeekBarChangeListener(TextColorSeekListener(this))
        binding.shadowBinding.sbDy.setOnSeekBarChangeListener(ShadowDySeekListener(this))
        binding.shadowBinding.sbAlpha.setOnSeekBarChangeListener(ShadowAlphaSeekListener(this))
        //endregion

        //region 标签
        setColorAdapter(binding.labelBinding.rvColor, 4)
        val frames = ArrayList<FrameItemBean>()
        frames.add(FrameItemBean(R.mipmap.text_frame_01))
        frames.add(FrameItemBean(R.mipmap.text_frame_02))
        frames.add(FrameItemBean(R.mipmap.text_frame_07))
        frames.add(FrameItemBean(R.mipmap.text_frame_08))
        frames.add(FrameItemBean(R.mipmap.text_frame_09))
        frames.add(FrameItemBean(R.mipmap.text_frame_10))
        frames.add(FrameItemBean(R.mipmap.text_frame_11))
        frames.add(FrameItemBean(R.mipmap.text_frame_12))
        frames.add(FrameItemBean(R.mipmap.text_frame_13))
        frames.add(FrameItemBean(R.mipmap.text_frame_14))
        frames.add(FrameItemBean(R.mipmap.text_frame_03))
        frames.add(FrameItemBean(R.mipmap.text_frame_04))
        frames.add(FrameItemBean(R.mipmap.text_frame_05))
        frames.add(FrameItemBean(R.mipmap.text_frame_06))
        // Frame order here is the order shown in rvLabel; the list is published before its
        // observer is registered below and is delivered once that observer becomes active.
        viewModel.frames.value = frames
        binding.labelBinding.ivColorView.onClick(LabelColorPickerAction(this))
        binding.labelBinding.ivClear.onClick(TextColorResetAction(this))
        binding.labelBinding.ivChooseColor.onClick(TextColorToggleAction(this))

        val frameAdapter = BindingAdapter<FrameItemBean, ItemLabelBinding>(mActivity, 4, ArrayList(), R.layout.item_text_label)
        binding.labelBinding.rvLabel.adapter = frameAdapter
        frameAdapter.setOnItemToucherListener(TextColorItemClickListener(this))
        labelAdapter = frameAdapter
        viewModel.frames.observe(this, Observer(LabelListUpdater(this)))
        viewModel.choosePosition.observe(this, Observer(TextColorSelectionHandler(this)))
        //endregion

        //region 透明度
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // fromUser is ignored, so programmatic progress changes made in resetAllState and
            // applyPreset also land here and need a non-null sticker. The label alpha is the
            // inverse of the bar: progress 255 gives labelAlpha 0, and progress 55 gives 200. Only
            // 255 counts as the untouched state for type 5.
            override fun onProgressChanged(p0: SeekBar, progress: Int, fromUser: Boolean) {
                textSticker!!.setStickerAlpha(p0.progress)
                labelDrawable.labelAlpha = 255 - p0.progress
                invalidateSticker()
                viewModel.updateHasControls(5, p0.progress != 255)
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {}

            override fun onStopTrackingTouch(p0: SeekBar?) {}

        })
        //endregion
        binding.colorImage.onClick {
            resetAllState()
        }
    }

    /**
     * Redraws whichever sticker surface the host owns; a host matching none of the three types
     * gets no redraw.
     */
    fun invalidateSticker() {
        val host = mActivity
        if (host is ImageCommonActivity<*, *>) {
            host.stickerFrame.invalidate()
        } else if (host is CreateStickerActivity) {
            (host.binding as ActivityStickerBinding).stickerView.invalidate()
        } else if (host is StickerVideoEditActivity) {
            (host.binding as ActivityStickerVideoEditBinding).stickerView.invalidate()
        }
    }

    /**
     * type: 1 文字 2 边框 3 阴影 4 标签
     */
    fun showColorPicker(type: Int) {
        commonActivity.colorView.visibility = View.GONE
        when (type) {
            1 -> {
                val sticker = textSticker
                if (sticker != null) {
                    colorPickerDialog.moveMarkers(sticker.vLocationX, sticker.vLocationY, sticker.vBarLocationX)
                }
            }
            2 -> {
                val sticker = textSticker
                if (sticker != null) {
                    colorPickerDialog.moveMarkers(
                        sticker.vBorderLocationX, sticker.vBorderLocationY, sticker.vBorderBarLocationX
                    )
                }
            }
            3 -> {
                val sticker = textSticker
                if (sticker != null) {
                    colorPickerDialog.moveMarkers(
                        sticker.vShadowLocationX, sticker.vShadowLocationY, sticker.vShadowBarLocationX
                    )
                }
            }
            4 -> {
                val sticker = textSticker
                if (sticker != null) {
                    colorPickerDialog.moveMarkers(
                        sticker.vLabelLocationX, sticker.vLabelLocationY, sticker.vLabelBarLocationX
                    )
                }
            }
        }
        // Replaces any earlier listener, so only the most recently opened type receives picked
        // colors.
        colorPickerDialog.setOnColorPickerListener(ColorPickerCallback(type, this))
        val layoutParams = colorPickerDialog.layoutParams as ViewGroup.LayoutParams
        // The height is 45 density units plus the fragment root's current height in pixels. For
        // example, density 3 and a 600 px root give 135 + 600 = 735 px. A root that is not yet
        // laid out contributes 0.
        layoutParams.height = (45 * Resources.getSystem().displayMetrics.density + binding.root.height).toInt()
        colorPickerDialog.layoutParams = layoutParams
        colorPickerDialog.visibility = View.VISIBLE
    }

    /**
     * Returns every category to its default look. Setting a seek bar's progress fires its listener
     * just as a drag would, but only when the value actually changes. That is why each section
     * also calls updateHasControls explicitly.
     */
    fun resetAllState() {
        // 重置所有效果
        textSticker!!.setTextColor(Color.WHITE)
        commonActivity.colorView.visibility = View.GONE

        //region 边框
        textSticker!!.setTextBorderColor(null)
        // Width 0 pairs with the null border color above, so the border tab reads as unused.
        binding.borderBinding.textBorderSeekBar.progress = 0
        viewModel.updateHasControls(2, false)
        //endregion
        //region 阴影
        textSticker!!.setTextShadowBorderColor(null)
        // Dx and Dy return to 9 and alpha to 0, and the shadow color is cleared.
        binding.shadowBinding.sbDx.progress = 9
        binding.shadowBinding.sbDy.progress = 9
        binding.shadowBinding.sbAlpha.progress = 0
        commonActivity.colorView.visibility = View.GONE
        viewModel.updateHasControls(3, false)
        //endregion
        //region 标签
        viewModel.selectFrame(null)
        commonActivity.colorView.visibility = View.GONE
        viewModel.updateHasControls(4, false)
        //endregion
        //region 透明度
        binding.seekBar.progress = 255
        viewModel.updateHasControls(5, false)
        //endregion
    }

    override fun bindViewModel() {
        binding.setViewModel(viewModel)
    }

    /**
     * Must be called before the fragment resumes or receives any input, since onResume and the
     * handlers unwrap textSticker with !!.
     */
    fun setSticker(testSticker: TextSticker) {
        textSticker = testSticker
    }

    /**
     * On the first resume, controls are synced to the sticker's current state. An existing top
     * drawable is cast to TextLabelDrawable (another drawable type throws) and becomes the one to
     * edit, with its frame reselected unless labelType is -1. Otherwise a fresh drawable marked -1
     * is used and the frame selection is cleared.
     */
    override fun onResume() {
        super.onResume()
        if (firstResume) {
            labelDrawable = TextLabelDrawable()
            if (textSticker!!.topDrawable != null) {
                val drawable = textSticker!!.topDrawable
                if (drawable != null) {
                    labelDrawable = drawable as TextLabelDrawable
                    if (labelDrawable.labelType != -1) {
                        viewModel.selectFrame(labelDrawable.labelType)
                    }
                }
            } else {
                labelDrawable.labelType = -1
                viewModel.selectFrame(null)
            }
            // Converts the pixel border size back to bar units of 0.05 density units. For example,
            // 7.5 px at density 3 gives 2.5 / 0.05 = 50. toInt truncates toward zero.
            binding.borderBinding.textBorderSeekBar.progress =
                (textSticker!!.textBorderSize / Resources.getSystem().displayMetrics.density / 0.05F).toInt()
            // Offsets are stored in pixels and shown shifted by 8. For example, a dx of 6 px at
            // density 3 gives 2 + 8 = 10, and a negative dx of -6 px gives 6.
            binding.shadowBinding.sbDx.progress =
                (textSticker!!.textShadowDx / Resources.getSystem().displayMetrics.density).toInt() + 8
            binding.shadowBinding.sbDy.progress =
                (textSticker!!.textShadowDy / Resources.getSystem().displayMetrics.density).toInt() + 8
            // The bar is the inverse of the stored alpha: a fully opaque shadow of 255 shows as 0.
            binding.shadowBinding.sbAlpha.progress = 255 - textSticker!!.textShadowAlpha
            firstResume = false
        }
    }

    /**
     * Attaches a swatch adapter over the current backgrounds list; type selects which sticker
     * property a tap changes. A later replacement of backgrounds.value does not reach this
     * adapter.
     */
    fun setColorAdapter(view: RecyclerView, type: Int) {
        val colorAdapter = ColorAdapter(context, viewModel.backgrounds.value)
        view.adapter = colorAdapter
        colorAdapter.setOnItemToucherListener(object : ItemClickListener() {
            override fun onItemClick(view: View, position: Int) {
                // The category is flagged as active before the color is applied, and the swatch
                // panel is hidden after any type.
                viewModel.updateHasControls(type, true)
                when (type) {
                    1 -> {
                        textSticker!!.setTextColor(
                            ContextCompat.getColor(mActivity!!, colorAdapter.getItem(position)!!.color)
                        )
                        invalidateSticker()
                    }
                    2 -> {
                        textSticker!!.setTextBorderColor(
                            ContextCompat.getColor(mActivity!!, colorAdapter.getItem(position)!!.color)
                        )
                        // A zero width would leave the new border color invisible, so the width is
                        // bumped to 50. That progress change runs the border seek listener, so the
                        // direct redraw happens only in the else branch.
                        if (binding.borderBinding.textBorderSeekBar.progress == 0) {
                            binding.borderBinding.textBorderSeekBar.progress = 50
                        } else {
                            invalidateSticker()
                        }
                    }
                    3 -> {
                        textSticker!!.setTextShadowBorderColor(
                            ContextCompat.getColor(mActivity!!, colorAdapter.getItem(position)!!.color)
                        )
                        invalidateSticker()
                    }
                    4 -> {
                        // The label color is set on labelDrawable, then the drawable is reattached
                        // to the sticker and rebuilt before the redraw.
                        labelDrawable.labelColor =
                            ContextCompat.getColor(mActivity!!, colorAdapter.getItem(position)!!.color)
                        viewModel.initDefaultFrame()
                        textSticker!!.setTopTextDrawable(labelDrawable)
                        textSticker!!.updateTopDrawable()
                        invalidateSticker()
                    }
                }
                commonActivity.colorView.visibility = View.GONE
            }
        })
    }

    /**
     * Starts from resetAllState, so any category the preset leaves null keeps its default. The
     * marker positions are copied unconditionally, while each nullable style field is applied only
     * when present. Seek bar assignments run their listeners. Any exception is printed and
     * swallowed, which leaves a partially applied preset in place.
     */
    fun applyPreset(textCustomBean: TextCustomBean) {
        resetAllState()
        try {
            textSticker!!.setTextColor(textCustomBean.textColor)
            textSticker!!.vLocationX = textCustomBean.vLocationX
            textSticker!!.vLocationY = textCustomBean.vLocationY
            textSticker!!.vBarLocationX = textCustomBean.vBarLocationX
            textSticker!!.vBorderLocationX = textCustomBean.vBorderLocationX
            textSticker!!.vBorderLocationY = textCustomBean.vBorderLocationY
            textSticker!!.vBorderBarLocationX = textCustomBean.vBorderBarLocationX
            textSticker!!.vShadowLocationX = textCustomBean.vShadowLocationX
            textSticker!!.vShadowLocationY = textCustomBean.vShadowLocationY
            textSticker!!.vShadowBarLocationX = textCustomBean.vShadowBarLocationX
            textSticker!!.vLabelLocationX = textCustomBean.vLabelLocationX
            textSticker!!.vLabelLocationY = textCustomBean.vLabelLocationY
            textSticker!!.vLabelBarLocationX = textCustomBean.vLabelBarLocationX
            if (textCustomBean.textBorderColor != null) {
                textSticker!!.setTextBorderColor(textCustomBean.textBorderColor)
            }
            if (textCustomBean.textBorderProgress != null) {
                // The stored progress passes through BorderWidthSeekListener, just like a user
                // drag, to set the width.
                binding.borderBinding.textBorderSeekBar.progress = textCustomBean.textBorderProgress!!
            }
            if (textCustomBean.textShadowColor != null) {
                textSticker!!.setTextShadowBorderColor(textCustomBean.textShadowColor)
            }
            if (textCustomBean.textShadowDxProgress != null) {
                binding.shadowBinding.sbDx.progress = textCustomBean.textShadowDxProgress!!
            }
            if (textCustomBean.textShadowDyProgress != null) {
                binding.shadowBinding.sbDy.progress = textCustomBean.textShadowDyProgress!!
            }
            if (textCustomBean.textShadowAlpha != null) {
                binding.shadowBinding.sbAlpha.progress = textCustomBean.textShadowAlpha!!
            }
            val textLabelType = textCustomBean.textLabelType
            // A null type still calls selectFrame(null), which repeats the reset; -1 skips the
            // call, keeping the cleared selection left by resetAllState.
            if (textLabelType == null || textLabelType != -1) {
                viewModel.selectFrame(textCustomBean.textLabelType)
            }
            if (textCustomBean.textLabelColor != null) {
                // Only the color is stored on labelDrawable here; this method does not reattach
                // the drawable to the sticker.
                labelDrawable.labelColor = textCustomBean.textLabelColor!!
            }
            if (textCustomBean.textAlphaProgress != null) {
                // Setting the alpha bar runs the alpha listener above, which updates the sticker
                // alpha, the label alpha and the type 5 flag.
                binding.seekBar.progress = textCustomBean.textAlphaProgress!!
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Tells the base fragment which view model class to create; binding receives that instance in
     * bindViewModel.
     */
    override fun getViewModelClass(): Class<TextColorViewModel> {
        return TextColorViewModel::class.java
    }

}
