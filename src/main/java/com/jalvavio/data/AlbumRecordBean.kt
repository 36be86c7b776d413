/*
 * Groups an image list with a layout position, per-image MoreImageInfo entries, a HollowModel
 * list, and lists of filter-adjust and effect records. Only the middle three are mutable and have
 * defaults.
 */
package com.jalvavio.data

import com.jalvavio.widget.jigsaw.HollowModel
import com.mimeria.net.data.ImageInfo

data class AlbumRecordBean(val imageInfoList: List<ImageInfo>,
                           var layoutPosition: Int = 0,
                           var imageListInfo: MutableList<MoreImageInfo> = mutableListOf(),
                           var hollowModelList: MutableList<HollowModel> = mutableListOf(),
                           val filterAdjustBean: List<MoreFilterAdjustBean>,
                           val effectRecordBean: List<MoreEffectRecordBean>) {
}
