package unnamed;

/**
 * Pairs a state snapshot with its config. Note the constructor takes state first.
 */
public final class ConfigPair {
    public final ResultEnvelope config;
    public final StateSnapshot state;

    public ConfigPair(StateSnapshot state, ResultEnvelope config) {
        this.state = state;
        this.config = config;
    }
}
