/*
 * Gathers many small no-argument callbacks into one Function0 class. Each instance pairs an
 * integer kind with a target object, and invoke switches on the kind, casts the target to the type
 * that branch needs and runs one UI or view-model action. Every kind except 19, 20 and 22 returns
 * the shared unit value; those three return a computed value instead. Any throwable raised inside
 * a branch is rethrown unchanged through rethrowSneaky.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Movie;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.core.content.ContextCompat;
import androidx.exifinterface.media.ExifInterface;
import androidx.lifecycle.ViewModelKt;


import com.anythink.banner.api.ATBannerView;
import com.dornenex.breadcollage.app.home.HomeFragment;
import com.dornenex.breadcollage.app.launch.LaunchViewModel;
import com.dornenex.breadcollage.app.profile.FeedbackFragment;
import com.dornenex.breadcollage.app.work.FrameWorkViewModel;
import com.dornenex.breadcollage.app.work.collage.CollageWorkFilterFragment;
import com.dornenex.breadcollage.app.work.collage.CollageWorkViewModel;
import com.dornenex.breadcollage.app.work.filter.FrameWorkFilterFragment;
import com.dornenex.breadcollage.app.work.grid2.Grid2WorkActivity;
import com.dornenex.breadcollage.app.work.grid2.Grid2WorkFilterFragment;
import com.dornenex.breadcollage.app.work.grid2.Grid2WorkShapeFragment;
import com.dornenex.breadcollage.app.work.grid2.Grid2WorkView;
import com.dornenex.breadcollage.app.work.grid2.Grid2WorkViewModel;

import java.io.InputStream;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import okio.BufferedSource;
import okio.Okio;

public final class DecodeLambda implements Function0 {
    /**
     * Set in the constructor and never changed; it picks the switch branch in invoke, and kinds
     * without a case reach the default and do nothing.
     */
    public final int kind;
    /**
     * Receiver for the chosen branch. It must be of the type that branch casts to, or invoke
     * throws ClassCastException.
     */
    public final Object target;

    public DecodeLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            UnitValue unit = UnitValue.INSTANCE;
            Object target = this.target;
            switch (this.kind) {
                case 0:
                    {
                        // Detaches the banner from its parent. A view with no parent, or with a
                        // parent that is not a ViewGroup, is left as it is.
                        View view = (ATBannerView) target;
                        ViewParent parent = view.getParent();
                        ViewGroup group;
                        if (parent instanceof ViewGroup) {
                            group = (ViewGroup) parent;
                        } else {
                            group = null;
                        }
                        if (group != null) {
                            group.removeView(view);
                        }
                        return unit;
                    }
                case 5:
                    {
                        CollageWorkViewModel value = (CollageWorkViewModel) ((CollageWorkFilterFragment) target).collageViewModel$delegate.getValue();
                        // Any export still running is cancelled before a new collageWorkSync
                        // starts in the view model's scope. The new Job is stored so the next call
                        // cancels it in turn, which means repeated triggers leave only the latest
                        // sync running.
                        Job job = value.exportJob;
                        if (job != null) {
                            job.cancel(null);
                        }
                        value.exportJob = CoroutineLauncher.startCoroutineWithDefaults(ViewModelKt.getViewModelScope(value), null, null, (Function2) (scope, continuation) -> CollageWorkSyncKt.collageWorkSync(value, null, (Continuation) continuation), 3);
                        return unit;
                    }
                case 8:
                    ((AppCompatDialogFragment) target).dismiss();
                    return unit;
                case 10:
                    {
                        // Acts as a back press through the activity's dispatcher, so registered
                        // back callbacks run. When the fragment is detached, getActivity returns
                        // null and nothing happens.
                        ComponentActivity activity = ((FeedbackFragment) target).getActivity();
                        if (activity != null) {
                            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                            if (onBackPressedDispatcher != null) {
                                onBackPressedDispatcher.onBackPressed();
                            }
                        }
                        return unit;
                    }
                case 11:
                    {
                        FrameWorkViewModel value = (FrameWorkViewModel) ((FrameWorkFilterFragment) target).workViewModel$delegate.getValue();
                        // Same cancel-then-relaunch pattern as kind 5, here for FrameWorkLoadJob,
                        // with the Job kept in saveJob.
                        Job job = value.saveJob;
                        if (job != null) {
                            job.cancel(null);
                        }
                        value.saveJob = CoroutineLauncher.startCoroutineWithDefaults(ViewModelKt.getViewModelScope(value), null, null, (Function2) (scope, continuation) -> FrameWorkLoadJobKt.FrameWorkLoadJob(value, null, (Continuation) continuation), 3);
                        return unit;
                    }
                case 14:
                    {
                        int defaultFlags = Grid2WorkActivity.$stable;
                        Grid2WorkActivity activity = (Grid2WorkActivity) target;
                        // The toast is set only when it is still null, so an existing toast value
                        // is not overwritten; refresh runs in both cases.
                        if (activity.getViewModel().getToast().getValue() == null) {
                            activity.getViewModel().getMutableToast().setValue(kotlin.Unit.INSTANCE);
                        }
                        activity.getViewModel().refresh();
                        return unit;
                    }
                case 15:
                    {
                        Grid2WorkViewModel value = (Grid2WorkViewModel) ((Grid2WorkFilterFragment) target).viewModel.getValue();
                        // Cancel-then-relaunch again, with the Job kept through the view model's
                        // pendingJob accessors and the work done by a Grid2WorkLoadAction.
                        Job job = value.getPendingJob();
                        if (job != null) {
                            job.cancel(null);
                        }
                        value.setPendingJob(CoroutineLauncher.startCoroutineWithDefaults(ViewModelKt.getViewModelScope(value), null, null, (Function2) (scope, continuation) -> new Grid2WorkLoadAction(null, value).invoke((Continuation) continuation), 3));
                        return unit;
                    }
                case 16:
                    ((Grid2WorkShapeFragment) target).getWorkViewModel().handleAction(null);
                    return unit;
                case 17:
                    {
                        int defaultLayout = Grid2WorkView.DEFAULT_LAYOUT;
                        ((Grid2WorkView) target).getOnChangeImage().invoke();
                        return unit;
                    }
                case 18:
                    ((HomeFragment) target).requireActivity().finish();
                    return unit;
                case 19:
                    // Returns a boxed Float, not unit.
                    return ((TopAppBarScrollBehavior) target).getState().getCollapsedFraction();
                case 20:
                    // Returns a boxed Integer index.
                    return ((LazyStaggeredGridState) target).getFirstVisibleItemIndex();
                case 22:
                    // Appends the image id as the last path segment of the shared content URI; for
                    // example, id 42 gives contentUri followed by /42.
                    return ContentUris.withAppendedId(ChangeCallback.contentUri, ((Image) target).imageId);
                case 23:
                    {
                        LaunchViewModel model = (LaunchViewModel) target;
                        // Only a pending launch state is replaced. In any other state the pending
                        // ad reference is cleared instead.
                        if (model.stateHolder.getValue() instanceof LaunchPendingState) {
                            // Atomically switch the state to idle
                            MutableStateFlow holder;
                            Object current;
                            // compareAndSet fails if another writer changed the flow between the
                            // read and the write, so the loop re-reads and retries until the idle
                            // state is actually stored.
                            do {
                                holder = model.stateHolder;
                                Object value;
                                current = value = holder.getValue();
                                LaunchUiState state = (LaunchUiState) value;
                            } while (!holder.compareAndSet(current, LaunchIdleState.INSTANCE));
                        } else {
                            model.pendingAd = null;
                        }
                        return unit;
                    }
                // Kinds 1-4, 6, 7, 9, 12, 13, 21, 24-28 and the former default (kotlinx.serialization's
                // polymorphic descriptor) ran library internals; they are kept in
                // unnamed/library-copies/DecodeLambda.java.
                default:
                    // Unlisted kinds return unit without side effects.
                    return unit;
            }
        } catch (Throwable undeclared) {
            // Lets checked throwables leave invoke, which declares none, without wrapping them.
            throw rethrowSneaky(undeclared);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so the unchecked cast lets any throwable
     * escape undeclared. The method never returns normally; its return type only allows the call
     * to be written after throw.
     */
    private static <T extends Throwable> RuntimeException rethrowSneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
