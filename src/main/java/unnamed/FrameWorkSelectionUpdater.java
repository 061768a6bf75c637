/*
 * Coroutine body that folds a triple of frame list, sticker state and chosen frame into the view
 * model's frame state. With singleFilter set, it records the chosen frame as the selection and
 * drops every list entry with the same id. Without it, the selection is null and the list is used
 * unchanged. The sticker state's filter is passed along too. The write uses a compare-and-set
 * loop, so a conflicting update makes the loop retry instead of overwriting it.
 */
package unnamed;

import com.dornenex.breadcollage.app.work.frame.FrameWorkFrameViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;

public final class FrameWorkSelectionUpdater extends AbstractFunctionWithArity implements Function2 {
    /**
     * The ValueTriple given to create; invokeSuspend reads it as a List, a StickerState2 and a
     * FrameItem2.
     */
    public Object items;
    public final FrameWorkFrameViewModel viewModel;
    public final boolean singleFilter;

    public FrameWorkSelectionUpdater(FrameWorkFrameViewModel frameViewModel, boolean isOnlyLoadAd, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = frameViewModel;
        this.singleFilter = isOnlyLoadAd;
    }

    public final Continuation2 create(Object obj, Continuation2 completion) {
        FrameWorkSelectionUpdater frameStateUpdateFunction = new FrameWorkSelectionUpdater(viewModel, singleFilter, completion);
        // The incoming value is stored on the new instance, where invokeSuspend reads it.
        frameStateUpdateFunction.items = obj;
        return (Continuation2)frameStateUpdateFunction;
    }

    public final Object invoke(Object obj, Object obj2) {
        ValueTriple triple = (ValueTriple)obj;
        Continuation2 continuation = (Continuation2)obj2;
        FrameWorkSelectionUpdater updater = (FrameWorkSelectionUpdater) create(triple, continuation);
        updater.invokeSuspend(UnitValue.INSTANCE);
        return UnitValue.INSTANCE;
    }
    
    public final Object invokeSuspend(Object object) {
        FrameItem2 selected;
        List list;
        ResultChecks.throwOnFailure(object);
        ValueTriple triple = (ValueTriple)this.items;
        List frames = (List)triple.first;
        StickerState2 state = ((StickerState2)triple.second);
        FrameItem2 frameItem = ((FrameItem2)triple.third);
        StateFlowHolder handler = viewModel.mutableState;

        // The new state is rebuilt on every attempt, because the holder may have changed between
        // getValue and compareAndSet.
        while (true) {
            Object value = handler.getValue();
            FrameState currentState = (FrameState)value;
            if (this.singleFilter) {
                selected = frameItem;
            } else {
                selected = null;
            }
            if (!this.singleFilter) {
                list = frames;
            } else {
                // Leave the selected frame out of the list
                Iterable itemList = frames;
                ArrayList remaining = new ArrayList();
                Iterator iterator = itemList.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    FrameItem2 item = (FrameItem2)element;
                    // A null chosen frame keeps every entry. Example: ids 1, 2 and 3 with a chosen
                    // id of 2 leave 1 and 3.
                    if (frameItem == null || item.id != frameItem.id) {
                        remaining.add(element);
                    }
                }
                list = remaining;
            }
            Object filter = state.getFilter();

            // compareAndSet fails if another writer replaced the value after getValue; the loop
            // then starts over from the newer state.
            if (handler.compareAndSet(value, FrameState.copy(currentState, null, null, null, null, selected, list, null, null, filter, 24383))) {
                break;
            }
        }
        return UnitValue.INSTANCE;
    }
}
