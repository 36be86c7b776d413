/*
 * Queries device images on the IO dispatcher and publishes the result to imageInfoList. Back on
 * the caller's context, it adds an album with id 0, named with the Recent string, that holds every
 * image.
 */
package app.viewmodel.coroutines

import com.jalvavio.MyApplication
import com.jalvavio.R
import com.jalvavio.viewmodel.TemplateEditViewModel
import com.mimeria.net.data.ImageData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * template相关的挂起函数和辅助函数
 */

// TemplateEditViewModel中getImageList的加载逻辑
suspend fun ImageListLoader(viewModel: TemplateEditViewModel) {
    val imageInfoList = withContext(Dispatchers.IO) {
        MediaStoreImageQuery(viewModel)
    }
    viewModel.imageInfoList.value = imageInfoList
    // Inserted at index 0 after the query, so this album comes before the per-bucket albums the
    // query appended.
    viewModel.imageDataList.add(0, ImageData(
        0,
        viewModel.getApplication<MyApplication>().getString(R.string.Recent),
        imageInfoList
    ))
}
