/*
 * Builds the home clip screen. initData starts three coroutines that all fill one shared homeList:
 * two run through the view model's launchRequest with separate error callbacks, and the third runs
 * on the IO dispatcher. It also observes LiveData and bus events to open the import picker, open
 * the template editor and refresh the list. onViewInflated sets up the analytics field, the click
 * actions and the banner and list observers. That analytics field is lateinit, so onViewInflated
 * must run before onResume or the screen_view log throws.
 */
package com.jalvavio.view

import ads.AdStateHolder
import ads.AnalyticsTracker
import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import analytics2.analytics
import app.singleton.AppSingleton
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvavio.R
import com.jalvavio.adapter.HomeAdapter
import com.jalvavio.databinding.FragmentClipBinding
import com.jalvavio.viewmodel.ClipViewModel
import com.mimeria.base.common.VpBaseFragment
import com.mimeria.net.data.HomeListBean
import com.mimeria.net.data.ItemHomeBean
import com.mimeria.net.data.TemplateEntity
import com.zhpan.bannerview.BannerViewPager
import app.viewmodel.coroutines.ClipHomeDataBuilder
import app.viewmodel.coroutines.ClipHomeDataCollector
import app.viewmodel.coroutines.ClipHomeDataErrorHandler
import app.viewmodel.coroutines.InitHomeDataContinuation
import app.viewmodel.coroutines.InitHomeDataErrorContinuation
import app.viewmodel.coroutines.RefreshHomeListCoroutine
import app.editor.ClipBannerSetupHandler
import app.editor.ClipCollageAction
import app.editor.ClipCreatePictureAction
import app.editor.ClipFragmentObserver
import app.editor.ClipFragmentStitchAction
import app.editor.ClipFreestyleAction
import app.editor.ClipHomeListLambda
import app.editor.ClipStickerClickAction
import app.editor.ClipVipLauncher
import app.editor.ClipVipPayAction
import app.editor.OpenDraftAction
import app.editor.SettingClickAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import app.network.ApiClient
import ext.onClick as bindClick

class ClipFragment : VpBaseFragment<FragmentClipBinding, ClipViewModel>() {
    /**
     * Assigned only in onViewInflated; any earlier access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics

    var bannerView: BannerViewPager<ItemHomeBean>? = null
    var homeAdapter: HomeAdapter? = null
    /**
     * Registered while the fragment is being constructed, as the Activity Result API requires; the
     * empty callback means the import result is ignored here.
     */
    val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun initView() {
        mBinding.setViewModel(mViewModel)
    }

    override fun initData() {
        mViewModel.initData()

        // 首页数据共用同一个列表
        val homeList = ArrayList<HomeListBean>()
        // The Job is kept on the view model so it outlives this call; InitHomeDataContinuation
        // handles success and InitHomeDataErrorContinuation receives failures.
        mViewModel.initHomeDataJob = mViewModel.launchRequest(
            InitHomeDataContinuation(mViewModel, homeList)::invoke,
            InitHomeDataErrorContinuation()::invoke
        )
        // Runs alongside the first job and writes into the same homeList instance, not a copy.
        mViewModel.homeDataCollectJob = mViewModel.launchRequest(
            ClipHomeDataCollector(mViewModel, homeList)::collect,
            ClipHomeDataErrorHandler()::handle
        )
        // Launched in viewModelScope, so it is cancelled with the view model rather than with this
        // fragment.
        mViewModel.viewModelScope.launch(Dispatchers.IO) { ClipHomeDataBuilder(mViewModel, homeList).build() }

        // Drafts are refreshed when a String event is posted on the draftRefresh channel; the
        // observer stops with this fragment's lifecycle.
        LiveEventBus.get("draftRefresh", String::class.java).observe(this, ClipFragmentObserver(this))

        mViewModel.importIntent.observe(this) { intent ->
            runCatching {
                activityLauncher.launch(intent)
            }.exceptionOrNull()?.let {
                Logger.log("导入表情包异常：${it.message}")
            }
        }
        mViewModel.templateLiveData.observe(this) {
            // The template is posted to the bus before the editor starts, so it is already there
            // when TemplateEditActivity opens.
            LiveEventBus.get("templateInfo", TemplateEntity::class.java).post(it)
            startActivity(
                Intent(
                    mActivity!!,
                    TemplateEditActivity::class.java
                )
            )
        }
        AdStateHolder.loadedLiveData.observe(this@ClipFragment) {
            // The flag is a string: true becomes "1" and false becomes "0".
            if (it) {
                ApiClient.vipFlag = "1"
            } else {
                ApiClient.vipFlag = "0"
            }
            Logger.log("============================GooglePayManager==============")
            // The home list is reloaded after each change in ad state, so requests made after that
            // point carry the new vipFlag.
            mViewModel.viewModelScope.launch(Dispatchers.IO) { RefreshHomeListCoroutine.run(mViewModel) }
        }
    }

    override fun onViewInflated(view: View) {
        firebaseAnalytics = AppSingleton.instance.analytics

        firebaseAnalytics.logEvent("home", bundleOf("method" to "首页"))
        AnalyticsTracker.logValue("home", "")
        AnalyticsTracker.logEvent("home")

        // Each action gets this fragment so it can reach its views and view model when clicked.
        mBinding.tvSubscribe.bindClick(ClipVipLauncher(this))
        mBinding.tvSubscribeNow.bindClick(ClipVipPayAction(this))
        mBinding.viewSticker.bindClick(ClipStickerClickAction(this))
        mBinding.ivImage.bindClick(ClipCreatePictureAction(this))
        mBinding.viewPuzzle.bindClick(ClipCollageAction(this))
        mBinding.viewFreePuzzle.bindClick(ClipFreestyleAction(this))
        mBinding.viewLongChart.bindClick(ClipFragmentStitchAction(this))
        mBinding.ivSetting.bindClick(SettingClickAction(this))
        mBinding.tvDraft.bindClick(OpenDraftAction(this))
        // Looked up by id from the root view rather than through the binding.
        bannerView = mBinding.root.findViewById(R.id.bannerView)
        mViewModel.bannerList.observe(this, ClipBannerSetupHandler(this))
        mViewModel.homeList.observe(this, ClipHomeListLambda(this))
    }

    override fun onDestroy() {
        // Unregisters the launcher before the base class tears down.
        activityLauncher.unregister()
        super.onDestroy()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()

        // Uses firebaseAnalytics, which onViewInflated must already have set.
        firebaseAnalytics.logEvent(
            "screen_view",
            bundleOf(
                "screen_name" to "首页裁剪",
                "screen_class" to "ClipFragment"
            )
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_clip
    }

    override fun getViewModelClass(): Class<ClipViewModel> {
        return ClipViewModel::class.java
    }
}
