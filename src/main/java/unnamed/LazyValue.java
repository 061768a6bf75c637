/*
 * Lazy contract that also exposes the held value and whether it has been initialized.
 */
package unnamed;

import kotlin.Lazy;

public interface LazyValue extends Lazy {
    Object getValue();

    boolean isInitialized();
}
