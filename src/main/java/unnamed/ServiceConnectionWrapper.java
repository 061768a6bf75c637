/*
 * Binds to one service on behalf of a ConnectionManager and relays connect and disconnect events
 * to every ServiceConnection held in callbacks. connectionState is 3 while a bind is under way, 1
 * once connected, and 2 when disconnected or after a failed bind. bind posts a message with what 1
 * for the request, delayed by the manager's bindTimeout, and each connect or disconnect callback
 * removes that pending message. All state changes in the callbacks happen under the manager's
 * lock.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.StrictMode;

import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.Executor;

public final class ServiceConnectionWrapper implements ServiceConnection {
    public final HashMap callbacks;
    public int connectionState;
    public boolean mBound;
    public IBinder mService;
    public ComponentName mComponentName;
    public final ConnectionManager connectionManager;
    public final ComponentKey request;

    @Override
    public final void onBindingDied(ComponentName componentName) {
        // A binding that dies is handled the same as a disconnect, so listeners receive
        // onServiceDisconnected.
        onServiceDisconnected(componentName);
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        synchronized (this.connectionManager.lock) {
            this.connectionManager.handler.removeMessages(1, this.request);
            this.mService = iBinder;
            this.mComponentName = componentName;
            for (ServiceConnection serviceConnection : (Collection<ServiceConnection>) this.callbacks.values()) {
                serviceConnection.onServiceConnected(componentName, iBinder);
            }
            // The state becomes 1 only after every callback has run, while the lock is still held.
            this.connectionState = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (this.connectionManager.lock) {
            this.connectionManager.handler.removeMessages(1, this.request);
            this.mService = null;
            this.mComponentName = componentName;
            for (ServiceConnection serviceConnection : (Collection<ServiceConnection>) this.callbacks.values()) {
                serviceConnection.onServiceDisconnected(componentName);
            }
            this.connectionState = 2;
        }
    }

    public ServiceConnectionWrapper(ConnectionManager connectionManager, ComponentKey request) {
        this.connectionManager = connectionManager;
        this.request = request;
        this.callbacks = new HashMap<>();
        this.connectionState = 2;
    }

    public final void bind(String packageName, Executor executor) {
        this.connectionState = 3;
        // The current VM policy is saved so the finally block can restore it whatever bindService
        // does.
        StrictMode.VmPolicy oldVmPolicy = StrictMode.getVmPolicy();
        // On API 31 and later, the policy is relaxed with permitUnsafeIntentLaunch for the
        // duration of the bind call only.
        if (Build.VERSION.SDK_INT >= 31) {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder(oldVmPolicy).permitUnsafeIntentLaunch().build());
        }
        try {
            this.mBound = this.connectionManager.serviceBinder.bindService(
                    this.connectionManager.context,
                    packageName,
                    this.request.toIntent(this.connectionManager.context),
                    this,
                    4225,
                    executor);
            if (this.mBound) {
                this.connectionManager.handler.sendMessageDelayed(this.connectionManager.handler.obtainMessage(1, this.request), this.connectionManager.bindTimeout);
            } else {
                // A failed bind resets the state to 2 and still calls unbindService, ignoring any
                // IllegalArgumentException it throws.
                this.connectionState = 2;
                try {
                    this.connectionManager.serviceBinder.unbindService(this.connectionManager.context, this);
                } catch (IllegalArgumentException e) {
                }
            }
        } finally {
            StrictMode.setVmPolicy(oldVmPolicy);
        }
    }
}
