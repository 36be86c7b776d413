package com.jalvavio.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.room.u_2
import callback.DoodleListener
import com.jalvavio.R
import com.jalvavio.databinding.ItemDoodleStyleBinding
import com.jalvavio.databinding.ViewDoodleBinding
import com.jalvavio.widget.custom.DoodleImageView
import com.mimeria.base.adapter.BindingAdapter
import com.mimeria.net.data.PaintItemBean
import ext.setOnClick
import kotlin.math.max

/**
 * Toolbar for the doodle editor. Every action is sent to the attached DoodleImageView through a
 * null-safe call, so the buttons and seek bars do nothing until setDoodleImageView is called.
 */
class DoodleView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    FrameLayout(context, attributeSet, 0) {

    private var binding: ViewDoodleBinding

    private var adapter: BindingAdapter<PaintItemBean, ItemDoodleStyleBinding>? = null

    private var doodleImageView: DoodleImageView? = null

    private var doodleListener: DoodleListener? = null

    private var mode: Int = 0

    init {
        binding = DataBindingUtil.inflate<ViewDoodleBinding>(
            LayoutInflater.from(context),
            R.layout.view_doodle,
            this,
            true
        )
        binding.lifecycleOwner = this.findViewTreeLifecycleOwner()
        // back() is sent to the listener before the image view acts, the same as on every toolbar
        // button.
        binding.icon1.setOnClick {
            doodleListener?.back()
            doodleImageView?.clear()
        }
        binding.icon5.setOnClick {
            doodleListener?.back()
            doodleImageView?.doValid {
                doodleListener?.save(it)
            }
        }
        // The type string on each entry is the key the touch handler's when matches, so renaming a
        // type here needs the matching branch renamed too.
        val paintItemList = arrayListOf<PaintItemBean>().apply {
            add(
                PaintItemBean(
                    R.mipmap.paint_dashed,
                    "dottedLine",
                    true,
                    0f,
                )
            )
            add(
                PaintItemBean(
                    R.mipmap.paint_arrow,
                    "arrow",
                )
            )
            add(
                PaintItemBean(
                    R.mipmap.paint_glow,
                    "glow",
                    false,
                    0f,
                )
            )
            add(
                PaintItemBean(
                    R.mipmap.paint_anti_aliased,
                    "isAntiAlias",
                )
            )
            add(
                PaintItemBean(
                    R.mipmap.paint_color,
                    "startEndRound",
                    false,
                    null,
                    0,
                    150,
                )
            )
        }
        val paintAdapter = BindingAdapter<PaintItemBean, ItemDoodleStyleBinding>(
            this.context,
            4,
            paintItemList,
            R.layout.item_doodle_style,
        )
        binding.toolList.adapter = paintAdapter
        paintAdapter.setOnItemToucherListener { _, viewHolder, position ->
            val uiData = if (position < paintItemList.size) paintItemList[position] else null
            when (uiData?.type) {
                "dottedLine" -> {
                    // Dotted, arrow and glow are exclusive styles. Tapping the style that is
                    // already selected does nothing; otherwise the selection moves to this entry
                    // and the pen mode is set again.
                    if (!uiData.isSelect) {
                        paintItemList.setSelect { paintItemList[it].type =="dottedLine" }
                        paintAdapter.notifyDataSetChanged()
                        viewHolder.itemBinding.paintDots.setOnClickListener{}
                        doodleImageView?.setPaintDotted()
                        mode =  PictureDIYView.OPERATOR_MODE_PEN
                    }
                }

                "arrow" -> {
                    if (!uiData.isSelect) {
                        paintItemList.setSelect { paintItemList[it].type =="arrow" }
                        paintAdapter.notifyDataSetChanged()
                        viewHolder.itemBinding.paintDots.setOnClickListener{}
                        doodleImageView?.setPaintArrow()
                        mode =  PictureDIYView.OPERATOR_MODE_PEN
                    }
                }

                "glow" -> {
                    if (!uiData.isSelect) {
                        paintItemList.setSelect { paintItemList[it].type =="glow" }
                        paintAdapter.notifyDataSetChanged()
                        viewHolder.itemBinding.paintDots.setOnClickListener{}
                        doodleImageView?.setPaintGlow()
                        mode =  PictureDIYView.OPERATOR_MODE_PEN
                    }
                }

                "isAntiAlias" -> {
                    // This toggles on isAlias rather than isSelect, so it never changes which line
                    // style is selected.
                    if (uiData.isAlias) {
                        doodleImageView?.setAntiAlias(false)
                        viewHolder.itemBinding.paintDots.setImageResource(R.mipmap.paint_anti_aliased)
                        uiData.isAlias = false
                    } else {
                        doodleImageView?.setAntiAlias(true)
                        viewHolder.itemBinding.paintDots.setImageResource(R.mipmap.paint_anti_aliased_no)
                        uiData.isAlias = true
                    }

                }

                "startEndRound" -> {
                    // The cap toggles on this entry's own isSelect: selected means a ROUND cap,
                    // unselected means BUTT.
                    if (uiData.isSelect) {
                        doodleImageView?.setPaintAlign(Paint.Cap.BUTT)
                        viewHolder.itemBinding.paintDots.setImageResource(R.mipmap.paint_color_no)
                        uiData.isSelect = false
                    } else {
                        doodleImageView?.setPaintAlign(Paint.Cap.ROUND)
                        viewHolder.itemBinding.paintDots.setImageResource(R.mipmap.paint_color)
                        uiData.isSelect = true
                    }
                }
            }
        }
        adapter = paintAdapter

        // The view's selected state tracks erase mode. Each tap flips between pen and eraser, then
        // sends the new mode to step().
        binding.icon3.setOnClick { view: View? ->
            if (view?.isSelected == true) {
                paintItemList.setSelect { paintItemList[it].mode == PictureDIYView.OPERATOR_MODE_PEN }
                view.isSelected = false
                mode = PictureDIYView.OPERATOR_MODE_PEN
            } else {
                paintItemList.setSelect { paintItemList[it].mode == PictureDIYView.OPERATOR_MODE_ERASURE }
                view!!.isSelected = true
                mode = PictureDIYView.OPERATOR_MODE_ERASURE
            }
            doodleImageView?.step(mode)
            adapter?.notifyDataSetChanged()
        }

        binding.icon6.setOnClick {
            doodleListener?.back()
            doodleImageView?.up()
        }

        binding.icon4.setOnClick {
            doodleListener?.back()
            doodleImageView?.next()
        }

        binding.icon2.setOnClick {
            doodleListener?.back()
            doodleImageView?.reset()
        }
        binding.alphaSeekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                // Maps progress 0..100 onto alpha 0..255, truncating. For example, 50 gives 127
                // and 100 gives 255.
                doodleImageView?.setAlpha(((255 * progress.toFloat()) / 100).toInt())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })
        binding.sizeSeekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                // The stroke width is a quarter of the progress, never below MIN_STROKE_WIDTH. For
                // example, progress 40 gives 10f.
                val scale = max(
                    PictureDIYView.MIN_STROKE_WIDTH,
                    progress.toFloat() / 4
                )
                doodleImageView?.setPaintWidth(scale)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        binding.colorBar.onColorChangeListener = { color ->
            paintItemList.setSelect { paintItemList[it].selectColor == color }
            doodleImageView?.setPaintColor(color)
        }
    }

    /**
     * Also keeps the undo and redo icons in step with the image view's history state.
     */
    fun setDoodleImageView(doodleView: DoodleImageView) {
        this.doodleImageView = doodleView
        doodleView.setOnUpAndNextListener { isUp, isNext ->
            binding.icon6.setImageResource(if (isUp) R.mipmap.up_select else R.mipmap.up_no)
            binding.icon4.setImageResource(if (isNext) R.mipmap.next_no else R.mipmap.next_select)
        }

    }

    fun setOnDoodleListener(doodleImpl: DoodleListener) {
        doodleListener = doodleImpl
    }

    /**
     * Becoming visible resets the image view's currentIndex to 0. The follow-up is posted, so it
     * runs after the current message, once pending layout has been handled.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == VISIBLE) {
            doodleImageView?.run {
                currentIndex = 0
                post(u_2(this, 3))
            }
        }
    }

}
