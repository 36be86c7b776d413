/*
 * Loads a subscription product from Google Play Billing and turns its offers into display rows for
 * observers of subscriptions. The init block builds the BillingClient with a VipPurchaseListener
 * and connects. A successful setup leads to queryProductDetails unless the ad state is loaded,
 * while a failed setup or a disconnect goes to startConnectionWithRetry. queryProductDetails
 * stores the raw ProductDetails, passes the first offer of each product to addSubscriptionOffer,
 * then sorts and posts the rows. acknowledgePurchases confirms finished purchases over the same
 * client, and onCleared closes the connection.
 */
package com.jalvavio.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import ads.AdStateHolder
import app.viewmodel.coroutines.BillingConnectionListener
import app.viewmodel.coroutines.VipPurchaseListener
import app.codec.BaseRepository
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.jalvavio.MyApplication
import com.jalvavio.R
import com.mimeria.base.common.BaseViewModel
import com.mimeria.net.data.ProductSubscription
import java.time.Period
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import app.model.SpareModelK

class VipPayViewModel(application: Application) : BaseViewModel(application) {

    var connectionAttempts = 0
    /**
     * Assigned only in the product details callback, so reading it before the first query returns
     * throws UninitializedPropertyAccessException.
     */
    lateinit var productDetailsList: List<ProductDetails>
    /**
     * Posted from the query callback, sorted by position, with one row for each product that has
     * at least one subscription offer.
     */
    val subscriptions = MutableLiveData<List<ProductSubscription>>()

    lateinit var billingClient: BillingClient

    init {
        // Hands this view model to the purchases-updated listener that the client below is built
        // with.
        var iCloseClickListener = VipPurchaseListener(this)

        billingClient = BillingClient.newBuilder(application)
            .setListener(iCloseClickListener)
            .enablePendingPurchases()
            .build()

        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                Logger.log("=======billingClient===startConnection====" +billingResult.responseCode)
                // Response code 0 is BillingResponseCode.OK, and any other setup result starts the
                // retry loop.
                if (billingResult.responseCode == 0) {
                    // Both a null and a false value allow the query, and only a true value skips
                    // it.
                    if (AdStateHolder.loadedLiveData.value != true) {
                        queryProductDetails()
                    }
                } else {
                    startConnectionWithRetry(this@VipPayViewModel)
                }
            }

            override fun onBillingServiceDisconnected() {
                Logger.log("=======billingClient===startConnection====onBillingServiceDisconnected")
                // A dropped service connection goes through the same retry loop as a failed setup.
                startConnectionWithRetry(this@VipPayViewModel)
            }
        })
    }

    companion object {
        private val MAX_ATTEMPTS = 3

        fun startConnectionWithRetry(model: VipPayViewModel) {
            // retryCount and ishaveConnection are Ref holders, so BillingConnectionListener, which
            // receives both, and this loop share the same values.
            val retryCount = Ref.IntRef()
            retryCount.element = 1
            val ishaveConnection = Ref.BooleanRef()
            do {
                try {
                    model.billingClient.startConnection(BillingConnectionListener(ishaveConnection,model ,retryCount))
                } catch (e: Exception) {
                    Logger.log( e.message.toString())
                    // Only a thrown exception raises the count here. The loop stops once the count
                    // passes MAX_ATTEMPTS or ishaveConnection becomes true.
                    retryCount.element++
                }
            } while (retryCount.element <= MAX_ATTEMPTS && !ishaveConnection.element)
        }
    }

    override fun createModel(): BaseRepository {
        return SpareModelK()
    }

    /**
     * 把订阅优惠的价格信息转换为ProductSubscription加入列表
     * type：0-天，1-周，2-月，3-年
     * */
    fun addSubscriptionOffer(
        offerDetails: ProductDetails.SubscriptionOfferDetails,subscription: MutableList<ProductSubscription>
    ){
        // Two texts are built: the main text from trial or intro phases, and an appendix from the
        // recurring phase.
        var stringBuilderPriceMessage = StringBuilder()
        var stringBuilderAppendixPriceMessage = StringBuilder()

        // Holds the unit of the last paid phase seen. A free phase leaves it unchanged, so an
        // offer with only free phases keeps 0.
        var type = 0
        for (pricingPhase in offerDetails.pricingPhases.pricingPhaseList) {
            // In the Billing library, billingCycleCount 0 marks the infinite recurring phase, and
            // its price goes into the appendix text.
            if (pricingPhase.billingCycleCount == 0) {
                val period = Period.parse(pricingPhase.billingPeriod)

                stringBuilderAppendixPriceMessage.append(pricingPhase.formattedPrice).append(" / ")

                // Period.parse turns P1W into 7 days, so weekly plans land in the days branch. P1W
                // gives days 7, 7 % 7 == 0 and type 1. P3D gives type 0, and P1M gives type 2. P1Y
                // has no days or months and gives type 3.
                if (period.days != 0) {
                    if (period.days % 7 == 0)   {
                        stringBuilderAppendixPriceMessage.append(MyApplication.instance!!.resources.getString(R.string.period_week))
                        type = 1
                    } else {
                        stringBuilderAppendixPriceMessage.append(MyApplication.instance!!.resources.getString(R.string.period_day))
                        type = 0
                    }
                } else if (period.months != 0) {
                    stringBuilderAppendixPriceMessage.append(MyApplication.instance!!.resources.getString(R.string.period_month))
                    type = 2
                } else {
                    stringBuilderAppendixPriceMessage.append(MyApplication.instance!!.resources.getString(R.string.period_year))
                    type = 3
                }
            } else {// 有限周期的阶段：免费试用或优惠价
                // A zero price marks a free trial. For example, P7D writes the count 7, then the
                // day word, then the time_later text.
                if (pricingPhase.priceAmountMicros == 0L) {
                    val period = Period.parse(pricingPhase.billingPeriod)

                    if (period.days != 0) {
                        stringBuilderPriceMessage.append(period.days).append(MyApplication.instance!!.resources.getString(R.string.period_day))
                    }

                    if (period.months != 0) {
                        stringBuilderPriceMessage.append(period.months).append(MyApplication.instance!!.resources.getString(R.string.period_month))
                    }

                    if (period.years != 0) {
                        stringBuilderPriceMessage.append(period.years).append(MyApplication.instance!!.resources.getString(R.string.period_year))
                    }

                    stringBuilderPriceMessage.append(MyApplication.instance!!.resources.getString(R.string.time_later))
                } else {
                    // A paid finite phase, such as an intro price, is written like the recurring
                    // phase but into the main text.
                    val period = Period.parse(pricingPhase.billingPeriod)
                    stringBuilderPriceMessage.append(pricingPhase.formattedPrice).append(" / ")

                    if (period.days != 0)
                        if (period.days % 7 == 0)   {
                            stringBuilderPriceMessage.append(MyApplication.instance!!.resources.getString(R.string.period_week))
                            type = 1
                        } else {
                            stringBuilderPriceMessage.append(MyApplication.instance!!.resources.getString(R.string.period_day))
                            type = 0
                        }
                    else if (period.months != 0) {
                        stringBuilderPriceMessage.append(MyApplication.instance!!.resources.getString(R.string.period_month))
                        type = 2
                    } else {
                        stringBuilderPriceMessage.append(MyApplication.instance!!.resources.getString(R.string.period_year))
                        type = 3
                    }
                }
            }
        }

        // With no trial or intro phase, the recurring price becomes the main text and the appendix
        // is left empty. Otherwise the recurring price is wrapped in full-width brackets after
        // just_pay. Example: a free P7D phase followed by P1M at 4.99 gives main text "7 day-word
        // time_later", appendix "（just_pay 4.99 / month-word）" and type 2.
        if (stringBuilderPriceMessage.toString().isEmpty()){
            stringBuilderPriceMessage.append(stringBuilderAppendixPriceMessage.toString())
            stringBuilderAppendixPriceMessage.clear()
        } else if (stringBuilderAppendixPriceMessage.toString().isNotEmpty()) {
            stringBuilderAppendixPriceMessage
                .insert(0, "（"+ MyApplication.instance!!.resources.getString(R.string.just_pay)+" ")
                .append("）")
        }

        // Product subscription creation with applied offer data
        subscription.add(
            ProductSubscription(
                type,
                offerDetails.offerToken,
                stringBuilderPriceMessage.toString(),
                stringBuilderAppendixPriceMessage.toString(),
                offerDetails.basePlanId
            )
        )
        stringBuilderPriceMessage.clear()
        stringBuilderAppendixPriceMessage.clear()
    }

    /**
     * 查询product details
     *
     * */
    fun queryProductDetails() {
        // Requests only the subscription product sub_test.
        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(
                    listOf(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId("sub_test")
                            .setProductType(BillingClient.ProductType.SUBS).build()
                    )
                ).build()

        // The BillingResult is ignored. The callback may run off the main thread, which is why the
        // list is published with postValue.
        billingClient.queryProductDetailsAsync(queryProductDetailsParams) { _, detailsList ->
            productDetailsList = detailsList
            val subscriptionList = ArrayList<ProductSubscription>()

            for (product in detailsList) {
                // Only the first offer of each product becomes a row, and a product whose offer
                // list is null or empty adds nothing.
                product.subscriptionOfferDetails?.firstOrNull()?.let { offerDetails ->
                    addSubscriptionOffer(offerDetails, subscriptionList)
                }
            }

            // Rows are sorted in ascending order of ProductSubscription.position.
            subscriptionList.sortBy { it.position }
            subscriptions.postValue(subscriptionList)
        }
    }

    suspend fun acknowledgePurchases(purchases: List<Purchase>) {
        for (purchase in purchases) {
            // Each purchase is skipped while the client is not connected.
            if (billingClient.connectionState == BillingClient.ConnectionState.CONNECTED) {
                Logger.log("=====确认交易=====${purchase.purchaseState}====${purchase.isAcknowledged}")
                // Pending purchases and purchases that are already acknowledged are left alone.
                if (purchase.purchaseState != Purchase.PurchaseState.PENDING
                    && !purchase.isAcknowledged
                ) {
                    val acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.purchaseToken)
                            .build()

                    // acknowledgePurchase returns at once, and the empty callback means its
                    // outcome is not checked.
                    withContext(Dispatchers.IO) {
                        billingClient.acknowledgePurchase(acknowledgePurchaseParams) { }
                    }
                }
            }
        }
    }

    override fun onCleared() {
        // endConnection is called only on a connected client, before the base class clears.
        if(billingClient.connectionState == BillingClient.ConnectionState.CONNECTED){
            billingClient.endConnection()
        }
        super.onCleared()
    }
}
