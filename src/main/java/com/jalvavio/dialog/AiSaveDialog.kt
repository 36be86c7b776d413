/*
 * Shows a dialog with an underlined title and three other tappable areas, each of which dismisses
 * it. titleText, vipLayout and buttonLayout first run onSaveWatermarkClickListener,
 * onAdClickListener and onJoinVipClickListener in turn, while vipIcon only dismisses. All
 * listeners default to no-ops.
 */
package com.jalvavio.dialog

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import com.jalvavio.R
import com.jalvavio.databinding.DialogAiSaveByVipBinding
import com.mimeria.base.common.BaseDialogFragment
import ext.onClick as click

class AiSaveDialog : BaseDialogFragment<DialogAiSaveByVipBinding>() {

    var onSaveWatermarkClickListener : () -> Unit  = {}
    var onAdClickListener : () -> Unit  = {}
    var onJoinVipClickListener : () -> Unit  = {}

    override fun getLayoutId(): Int {
        return R.layout.dialog_ai_save_by_vip
    }

    override fun initView() {

        val text = resources.getString(R.string.ai_save)

        mBinding.titleText.apply {
            val spannableString = SpannableString(text)
            // The span runs from 0 to the string's length, so the whole title is underlined.
            spannableString.setSpan(UnderlineSpan(), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setText(spannableString)
            movementMethod = LinkMovementMethod.getInstance()
            // Inside apply the receiver is already titleText. The callback runs before
            // dismiss, as with the other actions.
            mBinding.titleText.click {
                onSaveWatermarkClickListener()
                dismiss()
            }
        }

        mBinding.vipIcon.click {
            dismiss()
        }
        mBinding.vipLayout.click {
            onAdClickListener()
            dismiss()
        }
        mBinding.buttonLayout.click {
            onJoinVipClickListener()
            dismiss()
        }

    }

}
