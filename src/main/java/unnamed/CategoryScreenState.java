/*
 * Holds one snapshot of a two-level browsing screen. There is a category list and an item list,
 * each with a load-more callback, a click handler, a pending scroll id and a scroll callback. It
 * also holds the selected category, a current error and a callback to consume that error. New
 * snapshots are made with copy, which takes an old snapshot and a bit mask and carries every
 * handler and callback over unchanged. equals, hashCode and toString cover all thirteen fields in
 * declaration order.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class CategoryScreenState {
    public final List categories;
    public final Function0 onLoadMoreCategories;
    public final ClickHandler2 onCategoryClick;
    /**
     * May be null; hashCode counts a null here as 0.
     */
    public final Long selectedCategoryId;
    /**
     * May be null; hashCode counts a null here as 0, as it does for scrollToItemId.
     */
    public final Long scrollToCategoryId;
    public final Callback6 onCategoryScrolled;
    public final List items;
    public final Function0 onLoadMoreItems;
    public final ClickHandler2 onItemClick;
    public final Long scrollToItemId;
    public final Callback6 onItemScrolled;
    /**
     * May be null; hashCode counts a null error as 0.
     */
    public final Throwable error;
    public final Callback6 consumeError;

    /**
     * Stores each argument as given, without copying the lists or checking for null. hashCode
     * calls categories.hashCode() directly, and equals and hashCode call methods on the five
     * handler and callback fields, so those must be non-null for either method to work.
     */
    public CategoryScreenState(List categories, Function0 onLoadMoreCategories, ClickHandler2 onCategoryClick, Long selectedCategoryId, Long scrollToCategoryId, Callback6 onCategoryScrolled, List items, Function0 onLoadMoreItems, ClickHandler2 onItemClick, Long scrollToItemId, Callback6 onItemScrolled, Throwable error, Callback6 consumeError) {
        this.categories = categories;
        this.onLoadMoreCategories = onLoadMoreCategories;
        this.onCategoryClick = onCategoryClick;
        this.selectedCategoryId = selectedCategoryId;
        this.scrollToCategoryId = scrollToCategoryId;
        this.onCategoryScrolled = onCategoryScrolled;
        this.items = items;
        this.onLoadMoreItems = onLoadMoreItems;
        this.onItemClick = onItemClick;
        this.scrollToItemId = scrollToItemId;
        this.onItemScrolled = onItemScrolled;
        this.error = error;
        this.consumeError = consumeError;
    }

    // A set bit in mask keeps the current value of the matching field instead of the argument.
    public static CategoryScreenState copy(CategoryScreenState categoryScreenState, List list, Function0 loadMoreCategories, Long selectedId, Long scrollToCategory, List list1, Function0 loadMoreItems, Long scrollToItem, Throwable th, int mask) {
        // Bits follow field order from 1 upward: 1 categories, 2 onLoadMoreCategories, 8
        // selectedCategoryId, 0x10 scrollToCategoryId, 0x40 items, 0x80 onLoadMoreItems, 0x200
        // scrollToItemId, 0x800 error. Example: mask 0x2DB sets every bit except 0x800, so only
        // error is taken from th and everything else is kept.
        List categories = (mask & 1) != 0 ? categoryScreenState.categories : list;
        Function0 onLoadMoreCategories = (mask & 2) != 0 ? categoryScreenState.onLoadMoreCategories : loadMoreCategories;
        // Handler and callback fields have no parameter, so they are always taken from the source
        // snapshot and the mask bits 4, 0x20, 0x100, 0x400 and 0x1000 have no effect.
        ClickHandler2 onCategoryClick = categoryScreenState.onCategoryClick;
        Long selectedCategoryId = (mask & 8) != 0 ? categoryScreenState.selectedCategoryId : selectedId;
        Long scrollToCategoryId = (mask & 0x10) != 0 ? categoryScreenState.scrollToCategoryId : scrollToCategory;
        Callback6 onCategoryScrolled = categoryScreenState.onCategoryScrolled;
        List items = (mask & 0x40) != 0 ? categoryScreenState.items : list1;
        Function0 onLoadMoreItems = (mask & 0x80) != 0 ? categoryScreenState.onLoadMoreItems : loadMoreItems;
        ClickHandler2 onItemClick = categoryScreenState.onItemClick;
        Long scrollToItemId = (mask & 0x200) != 0 ? categoryScreenState.scrollToItemId : scrollToItem;
        Callback6 onItemScrolled = categoryScreenState.onItemScrolled;
        Throwable error = (mask & 0x800) != 0 ? categoryScreenState.error : th;
        Callback6 consumeError = categoryScreenState.consumeError;
        categoryScreenState.getClass();
        return new CategoryScreenState(categories, onLoadMoreCategories, onCategoryClick, selectedCategoryId, scrollToCategoryId, onCategoryScrolled, items, onLoadMoreItems, onItemClick, scrollToItemId, onItemScrolled, error, consumeError);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CategoryScreenState) {
                CategoryScreenState categoryScreenState = (CategoryScreenState) obj;
                // The five handler and callback fields are compared with their own equals, which
                // needs them non-null in this instance. All other fields go through
                // ObjectsUtil.objectEquals.
                if (ObjectsUtil.objectEquals(this.categories, categoryScreenState.categories) && ObjectsUtil.objectEquals(this.onLoadMoreCategories, categoryScreenState.onLoadMoreCategories) && this.onCategoryClick.equals(categoryScreenState.onCategoryClick) && ObjectsUtil.objectEquals(this.selectedCategoryId, categoryScreenState.selectedCategoryId) && ObjectsUtil.objectEquals(this.scrollToCategoryId, categoryScreenState.scrollToCategoryId) && this.onCategoryScrolled.equals(categoryScreenState.onCategoryScrolled) && ObjectsUtil.objectEquals(this.items, categoryScreenState.items) && ObjectsUtil.objectEquals(this.onLoadMoreItems, categoryScreenState.onLoadMoreItems) && this.onItemClick.equals(categoryScreenState.onItemClick) && ObjectsUtil.objectEquals(this.scrollToItemId, categoryScreenState.scrollToItemId) && this.onItemScrolled.equals(categoryScreenState.onItemScrolled) && ObjectsUtil.objectEquals(this.error, categoryScreenState.error) && this.consumeError.equals(categoryScreenState.consumeError)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with the multiply-by-31 pattern, and
        // HashUtils.combine performs that step for onLoadMoreCategories, items and
        // onLoadMoreItems. The last field, consumeError, is added after the final multiply rather
        // than before it.
        int m = HashUtils.combine(this.categories.hashCode() * 31, 31, this.onLoadMoreCategories);
        int i = (this.onCategoryClick.hashCode() + m) * 31;
        Long l = this.selectedCategoryId;
        int i1 = (i + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.scrollToCategoryId;
        int i2 = (i1 + (l2 == null ? 0 : l2.hashCode())) * 31;
        int i3 = (this.onCategoryScrolled.hashCode() + i2) * 31;
        int m2 = HashUtils.combine(HashUtils.combine(i3, 31, this.items), 31, this.onLoadMoreItems);
        int i4 = (this.onItemClick.hashCode() + m2) * 31;
        Long l3 = this.scrollToItemId;
        int i5 = (i4 + (l3 == null ? 0 : l3.hashCode())) * 31;
        int i6 = (this.onItemScrolled.hashCode() + i5) * 31;
        Throwable th = this.error;
        int i7 = (i6 + (th != null ? th.hashCode() : 0)) * 31;
        return this.consumeError.hashCode() + i7;
    }

    @Override
    public final String toString() {
        List list = this.categories;
        Function0 function0 = this.onLoadMoreCategories;
        ClickHandler2 clickHandler2 = this.onCategoryClick;
        Long l = this.selectedCategoryId;
        Long l2 = this.scrollToCategoryId;
        Callback6 callback6 = this.onCategoryScrolled;
        List list2 = this.items;
        Function0 function02 = this.onLoadMoreItems;
        ClickHandler2 clickHandler22 = this.onItemClick;
        Long l3 = this.scrollToItemId;
        Callback6 callback62 = this.onItemScrolled;
        Throwable th = this.error;
        Callback6 callback63 = this.consumeError;
        // The label is Screen, not the class name. Fields print in declaration order through their
        // own toString, and a null prints as the text null.
        StringBuilder sb = new StringBuilder("Screen(categories=");
        sb.append(list);
        sb.append(", onLoadMoreCategories=");
        sb.append(function0);
        sb.append(", onCategoryClick=");
        sb.append(clickHandler2);
        sb.append(", selectedCategoryId=");
        sb.append(l);
        sb.append(", scrollToCategoryId=");
        sb.append(l2);
        sb.append(", onCategoryScrolled=");
        sb.append(callback6);
        sb.append(", items=");
        sb.append(list2);
        sb.append(", onLoadMoreItems=");
        sb.append(function02);
        sb.append(", onItemClick=");
        sb.append(clickHandler22);
        sb.append(", scrollToItemId=");
        sb.append(l3);
        sb.append(", onItemScrolled=");
        sb.append(callback62);
        sb.append(", error=");
        sb.append(th);
        sb.append(", consumeError=");
        sb.append(callback63);
        sb.append(")");
        return sb.toString();
    }
}
