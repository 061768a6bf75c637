package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Kept at runtime for reflective lookup. value is empty unless set.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Label {
    String value() default "";
}
