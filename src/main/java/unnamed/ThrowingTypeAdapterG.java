/*
 * Singleton error handler that throws from accept; loading it registers ModelArgs(1) bound once to
 * Marker.
 */
package unnamed;

public final class ThrowingTypeAdapterG implements ErrorHandler {
   public static final ThrowingTypeAdapterG INSTANCE = new ThrowingTypeAdapterG();

   @Override
   public final void accept(Object var1, Object var2) {
      throw Errors.fail(var1);
   }

   static {
      ViewFactories.register(ViewFactories.bindMarker(Marker.class, new ModelArgs(1)));
   }
}
