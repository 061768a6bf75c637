package unnamed;

import java.util.RandomAccess;

/**
 * RandomAccess tells generic list algorithms to use indexed access here.
 */
public abstract class RandomAccessList extends ListBase implements RandomAccess {
    protected RandomAccessList() {
        super(false);
    }
}
