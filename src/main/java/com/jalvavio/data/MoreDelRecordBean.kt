/*
 * Captures a position, ImageInfo, filter and effect records, plus mutable layout and list state.
 */
package com.jalvavio.data

import com.jalvavio.widget.jigsaw.HollowModel
import com.mimeria.net.data.ImageInfo

/**
 * layoutPosition defaults to 0; each list defaults to a new empty ArrayList.
 */
data class MoreDelRecordBean(val position: Int,val imageInfo: ImageInfo,
                             val filterAdjustBean: MoreFilterAdjustBean, val effectRecordBean: MoreEffectRecordBean,
                             var layoutPosition: Int = 0,
                             var imageListInfo: MutableList<MoreImageInfo> = arrayListOf(),
                             var hollowModelList:MutableList<HollowModel> = arrayListOf())
