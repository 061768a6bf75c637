/*
 * Value writer that spreads a collection-like value over a wrapped element writer. Each element is
 * handed in turn to that writer, with the same request builder.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Iterator;

public final class ElementsWriter extends ValueWriter {
   public final ValueWriter elementWriter;
   public final int mode;

   public ElementsWriter(ValueWriter elementWriter, int mode) {
      super();
      this.mode = mode;
      this.elementWriter = elementWriter;
   }

   @Override
   public final void write(RequestSpec builder, Object value) {
      // Mode 0 treats the value as an Iterable. Any other mode reads it as a Java array through
      // reflection, so primitive arrays work too.
      switch (this.mode) {
         case 0:
            Iterable iterable = (Iterable) value;
            // A null iterable writes nothing.
            if (iterable != null) {
               Iterator iterator = iterable.iterator();

               while (iterator.hasNext()) {
                  this.elementWriter.write(builder, iterator.next());
               }
            }
            break;
         default:
            // A null array writes nothing, and an empty one makes no calls.
            if (value != null) {
               for (int i = 0; i < Array.getLength(value); ++i) {
                  Object element = Array.get(value, i);
                  ValueWriter writer = this.elementWriter;
                  writer.write(builder, element);
               }
            }
      }

   }
}
