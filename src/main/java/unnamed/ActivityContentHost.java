/*
 * Abstract contract for hosting content in a ComponentActivity: subclasses implement attach,
 * setContent from a Function0, and detach, while the public attached flag is left to them.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

public abstract class ActivityContentHost {
    public boolean attached;

    public abstract void attach(final ComponentActivity p0, final int p1, final LifecycleOwner p2, final ViewGroup p3);

    public abstract void detach(final ComponentActivity p0);

    public abstract void setContent(final ComponentActivity p0, final Function0 p1);
}
