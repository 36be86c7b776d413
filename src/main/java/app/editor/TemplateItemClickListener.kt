/*
 * On a template tap, publishes that template's image list and name through the view model and
 * turns its loading flag off.
 */
package app.editor

import android.view.View
import com.jalvavio.view.TemplateEditActivity
import com.mimeria.base.adapter.ItemClickListener

/** 模板列表的点击事件：将选中项的图片列表 / loading 状态 / 标题写入 ViewModel。 */
class TemplateItemClickListener(
    private val activity: TemplateEditActivity
) : ItemClickListener() {
    override fun onItemClick(view: View, position: Int) {
        val vm = activity.viewModel
        // position indexes imageDataList directly, so the adapter must list templates in the same
        // order.
        vm.imageInfoList.setValue(vm.imageDataList[position].imageList)
        vm.isLoading.setValue(false)
        vm.titleText.setValue(vm.imageDataList[position].name)
    }
}
