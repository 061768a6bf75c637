/*
 * Singleton encoder that throws for every value. At class load it builds a tagged property map for
 * Marker, copies it and keeps no result.
 */
package unnamed;

public final class ThrowingEncoderB implements ErrorHandler {
   public static final ThrowingEncoderB INSTANCE = new ThrowingEncoderB();

   @Override
   public final void encode(Object value, Object context) {
      throw Errors.unsupportedObject(value);
   }

   static {
      Class<Marker> markerClass = Marker.class;
      ViewFactories.copyOf(ViewFactories.propertyMap(Marker.class, ViewFactories.withTag(ViewFactories.propertyMap(markerClass, new ModelArgs(1)), 2)));
   }
}
