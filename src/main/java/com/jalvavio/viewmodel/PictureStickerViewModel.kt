/*
 * Holds observable state for a picker over the same MediaStore image columns, with a picked flag
 * and a title, and uses PictureModel as its repository.
 */
package com.jalvavio.viewmodel

import android.app.Application
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import app.codec.BaseRepository
import model.PictureModel
import com.jalvavio.MyApplication
import com.jalvavio.R
import com.mimeria.base.common.BaseViewModel
import com.mimeria.net.data.ImageData
import com.mimeria.net.data.ImageInfo

class PictureStickerViewModel(application: Application): BaseViewModel(application) {
    @JvmField var imageColumns = arrayOf(MediaStore.Images.Media._ID, /* DISPLAY_NAME */
        MediaStore.Images.Media.DISPLAY_NAME, /* SIZE */
        MediaStore.Images.Media.SIZE, /* DATA */
        MediaStore.Images.Media.DATA, /* BUCKET_DISPLAY_NAME */
        MediaStore.Images.Media.BUCKET_DISPLAY_NAME, /* BUCKET_ID */
        MediaStore.Images.Media.BUCKET_ID,  /* TITLE */
        MediaStore.Images.Media.TITLE)
    @JvmField val pickedState=MutableLiveData<Boolean>()
    /**
     * Typed as a read-only List, unlike the MutableList held by MorePictureViewModel.
     */
    @JvmField val imageInfoList=MutableLiveData<List<ImageInfo>>(ArrayList())
    @JvmField val imageDataList: MutableList<ImageData> =ArrayList()
    @JvmField val flagState=MutableLiveData(false)
    @JvmField
    val titleText=MutableLiveData(getApplication<MyApplication>().resources.getString(R.string.text_app_name))

    override fun createModel(): BaseRepository {
        return PictureModel()
    }
}
