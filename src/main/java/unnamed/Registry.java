package unnamed;

/** A new, empty registry as EventBusLogger.createRegistry hands it out; it has no entries yet. */
public final class Registry {
}
