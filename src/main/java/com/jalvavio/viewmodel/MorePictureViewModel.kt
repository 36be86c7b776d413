/*
 * Holds observable state for picking images read through the listed MediaStore columns: the
 * current bucket name, album data, the shown and selected images, the selected image and position,
 * loading, and the title. MorePictureModel serves as its repository.
 */
package com.jalvavio.viewmodel

import android.app.Application
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import app.codec.BaseRepository
import model.MorePictureModel
import com.jalvavio.MyApplication
import com.jalvavio.R
import com.mimeria.base.common.BaseViewModel
import com.mimeria.net.data.ImageData
import com.mimeria.net.data.ImageInfo

class MorePictureViewModel(application: Application): BaseViewModel(application) {
    @JvmField var imageColumns = arrayOf(MediaStore.Images.Media._ID, /* DISPLAY_NAME */
        MediaStore.Images.Media.DISPLAY_NAME, /* SIZE */
        MediaStore.Images.Media.SIZE, /* DATA */
        MediaStore.Images.Media.DATA, /* BUCKET_DISPLAY_NAME */
        MediaStore.Images.Media.BUCKET_DISPLAY_NAME, /* BUCKET_ID */
        MediaStore.Images.Media.BUCKET_ID,  /* TITLE */
        MediaStore.Images.Media.TITLE)
    @JvmField val bucketName=MutableLiveData<String>()
    /**
     * A plain list rather than LiveData, so changes to it notify no observer.
     */
    @JvmField val imageDataList: MutableList<ImageData> =ArrayList()
    @JvmField val imageInfoList=MutableLiveData<MutableList<ImageInfo>>(ArrayList())
    @JvmField val selectedImageList=MutableLiveData<MutableList<ImageInfo>>(ArrayList())
    @JvmField val loadingState=MutableLiveData(false)
    /**
     * getApplication<MyApplication>() casts, so the app's Application class must be MyApplication;
     * the title starts as the app name string.
     */
    @JvmField val titleText=MutableLiveData(getApplication<MyApplication>().resources.getString(
        R.string.text_app_name))
    @JvmField val flagState=MutableLiveData(false)
    @JvmField val selectedImage=MutableLiveData<ImageData>()
    @JvmField val selectedPosition=MutableLiveData<Int>()

    override fun createModel(): BaseRepository {
        return MorePictureModel()
    }
}
