/*
 * Exposes one integer constant, DEFAULT_VALUE, fixed at zero.
 */
package unnamed;

import java.util.HashMap;

public abstract class Defaults4 {
    public static final int DEFAULT_VALUE = 0;

    static {
        new HashMap<>();
    }

}
