/*
 * Shows a save notice listing up to four optional items, each with its own flag, plus panels for
 * an ad or a paid upgrade. Each flag shows its label and the divider after it, and a divider is
 * hidden again when no later item is shown. showAdvertisement and showAdTip decide the ad panel
 * and title, and tapping the left or right panel runs onAdClick or onPayVip before dismissing.
 * Every flag is read once in initView, so it must be set before the view is built.
 */
package com.jalvavio.dialog

import android.view.View

import com.jalvavio.R
import com.jalvavio.databinding.DialogSaveTipByVipBinding
import com.mimeria.base.common.BaseDialogFragment
import click.ViewClickBinder
import app.image.bitmap.TimeFormatter

class SaveTipByVipDialog : BaseDialogFragment<DialogSaveTipByVipBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_save_tip_by_vip
    }

    override fun initView() {
        // Each divider is hidden when its item is the last visible one
        setViewVisibility(mBinding.noteText, filterEnabled)
        setViewVisibility(mBinding.bottomDivider, filterEnabled)
        // Example: with filter true and the rest null, noteText is shown and bottomDivider is
        // hidden, because a null flag fails both "== true" and counts as "!= true".
        if (filterEnabled == true && effectEnabled != true && watermarkEnabled != true && stickerEnabled != true) {
            mBinding.bottomDivider.visibility = View.GONE
        }
        setViewVisibility(mBinding.subtitleText, effectEnabled)
        setViewVisibility(mBinding.topDivider, effectEnabled)
        if (effectEnabled == true && watermarkEnabled != true && stickerEnabled != true) {
            mBinding.topDivider.visibility = View.GONE
        }
        setViewVisibility(mBinding.confirmText, watermarkEnabled)
        setViewVisibility(mBinding.spacer, watermarkEnabled)
        if (watermarkEnabled == true && stickerEnabled != true) {
            mBinding.spacer.visibility = View.GONE
        }
        // The sticker item is always last, so it has no divider to hide.
        setViewVisibility(mBinding.actionText, stickerEnabled)
        // showAdvertisement wins over showAdTip: the left panel shows and the title hides whatever
        // showAdTip holds, while with neither set both are gone.
        if (showAdvertisement) {
            TimeFormatter.visible(mBinding.leftPanel)
            mBinding.titleText.visibility = View.GONE
        } else {
            mBinding.leftPanel.visibility = if (showAdTip) View.VISIBLE else View.GONE
            mBinding.titleText.visibility = if (showAdTip) View.VISIBLE else View.GONE
        }
        ViewClickBinder.bindClick(mBinding.leftPanel) {
            onAdClick()
            dismiss()
        }
        ViewClickBinder.bindClick(mBinding.rightPanel) {
            onPayVip()
            dismiss()
        }
        ViewClickBinder.bindClick(mBinding.iconImage) { dismiss() }
    }

    var onPayVip = {}

    /**
     * Returns the dialog so the setter can be chained.
     */
    fun setOnPayVipListener(onPayVip: () -> Unit): SaveTipByVipDialog {
        this.onPayVip = onPayVip
        return this
    }

    /**
     * A null flag is treated like false and removes the view from layout.
     */
    fun setViewVisibility(view: View, visible: Boolean?) {
        view.visibility = if (visible == true) View.VISIBLE else View.GONE
    }

    /**
     * All four flags start as null, which hides their items.
     */
    var filterEnabled: Boolean? = null

    var stickerEnabled: Boolean? = null

    var watermarkEnabled: Boolean? = null

    var effectEnabled: Boolean? = null

    var showAdvertisement = false

    var showAdTip = false

    var onAdClick: () -> Unit = {}
}
