/*
 * Passes subscription results straight to the VIP activity's plan adapter, and nothing happens
 * while that adapter is absent.
 */
package app.editor

import com.jalvavio.view.VipPayActivity
import com.mimeria.net.data.ProductSubscription

/**
 * Shows the loaded subscriptions in the plan list; a null list empties it.
 */
class VipProductsUpdater(private val activity: VipPayActivity) : (List<ProductSubscription>?) -> Unit {
    override fun invoke(subscriptions: List<ProductSubscription>?) {
        activity.itemAdapter?.setItems(subscriptions)
    }
}
