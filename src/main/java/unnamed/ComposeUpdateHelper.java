/*
 * Re-invokes one of nine composable functions when Compose restarts a scope. It stores the two
 * arguments and the caller's changed flags, so the call can be repeated with the same inputs. The
 * kind field selects the target, and each case casts first and second to that composable's
 * parameter types. A kind that does not match the stored objects therefore fails with
 * ClassCastException. Every case recomputes the flags with updateChangedFlags from changedFlags
 * with bit 0 set, passes them on in place of the incoming integer, and returns the Unit instance.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import com.dornenex.breadcollage.app.work.BaseWorkViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeUpdateHelper implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int changedFlags;

    /**
     * The constructor parameter order differs from the field order: the flags come first, then
     * kind, then the two arguments.
     */
    public ComposeUpdateHelper(int changedFlags, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Kinds 0 to 7 are matched explicitly; 8 and any other value reach the default Grid2Effect
        // case.
        switch (kind) {
            case 0: {
                FeedbackData feedbackData = (FeedbackData) first;
                ScreenState2 state = (ScreenState2) second;
                Composer composer2 = (Composer) composer;
                ((Integer) changed).getClass();
                // OR-ing 1 sets the lowest bit of the stored flags, so stored flags 6 become 7.
                // updateChangedFlags then converts that value, and the result is passed as the
                // composable's flags argument.
                int compositeKeyHash = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                FeedbackScreen.FeedbackContent(feedbackData, state, composer2, compositeKeyHash);
                return UnitValue.INSTANCE;
            }
            case 1: {
                PagImage pagImage = (PagImage) first;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) second;
                Composer composer2 = (Composer) composer;
                ((Integer) changed).getClass();
                int compositeKeyHash = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                FrameDetailFragmentKt.DetailContentPages(pagImage, modifier, composer2, compositeKeyHash);
                return UnitValue.INSTANCE;
            }
            case 2: {
                BaseWorkViewModel baseWorkViewModel = (BaseWorkViewModel) first;
                Function0 function0 = (Function0) second;
                Composer composer2 = (Composer) composer;
                ((Integer) changed).intValue();
                int compositeKeyHash = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // The Function0 is passed through unchanged as the dialog composable's second
                // argument.
                FrameWorkDialogs.workDialogs(baseWorkViewModel, function0, composer2, compositeKeyHash);
                return UnitValue.INSTANCE;
            }
            case 3: {
                ComposableLambda composableLambda = (ComposableLambda) first;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) second;
                Composer composer2 = (Composer) composer;
                ((Integer) changed).getClass();
                int compositeKeyHash = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                Grid1DetailFragmentKt.DetailWithConstraints(composableLambda, modifier, composer2, compositeKeyHash);
                return UnitValue.INSTANCE;
            }
            case 4: {
                HomeBannerEntity homeBannerEntity = (HomeBannerEntity) first;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) second;
                Composer composer2 = (Composer) composer;
                ((Integer) changed).getClass();
                int compositeKeyHash = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                HomeScreenComposables.Banner(homeBannerEntity, modifier, composer2, compositeKeyHash);
                return UnitValue.INSTANCE;
            }
            case 5: {
                Image image = (Image) first;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) second;
                Composer composer2 = (Composer) composer;
                ((Integer) changed).getClass();
                int compositeKeyHash = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                PickImageComposables.SelectedImage(image, modifier, composer2, compositeKeyHash);
                return UnitValue.INSTANCE;
            }
            case 6: {
                PaymentMethodsState paymentMethodsState = (PaymentMethodsState) first;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) second;
                Composer composer2 = (Composer) composer;
                ((Integer) changed).getClass();
                int compositeKeyHash = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ProComposables.PaymentMethods(paymentMethodsState, modifier, composer2, compositeKeyHash);
                return UnitValue.INSTANCE;
            }
            case 7: {
                AuthSource authSource = (AuthSource) first;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) second;
                Composer composer2 = (Composer) composer;
                ((Integer) changed).getClass();
                int compositeKeyHash = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ProfileUi.userAvatar(authSource, modifier, composer2, compositeKeyHash);
                return UnitValue.INSTANCE;
            }
            // Handles kind 8 and any unmatched kind, which requires first to be a Grid2.
            default: {
                Grid2 grid2 = (Grid2) first;
                Modifier modifier = (Modifier) second;
                Composer composer2 = (Composer) composer;
                ((Integer) changed).getClass();
                int compositeKeyHash = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                SaveComposablesKt.Grid2Effect(grid2, modifier, composer2, compositeKeyHash);
                return UnitValue.INSTANCE;
            }
        }
    }
}
