package unnamed;

/** What a RegistrySource is asked to create a registry for. */
public interface RegistryContext {
}
