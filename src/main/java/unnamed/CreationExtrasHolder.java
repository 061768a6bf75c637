/*
 * Turns creation extras into one SavedStateHandle on demand: the owner stores extras, the first
 * getSavedStateHandle call builds the handle from them, and every later call returns that same
 * handle.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Keeps an activity's default view model creation extras until the retained scope first asks for
 * its SavedStateHandle; the handle is then made from them once and the extras are dropped.
 */
public final class CreationExtrasHolder {
    public CreationExtras extras;
    public SavedStateHandle handle;

    /**
     * True while there is neither a handle nor extras to make one from: the activity hands its
     * extras over in onCreate and clears them in onDestroy.
     */
    public boolean needsExtras() {
        return this.handle == null && this.extras == null;
    }

    public SavedStateHandle getSavedStateHandle() {
        if (this.handle == null) {
            if (this.extras == null) {
                // Reached when a handle is asked for before any extras were stored, or after they
                // were cleared without a handle being built.
                throw new IllegalStateException("The first access to SavedStateHandle should happen between super.onCreate() and super.onDestroy()");
            }
            // Built once; later calls return this handle even if extras are set again.
            this.handle = SavedStateHandleSupport.createSavedStateHandle(this.extras);
            this.extras = null;
        }
        return this.handle;
    }
}
