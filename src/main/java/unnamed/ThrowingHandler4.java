/*
 * Provides an ErrorHandler singleton whose handle always throws what Errors.unexpected builds from
 * its first argument, ignoring the second. Class loading also builds a MarkerAnnotation factory
 * chain nested at levels 2, 3 and 4 around an AnnotationFactory, and the built result is not kept.
 */
package unnamed;

public final class ThrowingHandler4 implements ErrorHandler {
   public static final ThrowingHandler4 INSTANCE = new ThrowingHandler4();

   static {
      Class<MarkerAnnotation> innerType = MarkerAnnotation.class;
      Class<MarkerAnnotation> middleType = MarkerAnnotation.class;
      Class<MarkerAnnotation> outerType = MarkerAnnotation.class;
      ViewFactories.build(ViewFactories.wrap(MarkerAnnotation.class, ViewFactories.nest(ViewFactories.wrap(outerType, ViewFactories.nest(ViewFactories.wrap(middleType, ViewFactories.nest(ViewFactories.wrap(innerType, new AnnotationFactory(1)), 2)), 3)), 4)));
   }

   @Override
   public final void handle(Object value, Object other) {
      throw Errors.unexpected(value);
   }
}
