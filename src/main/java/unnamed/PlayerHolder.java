/*
 * Starts a dedicated looper thread and builds an ExoPlayer bound to that looper, so every player
 * call has to run on that thread. submit and release both post to the thread's Handler, so work
 * runs later and in the order it was posted. Once the release runnable has quit the looper, later
 * posts are dropped.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.functions.Function1;

/**
 * Owns the live wallpaper's player and the thread it runs on: work on the player is submitted
 * here and runs on that thread. currentUri is the video the player was last given (null: none).
 */
public final class PlayerHolder {
    public final HandlerThread thread;
    public final Handler handler;
    public final ExoPlayer player;
    /**
     * This class only declares it and never reads it; it starts as null.
     */
    public Uri currentUri;

    public PlayerHolder(Context context) {
        this.thread = new HandlerThread("LiveWallpaperPlayer");
        this.thread.start();
        this.handler = new Handler(this.thread.getLooper());
        // setLooper makes this looper the player's application thread, which ExoPlayer expects
        // every later call to use.
        this.player = new ExoPlayer.Builder(context).setLooper(this.thread.getLooper()).build();
    }

    /** Runs task with the player on the player's thread. */
    public final void submit(Function1 task) {
        this.handler.post(() -> task.invoke(this.player));
    }

    /** Releases the player on its thread, then ends the thread. */
    public final void release() {
        this.handler.post(() -> {
            this.player.release();
            // Runs after player.release in the same runnable, so the looper stops only once the
            // player is released.
            this.thread.quitSafely();
        });
    }
}
