/*
 * Provides a live wallpaper whose engines are PreferenceListener instances. It builds its
 * component manager lazily, exactly once, using double-checked locking. It injects
 * SharedPreferences from that component in onCreate before the platform's own setup runs.
 */
package com.dornenex.breadcollage.app.work.wallpaper;

import android.content.SharedPreferences;
import android.service.wallpaper.WallpaperService;

import androidx.compose.runtime.internal.StabilityInferred;

import unnamed.ComponentHolder;
import unnamed.LiveWallpaperServiceInjector;
import unnamed.PreferenceListener;
import unnamed.ServiceComponentManager;
import unnamed.WallpaperServiceComponent;

@StabilityInferred(parameters = 0)
public final class LiveWallpaperService extends WallpaperService implements ComponentHolder {
    public SharedPreferences sharedPreferences;
    public final Object lock;
    /**
     * volatile makes a manager assigned under the lock visible, fully constructed, to threads that
     * read it outside the lock.
     */
    public volatile ServiceComponentManager componentManager;
    /**
     * Guards injection so it happens only once per service instance.
     */
    public boolean injected;

    public LiveWallpaperService() {
        this.lock = new Object();
        this.injected = false;
    }

    @Override
    public final Object getComponent() {
        // The unlocked check skips the lock after the first creation. The second check inside the
        // lock stops two racing threads from each creating a manager.
        if (this.componentManager == null) {
            Object lock = this.lock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.getComponent();
    }

    @Override
    public final void onCreate() {
        if(!this.injected) {
            this.injected = true;
            // This runs before super.onCreate, so sharedPreferences is already set when the
            // platform later requests engines through onCreateEngine.
            this.sharedPreferences = (SharedPreferences) ((WallpaperServiceComponent) (LiveWallpaperServiceInjector) getComponent()).singletonComponent.sharedPreferences.get();
        }
        super.onCreate();
    }

    @Override
    public final Engine onCreateEngine() {
        return new PreferenceListener(this);
    }
}
