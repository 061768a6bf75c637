/*
 * Suspend lambda that takes a FragmentNavHost and writes its sticker list and category id into the
 * view model's state flow. create builds a fresh copy holding the argument, and invoke creates
 * that copy and runs it at once. invokeSuspend performs the update without suspending and returns
 * UnitValue.
 */
package unnamed;

import com.dornenex.breadcollage.app.work.sticker.FrameWorkStickerViewModel;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class WorkStickerCollector extends AbstractFunctionWithArity implements Function2 {
    /**
     * The FragmentNavHost set by create; invokeSuspend reads the stickers and state from it.
     */
    public Object data;
    public final FrameWorkStickerViewModel model;

    public WorkStickerCollector(FrameWorkStickerViewModel frameWorkStickerViewModel, Continuation continuation) {
        super(2, continuation);
        this.model = frameWorkStickerViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        WorkStickerCollector workStickerCollector = new WorkStickerCollector(this.model, continuation);
        workStickerCollector.data = obj;
        return workStickerCollector;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((WorkStickerCollector) create((FragmentNavHost) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        // Rethrows if the lambda was resumed with a failure, before any state is read.
        ResultKt.throwOnFailure(obj);
        FragmentNavHost fragmentNavHost = (FragmentNavHost) this.data;
        List list = (List) fragmentNavHost.stickers;
        StickerState2 stickerState2 = (StickerState2) fragmentNavHost.state;

        StateFlowHolder stateFlow = model.state;
        Object value;
        StickerState stickerState;
        // Compare-and-set loop: if another writer changes the state between the read and the
        // write, the copy is rebuilt from the newer value and retried. This way no concurrent
        // update is lost.
        do  {
            value = stateFlow.getValue();
            stickerState = StickerState.copy(
                    (StickerState) value,
                    null,
                    null, null, null,
                    list,
                    null, stickerState2.getCategoryId(), 703);
        } while (!stateFlow.compareAndSet(value, stickerState));
        return UnitValue.INSTANCE;
    }
}
