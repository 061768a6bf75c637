/*
 * Value type wrapping a single blur intensity, with equality, hashing and text all based on that
 * one float.
 */
package unnamed;

public final /* data */ class RotationRadialBlur {
    public final float intensity;

    public RotationRadialBlur(float intensity) {
        this.intensity = intensity;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RotationRadialBlur)) {
            return false;
        }
        RotationRadialBlur rotationRadialBlur = (RotationRadialBlur) other;
        // Float.compare treats NaN as equal to itself and separates 0.0 from -0.0, which keeps
        // equals consistent with Float.hashCode.
        return Float.compare(this.intensity, rotationRadialBlur.intensity) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.intensity);
    }

    @Override
    public final String toString() {
        return "RotationRadialBlur(intensity=" + this.intensity + ")";
    }
}
