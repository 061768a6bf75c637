/*
 * Exposes the DefaultDispatcher and DefaultConfig singletons through static fields set at class
 * load.
 */
package unnamed;

public abstract class DefaultsHolder {
    public static final DefaultDispatcher defaultSpec = DefaultDispatcher.INSTANCE;
    public static final DefaultConfig defaultConfig = DefaultConfig.INSTANCE;
}
