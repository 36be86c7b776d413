/*
 * Screen for editing a video with stickers, rotation, doodles and text. initData publishes the
 * feature menu and starts a media load; onAfterCreate wires the views, event-bus observers, menu
 * adapter and listeners. isPlaying is flipped by the play button and cleared in onProgress once
 * progress reaches the selected range's end; onProgress also maps player time back onto the
 * anchor's x position. Rotate and scale callbacks forward to the presenter, and doodle start and
 * end show or hide loading through the view model held in viewModelHolder. onDestroy stops and
 * releases the players before calling super.
 */
package com.jalvavio.view

import android.content.res.Resources
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.AdRequest
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jalvavio.MyApplication
import com.jalvavio.R
import com.jalvavio.adapter.FunctionAdapter
import com.jalvavio.data.BitmapSticker
import com.jalvavio.databinding.ActivityStickerVideoEditBinding
import com.jalvavio.viewmodel.StickerVideoEditViewModel
import com.jalvavio.widget.progress.SeekBarView
import com.jalvavio.widget.sticker.StickerTouchHandler
import com.mimeria.net.data.FunctionData
import com.mimeria.net.data.VideoInfo
import app.editor.StickerVideoAdEventLogger
import app.editor.RedoClickListener
import app.editor.StickerEditListener
import app.editor.StickerPopupPositioner
import app.editor.StickerTabSelector
import app.editor.StickerVideoEditCallback
import app.editor.StickerVideoFunctionsLambda
import app.editor.StickerVideoIconLambda
import app.editor.StickerVideoInfoObserver
import app.editor.StickerVideoObserver
import app.editor.ToolbarClickListener
import ext.onClick
import app.rotate.StickerRotateCallback
import app.rotate.StickerVideoEditRotateController
import app.sticker.ActionIconSticker
import app.sticker.ClickTouchHandler
import app.sticker.DoubleTapHandler
import app.sticker.FlipHandler
import ads.AdStateHolder
import ads.EditHistory
import ui.popup.CopyEditPopup
import media.model.PathInfo
import media.model.SlideConfig
import logging.Logger
import loader.MediaLoader
import doodle.DoodleListener
import doodle.ViewModelHolder
import kotlin.jvm.internal.Ref
import media.android.gpuimage.effectbase.mp4base.play.PlaylistPlayer
import media.android.gpuimage.effectbase.mp4base.play.ccVideoViewExt

class StickerVideoEditActivity :
    TextColorCommonActivity<ActivityStickerVideoEditBinding, StickerVideoEditViewModel>(),
    StickerRotateCallback,
    DoodleListener,
    PlaylistPlayer.ProgressListener{

    @JvmField
    var stickerHelper: PathInfo? = null
    var videoView: ccVideoViewExt? = null
    var functionAdapter: FunctionAdapter? = null

    /**
     * Receives every rotate, scale, cancel and saveState call below; onAfterCreate gives it a
     * reference back to this activity.
     */
    val presenter = StickerVideoEditRotateController()
    val stickerCallback = SlideConfig()

    /**
     * Set by the play/pause button and cleared by onProgress when playback reaches the range end;
     * it decides whether resumeAll or pauseAll runs.
     */
    private var isPlaying = false
    internal var isPaused = false
    var isLoaded = false

    internal var dataHelper: CopyEditPopup? = null

    /**
     * Reused by setupIcons, which clears it on each call; it holds at most four icons.
     */
    private val icons: MutableList<ActionIconSticker> = ArrayList(4)

    override fun getContentLayoutId2(): Int = R.layout.activity_sticker_video_edit
    override fun getViewModelClass(): Class<StickerVideoEditViewModel> = StickerVideoEditViewModel::class.java

    override fun initView() {
        binding.setViewModel(viewModel)
    }

    override fun onDestroy() {
        videoView?.let { vv ->
            val size = vv.videoList.size
            // For each entry in videoList, the mediaPlayers entry at the same index is used, so
            // mediaPlayers needs at least that many entries.
            for (i in 0 until size) {
                if (vv.mediaPlayers[i] != null && vv.mediaPlayers[i].currentPlayer?.isPlaying == true) {
                    // Only a player that is currently playing is stopped; every underlying player
                    // is released either way.
                    vv.mediaPlayers[i].currentPlayer!!.stop()
                }
                val player = vv.mediaPlayers[i]
                val playerSize = player.players.size
                for (j in 0 until playerSize) {
                    val baseMediaPlayer = player.players[j]
                    baseMediaPlayer.release()
                }
            }
        }
        // Players are released before the superclass tears down the activity.
        super.onDestroy()
    }

    /**
     * Gets the view model in onAfterCreate; the doodle callbacks use ?. on it, so before that
     * point they do nothing.
     */
    private val viewModelHolder = ViewModelHolder()

    override fun initData() {
        // Set the menu options
        viewModel.functions.value = ArrayList<FunctionData>().apply {
            val app = viewModel.getApplication<MyApplication>()
            add(FunctionData(app.getString(R.string.gallery), R.mipmap.icon_photo))
            add(FunctionData(app.getString(R.string.rotate), R.mipmap.crop_rotate_icon))
            add(FunctionData(app.getString(R.string.crop), R.mipmap.image_crop))
            add(FunctionData(app.getString(R.string.sticker), R.mipmap.sticker_img))
            add(FunctionData(app.getString(R.string.doodle), R.mipmap.doodle_icon))
            add(FunctionData(app.getString(R.string.text), R.mipmap.text))
            add(FunctionData(app.getString(R.string.background), R.mipmap.background))
        }

        // Unlike observeSticky below, observe delivers only stickers posted after this
        // registration.
        LiveEventBus.get("bitmapStickerByVideoSticker", BitmapSticker::class.java)
            .observe(this, StickerVideoObserver(this))

        // Any Throwable from creating or running the loader is printed and swallowed, so initData
        // still finishes.
        try {
            val startTime = System.currentTimeMillis()
            // The timestamp is taken just before load and handed to the callback.
            MediaLoader(this, StartTimeCallback(startTime), ArrayList()).load(Uri.parse("android.resource://$packageName"))
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        super.onAfterCreate(savedInstanceState)
        // Load advertisement.
        if (MyApplication.initialized) {
            // Load advertisement.
            if (AdStateHolder.loadedLiveData.value != true) {
                // The ad is requested only when the app is initialized and AdStateHolder does not
                // already report true; a null value counts as not loaded.
                binding.adView.loadAd(AdRequest.Builder().build())
                binding.adView.setAdListener(StickerVideoAdEventLogger())
            }
        }

        val liveDataBus = LiveEventBus.get("stickerVideo", VideoInfo::class.java)
        // observeSticky also delivers the last VideoInfo posted before this registration.
        liveDataBus.observeSticky(this, StickerVideoInfoObserver(this))

        // Menu
        FunctionAdapter(this, ArrayList()).also {
            binding.recyclerView.setAdapter(it)
            it.setOnItemToucherListener(StickerTabSelector(this))
            functionAdapter = it
            viewModel.functions.observe(this, LiveDataObserverAdapter(StickerVideoFunctionsLambda(this)))
        }

        binding.secondImageView.onClick {// play & pause
            // Each tap flips the state, and the button's selected look follows it.
            isPlaying = !isPlaying
            binding.secondImageView.isSelected = isPlaying
            if (isPlaying) {
                videoView?.resumeAll(false)
            } else {
                videoView?.pauseAll()
            }
        }

        // The presenter gets this activity before rotateView starts sending rotate events to it.
        presenter.stickerVideoEditActivity = this
        binding.rotateView.setOnRotateListener(this)
        binding.videoStickerView.setActivity(this)
        EditHistory.stepIndex.observe(this, LiveDataObserverAdapter(StickerVideoIconLambda(this)))
        binding.thirdImageView.setOnClickListener(ToolbarClickListener(DEFAULT_FLAG, this))
        binding.firstImageView.setOnClickListener(RedoClickListener(this))
        binding.videoStickerView.setActivity(this)
        // Passing 8 makes setupIcons add the clone and flip icons as well.
        setupIcons(8)
        // The Matrix sits in a mutable Ref holder, so StickerEditListener shares a slot that can
        // be reassigned.
        val holder = Ref.ObjectRef<Matrix?>()
        holder.element = Matrix()
        binding.stickerView.editListener = StickerEditListener(holder, this)

        val stickerAdjustView = binding.stickerAdjustView
        (binding.stickerView.apply {
            isShowText = false
            invalidate()
        }).positionListener=StickerPopupPositioner( binding.stickerView,this,stickerAdjustView)

        binding.stickerTextView.setImageEditActivity(this)

        binding.stickerAdjustView.setActivity(this)
        // These three fields are inherited from the base activity and point at this layout's
        // views.
        colorView = binding.colorView
        colorPickerDialog = binding.colorPickerDialog
        flImage = binding.middleFrameLayout

        viewModelHolder.viewModel = viewModel

        binding.doodleView.setDoodleImageView(binding.doodleImageView)
        binding.doodleView.setOnDoodleListener(this)
    }

    /**
     * Always adds the move and cancel icons; the clone and flip icons are added only when flip is
     * 8. Each size is 16 × the system display density, e.g. 16 × 2.0 = 32.
     */
    fun setupIcons(flip: Int) {
        var drawable: Drawable?
        var icon: ActionIconSticker
        // This handler, whose release calls back into the activity, is attached only to the cancel
        // icon.
        val defaultTouchHandler = ClickTouchHandler().apply {
            releaseListener = StickerVideoEditCallback(this@StickerVideoEditActivity)
        }

        drawable = ContextCompat.getDrawable(this, R.drawable.icon_cancel)
        icon = ActionIconSticker(drawable, 0, 16 * Resources.getSystem().displayMetrics.density).apply {
            next = defaultTouchHandler
        }

        val moveTouchHandler = StickerTouchHandler()
        drawable = ContextCompat.getDrawable(this, R.drawable.icon_move)
        val middleIcon = ActionIconSticker(drawable, 3, 16 * Resources.getSystem().displayMetrics.density).apply {
            next = moveTouchHandler
        }

        // Clearing first makes repeated calls replace the icon set instead of appending to it.
        icons.clear()
        icons.add(middleIcon)
        icons.add(icon)

        if (flip == 8) {
            drawable = ContextCompat.getDrawable(this, R.drawable.icon_clone)
            icon = ActionIconSticker(drawable, 1, 16 * Resources.getSystem().displayMetrics.density).apply {
                next = DoubleTapHandler()
            }
            icons.add(icon)

            drawable = ContextCompat.getDrawable(this, R.drawable.icon_flip)
            icon = ActionIconSticker(drawable, 2, 16 * Resources.getSystem().displayMetrics.density).apply {
                next = FlipHandler()
            }
            icons.add(icon)
        }

        binding.stickerView.setIcons(icons)
    }

    /**
     * Works in the player's progress units against rangeVideoView.endTime. At or past the end, it
     * pauses if playing, seeks to endTime and pins the anchor there; otherwise the anchor tracks
     * progress.
     */
    override fun onProgress(progress: Int) {

        Logger.log("$progress")
        val videoInfo: VideoInfo? = viewModel.videoInfo.value
        // Nothing happens until the view model holds a VideoInfo.
        videoInfo?.let {

            val duration = it.duration
            val endTime = binding.rangeVideoView.endTime
            if (progress >= endTime) {

                // Pausing happens only once, but the seek and anchor placement repeat on every
                // tick past the end.
                if (isPlaying) {
                    isPlaying = false
                    binding.secondImageView.isSelected = false
                    videoView?.pauseAll()
                }

                videoView?.seekTo(endTime.toInt())

                binding.anchorView.x = binding.rangeVideoView.videoWidth * (endTime / duration) + binding.rangeVideoView.offsetX
            } else {
                // E.g. videoWidth 600, offsetX 20, duration 10000 and progress 2500 give 600 ×
                // 0.25 + 20 = 170.
                binding.anchorView.x = binding.rangeVideoView.videoWidth * (progress.toFloat() / duration) + binding.rangeVideoView.offsetX
            }
        }
    }

    override fun bindRotateSeekBar(appSeek: SeekBarView) {
        this.presenter.csbProgressRotate = appSeek
    }

    override fun bindScaleSeekBar(appSeek: SeekBarView) {
        this.presenter.csbProgressScale = appSeek
    }

    override fun reset() {
        presenter.reset()
    }

    override fun onRotate(rotation: Float, isReset: Boolean) {
        presenter.onRotate(rotation, isReset)
    }

    override fun onRotateEnd() {
        presenter.onRotateEnd()
    }

    override fun onScale(scale: Float) {
        presenter.onScale(scale)
    }

    override fun onCancel() {
        presenter.onCancel()
    }

    override fun cancel() {
        // Unlike the rotate callbacks, this goes to viewModelHolder rather than the presenter.
        viewModelHolder.cancel()
    }

    override fun onDoodleStart() {
        viewModelHolder.viewModel?.showLoading()
    }

    override fun onDoodleEnd() {
        viewModelHolder.viewModel?.hideLoading()
    }

    override fun saveState() {
        // Stores the presenter's current snapshot as its last record.
        presenter.lastRecord = presenter.captureRecord()
    }

    companion object {
        /**
         * Passed to the ToolbarClickListener on the third toolbar button.
         */
        const val DEFAULT_FLAG: Int = 0
    }
}
