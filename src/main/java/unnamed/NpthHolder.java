/*
 * Holds shared settings storage and a lazily created symbol object whose storage is opened with
 * the saved application context. The static initializer fills the storage object's maps and lists
 * before any use. appContext must be set before the first getInstance call, since that is the
 * context the instance's storage is opened with.
 */
package unnamed;

import android.content.Context;

import com.bytedance.sdk.openadsdk.api.plugin.er_2;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class NpthHolder {
    public static ClosedSymbol instance = null;
    public static final ShadowConfig storage = new ShadowConfig();
    public static Context appContext;
    public static LaunchTarget callback;
    public static long startTime;

    static {
        storage.handlers = new HashMap<>();
        storage.cache = new HashMap<>();
        new CopyOnWriteArrayList<>();
        storage.listeners = new CopyOnWriteArrayList<>();
        new CopyOnWriteArrayList<>();
        storage.callbacks = new CopyOnWriteArrayList<>();
        storage.lastEvent = null;
    }

    public static ClosedSymbol getInstance() {
        if (instance == null) {
            synchronized (NpthHolder.class) {
                ClosedSymbol symbol = new ClosedSymbol(15, false);
                symbol.storage = er_2.er(appContext, "npth", 0);
                instance = symbol;
            }
        }
        return instance;
    }
}
