/*
 * Static helpers over ObjectIterable: wrap an iterator as a sequence, test membership, filter,
 * join to text, collect into a list, and generate from a seed. contains, joinToString and toList
 * each walk the sequence's iterator in a single pass.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class SequencesKt extends SequenceBase {
	public static ObjectIterable asSequence(Iterator iterator) {
      IterableAdapter adapter = new IterableAdapter(iterator, 2);
      return new OnceOnlySequence(adapter);
   }

   public static boolean contains(ObjectIterable sequence, Object element) {
      int index = 0;

	  for (Iterator iterator = sequence.iterator(); iterator.hasNext();) {
		 Object item = iterator.next();
		 // The index goes negative only if the count wraps past Integer.MAX_VALUE items, which is
		 // reported through throwIndexOverflow.
		 if (index < 0) {
			IntUtils.throwIndexOverflow();
			throw null;
		 }
		 // Stops at the first item equal to element, comparing through ObjectsUtil.areEqual.
		 if (ObjectsUtil.areEqual(element, item)) {
            return true;
         }
         ++index;
      }

      return false;
   }

   public static FilteredSequence filter(ObjectIterable sequence, Function1 predicate) {
      return new FilteredSequence(sequence, true, predicate);
   }

   public static String joinToString(ObjectIterable sequence, String separator) {
      try {
         StringBuilder builder = new StringBuilder();
         builder.append("");
         int count = 0;
         for (Iterator iterator = sequence.iterator(); iterator.hasNext();) {
            Object element = iterator.next();
            // A separator goes before every element except the first. For example, a, b and c with
            // ", " give "a, b, c", and an empty sequence gives "".
            if (++count > 1) {
               builder.append(separator);
            }
            StringAppendUtils.appendElement(builder, element, null);
         }
         builder.append("");
         return builder.toString();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public static List toList(ObjectIterable sequence) {
      Iterator iterator = sequence.iterator();
      // An empty sequence returns the shared EmptyList.INSTANCE, and a single element returns
      // Collections.singletonList. Only sequences of two or more elements get a new ArrayList, so
      // do not mutate the result.
      if(!iterator.hasNext()) {
         return EmptyList.INSTANCE;
      } else {
         Object first = iterator.next();
         if(!iterator.hasNext()) {
            return Collections.singletonList(first);
         } else {
            ArrayList result = new ArrayList();
            result.add(first);

			 while (iterator.hasNext()) {
				result.add(iterator.next());
			 }

            return (List)result;
         }
      }
   }

   public static ObjectIterable generateSequence(final Object seed, Function1 nextFunction) {
      // A null seed yields EmptyIterable.INSTANCE. Otherwise the generated sequence starts from
      // the seed and applies nextFunction.
      return seed == null?EmptyIterable.INSTANCE:(ObjectIterable)(new GeneratedSequence(new FilterLambda(seed, 9), nextFunction, 1));
   }

   // Rethrows any throwable unchecked, without wrapping it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
