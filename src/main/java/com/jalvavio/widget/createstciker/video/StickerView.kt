/*
 * Shows a sticker panel inflated from a data-binding layout, and it does nothing until setActivity
 * hands it the editing activity. That call wires four image buttons to action objects and rebuilds
 * the sticker pages whenever the view model's stickerItems changes. It also listens for
 * "stickerPageRefresh" events and starts loading sticker categories. Every view-model access goes
 * through the activity, so setActivity must run before closeStickerView, a VISIBLE setVisibility
 * or the companion helpers, and by then the view must sit in a tree that has a lifecycle owner.
 */
package com.jalvavio.widget.createstciker.video

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvavio.R
import com.jalvavio.databinding.ViewStickerBinding
import com.jalvavio.view.StickerVideoEditActivity
import com.jalvavio.viewmodel.StickerVideoEditViewModel
import com.mimeria.base.viewpage.ViewPager2FragmentAdapter
import com.mimeria.net.data.db.bean.StickerDownloadBean
import app.sticker.callbacks.OpenStickerSettingsAction
import app.sticker.callbacks.OpenStickerShopAction
import app.sticker.callbacks.StickerReloadAction as StickerCancelAction
import app.sticker.callbacks.StickerPagesSetup
import app.sticker.callbacks.StickerRefreshAction as StickerSaveAction
import app.editor.StickerObserver
import app.viewmodel.coroutines.StickerCategoryCoroutine
import app.viewmodel.coroutines.StickerCategoryErrorCoroutine
import click.ViewClickBinder
import java.util.ArrayList
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class StickerView : FrameLayout {

    /**
     * Assigned once in the constructor; the setter is private, so callers can only read it.
     */
    internal lateinit var binding: ViewStickerBinding private set

    internal var activity: StickerVideoEditActivity? = null
    private var tag: String? = null
    @JvmField
    var commonNavigator: CommonNavigator? = null
    @JvmField
    var pagerAdapter: ViewPager2FragmentAdapter? = null
    /**
     * True until the view is first made visible.
     */
    @JvmField
    var firstShow = true
    @JvmField
    var fragments: MutableList<Fragment> = mutableListOf()
    // Id of the pack whose page is shown; kept across reloads of the pack list.
    var selectedStickerId: String? = null

    /**
     * Resolved from the activity on each access, so it throws a NullPointerException while
     * activity is still null.
     */
    private val viewModel: StickerVideoEditViewModel
        get() = activity!!.viewModel

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs, 0) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_sticker,
            this,
            true
        )
        // findViewTreeLifecycleOwner checks this view and its ancestors and yields null if none of
        // them carries an owner, which leaves the binding without one.
        binding.lifecycleOwner = this.findViewTreeLifecycleOwner()
    }

    fun closeStickerView() {
        viewModel.isMuted.value = false
        viewModel.isVisible.value = true
    }

    fun setActivity(activity: StickerVideoEditActivity) {
        this.activity = activity

        ViewClickBinder.setOnClick(binding.stickerImageOne, StickerCancelAction(this))
        ViewClickBinder.setOnClick(binding.stickerImageThree, StickerSaveAction(this))
        ViewClickBinder.setOnClick(binding.stickerImageTwo, OpenStickerShopAction(this))
        ViewClickBinder.setOnClick(binding.stickerImageFour, OpenStickerSettingsAction(this))

        // Both observers stop when the owner found here is destroyed; the !! throws if the view is
        // not yet attached under a lifecycle owner.
        viewModel.stickerItems.observe(this.findViewTreeLifecycleOwner()!!, Observer(StickerPagesSetup(this)))

        LiveEventBus.get<Any>("stickerPageRefresh")
            .observe(this.findViewTreeLifecycleOwner()!!, StickerObserver(this, 1))

        val model = activity.viewModel
        // The same list instance goes to both the success coroutine and the error coroutine.
        val list = ArrayList<StickerDownloadBean>()
        model.launchRequest(
            { StickerCategoryCoroutine.run(model, list) },
            { StickerCategoryErrorCoroutine.run(model, list) }
        )
    }

    /**
     * firstShow turns false on the first VISIBLE call and stays false; every VISIBLE call also
     * resets the activity's isLoaded flag.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE && firstShow) {
            firstShow = false
        }
        if (visibility == View.VISIBLE) {
            activity!!.isLoaded = false
        }
    }


    companion object {
        const val ZERO = 0

        @JvmStatic
        fun getViewModelOf(view: StickerView): StickerVideoEditViewModel = view.viewModel

        /**
         * Throws if setActivity has not been called yet.
         */
        @JvmStatic
        fun getActivityOf(view: StickerView): StickerVideoEditActivity = view.activity!!
    }
}
