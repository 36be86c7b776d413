package media.android.gpuimage.effectbase.mp4base.play

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.view.Surface
import media.model.CropRect
import media.model.MediaItem
import media.model.SlideConfig
import java.io.IOException

class PlaylistPlayer() : MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
    MediaPlayer.OnPreparedListener {

    var players: MutableList<MediaPlayer> = ArrayList()
    var sources: List<MediaItem>? = null
    /**
     * Parallel to sources and players by index. Each entry's bottom is read as that segment's
     * length in milliseconds, the unit seekTo takes.
     */
    var segments: MutableList<CropRect> = ArrayList()
    var currentIndex: Int = 0
    var currentPlayer: MediaPlayer? = null
    var listener: PlaybackListener? = null
    var context: Context? = null
    var surface: Surface? = null

    constructor(context: Context?) : this() {
        this.context = context
    }

    fun pausePlayback() {
        currentPlayer!!.pause()
        listener?.onPaused()
    }

    @Throws(IOException::class)
    fun prepareAll() {
        for ((index, mediaItem) in sources!!.withIndex()) {
            val mp = MediaPlayer()
            mp.setAudioStreamType(AudioManager.STREAM_MUSIC)
            mp.setOnCompletionListener(this)
            mp.setOnErrorListener(this)
            mp.setOnPreparedListener(this)

            // Set the data source
            mp.setDataSource(mediaItem.path)
            // Synchronous, so it blocks until the source is ready or throws IOException.
            mp.prepare()
            players.add(mp)

            // The first player becomes the current one
            if (index == 0) {
                currentPlayer = mp
                // Needs segments to be non-empty whenever sources is.
                listener?.onSegmentSelected(segments[0])
            }
        }

        // Throws if sources was empty.
        currentPlayer = players[0]
        listener?.onReady()
    }

    @Throws(IOException::class)
    fun prepareFromUri(uri: Uri?) {
        for ((index, mediaItem) in sources!!.withIndex()) {
            val mp = MediaPlayer()
            mp.setAudioStreamType(AudioManager.STREAM_MUSIC)
            mp.setOnCompletionListener(this)
            mp.setOnErrorListener(this)
            mp.setOnPreparedListener(this)

            // Set the data source: the path if present, otherwise the item's uri
            if (mediaItem.path != null) {
                mp.setDataSource(mediaItem.path)
            } else {
                // Without a path, both context and the item's uri must be set.
                mp.setDataSource(context!!, mediaItem.uri!!)
            }

            mp.prepare()
            players.add(mp)

            // The first player becomes the current one
            if (index == 0) {
                currentPlayer = mp
                listener?.onSegmentSelected(segments[0])
            }
        }

        currentPlayer = players[0]
        listener?.onReady()
    }

    /**
     * Maps a position on the joined timeline to a segment and an offset. With bottoms 3000 and
     * 5000, position 4000 gives segment 1 at offset 1000. A position exactly on a boundary goes to
     * the later segment. A position past the total length changes nothing.
     */
    fun seek(position: Int) {
        var duration = 0
        for ((index1, item) in segments.withIndex()) {
            duration += item.bottom
            if (duration <= position) continue

            val offset = position - (duration - item.bottom)
            if (currentIndex == index1) {
                // seek on the current player
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // SEEK_CLOSEST needs API 26. Older versions use the default seek mode, which
                    // may not land on the exact frame.
                    currentPlayer!!.seekTo(offset.toLong(), MediaPlayer.SEEK_CLOSEST)
                } else {
                    currentPlayer!!.seekTo(offset)
                }
                if (currentPlayer!!.isPlaying) {
                    pausePlayback()
                }
            } else {
                // switch to the selected player
                currentIndex = index1
                // Detach the outgoing player so the surface can be attached to the next one.
                currentPlayer!!.setSurface(null)
                // Rewind the outgoing player so it starts from the beginning if it is selected
                // again.
                currentPlayer!!.seekTo(0)
                if (currentPlayer!!.isPlaying) {
                    pausePlayback()
                }

                listener?.onSegmentSelected(segments[index1])
                // onPaused is reported even when the outgoing player was not playing.
                listener?.onPaused()

                currentPlayer = players[index1]
                currentPlayer!!.setSurface(surface)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    currentPlayer!!.seekTo(offset.toLong(), MediaPlayer.SEEK_CLOSEST)
                } else {
                    currentPlayer!!.seekTo(offset)
                }
            }
            break
        }
    }

    /**
     * Leaves currentIndex unchanged. segments[index] is read only when pauseCurrentFirst is true.
     */
    fun switchPlayer(index: Int, config: SlideConfig?, pauseCurrentFirst: Boolean) {
        if (pauseCurrentFirst) {
            currentPlayer!!.setSurface(null)
            currentPlayer!!.seekTo(0)
            if (currentPlayer!!.isPlaying) {
                pausePlayback()
            }
            listener?.onSegmentSelected(segments[index])
            listener?.onPaused()
        }

        // switch to the selected player
        currentPlayer = players[index]
        currentPlayer!!.setSurface(surface)
        currentPlayer!!.start()
        listener?.onStarted()
    }

    /**
     * Called when playback of a source has reached its end. Advances to the next
     * source unless the current one is the last, then reports the current index.
     *
     * @param mp The [MediaPlayer] that was the source of the event.
     */
    override fun onCompletion(mp: MediaPlayer) {
        // Only the index moves, and it stays put at the last source. The player itself is not
        // switched here, and a listener must be set.
        if (currentIndex + 1 < sources!!.size) currentIndex++
        listener!!.onIndexChanged(currentIndex)
    }

    /**
     * Called when an error has occurred. Errors are left unhandled.
     *
     * @return always false.
     */
    override fun onError(mediaPlayer: MediaPlayer, error: Int, what: Int): Boolean {
        // Returning false makes MediaPlayer call onCompletion after an error, so a failed source
        // also advances the index.
        return false
    }

    /**
     * Called when a source has been prepared. Nothing to do here.
     *
     * @param mediaPlayer The source which prepared.
     */
    override fun onPrepared(mediaPlayer: MediaPlayer) {
    }

    interface PlaybackListener {
        /**
         * Called when all sources have been prepared.
         */
        fun onReady()

        /**
         * Called when a segment has been selected.
         */
        fun onSegmentSelected(segment: CropRect)

        /**
         * Called when the player starts playing.
         */
        fun onStarted()

        /**
         * Called when the player has been paused.
         */
        fun onPaused()

        /**
         * Called when a source has finished playing.
         *
         * @param index The current index.
         */
        fun onIndexChanged(index: Int)
    }

    interface ProgressListener {
        /**
         * Receives the current playback progress.
         *
         * @param progress The current progress.
         */
        fun onProgress(progress: Int)
    }
}
