/*
 * Implements ViewBinding with a getRoot that always returns null, so it binds no views.
 */
package sdks.pagination.ui.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class PaginationUiDefaultFooterBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
