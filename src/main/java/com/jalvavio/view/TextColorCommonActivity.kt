/*
 * Abstract base for CommonActivity subclasses that adds a ColorPickerDialog, a ColorView and a
 * FrameLayout as lateinit fields, so subclasses must assign each before reading it.
 */
package com.jalvavio.view

import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import com.jalvavio.dialog.ColorPickerDialog
import com.jalvavio.widget.color.ColorView
import com.mimeria.base.common.BaseViewModel
import app.codec.BaseRepository

abstract class TextColorCommonActivity<mBinding : ViewDataBinding, mViewModel : BaseViewModel> :
    CommonActivity<mBinding, mViewModel>() {
    lateinit var colorPickerDialog: ColorPickerDialog
    lateinit var colorView: ColorView
    lateinit var flImage: FrameLayout
}
