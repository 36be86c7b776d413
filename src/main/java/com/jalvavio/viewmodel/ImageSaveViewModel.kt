/*
 * Shares the saved image through the system share sheet. imageUri must be set first, because
 * shareImage does nothing while it is null.
 */
package com.jalvavio.viewmodel

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.codec.BaseRepository
import logging.Logger
import app.model.SpareModelC
import com.jalvavio.view.ImageSaveActivity
import com.mimeria.base.common.BaseViewModel

class ImageSaveViewModel(application: Application) : BaseViewModel(application) {
    val sharing = MutableLiveData<Boolean>()
    var imageUri: Uri? = null
    override fun createModel(): BaseRepository {
       return SpareModelC()
    }


    fun shareImage(packageName: String?, activity: ImageSaveActivity) {
        runCatching {
            val uri = imageUri
            if (uri != null) {
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                if (packageName != null) {
                    intent.setPackage(packageName)
                }
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                // Grants the receiving app read access to the uri.
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                intent.type = "image/*"
                activity.startActivity(Intent.createChooser(intent, "Share with"))
            }
        }.onFailure {
            Logger.log("====分享失败：${it.message}")
        }
    }
}
