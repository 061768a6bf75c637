/*
 * Reads the current numeric value of a LottieAnimatable on every invoke. Depending on the kind
 * fixed at construction, it returns that value as a Float or a Boolean that is true only when the
 * value is exactly 1.0.
 */
package unnamed;

import com.airbnb.lottie.compose.LottieAnimatable;

import kotlin.jvm.functions.Function0;

public final class AnimatableValueSupplier implements Function0 {
    public final int kind;
    public final LottieAnimatable animatable;

    @Override
    public final Object invoke() {
        // Kinds 0 and 2 give the Boolean equality test; kind 1 and every other kind give the Float
        // value.
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(((Number) this.animatable.getValue()).floatValue() == 1.0f);
            case 1:
                return Float.valueOf(((Number) this.animatable.getValue()).floatValue());
            case 2:
                return Boolean.valueOf(((Number) this.animatable.getValue()).floatValue() == 1.0f);
            default:
                return Float.valueOf(((Number) this.animatable.getValue()).floatValue());
        }
    }

    public AnimatableValueSupplier(LottieAnimatable lottieAnimatable, int i) {
        this.kind = i;
        this.animatable = lottieAnimatable;
    }
}
