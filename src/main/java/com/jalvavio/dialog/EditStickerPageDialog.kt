/*
 * Bottom sheet where saveText only dismisses, cancelText runs onDelete, and titleText runs
 * onRename, each then dismissing. Callers assign the two lambdas before it is shown.
 */
package com.jalvavio.dialog

import android.view.Gravity
import com.jalvavio.R
import com.jalvavio.databinding.DialogStickerPageEditBinding
import com.mimeria.base.common.BaseDialogFragment
import click.ViewClickBinder.bindClick as clickListener

class EditStickerPageDialog : BaseDialogFragment<DialogStickerPageEditBinding>() {

    var onDelete: () -> Unit = {}
    var onRename: () -> Unit = {}

    override fun getLayoutId(): Int = R.layout.dialog_sticker_page_edit

    override fun initView() {
        // Spans the full width, sits at the bottom and uses the BottomDialog animation.
        widthRatio = 1f
        setGravity(Gravity.BOTTOM)
        dialog?.window?.setWindowAnimations(R.style.BottomDialog)
        clickListener(mBinding.saveText) {
            dismiss()
        }
        clickListener(mBinding.cancelText) {
            onDelete()
            dismiss()
        }
        clickListener(mBinding.titleText) {
            onRename()
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Outside taps dismiss it without calling either callback.
        dialog?.setCanceledOnTouchOutside(true)
    }
}
