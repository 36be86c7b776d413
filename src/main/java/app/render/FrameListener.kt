/*
 * Asks the MultiVideoView to redraw whenever a SurfaceTexture reports that a new frame is
 * available.
 */
package app.render

import android.graphics.SurfaceTexture
import app.video.render.MultiVideoView

class FrameListener(val renderView: MultiVideoView) : SurfaceTexture.OnFrameAvailableListener{
    override fun onFrameAvailable(surfaceTexture:SurfaceTexture){
        renderView.requestRender()
    }

}
