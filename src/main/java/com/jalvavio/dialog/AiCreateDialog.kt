/*
 * Offers three taps in a dialog: imageView only dismisses, layoutAds runs onAdClickListener and
 * layoutSubscribe runs onJoinVipClickListener, each before dismiss. Both listeners default to
 * empty lambdas, so a listener left unset does nothing.
 */
package com.jalvavio.dialog

import com.jalvavio.R
import com.jalvavio.databinding.DialogAiCreateByVipBinding
import com.mimeria.base.common.BaseDialogFragment
import ext.onClick as click

class AiCreateDialog : BaseDialogFragment<DialogAiCreateByVipBinding>() {

    var onAdClickListener : () -> Unit  = {}
    var onJoinVipClickListener : () -> Unit  = {}

    override fun getLayoutId(): Int {
        return R.layout.dialog_ai_create_by_vip
    }

    override fun initView() {



        mBinding.imageView.click {
            dismiss()
        }
        mBinding.layoutAds.click {
            onAdClickListener()
            dismiss()
        }
        mBinding.layoutSubscribe.click {
            onJoinVipClickListener()
            dismiss()
        }

    }

}
