/*
 * Shows one category's sticker packs in a paged pull-to-refresh list and turns a tap on a pack
 * into a direct download, an ad-gated download or a trip to the VIP purchase screen. initView
 * copies the fragment arguments into the view model, connects the refresh layout's refresh and
 * load-more gestures to view model calls, and observes the view model's done and hasNextPage flags
 * to end those animations. Each downloadList emission is applied to the adapter according to
 * viewModel.currentRequest. Intents from importIntent go out through importLauncher, which is
 * registered at construction and unregistered in onDestroy.
 */
package com.jalvavio.view

import ads.AnalyticsTracker
import ads.InterstitialAdManagerAlt
import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import ext.onClick as bindClick
import com.google.firebase.analytics.FirebaseAnalytics
import analytics2.analytics
import app.singleton.AppSingleton
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvavio.R
import com.jalvavio.adapter.StickerPageAdapter
import com.jalvavio.databinding.FragmentStickerPageBinding
import com.jalvavio.dialog.DownloadTipDialog
import com.jalvavio.viewmodel.StickerPageViewModel
import com.scwang.smart.refresh.footer.BallPulseFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.mimeria.base.common.FmBaseFragment
import com.mimeria.net.data.db.bean.StickerDownloadBean
import app.editor.StickerPageItemListener
import logging.Logger

class StickerPageFragment : FmBaseFragment<FragmentStickerPageBinding, StickerPageViewModel>() {

    /**
     * Assigned in initView from AppSingleton, so reading it earlier throws for an uninitialised
     * lateinit.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Stays true until the first onResume, which uses it to pick between an automatic refresh and
     * a plain redraw.
     */
    var isFirstResume = true
    /**
     * Created in initView; the !! uses in onItemClicked and in the downloadList observer depend on
     * initView having run first.
     */
    var adapter: StickerPageAdapter? = null

    /**
     * On API 29 and above the array holds only READ_MEDIA_IMAGES; below that it also holds
     * WRITE_EXTERNAL_STORAGE.
     */
    @SuppressLint("InlinedApi")
    val requiredPermissions =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }

    override fun getLayoutId(): Int = R.layout.fragment_sticker_page

    override fun getViewModelClass(): Class<StickerPageViewModel> = StickerPageViewModel::class.java

    override fun bindViewModel() {
        mBinding.setViewModel(viewModel)
    }

    override fun observeViewModel() {
        // A launch that throws, for example when no activity handles the intent, is logged instead
        // of crashing the fragment.
        viewModel.importIntent.observe(this) { intent ->
            runCatching {
                importLauncher.launch(intent)
            }.onFailure {
                Logger.log("导入表情包异常：${it.message}")
            }

        }
    }

    /**
     * Registered as a field initializer, because the activity result API requires registration
     * before the fragment is started; the result callback is empty.
     */
    val importLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    override fun initView(view: View) {
        // A missing typeId leaves the category null, and when arguments are null the reloading
        // value becomes null instead of false.
        viewModel.categoryId.value = arguments?.getString("typeId")
        viewModel.reloading.value = arguments?.getBoolean("isRecommend", false)

        firebaseAnalytics = AppSingleton.instance.analytics

        mBinding.refreshLayout.setRefreshHeader(
            MaterialHeader(mActivity).apply {
                setColorSchemeResources(R.color.gray_secondary)
            }
        )

        mBinding.refreshLayout.setRefreshFooter(BallPulseFooter(mActivity).apply {
            // 30 dp converted with the system density, so a density of 3.0 gives a 90 px minimum
            // height.
            setMinimumHeight((30 * Resources.getSystem().displayMetrics.density).toInt())

            setAnimatingColor(
                ContextCompat.getColor(
                    mActivity!!,
                    R.color.primary_base_content_bg
                )
            )
        })
        mBinding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }

        viewModel.refreshDone.observe(this) {
            // Ends the refresh animation with whatever value the view model emits once its refresh
            // completes.
            mBinding.refreshLayout.finishRefresh(it)
        }
        mBinding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadMore()
        }
        viewModel.loadMoreDone.observe(this) {
            mBinding.refreshLayout.finishLoadMore(it)
        }

        viewModel.hasNextPage.observe(this) {
            // Load-more is switched off once the view model reports no next page.
            mBinding.refreshLayout.setEnableLoadMore(it)
        }

        adapter = StickerPageAdapter(mActivity!!, ArrayList())
        mBinding.recyclerView.adapter = adapter
        // With no item animator, the notify calls in the observer below redraw rows without change
        // animations.
        mBinding.recyclerView.itemAnimator = null
        adapter?.setOnItemToucherListener(StickerPageItemListener(this))
        viewModel.downloadList.observe(this) { t ->
            when (viewModel.currentRequest) {
                Request.REFRESH -> {
                    adapter!!.clear()
                    adapter!!.addAll(t!!)
                    adapter!!.notifyDataSetChanged()
                    // Auto load-more is turned on after a full refresh and off after a load-more
                    // page.
                    mBinding.refreshLayout.setEnableAutoLoadMore(true)
                }

                Request.LOADMORE -> {
                    // t is the whole list so far; only the rows past the shown ones are appended,
                    // e.g. 20 shown and 30 in t inserts rows 20 to 29.
                    val shown = adapter!!.itemCount
                    adapter!!.addAll(t!!.drop(shown))
                    adapter!!.notifyItemRangeInserted(shown, t.size - shown)
                    mBinding.refreshLayout.setEnableAutoLoadMore(false)
                }

                Request.NONE -> {
                    adapter!!.setList(t)
                    adapter!!.notifyDataSetChanged()
                }

                else -> Unit
            }
        }
        mBinding.emptyTemplateBinding.btnLoad.bindClick {
            // The retry button in the empty-state layout calls refreshData.
            viewModel.refreshData()
        }
    }

    override fun shouldShareViewModel(): Boolean = false

    /**
     * State 0 downloads at once; state 3 opens DownloadTipDialog to choose between an ad and VIP;
     * any other state does nothing. Every callback fetches the item at position again when it
     * runs, so the logged id is that of the row at that position at that moment, and the cast
     * throws if that item is not a StickerDownloadBean.
     */
    fun onItemClicked(position: Int) {
        when ((adapter!!.getItem(position) as StickerDownloadBean).state) {
            0 -> {
                viewModel.onItemDownLoad(position) {

                    AnalyticsTracker.logEvent(
                        "sticker_downloadc",
                        (adapter!!.getItem(position) as StickerDownloadBean).id
                    )
                    AnalyticsTracker.logValue(
                        "sticker_detail",
                        (adapter!!.getItem(position) as StickerDownloadBean).id
                    )
                    // After a download completes, an empty string is posted on stickerPageRefresh.
                    LiveEventBus.get<String>("stickerPageRefresh").post("")
                }
            }
            3 -> {
                val tipDialog = DownloadTipDialog()
                tipDialog.adImageUrl =
                    (adapter!!.getItem(position) as StickerDownloadBean).imageCover
                // The dialog's ad option is shown only when an interstitial is already loaded.
                val advertisement = InterstitialAdManagerAlt.interstitialAd != null
                tipDialog.advertisementVisible = advertisement
                tipDialog.setOnLookAd {

                    AnalyticsTracker.logEvent(
                        "sticker_downloadad",
                        (adapter!!.getItem(position) as StickerDownloadBean).id
                    )
                    AnalyticsTracker.logValue(
                        "sticker_detail",
                        (adapter!!.getItem(position) as StickerDownloadBean).id
                    )

                    InterstitialAdManagerAlt.showInterstitial(mActivity!!) {
                        // The download starts only from the callback handed to showInterstitial.
                        viewModel.onItemDownLoad(position) {

                            LiveEventBus.get<String>("stickerPageRefresh").post("")

                            AnalyticsTracker.logEvent(
                                "sticker_downloadc",
                                (adapter!!.getItem(position) as StickerDownloadBean).id
                            )
                            AnalyticsTracker.logValue(
                                "sticker_detail",
                                (adapter!!.getItem(position) as StickerDownloadBean).id
                            )
                        }
                    }
                }
                tipDialog.setOnPayVip {

                    AnalyticsTracker.logEvent(
                        "sticker_downloadpro",
                        (adapter!!.getItem(position) as StickerDownloadBean).id
                    )
                    AnalyticsTracker.logValue(
                        "sticker_detail",
                        (adapter!!.getItem(position) as StickerDownloadBean).id
                    )

                    // The VIP path only logs and opens VipPayActivity; it starts no download.
                    val intent = Intent(
                        mActivity,
                        VipPayActivity::class.java
                    )
                    startActivity(intent)
                }
                tipDialog.show(childFragmentManager, "lookAdDownload")
            }
        }
    }

    override fun onDestroy() {
        // The launcher is unregistered before the base class runs its own teardown.
        importLauncher.unregister()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        if (isFirstResume) {
            isFirstResume = false

            //进来默认加载一次最新数据
            mBinding.refreshLayout.autoRefresh()
        } else {
            // Later resumes rebind every row, so item changes made while the fragment was away
            // appear.
            adapter?.notifyItemRangeChanged(0, adapter!!.itemCount)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
