/*
 * A DialogFragment that inflates dialog_loading with the loadingDialog_style theme and turns
 * cancelling off. It then hands key events and the show event to shared listeners.
 */
package com.mimeria.base.loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.loading.BackKeyListener
import app.loading.WindowShowListener
import com.mimeria.base.R

/**
 * The loading indicator shown by BaseActivity.showLoading. It cannot be cancelled by touch or by
 * the back key.
 */
class LoadingDialog : DialogFragment() {

    companion object {
        @JvmField
        var loadingState = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is set in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.loadingDialog_style)
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.setOnKeyListener(BackKeyListener.instance)
        dialog?.window?.let { dialog?.setOnShowListener(WindowShowListener(it)) }
        return inflater.inflate(R.layout.dialog_loading, container, false)
    }
}
