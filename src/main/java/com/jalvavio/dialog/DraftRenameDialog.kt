/*
 * Dialog that edits a name. initView caps the input length when maxLength is set, posts a task to
 * the text field, and wires three buttons. The clear icon empties the field and cancel only closes
 * the dialog. Save passes the field's current text, exactly as typed, to onRenameListener and then
 * closes, so the listener runs while the dialog is still showing.
 */
package com.jalvavio.dialog

import android.text.InputFilter
import androidx.profileinstaller.DraftNameFillRunnable
import com.jalvavio.R
import com.jalvavio.databinding.DialogDraftRenameBinding
import com.mimeria.base.common.BaseDialogFragment
import click.ViewClickBinder.bindClick as clickListener

/**
 * Edits a name. Set draftName, maxLength and the listener before showing; the listener gets the
 * new name when it is saved.
 */
class DraftRenameDialog : BaseDialogFragment<DialogDraftRenameBinding>() {

    var draftName: String = ""
    var maxLength: Int? = null
    var onRenameListener: (String) -> Unit = {}

    override fun getLayoutId(): Int = R.layout.dialog_draft_rename

    override fun initView() {
        // A null maxLength leaves the field's filters untouched; a set value replaces them with a
        // single length filter.
        maxLength?.let { mBinding.draftRenameEditText.filters = arrayOf(InputFilter.LengthFilter(it)) }
        mBinding.draftRenameEditText.post(DraftNameFillRunnable(this, 1))
        clickListener(mBinding.draftRenameIcon) {
            mBinding.draftRenameEditText.setText("")
        }
        clickListener(mBinding.draftRenameCancelText) {
            dismiss()
        }
        clickListener(mBinding.draftRenameSaveText) {
            onRenameListener(mBinding.draftRenameEditText.text.toString())
            dismiss()
        }
    }
}
