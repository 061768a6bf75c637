/*
 * Zero-argument function that hands a view-model lookup one piece of the captured activity's
 * state, chosen by kind: either its ViewModelStore or its default CreationExtras.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.dornenex.breadcollage.app.work.grid1.Grid1WorkActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityViewModelAccess extends Lambda implements Function0 {
    public final int kind;
    public final Grid1WorkActivity activity;

    public ActivityViewModelAccess(final Grid1WorkActivity activity,
                                   final int kind) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    public final Object invoke() {
        // Kind 0 yields the store, and every other kind, including negative ones, yields the
        // creation extras. Both are read from the activity each time invoke runs.
        switch (kind) {


            case 0: {
                final ViewModelStore viewModelStore = activity.getViewModelStore();
                return viewModelStore;
            }

            default: {
                final CreationExtras creationExtras = activity.getDefaultViewModelCreationExtras();
                return creationExtras;
            }
        }
    }
}
