package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.platform.DisposableSaveableStateRegistry_androidKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.internal.SavedStateHandleImpl;
import androidx.navigation.NavHostController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.savedstate.SavedStateRegistry;

public final class SavedStateSaver implements SavedStateRegistry.SavedStateProvider {
    /**
     * Chooses which static helper builds the Bundle, and so which type target must have.
     */
    public final int kind;
    public final Object target;

    /**
     * target must match the type expected by kind, or saveState throws ClassCastException.
     */
    public SavedStateSaver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Bundle saveState() {
        // Kind 0 reads target as ComponentActivity, 1 as SaveableStateRegistry, 2 as
        // FragmentActivity and 3 as FragmentManager. Kind 4 reads it as NavHostController and 5 as
        // NavHostFragment, and each calls a static helper on that class.
        switch (this.kind) {
            case 0:
                return ComponentActivity.g((ComponentActivity) this.target);
            case 1:
                return DisposableSaveableStateRegistry_androidKt.a((SaveableStateRegistry) this.target);
            case 2:
                return FragmentActivity.j((FragmentActivity) this.target);
            case 3:
                return FragmentManager.b((FragmentManager) this.target);
            case 4:
                return NavHostFragment.e((NavHostController) this.target);
            case 5:
                return NavHostFragment.d((NavHostFragment) this.target);
            // Any other kind, including a negative one, treats target as a SavedStateHandleImpl.
            default:
                return SavedStateHandleImpl.a((SavedStateHandleImpl) this.target);
        }
    }
}
