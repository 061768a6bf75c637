/*
 * Mutable record of a name and a long timestamp, with no checks.
 */
package unnamed;

public final class ItemInfo {
    public String name;
    public long timestamp;
}
