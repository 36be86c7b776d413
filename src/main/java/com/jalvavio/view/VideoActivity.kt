/*
 * Shows videos in a four-column grid to pick from: setup builds the adapter and grid, spaces the
 * items, feeds the view model's video list to VideoListCallback and sends item touches to
 * VideoSelectListener, while initData asks the view model to load the videos.
 */
package com.jalvavio.view

import android.content.res.Resources
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.editor.VideoListCallback
import app.editor.VideoSelectListener
import com.jalvavio.R
import com.jalvavio.databinding.ActivityVideoBinding
import com.jalvavio.databinding.ItemStickerVideoBinding
import com.jalvavio.viewmodel.VideoViewModel
import com.jalvavio.widget.SpaceItemDecoration
import com.mimeria.base.adapter.BindingAdapter
import com.mimeria.net.data.VideoInfo
import kotlin.math.roundToInt

/**
 * 选择视频
 */
class VideoActivity : CommonActivity<ActivityVideoBinding, VideoViewModel>() {

    //声明适配器
    var adapter: BindingAdapter<VideoInfo, ItemStickerVideoBinding>? = null

    override fun getViewModelClass(): Class<VideoViewModel> = VideoViewModel::class.java

    override fun getContentLayoutId2(): Int = R.layout.activity_video

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        super.onAfterCreate(savedInstanceState)
        //初始化这个适配器
        adapter = BindingAdapter(this, 4, ArrayList(), R.layout.item_sticker_video)
        val gridLayoutManager = GridLayoutManager(this, 4)
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.adapter = adapter
        //添加分割线
        val space = 15 * Resources.getSystem().displayMetrics.density
        // Passing the manager's span count keeps the spacing in step with the four columns.
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(space.roundToInt(), gridLayoutManager.spanCount))
        //显示视频列表
        viewModel.videoInfoListData.observe(this, VideoListCallback(this))
        //设置适配器 的各种操作
        adapter?.setOnItemToucherListener(VideoSelectListener(this))

    }

    override fun initView() {
        // Gives the layout's data binding the view model.
        binding.setViewModel(viewModel)
    }

    override fun initData() {
        viewModel.loadVideos()
    }
}
