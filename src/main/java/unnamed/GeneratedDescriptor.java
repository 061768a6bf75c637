/*
 * Describes a serializable class with a fixed number of named elements, which addElement fills in
 * order. Names start as placeholders, and when the last one is added a name-to-index map replaces
 * the placeholder that getElementNames reads. Child serializers, type-parameter descriptors and
 * the hash code are computed lazily on first use through LazyInitializer tags 0, 1 and 2. Equality
 * checks the serial name, the type-parameter descriptors, the element count, and each element's
 * serial name and kind.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GeneratedDescriptor implements Descriptor, DescriptorMixin {
  public final String serialName;
  public final GenericDescriptorSerializers kind;
  public final int elementCount;
  /**
   * Index of the most recently added element, and -1 until the first addElement call.
   */
  public int position;

  public final String[] elementNames;
  public final List[] elementAnnotations;
  public final boolean[] elementOptional;

  /**
   * Holds a placeholder until every element is added, and then a HashMap from element name to
   * index.
   */
  public Object indexByName;

  public final Object childSerializers;
  public final Object typeParameterDescriptors;
  public final Object hashCodeValue;

  public GeneratedDescriptor(String serialName, GenericDescriptorSerializers kind, int elementCount) {
    this.serialName = serialName;
    this.kind = kind;
    this.elementCount = elementCount;
    this.position = -1;

    // Every element name starts out as a placeholder until it is added
    String[] names = new String[elementCount];
    for (int index = 0; index < elementCount; index++) {
      names[index] = "[UNINITIALIZED]";
    }
    elementNames = names;

    elementAnnotations = new List[this.elementCount];
    elementOptional = new boolean[this.elementCount];
    indexByName = Placeholders.EMPTY;

    // Nothing is computed here, because each lazy value runs its LazyInitializer only when
    // getValue is first called.
    childSerializers = Lazies.create(2, new LazyInitializer(this, 0));
    typeParameterDescriptors = Lazies.create(2, new LazyInitializer(this, 1));
    hashCodeValue = Lazies.create(2, new LazyInitializer(this, 2));
  }

  @Override
  public final Set getElementNames() {
    // Before the last element is added, this reads the key set of the placeholder, not the names
    // added so far.
    return ((Map) indexByName).keySet();
  }

  @Override
  public final boolean isNullable() {
    return false;
  }

  @Override
  public TypedValueBase getKind() {
    return Sentinel.Primary;
  }

  @Override
  public final int getElementsCount() {
    return elementCount;
  }

  @Override
  public final String getElementName(int index) {
    return elementNames[index];
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof GeneratedDescriptor)) {
      return false;
    } else {
      // The serial name and element count are read through the Descriptor interface. The
      // type-parameter descriptors are read from the other object's own lazy field.
      Descriptor descriptor = (Descriptor) other;
      if (!Equality.areEqual(serialName, descriptor.getSerialName())) {
        return false;
      } else if (!Arrays.equals((Descriptor[]) ((LazyValue) typeParameterDescriptors).getValue(),
        (Descriptor[]) ((LazyValue) ((GeneratedDescriptor) other).typeParameterDescriptors).getValue())) {
        return false;
      } else if (this.elementCount != descriptor.getElementsCount()) {
        return false;
      } else {
        // Elements are compared only by descriptor serial name and kind, not by element name or
        // optional flag.
        for (int index = 0; index < elementCount; index++) {
          if (!Equality.areEqual(this.getElementDescriptor(index).getSerialName(),
            descriptor.getElementDescriptor(index).getSerialName())) {
            return false;
          }

          if (!Equality.areEqual(this.getElementDescriptor(index).getKind(),
            descriptor.getElementDescriptor(index).getKind())) {
            return false;
          }
        }

        return true;
      }
    }
  }

  @Override
  public Descriptor getElementDescriptor(int index) {
    // Forces the child serializers on the first call. The index must be from 0 to elementCount -
    // 1.
    return ((ValueSerializer[]) ((LazyValue) childSerializers).getValue())[index].getDescriptor();
  }

  @Override
  public final String getSerialName() {
    return this.serialName;
  }

  @Override
  public final boolean isElementOptional(int index) {
    return this.elementOptional[index];
  }

  @Override
  public int hashCode() {
    // The hash is computed once and then served from the lazy value.
    return ((Number) ((LazyValue) this.hashCodeValue).getValue()).intValue();
  }

  public final void addElement(String elementName) {
    // Each call fills the next slot, so more calls than elementCount run past the arrays and throw
    // an index exception.
    int index = this.position + 1;
    this.position = index;
    String[] names = this.elementNames;
    names[index] = elementName;
    this.elementOptional[index] = false;
    this.elementAnnotations[index] = null;
    // Once the last element is added, build the name-to-index map
    if (index == this.elementCount - 1) {
      HashMap indices = new HashMap();
      int length = names.length;
      // For elements a, b and c the map becomes {a=0, b=1, c=2}. A repeated name keeps the later
      // index.
      for (int i = 0; i < length; i++) {
        Integer position = i;
        indices.put(names[i], position);
      }
      this.indexByName = indices;
    }
  }

  @Override
  public boolean isInline() {
    return false;
  }

  @Override
  public String toString() {
    // Prints the serial name, then the element indices in parentheses separated by commas. Each
    // element's text comes from ActionLambda tag 26.
    return JoinUtils.joinToString(IndexChunk.indices(0, elementCount), ", ",
        StringConcat.of(new StringBuilder(), serialName, '('), ")", new ActionLambda(this, 26), 24);
  }
}
