/*
 * Function1 adapter that passes its single argument, together with the stored ContinuationRef, to
 * one of two static c methods chosen by the kind given at construction.
 */
package unnamed;

import androidx.navigation.NavGraphNavigator;
import androidx.room.AmbiguousColumnResolver;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ArgumentForwarder implements Function1 {
    public final int kind;
    public final ContinuationRef target;

    public ArgumentForwarder(ContinuationRef target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg1) {
        // Kind 0 expects a List, and every other kind expects a String, so an argument of the
        // wrong type fails with ClassCastException.
        switch (this.kind) {
            case 0:
                return AmbiguousColumnResolver.c(this.target, (List) arg1);
            default:
                return NavGraphNavigator.c(this.target, (String) arg1);
        }
    }
}
