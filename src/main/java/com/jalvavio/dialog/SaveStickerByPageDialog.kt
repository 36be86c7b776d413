/*
 * Lets the user pick an existing sticker page to save into, or ask for a new one. initView wires
 * the close and title clicks, then loads the saved page records off the main thread and builds the
 * list from them. Tapping a page checks how many files its folder holds: a full page shows a
 * toast, and any other page goes to onStickerSelected before the dialog closes. Both callbacks are
 * read only when a click fires, so callers can assign them at any time before that.
 */
package com.jalvavio.dialog

import android.content.res.Resources
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.jalvavio.R
import com.jalvavio.adapter.StickerChoosePageAdapter
import com.jalvavio.databinding.DialogSaveStickerByPageBinding
import com.jalvavio.widget.rv.LineItemDecoration
import com.mimeria.base.common.BaseDialogFragment
import com.mimeria.net.data.db.MyDatabase
import com.mimeria.net.data.db.bean.StickerDownloadBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import click.ViewClickBinder
import com.mimeria.base.adapter.ItemClickListener
import app.image.bitmap.FileUtils
import app.image.bitmap.TimeFormatter
import java.io.File
import kotlin.math.roundToInt

class SaveStickerByPageDialog : BaseDialogFragment<DialogSaveStickerByPageBinding>() {

    override fun initView() {
        ViewClickBinder.bindClick(mBinding.closeIcon) {
            dismiss()
        }
        ViewClickBinder.bindClick(mBinding.titleText) {
            onNewPage()
            dismiss()
        }
        lifecycleScope.launch {
            // The query runs on the IO dispatcher, and everything after withContext resumes on
            // lifecycleScope's main dispatcher, so the views and adapter are touched on the UI
            // thread.
            val list = withContext(Dispatchers.IO) {
                MyDatabase.getInstance(mActivity).stickerDownloadDao.findListByCreate()
            }

            adapter = StickerChoosePageAdapter(mActivity, list)
            mBinding.pageList.adapter = adapter
            // The divider thickness is 1dp in pixels from the system density, for example a
            // density of 2.75 rounds to 3 px.
            mBinding.pageList.addItemDecoration(
                LineItemDecoration(
                    mActivity,
                    0,
                    (1 * Resources.getSystem().displayMetrics.density).roundToInt(),
                    ContextCompat.getColor(mActivity, R.color.res_cccccc)
                )
            )
            adapter?.setOnItemToucherListener(object : ItemClickListener() {
                override fun onItemClick(view: View, position: Int) {
                    // The position indexes the list handed to the adapter, and the cast assumes
                    // every item is a StickerDownloadBean.
                    val bean = adapter!!.getItem(position) as StickerDownloadBean
                    // The count of paths listed under the page's folder decides the outcome: 31 is
                    // rejected and 30 is accepted.
                    val list = FileUtils.listFilePaths(File(bean.path))
                    // The page already holds the maximum number of stickers
                    if (list.size >= 31) {
                        TimeFormatter.showToast(getString(R.string.max_sticker_num))
                    } else {
                        onStickerSelected(bean)
                        dismiss()
                    }
                }
            })
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_save_sticker_by_page
    }

    /**
     * Stays null until the database query finishes, so item clicks can only arrive after it is
     * set.
     */
    var adapter: StickerChoosePageAdapter? = null

    /**
     * Defaults to a no-op, so a pick with no handler just closes the dialog.
     */
    var onStickerSelected: (StickerDownloadBean) -> Unit = {}

    var onNewPage: () -> Unit = {}

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
