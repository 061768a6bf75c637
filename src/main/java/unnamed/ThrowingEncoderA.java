/*
 * Singleton encoder that rejects every value by throwing from Errors.unsupportedObject. Its static
 * block builds and copies a property map and keeps no result.
 */
package unnamed;

public final class ThrowingEncoderA implements ErrorHandler {
   public static final ThrowingEncoderA INSTANCE = new ThrowingEncoderA();

   @Override
   public final void encode(Object value, Object context) {
      throw Errors.unsupportedObject(value);
   }

   static {
      ViewFactories.copyOf(ViewFactories.propertiesOf(MarkerAnnotation.class, new Factory(1)));
   }
}
