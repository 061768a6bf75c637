/*
 * Forwards a ComponentActivity's context-available callback to one of two static handlers, chosen
 * by the kind fixed at construction.
 */
package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.FragmentActivity;

public final class ContextAvailableListener implements OnContextAvailableListener {
    public final int kind;
    public final ComponentActivity activity;

    public ContextAvailableListener(ComponentActivity componentActivity, int i) {
        this.kind = i;
        this.activity = componentActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        switch (this.kind) {
            case 0:
                ComponentActivity.c(this.activity, context);
                return;
            // Any kind other than 0 casts the activity to FragmentActivity, so such listeners must
            // be built with a FragmentActivity or the callback throws ClassCastException.
            default:
                FragmentActivity.h((FragmentActivity) this.activity, context);
                return;
        }
    }
}
