/*
 * Bottom action sheet with copy, delete and rename options plus a plain close option. Each option
 * runs its callback and then dismisses. Callers assign the public lambdas before showing, and any
 * left unset does nothing.
 */
package com.jalvavio.dialog

import android.view.Gravity
import com.jalvavio.R
import com.jalvavio.databinding.DialogEditDraftBinding
import com.mimeria.base.common.BaseDialogFragment
import click.ViewClickBinder.bindClick as clickListener

class EditDraftDialog : BaseDialogFragment<DialogEditDraftBinding>() {

    var onCopy: () -> Unit = {}
    var onDelete: () -> Unit = {}
    var onRename: () -> Unit = {}

    override fun getLayoutId(): Int = R.layout.dialog_edit_draft

    override fun initView() {
        // Full width, anchored to the bottom, with the BottomDialog window animation.
        widthRatio = 1f
        setGravity(Gravity.BOTTOM)
        dialog?.window?.setWindowAnimations(R.style.BottomDialog)
        clickListener(mBinding.editDraftFirstText) {
            dismiss()
        }
        clickListener(mBinding.editDraftSecondText) {
            onCopy()
            dismiss()
        }
        clickListener(mBinding.editDraftThirdText) {
            onDelete()
            dismiss()
        }
        clickListener(mBinding.editDraftFourthText) {
            onRename()
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // A tap outside the sheet dismisses it without running any callback.
        dialog?.setCanceledOnTouchOutside(true)
    }
}
