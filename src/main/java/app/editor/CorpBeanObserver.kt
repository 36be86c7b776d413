/*
 * Shows a cut-out result on the erase panel each time the observed CorpBean changes. Every change
 * schedules the panel update on the main dispatcher inside the activity's lifecycle scope, which
 * is cancelled when the activity is destroyed.
 */
package app.editor

import android.graphics.BitmapFactory
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.jalvavio.R
import com.jalvavio.data.CorpBean
import com.jalvavio.util.BitmapUtil
import com.jalvavio.view.MoreImageEditActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CorpBeanObserver(private val activity: MoreImageEditActivity) : Observer<CorpBean> {
    override fun onChanged(corpBean: CorpBean) {
        corpBean.run {
            activity.lifecycleScope.launch(Dispatchers.Main) {
                showCutOut(this@run.corpPhotoPath, this@run.photoPath)
            }
        }
    }

    private fun showCutOut(corp: String, cutOut: String) {
        activity.binding.erasePhotoView.visibility = View.VISIBLE
        activity.binding.erasePhotoView.photoCutOutPath = cutOut
        activity.binding.erasePhotoView.photoCorpPath = corp
        // If combining the crop path and cut-out path yields null, the bitmap decoded from the
        // activity's cutBean photo path is used; cutBean must then be non-null or the !! throws.
        val cutBitmap = BitmapUtil.getCutBitmap(corp, cutOut)
            ?: BitmapFactory.decodeFile(activity.cutBean!!.photoPath)
        activity.binding.erasePhotoView.cutOutImage(cutBitmap, cutBitmap)
        activity.binding.erasePhotoView.setIsErase(true)
        activity.binding.eraseLayout.txtSave.text = activity.getString(R.string.txtSave)
        activity.binding.eraseLayout.grcImg.visibility = View.GONE
    }
}
