/*
 * Turns every content change into a call to the callback. The selfChange flag is dropped, and
 * delivery happens on the Handler given to the constructor.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

public final class ChangeObserver extends ContentObserver {
    public final ChangeCallback listener;

    public ChangeObserver(ChangeCallback changeCallback, Handler handler) {
        super(handler);
        this.listener = changeCallback;
    }

    @Override
    public final void onChange(boolean z) {
        this.listener.onChange();
    }
}
