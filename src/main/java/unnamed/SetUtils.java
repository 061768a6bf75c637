/*
 * Static helpers for the Set contract and for filtered or combined set views. setEquals and
 * setHashCode follow the java.util.Set rules for equals and hashCode. filter wraps a set in a
 * filtered view, keeping it sorted when the source is a SortedSet. When the input is already such
 * a view, its filter and the new one are merged over the original source instead of nesting views.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;

public abstract class SetUtils {

    public static boolean setEquals(Set<?> set, Object other) {
        boolean result;
        if (set == other) {
            result = true;
        } else {
            if (other instanceof Set) {
                try {
                    Set<?> otherSet = (Set) other;
                    // Sizes are compared first; when they are equal, containment in one direction
                    // is enough for sets.
                    result = set.size() == otherSet.size();
                    if (result) {
                        result = set.containsAll(otherSet);
                    }
                } catch (NullPointerException e) {
                    result = false;
                } catch (ClassCastException e) {
                    result = false;
                }

            } else {
                result = false;
            }
        }
        return result;
    }

    public static FilteredSet filter(Set set, SetFilter filter) {
        FilteredSet result;
        if (set instanceof SortedSet) {
            SortedSet sortedSet = (SortedSet) set;
            // A filtered sorted view filtered again becomes one view over the original source,
            // with the existing filter first and the new filter second, e.g. filter(filter(s, a),
            // b) checks a then b on s.
            if (sortedSet instanceof FilteredSet) {
                FilteredSet filteredSet = (FilteredSet) sortedSet;
                SetFilter existingFilter = filteredSet.filter;
                Objects.requireNonNull(existingFilter);
                List list = Arrays.asList(new SetFilter[]{existingFilter, filter});
                CompositeSetFilter compositeSetFilter = new CompositeSetFilter(list);
                SortedSet source = (SortedSet) filteredSet.source;
                result = new FilteredSortedSet(source, compositeSetFilter);
            } else {
                result = new FilteredSortedSet(Objects.requireNonNull(sortedSet), filter);
            }

        } else {
            if (set instanceof FilteredSet) {
                FilteredSet filteredSet = (FilteredSet) set;
                SetFilter existingFilter = filteredSet.filter;
                Objects.requireNonNull(existingFilter);
                List list = Arrays.asList(new SetFilter[]{existingFilter, filter});
                CompositeSetFilter compositeSetFilter = new CompositeSetFilter(list);
                Set source = (Set) filteredSet.source;
                result = new FilteredSet(source, compositeSetFilter);
                return result;
            }

            // A null set throws NullPointerException here.
            Objects.requireNonNull(set);
            result = new FilteredSet(set, filter);
        }

        return result;
    }

    public static int setHashCode(Set<?> set) {
        int res = 0;
        for (Object element : set) {
            // the double negation keeps the sum within int range on every step
            res = ~~(res + (element != null ? element.hashCode() : 0));
        }

        return res;
    }

    public static SetCombination combine(SetView set1, SetView set2) {
        // Both views are checked before the combination is built.
        Preconditions2.checkNotNull(set1, "set1");
        Preconditions2.checkNotNull(set2, "set2");
        return new SetCombination((SetView) set1, (SetView) set2);
    }

}
