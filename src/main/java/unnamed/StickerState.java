/*
 * Immutable state of the sticker panel, compared field by field, so a copy with equal values
 * equals the original. copy builds the next state from a mask: a set bit keeps the current value
 * and a clear bit takes the argument. The action handler, the callback and onClose have no copy
 * argument and always carry over.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

/**
 * The sticker panel's state: the categories (paged by onLoadCategories), the selected category
 * and the one to scroll to, the selected category's stickers (paged by onLoadStickers), and the
 * last load error with its consumer (onClose).
 */
public final class StickerState {
    public final List<StickerCategoryEntity> categories;
    public final Function0<kotlin.Unit> onLoadCategories;
    public final ActionHandler actionHandler;
    public final Long selectedCategoryId;
    public final Long scrollTargetId;
    public final Callback6 callback;
    public final List stickers;
    public final Function0<kotlin.Unit> onLoadStickers;
    public final Object error;
    public final Callback6 onClose;

    public StickerState(List categories, Function0 onLoadCategories, ActionHandler actionHandler, Long selectedCategoryId, Long scrollTargetId, Callback6 callback, List stickers, Function0 onLoadStickers, Object error, Callback6 onClose) {
        this.categories = categories;
        this.onLoadCategories = onLoadCategories;
        this.actionHandler = actionHandler;
        this.selectedCategoryId = selectedCategoryId;
        this.scrollTargetId = scrollTargetId;
        this.callback = callback;
        this.stickers = stickers;
        this.onLoadStickers = onLoadStickers;
        this.error = error;
        this.onClose = onClose;
    }

    /** A set bit in mask (bit = field position) keeps the current value instead of the argument. */
    public static StickerState copy(StickerState state, List categories, Function0 onLoadCategories, Long selectedCategoryId, Long scrollTargetId, List stickers, Function0 onLoadStickers, Object error, int mask) {
        // Example: mask 0x11B sets bits 1, 2, 8, 0x10 and 0x100, so only stickers and
        // onLoadStickers take the arguments and every other field is the current one. Bits 4, 0x20
        // and 0x200 are never read.
        return new StickerState(
                (mask & 1) != 0 ? state.categories : categories,
                (mask & 2) != 0 ? state.onLoadCategories : onLoadCategories,
                state.actionHandler,
                (mask & 8) != 0 ? state.selectedCategoryId : selectedCategoryId,
                (mask & 0x10) != 0 ? state.scrollTargetId : scrollTargetId,
                state.callback,
                (mask & 0x40) != 0 ? state.stickers : stickers,
                (mask & 0x80) != 0 ? state.onLoadStickers : onLoadStickers,
                (mask & 0x100) != 0 ? state.error : error,
                state.onClose);
    }

    /**
     * Returns the list the state holds, not a copy.
     */
    public final List getCategories() {
        return categories;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof StickerState)) return false;
        StickerState o = (StickerState) obj;
        // The lambdas and callbacks are compared too. Unless those objects define equals, a state
        // rebuilt with fresh lambdas is not equal to the old one, even when its data is the same.
        return Objects.equals(categories, o.categories) && Objects.equals(onLoadCategories, o.onLoadCategories)
                && Objects.equals(actionHandler, o.actionHandler) && Objects.equals(selectedCategoryId, o.selectedCategoryId)
                && Objects.equals(scrollTargetId, o.scrollTargetId) && Objects.equals(callback, o.callback)
                && Objects.equals(stickers, o.stickers) && Objects.equals(onLoadStickers, o.onLoadStickers)
                && Objects.equals(error, o.error) && Objects.equals(onClose, o.onClose);
    }

    @Override
    public final int hashCode() {
        // Hashes the same ten fields that equals compares, which keeps the two consistent.
        return Objects.hash(categories, onLoadCategories, actionHandler, selectedCategoryId, scrollTargetId, callback, stickers, onLoadStickers, error, onClose);
    }
}
