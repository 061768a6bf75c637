/*
 * Abstract entry point for binding to and unbinding from Android services. The public overloads
 * accept either a ComponentName or a string, wrap it in a ComponentKey and forward to bindCore or
 * unbindCore, which subclasses implement; bind overloads without an executor pass null. The static
 * lock, handler thread and connection manager are class-wide slots shared by every instance.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.HandlerThread;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.concurrent.Executor;

public abstract class ServiceBinder {
    /**
     * Created once in the static initializer, giving one monitor for the whole class.
     */
    public static final Object LOCK;
    public static HandlerThread handlerThread;
    public static ConnectionManager connectionManager;
    
    public boolean bindService(@NonNull final ComponentName componentName, @NonNull final ServiceConnection serviceConnection, @NonNull final String s) {
        return this.bindCore(new ComponentKey(componentName), serviceConnection, s, null);
    }
    
    public abstract boolean bindCore(final ComponentKey p0, final ServiceConnection p1, final String p2, final Executor p3);
    
    /**
     * Neither unbind overload forwards its last string; unbindCore receives only the key and the
     * connection.
     */
    public void unbindService(@NonNull final ComponentName componentName, @NonNull final ServiceConnection serviceConnection, @NonNull final String s) {
        this.unbindCore(new ComponentKey(componentName), serviceConnection);
    }
    
    public boolean bindService(@NonNull final ComponentName componentName, @NonNull final ServiceConnection serviceConnection, @NonNull final String s, @Nullable final Executor executor) {
        return this.bindCore(new ComponentKey(componentName), serviceConnection, s, executor);
    }
    
    public void unbindService(@NonNull final String s, @NonNull final ServiceConnection serviceConnection, @NonNull final String s2) {
        this.unbindCore(new ComponentKey(s, false), serviceConnection);
    }
    
    @ResultIgnorabilityUnspecified
    public boolean bindService(@NonNull final String s, @NonNull final ServiceConnection serviceConnection, @NonNull final String s2) {
        return this.bindCore(new ComponentKey(s, false), serviceConnection, s2, null);
    }
    
    public abstract void unbindCore(final ComponentKey p0, final ServiceConnection p1);
    
    static {
        LOCK = new Object();
    }
}
