/*
 * Immutable screen state: the item list, load-more and click callbacks, an optional item id to
 * scroll to, an optional error, and callbacks for scrolling and consuming the error. copy builds a
 * changed instance from a bit mask, and equals, hashCode and toString treat it as a value over all
 * seven fields.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ScreenState {

    public final List items;

    public final Function0 onLoadMoreItems;

    public final ActionHandler onItemClick;

    /**
     * Nullable like error; hashCode counts either one as 0 when null.
     */
    public final Long scrollToItemId;

    public final Callback6 onItemScrolled;

    public final Throwable error;

    public final Callback6 consumeError;

    public ScreenState(List list, Function0 function0, ActionHandler onListItemClick, Long l, Callback6 onListItemScrolled, Throwable th, Callback6 consumeError) {
        this.items = list;
        this.onLoadMoreItems = function0;
        this.onItemClick = onListItemClick;
        this.scrollToItemId = l;
        this.onItemScrolled = onListItemScrolled;
        this.error = th;
        this.consumeError = consumeError;
    }

    /**
     * A set bit keeps the existing field and a clear bit takes the argument: 1 items, 2
     * onLoadMoreItems, 8 scrollToItemId, 32 error. Example: i = 35 (1 + 2 + 32) replaces only
     * scrollToItemId, so passing null for l clears it. The click, scrolled and consumeError
     * callbacks are always carried over unchanged.
     */
    public static ScreenState copy(ScreenState screenState, List list, Function0 loadMoreAction, Long l, Throwable th, int i) {
        List items = (i & 1) != 0 ? screenState.items : list;
        Function0 onLoadMoreItems = (i & 2) != 0 ? screenState.onLoadMoreItems : loadMoreAction;
        ActionHandler onListItemClick = screenState.onItemClick;
        Long l2 = (i & 8) != 0 ? screenState.scrollToItemId : l;
        Callback6 onItemScrolled = screenState.onItemScrolled;
        Throwable error = (i & 32) != 0 ? screenState.error : th;
        Callback6 consumeError = screenState.consumeError;
        screenState.getClass();
        return new ScreenState(items, onLoadMoreItems, onListItemClick, l2, onItemScrolled, error, consumeError);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenState)) {
            return false;
        }
        ScreenState screenState = (ScreenState) obj;
        // Items, load-more, scroll id and error go through ObjectsUtil.objectEquals; the three
        // callbacks call equals directly, so they must not be null.
        return ObjectsUtil.objectEquals(this.items, screenState.items) && ObjectsUtil.objectEquals(this.onLoadMoreItems, screenState.onLoadMoreItems) && this.onItemClick.equals(screenState.onItemClick) && ObjectsUtil.objectEquals(this.scrollToItemId, screenState.scrollToItemId) && this.onItemScrolled.equals(screenState.onItemScrolled) && ObjectsUtil.objectEquals(this.error, screenState.error) && this.consumeError.equals(screenState.consumeError);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 between them.
        int hashWith = HashUtils.combine((this.items.hashCode() + 0) * 31, 31, this.onLoadMoreItems);
        int iHashCode = (this.onItemClick.hashCode() + hashWith) * 31;
        Long l = this.scrollToItemId;
        int iHashCode2 = (iHashCode + (l == null ? 0 : l.hashCode())) * 31;
        int iHashCode3 = (this.onItemScrolled.hashCode() + iHashCode2) * 31;
        Throwable th = this.error;
        int iHashCode4 = (iHashCode3 + (th != null ? th.hashCode() : 0)) * 31;
        return this.consumeError.hashCode() + iHashCode4;
    }

    @Override
    public final String toString() {
        return "Screen(items=" + this.items + ", onLoadMoreItems=" + this.onLoadMoreItems + ", onItemClick=" + this.onItemClick + ", scrollToItemId=" + this.scrollToItemId + ", onItemScrolled=" + this.onItemScrolled + ", error=" + this.error + ", consumeError=" + this.consumeError + ")";
    }
}
