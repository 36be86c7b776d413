/*
 * Builds, when the view model is created, the collage layout choices for two to nine pictures and,
 * for each, a list of mipmap icon ids looked up by name through reflection. layoutList and
 * collageList are filled in the same order, so index i in both lists refers to number i + 2. The
 * first layout starts out selected.
 */
package com.jalvavio.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.codec.BaseRepository
import app.model.CollageModel
import com.jalvavio.R
import com.mimeria.base.common.BaseViewModel
import com.mimeria.net.data.CollageListBean
import com.mimeria.net.data.LayoutData

class CollageViewModel(application: Application) : BaseViewModel(application) {
    val collageList: MutableLiveData<MutableList<CollageListBean>> = MutableLiveData()
    val layoutList: MutableLiveData<MutableList<LayoutData>> = MutableLiveData()

    override fun createModel(): BaseRepository {
        return CollageModel()
    }

    init {
        val collage: MutableList<CollageListBean> = mutableListOf()
        val layout: MutableList<LayoutData> = mutableListOf()
        // Each i from 0 to 7 maps to number = i + 2, and every number from 2 to 9 has its own
        // branch in the when, so count always comes from a branch.
        for (i in 0..7) {
            val icon: MutableList<Int> = mutableListOf()
            val number: Int = i + 2
            layout.add(LayoutData(number))
            var count = 6
            when (number) {
                2 -> count = 16
                3 -> count = 19
                4 -> count = 22
                5 -> count = 24
                6 -> count = 22
                7 -> count = 18
                8 -> count = 23
                9 -> count = 20
            }
            // Field names follow icon_<number>_<j>; for number 2 the count is 16, so icon_2_0
            // through icon_2_15 are looked up.
            for (j in 0 until count) {
                val fieldName = "icon_" + number + "_" + j
                var resourceId = -1
                try {
                    val clz = R.mipmap::class.java
                    val field = clz.getDeclaredField(fieldName)
                    // The fields of R.mipmap are static, so the object passed to getInt is
                    // ignored. Any field that is not found leaves -1 in its slot, so each icon
                    // list always has exactly count entries and keeps its positions.
                    resourceId = field.getInt(field)
                } catch (e: Exception) {
                }
                icon.add(resourceId)
            }
            collage.add(CollageListBean(icon))
        }
        // Marks the two-picture layout as the initial selection before the lists are published.
        layout[0].isChoose = true
        layoutList.value = layout
        collageList.value = collage
    }
}
