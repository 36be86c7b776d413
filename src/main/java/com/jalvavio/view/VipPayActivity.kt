/*
 * Screen for buying and managing subscriptions. A binding-backed list shows ProductSubscription
 * items fed by the view model's subscriptions LiveData. Clickable views start a purchase, open
 * Play Store subscription management, open the privacy or terms page in WebViewActivity, or query
 * existing subscriptions. Purchase and restore both use the view model's BillingClient and do
 * nothing unless it is connected. CommonActivity hooks supply the layout, the view model class and
 * the setup order.
 */
package com.jalvavio.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.widget.b_2
import app.editor.VipPayItemClickListener
import app.editor.VipProductsUpdater
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.QueryPurchasesParams
import com.jalvavio.BR
import com.jalvavio.R
import com.jalvavio.databinding.ActivityVipPayBinding
import com.jalvavio.databinding.ItemVipBinding
import com.jalvavio.viewmodel.VipPayViewModel
import com.mimeria.base.adapter.BindingAdapter
import com.mimeria.net.data.ProductSubscription
import ext.onClick
import logging.Logger

class VipPayActivity : CommonActivity<ActivityVipPayBinding, VipPayViewModel>() {
    override fun initView() {
        binding.setViewModel(viewModel)
    }

    /**
     * Kept as a field so other code, such as the listener and updater built with this activity,
     * can reach it; it stays null until onAfterCreate runs.
     */
    var itemAdapter: BindingAdapter<ProductSubscription, ItemVipBinding>? = null
    override fun onAfterCreate(savedInstanceState: Bundle?) {
        super.onAfterCreate(savedInstanceState)
        binding.backImageView.onClick {
            finish()
        }
        // Starts with an empty list; rows bind through BR.data and are filled when subscriptions
        // emit.
        val vipListBindingAdapter = BindingAdapter<ProductSubscription, ItemVipBinding>(this,BR.data,
            mutableListOf(),R.layout.item_vip)
        binding.vipRecyclerView.adapter = vipListBindingAdapter
        vipListBindingAdapter.setOnItemToucherListener(VipPayItemClickListener(this))
        itemAdapter = vipListBindingAdapter
        // Observation is tied to this activity's lifecycle.
        viewModel.subscriptions.observe(this, VipProductsUpdater(this))

        // Purchases are launched only when connected and product details are loaded; otherwise the
        // tap is ignored.
        binding.textView1.onClick {
            val billingClient = viewModel.billingClient
            if (billingClient.connectionState == BillingClient.ConnectionState.CONNECTED) {
                // Always buys the first ProductDetails, paired with the offer token at index
                // connectionAttempts of subscriptions. Subscriptions must already hold a value and
                // that index must be in range, or this throws.
                viewModel.productDetailsList?.let { productDetailsList ->
                    // Buy the first product with the offer token of the selected subscription
                    val productDetailsParamsList = listOf(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetailsList[0])
                            .setOfferToken(viewModel.subscriptions.value!![viewModel.connectionAttempts].offerToken)
                            .build()
                    )
                    val billingFlowParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(productDetailsParamsList)
                        .build()
                    val billingResult = billingClient.launchBillingFlow(this, billingFlowParams)
                    // A failed launch is only logged with its code and debug message, and nothing
                    // is shown to the user.
                    if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                        "${billingResult.responseCode}-${billingResult.debugMessage}"
                        Logger.log("====billingClient=====\u53d1\u8d77\u652f\u4ed8====${billingResult.responseCode} ${billingResult.debugMessage}")
                    }
                }
            }
        }
        binding.textView5.onClick {
            val uri = Uri.parse("https://play.google.com/store/account/subscriptions")
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
        binding.textView2.onClick {
            //隐私政策
            startActivity(Intent(this,WebViewActivity::class.java).apply {
                putExtras(Bundle().apply {
                    // Both web links open the same activity and differ only in this webViewType
                    // value.
                    putString("webViewType","webViewTypePrivacyPolicy")
                })
            })
        }
        binding.textView4.onClick {
            //条款用途
            startActivity(Intent(this,WebViewActivity::class.java).apply {
                putExtras(Bundle().apply {
                    putString("webViewType","webViewTypeTermsUse")
                })
            })
        }
        binding.textView3.onClick {
            //恢复订阅商品
            val billingClient = viewModel.billingClient
            // Queries only subscription purchases; results arrive asynchronously through b_2.s,
            // not here.
            if (billingClient.connectionState == BillingClient.ConnectionState.CONNECTED) {
                val queryPurchasesParams = QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.SUBS)
                billingClient.queryPurchasesAsync(queryPurchasesParams.build(), b_2.s)
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_vip_pay

    override fun getViewModelClass() = VipPayViewModel::class.java


}
