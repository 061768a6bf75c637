package unnamed;

public final class FloatState implements EditIntent {
    public final float intensity;

    public FloatState(float intensity) {
        this.intensity = intensity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj instanceof FloatState) {
            FloatState filterEffectData = (FloatState) obj;

            return Float.compare(this.intensity, filterEffectData.intensity) == 0;
        }

        return false;

    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.intensity);
    }

    @Override
    public final String toString() {
        return "ChangeFilterIntensity(intensity=" + this.intensity + ")";
    }
}
