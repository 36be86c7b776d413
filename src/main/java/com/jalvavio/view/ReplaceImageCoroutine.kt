package com.jalvavio.view

import android.graphics.Bitmap
import com.jalvavio.viewmodel.MoreImageEditViewModel
import com.jalvavio.widget.jigsaw.PictureModel
import com.mimeria.net.data.ImageInfo

internal suspend fun MoreImageEditActivity.replaceImage(position: Int, info: ImageInfo, bitmap: Bitmap?) {
    val data = viewModel.imageData.value!!
    data.imageList[position]=info
    viewModel.imageData.value = data
    // The replaced bitmap is dropped, not recycled: Glide's memory cache hands it to the next load
    // of the same photo.
    // bitmap must be non-null here, otherwise this throws.
    bitmapList[position] = bitmap!!
    (jigsawView.pictureModelList[position] as PictureModel).bitmapPicture = bitmap
    (jigsawView.pictureModelList[position] as PictureModel).rotateDegree = 0f

    //使图片尽可能填满镂空图形
    (jigsawView.pictureModelList[position] as PictureModel).rectF = null
    (jigsawView.pictureModelList[position] as PictureModel).rectFPosition = 0
    (jigsawView.pictureModelList[position] as PictureModel).backToCenterCropState(jigsawView.pictureModelList[position], false)
    // The renderer size and bitmap source below are set to the new image.
    jigsawView.invalidate()
    (viewModel as MoreImageEditViewModel).renderers[position].imageWidth=bitmap.width
    (viewModel as MoreImageEditViewModel).renderers[position].imageHeight=bitmap.height
    (viewModel as MoreImageEditViewModel).bitmapSources[position].setBitmap(bitmap)
    // The preview refresh comes last, so it sees the new renderer size and source.
    viewModel.refreshPreview()
}
