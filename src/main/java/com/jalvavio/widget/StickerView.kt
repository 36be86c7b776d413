/*
 * Shows a sticker browser whose pager is built from the host view model's stickerDownloads list.
 * setActivity must run first, once the view is attached: it wires the buttons, observes the list
 * and the "stickerPageRefresh" event, and starts the category request. Each list emission goes to
 * StickerListCallback. selectSticker jumps to a page by id, or leaves selectedId set when no list
 * has arrived yet.
 */
package com.jalvavio.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvavio.R
import com.jalvavio.databinding.ViewStickerBinding
import com.jalvavio.view.ImageCommonActivity
import com.jalvavio.view.SettingActivity
import com.jalvavio.viewmodel.CommonViewModel
import com.mimeria.base.viewpage.ViewPager2FragmentAdapter
import com.mimeria.net.data.db.bean.StickerDownloadBean
import app.viewmodel.coroutines.CommonStickerErrorHandler
import app.viewmodel.coroutines.getStickerCategory
import app.editor2.StickerListCallback
import app.editor2.StickerShopOpener
import app.model.CommonModel
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import ext.singleClick as setSingleClick

class StickerView : FrameLayout {

    internal lateinit var binding: ViewStickerBinding
    internal var fragments = ArrayList<Fragment>()
    /**
     * Requested sticker id kept while stickerDownloads has no value; cleared once applied.
     */
    internal var selectedId: String? = null
    internal var pagerAdapter: ViewPager2FragmentAdapter? = null
    internal var navigator: CommonNavigator? = null
    internal var activity: ImageCommonActivity<*, *>? = null
    internal var pendingId: String? = null
    private var firstShow = true

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_sticker, this, true)
        binding.lifecycleOwner = this.findViewTreeLifecycleOwner()
    }

    companion object {
        const val ZERO = 0

        @JvmStatic
        fun getActivityOf(view: StickerView) = view.getActivity()

        @JvmStatic
        fun getViewModelOf(view: StickerView) = view.getViewModel()

        @JvmStatic
        fun resetViewModelFlags(view: StickerView) = view.resetViewModelFlags()
    }

    /**
     * Both the first and third image buttons run this to clear saving and raise the loading flags.
     */
    internal fun resetViewModelFlags() {
        getViewModel().apply {
            saving.value = false
            loadingVisible.value = true
            firstLoad.value = true
        }
    }

    /**
     * Throws NullPointerException until setActivity has run.
     */
    private fun getActivity(): ImageCommonActivity<*, *> = activity!!
    private fun getViewModel(): CommonViewModel<*> = getActivity().viewModel as CommonViewModel<*>


    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (firstShow && visibility == VISIBLE){
            firstShow = false
        }
        // Each show clears the host's pending-save flag.
        if (visibility == VISIBLE) getActivity().hasPendingSave = false
    }

    /**
     * Example: an id absent from the list gives indexOfFirst -1, so page 0 opens. Paging is not
     * animated. If the list has no value yet, only selectedId is stored.
     */
    fun selectSticker(stickerId: String?) {
        selectedId = stickerId
        getViewModel().stickerDownloads.value?.let {
            val pos = it.indexOfFirst { s ->
                s.id == stickerId
            }
            binding.stickerPager.setCurrentItem(if (pos == -1) ZERO else pos, false)
            selectedId = null
        }
    }

    /**
     * Each call adds another set of observers and another category request.
     */
    fun setActivity(activity: ImageCommonActivity<*, *>) {
        this.activity = activity
        binding.stickerImageOne.setSingleClick { resetViewModelFlags() }
        binding.stickerImageThree.setSingleClick { resetViewModelFlags() }
        binding.stickerImageTwo.setSingleClick(StickerShopOpener(this))
        binding.stickerImageFour.setSingleClick {
            activity.startActivity(Intent(activity, SettingActivity::class.java))
        }
        // Needs a view-tree LifecycleOwner, normally present once attached, or the !! throws.
        getViewModel().stickerDownloads.observe(this.findViewTreeLifecycleOwner()!!) {
            // Each emission rebuilds the tabs, pages and adapter, and the pending selection is
            // reapplied afterwards.
            StickerListCallback(this)(it)
        }

        LiveEventBus.get<Any>("stickerPageRefresh").observe(this.findViewTreeLifecycleOwner()!!) { value ->
            selectSticker(value as String)
        }

        // load the sticker categories
        val model = activity.viewModel as CommonViewModel<CommonModel>
        // The request and the error handler share this same list instance.
        val list = ArrayList<StickerDownloadBean>()
        model.launchRequest({ model.getStickerCategory(list) }, CommonStickerErrorHandler(model, list)::invoke)
    }

}
