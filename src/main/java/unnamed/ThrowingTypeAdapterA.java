/*
 * Singleton ErrorHandler whose accept throws whatever Errors.fail builds from its first argument.
 * Loading the class registers a factory bound to MarkerAnnotation.
 */
package unnamed;

public final class ThrowingTypeAdapterA implements ErrorHandler {
   public static final ThrowingTypeAdapterA INSTANCE = new ThrowingTypeAdapterA();

   @Override
   public final void accept(Object var1, Object var2) {
      throw Errors.fail(var1);
   }

   static {
      Class var0 = MarkerAnnotation.class;
      ViewFactories.register(ViewFactories.bindAnnotation(MarkerAnnotation.class, ViewFactories.wrapAnnotation(ViewFactories.bindAnnotation(var0, new Factory(1)), 2)));
   }
}
