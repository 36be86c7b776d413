/*
 * The constructor builds one PlaylistPlayer for each PathInfo, prepares each player's sources, and
 * records every source's duration as its segment's bottom. Only the first player is given the
 * Surface made from this view's SurfaceTexture. progressTask reports the timeline position and
 * re-posts itself every 30 ms while that player plays. resumeAll and TrackListener.onStarted
 * restart that loop, while pauseAll and onDetachedFromWindow stop it. Each of them removes any
 * pending run first, so at most one loop is queued.
 */
package media.android.gpuimage.effectbase.mp4base.play

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView
import media.model.CropRect
import media.model.MediaItem
import media.model.PathInfo
import media.model.SlideConfig

/**
 * The video sticker editor's player view. Each track of videoList plays through its own
 * PlaylistPlayer; the first track is shown on this view, and its place on the joined timeline is
 * reported to the progress listener while it plays.
 */
@SuppressLint("ViewConstructor")
class ccVideoViewExt(
    context: Context,
    private val progressListener: PlaylistPlayer.ProgressListener?,
    val videoList: List<PathInfo?>,
    val config: SlideConfig
) : TextureView(context), TextureView.SurfaceTextureListener {

    /**
     * Holds one entry for each videoList element, in the same order, including tracks with no
     * sources.
     */
    val mediaPlayers: MutableList<PlaylistPlayer> = ArrayList()
    private var surface: Surface? = null

    /**
     * The loop ends by itself when there is no first player, when that player has no current
     * source, or when it is not playing.
     */
    private val progressTask = object : Runnable {
        override fun run() {
            val player = mediaPlayers.firstOrNull() ?: return
            val current = player.currentPlayer ?: return
            if (!current.isPlaying) return
            // Segments before the current one count with their whole length.
            var position = current.currentPosition
            for (i in 0 until player.currentIndex) position += player.segments[i].bottom
            // For example, with earlier segments of 4000 and 3000 ms and a position 1200 ms into
            // the third source, 4000 + 3000 + 1200 = 8200 is reported.
            progressListener?.onProgress(position)
            postDelayed(this, 30)
        }
    }

    init {
        for (info in videoList) {
            val player = PlaylistPlayer(context)
            // A null PathInfo gives a track with no sources. Path i pairs with uri i, and a
            // missing path is left null.
            player.sources = info?.uris?.mapIndexed { i, uri ->
                MediaItem().apply {
                    path = info.paths.getOrNull(i)
                    this.uri = uri
                    mediaType = info.type
                }
            } ?: emptyList()
            // One CropRect per source, so segment i always lines up with source i.
            player.segments = MutableList(player.sources!!.size) { CropRect() }
            player.listener = TrackListener(player)
            mediaPlayers.add(player)
            // A track without sources is still added, so the indices match videoList, but it is
            // never prepared.
            if (player.sources!!.isEmpty()) continue
            player.prepareFromUri(null)
            // A segment is as long as its source.
            for ((i, mp) in player.players.withIndex()) player.segments[i].bottom = mp.duration
        }
        // Registered only after every player exists, so onSurfaceTextureAvailable finds the first
        // one.
        surfaceTextureListener = this
    }

    /** Starts every track from where it stands, or from the beginning when fromStart is set. */
    fun resumeAll(fromStart: Boolean) {
        for (player in mediaPlayers) {
            // Tracks with nothing current are skipped by resume, and in the same way by seekTo
            // below.
            if (player.currentPlayer == null) continue
            if (fromStart) player.seek(0)
            player.currentPlayer!!.start()
        }
        // Removing the pending run before posting keeps a single loop even when resumeAll is
        // called while one is already running.
        removeCallbacks(progressTask)
        post(progressTask)
    }

    fun pauseAll() {
        for (player in mediaPlayers) {
            // Pauses only the players that are playing; the other players are left as they are.
            if (player.currentPlayer?.isPlaying == true) player.pausePlayback()
        }
        removeCallbacks(progressTask)
    }

    /** Moves every track to the given place on the joined timeline, in milliseconds. */
    fun seekTo(position: Int) {
        for (player in mediaPlayers) {
            if (player.currentPlayer != null) player.seek(position)
        }
    }

    // The players are released once the screen goes, so no progress read may follow.
    override fun onDetachedFromWindow() {
        removeCallbacks(progressTask)
        super.onDetachedFromWindow()
    }

    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        // The Surface is kept in a field so that it can be released when the texture is destroyed.
        surface = Surface(texture)
        mediaPlayers.firstOrNull()?.let {
            it.surface = surface
            it.currentPlayer?.setSurface(surface)
        }
    }

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {
    }

    /**
     * The surface is detached from the first player before it is released. Returning true tells
     * TextureView to release the SurfaceTexture itself.
     */
    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
        mediaPlayers.firstOrNull()?.let {
            it.surface = null
            it.currentPlayer?.setSurface(null)
        }
        surface?.release()
        surface = null
        return true
    }

    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {
    }

    /** Moves a track on to its next source when one ends; the last source simply stops. */
    private inner class TrackListener(private val player: PlaylistPlayer) : PlaylistPlayer.PlaybackListener {
        override fun onReady() {}

        override fun onSegmentSelected(segment: CropRect) {}

        override fun onStarted() {
            // Any track that starts restarts the loop, although the loop reads only the first
            // track.
            removeCallbacks(progressTask)
            post(progressTask)
        }

        override fun onPaused() {}

        override fun onIndexChanged(index: Int) {
            // At the last source the index stays on the player that just ended.
            if (player.players[index] !== player.currentPlayer) player.switchPlayer(index, config, true)
        }
    }
}
