/*
 * Holds a single static distance helper; the private constructor prevents instances.
 */
package unnamed;

/**
 * Plane geometry helpers used by the touch handling.
 */
public final class Geometry {
    private Geometry() {
    }

    /**
     * Euclidean distance between (x1, y1) and (x2, y2).
     */
    public static float distance(float x1, float y1, float x2, float y2) {
        // Math.hypot avoids overflow in the squares; for example, (0,0) to (3,4) gives 5, and the
        // result is narrowed back to float.
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }
}
