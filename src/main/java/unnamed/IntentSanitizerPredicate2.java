/*
 * Predicate whose kind picks the check applied between the stored value and the tested object.
 * Kind 1 is plain string equality, and every other kind hands the pair to a static method of
 * IntentSanitizer.Builder with a Uri or a ComponentName.
 */
package unnamed;

import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentSanitizerPredicate2 implements Predicate {
    public final String value;
    public final int kind;

    public IntentSanitizerPredicate2(String val, int kind) {
        this.kind = kind;
        this.value = val;
    }

    @Override
    public final boolean test(Object value) {
        // Kinds 0 to 4 have their own branch. Any other kind uses h. The tested object must have
        // the type its branch casts to, or a ClassCastException is thrown.
        switch (this.kind) {
            case 0:
                return IntentSanitizer.Builder.g(this.value, (Uri) value);
            case 1:
                // A null tested value gives false here, because equals is called on the stored
                // string.
                return this.value.equals((String) value);
            case 2:
                return IntentSanitizer.Builder.c(this.value, (ComponentName) value);
            case 3:
                return IntentSanitizer.Builder.n(this.value, (Uri) value);
            case 4:
                return IntentSanitizer.Builder.d(this.value, (Uri) value);
            default:
                return IntentSanitizer.Builder.h(this.value, (Uri) value);
        }
    }
}
