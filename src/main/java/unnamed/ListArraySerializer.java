/*
 * Serializes Object arrays as lists. Decoding collects elements in an ArrayList builder, and
 * toResult copies them into an array whose runtime component type comes from componentType.
 * Encoding walks the array through a read-only iterator and reports its length. The descriptor
 * wraps the element serializer's descriptor.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class ListArraySerializer extends ListLikeSerializer {

  public final ClassRef componentType;
  public final ArrayDescriptor descriptor;

  public ListArraySerializer(ClassRef kClass, Serializer eSerializer) {
    super(eSerializer);
    this.componentType = kClass;
    this.descriptor = new ArrayDescriptor(eSerializer.getDescriptor(), 0);
  }

  @Override
  public Object newBuilder() {
    return new ArrayList();
  }

  @Override
  public int builderSize(Object obj) {
    return ((ArrayList) obj).size();
  }

  @Override
  public void ensureBuilderCapacity(int i, Object obj) {
    ((ArrayList) obj).ensureCapacity(i);
  }

  @Override
  public Iterator collectionIterator(Object obj) {
    Object[] objArr = (Object[]) obj;
    return new ReadOnlyListIterator(objArr, 3);
  }

  @Override
  public int collectionSize(Object obj) {
    return ((Object[]) obj).length;
  }

  @Override
  public Descriptor getDescriptor() {
    return this.descriptor;
  }

  @Override
  public Object toBuilder(Object obj) {
    // Copies into a new ArrayList because Arrays.asList is fixed-size and backed by the array;
    // later inserts then grow the copy and leave the original untouched.
    return new ArrayList(Arrays.asList((Object[]) obj));
  }

  @Override
  public void insert(Object obj, int i, Object obj2) {
    insert((ArrayList<Object>) obj, i, obj2);
  }

  @Override
  public Object toResult(Object obj) {
    ArrayList arrayList = (ArrayList) obj;
    // Passing an array of the exact size makes toArray fill and return it; three builder elements
    // with component type String yield a String[] of length 3, not an Object[].
    return arrayList.toArray((Object[]) Array.newInstance(((ClassSource) this.componentType).getType(), arrayList.size()));
  }

  /**
   * Inserting at i shifts the later elements to the right. i must be between 0 and the current
   * size, or add throws IndexOutOfBoundsException.
   */
  public void insert(ArrayList<Object> builder, int i, Object obj) {
    builder.add(i, obj);
  }
}
