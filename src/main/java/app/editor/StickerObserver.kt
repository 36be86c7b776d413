/*
 * Observer whose kind picks the work done for each emitted value. With kind 0 the target is an
 * ImageSaveActivity: the value is shown as a bitmap in imageView2 and saved to the album on the IO
 * dispatcher. With any other kind the target is a StickerView, and its activity's view model
 * reloads the sticker page data.
 */
package app.editor

import android.graphics.Bitmap
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.jalvavio.view.ImageSaveActivity
import com.jalvavio.viewmodel.StickerVideoEditViewModel
import com.jalvavio.widget.createstciker.video.StickerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.viewmodel.coroutines.initStickerPageData
import app.viewmodel.coroutines.SaveBitmapToAlbum

class StickerObserver(
    val target: Any,
    val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {

            0 -> {
                // These casts throw if target does not match the kind.
                val viewer = target as ImageSaveActivity
                val bitmap = value as Bitmap?

                Glide.with(viewer.mBinding.imageView2)
                    .load(bitmap)
                    .into(viewer.mBinding.imageView2)

                val model = viewer.viewModel
                model.viewModelScope.launch(Dispatchers.IO) {
                    SaveBitmapToAlbum(model, bitmap!!).save()
                }
            }

            else -> {
                val sticker = target as StickerView

                val act = sticker.activity

                // A missing activity or view model skips the reload.
                if (act != null) {
                    val model = act.viewModel as StickerVideoEditViewModel?
                    if (model != null) {
                        model.viewModelScope.launch { model.initStickerPageData() }
                    }
                }
            }
        }
    }
}
