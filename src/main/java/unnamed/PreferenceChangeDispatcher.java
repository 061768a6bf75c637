/*
 * Preference listener for the wallpaper service. On every change it builds a CallbackDispatcher of
 * kind 21 that carries the changed key, the service and the holder. It then submits that
 * dispatcher to the same PlayerHolder.
 */
package unnamed;

import android.content.SharedPreferences;

import com.dornenex.breadcollage.app.work.wallpaper.LiveWallpaperService;

public final class PreferenceChangeDispatcher implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final LiveWallpaperService service;
    public final PlayerHolder dispatcher;

    public PreferenceChangeDispatcher(PlayerHolder dispatcher, LiveWallpaperService service) {
        this.dispatcher = dispatcher;
        this.service = service;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        LiveWallpaperService service = this.service;
        // The holder is both the target of submit and an argument of the new dispatcher.
        this.dispatcher.submit(new CallbackDispatcher(21, key, service, this.dispatcher));
    }
}
