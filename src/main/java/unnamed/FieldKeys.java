/*
 * Holds one shared NameSet of six short key strings, built at class load.
 */
package unnamed;

public abstract class FieldKeys {
    public static final NameSet keys = NameSet.of("s", "e", "o", "nm", "m", "hd");
}
