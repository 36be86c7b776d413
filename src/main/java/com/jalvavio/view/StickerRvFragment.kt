/*
 * Shows the images of one sticker pack and offers a download button for the pack. The button
 * either downloads at once or opens a dialog to unlock by watching an ad or buying VIP, depending
 * on the selected sticker's state. On the first resume, the pack is read from the fragment
 * arguments as a serialized StickerDownloadBean and stored in the view model's selectedSticker.
 * Every later step reads that value with !!, so it must be set before the container is clicked.
 * The view model's stickerImages feed the adapter through StickerRvUpdateCallback, and each
 * finished download calls loadImages to refresh that list.
 */
package com.jalvavio.view

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.jalvavio.R
import com.jalvavio.databinding.FragmentStickerRvBinding
import com.jalvavio.databinding.ItemStickerImageBinding
import com.jalvavio.dialog.DownloadTipDialog
import com.jalvavio.viewmodel.StickerRvViewModel
import com.mimeria.base.adapter.BindingAdapter
import com.mimeria.base.common.FmBaseFragment
import com.mimeria.net.data.db.bean.StickerDownloadBean
import ads.AnalyticsTracker
import ads.InterstitialAdManagerAlt
import app.editor.StickerItemClickListener
import app.editor.StickerRvUpdateCallback
import ext.onClick as click
import kotlinx.coroutines.launch

class StickerRvFragment : FmBaseFragment<FragmentStickerRvBinding, StickerRvViewModel>() {

    /**
     * Holds one String per sticker image shown in the list. It is null until initView runs, which
     * is why it is reached through safe calls.
     */
    var adapter: BindingAdapter<String, ItemStickerImageBinding>? = null
    /**
     * Separates the first onResume, which reads the arguments, from later ones, which only ask the
     * view model to refresh the sticker state.
     */
    var isFirstResume = true

    override fun getLayoutId(): Int {
        return R.layout.fragment_sticker_rv
    }

    override fun bindData() {
        // Hands the view model to the binding so the layout's expressions can read its state.
        mBinding.setViewModel(viewModel)
    }

    /**
     * Left empty because the container's click handling is wired in initView.
     */
    override fun initListener() {
    }

    override fun getViewModelClass(): Class<StickerRvViewModel> {
        return StickerRvViewModel::class.java
    }

    override fun isLazyLoad(): Boolean {
        return false
    }

    override fun initView(view: View) {
        // Starts with an empty ArrayList; items arrive only through the stickerImages observer
        // below.
        adapter = BindingAdapter(mActivity, 4, ArrayList(), R.layout.item_sticker_image)
        mBinding.recyclerView.adapter = adapter
        // Without an item animator, RecyclerView redraws changed items directly instead of playing
        // its default change animations.
        mBinding.recyclerView.itemAnimator = null
        // Item touches go to StickerItemClickListener, which is given this fragment.
        adapter?.setOnItemToucherListener(StickerItemClickListener(this))

        val updateCallback = StickerRvUpdateCallback(this)
        // The fragment is the lifecycle owner, so updates stop when it is destroyed. Each emission
        // is passed on as a mutable copy of the list, or as null when the value is null.
        viewModel.stickerImages.observe(this) { updateCallback(it?.toMutableList()) }

        mBinding.container.click {
            // Only states 0 and 3 react to a click; any other state does nothing. The !! throws if
            // onResume never set selectedSticker, for example when the arguments lack
            // "stickerBean".
            when (viewModel.selectedSticker.value!!.state) {
                // 0: downloadable right away
                0 -> {
                    // Analytics names depend on the host activity type. TemplateEditActivity logs
                    // only a value, and any other host logs nothing.
                    when (mActivity) {
                        is ImageEditActivity -> {
                            AnalyticsTracker.logEvent("picture_sticker_download", viewModel.selectedSticker.value!!.id)
                            AnalyticsTracker.logValue("picture_sticker", viewModel.selectedSticker.value!!.id)
                        }
                        is MoreImageEditActivity -> {
                            AnalyticsTracker.logEvent("collage_sticker_download", viewModel.selectedSticker.value!!.id)
                            AnalyticsTracker.logValue("collage_sticker", viewModel.selectedSticker.value!!.id)
                        }
                        is FreePuzzleActivity -> {
                            AnalyticsTracker.logEvent("freestyle_sticker_download", viewModel.selectedSticker.value!!.id)
                            AnalyticsTracker.logValue("freestyle_sticker", viewModel.selectedSticker.value!!.id)
                        }
                        is CreateStickerActivity -> {
                            AnalyticsTracker.logEvent("my_sticker_download", viewModel.selectedSticker.value!!.id)
                            AnalyticsTracker.logValue("my_sticker_download", viewModel.selectedSticker.value!!.id)
                        }
                        is TemplateEditActivity -> {
                            AnalyticsTracker.logValue("templates_sticker", viewModel.selectedSticker.value!!.id)
                        }
                    }
                    // The coroutine runs in the fragment's lifecycle scope, so it is cancelled if
                    // the fragment is destroyed mid-download.
                    lifecycleScope.launch {
                        // The trailing lambda is handed to onDownLoad. It logs the events ending
                        // in "c" and then calls loadImages.
                        viewModel.onDownLoad(viewModel.selectedSticker.value!!) {
                            when (mActivity) {
                                is ImageEditActivity -> {
                                    AnalyticsTracker.logEvent("picture_sticker_downloadc", viewModel.selectedSticker.value!!.id)
                                    AnalyticsTracker.logValue("picture_sticker", viewModel.selectedSticker.value!!.id)
                                }
                                is MoreImageEditActivity -> {
                                    AnalyticsTracker.logEvent("collage_sticker_downloadc", viewModel.selectedSticker.value!!.id)
                                    AnalyticsTracker.logValue("collage_sticker", viewModel.selectedSticker.value!!.id)
                                }
                                is FreePuzzleActivity -> {
                                    AnalyticsTracker.logEvent("freestyle_sticker_downloadc", viewModel.selectedSticker.value!!.id)
                                    AnalyticsTracker.logValue("freestyle_sticker", viewModel.selectedSticker.value!!.id)
                                }
                                is CreateStickerActivity -> {
                                    AnalyticsTracker.logEvent("my_sticker_downloadc", viewModel.selectedSticker.value!!.id)
                                    AnalyticsTracker.logValue("my_sticker_download", viewModel.selectedSticker.value!!.id)
                                }
                                is TemplateEditActivity -> {
                                    AnalyticsTracker.logValue("templates_sticker", viewModel.selectedSticker.value!!.id)
                                }
                            }
                            // Reloading updates stickerImages, which reaches the adapter through
                            // the observer set up above.
                            viewModel.loadImages()
                        }
                    }
                }
                // 3: unlocked by watching an ad or buying VIP
                3 -> {
                    // Created anew on each click. It is shown with childFragmentManager under the
                    // tag "lookAdDownload", so it belongs to this fragment.
                    DownloadTipDialog().also { dialog ->
                        dialog.adImageUrl = viewModel.selectedSticker.value!!.imageCover
                        // The ad option is shown only when an interstitial is already loaded; a
                        // null interstitialAd hides it.
                        dialog.advertisementVisible = InterstitialAdManagerAlt.interstitialAd != null
                        dialog.setOnLookAd {
                            // The lambda given to showInterstitial logs events ending in
                            // "downloadad" and then repeats the same download flow as state 0.
                            // When showInterstitial invokes it is decided by
                            // InterstitialAdManagerAlt.
                            InterstitialAdManagerAlt.showInterstitial(mActivity!!) {
                                when (mActivity) {
                                    is ImageEditActivity -> {
                                        AnalyticsTracker.logEvent("picture_sticker_downloadad", viewModel.selectedSticker.value!!.id)
                                        AnalyticsTracker.logValue("picture_sticker", viewModel.selectedSticker.value!!.id)
                                    }
                                    is MoreImageEditActivity -> {
                                        AnalyticsTracker.logEvent("collage_sticker_downloadad", viewModel.selectedSticker.value!!.id)
                                        AnalyticsTracker.logValue("collage_sticker", viewModel.selectedSticker.value!!.id)
                                    }
                                    is FreePuzzleActivity -> {
                                        AnalyticsTracker.logEvent("freestyle_sticker_downloadad", viewModel.selectedSticker.value!!.id)
                                        AnalyticsTracker.logValue("freestyle_sticker", viewModel.selectedSticker.value!!.id)
                                    }
                                    is CreateStickerActivity -> {
                                        AnalyticsTracker.logEvent("my_sticker_downloadad", viewModel.selectedSticker.value!!.id)
                                        AnalyticsTracker.logValue("my_sticker_download", viewModel.selectedSticker.value!!.id)
                                    }
                                    is TemplateEditActivity -> {
                                        AnalyticsTracker.logValue("templates_sticker", viewModel.selectedSticker.value!!.id)
                                    }
                                }
                                // Same lifecycle-bound download as in state 0. Once the download
                                // finishes, it logs the events ending in "c" and reloads the
                                // images.
                                lifecycleScope.launch {
                                    viewModel.onDownLoad(viewModel.selectedSticker.value!!) {
                                        when (mActivity) {
                                            is ImageEditActivity -> {
                                                AnalyticsTracker.logEvent("picture_sticker_downloadc", viewModel.selectedSticker.value!!.id)
                                                AnalyticsTracker.logValue("picture_sticker", viewModel.selectedSticker.value!!.id)
                                            }
                                            is MoreImageEditActivity -> {
                                                AnalyticsTracker.logEvent("collage_sticker_downloadc", viewModel.selectedSticker.value!!.id)
                                                AnalyticsTracker.logValue("collage_sticker", viewModel.selectedSticker.value!!.id)
                                            }
                                            is FreePuzzleActivity -> {
                                                AnalyticsTracker.logEvent("freestyle_sticker_downloadc", viewModel.selectedSticker.value!!.id)
                                                AnalyticsTracker.logValue("freestyle_sticker", viewModel.selectedSticker.value!!.id)
                                            }
                                            is CreateStickerActivity -> {
                                                AnalyticsTracker.logEvent("my_sticker_downloadc", viewModel.selectedSticker.value!!.id)
                                                AnalyticsTracker.logValue("my_sticker_download", viewModel.selectedSticker.value!!.id)
                                            }
                                            is TemplateEditActivity -> {
                                                AnalyticsTracker.logValue("templates_sticker", viewModel.selectedSticker.value!!.id)
                                            }
                                        }
                                        // Refreshes the image list once the ad-unlocked download
                                        // has finished.
                                        viewModel.loadImages()
                                    }
                                }
                            }
                        }
                        // The VIP path starts no download. It only logs events ending in
                        // "downloadpro" and opens VipPayActivity.
                        dialog.setOnPayVip {
                            when (mActivity) {
                                is ImageEditActivity -> {
                                    AnalyticsTracker.logEvent("picture_sticker_downloadpro", viewModel.selectedSticker.value!!.id)
                                    AnalyticsTracker.logValue("picture_sticker", viewModel.selectedSticker.value!!.id)
                                }
                                is MoreImageEditActivity -> {
                                    AnalyticsTracker.logEvent("collage_sticker_downloadpro", viewModel.selectedSticker.value!!.id)
                                    AnalyticsTracker.logValue("collage_sticker", viewModel.selectedSticker.value!!.id)
                                }
                                is FreePuzzleActivity -> {
                                    AnalyticsTracker.logEvent("freestyle_sticker_downloadpro", viewModel.selectedSticker.value!!.id)
                                    AnalyticsTracker.logValue("freestyle_sticker", viewModel.selectedSticker.value!!.id)
                                }
                                is CreateStickerActivity -> {
                                    AnalyticsTracker.logEvent("my_sticker_downloadpro", viewModel.selectedSticker.value!!.id)
                                    AnalyticsTracker.logValue("my_sticker_download", viewModel.selectedSticker.value!!.id)
                                }
                                is TemplateEditActivity -> {
                                    AnalyticsTracker.logValue("templates_sticker", viewModel.selectedSticker.value!!.id)
                                }
                            }
                            // After returning from VipPayActivity, onResume runs again and calls
                            // updateStickerState, so that state is re-checked then.
                            startActivity(Intent(mActivity, VipPayActivity::class.java))
                        }
                    }.show(childFragmentManager, "lookAdDownload")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (isFirstResume) {
            // The value must be a StickerDownloadBean, or the cast throws. If the key is missing,
            // nothing is set here and selectedSticker keeps its previous value.
            arguments?.getSerializable("stickerBean")?.let {
                viewModel.selectedSticker.value = it as StickerDownloadBean
                // 1: already downloaded
                if (it.state == 1) {
                    viewModel.loadImages()
                } else {
                    viewModel.updateStickerState()
                }
            }
            // Set even when no argument was found, so the arguments are read at most once per
            // fragment instance.
            isFirstResume = false
        } else {
            // Later resumes, such as returning from the VIP screen, only refresh the state of the
            // sticker already held in the view model.
            viewModel.updateStickerState()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
