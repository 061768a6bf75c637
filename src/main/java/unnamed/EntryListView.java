/*
 * Read-only list view over an entry set whose keys and values sit interleaved in one array. It
 * builds an immutable map entry for each index on request.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class EntryListView extends ImmutableListBase {
  public final ImmutableEntrySet map;

  public EntryListView(ImmutableEntrySet map) {
    super(0);
    this.map = map;
  }

  @Override
  public final Object get(int index) {
    ImmutableEntrySet m = map;
    Preconditions8.checkElementIndex(index, m.size);
    // Entry i takes slots 2i and 2i+1, so for index 3 the key is entries[6] and the value is
    // entries[7].
    int offset = index + index;
    Object[] entries = m.entries;
    Object key = entries[offset];
    Objects.requireNonNull(key);
    Object value = entries[offset + 1];
    Objects.requireNonNull(value);
    return new AbstractMap.SimpleImmutableEntry<>(key, value);
  }

  @Override
  public final int size() {
    return map.size;
  }
}
