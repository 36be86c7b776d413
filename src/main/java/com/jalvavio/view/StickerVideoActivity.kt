/*
 * Lets the user pick one video, grouped into buckets, and hands it to the sticker video editor.
 * initData starts VideoListLoadJob and then navigates to StickerVideoEditActivity on any isEmpty
 * emission. The confirm button posts the selected VideoInfo on the "stickerVideo" channel and sets
 * isEmpty to true, which triggers that same navigation. Two BindingAdapters show the buckets and a
 * three-column video grid. Each new videoList value goes to StickerVideoListUpdater.
 */
package com.jalvavio.view

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvavio.R
import com.jalvavio.databinding.ActivityStickerVideoBinding
import com.jalvavio.databinding.ItemBucketStickerVideoBinding
import com.jalvavio.databinding.ItemStickerVideoBinding
import com.jalvavio.viewmodel.StickerVideoViewModel
import com.jalvavio.widget.SpaceItemDecoration
import com.mimeria.base.adapter.BindingAdapter
import com.mimeria.base.common.BaseActivity
import com.mimeria.net.data.VideoData
import com.mimeria.net.data.VideoInfo
import app.editor.StickerVideoClickListener
import app.editor.StickerVideoItemClickListener
import app.editor.StickerVideoListUpdater
import ext.onClick as bindClick
import app.viewmodel.coroutines.VideoListLoadJob
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class StickerVideoActivity : BaseActivity<ActivityStickerVideoBinding, StickerVideoViewModel>() {

    override fun getContentLayoutId2() = R.layout.activity_sticker_video

    override fun getViewModelClass() = StickerVideoViewModel::class.java
    /**
     * Adapter for the video grid in secondRecyclerView. bucketAdapter below feeds the bucket list
     * in firstRecyclerView.
     */
    var videoAdapter: BindingAdapter<VideoInfo, ItemStickerVideoBinding>? = null
    var bucketAdapter: BindingAdapter<VideoData, ItemBucketStickerVideoBinding>? = null


    override fun initView() {
        binding.setViewModel(viewModel)
    }

    override fun initData() {
        // Runs in viewModelScope, so the load is tied to the view model rather than the activity
        // and survives activity recreation.
        viewModel.viewModelScope.launch { VideoListLoadJob(viewModel)() }
        // The emitted value is ignored: any emission, true or false, opens the editor and finishes
        // this screen, including a value already set before observing.
        viewModel.isEmpty.observe(this) {
            startActivity(Intent(this, StickerVideoEditActivity::class.java))
            finish()
        }
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        binding.imageView.bindClick {
            finish()
        }
        binding.firstTextView.bindClick {
            // Ignores the click while no videos are loaded.
            if (viewModel.videoList.value.isNullOrEmpty()) return@bindClick
            // Flips isLoading; the !! throws if it has never been given a value.
            viewModel.isLoading.value = !viewModel.isLoading.value!!
        }
        binding.secondTextView.bindClick {
            // The local copy shadows the activity property for the rest of the click handler.
            val viewModel = this.viewModel
            // Nothing happens until a video is selected. The index is read straight from
            // videoList, so selectedIndex 2 posts the third video.
            if (viewModel.selectedIndex != null) {
                LiveEventBus.get("stickerVideo", VideoInfo::class.java).post(viewModel.videoList.value!![viewModel.selectedIndex!!])
                // Setting this triggers the isEmpty observer from initData, which opens the editor
                // and finishes this activity.
                viewModel.isEmpty.value = true
            }
        }
        bucketAdapter =
            BindingAdapter<VideoData, ItemBucketStickerVideoBinding>(this, 4, mutableListOf(), R.layout.item_bucket_sticker_video)
        binding.firstRecyclerView.adapter = bucketAdapter
        // Clicks on bucket rows go to StickerVideoClickListener. Clicks on videos go to
        // StickerVideoItemClickListener below.
        bucketAdapter!!.setOnItemToucherListener(StickerVideoClickListener(this))
        videoAdapter =
            BindingAdapter<VideoInfo, ItemStickerVideoBinding>(this, 4, mutableListOf(), R.layout.item_sticker_video)
        videoAdapter!!.setOnItemToucherListener(StickerVideoItemClickListener(this))


        binding.secondRecyclerView.apply {
            // Three columns. The same span count is passed to the spacing decoration so it can
            // work out the gaps per column.
            layoutManager = GridLayoutManager(this@StickerVideoActivity, 3).also { manager ->
                addItemDecoration(
                    SpaceItemDecoration(
                        (15 * (Resources.getSystem().displayMetrics.density)).roundToInt(),
                        manager.spanCount
                    )
                )
            }
            adapter = videoAdapter
        }

        viewModel.apply {
            // Inside apply, this is the view model, so the activity has to be named explicitly as
            // owner and as listener argument.
            videoList.observe(this@StickerVideoActivity, Observer(StickerVideoListUpdater(this@StickerVideoActivity)))
        }

    }
}
