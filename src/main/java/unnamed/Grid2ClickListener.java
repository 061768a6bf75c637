/*
 * Handles clicks on the grid work screen, with kind choosing the action. Kind 0 goes back through
 * the back-press dispatcher, and kind 1 saves. Kinds 2, 3 and any other value open menus 0, 1 and
 * 2 on the view model. Saving reads the view model's current Grid2State and launches
 * Grid2WorkLoader in the view-model scope. It then logs the layout's slice count plus any shape
 * and filter, and sets the save button's enabled state.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.dornenex.breadcollage.app.work.databinding.ActivityGrid2WorkBinding;
import com.dornenex.breadcollage.app.work.grid2.Grid2WorkActivity;
import com.dornenex.breadcollage.app.work.grid2.Grid2WorkViewModel;

public final class Grid2ClickListener implements View.OnClickListener {
    public final int kind;
    public final Grid2WorkActivity activity;

    public Grid2ClickListener(Grid2WorkActivity grid2WorkActivity, int i) {
        this.kind = i;
        this.activity = grid2WorkActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int i = Grid2WorkActivity.$stable;
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                int i2 = Grid2WorkActivity.$stable;
                Grid2WorkViewModel viewModel = this.activity.getViewModel();
                Grid2State grid2State = (Grid2State) viewModel.uiStateLive.getValue();
                // z records whether a save was launched. With no current state, nothing is
                // launched or logged and the button is left enabled.
                boolean z = false;
                if (grid2State != null) {
                    CoroutineLauncher.startCoroutineWithDefaults(ViewModelKt.getViewModelScope(viewModel), null, null, new Grid2WorkLoader(viewModel, grid2State, null), 3);
                    z = true;
                }
                if (z) {
                    Grid2WorkActivity grid2WorkActivity = this.activity;
                    // The state is read again here instead of reusing grid2State.
                    Grid2State grid2State2 = (Grid2State) grid2WorkActivity.getViewModel().uiStateLive.getValue();
                    if (grid2State2 != null) {
                        // Number of slices reported for the chosen layout.
                        int i3 = 2;
                        // Maps layout to slice count: 0 gives 9, 1 gives 6, 2 gives 4, 3 gives 3,
                        // and 4 keeps the default 2. Any other layout throws IllegalStateException
                        // after the save coroutine has already been launched.
                        switch (grid2State2.layout) {
                            case 0:
                                i3 = 9;
                                break;
                            case 1:
                                i3 = 6;
                                break;
                            case 2:
                                i3 = 4;
                                break;
                            case 3:
                                i3 = 3;
                                break;
                            case 4:
                                break;
                            default:
                                throw new IllegalStateException(("Unsupported layout " + grid2State2.layout).toString());
                        }
                        // The count is sent as text; for example, layout 1 logs slice_num_use with
                        // "6". Shape and filter events are logged only when those values are set.
                        Analytics.logEvent("slice_num_use", String.valueOf(i3));
                        ShapeBitmapEntry shapeBitmapEntry = grid2State2.shape;
                        if (shapeBitmapEntry != null) {
                            Analytics.logEvent("save_shape", String.valueOf(shapeBitmapEntry.shapeId));
                        }
                        FilterDetail filterDetail = grid2State2.filterDetail;
                        if (filterDetail != null) {
                            Analytics.logEvent("save_filter", String.valueOf(filterDetail.id));
                        }
                    }
                }
                ActivityGrid2WorkBinding activityGrid2WorkBinding = this.activity.binding;
                if (activityGrid2WorkBinding == null) {
                    activityGrid2WorkBinding = null;
                }
                // The save button is disabled when a save was launched and enabled otherwise.
                activityGrid2WorkBinding.btnSave.setEnabled(!z);
                return;
            case 2:
                int i4 = Grid2WorkActivity.$stable;
                // Kinds 2, 3 and the default differ only in the menu index passed to showMenu.
                this.activity.getViewModel().showMenu(0);
                return;
            case 3:
                int i5 = Grid2WorkActivity.$stable;
                this.activity.getViewModel().showMenu(1);
                return;
            default:
                int i6 = Grid2WorkActivity.$stable;
                this.activity.getViewModel().showMenu(2);
                return;
        }
    }
}
