/*
 * Writes metadata values to a keyed sink, either under this entry's name or under each map key,
 * with the behaviour chosen by kind. Kind 0 joins several values from an iterator into one
 * bracketed string. Kind 1 expands a map of key sets into one sink call per value. Every other
 * kind defers to MetadataEntry.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

public final class JoinedValueWriter extends MetadataEntry {

  public final int kind;

  public JoinedValueWriter(
      String name, Class type, boolean isRequired, boolean isNullable, int kind) {
    super(name, type, isRequired, isNullable);
    this.kind = kind;
  }

  @Override
  public void write(Iterator valueIterator, ValueSink sink) {
    switch (kind) {
      case 0:
        // An empty iterator writes nothing, and a single value is passed through as it is, without
        // brackets.
        if (valueIterator.hasNext()) {
          final Object first = valueIterator.next();
          if (!valueIterator.hasNext()) {
            ((KeyedValueSink) sink).accept(first, name);
          } else {
            // Two or more values become one string; for example, values 1, 2 and 3 produce
            // "[1,2,3]". The do-while can call next before testing, because the hasNext check
            // above already found a second value.
            StringBuilder builder = new StringBuilder().append('[').append(first);
            do {
              builder.append(',').append(valueIterator.next());
            } while (valueIterator.hasNext());

            ((KeyedValueSink) sink).accept(builder.append(']').toString(), name);
          }
        }
        break;
      default:
        super.write(valueIterator, sink);
    }
  }

  @Override
  public void writeValue(Object value, ValueSink sink) {

    switch (kind) {
      case 1:
        {
          // Emits every value of each key, or a single null for a key without values.
          EntrySlice entries = ((CursorHolder) value).map.entries;
          // index counts from zero across the slice, whose size is endIndex minus startIndex. Each
          // entry is read from the backing array at startIndex plus index.
          int index = 0;
          while (index < entries.endIndex() - entries.startIndex()) {
            if (index >= entries.endIndex() - entries.startIndex()) {
              throw new NoSuchElementException();
            }
            // Entry values are cast to Set and keys to String, so entries of other types throw
            // ClassCastException.
            final Map.Entry entry = (Map.Entry) entries.backing.items[entries.startIndex() + index];
            index++;
            if (!((Set) entry.getValue()).isEmpty()) {
              for (Object o : (Set) entry.getValue()) {
                ((KeyedValueSink) sink).accept(o, (String) entry.getKey());
              }
            } else {
              ((KeyedValueSink) sink).accept(null, (String) entry.getKey());
            }
          }
        }
        break;
      default:
        super.writeValue(value, sink);
    }
  }
}
