/*
 * Abstract source of Mapper converters for a type and its annotations; the default fallback
 * returns null.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public abstract class ConverterFactory {
   public abstract Mapper createConverter(Type type, Annotation[] annotations, ApkDownloader owner);

   public Mapper fallbackConverter(Type type, Annotation[] annotations) {
      return null;
   }
}
