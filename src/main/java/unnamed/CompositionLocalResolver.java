/*
 * Looks up a composition-local value by key and falls back through provider maps to the key's own
 * default when no map holds it.
 */
package unnamed;

public abstract class CompositionLocalResolver {
   public static final Object resolveLocal(ContentScope var0, CompositionLocalKey var1) {
      // The order is the scope's own values, then the parent's values, then the key's default. A
      // key mapped to null also falls through to the next source.
      Object var2 = var0.localValues.map.get(var1);
      if (var2 == null) {
         var2 = var0.parent.values.map.get(var1);
         if (var2 == null) {
            var2 = var1.defaultValue;
         }
      }

      return var2;
   }

   public static final Object resolveDefault(DispatcherContext var0, CompositionLocalKey var1) {
      Object var2 = var0.providers.map.get(var1);
      if (var2 == null) {
         var2 = var1.defaultValue;
      }

      return var2;
   }
}
