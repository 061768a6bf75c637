/*
 * Presents an underlying list iterator in reverse. next walks backward, hasNext asks hasPrevious,
 * and indexes are mirrored through size - 1. Mode 0 wraps a ListWrapper's list and allows add,
 * remove and set. Mode 1 wraps a RegexMatchGroups' values read-only and throws
 * UnsupportedOperationException on every mutation. Each constructor fixes the mode and converts
 * the start index with ListUtils.normalizeIndex before opening the inner iterator.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class ListIteratorAdapter implements ListIterator, FlowIterator {
    /**
     * 0 means a ListWrapper source, which is mutable; 1 means a RegexMatchGroups source, which is
     * read-only. The value is set only by the constructors, and the source casts in the index
     * methods depend on it.
     */
    public final int mode;
    public final Object source;
    public final ListIterator delegate;

    public ListIteratorAdapter(ListWrapper list, int index) {
        this.mode = 0;
        this.source = list;
        this.delegate = list.list.listIterator(ListUtils.normalizeIndex(index, list));
    }

    public ListIteratorAdapter(RegexMatchGroups values, int index) {
        this.mode = 1;
        this.source = values;
        this.delegate = ((List) values.values).listIterator(ListUtils.normalizeIndex(index, values));
    }

    @Override
    public final void add(Object e) {
        switch (this.mode) {
            case 0: {
                ListIterator listIterator = this.delegate;
                // The underlying add leaves the cursor after the new element. Stepping back once
                // puts the cursor before it, so in the reversed view a following next() is
                // unaffected and previous() returns the added element, as the ListIterator
                // contract requires.
                listIterator.add(e);
                listIterator.previous();
                return;
            }
            default: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
    }

    @Override
    public final boolean hasNext() {
        // Moving forward in this view means moving backward in the underlying list. Both modes
        // answer the same way; only mutation differs between them.
        switch (this.mode) {
            case 0: {
                return this.delegate.hasPrevious();
            }
            default: {
                return this.delegate.hasPrevious();
            }
        }
    }

    @Override
    public final boolean hasPrevious() {
        switch (this.mode) {
            case 0: {
                return this.delegate.hasNext();
            }
            default: {
                return this.delegate.hasNext();
            }
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0: {
                return this.delegate.previous();
            }
            default: {
                return this.delegate.previous();
            }
        }
    }

    @Override
    public final int nextIndex() {
        switch (this.mode) {
            case 0: {
                // Mirrors the index: with size 5 and an underlying previousIndex of 3, nextIndex
                // is 1.
                return CollectionUtils.sizeOf((ListWrapper) this.source) - 1 - this.delegate.previousIndex();
            }
            default: {
                // Same mirroring as mode 0. Only the cast of source differs, because the size is
                // read from the RegexMatchGroups.
                return CollectionUtils.sizeOf((RegexMatchGroups) this.source) - 1 - this.delegate.previousIndex();
            }
        }
    }

    @Override
    public final Object previous() {
        switch (this.mode) {
            case 0: {
                // Stepping back in this view walks the underlying list forward.
                return this.delegate.next();
            }
            default: {
                return this.delegate.next();
            }
        }
    }

    @Override
    public final int previousIndex() {
        switch (this.mode) {
            case 0: {
                // With size 5 and an underlying nextIndex of 4, previousIndex is 0.
                return CollectionUtils.sizeOf((ListWrapper) this.source) - 1 - this.delegate.nextIndex();
            }
            default: {
                return CollectionUtils.sizeOf((RegexMatchGroups) this.source) - 1 - this.delegate.nextIndex();
            }
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0: {
                // Removes whichever element the delegate last returned, whether it came through
                // this view's next or previous.
                this.delegate.remove();
                return;
            }
            default: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
    }

    @Override
    public final void set(Object element) {
        switch (this.mode) {
            case 0: {
                // Replaces the element the delegate last returned.
                this.delegate.set(element);
                return;
            }
            default: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
    }
}
