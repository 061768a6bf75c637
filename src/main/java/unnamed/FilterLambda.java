package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.lifecycle.SavedStateHandlesProvider;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.PreferenceUtils;

import com.dornenex.breadcollage.app.pro.ProDialog;
import com.dornenex.breadcollage.app.pro.ProViewModel;
import com.dornenex.breadcollage.app.profile.ChangeNameDialog;
import com.dornenex.breadcollage.app.profile.ProfileDetailFragment;
import com.dornenex.breadcollage.app.work.stitch.StitchWorkFilterFragment;
import com.dornenex.breadcollage.app.work.stitch.StitchWorkViewModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

import okio.internal.ResourceFileSystem;

import sdks.sticker.StickerParentView;

/** Shared lambda body; caseId selects which captured action runs. */
public final class FilterLambda
implements Function0 {
    /**
     * Selects which branch of invoke runs; see the switch there.
     */
    public final int caseId;
    /**
     * Each branch casts this to its own type, so it must match the caseId.
     */
    public final Object captured;

    public FilterLambda(Object captured, int caseId) {
        this.caseId = caseId;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        UnitValue unitValue = UnitValue.INSTANCE;
        Object object = this.captured;
        // Any caseId outside 0 to 16 falls through to the WorkManagerImpl call at the end.
        switch (this.caseId) {
            case 0: {
                ProDialog proDialog = (ProDialog)object;
                // The pro state is re-queried only when the view model asks for it on resume.
                if (proDialog.getViewModel().shouldQueryProStateOnResume()) {
                    ProViewModel proViewModel = proDialog.getViewModel();
                    // Launched in the view model's scope, so the job is cancelled when the view
                    // model is cleared.
                    CoroutineBuilders.launch(ViewModelKt.getViewModelScope(proViewModel), null, null, new LoadProStateJob(proViewModel, null), 3);
                }
                return unitValue;
            }
            case 1: {
                new ChangeNameDialog().show(((ProfileDetailFragment)object).getChildFragmentManager(), null);
                return unitValue;
            }
            case 2: {
                return ResourceFileSystem.a((ResourceFileSystem)object);
            }
            case 3: {
                return RoomDatabase.d((Runnable)object);
            }
            case 4: {
                return RoomDatabase.b((Callable)object);
            }
            case 5: {
                return SavedStateHandlesProvider.a((ViewModelStoreOwner)object);
            }
            case 6: {
                return ((SavedStateRegistryController.Companion)null).a((SavedStateRegistryOwner)object);
            }
            case 7: {
                // The float is boxed because invoke returns Object.
                return ((MutableFloatState)object).getFloatValue();
            }
            case 8: {
                return ((BitmapResult)object).data.size();
            }
            case 9: {
                // Returns the captured object unchanged.
                return object;
            }
            case 10: {
                RecordDescriptor recordDescriptor = (RecordDescriptor)object;
                return HashCalculator.chooseTypeHash(recordDescriptor, recordDescriptor.typeParameters);
            }
            case 11: {
                // Throws if the list is empty, since only the first element is read.
                return ((ExtensionInfo)((ExtensionMarker)((ArrayList)object).get(0))).resolve();
            }
            case 12: {
                return SharedSQLiteStatement.a((SharedSQLiteStatement)object);
            }
            case 13: {
                return new StickerViewTask((StickerParentView)object, 1);
            }
            case 14: {
                StitchWorkViewModel stitchWorkViewModel = (StitchWorkViewModel)((StitchWorkFilterFragment)object).stitchViewModelLazy.getValue();
                // The previous update is cancelled before a new one starts, so pendingJob always
                // holds the latest update.
                Job job = stitchWorkViewModel.pendingJob;
                if (job != null) {
                    job.cancel(null);
                }
                stitchWorkViewModel.pendingJob = CoroutineBuilders.launch(ViewModelKt.getViewModelScope(stitchWorkViewModel), null, null, new StitchWorkUpdateCoroutine(null, stitchWorkViewModel, null), 3);
                return unitValue;
            }
            case 15: {
                return WorkContinuationImpl.a((WorkContinuationImpl)object);
            }
            case 16: {
                return ((PreferenceUtils)object).getLastCancelAllTimeMillis();
            }
        }
        return WorkManagerImpl.a((WorkManagerImpl)object);
    }
}
