/*
 * When a VideoInfo arrives, stores it in the view model. If it has a URI, it resets the range
 * view: it clears frames, wires a SeekPositionListener, sets the duration and last-frame width,
 * points the retriever at the URI, and launches one IO frame load per 2100 ms step. It then builds
 * a PathInfo and a callback sized to the screen width, creates a ccVideoViewExt player and adds it
 * as a centered square in the overlay layout. Any failure in the player setup is logged, not
 * rethrown.
 */
package app.editor

import android.content.res.Resources
import android.net.Uri
import android.view.Gravity
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.jalvavio.databinding.ActivityStickerVideoEditBinding
import com.jalvavio.view.StickerVideoEditActivity
import com.jalvavio.viewmodel.StickerVideoEditViewModel
import com.mimeria.net.data.VideoInfo
import frames.FrameLoadCoroutine
import media.android.gpuimage.effectbase.mp4base.play.ccVideoViewExt
import kotlinx.coroutines.launch
import logging.Logger
import media.model.PathInfo
import kotlinx.coroutines.Dispatchers

/**
 * Observer: video info → range view frames and overlay video player.
 */
internal class StickerVideoInfoObserver(
    private val activity: StickerVideoEditActivity
) : Observer<VideoInfo> {

    override fun onChanged(t: VideoInfo) {
        val videoPath = t
        (activity.viewModel as StickerVideoEditViewModel).videoInfo.value = videoPath
        if (videoPath.uri.isNotEmpty()) {
            val rangeView = (activity.binding as ActivityStickerVideoEditBinding).rangeVideoView
            val listener = com.jalvavio.view.SeekPositionListener(activity, videoPath)
            rangeView.frames.clear()
            rangeView.onRangeChanged = listener
            rangeView.duration = videoPath.duration
            // Width of the partial last frame. For 5000 ms, 5000 % 2100 = 800, and 800 / 2100 ≈
            // 0.381, so with a frameWidth of 100 the last frame is about 38 px.
            rangeView.lastFrameWidth = videoPath.duration % 2100 / 2100f * rangeView.frameWidth
            rangeView.retriever.setDataSource(rangeView.context, Uri.parse(videoPath.uri))
            // One frame load per 2100 ms of video
            for (i in 0 until videoPath.duration step 2100L) {
                // For 5000 ms, i takes 0, 2100 and 4200: three loads, the last covering the 800 ms
                // tail. If the view has no lifecycle owner yet, the chain yields null and that
                // load is skipped.
                rangeView?.let {
                    it.findViewTreeLifecycleOwner()
                        ?.lifecycleScope
                        ?.launch(Dispatchers.IO) {
                            FrameLoadCoroutine(it, i)()
                        }
                }
            }
            // The try covers only the player setup; the frame loads are already launched and are
            // not affected by a failure below.
            try {
                val videoInfo =
                    (activity.viewModel as StickerVideoEditViewModel).videoInfo.value!!
                // The system screen width is used for both sides, so the overlay is a square as
                // wide as the display.
                val videoW = Resources.getSystem().displayMetrics.widthPixels
                activity.stickerHelper = PathInfo().apply {
                    type = 1
                    paths = mutableListOf(videoInfo.path)
                    uris = mutableListOf(Uri.parse(videoInfo.uri))
                }
                activity.stickerCallback.apply {
                    count = 0
                    width = videoW
                    retries = videoW
                }
                activity.videoView = ccVideoViewExt(
                    activity, activity,
                    mutableListOf(activity.stickerHelper),
                    activity.stickerCallback
                )
                (activity.binding as
                        ActivityStickerVideoEditBinding).overlayFrameLayout.addView(
                    activity.videoView,
                    FrameLayout.LayoutParams(videoW, videoW).apply { gravity = Gravity.CENTER }
                )
            } catch (e: Throwable) {
                // After a failure the editor stays without an overlay player; only the message is
                // logged.
                Logger.log("=====视频播放异常：${e.message}")
            }
        }
    }
}
