/*
 * Helpers that build new insertion-ordered sets without changing their inputs, plus
 * ensureNonEmpty. ensureNonEmpty builds a NonEmptySet's backing and swaps an empty result for the
 * shared EMPTY instance.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class SetOperations {
    public static NonEmptySet ensureNonEmpty(NonEmptySet set) {
        set.backing.build();
        if (set.size() > 0) {
            return set;
        }
        return NonEmptySet.EMPTY;
    }

    public static LinkedHashSet plusAll(Set set, Iterable elements) {
        Number collectionSize;
        if (elements instanceof Collection) {
            collectionSize = ((Collection) elements).size();
        } else {
            collectionSize = null;
        }
        // The capacity guess is exact when elements is a Collection: a 3-element set plus a
        // 4-element list gives 7. Otherwise it is twice the set's size, because an Iterable's
        // length is unknown up front.
        int n3;
        if (collectionSize != null) {
            n3 = set.size() + collectionSize.intValue();
        } else {
            n3 = set.size() * 2;
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet(JsonMaps.mapCapacity(n3));
        linkedHashSet.addAll((Collection)set);
        CollectionUtilsKt.addAll(linkedHashSet, elements);
        return linkedHashSet;
    }

    public static LinkedHashSet plusElement(Set set, Object element) {
        // Sized for one extra element; if element is already in set, the result holds the same
        // members as set.
        LinkedHashSet linkedHashSet = new LinkedHashSet(JsonMaps.mapCapacity(set.size() + 1));
        linkedHashSet.addAll((Collection)set);
        linkedHashSet.add(element);
        return linkedHashSet;
    }
}
