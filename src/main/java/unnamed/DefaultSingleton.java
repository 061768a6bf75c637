/*
 * Holds one DefaultSingleton, created eagerly when the class initializes.
 */
package unnamed;

public final class DefaultSingleton extends SingletonBase {
    public static final DefaultSingleton instance;

    static {
        instance = new DefaultSingleton();
    }
}
