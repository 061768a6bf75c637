/*
 * Entry type that adds a mutable long sequence number to EntryBase.
 */
package unnamed;

public final class SequencedEntry extends EntryBase {
    public long sequenceNumber;
}
