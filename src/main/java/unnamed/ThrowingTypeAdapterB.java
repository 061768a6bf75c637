/*
 * Singleton ErrorHandler whose accept throws what Errors.fail returns for the first argument and
 * ignores the second. Its static initializer registers a factory bound to Marker three times, with
 * wraps 2 and 3 between the bindings.
 */
package unnamed;

public final class ThrowingTypeAdapterB implements ErrorHandler {
   public static final ThrowingTypeAdapterB INSTANCE = new ThrowingTypeAdapterB();

   @Override
   public final void accept(Object var1, Object var2) {
      throw Errors.fail(var1);
   }

   static {
      Class var0 = Marker.class;
      Class var1 = Marker.class;
      ViewFactories.register(ViewFactories.bindMarker(Marker.class, ViewFactories.wrapMarker(ViewFactories.bindMarker(var1, ViewFactories.wrapMarker(ViewFactories.bindMarker(var0, new ModelArgs(1)), 2)), 3)));
   }
}
