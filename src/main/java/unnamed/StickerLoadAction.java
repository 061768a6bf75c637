/*
 * Coroutine body that receives a list of sticker categories and stores it in the view model's
 * state. When no category is selected and the list is non-empty, it loads stickers for the first
 * category. create captures the list in items, and invoke runs the body immediately because it
 * never suspends.
 */
package unnamed;

import com.dornenex.breadcollage.app.work.sticker.FrameWorkStickerViewModel;

import java.util.Collection;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class StickerLoadAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;
    public final FrameWorkStickerViewModel viewModel;

    public StickerLoadAction(FrameWorkStickerViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StickerLoadAction stickerLoadAction = new StickerLoadAction(this.viewModel, continuation);
        // The incoming list is kept in items for invokeSuspend to read.
        stickerLoadAction.items = obj;
        return stickerLoadAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StickerLoadAction stickerLoadAction = (StickerLoadAction) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result is dropped and Unit returned; this works because invokeSuspend has no
        // suspension point.
        stickerLoadAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        List list = (List) this.items;
        FrameWorkStickerViewModel frameWorkStickerViewModel = this.viewModel;
        MutableStateFlow flow = frameWorkStickerViewModel.state;
        Object value;
        do {
            value = flow.getValue();
        } while (!flow.compareAndSet(value, StickerState.copy((StickerState) value, list, null, null, null, null, null, null, 1022)));
        // The state is reread after the update, so the selection check sees any change made by
        // another writer in between.
        Object currentState = frameWorkStickerViewModel.state.getValue();
        if (currentState == null) {
            throw new IllegalStateException("Required value was null.");
        } else if (((StickerState) currentState).selectedCategoryId == null && !((Collection) list).isEmpty()) {
            // nothing selected yet: select the first category
            FrameWorkStickerViewModel.access$loadStickers(frameWorkStickerViewModel, (StickerCategoryEntity) CollectionsKt.first(list));
        }
        return Unit.INSTANCE;
    }
}
