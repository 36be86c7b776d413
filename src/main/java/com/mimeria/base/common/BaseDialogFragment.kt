/*
 * A base for data-bound dialogs. onCreate applies a no-title style. onCreateView inflates the
 * subclass layout once and reuses its root. onStart sizes and positions the window from
 * widthRatio, heightRatio and gravity. Because those fields are only read in onStart, values set
 * before showing take effect when the dialog appears.
 */
package com.mimeria.base.common

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.mimeria.base.R

/**
 * 标题：BaseDialogFragment
 * 描述：
 * DialogFragment 是弹窗DataBinding规范实现
 */
abstract class BaseDialogFragment<mBinding : ViewDataBinding> : DialogFragment() {

    /**
     * Set only when the attached context is a FragmentActivity; otherwise it stays uninitialized.
     */
    lateinit var mActivity: FragmentActivity
    lateinit var mBinding: mBinding
    abstract fun getLayoutId(): Int
    abstract fun initView()

    var gravity: Int? = null
    /**
     * On a 1080px-wide display, 0.75 gives an 810px-wide window.
     */
    var widthRatio: Float = 0.75f // 默认宽度占屏幕的0.75倍
    var heightRatio: Float = 0f // 默认高度由内容决定
    /**
     * 设置弹层对齐方式
     */
    fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    private var rootView: View? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FragmentActivity) {
            mActivity = context
        }
    }

    /**
     * 设置样式
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog_style)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The first call inflates the layout and runs initView. Later calls detach the cached root
        // from its old parent, since a view can have only one parent.
        if (rootView == null) {
            mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
            mBinding.lifecycleOwner = this
            rootView = mBinding.root
            initView()
        } else {
            val parent = rootView?.parent
            if (parent != null) {
                val viewGroup = parent as ViewGroup
                viewGroup.removeView(rootView)
            }
        }
        return rootView
    }

    override fun onStart() {
        super.onStart();
        val dialog = dialog;
        if (dialog != null) {
            // 点击弹窗外部不关闭弹窗
            dialog.setCanceledOnTouchOutside(false)
            val dm = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(dm);
            // Only with gravity set does the window get a transparent background, the animation
            // style and the gravity; otherwise it keeps the style's background.
            if (gravity != null) {
                val gravity = gravity!!.toInt()
                val window = dialog.window;
                window?.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.transparent)))
                window?.setWindowAnimations(R.style.dialog_anim)

                val layoutParams = window!!.attributes
                layoutParams.gravity = gravity
                window.attributes = layoutParams
            }
            // 调整弹窗大小
            val window = dialog.window
            if (window != null) {
                // 判断是否使用比例设置高度
                val useHeightRatio = heightRatio != 0f
                // Example: heightRatio 0.5 on a 2000px-tall display gives 1000px; at 0 the height
                // wraps its content.
                window.setLayout(
                    (dm.widthPixels * widthRatio).toInt(),
                    if (useHeightRatio) (dm.heightPixels * heightRatio).toInt() else WindowManager.LayoutParams.WRAP_CONTENT
                )
            }

        }
    }
}
