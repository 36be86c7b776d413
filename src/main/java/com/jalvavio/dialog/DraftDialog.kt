/*
 * Shows a short list of draft records and two navigation actions: one opens PictureActivity with
 * an edit choice type, the other opens DraftActivity. A DraftItemClickListener built from this
 * dialog handles taps on list items. drafts must be assigned before the dialog is shown, since
 * initView reads it once, and a tap outside the dialog closes it.
 */
package com.jalvavio.dialog

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.jalvavio.R
import com.jalvavio.adapter.DraftAdapter
import com.jalvavio.databinding.DialogDraftBinding
import com.jalvavio.view.DraftActivity
import com.jalvavio.view.PictureActivity
import com.jalvavio.widget.rv.LineItemDecoration
import com.mimeria.base.common.BaseDialogFragment
import com.mimeria.net.data.db.bean.DraftRecordBean
import app.ui.edit.DraftItemClickListener
import ads.AnalyticsTracker
import util.DpUtil
import click.ViewClickBinder.bindClick as clickListener
import com.google.gson.Gson

class DraftDialog :BaseDialogFragment<DialogDraftBinding>(){
    var drafts: List<DraftRecordBean> = arrayListOf()
    val adjustSnapshot = Gson()
    override fun getLayoutId(): Int = R.layout.dialog_draft
    var adapter: DraftAdapter? = null

    override fun initView() {
        // At most the first three drafts are shown; for example, five drafts give the items at
        // indices 0 to 2. Because subList is a view, the list passed in is shown as it is.
        adapter = DraftAdapter(mActivity,if (drafts.size>3) drafts.subList(0,3) else drafts)
        mBinding.draftList.adapter = adapter?.apply {
            setOnItemToucherListener(DraftItemClickListener(this@DraftDialog))
        }
        mBinding.draftList.addItemDecoration(
            LineItemDecoration(
                mActivity,
                ITEM_LIMIT_FLAG,
                DpUtil.dpToPx(1 * Resources.getSystem().displayMetrics.density),
                ContextCompat.getColor(mActivity, R.color.black_seperator)
            )
        )
        clickListener(mBinding.draftActionText) {
            // The analytics value is logged before the new screen is started.
            AnalyticsTracker.logValue("picture_create_win", "")

            val mainIntent = Intent(mActivity, PictureActivity::class.java)
            val bundle = Bundle()
            // PictureActivity receives ChooseType set to "ChooseTypeEdit" in its extras.
            bundle.putString("ChooseType", "ChooseTypeEdit")
            mainIntent.putExtras(bundle)
            startActivity(mainIntent)
            // Dismissing after startActivity means the dialog is gone when the user comes back.
            dismiss()
        }
        clickListener(mBinding.draftTitleText) {
            AnalyticsTracker.logEvent("draft")
            AnalyticsTracker.logValue("home", "")

            val intent = Intent(mActivity, DraftActivity::class.java)
            startActivity(intent)
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // This is set in onStart because the dialog object exists by then.
        dialog?.setCanceledOnTouchOutside(true)
    }

    companion object {
        const val ITEM_LIMIT_FLAG = 0
    }
}
