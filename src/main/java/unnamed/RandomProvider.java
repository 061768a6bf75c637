/*
 * Supplies a Random by reading it from a ThreadLocalHolder field on each call.
 */
package unnamed;

import java.util.Random;

public final class RandomProvider extends RandomBase {
    public final ThreadLocalHolder randomHolder = new ThreadLocalHolder(2);

    @Override 
    public final Random getRandom() {
        return (Random) this.randomHolder.get();
    }
}
