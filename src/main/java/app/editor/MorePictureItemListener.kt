/*
 * On a row click, copies the chosen entry's image list and name into the view model's LiveData and
 * sets loadingState to false.
 */
package app.editor

import android.view.View
import com.jalvavio.view.MorePictureActivity
import com.jalvavio.viewmodel.MorePictureViewModel
import com.mimeria.base.adapter.ItemClickListener

class MorePictureItemListener(val activity: MorePictureActivity) :
    ItemClickListener() {
    override fun onItemClick(view: View, i: Int) {
        val morePictureViewModel = activity.viewModel as MorePictureViewModel
        // i indexes imageDataList directly with no bounds check, so a position out of range
        // throws.
        morePictureViewModel.imageInfoList.value =
            morePictureViewModel.imageDataList[i].imageList
        morePictureViewModel.loadingState.value = false
        morePictureViewModel.titleText.value = morePictureViewModel.imageDataList[i].name
    }
}
