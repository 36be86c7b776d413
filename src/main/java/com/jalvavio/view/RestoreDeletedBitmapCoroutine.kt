/*
 * Undoes an image deletion: the bitmap and its info are reinserted at the recorded index, the
 * collage layout is rebuilt, and per-item state is restored by a posted runnable.
 */
package com.jalvavio.view

import android.graphics.Bitmap
import com.jalvavio.data.MoreDelRecordBean

internal fun MoreImageEditActivity.restoreDeletedBitmap(record: MoreDelRecordBean,bitmap: Bitmap) {

        bitmapList.add(record.position,bitmap)

        val data = viewModel.imageData.value!!
        data.imageList.add(record.position, record.imageInfo)
        viewModel.imageData.value = data
        binding.layoutBorderView.loadLayouts()

        val list= mutableListOf<Bitmap>()
        jigsawView.pictureModelList.forEach {
            list.add(it.bitmapPicture)
        }
        // The jigsaw pictures lack the restored one, so it is inserted at the same index as in
        // bitmapList.
        list.add(record.position,bitmap)
        refreshLayout(record.layoutPosition,list,false)
        jigsawView.post(RestoreDeletedItemRunnable(this@restoreDeletedBitmap,record, bitmap))
}
