/*
 * Shows the saved drafts in a list and lets the user select and delete them. The activity wires
 * its buttons to LiveData held in DraftViewModel: draftRecords feeds the adapter through the
 * observer set up in initData, and enabledFlag plus each record's isEdit switch the list between
 * browse mode and edit mode. Deletion goes through a confirmation dialog and then
 * deleteDraftByChoose, which runs in the view model's coroutine scope so it is tied to the view
 * model rather than to this screen. Every button also sends tracking events.
 */
package com.jalvavio.view

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import ads.AnalyticsTracker
import analytics2.analytics
import ext.onClick
import app.editor.DraftItemClickListener
import app.viewmodel.coroutines.deleteDraftByChoose
import app.singleton.AppSingleton
import com.google.gson.Gson
import kotlinx.coroutines.launch
import com.google.firebase.analytics.FirebaseAnalytics
import com.jalvavio.R
import com.jalvavio.adapter.DraftImageAdapter
import com.jalvavio.databinding.ActivityDraftBinding
import com.jalvavio.dialog.DraftDelTipDialog
import com.jalvavio.viewmodel.DraftViewModel
import com.mimeria.net.data.db.bean.DraftRecordBean

class DraftActivity: CommonActivity<ActivityDraftBinding, DraftViewModel>() {

    companion object{
        const val defaultCode = 0
    }
    val helper = Gson()

    override fun getViewModelClass() = DraftViewModel::class.java

    override fun getContentLayoutId2() = R.layout.activity_draft

    override fun initView() {
        mBinding.setViewModel(viewModel)

    }

    /**
     * Starts with an empty list. Rows are filled only when the draftRecords observer in initData
     * fires.
     */
    var adapter: DraftImageAdapter? = null

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        super.onAfterCreate(savedInstanceState)
        // Must be assigned before the manage button can be tapped, because that click handler
        // reads this lateinit field.
        firebaseAnalytics = AppSingleton.instance.analytics
        // The click listener gets this activity, so row touches are handled by
        // DraftItemClickListener rather than inside the adapter.
        DraftImageAdapter(this@DraftActivity, mutableListOf<DraftRecordBean>()).also {
            mBinding.recyclerView.adapter = it
            it.setOnItemToucherListener(DraftItemClickListener(this@DraftActivity))
            adapter = it
        }

        mBinding.firstImageView.onClick {
            finish()
        }
        // switch every draft into edit mode
        mBinding.secondImageView.onClick {
            firebaseAnalytics.logEvent("draft_manager", bundleOf("method" to "点击管理按钮"))
            AnalyticsTracker.logEvent("draft_manager")
            AnalyticsTracker.logValue("home", "")
            viewModel.enabledFlag.value = true
            val list = viewModel.draftRecords.value
            list?.forEach { it.isEdit = true }
            // Setting the same list back on the LiveData makes the observer run again, which
            // pushes the changed isEdit flags to the adapter. Changing the flags alone would not
            // redraw the rows.
            list?.let {
                viewModel.draftRecords.value = it
            }
        }
        // leave edit mode and drop the selection
        mBinding.subtitleTextView.onClick {
            AnalyticsTracker.logEvent("draft_cancle")
            AnalyticsTracker.logValue("home", "")
            viewModel.enabledFlag.value = false
            val list = viewModel.draftRecords.value
            list?.forEach { it.isEdit = false }
            list?.let {
                viewModel.draftRecords.value = it
            }
            // Clears the set in place without posting a new value, so nothing observing
            // selectedPositions is told about the change.
            viewModel.selectedPositions.value?.clear()

        }
        mBinding.titleTextView.onClick {
            val positions = viewModel.selectedPositions.value
            // Stops the dialog from opening when nothing is selected, whether the value is null or
            // the set is empty.
            if(positions.isNullOrEmpty()){
                return@onClick
            }
            (DraftDelTipDialog().also {
                it.setOnConfirmListener {
                    // Checks the selection again when the user confirms, because it can change
                    // while the dialog is open. If it is empty by then, nothing is logged and
                    // nothing is deleted.
                    viewModel.selectedPositions.value?.let{ posoitions ->
                        if(posoitions.isNotEmpty()){
                            AppSingleton.instance.analytics.logEvent("draft_del", bundleOf("method" to "点击删除草稿按钮"))
                            AnalyticsTracker.logEvent("draft_del")
                            AnalyticsTracker.logValue("home", "")
                            viewModel.enabledFlag.value = false
                            // Edit mode is turned off before the deletion starts. The list itself
                            // changes only when the view model updates draftRecords.
                            viewModel.viewModelScope.launch { viewModel.deleteDraftByChoose() }
                        }
                    }
                }

            }).show(supportFragmentManager, "deleteDraft")
        }


    }

    override fun initData() {
        viewModel.initDraftRecords()
        viewModel.draftRecords.observe(this){ list ->
            adapter?.also {
                // A null value empties the adapter. Any other list replaces the adapter's items as
                // a whole and the rows are redrawn in full.
                if (list != null) it.items = list else it.items.clear()
                it.notifyDataSetChanged()
            }
        }
    }

    private lateinit var firebaseAnalytics: FirebaseAnalytics

}
