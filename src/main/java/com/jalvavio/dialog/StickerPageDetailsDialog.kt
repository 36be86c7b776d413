/*
 * Shows one downloaded sticker page in a full-screen dialog and passes its three actions to
 * callbacks set by the caller. The caller must set stickerPage and the listeners before the view
 * is built, because initView reads them once. The listeners default to no-ops. A rotation on
 * shareImage starts in initView and stops in onDestroy.
 */
package com.jalvavio.dialog

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import com.jalvavio.R
import com.jalvavio.databinding.ActivityStickerPageDetailsBinding
import com.mimeria.base.common.BaseDialogFragment
import com.mimeria.net.data.db.bean.StickerDownloadBean
import app.image.bitmap.FileUtils
import ext.onClick

class StickerPageDetailsDialog : BaseDialogFragment<ActivityStickerPageDetailsBinding>() {

    var stickerPage: StickerDownloadBean? = null
    var onDownLoadListener: () -> Unit = {}
    var onAddToWhatsAppListener: () -> Unit = {}
    var onUseStickerListener: () -> Unit = {}

    var rotationAnimator: ObjectAnimator? = null

    @SuppressLint("SetTextI18n")
    override fun initView() {
        widthRatio = 1F
        heightRatio = 1f
        stickerPage?.let {
            val data = it
            // fileSize must be a numeric string such as 2048, which is formatted after the size
            // label. A null or empty size leaves timeText unchanged, and non-numeric text makes
            // toLong throw.
            data.fileSize?.takeIf { it.isNotEmpty() }?.let { fileSize ->
                mBinding.timeText.text = getString(R.string.size) + FileUtils.formatFileSize(fileSize.toString().toLong())
            }
            mBinding.setDownload(data)
        }

        mBinding.backImage.onClick { dismiss() }
        mBinding.progressLayout.onClick { onDownLoadListener() }
        mBinding.stateLayout.onClick { onAddToWhatsAppListener() }
        mBinding.descriptionText.onClick { onUseStickerListener() }

        // Turns shareImage one full circle per second and restarts forever, until onDestroy
        // cancels it.
        rotationAnimator = ObjectAnimator.ofFloat(mBinding.shareImage, "rotation",0f,360f).apply {
            duration = 1000L
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
            start()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_sticker_page_details
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before DialogFragment creates its dialog, which happens after
        // onCreate.
        setStyle(STYLE_NO_TITLE, R.style.DisplayFullScreenDialog)
    }

    override fun onDestroy() {
        super.onDestroy()
        rotationAnimator?.cancel()
    }
}
