/*
 * Stores the received image list in the chart view model and then queues a follow-up task.
 */
package app.editor

import androidx.lifecycle.Observer
import androidx.room.v_2
import com.jalvavio.view.LongChartActivity
import com.mimeria.net.data.ImageData

class LongChartObserver(private val activity: LongChartActivity) : Observer<ImageData> {

    override fun onChanged(data: ImageData) {
        val chartActivity = activity
        chartActivity.viewModel.imageList.value= data.imageList
        // The task is posted to the vertical view so that it runs after the new list has been
        // stored.
        chartActivity.binding.vertical.post(v_2(chartActivity, 2))
    }
}
