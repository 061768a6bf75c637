/*
 * Four distinct shared Sentinel instances, each created once at class initialization.
 */
package unnamed;

public final class Sentinel extends SentinelBase {

    public static final Sentinel Primary = new Sentinel();
    public static final Sentinel Secondary = new Sentinel();
    public static final Sentinel Tertiary = new Sentinel();
    public static final Sentinel Quaternary = new Sentinel();
}
