/*
 * Immutable value type holding one blur intensity, with equality, hashing and text form all based
 * on that single float.
 */
package unnamed;

public final class BlurEffect implements ImageEffect {
    public final float intensity;

    public BlurEffect(float f) {
        this.intensity = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlurEffect)) {
            return false;
        }
        BlurEffect blurEffect = (BlurEffect) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // Float.hashCode, so equal effects always hash alike.
        return Float.compare(this.intensity, blurEffect.intensity) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.intensity);
    }

    @Override
    public final String toString() {
        return "Blur(intensity=" + this.intensity + ")";
    }
}
