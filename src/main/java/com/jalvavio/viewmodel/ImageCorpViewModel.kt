/*
 * Builds the fixed list of crop frames the crop screen offers and publishes it once through
 * canvasData. Each CanvasBean pairs two float sizes with a label read from string resources, an
 * optional mipmap icon and a selected flag. Only the first entry, the no-frame one, starts
 * selected. The repository is SpareModelA.
 */
package com.jalvavio.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.codec.BaseRepository
import app.model.SpareModelA
import com.jalvavio.MyApplication
import com.jalvavio.R
import com.mimeria.base.common.BaseViewModel
import com.mimeria.net.data.CanvasBean

class ImageCorpViewModel(application: Application) : BaseViewModel(application) {
    override fun createModel(): BaseRepository {
        return SpareModelA()
    }

    /**
     * It stays above the init block because property initializers and init blocks run in source
     * order, and init assigns the finished list to it.
     */
    val canvasData: MutableLiveData<List<CanvasBean>> = MutableLiveData(ArrayList())

    init {
        //初始化裁剪数据
        val uid = MutableLiveData<Any>()
        // The order of the adds is the order the frames are listed in.
        // getApplication<MyApplication>() casts the application, so the app must run with
        // MyApplication or these lookups throw.
        val corpData = ArrayList<CanvasBean>()
        corpData.add(
            CanvasBean(
                54f,
                64f,
                getApplication<MyApplication>().getString(R.string.No_Frame),
                R.mipmap.corp_no_frame,
                true
            )
        )
        corpData.add(
            CanvasBean(
                54f,
                54f,
                getApplication<MyApplication>().getString(R.string.crop_1_1),
                R.mipmap.corp_1_1,
                false
            )
        )
        corpData.add(
            CanvasBean(
                51f,
                64f,
                getApplication<MyApplication>().getString(R.string.crop_4_5),
                R.mipmap.corp_1_1,
                false
            )
        )
        // Entries passing null have no mipmap icon, so whatever draws them must handle a missing
        // icon.
        corpData.add(
            CanvasBean(
                74f,
                41f,
                getApplication<MyApplication>().getString(R.string.crop_16_9),
                null,
                false
            )
        )
        corpData.add(
            CanvasBean(
                41f,
                74f,
                getApplication<MyApplication>().getString(R.string.crop_9_16),
                R.mipmap.corp_9_16,
                false
            )
        )
        corpData.add(
            CanvasBean(
                48f,
                64f,
                getApplication<MyApplication>().getString(R.string.crop_3_4),
                null,
                false
            )
        )
        corpData.add(
            CanvasBean(
                64f,
                48f,
                getApplication<MyApplication>().getString(R.string.crop_4_3),
                R.mipmap.corp_4_3,
                false
            )
        )
        // This is the only entry whose label is a literal rather than a string resource.
        corpData.add(CanvasBean(72f, 27f, "", R.mipmap.corp_4_3, false))
        corpData.add(
            CanvasBean(
                44f,
                66f,
                getApplication<MyApplication>().getString(R.string.crop_2_3),
                null,
                false
            )
        )
        corpData.add(
            CanvasBean(
                66f,
                44f,
                getApplication<MyApplication>().getString(R.string.crop_3_2),
                null,
                false
            )
        )
        corpData.add(
            CanvasBean(
                91f,
                39f,
                getApplication<MyApplication>().getString(R.string.crop_2_35_1),
                R.mipmap.corp_2_35_1,
                false
            )
        )
        corpData.add(
            CanvasBean(
                82f,
                41f,
                getApplication<MyApplication>().getString(R.string.crop_2_1),
                R.mipmap.corp_2_1,
                false
            )
        )
        corpData.add(
            CanvasBean(
                41f,
                82f,
                getApplication<MyApplication>().getString(R.string.crop_1_2),
                null,
                false
            )
        )
        // Set once with the whole list, so observers get all thirteen frames in one update instead
        // of one per add.
        canvasData.value = corpData

    }

}
