/*
 * Computes the last value reached when stepping from start toward end by step, for positive or
 * negative steps.
 */
package unnamed;

public abstract class RangeUtil {
    public static final int alignToStep(int start, int end, int step) {
        if (step > 0) {
            // When start is already at or past end, end is returned as is.
            if (start >= end) {
                return end;
            }

            int endMod = end % step;
            if (endMod < 0) {
                endMod += step;
            }

            int startMod = start % step;
            if (startMod < 0) {
                startMod += step;
            }

            int diff = (endMod - startMod) % step;
            if (diff < 0) {
                diff += step;
            }

            // Example: start 1, end 10, step 4 gives endMod 2, startMod 1, diff 1 and result 9,
            // the last of 1, 5, 9.
            return end - diff;
        } else {
            // A zero step is rejected, and a negative step mirrors the positive case with the
            // roles of start and end swapped.
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }

            if (start <= end) {
                return end;
            }

            int negStep = -step;
            int startMod = start % negStep;
            if (startMod < 0) {
                startMod += negStep;
            }

            int endMod = end % negStep;
            if (endMod < 0) {
                endMod += negStep;
            }

            int diff = (startMod - endMod) % negStep;
            if (diff < 0) {
                diff += negStep;
            }

            // Example: start 10, end 1, step -4 gives startMod 2, endMod 1, diff 1 and result 2,
            // the last of 10, 6, 2.
            return diff + end;
        }
    }
}
