/*
 * Reads the saved custom stickers from the local database off the main thread, then returns that
 * same list with an icon-only entry inserted in front.
 */
package app.model

import androidx.core.content.ContextCompat
import app.codec.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.jalvavio.MyApplication
import com.jalvavio.R
import com.mimeria.net.data.db.MyDatabase
import com.mimeria.net.data.db.bean.StickerCustomBean

open class StickerCustomModel : BaseRepository(){
    suspend fun getStickerDb():MutableList<StickerCustomBean>{
        val mutableList = withContext(Dispatchers.IO){ MyDatabase.getInstance(MyApplication.instance!!).stickerCustomDao.findList() }
        // leading "add" entry shown before the stored stickers
        val stickerCustomBean = StickerCustomBean(null, null, null)
        stickerCustomBean.icon = ContextCompat.getDrawable(MyApplication.instance!!,R.drawable.ic_sticker_add)
        // Inserting at index 0 pushes every stored sticker one place down, so stored item i ends
        // up at position i+1.
        mutableList.add(0,stickerCustomBean)
        return mutableList
    }
}
