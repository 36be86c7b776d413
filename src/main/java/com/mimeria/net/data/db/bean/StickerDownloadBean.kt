/*
 * Describes one downloaded sticker pack, stored as a row of the stickerDownload table. Constructor
 * fields map to columns, and keyId is the generated key. The @Ignore fields are not saved. Setting
 * state or stateStr notifies data-binding observers.
 */
package com.mimeria.net.data.db.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable

//用于下载贴纸记录
@Entity(tableName = "stickerDownload")
class StickerDownloadBean(
    @ColumnInfo(name = "stickerPageId")
    val id: String, // "id": "X2NbrCTc"
    @ColumnInfo(name = "name")
    var name: String,// "name": "汉堡"
    @ColumnInfo(name = "path")
    val path: String,
    @ColumnInfo(name = "position")
    var position: Int,
    @ColumnInfo(name = "isCreate")
    var isCreate: Boolean = false,
    @ColumnInfo(name = "version", defaultValue = "1")
    var version: Int = 1
) : BaseObservable(), Serializable {

    /**
     * Room assigns keyId on insert while it is 0, so the sticker page id does not need to be
     * unique.
     */
    @PrimaryKey(autoGenerate = true)
    var keyId: Int = 0
    @Ignore
    val icon: String=""
    @Ignore
    val imageCover: String=""
    @Ignore
    val imageDetail: String=""
    @Ignore
    val imageFile: String=""
    @Ignore
    val stickerNum: String=""
    @Ignore
    var fileSize: String? = null
    @Ignore
    var vipFlag: Boolean = false
        private set

    @Ignore
    @get:Bindable
    var state: Int = 0
        set(value) {
            field = value
            // Notifies observers with property id 8; the stateStr setter uses id 9.
            notifyPropertyChanged(8)
        }

    @Ignore
    @get:Bindable
    var stateStr: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(9)
        }
}
