/*
 * Keeps MorePictureViewModel's image list and selected list in step as pictures are picked and
 * unpicked. Each ImageInfo's position string counts how many times it is currently selected.
 * Selecting appends the image to selectedImageList and raises the count. Cancelling lowers the
 * count and removes the image's last occurrence from the list. Selection stops at a cap: 9 when
 * selectedPosition is null, otherwise selectedPosition. Both handlers reassign
 * selectedImageList.value so that observers see the change.
 */
package app.editor

import android.view.View
import com.jalvavio.MyApplication
import com.jalvavio.R
import com.jalvavio.view.MorePictureActivity
import com.jalvavio.viewmodel.MorePictureViewModel
import com.mimeria.net.data.ImageInfo
import com.mimeria.base.adapter.ItemClickListener
import ads.AnalyticsTracker
import toast.ToastUtil

//选择图片页的自定义监听  在图片的选中和取消选中时进行同步更新

class PictureSelectListener(val activity: MorePictureActivity) :
    ItemClickListener() {
    //图片取消选中
    override fun onCancelClick(view: View, item: Int) {

        val viewModel = activity.viewModel as MorePictureViewModel
        val selectedImageList = viewModel.selectedImageList.value as MutableList<ImageInfo>
        val imageInfoList = viewModel.imageInfoList.value

        //******取消选择图片后 选中图片索引相互关联***********
        if (imageInfoList!![item].position.toInt() > 1) {
            // A count of 3 becomes 2, and the item stays chosen.
            imageInfoList[item].position =
                (imageInfoList[item].position.toInt() - 1).toString()
        } else {
            // A count of 1 empties position and clears isChoose. position must hold a number at
            // this point, so the item is expected to be selected.
            imageInfoList[item].position = ""
            imageInfoList[item].isChoose = false
        }
        // The search runs from the end, so the last entry with this id is the one removed. After
        // previous(), nextIndex() gives the index of the element just returned.
        val iterator: ListIterator<ImageInfo?> =
            selectedImageList.listIterator(selectedImageList.size)
        var findIndex = -1
        while (iterator.hasPrevious()) {
            val model = iterator.previous()
            if (model!!.id == imageInfoList[item].id) {
                findIndex = iterator.nextIndex()
                break
            }
        }
        // A matching entry is required: with none, findIndex stays -1 and removeAt throws.
        selectedImageList.removeAt(findIndex)

        // Setting value again, even with the same list object, notifies observers.
        viewModel.selectedImageList.value = selectedImageList
    }

    //图片选中
    override fun onItemClick(view: View, item: Int) {
        // Logs one analytics event for each mode named by bucketName; any other name logs nothing.
        when ((activity.viewModel as MorePictureViewModel).bucketName.value) {
            "ChooseTypeFreePuzzle" -> {
                AnalyticsTracker.logEvent("freestyle_select")
                AnalyticsTracker.logValue("freestyle_select", "")
            }
            "ChooseTypeLongChart" -> {
                AnalyticsTracker.logEvent("stitch_select")
                AnalyticsTracker.logValue(
                    "stitch_select",
                    ""
                )
            }
            "ChooseTypeCollage" -> {
                AnalyticsTracker.logEvent("collage_select")
                AnalyticsTracker.logValue("collage_select", "")
            }
        }

        val viewModel = activity.viewModel as MorePictureViewModel
        val selectedImageList = viewModel.selectedImageList.value as MutableList<ImageInfo>
        // The cap check uses equality with the current size. For example, a selectedPosition of 4
        // allows four picks, and a fifth click shows home_choose_tip with 4.
        if (viewModel.selectedPosition.value == null) {
            //图片数量超出要求时返回
            if (viewModel.selectedImageList.value!!.size == 9
            ) {
                ToastUtil.show(
                    String.format(
                        MyApplication.instance!!.resources.getString(R.string.choose_image_1_9),
                        9
                    )
                )
                return
            }
        } else {
            //图片数量超出要求时返回
            if (viewModel.selectedImageList.value!!.size == viewModel.selectedPosition.value
            ) {
                ToastUtil.show(
                    String.format(
                        MyApplication.instance!!.resources.getString(R.string.home_choose_tip),
                        viewModel.selectedPosition.value
                    )
                )
                return
            }
        }

        // The same image can be appended again on a later click, so the list may hold duplicates
        // and position tracks how many there are.
        viewModel.imageInfoList.value?.get(item)!!.isChoose = true
        selectedImageList.add(viewModel.imageInfoList.value?.get(item)!!)
        val imageInfoList = viewModel.imageInfoList.value
        //设置选中图片索引
        if (imageInfoList?.get(item)!!.position.isEmpty()) {
            // The first selection sets the count to "1"; a later one raises, say, "2" to "3".
            viewModel.imageInfoList.value?.get(item)!!.position = "1"
        } else {
            viewModel.imageInfoList.value?.get(item)!!.position =
                (viewModel.imageInfoList.value?.get(item)!!.position.toInt() + 1).toString()
        }

        viewModel.selectedImageList.value = selectedImageList
    }

}
