package app.viewmodel.coroutines

import app.model.CommonModel
import com.jalvavio.data.MoreImageFilterBitmap
import com.jalvavio.viewmodel.CommonViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Applies the selected effect for these effect types before publishing the result
suspend fun CommonViewModel<CommonModel>.asyncFilter(index: Int) {
    // Nothing is loaded or published unless both source and target are set.
    if (renderers[index].source == null || renderers[index].target == null) {
        return
    }
    var bitmap = bitmapSources[index].encode()
    renderers[index].effectId?.also {
        // Only these effect types go through applyEffect; any other type, or a null effectId,
        // publishes the loaded bitmap unchanged.
        if (intArrayOf(
                36,
                40,
                41,
                51,
                52,
                53,
                54,
                55,
                56,
                60,
                62,
                63,
            ).contains(it)
        ) {
            withContext(Dispatchers.Main) {
                bitmap = renderers[index].applyEffect(it, bitmap)
            }
        }
    }
    withContext(Dispatchers.Main) {
        // The first result creates the holder and returns; later results reuse it.
        filterBitmapResult.value ?: apply {
            filterBitmapResult.value = MoreImageFilterBitmap(bitmap, index)
            return@withContext
        }
        filterBitmapResult.value?.also {
            it.bitmap = bitmap
            it.position = index
        }
        // Reassigning the same object republishes it, since its fields were changed in place
        // above.
        filterBitmapResult.value = filterBitmapResult.value
    }
}
