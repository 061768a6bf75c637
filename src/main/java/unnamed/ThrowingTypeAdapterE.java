/*
 * Singleton ErrorHandler whose accept throws what Errors.fail returns for the first argument.
 * Loading the class registers one deeply nested factory with ViewFactories.
 */
package unnamed;

public final class ThrowingTypeAdapterE implements ErrorHandler {
   public static final ThrowingTypeAdapterE INSTANCE = new ThrowingTypeAdapterE();

   @Override
   public final void accept(Object var1, Object var2) {
      throw Errors.fail(var1);
   }

   static {
      Class var0 = Marker.class;
      Class var1 = Marker.class;
      Class var2 = Marker.class;
      Class var3 = Marker.class;
      Class var4 = Marker.class;
      Class var5 = Marker.class;
      // Built from the inside out: ModelArgs(1) is bound to Marker, then wrapped and bound again
      // six times with wrap numbers 2 to 7. That gives seven Marker bindings before registration.
      ViewFactories.register(ViewFactories.bindMarker(Marker.class, ViewFactories.wrapMarker(ViewFactories.bindMarker(var5, ViewFactories.wrapMarker(ViewFactories.bindMarker(var4, ViewFactories.wrapMarker(ViewFactories.bindMarker(var3, ViewFactories.wrapMarker(ViewFactories.bindMarker(var2, ViewFactories.wrapMarker(ViewFactories.bindMarker(var1, ViewFactories.wrapMarker(ViewFactories.bindMarker(var0, new ModelArgs(1)), 2)), 3)), 4)), 5)), 6)), 7)));
   }
}
