/*
 * Dialog that asks for a page name. The cancel view only closes it. Confirm hands the field's text
 * to onSaveListener and then closes, so the listener runs before dismissal and receives an empty
 * string if nothing was typed.
 */
package com.jalvavio.dialog

import com.jalvavio.R
import com.jalvavio.databinding.DialogSaveStickerByNewPageBinding
import com.mimeria.base.common.BaseDialogFragment
import click.ViewClickBinder.bindClick as clickListener

/**
 * Names a new sticker page. The listener gets the entered name when it is saved.
 */
class SaveStickerByNewPageDialog : BaseDialogFragment<DialogSaveStickerByNewPageBinding>() {

    var onSaveListener: (String) -> Unit = {}

    override fun getLayoutId(): Int = R.layout.dialog_save_sticker_by_new_page

    override fun initView() {
        // coverImage holds the layout's iv_cancel view.
        clickListener(mBinding.coverImage) {
            dismiss()
        }
        clickListener(mBinding.confirmText) {
            onSaveListener(mBinding.pageNameInput.text.toString())
            dismiss()
        }
    }
}
