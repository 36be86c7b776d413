/*
 * Handles a child click in the selected-image list: it adjusts the tapped entry's order number,
 * removes that entry by index, and assigns the list back so its holder publishes it again.
 */
package app.editor

import android.view.View
import com.jalvavio.view.MorePictureActivity
import com.jalvavio.viewmodel.MorePictureViewModel
import com.mimeria.base.adapter.ItemClickListener

class ImageItemRemoveListener(private val activity: MorePictureActivity) : ItemClickListener() {
    override fun onItemChildClick(v: View?, position: Int) {
        val viewModel = activity.viewModel as MorePictureViewModel
        viewModel.selectedImageList.value!!.apply {
            //序号大于1时减一，否则清空序号并取消选中
            if (this[position].position.toInt() > 1) {
                this[position].apply {
                    this.position = (this.position.toInt() - 1).toString()
                }
            } else {
                this[position].apply {
                    this.position = ""
                    this.isChoose = false
                }
            }
            removeAt(position)
            viewModel.selectedImageList.value = this
        }
    }
}
