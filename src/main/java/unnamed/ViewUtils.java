/*
 * Thin static wrappers: one reports a view's visibility change to an AutofillManager, and one
 * builds a class loader over the given paths with the given parent.
 */
package unnamed;

import android.view.View;
import android.view.autofill.AutofillManager;

import dalvik.system.DelegateLastClassLoader;

public abstract class ViewUtils {

    public static void notifyAutofillVisibilityChanged(View view, AutofillManager autofillManager, int i, boolean z) {
        autofillManager.notifyViewVisibilityChanged(view, i, z);
    }
    /**
     * DelegateLastClassLoader looks for classes in its own paths before asking the parent.
     */
    public static DelegateLastClassLoader createClassLoader(String paths, ClassLoader parent) {
        return new DelegateLastClassLoader(paths, parent);
    }

    public static void noop() {}
}
