/*
 * Base for bottom sheets that always use a transparent-background style and open fully expanded;
 * both overrides are final, so subclasses cannot change the theme or the opening state.
 */
package com.dornenex.breadcollage.app.base.ui;

import android.app.Dialog;
import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dornenex.breadcollage.R;

@StabilityInferred(parameters = 0)
public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {
    @Override
    public final int getTheme() {
        return R.style.Widget_BottomSheetDialog_TransparentBackgroundTheme;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        BottomSheetDialog bottomSheetDialog = dialog instanceof BottomSheetDialog ? (BottomSheetDialog) dialog : null;
        if (bottomSheetDialog != null) {
            // State 3 is the behavior's expanded state, and skipping the collapsed state makes a
            // swipe down go straight to hidden instead of stopping at the peek height.
            bottomSheetDialog.getBehavior().setState(3);
            bottomSheetDialog.getBehavior().setSkipCollapsed(true);
        }
        return dialog;
    }
}
