/*
 * Value object for a soft-light intensity, with equality, hash and text form all based on that one
 * float.
 */
package unnamed;

public final class SoftLightEffect {
    public final float intensity;

    public SoftLightEffect(float intensity) {
        this.intensity = intensity;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SoftLightEffect)) {
            return false;
        } else {
            SoftLightEffect effect = (SoftLightEffect) other;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
            // matches Float.hashCode.
            return Float.compare(this.intensity, effect.intensity) == 0;
        }
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.intensity);
    }

    @Override
    public final String toString() {
        return "SoftLight(intensity=" + this.intensity + ")";
    }
}
