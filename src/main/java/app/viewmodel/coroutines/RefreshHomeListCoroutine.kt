/*
 * Recomputes the display state of every sticker and template in each homeList entry. For each
 * sticker it checks for the downloaded file under stickerPage and for a database record. For each
 * template it checks whether any database row exists. It then passes these results to
 * StickerStateCoroutine or TemplateStateCoroutine. Nothing happens when homeList holds null.
 */
package app.viewmodel.coroutines

import com.jalvavio.MyApplication
import com.jalvavio.viewmodel.ClipViewModel
import com.mimeria.net.data.db.MyDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

object RefreshHomeListCoroutine {
    suspend fun run(model:ClipViewModel) {
        model.homeList.value?.forEach { bean ->
            bean.stickerList?.forEach { item ->
                val fileIsExists = File("${MyApplication.instance!!.filesDir}/stickerPage/JalvaVio_${item.id}").exists()
                val dbBean = MyDatabase.getInstance(model.getApplication()).stickerDownloadDao.findById(item.id)
                // Only the state update switches to Main; the file and database checks above run
                // on whatever dispatcher called run.
                withContext(Dispatchers.Main) {
                    StickerStateCoroutine.run(fileIsExists,dbBean,item,model)
                }
            }
            bean.list?.forEach { item ->
                val templateList =  MyDatabase.getInstance(model.getApplication()).templateDataDao.getTemplateById(item.itemId)
                val isExist = templateList.isNullOrEmpty().not()
                withContext(Dispatchers.Main) {
                    TemplateStateCoroutine.run(isExist,item,model)
                }
            }
        }
    }


}
