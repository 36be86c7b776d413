/*
 * Loads the template categories and marks one as selected before publishing them: the first item
 * with recommendFlag set, otherwise the first item. An empty or null result is published without
 * any selection. isLoading is cleared on success and set on failure, where any error message is
 * shown as a toast.
 */
package com.jalvavio.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.codec.BaseRepository
import app.model.TemplateModel
import com.mimeria.base.common.BaseViewModel
import com.mimeria.net.data.StickerData
import toast.showToast as show

class TemplateViewModel(application: Application) : BaseViewModel(application) {
    val templateCategories = MutableLiveData<List<StickerData>>()
    @JvmField val isLoading = MutableLiveData<Boolean>(false)

    override fun createModel(): BaseRepository {
        return TemplateModel()
    }

    fun initTemplateCategory() {
        launchUI({
            templateCategories.value = (_model as TemplateModel).getTemplateCategory()?.also { data ->
                if (data.isNotEmpty()) {
                    // 设置默认选中的模板分类
                    var index: Int? = null // null 表示没有推荐的项目
                    var select = true

                    for ((i, item) in data.withIndex()) {
                        if (item.recommendFlag) {   // 查找推荐的模板分类项目
                            index = i       // 获取推荐的模板分类项目的索引
                            break
                        }
                    }

                    // Only this one item is marked; the other items keep the isChoose values they
                    // arrived with.
                    if( index != null) data[index].isChoose = select       // 选中推荐的模板分类项目
                    else data[0].isChoose = select     // 选中第一个模板分类项目
                }
            }
            isLoading.value = false
        }, {
            isLoading.value = true
            it.errMsg?.show()
        })
    }
}
