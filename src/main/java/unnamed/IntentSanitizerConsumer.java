/*
 * Passes each accepted String to one of two static IntentSanitizer methods chosen by the mode
 * fixed at construction: mode 0 calls a, any other mode calls b.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Consumer;

public final class IntentSanitizerConsumer implements Consumer {
    public final int mode;

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                IntentSanitizer.a((String) obj);
                return;
            default:
                IntentSanitizer.b((String) obj);
                return;
        }
    }

    public IntentSanitizerConsumer(int i) {
        this.mode = i;
    }
}
