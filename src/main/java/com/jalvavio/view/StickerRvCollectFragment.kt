/*
 * Lists the user's collected stickers; tapping one loads its image as a 200 by 200 bitmap and
 * posts it on the event bus, and deleting one removes it from the database. observeViewModel
 * requests the collection and observes stickers, updating the adapter and toggling between the
 * list and titleView. Any post on refreshStickerCollect reloads the collection, and onItemDelete
 * posts that event after deleting, which refreshes the list. adapter is only set in initView, so a
 * stickers emission that arrives earlier updates visibility but not the rows.
 */
package com.jalvavio.view

import android.graphics.Bitmap
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvavio.MyApplication
import com.jalvavio.R
import com.jalvavio.adapter.StickerAdapter
import com.jalvavio.data.BitmapSticker
import com.jalvavio.databinding.FragmentStickerRvCollectBinding
import com.jalvavio.viewmodel.StickerRvCollectViewModel
import com.mimeria.base.common.FmBaseFragment
import com.mimeria.net.data.db.MyDatabase
import com.mimeria.base.adapter.ItemClickListener
import toast.ToastUtil as MessageUtil

class StickerRvCollectFragment : FmBaseFragment<FragmentStickerRvCollectBinding, StickerRvCollectViewModel>() {

    /**
     * Set at the end of initView; until then it is null and the stickers observer skips the
     * adapter.
     */
    var adapter: StickerAdapter? = null

    override fun shouldShareViewModel(): Boolean {
        return true
    }

    override fun getLayoutId(): Int = R.layout.fragment_sticker_rv_collect

    override fun getViewModelClass(): Class<StickerRvCollectViewModel> = StickerRvCollectViewModel::class.java

    override fun bindViewModel() {
        mBinding.setViewModel(viewModel)
    }

    override fun observeViewModel() {
        viewModel.getCollectStickers()

        viewModel.stickers.observe(this) {
            adapter?.let { stickerAdapter ->
                if (it != null) {
                    // A non-null list replaces the adapter's items, while null clears the current
                    // items, and either way the whole list is redrawn.
                    stickerAdapter.items = it
                } else {
                    stickerAdapter.items.clear()
                }
                stickerAdapter.notifyDataSetChanged()
            }
            // A null or empty list hides the RecyclerView with INVISIBLE, which keeps its layout
            // space, and shows titleView instead.
            if(it == null || it.isEmpty()){
                mBinding.recyclerView.visibility = View.INVISIBLE
                mBinding.titleView.visibility = View.VISIBLE
            }else{
                mBinding.recyclerView.visibility = View.VISIBLE
                mBinding.titleView.visibility = View.GONE

            }
        }

        // The payload is ignored; every post on this key reloads the collection, including the one
        // sent by onItemDelete.
        LiveEventBus.get("refreshStickerCollect", String::class.java).observe(this@StickerRvCollectFragment) {
            viewModel.getCollectStickers()
        }
    }

    override fun initView(view: View) {
        val mAdapter = StickerAdapter(context, ArrayList())

        mBinding.recyclerView.adapter = mAdapter

        mAdapter.setOnItemToucherListener(object: ItemClickListener() {
            override fun onItemClick(view: View, position: Int) {
                // submit() starts the load without a target, so the result is handled only in the
                // listener; both callbacks return false so Glide continues its normal handling.
                Glide.with(mActivity!!)
                    .asBitmap()
                    .load(mAdapter.getItem(position)!!.imageUrl)
                    .override(200, 200)
                    .listener(object : RequestListener<Bitmap> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: com.bumptech.glide.request.target.Target<Bitmap>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // A failed load shows an error toast and posts nothing.
                            MessageUtil.showError("贴纸下载异常")
                            return false
                        }

                        override fun onResourceReady(
                            resource: Bitmap,
                            model: Any,
                            target: com.bumptech.glide.request.target.Target<Bitmap>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            if (resource == null) {
                                MessageUtil.showError("贴纸下载异常")
                            } else {
                                // The posted BitmapSticker carries the bitmap together with the
                                // imageUrl and vipFlag of the item at position when loading ends.
                                LiveEventBus.get("bitmapSticker", BitmapSticker::class.java).post(
                                    BitmapSticker(resource,
                                        mAdapter.getItem(position)!!.imageUrl,
                                        mAdapter.getItem(position)!!.vipFlag))
                            }
                            return false
                        }

                    })
                    .submit()
            }

            override fun onItemDelete(view: View, position: Int) {
                // The id comes from viewModel.stickers at the same position as the adapter row, so
                // both lists must share the same order.
                MyDatabase.getInstance(MyApplication.instance!!).collectStickerDao.delete(viewModel.stickers.value!![position].id)
                // The refresh event makes the observer above reload the collection, so the deleted
                // row disappears.
                LiveEventBus.get("refreshStickerCollect", String::class.java).post("")
            }

        })
        adapter = mAdapter
    }

}
