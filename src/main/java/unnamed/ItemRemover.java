/*
 * Removes the first entry from the owner's menu state list. It does this with a compare-and-set
 * retry loop, so concurrent updates to the same flow are not overwritten.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ItemRemover {
    public final MutableStateFlow stateFlow;
    public final ApiClient owner;

    /**
     * The owner must also be a UserRepository, or the cast throws.
     */
    public ItemRemover(ApiClient owner) {
        this.owner = owner;
        this.stateFlow = ((UserRepository) owner).getMenuStateFlow();
    }

    public final void removeFirstItem() {
        // An empty list gives null, and the method then does nothing.
        ProState item = (ProState) CollectionsKt.firstOrNull((List<? extends Object>) this.stateFlow.getValue());
        if (item != null) {
            MutableStateFlow flow = ((UserRepository) owner).getMenuStateFlow();
            while (true) {
                List oldValue = (List) flow.getValue();
                // Builds a new list without the first occurrence of the item and leaves oldValue
                // unchanged.
                List newValue = CollectionsKt.minus((Iterable<? extends Object>) oldValue, (Object) item);
                // The set fails if another writer replaced the list after it was read. The loop
                // then removes the item from the fresh list instead.
                if (flow.compareAndSet(oldValue, newValue)) break;
            }
        }
    }
}
