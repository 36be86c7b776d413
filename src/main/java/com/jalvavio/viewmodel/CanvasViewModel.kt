/*
 * Builds a fixed, ordered list of twelve canvas options once, when the view model is created, and
 * publishes it through iconList. CanvasModel is the repository created for the base class.
 */
package com.jalvavio.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.codec.BaseRepository
import app.model.CanvasModel
import com.jalvavio.R
import com.mimeria.base.common.BaseViewModel
import com.mimeria.net.data.ItemIconBean

class CanvasViewModel(application: Application) : BaseViewModel(application) {

    val iconList: MutableLiveData<MutableList<ItemIconBean>> = MutableLiveData()

    /**
     * Each entry pairs a mipmap icon with a string id running from "1" to "12", a localized label
     * and a float value; the list order is the order consumers receive. Resources are read from
     * the application rather than an activity, so the labels follow the application's resources at
     * creation time. The local list shadows the property name, so the whole list is assigned to
     * the LiveData once with this.iconList.value at the end.
     */
    init {
        val iconList: MutableList<ItemIconBean> = mutableListOf()
        iconList.add(ItemIconBean(R.mipmap.canvas_icon_1, "1", application.resources.getString(R.string.canvas_1), 1F))
        iconList.add(ItemIconBean(R.mipmap.canvas_icon_2, "2", application.resources.getString(R.string.canvas_2), 0.8F))
        iconList.add(ItemIconBean(R.mipmap.canvas_icon_3, "3", application.resources.getString(R.string.canvas_3), 1.7777778F))
        iconList.add(ItemIconBean(R.mipmap.canvas_icon_4, "4", application.resources.getString(R.string.canvas_4), 0.5625F))
        iconList.add(ItemIconBean(R.mipmap.canvas_icon_5, "5", application.resources.getString(R.string.canvas_5), 0.75F))
        iconList.add(ItemIconBean(R.mipmap.canvas_icon_6, "6", application.resources.getString(R.string.canvas_6), 1.3333334F))
        iconList.add(ItemIconBean(R.mipmap.canvas_icon_7, "7", application.resources.getString(R.string.canvas_7), 2.0125F))
        iconList.add(ItemIconBean(R.mipmap.canvas_icon_8, "8", application.resources.getString(R.string.canvas_8), 0.6666667F))
        iconList.add(ItemIconBean(R.mipmap.canvas_icon_9, "9", application.resources.getString(R.string.canvas_9), 1.5F))
        iconList.add(ItemIconBean(R.mipmap.canvas_icon_10, "10", application.resources.getString(R.string.canvas_10), 2.35F))
        iconList.add(ItemIconBean(R.mipmap.canvas_icon_11, "11", application.resources.getString(R.string.canvas_11), 2.0F))
        iconList.add(ItemIconBean(R.mipmap.canvas_icon_12, "12", application.resources.getString(R.string.canvas_12), 0.5F))
        this.iconList.value = iconList
    }

    override fun createModel(): BaseRepository {
        return CanvasModel()
    }
}
