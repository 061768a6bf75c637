/*
 * A Collector2 that can create another Collector2 from a coroutine context and two ints.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ThreeArgFactory extends Collector2 {
    Collector2 create(CoroutineContext context, int i, int i2);
}
