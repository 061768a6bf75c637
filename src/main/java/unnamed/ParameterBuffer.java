/*
 * Holds two fixed-length parallel arrays, values and thread context elements, sized at
 * construction and tied to one CoroutineContext. count starts at 0 and tracks the used slots.
 */
package unnamed;

import kotlinx.coroutines.ThreadContextElement;

public final class ParameterBuffer {
    public int count;
    public final CoroutineContext owner;
    public final Object[] values;
    public final ThreadContextElement[] handles;

    public ParameterBuffer(int size, CoroutineContext owner) {
        this.owner = owner;
        this.values = new Object[size];
        this.handles = new ThreadContextElement[size];
    }
}
