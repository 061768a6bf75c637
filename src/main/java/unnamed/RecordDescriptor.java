/*
 * Describes a serializable record type. The serial name and kind are stored as given, and the
 * element names, descriptors, annotations and optional flags are copied out of a DescriptorBuilder
 * into arrays at construction. A name-to-index map is built from the names, and the hash code is
 * supplied lazily. Equality compares the serial name, the type parameters, the element count and
 * each element's serial name and kind, but not element names or annotations.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RecordDescriptor implements Descriptor, SerialNamesHolder {
  public final String serialName;
  public final TypedValueBase kind;
  public final int elementCount;
  public final HashSet uniqueNames;
  public final String[] names;
  public final Descriptor[] elementDescriptors;
  public final List[] elementAnnotations;
  public final boolean[] elementOptional;
  public final Map nameIndices;
  public final Descriptor[] typeParameters;
  public final LazyValue hashCodeLazy;

  public RecordDescriptor(String serialName, TypedValueBase kind, int elementsCount,
      List typeParameters, DescriptorBuilder builder) {
    this.serialName = serialName;
    this.kind = kind;
    this.elementCount = elementsCount;
    ArrayList names = builder.elementNames;
    // The set's capacity is derived from the name count. Duplicate names collapse in the set but
    // stay in the names array.
    HashSet uniqueNames =
        new HashSet(JsonMaps.capacity(CollectionSizes.sizeOrDefault(names, 12)));
    ListUtils.copyInto(names, uniqueNames);
    this.uniqueNames = uniqueNames;
    this.names = (String[]) names.toArray(new String[0]);
    this.elementDescriptors = DescriptorArrays.toArray(builder.elementDescriptors);
    this.elementAnnotations = (List[]) builder.annotations.toArray(new List[0]);
    this.elementOptional = ListUtils.toBooleanArray(builder.elementOptionality);

    // Pairs each name with its position. For names ["id", "title"], destination holds entries for
    // ("id", 0) and ("title", 1), and JsonMaps.toMap then turns them into nameIndices.
    IndexedIterable indexedNames = new IndexedIterable(new DecodeLambda(this.names, 3), 5);
    ArrayList destination = new ArrayList(CollectionSizes.sizeOrDefault(indexedNames, 10));
    Iterator iterator = indexedNames.iterator();
    while (true) {
      IndexingIterator indexing = (IndexingIterator) iterator;
      // The loop tests the wrapped source iterator directly, and stops once the names are
      // exhausted.
      if (!indexing.source.hasNext()) {
        break;
      }
      IndexedItem item = (IndexedItem) indexing.next();
      destination.add(new FragmentNavHost(item.value, item.index));
    }
    this.nameIndices = JsonMaps.toMap(destination);

    this.typeParameters = DescriptorArrays.toArray(typeParameters);
    FilterLambda hashCodeInitializer = new FilterLambda(this, 10);
    // The hash code is not computed here; hashCode reads it through hashCodeLazy, which runs the
    // FilterLambda initializer.
    this.hashCodeLazy = new LazyValue(hashCodeInitializer);
  }

  @Override
  public Set serialNames() {
    // Returns the field itself, so callers see the same set instance that this descriptor holds.
    return this.uniqueNames;
  }

  @Override
  public boolean isNullable() {
    return false;
  }

  @Override
  public TypedValueBase kind() {
    return this.kind;
  }

  @Override
  public int elementsCount() {
    return this.elementCount;
  }

  @Override
  public String elementName(int index) {
    // index must lie within the names array, or the array access throws
    // ArrayIndexOutOfBoundsException.
    return this.names[index];
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if ((other instanceof RecordDescriptor)) {
        Descriptor that = (Descriptor) other;
        String serialName1 = that.serialName();
        // The cheap checks run first: the serial names, the type parameter arrays compared element
        // by element, and the element counts must all match before any element is walked.
        if (ObjectsUtil.areEqual(this.serialName, serialName1) && Arrays.equals(this.typeParameters, ((RecordDescriptor) other).typeParameters)
            && this.elementCount == that.elementsCount()) {
          int index = 0;
          int count = this.elementCount;
          while (index < count) {
            // An element matches only when both its descriptor's serial name and its kind are
            // equal, and the first mismatch returns false. With zero elements the loop is skipped
            // and the result is true.
            if (ObjectsUtil.areEqual(this.elementDescriptors[index].serialName(), that.elementDescriptor(index).serialName())) {
              if (ObjectsUtil.areEqual(this.elementDescriptors[index].kind(), that.elementDescriptor(index).kind())) {
                ++index;
                continue;
              }
            }
            return false;
          }
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public Descriptor elementDescriptor(int index) {
    return this.elementDescriptors[index];
  }

  @Override
  public String serialName() {
    return this.serialName;
  }

  @Override
  public boolean isElementOptional(int index) {
    return this.elementOptional[index];
  }

  @Override
  public int hashCode() {
    return ((Number) this.hashCodeLazy.getValue()).intValue();
  }

  @Override
  public boolean isInline() {
    return false;
  }

  @Override
  public String toString() {
    StringBuilder builder = HashUtils.append(new StringBuilder(), this.serialName, '(');
    String separator = ", ";
    FunctionSwitch transform = new FunctionSwitch(this, 11);
    // Builds the serial name, "(", one entry for each index from 0 up to but not including
    // elementCount, produced by FunctionSwitch and separated by ", ", then ")". A record named
    // Empty with no elements prints as Empty().
    return ListUtils.join(Ranges.until(0, this.elementCount), separator, builder, ")", transform, 24);
  }
}
