/*
 * Removes every sticker marked isChoose by deleting its file on disk and then its database row. It
 * returns true if at least one sticker was chosen.
 */
package app.viewmodel.coroutines

import com.jalvavio.MyApplication
import com.jalvavio.viewmodel.StickerManagerViewModel
import com.mimeria.net.data.db.MyDatabase
import com.mimeria.net.data.db.bean.StickerCustomBean
import java.io.File

class DeleteSelectedStickers(
    private val data: List<StickerCustomBean>?,
    private val viewModel: StickerManagerViewModel
) {
    fun invoke(): Boolean {
        var isDel = false
        // A null list returns false without touching the disk or the database.
        if ((data != null)) {
            for (item in data) {
                if (item.isChoose) {
                    //删除文件
                    val photoPath: String = item.path!!

                    val f = File(photoPath)
                    if (f.exists()) {
                        // Only a regular file is deleted. A directory at that path is left in
                        // place.
                        if (f.isFile) {
                            f.delete()
                        }
                    }
                    //删除数据库
                    val database: MyDatabase = MyDatabase.getInstance(viewModel.getApplication<MyApplication>().applicationContext)
                    database.stickerCustomDao.delete(item)
                    // The flag is set for each chosen item even when no file existed, so two
                    // chosen stickers with missing files still return true.
                    isDel=true
                }
            }

        }

        return isDel
    }
}
