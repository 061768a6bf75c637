/*
 * Callback that reports a view together with a boolean visibility flag.
 */
package unnamed;

import android.view.View;

public interface ViewVisibilityListener {

    public void onVisibilityChanged(View view, boolean isVisibility);
}
