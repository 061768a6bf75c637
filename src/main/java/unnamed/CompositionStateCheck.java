/*
 * Answers four yes-or-no questions about a Lottie composition result, chosen by kind. It reads the
 * value in o as a LottieComposition and the value in p as a Throwable. Kind 0 is true when either
 * is set, 1 when the throwable is set, 2 when neither is set, and any other kind when the
 * composition is set.
 */
package unnamed;

import com.airbnb.lottie.compose.LottieCompositionResultImpl;

import kotlin.jvm.functions.Function0;

public final class CompositionStateCheck extends LambdaBase implements Function0 {

    public final int kind;

    public final LottieCompositionResultImpl result;

    public CompositionStateCheck(LottieCompositionResultImpl lottieCompositionResultImpl, int i) {
        super(0);
        this.kind = i;
        this.result = lottieCompositionResultImpl;
    }

    @Override
    public final Object invoke() {
        boolean z = false;
        boolean z2 = true;
        switch (this.kind) {
            case 0:
                LottieCompositionResultImpl lottieCompositionResultImpl = this.result;
                // Kind 0 becomes false only when both values are null, so a failure also counts as
                // finished.
                if (((LottieComposition) lottieCompositionResultImpl.o.getValue()) == null) {
                    if (((Throwable) lottieCompositionResultImpl.p.getValue()) == null) {
                        z2 = false;
                    }
                }
                return Boolean.valueOf(z2);
            case 1:
                if (((Throwable) this.result.p.getValue()) != null) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 2:
                LottieCompositionResultImpl lottieCompositionResultImpl2 = this.result;
                // Kind 2 is the complement of kind 0: it is true only while both the composition
                // and the throwable are null.
                if (((LottieComposition) lottieCompositionResultImpl2.o.getValue()) != null) {
                    z2 = false;
                } else if (((Throwable) lottieCompositionResultImpl2.p.getValue()) != null) {
                    z2 = false;
                }
                return Boolean.valueOf(z2);
            default:
                // Only a present composition gives true; a throwable alone gives false.
                if (((LottieComposition) this.result.o.getValue()) != null) {
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }
}
