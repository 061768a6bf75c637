/*
 * Abstract base that only passes its list to ListHolder's constructor.
 */
package unnamed;

import java.util.List;

public abstract class ListBackedBase extends ListHolder {
    public ListBackedBase(List queue) {
        super(queue);
    }
}
