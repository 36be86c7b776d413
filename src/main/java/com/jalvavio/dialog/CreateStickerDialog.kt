/*
 * Shows a dialog with widthRatio 1.0, bottom gravity and a custom window animation.
 * stickerCreateText runs onAnimationClickListener and stickerCancelText runs
 * onNormalClickListener, each before dismiss, while stickerIcon only dismisses.
 */
package com.jalvavio.dialog

import android.view.Gravity
import com.jalvavio.R
import com.jalvavio.databinding.DialogCreateStickerBinding
import com.mimeria.base.common.BaseDialogFragment
import ext.onClick as click

class CreateStickerDialog : BaseDialogFragment<DialogCreateStickerBinding>() {

    var onAnimationClickListener : () -> Unit  = {}
    var onNormalClickListener : () -> Unit  = {}

    override fun getLayoutId(): Int {
        return R.layout.dialog_create_sticker
    }

    override fun initView() {

        widthRatio = 1.0f

        setGravity(Gravity.BOTTOM)

        dialog?.window?.setWindowAnimations(R.style.DialogAnimationStyle)
        mBinding.stickerIcon.click {
            dismiss()
        }
        mBinding.stickerCreateText.click {
            onAnimationClickListener()
            dismiss()
        }
        mBinding.stickerCancelText.click {
            onNormalClickListener()
            dismiss()
        }

    }

    override fun onStart() {
        super.onStart()
        // Set after super.onStart, once the dialog exists; an outside tap then dismisses it
        // without calling either listener.
        dialog?.setCanceledOnTouchOutside(true)
    }

}
