package unnamed;

import java.util.List;

/**
 * Callback receiving two lists, named from and to.
 */
public interface ListsConsumer {

    public void onLists(List from, List to);
}
