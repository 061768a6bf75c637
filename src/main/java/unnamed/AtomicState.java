/*
 * Holds an atomic boolean and an atomic counter per instance, plus one FactorySelector built with
 * argument 0 and shared by all instances.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicState {
    public final AtomicBoolean flag = new AtomicBoolean();
    public final AtomicInteger counter = new AtomicInteger();
    public static final FactorySelector selector = new FactorySelector(0);
}
