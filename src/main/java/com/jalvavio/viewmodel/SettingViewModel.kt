/*
 * Owns a Play Billing client that starts connecting as soon as the view model is built and can
 * query the user's subscription purchases. launchSubscription queries only when the client reports
 * CONNECTED; otherwise it starts a new connection whose BillingStartupListener gets true instead
 * of the false passed at startup.
 */
package com.jalvavio.viewmodel

import android.app.Application
import app.billing2.StubCallbacks
import app.codec.BaseRepository
import model.SettingModel
import app.viewmodel.coroutines.BillingStartupListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams
import com.mimeria.base.common.BaseViewModel

class SettingViewModel(application: Application): BaseViewModel(application) {
    @JvmField
    var billingClient: BillingClient

    init {
        // Purchase updates go to StubCallbacks.ignoreQuery, and pending purchases are enabled
        // before build.
        billingClient = BillingClient.newBuilder(application)
            .setListener(StubCallbacks.ignoreQuery)
            .enablePendingPurchases()
            .build()

        billingClient.startConnection(BillingStartupListener(false, this))
    }

    override fun createModel(): BaseRepository {
       return SettingModel()
    }

    /**
     * When connected, each call runs one subscription query; when not connected, the call only
     * starts connecting and runs no query itself.
     */
    fun launchSubscription() {
        if (billingClient.getConnectionState() != BillingClient.ConnectionState.CONNECTED) {
            billingClient.startConnection(BillingStartupListener(true, this))
        } else {
            var params: QueryPurchasesParams.Builder = QueryPurchasesParams.newBuilder()
            params.setProductType(BillingClient.ProductType.SUBS)
            billingClient.queryPurchasesAsync(params.build(), MyQueryCallback())
        }
    }
}
