/*
 * Unpacks a LaunchTarget's three slots into typed fields: first as ArgsConfig, second as Integer,
 * third as ArgsExtra.
 */
package unnamed;

public final class ArgsTriple {
    public final ArgsConfig config;
    public final Integer index;
    public final ArgsExtra extra;

    public ArgsTriple(LaunchTarget t) {
        this.config = (ArgsConfig) t.first;
        this.index = (Integer) t.second;
        this.extra = (ArgsExtra) t.third;
    }

}
