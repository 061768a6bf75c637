/*
 * getContext throws UnsupportedOperationException unless overridden; liveInstances is
 * WeakHashMap-backed, so entries never keep members alive.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class ContextHolder {

    public static final Set liveInstances =
            Collections.newSetFromMap(new WeakHashMap<>());

    @NonNull
    public Context getContext() {
        throw new UnsupportedOperationException();
    }
}
