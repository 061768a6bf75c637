/*
 * Holds one immutable snapshot of the image picker screen together with the callbacks the screen
 * invokes. The screen reads the values and calls the Function0 and Function1 fields. Each update
 * is a new instance built through copy, whose mask chooses which fields carry over from the old
 * snapshot. equals and hashCode cover every field, callbacks included, so two snapshots with the
 * same data but different callback objects are unequal. canStart derives whether the start button
 * is enabled from the selection size and the settings' minimum.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Everything the picker screen draws, with the view model's callbacks: the folder list and the
 * chosen folder, the images of that folder, the selection and its bounds, the "maximum reached"
 * notice and the last load error. Each one-shot value (scrollToTop, tooltipVisible, error) has its
 * "consumed" callback.
 */
public final class PickImageState {
    public final Function0 onBack;
    /** Columns of the image grid; 0 until the gallery has been read. */
    public final int gridColumns;
    public final List categories;
    public final Function1 onCategoryClick;
    /** The chosen folder's id; Long.MIN_VALUE is the "all images" entry. */
    public final long categoryId;
    public final ImageCategory selectedCategory;
    /**
     * Placed beside scrollToTop, this is the callback the screen calls once it has scrolled the
     * grid back to the top, so the flag is not acted on twice.
     */
    public final Function0 onCategoryScrolled;
    /** Set when another folder is chosen, so the grid goes back to its top once. */
    public final boolean scrollToTop;
    public final List images;
    public final Function1 onImageClick;
    public final boolean showSelectionList;
    public final List selected;
    public final Function1 onSelectedImageClick;
    /**
     * canStart reads minCount from here, so settings must be non-null whenever canStart is called.
     */
    public final ImageSelection settings;
    /** Set when one more image is tapped at the maximum: shows the "maximum reached" notice. */
    public final boolean tooltipVisible;
    public final Function0 onSelectImageCountReachedConsumed;
    /**
     * Compared in equals with Throwable's equals, which is identity unless a subclass overrides
     * it, so two states holding different exception objects are unequal.
     */
    public final Throwable error;
    public final Function0 onErrorConsumed;
    public final Function0 onStart;

    /**
     * Stores every argument as given, with no checks and no copies, so the lists are shared with
     * the caller; changing them afterwards also changes this snapshot and its hash.
     */
    public PickImageState(Function0 onBack, int gridColumns, List categories, Function1 onCategoryClick,
            long categoryId, ImageCategory selectedCategory, Function0 onCategoryScrolled, boolean scrollToTop,
            List images, Function1 onImageClick, boolean showSelectionList, List selected,
            Function1 onSelectedImageClick, ImageSelection settings, boolean tooltipVisible,
            Function0 onSelectImageCountReachedConsumed, Throwable error, Function0 onErrorConsumed,
            Function0 onStart) {
        this.onBack = onBack;
        this.gridColumns = gridColumns;
        this.categories = categories;
        this.onCategoryClick = onCategoryClick;
        this.categoryId = categoryId;
        this.selectedCategory = selectedCategory;
        this.onCategoryScrolled = onCategoryScrolled;
        this.scrollToTop = scrollToTop;
        this.images = images;
        this.onImageClick = onImageClick;
        this.showSelectionList = showSelectionList;
        this.selected = selected;
        this.onSelectedImageClick = onSelectedImageClick;
        this.settings = settings;
        this.tooltipVisible = tooltipVisible;
        this.onSelectImageCountReachedConsumed = onSelectImageCountReachedConsumed;
        this.error = error;
        this.onErrorConsumed = onErrorConsumed;
        this.onStart = onStart;
    }

    /** True while the selection holds at least the minimum, so the start button is enabled. */
    public boolean canStart() {
        // Example: with minCount 2 and one image selected, 1 >= 2 is false; a second pick makes it
        // true. With minCount 0 it is true even when nothing is selected.
        return this.selected.size() >= this.settings.minCount;
    }

    /**
     * A copy with the given values; bit i of mask keeps field i (in declaration order) of state
     * instead of the value given for it.
     */
    public static PickImageState copy(PickImageState state, Function0 onBack, int gridColumns, List categories,
            Function1 onCategoryClick, long categoryId, ImageCategory selectedCategory, Function0 onCategoryScrolled,
            boolean scrollToTop, List images, Function1 onImageClick, boolean showSelectionList, List selected,
            Function1 onSelectedImageClick, ImageSelection settings, boolean tooltipVisible,
            Function0 onSelectImageCountReachedConsumed, Throwable error, Function0 onErrorConsumed,
            Function0 onStart, int mask) {
        // Example: mask 2048 | 16384 = 18432 keeps state.selected and state.tooltipVisible and
        // takes every other field from the arguments. Mask 0 takes all arguments, and 524287 (all
        // 19 bits set) reproduces state.
        return new PickImageState(
                (mask & 1) != 0 ? state.onBack : onBack,
                (mask & 2) != 0 ? state.gridColumns : gridColumns,
                (mask & 4) != 0 ? state.categories : categories,
                (mask & 8) != 0 ? state.onCategoryClick : onCategoryClick,
                (mask & 16) != 0 ? state.categoryId : categoryId,
                (mask & 32) != 0 ? state.selectedCategory : selectedCategory,
                (mask & 64) != 0 ? state.onCategoryScrolled : onCategoryScrolled,
                (mask & 128) != 0 ? state.scrollToTop : scrollToTop,
                (mask & 256) != 0 ? state.images : images,
                (mask & 512) != 0 ? state.onImageClick : onImageClick,
                (mask & 1024) != 0 ? state.showSelectionList : showSelectionList,
                (mask & 2048) != 0 ? state.selected : selected,
                (mask & 4096) != 0 ? state.onSelectedImageClick : onSelectedImageClick,
                (mask & 8192) != 0 ? state.settings : settings,
                (mask & 16384) != 0 ? state.tooltipVisible : tooltipVisible,
                (mask & 32768) != 0 ? state.onSelectImageCountReachedConsumed : onSelectImageCountReachedConsumed,
                (mask & 65536) != 0 ? state.error : error,
                (mask & 131072) != 0 ? state.onErrorConsumed : onErrorConsumed,
                (mask & 262144) != 0 ? state.onStart : onStart);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PickImageState)) {
            return false;
        }
        PickImageState that = (PickImageState) other;
        // Primitives are compared with == and all other fields with Objects.equals, so a null
        // field equals only another null. Lambdas compare by identity unless their class overrides
        // equals.
        return Objects.equals(this.onBack, that.onBack) && this.gridColumns == that.gridColumns
                && Objects.equals(this.categories, that.categories)
                && Objects.equals(this.onCategoryClick, that.onCategoryClick) && this.categoryId == that.categoryId
                && Objects.equals(this.selectedCategory, that.selectedCategory)
                && Objects.equals(this.onCategoryScrolled, that.onCategoryScrolled) && this.scrollToTop == that.scrollToTop
                && Objects.equals(this.images, that.images) && Objects.equals(this.onImageClick, that.onImageClick)
                && this.showSelectionList == that.showSelectionList && Objects.equals(this.selected, that.selected)
                && Objects.equals(this.onSelectedImageClick, that.onSelectedImageClick)
                && Objects.equals(this.settings, that.settings) && this.tooltipVisible == that.tooltipVisible
                && Objects.equals(this.onSelectImageCountReachedConsumed, that.onSelectImageCountReachedConsumed)
                && Objects.equals(this.error, that.error) && Objects.equals(this.onErrorConsumed, that.onErrorConsumed)
                && Objects.equals(this.onStart, that.onStart);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, boxing the primitives, so equal states always
        // have equal hashes.
        return Objects.hash(this.onBack, this.gridColumns, this.categories, this.onCategoryClick, this.categoryId,
                this.selectedCategory, this.onCategoryScrolled, this.scrollToTop, this.images, this.onImageClick,
                this.showSelectionList, this.selected, this.onSelectedImageClick, this.settings, this.tooltipVisible,
                this.onSelectImageCountReachedConsumed, this.error, this.onErrorConsumed, this.onStart);
    }
}
