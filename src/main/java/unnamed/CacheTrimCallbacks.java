/*
 * Listens for Android memory and configuration callbacks on behalf of a cache owner that it holds
 * only weakly. When the system asks for memory, it shrinks or empties that owner's sized cache.
 * Once the owner has been collected, a callback disposes the listener, which unregisters it and
 * clears the reference. The callbacks and dispose are all synchronized on the listener, so they
 * never overlap.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

public final class CacheTrimCallbacks implements ComponentCallbacks2 {
    /**
     * Weak so this listener does not keep the owner alive; a cleared reference is the signal to
     * dispose.
     */
    public final WeakReference cacheRef;
    public Context context;
    public boolean disposed;

    public CacheTrimCallbacks(CacheOwner cacheOwner) {
        this.cacheRef = new WeakReference(cacheOwner);
    }

    public final synchronized void dispose() {
        // The flag makes dispose act only once, so repeated calls from several callbacks never
        // unregister twice.
        if (this.disposed) {
            return;
        }
        this.disposed = true;
        Context context = this.context;
        if (context != null) {
            context.unregisterComponentCallbacks(this);
        }
        this.cacheRef.clear();
    }

    @Override // android.content.ComponentCallbacks
    public final synchronized void onConfigurationChanged(Configuration configuration) {
        if (((CacheOwner) this.cacheRef.get()) == null) {
            dispose();
        }
    }

    @Override // android.content.ComponentCallbacks
    public final synchronized void onLowMemory() {
        // 80 is at least 40, so low memory takes the full clearing branch.
        onTrimMemory(80);
    }

    @Override // android.content.ComponentCallbacks2
    public final synchronized void onTrimMemory(int level) {
        CacheOwner cacheOwner = (CacheOwner) this.cacheRef.get();
        if (cacheOwner != null) {
            CacheRegistry cacheRegistry = cacheOwner.registry;
            // 40 and above: clear the cache; 10 and above: shrink it to half its size
            if (level >= 40) {
                SizedCache sizedCache = (SizedCache) cacheRegistry.cacheHolder.getValue();
                if (sizedCache != null) {
                    synchronized (sizedCache.lock) {
                        sizedCache.store.clear();
                        CacheCounter cacheCounter = sizedCache.stats;
                        cacheCounter.count = 0;
                        ((LinkedHashMap) cacheCounter.map).clear();
                    }
                }
            } else if (level >= 10) {
                SizedCache sizedCache2 = (SizedCache) cacheRegistry.cacheHolder.getValue();
                if (sizedCache2 != null) {
                    long size;
                    synchronized (sizedCache2.lock) {
                        size = sizedCache2.store.getSize();
                    }
                    // Size is read and trimmed under two separate lock holds, so halving targets
                    // the size seen at the first read. A size of 900 gives a target of 450.
                    long targetSize = size / 2;
                    synchronized (sizedCache2.lock) {
                        sizedCache2.store.trimToSize(targetSize);
                    }
                }
            } else {
                return;
            }
            return;
        }
        dispose();
    }
}
