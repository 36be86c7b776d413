/*
 * A full-width dialog anchored to the bottom that offers two choices, reports the choice to one
 * listener and then dismisses. The discard text reports true and the confirm text reports false.
 * saveVisible is read only in initView, so it must be set before that runs.
 */
package com.jalvavio.dialog

import android.view.Gravity
import android.view.View
import ext.onClick as setOnClick
import com.jalvavio.R
import com.jalvavio.databinding.DialogSaveDraftBinding
import com.mimeria.base.common.BaseDialogFragment

class SaveDraftDialog: BaseDialogFragment<DialogSaveDraftBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_save_draft

    /**
     * Defaults to a no-op, so clicks made before a listener is set only dismiss the dialog.
     */
    private var onSaveDraftListener: (Boolean) -> Unit = {}
    var saveVisible = true

    override fun initView() {
        widthRatio = 1f
        setGravity(Gravity.BOTTOM)
        dialog?.window?.setWindowAnimations(R.style.dialog_bottom_anim)
        if(saveVisible){
            mBinding.tvDiscard.visibility = View.VISIBLE
        }else{
            mBinding.tvDiscard.visibility = View.GONE
        }
        mBinding.tvDiscard.setOnClick {
            onSaveDraftListener.invoke(true)
            dismiss()
        }
        mBinding.confirmText.setOnClick {
            onSaveDraftListener.invoke(false)
            dismiss()
        }
    }

    fun setOnSaveDraftListener(onSaveDraftListener: (Boolean) -> Unit) : SaveDraftDialog {
        this.onSaveDraftListener = onSaveDraftListener
        return this
    }

    override fun onStart() {
        super.onStart()
        // Tapping outside cancels the dialog without calling the listener.
        dialog?.setCanceledOnTouchOutside(true)
    }

}
