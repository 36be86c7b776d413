/*
 * Sets a home template's state and label, with isExist as the only download check. A stored
 * template gets state 1 with the use label. Otherwise it gets state 0 with the free label, or 3
 * for a vip item while ads are not loaded.
 */
package app.viewmodel.coroutines

import com.jalvavio.MyApplication
import com.jalvavio.R
import com.jalvavio.viewmodel.ClipViewModel
import com.mimeria.net.data.ItemHomeBean
import ads.AdStateHolder

object TemplateStateCoroutine  {
    suspend fun run(isExist: Boolean, item: ItemHomeBean, model: ClipViewModel) {
        if (isExist) {
            item.state = 1
            item.stateStr = model.getApplication<MyApplication>().getString(R.string.use)
        }else{
            // A null loaded value also takes this branch, because only an exact true goes to the
            // else.
            if(AdStateHolder.loadedLiveData.value !=true) {
                if (item.vipFlag) item.state = 3 else item.state = 0
                item.stateStr = model.getApplication<MyApplication>().getString(R.string.free)
            }else{
                item.state = 0
                item.stateStr = model.getApplication<MyApplication>().getString(R.string.free)
            }
        }
    }
}
