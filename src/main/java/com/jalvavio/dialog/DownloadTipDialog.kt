/*
 * Shows a prompt with two options. The first option runs the look-ad callback and the second runs
 * the pay callback, and each then closes the dialog. The second option also shows an image that
 * Glide loads from adImageUrl. Callers set the public fields and both callbacks, through the
 * chaining setters, before the dialog is shown, because initView reads them only once while
 * building the view.
 */
package com.jalvavio.dialog

import android.view.View
import com.bumptech.glide.Glide
import com.jalvavio.R
import com.jalvavio.databinding.DialogDownloadByVipBinding
import com.mimeria.base.common.BaseDialogFragment
import click.ViewClickBinder.bindClick as clickListener

class DownloadTipDialog : BaseDialogFragment<DialogDownloadByVipBinding>() {

    /**
     * When this is null no image request is made, and downloadIconSecond keeps whatever the layout
     * gives it.
     */
    var adImageUrl: String? = null
    var advertisementVisible : Boolean = false
    private var onLookAd: () -> Unit = {}
    private var onPayVip: () -> Unit = {}

    override fun getLayoutId(): Int = R.layout.dialog_download_by_vip

    override fun initView() {
        // The icon closes the dialog without running either callback.
        clickListener(mBinding.downloadIconFirst) {
            dismiss()
        }
        clickListener(mBinding.downloadLayoutFirst) {
            // The callback runs before dismiss, so it still sees the dialog attached.
            onLookAd()
            dismiss()
        }

        adImageUrl?.let {
            Glide.with(mBinding.downloadIconSecond)
                .asDrawable()
                .load(it)
                .into(mBinding.downloadIconSecond)
        }
        clickListener(mBinding.downloadLayoutSecond) {
            onPayVip()
            dismiss()
        }
        // With advertisementVisible false, both texts and the whole first layout are gone, so the
        // ad option cannot be tapped.
        mBinding.downloadTextSecond.visibility = if(advertisementVisible) View.VISIBLE else View.GONE
        mBinding.downloadTextFirst.visibility = if(advertisementVisible) View.VISIBLE else View.GONE
        mBinding.downloadLayoutFirst.visibility = if(!advertisementVisible) View.GONE else View.VISIBLE
    }

    /**
     * Returns this same dialog so the setters can be chained.
     */
    fun setOnLookAd(onLookAd: () -> Unit): DownloadTipDialog = apply {
        this.onLookAd = onLookAd
    }

    fun setOnPayVip(onPayVip: () -> Unit): DownloadTipDialog = apply {
        this.onPayVip = onPayVip
    }
}
