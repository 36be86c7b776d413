/*
 * Item click handler that flips isChoose on the clicked video in VideoViewModel's list. The
 * LiveData value is not reassigned, so observers are not told of the change.
 */
package app.editor

import android.view.View
import com.jalvavio.view.VideoActivity
import com.jalvavio.viewmodel.VideoViewModel
import com.mimeria.base.adapter.ItemClickListener

//切换视频的选中状态

class VideoSelectListener(val activity: VideoActivity) : ItemClickListener() {

    override fun onItemClick(view: View, item: Int) {

        (activity.viewModel as VideoViewModel).videoInfoListData.value!![item].isChoose =
            !(activity.viewModel as VideoViewModel).videoInfoListData.value!![item].isChoose
    }
}
