// A copy of library internals whose libraries are on the class path, kept out of the build (not
// compiled): the roles of unnamed.MultiFunctionAdapter other than Qiniu's upload-progress handler
// (media3 TrackSelectionOverride/Tracks.Group bundle converters, WorkManager's WorkSpec list
// mapper, ConstraintLayout's Transition easing curves, Compose's identity VisualTransformation,
// AnyThink's bundled okhttp authenticator and DNS). Nothing in the project creates these kinds;
// the only project caller, QiniuUploader, creates kind 11 for progress(). The full class as it
// stood is kept below.
package unnamed;

import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.Tracks;
import androidx.work.impl.model.WorkSpec;

import com.qiniu.android.storage.UpProgressHandler;

import java.util.List;

/**
 * One class for many callbacks; kind chooses the branch in apply and getInterpolation, and the
 * other methods ignore it.
 */
public final class MultiFunctionAdapter implements ValueMapper, Interpolator, UpProgressHandler, VisualTransformation, Function,
        com.anythink.core.common.n.b.b, com.anythink.core.common.n.b.q {
    /**
     * Set once in the constructor and never changed. Only apply and getInterpolation read it, so
     * apart from those two methods every instance answers each interface the same way.
     */
    public final int kind;

    /**
     * Accepts any int without a range check. Example: kind 11 makes apply cast its argument to
     * List and call WorkSpec.a, and makes getInterpolation call Transition.b, since both switches
     * fall to their defaults.
     */
    public MultiFunctionAdapter(int i) {
        this.kind = i;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        // Kinds 0-3 are paired conversions of overrides and track groups to and from a Bundle; any
        // other kind maps a list via WorkSpec.a.
        switch (this.kind) {
            case 0:
                // Each branch casts its argument, so a kind that does not match the input type
                // throws ClassCastException.
                return ((TrackSelectionOverride) obj).toBundle();
            case 1:
                // Inverse of case 0: a Bundle made by a kind-0 adapter and read back through a
                // kind-1 adapter gives an override again. Kinds 2 and 3 pair the same way for
                // Tracks.Group.
                return TrackSelectionOverride.fromBundle((Bundle) obj);
            case 2:
                return ((Tracks.Group) obj).toBundle();
            case 3:
                return Tracks.Group.fromBundle((Bundle) obj);
            default:
                // Every kind outside 0-3 lands here, including the curve kinds 4-9, so calling
                // apply on a curve adapter casts its argument to List.
                return WorkSpec.a((List) obj);
        }
    }

    @Override // com.anythink.core.common.n.b.b
    public final com.anythink.core.common.n.b.ad authenticate(com.anythink.core.common.n.b.ah ahVar,
            com.anythink.core.common.n.b.af afVar) {
        // Passes both arguments straight to the static b of the same interface and returns its
        // result; kind plays no part.
        return com.anythink.core.common.n.b.b.b(ahVar, afVar);
    }

    @Override // androidx.compose.ui.text.input.VisualTransformation
    public final TransformedText filter(AnnotatedString annotatedString) {
        // Returns whatever Companion.a makes of the text; no state of this object is read.
        return VisualTransformation.Companion.a(annotatedString);
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public final float getInterpolation(float f) {
        // Kinds 4-9 each pick one curve; any other kind, 0-3 included, gets Transition.b.
        switch (this.kind) {
            case 4:
                return Transition.a(f);
            case 5:
                return Transition.h(f);
            case 6:
                return Transition.f(f);
            case 7:
                return Transition.e(f);
            case 8:
                return Transition.c(f);
            case 9:
                return Transition.g(f);
            default:
                return Transition.b(f);
        }
    }

    @Override // com.anythink.core.common.n.b.q
    public final List lookup(String str) {
        // Hands the host name to the static c and returns its list unchanged, for every kind.
        return com.anythink.core.common.n.b.q.c(str);
    }

    /**
     * Returns without reading the key or the progress value, whatever the kind.
     */
    @Override // com.qiniu.android.storage.UpProgressHandler
    public final void progress(String str, double d) {
    }
}
