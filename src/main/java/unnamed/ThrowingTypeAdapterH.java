/*
 * Singleton ErrorHandler whose accept throws what Errors.fail returns for the first argument.
 * Loading the class registers ModelArgs(1) wrapped in five Marker bindings, with wraps 2 to 5
 * between them.
 */
package unnamed;

public final class ThrowingTypeAdapterH implements ErrorHandler {
   public static final ThrowingTypeAdapterH INSTANCE = new ThrowingTypeAdapterH();

   @Override
   public final void accept(Object var1, Object var2) {
      throw Errors.fail(var1);
   }

   static {
      Class var0 = Marker.class;
      Class var1 = Marker.class;
      Class var2 = Marker.class;
      Class var3 = Marker.class;
      ViewFactories.register(ViewFactories.bindMarker(Marker.class, ViewFactories.wrapMarker(ViewFactories.bindMarker(var3, ViewFactories.wrapMarker(ViewFactories.bindMarker(var2, ViewFactories.wrapMarker(ViewFactories.bindMarker(var1, ViewFactories.wrapMarker(ViewFactories.bindMarker(var0, new ModelArgs(1)), 2)), 3)), 4)), 5)));
   }
}
