/*
 * Builds a doodle tool panel that drives a separate DoodleImageView. The panel has buttons for
 * cancel, save, up, next, reset and eraser, a list of five paint entries, and seek bars plus a
 * color bar for alpha, stroke width and color. A local list of PaintItemBean entries records the
 * current choices in its isChoose and isAlias flags. Each tap updates those flags, the row icon
 * and the image view together. All drawing calls go through the nullable doodleImageView, so
 * nothing reaches the canvas until setDoodleImageView has run, although the list flags and mode
 * still change before that.
 */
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
import app.editor2.DoodleSaveLauncher
import doodle.DoodleListener
import com.jalvavio.R
import com.jalvavio.databinding.ItemDoodleStyleBinding
import com.jalvavio.databinding.ViewDoodleBinding
import com.jalvavio.widget.custom.DoodleImageView
import com.mimeria.base.adapter.BindingAdapter
import com.mimeria.base.adapter.BindingHolder
import com.mimeria.base.adapter.RecyclerToucherListener
import com.mimeria.net.data.PaintItemBean
import ext.setOnClick
import kotlin.math.max

class DoodleView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    FrameLayout(context, attributeSet, 0) {

    var binding: ViewDoodleBinding

    /**
     * Holds the same adapter as toolList once init finishes; the eraser button uses it to rebind
     * the rows after changing selection.
     */
    var adapter: BindingAdapter<PaintItemBean, ItemDoodleStyleBinding>? = null

    /**
     * Set by setDoodleImageView; while it is null every drawing call below is skipped by the safe
     * calls.
     */
    internal var doodleImageView: DoodleImageView? = null

    var doodleListener: DoodleListener? = null

    /**
     * Holds 0 until a style tap or the eraser button sets it to PictureDIYView.OPERATOR_MODE_PEN
     * or OPERATOR_MODE_ERASURE; only the eraser button passes it on through step.
     */
    var mode: Int = 0

    init {
        binding = DataBindingUtil.inflate<ViewDoodleBinding>(
            LayoutInflater.from(context),
            R.layout.view_doodle,
            this,
            true
        )
        binding.lifecycleOwner = this.findViewTreeLifecycleOwner()
        // Cancel closes the panel through the listener and drops the drawing.
        binding.icon1.setOnClick {
            doodleListener?.cancel()
            doodleImageView?.clear()
        }
        binding.icon5.setOnClick {
            DoodleSaveLauncher(this).invoke()
        }
        // Row order fixes the positions the touch listener receives: 0 dottedLine, 1 arrow, 2
        // glow, 3 isAntiAlias, 4 startEndRound. The paintType strings must match the when branches
        // below exactly, or taps on that row fall through every branch.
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
        // Each touch looks up the touched row's own binding, so the toggle branches can swap that
        // row's icon directly without a full rebind.
        paintAdapter.setOnItemToucherListener(RecyclerToucherListener { view, position ->
            @Suppress("UNCHECKED_CAST")
            val itemBinding = (binding.toolList.getChildViewHolder(view) as BindingHolder<ItemDoodleStyleBinding>).binding
            // A position outside the list gives null, which matches no branch, so an out-of-range
            // touch is ignored.
            val uiData = if (position < paintItemList.size) paintItemList[position] else null
            when (uiData?.paintType) {
                "dottedLine" -> {
                    // Tapping the style already chosen does nothing. Otherwise setSelect marks
                    // only this entry. Because setSelect writes isChoose on every entry, it also
                    // sets the startEndRound entry's flag to false, so that entry's next tap takes
                    // its ROUND branch.
                    if (!uiData.isChoose) {
                        paintItemList.setSelect { paintItemList[it].paintType =="dottedLine" }
                        // notifyDataSetChanged rebinds every row, so rows bound from isChoose
                        // redraw with the new values.
                        paintAdapter.notifyDataSetChanged()
                        itemBinding.imageView.setOnClickListener{}
                        doodleImageView?.setPaintDotted()
                        mode =  PictureDIYView.OPERATOR_MODE_PEN
                    }
                }

                "arrow" -> {
                    // Same pattern as dottedLine, applying the arrow paint.
                    if (!uiData.isChoose) {
                        paintItemList.setSelect { paintItemList[it].paintType =="arrow" }
                        paintAdapter.notifyDataSetChanged()
                        itemBinding.imageView.setOnClickListener{}
                        doodleImageView?.setPaintArrow()
                        mode =  PictureDIYView.OPERATOR_MODE_PEN
                    }
                }

                "glow" -> {
                    // Same pattern as dottedLine, applying the glow paint.
                    if (!uiData.isChoose) {
                        paintItemList.setSelect { paintItemList[it].paintType =="glow" }
                        paintAdapter.notifyDataSetChanged()
                        itemBinding.imageView.setOnClickListener{}
                        doodleImageView?.setPaintGlow()
                        mode =  PictureDIYView.OPERATOR_MODE_PEN
                    }
                }

                "isAntiAlias" -> {
                    // This toggles on isAlias rather than isChoose, so it never changes which line
                    // style is selected.
                    if (uiData.isAlias) {
                        // A true isAlias means anti-aliasing was last switched on, so this tap
                        // turns it off, shows paint_anti_aliased and clears the flag; from false
                        // the reverse happens.
                        doodleImageView?.setAntiAlias(false)
                        itemBinding.imageView.setImageResource(R.mipmap.paint_anti_aliased)
                        uiData.isAlias = false
                    } else {
                        doodleImageView?.setAntiAlias(true)
                        itemBinding.imageView.setImageResource(R.mipmap.paint_anti_aliased_no)
                        uiData.isAlias = true
                    }

                }

                "startEndRound" -> {
                    // The cap toggles on this entry's own isChoose: selected means a ROUND cap,
                    // unselected means BUTT.
                    if (uiData.isChoose) {
                        // The row icon follows the cap: paint_color_no for BUTT, paint_color for
                        // ROUND.
                        doodleImageView?.setPaintAlign(Paint.Cap.BUTT)
                        itemBinding.imageView.setImageResource(R.mipmap.paint_color_no)
                        uiData.isChoose = false
                    } else {
                        doodleImageView?.setPaintAlign(Paint.Cap.ROUND)
                        itemBinding.imageView.setImageResource(R.mipmap.paint_color)
                        uiData.isChoose = true
                    }
                }
            }
        })
        adapter = paintAdapter

        // The eraser toggle keeps its state in the button's selected flag. A tap on a selected
        // button returns to pen; otherwise it switches to eraser. Entries are then reselected by
        // their mode field, and step hands the new mode to the image view.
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
            // A refresh is needed because setSelect has just rewritten isChoose on every entry.
            adapter?.notifyDataSetChanged()
        }

        binding.icon6.setOnClick {
            doodleImageView?.up()
        }

        binding.icon4.setOnClick {
            doodleImageView?.next()
        }

        binding.icon2.setOnClick {
            doodleImageView?.reset()
        }
        binding.alphaSeekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                // Scales progress by 255/100: progress 50 gives 255 × 50 / 100 = 127.5, which
                // toInt truncates to 127.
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
                // Stroke width is a quarter of the progress, with PictureDIYView.MIN_STROKE_WIDTH
                // as the floor: progress 40 gives 10f, and progress 0 gives the minimum.
                val scale = max(
                    PictureDIYView.MIN_STROKE_WIDTH,
                    progress.toFloat() / 4
                )
                doodleImageView?.setPaintWidth(scale)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // Entries whose selectColor equals the new color become chosen; when none matches, every
        // isChoose becomes false. The adapter is not rebound here.
        binding.colorBar.setOnColorChangeListener { color, _ ->
            paintItemList.setSelect { paintItemList[it].selectColor == color }
            doodleImageView?.setPaintColor(color)
        }
    }

    /**
     * Links the panel to the canvas it controls and follows its up/next state. icon6 shows
     * up_select when isUp is true and up_no otherwise. icon4 shows next_no when isNext is true and
     * next_select otherwise.
     */
    fun setDoodleImageView(doodleView: DoodleImageView) {
        this.doodleImageView = doodleView
        doodleView.onUpAndNextListener = { isUp, isNext ->
            binding.icon6.setImageResource(if (isUp) R.mipmap.up_select else R.mipmap.up_no)
            binding.icon4.setImageResource(if (isNext) R.mipmap.next_no else R.mipmap.next_select)
        }

    }

    /**
     * Same as assigning doodleListener directly; the cancel button is the only caller of it in
     * this view.
     */
    fun setOnDoodleListener(doodleImpl: DoodleListener) {
        doodleListener = doodleImpl
    }

    /**
     * Becoming visible resets the image view's patchCurrentPosition to 0. The follow-up is posted, so it
     * runs after the current message, once pending layout has been handled.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == VISIBLE) {
            doodleImageView?.run {
                patchCurrentPosition = 0
                post(u_2(this, 3))
            }
        }
    }

}

/** Marks the entries whose index matches as selected and every other entry as not selected. */
private fun ArrayList<PaintItemBean>.setSelect(predicate: (Int) -> Boolean) {
    // The predicate receives the index, not the entry, so callers read the entry themselves; on an
    // empty list the loop does nothing.
    for (index in indices) {
        this[index].isChoose = predicate(index)
    }
}
