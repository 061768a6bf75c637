/*
 * Ties the wallpaper engine's lifecycle to a PlayerHolder. onCreate builds the holder and a
 * preference dispatcher, registers the dispatcher and replays the current setting. The surface and
 * visibility callbacks post surface changes and play or pause to the player thread, and onDestroy
 * unregisters the dispatcher and then releases the player. Every player change goes through
 * submit, so the engine callbacks never touch the player on their own thread. All the later
 * callbacks depend on onCreate having set playerHolder and changeListener.
 */
package unnamed;

import android.content.SharedPreferences;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.dornenex.breadcollage.app.work.wallpaper.LiveWallpaperService;

import kotlin.Unit;

/**
 * The live wallpaper's engine: plays the video stored under "live_wallpaper_data" on the
 * wallpaper's surface, follows changes of that setting, and plays only while visible.
 */
public final class PreferenceListener extends WallpaperService.Engine {
    public final LiveWallpaperService service;
    public PlayerHolder playerHolder;
    /** Kept here: SharedPreferences holds its listeners weakly. */
    public PreferenceChangeDispatcher changeListener;

    public PreferenceListener(LiveWallpaperService service) {
        // Engine is an inner class of WallpaperService, so constructing it needs the enclosing
        // service instance, given through this qualified super call.
        service.super();
        this.service = service;
    }

    @Override
    public final void onCreate(SurfaceHolder surfaceHolder) {
        super.onCreate(surfaceHolder);
        this.playerHolder = new PlayerHolder(this.service);
        this.changeListener = new PreferenceChangeDispatcher(this.playerHolder, this.service);
        SharedPreferences preferences = this.service.sharedPreferences;
        preferences.registerOnSharedPreferenceChangeListener(this.changeListener);
        // Loads the video already stored, as if the setting had just changed.
        this.changeListener.onSharedPreferenceChanged(preferences, "live_wallpaper_data");
    }

    @Override
    public final void onSurfaceCreated(SurfaceHolder surfaceHolder) {
        super.onSurfaceCreated(surfaceHolder);
        // The surface is handed over on the player thread. playerHolder.player is the same object
        // the lambda receives as player.
        this.playerHolder.submit(player -> {
            this.playerHolder.player.setVideoSurface(surfaceHolder.getSurface());
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        this.playerHolder.submit(player -> {
            // visible is captured at call time, so a quick hide then show posts false and then
            // true, and the player ends up playing.
            this.playerHolder.player.setPlayWhenReady(visible);
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void onSurfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Posted before super runs, so the clear is queued ahead of any player work posted later.
        this.playerHolder.submit(player -> {
            this.playerHolder.player.clearVideoSurface();
            return Unit.INSTANCE;
        });
        super.onSurfaceDestroyed(surfaceHolder);
    }

    @Override
    public final void onDestroy() {
        // Unregistered first, so no later preference change reaches the dispatcher after the
        // release below is queued.
        this.service.sharedPreferences.unregisterOnSharedPreferenceChangeListener(this.changeListener);
        this.playerHolder.release();
        super.onDestroy();
    }
}
