/*
 * Adapts two optional no-argument functions to a drawable animation callback: one is run when an
 * animation starts and the other when it ends.
 */
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function0;

public final class AnimationCallbacks extends Animatable2.AnimationCallback {
    public final Function0 onEnd;
    public final Function0 onStart;

    /**
     * The first function runs on start and the second on end; either may be null, and a null one
     * is skipped.
     */
    public AnimationCallbacks(Function0 function0, Function0 function02) {
        this.onStart = function0;
        this.onEnd = function02;
    }

    @Override // android.graphics.drawable.Animatable2.AnimationCallback
    public final void onAnimationEnd(Drawable drawable) {
        Function0 function0 = this.onEnd;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override // android.graphics.drawable.Animatable2.AnimationCallback
    public final void onAnimationStart(Drawable drawable) {
        Function0 function0 = this.onStart;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
