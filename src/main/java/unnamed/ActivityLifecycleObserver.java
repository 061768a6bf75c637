/*
 * Lifecycle observer that passes each state change of the observed owner, together with the
 * activity it was built for, to one of two static handlers on ComponentActivity, picked by a fixed
 * kind.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ActivityLifecycleObserver implements LifecycleEventObserver {
   public final int kind;
   public final ComponentActivity activity;

   public ActivityLifecycleObserver(ComponentActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
      // Kind 0 routes to e, and every other value, not only 1, falls through to f.
      switch (kind) {
         case 0:
            ComponentActivity.e(
                  activity,
                  lifecycleOwner,
                  event
            );
            break;
         default:
            ComponentActivity.f(
                  activity,
                  lifecycleOwner,
                  event
            );
            break;
      }
   }
}
