/*
 * Keeps one static LazyValue, built around a ServiceFactory, as the dispatcher shared by every
 * caller.
 */
package unnamed;

public abstract class DispatcherHolder {
    public static final LazyValue dispatcher = new LazyValue(new ServiceFactory(2));
}
