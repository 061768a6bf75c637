package unnamed;

/**
 * Marks a shared configuration object; the classes that implement it each add their own methods.
 */
public interface Config {
}
