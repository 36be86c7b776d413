/*
 * Holds the main screen's bottom-tab state. On construction it builds a billing client and
 * registers a listener on it through d. The listener logs each result, and when the result code is
 * 0 and the client's a field is 2, it makes one follow-up call that passes "subs".
 */
package com.jalvavio.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.billing.AppMinSdkInfo
import app.codec.BaseRepository
import app.codec.BillingCodec
import logging.Logger
import app.model.SpareModelG
import com.android.billingclient.api.d_2
import com.android.billingclient.api.e_2
import com.android.billingclient.api.f_2
import com.android.billingclient.api.h_2
import com.android.billingclient.api.m_2
import com.jalvavio.R
import com.mimeria.base.common.BaseViewModel

class MainViewModel(application: Application) : BaseViewModel(application) {

    override fun createModel(): BaseRepository {
        return SpareModelG()
    }
    /**
     * selectedTab starts at 0, the first of the three entries that each icon list holds in the
     * same order.
     */
    @JvmField val selectedTab = MutableLiveData(0)
    @JvmField val iconsNormal = MutableLiveData(
        listOf(
            R.mipmap.bottom_home_normal,
            R.mipmap.bottom_discovery_normal,
            R.mipmap.bottom_my_normal
        )
    )
    @JvmField val iconsSelected = MutableLiveData(
        listOf(
            R.mipmap.bottom_home_seleced,
            R.mipmap.bottom_discovery_selected,
            R.mipmap.bottom_my_selected
        )
    )

    lateinit var billingClient: d_2

    init {
        val minSdkBilling = AppMinSdkInfo
        val minSdkResolver = BillingCodec()
        // billingClient is assigned here, before d is called on it, so the lateinit field is
        // always set once construction finishes.
        billingClient = e_2(minSdkResolver, application, minSdkBilling, null)
        billingClient.d(
                object : f_2 {
                    val mainViewModel = this@MainViewModel

                    override fun a(billingResult: h_2) {
                        Logger.log("=======billingClient===startConnection====${billingResult.a}")
                        if (billingResult.a == 0) {
                            // Only query subscriptions once the client is connected
                            if ((mainViewModel.billingClient as e_2).a == 2) {
                                val queryPurchaseHistoryParams = m_2.a_2()
                                queryPurchaseHistoryParams.a = "subs"
                                // The callback ignores both of its arguments, so the result of
                                // this call is dropped.
                                mainViewModel.billingClient.c(queryPurchaseHistoryParams.a()) { _, _ -> }
                            }
                        }
                    }

                    override fun b() {
                        Logger.log("=======billingClient===startConnection====${"onBillingServiceDisconnected"}")
                    }
                })
    }





}
