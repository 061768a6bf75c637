/*
 * Singleton consumer whose accept always throws whatever Errors.propagate returns for the value.
 * Loading the class also builds a nested AnnotationChain of four MarkerAnnotation layers, with
 * indices 2, 3 and 4, around a Factory.
 */
package unnamed;

public final class ReflectionRegistrar implements PairConsumer {
   public static final ReflectionRegistrar INSTANCE = new ReflectionRegistrar();

    static {
        AnnotationChain.build(
            AnnotationChain.withType(MarkerAnnotation.class,
                AnnotationChain.withIndex(
                    AnnotationChain.withType(MarkerAnnotation.class,
                        AnnotationChain.withIndex(
                            AnnotationChain.withType(MarkerAnnotation.class,
                                AnnotationChain.withIndex(AnnotationChain.withType(MarkerAnnotation.class, new Factory(1)), 2)),
                            3)),
                    4)));
    }

   @Override
   public final void accept(Object value, Object context) {
      throw Errors.propagate(value);
   }
}
