/*
 * Sets a sticker's state and label from two checks. It needs both the file and the database record
 * for state 1 with the use label. Otherwise it gives state 0 with the free label, or 3 for a vip
 * sticker while ads are not loaded.
 */
package app.viewmodel.coroutines

import com.jalvavio.MyApplication
import com.jalvavio.R
import com.jalvavio.viewmodel.ClipViewModel
import com.mimeria.net.data.db.bean.StickerDownloadBean
import ads.AdStateHolder

object StickerStateCoroutine {
    suspend fun run(fileIsExists:Boolean,dbIsExists:StickerDownloadBean?,item:StickerDownloadBean,model:ClipViewModel) {
        // A file without a record, or a record without a file, is treated as not downloaded.
        if (fileIsExists && dbIsExists!=null){
            item.state = 1
            item.stateStr = model.getApplication<MyApplication>().getString(R.string.use)
        }else{
            // A null ad state falls into this branch too, since only an exact true skips it.
            if(AdStateHolder.loadedLiveData.value != true){
                if (item.vipFlag) item.state = 3 else item.state = 0
                item.stateStr = model.getApplication<MyApplication>().getString(R.string.free)
            }
            else{
                item.state = 0
                item.stateStr = model.getApplication<MyApplication>().getString(R.string.free)
            }
        }
    }


}
