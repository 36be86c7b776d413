/*
 * Shows the dialog_not_found_tip layout; tapping the title text is the only wired action, and it
 * dismisses the dialog.
 */
package com.jalvavio.dialog

import ext.onClick as setOnClick
import com.jalvavio.R
import com.jalvavio.databinding.DialogNotFoundTipBinding
import com.mimeria.base.common.BaseDialogFragment

class NotFoundFileTipDialog : BaseDialogFragment<DialogNotFoundTipBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_not_found_tip

    override fun initView() {
        mBinding.titleText.setOnClick {
            dismiss()
        }
    }

}
