/*
 * Two-button prompt whose middle text can be replaced by draftText. The first button only closes
 * it, and the second runs the confirm callback and then closes it.
 */
package com.jalvavio.dialog

import com.jalvavio.R
import com.jalvavio.databinding.DialogDraftTipBinding
import com.mimeria.base.common.BaseDialogFragment
import click.ViewClickBinder.bindClick as clickListener

class DraftDelTipDialog : BaseDialogFragment<DialogDraftTipBinding>() {

    private var onConfirm: () -> Unit = {}
    var draftText: String = ""
    override fun getLayoutId(): Int = R.layout.dialog_draft_tip

    override fun initView() {
        // If draftText is blank or only whitespace, the layout's own text stays; it must be set
        // before showing.
        if (draftText.trim().isNotEmpty()) mBinding.draftTipThirdText.text = draftText
        clickListener(mBinding.draftTipFirstText) {
            dismiss()
        }
        clickListener(mBinding.draftTipSecondText) {
            onConfirm()
            dismiss()
        }
    }

    /**
     * Returns the same dialog for chaining; if this is never called, confirming only dismisses.
     */
    fun setOnConfirmListener(onConfirmListener: () -> Unit): DraftDelTipDialog = apply {
        onConfirm = onConfirmListener
    }
}
