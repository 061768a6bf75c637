/*
 * Annotation kept at runtime so reflection can read it. It carries a name and an encoded flag that
 * defaults to false.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NamedEncodedAnnotation {
    String value();

    boolean encoded() default false;
}
