/*
 * Builds an immutable set from the buffered elements. Size zero returns the shared empty set and
 * size one a single-element set. Larger sizes go through SetView.construct, after which the
 * builder's size is synced and forceCopy is set.
 */
package unnamed;

import java.util.Objects;

public final class SetBuilder extends CollectionBuilder {
    public SetBuilder(int i) {
        super(i);
    }

    @Override
    public CollectionBuilder add(Object obj) {
        // Null elements are rejected before they are buffered.
        Objects.requireNonNull(obj);
        addElement(obj);
        return this;
    }

    public SetView build() {
        int i = this.size;
        if (i == 0) {
            int seed = SetView.INITIAL_SEED;
            return RegularSetView.EMPTY;
        }
        if (i == 1) {
            Object obj = contents[0];
            Objects.requireNonNull(obj);
            int seed = SetView.INITIAL_SEED;
            return new SingletonImmutableSet(obj);
        }
        SetView construct = SetView.construct(i, contents);
        // A set can end up smaller than the number of adds when elements repeat, so size is reset
        // from the built set, e.g. five adds with two equal elements give 4.
        this.size = construct.size();
        forceCopy = true;
        return construct;
    }
}
