/*
 * Lifecycle observer that routes each state change to one of five static handlers, chosen by kind,
 * passing its stored target along with the owner and event. Kind 0 targets a FragmentNavigator, 1
 * a MutableStateFlow, 2 a NavControllerImpl, 3 a SavedStateRegistryImpl, and any other value an
 * AbstractComposeView.
 */
package unnamed;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.internal.NavControllerImpl;
import androidx.savedstate.internal.SavedStateRegistryImpl;

public final class LifecycleDispatcher implements LifecycleEventObserver {
    /**
     * Must match the type of target: a mismatched pair fails with ClassCastException on the first
     * event, not at construction.
     */
    public final int kind;
    public final Object target;

    public LifecycleDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (kind) {
            case 0:
                FragmentNavigator.h((FragmentNavigator) target, lifecycleOwner, event);
                return;
            case 1:
                Lifecycle.a((MutableStateFlow) target, lifecycleOwner, event);
                return;
            case 2:
                NavControllerImpl.e((NavControllerImpl) target, lifecycleOwner, event);
                return;
            case 3:
                SavedStateRegistryImpl.a((SavedStateRegistryImpl) target, lifecycleOwner, event);
                return;
            default:
                ViewCompositionStrategy_androidKt.a((AbstractComposeView) target, lifecycleOwner, event);
                return;
        }
    }
}
