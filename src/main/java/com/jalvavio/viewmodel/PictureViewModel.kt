/*
 * Tracks images read through the listed MediaStore columns, which here include width and height,
 * and hands a picked image to other screens over LiveEventBus. selectImageSet swaps the shown list
 * for one album from imageDataList. postSelectedImage then posts one entry of that shown list on a
 * channel chosen by chooseType. The class is open, so subclasses can replace postSelectedImage.
 */
package com.jalvavio.viewmodel

import android.app.Application
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import app.codec.BaseRepository
import model.PictureModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvavio.MyApplication
import com.jalvavio.R
import com.mimeria.base.common.BaseViewModel
import com.mimeria.net.data.ImageData
import com.mimeria.net.data.ImageInfo

open class PictureViewModel(application: Application): BaseViewModel(application) {
    @JvmField var imageColumns = arrayOf(MediaStore.Images.Media._ID, /* DISPLAY_NAME */
        MediaStore.Images.Media.DISPLAY_NAME, /* SIZE */
        MediaStore.Images.Media.SIZE, /* DATA */
        MediaStore.Images.Media.DATA, /* BUCKET_DISPLAY_NAME */
        MediaStore.Images.Media.BUCKET_DISPLAY_NAME, /* BUCKET_ID */
        MediaStore.Images.Media.BUCKET_ID, /* WIDTH */
        MediaStore.Images.Media.WIDTH, /* HEIGHT */
        MediaStore.Images.Media.HEIGHT, /* TITLE */
        MediaStore.Images.Media.TITLE)
    /**
     * Matched against the four ChooseType strings in postSelectedImage; null or any other text
     * sends the image on the plain "imageInfo" channel.
     */
    @JvmField val chooseType=MutableLiveData<String>()
    @JvmField val postedFlag=MutableLiveData<Boolean>()
    @JvmField val imageInfoList=MutableLiveData<List<ImageInfo>>(ArrayList())
    @JvmField val imageDataList: MutableList<ImageData> =ArrayList()
    @JvmField val flagState=MutableLiveData(false)
    @JvmField val titleText=MutableLiveData(getApplication<MyApplication>().resources.getString(R.string.text_app_name))

    override fun createModel(): BaseRepository {
        return PictureModel()
    }

    /**
     * Shows album position's imageList, titles the screen with the album's name, and sets
     * flagState to false; position must be a valid index into imageDataList.
     */
    fun selectImageSet(position: Int){
        imageInfoList.value=imageDataList[position].imageList
        flagState.value=false
        titleText.value=imageDataList[position].name
    }

    /**
     * For example, chooseType "ChooseTypeSticker" posts imageInfoList[position] on
     * "imageInfoSticker". Every branch sets postedFlag to true after posting, and imageInfoList
     * must hold a value.
     */
    open fun postSelectedImage(position: Int){
        when(chooseType.value){
            "ChooseTypeWatermark"->{
                LiveEventBus.get("imageInfoWatermark", ImageInfo::class.java).post(imageInfoList.value!![position])
                postedFlag.value=true
            }
            "ChooseTypeSticker"->{
                LiveEventBus.get("imageInfoSticker", ImageInfo::class.java).post(imageInfoList.value!![position])
                postedFlag.value=true
            }
            "ChooseTypeMoreImage"->{
                LiveEventBus.get("imageInfoMoreImage", ImageInfo::class.java).post(imageInfoList.value!![position])
                postedFlag.value=true
            }
            "ChooseTypeBackground"->{
                LiveEventBus.get("imageInfoBackground", ImageInfo::class.java).post(imageInfoList.value!![position])
                postedFlag.value=true
            }
            else->{
                LiveEventBus.get("imageInfo", ImageInfo::class.java).post(imageInfoList.value!![position])
                postedFlag.value=true
            }
        }
    }
}
