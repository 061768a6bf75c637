/*
 * Holds one immutable snapshot of the Frame tab. The snapshot covers the category and frame lists,
 * the selection and scroll requests, the load error and loading flag, banner visibility, and the
 * handlers the screen calls. The screen starts from the four-handler constructor and then moves
 * from state to state through copy. copy rebuilds every data field from either the old state or a
 * new argument, while the four click and scroll handlers pass through unchanged. equals and
 * hashCode cover all fifteen fields, handlers included, while toString prints only data fields.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * What the Frame tab shows: the frame categories with the selected one, that category's frames,
 * the load error with its retry, and the handlers the screen calls back into.
 */
public final class BannerState {
    /**
     * Starts as an empty list in the first state, not null; copy keeps the old list when bit 0 of
     * mask is set.
     */
    public final List categories;
    /** Loads the next page of categories. */
    public final Function0 onLoadMoreCategories;
    /**
     * Takes one argument. copy has no parameter for it, so every state in a chain carries the
     * handler given to the first-state constructor.
     */
    public final Function1 onCategoryClick;
    /**
     * Null in the first state; it is a boxed Long so that null can stand for no value.
     */
    public final Long selectedCategoryId;
    /** The category the category row should scroll to, null once it has. */
    public final Long scrollToCategoryId;
    /**
     * Fixed at the first state like the other handlers.
     */
    public final Function0 onCategoryScrolled;
    /**
     * Null in the first state, as is retry. copy sets these two through separate bits, 6 and 7, so
     * a state can hold an error without a retry or the reverse.
     */
    public final Throwable error;
    public final Function0 retry;
    public final boolean loading;
    /**
     * Starts as an empty list like categories; copy bit 9 keeps the old one.
     */
    public final List frames;
    /** Loads the next page of the selected category's frames. */
    public final Function0 onLoadMoreFrames;
    /** Set when a new category's frames replace the old ones, so the list scrolls to the top. */
    public final boolean scrollFramesToTop;
    /**
     * onItemScrolled and onBookmarkItem are kept by copy in every state, so the screen's callbacks
     * stay the same objects from the first state on.
     */
    public final Function0 onItemScrolled;
    public final Function1 onBookmarkItem;
    /** Whether the banner ad shows: for users the server says are not Pro (FrameFlowCollector). */
    public final boolean isVisible;

    public BannerState(List categories, Function0 onLoadMoreCategories, Function1 onCategoryClick, Long selectedCategoryId, Long scrollToCategoryId, Function0 onCategoryScrolled, Throwable error, Function0 retry, boolean loading, List frames, Function0 onLoadMoreFrames, boolean scrollFramesToTop, Function0 onItemScrolled, Function1 onBookmarkItem, boolean isVisible) {
        this.categories = categories;
        this.onLoadMoreCategories = onLoadMoreCategories;
        this.onCategoryClick = onCategoryClick;
        this.selectedCategoryId = selectedCategoryId;
        this.scrollToCategoryId = scrollToCategoryId;
        this.onCategoryScrolled = onCategoryScrolled;
        this.error = error;
        this.retry = retry;
        this.loading = loading;
        this.frames = frames;
        this.onLoadMoreFrames = onLoadMoreFrames;
        this.scrollFramesToTop = scrollFramesToTop;
        this.onItemScrolled = onItemScrolled;
        this.onBookmarkItem = onBookmarkItem;
        this.isVisible = isVisible;
    }

    /**
     * The first state: the four handlers given, no categories or frames yet and nothing to load
     * more; mask marks the fields left at their defaults.
     */
    public BannerState(Function1 onCategoryClick, Function0 onCategoryScrolled, Function0 onItemScrolled, Function1 onBookmarkItem, int mask) {
        // Both load-more handlers start as separate DefaultTransform instances built from the same
        // argument. isVisible starts false, so the banner stays hidden until a copy sets it.
        this(CollectionsKt.emptyList(), new DefaultTransform(19), onCategoryClick, null, null, onCategoryScrolled, null, null, false, CollectionsKt.emptyList(), new DefaultTransform(19), false, onItemScrolled, onBookmarkItem, false);
    }

    /**
     * A copy with some data fields replaced; the handlers are always kept. Bit i of mask set keeps
     * field i of state (0 categories, 1 onLoadMoreCategories, 3 selectedCategoryId,
     * 4 scrollToCategoryId, 6 error, 7 retry, 8 loading, 9 frames, 10 onLoadMoreFrames,
     * 11 scrollFramesToTop, 14 isVisible).
     */
    public static BannerState copy(BannerState state, List categories, Function0 onLoadMoreCategories, Long selectedCategoryId, Long scrollToCategoryId, Throwable error, Function0 retry, boolean loading, List frames, Function0 onLoadMoreFrames, boolean scrollFramesToTop, boolean isVisible, int mask) {
        // Bits 2, 5, 12 and 13 are never read, since those slots hold handlers. Example: to
        // replace only frames and scrollFramesToTop, set every other listed bit,
        // 1+2+8+16+64+128+256+1024+16384 = 17883. With mask 0, all eleven data fields come from
        // the arguments.
        return new BannerState(
                (mask & 1) != 0 ? state.categories : categories,
                (mask & 2) != 0 ? state.onLoadMoreCategories : onLoadMoreCategories,
                state.onCategoryClick,
                (mask & 8) != 0 ? state.selectedCategoryId : selectedCategoryId,
                (mask & 16) != 0 ? state.scrollToCategoryId : scrollToCategoryId,
                state.onCategoryScrolled,
                (mask & 64) != 0 ? state.error : error,
                (mask & 128) != 0 ? state.retry : retry,
                (mask & 256) != 0 ? state.loading : loading,
                (mask & 512) != 0 ? state.frames : frames,
                (mask & 1024) != 0 ? state.onLoadMoreFrames : onLoadMoreFrames,
                (mask & 2048) != 0 ? state.scrollFramesToTop : scrollFramesToTop,
                state.onItemScrolled,
                state.onBookmarkItem,
                (mask & 16384) != 0 ? state.isVisible : isVisible);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BannerState)) {
            return false;
        }
        BannerState that = (BannerState) other;
        // Handlers take part too, so two states with the same data but different handler objects
        // are equal only if those objects' own equals says so.
        return Objects.equals(this.categories, that.categories) && Objects.equals(this.onLoadMoreCategories, that.onLoadMoreCategories)
                && Objects.equals(this.onCategoryClick, that.onCategoryClick) && Objects.equals(this.selectedCategoryId, that.selectedCategoryId)
                && Objects.equals(this.scrollToCategoryId, that.scrollToCategoryId) && Objects.equals(this.onCategoryScrolled, that.onCategoryScrolled)
                && Objects.equals(this.error, that.error) && Objects.equals(this.retry, that.retry) && this.loading == that.loading
                && Objects.equals(this.frames, that.frames) && Objects.equals(this.onLoadMoreFrames, that.onLoadMoreFrames)
                && this.scrollFramesToTop == that.scrollFramesToTop && Objects.equals(this.onItemScrolled, that.onItemScrolled)
                && Objects.equals(this.onBookmarkItem, that.onBookmarkItem) && this.isVisible == that.isVisible;
    }

    @Override
    public int hashCode() {
        // Hashes the same fifteen fields equals compares, boxing the three booleans, so equal
        // states always hash alike.
        return Objects.hash(this.categories, this.onLoadMoreCategories, this.onCategoryClick, this.selectedCategoryId, this.scrollToCategoryId,
                this.onCategoryScrolled, this.error, this.retry, this.loading, this.frames, this.onLoadMoreFrames, this.scrollFramesToTop,
                this.onItemScrolled, this.onBookmarkItem, this.isVisible);
    }

    @Override
    public String toString() {
        // Leaves out the six handlers and isVisible, so two states that print the same can still
        // be unequal.
        return "BannerState(categories=" + this.categories + ", selectedCategoryId=" + this.selectedCategoryId
                + ", scrollToCategoryId=" + this.scrollToCategoryId + ", error=" + this.error + ", loading=" + this.loading
                + ", frames=" + this.frames + ", scrollFramesToTop=" + this.scrollFramesToTop + ")";
    }
}
