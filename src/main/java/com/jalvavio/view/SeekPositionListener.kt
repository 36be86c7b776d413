/*
 * Moves the anchor view to a given x position. Only when the move came from the user does it also
 * seek the video to the time that matches that position.
 */
package com.jalvavio.view

import com.mimeria.net.data.VideoInfo

class SeekPositionListener(private val activity: StickerVideoEditActivity,private val videoInfo: VideoInfo):(Float, Boolean) -> Unit {
    override fun invoke(x: Float , fromUser: Boolean ) {
        activity.binding.anchorView.setX(x)
        if (fromUser){
            // Gives the fraction of the strip width past offsetX, scaled by duration; e.g. offsetX
            // 10, videoWidth 200, x 110 and duration 8000 give 0.5 × 8000 = 4000.
            val duration = videoInfo.duration*((x-activity.binding.rangeVideoView.offsetX)/(activity.binding.rangeVideoView.videoWidth))
            activity.videoView?.seekTo(duration.toInt())
        }
    }
}
