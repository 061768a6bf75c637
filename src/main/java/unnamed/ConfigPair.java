/*
 * Pairs a state map with a result envelope; note that the constructor takes the map first.
 */
package unnamed;

public final class ConfigPair {
    public final ResultEnvelope config;
    public final java.util.Map state;

    public ConfigPair(java.util.Map state, ResultEnvelope config) {
        this.state = state;
        this.config = config;
    }
}
