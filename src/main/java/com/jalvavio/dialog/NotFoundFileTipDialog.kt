package com.jalvavio.dialog

import click.setOnClick
import com.jalvavio.R
import com.jalvavio.databinding.DialogNotFoundTipBinding
import com.mimeria.base.common.BaseDialogFragment

/**
 * Notice with one confirm button, which only dismisses the dialog.
 */
class NotFoundFileTipDialog : BaseDialogFragment<DialogNotFoundTipBinding>() {

    override val layoutId: Int
        get() = R.layout.dialog_not_found_tip

    override fun initView() {
        mBinding.tvConfirm.setOnClick {
            dismiss()
        }
    }

}
