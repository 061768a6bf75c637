/*
 * AutoCloseable handle that gives up one reference on a shared entry. The first close lowers the
 * entry's count under the owner's lock, and asks the owner to release the entry once the count
 * reaches zero and a close was requested.
 */
package unnamed;

public final class ReferenceReleaser implements AutoCloseable {
    public boolean closed;
    public final ReferenceEntry entry;
    public final ReferenceOwner owner;

    public ReferenceReleaser(ReferenceOwner referenceOwner, ReferenceEntry referenceEntry) {
        this.owner = referenceOwner;
        this.entry = referenceEntry;
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        // Repeated close calls do nothing, so each handle lowers the count at most once.
        if (!this.closed) {
            this.closed = true;
            ReferenceOwner referenceOwner = this.owner;
            synchronized (referenceOwner.lock) {
                ReferenceEntry referenceEntry = this.entry;
                referenceEntry.refCount--;
                // Example: with a count of 2 and closeRequested set, the first close leaves 1 and
                // the second reaches 0 and releases the entry.
                if (referenceEntry.refCount == 0 && referenceEntry.closeRequested) {
                    referenceOwner.release(referenceEntry);
                }
            }
        }
    }
}
