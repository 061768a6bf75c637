/*
 * A single Function0 whose invoke runs the action picked by caseId on the captured object. Each
 * case casts captured to the type it needs, so caseId and captured must be paired when
 * constructing. Action cases return the Unit value. Cases 7, 8, 9 and 13 instead return a computed
 * value: a float, a page count, captured itself, or a new StickerViewTask.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.lifecycle.ViewModelKt;

import com.dornenex.breadcollage.app.pro.ProDialog;
import com.dornenex.breadcollage.app.pro.ProViewModel;
import com.dornenex.breadcollage.app.profile.ChangeNameDialog;
import com.dornenex.breadcollage.app.profile.ProfileDetailFragment;
import com.dornenex.breadcollage.app.work.stitch.StitchWorkFilterFragment;
import com.dornenex.breadcollage.app.work.stitch.StitchWorkViewModel;


import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;

import sdks.sticker.StickerParentView;

/** Shared lambda body; caseId selects which captured action runs. */
public final class FilterLambda
implements Function0 {
    public final int caseId;
    public final Object captured;

    public FilterLambda(Object captured, int caseId) {
        this.caseId = caseId;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        UnitValue unitValue = UnitValue.INSTANCE;
        Object object = this.captured;
        // Cases moved to library-copies/FilterLambda.java, and any caseId not listed, fall through
        // to the Unit value at the end.
        switch (this.caseId) {
            case 0: {
                ProDialog proDialog = (ProDialog)object;
                // A LoadProStateJob is launched in the view model's scope only when the view model
                // asks for a refresh on resume; the returned Job is not kept.
                if (proDialog.getViewModel().shouldQueryProStateOnResume()) {
                    ProViewModel proViewModel = proDialog.getViewModel();
                    CoroutineLauncher.startCoroutineWithDefaults(ViewModelKt.getViewModelScope(proViewModel), null, null, new LoadProStateJob(proViewModel, null), 3);
                }
                return unitValue;
            }
            case 1: {
                // Uses the fragment's child fragment manager with no tag, so each call shows a new
                // dialog instance.
                new ChangeNameDialog().show(((ProfileDetailFragment)object).getChildFragmentManager(), null);
                return unitValue;
            }
            case 7: {
                // Returns the current float boxed as an Object, matching Function0's return type.
                return ((MutableFloatState)object).getFloatValue();
            }
            case 8: {
                return ((BitmapResult)object).pages.size();
            }
            case 9: {
                return object;
            }
            case 13: {
                return new StickerViewTask((StickerParentView)object, 1);
            }
            case 14: {
                // Any previous Job is cancelled before the new launch is stored in pendingJob, so
                // pendingJob always refers to the most recent update started here.
                StitchWorkViewModel stitchWorkViewModel = (StitchWorkViewModel)((StitchWorkFilterFragment)object).stitchViewModelLazy.getValue();
                Job job = stitchWorkViewModel.pendingJob;
                if (job != null) {
                    job.cancel(null);
                }
                stitchWorkViewModel.pendingJob = CoroutineLauncher.startCoroutineWithDefaults(ViewModelKt.getViewModelScope(stitchWorkViewModel), null, null, new StitchWorkUpdateCoroutine(null, stitchWorkViewModel), 3);
                return unitValue;
            }
        }
        return unitValue;
    }
}
