package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Stack of path segments used while building adapters. Collected adapters are stored only when the
 * outermost entry is popped.
 */
public final class ValidationContext {
  public final JsonConverter store;

  public final ArrayList pathEntries;

  public final ArrayDeque pathStack;

  /** True once a path has been added to an exception. */
  public boolean pathAdded;

  public ValidationContext(JsonConverter store) {
    this.store = store;
    this.pathEntries = new ArrayList();
    this.pathStack = new ArrayDeque();
  }

  /**
   * Removes the most recently pushed entry. When the outermost entry is popped, the thread's
   * context is cleared and, if requested, the collected adapters are stored without replacing
   * ones already present.
   */
  public final void popPath(boolean shouldCommit) {
    pathStack.removeLast();
    if (!pathStack.isEmpty()) return;

    // Only the outermost pop clears the thread-local context. Inner pops just unwind the stack.
    store.localContext.remove();

    if (!shouldCommit) return;

    synchronized (store.adapters) {
      int size = pathEntries.size();
      for (int i = 0; i < size; i++) {
        PathEntry entry = (PathEntry) pathEntries.get(i);
        // If an adapter is already stored for the key, it is put back and the entry is pointed at
        // it, so the first stored adapter wins.
        ValueAdapter replaced = (ValueAdapter) store.adapters.put(entry.key, entry.adapter);
        if (replaced != null) {
          entry.adapter = replaced;
          store.adapters.put(entry.key, replaced);
        }
      }
    }
  }

  /**
   * Appends the current path to the given exception's message, only on the first call and only
   * when the path carries more than a single entry without detail.
   */
  public final IllegalArgumentException addPathToMessage(IllegalArgumentException cause) {
    if (pathAdded) {
      return cause;
    }
    pathAdded = true;
    // A single entry without detail adds nothing, so the message is left unchanged.
    if (pathStack.size() == 1 && ((PathEntry) pathStack.getFirst()).detail == null) {
      return cause;
    }
    StringBuilder sb = new StringBuilder(cause.getMessage());
    // Descending order lists the most recently pushed segment first.
    Iterator it = pathStack.descendingIterator();
    while (it.hasNext()) {
      PathEntry entry = (PathEntry) it.next();
      sb.append("\nfor ");
      sb.append(entry.segment);
      String detail = entry.detail;
      if (detail != null) {
        sb.append(' ');
        sb.append(detail);
      }
    }
    // The original exception is kept as the cause.
    return new IllegalArgumentException(sb.toString(), cause);
  }
}
