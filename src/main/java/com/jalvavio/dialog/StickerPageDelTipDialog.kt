/*
 * Asks for confirmation before deleting a sticker page, with an optional caller message in place
 * of the layout's text. One click target only dismisses, and the other runs onConfirm and then
 * dismisses.
 */
package com.jalvavio.dialog

import com.jalvavio.R
import com.jalvavio.databinding.DialogStickerDelTipBinding
import com.mimeria.base.common.BaseDialogFragment
import click.ViewClickBinder

class StickerPageDelTipDialog : BaseDialogFragment<DialogStickerDelTipBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_sticker_del_tip
    }

    override fun initView() {
        // A blank or whitespace-only message keeps the layout's text; any other message is shown
        // as given, untrimmed.
        if (message.trim().isNotEmpty()) {
            mBinding.confirmText.text = message
        }

        ViewClickBinder.bindClick(mBinding.titleText) {
            dismiss()
        }
        ViewClickBinder.bindClick(mBinding.cancelText) {
            onConfirm()
            dismiss()
        }
    }

    var onConfirm: () -> Unit = {}

    /**
     * Returns the dialog so the setter can be chained.
     */
    fun setOnConfirmListener(onConfirmListener: () -> Unit): StickerPageDelTipDialog {
        this.onConfirm = onConfirmListener
        return this
    }

    var message: String = ""
}
