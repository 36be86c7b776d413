/*
 * Shared base for the image-editing screens: it holds the sticker frame, loads banner and
 * interstitial ads, logs analytics, puts stickers back from undo records, and gates saving behind
 * a member-or-ad dialog. onAfterCreate sets firebaseAnalytics and starts loading an interstitial.
 * initData wires the frame's edit listener and turns each posted BitmapSticker into
 * insertBitmapSticker, which adds the sticker and posts a before/after pair to EditHistory.
 * restoreSticker and restoreTextSticker apply those records back. Subclasses must assign
 * stickerFrame (and stickerText for the text panel) before calling any sticker method, because
 * both are lateinit.
 */
package com.jalvavio.view

import android.content.Intent
import android.content.res.Resources
import android.graphics.Matrix
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.analytics.FirebaseAnalytics
import analytics2.analytics
import app.singleton.AppSingleton
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvavio.MyApplication
import com.jalvavio.R
import com.jalvavio.data.BitmapSticker
import com.jalvavio.data.StickerRecordBean
import com.jalvavio.data.StickerTextRecordBean
import com.jalvavio.data.StickerTextRecordDataBean
import com.jalvavio.data.StickerTextZoomRecordBean
import com.jalvavio.dialog.SaveTipByVipDialog
import com.jalvavio.viewmodel.CommonViewModel
import com.jalvavio.widget.StickerAdjustView
import com.jalvavio.widget.StickerTextView
import com.jalvavio.widget.sticker.StickerTouchHandler
import com.jalvavio.widget.sticker.StickerView
import com.jalvavio.widget.sticker.TextSticker
import app.sticker.ActionIconSticker
import app.sticker.ClickTouchHandler
import app.sticker.DoubleTapHandler
import app.sticker.DrawableSticker2 as DrawableSticker
import app.sticker.FlipHandler
import app.sticker.DrawableSticker as StickerInfo
import app.model.CommonModel
import app.editor.StickerAdjustCallback
import app.editor.ImageCommonStickerEditListener
import app.editor.WarmthAndStickerCallback
import ui.popup.CopyEditPopup
import app.image.bitmap.BitmapUtils.ZERO_POINT
import toast.ToastUtil.showToast
import ads.AnalyticsTracker
import ads.AdStateHolder
import ads.EditHistory
import logging.Logger
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Base for the concrete editors; saveWithVipCheck and its dialog callbacks branch on
 * ImageEditActivity, MoreImageEditActivity, FreePuzzleActivity and TemplateEditActivity to pick
 * their analytics event names.
 */
abstract class ImageCommonActivity<mBinding : ViewDataBinding, mViewModel : CommonViewModel<out CommonModel>> :
    TextColorCommonActivity<mBinding, mViewModel>() {

    /**
     * 贴纸管理
     */
    lateinit var stickerFrame: StickerView
    /**
     * Rebuilt from scratch by setupStickerIcons, which adds either two or four icons, so the
     * initial capacity of 4 covers the largest case.
     */
    val stickerIcons: MutableList<ActionIconSticker> = ArrayList(4)
    /**
     * Set to true whenever a flip record is restored; nothing in this class sets it back to false.
     */
    var isFlipped = false

    /**
     * 贴纸文字编辑面板
     */
    lateinit var stickerText: StickerTextView

    var needsRefresh = false
    var hasPendingSave = false
    var stickerPanelState: CopyEditPopup? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Null until a load callback delivers an ad, and set back to null when a load fails;
     * saveWithVipCheck reads it both to show the ad tip and to play the ad.
     */
    var interstitialAd: InterstitialAd? = null
    /**
     * Requests a banner only after the app reports itself initialized and only while
     * AdStateHolder.loadedLiveData is not true; the listener is attached right after loadAd is
     * called.
     */
    fun loadBannerAd(adView: AdView) {
        if (MyApplication.initialized) {
            if (AdStateHolder.loadedLiveData.value != true) {
                val adRequest =
                    AdRequest.Builder().build()
                adView.loadAd(adRequest)
                adView.adListener = BannerAdListener()
            }
        }
    }

    /**
     * Loading is asynchronous, so the field changes only when a callback fires. If several loads
     * overlap, whichever callback arrives last decides the final value of interstitialAd.
     */
    fun loadInterstitialAd() {
        if (MyApplication.initialized) {
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(
                this,
                "ca-app-pub-0000000000000000/0000000000",
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        Logger.log("MobileAds ==onAdFailedToLoad===${adError.message}")
                        interstitialAd = null
                    }

                    override fun onAdLoaded(ad: InterstitialAd) {
                        Logger.log("MobileAds ==onAdLoaded===")
                        interstitialAd = ad
                    }
                })
        }
    }

    /**
     * Only logs clicks and load failures; it does not change any state of the activity.
     */
    class BannerAdListener : AdListener() {
        override fun onAdClicked() {
            Logger.log("广告点击")
        }

        override fun onAdFailedToLoad(p0: LoadAdError) {
            Logger.log("MobileAds ==onAdFailedToLoad===${p0.message}")
        }
    }

    /**
     * 打点
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Reads firebaseAnalytics, which onAfterCreate assigns; if onResume runs before that
     * assignment, the lateinit access throws.
     */
    override fun onResume() {
        super.onResume()
        firebaseAnalytics.logEvent("screen_view", bundleOf("screen_name" to "图片编辑页面","screen_class" to this::class.java.simpleName))
    }

    override fun initData() {
        // The listener is installed only if the subclass has already assigned stickerFrame;
        // otherwise the frame gets no edit listener and nothing fails. The ObjectRef carries a
        // fresh identity Matrix that the listener receives.
        if (::stickerFrame.isInitialized) stickerFrame.onStickerEditListener = ImageCommonStickerEditListener(this as ImageCommonActivity<ViewDataBinding, CommonViewModel<out CommonModel>>, Ref.ObjectRef<Matrix>().apply { element = Matrix() })
        // The observer is tied to this activity's lifecycle, and each posted BitmapSticker
        // launches its own coroutine on lifecycleScope to insert it.
        LiveEventBus.get("bitmapSticker", BitmapSticker::class.java)
            .observe(this) { lifecycleScope.launch { insertBitmapSticker(it) } }
    }

    /**
     * Adds a posted bitmap sticker to the frame and records the addition in the edit history.
     */
    fun insertBitmapSticker(it: BitmapSticker) {
        // Anti-aliasing and bitmap filtering keep the bitmap smooth when the sticker matrix scales
        // or rotates it.
        val drawable = BitmapDrawable(resources, it.bitmap).apply {
            setAntiAlias(true)
            isFilterBitmap = true
        }
        val unit = DrawableSticker(drawable,it.path).apply {
            // A sticker that comes from VIP content is added in the locked state.
            locked = it.isVip
        }
        Logger.log("====保存贴纸====")
        // ZERO_POINT is shared state: a non-zero x means a drop position was recorded, so the
        // sticker is placed there and added with flag 256. Only x is tested, so a point with x
        // equal to 0 and a non-zero y takes the default branch.
        if (ZERO_POINT.x != 0f) {
            stickerFrame.addSticker(unit, 256)
            Logger.log("====保存涂鸦贴纸====")
            // 将贴纸中心平移到记录的位置
            val drawableWidthRaw = unit.mappedCenterPoint
            val matrix = unit.matrix
            matrix.postTranslate(
                ZERO_POINT.x - drawableWidthRaw.x,
                ZERO_POINT.y - drawableWidthRaw.y
            )
            unit.matrix.set(matrix)
            // The recorded point is cleared, so the next insert without a fresh position falls
            // through to the default branch.
            ZERO_POINT.x = 0f
            ZERO_POINT.y = 0f
            stickerFrame.invalidate()

            //发布贴纸的记录
            val recordBean = StickerRecordBean(unit, null)
            // The before record has a null matrix, which makes restoreSticker call setSticker for
            // it. The after record holds a copy of the matrix made through a 9-value array, so
            // later moves of the sticker do not change the history entry.
            EditHistory.postStickerRecord(
                recordBean, StickerRecordBean(
                    unit,
                    Matrix().apply {
                        setValues(FloatArray(9).apply { unit.matrix.getValues(this) })
                    },
                    isAdd = false
                )
            )
        } else {
            // With no recorded position the sticker is added with flag 1 instead of 256 and stays
            // at the frame's own placement.
            stickerFrame.addSticker(unit, 1)
            //发布贴纸的记录
            val recordBean = StickerRecordBean(unit, null)
            EditHistory.postStickerRecord(
                recordBean, StickerRecordBean(
                    unit,
                    Matrix().apply {
                        setValues(FloatArray(9).apply { unit.matrix.getValues(this) })
                    },
                    isAdd = true
                )
            )
        }
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        super.onAfterCreate(savedInstanceState)
        // Must run before onResume logs, because firebaseAnalytics is lateinit; the interstitial
        // is requested early so it may be ready by the time the user saves.
        firebaseAnalytics = AppSingleton.instance.analytics
        loadInterstitialAd()
    }

    /**
     * Clears loadingVisible and firstLoad; UpdateStickerPanelAction calls it when a text sticker
     * is selected.
     */
    fun resetVipFlags() {
        viewModel.loadingVisible.value = false
        viewModel.firstLoad.value = false
    }

    /**
     * No-op hook that subclasses override to react to a selection.
     */
    open fun onStickerSelected(unit: StickerInfo?) {}

    /**
     *  恢复撤销的贴纸--更新贴纸的位置
     */
    fun restoreSticker(data: StickerRecordBean) {
        // A record without a matrix stands for the state before the sticker existed, and the
        // frame's setSticker handles it.
        if (data.matrix == null) {
            stickerFrame.setSticker(data.drawableSticker)
        } else {
            // A sticker that has been removed is added again with its matrix reset to identity,
            // then selected, so the steps below act on it.
            if (!stickerFrame.containsSticker(data.drawableSticker)) {
                data.drawableSticker.matrix.reset()
                stickerFrame.addSticker(data.drawableSticker, 1)
            }
            stickerFrame.currentSticker = data.drawableSticker
            // A flip record flips stickerFrame.handlingSticker rather than the sticker passed in;
            // otherwise the recorded alpha is applied, and the matrix is restored only when isAdd
            // is false.
            if (data.isFlip != null) {
                isFlipped = true
                stickerFrame.flipSticker(stickerFrame.handlingSticker, 1)
            } else {
                stickerFrame.currentSticker?.setAlpha(data.alpha)
                if (!data.isAdd){
                    stickerFrame.currentSticker?.matrix?.set(data.matrix)
                }
                stickerFrame.invalidate()
            }
        }
    }

    /**
     *  恢复撤销的文字贴纸
     */
    fun restoreTextSticker(data: StickerTextZoomRecordBean) {
        // Same flow as restoreSticker, but text records carry no alpha or isAdd, so a non-null
        // matrix is always written back.
        if (data.matrix == null) {
            stickerFrame.setSticker(data.sticker)
        } else {
            if (!stickerFrame.containsSticker(data.sticker)) {
                data.sticker.matrix.reset()
                stickerFrame.addSticker(data.sticker, 1)
            }
            stickerFrame.currentSticker = data.sticker
            if (data.isFlip == null) {
                if (data.matrix != null) {
                    stickerFrame.currentSticker?.matrix?.set(data.matrix)
                    stickerFrame.invalidate()
                }
            } else {
                isFlipped = true
                stickerFrame.flipSticker(stickerFrame.handlingSticker, 1)
            }
        }
    }

    /**
     * 保存之前
     */
    fun saveWithVipCheck(onSaveListener: () -> Unit) {
        // The dialog is shown only when AdStateHolder.loadedLiveData is not true and at least one
        // of the four view-model flags is true. In every other case the loop below logs the
        // renderer ids and the save runs directly.
        if (AdStateHolder.loadedLiveData.value != true &&
                (viewModel.filterVipRequired.value == true ||
                        viewModel.effectVipRequired.value == true ||
                        viewModel.effectsChanged.value == true ||
                        viewModel.filtersChanged.value == true)){
            // The load started here is asynchronous, so showAdTip below reflects only an ad that
            // was already loaded when this line ran.
            if (interstitialAd == null) loadInterstitialAd()
            SaveTipByVipDialog().apply {
                effectEnabled = viewModel.effectVipRequired.value
                filterEnabled = viewModel.filterVipRequired.value
                watermarkEnabled = viewModel.effectsChanged.value
                stickerEnabled =viewModel.filtersChanged.value
                showAdTip = interstitialAd != null
                // The first branch whose type matches logs that screen's events, then the pay
                // screen opens for every subclass, including ones no branch matches.
                setOnPayVipListener {
                    when(this@ImageCommonActivity) {
                        is ImageEditActivity -> {
                            firebaseAnalytics.logEvent("pic_save_vipsubscript", bundleOf("method" to "单图图片保存框点击成为会员按钮"))
                            AnalyticsTracker.logEvent("picture_save_vipsubscript")
                            AnalyticsTracker.logValue("picture_save", "")
                        }
                        is MoreImageEditActivity -> {
                            firebaseAnalytics.logEvent("col_save_vipsubscript", bundleOf("method" to "多图图片保存框点击成为会员按钮"))
                            AnalyticsTracker.logEvent("collage_save_vipsubscript")
                            AnalyticsTracker.logValue("collage_save", "")
                        }
                        is FreePuzzleActivity -> {
                            AnalyticsTracker.logEvent("freestyle_save_vipsubscript")
                            AnalyticsTracker.logValue("freestyle_save_vipsubscript", "")
                        }
                        is TemplateEditActivity -> {
                            AnalyticsTracker.logValue("templates_save", "")
                        }
                    }
                    this@ImageCommonActivity.startActivity(Intent(this@ImageCommonActivity, VipPayActivity::class.java))
                }
                onAdClick = {
                    // 是否已获得广告奖励
                    val method = Ref.BooleanRef()
                    when(this@ImageCommonActivity) {
                        is ImageEditActivity -> {
                            AnalyticsTracker.logEvent("picture_save_watchad", null, null)
                            AnalyticsTracker.logValue("picture_save", "")
                        }
                        is MoreImageEditActivity -> {
                            AnalyticsTracker.logEvent("collage_save_watchad", null, null)
                            AnalyticsTracker.logValue("collage_save", "")
                        }
                        is FreePuzzleActivity -> {
                            AnalyticsTracker.logEvent("freestyle_save_watchad", null, null)
                            AnalyticsTracker.logValue("freestyle_save", "")
                        }
                        is TemplateEditActivity -> {
                            AnalyticsTracker.logValue("templates_save", "")
                        }
                    }
                    interstitialAd?.setFullScreenContentCallback(object : FullScreenContentCallback(){
                        override fun onAdDismissedFullScreenContent() {
                            Logger.log("MobileAds ==onAdDismissedFullScreenContent===")
                            if (method.element) {
                                onSaveListener.invoke()
                            } else {
                                showToast(this@ImageCommonActivity.resources.getString(R.string.load_failed))
                            }
                            // 广告关闭后，预加载下一个广告
                            loadInterstitialAd()
                        }


                        override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                            showToast(p0.message)
                            loadInterstitialAd()
                        }
                    })
                    interstitialAd?.run {
                        show(this@ImageCommonActivity) { method.element = true }
                    } ?: run {
                        loadInterstitialAd()
                        showToast(this@ImageCommonActivity.resources.getString(R.string.load_failed))
                    }
                    firebaseAnalytics.logEvent(when(this@ImageCommonActivity) {
                        is ImageEditActivity ->  "pic_save_watched"
                        is MoreImageEditActivity -> "col_save_watched"
                        else ->"puz_save_watched"
                    },
                        bundleOf("method" to method.element.toString())
                    )
                }
            }.show(supportFragmentManager,"saveTipByVip")
        } else {
            // 记录本次保存使用的效果器和滤镜
            try {
                // Each renderer may carry a filter id, an effect id or both, and each one present
                // is logged. ImageEditActivity gets only the Firebase event, because no tracker
                // branch matches it. Anything thrown, for example by toInt, stops the loop and is
                // swallowed by the catch, so onSaveListener below still runs.
                viewModel.renderers.forEach {
                    it.filterId?.let { id ->
                        val int = id.toInt()
                        firebaseAnalytics.logEvent("filter_save", bundleOf("method" to int.toString()))
                                if (this is MoreImageEditActivity) {
                                    AnalyticsTracker.logEvent("collage_filter_save", int, null)
                                    AnalyticsTracker.logValue("collage_filter", int)
                                } else if (this is FreePuzzleActivity) {
                                    AnalyticsTracker.logEvent("freestyle_filter_save", int, null)
                                    AnalyticsTracker.logValue("freestyle_filter", int)
                                } else if (this is TemplateEditActivity) {
                                    AnalyticsTracker.logValue("templates_filter", int)
                                }
                    }
                    it.effectId?.let { id ->
                        val int = id.toInt()
                        firebaseAnalytics.logEvent("effect_save", bundleOf("method" to int.toString()))
                        if (this is MoreImageEditActivity) {
                            AnalyticsTracker.logEvent("collage_effect_save", int, null)
                            AnalyticsTracker.logValue("collage_effect", int)
                        } else if (this is FreePuzzleActivity) {
                            AnalyticsTracker.logEvent("freestyle_effect_save", int, null)
                            AnalyticsTracker.logValue("freestyle_effect", int)
                        } else if (this is TemplateEditActivity) {
                            AnalyticsTracker.logValue("templates_effect", int)
                        }
                    }
                }
            } catch (e: Throwable) {}
                // Runs after logging has finished or been cut short, so the save happens whether
                // or not any analytics call failed.
                onSaveListener.invoke()
        }
    }

    //----------------------文字贴纸选择-------------------------------------------

    /**
     *  复制贴纸的业务逻辑
     */
    class CopyStickerAction(private val activity: ImageCommonActivity<*,*>) : () -> Unit {
        /**
         * Duplicates the selected sticker at the same matrix, adds the copy with flag 512, and
         * posts an undo pair. If no sticker is selected, the is check fails and the !! in the
         * drawable branch throws, so callers must invoke it only while a sticker is selected.
         */
        override fun invoke() {
            if (activity.stickerFrame.currentSticker is TextSticker) {
                val sticker = activity.stickerFrame.currentSticker as TextSticker
                val drawable = sticker.stickerDrawable
                val textSticker = TextSticker(activity)
                // The before record wraps the new sticker before any property is copied onto it,
                // so it refers to the copy's initial, unstyled state.
                val preStickerRecord = StickerTextRecordBean(textSticker)
                textSticker.text = sticker.text
                textSticker.resizeText()
                textSticker.setFontColor(sticker.fontColor)
                // A font size of 0 is treated as unset, and the copy keeps its default size.
                if (sticker.fontSize != 0F) textSticker.setFontSize(sticker.fontSize)
                textSticker.setBgColor(sticker.bgColor)
                textSticker.setOutline(sticker.outline)
                textSticker.setOutlineColor(sticker.outlineColor)
                textSticker.setItalic(sticker.italic)
                textSticker.setBold(sticker.bold)
                textSticker.customBean = sticker.customBean
                textSticker.fontId = sticker.fontId
                // A custom font is loaded from filesDir/typefaces/<fontName> only if that file
                // exists. A missing file leaves the default typeface while fontName is still
                // copied, and a null fontId resets the typeface to null.
                if (sticker.fontId != null) {
                    val file =
                        File("${activity.filesDir}/typefaces/${sticker.fontName}")
                    Logger.log("当前贴纸的字体${file.absolutePath} ${file.exists()}")
                    if (file.exists())
                        textSticker.setTypeface(
                            Typeface.createFromFile(
                                file
                            )
                        )
                } else {
                    textSticker.setTypeface(null)
                }
                textSticker.fontName = sticker.fontName
                textSticker.setWordSpacing(sticker.wordSpacing)

                //透明度
                val alpha = sticker.textAlpha
                // baseAlpha is pinned to 1 so that the copied textAlpha alone decides the copy's
                // opacity.
                textSticker.baseAlpha = 1f
                textSticker.textAlpha = alpha

                textSticker.alignment = sticker.alignment
                textSticker.setLineSpacing(sticker.lineSpacing)
                drawable?.run {
                    textSticker.setStickerDrawable(this)
                }
                // The values are copied through an array, so the two stickers do not share a
                // Matrix; the copy starts exactly on top of the original.
                textSticker.matrix.setValues(FloatArray(9).apply { sticker.matrix.getValues(this) })

                activity.stickerFrame.addSticker(textSticker, 512)
                val matrixValues = FloatArray(9).apply { textSticker.matrix.getValues(this) }
                EditHistory.postStickerTextRecord(
                    StickerTextRecordDataBean(
                        preStickerRecord,
                        StickerTextRecordBean(
                            textSticker,
                            textSticker.customBean,
                            textSticker.text,
                            textSticker.fontId,
                            textSticker.fontName,
                            textSticker.wordSpacing,
                            textSticker.textAlpha,
                            textSticker.alignment,
                            matrixValues
                        )
                    )
                )
            } else {
                // For a non-text sticker, a new DrawableSticker reuses the original's drawable and
                // label and copies its matrix and lock state. Its after record is built without an
                // isAdd argument.
                val unit = DrawableSticker(
                    activity.stickerFrame.currentSticker!!.drawable,activity.stickerFrame.currentSticker!!.label
                ).apply {
                    matrix.set(activity.stickerFrame.currentSticker!!.matrix)
                    locked = activity.stickerFrame.currentSticker!!.locked
                }
                activity.stickerFrame.addSticker(unit, 512)
                val recordBean = StickerRecordBean(unit, null)
                EditHistory.postStickerRecord(
                    recordBean, StickerRecordBean(
                        unit,
                        Matrix().apply {
                            setValues(FloatArray(9).apply { unit.matrix.getValues(this) })
                        }
                    )
                )
            }

        }
    }

    /**
     * 更新文字贴纸面板
     */
    class UpdateStickerPanelAction(private val activity: ImageCommonActivity<*,*>, private val stickerAlpha: StickerAdjustView) : () -> Unit {
        /**
         * A text sticker is loaded into stickerText, collecting is set, and resetVipFlags runs.
         * Any other selection is cast to DrawableSticker, so a null or different sticker type
         * throws there. For that case saving and busy are cleared, the adjust view receives the
         * sticker and its alpha, and exporting is set.
         */
        override fun invoke() {
            if (activity.stickerFrame.currentSticker is TextSticker) {
                activity.stickerText.setTextSticker(activity.stickerFrame.currentSticker as TextSticker)
                (activity.viewModel as CommonViewModel<*>).collecting.value = true
                activity.resetVipFlags()
            } else {
                (activity.viewModel as CommonViewModel<*>).saving.value = false
                (activity.viewModel as CommonViewModel<*>).busy.value = false
                stickerAlpha.setSticker(activity.stickerFrame.currentSticker as DrawableSticker,
                    null
                )
                stickerAlpha.setStickerAlpha((activity.stickerFrame.currentSticker as DrawableSticker)
                    .alpha)
                (activity.viewModel as CommonViewModel<*>).exporting.value = true
            }
        }
    }

    /**
     * 贴纸编辑按钮init数据
     */
    fun setupStickerIcons(i:Int) {
        // The icon size is 16 dp converted with the system display density; for example, a density
        // of 2.75 gives 44 px.
        val dimensionPixelSize = 16 * Resources.getSystem().displayMetrics.density
        val deleteSticker = ActionIconSticker(ContextCompat.getDrawable(this,R.drawable.sticker_delete),0,dimensionPixelSize).apply {
            next = ClickTouchHandler().apply {
                releaseListener = StickerAdjustCallback(this@ImageCommonActivity)
            }
        }
        val scaleSticker = ActionIconSticker(ContextCompat.getDrawable(this,R.drawable.sticker_scale),3,dimensionPixelSize).apply {
            next = StickerTouchHandler()
        }
        // The list is cleared first, so repeated calls replace the icons instead of adding more.
        // Scale and delete are always present; only i == 8 adds the two flip icons, for four in
        // total.
        stickerIcons.clear()
        stickerIcons.add(scaleSticker)
        stickerIcons.add(deleteSticker)
        if (i == 8){
            val flipSticker = ActionIconSticker(ContextCompat.getDrawable(this,R.drawable.sticker_flip),1,dimensionPixelSize).apply {
                next = DoubleTapHandler()
            }
            stickerIcons.add(flipSticker)
            val flipHorizontallySticker = ActionIconSticker(ContextCompat.getDrawable(this,R.drawable.sticker_flip_normal),2,dimensionPixelSize).apply {
                next = FlipHandler()
            }
            stickerIcons.add(flipHorizontallySticker)
        }
        // Must come after the list is fully built, because the frame receives this list as it
        // stands at the time of the call.
        stickerFrame.setIcons(stickerIcons)
    }

    /**
     * 设置贴纸的透明度在文字面板外部
     */
    fun bindStickerAlpha(stickerAlpha: StickerAdjustView) {
        // Hides the frame's action icons and redraws right away, then installs a callback built
        // from this activity and the given adjust view.
        stickerFrame.showIcons = false
        stickerFrame.invalidate()
        stickerFrame.stickerCallback = WarmthAndStickerCallback(this,stickerAlpha)
    }
}
