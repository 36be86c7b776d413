/*
 * Pairs a source AlbumRecordBean with a new one as srcData and newData.
 */
package com.jalvavio.data

data class AlbumRecordDataBean(val srcData: AlbumRecordBean,
                               val newData: AlbumRecordBean) {

}
