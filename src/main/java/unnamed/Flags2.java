/*
 * Holds a version constant and two static atomic booleans for initialized and loaded states,
 * shared across threads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class Flags2 {

    public static final int VERSION = 0;
    public static final AtomicBoolean initialized = new AtomicBoolean();
    public static final AtomicBoolean loaded = new AtomicBoolean();
}
