/*
 * A method annotation kept at runtime so a reflective HTTP service reader can find it and send a
 * POST to the path in value.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Makes a service method a POST request to the relative path value, resolved against the base URL. */
@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface PostRequest {
    String value() default "";
}
