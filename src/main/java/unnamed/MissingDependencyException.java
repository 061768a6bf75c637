/*
 * Unchecked exception carrying the absent Feature; getMessage returns "Missing " plus
 * String.valueOf(key), so a null key reads "Missing null".
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class MissingDependencyException extends UnsupportedOperationException {
    public final Feature key;

    public MissingDependencyException(Feature key) {
        this.key = key;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        return "Missing ".concat(String.valueOf(this.key));
    }
}
