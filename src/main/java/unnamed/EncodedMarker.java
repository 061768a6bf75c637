/*
 * Runtime-visible annotation carrying one encoded flag, which is false unless set.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedMarker {
   boolean encoded() default false;
}
