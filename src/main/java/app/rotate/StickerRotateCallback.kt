/*
 * Callbacks a sticker rotate panel drives: seek-bar binding, rotation and scale updates, and a
 * save, commit or cancel cycle.
 */
package app.rotate

import com.jalvavio.widget.progress.SeekBarView

interface StickerRotateCallback {
    fun reset()
    fun onScale(progress: Float)
    fun onRotate(progress: Float, isRotation: Boolean)
    fun onRotateEnd()
    fun saveState()
    fun onCancel()
    fun bindRotateSeekBar(seekBar: SeekBarView)
    fun bindScaleSeekBar(seekBar: SeekBarView)
}
