/*
 * Holds one mutable value in a public field that a lambda and its caller both read and write.
 */
package unnamed;

import java.io.Serializable;

/**
 * A mutable slot that a lambda and its caller share (what a captured Kotlin var becomes): the
 * splash ad, its container, or the running job, whichever the code stores in it.
 */
public final class SplashAdHolder implements Serializable {
    public Object value;
}
