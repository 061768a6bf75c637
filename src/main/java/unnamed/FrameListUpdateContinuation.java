/*
 * Suspend lambda that takes a list of frame items and stores it in the view model's mutable state.
 * Each item is wrapped in a FrameListItem, and the resulting list goes into a copy of the current
 * BannerState.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.dornenex.breadcollage.app.home.frame.HomeFrameViewModel;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class FrameListUpdateContinuation extends ContinuationImpl implements Function2 {

    public final HomeFrameViewModel viewModel;

    public Object items;

    public FrameListUpdateContinuation(HomeFrameViewModel homeFrameViewModel,
            Continuation continuation) {
        super(2, continuation);
        this.viewModel = homeFrameViewModel;
    }

    @Override
    @NonNull
    public final Continuation create(Object obj, @NonNull Continuation continuation) {
        // Makes a fresh instance for each call and stores the argument in items, where
        // invokeSuspend reads it.
        FrameListUpdateContinuation lambda = new FrameListUpdateContinuation(
                this.viewModel, continuation);
        lambda.items = obj;
        return lambda;
    }

    /**
     * Runs the body straight through without suspending and returns Unit, discarding the body's
     * result.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        FrameListUpdateContinuation lambda =
                (FrameListUpdateContinuation) create((List) obj,
                        (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object objValue;
        BannerState current;
        List list3;
        // Rethrows if the lambda was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        List list = (List) this.items;
        StateFlow stateFlow = this.viewModel.mutableState;
        // Compare-and-set loop: if another writer changes the state between the read and the set,
        // the list and copy are rebuilt from the newer value and tried again, so no concurrent
        // update is overwritten.
        do {
            objValue = stateFlow.getValue();
            current = (BannerState) objValue;
            List<FrameItem2> list2 = list;
            ArrayListBuilder collection = CollectionUtils.createBuilder();
            for (FrameItem2 frameItem2 : list2) {
                collection.add(new FrameListItem(frameItem2));
            }
            list3 = CollectionUtils.build(collection);
        } while (!stateFlow.compareAndSet(objValue, BannerState.copy$default(
                current, null, null, null, null,
                null, null, false, list3, null, false, false, 32255)));
        return Unit.INSTANCE;
    }
}
