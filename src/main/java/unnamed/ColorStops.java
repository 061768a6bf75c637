/*
 * Holds parallel arrays of gradient stop positions and colors, compared by the contents of both
 * arrays. sampleAt builds a new set of stops at other positions by interpolating between these
 * stops.
 */
package unnamed;

import java.util.Arrays;

public final class ColorStops {
    public final float[] positions;
    public final int[] colors;

    public ColorStops(float[] positions, int[] colors) {
        this.positions = positions;
        this.colors = colors;
    }

    /**
     * Overwrites this object's arrays in place. Both arrays must hold at least other.colors.length
     * entries, and other.positions must be that long too.
     */
    public final void copyFrom(ColorStops other) {
        for (int i = 0; i < other.colors.length; i++) {
            this.positions[i] = other.positions[i];
            this.colors[i] = other.colors[i];
        }
    }

    public final ColorStops sampleAt(float[] newPositions) {
        int[] newColors = new int[newPositions.length];
        for (int i = 0; i < newPositions.length; i++) {
            float f = newPositions[i];
            // The binary search needs positions sorted in ascending order.
            int index = Arrays.binarySearch(this.positions, f);
            if (index >= 0) {
                newColors[i] = this.colors[index];
            } else {
                // Example: positions [0, 0.5, 1] and f = 0.25 give a search result of -2, so the
                // insertion point is 1. The color then blends colors[0] and colors[1] at the
                // fraction (0.25 - 0) / (0.5 - 0) = 0.5.
                int insertionPoint = -(index + 1);
                // A position before the first stop or past the last one takes that end stop's
                // color unchanged.
                if (insertionPoint == 0) {
                    newColors[i] = this.colors[0];
                } else if (insertionPoint >= this.colors.length) {
                    newColors[i] = this.colors[this.colors.length - 1];
                } else {
                    newColors[i] = com.airbnb.lottie.utils.GammaEvaluator.evaluate((f - this.positions[insertionPoint - 1]) / (this.positions[insertionPoint] - this.positions[insertionPoint - 1]), this.colors[insertionPoint - 1], this.colors[insertionPoint]);
                }
            }
        }
        return new ColorStops(newPositions, newColors);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj != null && ColorStops.class == obj.getClass() && Arrays.equals(this.positions, ((ColorStops) obj).positions) && Arrays.equals(this.colors, ((ColorStops) obj).colors);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.colors) + (Arrays.hashCode(this.positions) * 31);
    }
}
