/*
 * Crop event carrying a new aspect ratio as a Rational. Equality compares the two ratios through
 * ObjectsUtil.areEqual, and the hash comes from the ratio alone, so equal events hash alike.
 */
package unnamed;

import android.util.Rational;

public final class AspectRatioChange implements CropEvent {
    public final Rational ratio;

    public AspectRatioChange(Rational rational) {
        this.ratio = rational;
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof AspectRatioChange)) {
            return false;
        }
        return ObjectsUtil.areEqual(this.ratio, ((AspectRatioChange)object).ratio);
    }

    @Override
    public final int hashCode() {
        return this.ratio.hashCode();
    }

    @Override
    public final String toString() {
        return "ChangeAspectRatio(value=" + this.ratio + ")";
    }
}
