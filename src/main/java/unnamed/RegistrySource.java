/*
 * Single-method interface; the result is an untyped Object the caller casts.
 */
package unnamed;

/** Creates a fresh registry for the given context. */
public interface RegistrySource {
    Object createRegistry(RegistryContext context);
}
