/*
 * Groups GPUImage filters, passing the list to the base group unchanged, and adds a mutable
 * keepBitmap flag that starts false.
 */
package image.gpu.core

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup

/**
 * GPUImageFilterGroup with the fork's keepBitmap flag, which the grouped filters set.
 */
open class FilterGroup(filters: List<GPUImageFilter>?) : GPUImageFilterGroup(filters) {
    var keepBitmap = false
}
