/*
 * Holds one sharpness intensity as a value object.
 */
package unnamed;

public final class Sharpness implements EffectParameter {
    public final float intensity;

    public Sharpness(float intensity) {
        this.intensity = intensity;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Sharpness)) {
            return false;
        }
        Sharpness other2 = (Sharpness) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, matching
        // Float.hashCode so equal objects hash alike.
        return Float.compare(this.intensity, other2.intensity) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.intensity);
    }

    @Override
    public final String toString() {
        return "Sharpness(intensity=" + this.intensity + ")";
    }
}
