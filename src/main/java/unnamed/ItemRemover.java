package unnamed;

import java.util.List;

/**
 * Removes the first entry of the repository's menu items flow.
 */
public final class ItemRemover {
    public final StateFlowHolder stateFlow;
    public final ApiClient owner;

    public ItemRemover(ApiClient owner) {
        this.owner = owner;
        this.stateFlow = ((UserRepository) owner).menuItems;
    }

    public final void removeFirstItem() {
        ProState item = (ProState) ListUtils.firstOrNull((List<? extends Object>) this.stateFlow.getValue());
        if (item != null) {
            StateFlowHolder flow = ((UserRepository) owner).menuItems;
            // Retries until compareAndSet wins, so a concurrent update between read and write is
            // not lost.
            while (true) {
                List oldValue = (List) flow.getValue();
                // minus drops only the first element equal to item; if another writer already
                // removed it the list is unchanged.
                List newValue = ListUtils.minus((Iterable<? extends Object>) oldValue, (Object) item);
                if (flow.compareAndSet(oldValue, newValue)) break;
            }
        }
    }
}
