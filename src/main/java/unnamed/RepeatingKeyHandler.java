/*
 * Sends the values of a repeating metadata key to a callback, and does nothing in mode 0.
 */
package unnamed;

import java.util.Iterator;

public final class RepeatingKeyHandler {
  public final int mode;

  public RepeatingKeyHandler(int mode) {
    this.mode = mode;
  }

  private final void noop(MetadataEntry entry, Iterator iterator, Callback3 callback) {}

  /** Dispatches a change for a repeating key. */
  public final void dispatch(MetadataEntry entry, Iterator iterator, Callback3 callback) {
    switch (mode) {
      case 0:
        return;
      default:
        // Any nonzero mode requires a repeating entry.
        if (!entry.repeating) {
          throw new IllegalStateException("non repeating key");
        }
        // On a batched entry with a stack depth over 20, each value goes straight to the callback
        // with the entry's key instead of through drain.
        boolean manyQueued = entry.batched && ((StackDepth) StackDepth.current.get()).depth > 20;
        if (manyQueued) {
          while (iterator.hasNext()) {
            callback.accept(iterator.next(), entry.key);
          }
        } else {
          entry.drain(iterator, callback);
        }
        return;
    }
  }
}
