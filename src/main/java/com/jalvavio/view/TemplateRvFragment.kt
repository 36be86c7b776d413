/*
 * Shows a paged, pull-to-refresh list of templates for the category named by the typeId argument.
 * initView pushes typeId and isRecommend into the view model, sets up the adapter and refresh
 * layout, and observes the list, refresh, load-more and next-page LiveData through
 * TemplateChangeObserver wrappers. The first onResume triggers autoRefresh, which reaches
 * getTemplateData(false) through the refresh listener. When templateEntity emits, the entity is
 * posted on the templateInfo bus channel and TemplateEditActivity is started.
 */
package com.jalvavio.view

import analytics2.analytics
import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import ext.onClick as onViewClick
import com.google.firebase.analytics.FirebaseAnalytics
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvavio.R
import com.jalvavio.adapter.TemplateAdapter
import com.jalvavio.databinding.FragmentTemplateRvBinding
import com.jalvavio.viewmodel.TemplateRvViewModel
import com.scwang.smart.refresh.footer.BallPulseFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.mimeria.base.common.FmBaseFragment
import com.mimeria.net.data.TemplateBean
import com.mimeria.net.data.TemplateEntity
import app.editor.RefreshStateObserver
import app.editor.TemplateDownloadClickListener
import app.editor.TemplateListUpdater
import app.editor.TemplateRefreshLambda
import app.editor.TemplateLoadMoreLambda
import app.editor.TemplateRvRefreshListener
import app.singleton.AppSingleton

class TemplateRvFragment : FmBaseFragment<FragmentTemplateRvBinding, TemplateRvViewModel>() {

    override fun isSharedViewModel() = false
    override fun getViewModelClass() = TemplateRvViewModel::class.java
    override fun getLayoutId() = R.layout.fragment_template_rv

    var templateAdapter: TemplateAdapter? = null
    lateinit var firebaseAnalytics: FirebaseAnalytics
    @SuppressLint("InlinedApi")
    val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
    else arrayOf(
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * True until the first onResume, which uses it to choose between starting a load and
     * redrawing.
     */
    private var firstLoad = true
    override fun bindViewModel() {
        mBinding.setViewModel(mViewModel)
    }

    override fun initData() {
        mViewModel.templateEntity.observe(this, TemplateChangeObserver { templateInfo ->
            LiveEventBus.get("templateInfo", TemplateEntity::class.java).post(templateInfo)
            // Runs after the entity is posted on the bus; every new templateEntity value repeats
            // both steps.
            startActivity(Intent(mActivity!!, TemplateEditActivity::class.java))
        })
    }

    override fun initView(view: View) {
        mViewModel.categoryId.value = arguments?.getString("typeId")
        // With no arguments at all, isSearching is set to null rather than false.
        mViewModel.isSearching.value = arguments?.getBoolean("isRecommend", false)
        firebaseAnalytics = AppSingleton.instance.analytics
        templateAdapter = TemplateAdapter(mActivity!!, ArrayList<TemplateBean>())
        mBinding.recyclerView.adapter = templateAdapter
        // With no item animator, the range redraw in onResume and list updates run without change
        // animations.
        mBinding.recyclerView.itemAnimator = null
        mViewModel.templates.observe(this, TemplateChangeObserver(TemplateListUpdater(this)))
        mBinding.refreshLayout.setRefreshHeader(MaterialHeader(mActivity).apply {
            setColorSchemeResources(R.color.colorHighlight)
        })
        mBinding.refreshLayout.setRefreshFooter(BallPulseFooter(mActivity).apply {
            minimumHeight = (30 * Resources.getSystem().displayMetrics.density).toInt()
            setAnimatingColor(ContextCompat.getColor(mActivity!!, R.color.colorToolbar))
        })
        // Pull-to-refresh and autoRefresh both land here, reloading with the false argument.
        mBinding.refreshLayout.setOnRefreshListener { mViewModel.getTemplateData(false) }
        mViewModel.isRefreshing.observe(this, TemplateChangeObserver(TemplateRefreshLambda(this)))
        mBinding.refreshLayout.setOnLoadMoreListener(TemplateRvRefreshListener(this))
        mViewModel.isLoadingMore.observe(this, TemplateChangeObserver(TemplateLoadMoreLambda(this)))
        mViewModel.hasNextPage.observe(this, TemplateChangeObserver(RefreshStateObserver(this)))
        templateAdapter!!.setOnItemToucherListener(TemplateDownloadClickListener(this))
        // The empty-state retry goes through autoRefresh, so it takes the same path as a pull.
        mBinding.emptyBinding.btnLoad.onViewClick {
            mBinding.refreshLayout.autoRefresh()
        }
    }

    override fun onResume() {
        super.onResume()
        // The first resume starts loading; later ones redraw the shown items
        runCatching {
            // On later resumes every item from 0 to itemCount is marked changed so rows redraw;
            // any exception from either branch is dropped by runCatching.
            if (firstLoad) {
                firstLoad = false
                mBinding.refreshLayout.autoRefresh()
            } else templateAdapter?.notifyItemRangeChanged(0, templateAdapter!!.itemCount)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
