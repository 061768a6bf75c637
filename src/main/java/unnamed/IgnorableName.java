package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface IgnorableName {

    /**
     * The default name "\0" marks that no name was given.
     */
    String name() default "\0";

    boolean ignore() default false;
}
