package unnamed;

/**
 * Holds a value that may be computed on first access.
 */
public interface LazyValue {
    Object getValue();

    boolean isInitialized();
}
