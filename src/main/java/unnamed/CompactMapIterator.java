/*
 * Walks a CompactArrayMap by slot index. It yields keys through keyAt when built with the
 * one-argument constructor (kind 0) and values through valueAt when built with the flag
 * constructor (kind 1). Each next and remove first compares the owner's modCount with a snapshot
 * taken at construction and fails fast on outside changes. nextIndex holds the slot to return
 * next, or a negative value once exhausted. lastIndex holds the slot last returned, or -1 when
 * remove is not allowed. remove deletes the entry through the owner and then adjusts both indices
 * so iteration can go on.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class CompactMapIterator implements Iterator
{
    public final int kind;
    public final AbstractMap map;
    public int expectedModCount;
    public int nextIndex;
    public int lastIndex;

    public CompactMapIterator(CompactArrayMap owner, byte flag) {
        kind = 1;
        map = owner;
        expectedModCount = owner.modCount;
        // An empty map starts the iterator already exhausted, so hasNext is false before any next.
        nextIndex = owner.isEmpty() ? -1 : 0;
        lastIndex = -1;
    }

    @Override
    public final boolean hasNext() {
        switch (kind) {
            case 0: return nextIndex >= 0;
            default: return nextIndex >= 0;
        }
    }

    public abstract Object keyAt(int index);

    @Override
    public final Object next() {
        switch (kind) {
            case 0: {
                CompactArrayMap owner = (CompactArrayMap) this.map;
                if (owner.modCount != this.expectedModCount) {
                    throw new ConcurrentModificationException();
                } else if (!this.hasNext()) {
                    throw new NoSuchElementException();
                } else {
                    // lastIndex records the slot just returned so that remove knows which entry to
                    // delete.
                    Object result = this.keyAt(this.lastIndex = this.nextIndex);
                    ++this.nextIndex;
                    // Past the last slot the index turns negative: with count 3, returning slot 2
                    // moves nextIndex to 3 and then to -1.
                    if (this.nextIndex >= owner.count) {
                        this.nextIndex = -1;
                    }
                    return result;
                }
            }
            default: {
                CompactArrayMap owner = (CompactArrayMap) this.map;
                if (owner.modCount != this.expectedModCount) {
                    throw new ConcurrentModificationException();
                } else if (!this.hasNext()) {
                    throw new NoSuchElementException();
                } else {
                    Object result = this.valueAt(this.lastIndex = this.nextIndex);
                    ++this.nextIndex;
                    if (this.nextIndex >= owner.count) {
                        this.nextIndex = -1;
                    }
                    return result;
                }
            }
        }
    }

    @Override
    public final void remove() {
        switch (kind) {
            case 0: {
                CompactArrayMap owner = (CompactArrayMap) this.map;
                if (owner.modCount != this.expectedModCount) {
                    throw new ConcurrentModificationException();
                } else if (this.lastIndex < 0) {
                    throw new IllegalStateException("no calls to next() since the last call to remove()");
                } else {
                    // Raised before the owner's removal so that, when that removal advances
                    // modCount by the same step, the snapshot still matches on the next call.
                    this.expectedModCount += 32;
                    owner.remove(owner.keySlots()[this.lastIndex]);
                    // Moves back one slot for the entry that now follows the removed one; if the
                    // iterator was exhausted at -1 it becomes -2, still negative, so hasNext stays
                    // false.
                    --this.nextIndex;
                    // Cleared so that a second remove without an intervening next throws.
                    this.lastIndex = -1;
                    return;
                }
            }
            default: {
                CompactArrayMap owner = (CompactArrayMap) this.map;
                if (owner.modCount != this.expectedModCount) {
                    throw new ConcurrentModificationException();
                } else {
                    boolean hasLast = this.lastIndex >= 0;
                    if (!hasLast) {
                        throw new IllegalStateException("no calls to next() since the last call to remove()");
                    }
                    this.expectedModCount += 32;
                    owner.remove(owner.keyArray()[this.lastIndex]);
                    --this.nextIndex;
                    this.lastIndex = -1;
                    return;
                }
            }
        }
    }

    public abstract Object valueAt(int index);

    public CompactMapIterator(CompactArrayMap owner) {
        map = owner;
        expectedModCount = owner.modCount;
        nextIndex = owner.isEmpty() ? -1 : 0;
        lastIndex = -1;
        kind = 0;
    }
}
