/*
 * Runtime-retained annotation whose serialize and deserialize flags both default to true.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerializationOptions {
    boolean serialize() default true;
    boolean deserialize() default true;
}
