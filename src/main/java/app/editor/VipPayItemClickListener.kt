/*
 * Moves the single selection in the subscription list to the tapped item and publishes the list
 * again.
 */
package app.editor

import android.view.View
import com.jalvavio.view.VipPayActivity
import com.jalvavio.viewmodel.VipPayViewModel
import com.mimeria.net.data.ProductSubscription
import com.mimeria.base.adapter.ItemClickListener

class VipPayItemClickListener(private val activity: VipPayActivity) : ItemClickListener() {
    override fun onItemClick(v: View?, position: Int) {
        val viewModel = activity.viewModel as VipPayViewModel
        viewModel.subscriptions.value!!.apply {
            (this[viewModel.connectionAttempts] as ProductSubscription).isChoose = false
            (this[position] as ProductSubscription).isChoose = true
            viewModel.connectionAttempts = position
            viewModel.subscriptions.value = this
        }
    }
}
