/*
 * An immutable set holding exactly one non-null element. Membership, hashing, iteration, the
 * string form and the list view all come from that element.
 */
package unnamed;

public final class SingletonImmutableSet extends ImmutableSet {
    public final transient Object element;

    public SingletonImmutableSet(Object value) {
        // Calling getClass() throws NullPointerException for null, so a null element is rejected
        // at construction.
        value.getClass();
        this.element = value;
    }

    @Override
    public final ImmutableList asList() {
        return ImmutableList.of(this.element);
    }

    @Override
    public final int c(int i, Object[] objArr) {
        // Copies the element into objArr at i and returns the next free index. For example, i 3
        // writes slot 3 and returns 4.
        objArr[i] = this.element;
        return i + 1;
    }

    @Override
    public final boolean contains(Object object) {
        return this.element.equals(object);
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final UnmodifiableIterator iterator() {
        return new SingletonIterator(this.element);
    }

    @Override
    public final int hashCode() {
        // Equals the sum of element hashes that the Set contract requires, since there is only one
        // element.
        return this.element.hashCode();
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        return "[" + this.element.toString() + "]";
    }
}
