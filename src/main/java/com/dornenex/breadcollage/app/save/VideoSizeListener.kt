/*
 * Forwards each video size change from a media player to a callback as width and height, and logs
 * playback errors.
 */
package com.dornenex.breadcollage.app.save

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import unnamed.LogUtils

class VideoSizeListener(
    private val onSizeChanged: (width: Int, height: Int) -> Unit
) : Player.Listener {

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        // The error is only logged here and playback is left to the player.
        LogUtils.logThrowable(error)
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        super.onVideoSizeChanged(videoSize)
        onSizeChanged(videoSize.width, videoSize.height)
    }
}
