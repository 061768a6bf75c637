/*
 * Coroutine body that reacts to a load result by updating the view model's banner state. For a
 * FailureBox result it passes the error and a new SwitchTask, built from the stored list state and
 * the view model, to BannerState.copy. Any other result passes null in those two positions. Both
 * branches apply the change with a compare-and-set retry loop on the view model's MutableStateFlow
 * and return UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.ResultKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import com.dornenex.breadcollage.app.home.frame.HomeFrameViewModel;

import kotlin.jvm.functions.Function2;

public final class HomeFrameStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The value given to create, read back as a StickerState2 in invokeSuspend.
     */
    public Object state;
    public final HomeFrameViewModel viewModel;
    /**
     * Passed, together with the view model, into each SwitchTask built on failure.
     */
    public final FrameListState handler;

    public HomeFrameStateUpdater(Continuation continuation2, FrameListState listState, HomeFrameViewModel homeFrameViewModel) {
        super(2, continuation2);
        this.viewModel = homeFrameViewModel;
        this.handler = listState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        HomeFrameStateUpdater updater = new HomeFrameStateUpdater(continuation, handler, viewModel);
        updater.state = obj;
        return updater;
    }

    public final Object invoke(Object obj, Object obj2) {
        // A new instance per call carries the value and the continuation; its body runs straight
        // through, and invoke returns that body's result.
        return ((HomeFrameStateUpdater)create((StickerState2) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    public final Object invokeSuspend(Object object) {
        // Rethrows if the resume value is a failed Result, before the state is touched.
        ResultKt.throwOnFailure(object);
        StickerState2 loadResult = (StickerState2)this.state;

        // Only a FailureBox carries an error; every other result takes the second branch.
        if (loadResult instanceof FailureBox) {
            MutableStateFlow flow = viewModel.mutableState;

            // Retry until the update is applied to the current state
            while (true) {
                Object current = flow.getValue();
                // A new SwitchTask is created on every attempt, so a retry drops the one built in
                // the failed attempt.
                Object homeBannerState = BannerState.copy(
                    (BannerState)(current),
                    null,
                    null,
                    null,
                    null,
                    ((FailureBox)loadResult).error,
                    new SwitchTask(12, handler, viewModel),
                    false,
                    null,
                    null,
                    false,
                    false,
                    32319
                );
                if (flow.compareAndSet(current, homeBannerState)) {
                    break;
                }
            }
        } else {
            // Same retry loop as the failure branch, with null in place of the error and the task.
            MutableStateFlow flow2 = viewModel.mutableState;

            while (true) {
                Object current = flow2.getValue();
                Object homeBannerState2 = BannerState.copy(
                    (BannerState)(current),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    false,
                    false,
                    32319
                );
                if (flow2.compareAndSet(current, homeBannerState2)) {
                    break;
                }
            }
        }

        return UnitValue.INSTANCE;
    }
}
