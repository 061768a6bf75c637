/*
 * Returns the ViewHelper stored as a tag on a view, creating, registering and storing one on first
 * use.
 */
package unnamed;

import android.view.View;

public abstract class ViewHolderHelper {

    public static final ViewHelper getOrCreateViewHelper(View getOrCreateViewHelper) {
        ViewHelper viewHelper;
        // Fast path without the lock; checked again under the lock below.
        Object result = getOrCreateViewHelper.getTag(2131362213);
        // A tag of any other type counts as absent and is overwritten below.
        if (result instanceof ViewHelper) {
            viewHelper = (ViewHelper) result;
        } else {
            viewHelper = null;
        }
        ViewHelper viewHelper2 = viewHelper;
        if (viewHelper2 == null) {
            // Locking on the view itself means concurrent first calls for the same view create
            // only one helper.
            synchronized (getOrCreateViewHelper) {
                // the same, but guarded by lock
                Object lockedResult = getOrCreateViewHelper.getTag(2131362213);
                viewHelper = lockedResult instanceof ViewHelper ? (ViewHelper) lockedResult : null;
                if (viewHelper == null) {
                    viewHelper = new ViewHelper(getOrCreateViewHelper);
                    // The new helper is registered for attach and detach events before it becomes
                    // visible through the tag.
                    getOrCreateViewHelper.addOnAttachStateChangeListener(viewHelper);
                    getOrCreateViewHelper.setTag(2131362213, viewHelper);
                }
                viewHelper2 = viewHelper;
            }
        }
        return viewHelper2;
    }
}
