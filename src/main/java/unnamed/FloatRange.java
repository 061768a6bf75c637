/*
 * Contract for a float range offering two membership tests, its float bounds, an emptiness check
 * and a float iterator.
 */
package unnamed;

import kotlin.collections.FloatIterator;

public interface FloatRange {
    boolean containsExclusive(float f);

    FloatIterator iterator();

    boolean containsFloat(float f);

    float getStartFloat();

    float getEndFloat();

    boolean isEmpty();
}
