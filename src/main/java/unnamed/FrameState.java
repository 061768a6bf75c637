/*
 * Immutable value the frame panel renders from. Writers never mutate it: they build a new instance
 * through copy and publish it with a state flow's update. copy can replace only ten of the fifteen
 * fields; the click handlers, callbacks and error consumer are always carried over from the given
 * state. equals and hashCode cover every field, so a state flow drops an update that changes
 * nothing.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

/**
 * The frame panel's state: the frame categories (paged by onNearEnd) with the selected one and the
 * one to scroll to; the selected category's frames (paged by onItemsNearEnd) with the selected
 * frame and the one to scroll to; and the last load error with its consumer.
 */
public final class FrameState {
    public final List<FrameCategoryEntity> categories;
    public final Function0<kotlin.Unit> onNearEnd;
    public final ClickHandler2 clickHandler;
    public final Long selectedId;
    public final Long scrollTargetId;
    public final Callback6 callback;
    /**
     * FrameListCollectTask sets this only when a first-category list contains the selected frame.
     */
    public final Long itemScrollTargetId;
    /**
     * Replaced whole on every emission of the list flow.
     */
    public final List<FrameItem2> items;
    public final Function0<kotlin.Unit> onItemsNearEnd;
    public final ClickHandler2 itemClickHandler;
    public final Long selectedItem;
    public final Callback6 itemCallback;
    public final ClickHandler2 itemLongClickHandler;
    /**
     * FrameListCollectTask writes this on a failed load. A later success does not clear it.
     */
    public final Throwable error;
    public final Callback6 consumeError;

    public FrameState(List categories, Function0 onNearEnd, ClickHandler2 clickHandler, Long selectedId, Long scrollTargetId, Callback6 callback, Long itemScrollTargetId, List items, Function0 onItemsNearEnd, ClickHandler2 itemClickHandler, Long selectedItem, Callback6 itemCallback, ClickHandler2 itemLongClickHandler, Throwable error, Callback6 consumeError) {
        this.categories = categories;
        this.onNearEnd = onNearEnd;
        this.clickHandler = clickHandler;
        this.selectedId = selectedId;
        this.scrollTargetId = scrollTargetId;
        this.callback = callback;
        this.itemScrollTargetId = itemScrollTargetId;
        this.items = items;
        this.onItemsNearEnd = onItemsNearEnd;
        this.itemClickHandler = itemClickHandler;
        this.selectedItem = selectedItem;
        this.itemCallback = itemCallback;
        this.itemLongClickHandler = itemLongClickHandler;
        this.error = error;
        this.consumeError = consumeError;
    }

    /** A set bit in mask (bit = field position) keeps the current value instead of the argument. */
    public static FrameState copy(FrameState state, List categories, Function0 onNearEnd, Long selectedId, Long scrollTargetId, Long itemScrollTargetId, List items, Function0 onItemsNearEnd, Long selectedItem, Throwable error, int mask) {
        // Example: mask 0x2000 keeps only error, so every other replaceable field takes its
        // argument, nulls included. Mask 0x5fff keeps everything except error. Bits 2, 5, 9, 11,
        // 12 and 14 belong to fields copy always keeps, whatever the mask.
        return new FrameState(
                (mask & 1) != 0 ? state.categories : categories,
                (mask & 2) != 0 ? state.onNearEnd : onNearEnd,
                state.clickHandler,
                (mask & 8) != 0 ? state.selectedId : selectedId,
                (mask & 0x10) != 0 ? state.scrollTargetId : scrollTargetId,
                state.callback,
                (mask & 0x40) != 0 ? state.itemScrollTargetId : itemScrollTargetId,
                (mask & 0x80) != 0 ? state.items : items,
                (mask & 0x100) != 0 ? state.onItemsNearEnd : onItemsNearEnd,
                state.itemClickHandler,
                (mask & 0x400) != 0 ? state.selectedItem : selectedItem,
                state.itemCallback,
                state.itemLongClickHandler,
                (mask & 0x2000) != 0 ? state.error : error,
                state.consumeError);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FrameState)) return false;
        FrameState o = (FrameState) obj;
        // Every field counts, the function fields included, so equality depends on how those
        // objects define equals.
        return Objects.equals(categories, o.categories) && Objects.equals(onNearEnd, o.onNearEnd)
                && Objects.equals(clickHandler, o.clickHandler) && Objects.equals(selectedId, o.selectedId)
                && Objects.equals(scrollTargetId, o.scrollTargetId) && Objects.equals(callback, o.callback)
                && Objects.equals(itemScrollTargetId, o.itemScrollTargetId) && Objects.equals(items, o.items)
                && Objects.equals(onItemsNearEnd, o.onItemsNearEnd) && Objects.equals(itemClickHandler, o.itemClickHandler)
                && Objects.equals(selectedItem, o.selectedItem) && Objects.equals(itemCallback, o.itemCallback)
                && Objects.equals(itemLongClickHandler, o.itemLongClickHandler) && Objects.equals(error, o.error)
                && Objects.equals(consumeError, o.consumeError);
    }

    @Override
    public final int hashCode() {
        // Hashes the same fifteen fields that equals compares, so equal states hash alike.
        return Objects.hash(categories, onNearEnd, clickHandler, selectedId, scrollTargetId, callback, itemScrollTargetId, items, onItemsNearEnd, itemClickHandler, selectedItem, itemCallback, itemLongClickHandler, error, consumeError);
    }
}
