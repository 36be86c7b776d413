/*
 * Holds the long-chart screen's state: a showChart flag that starts true, and an image list that
 * has no value until the screen sets it. The repository is SpareModelE.
 */
package com.jalvavio.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.codec.BaseRepository
import app.model.SpareModelE
import com.mimeria.base.common.BaseViewModel
import com.mimeria.net.data.ImageInfo

class LongChartViewModel(application: Application) : BaseViewModel(application) {
    @JvmField val showChart = MutableLiveData(true);
    val imageList = MutableLiveData<List<ImageInfo>>()
    override fun createModel(): BaseRepository {
        return SpareModelE()
    }

}
