/*
 * Runnable that defers one call, chosen by kind, until it runs. When run, it passes the stored
 * target, integer code and payload to a static helper on the target's type. Kinds 0 through 3 and
 * every other value each map to a different helper.
 */
package unnamed;

import android.content.IntentSender;

import androidx.activity.ComponentActivity$activityResultRegistry$1;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.profileinstaller.DeviceProfileWriter;

import java.util.concurrent.CopyOnWriteArraySet;

public final class DispatchRunnable2 implements Runnable {
	
	public final int kind;
	public final Object target;
	public final int code;
	public final Object payload;
	
	/**
	 * The first parameter is the code, not the kind. Callers must pass kind as the second
	 * argument.
	 */
	public DispatchRunnable2(int arg, int kind, Object target, Object payload) {
		this.kind = kind;
		this.target = target;
		this.code = arg;
		this.payload = payload;
	}

	/**
	 * This constructor always uses kind 3 and takes the code last.
	 */
	public DispatchRunnable2(DrmSessionEventListener.EventDispatcher target, DrmSessionEventListener payload, int code) {
		this.kind = 3;
		this.target = target;
		this.payload = payload;
		this.code = code;
	}
	
	public void run() {
		// The casts depend on the target and payload types matching the kind. A mismatch throws
		// ClassCastException when run, not when constructed.
		switch (kind) {
			case 0:
				ComponentActivity$activityResultRegistry$1.c((ComponentActivity$activityResultRegistry$1) target, code,
						(ActivityResultContract.SynchronousResult) payload);
				break;
			case 1:
				ComponentActivity$activityResultRegistry$1.b((ComponentActivity$activityResultRegistry$1) target, code,
						(IntentSender.SendIntentException) payload);
				break;
			case 2:
				DeviceProfileWriter.a(((DeviceProfileWriter) target), code, payload);
				break;
			case 3:
				DrmSessionEventListener.EventDispatcher.c(((DrmSessionEventListener.EventDispatcher) target),
						(DrmSessionEventListener)payload, code);
				break;
			// Any kind outside 0 to 3 lands here. It expects a CopyOnWriteArraySet target and a
			// ListenerSet.Event payload.
			default:
				ListenerSet.a(((CopyOnWriteArraySet) target), code, (ListenerSet.Event)payload);
		}
	}
}
