/*
 * Annotation with one string value, defaulting to the empty string. RUNTIME retention keeps it
 * readable through reflection.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface StringParam {
    String value() default "";
}
