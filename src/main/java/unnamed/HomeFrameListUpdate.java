/*
 * Coroutine block run for each emitted list of frame categories. It stores the list in the view
 * model's BannerState and, if nothing is selected yet, picks an initial frame. invoke builds a
 * fresh instance through create, which keeps the list in items, then runs invokeSuspend directly
 * and returns Unit. The state write is a compare-and-set retry loop, so a concurrent change causes
 * the copy to be rebuilt from the newest value.
 */
package unnamed;

import com.dornenex.breadcollage.app.home.frame.HomeFrameViewModel;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;

public final class HomeFrameListUpdate extends AbstractFunctionWithArity implements Function2 {
    public Object items;
    public final HomeFrameViewModel viewModel;

    public HomeFrameListUpdate(HomeFrameViewModel homeFrameViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = homeFrameViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HomeFrameListUpdate update = (HomeFrameListUpdate) create((List) obj, (Continuation2) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        update.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        HomeFrameListUpdate homeFrameListUpdate = new HomeFrameListUpdate(this.viewModel, continuation2);
        homeFrameListUpdate.items = obj;
        return homeFrameListUpdate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure; invoke passes Unit here.
        ResultChecks.throwOnFailure(obj);
        List list = (List) this.items;
        HomeFrameViewModel viewModel = this.viewModel;
        MutableStateValue mutableState = viewModel.mutableState;
        Object value;
        BannerState bannerState;
        Collection collection;
        List list2;
        // The list and the copy are rebuilt on every retry, so fields changed by another writer in
        // the meantime are not overwritten with stale values.
        do {
            value = mutableState.getValue();
            bannerState = (BannerState) value;
            collection = list;
            if (!collection.isEmpty()) {
                // a leading placeholder entry followed by the loaded items
                MutableListBuilder builder = ListBuilders.createListBuilder();
                builder.add(new FrameCategoryEntity());
                CollectionAdditions.addAll(builder, list);
                list2 = ListBuilders.build(builder);
            } else {
                // An empty input clears the list instead of leaving only the placeholder.
                list2 = EmptyListValue.INSTANCE;
            }
        } while (!mutableState.compareAndSet(value, BannerState.copy(bannerState, list2, null, null, null, null, null, false, null, null, false, false, 32766)));
        // The state is read again after the write. Selection draws from the original list rather
        // than list2, so the placeholder is never chosen.
        if (((BannerState) viewModel.mutableState.getValue()).selected == null && !collection.isEmpty()) {
            if (viewModel.pendingFrameId != null) {
                Iterator it = list.iterator();
                Object next;
                long id;
                Long pendingId;
                // Linear search for the entry whose id equals pendingFrameId; with pending 7 among
                // ids 3, 7 and 9, the second entry is selected, and with no match the first entry
                // is selected.
                do {
                    if (!it.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it.next();
                    id = ((FrameCategoryEntity) next).id;
                    pendingId = viewModel.pendingFrameId;
                } while (pendingId == null || id != pendingId.longValue());
                FrameCategoryEntity frameCategoryEntity = (FrameCategoryEntity) next;
                if (frameCategoryEntity != null) {
                    viewModel.selectFrame(frameCategoryEntity);
                } else {
                    viewModel.selectFrame((FrameCategoryEntity) ListUtils.first(list));
                }
            } else {
                viewModel.selectFrame((FrameCategoryEntity) ListUtils.first(list));
            }
        }
        return UnitValue.INSTANCE;
    }
}
