/*
 * Holds a single static raw HashMap shared by all callers; the class itself never reads or writes
 * it.
 */
package unnamed;

import java.util.HashMap;

public abstract class ClassRegistry {
    public static final HashMap cache = new HashMap<>();
}
