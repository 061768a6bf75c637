/*
 * The kind field fixes the collection type that read builds, and elementAdapter converts each
 * element in both directions, so one instance handles one element type. write casts its value to
 * Collection and closes the array through StreamJsonOutput.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;

/** Converts collection types to JSON arrays containing their converted contents. */
public final class CollectionAdapter extends ValueAdapter {
  public static final AdapterFactory FACTORY = new AdapterFactory(2);

  /**
   * Kind 0 builds an ArrayList; any other value builds a LinkedHashSet, which keeps first-seen
   * order but drops duplicates, so [1, 1, 2] reads back as two elements.
   */
  public final int kind;
  public final ValueAdapter elementAdapter;

  public CollectionAdapter(ValueAdapter elementAdapter, int kind) {
    this.kind = kind;
    this.elementAdapter = elementAdapter;
  }

  @Override
  public Object read(JsonInput reader) {
    Collection result;
    switch (kind) {
      case 0:
        result = new ArrayList<>();
        break;
      default:
        result = new LinkedHashSet<>();
        break;
    }
    // The array must be opened before the loop and closed after it; each hasNext check stops at
    // the closing bracket.
    reader.beginArray();
    while (reader.hasNext()) {
      result.add(elementAdapter.read(reader));
    }
    reader.endArray();
    return result;
  }

  @Override
  public void write(JsonOutput writer, Object value) {
    Collection collection = (Collection) value;
    writer.beginArray();
    for (Object element : collection) {
      elementAdapter.write(writer, element);
    }
    ((StreamJsonOutput) writer).close(1, 2, ']');
  }

  @Override
  public final String toString() {
    return elementAdapter + ".collection()";
  }
}
