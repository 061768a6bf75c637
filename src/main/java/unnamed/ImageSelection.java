/*
 * Holds the picker's selection bounds as an immutable value whose isEmpty follows int-range rules,
 * with equals, hashCode and toString over all three fields.
 */
package unnamed;

/**
 * The picker's bounds on how many images may be selected: from minCount to maxCount, counted in
 * steps of step (always 1 here). Like an int range, it is empty when the minimum lies past the
 * maximum; DEFAULT is that empty range, the state's value before the arguments are applied.
 */
public final class ImageSelection {
    public static final ImageSelection DEFAULT = new ImageSelection(1, 0, 1);

    public final int minCount;
    public final int maxCount;
    public final int step;

    public ImageSelection(int minCount, int maxCount, int step) {
        this.minCount = minCount;
        this.maxCount = maxCount;
        this.step = step;
    }

    public boolean isEmpty() {
        // With step 1, empty means minCount > maxCount: DEFAULT (1, 0) is empty, (1, 4) is not,
        // and (3, 3) is not, allowing exactly three. A step of zero or less flips the test to
        // minCount < maxCount.
        return this.step > 0 ? this.minCount > this.maxCount : this.minCount < this.maxCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageSelection)) {
            return false;
        }
        ImageSelection that = (ImageSelection) other;
        return this.minCount == that.minCount && this.maxCount == that.maxCount && this.step == that.step;
    }

    @Override
    public int hashCode() {
        // For DEFAULT this gives (1 * 31 + 0) * 31 + 1 = 962.
        return (this.minCount * 31 + this.maxCount) * 31 + this.step;
    }

    @Override
    public String toString() {
        return "ImageSelection(" + this.minCount + ".." + this.maxCount + " step " + this.step + ")";
    }
}
