/*
 * Shows a full-width menu of image edit actions, built from a view binding, and forwards each tap
 * to an optional EditMenuListener. Exchange and crop notify the listener and then dismiss. Flip,
 * rotate, replace and delete notify it but leave the popup open. A tap on rlContent only
 * dismisses. updateVisibility shows delete and exchange only when its count is above one.
 */
package ui.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.view.isVisible
import com.jalvavio.databinding.PopImageMenuBinding
import ext.onClick

class ImageMenuPopup(context: Context) : PopupWindow() {
    interface EditMenuListener {
        fun onDelete()
        fun onExchange()
        fun onCrop()
        fun onFlip()
        fun onRotate()
        fun onReplace()
    }

    /**
     * While this is null, taps only do their dismiss, if they have one.
     */
    var listener: EditMenuListener? = null

    val binding: PopImageMenuBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = PopImageMenuBinding.inflate(inflater, null, false)

        binding.root.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )

        contentView = binding.root

        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = false

        binding.llExchange.onClick {
            listener?.onExchange()
            dismiss()
        }

        binding.llFlip.onClick {
            listener?.onFlip()
        }
        binding.llRotate.onClick {
            listener?.onRotate()
        }
        binding.llCrop.onClick {
            listener?.onCrop()
            dismiss()
        }
        binding.llReplace.onClick {
            listener?.onReplace()
        }
        binding.llDel.onClick {
            listener?.onDelete()
        }
        binding.rlContent.onClick {
            dismiss()
        }
    }

    /**
     * For example, a count of 2 shows both delete and exchange, while 1 or 0 hides both.
     */
    fun updateVisibility(count: Int) {
        if (count > 1) {
            binding.llDel.isVisible = true
            binding.llExchange.isVisible = true
        } else {
            binding.llDel.isVisible = false
            binding.llExchange.isVisible = false
        }
    }
}
