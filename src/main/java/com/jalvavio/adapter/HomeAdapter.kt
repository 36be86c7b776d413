/*
 * Binds each row of the home screen list: a section title plus a horizontal child list whose
 * adapter and click handling depend on the row's type. bind applies the row's data binding, then
 * builds a new child adapter for canvases, sticker packs, collage layouts or templates and
 * installs it on the row's recyclerView. Child clicks log through AnalyticsTracker and then open
 * an editor or VipPayActivity, show a sticker detail or download-tip dialog, or pass the item to
 * the shared viewModel for download, WhatsApp export or template loading. Permission-guarded
 * launches and dialogs cast the child adapter's context to MainActivity, and sticker actions cast
 * viewModel to StickerDownLoadViewModel, so both must hold for those rows.
 */
package com.jalvavio.adapter

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvavio.R
import com.jalvavio.databinding.ItemHomeBinding
import com.jalvavio.dialog.DownloadTipDialog
import com.jalvavio.dialog.StickerPageDetailsDialog
import com.jalvavio.view.MainActivity
import com.jalvavio.view.MorePictureActivity
import com.jalvavio.view.PictureActivity
import com.jalvavio.view.VipPayActivity
import com.jalvavio.viewmodel.ClipViewModel
import com.jalvavio.viewmodel.StickerDownLoadViewModel
import com.mimeria.base.adapter.BindingAdapter
import com.mimeria.base.adapter.BindingHolder
import com.mimeria.net.data.HomeListBean
import com.mimeria.net.data.ItemIconBean
import com.mimeria.net.data.db.MyDatabase
import ads.AnalyticsTracker
import ads.InterstitialAdManagerAlt
import analytics2.analytics
import app.singleton.AppSingleton
import com.mimeria.base.adapter.ItemClickListener

/**
 * viewModel is shared by every row and every child click handler. Template rows use it as a
 * ClipViewModel, and sticker rows cast it to StickerDownLoadViewModel.
 */
class HomeAdapter(
    context: Context,
    listData: MutableList<HomeListBean>,
    val viewModel: ClipViewModel,
) :
    // 4 is the data binding variable id of the row item
    BindingAdapter<HomeListBean, ItemHomeBinding>(context, 4, listData, R.layout.item_home) {
    /**
     * Read once per adapter instance and used only for the direct Firebase event in the template
     * download branch.
     */
    val analytics: FirebaseAnalytics = AppSingleton.instance.analytics
    /**
     * Called for each visible row; the holder may be recycled from a row of another type, so every
     * branch reassigns the child recyclerView's adapter.
     */
    override fun bind(
        holder: BindingHolder<ItemHomeBinding>,
        bean: HomeListBean?,
        position: Int,
    ) {
        // variableId comes from the id given to the BindingAdapter constructor, so the layout's
        // bound variable receives this row's bean.
        holder.binding.setVariable(variableId, bean)
        // Applies the bound values now, before the manual view updates below, so those updates
        // land on views that are already bound.
        holder.binding.executePendingBindings()
        // Registered before the null check on bean, so the ll_ai view is wired with this row's
        // position even when bean is null.
        bindChildClick(holder, R.id.ll_ai, position)

        // A null bean skips everything below, leaving the title and child list as the recycled
        // holder last showed them.
        bean?.run {
            holder.binding!!.titleBinding.tvTitle.text = name
            // Template rows hide the subtitle because the type 2 branch sets no text for it; other
            // types show it and set it below.
            holder.binding!!.titleBinding.tvContent.visibility =
                if (type == 2) View.GONE else View.VISIBLE
            // 0: canvases, 5: sticker packs, 4: collage layouts, 2: templates
            when (type) {
                0 -> {
                    holder.binding!!.titleBinding.tvContent.text =
                        context.resources.getString(R.string.e_commerce)
                    // A new child adapter and listener are created on every bind. iconList!!
                    // throws if a canvas row arrives without icons.
                    val iconAdapter = HomeCanvasAdapter(context, bean.iconList!!)
                    iconAdapter.setOnItemToucherListener(object : ItemClickListener() {
                        // This position parameter shadows bind's row position; inside the listener
                        // it is the index within the child list.
                        override fun onItemClick(view: View, position: Int) {
                            (iconAdapter.context as MainActivity).withPermissions {
                                // The event value is the ItemIconBean's position field, which is
                                // the same value sent below as defaultId.
                                AnalyticsTracker.logEvent(
                                    "home_shejiao",
                                    (iconAdapter.getItem(position)).position
                                )
                                // Opens PictureActivity in edit mode with a default canvas
                                // preselected. The extras are ChooseType=ChooseTypeEdit,
                                // defaultType=defaultCanvas and defaultId=icon position.
                                val intent = Intent(iconAdapter.context, PictureActivity::class.java)
                                intent.putExtras(
                                    bundleOf(
                                        "ChooseType" to "ChooseTypeEdit",
                                        "defaultType" to "defaultCanvas",
                                        "defaultId" to (iconAdapter.getItem(position)).position
                                    )
                                )
                                iconAdapter.context.startActivity(intent)
                            }
                        }
                    })
                    // Replaces whatever child adapter the recycled holder had before, such as a
                    // sticker adapter from a type 5 row.
                    holder.binding!!.recyclerView.adapter = iconAdapter
                }
                5 -> {
                    holder.binding!!.titleBinding.tvContent.text =
                        context.resources.getString(R.string.sticker_store)
                    // stickerList!! throws if a sticker row has no list.
                    val stickerAdapter = StickerHomeAdapter(context, bean.stickerList!!)
                    stickerAdapter.setOnItemToucherListener(object : ItemClickListener() {
                        override fun onItemClick(view: View, position: Int) {
                            // Logged on every tap, before the detail dialog opens, whatever the
                            // pack's state.
                            AnalyticsTracker.logEvent("home_tiezhi", stickerAdapter.getItem(position).id, null)

                            // A new dialog per tap. Its three callbacks below all re-read
                            // stickerAdapter.getItem(position) at the moment they fire rather than
                            // capturing the item now.
                            val dialog = StickerPageDetailsDialog()
                            dialog.stickerPage = stickerAdapter.getItem(position)
                            // Use opens PictureActivity with defaultType=defaultSticker and the
                            // pack id, and runs only inside MainActivity.withPermissions.
                            dialog.onUseStickerListener = {
                                (stickerAdapter.context as MainActivity).withPermissions {
                                    AnalyticsTracker.logEvent("sticker_use", stickerAdapter.getItem(position).id)
                                    val intent =
                                        Intent(stickerAdapter.context, PictureActivity::class.java)
                                    intent.putExtras(
                                        bundleOf(
                                            "ChooseType" to "ChooseTypeEdit",
                                            "defaultType" to "defaultSticker",
                                            "defaultId" to stickerAdapter.getItem(position).id
                                        )
                                    )
                                    stickerAdapter.context.startActivity(intent)
                                }
                            }
                            // The pack's state chooses the path. 0 downloads at once, 3 offers an
                            // ad or VIP, and any other value makes the download action do nothing.
                            dialog.onDownLoadListener = {
                                when (stickerAdapter.getItem(position).state) {
                                    // The download is addressed by the child list position, not by
                                    // the pack id, so it depends on the list order staying
                                    // unchanged until the call.
                                    0 -> {
                                        (viewModel as StickerDownLoadViewModel).onItemDownLoad(
                                            position
                                        ) {
                                            // Runs in the completion lambda, so the id is read
                                            // after the download finishes and the analytics record
                                            // only finished downloads.
                                            val id = stickerAdapter.getItem(position).id
                                            AnalyticsTracker.logEvent(
                                                "sticker_downloadc",
                                                id
                                            )

                                            AnalyticsTracker.logValue(
                                                "sticker_detail",
                                                id,
                                            )

                                            // Posts on the stickerPageRefresh channel so observers
                                            // of that key can reload. The posted value carries no
                                            // information; only the event matters.
                                            LiveEventBus.get<String>("stickerPageRefresh")
                                                .post("")
                                        }
                                    }
                                    // Packs in state 3 need either a watched interstitial or a VIP
                                    // purchase before download.
                                    3 -> {
                                        val downloadTipDialog = DownloadTipDialog()
                                        downloadTipDialog.adImageUrl =
                                            stickerAdapter.getItem(position).imageCover

                                        // The ad option is shown only when
                                        // InterstitialAdManagerAlt currently holds a loaded
                                        // interstitial (non-null).
                                        downloadTipDialog.advertisementVisible =
                                            null != InterstitialAdManagerAlt.interstitialAd
                                        // Logs the ad choice with the pack id, then hands the
                                        // download to the interstitial callback.
                                        downloadTipDialog.setOnLookAd {
                                            val id = stickerAdapter.getItem(position).id
                                            AnalyticsTracker.logEvent(
                                                "sticker_downloadad",
                                                id
                                            )

                                            AnalyticsTracker.logValue(
                                                "sticker_detail",
                                                id,
                                            )

                                            // The trailing lambda holds the download and runs only
                                            // when the ad manager invokes it. Unlike the state 0
                                            // path, it posts the refresh before logging.
                                            InterstitialAdManagerAlt.showInterstitial(
                                                stickerAdapter.context as MainActivity
                                            ) {
                                                (viewModel as StickerDownLoadViewModel).onItemDownLoad(
                                                    position
                                                ) {
                                                    LiveEventBus.get<String>("stickerPageRefresh")
                                                        .post("")
                                                    AnalyticsTracker.logEvent(
                                                        "sticker_downloadc",
                                                        stickerAdapter.getItem(position).id
                                                    )

                                                    AnalyticsTracker.logValue(
                                                        "sticker_detail",
                                                        stickerAdapter.getItem(position).id,
                                                    )
                                                }
                                            }
                                        }
                                        // The VIP choice logs and opens VipPayActivity. It starts
                                        // no download here.
                                        downloadTipDialog.setOnPayVip {
                                            val id = stickerAdapter.getItem(position).id
                                            AnalyticsTracker.logEvent(
                                                "sticker_downloadpro",
                                                id
                                            )

                                            AnalyticsTracker.logValue(
                                                "sticker_detail",
                                                id,
                                            )
                                            stickerAdapter.context.startActivity(
                                                Intent(
                                                    stickerAdapter.context,
                                                    VipPayActivity::class.java
                                                )
                                            )
                                        }
                                        // Shown from MainActivity's fragment manager under the tag
                                        // lookAdDownload, the same tag the template branch uses.
                                        downloadTipDialog.show(
                                            (stickerAdapter.context as MainActivity).supportFragmentManager,
                                            "lookAdDownload"
                                        )
                                    }
                                }
                            }
                            // Hands the whole sticker page to the view model with no check of its
                            // download state.
                            dialog.onAddToWhatsAppListener = {
                                (viewModel as StickerDownLoadViewModel).addToWhatsApp(stickerAdapter.getItem(
                                    position
                                ))
                            }
                            // The detail dialog is shown after all its callbacks are set, so none
                            // is missing when the user acts.
                            dialog.show(
                                (stickerAdapter.context as MainActivity).supportFragmentManager,
                                "stickerDetail"
                            )
                        }
                    })
                    holder.binding!!.recyclerView.adapter = stickerAdapter

                }
                4 -> {
                    holder.binding!!.titleBinding.tvContent.text =
                        context.resources.getString(R.string.magazine_recipe)
                    // Collage rows use HomeIconAdapter over the same iconList field that canvas
                    // rows use. iconList!! throws if it is null.
                    val iconAdapter = HomeIconAdapter(context, bean.iconList!!)
                    iconAdapter.setOnItemToucherListener(object : ItemClickListener() {
                        override fun onItemClick(view: View, position: Int) {
                            (iconAdapter.context as MainActivity).withPermissions {
                                AnalyticsTracker.logEvent(
                                    "home_layout",
                                    (iconAdapter.getItem(position)).position
                                )
                                // Collage picks go to MorePictureActivity instead of
                                // PictureActivity, with ChooseTypeCollage and no defaultType
                                // extra.
                                val intent =
                                    Intent(iconAdapter.context, MorePictureActivity::class.java)

                                intent.putExtras(Bundle().apply {
                                    putString(
                                        "ChooseType",
                                        "ChooseTypeCollage"
                                    )
                                    // putString requires ItemIconBean.position to be a String, so
                                    // the collage id travels as text.
                                    putString(
                                        "defaultId",
                                        (iconAdapter.getItem(position) as ItemIconBean).position
                                    )
                                })
                                iconAdapter.context.startActivity(intent)
                            }
                        }
                    })
                    holder.binding!!.recyclerView.adapter = iconAdapter
                }
                2 -> {
                    // bean.list is passed without a null assertion, unlike the icon and sticker
                    // lists.
                    val templateAdapter = TemplateHomeAdapter(context, bean.list)
                    templateAdapter.setOnItemToucherListener(object : ItemClickListener() {
                        override fun onItemClick(view: View, position: Int) {
                            // itemId is read once at click time and reused by the callbacks below,
                            // while their download calls re-read getItem(position) when they run.
                            val itemId = templateAdapter.getItem(position).itemId
                            AnalyticsTracker.logEvent(
                                "home_templete",
                                itemId,
                            )
                            // 0: not downloaded, 1: ready to use, 3: needs an ad or VIP to download
                            when (templateAdapter.getItem(position).state) {
                                // Ready templates are loaded from the local database into
                                // templateLiveData, which observers of the view model pick up.
                                1 -> {
                                    (templateAdapter.context as MainActivity).withPermissions {
                                        AnalyticsTracker.logEvent(
                                            "templates_use",
                                            itemId,
                                        )
                                        AnalyticsTracker.logValue(
                                            "templates",
                                            itemId,
                                        )
                                        val itemHomeBean = templateAdapter.getItem(position)
                                        // Any failure is swallowed and templateLiveData keeps its
                                        // old value. For example, an empty result list makes
                                        // get(0) throw, so nothing is assigned.
                                        runCatching {
                                            // If getTemplateById returns null, the safe call
                                            // yields null and templateLiveData is set to null.
                                            viewModel.templateLiveData.value =
                                                MyDatabase.getInstance(viewModel.getApplication<Application>())
                                                    .templateDataDao
                                                    .getTemplateById(itemHomeBean.itemId)?.get(0)
                                        }
                                    }
                                }
                                0 -> {
                                    // This branch is the only one that logs straight to Firebase,
                                    // with the template id under the method parameter, in addition
                                    // to AnalyticsTracker.
                                    analytics.logEvent(
                                        "template_download",
                                        bundleOf("method" to itemId)
                                    )

                                    AnalyticsTracker.logEvent(
                                        "templates_download",
                                        itemId,
                                    )
                                    AnalyticsTracker.logValue(
                                        "templates",
                                        itemId,
                                    )
                                    // Unlike sticker downloads, templates are passed to the view
                                    // model as the item itself rather than as a position.
                                    viewModel.onItemDownLoad(templateAdapter.getItem(position))
                                }
                                3 -> {
                                    // Captured once so that both dialog callbacks and the dialog
                                    // show use the same activity.
                                    val mainActivity = (templateAdapter.context as MainActivity)
                                    val downloadTipDialog = DownloadTipDialog()
                                    downloadTipDialog.adImageUrl =
                                        templateAdapter.getItem(position).coverImage

                                    // Same rule as for stickers: the ad button appears only while
                                    // an interstitial is loaded.
                                    downloadTipDialog.advertisementVisible =
                                        null != InterstitialAdManagerAlt.interstitialAd
                                    downloadTipDialog.setOnLookAd {
                                        AnalyticsTracker.logEvent(
                                            "templates_downloadad",
                                            itemId,
                                        )
                                        AnalyticsTracker.logValue(
                                            "templates",
                                            itemId,
                                        )
                                        // The download runs from the ad manager's callback, and
                                        // here it is wrapped again in withPermissions before it
                                        // starts.
                                        InterstitialAdManagerAlt.showInterstitial(
                                            mainActivity
                                        ) {
                                            mainActivity.withPermissions {
                                                viewModel.onItemDownLoad(templateAdapter.getItem(position))
                                            }
                                        }
                                    }
                                    // The VIP path only opens the purchase screen, and the
                                    // template stays undownloaded.
                                    downloadTipDialog.setOnPayVip {
                                        AnalyticsTracker.logEvent(
                                            "templates_downloadpro",
                                            itemId,
                                        )
                                        AnalyticsTracker.logValue(
                                            "templates",
                                            itemId,
                                        )
                                        mainActivity.startActivity(
                                            Intent(
                                                mainActivity,
                                                VipPayActivity::class.java
                                            )
                                        )
                                    }
                                    // Shown with the shared lookAdDownload tag.
                                    downloadTipDialog.show(
                                        mainActivity.supportFragmentManager,
                                        "lookAdDownload"
                                    )
                                }
                            }
                        }

                    })
                    // Installed last, after its listener is set, replacing any child adapter the
                    // recycled holder carried.
                    holder.binding!!.recyclerView.adapter = templateAdapter
                }
            }
        }
    }
}
