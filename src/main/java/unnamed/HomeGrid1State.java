/*
 * Holds one immutable snapshot of the Grid1 screen, its data and its callbacks side by side. Data
 * fields change only through copy, which builds a new instance from an old one and a mask and
 * always carries over the click and scroll handlers. equals and hashCode cover every field,
 * handlers included, while toString leaves the handlers out.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * What the Grid1 home screen shows: the frame categories with the selected one, that category's
 * frames, the load error with its retry, and the handlers the screen calls back into.
 */
public final class HomeGrid1State {
    /**
     * A raw List, stored as the flows hand it over; the element type is not fixed here.
     */
    public final List categories;
    /** Loads the next page of categories. */
    public final Function0 onLoadMoreCategories;
    /**
     * copy never replaces this handler, so it stays the one given to the first constructor call.
     */
    public final Function1 onCategoryClick;
    /**
     * A boxed Long so it may be null; equals compares it with Objects.equals, so two nulls count
     * as equal.
     */
    public final Long categoryId;
    /** The category the category row should scroll to, null once it has. */
    public final Long scrollToCategoryId;
    /**
     * Like onCategoryClick and onItemScrolled, always carried over from the old state by copy.
     */
    public final Function0 onCategoryScrolled;
    /**
     * Set by HomeGrid1CollectJob from a FailureBox and set back to null on any other result.
     */
    public final Throwable error;
    /**
     * Set together with error and cleared together with it.
     */
    public final Function0 retry;
    public final boolean loading;
    /**
     * The Grid1 tab's index handlers look items up in this list by position.
     */
    public final List frames;
    /** Loads the next page of the selected category's frames. */
    public final Function0 onLoadMoreFrames;
    /** Set when a new category's frames replace the old ones, so the list scrolls to the top. */
    public final boolean scrollFramesToTop;
    public final Function0 onItemScrolled;

    /**
     * Every argument is stored as given, null included; the lists are kept by reference, not
     * copied.
     */
    public HomeGrid1State(List categories, Function0 onLoadMoreCategories, Function1 onCategoryClick, Long categoryId, Long scrollToCategoryId, Function0 onCategoryScrolled, Throwable error, Function0 retry, boolean loading, List frames, Function0 onLoadMoreFrames, boolean scrollFramesToTop, Function0 onItemScrolled) {
        this.categories = categories;
        this.onLoadMoreCategories = onLoadMoreCategories;
        this.onCategoryClick = onCategoryClick;
        this.categoryId = categoryId;
        this.scrollToCategoryId = scrollToCategoryId;
        this.onCategoryScrolled = onCategoryScrolled;
        this.error = error;
        this.retry = retry;
        this.loading = loading;
        this.frames = frames;
        this.onLoadMoreFrames = onLoadMoreFrames;
        this.scrollFramesToTop = scrollFramesToTop;
        this.onItemScrolled = onItemScrolled;
    }

    /**
     * A copy with some data fields replaced; the handlers are always kept. Bit i of mask set keeps
     * field i of state (0 categories, 1 onLoadMoreCategories, 3 categoryId, 4 scrollToCategoryId,
     * 6 error, 7 retry, 8 loading, 9 frames, 10 onLoadMoreFrames, 11 scrollFramesToTop).
     */
    public static HomeGrid1State copy(HomeGrid1State state, List categories, Function0 onLoadMoreCategories, Long categoryId, Long scrollToCategoryId, Throwable error, Function0 retry, boolean loading, List frames, Function0 onLoadMoreFrames, boolean scrollFramesToTop, int mask) {
        // Mask bits 2 and 5 have no field here. For example, mask 7743 (bits 0 to 5 and 9 to 12
        // set) takes error, retry and loading from the arguments and everything else from state.
        return new HomeGrid1State(
                (mask & 1) != 0 ? state.categories : categories,
                (mask & 2) != 0 ? state.onLoadMoreCategories : onLoadMoreCategories,
                state.onCategoryClick,
                (mask & 8) != 0 ? state.categoryId : categoryId,
                (mask & 16) != 0 ? state.scrollToCategoryId : scrollToCategoryId,
                state.onCategoryScrolled,
                (mask & 64) != 0 ? state.error : error,
                (mask & 128) != 0 ? state.retry : retry,
                (mask & 256) != 0 ? state.loading : loading,
                (mask & 512) != 0 ? state.frames : frames,
                (mask & 1024) != 0 ? state.onLoadMoreFrames : onLoadMoreFrames,
                (mask & 2048) != 0 ? state.scrollFramesToTop : scrollFramesToTop,
                state.onItemScrolled);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeGrid1State)) {
            return false;
        }
        HomeGrid1State that = (HomeGrid1State) other;
        // Handlers are compared with Objects.equals, which falls back to identity for any handler
        // that does not override equals, so new handler objects make states unequal.
        return Objects.equals(this.categories, that.categories) && Objects.equals(this.onLoadMoreCategories, that.onLoadMoreCategories)
                && Objects.equals(this.onCategoryClick, that.onCategoryClick) && Objects.equals(this.categoryId, that.categoryId)
                && Objects.equals(this.scrollToCategoryId, that.scrollToCategoryId) && Objects.equals(this.onCategoryScrolled, that.onCategoryScrolled)
                && Objects.equals(this.error, that.error) && Objects.equals(this.retry, that.retry) && this.loading == that.loading
                && Objects.equals(this.frames, that.frames) && Objects.equals(this.onLoadMoreFrames, that.onLoadMoreFrames)
                && this.scrollFramesToTop == that.scrollFramesToTop && Objects.equals(this.onItemScrolled, that.onItemScrolled);
    }

    @Override
    public int hashCode() {
        // Covers the same fields as equals, so equal states hash alike; the two booleans are boxed
        // by Objects.hash.
        return Objects.hash(this.categories, this.onLoadMoreCategories, this.onCategoryClick, this.categoryId, this.scrollToCategoryId,
                this.onCategoryScrolled, this.error, this.retry, this.loading, this.frames, this.onLoadMoreFrames, this.scrollFramesToTop,
                this.onItemScrolled);
    }

    @Override
    public String toString() {
        // Only data fields are printed; the six handlers are omitted.
        return "HomeGrid1State(categories=" + this.categories + ", categoryId=" + this.categoryId
                + ", scrollToCategoryId=" + this.scrollToCategoryId + ", error=" + this.error + ", loading=" + this.loading
                + ", frames=" + this.frames + ", scrollFramesToTop=" + this.scrollFramesToTop + ")";
    }
}
