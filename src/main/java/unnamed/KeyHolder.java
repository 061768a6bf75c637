package unnamed;

/**
 * Gives access to a Config through getKey.
 */
public interface KeyHolder extends ContextBase {
    Config getKey();
}
